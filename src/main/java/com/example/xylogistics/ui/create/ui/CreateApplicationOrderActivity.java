/*
 * Builds and sends an inbound warehouse application order. The user picks a warehouse floor, a
 * start date and time and an end date and time, then adds products by picking or scanning and sets
 * a count for each packing unit. Every change flows into selectProductList, which feeds the list
 * adapter, the weight and volume totals, the save ("0") or submit ("1") request sent through the
 * presenter, and the draft cache. The screen can also be pre-filled in two ways: from an
 * application passed in as "jsonData", or from a Base64 JSON draft that onDestroy stores in
 * SpUtils under a key for the user account. A draft is offered back the next time the screen opens
 * without copy data.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.BottomAddApplyProductDialog;
import com.example.xylogistics.dialog.DateDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.TimeDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.adapter.CreateApplyProductAdapter;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.create.bean.FloorListBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryBean;
import com.example.xylogistics.ui.create.bean.RequestCreateApplyOrderBean;
import com.example.xylogistics.ui.create.bean.SelectApplyProductBean;
import com.example.xylogistics.ui.create.contract.NewCreateApplyOrderContract;
import com.example.xylogistics.ui.create.presenter.NewCreateApplyOrderPresenter;
import com.example.xylogistics.ui.scan.ui.ScanApplyProductActivity;
import com.example.xylogistics.ui.use.bean.ApplyOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.SpUtils;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class CreateApplicationOrderActivity extends BaseTActivity<NewCreateApplyOrderPresenter> implements NewCreateApplyOrderContract.View, View.OnClickListener {
    private static final int REQUEST_ADD_STORE = 0;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult. The product picker
     * and scanner results need RESULT_OK, but the floor picker result is accepted only when its
     * resultCode is 1.
     */
    private static final int REQUEST_ADD_PRODUCT = 1;
    private static final int REQUEST_SCAN_CODE = 2;
    private static final int REQUEST_FLOOR_CODE = 3;

    private NestedScrollView scrollView;
    private LinearLayout ll_start_date;
    private TextView tv_start_date;
    private LinearLayout ll_start_time;
    private TextView tv_start_time;
    private LinearLayout ll_end_date;
    private TextView tv_end_date;
    private LinearLayout ll_end_time;
    private TextView tv_end_time;
    private TextView tv_scan;
    private TextView tv_select_product;

    private TextView tv_product_num;
    private TextView tv_product_price;
    private RecyclerView recycleView;
    private TextView tv_save;
    private TextView tv_submit;
    /**
     * Held with '/' separators. requestCreateOrder and cacheInfo split it on '/' and need exactly
     * three parts. resetData builds it from a '-' separated value.
     */
    private String startDate;
    private String startTime;
    private String endDate;
    private String endTime;
    /**
     * The dialog fields are kept so that a second tap while one is showing returns early instead
     * of stacking another dialog.
     */
    private BottomAddApplyProductDialog bottomAddNewProductDialog;
    private FinishCommomDialog finishCommomDialog;
    private CreateApplyProductAdapter createApplyProductAdapter;
    /**
     * The one product list shared by the adapter, the totals, the request and the cache. The code
     * changes it in place (clear, addAll, add, remove) and then calls notifyDataSetChanged, rather
     * than assigning a new list.
     */
    private List<ProductInfoBean.DataBean> selectProductList;
    /**
     * Total volume in cubic metres, added at scale 6. updateWeightAndVolume rebuilds it from
     * scratch, resetData adds to it, and cacheInfo reuses it as a per-product scratch total.
     */
    private BigDecimal volume = new BigDecimal(0);
    /**
     * Total weight in kilograms, kept as a double. It is updated the same way as volume.
     */
    private double totalWeight;
    /**
     * Used only for the weight label in resetData, which rounds to 4 decimals before doubleTrans
     * formats the value.
     */
    private DecimalFormat dfVolume = new DecimalFormat("######0.000000");//精确6位
    private DecimalFormat dfWeight = new DecimalFormat("######0.0000");//精确4位
    private TowCommomDialog commitDialog;
    private String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};
    /**
     * Replaced with a fresh Calendar.getInstance() before each check against the current time, so
     * the "now" used is the moment of the pick.
     */
    private Calendar calendar;
    private Context mContext;
    private TextView tv_save_time;
    /**
     * Background timer that refreshes the save-time label once a second. It is cancelled in
     * onDestroy.
     */
    private Timer timer;
    /**
     * Set when the screen was filled from "jsonData" rather than from the cache or defaults.
     */
    private boolean isCopyData = false;
    /**
     * Set to true by each edit of dates, times or products, and set back to false by
     * createNewSuccess.
     */
    private boolean isUpdateCreateOrder = false;
    private LinearLayout ll_warehouse;
    private TextView tv_floorName;
    /**
     * Floors received from the presenter. They are serialized as JSON and handed to
     * ChooseFloorActivity when the warehouse row is tapped.
     */
    private List<FloorListBean> mFloorList = new ArrayList<>();
    /**
     * Empty means no warehouse has been chosen. Scan, select, save and submit all refuse to run
     * until this is set, and cacheInfo treats a non-empty value as content worth caching.
     */
    private String floorId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_application_order;
    }

    @Override
    protected void initView(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        ll_start_date = view.findViewById(R.id.ll_start_date);
        tv_start_date = view.findViewById(R.id.tv_start_date);
        ll_start_time = view.findViewById(R.id.ll_start_time);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        ll_end_date = view.findViewById(R.id.ll_end_date);
        tv_end_date = view.findViewById(R.id.tv_end_date);
        ll_end_time = view.findViewById(R.id.ll_end_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);

        tv_scan = view.findViewById(R.id.tv_scan);
        tv_select_product = view.findViewById(R.id.tv_select_product);
        tv_product_num = view.findViewById(R.id.tv_product_num);
        tv_product_price = view.findViewById(R.id.tv_product_price);
        recycleView = view.findViewById(R.id.recycleView);
        tv_save = view.findViewById(R.id.tv_save);
        tv_submit = findViewById(R.id.tv_submit);
        ll_warehouse = findViewById(R.id.ll_warehouse);
        tv_floorName = findViewById(R.id.tv_floorName);
        tv_save_time = view.findViewById(R.id.tv_save_time);
        // Defaults: the start date is today and the start time is one hour from now, with the
        // minutes zero-padded but the hour not (at 08:07 the start time becomes "9:07"). The end
        // date is two days ahead and the end time matches the start time. A ParseException from
        // the date helper leaves the fields unset.
        try {
            startDate = DateUtil.getDateForYYYY_MM_DD2(new Date());
            calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            startTime = calendar.get(Calendar.HOUR_OF_DAY) + ":" + (calendar.get(Calendar.MINUTE) < 10 ? "0" + calendar.get(Calendar.MINUTE) : calendar.get(Calendar.MINUTE));
            tv_start_date.setText(startDate);
            tv_start_time.setText(startTime);
            endDate = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), +2));
            endTime = startTime;
            tv_end_date.setText(endDate);
            tv_end_time.setText(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Starts the floor fetch now, so mFloorList may still be empty if the user opens the floor
        // picker before the reply arrives.
        requestGetFloorList();
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("入库管理");
        calendar = Calendar.getInstance();
        selectProductList = new ArrayList<>();


        // The adapter receives selectProductList itself, which is why the rest of the class
        // changes that list in place.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        createApplyProductAdapter = new CreateApplyProductAdapter(this, selectProductList, R.layout.item_create_apply_order_product);
        recycleView.setAdapter(createApplyProductAdapter);

        // The label timer starts on every open, before the screen decides whether to load copy
        // data or the cache.
        initTimer();
        // A bundle whose "jsonData" is missing or parses to null falls back to the cached draft,
        // just as a missing bundle does.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String jsonData = bundle.getString("jsonData");
            WareHouseingApplicationDetailBean copyWareHouseApply = BaseApplication.mGson.fromJson(jsonData, WareHouseingApplicationDetailBean.class);
            if (copyWareHouseApply != null) {
                isCopyData = true;
                resetData(copyWareHouseApply);
            } else {
                checkCache();
            }

        } else {
            checkCache();
        }
    }

    private void initTimer() {
        timer = new Timer();
        // The timer first fires after one second and then every second. Its thread cannot touch
        // views, so it posts the label update to the main handler. The label shows the current
        // time; the actual save happens in onDestroy.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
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
     * Rebuilds the editable product list from a detail bean, used for both copied applications and
     * cached drafts. It merges rows with the same product, splits each merged base quantity into
     * packing-unit counts, sets per-unit maximums, and then refreshes the labels and the submit
     * button. It appends to selectProductList without clearing it first.
     */
    private void resetData(WareHouseingApplicationDetailBean copyWareHouseApply) {

        String startDateTemp = copyWareHouseApply.getStartDate();
        if (startDateTemp != null) {
            // Turns a '-' separated date into the '/' form used by this screen, so "a-b-c" becomes
            // "a/b/c". A value with fewer than three '-' parts throws
            // ArrayIndexOutOfBoundsException.
            startDate = startDateTemp.split("-")[0] + "/" + startDateTemp.split("-")[1] + "/" + startDateTemp.split("-")[2];
            tv_start_date.setText(startDate);
        }

        String floorName = copyWareHouseApply.getFloorName();
        // Takes the floor id as given, so whether scan and submit are allowed afterwards depends
        // on the source bean carrying it.
        floorId = copyWareHouseApply.getFloorId();
        tv_floorName.setText(floorName);


        List<WareHouseingApplicationDetailBean.ProductInfoBean> data = copyWareHouseApply.getProductInfo();
        List<WareHouseingApplicationDetailBean.ProductInfoBean> dataTemp = new ArrayList<>();

        // Keeps the first row for each productId and drops later rows with the same id, preserving
        // the order of first appearance. The product list must not be null.
        for (int i = 0; i < data.size(); i++) {
            if (dataTemp.size() != 0) {
                boolean exists = false;
                for (int j = 0; j < dataTemp.size(); j++) {
                    if (dataTemp.get(j).getProductId().equals(data.get(i).getProductId())) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    dataTemp.add(data.get(i));
                }
            } else {
                dataTemp.add(data.get(i));
            }
        }


        // Sums the quantity of every row with the same productId, truncating each to an int, and
        // writes the sum onto the kept row. For example, rows "3" and "2.9" for one product give 3
        // + 2 = 5. A sum of 0 leaves the kept row's own quantity unchanged.
        for (int i = 0; i < dataTemp.size(); i++) {
            int qty = 0;
            String productId = dataTemp.get(i).getProductId();
            for (int j = 0; j < data.size(); j++) {
                if (data.get(j).getProductId().equals(productId)) {
                    qty = qty + (int) MathUtils.stringToDouble(data.get(j).getQty());
                }
            }
            if (qty != 0) {
                dataTemp.get(i).setQty(qty + "");
            }
        }

        // Volume starts again from zero here, while totalWeight is added onto whatever it already
        // holds.
        volume = new BigDecimal(0);
        for (int i = 0; i < dataTemp.size(); i++) {

            WareHouseingApplicationDetailBean.ProductInfoBean productInfoBean = dataTemp.get(i);
            // The code adds units to the lists returned by getUoms and getResult_units_total, so
            // it relies on DataBean supplying those lists.
            ProductInfoBean.DataBean dataBean = new ProductInfoBean.DataBean();
            dataBean.setId(productInfoBean.getProductId());
            dataBean.setImg(productInfoBean.getImg());
            dataBean.setBarcode(productInfoBean.getBarcode());
            dataBean.setName(productInfoBean.getName());
            dataBean.setListPrice(productInfoBean.getListPrice());
            dataBean.setStandard(productInfoBean.getStandard());
            dataBean.setUomChange(productInfoBean.getUomChange());
            dataBean.setMaxUom(productInfoBean.getMaxUom());
            List<ApplyProductUnitBean> uoms = dataBean.getUoms();
            List<ApplyProductUnitBean> result_units_total = dataBean.getResult_units_total();
            // The stored volume must be a numeric string. A null or non-numeric value makes the
            // BigDecimal constructor throw.
            BigDecimal volumeItem = new BigDecimal(productInfoBean.getVolume()).stripTrailingZeros();
            volume = MathUtils.add(volume, volumeItem, 6).stripTrailingZeros();
            totalWeight = MathUtils.add(totalWeight, MathUtils.stringToDouble(productInfoBean.getWeight()));

            int qty = 0;
            if (!TextUtils.isEmpty(productInfoBean.getQty())) {
                qty = (int) MathUtils.stringToDouble(productInfoBean.getQty());
            }


            List<WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean> uomsBeans = productInfoBean.getUoms();
            // Splits the base quantity greedily across the units in their listed order. The
            // quantity must be a whole count and each times value must be non-zero. For example, a
            // quantity of 27 with times [12, 1] gives 2 of the first unit, leaving 3, then 3 of
            // the second. With the order [1, 12], the result would be 27 and 0.
            for (int k = 0; k < uomsBeans.size(); k++) {
                WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean uomsBean = uomsBeans.get(k);
                int times = uomsBean.getTimes();

                int timesNum = qty / times;
                if (timesNum > 0) {
                    qty = qty - (times * timesNum);
                }

                // Two separate beans are made for each unit. The uoms copy is the one the amount
                // dialog edits, and the result_units_total copy is what the weight and volume
                // totals read.
                ApplyProductUnitBean applyProductUnitBean = new ApplyProductUnitBean();
                applyProductUnitBean.setId(uomsBean.getId());
                applyProductUnitBean.setName(uomsBean.getName());
                applyProductUnitBean.setWeight(uomsBean.getWeight());
                applyProductUnitBean.setVolume(uomsBean.getVolume());
                applyProductUnitBean.setTimes(uomsBean.getTimes() + "");
                applyProductUnitBean.setSelectNun(timesNum);
                applyProductUnitBean.setOriginalNum(timesNum); //记住选中的数量，编辑的时候使用
                uoms.add(applyProductUnitBean);

                ApplyProductUnitBean newApplyProductUnitBean = new ApplyProductUnitBean();
                newApplyProductUnitBean.setId(uomsBean.getId());
                newApplyProductUnitBean.setName(uomsBean.getName());
                newApplyProductUnitBean.setWeight(uomsBean.getWeight());
                newApplyProductUnitBean.setVolume(uomsBean.getVolume());
                newApplyProductUnitBean.setOriginalNum(timesNum); //记住选中的数量，编辑的时候使用
                newApplyProductUnitBean.setSelectNun(timesNum);
                newApplyProductUnitBean.setTimes(uomsBean.getTimes() + "");
                result_units_total.add(newApplyProductUnitBean);

            }

            //有完整单位数据时，用它替换上面的单位并带上已选数量
            List<ApplyProductUnitBean> uomData = productInfoBean.getUomData();
            // The uomData list is matched to the split counts by unit id. Units with no matching
            // id keep whatever counts uomData already carried. Only uoms is replaced;
            // result_units_total keeps the units built above.
            if (uomData != null) {
                for (int k = 0; k < uomData.size(); k++) {
                    ApplyProductUnitBean applyProductUnitBean = uomData.get(k);
                    for (int j = 0; j < uoms.size(); j++) {
                        if (applyProductUnitBean.getId().equals(uoms.get(j).getId())) {
                            applyProductUnitBean.setSelectNun(uoms.get(j).getSelectNun());
                            applyProductUnitBean.setOriginalNum(uoms.get(j).getOriginalNum()); //记住选中的数量，编辑的时候使用
                            break;
                        }
                    }
                }
                uoms.clear();
                uoms.addAll(uomData);
            }

            //计算各单位的最大值
            int lastTimes = 0;//记录上一个包装单位对应的标准转化率
            // The first unit gets 999999 as its cap. Each later unit is capped at the previous
            // unit's times divided by its own, using integer division. For example, times [12, 6,
            // 1] give caps 999999, 2 and 6. Every times string must parse as an int and must not
            // be 0 from the second unit on.
            for (int k = 0; k < uoms.size(); k++) {
                if (k == 0) {
                    lastTimes = Integer.parseInt(uoms.get(k).getTimes());
                    uoms.get(k).setMaxNum(999999);
                } else {
                    int maxNum = lastTimes / Integer.parseInt(uoms.get(k).getTimes());
                    uoms.get(k).setMaxNum(maxNum);
                    lastTimes = Integer.parseInt(uoms.get(k).getTimes());
                }
            }
            selectProductList.add(dataBean);


        }

        createApplyProductAdapter.notifyDataSetChanged();

        scrollView.fullScroll(ScrollView.FOCUS_UP);

        // The label shows the weight rounded to 4 decimals and the volume with trailing zeros
        // stripped, together with the product count.
        tv_product_price.setText(MathUtils.doubleTrans(MathUtils.stringToDouble(dfWeight.format(totalWeight))) + "kg，" + volume.stripTrailingZeros().toPlainString() + "m³");
        tv_product_num.setText("共 " + selectProductList.size() + " 类商品");

        updateBtn();

    }

    public void requestGetGoodsUominfo(ProductInfoBean.DataBean dataBean) {
        // Passes the product to the presenter's getCopyGoodsUominfo.
        mPresenter.getCopyGoodsUominfo(dataBean);
    }

    private void requestGetFloorList() {
        // The floors returned are kept by getFloorList.
        mPresenter.getFloor("");
    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ll_warehouse.setOnClickListener(this);
        ll_start_date.setOnClickListener(this);
        ll_start_time.setOnClickListener(this);
        ll_end_date.setOnClickListener(this);
        ll_end_time.setOnClickListener(this);
        tv_scan.setOnClickListener(this);
        tv_select_product.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_save.setOnClickListener(this);

        createApplyProductAdapter.setEditClickListener(new CreateApplyProductAdapter.OnItemEditClickListener() {
            @Override
            public void deleteProduct(int position) {

                // Ignores the tap while a delete confirmation is already open.
                if (finishCommomDialog != null && finishCommomDialog.isShowing()) {
                    return;
                }
                finishCommomDialog = new FinishCommomDialog(mContext, R.style.dialog, "是否删除该商品?", new FinishCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {

                        if (confirm) {
                            // The position captured when delete was tapped is removed. Later items
                            // shift down one place, and the totals and button are recomputed.
                            ProductInfoBean.DataBean dataBean = selectProductList.remove(position);
                            createApplyProductAdapter.notifyDataSetChanged();
                            //删除后重新计算重量和体积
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
                // Marks the order as changed as soon as editing starts, even if the dialog is
                // later dismissed without confirming.
                isUpdateCreateOrder = true;
                ProductInfoBean.DataBean orderProductsBean = selectProductList.get(position);
                showChooseProductAmountDialog(orderProductsBean);
            }
        });


    }

    /**
     * Opens the unit amount dialog for one product, allowing only one at a time. On confirm,
     * onSureSelect reads the counts the dialog left on the product's uoms.
     */
    private void showChooseProductAmountDialog(ProductInfoBean.DataBean orderProductsBean) {
        if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
            return;
        }

        bottomAddNewProductDialog = new BottomAddApplyProductDialog(mContext, orderProductsBean);
        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddApplyProductDialog.OnProductClickListener() {
            @Override
            public void onProductTipMessage(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSureSelect(ProductInfoBean.DataBean dataBean) {
                // Rebuilds result_units_total from the units whose count is above zero, so the
                // totals count only chosen units. Each unit's originalNum is set to its current
                // count, so the next edit starts from it. setSelectProduct(true) is set when at
                // least one unit is chosen and is never cleared here.
                List<ApplyProductUnitBean> result_units = dataBean.getResult_units_total();
                result_units.clear();
                List<ApplyProductUnitBean> uoms = dataBean.getUoms();
                for (int i = 0; i < uoms.size(); i++) {
                    ApplyProductUnitBean applyProductUnitBean = uoms.get(i);
                    int selectNun = applyProductUnitBean.getSelectNun();
                    applyProductUnitBean.setOriginalNum(selectNun);
                    //存到result_units 中
                    int totalQty = 0 + selectNun;
                    if (totalQty > 0) {
                        ApplyProductUnitBean newApplyProductUnitBean = new ApplyProductUnitBean();
                        newApplyProductUnitBean.setSelectNun(totalQty);
                        newApplyProductUnitBean.setName(applyProductUnitBean.getName());
                        newApplyProductUnitBean.setId(applyProductUnitBean.getId());
                        newApplyProductUnitBean.setTimes(applyProductUnitBean.getTimes());
                        newApplyProductUnitBean.setVolume(applyProductUnitBean.getVolume());
                        newApplyProductUnitBean.setWeight(applyProductUnitBean.getWeight());
                        result_units.add(newApplyProductUnitBean);
                        dataBean.setSelectProduct(true);
                    }
                }

                createApplyProductAdapter.notifyDataSetChanged();
                updateWeightAndVolume();
            }

            @Override
            public void notifyDataChange() {
                createApplyProductAdapter.notifyDataSetChanged();
            }

        });
        bottomAddNewProductDialog.show();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //切换入库申请仓库
            case R.id.ll_warehouse:
                // Passes the floors loaded so far; the picker's answer comes back through
                // REQUEST_FLOOR_CODE.
                Intent floorListintent = new Intent(mContext, ChooseFloorActivity.class);
                String jsonData = BaseApplication.mGson.toJson(mFloorList);
                floorListintent.putExtra("jsonData", jsonData);
                startActivityForResult(floorListintent, REQUEST_FLOOR_CODE);
                break;
            case R.id.ll_start_date:
                // Takes whatever date the dialog returns as the start date, without checking it
                // against the end date or the times.
                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        try {
                            startDate = date;
                            tv_start_date.setText(startDate);
                            updateBtn();
                            isUpdateCreateOrder = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog.setCurrentDate(startDate);
                dialog.show();
                break;


            case R.id.ll_start_time:
                new TimeDialog(mContext, R.style.dialog, new TimeDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String time) {
                        //这里需要判断当日的情况
                        calendar = Calendar.getInstance();
                        // In this comparison a result of 3 is treated as the chosen time being
                        // earlier than now, and the pick is rejected. This check applies only when
                        // the start date is today.
                        int s = DateUtil.timeCompare(time, calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
                        // The current time string is built without zero padding, so 9:05 is passed
                        // as "9:5".
                        if (s == 3 && !TextUtils.isEmpty(startDate) && startDate.equals(DateUtil.getStringForYYYY_MM_DD2(new Date()))) {
                            toast("起始时间不能小于当前时间");
                            return;
                        }

                        // When start and end fall on the same date, a timeCompare result of 1
                        // against the current end time rejects the pick with the end-before-start
                        // message. On other dates the pick is taken as it is.
                        if (!TextUtils.isEmpty(startDate) && startDate.equals(endDate)) {
                            if (!TextUtils.isEmpty(endTime)) {
                                int re = DateUtil.timeCompare(time, endTime);
                                if (re == 1) {
                                    toast("终止时间不能小于起始时间");
                                    return;
                                } else {
                                    tv_start_time.setText(time);
                                    startTime = time;
                                }
                            } else {
                                tv_start_time.setText(time);
                                startTime = time;
                            }
                        } else {
                            tv_start_time.setText(time);
                            startTime = time;
                        }
                        updateBtn();
                        isUpdateCreateOrder = true;
                    }
                }).show();
                break;
            case R.id.ll_end_date:
                DateDialog dialog_end = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        try {


                            // Checks run in order: a start date must exist, isDate2Bigger of the
                            // picked date against today must be false, and the day gap from start
                            // to the picked date must not be negative. An end date equal to the
                            // start date, with a gap of 0, is allowed.
                            if (TextUtils.isEmpty(startDate)) {
                                Toast.makeText(mContext, "请先选择开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            boolean date2Bigger = DateUtil.isDate2Bigger(date, DateUtil.getStringForYYYY_MM_DD2(new Date()));
                            if (date2Bigger) {
                                Toast.makeText(mContext, "终止日期不能小于当前日期", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            int gapCount = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startDate), DateUtil.getDateForYYYY_MM_DD2(date));
                            if (gapCount < 0) {
                                Toast.makeText(mContext, "终止日期必须大于起始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            tv_end_date.setText(date);
                            endDate = date;
                            updateBtn();
                            isUpdateCreateOrder = true;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                    }
                });
                dialog_end.setCurrentDate(endDate);
                dialog_end.show();
                break;
            case R.id.ll_end_time:
                new TimeDialog(mContext, R.style.dialog, new TimeDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String time) {

                        // All three branches end in the same check against now when the end date
                        // is today. Only the branch where the dates match and a start time exists
                        // also rejects a timeCompare(startTime, time) result of 1.
                        if (!TextUtils.isEmpty(startDate) && startDate.equals(endDate)) {
                            if (!TextUtils.isEmpty(startTime)) {
                                int re = DateUtil.timeCompare(startTime, time);
                                if (re == 1) {
                                    toast("终止时间不能小于起始时间");
                                    return;
                                } else {
                                    //这里需要判断当日的情况
                                    if (!TextUtils.isEmpty(endDate) && endDate.equals(DateUtil.getStringForYYYY_MM_DD2(new Date()))) {
                                        calendar = Calendar.getInstance();
                                        int s = DateUtil.timeCompare(time, calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
                                        if (s == 3) {
                                            toast("终止时间不能小于当前时间");
                                            return;
                                        } else {
                                            tv_end_time.setText(time);
                                            endTime = time;
                                        }
                                    } else {
                                        tv_end_time.setText(time);
                                        endTime = time;
                                    }
                                }
                            } else {
                                //这里需要判断当日的情况
                                if (!TextUtils.isEmpty(endDate) && endDate.equals(DateUtil.getStringForYYYY_MM_DD2(new Date()))) {
                                    calendar = Calendar.getInstance();
                                    int s = DateUtil.timeCompare(time, calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
                                    if (s == 3) {
                                        toast("终止时间不能小于当前时间");
                                        return;
                                    } else {
                                        tv_end_time.setText(time);
                                        endTime = time;
                                    }
                                } else {
                                    tv_end_time.setText(time);
                                    endTime = time;
                                }
                            }
                        } else {
                            //这里需要判断当日的情况
                            if (!TextUtils.isEmpty(endDate) && endDate.equals(DateUtil.getStringForYYYY_MM_DD2(new Date()))) {
                                calendar = Calendar.getInstance();
                                int s = DateUtil.timeCompare(time, calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
                                if (s == 3) {
                                    toast("终止时间不能小于当前时间");
                                    return;
                                } else {
                                    tv_end_time.setText(time);
                                    endTime = time;
                                }
                            } else {
                                tv_end_time.setText(time);
                                endTime = time;
                            }
                        }
                        updateBtn();
                        isUpdateCreateOrder = true;
                    }
                }).show();
                break;
            case R.id.tv_scan:
                // Scanning needs a warehouse because floorId is sent to the scanner.
                if (TextUtils.isEmpty(floorId)) {
                    toast("请选择所属仓库");
                    return;
                }
                // The scan button is made unclickable before launching, to block a second launch,
                // and onActivityResult makes it clickable again. The current list goes along as
                // JSON so the scanner can see what is already chosen.
                PermissionHelper.INSTANCE.request(this,
                        PermissionHelper.INSTANCE.getCameraPermissions(),
                        () -> {
                            tv_scan.setClickable(false);
                            Intent intent = new Intent(mContext, ScanApplyProductActivity.class);
                            intent.putExtra("floorId", floorId);
                            intent.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
                            startActivityForResult(intent, REQUEST_SCAN_CODE);
                            return null;
                        });
                break;
            case R.id.tv_select_product:
                if (TextUtils.isEmpty(floorId)) {
                    toast("请选择所属仓库");
                    return;
                }
                // Disabled until onActivityResult runs, which re-enables it for any result,
                // including a cancel.
                tv_select_product.setClickable(false);
                Intent intent = new Intent(mContext, AddApplyProductActivity.class);
                intent.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
                intent.putExtra("floorId", floorId);
                startActivityForResult(intent, REQUEST_ADD_PRODUCT);
                break;
            case R.id.tv_save:
                // Save and submit share one validation and confirmation path and differ only in
                // the sent flag, "0" for save and "1" for submit.
                checkReturnOrder("0");
                break;
            case R.id.tv_submit:
                checkReturnOrder("1");
                break;
        }
    }

    /**
     * Validates in order: warehouse, start date, a non-empty list, then each product must have at
     * least one unit with a non-zero count. A product whose counts are [0, 0] fails the count
     * check, and so does a product with no units at all, since 0 zero-count units equals a size of
     * 0.
     */
    private void checkReturnOrder(String sent) {
        if (TextUtils.isEmpty(floorId)) {
            toast("请选择所属仓库");
            return;
        }


        if (TextUtils.isEmpty(startDate)) {
            toast("请选择开始日期");
            return;
        }

        if (selectProductList.size() == 0) {
            toast("请选择商品");
            return;
        }

        for (int i = 0; i < selectProductList.size(); i++) {
            ProductInfoBean.DataBean dataBean = selectProductList.get(i);
            List<ApplyProductUnitBean> units = dataBean.getUoms();
            int count = 0;
            for (int j = 0; j < units.size(); j++) {
                ApplyProductUnitBean uom = units.get(j);
                int selectNun = uom.getSelectNun();
                if (selectNun == 0) {
                    count++;
                }
            }
            if (count == units.size()) {
                toast("请选择商品数量");
                return;
            }
        }


        String message = "";
        if ("1".equals(sent)) {
            message = "您确定要提交信息吗？";
        } else {
            message = "您确定要保存信息吗？";
        }
        // A confirmation already on screen makes a repeated tap a no-op. Only the confirm path
        // sends the request and dismisses the dialog.
        if (commitDialog != null && commitDialog.isShowing()) {
            return;
        }
        commitDialog = new TowCommomDialog(mContext, message, new TowCommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {

                    requestCreateOrder(sent);
                    dialog.dismiss();
                }


            }
        });
        commitDialog.show();

    }

    private void requestCreateOrder(String sent) {
        RequestCreateApplyOrderBean requestCreateApplyOrderBean = new RequestCreateApplyOrderBean();
        requestCreateApplyOrderBean.setSent(sent);
        // The start date goes back to '-' separators, and the end date is sent as an empty string.
        requestCreateApplyOrderBean.setStartDate(startDate.split("/")[0] + "-" + startDate.split("/")[1] + "-" + startDate.split("/")[2]);
        requestCreateApplyOrderBean.setEndDate("");
        // The totals are taken as they stand, so they reflect the last updateWeightAndVolume or
        // resetData run.
        requestCreateApplyOrderBean.setTotalVolume(volume.stripTrailingZeros().toPlainString() + "");
        requestCreateApplyOrderBean.setTotalWeight(MathUtils.doubleTrans(totalWeight) + "");

        List<SelectApplyProductBean> products = new ArrayList<>();
        for (int i = 0; i < selectProductList.size(); i++) {
            ProductInfoBean.DataBean dataBean = selectProductList.get(i);
            SelectApplyProductBean applyProductBean = new SelectApplyProductBean();
            applyProductBean.setProductId(dataBean.getId());
            applyProductBean.setCno(0);
            applyProductBean.setSortNum(i);
            // The quantity is sent in base units, the sum of count times the conversion rate over
            // the chosen units. For example, 2 of times 12 plus 3 of times 1 gives 27, the inverse
            // of the split in resetData.
            int qty = 0;
            for (int j = 0; j < dataBean.getUoms().size(); j++) {
                if (dataBean.getUoms().get(j).getSelectNun() > 0) {
                    int selectNun = dataBean.getUoms().get(j).getSelectNun();
                    qty = qty + selectNun * (int) MathUtils.stringToDouble(dataBean.getUoms().get(j).getTimes());
                }
            }
            applyProductBean.setQty(qty);
            products.add(applyProductBean);
        }

        // The product list is embedded in the request as a JSON string, together with the floor
        // id, before the presenter sends it.
        requestCreateApplyOrderBean.setProducts(BaseApplication.mGson.toJson(products));
        requestCreateApplyOrderBean.setFloorId(floorId);
        mPresenter.createNew(requestCreateApplyOrderBean);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both launch buttons are re-enabled for every result, including cancels and the floor
        // picker.
        tv_select_product.setClickable(true);
        tv_scan.setClickable(true);
        if (requestCode == REQUEST_ADD_PRODUCT && resultCode == RESULT_OK) {
            if (null != data) {
                try {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String selectProduct = bundle.getString("selectProductList");//返回值
                        if (selectProduct != null) {
                            // The picker's list replaces the current one wholesale. Any parse
                            // failure is caught and the old list stays.
                            List<ProductInfoBean.DataBean> result = BaseApplication.mGson.fromJson(selectProduct, new TypeToken<List<ProductInfoBean.DataBean>>() {
                            }.getType());
                            selectProductList.clear();
                            selectProductList.addAll(result);
                            createApplyProductAdapter.notifyDataSetChanged();
                            //刷新重量和体积
                            updateWeightAndVolume();
                            updateBtn();
                            isUpdateCreateOrder = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == REQUEST_SCAN_CODE && resultCode == RESULT_OK) {
            if (null != data) {
                try {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String selectProduct = bundle.getString("result");//返回值
                        if (selectProduct != null) {
                            ProductInfoBean.DataBean productBean = BaseApplication.mGson.fromJson(selectProduct, ProductInfoBean.DataBean.class);
                            boolean flag = false;
                            // If a product with the same id is already listed, that existing entry
                            // is moved to the end and the scanned bean is discarded. For example,
                            // [A, B, C] with B scanned becomes [A, C, B]. A new id is appended.
                            for (int i = 0; i < selectProductList.size(); i++) {
                                ProductInfoBean.DataBean dataBean = selectProductList.get(i);
                                if (dataBean.getId().equals(productBean.getId())) {
                                    selectProductList.remove(dataBean);
                                    selectProductList.add(dataBean);
                                    flag = true;
                                    break;
                                }
                            }
                            if (!flag) {
                                selectProductList.add(productBean);
                            }

                            createApplyProductAdapter.notifyDataSetChanged();

                        }
                        //刷新重量和体积
                        updateWeightAndVolume();
                        updateBtn();
                        isUpdateCreateOrder = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == REQUEST_FLOOR_CODE && resultCode == 1) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Missing extras fall back to empty strings. An empty floorId blocks scanning
                    // and saving again.
                    floorId = bundle.getString("floorId", "");
                    tv_floorName.setText(bundle.getString("floorName", ""));
                }
            }
        }
    }


    /**
     * Recomputes both totals from result_units_total, not from uoms, so a product with an empty
     * result list adds nothing. Weight is rounded to 4 decimals per unit and volume to 6. For
     * example, 3 units at weight "1.25" and volume "0.002" add 3.75 kg and 0.006 m³.
     */
    public void updateWeightAndVolume() {
        totalWeight = 0;
        volume = new BigDecimal(0);

        for (int i = 0; i < selectProductList.size(); i++) {
            ProductInfoBean.DataBean dataBean = selectProductList.get(i);
            for (int j = 0; j < dataBean.getResult_units_total().size(); j++) {
                ApplyProductUnitBean resultUnit = dataBean.getResult_units_total().get(j);
                int qty = resultUnit.getSelectNun();
                BigDecimal bigWeight = MathUtils.multiply(qty, MathUtils.stringToDouble(resultUnit.getWeight()), 4).stripTrailingZeros();
                double _doubleWeight = MathUtils.stringToDouble(bigWeight.toPlainString());
                totalWeight = MathUtils.add(totalWeight, _doubleWeight);
                BigDecimal bigVolume = MathUtils.multiply(qty, MathUtils.stringToDouble(resultUnit.getVolume()), 6).stripTrailingZeros();
                volume = MathUtils.add(volume, bigVolume, 6).stripTrailingZeros();
            }
        }

        tv_product_price.setText(MathUtils.doubleTrans(totalWeight) + "kg," + volume.stripTrailingZeros().toPlainString() + "m³");
        tv_product_num.setText("共 " + selectProductList.size() + " 类商品");
    }

    /**
     * Only changes the submit button's background. The button stays clickable, and
     * checkReturnOrder still validates each tap.
     */
    public void updateBtn() {
        if (!TextUtils.isEmpty(startDate)
                && !TextUtils.isEmpty(floorId)
                && selectProductList.size() > 0) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    @Override
    public void getProductList(List<ProductInfoBean.DataBean> dataList) {

    }


    @Override
    public void getCategory(List<ProductCategoryBean.CategoryBean> datas) {

    }

    @Override
    public void getGoodsUominfo(List<ApplyProductUnitBean> unitList, ProductInfoBean.DataBean dataBean) {

    }

    @Override
    public void createNewSuccess() {
        // Clears the changed flag and shows a notice. Three seconds later the notice is dismissed
        // and, on the UI thread, the draft cache is deleted and the screen is reset.
        isUpdateCreateOrder = false;
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertFinishDialog.show();
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                CreateApplicationOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The same per-user key formula as checkCache and cacheInfo, so removing
                        // it stops the draft from being offered again.
                        String cacheFileName = "cache_application_" + SpUtils.getString(CreateApplicationOrderActivity.this, "userAccount", "");
                        SpUtils.remove(mContext, cacheFileName);


                        selectProductList.clear();
                        createApplyProductAdapter.notifyDataSetChanged();
                        tv_product_price.setText("");
                        tv_product_num.setText("");
                        // The product list, totals and floor are cleared and the start date is set
                        // back to today. The start time, end date and end time keep their values.
                        floorId = "";
                        tv_floorName.setText("");
                        try {
                            tv_product_price.setText("0");
                            tv_product_num.setText("共 0 类商品");
                            startDate = DateUtil.getDateForYYYY_MM_DD2(new Date());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tv_start_date.setText(startDate);
                        updateBtn();
                        scrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                // The one-shot timer cancels itself after its single run.
                t.cancel();
            }
        }, 3000);
        // Posted right away, before the three-second reset happens.
        EventBus.getDefault().post(new ApplyOrderActivonEvent());
    }

    /**
     * Seeds the fetched unit list with counts from the product's old units: a fetched unit whose
     * id matches takes that unit's originalNum as its count, and unmatched units keep their own
     * count. The fetched list then becomes the product's uoms before the amount dialog opens.
     */
    @Override
    public void getCopyGoodsUominfoFromId(List<ApplyProductUnitBean> unitList, ProductInfoBean.DataBean dataBean) {
        //重新设置商品数量
        for (int i = 0; i < unitList.size(); i++) {
            ApplyProductUnitBean unit = unitList.get(i);
            List<ApplyProductUnitBean> uoms = dataBean.getUoms();
            for (int j = 0; j < uoms.size(); j++) {
                ApplyProductUnitBean applyProductUnitBean = uoms.get(j);
                if (applyProductUnitBean.getId().equals(unit.getId())) {
                    unit.setSelectNun(applyProductUnitBean.getOriginalNum());
                }
            }
        }
        dataBean.setUoms(unitList);
        showChooseProductAmountDialog(dataBean);
    }

    @Override
    public void getFloorList(List<FloorListBean> data) {
        // Appends rather than replaces, so each call adds its floors to those already held.
        if (data != null) {

            mFloorList.addAll(data);
        }
    }


    @Override
    protected void onDestroy() {
        // The timer is cancelled before the draft is cached. Both steps are inside one try, so a
        // failure still reaches super.onDestroy.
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
    }

    /**
     * Reads the per-user draft, Base64-decodes it and parses it as a detail bean. If the decoded
     * text is not empty and parses, a dialog asks whether to load it. Confirming loads it through
     * resetData, and declining deletes the cached key. Errors from bad Base64 or JSON are caught
     * and nothing is offered.
     */
    private void checkCache() {
        try {
            String cacheFileName = "cache_application_" + SpUtils.getString(this, "userAccount", "");
            // The account is read through the Context overload while the draft is read through the
            // overload without one; both use the same key formula that cacheInfo writes.
            String data = SpUtils.getString(cacheFileName, "");//获取出基本的数据
            String strData = new String(Base64.decode(data, Base64.DEFAULT));
            if (!TextUtils.isEmpty(strData)) {
                WareHouseingApplicationDetailBean cacheInfo = BaseApplication.mGson.fromJson(strData, WareHouseingApplicationDetailBean.class);
                if (cacheInfo != null) {
                    TowCommomDialog message = new TowCommomDialog(mContext, "是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                resetData(cacheInfo);
                                dialog.dismiss();
                            } else {
                                SpUtils.remove(mContext, cacheFileName);
                            }
                        }
                    });
                    message.setPositiveButtonColor("#3388FF");
                    message.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes the current screen into a detail bean in the shape resetData reads back. It
     * writes only when a floor is set or products exist, so a start date alone is not saved, and
     * an earlier draft is left in place when nothing is written.
     */
    private void cacheInfo() {
        WareHouseingApplicationDetailBean wareHouseingApplicationDetailBean = new WareHouseingApplicationDetailBean();
        boolean fillData = false;
        if (!TextUtils.isEmpty(floorId)) {
            wareHouseingApplicationDetailBean.setFloorId(floorId);
            wareHouseingApplicationDetailBean.setFloorName(tv_floorName.getText().toString().trim());
            fillData = true;
        }

        if (!TextUtils.isEmpty(startDate)) {
            wareHouseingApplicationDetailBean.setStartDate(startDate.split("/")[0] + "-" + startDate.split("/")[1] + "-" + startDate.split("/")[2]);
            wareHouseingApplicationDetailBean.setEndDate("");
        }

        //商品信息
        List<WareHouseingApplicationDetailBean.ProductInfoBean> data = new ArrayList<>();
        if (selectProductList != null && selectProductList.size() > 0) {
            fillData = true;
            for (int i = 0; i < selectProductList.size(); i++) {
                ProductInfoBean.DataBean dataBean = selectProductList.get(i);
                WareHouseingApplicationDetailBean.ProductInfoBean productInfoBean = new WareHouseingApplicationDetailBean.ProductInfoBean();
                productInfoBean.setProductId(dataBean.getId());

                // The activity's totalWeight and volume fields are reset and reused as per-product
                // accumulators, so after the loop they hold the last product's totals.
                totalWeight = 0;
                volume = new BigDecimal(0);
                //计算重量和体积
                ProductInfoBean.DataBean productInfoData = selectProductList.get(i);
                List<WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean> uomsBeanList = new ArrayList<>();

                for (int j = 0; j < productInfoData.getResult_units_total().size(); j++) {
                    ApplyProductUnitBean resultUnit = productInfoData.getResult_units_total().get(j);
                    int qty = resultUnit.getSelectNun();
                    BigDecimal bigWeight = MathUtils.multiply(qty, MathUtils.stringToDouble(resultUnit.getWeight()), 4).stripTrailingZeros();
                    double _doubleWeight = MathUtils.stringToDouble(bigWeight.toPlainString());
                    totalWeight = MathUtils.add(totalWeight, _doubleWeight);
                    BigDecimal bigVolume = MathUtils.multiply(qty, MathUtils.stringToDouble(resultUnit.getVolume()), 6).stripTrailingZeros();
                    volume = MathUtils.add(volume, bigVolume, 6).stripTrailingZeros();
                }
                productInfoBean.setVolume(volume.stripTrailingZeros().toPlainString());
                productInfoBean.setWeight(MathUtils.doubleTrans(totalWeight));

                productInfoBean.setImg(dataBean.getImg());
                productInfoBean.setBarcode(dataBean.getBarcode());
                productInfoBean.setMainImg(dataBean.getMainImg());
                productInfoBean.setName(dataBean.getName());
                // The full unit list, including units with zero counts, is stored as uomData.
                // resetData uses it to restore every unit, while uoms below keeps only the chosen
                // ones for the quantity split.
                productInfoBean.setUomData(dataBean.getUoms());
                productInfoBean.setStandard(dataBean.getStandard());
                productInfoBean.setUomChange(dataBean.getUomChange());

                int qty = 0;
                // Only units with a count above zero are written, each with its times value parsed
                // as an int. The base quantity is summed alongside, so 2 of times 12 plus 3 of
                // times 1 saves qty "27" with both units, and resetData splits that back into 2
                // and 3.
                for (int j = 0; j < dataBean.getUoms().size(); j++) {
                    if (dataBean.getUoms().get(j).getSelectNun() > 0) {
                        WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean uomsBean = new WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean();
                        uomsBean.setId(dataBean.getUoms().get(j).getId());//该id和uom要一致
                        uomsBean.setQty(dataBean.getUoms().get(j).getSelectNun());
                        uomsBean.setUom(dataBean.getUoms().get(j).getId());
                        uomsBean.setTimes(Integer.parseInt(dataBean.getUoms().get(j).getTimes()));
                        uomsBean.setMaxNum(dataBean.getUoms().get(j).getMaxNum());

                        uomsBean.setWeight(dataBean.getUoms().get(j).getWeight());
                        uomsBean.setName(dataBean.getUoms().get(j).getName());
                        uomsBean.setVolume(dataBean.getUoms().get(j).getVolume());

                        //记录该商品中选取的商品单位集合
                        uomsBean.setUomId(dataBean.getUoms().get(j).getId());
                        uomsBeanList.add(uomsBean);
                        qty = qty + dataBean.getUoms().get(j).getSelectNun() * (int) MathUtils.stringToDouble(dataBean.getUoms().get(j).getTimes());
                    }
                }

                //商品数量，按各单位的转化率换算后累加
                productInfoBean.setQty(qty + "");
                productInfoBean.setUoms(uomsBeanList);
                data.add(productInfoBean);
            }
        }
        wareHouseingApplicationDetailBean.setProductInfo(data);


        String reAddress = BaseApplication.mGson.toJson(wareHouseingApplicationDetailBean);
        if (fillData) {
            // Stored as Base64 of the UTF-8 JSON under "cache_application_" plus the user account,
            // the same key checkCache reads and createNewSuccess removes.
            SpUtils.setString("cache_application_" + SpUtils.getString(this, "userAccount", ""), Base64.encodeToString(reAddress.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }
    }
}
