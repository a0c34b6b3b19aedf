/*
 * Lets the user edit an existing customer's shop details and send them back through the presenter.
 * initData parses the "jsonData" extra into a CustomerDetailBean, and resetData copies it into the
 * fields and views. The user can then edit the text fields, pick a sex in a bottom dialog, pick an
 * address in MapForChoosing, and add shop-front or licence photos from the camera or gallery.
 * onActivityResult decodes and shows each photo, then uploads it. uploadTempImageSuccess stores
 * the returned server path in images or images_buss, depending on imageType at the moment the
 * reply arrives. Submit validates, asks for confirmation, and requestCreateClient sends everything
 * through mPresenter.create_shop; the create_shop callback closes the screen.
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
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowBitmapPicActivity;
import com.example.xylogistics.ui.create.bean.CreateClientBean;
import com.example.xylogistics.ui.create.contract.NewCreateClientContract;
import com.example.xylogistics.ui.create.presenter.NewCreateClientPresenter;
import com.example.xylogistics.ui.use.bean.CustomerDetailBean;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ImageUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistiics.GPS.GPSUtils;
import com.example.xylogistiics.GPS.MapForChoosing;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's view, receiving create_shop and uploadTempImageSuccess from
 * NewCreateClientPresenter, and as the shared click listener for the photo, address and submit
 * views wired in initEvent.
 */
public class UpdateClientInfoActivity extends BaseTActivity<NewCreateClientPresenter> implements
        NewCreateClientContract.View,View.OnClickListener {
    /**
     * Set to this in initData before resetData runs, because Glide, the dialogs and the Activity
     * casts in onClick all use it.
     */
    private Context mContext;
    /**
     * Camera target in the external cache dir. Each pick uses the same PHOTO_FILE_NAME, so a new
     * photo overwrites the previous one, and the camera branch of onActivityResult reads the image
     * back from this file.
     */
    public File tempFile;

    private CustomerDetailBean detailBean;
    private NestedScrollView scrollView;
    private LinearLayout ll_add_image_shop,ll_del,ll_add_image_business,ll_del_buss,ll_sex,ll_address;
    private ImageView iv_picture,iv_picture_buss;
    private EditText et_store_name,et_client_name,et_phone,et_phone2;
    private TextView tv_address,tv_sex,tv_submit;

    /**
     * Used as both the request code and the result code that MapForChoosing must return, since
     * onActivityResult checks both against 5.
     */
    private static final int REQUEST_SELECT_ADDRESS_CODE = 5;

    private TowCommomDialog createDialog;
    private String patch_time = "";
    /**
     * Region parts from either the loaded detail or the map result; they are sent as-is in
     * requestCreateClient, and an empty patch_state blocks submit.
     */
    private String patch_state, patch_city, patch_town, patch_street, patch_address;
    /**
     * Both stay 0 until a detail with coordinates or a map result sets them, and a longitude of 0
     * means no GPS string is sent.
     */
    private double latitude, longitude;
    private boolean isGPS = false;
    private GPSUtils gpsUtils;
    private String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_FINE_LOCATION};

    private static final int PHOTO_REQUEST_CAREMA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final String PHOTO_FILE_NAME = "details_photo.jpg";
    /**
     * Preview sources for the two image views. The camera path leaves the FileProvider Uri of
     * tempFile here, while a gallery pick replaces it with the picked Uri.
     */
    private Uri outImageUri,outImageUri_buss;
    /**
     * The last decoded photo, shared by both slots and shown in whichever ImageView imageType
     * selected when it was decoded.
     */
    private Bitmap productBitmap;
    /** 拍摄照片对话框 */
    private ShowPickDialog pickDialog;
    /**
     * Chosen by the add buttons in onClick and read again in onActivityResult and
     * uploadTempImageSuccess, so it decides both where a photo is shown and which path field the
     * upload reply fills.
     */
    private int imageType = 0;//1 门头 2营业执照

    /**
     * Holds the two labels added in initData, in order; the first maps to sex "1" and any other
     * choice to "2".
     */
    private List<String> sexList = new ArrayList<>();
    private String sex;
    private String shopId;
    private String shopName;
    private String contactName;
    private String contactTel;
    private String otherTel;
    /**
     * Server-side paths for the shop-front and licence photos, taken from the detail or an upload
     * reply, and set to "" when the matching delete button is pressed.
     */
    private String images;
    private String images_buss;

    @Override
    protected void initView(View rootView) {
        scrollView = rootView.findViewById(R.id.scrollView);
        ll_add_image_shop = rootView.findViewById(R.id.ll_add_image_shop);
        iv_picture = rootView.findViewById(R.id.iv_picture);
        ll_del = rootView.findViewById(R.id.ll_del);
        ll_add_image_business = rootView.findViewById(R.id.ll_add_image_business);
        iv_picture_buss = rootView.findViewById(R.id.iv_picture_buss);
        ll_del_buss = rootView.findViewById(R.id.ll_del_buss);
        et_store_name = rootView.findViewById(R.id.et_store_name);
        et_client_name = rootView.findViewById(R.id.et_client_name);
        ll_sex = rootView.findViewById(R.id.ll_sex);
        tv_sex = rootView.findViewById(R.id.tv_sex);
        et_phone = rootView.findViewById(R.id.et_phone);
        et_phone2 = rootView.findViewById(R.id.et_phone2);
        ll_address = rootView.findViewById(R.id.ll_address);
        tv_address = rootView.findViewById(R.id.tv_address);
        tv_submit = rootView.findViewById(R.id.tv_submit);

    }

    /**
     * Image paths are read from detailBean, the same object initData passes in as bean. Both image
     * views and delete buttons are shown unconditionally once a bean is loaded.
     */
    private void resetData(CustomerDetailBean bean){
        if(bean != null){
            images = detailBean.getShopImage();
            images_buss = detailBean.getBusinessLicense();
            GlideUtils.loadImageRound(mContext, detailBean.getShopImage(), R.drawable.icon_defalut_picture,iv_picture);
            GlideUtils.loadImageRound(mContext, images_buss, R.drawable.icon_defalut_picture,iv_picture_buss);


            iv_picture.setVisibility(View.VISIBLE);
            ll_del.setVisibility(View.VISIBLE);
            iv_picture_buss.setVisibility(View.VISIBLE);
            ll_del_buss.setVisibility(View.VISIBLE);
            shopName = bean.getShopName();
            contactName = bean.getShopContact();
            contactTel = bean.getShopTel();
            otherTel = bean.getOtherTel();
            // Concatenation turns the bean's value into text, so a value of 1 becomes "1" and
            // shows the first label below; any other value shows the second.
            sex = bean.getShopSex()+"";
            et_store_name.setText(shopName);
            et_client_name.setText(contactName);
            et_phone.setText(contactTel);
            if(!TextUtils.isEmpty(otherTel))
                et_phone2.setText(otherTel);
            if("1".equals(sex))
                tv_sex.setText("男");
            else
                tv_sex.setText("女");
            tv_address.setText(bean.getShopAddress());

            //存储对应的位置信息
            patch_state = bean.getPatchState();
            patch_city = bean.getPatchCity();
            patch_town = bean.getPatchTown();
            patch_street = bean.getPatchStreet();
            patch_address = bean.getPatchAddress();
            // Coordinates are parsed only when both strings are present; otherwise they stay 0 and
            // requestCreateClient sends an empty GPS string.
            if(!TextUtils.isEmpty(bean.getShopLng())&&!TextUtils.isEmpty(bean.getShopLat())){
                longitude = MathUtils.stringToDouble(bean.getShopLng());
                latitude = MathUtils.stringToDouble(bean.getShopLat());
            }

            // Refreshes the submit button's look now that the fields are filled; the text watchers
            // may also fire from the setText calls above.
            updataBtn();
        }
    }

    /**
     * Builds the request from the field values captured by the submit branch of onClick, plus the
     * image paths and location state. The server reply comes back through create_shop().
     */
    private void requestCreateClient(){
        CreateClientBean requestBean = new CreateClientBean();
        requestBean.setImages(images);
        requestBean.setShopName(shopName);
        requestBean.setContactName(contactName);
        requestBean.setContactTel(contactTel);
        requestBean.setBusiness(images_buss);
        // An empty or null otherTel is sent as "", so the request always carries a string.
        if(TextUtils.isEmpty(otherTel))
            requestBean.setOtherTel("");
        else
            requestBean.setOtherTel(otherTel);
        requestBean.setSex(sex);
        String lngLat = "";
        // Longitude comes first. For example, longitude 113.5 and latitude 22.5 give "113.5,22.5";
        // a longitude of exactly 0 is treated as no location and leaves the string empty.
        if(longitude!=0)
            lngLat = String.valueOf(longitude)+","+ String.valueOf(latitude);
        requestBean.setPartnerGps(lngLat);
        requestBean.setPatchState(patch_state);
        requestBean.setPatchCity(patch_city);
        requestBean.setPatchTown(patch_town);
        requestBean.setPatchStreet(patch_street);
        requestBean.setPatchAddress(patch_address);
        mPresenter.create_shop(requestBean);

    }

    @Override
    protected void initEvent() {
        ll_add_image_shop.setOnClickListener(this);
        ll_del.setOnClickListener(this);
        iv_picture.setOnClickListener(this);
        ll_add_image_business.setOnClickListener(this);
        ll_del_buss.setOnClickListener(this);
        iv_picture_buss.setOnClickListener(this);
        ll_address.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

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
            }
        });

        // Each tap opens a new choice dialog over sexList; the chosen label is shown in tv_sex and
        // encoded into sex.
        ll_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomFourAndThreeItemChooseDialog(mContext, sexList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String data) {
                        if("男".equals(data))
                            sex = "1";
                        else
                            sex = "2";
                        tv_sex.setText(data);
                    }
                }).show();
            }
        });
    }

    /**
     * Shop-front photos (imageType 1) upload as "img" and every other slot as "business". The
     * presenter reports back through uploadTempImageSuccess.
     */
    private void requestUploadImage(File file){
        String type = "img";
        if(imageType != 1)
            type = "business";
        mPresenter.uploadTempImage(this,file,type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The preview needs outImageUri, which is set only by a camera or gallery pick here; a
            // photo shown from the loaded detail alone has none, so the toast appears.
            case R.id.iv_picture:
                if(outImageUri != null){
                    ArrayList<Uri> list = new ArrayList<>();
                    list.add(outImageUri);
                    ShowBitmapPicActivity.navigateTo((Activity) mContext,list);
                }else{
                    toast("暂无图片信息");
                }

                break;
            case R.id.iv_picture_buss:
                if(outImageUri_buss != null){
                    ArrayList<Uri> list = new ArrayList<>();
                    list.add(outImageUri_buss);
                    ShowBitmapPicActivity.navigateTo((Activity) mContext,list);
                }else{
                    toast("暂无图片信息");
                }
                break;
            case R.id.ll_add_image_business:
                imageType = 2;
                startTakePhone();
                break;
            case R.id.ll_add_image_shop:
                imageType = 1;
                startTakePhone();
                break;
            case R.id.ll_address:
                // The lambda passed to PermissionHelper opens MapForChoosing. Its reply is handled
                // in onActivityResult under REQUEST_SELECT_ADDRESS_CODE, and the lambda returns
                // null because its callback type expects a value.
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getLocatioPermissions(), () -> {
                    Intent intent = new Intent(getApplication(), MapForChoosing.class);
                    startActivityForResult(intent, REQUEST_SELECT_ADDRESS_CODE);
                    return null;
                });



                break;
            // Shows the add button again and clears the server path, so the next submit sends an
            // empty shop image; outImageUri itself is left as it was.
            case R.id.ll_del:
                ll_add_image_shop.setVisibility(View.VISIBLE);
                ll_del.setVisibility(View.GONE);
                iv_picture.setVisibility(View.GONE);
                // productBitmap is the last photo decoded, for either slot; it is recycled only
                // while the other ImageView is hidden, so a photo still shown there stays intact.
                if (productBitmap != null && !productBitmap.isRecycled() && iv_picture_buss.getVisibility() != View.VISIBLE) {
                    productBitmap.recycle();
                }
                // An empty images makes updataBtn show the inactive background.
                images = "";
                updataBtn();
                break;
            case R.id.ll_del_buss:
                ll_add_image_business.setVisibility(View.VISIBLE);
                ll_del_buss.setVisibility(View.GONE);
                iv_picture_buss.setVisibility(View.GONE);
                if (productBitmap != null && !productBitmap.isRecycled() && iv_picture.getVisibility() != View.VISIBLE) {
                    productBitmap.recycle();
                }
                images_buss = "";
                updataBtn();
                break;
            // Reads each field only at submit time and checks them in order: store name, client
            // name, phone, then address. The first empty one shows a toast and stops. The address
            // check uses patch_state rather than the label text, and the photos are not checked
            // here.
            case R.id.tv_submit:
                shopName = et_store_name.getText().toString();
                if(TextUtils.isEmpty(shopName)){
                    toast("请输入门店名称");
                    return;
                }

                contactName = et_client_name.getText().toString();
                if(TextUtils.isEmpty(contactName)){
                    toast("请输入客户姓名 ");
                    return;
                }
                contactTel = et_phone.getText().toString();
                if(TextUtils.isEmpty(contactTel)){
                    toast("请输入手机号码 ");
                    return;
                }

                otherTel = et_phone2.getText().toString();

                if(TextUtils.isEmpty(patch_state)){
                    toast("请选择地址 ");
                    return;
                }
                // Stops a second confirmation dialog from stacking on repeated taps.
                if (null != createDialog && createDialog.isShowing()) {
                    return;
                }
                // The request is sent only when the user confirms; either button dismisses the
                // dialog.
                createDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？",
                        new TowCommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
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
     * Asks for camera permission before showing the camera/gallery chooser, so the gallery option
     * also waits on that grant.
     */
    public void startTakePhone() {
        PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
            // Avoids opening a second chooser while one is already showing.
            if (null != pickDialog && pickDialog.isShowing()) {
                return null;
            }

            pickDialog = new ShowPickDialog(mContext);
            pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
                @Override
                public void choosePhoto() {
                    Intent openAlbumIntent = new Intent(
                            Intent.ACTION_PICK);
                    openAlbumIntent.setType("image/*");

                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        File file = new File(mContext.getExternalCacheDir(), PHOTO_FILE_NAME);
                        tempFile = file;
                        if(imageType == 1)
                            outImageUri = getUriForFile(mContext,tempFile);
                        else
                            outImageUri_buss = getUriForFile(mContext,tempFile);

                    }
                    startActivityForResult(openAlbumIntent, PHOTO_REQUEST_GALLERY);
                    pickDialog.dismiss();
                }

                @Override
                public void pickPhone() {
                    try {
                        Intent openCameraIntent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            File file = new File(mContext.getExternalCacheDir(), PHOTO_FILE_NAME);
                            tempFile = file;

                            if(imageType == 1){
                                outImageUri = getUriForFile(mContext,tempFile);
                                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,outImageUri);
                            } else{
                                outImageUri_buss = getUriForFile(mContext,tempFile);
                                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,outImageUri_buss);
                            }
                            startActivityForResult(openCameraIntent, PHOTO_REQUEST_CAREMA);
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

    /**
     * On API 24 and above a content Uri from FileProvider is needed, since handing a file Uri to
     * another app there throws FileUriExposedException. The authority string must match the
     * provider declared in the manifest. Null arguments are rejected up front.
     */
    private Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(
                    context.getApplicationContext(),
                    "com.zxgp.xylogisticsSupplier.fileprovider",
                    file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String address;
        if (requestCode == REQUEST_SELECT_ADDRESS_CODE && resultCode == REQUEST_SELECT_ADDRESS_CODE) {

            if (data == null) {
                Toast.makeText(getApplication(), "无法获取定位数据!", Toast.LENGTH_LONG).show();
                return;
            }
            // Missing coordinates default to 0, which requestCreateClient then treats as no GPS.
            latitude = data.getDoubleExtra("latitude", 0);
            longitude = data.getDoubleExtra("longitude", 0);
            patch_state = data.getStringExtra("patch_state");
            patch_city = data.getStringExtra("patch_city");
            patch_town = data.getStringExtra("patch_town");
            patch_street = data.getStringExtra("patch_street");
            patch_address = data.getStringExtra("patch_address");
            patch_time = data.getStringExtra("time").toString();

            // An empty province means the map could not resolve a location, so the previous
            // address is kept.
            if (TextUtils.isEmpty(patch_state)) {
                Toast.makeText(getApplication(), "手机GPS无法获取经纬度~!", Toast.LENGTH_LONG).show();
                return;
            }
            //=====================================拼接地址
            address = "";
            // Parts are appended in order from province down to detail, and any part whose text
            // contains "null" is skipped. For example, a city of "null" leaves just the province,
            // town, street and detail joined together.
            if (!patch_state.toString().contains("null")) {
                address += patch_state;
            }
            if (!patch_city.toString().contains("null")) {
                address += patch_city;
            }
            if (!patch_town.toString().contains("null")) {
                address += patch_town;
            }
            if (!patch_street.toString().contains("null")) {
                address += patch_street;
            }
            if (!patch_address.toString().contains("null")) {
                address += patch_address;
            }
            if (address.toString().contains("null")) {
                address += "无法获取GPS";
            }

            tv_address.setText(address);
            isGPS = true;
            updataBtn();

        } else if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == RESULT_OK) {
            // The picked Uri becomes the slot's preview source. The rotation angle is read from
            // the file path resolved for that Uri, and the bitmap is rotated to match.
            if (data != null) {
                // 得到图片的全路径
                Uri uri = data.getData();
                Log.e("图片路径？？",data.getData()+"");
                if (uri == null) {
                    return;
                }
                try {
                    if(imageType == 1)
                        outImageUri = uri;
                    else
                        outImageUri_buss = uri;
                    int pictureDegree = ImageUtils.readPictureDegree(ImageUtils.getPath(mContext,uri));
                    //按拍摄角度旋转图片
                    productBitmap = ImageUtils.returnRotatePhoto2(mContext, uri, pictureDegree);
                    if (productBitmap != null) {
                        if(imageType == 1){
                            iv_picture.setVisibility(View.VISIBLE);
                            ll_del.setVisibility(View.VISIBLE);
                            iv_picture.setImageBitmap(productBitmap);
                        }else{
                            iv_picture_buss.setVisibility(View.VISIBLE);
                            ll_del_buss.setVisibility(View.VISIBLE);
                            iv_picture_buss.setImageBitmap(productBitmap);
                        }
                        // The shown bitmap is compressed and written to a file named after the
                        // current milliseconds; that file is what gets uploaded, not the original
                        // picture.
                        File file = AppUtils.bitmapToFile(ImageUtils.compressImage80(productBitmap),""+System.currentTimeMillis());
                        requestUploadImage(file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_OK) {
            // Reads the photo the camera wrote into tempFile. Here the rotation angle comes
            // straight from tempFile's path, while decoding goes through its FileProvider Uri.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                try {
                    if (null == tempFile)
                        return;
                    // Without tempFile there is nothing to decode, so the result is dropped.
                    Uri uri = getUriForFile(mContext, tempFile);

                    int pictureDegree = ImageUtils.readPictureDegree(tempFile.getPath());
                    //按拍摄角度旋转图片
                    productBitmap = ImageUtils.returnRotatePhoto2(mContext, uri, pictureDegree);
                    if (productBitmap != null) {
                        if(imageType == 1){
                            iv_picture.setVisibility(View.VISIBLE);
                            ll_del.setVisibility(View.VISIBLE);
                            iv_picture.setImageBitmap(productBitmap);

                        }else{
                            iv_picture_buss.setVisibility(View.VISIBLE);
                            ll_del_buss.setVisibility(View.VISIBLE);
                            iv_picture_buss.setImageBitmap(productBitmap);
                        }
                        File file = AppUtils.bitmapToFile(ImageUtils.compressImage80(productBitmap),""+System.currentTimeMillis());
                        requestUploadImage(file);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(this, "未找到存储卡，无法存储照片！",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void create_shop() {
        toast("提交成功");
        setResult(1);
        finish();
    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean resultBean) {
        if(imageType == 1)
            images = resultBean.getPath();
        else
            images_buss = resultBean.getPath();
        updataBtn();
    }



    /**
     * Only swaps the submit background: inactive when the shop image path, store name, client
     * name, phone or address label is empty. It does not block taps, which is why the submit
     * branch validates on its own.
     */
    private void updataBtn(){
        if(TextUtils.isEmpty(images) || TextUtils.isEmpty(et_store_name.getText().toString())||
                TextUtils.isEmpty(et_client_name.getText().toString())
                || TextUtils.isEmpty(et_phone.getText().toString()) || TextUtils.isEmpty(tv_address.getText().toString())
        ){
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        }
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("修改信息");
        gpsUtils = new GPSUtils(this);
        gpsUtils.start();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = bundle.getString("jsonData");
            if (!TextUtils.isEmpty(data)) {
                // Fields are prefilled only when the JSON extra is non-empty; otherwise the form
                // starts blank.
                detailBean = BaseApplication.mGson.fromJson(data, CustomerDetailBean.class);
                resetData(detailBean);
            }
            shopId = bundle.getString("shopId");
        }
        sexList.add("男");
        sexList.add("女");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gpsUtils != null) {
            gpsUtils.stop();
        }
        // Frees the decoded photo when the screen goes away. A delete that left neither slot
        // shown may already have recycled it, which recycle() tolerates.
        if (productBitmap != null) {
            productBitmap.recycle();
            productBitmap = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_client_info;
    }
}
