/*
 * Collects one feedback entry (a type, a text description and pictures) and either creates a new
 * feedback or adds a reply to an existing one. The type comes from the launching intent's extras
 * or from a FeedBookEvent received over EventBus after FeedbackTypeActivity is opened. Pictures
 * come from the gallery or the camera through onActivityResult and are shown by addPicView. Each
 * is then compressed on a worker thread and uploaded through the presenter, whose
 * uploadTempImageSuccess stores the returned path in imageUrlList. updateBtn recolours the submit
 * button whenever the text, type or path list changes, and the presenter's success callbacks close
 * the screen.
 */
package com.example.xylogistics.ui.mine.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowBitmapPicActivity;
import com.example.xylogistics.ui.mine.bean.FeedBackDetailBean;
import com.example.xylogistics.ui.mine.bean.FeedBookEvent;
import com.example.xylogistics.ui.mine.bean.FeedbackListBean;
import com.example.xylogistics.ui.mine.bean.FeedbackSuccessBean;
import com.example.xylogistics.ui.mine.contract.FeedbookContract;
import com.example.xylogistics.ui.mine.presenter.FeedbookPresenter;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.ImageUtils;
import com.example.xylogistics.util.PermissionHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeedbackActivity extends BaseTActivity<FeedbookPresenter> implements FeedbookContract.View, View.OnClickListener {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * camera results from gallery results.
     */
    private static final int PHOTO_REQUEST_CAREMA = 1;
    private static final int PHOTO_REQUEST_GALLERY = 2;

    /**
     * Camera output file, created in pickPhone and read back in onActivityResult, so it must
     * outlive the camera activity.
     */
    private File tempFile;
    private Context mContext;
    private Uri outImageUri;
    private ShowPickDialog pickDialog;
    private TowCommomDialog commitDialog;

    private EditText et_remark;
    private TextView tv_qrtj,tv_feedType;
    private ImageView iv_arrow;
    private LinearLayout ll_container_image, ll_add_image,ll_feedbook_type;

    /**
     * A non-empty feedbackType means a type has been chosen; a non-empty feedbackId switches the
     * screen to reply mode; backType holds the chosen type's code, sent only with a new feedback.
     */
    private String feedbackType = "";
    private String feedbackId = "";
    private String backType;
    /**
     * picViewList holds the picture views now shown, while imageUrlList holds only the paths whose
     * uploads have answered, in answer order.
     */
    private List<View> picViewList = new ArrayList<>();
    private List<File> tempFileList = new ArrayList<>();
    private List<String> imageUrlList = new ArrayList<>();
    // The picture whose upload is under way: the upload's answer is its URL.
    private View uploadPicView;

    private String[] CAMERA_PERMISSION = new String[]{
            Manifest.permission.CAMERA
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(View parentView) {
        ll_container_image = findViewById(R.id.ll_container_image);
        ll_add_image = findViewById(R.id.ll_add_image);
        et_remark = findViewById(R.id.et_remark);
        tv_qrtj = findViewById(R.id.tv_qrtj);
        ll_feedbook_type = findViewById(R.id.ll_feedbook_type);
        tv_feedType = findViewById(R.id.tv_feedType);
        iv_arrow = findViewById(R.id.iv_arrow);
        img_back.setOnClickListener(this);
        ll_feedbook_type.setOnClickListener(this);
        ll_add_image.setOnClickListener(this);
        tv_qrtj.setOnClickListener(this);
        // Registered here and unregistered in onDestroy, so feedBookEvent can receive type choices
        // for the screen's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        mContext = this;
        tv_right_title_text.setText("我的反馈");
        ll_right_title_text.setVisibility(View.VISIBLE);
        tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
        // A type passed in the extras is shown directly and the arrow is hidden, since the type is
        // already fixed.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            feedbackType = bundle.getString("feedbackType", "");
            if(!TextUtils.isEmpty(feedbackType)){
                iv_arrow.setVisibility(View.GONE);
                tv_feedType.setText(feedbackType);
            }
            feedbackId = bundle.getString("feedbackId", "");
        }
        tv_title.setText("意见反馈");
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit so the button colour follows the text field.
                updateBtn();
            }
        });
        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FeedbackListActivity.class));
            }
        });
    }

    public void updateBtn() {
        // Red only when text, type and at least one uploaded path are all present; otherwise pink.
        // The colour does not disable the button, and tv_qrtj's click handler repeats the same
        // checks.
        if (!TextUtils.isEmpty(et_remark.getText().toString()) && !TextUtils.isEmpty(feedbackType) && imageUrlList.size()>0) {
            tv_qrtj.setBackgroundResource(R.drawable.bg_round_red_new_3);
        } else {
            tv_qrtj.setBackgroundResource(R.drawable.bg_round_pink_new_3_ffb1bc);
        }
    }

    /**
     * Runs when an existing instance receives a new intent. setIntent makes getIntent return the
     * new one, and the type row is made unclickable once a type is given.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            feedbackType = bundle.getString("feedbackType", "");
            if(!TextUtils.isEmpty(feedbackType)){
                iv_arrow.setVisibility(View.GONE);
                tv_feedType.setText(feedbackType);
                ll_feedbook_type.setClickable(false);
                updateBtn();
            }
            feedbackId = bundle.getString("feedbackId", "");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Only the text field decides whether leaving needs confirmation; pictures alone
                // do not trigger the dialog.
                if (TextUtils.isEmpty(et_remark.getText().toString())) {
                    finish();
                } else {
                    new TowCommomDialog(mContext, "返回将不保存已编辑信息～", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                                finish();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    }).setPositiveButton("确认").setPositiveButtonColor("#3388FF").show();
                }
                break;
            case R.id.ll_add_image:
                // show runs only after the camera permissions are granted; the callback returns
                // null as its result.
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                    show();
                    return null;
                });
                break;
            case R.id.ll_feedbook_type:
                // In reply mode the type cannot be changed, so the click is ignored.
                if(!TextUtils.isEmpty(feedbackId)){
                    return;
                }
                startActivity(new Intent(mContext, FeedbackTypeActivity.class));
                break;
            case R.id.tv_qrtj:
                // Checks run in the order type, text, pictures, and the first one that fails shows
                // its toast and stops.
                if(TextUtils.isEmpty(feedbackType)){
                    toast("请选择反馈类型");
                    return;
                }
                if(TextUtils.isEmpty(et_remark.getText())){
                    toast("请描述反馈问题");
                    return;
                }
                if(imageUrlList.size()==0){
                    toast("请上传图片");
                    return;
                }
                new TowCommomDialog(mContext, "请确认是否提交此信息？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // feedbackId picks the request: a reply to that feedback, or a new
                            // feedback.
                            if(!TextUtils.isEmpty(feedbackId)){
                                replyFeedBack();
                            }else {
                                submitFeedBack();
                            }

                        }
                        // Dismissed for both answers; nothing is sent when confirm is false.
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    private void submitFeedBack() {
        // The first two arguments are empty strings. The paths go as a JSON array, so two uploads
        // give a string like ["a.jpg","b.jpg"].
        mPresenter.create_supplier_feedback("","",et_remark.getText().toString(), BaseApplication.mGson.toJson(imageUrlList),"Android",backType);
    }

    private void replyFeedBack() {
        mPresenter.putNewReplyMesaage(feedbackId,et_remark.getText().toString(), BaseApplication.mGson.toJson(imageUrlList));
    }

    public void show() {
        // Prevents a second picker from opening while one is already showing.
        if (pickDialog != null && pickDialog.isShowing()) {
            return;
        }
        pickDialog = new ShowPickDialog(mContext);
        pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {

            @Override
            public void choosePhoto() {
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
                openAlbumIntent.setType("image/*");
                startActivityForResult(openAlbumIntent, PHOTO_REQUEST_GALLERY);
                pickDialog.dismiss();
            }

            @Override
            public void pickPhone() {
                try {
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // The millisecond timestamp names the file in the external cache
                        // directory, and getUriForFile turns it into the URI handed to the camera
                        // as EXTRA_OUTPUT.
                        tempFile = new File(mContext.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                        outImageUri = ImageUtils.getUriForFile(mContext, tempFile);
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri);
                        startActivityForResult(openCameraIntent, PHOTO_REQUEST_CAREMA);
                    } else {
                        // Without mounted external storage the camera is not started and only a
                        // toast is shown.
                        Toast.makeText(mContext, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The picker is dismissed whether or not the camera started.
                pickDialog.dismiss();
            }
        });
        pickDialog.show();
    }

    @Subscribe
    public void feedBookEvent(FeedBookEvent feedBookEvent){
        // The event's message is the label shown to the user; its code, turned into a string,
        // becomes backType.
        feedbackType = feedBookEvent.getMessage();
        backType = feedBookEvent.getCode()+"";
        tv_feedType.setText(feedbackType);
        updateBtn();
    }

    public void addPicView(Bitmap bitmap,Uri imageUri) {

        // The picture is shown with a corner radius of 10.
        RoundedBitmapDrawable roundedBitmap = RoundedBitmapDrawableFactory.create(getResources(),bitmap);
        roundedBitmap.setCornerRadius(10);

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_pic_layout_4, null);
        ImageView iv_pic = itemView.findViewById(R.id.iv_pic);
        iv_pic.setImageDrawable(roundedBitmap);
        LinearLayout ll_del = itemView.findViewById(R.id.ll_del);
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture's own URL is its tag; a picture whose upload has not come back yet
                // has none, so nothing is removed from imageUrlList for it.
                int index = imageUrlList.indexOf(itemView.getTag());
                picViewList.remove(itemView);
                ll_container_image.removeView(itemView);

                if(index>=0)
                    imageUrlList.remove(index);

                // Recomputed after removal, so deleting from four pictures brings the add button
                // back.
                if (picViewList.size() >= 4) {
                    ll_add_image.setVisibility(View.GONE);
                } else {
                    ll_add_image.setVisibility(View.VISIBLE);
                }
                updateBtn();
            }
        });
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Uri> uris = new ArrayList<>();
                // The preview receives only this picture's URI, not the others.
                uris.add(imageUri);
                if(uris.size()>0){
                    ShowBitmapPicActivity.navigateTo((Activity) mContext,uris);
                }else {
                    Toast.makeText(mContext,"暂无图片信息",Toast.LENGTH_LONG).show();
                }

            }
        });

        // The newest view becomes uploadPicView and is inserted at index 0, so pictures appear
        // newest first ahead of the add button.
        picViewList.add(itemView);
        uploadPicView = itemView;

        ll_container_image.addView(itemView, 0);
        // At four pictures the add button is hidden, which stops further picks.
        if (picViewList.size() >= 4) {
            ll_add_image.setVisibility(View.GONE);
        } else {
            ll_add_image.setVisibility(View.VISIBLE);
        }

        // Compression and file writing run off the UI thread, and the upload request is started
        // from that worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                //bitmap压缩要在线程中进行,避免UI线程阻塞
                Bitmap compressed = ImageUtils.compressImage80(bitmap);
                AppUtils.bitmapToString(compressed);
                File uploadFile = AppUtils.bitmapToFile(compressed, System.currentTimeMillis() + "");
                requestUploadImage(uploadFile);

            }
        }).start();

        // At this point imageUrlList does not yet contain this picture, so the button turns red
        // only after uploadTempImageSuccess adds its path.
        updateBtn();
    }

    private void requestUploadImage(File uploadFile) {
        mPresenter.uploadTempImage(this, uploadFile, "feedback");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == RESULT_OK) {
            // A successful pick without data adds nothing.
            if(data == null)
                return;

            Uri uri = data.getData();
            String imagePath;
            try {
                // The file path is resolved so its rotation can be read, and the bitmap is rotated
                // by that many degrees before it is shown.
                imagePath = ImageUtils.getPath(mContext, uri);
                int degree;
                degree = ImageUtils.readPictureDegree(imagePath);
                Bitmap bm;
                bm = ImageUtils.returnRotatePhoto(mContext, uri, degree);
                addPicView(bm,uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_OK) {
            try {
                // tempFile is set only in pickPhone; without it there is nothing to read.
                if (tempFile != null) {
                    Uri photoUri = ImageUtils.getUriForFile(mContext, tempFile);
                    int degree = ImageUtils.readPictureDegree(tempFile.getPath());
                    Bitmap bm = ImageUtils.returnRotatePhoto(mContext, photoUri, degree);
                    addPicView(bm,photoUri);
                    // Each captured file is kept in tempFileList after its view is added.
                    tempFileList.add(tempFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void create_supplier_feedback(FeedbackSuccessBean data) {
        Toast.makeText(getApplication(), "提交成功！", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(mContext,FeedbackListActivity.class);
        // The new feedback's id is passed on to the list screen, and this screen then closes.
        intent.putExtra("feedbackId",data.getBackId());
        startActivity(intent);
        finish();
    }

    @Override
    public void getUserFeedBackList(List<FeedbackListBean.DataBean> data) {

    }

    @Override
    public void getUserFeedBackDetail(FeedBackDetailBean data) {

    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean resultBean) {
        // The loading dialog holds the screen until the answer, so it is uploadPicView's; a
        // picture deleted before its answer gets no URL.
        if(picViewList.contains(uploadPicView)) {
            // The path is stored as the view's tag so its delete button can find and remove the
            // matching entry in imageUrlList.
            uploadPicView.setTag(resultBean.getPath());
            imageUrlList.add(resultBean.getPath());
        }
        updateBtn();
    }

    @Override
    public void putNewReplyMesaage() {
        Toast.makeText(getApplication(), "提交成功！", Toast.LENGTH_SHORT).show();
        finish();
    }
}
