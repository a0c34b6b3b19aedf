/*
 * Lets the user fill in an order with a start date, an end date, a delivery region and a list of
 * products, each with quantities per unit, and submits it through
 * NewCreateMainOrdersPresenter.createNew. The form can be prefilled from an application detail
 * passed as a "jsonData" JSON extra. When there is no such extra, the user is offered the draft
 * saved for the current account. Edits from the date pickers, the address dialog, the product
 * picker screen and the scanner screen all land in the same fields and selectProductList. Most of
 * those edits also call cacheInfo, which stores the whole form as Base64-encoded JSON through
 * SpUtils. After a successful submit, createNewSuccess clears both the saved draft and the form.
 */
package com.example.xylogistics.ui.create.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.BottomAddMainOrderProductDialog;
import com.example.xylogistics.dialog.DateDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.TheBottomProvincesListDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.adapter.CreateMainOrderProductAdapter;
import com.example.xylogistics.ui.create.bean.AddressInfoBean;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.bean.ProductBean;
import com.example.xylogistics.ui.create.bean.SelectMainOrderProductBean;
import com.example.xylogistics.ui.create.contract.NewCreateMainOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateMainOrdersPresenter;
import com.example.xylogistics.ui.scan.ui.ScanMainOrderProductActivity;
import com.example.xylogistics.ui.use.bean.ApplyOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.SpUtils;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建干线单页面
 */
public class CreateMainOrdersActivity extends BaseTActivity<NewCreateMainOrdersPresenter> implements NewCreateMainOrdersContract.View, View.OnClickListener {

    private NestedScrollView scrollView;
    private LinearLayout ll_start_date, ll_end_date;
    private TextView tv_save_time, tv_start_date, tv_end_date, tv_scan, tv_select_product, tv_product_num, tv_submit;
    private RecyclerView recycleView;
    private Context mContext;
    /**
     * The one list instance handed to the adapter in initData, so every later change clears and
     * refills it in place instead of reassigning it, which keeps the adapter bound to what is
     * shown and saved.
     */
    private List<ProductBean> selectProductList;

    private CreateMainOrderProductAdapter createMainOrderProductAdapter;
    private BottomAddMainOrderProductDialog bottomAddNewProductDialog;
    private TowCommomDialog commitDialog;
    private FinishCommomDialog finishCommomDialog;
    private static final int REQUEST_ADD_STORE = 0;
    /**
     * Request code for the product picker screen; onActivityResult reads its result only when the
     * result code is RESULT_OK.
     */
    private static final int REQUEST_ADD_PRODUCT = 1;
    private static final int REQUEST_SCAN_CODE = 2;
    private static final int REQUEST_FLOOR_CODE = 3;

    /**
     * Dates are held with slash separators, as built in resetData and picked from DateDialog; an
     * empty string means not chosen, which updateBtn and checkReturnOrder both test.
     */
    private String startDate = "", endDate = "";
    private LinearLayout ll_address;
    private TextView tv_address;
    /**
     * Region ids from the province dialog, sent to createNew; the province, city and county names
     * are kept to preselect the dialog and to restore the draft.
     */
    private String stateId = "";
    private String cityId = "";
    private String townId = "";
    private String province, city, county;
    private String[] CAMERA_PERMISSION = new String[]{
            Manifest.permission.CAMERA};

    /**
     * Built once by getCacheKey and then reused.
     */
    private String cacheKey;

    private boolean isCopyData = false;                 // 复制数据
    private boolean isUpdateCreateOrder = false;

    @Override
    protected void initView(View root) {
        scrollView = root.findViewById(R.id.scrollView);
        ll_start_date = root.findViewById(R.id.ll_start_date);
        tv_start_date = root.findViewById(R.id.tv_start_date);
        ll_end_date = root.findViewById(R.id.ll_end_date);
        tv_end_date = root.findViewById(R.id.tv_end_date);
        tv_scan = root.findViewById(R.id.tv_scan);
        tv_select_product = root.findViewById(R.id.tv_select_product);
        tv_product_num = root.findViewById(R.id.tv_product_num);
        recycleView = root.findViewById(R.id.recycleView);
        tv_submit = findViewById(R.id.tv_submit);
        ll_address = findViewById(R.id.ll_address);
        tv_address = findViewById(R.id.tv_address);
        tv_save_time = root.findViewById(R.id.tv_save_time);

        // Shows a save time as soon as the screen opens; cacheInfo rewrites the same text on every
        // save.
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_main_orders;
    }

    /**
     * Must run after initView, since it binds the adapter to recycleView. It then either rebuilds
     * the form from a passed detail or offers the saved draft, never both.
     */
    @Override
    protected void initData() {
        this.mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));

        tv_title.setText("干线单");

        selectProductList = new ArrayList<>();

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares selectProductList, so notifyDataSetChanged after each in-place change
        // is enough to redraw the rows.
        createMainOrderProductAdapter = new CreateMainOrderProductAdapter(this, selectProductList, R.layout.item_create_main_order_product);
        recycleView.setAdapter(createMainOrderProductAdapter);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String jsonData = bundle.getString("jsonData");
            // Gson returns null for a null string, so a bundle without "jsonData" also falls
            // through to checkCache.
            WareHouseingApplicationDetailBean data =
                    BaseApplication.mGson.fromJson(jsonData, WareHouseingApplicationDetailBean.class);
            if (data != null) {
                isCopyData = true;
                resetData(data);
            } else {
                checkCache();
            }
        } else {
            checkCache();
        }

    }

    /**
     * Turns a copied application detail into ProductBeans. Rows with the same product id are
     * merged and their quantities summed. Each total is split across the product's units from the
     * first unit to the last, and each unit gets an upper bound. The method ends by refreshing the
     * list, the count label and the submit button. It expects getProductInfo and every getUoms
     * list to be non-null.
     */
    private void resetData(WareHouseingApplicationDetailBean data) {
        String startDateS = data.getStartDate();                                    // 开始日期
        if (startDateS != null) {
            // Rebuilds the dash-separated start date with slashes, the form the pickers and
            // requestCreateOrder expect, so a Y-M-D value becomes Y/M/D.
            startDate = startDateS.split("-")[0] + "/" + startDateS.split("-")[1] + "/" + startDateS.split("-")[2];
            tv_start_date.setText(startDate);
        }

        List<WareHouseingApplicationDetailBean.ProductInfoBean> productInfoBeans = data.getProductInfo();
        // Keeps the first row seen for each product id, in the order they arrive; later rows with
        // the same id are only counted in the sum below.
        List<WareHouseingApplicationDetailBean.ProductInfoBean> onlyOneBean = new ArrayList<>();
        // 只获取其中下单的唯一值
        for (int i = 0; i < productInfoBeans.size(); i++) {
            if (onlyOneBean.size() != 0) {
                boolean isContain = false;
                for (int j = 0; j < onlyOneBean.size(); j++) {
                    if (onlyOneBean.get(j).getProductId().equals(productInfoBeans.get(i).getProductId())) {
                        isContain = true;
                        break;
                    }
                }
                if (!isContain) {
                    onlyOneBean.add(productInfoBeans.get(i));
                }
            } else {
                onlyOneBean.add(productInfoBeans.get(i));
            }
        }

        for (int i = 0; i < onlyOneBean.size(); i++) {
            String productId = onlyOneBean.get(i).getProductId();
            int qty = 0;
            for (int j = 0; j < productInfoBeans.size(); j++) {
                if (productInfoBeans.get(j).getProductId().equals(productId)) {
                    // Each row's quantity is parsed and cast to int, so a fractional part is
                    // dropped before summing; for rows of 3 and 4.0 the kept row gets "7".
                    qty = qty + (int) MathUtils.stringToDouble(productInfoBeans.get(j).getQty());
                }
            }
            // A sum of zero leaves the kept row's own qty text as it was.
            if (qty != 0) {
                onlyOneBean.get(i).setQty("" + qty);
            }
        }

        for (int i = 0; i < onlyOneBean.size(); i++) {
            WareHouseingApplicationDetailBean.ProductInfoBean bean = onlyOneBean.get(i);
            ProductBean productBean = new ProductBean();
            productBean.setId(bean.getProductId());
            productBean.setImg(bean.getImg());
            productBean.setBarcode(bean.getBarcode());
            productBean.setName(bean.getName());
            productBean.setStandard(bean.getStandard());
            productBean.setUomChange(bean.getUomChange());
            // Units are added straight into the lists ProductBean returns, so those lists must be
            // live, non-null lists owned by the bean.
            List<ApplyProductUnitBean> uomsList = productBean.getUoms();
            List<ApplyProductUnitBean> selectUomsList = productBean.getResult_units_total();
            int countNum = 0;
            if (!TextUtils.isEmpty(bean.getQty())) {
                countNum = (int) MathUtils.stringToDouble(bean.getQty());                                   // 获取下单的数量  总
            }
            List<WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean> uomsBeanList = bean.getUoms();    // 单位拆分
            // Greedy split of the total: with a total of 25 and units of times 12 then 1, the
            // first takes 25/12 = 2 and leaves 1, and the second takes 1/1 = 1. This gives the
            // fewest units only when the list runs from the largest times down.
            for (int j = 0; j < uomsBeanList.size(); j++) {
                WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean uomsBean = uomsBeanList.get(j);
                int selectNum = uomsBean.getTimes();
                // 小单位数量
                int selectSmallNum = countNum / selectNum;                          // 现有数量/小单位=当前可用单位数量
                // When a unit fits zero times, the remainder passes on to the next unit unchanged.
                if (selectSmallNum > 0) {
                    countNum = countNum - (selectSmallNum * selectNum);
                }

                // 该单位
                ApplyProductUnitBean productUomsBean = new ApplyProductUnitBean();
                productUomsBean.setId(uomsBean.getId());
                productUomsBean.setName(uomsBean.getName());
                productUomsBean.setWeight(uomsBean.getWeight());
                productUomsBean.setVolume(uomsBean.getVolume());
                productUomsBean.setTimes("" + uomsBean.getTimes());
                // Selected and original counts start equal, so the row opens showing exactly the
                // copied quantity.
                productUomsBean.setSelectNun(selectSmallNum);
                productUomsBean.setOriginalNum(selectSmallNum);
                uomsList.add(productUomsBean);

                // 计算各个单位数量
                ApplyProductUnitBean selectUomsBean = new ApplyProductUnitBean();
                selectUomsBean.setId(uomsBean.getId());
                selectUomsBean.setName(uomsBean.getName());
                selectUomsBean.setWeight(uomsBean.getWeight());
                selectUomsBean.setVolume(uomsBean.getVolume());
                selectUomsBean.setOriginalNum(selectSmallNum);
                selectUomsBean.setSelectNun(selectSmallNum);
                selectUomsBean.setTimes("" + uomsBean.getTimes());
                selectUomsList.add(selectUomsBean);

            }

            // 选中后的全部商品（选了几个产品，总共几个商品）
            List<ApplyProductUnitBean> productUnitBeans = bean.getUomData();
            // When the detail carries its own unit beans, they replace the built ones. Each one
            // takes the computed counts of the built unit with the same id; a bean with no
            // matching id keeps the counts it came with.
            if (productUnitBeans != null) {
                for (int j = 0; j < productUnitBeans.size(); j++) {
                    ApplyProductUnitBean proSkusBean = productUnitBeans.get(j);

                    for (int k = 0; k < uomsList.size(); k++) {
                        if (proSkusBean.getId().equals(uomsList.get(k).getId())) {
                            proSkusBean.setSelectNun(uomsList.get(k).getSelectNun());                   // 设置当前已经计算过的数量
                            proSkusBean.setOriginalNum(uomsList.get(k).getOriginalNum());               // 初始选中的数量
                            break;
                        }
                    }
                }
                uomsList.clear();
                uomsList.addAll(productUnitBeans);
            }

            // Caps each unit by how many of it fit in the unit before. With times 12, 6, 1 the
            // caps are 999999, 12/6 = 2 and 6/1 = 6. The first unit gets the fixed large cap.
            int beforeTimes = 0;
            for (int j = 0; j < uomsList.size(); j++) {
                if (j == 0) {
                    // 第一次
                    beforeTimes = Integer.parseInt(uomsList.get(j).getTimes());
                    uomsList.get(j).setMaxNum(999999);

                } else {
                    int maxProNum = beforeTimes / Integer.parseInt(uomsList.get(j).getTimes());
                    uomsList.get(j).setMaxNum(maxProNum);
                    beforeTimes = Integer.parseInt(uomsList.get(j).getTimes());
                }
            }

            selectProductList.add(productBean);
        }
        createMainOrderProductAdapter.notifyDataSetChanged();
        // Brings the view back to the top after the list grows.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        tv_product_num.setText("共 " + selectProductList.size() + " 个商品");
        updateBtn();

    }

    /**
     * Wires the header back button, the form rows and the adapter's per-row delete and edit
     * callbacks.
     */
    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through onDestroy, which saves the current form.
                finish();
            }
        });

        ll_address.setOnClickListener(this);
        ll_start_date.setOnClickListener(this);
        ll_end_date.setOnClickListener(this);
        tv_scan.setOnClickListener(this);
        tv_select_product.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        createMainOrderProductAdapter.setEditClickListener(new CreateMainOrderProductAdapter.OnItemEditClickListener() {
            @Override
            public void deleteProduct(int position) {
                // Ignores taps while the delete prompt is already open, so one row cannot get two
                // prompts.
                if (finishCommomDialog != null && finishCommomDialog.isShowing()) {
                    return;
                }
                finishCommomDialog = new FinishCommomDialog(mContext, R.style.dialog, "是否删除该商品?",
                        new FinishCommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // The removal happens only on confirm and uses the position
                                    // captured when the prompt opened; the count label and the
                                    // submit button are then refreshed.
                                    ProductBean productBean = selectProductList.remove(position);
                                    createMainOrderProductAdapter.notifyDataSetChanged();
                                    updateWeightAndVolume();
                                    updateBtn();
                                    isUpdateCreateOrder = true;
                                }
                                dialog.dismiss();
                            }
                        });
                finishCommomDialog.setTitle("提示").setPositiveButton("删除").show();
            }

            @Override
            public void editProduct(int position) {
                // Editing is marked as a change before the dialog opens, even if the dialog is
                // then dismissed without a change.
                isUpdateCreateOrder = true;
                showChooseProductAmountDialog(selectProductList.get(position));
            }
        });
    }

    /**
     * Opens the bottom dialog for one product, unless one is already showing. The dialog edits the
     * bean's units, and the result list is rebuilt on confirm. The product object itself stays in
     * selectProductList, so no list change is needed.
     */
    private void showChooseProductAmountDialog(ProductBean bean) {
        if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
            return;
        }
        bottomAddNewProductDialog = new BottomAddMainOrderProductDialog(mContext, bean);
        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddMainOrderProductDialog.OnProductClickListener() {
            @Override
            public void onProductTipMessage(String des) {
                Toast.makeText(mContext, des, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSureSelect(ProductBean productBean) {
                // Rebuilds the summary of chosen units from scratch: only units with a selected
                // count above zero are copied into it.
                List<ApplyProductUnitBean> addProductUnitBeans = productBean.getResult_units_total();
                addProductUnitBeans.clear();
                List<ApplyProductUnitBean> productUnitBeans = productBean.getUoms();
                for (int i = 0; i < productUnitBeans.size(); i++) {
                    ApplyProductUnitBean unitsBean = productUnitBeans.get(i);
                    int smallCount = 0;
                    int smallAndBigCount = 0;

                    smallCount = unitsBean.getSelectNun();
                    // The chosen count becomes the new original count, so a later edit starts from
                    // this confirmed value.
                    unitsBean.setOriginalNum(smallCount);
                    // The added sum starts at zero for each unit, so it always equals smallCount;
                    // with 3 selected the summary entry gets 3.
                    smallAndBigCount = smallCount + smallAndBigCount;
                    if (smallAndBigCount > 0) {
                        ApplyProductUnitBean productUnitBean = new ApplyProductUnitBean();
                        productUnitBean.setSelectNun(smallAndBigCount);
                        productUnitBean.setName(unitsBean.getName());
                        productUnitBean.setId(unitsBean.getId());
                        productUnitBean.setTimes(unitsBean.getTimes());
                        productUnitBean.setVolume(unitsBean.getVolume());
                        productUnitBean.setWeight(unitsBean.getWeight());
                        addProductUnitBeans.add(productUnitBean);
                    }
                }
                createMainOrderProductAdapter.notifyDataSetChanged();
            }

            @Override
            public void notifyDataChange() {
                createMainOrderProductAdapter.notifyDataSetChanged();
            }
        });
        bottomAddNewProductDialog.show();
    }


    /**
     * Routes taps on the form rows. Each picker result is saved through cacheInfo only when it is
     * accepted.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit: {
                checkReturnOrder();
            }
            break;
            case R.id.tv_select_product: {
                // Blocks a second launch until onActivityResult turns it back on, which it does
                // for every result, including a cancel.
                tv_select_product.setClickable(false);
                Intent intent = new Intent(mContext, AddMainOrderProductActivity.class);
                // Passes the current selection as JSON so the picker can start from it; the
                // picker's reply replaces the whole list.
                String data = BaseApplication.mGson.toJson(selectProductList);
                intent.putExtra("selectProductListData", data);
                startActivityForResult(intent, REQUEST_ADD_PRODUCT);
            }
            break;
            case R.id.tv_scan: {
                // The scanner opens only from the callback given to PermissionHelper for the
                // camera permissions, and the scan row is blocked only from that point.
                PermissionHelper.INSTANCE.request(CreateMainOrdersActivity.this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                    tv_scan.setClickable(false);
                    Intent intent = new Intent(mContext, ScanMainOrderProductActivity.class);
                    startActivityForResult(intent, REQUEST_SCAN_CODE);
                    return null;
                });
            }
            break;
            case R.id.ll_start_date: {
                // 选择日期
                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date2) {
                        try {
                            // The branch that shows the past-date toast rejects the pick; the date
                            // is compared with today formatted the same way as the picker's
                            // output.
                            if (DateUtil.isDate2Bigger(date2, DateUtil.getStringForYYYY_MM_DD2(new Date()))) {
                                Toast.makeText(mContext, "起始日期不能选择当前日期之前的日期", Toast.LENGTH_SHORT).show();
                            } else {
                                // With an end date already set, a new start after it is rejected;
                                // the gap is counted from the new start to the end, so a gap of
                                // zero (same day) is allowed.
                                if (!TextUtils.isEmpty(endDate) && DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(date2),
                                        DateUtil.getDateForYYYY_MM_DD2(endDate)) < 0) {
                                    Toast.makeText(mContext, "结束日期必须大于开始日期", Toast.LENGTH_SHORT).show();
                                } else {
                                    startDate = date2;
                                    tv_start_date.setText(startDate);
                                    updateBtn();
                                    isUpdateCreateOrder = true;
                                    // Saved only on an accepted pick, so rejected picks leave both
                                    // the field and the draft unchanged.
                                    cacheInfo();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog.setCurrentDate(startDate);
                dialog.show();
            }
            break;
            case R.id.ll_end_date: {
                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date2) {
                        try {

                            // An empty value from the picker is ignored without a message.
                            if (TextUtils.isEmpty(date2)) {
                                return;
                            }

                            // The end date needs a start date first, since the gap below is
                            // counted from it.
                            if (TextUtils.isEmpty(startDate)) {
                                Toast.makeText(mContext, "请先选择开始日期", Toast.LENGTH_SHORT).show();

                            } else {
                                // 假如有开始日期
                                if (DateUtil.isDate2Bigger(date2, DateUtil.getStringForYYYY_MM_DD2(new Date()))) {
                                    Toast.makeText(mContext, "终止日期不能小于当前日期", Toast.LENGTH_SHORT).show();
                                } else {
                                    // A negative gap from start to end means the end comes first
                                    // and is rejected; an end on the same day as the start is
                                    // accepted.
                                    int days = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startDate),
                                            DateUtil.getDateForYYYY_MM_DD2(date2));
                                    if (days < 0) {
                                        Toast.makeText(mContext, "终止日期必须大于起始日期", Toast.LENGTH_SHORT).show();
                                    } else {
                                        tv_end_date.setText(date2);
                                        endDate = date2;
                                        updateBtn();
                                        isUpdateCreateOrder = true;
                                        cacheInfo();
                                    }
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog.setCurrentDate(endDate);
                dialog.show();
            }
            break;
            case R.id.ll_address: {
                // 地址
                TheBottomProvincesListDialog dialog = new TheBottomProvincesListDialog(mContext, R.style.dialog, new TheBottomProvincesListDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String province, String city, String county, String stateId,
                                        String cityId, String townId) {
                        // Takes the names for display and the ids for submit only on confirm, so
                        // cancelling keeps the previous region.
                        if (confirm) {
                            tv_address.setText(province + city + county);
                            CreateMainOrdersActivity.this.province = province;
                            CreateMainOrdersActivity.this.city = city;
                            CreateMainOrdersActivity.this.county = county;
                            CreateMainOrdersActivity.this.stateId = stateId;
                            CreateMainOrdersActivity.this.cityId = cityId;
                            CreateMainOrdersActivity.this.townId = townId;
                            cacheInfo();
                        }
                    }
                });
                // Opens the dialog on the current choice; before any choice the names are null and
                // the ids are empty.
                dialog.setData(province, city, county, stateId, cityId, townId);
                dialog.show();
            }
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast: start date, end date,
     * non-empty product list, address, then at least one nonzero unit per product. Only then does
     * it ask for confirmation.
     */
    private void checkReturnOrder() {
        if (TextUtils.isEmpty(startDate)) {
            toast("请选择送货日期");
            return;
        }
        if (TextUtils.isEmpty(endDate)) {
            toast("请选择送货日期");
            return;
        }

        if (selectProductList.size() == 0) {
            toast("请选择商品");
            return;
        }
        if (TextUtils.isEmpty(tv_address.getText().toString())) {
            toast("请选择送货地址");
            return;
        }


        // Counts units with zero selected. If the count equals the unit count, the product has
        // nothing chosen and submit stops. This includes a product with an empty unit list, where
        // both are zero.
        for (int i = 0; i < selectProductList.size(); i++) {
            List<ApplyProductUnitBean> unit = selectProductList.get(i).getUoms();
            int count = 0;
            for (int j = 0; j < unit.size(); j++) {
                if (unit.get(j).getSelectNun() == 0) {
                    count++;
                }
            }
            if (count == unit.size()) {
                toast("请选择商品数量");
                return;
            }
        }
        // Ignores the tap while the confirm dialog is already showing, so one submit cannot open
        // two dialogs.
        if (commitDialog != null && commitDialog.isShowing()) {
            return;
        }
        commitDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？",
                new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The request is sent only on confirm.
                        if (confirm) {
                            requestCreateOrder();
                            dialog.dismiss();
                        }
                    }
                });
        commitDialog.show();
    }

    // 包含产品、开始日期、结束日期、所属省份
    private void requestCreateOrder() {
        // Turns each product into an id and one total in its base amount: every selected unit
        // count is multiplied by that unit's times. With 2 units of times 12 and 1 of times 1, the
        // total is 25, the reverse of the split in resetData.
        List<SelectMainOrderProductBean> productBeanList = new ArrayList<>();
        for (int i = 0; i < selectProductList.size(); i++) {
            ProductBean productBean = selectProductList.get(i);
            SelectMainOrderProductBean selectMainOrderProductBean = new SelectMainOrderProductBean();
            selectMainOrderProductBean.setProductId(productBean.getId());
            int totalQty = 0;
            for (int j = 0; j < productBean.getUoms().size(); j++) {
                if (productBean.getUoms().get(j).getSelectNun() > 0) {
                    // 说明该商品有该产品
                    totalQty = totalQty + productBean.getUoms().get(j).getSelectNun() *
                            (int) MathUtils.stringToDouble(productBean.getUoms().get(j).getTimes());
                }
            }
            selectMainOrderProductBean.setQty(totalQty);
            productBeanList.add(selectMainOrderProductBean);
        }

        // 日期切换
        String start = startDate.replace("/", "-");
        // Both dates go back to dash separators for the request, reversing the slash form they are
        // held in.
        String end = endDate.replace("/", "-");

        // The product list is sent as one JSON string next to the dates and the region ids.
        mPresenter.createNew(start, end, stateId, cityId, townId, BaseApplication.mGson.toJson(productBeanList));
    }

    /**
     * Handles the replies from the picker and scanner screens. Both reply types refresh the count
     * label and the submit button and save the form. Parse failures are caught and leave the list
     * as it was before the failing step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unblocks both launch rows for any request and any result code, so a cancelled screen
        // does not leave them dead.
        tv_select_product.setClickable(true);
        tv_scan.setClickable(true);
        if (requestCode == REQUEST_ADD_PRODUCT && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            try {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String datas = bundle.getString("selectProductList");
                if (datas == null) {
                    return;
                }
                // The picker returns the full new selection, which replaces the old one rather
                // than merging with it.
                List<ProductBean> dataList = BaseApplication.mGson.fromJson(datas, new TypeToken<List<ProductBean>>() {
                }.getType());
                selectProductList.clear();
                selectProductList.addAll(dataList);
                createMainOrderProductAdapter.notifyDataSetChanged();
                updateWeightAndVolume();
                updateBtn();
                isUpdateCreateOrder = true;
                cacheInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_SCAN_CODE && resultCode == RESULT_OK) {
            try {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // A scan returns one product as JSON. A missing "result" still runs the refresh
                // and save below, with the list unchanged.
                String info = bundle.getString("result");
                if (info != null) {
                    // 获取商品信息 - 已经选中的商品
                    ProductBean productBean = BaseApplication.mGson.fromJson(info, ProductBean.class);
                    boolean isContain = false;
                    for (int i = 0; i < selectProductList.size(); i++) {
                        ProductBean getProduct = selectProductList.get(i);
                        // Matching is by product id. A product already in the list is removed and
                        // the scanned copy is appended, so it moves to the end with the scanned
                        // quantities.
                        if (getProduct.getId().equals(productBean.getId())) {
                            // 当前商品已经被选择了
                            selectProductList.remove(getProduct);
                            selectProductList.add(productBean);
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        // 当前商品没有被选择
                        selectProductList.add(productBean);
                    }
                    createMainOrderProductAdapter.notifyDataSetChanged();
                }
                updateWeightAndVolume();
                updateBtn();
                isUpdateCreateOrder = true;
                cacheInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only refreshes the product count label from the list size.
     */
    public void updateWeightAndVolume() {
        tv_product_num.setText("共 " + selectProductList.size() + " 个商品");
    }

    /**
     * Switches the submit button between two backgrounds: the first when a date is missing or no
     * product is chosen, the second otherwise. The address and the unit counts play no part here,
     * and clicks stay enabled either way.
     */
    public void updateBtn() {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate) || selectProductList.size() <= 0) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        }
    }

    /**
     * Left empty: this screen takes no action when the presenter delivers addresses, categories,
     * product lists, order lists or a detail.
     */
    @Override
    public void getAddress(List<AddressInfoBean> addressInfoBeanList) {

    }

    @Override
    public void getCategory(List<CategoryBean> categoryBeanList) {

    }

    @Override
    public void getProductList(List<ProductBean> productBeanList) {

    }

    @Override
    public void getList(List<MainOrderListBean> mainOrderListBeanList) {

    }

    @Override
    public void getDetail(MainOrdersDetailBean mainOrdersDetailBeanList) {

    }

    /**
     * Called after the presenter reports a created order. It shows a success dialog and posts
     * ApplyOrderActivonEvent at once. About three seconds later it deletes the saved draft and
     * empties the form so a new order can start.
     */
    @Override
    public void createNewSuccess() {
        isUpdateCreateOrder = false;
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertFinishDialog.show();
        // The Timer runs its task on its own background thread, so the form reset is sent to the
        // UI thread below.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                CreateMainOrdersActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 删除已存的缓存
                        SpUtils.remove(CreateMainOrdersActivity.this, getCacheKey());

                        // Clears the list in place, which keeps the adapter bound to it, and
                        // resets the dates to empty, so updateBtn then sets the incomplete
                        // background.
                        selectProductList.clear();
                        createMainOrderProductAdapter.notifyDataSetChanged();
                        tv_address.setText("");
                        tv_product_num.setText("");
                        tv_product_num.setText("共 0 个商品");
                        startDate = "";
                        endDate = "";
                        tv_end_date.setText("");
                        tv_start_date.setText(startDate);
                        updateBtn();
                        scrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                // Cancelling the timer from inside its only task ends its thread once this run
                // finishes.
                t.cancel();
            }
        }, 3000);
        EventBus.getDefault().post(new ApplyOrderActivonEvent());
    }

    /**
     * Saves the form whenever the screen is destroyed, including after a back press. Because
     * cacheInfo writes only when some field is set, closing an empty form keeps any earlier draft.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cacheInfo();
    }

    /**
     * The key includes the stored "userAccount" value, so each account keeps its own draft; it is
     * built on first use and cached in the field.
     */
    private String getCacheKey() {
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = "CACHE_MAIN_ORDER_" + SpUtils.getString(this, "userAccount", "");
        }
        return cacheKey;
    }

    /**
     * Reads the Base64 draft, decodes it to JSON and parses it into a map. If the decoded text is
     * non-empty, it asks whether to refill the form. Any decode or parse failure is caught and no
     * prompt is shown.
     */
    private void checkCache() {
        try {
            String value = new String(Base64.decode(SpUtils.getString(getCacheKey(), ""), Base64.DEFAULT));
            if (!TextUtils.isEmpty(value)) {
                Map<String, String> emptyMap = new HashMap<>();
                Map<String, String> cacheInfo = BaseApplication.mGson.fromJson(value, emptyMap.getClass());
                if (cacheInfo != null) {
                    TowCommomDialog dialog = new TowCommomDialog(mContext,"是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Accepting fills the form from the map; declining deletes the stored
                            // draft, so it is not offered again.
                            if (confirm) {
                                initCacheData(cacheInfo);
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

    /**
     * Applies each saved key that is present and ignores the rest, then refreshes the submit
     * button. This is the reverse of cacheInfo, which stores dates with slashes and products as a
     * nested JSON string.
     */
    private void initCacheData(Map<String, String> cacheInfo) {
        if (cacheInfo.containsKey("startDate")) {
            startDate = cacheInfo.get("startDate");
            tv_start_date.setText(cacheInfo.get("startDate"));
        }
        if (cacheInfo.containsKey("endDate")) {
            endDate = cacheInfo.get("endDate");
            tv_end_date.setText(cacheInfo.get("endDate"));
        }
        // The address block is restored only when "stateId" was saved. cacheInfo writes all seven
        // address keys together, whenever the address text was non-empty.
        if (cacheInfo.containsKey("stateId")) {
            tv_address.setText(cacheInfo.get("tv_address"));
            province = cacheInfo.get("province");
            city = cacheInfo.get("city");
            county = cacheInfo.get("county");
            stateId = cacheInfo.get("stateId");
            cityId = cacheInfo.get("cityId");
            townId = cacheInfo.get("townId");
        }
        if (cacheInfo.containsKey("selectProductList")) {
            String data = cacheInfo.get("selectProductList");
            if (!TextUtils.isEmpty(data)) {
                // The product list was saved as a JSON string inside the map, so it is parsed a
                // second time here.
                List<ProductBean> dataList = BaseApplication.mGson.fromJson(data, new TypeToken<List<ProductBean>>() {
                }.getType());
                selectProductList.clear();
                selectProductList.addAll(dataList);
                createMainOrderProductAdapter.notifyDataSetChanged();
                tv_product_num.setText("共 " + selectProductList.size() + " 类商品");
            }
        }
        updateBtn();
    }

    /**
     * Saves the form as a JSON map with string values, Base64-encoded under the account's key, and
     * stamps the save time on screen. It writes only when at least one of dates, address or
     * products is set. When all are empty, whatever was stored before stays.
     */
    private void cacheInfo() {
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));
        Map<String, Object> data = new HashMap<>();
        boolean needCache = false;
        if (!TextUtils.isEmpty(startDate)) {
            data.put("startDate", startDate);
            needCache = true;
        }
        if (!TextUtils.isEmpty(endDate)) {
            data.put("endDate", endDate);
            needCache = true;
        }
        // The address is treated as chosen when its label text is non-empty, and the names and ids
        // are saved together with that text.
        if (!TextUtils.isEmpty(tv_address.getText().toString())) {
            data.put("tv_address", tv_address.getText().toString());
            data.put("province", province);
            data.put("city", city);
            data.put("county", county);
            data.put("stateId", stateId);
            data.put("cityId", cityId);
            data.put("townId", townId);
            needCache = true;
        }
        if (selectProductList != null && selectProductList.size() > 0) {
            // Products are stored as a JSON string inside the map, which keeps every map value a
            // string for the reader in initCacheData.
            data.put("selectProductList", BaseApplication.mGson.toJson(selectProductList));
            needCache = true;
        }
        if (needCache) {
            String info = BaseApplication.mGson.toJson(data);
            // The JSON is encoded as UTF-8 bytes before Base64, which matches the String(byte[])
            // decode in checkCache.
            SpUtils.setString(getCacheKey(), Base64.encodeToString(info.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }

    }
}
