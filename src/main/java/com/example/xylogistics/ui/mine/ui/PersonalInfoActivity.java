/*
 * Shows the user's profile and lets them change the avatar, main business text and contact phone,
 * or go to unsubscribe. Profile data arrives as a "jsonData" JSON extra parsed into MyInfoBean,
 * while the avatar URL comes from the "facemaxUrl" preference. A new avatar comes from the gallery
 * or the camera through onActivityResult. It is shown right away, compressed, and posted by load.
 * Main business editing round-trips through PersonDetailActivity under REQUEST_CODE. Phone edits
 * go to MePresenter.updateContactTel, with updatePhone kept for the updateBusinessScope callback.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.UpdatePhoneDialog;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.mine.bean.LoadImageEvent;
import com.example.xylogistics.ui.mine.bean.MyInfoBean;
import com.example.xylogistics.ui.mine.bean.UpdateEvent;
import com.example.xylogistics.ui.mine.contract.MeContract;
import com.example.xylogistics.ui.mine.presenter.MePresenter;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ImageUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.ScreenUtils;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistics.util.UiStartUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoActivity extends BaseTActivity<MePresenter> implements MeContract.View {

    private String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};
    private Context mContext;

    /**
     * These request codes pick the branch in onActivityResult, so they must stay distinct from
     * each other.
     */
    private static final int PHOTO_REQUEST_GALLERY = 2;    //相册
    private static final int PHOTO_REQUEST_CAREMA = 1;     //相机
    /**
     * The name is fixed, so each camera shot overwrites the previous file in the external cache
     * directory.
     */
    private static final String PHOTO_FILE_NAME = "details_photo.jpg";
    private static final int REQUEST_CODE = 3;    //修改主营业务返回

    /**
     * Set in pickPhone before the camera starts and read back in onActivityResult; the camera
     * writes its full image into this file.
     */
    private File tempFile;        //图片文件
    private Uri outImageUri;    //图片Uri

    private ShowPickDialog pickDialog;
    private Get2Api server;

    private ImageView circleImageView;
    private TextView tv_name;
    private TextView tv_sex;
    private TextView tv_phone;
    private TextView tv_main;
    private LinearLayout ll_info;
    private LinearLayout ll_head;
    private LinearLayout ll_info_phone;
    private TextView tv_info_phone;
    private LinearLayout ll_unsub;
    private MyInfoBean myInfoBean;

    private UpdatePhoneDialog updatePhoneDialog;
    /**
     * Holds the full untruncated text; tv_main may show a shortened form, but this value is what
     * gets passed to the edit screen.
     */
    private String businessScope;
    /**
     * Filled when the phone dialog is confirmed, so updateBusinessScope can display the number the
     * user typed.
     */
    private String updatePhone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("个人信息");
        mContext = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String jsonData = bundle.getString("jsonData");
            if (TextUtils.isEmpty(jsonData)) return;
            // Gson returns null for JSON such as "null", which the check below guards against.
            myInfoBean = BaseApplication.mGson.fromJson(jsonData, MyInfoBean.class);
            if (myInfoBean != null) {
                tv_name.setText(myInfoBean.getUserContact());
                tv_phone.setText(myInfoBean.getUserTel());
                // The preference is written by uploadTempImageSuccess; if none is saved, "http" is
                // passed and the default header drawable is the placeholder.
                String url = SpUtils.getString(mContext, "facemaxUrl", "http");
                GlideUtils.loadImage(mContext, url, R.drawable.icon_driver_header,circleImageView);
                // Only 1 shows "男" (male); any other value, including 0, shows "女" (female).
                if (myInfoBean.getSex() == 1) {
                    tv_sex.setText("男");
                } else {
                    tv_sex.setText("女");
                }
                if (myInfoBean.getBusinessScope() == null) {
                    tv_main.setText("未填写");
                } else {
                    businessScope = myInfoBean.getBusinessScope();
                    // Longer text is cut to 8 characters plus "...", e.g. the 10 characters
                    // "ABCDEFGHIJ" show as "ABCDEFGH...".
                    if (businessScope.length() > 8) {
                        tv_main.setText(businessScope.substring(0, 8) + "...");
                    } else {
                        tv_main.setText(businessScope);
                    }
                }

                if (TextUtils.isEmpty(myInfoBean.getAliasTel())) {
                    tv_info_phone.setText("未填写");
                } else {
                    tv_info_phone.setText(myInfoBean.getAliasTel());
                }
            }
        }
    }

    @Override
    protected void initView(View view) {
        circleImageView = view.findViewById(R.id.circleImageView);
        tv_name = view.findViewById(R.id.tv_name);
        tv_sex = view.findViewById(R.id.tv_sex);
        tv_phone = view.findViewById(R.id.tv_phone);
        ll_head = view.findViewById(R.id.ll_head);
        ll_info = view.findViewById(R.id.ll_info);
        tv_main = view.findViewById(R.id.tv_main);
        ll_info_phone = view.findViewById(R.id.ll_info_phone);
        tv_info_phone = view.findViewById(R.id.tv_info_phone);
        ll_unsub = view.findViewById(R.id.ll_unsub);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        ll_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera permissions are requested first, and show() is passed as the callback
                // that opens the picker dialog.
                PermissionHelper.INSTANCE.request(PersonalInfoActivity.this, PermissionHelper.INSTANCE.getCameraPermissions(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        show();
                        return null;
                    }
                });
            }
        });

        ll_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //修改主营业务
                ll_info.setClickable(false);
                Intent intent = new Intent(mContext, PersonDetailActivity.class);
                // Without a stored scope no extra is sent, and the edit screen starts empty.
                if (businessScope != null)
                    intent.putExtra("data", businessScope);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        ll_info_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a phone dialog is already showing, so only one can be open.
                if (updatePhoneDialog != null && updatePhoneDialog.isShowing()) {
                    return;
                }
                updatePhoneDialog = new UpdatePhoneDialog(mContext, new UpdatePhoneDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String content) {
                        // Cancel only dismisses the dialog; confirm records the number and asks
                        // the presenter to save it.
                        if (confirm) {
                            updatePhone = content;
                            mPresenter.updateContactTel(content);
                        }
                        dialog.dismiss();
                    }
                });
                updatePhoneDialog.show();
            }
        });

        ll_unsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved "isUnsubscribe" flag picks the screen: the success page if a request
                // was already made, otherwise the request page.
                if (SpUtils.getBooolean(mContext, "isUnsubscribe", false)) {
                    UiStartUtil.getInstance().startToActivity(getApplication(), UnsubscribeSuccessActivity.class, null);
                } else {
                    UiStartUtil.getInstance().startToActivity(getApplication(), UnsubscribeActivity.class, null);
                }
            }
        });
    }

    //显示选图弹窗
    public void show() {
        // Guards against stacking a second picker over one that is still open.
        if (pickDialog != null && pickDialog.isShowing()) return;
        pickDialog = new ShowPickDialog(mContext);
        pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
            @Override
            public void choosePhoto() {
                // The gallery result comes back with PHOTO_REQUEST_GALLERY and carries the chosen
                // image as the data Uri.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                pickDialog.dismiss();
            }

            @Override
            public void pickPhone() {
                try {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera needs somewhere to write, so without mounted external storage
                    // only a toast is shown and no camera is started.
                    String status = Environment.getExternalStorageState();
                    if (status.equals(Environment.MEDIA_MOUNTED)) {
                        //创建和照相的文件路径
                        tempFile = new File(mContext.getExternalCacheDir(), PHOTO_FILE_NAME);
                        outImageUri = ImageUtils.getUriForFile(mContext, tempFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri);
                        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
                    } else {
                        Toast.makeText(mContext, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any failure is only printed, and the dialog below is still dismissed either
                    // way.
                    e.printStackTrace();
                }
                pickDialog.dismiss();
            }
        });

        pickDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ll_info.setClickable(true);
        //判断请求码和结果码
        if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();  //在相册里面选择好相片之后调回到现在的这个activity中
                try {
                    // The Uri is turned into a file path so the rotation angle can be read from
                    // the file.
                    String path = ImageUtils.getPath(mContext, uri);
                    int degree = ImageUtils.readPictureDegree(path);
                    Bitmap bitmap = ImageUtils.returnRotatePhoto(mContext, uri, degree);
                    if (bitmap != null) {
                        circleImageView.setImageBitmap(bitmap);  //显示相片
                        load(ImageUtils.compressImage80(bitmap));

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == Activity.RESULT_OK) {
            try {
                // Fields are lost if the activity is recreated while the camera runs; rebuilding
                // from the fixed name gives back the same file the camera wrote.
                if (tempFile == null) {
                    tempFile = new File(mContext.getExternalCacheDir(), PHOTO_FILE_NAME);
                }
                Uri imageUri = ImageUtils.getUriForFile(mContext, tempFile);
                int degree = ImageUtils.readPictureDegree(tempFile.getPath());
                Bitmap bitmap = ImageUtils.returnRotatePhoto(mContext, imageUri, degree);
                if (bitmap != null) {
                    circleImageView.setImageBitmap(bitmap);  //显示相片
                    load(ImageUtils.compressImage80(bitmap));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String string = data.getExtras().getString("content", "");
            // An empty result shows "未填写" (not filled) but leaves businessScope unchanged.
            if (TextUtils.isEmpty(string)) {
                tv_main.setText("未填写");
            } else {
                businessScope = string;
                if (businessScope.length() > 8) {
                    tv_main.setText(businessScope.substring(0, 8) + "...");
                } else {
                    tv_main.setText(businessScope);
                }
            }

        }
    }

    //上传头像
    public void load(Bitmap bitmap) {
        showLoadingDialog("上传图片中....");
        server = BaseApplication.gatService();
        //将bitmap转换为字节流
        Map<String, String> map = server.avatar_change(ScreenUtils.Bitmapisconvertedtoabytestream(bitmap));

        VolleyRequest.requestPost(getApplication(), ConstantsUrl.AVATAR_CHANGE, "avatar_change", map, new VolleyInterface(getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        JSONObject json = new JSONObject(result);
                        if (json.getString("code").equals("0")) {
                            Toast.makeText(getApplicationContext(), "上传成功", Toast.LENGTH_SHORT).show();
                        } else {
                            String json_error = json.getString("error").toString();
                            Toast.makeText(getApplicationContext(), json_error, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(VolleyError error) {
                dismissLoadingDialog();
                Toast.makeText(getApplicationContext(), VolleyErrorHelper.getMessage(error, mContext), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends a file through MePresenter.uploadTempImage with the "img" type; the outcome arrives in
     * uploadTempImageSuccess.
     */
    private void requestUploadImage(File file) {
        mPresenter.uploadTempImage(this, file, "img");
    }

    @Override
    public void get_my_supplier(MyInfoBean entity) {

    }

    @Override
    public void get_my_supplier_error() {

    }

    /**
     * Saves the returned path under "facemaxUrl" so initData loads it next time. It posts a
     * LoadImageEvent for any EventBus subscribers and redraws the avatar from the new URL.
     */
    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean bean) {
        String imageUrl = bean.getFile_path();
        Toast.makeText(getApplicationContext(), "上传成功", Toast.LENGTH_SHORT).show();
        SpUtils.setString(getApplication(), "facemaxUrl", imageUrl);
        //通知更新头像
        EventBus.getDefault().post(new LoadImageEvent(0, "上传成功"));

        GlideUtils.loadImage(mContext, imageUrl, R.drawable.icon_driver_header,circleImageView);
    }

    /**
     * Presenter success callback. It shows the confirmed phone if one was entered, then posts an
     * UpdateEvent for EventBus subscribers.
     */
    @Override
    public void updateBusinessScope() {
        if (!TextUtils.isEmpty(updatePhone)) {
            tv_info_phone.setText(updatePhone);
        }
        EventBus.getDefault().post(new UpdateEvent(0, ""));
    }
}
