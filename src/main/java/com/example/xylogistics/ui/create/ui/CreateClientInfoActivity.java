/*
 * Runs a form for registering a new customer, with two uploaded images, shop and contact fields, a
 * sex choice and a map-picked address. Each image comes from the camera or gallery through
 * onActivityResult, where it is rotated, previewed, compressed and uploaded by the presenter, and
 * uploadTempImageSuccess then stores the returned paths. The shared field imageType, set before
 * picking, decides which image slot both the result and the upload callback fill. Submit validates
 * the fields, confirms in a dialog and sends a CreateClientBean through the presenter, whose
 * success callback create_shop resets the form. A draft is saved as Base64 JSON under an
 * account-specific key in onDestroy and offered back on the next start.
 */
package com.example.xylogistics.ui.create.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowBitmapPicActivity;
import com.example.xylogistics.ui.create.bean.CreateClientBean;
import com.example.xylogistics.ui.create.contract.NewCreateClientContract;
import com.example.xylogistics.ui.create.presenter.NewCreateClientPresenter;
import com.example.xylogistics.ui.use.bean.CreateClientActivonEvent;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ImageUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistiics.GPS.GPSUtils;
import com.example.xylogistiics.GPS.MapForChoosing;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建客户
 */
public class CreateClientInfoActivity extends BaseTActivity<NewCreateClientPresenter> implements NewCreateClientContract.View, View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery pick.
     */
    private static final int PHOTO_REQUEST_CAREMA = 1;
    private static final int PHOTO_REQUEST_GALLERY = 2;
    /**
     * Both slots use this one file name, so each camera capture overwrites the previous capture in
     * the external cache directory.
     */
    private static final String PHOTO_FILE_NAME = "details_photo.jpg";
    private Context mContext;
    private NestedScrollView scrollView;
    /**
     * Kept so startTakePhone can skip building a second picker while one is showing.
     */
    private ShowPickDialog pickDialog;//dialog
    /**
     * Held so a second tap on submit does not open another confirmation while this one is showing.
     */
    private TowCommomDialog createDialog;//dialog
    private ImageView iv_picture;
    private TowCommomDialog commitDialog;
    private LinearLayout ll_add_image_shop, ll_del,ll_add_image_business,ll_del_buss;
    private ImageView iv_picture_buss;

    /**
     * images and images_buss hold the server path from the upload response and are what gets
     * submitted; the _absolute pair hold the file path used to reload previews from the saved
     * draft.
     */
    private String images,otherTel,images_buss,images_absolute,images_buss_absolute;
    /**
     * Holds only the most recently decoded photo, whichever slot it went to.
     */
    private Bitmap productBitmap;
    private EditText et_store_name, et_client_name, et_phone, et_phone2;
    private LinearLayout ll_address,ll_sex;
    private TextView tv_address, tv_submit,tv_save_time;
    private TextView tv_sex;

    private String shopName;
    private String contactName;
    private String contactTel;
    /**
     * Camera target file, read back in the camera branch of onActivityResult.
     */
    public File tempFile;
    /**
     * Preview URIs opened in the full-screen viewer when a thumbnail is tapped.
     */
    private Uri outImageUri;
    private Uri outImageUri_buss;
    private GPSUtils gpsUtils;
    /**
     * A longitude of 0 is read as "no location": requestCreateClient then sends an empty GPS
     * string.
     */
    private double longitude;
    private double latitude;
    /**
     * Address parts copied from the map picker result or the restored draft.
     */
    private String patch_state;
    private String patch_city;
    private String patch_town;
    private String patch_street;
    private String patch_address;
    private String patch_time = "";
    /**
     * Set only once an address with a non-empty state has been chosen or restored; submit refuses
     * to proceed while it is false.
     */
    private boolean isGPS = false;
    /**
     * Sex code sent to the server: "1" for the first list item, "2" for the other.
     */
    private String sex = "1";
    private Timer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_client_info;
    }

    /**
     * Request code for the map picker, whose result is also expected to carry resultCode 5.
     */
    private static final int REQUEST_SELECT_ADDRESS_CODE = 5;

    private String[] LOCATION_PERMISSION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected void initView(View view) {
        // Binds every view this class touches; it must run before initData and initEvent, which
        // use these fields.
        scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        ll_add_image_shop = (LinearLayout) view.findViewById(R.id.ll_add_image_shop);
        iv_picture = (ImageView) view.findViewById(R.id.iv_picture);
        ll_del = (LinearLayout) view.findViewById(R.id.ll_del);

        ll_add_image_business = (LinearLayout) view.findViewById(R.id.ll_add_image_business);
        iv_picture_buss = (ImageView) view.findViewById(R.id.iv_picture_buss);
        ll_del_buss = (LinearLayout) view.findViewById(R.id.ll_del_buss);

        et_store_name = (EditText) view.findViewById(R.id.et_store_name);
        et_client_name = (EditText) view.findViewById(R.id.et_client_name);
        ll_sex = (LinearLayout) view.findViewById(R.id.ll_sex);
        tv_sex = (TextView) view.findViewById(R.id.tv_sex);
        et_phone = (EditText) view.findViewById(R.id.et_phone);
        et_phone2 = (EditText) view.findViewById(R.id.et_phone2);
        ll_address = (LinearLayout) view.findViewById(R.id.ll_address);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        tv_save_time = (TextView) view.findViewById(R.id.tv_save_time);
    }

    @Override
    protected void initData() {
        // Set before checkCache, whose restore dialog needs this context.
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        //标题
        tv_title.setText("新建客户");
        // Starts the once-per-second refresh of the save-time label.
        initTimer();
        // Location tracking started here is stopped in onDestroy.
        gpsUtils = new GPSUtils(this);
        gpsUtils.start();
        // The order of sexList matters: the chooser callback maps the first label to "1" and
        // anything else to "2".
        sexList.add("男");
        sexList.add("女");
        // Runs after the views are bound, because restoring a draft writes into them.
        checkCache();
    }

    /**
     * Every second, after a one-second delay, refreshes the save-time label with the current time;
     * the draft itself is written only in onDestroy.
     */
    private void initTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask fires on the timer's background thread, so the label update is
                // posted to the main handler; a TimerTask works here because it is a Runnable.
                BaseApplication.mMainHandler.post(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * Builds the create request from the fields the submit handler has just read and checked, plus
     * the address and image paths kept from earlier callbacks.
     */
    private void requestCreateClient() {
        CreateClientBean requestBean = new CreateClientBean();
        requestBean.setImages(images);
        requestBean.setShopName(shopName);
        requestBean.setContactName(contactName);
        requestBean.setContactTel(contactTel);
        // An empty optional phone is sent as "" rather than null.
        if (TextUtils.isEmpty(otherTel))
            requestBean.setOtherTel("");
        else
            requestBean.setOtherTel(otherTel);

        requestBean.setSex(sex);
        // For longitude 116.4 and latitude 39.9 this sends "116.4,39.9"; longitude 0 sends "".
        requestBean.setPartnerGps(longitude != 0 ? longitude + "," + latitude : "");
        requestBean.setPatchState(patch_state);
        requestBean.setPatchCity(patch_city);
        requestBean.setPatchTown(patch_town);
        requestBean.setPatchStreet(patch_street);
        requestBean.setPatchAddress(patch_address);
        requestBean.setBusiness(images_buss);
        mPresenter.create_shop(requestBean);
    }

    /**
     * Uploads into the "img" folder for slot 1 and "business" for any other slot; the result comes
     * back through uploadTempImageSuccess.
     */
    private void requestUploadImage(File file) {
        String path = imageType == 1 ? "img" : "business";
        mPresenter.uploadTempImage(this, file, path);
    }


    @Override
    protected void initEvent() {
        // Leaving through back still runs onDestroy, which saves the draft.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_add_image_shop.setOnClickListener(this);
        ll_del.setOnClickListener(this);
        iv_picture.setOnClickListener(this);

        ll_add_image_business.setOnClickListener(this);
        ll_del_buss.setOnClickListener(this);
        iv_picture_buss.setOnClickListener(this);

        ll_address.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        // Any chosen label other than the first sex option is stored as "2".
        ll_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomFourAndThreeItemChooseDialog(mContext, sexList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {

                    @Override
                    public void sure(String str_item) {
                        if ("男".equals(str_item)) {
                            sex = "1";
                            isUpdateCreateOrder = true;
                        } else {
                            sex = "2";
                            isUpdateCreateOrder = true;
                        }
                        tv_sex.setText(str_item);
                    }
                }).show();
            }
        });

        // Each watcher refreshes the submit button's look and marks the form as changed; the
        // optional second phone has no watcher.
        et_store_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updataBtn();
                isUpdateCreateOrder = true;
            }
        });

        et_client_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updataBtn();
                isUpdateCreateOrder = true;
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updataBtn();
                isUpdateCreateOrder = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Shows the last URI stored for this slot, or a toast when none has been set.
            case R.id.iv_picture://点击进入查看图片
                if (outImageUri != null) {
                    ArrayList<Uri> datas = new ArrayList<>();
                    datas.add(outImageUri);
                    ShowBitmapPicActivity.navigateTo((Activity) mContext, datas);
                } else
                    toast("暂无图片信息");
                break;
            case R.id.iv_picture_buss://点击进入查看图片
                if (outImageUri_buss != null) {
                    ArrayList<Uri> datas = new ArrayList<>();
                    datas.add(outImageUri_buss);
                    ShowBitmapPicActivity.navigateTo((Activity) mContext, datas);
                } else
                    toast("暂无图片信息");
                break;
            // imageType must be set before the picker opens, because the activity result and the
            // later upload callback both read it to choose the slot.
            case R.id.ll_add_image_business:
                imageType = 2;
                startTakePhone();
                break;
            case R.id.ll_add_image_shop:
                imageType = 1;
                startTakePhone();
                break;
            // Restores the add button and clears both paths, so submit will reject the form and
            // the saved draft will omit this image.
            case R.id.ll_del://删除图片
                ll_add_image_shop.setVisibility(View.VISIBLE);
                ll_del.setVisibility(View.GONE);
                iv_picture.setVisibility(View.GONE);
                // productBitmap holds only the most recently loaded image, which may be the one the
                // other slot still shows, so it is recycled only while that slot is hidden.
                if (null != productBitmap && iv_picture_buss.getVisibility() != View.VISIBLE)
                    productBitmap.recycle();
                images = "";
                images_absolute = "";
                updataBtn();
                break;
            case R.id.ll_del_buss://删除图片
                ll_add_image_business.setVisibility(View.VISIBLE);
                ll_del_buss.setVisibility(View.GONE);
                iv_picture_buss.setVisibility(View.GONE);
                // Same reasoning as for the shop image: the shared bitmap is recycled only while
                // the other slot is hidden.
                if (null != productBitmap && iv_picture.getVisibility() != View.VISIBLE)
                    productBitmap.recycle();
                images_buss = "";
                images_buss_absolute = "";
                updataBtn();
                break;
            // The map picker opens only after location permission is granted; its result arrives
            // under REQUEST_SELECT_ADDRESS_CODE.
            case R.id.ll_address:
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getLocatioPermissions(), () -> {
                    Intent intent=new Intent(getApplication(), MapForChoosing.class);
                    startActivityForResult(intent,REQUEST_SELECT_ADDRESS_CODE);
                    return null;
                });
                break;
            // Checks run in a fixed order and stop at the first failure: both images, shop name,
            // contact name, phone, GPS chosen, then a non-empty state.
            case R.id.tv_submit:
                if (TextUtils.isEmpty(images)) {
                    toast("请上传门头照片");
                    return;
                }
                if (TextUtils.isEmpty(images_buss)) {
                    toast("请上传营业执照");
                    return;
                }
                shopName = et_store_name.getText().toString();
                if (TextUtils.isEmpty(shopName)) {
                    toast("请填写门店名称");
                    return;
                }
                contactName = et_client_name.getText().toString();
                if (TextUtils.isEmpty(contactName)) {
                    toast("请填写客户姓名 ");
                    return;
                }
                contactTel = et_phone.getText().toString();
                if (TextUtils.isEmpty(contactTel)) {
                    toast("填写手机号码 ");
                    return;
                }
                // Only a minimum length is checked: "1381234567" (10 characters) is rejected, any
                // text of 11 or more passes.
                if (contactTel.length() < 11) {
                    toast("手机号码只能输入11位数字 ");
                    return;
                }
                // The second phone is optional and is not validated.
                otherTel = et_phone2.getText().toString();
                if (!isGPS) {
                    toast("请选择地址 ");
                    return;
                }
                if (TextUtils.isEmpty(patch_state)) {
                    toast("请选择详细地址 ");
                    return;
                }
                // Ignores the tap while a confirmation is already showing.
                if (createDialog != null && createDialog.isShowing()) {
                    return;
                }
                createDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The request is sent only on confirm; the dialog is dismissed either way.
                        if (confirm) {
                            requestCreateClient();
                        }
                        dialog.dismiss();
                    }
                });
                createDialog.show();
                break;
        }
    }

    /**
     * 开启相机
     */
    public void startTakePhone() {
        // The source picker appears only after camera permission is granted, and is not rebuilt
        // while one is already showing.
        PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
            if (pickDialog != null && pickDialog.isShowing()) {
                return null;
            }
            pickDialog = new ShowPickDialog(mContext);
            pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {

                @Override
                public void choosePhoto() {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");// 查看类型
                    //兼容安卓7.0 File类型的Uri暴露是不安全的
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        // The temp file is only prepared when external storage is mounted; the
                        // gallery opens either way.
                        tempFile = new File(mContext.getExternalCacheDir(),
                                PHOTO_FILE_NAME);
                        if (imageType == 1) {
                            outImageUri = getUriForFile(mContext, tempFile);
                        } else {
                            outImageUri_buss = getUriForFile(mContext, tempFile);
                        }
                    }
                    startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                    pickDialog.dismiss();
                }

                @Override
                public void pickPhone() {
                    try {
                        Intent intent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        // 判断存储卡是否可用，存储照片文件
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            tempFile = new File(
                                    mContext.getExternalCacheDir(),
                                    PHOTO_FILE_NAME);
                            if (imageType == 1) {
                                outImageUri = getUriForFile(mContext, tempFile);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri);
                            } else {
                                outImageUri_buss = getUriForFile(mContext, tempFile);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri_buss);
                            }
                            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
                        }
                    } catch (Exception e) {
                        toast("打开相机异常");
                    }
                    pickDialog.dismiss();
                }
            });
            pickDialog.show();
            return null;
        });
    }

    private Uri getUriForFile(final Context context, final File file) {
        // Fails fast instead of passing nulls to FileProvider.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.zxgp.xylogisticsSupplier.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 回调中返回的图片
     *
     * @param requestCode
     * @param resultCode  -1
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map picker reports success with resultCode 5 rather than RESULT_OK, so both must
        // match here.
        if (requestCode == REQUEST_SELECT_ADDRESS_CODE && resultCode==5){
            String gps="";
            if (data == null) {
                Toast.makeText(getApplication(), "无法获取定位数据!", Toast.LENGTH_LONG).show();
                return;
            }
            // Missing coordinates default to 0.0, which requestCreateClient then treats as no
            // location.
            latitude = data.getDoubleExtra("latitude", 0.0);
            longitude = data.getDoubleExtra("longitude", 0.0);
            patch_state = data.getStringExtra("patch_state");
            patch_city = data.getStringExtra("patch_city");
            patch_town = data.getStringExtra("patch_town");
            patch_street = data.getStringExtra("patch_street");
            patch_address = data.getStringExtra("patch_address");
            patch_time = data.getStringExtra("time");
            patch_time = patch_time.toString();
            // The display address joins the parts with no separator, skipping any part whose text
            // contains "null"; state "A", city "null", town "B" gives "AB".
            if (!TextUtils.isEmpty(patch_state)) {
                if (!patch_state.toString().contains("null")) {
                    gps += "" + patch_state;
                }
                if (!patch_city.toString().contains("null")) {
                    gps += "" + patch_city;
                }
                if (!patch_town.toString().contains("null")) {
                    gps += "" + patch_town;
                }
                if (!patch_street.toString().contains("null")) {
                    gps += "" + patch_street;
                }
                if (!patch_address.toString().contains("null")) {
                    gps += "" + patch_address;
                }
                if (gps.toString().contains("null")) {
                    gps += "无法获取GPS";
                }
                tv_address.setText(gps);
                // Only this branch sets isGPS; an empty state leaves it unchanged and only shows a
                // toast.
                isGPS = true;
                updataBtn();
                isUpdateCreateOrder = true;
            } else {
                Toast.makeText(getApplication(), "手机GPS无法获取经纬度~!", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {
            // With no data intent the gallery result is ignored.
            if (data != null) {//相册
                //得到图片的全路径
                Uri uri = data.getData();
                Log.e("图片路径？？", "" + data.getData());
                isUpdateCreateOrder = true;
                if (uri == null) {
                    return;
                }
                try {
                    outImageUri = uri;
                    // The file path is resolved so the EXIF orientation can be read, and the
                    // bitmap is rotated by that many degrees before display.
                    String path = ImageUtils.getPath(mContext, uri);
                    int degrees = ImageUtils.readPictureDegree(path);
                    productBitmap = ImageUtils.returnRotatePhoto2(mContext, uri, degrees);
                    if (productBitmap != null) {
                        // Slot 1 fills the shop preview and any other slot fills the license
                        // preview, matching the folder choice in requestUploadImage.
                        if (imageType == 1) {
                            iv_picture.setVisibility(View.VISIBLE);
                            ll_del.setVisibility(View.VISIBLE);
                            iv_picture.setImageBitmap(productBitmap);
                        } else {
                            iv_picture_buss.setVisibility(View.VISIBLE);
                            ll_del_buss.setVisibility(View.VISIBLE);
                            iv_picture_buss.setImageBitmap(productBitmap);
                        }
                        // The upload uses a compressed copy written to a file named by the current
                        // time in milliseconds, while the preview keeps the full bitmap.
                        Bitmap compressImage80 = ImageUtils.compressImage80(productBitmap);
                        File mediaFile = AppUtils.bitmapToFile(compressImage80, System.currentTimeMillis() + "");
                        requestUploadImage(mediaFile);
                    }
                } catch (Exception e) {
                    // Any failure while decoding or uploading is only logged, so the slot can stay
                    // empty without a message.
                    e.printStackTrace();
                }
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == Activity.RESULT_OK) {    // 判断存储卡是否可以用，可用进行存储
            // The capture was written to tempFile through EXTRA_OUTPUT, so this branch reads that
            // file and does not use the result intent.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                isUpdateCreateOrder = true;
                try {
                    if (tempFile == null) {
                        return;
                    }
                    // The URI is rebuilt from tempFile because a recreated activity may no longer
                    // hold the slot URI set before the capture.
                    Uri mUri = getUriForFile(mContext, tempFile);
                    String path = tempFile.getPath();
                    int degrees = ImageUtils.readPictureDegree(path);
                    productBitmap = ImageUtils.returnRotatePhoto2(mContext, mUri, degrees);
                    if (productBitmap != null) {
                        if (imageType == 1) {
                            iv_picture.setVisibility(View.VISIBLE);
                            ll_del.setVisibility(View.VISIBLE);
                            iv_picture.setImageBitmap(productBitmap);
                        } else {
                            iv_picture_buss.setVisibility(View.VISIBLE);
                            ll_del_buss.setVisibility(View.VISIBLE);
                            iv_picture_buss.setImageBitmap(productBitmap);
                        }
                        Bitmap compressImage80 = ImageUtils.compressImage80(productBitmap);
                        File mediaFile = AppUtils.bitmapToFile(compressImage80, System.currentTimeMillis() + "");
                        requestUploadImage(mediaFile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private List<String> sexList = new ArrayList<>();

    @Override
    public void create_shop() {
        isUpdateCreateOrder = false;
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertFinishDialog.show();
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Removing the stored draft stops the next launch from offering the
                        // submitted data again.
                        SpUtils.remove(mContext, getCacheKey());
                        images = "";
                        images_absolute = "";
                        images_buss = "";
                        images_buss_absolute = "";
                        // Both image slots go back to their empty state: add buttons shown, delete
                        // buttons and previews hidden.
                        ll_add_image_shop.setVisibility(View.VISIBLE);
                        ll_del.setVisibility(View.GONE);
                        iv_picture.setVisibility(View.GONE);

                        ll_add_image_business.setVisibility(View.VISIBLE);
                        ll_del_buss.setVisibility(View.GONE);
                        iv_picture_buss.setVisibility(View.GONE);

                        images = null;
                        et_store_name.setText("");
                        et_client_name.setText("");
                        et_phone.setText("");
                        et_phone2.setText("");
                        tv_address.setText("");
                        sex = "1";
                        tv_sex.setText("男");
                        updataBtn();
                        // Scrolls back to the top so the cleared form starts at its first field.
                        scrollView.fullScroll(ScrollView.FOCUS_UP);
                        isUpdateCreateOrder = false;
                    }
                });
                t.cancel();
            }
        }, 3000);
        // Lets any EventBus subscriber know a customer was created; this runs at once, not after
        // the three-second delay.
        EventBus.getDefault().post(new CreateClientActivonEvent());
    }


    /**
     * Only switches the submit button's background between two drawables; the button stays
     * clickable and onClick does the real validation.
     */
    private void updataBtn() {
        // The button counts as ready when the shop image path has at least two characters and the
        // shop name, contact name, phone and address label are filled; the license image is not
        // part of this check.
        if (TextUtils.isEmpty(images) || images.length() < 2 || TextUtils.isEmpty(et_store_name.getText().toString()) || TextUtils.isEmpty(et_client_name.getText().toString())
                || TextUtils.isEmpty(et_phone.getText().toString()) || TextUtils.isEmpty(tv_address.getText().toString())) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        }
    }

    /**
     * Built once by getCacheKey and reused for the life of the activity.
     */
    private String cacheKey;

    /**
     * Cancels the label timer so it stops posting to views being destroyed, then saves the draft;
     * any failure is caught so super.onDestroy and the GPS stop still run.
     */
    @Override
    protected void onDestroy() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            cacheInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        if (gpsUtils != null)
            gpsUtils.stop();
    }

    /**
     * 0 until a slot is chosen; 1 is the shop image and any other value is handled as the license
     * image.
     */
    private int imageType = 0;

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean bean) {
        if (imageType == 1) {
            images = bean.getPath();
            images_absolute = bean.getFile_path();
        } else {
            images_buss = bean.getPath();
            images_buss_absolute = bean.getFile_path();
        }
        updataBtn();
    }

    /**
     * Set on each edit and cleared after a successful create.
     */
    private boolean isUpdateCreateOrder = false;



    /**
     * For account "u1" the key is "cache_client_info_u1", so each signed-in account keeps its own
     * draft.
     */
    private String getCacheKey() {
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = "cache_client_info_" + SpUtils.getString(this, "userAccount", "");
        }
        return cacheKey;
    }

    /**
     * Reads the Base64 JSON draft, decodes it and offers to restore it; confirming fills the form,
     * declining deletes the draft, and any decode or parse error is only logged.
     */
    private void checkCache() {
        try {
            String jsonString = SpUtils.getString(getCacheKey(), "");
            String o = new String(Base64.decode(jsonString, Base64.DEFAULT));
            // An empty stored value decodes to empty text, so no dialog appears.
            if (!TextUtils.isEmpty(o)) {
                CreateClientBean bean = BaseApplication.mGson.fromJson(o, CreateClientBean.class);
                if (bean != null) {
                    TowCommomDialog dialog = new TowCommomDialog(mContext, "是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                initCacheData(bean);
                                dialog.dismiss();
                            } else {
                                SpUtils.remove(mContext, getCacheKey());
                            }
                        }
                    });
                    dialog.setPositiveButtonColor("#3388FF");
                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCacheData(CreateClientBean bean) {
        // Image entries are saved as "path@@@file_path"; "img/a.jpg@@@/data/a.jpg" restores images
        // "img/a.jpg" and reloads the preview from "/data/a.jpg" with a placeholder.
        if (!TextUtils.isEmpty(bean.getImages()) && bean.getImages().contains("@@@")) {
            String[] img = bean.getImages().split("@@@");
            images = img[0];
            images_absolute = img[1];
            GlideUtils.loadImageNoRound(mContext, images_absolute, R.drawable.mdzwt, iv_picture);
            ll_del.setVisibility(View.VISIBLE);
            iv_picture.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getBusiness()) && bean.getBusiness().contains("@@@")) {
            String[] img = bean.getBusiness().split("@@@");
            images_buss = img[0];
            images_buss_absolute = img[1];
            GlideUtils.loadImageNoRound(mContext, images_buss_absolute, R.drawable.mdzwt, iv_picture_buss);
            ll_del_buss.setVisibility(View.VISIBLE);
            iv_picture_buss.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getShopName())) {
            shopName = bean.getShopName();
            et_store_name.setText(bean.getShopName());
        }
        if (!TextUtils.isEmpty(bean.getContactName())) {
            contactName = bean.getContactName();
            et_client_name.setText(bean.getContactName());
        }
        if (!TextUtils.isEmpty(bean.getContactTel())) {
            contactTel = bean.getContactTel();
            et_phone.setText(bean.getContactTel());
        }
        if (!TextUtils.isEmpty(bean.getOtherTel())) {
            otherTel = bean.getOtherTel();
            et_phone2.setText(bean.getOtherTel());
        }
        // The address is restored only when the draft has a detailed address; the GPS string is
        // split as longitude then latitude, the order cacheInfo writes.
        if (!TextUtils.isEmpty(bean.getPatchAddress())) {
            String[] gps = bean.getPartnerGps().split(",");
            longitude = Double.parseDouble(gps[0]);
            latitude = Double.parseDouble(gps[1]);
            patch_state = bean.getPatchState();
            patch_city = bean.getPatchCity();
            patch_town = bean.getPatchTown();
            patch_street = bean.getPatchStreet();
            patch_address = bean.getPatchAddress();
            String location = "";
            if (!patch_state.toString().contains("null")) {
                location += "" + patch_state;
            }
            if (!patch_city.toString().contains("null")) {
                location += "" + patch_city;
            }
            if (!patch_town.toString().contains("null")) {
                location += "" + patch_town;
            }
            if (!patch_street.toString().contains("null")) {
                location += "" + patch_street;
            }
            if (!patch_address.toString().contains("null")) {
                location += "" + patch_address;
            }
            // The label is built with the same skip-"null" rule as a fresh map result, and isGPS
            // is set so submit accepts the restored address.
            if (location.toString().contains("null")) {
                location += "无法获取GPS";
            }
            tv_address.setText(location);
            isGPS = true;
        }
        // Any stored code other than "1" is shown as the second sex option.
        if (!TextUtils.isEmpty(bean.getSex())) {
            sex = bean.getSex();
            if ("1".equals(bean.getSex())) {
                tv_sex.setText("男");
            } else {
                tv_sex.setText("女");
            }
        }
        // Refreshes the button look after the restored values land in the fields.
        updataBtn();
    }

    /**
     * Saves the form as a draft only when at least one image or text field is filled; address and
     * sex are stored alongside but never trigger a save alone, and when nothing qualifies the
     * previous draft is kept.
     */
    private void cacheInfo() {
        CreateClientBean bean = new CreateClientBean();
        boolean isUpdate = false;
        if (!TextUtils.isEmpty(images_absolute)) {
            isUpdate = true;
            // Both paths are joined with "@@@" so initCacheData can split them back into the
            // upload path and the preview path.
            bean.setImages(images + "@@@" + images_absolute);
        }
        if (!TextUtils.isEmpty(images_buss_absolute)) {
            isUpdate = true;
            bean.setBusiness(images_buss + "@@@" + images_buss_absolute);
        }
        // Fields are re-read from the views here because the submit handler may never have run.
        shopName = et_store_name.getText().toString();
        if (!TextUtils.isEmpty(shopName)) {
            isUpdate = true;
            bean.setShopName(shopName);
        }
        contactName = et_client_name.getText().toString();
        if (!TextUtils.isEmpty(contactName)) {
            isUpdate = true;
            bean.setContactName(contactName);
        }
        contactTel = et_phone.getText().toString();
        if (!TextUtils.isEmpty(contactTel)) {
            isUpdate = true;
            bean.setContactTel(contactTel);
        }
        otherTel = et_phone2.getText().toString();
        if (!TextUtils.isEmpty(otherTel)) {
            isUpdate = true;
            bean.setOtherTel(otherTel);
        }

        // The coordinates are written as "longitude,latitude", the order initCacheData parses.
        if (!TextUtils.isEmpty(patch_address)) {
            bean.setPartnerGps(longitude + "," + latitude);
            bean.setPatchState(patch_state);
            bean.setPatchCity(patch_city);
            bean.setPatchTown(patch_town);
            bean.setPatchStreet(patch_street);
            bean.setPatchAddress(patch_address);
        }
        bean.setSex(sex);
        if (isUpdate) {
            String json = BaseApplication.mGson.toJson(bean);
            // The JSON is stored as Base64 of its UTF-8 bytes, which checkCache reverses before
            // parsing.
            SpUtils.setString(getCacheKey(), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }
    }
}
