/*
 * Screen for editing an existing inbound application order. It reads the order from the "jsonData"
 * extra and rebuilds each product with per-unit counts in the shared selectProductList, which also
 * backs the adapter. Date, time, floor and product changes come in through dialogs and child
 * activities and are written straight into the fields. Every change recomputes the totals through
 * updateWeightAndVolume and sets the isUpdateCreateOrder dirty flag. After validation and a
 * confirm dialog, requestCreateOrder turns the list into base-unit quantities and hands the
 * request to the presenter. initData depends on the views found in initView, so initView has to
 * run first.
 */
package com.example.xylogistics.ui.create.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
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
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles clicks on the form rows and receives the presenter's results; only createNewSuccess,
 * getCopyGoodsUominfoFromId and getFloorList do any work.
 */
public class UpdateApplicationOrderActivity extends BaseTActivity<NewCreateApplyOrderPresenter> implements View.OnClickListener, NewCreateApplyOrderContract.View {

    private Context mContext;
    private NestedScrollView scrollView;
    private LinearLayout ll_start_date, ll_start_time, ll_end_date, ll_end_time, ll_warehouse;
    private TextView tv_start_date, tv_start_time, tv_end_date, tv_end_time, tv_scan, tv_select_product, tv_product_num, tv_product_price, tv_submit, tv_save, tv_floorName;
    private RecyclerView recycleView;
    private Calendar calendar;
    /**
     * Dates are kept as slash-separated year/month/day strings; requestCreateOrder splits on "/",
     * so any date written here must have three slash parts. Times are "hour:minute" strings.
     */
    private String startDate, startTime, endDate, endTime;

    private CreateApplyProductAdapter createApplyProductAdapter;
    /**
     * The adapter holds this same list instance, so every change is made in place and followed by
     * notifyDataSetChanged; replacing the reference would leave the adapter showing the old list.
     */
    private List<ProductInfoBean.DataBean> selectProductList; //选中的商品列表

    private BottomAddApplyProductDialog bottomAddNewProductDialog;
    /**
     * Summed with scale 6 and trailing zeros stripped, so it prints as a plain decimal such as
     * 0.012 rather than 0.012000.
     */
    private BigDecimal volume = new BigDecimal(0);//体积
    /**
     * Kept as a double; updateWeightAndVolume rounds each product's contribution to 4 places
     * before adding it.
     */
    private double totalWeight;
    private DecimalFormat dfVolume = new DecimalFormat("######0.000000");
    /**
     * Used only when resetData shows the restored weight, trimming it to 4 decimals before
     * doubleTrans.
     */
    private DecimalFormat dfWeight = new DecimalFormat("######0.0000");

    private FinishCommomDialog finishCommomDialog; // 删除弹窗
    private TowCommomDialog commitDialog;

    /**
     * Request codes that onActivityResult uses to tell child results apart; the floor picker is
     * matched on result code 1, not RESULT_OK.
     */
    private static final int REQUEST_ADD_STORE = 0;
    private static final int REQUEST_ADD_PRODUCT = 1; //手动添加商品
    private static final int REQUEST_SCAN_CODE = 2; //扫码添加商品
    private static final int REQUEST_FLOOR_CODE = 3; //选择楼层

    private String[] CAMERA_PERMISSION = new String[]{Manifest.permission.CAMERA};
    /**
     * Set to true only when the incoming extra parses into an order.
     */
    private boolean isCopyData = false;
    /**
     * Dirty flag: while it is true, the back button asks for confirmation first. createNewSuccess
     * clears it.
     */
    private boolean isUpdateCreateOrder = false;

    /**
     * Id of the order being edited; requestCreateOrder copies it into the request.
     */
    private String id;

    /**
     * Filled by getFloorList and passed to ChooseFloorActivity as JSON; it is empty until the
     * floor request returns.
     */
    private List<FloorListBean> mFloorList = new ArrayList<>();


    /**
     * An empty value counts as "no floor chosen" in updateBtn; resetData may set it to null, which
     * TextUtils.isEmpty also treats as empty.
     */
    private String floorId = "";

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
        tv_submit = view.findViewById(R.id.tv_submit);
        tv_save = view.findViewById(R.id.tv_save);
        ll_warehouse = (LinearLayout) findViewById(R.id.ll_warehouse);
        tv_floorName = (TextView) findViewById(R.id.tv_floorName);


        // Default window: the start is today at one hour from now, and the end is two days from
        // today at the same time. For example, at 14:05 both times read "15:05".
        try {
            startDate = DateUtil.getDateForYYYY_MM_DD2(new Date());
            calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            // Only the minute is zero-padded, so a 09:07 start shows as "9:07".
            startTime = calendar.get(Calendar.HOUR_OF_DAY) + ":"
                    + (calendar.get(Calendar.MINUTE) < 10 ? "0" + calendar.get(Calendar.MINUTE) : calendar.get(Calendar.MINUTE));
            tv_start_date.setText(startDate);
            tv_start_time.setText(startTime);

            endDate = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), 2));
            endTime = startTime;
            tv_end_date.setText(endDate);
            tv_end_time.setText(endTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Requested early so the floor list is ready before the user taps the floor row; the
        // answer comes back through getFloorList.
        requestGetFloorList();

    }


    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("修改信息");

        // A fresh calendar; the one in initView was moved forward an hour to build the default
        // times.
        calendar = Calendar.getInstance();
        selectProductList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        createApplyProductAdapter = new CreateApplyProductAdapter(this, selectProductList, R.layout.item_create_apply_order_product);
        recycleView.setAdapter(createApplyProductAdapter);

        // With no extra, or when the JSON parses to null, the screen keeps the default dates from
        // initView and an empty product list.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String jsonData = bundle.getString("jsonData");

            WareHouseingApplicationDetailBean orderBean = BaseApplication.mGson.fromJson(jsonData, WareHouseingApplicationDetailBean.class);
            if (null != orderBean) {
                isCopyData = true;
                id = orderBean.getId();
                resetData(orderBean);
            }
        }
    }

    // 回显数据
    private void resetData(WareHouseingApplicationDetailBean orderBean) {
        // The order's dates use dashes and are rebuilt here with slashes; a value with fewer than
        // three dash parts would throw ArrayIndexOutOfBoundsException.
        if (null != orderBean.getStartDate()) {
            startDate = orderBean.getStartDate().split("-")[0] + "/" +
                    orderBean.getStartDate().split("-")[1] + "/" +
                    orderBean.getStartDate().split("-")[2];
            tv_start_date.setText(startDate);

        }
        if (null != orderBean.getEndDate()) {
            endDate = orderBean.getEndDate().split("-")[0] + "/" +
                    orderBean.getEndDate().split("-")[1] + "/" +
                    orderBean.getEndDate().split("-")[2];
            tv_end_date.setText(endDate);

        }


        // The floor id and name come straight from the order, so an order without a floor leaves
        // the submit button in its incomplete style.
        floorId = orderBean.getFloorId();
        tv_floorName.setText(orderBean.getFloorName());

        // The order may list the same product on several lines. This first pass keeps only the
        // first line for each product id, in original order, so ids A, B, A become A, B.
        List<WareHouseingApplicationDetailBean.ProductInfoBean> productInfo = orderBean.getProductInfo();
        List chooseProductInfo = new ArrayList();
        for (int i = 0; i < productInfo.size(); i++) {
            if (chooseProductInfo.size() != 0) {
                boolean isNewProduct = true;
                for (int j = 0; j < chooseProductInfo.size(); j++) {
                    WareHouseingApplicationDetailBean.ProductInfoBean productInfoBean = (WareHouseingApplicationDetailBean.ProductInfoBean) chooseProductInfo.get(j);
                    if (productInfoBean.getProductId().equals(productInfo.get(i).getProductId())) {
                        isNewProduct = false;
                        break;
                    }
                }
                if (isNewProduct) {
                    chooseProductInfo.add((WareHouseingApplicationDetailBean.ProductInfoBean) productInfo.get(i));
                }
            } else {
                chooseProductInfo.add((WareHouseingApplicationDetailBean.ProductInfoBean) productInfo.get(i));
            }
        }

        // The second pass sums the quantity of every line with that id into the kept bean,
        // truncating each line to an int: A lines of 3 and 2 give A qty 5. A zero sum leaves the
        // original qty untouched.
        for (int j = 0; j < chooseProductInfo.size(); j++) {
            String chooseProductId = ((WareHouseingApplicationDetailBean.ProductInfoBean) chooseProductInfo.get(j)).getProductId();
            int chooseProductCount = 0;
            for (int k = 0; k < productInfo.size(); k++) {
                if (productInfo.get(k).getProductId().equals(chooseProductId)) {
                    chooseProductCount += (int) MathUtils.stringToDouble(productInfo.get(k).getQty());
                }
            }
            if (chooseProductCount != 0) {
                ((WareHouseingApplicationDetailBean.ProductInfoBean) chooseProductInfo.get(j)).setQty(chooseProductCount + "");
            }
        }

        volume = new BigDecimal(0);
        for (int i = 0; i < chooseProductInfo.size(); i++) {
            WareHouseingApplicationDetailBean.ProductInfoBean productInfoBean = (WareHouseingApplicationDetailBean.ProductInfoBean) chooseProductInfo.get(i);
            ProductInfoBean.DataBean dataBean = new ProductInfoBean.DataBean();
            dataBean.setId(productInfoBean.getProductId());
            dataBean.setImg(productInfoBean.getImg());
            dataBean.setBarcode(productInfoBean.getBarcode());
            dataBean.setName(productInfoBean.getName());
            dataBean.setListPrice(productInfoBean.getListPrice());
            dataBean.setStandard(productInfoBean.getStandard());
            dataBean.setUomChange(productInfoBean.getUomChange());
            dataBean.setMaxUom(productInfoBean.getMaxUom());
            // Units are appended to the lists held by the new bean, which later code reads back
            // through the same getters.
            List<ApplyProductUnitBean> uoms = dataBean.getUoms();
            List<ApplyProductUnitBean> result_units_total = dataBean.getResult_units_total();
            // volume and totalWeight both keep adding up across
            // products.
            BigDecimal currentV = new BigDecimal(productInfoBean.getVolume()).stripTrailingZeros();
            volume = MathUtils.add(volume, currentV, 6).stripTrailingZeros();
            totalWeight = MathUtils.add(totalWeight, MathUtils.stringToDouble(productInfoBean.getWeight()));

            // selectCount starts as the total quantity in base units and is reduced as each unit
            // takes its share.
            int selectCount = 0;
            if (!TextUtils.isEmpty(productInfoBean.getQty())) {
                selectCount = (int) MathUtils.stringToDouble(productInfoBean.getQty());
            }
            List<WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean> returnUoms = productInfoBean.getUoms();
            // Greedy split in the order the units are returned: each unit takes as many whole
            // multiples of its times as fit, and the remainder moves on to the next unit. For qty
            // 25 with times 12 then 1, this gives 2 of the first unit and 1 of the second. A times
            // of 0 would throw on the division.
            for (int k = 0; k < returnUoms.size(); k++) {
                WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean uomsBean = returnUoms.get(k);
                int times = uomsBean.getTimes();
                int allCount = selectCount / times;
                if (allCount > 0) {
                    selectCount -= allCount * times;
                }


                // Two copies are made: uoms holds the editable selection shown in the dialog, and
                // result_units_total is what updateWeightAndVolume multiplies out.
                ApplyProductUnitBean unit = new ApplyProductUnitBean();
                unit.setId(uomsBean.getId());
                unit.setName(uomsBean.getName());
                unit.setWeight(uomsBean.getWeight());
                unit.setVolume(uomsBean.getVolume());
                unit.setTimes("" + uomsBean.getTimes());
                unit.setSelectNun(allCount);
                unit.setOriginalNum(allCount); // 回显的数量
                uoms.add(unit);

                ApplyProductUnitBean realUnitBean = new ApplyProductUnitBean(); //按大单位自动进位拆分
                realUnitBean.setId(uomsBean.getId());
                realUnitBean.setName(uomsBean.getName());
                realUnitBean.setWeight(uomsBean.getWeight());
                realUnitBean.setVolume(uomsBean.getVolume());
                realUnitBean.setOriginalNum(allCount);
                realUnitBean.setSelectNun(allCount);
                realUnitBean.setTimes("" + uomsBean.getTimes());
                result_units_total.add(realUnitBean);
            }

            // When the order carries its own unit list, it replaces uoms. Each entry takes the
            // split counts of the unit with the same id; entries with no match keep their own
            // counts. result_units_total is left as built above.
            List<ApplyProductUnitBean> uomData = productInfoBean.getUomData();
            if (uomData != null) {
                for (int k = 0; k < uomData.size(); k++) {
                    ApplyProductUnitBean uom2 = uomData.get(k);
                    for (int m = 0; m < uoms.size(); m++) {
                        if (uom2.getId().equals(uoms.get(m).getId())) {
                            uom2.setSelectNun(uoms.get(m).getSelectNun());
                            uom2.setOriginalNum(uoms.get(m).getOriginalNum());
                            break;
                        }
                    }
                }
                uoms.clear();
                uoms.addAll(uomData);
            }


            //设置商品单位可选最大值
            int temp1 = 0;
            for (int k = 0; k < uoms.size(); k++) {
                if (k == 0) {
                    temp1 = Integer.parseInt(uoms.get(k).getTimes());
                    uoms.get(k).setMaxNum(999999);
                } else {
                    int temp2 = temp1 / Integer.parseInt(uoms.get(k).getTimes());
                    uoms.get(k).setMaxNum(temp2);
                    temp1 = Integer.parseInt(uoms.get(k).getTimes());
                }
            }

            selectProductList.add(dataBean);
        }

        // The adapter is refreshed once, after the whole list has been rebuilt.
        createApplyProductAdapter.notifyDataSetChanged();
        scrollView.fullScroll(View.FOCUS_UP);
        // Shows the weight trimmed to 4 decimals and the volume as a plain string.
        tv_product_price.setText(MathUtils.doubleTrans(MathUtils.stringToDouble(dfWeight.format(totalWeight))) + "kg，" + volume.stripTrailingZeros().toPlainString() + "m³");
        tv_product_num.setText("共 " + selectProductList.size() + " 类商品");
        updateBtn();


    }


    public void requestGetGoodsUominfo(ProductInfoBean.DataBean dataBean) {
        // getCopyGoodsUominfoFromId receives a unit list together with a bean of this type and
        // opens the amount dialog for it.
        mPresenter.getCopyGoodsUominfo(dataBean);
    }

    //请求楼层
    private void requestGetFloorList() {
        mPresenter.getFloor("");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_create_application_order;
    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves immediately when nothing has changed. Otherwise it shows a confirmation
                // dialog and finishes only on confirm; the showing check stops a second dialog
                // from stacking on top.
                if (isUpdateCreateOrder) {
                    if (commitDialog != null && commitDialog.isShowing()) {
                        return;
                    }
                    commitDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                finish();
                                dialog.dismiss();
                            }
                        }
                    });
                    commitDialog.show();
                } else {
                    finish();
                }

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
                // Stops a second delete prompt from opening while one is already visible.
                if (null != finishCommomDialog && finishCommomDialog.isShowing()) {
                    return;
                }
                finishCommomDialog = new FinishCommomDialog(mContext, R.style.dialog, "是否删除该商品?", new FinishCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Removes by the position passed from the adapter. The totals and the
                            // button style are then recomputed, because the removed product's
                            // units no longer count.
                            ProductInfoBean.DataBean list = selectProductList.remove(position);
                            createApplyProductAdapter.notifyDataSetChanged();
                            updateWeightAndVolume();
                            updateBtn();
                            isUpdateCreateOrder = true;

                        }
                        // Dismissed whether or not the user confirmed.
                        dialog.dismiss();
                    }
                });
                finishCommomDialog.setTitle("提示").setPositiveButton("删除").show();

            }

            @Override
            public void editProduct(int position) {
                // Marked dirty as soon as the dialog opens, even if the user then leaves it
                // without changing anything.
                isUpdateCreateOrder = true;
                showChooseProductAmountDialog(selectProductList.get(position));
            }
        });


    }

    private void showChooseProductAmountDialog(ProductInfoBean.DataBean dataBean) {
        // Only one amount dialog may be open at a time.
        if (null != bottomAddNewProductDialog && bottomAddNewProductDialog.isShowing()) {
            return;
        }

        //设置商品单位可选最大值
        int temp1 = 0;
        for (int k = 0; k < dataBean.getUoms().size(); k++) {
            if (k == 0) {
                temp1 = Integer.parseInt(dataBean.getUoms().get(k).getTimes());
                dataBean.getUoms().get(k).setMaxNum(999999);
            } else {
                int temp2 = temp1 / Integer.parseInt(dataBean.getUoms().get(k).getTimes());
                dataBean.getUoms().get(k).setMaxNum(temp2);
                temp1 = Integer.parseInt(dataBean.getUoms().get(k).getTimes());
            }
        }

        bottomAddNewProductDialog = new BottomAddApplyProductDialog(mContext, dataBean);
        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddApplyProductDialog.OnProductClickListener() {
            @Override
            public void onProductTipMessage(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSureSelect(ProductInfoBean.DataBean dataBean) {
                // The dataBean here is the one the dialog returns. Its result_units_total is
                // rebuilt from scratch, with one entry for each unit whose selected count is above
                // zero. That count is also stored as the original count, so a later reopen starts
                // from it.
                List<ApplyProductUnitBean> result_units_total = dataBean.getResult_units_total();
                result_units_total.clear();
                List<ApplyProductUnitBean> uoms = dataBean.getUoms();
                for (int k = 0; k < uoms.size(); k++) {
                    ApplyProductUnitBean uomsBean = uoms.get(k);
                    int times = uomsBean.getSelectNun(); //选好单位数量
                    uomsBean.setOriginalNum(times);
                    int allCount = 0 + times;
                    if (allCount > 0) {
                        ApplyProductUnitBean realUnitBean = new ApplyProductUnitBean();
                        realUnitBean.setSelectNun(allCount);
                        realUnitBean.setName(uomsBean.getName());
                        realUnitBean.setId(uomsBean.getId());
                        realUnitBean.setTimes(uomsBean.getTimes());
                        realUnitBean.setVolume(uomsBean.getVolume());
                        realUnitBean.setWeight(uomsBean.getWeight());
                        result_units_total.add(realUnitBean);
                        // The product is flagged as selected when any unit has a count; nothing
                        // here clears the flag.
                        dataBean.setSelectProduct(true);
                    }
                }
                createApplyProductAdapter.notifyDataSetChanged();
                // Totals are refreshed, but the submit style is not; the dirty flag was already
                // set by editProduct.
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
    public void onClick(View v) {
        DateDialog dateDialog;
        TimeDialog timeDialog;

        switch (v.getId()) {
            case R.id.ll_warehouse: //选择楼层

                Intent intent = new Intent(mContext, ChooseFloorActivity.class);
                // Passes whatever floors have arrived so far; the list is empty if getFloorList
                // has not been called yet.
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(mFloorList));
                startActivityForResult(intent, REQUEST_FLOOR_CODE);
                break;

            case R.id.ll_start_date: // 开始日期

                // The picked date is stored as given, without checking the confirm flag or
                // comparing it with the end date.
                dateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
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
                dateDialog.setCurrentDate(startDate);
                dateDialog.show();
                break;
            case R.id.ll_start_time: // 开始时间
                timeDialog = new TimeDialog(mContext, R.style.dialog, new TimeDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String time) {
                        // The start time is checked against now only when the start date is today.
                        // The current time is built without padding, for example "14:5", and a
                        // compare result of 3 rejects it with the too-early message.
                        calendar = Calendar.getInstance();
                        int timeCompare2 = DateUtil.timeCompare(time, (calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE)));
                        if (timeCompare2 == 3 && DateUtil.getStringForYYYY_MM_DD2(new Date()).equals(startDate)) {
                            toast("起始时间不能小于当前时间");
                            return;
                        }
                        // When start and end fall on the same day, the new start is also compared
                        // with endTime, and a result of 1 rejects it. Both branches store the time
                        // the same way.
                        if (!TextUtils.isEmpty(startDate) && startDate.equals(endDate) && !TextUtils.isEmpty(endTime)) {
                            int timeCompare = DateUtil.timeCompare(time, endTime);
                            if (timeCompare == 1) {
                                toast("终止时间不能小于起始时间");
                                return;
                            }
                            tv_start_time.setText(time);
                            startTime = time;
                        } else {
                            tv_start_time.setText(time);
                            startTime = time;
                        }

                        updateBtn();
                        isUpdateCreateOrder = true;

                    }
                });
                timeDialog.show();

                break;
            case R.id.ll_end_date: //截止日期

                dateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        try {
                            if (TextUtils.isEmpty(startDate)) {
                                Toast.makeText(mContext, "请先选择开始日期", Toast.LENGTH_SHORT).show();
                            } else {
                                // Rejects an end date that falls before today; then getGapCount
                                // from start to end must not be negative, so an end date equal to
                                // the start date is allowed.
                                if (DateUtil.isDate2Bigger(date, DateUtil.getStringForYYYY_MM_DD2(new Date()))) {
                                    Toast.makeText(mContext, "终止日期不能小于当前日期", Toast.LENGTH_SHORT).show();
                                } else {
                                    int gapCount = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startDate), DateUtil.getDateForYYYY_MM_DD2(date));
                                    if (gapCount < 0) {
                                        Toast.makeText(mContext, "终止日期必须大于起始日期", Toast.LENGTH_SHORT).show();
                                    } else {
                                        tv_end_date.setText(date);
                                        endDate = date;
                                        updateBtn();
                                        isUpdateCreateOrder = true;
                                    }
                                }

                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                dateDialog.setCurrentDate(endDate);
                dateDialog.show();
                break;
            case R.id.ll_end_time: // 截止时间

                timeDialog = new TimeDialog(mContext, R.style.dialog, new TimeDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String time) {

                        // On a same-day window, startTime is compared with the picked end time,
                        // and a result of 1 rejects it. Either way, an end date of today also
                        // requires the picked time not to fall before now.
                        if (!TextUtils.isEmpty(startDate) && startDate.equals(endDate) && !TextUtils.isEmpty(startTime)) {
                            int timeCompare = DateUtil.timeCompare(startTime, time);
                            if (timeCompare == 1) {
                                toast("终止时间不能小于起始时间");
                                return;
                            }
                            if (!TextUtils.isEmpty(endDate) && endDate.equals(DateUtil.getStringForYYYY_MM_DD2(new Date()))) {
                                calendar = Calendar.getInstance();
                                int timeCompare2 = DateUtil.timeCompare(time, (calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE)));
                                if (timeCompare2 == 3) {
                                    toast("终止时间不能小于当前时间");
                                    return;
                                }
                            }
                            tv_end_time.setText(time);
                            endTime = time;
                        } else {
                            if (!TextUtils.isEmpty(endDate) && endDate.equals(DateUtil.getStringForYYYY_MM_DD2(new Date()))) {
                                calendar = Calendar.getInstance();
                                int timeCompare2 = DateUtil.timeCompare(time, (calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE)));
                                if (timeCompare2 == 3) {
                                    toast("终止时间不能小于当前时间");
                                    return;
                                }
                            }
                            tv_end_time.setText(time);
                            endTime = time;
                        }
                        updateBtn();
                        isUpdateCreateOrder = true;

                    }
                });
                timeDialog.show();

                break;
            case R.id.tv_scan: //扫码添加商品

                // The callback runs once the camera permission is granted; it returns null to
                // satisfy the Kotlin function type. The scan button is disabled to stop a double
                // launch, and onActivityResult turns it back on.
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {

                    tv_scan.setClickable(false);

                    Intent scanIntent = new Intent(mContext, ScanApplyProductActivity.class);
                    startActivityForResult(scanIntent, REQUEST_SCAN_CODE);

                    return null;
                });

                break;
            case R.id.tv_select_product: // 手动添加商品
                // Disabled until a result comes back. The current list is sent as JSON so the
                // picker starts from what is already selected.
                tv_select_product.setClickable(false);
                Intent addIntent = new Intent(mContext, AddApplyProductActivity.class);
                String json = BaseApplication.mGson.toJson(selectProductList);
                addIntent.putExtra("selectProductListData", json);
                startActivityForResult(addIntent, REQUEST_ADD_PRODUCT);
                break;
            case R.id.tv_submit: //提交
                checkReturnOrder("1");
                break;
            case R.id.tv_save: //存草稿
                checkReturnOrder("0");

                break;

        }

    }


    // 校验通过后弹窗确认，按 sent 提交
    private void checkReturnOrder(String sent) {
        // 检查数据
        if (TextUtils.isEmpty(startDate)) {
            toast("请选择开始日期");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            toast("请选择开始时间");
            return;
        }
        // A product fails if every one of its units has a zero count: counts [0, 0] fail, while
        // [0, 3] pass. A product with no units at all also fails, since 0 equals a size of 0.
        if (selectProductList.size() == 0) {
            toast("请选择商品");
            return;
        }
        for (int i = 0; i < selectProductList.size(); i++) {
            List<ApplyProductUnitBean> uoms = selectProductList.get(i).getUoms();
            int selectCount = 0;
            for (int j = 0; j < uoms.size(); j++) {
                if (uoms.get(j).getSelectNun() == 0) {
                    selectCount += 1;
                }
            }
            if (selectCount == uoms.size()) {
                toast("请选择商品数量");
                return;
            }
        }


        // Blocks a second confirmation dialog while one is already showing.
        if (null != commitDialog && commitDialog.isShowing()) {
            return;
        }
        commitDialog = new TowCommomDialog(mContext, "您确定要保存信息吗", new TowCommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {

                    // The sent value from the clicked button, "1" or "0", goes unchanged into the
                    // request.
                    requestCreateOrder(sent);
                    dialog.dismiss();
                }
            }
        });
        commitDialog.show();
    }

    private void requestCreateOrder(String sent) {
        RequestCreateApplyOrderBean bean = new RequestCreateApplyOrderBean();
        bean.setSent(sent);
        // Converts the slash date back into the dash form used by the order.
        bean.setStartDate(startDate.split("/")[0] + "-" +
                startDate.split("/")[1] + "-" +
                startDate.split("/")[2]);
        bean.setEndDate("");

        // Uses the totals as last computed by resetData or updateWeightAndVolume; they are not
        // recomputed here.
        bean.setTotalVolume(volume.stripTrailingZeros().toPlainString() + "");
        bean.setTotalWeight(MathUtils.doubleTrans(totalWeight) + "");
        List<SelectApplyProductBean> products = new ArrayList<>();

        for (int i = 0; i < selectProductList.size(); i++) {
            ProductInfoBean.DataBean dataBean = selectProductList.get(i);
            SelectApplyProductBean productBean = new SelectApplyProductBean();
            productBean.setProductId(dataBean.getId());

            productBean.setCno(0);
            // The sort number follows the list order, so a product moved to the end by a rescan is
            // sent last.
            productBean.setSortNum(i);

            // Converts the unit counts back to base units by summing count × times. 2 of a
            // times-12 unit plus 3 of a times-1 unit give qty 27, which reverses the split done in
            // resetData.
            int totalCount = 0;
            for (int j = 0; j < dataBean.getUoms().size(); j++) {
                // 根据不同单位拆分，计算最后商品件数
                if (dataBean.getUoms().get(j).getSelectNun() > 0) {
                    totalCount += dataBean.getUoms().get(j).getSelectNun() * Integer.parseInt(dataBean.getUoms().get(j).getTimes());
                }
            }
            productBean.setQty(totalCount);
            products.add(productBean);
        }

        // The product list is sent as a JSON string inside the request bean.
        bean.setProducts(BaseApplication.mGson.toJson(products));
        bean.setFloorId(floorId);
        bean.setId(id);

        // On success the presenter calls createNewSuccess.
        mPresenter.editInbound(bean);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add buttons are re-enabled for every result, including cancellation, since each was
        // disabled before its child screen was launched.
        tv_select_product.setClickable(true);
        tv_scan.setClickable(true);
        if (requestCode == REQUEST_ADD_PRODUCT && resultCode == RESULT_OK) {
            try {
                if (null != data) {
                    Bundle bundle = data.getExtras();
                    if (null != bundle) {
                        String js = bundle.getString("selectProductList");
                        if (null != js) {
                            // The add-product screen returns the full selection, so it replaces
                            // the list rather than merging into it.
                            List<ProductInfoBean.DataBean> productList2 = BaseApplication.mGson.fromJson(js, new TypeToken<List<ProductInfoBean.DataBean>>() {
                            }.getType());
                            selectProductList.clear();

                            selectProductList.addAll(productList2);
                            createApplyProductAdapter.notifyDataSetChanged();
                            updateWeightAndVolume();
                            updateBtn();
                            isUpdateCreateOrder = true;

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_SCAN_CODE && resultCode == RESULT_OK) { //扫码添加商品
            try {
                if (null != data) {
                    Bundle bundle = data.getExtras();
                    if (null != bundle) {
                        String json = bundle.getString("result");
                        if (null != json) {
                            ProductInfoBean.DataBean dataBean = BaseApplication.mGson.fromJson(json, ProductInfoBean.DataBean.class);
                            // If the scanned product is already in the list, the existing entry,
                            // with its chosen units, is moved to the end and the scanned bean is
                            // dropped; otherwise the scanned bean is appended. A list [A, B]
                            // scanned with A becomes [B, A].
                            boolean isNewProduct = true;
                            for (int i = 0; i < selectProductList.size(); i++) {
                                ProductInfoBean.DataBean list = selectProductList.get(i);
                                if (list.getId().equals(dataBean.getId())) {
                                    selectProductList.remove(list);
                                    selectProductList.add(list);
                                    isNewProduct = false;
                                    break;
                                }
                            }
                            if (isNewProduct) {
                                selectProductList.add(dataBean);
                            }
                            createApplyProductAdapter.notifyDataSetChanged();
                        }
                        updateWeightAndVolume();
                        updateBtn();
                        isUpdateCreateOrder = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == REQUEST_FLOOR_CODE && resultCode == 1) {
            if (null != data) {
                Bundle extras = data.getExtras();
                if (null != extras) {
                    // The floor picker answers with result code 1; missing extras fall back to an
                    // empty id and name.
                    floorId = extras.getString("floorId", "");
                    tv_floorName.setText(extras.getString("floorName", ""));


                }
            }
        }
    }

    public void updateWeightAndVolume() {
        // Rebuilds both totals from result_units_total rather than uoms. Each unit adds count ×
        // weight rounded to 4 places and count × volume rounded to 6, so 2 units weighing 1.5 add
        // 3 kg.
        totalWeight = 0;
        volume = new BigDecimal(0);
        for (int i = 0; i < selectProductList.size(); i++) {
            ProductInfoBean.DataBean dataBean = selectProductList.get(i);
            for (int j = 0; j < dataBean.getResult_units_total().size(); j++) {
                ApplyProductUnitBean applyProductUnitBean = dataBean.getResult_units_total().get(j);
                int selectNum = applyProductUnitBean.getSelectNun();
                BigDecimal currentWeight = MathUtils.multiply(selectNum, MathUtils.stringToDouble(applyProductUnitBean.getWeight()), 4).stripTrailingZeros();
                totalWeight = MathUtils.add(totalWeight, MathUtils.stringToDouble(currentWeight.toPlainString()));
                BigDecimal currentV = MathUtils.multiply(selectNum, MathUtils.stringToDouble(applyProductUnitBean.getVolume()), 6).stripTrailingZeros();
                volume = MathUtils.add(volume, currentV, 6).stripTrailingZeros();
            }
        }

        tv_product_price.setText(MathUtils.doubleTrans(totalWeight) + "kg," + volume.stripTrailingZeros().toPlainString() + "m³");
        tv_product_num.setText("共 " + selectProductList.size() + " 类商品");

    }

    public void updateBtn() {
        // Only the background changes: one drawable when a start date, a floor and at least one
        // product are present, another otherwise. The button stays clickable, and checkReturnOrder
        // does the real validation.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(floorId) && selectProductList.size() > 0) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);

        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }


    @Override
    public void getProductList(List<ProductInfoBean.DataBean> data) {

    }

    @Override
    public void getGoodsUominfo(List<ApplyProductUnitBean> data, ProductInfoBean.DataBean dataBean) {

    }

    @Override
    public void getCategory(List<ProductCategoryBean.CategoryBean> list) {

    }

    @Override
    public void createNewSuccess() {
        // Clears the dirty flag and posts the event so that subscribers of ApplyOrderActivonEvent
        // are told before the screen closes.
        isUpdateCreateOrder = false;
        EventBus.getDefault().post(new ApplyOrderActivonEvent());
        finish();
    }

    @Override
    public void getCopyGoodsUominfoFromId(List<ApplyProductUnitBean> applyProductUnitBeans, ProductInfoBean.DataBean dataBean) {

        // Each fetched unit takes as its selection the original count of the existing unit with
        // the same id; units with no match keep the counts they arrived with. The bean's uoms list
        // is then replaced, while result_units_total is left unchanged.
        for (int i = 0; i < applyProductUnitBeans.size(); i++) {
            ApplyProductUnitBean applyProductUnitBean = applyProductUnitBeans.get(i);

            List<ApplyProductUnitBean> uoms = dataBean.getUoms();
            for (int j = 0; j < uoms.size(); j++) {
                ApplyProductUnitBean applyProductUnitBean2 = uoms.get(j);
                if (applyProductUnitBean2.getId().equals(applyProductUnitBean.getId())) {
                    applyProductUnitBean.setSelectNun(applyProductUnitBean2.getOriginalNum());
                }
            }
        }


        dataBean.setUoms(applyProductUnitBeans);

        showChooseProductAmountDialog(dataBean);
    }

    @Override
    public void getFloorList(List<FloorListBean> floorList) {

        // Appends rather than replaces, so each call adds to the floors already held.
        if (null != floorList)
            mFloorList.addAll(floorList);
    }

}
