/*
 * Builds a return order on one screen: the user picks a customer, a salesperson, a delivery type
 * and a return reason, adds products and up to three photos, then saves (state "0") or submits
 * (state "1") through the presenter. The form is filled from a reloaded order passed as JSON in
 * the intent. When no detailBean extra is passed, it can instead be filled from a Base64-encoded
 * JSON map kept in SpUtils under a per-account key, which cacheInfo rewrites after most edits and
 * on destroy. The product picker, the scanner and the edit dialog all write into
 * selectProductList, which the adapter shows and which amountInTotal, updateBtn and
 * requestCreateOrder read. Photos appear at once and are uploaded on a worker thread, and their
 * server paths are recorded only when the upload answers.
 */
package com.example.xylogistics.ui.create.ui;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.BottomAddNewProductDialog;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.lateralspreads.ShowBitmapPicActivity;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.ui.create.adapter.CreateReturnProductAdapter;
import com.example.xylogistics.ui.create.bean.RequestCreateReturnOrderBean;
import com.example.xylogistics.ui.create.bean.RequestProductDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateReturnOrderContract;
import com.example.xylogistics.ui.create.presenter.NewCreateReturnOrderPresenter;
import com.example.xylogistics.ui.scan.ui.ScanCodeActivity;
import com.example.xylogistics.ui.use.bean.ReloadReturnOrderDetailBean;
import com.example.xylogistics.ui.use.bean.ReturnOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.ReturnOrderDetailBean;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ImageUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.SpUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View of the return-order contract, so the presenter reports back through
 * put_new_abnormal, get_counterman_info and uploadTempImageSuccess. It is also the shared click
 * listener for the form rows and buttons, and the switch in onClick dispatches each one by its
 * view id.
 */
public class CreateReturnOrderActivity extends BaseTActivity<NewCreateReturnOrderPresenter> implements NewCreateReturnOrderContract.View, View.OnClickListener {


    /**
     * Rows that open a picker or another screen when tapped. Their values show in the matching tv_
     * views declared next.
     */
    private LinearLayout ll_client_info, ll_sale_man, ll_remark, ll_pink_type;
    private TextView tv_client_name, tv_sale_name, tv_remark, tv_scan, tv_select_product, tv_product_num, tv_product_price, tv_save, tv_submit, tv_pink_type;
    /**
     * Set to true when the customer, the products or a scanned product change, and reset to false
     * once a save or submit succeeds.
     */
    private boolean isUpdateCreateOrder = false;


    private NestedScrollView scrollView;


    private Context mContext;
    /**
     * Id of the chosen customer. While it is empty, scanning, product picking, save and submit are
     * refused, and updateBtn keeps the submit button in its second style.
     */
    private String shopId;
    /**
     * Id of the chosen salesperson. It is looked up by name in salemanList when a name is picked,
     * and set to "" when the placeholder entry is picked.
     */
    private String countermanId;
    /**
     * Names shown in the salesperson wheel. The "请选择" placeholder comes first, followed by the
     * names in salemanList order, so a picked name maps back to an id by a name search.
     */
    private List<String> mSelectSalemanList;
    private List<SalemanBean> salemanList;
    // 选中的商品
    private List<ProductBean> selectProductList;

    /**
     * Kept in a field so that editProduct can refuse to open a second dialog while one is still
     * showing.
     */
    private BottomAddNewProductDialog bottomAddProductDialog;


    /**
     * Request codes 0 to 4, together with the two photo codes below, are all distinct, so each
     * onActivityResult branch matches exactly one launch.
     */
    private static final int REQUEST_ADD_STORE = 0;
    private static final int REQUEST_ADD_PRODUCT = 1;
    private static final int REQUEST_SCAN_CODE = 2;

    private RecyclerView recycleView;
    private CreateReturnProductAdapter createReturnProductAdapter;
    /**
     * Kept so that checkReturnOrder ignores a second tap while the confirm dialog is already on
     * screen.
     */
    private TowCommomDialog commitDialog;


    private ShowPickDialog pickDialog;
    // 保存拍照得到的照片的地址
    private Uri outImageUri;
    /**
     * The camera request writes its image into tempFile. The result branch reads that file and not
     * the returned Intent.
     */
    private static final int PHOTO_REQUEST_CAREMA = 3;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 4;// 从相册中选择
    private LinearLayout ll_add_pic;
    private LinearLayout ll_container_pic;
    /**
     * Set by pickPhone just before the camera launches, and read when the camera result arrives. A
     * result with no file set is ignored.
     */
    private File tempFile;
    private FinishCommomDialog finishCommomDialog;
    /**
     * Formats the total with at least one integer digit and exactly three decimals. For example,
     * 12.5 becomes "12.500" and 0 becomes "0.000".
     */
    private DecimalFormat df = new DecimalFormat("######0.000");
    private TextView tv_save_time;
    /**
     * Only declared here. requestCreateOrder and checkReturnOrder take their own state parameter.
     */
    private String state;

    // 相机权限
    private String[] CAMERA_PERMISSION = {
            Manifest.permission.CAMERA,
    };


    /**
     * Holds every picture view now on screen, both remote and local. Its size alone drives the
     * three-picture limit on the add button.
     */
    private List<View> picViewList = new ArrayList<>();
    private List<File> tempFileList = new ArrayList<>();
    /**
     * Server paths of the uploaded or reloaded pictures, index-aligned with imageUrlFileList.
     * requestCreateOrder sends these with ConstantsUrl.FTP_URL stripped out.
     */
    private List<String> imageUrlList = new ArrayList<>();

    /**
     * File paths that run parallel to imageUrlList. This is the list that cacheInfo stores and
     * that initCacheData re-adds as remote pictures.
     */
    private List<String> imageUrlFileList = new ArrayList<>();
    // The picture whose upload is under way: the upload's answer is its URL.
    private View uploadPicView;
    /**
     * Never reassigned in this class, so every request carries order kind "1".
     */
    private String orderKind = "1";
    /**
     * Holds "1" or "2". It is set from supplierKind, then from a reloaded order or the cache, then
     * by the delivery picker, and it is reset after a successful save.
     */
    private String deliveryType = "1";// 1-共享  2-商行
    /**
     * Return reasons for the wheel. The "请选择" placeholder comes first, and picking it clears the
     * reason.
     */
    private List<String> remarkList = new ArrayList<>();
    /**
     * Delivery options offered by the picker. initData fills it from supplierKind, and a reloaded
     * order may append to it.
     */
    private List<String> pinkList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_return_order;
    }

    @Override
    protected void initView(View rootView) {
        // Most views are looked up under rootView. ll_remark and tv_remark are found through the
        // activity itself.
        scrollView = rootView.findViewById(R.id.scrollView);
        ll_client_info = rootView.findViewById(R.id.ll_client_info);
        tv_client_name = rootView.findViewById(R.id.tv_client_name);
        ll_sale_man = rootView.findViewById(R.id.ll_sale_man);
        tv_sale_name = rootView.findViewById(R.id.tv_sale_name);
        ll_remark = findViewById(R.id.ll_remark);
        tv_remark = findViewById(R.id.tv_remark);
        ll_pink_type = rootView.findViewById(R.id.ll_pink_type);
        tv_pink_type = rootView.findViewById(R.id.tv_pink_type);
        tv_scan = rootView.findViewById(R.id.tv_scan);
        tv_select_product = rootView.findViewById(R.id.tv_select_product);
        tv_product_num = rootView.findViewById(R.id.tv_product_num);
        tv_product_price = rootView.findViewById(R.id.tv_product_price);
        recycleView = rootView.findViewById(R.id.recycleView);
        tv_save = rootView.findViewById(R.id.tv_save);
        tv_submit = rootView.findViewById(R.id.tv_submit);
        ll_container_pic = rootView.findViewById(R.id.ll_container_pic);
        ll_add_pic = rootView.findViewById(R.id.ll_add_pic);
        tv_save_time = rootView.findViewById(R.id.tv_save_time);
        // Stamps the save-time label when the screen opens. cacheInfo refreshes it with each later
        // save.
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));
    }

    @Override
    protected void initData() {
        // The adapter is bound to selectProductList before reloadSaleOrder runs, so the
        // notifyDataSetChanged calls made while reloading reach a live adapter.
        mContext = this;
        setStatusBarColor(CreateReturnOrderActivity.this, Color.parseColor("#FFFFFF"));
        tv_title.setText("新建退货单");
        mSelectSalemanList = new ArrayList<>();
        selectProductList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        createReturnProductAdapter = new CreateReturnProductAdapter(CreateReturnOrderActivity.this, selectProductList, R.layout.item_create_return_order_product);
        recycleView.setAdapter(createReturnProductAdapter);


        // The salesperson list is requested early. If countermanId is already set when the answer
        // comes back, get_counterman_info writes the matching name into the label.
        requestGetCountermanInfo();

        remarkList.add("请选择");
        remarkList.add("商品卖不动");
        remarkList.add("商品即将过期");
        remarkList.add("商品质量问题");

        // Maps supplierKind to the delivery options. "1" and any unknown value offer only 共享配送,
        // "2" and "3" offer both with 共享配送 preselected, and "4" offers only 商行配送 and sets
        // deliveryType to "2". In every other case deliveryType becomes "1".
        String supplierKind = SpUtils.getString(this, "supplierKind", "");
        if ("1".equals(supplierKind)) {
            pinkList.add("共享配送");
            tv_pink_type.setText("共享配送");
            deliveryType = "1";
        } else if ("2".equals(supplierKind)) {
            pinkList.add("共享配送");
            pinkList.add("商行配送");
            tv_pink_type.setText("共享配送");
            deliveryType = "1";
        } else if ("3".equals(supplierKind)) {
            pinkList.add("共享配送");
            pinkList.add("商行配送");
            tv_pink_type.setText("共享配送");
            deliveryType = "1";
        } else if ("4".equals(supplierKind)) {
            pinkList.add("商行配送");
            tv_pink_type.setText("商行配送");
            deliveryType = "2";
        } else {
            pinkList.add("共享配送");
            tv_pink_type.setText("共享配送");
            deliveryType = "1";
        }

        // Runs last, so a reloaded order or the cache can override the defaults set above.
        reloadSaleOrder();
    }

    /**
     * Built lazily by getCacheKey and then reused for the life of the activity.
     */
    private String cacheKey;

    /**
     * Reads two optional extras. "jsonData" supplies the customer, salesperson, reason and
     * products, and "detailBean" supplies the photos and the delivery type. The cache is offered
     * only when no detailBean extra is present.
     */
    private void reloadSaleOrder() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String jsonData = extras.getString("jsonData");
            if (!TextUtils.isEmpty(jsonData)) {
                ReloadReturnOrderDetailBean detailBean = BaseApplication.mGson.fromJson(jsonData, ReloadReturnOrderDetailBean.class);
                if (detailBean != null) {
                    tv_client_name.setText(detailBean.getData().getShopName());
                    shopId = detailBean.getData().getShopId();

                    tv_sale_name.setText(detailBean.getData().getCountermanName());
                    countermanId = detailBean.getData().getCountermanId();

                    if (detailBean.getData().getRemarksInfo() != null) {
                        tv_remark.setText(detailBean.getData().getRemarksInfo());
                    } else {
                        tv_remark.setText("");
                    }
                    // Clears the list first, so a reloaded order replaces any products and is
                    // never merged with them.
                    selectProductList.clear();
                    List<ProductBean> product = detailBean.getProduct();
                    if (product != null) {

                        List<ProductBean> copyList = new ArrayList<>();
                        for (int i = 0; i < product.size(); i++) {
                            ProductBean productBean = product.get(i);
                            //复制副本对象
                            ProductBean productBeanCopy = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(productBean), ProductBean.class);
                            if (productBeanCopy.getResultUnits() != null) {
                                productBeanCopy.getResultUnits().clear();
                            } else {
                                productBeanCopy.setResultUnits(new ArrayList<>());
                            }

                            if (productBeanCopy.getResult_units_total() != null) {
                                productBeanCopy.getResult_units_total().clear();
                            } else {
                                productBeanCopy.setResult_units_total(new ArrayList<>());
                            }

                            List<ProductUnitBean> clList = new ArrayList<>();
                            List<ProductUnitBean> zsList = new ArrayList<>();

                            List<ProductUnitBean> dhList = new ArrayList<>();


                            // Loops over the original product's units, because the copy's own list
                            // was cleared just above.
                            List<ProductUnitBean> resultUnits = productBean.getResultUnits();
                            for (int j = 0; j < resultUnits.size(); j++) {
                                ProductUnitBean productUnitBean = resultUnits.get(j);
                                //复制副本对象
                                ProductUnitBean productBeanUnitCopy = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(productUnitBean), ProductUnitBean.class);
                                // The editable quantity starts at the returned productQty. The
                                // same value and the unit money are also kept as the original
                                // quantity and money.
                                productBeanUnitCopy.setSelectNun(productBeanUnitCopy.getProductQty());
                                //原始的数量，也就是接口返回的数量，不可修改
                                productBeanUnitCopy.setOriginalSelectNum(productBeanUnitCopy.getProductQty());
                                //原始的金额，也就是接口返回的金额，不可修改
                                productBeanUnitCopy.setOriginalUnitsMoney(productBeanUnitCopy.getUnitsMoney());
                                productBeanUnitCopy.setUnitsId(productBeanUnitCopy.getUnitsId());
                                productBeanCopy.getResultUnits().add(productBeanUnitCopy);

                                // Adds a summary unit to result_units_total for each returned
                                // unit. Unlike onSureSelect, it keeps units whose quantity is zero
                                // as well.
                                ProductUnitBean productUnitBeanCopy = new ProductUnitBean();
                                productUnitBeanCopy.setSelectNun(productBeanUnitCopy.getProductQty());
                                productUnitBeanCopy.setUnits(productBeanUnitCopy.getUnits());
                                productUnitBeanCopy.setUnitsId(productBeanUnitCopy.getUnitsId());
                                productUnitBeanCopy.setUnitsMoney(productBeanUnitCopy.getUnitsMoney());
                                productUnitBeanCopy.setUnitsSum(productBeanUnitCopy.getUnitsSum());
                                productUnitBeanCopy.setUnitsVolume(productBeanUnitCopy.getUnitsVolume());
                                productUnitBeanCopy.setUnitsWeight(productBeanUnitCopy.getUnitsWeight());
                                productBeanCopy.getResult_units_total().add(productUnitBeanCopy);
                            }
                            // The cl, zs and dh unit lists on the copy are set to new empty lists.
                            productBeanCopy.setResult_units_cl(clList);
                            productBeanCopy.setResult_units_zs(zsList);
                            productBeanCopy.setResult_units_dh(dhList);
                            copyList.add(productBeanCopy);
                        }
                        selectProductList.addAll(copyList);
                        createReturnProductAdapter.notifyDataSetChanged();
                        // amountInTotal writes the locally computed sum. The next line then
                        // replaces the price label with the amount the server returned.
                        amountInTotal();

                        tv_product_price.setText(detailBean.getData().getAmountTotal());
                        tv_product_num.setText("共 " + selectProductList.size() + " 类商品");
                        updateBtn();
                    }
                }
            }

            // Photos from the detail bean are added as remote pictures, so their URLs go into both
            // URL lists straight away.
            String detailBeanData = extras.getString("detailBean");
            if (!TextUtils.isEmpty(detailBeanData)) {
                ReturnOrderDetailBean returnOrderDetailBean = BaseApplication.mGson.fromJson(detailBeanData, ReturnOrderDetailBean.class);
                if (returnOrderDetailBean != null) {
                    List<String> imageList = returnOrderDetailBean.getImageList();
                    if (imageList != null && imageList.size() > 0) {
                        for (int i = 0; i < imageList.size(); i++) {
                            addPicView(imageList.get(i));
                        }
                    }
                }
                // Sets the delivery label from the order's own type. A value other than "1" or "2"
                // leaves the label as initData set it.
                deliveryType = returnOrderDetailBean.getDeliveryType();
                if ("1".equals(deliveryType)) {
                    pinkList.add("共享配送");
                    tv_pink_type.setText("共享配送");
                } else if ("2".equals(deliveryType)) {
                    pinkList.add("商行配送");
                    tv_pink_type.setText("商行配送");
                }
            } else {
                // The cache is checked only when no detailBean extra is present, even if
                // "jsonData" was given.
                checkCache();
            }
        } else {
            checkCache();
        }
    }

    /**
     * Applies a map that cacheInfo wrote, as confirmed in the checkCache dialog. Every key is
     * optional, and an absent key leaves the value from initData.
     */
    private void initCacheData(Map<String, String> jsonObject) {
        if (jsonObject.containsKey("shopId")) {
            shopId = jsonObject.get("shopId").toString();
            tv_client_name.setText(jsonObject.get("shopName"));
        }

        // Any stored value other than "1" is shown as 商行配送, while deliveryType keeps the stored
        // string as it is.
        if (jsonObject.containsKey("deliveryType")) {
            deliveryType = jsonObject.get("deliveryType");
            if ("1".equals(deliveryType)) {
                tv_pink_type.setText("共享配送");
            } else {
                tv_pink_type.setText("商行配送");
            }
        }

        if (jsonObject.containsKey("remark")) {
            tv_remark.setText(jsonObject.get("remark"));
        }

        if (jsonObject.containsKey("countermanId")) {
            countermanId = jsonObject.get("countermanId");
            tv_sale_name.setText(jsonObject.get("countermanName"));
        }

        // The cached paths are re-added as remote pictures through addPicView(String), which
        // appends each one to both imageUrlList and imageUrlFileList.
        if (jsonObject.containsKey("imageUrlFileList")) {
            String json = jsonObject.get("imageUrlFileList");
            if (!TextUtils.isEmpty(json)) {
                List<String> imageList = BaseApplication.mGson.fromJson(json, new TypeToken<List<String>>() {
                }.getType());
                if (imageList != null && imageList.size() > 0) {
                    for (String pic : imageList) {
                        addPicView(pic);
                    }
                }
            }
        }

        // The cached products replace the current list outright. amountInTotal runs whenever the
        // key exists, even when its value is empty.
        if (jsonObject.containsKey("selectProductList")) {
            String json = jsonObject.get("selectProductList");
            if (!TextUtils.isEmpty(json)) {
                List<ProductBean> productList = BaseApplication.mGson.fromJson(json, new TypeToken<List<ProductBean>>() {
                }.getType());
                selectProductList.clear();

                selectProductList.addAll(productList);

                createReturnProductAdapter.notifyDataSetChanged();

                tv_product_num.setText("共 " + selectProductList.size() + " 类商品");
            }
            amountInTotal();
        }
        updateBtn();
    }

    /**
     * Shows a picture that already has a server path. The URL becomes the view's tag and is
     * appended to both URL lists at once, which keeps the lists aligned with each other. Views are
     * inserted at position 0, so the newest picture appears first.
     */
    public void addPicView(String url) {
        View itemPic = LayoutInflater.from(mContext).inflate(R.layout.item_pic_layout_4, null);
        ImageView iv_pic = itemPic.findViewById(R.id.iv_pic);
        GlideUtils.loadImageRound(mContext, url, R.drawable.errsp, 2, iv_pic);


        LinearLayout ll_del = itemPic.findViewById(R.id.ll_del);

        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finds the entry by tag. With duplicate URLs, indexOf returns the first match,
                // which holds the same string, so one copy is still removed from each list.
                int index = imageUrlList.indexOf(itemPic.getTag());
                picViewList.remove(itemPic);
                ll_container_pic.removeView(itemPic);

                if (index >= 0) {
                    imageUrlList.remove(index);
                    imageUrlFileList.remove(index);
                }

                // The add button hides once three or more pictures are on screen. For example, at
                // three it is hidden, and deleting one brings the count to two and shows it again.
                if (picViewList.size() >= 3) {
                    ll_add_pic.setVisibility(View.GONE);
                } else {
                    ll_add_pic.setVisibility(View.VISIBLE);
                }

            }
        });

        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full-size viewer with a single-item list. An empty URL shows a toast
                // instead.
                ArrayList<String> originSources = new ArrayList<>();
                originSources.add(url);
                if (!TextUtils.isEmpty(url)) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext, url, originSources);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });

        itemPic.setTag(url);
        imageUrlList.add(url);
        imageUrlFileList.add(url);

        picViewList.add(itemPic);
        ll_container_pic.addView(itemPic, 0);

        if (picViewList.size() >= 3) {
            ll_add_pic.setVisibility(View.GONE);
        } else {
            ll_add_pic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a local photo at once and uploads it in the background. Its server path arrives later
     * through uploadTempImageSuccess, which tags this view.
     */
    public void addPicView(Bitmap bitmap, Uri uri) {
        // Wraps the bitmap in a drawable with a 10 px corner radius for the thumbnail.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);

        drawable.setCornerRadius(10);

        View itemPic = LayoutInflater.from(mContext).inflate(R.layout.item_pic_layout_4, null);
        ImageView iv_pic = itemPic.findViewById(R.id.iv_pic);
        iv_pic.setImageDrawable(drawable);

        LinearLayout ll_del = itemPic.findViewById(R.id.ll_del);

        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picture's own URL is its tag; a picture whose upload has not answered has
                // none, so nothing is removed from the URL lists for it.
                int index = imageUrlList.indexOf(itemPic.getTag());
                picViewList.remove(itemPic);
                ll_container_pic.removeView(itemPic);

                if (index >= 0) {
                    imageUrlList.remove(index);
                    imageUrlFileList.remove(index);
                }


                if (picViewList.size() >= 3) {
                    ll_add_pic.setVisibility(View.GONE);
                } else {
                    ll_add_pic.setVisibility(View.VISIBLE);
                }

            }
        });

        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The viewer receives the local Uri, not a server URL.
                ArrayList<Uri> originSources = new ArrayList<>();
                originSources.add(uri);
                if (originSources.size() > 0) {
                    ShowBitmapPicActivity.navigateTo((Activity) mContext, originSources);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });


        // Local pictures are added to picViewList straight away, but their URLs are added to the
        // lists only after upload, so a picture finds its URL by its tag and not by its index.
        picViewList.add(itemPic);
        // Each new local photo replaces uploadPicView. The next upload answer therefore tags
        // whichever local photo was added last.
        uploadPicView = itemPic;
        ll_container_pic.addView(itemPic, 0);

        if (picViewList.size() >= 3) {
            ll_add_pic.setVisibility(View.GONE);
        } else {
            ll_add_pic.setVisibility(View.VISIBLE);
        }

        // Compression and file writing run off the main thread. The file is named after the
        // current time in milliseconds, and requestUploadImage is then called from this worker
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //压缩后上传到后台
                Bitmap compressBitmap = ImageUtils.compressImage80(bitmap);
                File file = AppUtils.bitmapToFile(compressBitmap, "" + System.currentTimeMillis());
                requestUploadImage(file);
            }
        }).start();
    }

    @Override
    protected void initEvent() {
        //点击返回
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both the gallery and the camera choices in show() are reached only after the camera
        // permission is granted.
        ll_add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                permissionHelper.request(CreateReturnOrderActivity.this, permissionHelper.getCameraPermissions(), () -> {
                    show();
                    return null;
                });
            }
        });
        ll_client_info.setOnClickListener(this);
        ll_sale_man.setOnClickListener(this);
        ll_pink_type.setOnClickListener(this);
        ll_remark.setOnClickListener(this);
        tv_scan.setOnClickListener(this);
        tv_select_product.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        // The adapter reports rows by position, and each callback indexes selectProductList with
        // that position.
        createReturnProductAdapter.setEditClickListener(new CreateReturnProductAdapter.OnItemEditClickListener() {
            @Override
            public void deleteProduct(int i) {
                // Ignores the tap while a delete confirmation is already showing.
                if (finishCommomDialog != null && finishCommomDialog.isShowing()) {
                    return;
                }
                finishCommomDialog = new FinishCommomDialog(mContext, R.style.dialog, "是否删除该商品?", new FinishCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Removes by the position captured when delete was tapped. The
                            // products after it shift down by one.
                            ProductBean productBean = selectProductList.remove(i);
                            isUpdateCreateOrder = true;
                            createReturnProductAdapter.notifyDataSetChanged();
                            amountInTotal();
                            updateBtn();
                        }
                        dialog.dismiss();
                    }
                });
                finishCommomDialog.setTitle("提示").setPositiveButton("删除").show();
            }

            @Override
            public void editProduct(int i) {
                // Passes the list's own ProductBean and not a copy, so onSureSelect works on the
                // same object that the list holds.
                ProductBean productBean = selectProductList.get(i);

                // Ignores the tap while an edit dialog is already showing.
                if (bottomAddProductDialog != null && bottomAddProductDialog.isShowing()) {
                    return;
                }
                bottomAddProductDialog = new BottomAddNewProductDialog(mContext, productBean);
                bottomAddProductDialog.setOnItemClickListener(new BottomAddNewProductDialog.OnProductClickListener() {
                    @Override
                    public void onProductTipMessage(String message) {
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSureSelect(ProductBean productBean2) {
                        // Rebuilds result_units_total from resultUnits and keeps only units with a
                        // positive quantity. For example, 2 boxes and 0 pieces leave one total
                        // entry of 2 boxes. Each unit's current quantity and money also become its
                        // new original values.
                        List<ProductUnitBean> result_units_total = productBean2.getResult_units_total();
                        result_units_total.clear();

                        List<ProductUnitBean> resultUnits = productBean2.getResultUnits();
                        for (int i = 0; i < resultUnits.size(); i++) {
                            ProductUnitBean productUnitBean = resultUnits.get(i);

                            //单位ID
                            productUnitBean.getUnitsId();
                            //已选数量
                            int selectNun = productUnitBean.getSelectNun();
                            //原始的数量，也就是接口返回的数量，不可修改
                            productUnitBean.setOriginalSelectNum(productUnitBean.getSelectNun());
                            //原始的金额，也就是接口返回的金额，不可修改
                            productUnitBean.setOriginalUnitsMoney(productUnitBean.getUnitsMoney());
                            int selectCountNum = 0 + selectNun;
                            if (selectCountNum > 0) {
                                ProductUnitBean productUnitBeanCopy = new ProductUnitBean();
                                productUnitBeanCopy.setSelectNun(selectCountNum);
                                productUnitBeanCopy.setUnits(productUnitBean.getUnits());
                                productUnitBeanCopy.setUnitsId(productUnitBean.getUnitsId());
                                productUnitBeanCopy.setUnitsMoney(productUnitBean.getUnitsMoney());
                                productUnitBeanCopy.setUnitsSum(productUnitBean.getUnitsSum());
                                productUnitBeanCopy.setUnitsVolume(productUnitBean.getUnitsVolume());
                                productUnitBeanCopy.setUnitsWeight(productUnitBean.getUnitsWeight());
                                result_units_total.add(productUnitBeanCopy);
                            }
                        }
                        createReturnProductAdapter.notifyDataSetChanged();
                        amountInTotal();
                        isUpdateCreateOrder = true;
                    }

                    @Override
                    public void notifyDataChange() {
                        createReturnProductAdapter.notifyDataSetChanged();
                    }
                });

                // Configures the dialog for a return order: create-order type "2" and no stock
                // calculation.
                bottomAddProductDialog.setCreateOrderType("2");
                bottomAddProductDialog.setIsCalculateStock(false);
                bottomAddProductDialog.setIsReturnOrder(true);
                bottomAddProductDialog.show();
            }

            // Adding from a row does nothing on this screen.
            @Override
            public void addProduct(int i) {

            }
        });
    }


    /**
     * Sums selectNun × unitsMoney over every unit of every product using MathUtils.multiply, and
     * ignores result_units_total. For example, 2 × 3.5 plus 1 × 10 gives 17, shown as "17.000". An
     * empty list gives "0.000" and "共 0 类商品".
     */
    public void amountInTotal() {
        double amount = 0;

        for (int i = 0; i < selectProductList.size(); i++) {
            ProductBean productBean = selectProductList.get(i);
            for (int k = 0; k < productBean.getResultUnits().size(); k++) {
                ProductUnitBean unitsList = productBean.getResultUnits().get(k);
                amount += MathUtils.multiply(unitsList.getSelectNun(), unitsList.getUnitsMoney());
            }
        }

        tv_product_price.setText(df.format(amount));
        tv_product_num.setText("共 " + selectProductList.size() + " 类商品");
    }


    /**
     * The answer arrives in get_counterman_info.
     */
    public void requestGetCountermanInfo() {
        mPresenter.get_counterman_info();
    }

    /**
     * Builds the save or submit request. checkReturnOrder has already ensured that there is a
     * customer, a reason and at least one nonzero quantity in every product.
     */
    private void requestCreateOrder(String state) {
        RequestCreateReturnOrderBean saleOrderOrderBean = new RequestCreateReturnOrderBean();
        // 客户ID
        saleOrderOrderBean.setShopId(shopId);
        // 业务员ID
        saleOrderOrderBean.setCountermanId(countermanId);
        // 0：保存  1：提交
        saleOrderOrderBean.setState(state);
        saleOrderOrderBean.setOrderKind(orderKind);
        String remarkInfo = tv_remark.getText().toString();
        // The reason is sent only when it is non-empty. An empty reason leaves the field unset.
        if (!TextUtils.isEmpty(remarkInfo)) {
            saleOrderOrderBean.setRemarkInfo(remarkInfo);
        }
        saleOrderOrderBean.setDeliveryType(deliveryType);


        // One line is created per unit with a positive quantity. arrIndex is the product's
        // position, so a product returned in both boxes and pieces yields two lines with the same
        // arrIndex.
        List<RequestProductDetailBean> orderLineBeanList = new ArrayList<>();
        for (int i = 0; i < selectProductList.size(); i++) {
            ProductBean productionListBean = selectProductList.get(i);
            List<ProductUnitBean> productionList = productionListBean.getResultUnits();
            for (int j = 0; j < productionList.size(); j++) {
                ProductUnitBean unitsBean = productionList.get(j);
                if (unitsBean.getSelectNun() > 0) {
                    RequestProductDetailBean orderLineBean = new RequestProductDetailBean();
                    orderLineBean.setProductId(productionListBean.getProductId() + "");
                    orderLineBean.setIsFree("0");
                    // An empty note is sent as "" rather than left unset.
                    if (TextUtils.isEmpty(productionListBean.getNote())) {
                        orderLineBean.setNote("");
                    } else {
                        orderLineBean.setNote(productionListBean.getNote());
                    }

                    orderLineBean.setArrIndex(i + "");
                    orderLineBean.setProductNum(unitsBean.getSelectNun() + "");
                    orderLineBean.setUnits(unitsBean.getUnits());
                    orderLineBean.setUnitsId(unitsBean.getUnitsId() + "");

                    orderLineBean.setUnitsMoney(unitsBean.getUnitsMoney() + "");
                    orderLineBean.setUnitsSum(unitsBean.getUnitsSum() + "");
                    orderLineBeanList.add(orderLineBean);
                }
            }
        }
        // The lines travel as a JSON string inside the request, not as a nested object.
        saleOrderOrderBean.setLineList(BaseApplication.mGson.toJson(orderLineBeanList));

        List<String> imageUrlListTemp = new ArrayList<>();

        for (String str : imageUrlList) {
            // Strips ConstantsUrl.FTP_URL from every place it occurs in each path, so only the
            // part after that prefix is sent.
            imageUrlListTemp.add(str.replace(ConstantsUrl.FTP_URL, ""));
        }

        saleOrderOrderBean.setImageList(BaseApplication.mGson.toJson(imageUrlListTemp));
        mPresenter.put_new_abnormal(saleOrderOrderBean);
    }

    /**
     * Called after a save or submit succeeds. A success dialog shows for 3000 ms, and then a Timer
     * thread dismisses it and posts the form reset to the UI thread. The event below is posted at
     * once, before the reset.
     */
    @Override
    public void put_new_abnormal() {

        isUpdateCreateOrder = false;
        String msg = "操作成功后将自动返回新建界面";
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2(msg);
        alertFinishDialog.show();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                // 提交成功后清空页面
                CreateReturnOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Removes the cache so the submitted order is not offered again. Because
                        // deliveryType alone never sets isCache, a later cacheInfo on this cleared
                        // form writes nothing back.
                        SpUtils.remove(mContext, getCacheKey());
                        tv_client_name.setText("");
                        shopId = "";
                        tv_sale_name.setText("");
                        countermanId = "";
                        tv_remark.setText("");
                        selectProductList.clear();
                        createReturnProductAdapter.notifyDataSetChanged();
                        tv_product_price.setText("");
                        tv_product_num.setText("");

                        // Removes every picture view from the container and then empties the
                        // picture list and both URL lists together, so they stay aligned at zero.
                        for (int i = 0; i < picViewList.size(); i++) {
                            ll_container_pic.removeView(picViewList.get(i));
                        }
                        imageUrlList.clear();
                        imageUrlFileList.clear();

                        picViewList.clear();

                        ll_add_pic.setVisibility(View.VISIBLE);
                        updateBtn();

                        // Resets the delivery type using only the stored supplierKind. "4"
                        // restores 商行配送, and every other value restores 共享配送. pinkList is left as
                        // it was.
                        String supplierKind = SpUtils.getString(mContext, "supplierKind", "");
                        if ("4".equals(supplierKind)) {
                            tv_pink_type.setText("商行配送");
                            deliveryType = "2";
                        } else {
                            tv_pink_type.setText("共享配送");
                            deliveryType = "1";
                        }
                        isUpdateCreateOrder = false;
                        // Scrolls back to the top so the cleared form starts at the customer row.
                        scrollView.fullScroll(View.FOCUS_UP);
                    }
                });
                // Cancels the timer after its single run, which ends the Timer thread.
                timer.cancel();
            }
        }, 3000);

        EventBus.getDefault().post(new ReturnOrderActivonEvent());
    }


    /**
     * Fills the salesperson wheel as the placeholder followed by every name. It also writes the
     * name whose id equals countermanId, covering an id that was set before this answer arrived.
     */
    @Override
    public void get_counterman_info(List<SalemanBean> salemanBeanList) {
        if (salemanBeanList != null) {
            salemanList = salemanBeanList;
            mSelectSalemanList.add("请选择");
            for (int i = 0; i < salemanBeanList.size(); i++) {
                mSelectSalemanList.add(salemanBeanList.get(i).getName());
                if (!TextUtils.isEmpty(countermanId) && countermanId.equals(salemanBeanList.get(i).getId())) {
                    tv_sale_name.setText(salemanBeanList.get(i).getName());
                }
            }
        }
    }


    /**
     * Every result, cancelled ones included, first re-enables the three controls that were
     * disabled before launching. The result is then handled only for RESULT_OK on a known request
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ll_client_info.setClickable(true);
        tv_select_product.setClickable(true);
        tv_scan.setClickable(true);

        // The customer screen returns shopId and shopName, and the choice is written to the cache
        // at once.
        if (requestCode == REQUEST_ADD_STORE && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                shopId = extras.getString("shopId");
                tv_client_name.setText(extras.getString("shopName"));
                updateBtn();
                isUpdateCreateOrder = true;
                cacheInfo();
            }

        } else if (requestCode == REQUEST_ADD_PRODUCT && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            try {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    isUpdateCreateOrder = true;
                    // The product picker returns the whole selection as JSON, which replaces the
                    // list. A parse failure is caught and printed, and the list is left as it was.
                    String value = extras.getString("selectProductList");
                    if (value != null) {
                        List<ProductBean> productBeanList = BaseApplication.mGson.fromJson(value, new TypeToken<List<ProductBean>>() {
                        }.getType());
                        selectProductList.clear();
                        selectProductList.addAll(productBeanList);
                        createReturnProductAdapter.notifyDataSetChanged();
                    }
                    updateBtn();
                    amountInTotal();
                    cacheInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_SCAN_CODE && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            try {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    String resultStr = extras.getString("result");
                    if (resultStr != null) {
                        // A scanned product replaces an existing entry with the same productId, or
                        // is appended if there is none. For example, scanning A' into [A, B] gives
                        // [B, A'].
                        ProductBean productBean = BaseApplication.mGson.fromJson(resultStr, ProductBean.class);
                        boolean mIsFouund = false;
                        for (int i = 0; i < selectProductList.size(); i++) {
                            ProductBean productBean1 = selectProductList.get(i);
                            if (productBean1.getProductId().equals(productBean.getProductId())) {
                                mIsFouund = true;
                                selectProductList.remove(productBean1);
                                selectProductList.add(productBean);
                                break;
                            }
                        }
                        if (!mIsFouund) {
                            selectProductList.add(productBean);
                        }
                        createReturnProductAdapter.notifyDataSetChanged();
                    }
                    updateBtn();
                    amountInTotal();
                    isUpdateCreateOrder = true;
                    cacheInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == RESULT_OK) {// 相册
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            try {
                // Reads the file's rotation from its path, rotates the bitmap accordingly, and
                // then shows and uploads it.
                String filePath = ImageUtils.getPath(mContext, uri);
                int rotate = ImageUtils.readPictureDegree(filePath);
                Bitmap bitmap = ImageUtils.returnRotatePhoto(mContext, uri, rotate);
                addPicView(bitmap, uri);
                // Caches before the upload answers, so the new photo's path is stored only by a
                // later cacheInfo.
                cacheInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_OK) {// 相机
            try {
                // Reads the photo from tempFile, which pickPhone set before launching the camera.
                // tempFileList collects each file that is used.
                if (tempFile != null) {
                    Bitmap bitmap = null;
                    Uri outUri = ImageUtils.getUriForFile(mContext, tempFile);
                    int rotate = ImageUtils.readPictureDegree(tempFile.getPath());
                    bitmap = ImageUtils.returnRotatePhoto(mContext, outUri, rotate);
                    addPicView(bitmap, outUri);
                    tempFileList.add(tempFile);
                    cacheInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Only swaps the submit button's background: the first style when a customer and products are
     * present, the second otherwise. The button stays clickable, and checkReturnOrder does the
     * checks.
     */
    public void updateBtn() {
        if (!TextUtils.isEmpty(shopId) && selectProductList.size() > 0) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    /**
     * Runs on the worker thread from addPicView. The "unorder" value is passed through to the
     * presenter with the file.
     */
    private void requestUploadImage(File file) {
        mPresenter.uploadTempImage(this, file, "unorder");
    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean resultBean) {
        // The server path and the file path are appended together, so both lists stay
        // index-aligned with each other. The loading dialog holds the screen until the answer, so
        // it is uploadPicView's; a picture deleted before its answer gets no URL.
        if (picViewList.contains(uploadPicView)) {
            uploadPicView.setTag(resultBean.getPath());
            imageUrlList.add(resultBean.getPath());
            imageUrlFileList.add(resultBean.getFile_path());
        }
    }

    /**
     * Each launching case disables its control until onActivityResult re-enables it, so a quick
     * double tap opens one screen and not two.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_client_info:
                ll_client_info.setClickable(false);
                Intent intent = new Intent(mContext, AddStoreActivity.class);
                intent.putExtra("flag", "1");
                // 新建退单
                intent.putExtra("orderType", 2);
                startActivityForResult(intent, REQUEST_ADD_STORE);
                break;
            case R.id.ll_pink_type:
                // The picker returns a label. 共享配送 maps to "1", and any other label maps to "2".
                BottomFourAndThreeItemChooseDialog bottomFourAndThreeItemChooseDialog = new BottomFourAndThreeItemChooseDialog(mContext, pinkList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String value) {
                        if ("共享配送".equals(value)) {
                            deliveryType = "1";
                        } else {
                            deliveryType = "2";
                        }
                        tv_pink_type.setText(value);
                        cacheInfo();
                    }
                });
                bottomFourAndThreeItemChooseDialog.show();
                break;
            case R.id.ll_remark:
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, remarkList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String name) {
                        // Picking the placeholder clears the reason, which checkReturnOrder then
                        // rejects.
                        if (!"请选择".equals(name)) {
                            tv_remark.setText(name);
                        } else {
                            tv_remark.setText("");
                        }
                        cacheInfo();
                    }
                });
                wheelViewDialog.show();
                break;
            case R.id.ll_sale_man:
                WheelViewDialog wheelViewDialog2 = new WheelViewDialog(mContext, mSelectSalemanList);
                wheelViewDialog2.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String name) {
                        // Finds the id by the first name match. When salemanList is null, the
                        // label changes but countermanId keeps its earlier value.
                        if (!"请选择".equals(name)) {
                            tv_sale_name.setText(name);
                            if (salemanList != null) {
                                for (int i = 0; i < salemanList.size(); i++) {
                                    if (name.equals(salemanList.get(i).getName())) {
                                        countermanId = salemanList.get(i).getId();
                                        break;
                                    }
                                }
                            }
                        } else {
                            tv_sale_name.setText("");
                            countermanId = "";
                        }
                        cacheInfo();
                    }
                });
                wheelViewDialog2.show();
                break;

            case R.id.tv_scan:
                // Scanning needs a customer, because shopId is passed to the scanner.
                if (TextUtils.isEmpty(shopId)) {
                    toast("请选择客户");
                    return;
                }

                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                permissionHelper.request(this, permissionHelper.getCameraPermissions(), () -> {
                    // The scan control is disabled only once the permission has been granted and
                    // the scanner is about to launch.
                    tv_scan.setClickable(false);
                    Intent smartIntent = new Intent(mContext, ScanCodeActivity.class);
                    smartIntent.putExtra("shopId", shopId);
                    // 不需要计算库存
                    smartIntent.putExtra("isCalculateStock", false);
                    smartIntent.putExtra("isBack", "2");
                    smartIntent.putExtra("flag", "0");
                    // The scanner receives the current selection as JSON. Its result is one
                    // product that is merged into the list by productId.
                    smartIntent.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
                    smartIntent.putExtra("tag", "2");
                    startActivityForResult(smartIntent, REQUEST_SCAN_CODE);
                    return null;
                });
                break;
            case R.id.tv_select_product:
                if (TextUtils.isEmpty(shopId)) {
                    toast("请选择客户");
                    return;
                }

                tv_select_product.setClickable(false);
                intent = new Intent(mContext, AddSpuActivity.class);
                intent.putExtra("flag", "0");
                intent.putExtra("shopId", shopId);

                intent.putExtra("type", "2");
                intent.putExtra("isBack", "2");

                // The picker receives the current selection, and its result replaces the list
                // wholesale.
                intent.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));

                startActivityForResult(intent, REQUEST_ADD_PRODUCT);
                break;
            case R.id.tv_save:
                //1提交  0保存
                checkReturnOrder("0");
                break;
            case R.id.tv_submit:
                checkReturnOrder("1");
                break;
        }
    }

    /**
     * Checks, in order, for a customer, a reason, a non-empty product list, and at least one
     * nonzero unit quantity in every product, then asks for confirmation. For example, units [0,
     * 0] give zeroCount 2, which equals the size and blocks the request, while [0, 3] passes. A
     * product with no units has zeroCount 0 equal to size 0 and is blocked as well.
     */
    private void checkReturnOrder(final String state) {
        if (TextUtils.isEmpty(shopId)) {
            toast("请选择客户");
            return;
        }

        if (TextUtils.isEmpty(tv_remark.getText().toString())) {
            toast("请选择退货原因");
            return;
        }

        if (selectProductList.size() == 0) {
            toast("请选择商品");
            return;
        }
        boolean validateStatus = false;
        for (int i = 0; i < selectProductList.size(); i++) {
            ProductBean productionListBean = selectProductList.get(i);
            List<ProductUnitBean> productionList = productionListBean.getResultUnits();
            int zeroCount = 0;
            for (int j = 0; j < productionList.size(); j++) {
                ProductUnitBean unitsBean = productionList.get(j);
                if (unitsBean.getSelectNun() == 0) {
                    zeroCount++;
                }
            }

            if (zeroCount == productionList.size()) {
                validateStatus = true;
                break;
            }
        }

        if (validateStatus) {
            toast("请选择商品数量");
            return;
        }

        String tipMsg = "";

        if ("1".equals(state)) {
            tipMsg = "您确定要提交信息吗？";
        } else {
            tipMsg = "您确定要保存信息吗？";
        }

        // Ignores the tap while a confirmation is already showing.
        if (commitDialog != null && commitDialog.isShowing()) {
            return;
        }
        commitDialog = new TowCommomDialog(mContext, tipMsg, new TowCommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only a confirmation sends the request and dismisses the dialog.
                if (confirm) {
                    requestCreateOrder(state);
                    dialog.dismiss();
                }
            }
        });
        commitDialog.show();
    }

    /**
     * Offers the gallery or the camera. Each choice starts its activity with its own request code
     * and then dismisses the dialog.
     */
    @SuppressLint("WrongConstant")
    public void show() {
        if (pickDialog != null && pickDialog.isShowing()) {
            return;
        }
        pickDialog = new ShowPickDialog(mContext);
        pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
            @Override
            public void choosePhoto() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");// 相片类型
                startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                pickDialog.dismiss();
            }

            @Override
            public void pickPhone() {
                try {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // Camera files go into the app's external cache directory, named by count:
                        // the first is "0.jpg", the next "1.jpg". count restarts at 0 for each new
                        // activity, so names repeat across visits.
                        tempFile = new File(mContext.getExternalCacheDir(), count++ + ".jpg");
                        outImageUri = ImageUtils.getUriForFile(mContext, tempFile);
                        // EXTRA_OUTPUT makes the camera write the full image to this Uri, which is
                        // why the result branch reads tempFile.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri);
                        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
                    } else {
                        // Without mounted external storage, a toast is shown and the dialog is
                        // still dismissed below.
                        Toast.makeText(mContext, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pickDialog.dismiss();
            }
        });
        pickDialog.show();
    }

    private int count = 0;

    /**
     * Saves the form as it stands when the screen is destroyed, so the next visit can offer it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cacheInfo();
    }

    /**
     * Scopes the cache to the stored userAccount, so each account has its own draft. The key is
     * computed once and reused.
     */
    private String getCacheKey() {
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = "CACHE_RETURN_ORDER_" + SpUtils.getString(CreateReturnOrderActivity.this, "userAccount", "");
        }
        return cacheKey;
    }

    /**
     * Reads the stored string, decodes it from Base64, and parses it as a map. If a map results,
     * it asks whether to restore it. Declining removes the entry, and any decode or parse failure
     * is caught and printed.
     */
    private void checkCache() {
        String key = getCacheKey();
        try {
            String cacheInfo = SpUtils.getString(key, "");
            cacheInfo = new String(Base64.decode(cacheInfo, Base64.DEFAULT));
            if (!TextUtils.isEmpty(cacheInfo)) {
                HashMap<String, String> typeMap = new HashMap<String, String>();
                // Parsing into the raw HashMap class yields a map whose values are read back as
                // strings, since cacheInfo stores only string values.
                Map<String, String> cacheInfoMap = BaseApplication.mGson.fromJson(cacheInfo, typeMap.getClass());
                if (cacheInfoMap != null) {
                    TowCommomDialog towCommomDialog = new TowCommomDialog(mContext, "是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                initCacheData(cacheInfoMap);
                                dialog.dismiss();
                            } else {
                                SpUtils.remove(mContext, key);
                            }
                        }
                    });
                    towCommomDialog.setPositiveButtonColor("#3388FF");
                    towCommomDialog.show();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Refreshes the save-time label and snapshots the form as a string map. It writes only when a
     * customer, reason, salesperson, image path or product is present. Otherwise the stored entry
     * is left as it was.
     */
    private void cacheInfo() {
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));
        Map<String, String> cacheInfoMap = new HashMap<String, String>();
        boolean isCache = false;
        if (!TextUtils.isEmpty(shopId)) {
            cacheInfoMap.put("shopId", shopId);
            cacheInfoMap.put("shopName", tv_client_name.getText().toString());
            isCache = true;
        }
        // deliveryType is stored when set but never sets isCache, so a form holding only a
        // delivery type is not cached.
        if (!TextUtils.isEmpty(deliveryType)) {
            cacheInfoMap.put("deliveryType", deliveryType);
        }
        if (!TextUtils.isEmpty(tv_remark.getText().toString())) {
            cacheInfoMap.put("remark", tv_remark.getText().toString());
            isCache = true;
        }

        if (!TextUtils.isEmpty(countermanId)) {
            cacheInfoMap.put("countermanId", countermanId);
            cacheInfoMap.put("countermanName", tv_sale_name.getText().toString());
            isCache = true;
        }
        if (imageUrlFileList != null && imageUrlFileList.size() > 0) {
            cacheInfoMap.put("imageUrlFileList", BaseApplication.mGson.toJson(imageUrlFileList));
            isCache = true;
        }
        if (selectProductList != null && selectProductList.size() > 0) {

            cacheInfoMap.put("selectProductList", BaseApplication.mGson.toJson(selectProductList));
            isCache = true;
        }

        if (isCache) {
            String str = BaseApplication.mGson.toJson(cacheInfoMap);
            // Stores the map as JSON encoded in UTF-8 and then in Base64. checkCache reverses
            // these steps.
            SpUtils.setString(getCacheKey(), Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }
    }
}
