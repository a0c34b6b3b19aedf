/*
 * Shows the user's profile from a "jsonData" extra parsed with the shared Gson, and lets three
 * parts be changed. These are the avatar (camera or gallery, after a camera-permission check), the
 * business scope (edited in PersonDetailActivity and returned via onActivityResult) and a contact
 * phone (entered in UpdatePhoneDialog). A chosen image is rotated by its stored orientation,
 * compressed and encoded to a string, then uploaded through MePresenter. On success the returned
 * path is saved under "facemaxUrl", announced with a LoadImageEvent and loaded into the avatar.
 * The updateBusinessScope view callback shows the last confirmed phone and posts an UpdateEvent.
 */
package com.example.xylogistics.ui.me.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.Application.BaseApplication;
import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.UpdatePhoneDialog;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.ui.me.bean.LoadImageEvent;
import com.example.xylogistics.ui.me.bean.MyInfoBean;
import com.example.xylogistics.ui.me.bean.UpdateEvent;
import com.example.xylogistics.ui.me.contract.MeContract;
import com.example.xylogistics.ui.me.presenter.MePresenter;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ImageUtils;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistics.views.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/*
 * 我的-个人信息
 * */

public class PersonalInfoActivity extends BaseTActivity<MePresenter> implements MeContract.View {
    /* 头像文件 */
    private static final String PHOTO_FILE_NAME = "details_photo.jpg";
    /**
     * Set when the camera branch runs; the camera result handler reads it back to find the
     * captured photo, rebuilding it from the same fixed path if the screen was recreated.
     */
    private File tempFile;
    /**
     * 请求相机
     */
    private static final int PHOTO_REQUEST_CAREMA = 1;
    /**
     * 请求相册
     */
    private static final int PHOTO_REQUEST_GALLERY = 2;

    /**
     * Request code for the business-scope editor. onActivityResult pairs it with the "content"
     * extra that PersonDetailActivity returns.
     */
    private static final int REQUEST_CODE = 3;

    /**
     * Kept so that a tap while the picker is already showing does not open a second one.
     */
    private ShowPickDialog pickDialog;
    /**
     * Uri of tempFile, handed to the camera app as EXTRA_OUTPUT so the full photo is written to
     * that file.
     */
    private Uri outImageUri;
    private CircleImageView circleImageView;
    private Get2Api server;
    private Context mContext;
    private TextView tv_name;
    private TextView tv_sex;
    private TextView tv_phone;
    private TextView tv_info_phone;
    private LinearLayout ll_info_phone;
    private UpdatePhoneDialog updatePhoneDialog;
    /**
     * Checked with getApplyPermission before the picker opens. Both picker choices wait on it, the
     * gallery one included.
     */
    private String[] CAMERA_PERMISSION = {android.Manifest.permission.CAMERA};
    private LinearLayout ll_head;
    private LinearLayout ll_info;
    private TextView tv_main;
    /**
     * Full, untruncated business scope. tv_main shows at most 8 chars, so this value is what gets
     * passed to the editor.
     */
    private String businessScope;
    private MyInfoBean myInfoBean;
    /**
     * Phone confirmed in the dialog, held until updateBusinessScope runs. The label therefore
     * changes only after the presenter reports back; "" means nothing was confirmed.
     */
    private String updatePhone="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initView(View contentView) {
        circleImageView = (CircleImageView) contentView.findViewById(R.id.circleImageView);
        tv_name = (TextView) contentView.findViewById(R.id.tv_name);
        tv_sex = (TextView) contentView.findViewById(R.id.tv_sex);
        tv_phone = (TextView) contentView.findViewById(R.id.tv_phone);
        ll_head = (LinearLayout) contentView.findViewById(R.id.ll_head);
        ll_info = (LinearLayout) contentView.findViewById(R.id.ll_info);
        tv_main = (TextView) contentView.findViewById(R.id.tv_main);
        ll_info_phone = (LinearLayout) contentView.findViewById(R.id.ll_info_phone);
        tv_info_phone = (TextView) contentView.findViewById(R.id.tv_info_phone);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("个人信息");
        mContext = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String jsonData = bundle.getString("jsonData");
            if (!TextUtils.isEmpty(jsonData)) {
                // Parsed only for a non-empty string. A null result leaves every label at its
                // layout default.
                myInfoBean = BaseApplication.mGson.fromJson(jsonData, MyInfoBean.class);
                if (myInfoBean != null) {
                    tv_name.setText(myInfoBean.getUserContact());
                    tv_phone.setText(myInfoBean.getUserTel());
                    // The avatar URL comes from preferences, not from the bean.
                    // uploadTempImageSuccess rewrites that key, and "http" is the fallback when
                    // nothing was stored.
                    GlideUtils.loadImage(mContext, SpUtils.getString(mContext, "facemaxUrl", "http"), R.drawable.icon_driver_header, circleImageView);
                    // Every value other than 1, including 0, is shown as "女".
                    if (myInfoBean.getSex() == 1) {
                        tv_sex.setText("男");
                    } else {
                        tv_sex.setText("女");
                    }
                    // Only null shows "未填写"; an empty string takes the else branch and shows an
                    // empty label. Longer text is cut to 8 chars, e.g. "钢材水泥沙石运输服务" (10) shows
                    // "钢材水泥沙石运输...".
                    if (myInfoBean.getBusinessScope() == null) {
                        tv_main.setText("未填写");
                    } else {
                        businessScope = myInfoBean.getBusinessScope();
                        if (businessScope.length() > 8) {
                            tv_main.setText(businessScope.substring(0, 8) + "...");
                        } else {
                            tv_main.setText(businessScope);
                        }
                    }

                    // Both a null and an empty alias phone show "未填写".
                    if (!TextUtils.isEmpty(myInfoBean.getAliasTel())) {
                        tv_info_phone.setText(myInfoBean.getAliasTel());
                    } else {
                        tv_info_phone.setText("未填写");
                    }
                }
            }

        }

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        /*
         * 修改头像
         * */
        ll_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns only the permissions not yet granted, so an empty list means the camera
                // is allowed.
                ArrayList<String> applyPermission = getApplyPermission(CAMERA_PERMISSION);
                if (applyPermission.size() == 0) {
                    show();
                } else {
                    initPermission(applyPermission);
                }
            }
        });

        /*
         * 设置主营业务
         * */
        ll_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so a double tap cannot open the editor twice. onActivityResult turns it
                // back on for every result, including a cancelled one.
                ll_info.setClickable(false);
                Intent intent = new Intent(mContext, PersonDetailActivity.class);
                // When no scope is known, no extra is sent and the editor opens empty.
                if (businessScope != null) {
                    intent.putExtra("data", businessScope);
                }
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        /*
         * 信息收藏手机号码
         * */
        ll_info_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built only when none is showing, so a repeat tap does not stack
                // dialogs.
                if (updatePhoneDialog == null || !updatePhoneDialog.isShowing()) {
                    updatePhoneDialog = new UpdatePhoneDialog(mContext, new UpdatePhoneDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm, String phone) {
                            if (confirm) {
                                // Stored before the request so the success callback can display
                                // the number the user entered.
                                updatePhone=phone;
                                mPresenter.updateContactTel(phone);
                            }
                            // The dialog closes whether the user confirmed or cancelled.
                            dialog.dismiss();
                        }
                    });
                    updatePhoneDialog.show();
                }


            }
        });

    }

    /*
   dialog布局
   */
    public void show() {
        // Same guard as the phone dialog: the picker is created and shown only when none is on
        // screen.
        if (pickDialog == null || !pickDialog.isShowing()) {
            pickDialog = new ShowPickDialog(mContext);
            pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
                @Override
                public void choosePhoto() {
                    Intent openAlbumIntent = new Intent(
                            Intent.ACTION_PICK);
                    openAlbumIntent.setType("image/*");
                    startActivityForResult(openAlbumIntent,
                            PHOTO_REQUEST_GALLERY);
                    pickDialog.dismiss();
                }

                @Override
                public void pickPhone() {
                    try {
                        Intent openCameraIntent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        // 判断存储卡是否可用，存储照片文件
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            // Fixed path at the external storage root, so each capture overwrites
                            // the previous photo.
                            tempFile = new File(Environment
                                    .getExternalStorageDirectory(),
                                    PHOTO_FILE_NAME);
                            // The camera app receives a Uri for the file rather than the raw path.
                            outImageUri = ImageUtils.getUriForFile(mContext,
                                    tempFile);
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    outImageUri);
                            startActivityForResult(openCameraIntent,
                                    PHOTO_REQUEST_CAREMA);
                        } else {
                            Toast.makeText(mContext,
                                    "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } catch (Exception e) {
                        // Any failure while starting the camera is only logged; the picker is
                        // still dismissed below.
                        e.printStackTrace();
                    }
                    pickDialog.dismiss();
                }
            });
            pickDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code, which undoes the lock set when the business-scope editor
        // was opened.
        ll_info.setClickable(true);
        if (requestCode == PHOTO_REQUEST_GALLERY
                && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                try {
                    // The file path is used only to read the rotation; the bitmap itself is
                    // decoded from the content Uri.
                    String path = ImageUtils.getPath(mContext, uri);
                    int degree = ImageUtils.readPictureDegree(path);
                    Bitmap bmap = ImageUtils.returnRotatePhoto(mContext, uri, degree);
                    if (bmap != null) {
                        // Compressed, turned into a string and uploaded; a null bitmap skips the
                        // upload silently.
                        Bitmap bitmap = ImageUtils.compressImage80(bmap);
                        /*
                         * 上传服务器代码
                         */
                        String imag = AppUtils.bitmapToString(bitmap);
                        requestUploadImage(imag);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else if (requestCode == PHOTO_REQUEST_CAREMA
                && resultCode == RESULT_OK) {
            try {
                if (tempFile == null) {
                    tempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
                }
                Uri uri = ImageUtils.getUriForFile(mContext, tempFile);
                // Rotation is read from the photo file so a sideways capture is turned upright
                // before compression.
                int degree = ImageUtils.readPictureDegree(tempFile.getPath());
                Bitmap bmap = ImageUtils.returnRotatePhoto(mContext, uri, degree);
                if (bmap != null) {
                    Bitmap bitmap = ImageUtils.compressImage80(bmap);
                    /*
                     * 上传服务器代码
                     */
                    String imag = AppUtils.bitmapToString(bitmap);
                    requestUploadImage(imag);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // PersonDetailActivity sends RESULT_OK only with an Intent holding "content", so data
            // and its extras are present on this path.
            String content = data.getExtras().getString("content", "");
            if (TextUtils.isEmpty(content)) {
                tv_main.setText("未填写");
            } else {
                businessScope = content;
                if (businessScope.length() > 8) {
                    tv_main.setText(businessScope.substring(0, 8) + "...");
                } else {
                    tv_main.setText(businessScope);
                }
            }
        }


    }

    /*
     * 上传头像
     * */

    private void requestUploadImage(String imag) {
        // Each avatar upload passes the fixed second argument "2"; the presenter answers through
        // uploadTempImageSuccess.
        mPresenter.uploadTempImage(imag, "2");
    }

    @Override
    public void get_my_supplier(MyInfoBean myInfoBean) {

    }

    @Override
    public void get_my_supplier_error() {

    }


    @Override
    public void uploadTempImageSuccess(ResponseBean responseBean) {
        // The path the server returns becomes the new avatar URL for this screen and for later
        // visits.
        String images = responseBean.getPath();
        Toast.makeText(getApplicationContext(), "上传成功", Toast.LENGTH_SHORT).show();
        SpUtils.setString(getApplication(), "facemaxUrl", images);
        // Tells other EventBus subscribers that the avatar changed so they can reload it.
        EventBus.getDefault().post(new LoadImageEvent(0, "上传成功"));
        GlideUtils.loadImage(mContext, images, R.drawable.icon_driver_header, circleImageView);
    }

    @Override
    public void updateBusinessScope() {

        // An empty value means no phone was confirmed on this screen, so the label is left
        // unchanged.
        if(!TextUtils.isEmpty(updatePhone)){
            tv_info_phone.setText(updatePhone);
        }
        // Posted on every success, whether or not a phone was changed here.
        EventBus.getDefault().post(new UpdateEvent(0,""));
    }
}
