/*
 * Collects a feedback text and an optional picture and sends them through the presenter. A picture
 * from the camera or the gallery arrives in onActivityResult and is shown by addPicView.
 * addPicView then compresses it on a worker thread and hands the resulting string to
 * requestUploadImage, and uploadTempImageSuccess stores each returned path in imageUrlList.
 * Submitting needs a non-empty remark and a confirmation, and it waits until there are at least as
 * many paths as shown pictures. A success reply shows a finish dialog and closes the screen three
 * seconds later.
 */
package com.example.xylogistics.ui.me.ui;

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
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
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

import com.example.xylogistics.Application.BaseApplication;
import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowBitmapPicActivity;
import com.example.xylogistics.ui.me.contract.FeedbookContract;
import com.example.xylogistics.ui.me.presenter.FeedbookPresenter;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseTActivity<FeedbookPresenter> implements FeedbookContract.View{

    private LinearLayout ll_container_pic,ll_add_pic;
    private ShowPickDialog pickDialog;
    /**
     * Request codes that onActivityResult compares against to tell whether the camera or the
     * gallery returned.
     */
    private static final int PHOTO_REQUEST_CAREMA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private Context mContext;
    /**
     * Set each time the camera is launched and passed to it as the output target.
     */
    private Uri outImageUri;// 拍照输出的图片文件Uri
    /**
     * Keeps the camera's output file between launching the camera and onActivityResult, where the
     * picture is read from this file and not from the result intent.
     */
    private File tempFile;
    private TowCommomDialog commitDialog;
    private List<File> tempFileList = new ArrayList<>();
    /**
     * Server paths returned by uploadTempImageSuccess, one per successful upload; they are sent as
     * a JSON array on submit.
     */
    private List<String> imageUrlList = new ArrayList<>();
    /**
     * Views of the pictures shown so far; requestCreateFeedbook compares its size with
     * imageUrlList to know whether an upload is still pending.
     */
    private List<View> picViewList;
    private EditText et_remark;
    private TextView tv_tip,tv_sure;

    private String[] CAMERA_PERMISSION={ Manifest.permission.CAMERA};
    /**
     * Gives each camera file its own name: the first capture writes 0.jpg, the next 1.jpg.
     */
    private int count = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(View contentView) {
        et_remark=(EditText)contentView.findViewById(R.id.et_remark);
        ll_container_pic = (LinearLayout)contentView.findViewById(R.id.ll_container_pic);
        ll_add_pic = (LinearLayout)contentView.findViewById(R.id.ll_add_pic);
        tv_sure = (TextView)contentView.findViewById(R.id.tv_sure);
        tv_tip = (TextView)contentView.findViewById(R.id.tv_tip);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("意见反馈");
        mContext  = this;
        picViewList = new ArrayList<>();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list holds the entries of CAMERA_PERMISSION not yet granted, so an empty
                // list means the picker can open straight away.
                ArrayList<String> nopermssionlist = getApplyPermission(CAMERA_PERMISSION);
                if (nopermssionlist.size() == 0) {
                    show();
                } else {
                    initPermission(nopermssionlist);
                }
            }
        });

        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the submit button's look in step with whether the remark is empty.
                updateUI();
                // Shows the typed length against 200, e.g. 15 characters give "15/200".
                tv_tip.setText(s.length()+"/"+"200");
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty remark a tap does nothing, so nothing is sent without text.
                if (!TextUtils.isEmpty(et_remark.getText().toString())){
                    // Skips creating a second dialog while one is already on screen after repeated
                    // taps.
                    if (commitDialog == null || !commitDialog.isShowing()) {
                        commitDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", new TowCommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The upload check happens inside requestCreateFeedbook, so
                                    // confirming may still end in a toast and no request.
                                    requestCreateFeedbook();
                                    dialog.dismiss();
                                }
                            }
                        });
                        commitDialog.show();
                    }
                }
            }
        });
    }

    private void requestUploadImage(String imgStr){
        mPresenter.uploadTempImage(imgStr,"3");
    }

    private void requestCreateFeedbook(){
        // The feedback is held back while a picture still waits for its uploaded path.
        if (picViewList.size() > imageUrlList.size()){
            Toast.makeText(mContext, "图片上传中，请稍后提交", Toast.LENGTH_SHORT).show();
            return;
        }
        // The first two arguments are empty, the remark is sent as typed, and the paths go as a
        // Gson JSON array, e.g. ["p1"] for one uploaded picture.
        mPresenter.create_supplier_feedback("","",et_remark.getText().toString(), BaseApplication.mGson.toJson(imageUrlList),"Android");
    }

    public void addPicView(Bitmap bitmap,final Uri uri) {//uri用于大图显示

        // Wraps the bitmap so the thumbnail is drawn with corners rounded by 10 pixels.
        final RoundedBitmapDrawable bb1 = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        bb1.setCornerRadius(10);

        //利用View实现，这个View即为视图上面看到的一个条目
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final View view = inflater.inflate(R.layout.item_pic_layout_4, null);
        final ImageView iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        iv_pic.setImageDrawable(bb1);

        LinearLayout ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 int index = picViewList.indexOf(view);
                 picViewList.remove(view);
                 // Once the last picture is deleted, its view leaves the container and the add
                 // button returns. Clearing imageUrlList as well lets the submit check compare an
                 // empty picture list with no paths.
                 if (picViewList.size() == 0){
                     ll_container_pic.removeView(view);
                     ll_add_pic.setVisibility(View.VISIBLE);
                 }
                 if (imageUrlList.size() > 0){
                     imageUrlList.clear();
                 }
                updateUI();
            }
        });

        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list only ever holds this picture's uri, so the viewer opens on this one
                // image.
                ArrayList<Uri> imagary = new ArrayList<>();
                imagary.add(uri);
                if (imagary.size()>0){
                    ShowBitmapPicActivity.navigateTo((Activity) mContext,imagary);
                }else{
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });

        picViewList.add(view);
        // Only the first picture is put into the container, at index 0, and the add button is
        // hidden, so at most one picture is shown at a time.
        if (picViewList.size() == 1){
            ll_container_pic.addView(view,0);
            ll_add_pic.setVisibility(View.GONE);
        }

        // Compression and string conversion run off the UI thread so a large bitmap does not block
        // the screen.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap1= ImageUtils.compressImage80(bitmap);
                final  String base64Str = AppUtils.bitmapToString(bitmap1);
                // The upload request is issued back on the UI thread; its reply arrives in
                // uploadTempImageSuccess.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestUploadImage(base64Str);
                    }
                });
            }
        }).start();

        updateUI();
    }

    /**
     * 选择拍照或从相册选取图片
     */
    public void show() {
        // A new picker dialog is built only when none is currently showing.
        if (pickDialog==null || !pickDialog.isShowing()) {
            pickDialog = new ShowPickDialog(mContext);
            pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
                @Override
                public void choosePhoto() {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    // 如果朋友们要限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
                    intent.setType("image/*");
                    startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                    pickDialog.dismiss();
                }

                @Override
                public void pickPhone() {
                    /**
                     * 系统调用相机
                     */
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera is launched only when external storage is mounted, because
                        // its output file lives there.
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {

                            tempFile = new File(Environment.getExternalStorageDirectory(), (count++) + ".jpg");
                            outImageUri = ImageUtils.getUriForFile(mContext, tempFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri);
                            // 拍照后会将图片保存到文件中
                            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
                        } else {
                            Toast.makeText(mContext, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 关闭选择框
                    pickDialog.dismiss();
                }
            });
            pickDialog.show();
        }
    }

    public void updateUI(){
        if (!TextUtils.isEmpty(et_remark.getText().toString())) {
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery branch: the picked uri is resolved to a path so the stored rotation angle can be
        // read before the bitmap is built.
        if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                // 得到图片的Uri
                Uri uri = data.getData();

                    try {
                        String path = ImageUtils.getPath(mContext, uri);
                        int angle = ImageUtils.readPictureDegree(path);
                        Bitmap bitmap = ImageUtils.returnRotatePhoto(mContext, uri, angle);

                        addPicView(bitmap, uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

            }

        } else {
            try {
                // Camera branch: a cancelled capture or a missing tempFile adds nothing, and any
                // exception is only printed.
                if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_OK && tempFile != null) {

                    Uri uri = ImageUtils.getUriForFile(mContext,tempFile);
                    int angle = ImageUtils.readPictureDegree(tempFile.getPath());
                    Bitmap bitmap = ImageUtils.returnRotatePhoto(mContext,uri,angle);
                    addPicView(bitmap, uri);
                    tempFileList.add(tempFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void uploadTempImageSuccess(ResponseBean responseBean) {
        // Each reply appends one path, which is what lets requestCreateFeedbook proceed once the
        // counts match.
        imageUrlList.add(responseBean.getPath());
    }

    @Override
    public void create_supplier_feedback(ResponseBean responseBean) {
        final AlertFinishDialog alertFinishDialog=new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将返回至个人中心");
        alertFinishDialog.show();
        // A one-shot timer closes the dialog after 3000 ms; finish runs on the UI thread, and
        // cancel stops the timer's thread.
        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
                t.cancel();
            }
        },3000);
    }

}
