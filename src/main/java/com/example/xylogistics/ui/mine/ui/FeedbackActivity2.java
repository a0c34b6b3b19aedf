/*
 * Collects a text feedback message and an optional photo from the gallery or camera, then submits
 * them through the presenter. Tapping the add area asks for camera permissions and opens a source
 * picker. The chosen photo comes back through onActivityResult, is rotated upright and becomes a
 * rounded preview in addPicView, which also compresses and uploads it on a worker thread. Each
 * upload's server path arrives in uploadTempImageSuccess and is stored in imageUrlList. On
 * confirmed submit, that list goes out as JSON with the text, and a success dialog closes the
 * screen after three seconds.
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
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowBitmapPicActivity;
import com.example.xylogistics.ui.mine.bean.FeedBackDetailBean;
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
import java.util.Timer;
import java.util.TimerTask;

public class FeedbackActivity2 extends BaseTActivity<FeedbookPresenter>  implements FeedbookContract.View {
    private LinearLayout ll_container_pic;
    private List<View> picViewList;
    /**
     * Each camera capture file is appended here, but only after its preview was built without an
     * exception.
     */
    private List<File> tempFileList = new ArrayList<>();
    /**
     * Server paths returned by finished uploads; submit sends it as JSON and the delete handler
     * empties it.
     */
    private List<String> imageUrlList = new ArrayList<>();
    private Context mContext;
    private TextView tv_sure;
    private EditText et_remark;
    private LinearLayout ll_add_pic;
    private TextView tv_tip;
    /**
     * Request codes that onActivityResult switches on to tell a camera result from a gallery
     * result.
     */
    private static final int PHOTO_REQUEST_CAREMA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private ShowPickDialog pickDialog;
    /**
     * Content Uri for tempFile, passed as EXTRA_OUTPUT so the camera writes the full-size image
     * into that file rather than returning a thumbnail.
     */
    private Uri outImageUri;
    private TowCommomDialog commitDialog;
    /**
     * File for the most recent camera launch; it is replaced on each launch and read back when the
     * camera result arrives.
     */
    private File tempFile;

    private String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};
    private int count = 0;
    @Override
    protected void initView(View v) {
        et_remark = v.findViewById(R.id.et_remark);
        ll_container_pic = v.findViewById(R.id.ll_container_pic);
        ll_add_pic = v.findViewById(R.id.ll_add_pic);
        tv_sure = v.findViewById(R.id.tv_sure);
        tv_tip = v.findViewById(R.id.tv_tip);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback2;
    }
    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("意见反馈");
        mContext =  this;
        picViewList = new ArrayList<>();
    }
    @Override
    protected void initEvent() {
        super.initEvent();
        //图片选择框
        ll_add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The source picker is opened from the callback handed to the permission helper,
                // not directly from the click.
                PermissionHelper.INSTANCE.request(FeedbackActivity2.this, PermissionHelper.INSTANCE.getCameraPermissions(), (() -> {
                    show();
                    return null;
                }));
            }
        });

        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateUI();
                // The counter shows the current length over 200; after typing "abc" it reads
                // "3/200".
                tv_tip.setText(s.length() + "/200");
            }
        });
        //提交反馈信息
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text ends the click with no message, so photos alone cannot be submitted.
                if(TextUtils.isEmpty(et_remark.getText().toString())){
                    return;
                }
                // Repeated taps while the confirm dialog is open do not stack a second dialog.
                if (commitDialog != null && commitDialog.isShowing()) return;
                commitDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？",
                        new TowCommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // Only a confirming choice sends the request; any other choice
                                // does nothing in this listener.
                                if (confirm) {
                                    requestCreateFeedbook();
                                    dialog.dismiss();
                                }
                            }
                        });
                commitDialog.show();
            }
        });
    }
    private void requestUploadImage(File file){
        // The result comes back through uploadTempImageSuccess, which records the returned path.
        mPresenter.uploadTempImage(this, file,"feedback");
    }
    private void requestCreateFeedbook(){
        // The other arguments are sent as empty strings. Only uploads that finished before submit
        // are in imageUrlList: two finished uploads give a JSON array of two paths, and none gives
        // "[]".
        mPresenter.create_supplier_feedback("",
                "",
                et_remark.getText().toString(),
                BaseApplication.mGson.toJson(imageUrlList),
                "Android","");
    }
    /**
     * 添加图片预览并上传图片
     */
    public void addPicView(Bitmap bitmap,Uri uri) {
        // The preview gets 10-pixel rounded corners; the original bitmap is still what gets
        // compressed and uploaded below.
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        roundedBitmapDrawable.setCornerRadius(10f);

        // Inflated with a null parent, so the view takes its layout params when addView places it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pic_layout_4, null);
        ImageView ivPic = view.findViewById(R.id.iv_pic);
        ivPic.setImageDrawable(roundedBitmapDrawable);

        LinearLayout llDel = view.findViewById(R.id.ll_del);
        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picViewList.indexOf(view);
                // The container view is removed and the add area shown again only once picViewList
                // is empty. Every collected upload path is cleared on any delete, whichever
                // picture was tapped.
                picViewList.remove(view);
                if(picViewList.size() == 0){
                    ll_container_pic.removeView(view);
                    ll_add_pic.setVisibility(View.VISIBLE);

                }
                if(imageUrlList.size()>0){
                    imageUrlList.clear();
                }
                updateUI();
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets a one-element list holding only this picture's Uri.
                ArrayList<Uri> objects = new ArrayList<>();
                objects.add(uri);
                if(objects.size()>0){
                    ShowBitmapPicActivity.navigateTo((Activity) mContext,objects);
                }else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        picViewList.add(view);
        // The view goes into the container, at index 0, only when it is the first entry, and the
        // add area is then hidden, so one preview is on screen at a time.
        if(picViewList.size() == 1){
            ll_container_pic.addView(view, 0);
            ll_add_pic.setVisibility(View.GONE);
        }
        // Compression and writing the file run off the main thread. The file is named by the
        // current millisecond time, and the upload request is made from that same worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //图片上传服务器
                Bitmap bitmap1 = ImageUtils.compressImage80(bitmap);
                AppUtils.bitmapToString(bitmap1);
                File urlFile = AppUtils.bitmapToFile(bitmap1,""+System.currentTimeMillis());
                requestUploadImage(urlFile);
            }
        }).start();
        // The preview does not depend on upload success; it is shown at once while the upload runs
        // in the background.
        updateUI();
    }

    /**
     * 显示选择图片来源（相册或拍照）的对话框
     */
    public void show() {
        // A second tap while the picker is open does not create another dialog.
        if (pickDialog != null && pickDialog.isShowing()) {
            return;
        }
        pickDialog = new ShowPickDialog(mContext);
        pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
            @Override
            public void choosePhoto() {
                // ACTION_PICK with an image MIME type lets the user choose any image; the chosen
                // Uri returns in data.getData().
                Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
                intentFromGallery.setType("image/*");
                startActivityForResult(intentFromGallery, PHOTO_REQUEST_GALLERY);
                pickDialog.dismiss();
            }

            @Override
            public void pickPhone() {
                try {
                    Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A capture is launched only when external storage is mounted, because the
                    // photo is written to the external cache directory; otherwise a toast is shown
                    // and no camera starts.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        tempFile = new File(mContext.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                        // 将拍照图片缓存在外部缓存目录中
                        outImageUri = ImageUtils.getUriForFile(mContext, tempFile);
                        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri);
                        startActivityForResult(intentFromCapture, PHOTO_REQUEST_CAREMA);
                    } else {
                        Toast.makeText(mContext, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The picker closes whether or not the camera started, including after a caught
                // exception.
                pickDialog.dismiss();
            }
        });
        pickDialog.show();
    }
    public void updateUI(){
        // A non-empty message selects bg_round_blue_3 for the submit button; an empty one selects
        // the other blue background.
        if(!TextUtils.isEmpty(et_remark.getText().toString())){
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue_3);
        }else {
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }
    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_REQUEST_GALLERY:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        //得到图片的全路径
                        Uri uri = data.getData();
                        String path = null;
                        try {
                            path = ImageUtils.getPath(mContext, uri);
                            //根据路径读取图片的旋转角度
                            int degree = ImageUtils.readPictureDegree(path);
                            Bitmap photo = ImageUtils.returnRotatePhoto(mContext, uri, degree);
                            //供上传的bitmap
                            addPicView(photo,uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case PHOTO_REQUEST_CAREMA:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // tempFile is set only in pickPhone, so a result with no earlier launch in
                        // this instance is ignored.
                        if (tempFile != null){
                            Uri mUri = ImageUtils.getUriForFile(mContext,tempFile);
                            int degree = ImageUtils.readPictureDegree(tempFile.getPath());
                            Bitmap photo = ImageUtils.returnRotatePhoto(mContext, mUri, degree);
                            //供上传的bitmap
                            addPicView(photo, mUri);

                            // Reached only if the preview was built without an exception, since a
                            // failure jumps to the catch.
                            tempFileList.add(tempFile);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void create_supplier_feedback(FeedbackSuccessBean bean) {
       // The success dialog stays up while the Timer counts down, so the user sees the message
       // before the screen closes.
       AlertFinishDialog f = new AlertFinishDialog(mContext);
        f.setSuccessTip2("操作成功后将返回至个人中心");
        f.show();
        //延迟3S消失
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                // when the task active then close the dialog
                f.dismiss();
                FeedbackActivity2.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
                t.cancel(); // also stop the timer thread
            }
        }, 3000); // after 3000ms the timer will be fired
    }

    /**
     * This screen only creates feedback, so the list, detail and reply callbacks of the shared
     * contract are empty.
     */
    @Override
    public void getUserFeedBackList(List<FeedbackListBean.DataBean> bean) {
    }

    @Override
    public void getUserFeedBackDetail(FeedBackDetailBean bean) {
    }

    @Override
    public void putNewReplyMesaage() {
    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean result) {
        // Paths are appended in upload completion order, which can differ from pick order when
        // uploads overlap.
        imageUrlList.add(result.getPath());
    }



}
