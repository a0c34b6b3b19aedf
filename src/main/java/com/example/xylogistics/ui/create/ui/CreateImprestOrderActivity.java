/*
 * Runs a screen for creating a prepayment order, with a client, an amount, a gift amount, a
 * payment method, up to three voucher photos and a remark. Save and submit both go through
 * checkOrder, a confirm dialog and requestCreateOrder to the presenter; createNewSuccess resets
 * the form three seconds later. Each photo is compressed and uploaded on a worker thread, and the
 * presenter's answer (uploadTempImageSuccess) gives the view its URL in two parallel lists. A
 * draft is kept as Base64 JSON in preferences under a per-account key. cacheInfo writes it on
 * every updateBtn call and in onDestroy, and checkCache offers to restore it when the screen
 * starts.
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
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.widget.NestedScrollView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowBitmapPicActivity;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.ui.create.contract.NewCreateImprestOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateImprestOrdersPresenter;
import com.example.xylogistics.ui.use.bean.ImprestOrderBean;
import com.example.xylogistics.ui.use.bean.ImprestOrderDetailBean;
import com.example.xylogistics.ui.use.bean.ReturnOrderActivonEvent;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ImageUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.SpUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建预收款订单
 */
public class CreateImprestOrderActivity extends BaseTActivity<NewCreateImprestOrdersPresenter> implements NewCreateImprestOrdersContract.View ,View.OnClickListener{

    private NestedScrollView scrollView;
    private LinearLayout ll_client_info;
    private TextView tv_client_name;
    private EditText et_payMoney;
    private EditText et_gift;
    private LinearLayout ll_pay_type;
    private TextView tv_pay_type;
    private EditText et_remark;
    TextView tv_remark_tip;
    private TextView tv_save;
    private TextView tv_submit;
    private LinearLayout ll_container_pic;
    private LinearLayout ll_add_pic;
    private TextView tv_save_time;

    private Context mContext;
    private boolean isUpdateCreateOrder=false;
    private TowCommomDialog commitDialog;
    private ShowPickDialog pickDialog;
    /**
     * Camera target file, created in pickPhone and read back in onActivityResult once the camera
     * returns RESULT_OK.
     */
    private File tempFile;
    private Uri outImageUri;
    private static final int REQUEST_ADD_STORE = 0;
    private static final int REQUEST_ADD_PRODUCT = 1;
    private static final int REQUEST_SCAN_CODE = 2;

    /**
     * 相机权限
     */
    private String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};
    /**
     * These codes must stay distinct from REQUEST_ADD_STORE, because onActivityResult tells
     * results apart only by request code.
     */
    private static final int PHOTO_REQUEST_CAREMA = 3;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 4;// 从相册中选择
    /**
     * imageUrlList and imageUrlFileList are parallel lists. An image view is added before its
     * upload finishes, and an upload may fail, so picViewList can be longer than the URL lists:
     * each view holds its own URL as its tag, and the delete handlers remove that URL.
     */
    private List<View> picViewList = new ArrayList<>();
    /**
     * Gains one entry for each camera photo that was turned into a preview.
     */
    private List<File> tempFileList = new ArrayList<>();
    private List<String> imageUrlList = new ArrayList<>();
    /**
     * Holds the file_path of each upload, at the same index as its path in imageUrlList; this
     * list, not imageUrlList, is what the draft cache stores.
     */
    private List<String> imageUrlFileList = new ArrayList<>();
    // The image whose upload is under way: the upload's answer is its URL.
    private View uploadPicView;
    private FinishCommomDialog finishCommomDialog;
    /**
     * Empty or null means no client is chosen; checkOrder refuses to continue and updateBtn shows
     * the not-ready button until it is set.
     */
    private String shopId;
    private  String note;
    /**
     * Both amounts are read from the fields in checkOrder, so requestCreateOrder sends whatever
     * checkOrder last captured.
     */
    private String payMoney;
    private String giftMoney;

    /**
     * Codes sent to the server: "1" for 现金, "2" for 微信, "3" for 支付宝, mapped from the label chosen
     * in the pay-type dialog.
     */
    private String payType="1";//支付方式
    /**
     * Labels shown in the pay-type dialog, in this order, filled once in initData.
     */
    private List<String> payList=new ArrayList<>();
    /**
     * Built lazily by getCacheKey and then reused for the life of the activity.
     */
    private String cacheKey;
    @Override
    protected void initView(View view) {
        scrollView=view.findViewById(R.id.scrollView);
        ll_client_info=view.findViewById(R.id.ll_client_info);
        tv_client_name=view.findViewById(R.id.tv_client_name);
        et_payMoney=view.findViewById(R.id.et_payMoney);
        et_gift=view.findViewById(R.id.et_gift);
        ll_pay_type=findViewById(R.id.ll_pay_type);
        tv_pay_type=findViewById(R.id.tv_pay_type);
        et_remark=view.findViewById(R.id.et_remark);
        tv_remark_tip=view.findViewById(R.id.tv_remark_tip);
        tv_save=view.findViewById(R.id.tv_save);
        tv_submit=view.findViewById(R.id.tv_submit);
        ll_container_pic=view.findViewById(R.id.ll_container_pic);
        ll_add_pic =view.findViewById(R.id.ll_add_pic);
        tv_save_time =view.findViewById(R.id.tv_save_time);
        // Shows the current time at start; cacheInfo refreshes the same label each time it runs.
        tv_save_time.setText("实时保存，保存时间 "+DateUtil.getStringForMM_DD(new Date()));
    }

    @Override
    protected void initData() {
        mContext=this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("预收款");

        payList.add("现金");
        payList.add("微信");
        payList.add("支付宝");
        tv_pay_type.setText("现金");

        // One filter instance limits both amount fields to two decimal places and at most
        // 999999.99.
        EditInputFilter filter=new EditInputFilter();
        filter.setPointerLength(2);
        filter.setMaxValue(999999.99);
        et_payMoney.setFilters(new InputFilter[]{filter});
        et_gift.setFilters(new InputFilter[]{filter});

        // Runs after the default pay label is set, so a restored draft's label and code replace
        // the default.
        checkCache();
    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
                // Only updates the counter text; for example, 12 characters show "12/200".
                tv_remark_tip.setText(s.toString().length()+"/200");
            }
        });

        et_payMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each amount edit refreshes the button and rewrites the draft. Gift and remark
                // edits have no such watcher, so they reach the cache on the next updateBtn call
                // or in onDestroy.
                updateBtn();
            }
        });

        ll_add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker dialog opens only after camera permission is granted; the callback
                // must return a value, so it returns null.
                PermissionHelper
                        .INSTANCE
                        .request(CreateImprestOrderActivity.this,
                                PermissionHelper
                                        .INSTANCE
                                        .getCameraPermissions()
                                , () -> {
                                    show();
                                    return null;
                                }
                        );
            }
        });
        et_payMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置光标不移动
                if(!TextUtils.isEmpty(et_payMoney.getText().toString())) et_payMoney.setSelection(et_payMoney.getText().toString().length());
            }
        });
        et_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置光标不移动
                if(!TextUtils.isEmpty(et_gift.getText().toString())) et_gift.setSelection(et_gift.getText().toString().length());
            }
        });

        ll_client_info.setOnClickListener(this);
        ll_pay_type.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_client_info:
                // Disabled until onActivityResult runs, so quick repeated taps cannot open the
                // client picker twice.
                ll_client_info.setClickable(false);
                Intent intent=new Intent(mContext, AddImprestShopActivity.class);
                intent.putExtra("orderType",1);
                startActivityForResult(intent, REQUEST_ADD_STORE);
                break;
            case R.id.ll_pay_type:
                // A chosen label outside the three known ones still shows in the text view but
                // leaves payType as it was.
                BottomFourAndThreeItemChooseDialog dialog=  new BottomFourAndThreeItemChooseDialog(mContext, payList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure( String city) {
                        if("现金".equals(city)){
                            payType="1";
                        }else if("微信".equals(city)){
                            payType="2";
                        }else if("支付宝".equals(city)){
                            payType="3";
                        }
                        tv_pay_type.setText(city);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_save:
                checkOrder("1");
                break;
            case R.id.tv_submit:
                checkOrder("2");
                break;
        }
    }

    /**
     * 检查参数
     * @param state 1:保存 2：提交
     */
    private void checkOrder(String state){
        // Checks run in this order and stop at the first failure: client, amount present, amount
        // non-zero, at least one uploaded image. The gift amount is optional and may be sent
        // empty.
        if(TextUtils.isEmpty(shopId)){
            toast("请选择客户");
            return;
        }
        payMoney=et_payMoney.getText().toString();
        if(TextUtils.isEmpty(payMoney)){
            toast("请输入金额");
            return;
        }
        // An amount of "0.00" passes the empty check but parses to 0 here and is rejected.
        if(MathUtils.stringToDouble(payMoney)==0){
            toast("金额需大于0");
            return;
        }
        // Counts only images whose upload has answered; a preview still uploading does not satisfy
        // this check.
        if(imageUrlList.size()==0){
            toast("请上传凭证");
            return;
        }
        giftMoney=et_gift.getText().toString();

        String str="1".equals(state)?"您确定要保存信息吗？":"您确定要提交信息吗？";
        // While a confirm dialog is showing, further taps do nothing; otherwise a new dialog is
        // built with the wording for the current state.
        if(commitDialog==null || !commitDialog.isShowing()){
            commitDialog = new TowCommomDialog(mContext, str,  new TowCommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // The request is started before the dialog is dismissed; a cancel only
                        // closes nothing here, so no request is made.
                        requestCreateOrder(state);
                        dialog.dismiss();
                    }
                }
            });
            commitDialog.show();
        }

    }

    private void requestCreateOrder(String state){
        // The image paths are sent to the presenter as one JSON array string. An image restored
        // from the draft holds its file URL, so the FTP host is stripped to give the upload path.
        List<String> imagePaths=new ArrayList<>();
        for (String imageUrl:imageUrlList) {
            // For example, ConstantsUrl.FTP_URL + "imprest/a.jpg" becomes "imprest/a.jpg", while a
            // path without that prefix is sent unchanged, giving imgs such as ["imprest/a.jpg"].
            imagePaths.add(imageUrl.replace(ConstantsUrl.FTP_URL,""));
        }
        String imgs=BaseApplication.mGson.toJson(imagePaths);
        mPresenter.createNew(shopId,payMoney,giftMoney,payType,imgs,et_remark.getText().toString(),state);
    }

    private void requestUploadImage(File file){
        // Called from the worker thread in addPicView; the presenter's answer comes back through
        // uploadTempImageSuccess, and "imprest" is passed along with the file.
        mPresenter.uploadTempImage(this,file,"imprest");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-enabled for every result, including cancels and photo results, since the client row
        // was disabled before launching the picker.
        ll_client_info.setClickable(true);

        if (requestCode == REQUEST_ADD_STORE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                shopId=bundle.getString("shopId");
                tv_client_name.setText(bundle.getString("shopName"));
                updateBtn();
                isUpdateCreateOrder=true;
            }
        }else if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                try {
                    // Reads the image's stored rotation and turns the bitmap by it, so both the
                    // preview and the uploaded copy are upright.
                    int degree = ImageUtils.readPictureDegree(ImageUtils.getPath(mContext, uri));
                    Bitmap bitmap=ImageUtils.returnRotatePhoto(mContext,uri,degree);
                    addPicView(bitmap,uri);
                } catch (Exception e) {
                    // Any failure in decoding is only logged, so no preview is added and no upload
                    // starts.
                    e.printStackTrace();
                }
            }
        }else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == Activity.RESULT_OK) {
            try {
                // tempFile is the file handed to the camera in pickPhone; it is only kept in
                // tempFileList after its preview was added.
                if(tempFile!=null){
                    Uri uri=ImageUtils.getUriForFile(mContext,tempFile);
                    int degree = ImageUtils.readPictureDegree(tempFile.getPath());
                    Bitmap bitmap=ImageUtils.returnRotatePhoto(mContext,uri,degree);
                    addPicView(bitmap,uri);
                    tempFileList.add(tempFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateBtn(){
        // Every call also writes the draft, so all callers of updateBtn double as save points.
        cacheInfo();
        // Only changes the look of the submit button and never disables it. The ready look does
        // not test for a non-zero amount, so "0" shows ready and is then rejected by checkOrder.
        if(!TextUtils.isEmpty(shopId) && imageUrlList.size()>0 && !TextUtils.isEmpty(et_payMoney.getText().toString())){
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        }else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean bean) {
        // The loading dialog holds the screen until the answer, so it is uploadPicView's; an image
        // deleted before its answer gets no URL.
        if(picViewList.contains(uploadPicView)){
            // Setting the tag here lets the delete handler find this URL's index; both lists gain
            // an entry together so their indexes stay aligned.
            uploadPicView.setTag(bean.getPath());
            imageUrlList.add(bean.getPath());
            imageUrlFileList.add(bean.getFile_path());
        }
        // Refreshes the button and stores the new image list in the draft.
        updateBtn();
    }

    public void addPicView(Bitmap bitmap,Uri uri){
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(),bitmap);
        // Rounds the local preview's corners by 10 pixels.
        roundedBitmapDrawable.setCornerRadius(10.0f);

        // Inflated without a parent, so the view only joins the layout when added to
        // ll_container_pic below.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_pic_layout_4,null);
        ImageView picImage=view.findViewById(R.id.iv_pic);
        picImage.setImageDrawable(roundedBitmapDrawable);
        LinearLayout ll_del=view.findViewById(R.id.ll_del);

        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's own URL is its tag; one whose upload has not answered has none.
                int index=imageUrlList.indexOf(view.getTag());
                picViewList.remove(view);
                ll_container_pic.removeView(view);
                if(index>=0){
                    imageUrlList.remove(index);
                    imageUrlFileList.remove(index);
                }
                // The add tile reappears once fewer than three previews remain.
                if(picViewList.size()>=3){
                    ll_add_pic.setVisibility(View.GONE);
                }else {
                    ll_add_pic.setVisibility(View.VISIBLE);
                }
            }
        });
        picImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a full-screen view of the local image's URI, not of its uploaded URL.
                List<Uri> uris=new ArrayList<>();
                uris.add(uri);
                if(uris.size()>0){
                    ShowBitmapPicActivity.navigateTo((Activity) mContext,(ArrayList<Uri>) uris);
                }else {
                    Toast.makeText(mContext,"暂无图片信息",Toast.LENGTH_LONG).show();
                }
            }
        });

        picViewList.add(view);
        // Marks this view as the one awaiting an upload answer, which uploadTempImageSuccess
        // checks against picViewList.
        uploadPicView=view;
        // Index 0 puts the newest image first in the row.
        ll_container_pic.addView(view,0);
        // With three previews the add tile is hidden, so no fourth photo can be picked from this
        // screen.
        if(picViewList.size()>=3){
            ll_add_pic.setVisibility(View.GONE);
        }else {
            ll_add_pic.setVisibility(View.VISIBLE);
        }

        // Compression, writing the file and starting the upload happen off the UI thread; the file
        // is named after the current time in milliseconds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap1=ImageUtils.compressImage80(bitmap);
                String str=System.currentTimeMillis()+"";
                File file= AppUtils.bitmapToFile(bitmap1,str);
                requestUploadImage(file);
            }
        }).start();
    }

    public void addPicView(String imageUrl){
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_pic_layout_4,null);
        ImageView picImage=view.findViewById(R.id.iv_pic);
        // Loads the stored URL with rounded corners, showing R.drawable.errsp if loading fails.
        GlideUtils.loadImageRound(mContext,imageUrl, R.drawable.errsp,2,picImage);
        LinearLayout ll_del=view.findViewById(R.id.ll_del);

        // Same delete logic as the bitmap version: find the tag's index, drop the view and, when
        // found, both list entries, then update the add tile.
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index=imageUrlList.indexOf(view.getTag());
                picViewList.remove(view);
                ll_container_pic.removeView(view);
                if(index>=0){
                    imageUrlList.remove(index);
                    imageUrlFileList.remove(index);
                }
                if(picViewList.size()>=3){
                    ll_add_pic.setVisibility(View.GONE);
                }else {
                    ll_add_pic.setVisibility(View.VISIBLE);
                }
            }
        });
        picImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> imageUrls=new ArrayList<>();
                imageUrls.add(imageUrl);
                if(!TextUtils.isEmpty(imageUrl)){
                    // Opens the remote image by URL, unlike the local preview, which opens a URI.
                    ShowOriginPicActivity.navigateTo((Activity) mContext,imageUrl,(ArrayList<String>) imageUrls);
                }else {
                    Toast.makeText(mContext,"暂无图片信息",Toast.LENGTH_LONG).show();
                }
            }
        });
        // A restored image already has its URL, so the tag and lists are set at once instead of
        // waiting for an upload answer.
        view.setTag(imageUrl);
        imageUrlList.add(imageUrl);
        // Stores the same value in both lists, so after a restore imageUrlList holds the file
        // URLs that were cached; requestCreateOrder strips their host before sending.
        imageUrlFileList.add(imageUrl);
        picViewList.add(view);
        ll_container_pic.addView(view,0);
        if(picViewList.size()>=3){
            ll_add_pic.setVisibility(View.GONE);
        }else {
            ll_add_pic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Names camera files in the external cache directory as 0.jpg, 1.jpg and so on; it starts at 0
     * for each new activity, so names repeat across screens.
     */
    private int count = 0;
    public void show() {
        // Only one picker dialog at a time; taps while it is showing do nothing.
        if (pickDialog == null || !pickDialog.isShowing()) {
            pickDialog = new ShowPickDialog(mContext);
            pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
                @Override
                public void choosePhoto() {
                    // Lets the user pick any image; the result returns to onActivityResult under
                    // PHOTO_REQUEST_GALLERY.
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                    pickDialog.dismiss();

                }

                @Override
                public void pickPhone() {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        //判断是否有SD卡
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            tempFile = new File(mContext.getExternalCacheDir(),
                                    (count++) + ".jpg");
                            outImageUri = ImageUtils.getUriForFile(mContext,tempFile);
                            // EXTRA_OUTPUT makes the camera write the full image into tempFile,
                            // which is why the result branch reads that file instead of the
                            // returned intent.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    outImageUri);
                            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
                        } else {
                            Toast.makeText(mContext, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The dialog closes whether or not the camera could be started.
                    pickDialog.dismiss();
                }
            });
            pickDialog.show();
        }
    }

    /**
     * Contract callbacks this screen takes no action on.
     */
    @Override
    public void getList(List<ImprestOrderBean> listBeans) {

    }

    @Override
    public void getDetail(ImprestOrderDetailBean bean) {

    }

    @Override
    public void confirmImprestOrder() {

    }

    @Override
    public void cancelOrder() {

    }

    @Override
    public void createNewSuccess() {

        // Runs right after a successful save or submit: shows the success dialog, resets the form
        // after 3000 ms and posts the return event.
        isUpdateCreateOrder=false;
        AlertFinishDialog alertFinishDialog=new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertFinishDialog.show();

        // The timer runs once on its own thread after three seconds; view changes are moved to the
        // UI thread below.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                CreateImprestOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_client_name.setText("");
                        shopId="";
                        // Removes only the previews tracked in picViewList, then clears all three
                        // image lists so they start empty and aligned.
                        for (int i = 0; i < picViewList.size(); i++) {
                            ll_container_pic.removeView(picViewList.get(i));
                        }
                        imageUrlList.clear();
                        imageUrlFileList.clear();
                        picViewList.clear();
                        ll_add_pic.setVisibility(View.VISIBLE);
                        et_payMoney.setText("");
                        et_gift.setText("");
                        et_remark.setText("");
                        tv_pay_type.setText("现金");
                        payType="1";
                        // With every field now empty cacheInfo writes nothing, since only the pay
                        // label is left and it does not count; the stored draft is then removed on
                        // the next line.
                        updateBtn();
                        isUpdateCreateOrder=false;
                        SpUtils.remove(CreateImprestOrderActivity.this,getCacheKey());

                        // Scrolls back to the top so the fresh form starts at the client row.
                        scrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                // Cancels the timer after its single run so its thread ends.
                t.cancel();
            }
        }, 3000);

        // Posted immediately, before the three-second reset.
        EventBus.getDefault().post(new ReturnOrderActivonEvent());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_imprest_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the draft as the screen closes, so gift and remark edits made since the last
        // updateBtn call are kept.
        cacheInfo();
    }

    private String getCacheKey(){
        if(TextUtils.isEmpty(cacheKey)){
            // The key depends on the stored "userAccount", so each account has its own draft; it
            // is computed once per activity.
            cacheKey="CACHE_IMPREST_ORDER_"+SpUtils.getString(this,"userAccount","");
        }
        return cacheKey;
    }

    private void checkCache(){
        try {
            // Reads the Base64 text that cacheInfo wrote, decodes it and parses the JSON into a
            // map of strings.
            String cacheInfor=SpUtils.getString(getCacheKey(),"");
            byte[] bt = Base64.decode(cacheInfor, Base64.DEFAULT);
            String json=new String(bt);
            // With no stored draft the decoded text is empty and nothing is offered.
            if(!TextUtils.isEmpty(json)){
                Map<String, String> myMap = new HashMap<String, String>();
                Map<String, String> temMap=BaseApplication.mGson.fromJson(json, myMap.getClass());
                if(temMap!=null){
                    // The user chooses: confirm fills the form from the draft, decline deletes the
                    // stored draft.
                    TowCommomDialog dialog = new TowCommomDialog(mContext, "是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dl, boolean confirm) {
                            if (confirm) {
                                initCacheData(temMap);
                                dl.dismiss();
                            }else {
                                SpUtils.remove(mContext,getCacheKey());
                            }
                        }
                    });
                    dialog.setPositiveButtonColor("#3388FF");
                    dialog.show();
                }

            }
        }catch (Exception e){
            // A draft that cannot be decoded or parsed is ignored: no dialog is shown and the
            // stored value stays.
            e.printStackTrace();
        }
    }
    private void initCacheData(Map<String, String> temMap){
        // Keys match those written by cacheInfo; each field is restored only when its key is
        // present.
        if(temMap.containsKey("shopId")){
            this.shopId=temMap.get("shopId").toString();
            tv_client_name.setText(temMap.get("shopName"));
        }
        if(temMap.containsKey("et_payMoney")){
            et_payMoney.setText(temMap.get("et_payMoney"));
        }
        if(temMap.containsKey("et_gift")){
            et_gift.setText(temMap.get("et_gift"));
        }
        if(temMap.containsKey("tv_pay_type")){
            // The code is taken from its own "payType" key, which cacheInfo always writes together
            // with "tv_pay_type".
            this.payType=temMap.get("payType");
            tv_pay_type.setText(temMap.get("tv_pay_type"));
        }
        if(temMap.containsKey("imageUrlFileList")){
            String fileListStr=temMap.get("imageUrlFileList");
            if(!TextUtils.isEmpty(fileListStr)){
                List<String> lstIds = BaseApplication.mGson.fromJson(fileListStr, new TypeToken<List<String>>() {}.getType());
                if(lstIds!=null && lstIds.size()>0){
                    for (String imageUrl:lstIds) {
                        // Each cached file URL becomes a preview through addPicView(String), which
                        // also refills both URL lists.
                        addPicView(imageUrl);
                    }
                }
            }
        }
        if(temMap.containsKey("et_remark")){
            et_remark.setText(temMap.get("et_remark"));
        }

        // Refreshes the button and writes the restored state back to the draft.
        updateBtn();
    }
    private void cacheInfo(){
        // The shown save time is refreshed even when nothing ends up being written.
        tv_save_time.setText("实时保存，保存时间 "+DateUtil.getStringForMM_DD(new Date()));

        // Set by client, amounts, images or remark, but not by the pay type. That label always
        // holds text, starting as "现金", so an untouched form stores nothing, and the value stored
        // before is left as it is.
        boolean isCache=false;
        Map<String, String> myMap = new HashMap<String, String>();
        if(!TextUtils.isEmpty(shopId)){
            myMap.put("shopId",shopId);
            myMap.put("shopName",tv_client_name.getText().toString());
            isCache=true;
        }
        if(!TextUtils.isEmpty(et_payMoney.getText().toString())){
            myMap.put("et_payMoney",et_payMoney.getText().toString());
            isCache=true;
        }
        if(!TextUtils.isEmpty(et_gift.getText().toString())){
            myMap.put("et_gift",et_gift.getText().toString());
            isCache=true;
        }
        if(!TextUtils.isEmpty(tv_pay_type.getText().toString())){
            myMap.put("tv_pay_type",tv_pay_type.getText().toString());
            myMap.put("payType",payType);
        }
        // Caches the upload file paths; on restore these come back as the URLs of the previews.
        if(imageUrlFileList!=null && imageUrlFileList.size()>0){
            String str= BaseApplication.mGson.toJson(imageUrlFileList);
            myMap.put("imageUrlFileList",str);
            isCache=true;
        }
        if(!TextUtils.isEmpty(et_remark.getText().toString())){
            myMap.put("et_remark",et_remark.getText().toString());
            isCache=true;
        }
        if(isCache){
            String str= BaseApplication.mGson.toJson(myMap);
            // Stored as Base64 of the UTF-8 JSON, which checkCache decodes when the screen starts.
            SpUtils.setString(getCacheKey(),Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }

    }
}
