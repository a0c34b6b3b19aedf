/*
 * Lets the user build a cargo receiving order from a start date, an end date, an address picked on
 * a map screen and products added from a picker screen or a scanner, then sends it through the
 * presenter's createNew. Every change goes into the shared selectProductList or the date and
 * location fields, and is then saved as a draft by cacheInfo. The draft is a Base64-encoded JSON
 * map kept in SpUtils under a key tied to the user's account. checkCache offers to restore that
 * draft when the screen opens. Submitting runs checkReturnOrder, then a confirm dialog, then
 * requestCreateOrder; createNewSuccess clears the form and the draft three seconds later.
 */
package com.example.xylogistics.ui.create.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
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
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.BottomAddMainOrderProductDialog;
import com.example.xylogistics.dialog.DateDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.adapter.CreateMainOrderProductAdapter;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.bean.ProductBean;
import com.example.xylogistics.ui.create.bean.SelectMainOrderProductBean;
import com.example.xylogistics.ui.create.contract.NewCreateMakeCargoOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateMakeCargoOrdersPresenter;
import com.example.xylogistics.ui.scan.ui.ScanMainOrderProductActivity;
import com.example.xylogistics.ui.use.bean.ApplyOrderActivonEvent;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistiics.GPS.GPSUtils;
import com.example.xylogistiics.GPS.MapForChoosing;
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

public class CreateMakeCargoOrdersActivity extends BaseTActivity<NewCreateMakeCargoOrdersPresenter> implements NewCreateMakeCargoOrdersContract.View, View.OnClickListener {
    private static final int REQUEST_ADD_PRODUCT = 1;
    private static final int REQUEST_SCAN_CODE = 2;
    private String[] CAMERA_PERMISSION = new String[]{Manifest.permission.CAMERA};
    private String[] LOCATION_PERMISSION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    private NestedScrollView scrollView;
    private LinearLayout ll_start_date;
    private TextView tv_start_date;
    private LinearLayout ll_end_date;
    private TextView tv_end_date;
    private TextView tv_scan;
    private TextView tv_select_product;
    private TextView tv_product_num;
    private TextView tv_submit;
    private RecyclerView recycleView;
    /**
     * Holds the products chosen for the order. This one instance is given to the adapter in
     * initData and is refilled in place with clear/addAll or remove/add, followed by
     * notifyDataSetChanged, so the list keeps pointing at the same object.
     */
    private List<ProductBean> selectProductList;
    private BottomAddMainOrderProductDialog bottomAddNewProductDialog;
    private CreateMainOrderProductAdapter createMainOrderProductAdapter;
    private TowCommomDialog commitDialog;
    private FinishCommomDialog finishCommomDialog;
    private Context mContext;
    /**
     * An empty string means no date has been chosen; updateBtn, checkReturnOrder and cacheInfo all
     * test for that. Slashes in the stored text are turned into dashes only when the order is
     * submitted.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Rebuilt on every submit as "longitude,latitude", or left empty when longitude is 0.
     */
    private String gps = "";
    private String address = "";
    /**
     * The map picker's result is accepted only when resultCode equals this same value, not
     * Activity.RESULT_OK.
     */
    private static final int REQUEST_SELECT_ADDRESS_CODE = 5;
    private TextView tv_save_time;
    private LinearLayout ll_address;
    private TextView tv_address;
    /**
     * Both stay 0.0 until a map pick or a restored draft sets them; a longitude of 0 makes
     * requestCreateOrder send no gps string.
     */
    private double latitude;
    private double longitude;
    private GPSUtils gpsUtils;
    private String patch_state;
    private String patch_city;
    private String patch_town;
    private String patch_street;
    private String patch_address;
    private String patch_time = "";
    private boolean isGPS = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_make_cargo_orders;
    }

    @Override
    protected void initView(View v) {
        scrollView = v.findViewById(R.id.scrollView);
        ll_start_date = v.findViewById(R.id.ll_start_date);
        tv_start_date = v.findViewById(R.id.tv_start_date);
        ll_end_date = v.findViewById(R.id.ll_end_date);
        tv_end_date = v.findViewById(R.id.tv_end_date);
        tv_scan = v.findViewById(R.id.tv_scan);
        tv_select_product = v.findViewById(R.id.tv_select_product);
        tv_product_num = v.findViewById(R.id.tv_product_num);
        recycleView = v.findViewById(R.id.recycleView);
        tv_submit = findViewById(R.id.tv_submit);
        ll_address = findViewById(R.id.ll_address);
        tv_address = findViewById(R.id.tv_address);
        tv_save_time = v.findViewById(R.id.tv_save_time);
        // The label shows when the draft was last saved; cacheInfo rewrites it on every save.
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));

    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("接货单");
        selectProductList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads the same selectProductList that the click handlers and result handlers
        // change.
        createMainOrderProductAdapter = new CreateMainOrderProductAdapter(this, selectProductList, R.layout.item_create_main_order_product);
        recycleView.setAdapter(createMainOrderProductAdapter);
        // 检测草稿箱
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
        ll_address.setOnClickListener(this);
        ll_start_date.setOnClickListener(this);
        ll_end_date.setOnClickListener(this);
        tv_scan.setOnClickListener(this);
        tv_select_product.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        //编辑、删除商品
        createMainOrderProductAdapter.setEditClickListener(new CreateMainOrderProductAdapter.OnItemEditClickListener() {
            @Override
            public void deleteProduct(int position) {
                // Removes the item by its adapter position, then refreshes the count, the button
                // look and the saved draft, in that order.
                selectProductList.remove(position);
                createMainOrderProductAdapter.notifyDataSetChanged();
                updateWeightAndVolume();
                updateBtn();
                isUpdateCreateOrder = true;
                //存储草稿
                cacheInfo();
            }

            @Override
            public void editProduct(int position) {
                // show() does not wait for the dialog to close, so the cacheInfo call below saves
                // the amounts as they stood when the dialog opened.
                isUpdateCreateOrder = true;
                ProductBean itemBean = selectProductList.get(position);
                showChooseProductAmountDialog(itemBean);
                //存储草稿
                cacheInfo();
            }
        });
    }

    private void showChooseProductAmountDialog(ProductBean itemBean) {
        // Keeps a second tap from stacking another dialog over one that is already showing.
        if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
            return;
        }
        bottomAddNewProductDialog = new BottomAddMainOrderProductDialog(mContext, itemBean);
        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddMainOrderProductDialog.OnProductClickListener() {
            @Override
            public void onProductTipMessage(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSureSelect(ProductBean itemBean) {
                // Rebuilds the product's summary of chosen units: the old entries are cleared and
                // one copy is added for each unit whose selected count is above zero.
                List<ApplyProductUnitBean> result_units_total = itemBean.getResult_units_total();
                result_units_total.clear();
                List<ApplyProductUnitBean> uoms = itemBean.getUoms();
                for (int i = 0; i < uoms.size(); i++) {
                    // Reset on every pass, so it only ever holds the current unit's count. For
                    // example, with box=2 and piece=0, only a single box entry with count 2 is
                    // added.
                    int result_total_max = 0;
                    ApplyProductUnitBean applyProductUnitBean = uoms.get(i);
                    int select_nun = applyProductUnitBean.getSelectNun();
                    // Records the confirmed count as the unit's original count before the summary
                    // is built.
                    applyProductUnitBean.setOriginalNum(select_nun);
                    result_total_max += select_nun;
                    if (result_total_max > 0) {
                        ApplyProductUnitBean productUnitBean = new ApplyProductUnitBean();
                        productUnitBean.setSelectNun(result_total_max);
                        productUnitBean.setName(applyProductUnitBean.getName());
                        productUnitBean.setId(applyProductUnitBean.getId());
                        productUnitBean.setTimes(applyProductUnitBean.getTimes());
                        productUnitBean.setVolume(applyProductUnitBean.getVolume());
                        productUnitBean.setWeight(applyProductUnitBean.getWeight());
                        result_units_total.add(productUnitBean);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                // 选择地址
                PermissionHelper.INSTANCE.request(CreateMakeCargoOrdersActivity.this, PermissionHelper.INSTANCE.getLocatioPermissions(), () -> {
                    Intent intent = new Intent(getApplication(), MapForChoosing.class);
                    startActivityForResult(intent, REQUEST_SELECT_ADDRESS_CODE);
                    return null;
                });

                break;
            case R.id.ll_start_date:
                DateDialog startDateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String text) {
                        // An empty text means nothing was picked, so the start date is left
                        // unchanged.
                        if (!TextUtils.isEmpty(text)) {
                            try {
                                // When isDate2Bigger returns true for the pick against today's
                                // date, the pick is rejected as earlier than today and nothing is
                                // stored.
                                boolean b = DateUtil.isDate2Bigger(text, DateUtil.getStringForYYYY_MM_DD2(new Date()));
                                if (b) {
                                    Toast.makeText(mContext, "起始日期不能选择当前日期之前的日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The range check against the end date runs only when one has been
                                // chosen. A gap of 0, meaning the same day, is accepted; only a
                                // negative gap is rejected.
                                if (!TextUtils.isEmpty(endDate)) {
                                    long gapCount = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(text), DateUtil.getDateForYYYY_MM_DD2(endDate));
                                    if (gapCount < 0) {
                                        Toast.makeText(mContext, "结束日期必须大于开始日期", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                startDate = text;
                                tv_start_date.setText(startDate);
                                updateBtn();
                                isUpdateCreateOrder = true;
                                //存储草稿
                                cacheInfo();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                // Opens the picker at the current value, which is empty when no start date is set
                // yet.
                startDateDialog.setCurrentDate(startDate);
                startDateDialog.show();
                break;
            case R.id.ll_end_date:
                DateDialog endDateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String text) {
                        try {
                            // The end date is checked against startDate, so a start date must be
                            // chosen first.
                            if (TextUtils.isEmpty(startDate)) {
                                Toast.makeText(mContext, "请先选择开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            boolean b = DateUtil.isDate2Bigger(text, DateUtil.getStringForYYYY_MM_DD2(new Date()));
                            if (b) {
                                Toast.makeText(mContext, "终止日期不能小于当前日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The gap is counted from the start date to the picked end date; a
                            // negative value means the end date falls before the start date.
                            long gapCount = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startDate), DateUtil.getDateForYYYY_MM_DD2(text));
                            if (gapCount < 0) {
                                Toast.makeText(mContext, "终止日期必须大于起始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            tv_end_date.setText(text);
                            endDate = text;
                            updateBtn();
                            isUpdateCreateOrder = true;
                            //存储草稿
                            cacheInfo();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                });
                endDateDialog.setCurrentDate(endDate);
                endDateDialog.show();
                break;
            case R.id.tv_scan:
                PermissionHelper.INSTANCE.request(CreateMakeCargoOrdersActivity.this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                    // Disabled so a double tap cannot start two scanner screens; onActivityResult
                    // enables it again whatever the result is.
                    tv_scan.setClickable(false);
                    Intent intent = new Intent(mContext, ScanMainOrderProductActivity.class);
                    startActivityForResult(intent, REQUEST_SCAN_CODE);
                    return null;
                });
                break;
            case R.id.tv_select_product:
                // Disabled until onActivityResult runs, for the same double-launch reason as the
                // scan button.
                tv_select_product.setClickable(false);
                Intent intent = new Intent(mContext, AddMainOrderProductActivity.class);
                // The current selection is passed as JSON so the picker can start from it; the
                // picker sends back the full list that replaces it.
                intent.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
                startActivityForResult(intent, REQUEST_ADD_PRODUCT);
                break;
            case R.id.tv_submit:
                //开始提交
                checkReturnOrder();
                break;
        }
    }

    /**
     * Checks run in order: start date, end date, at least one product, a non-empty address, then
     * each product's quantities. The first failure shows a toast and stops the submit.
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
        // Rejects a product when all of its units have a selected count of 0. For example, uoms
        // with counts [0,0] give 2 == 2 and the product is rejected. A product with no units at
        // all also gives 0 == 0 and is rejected.
        for (int i = 0; i < selectProductList.size(); i++) {
            ProductBean productBean = selectProductList.get(i);
            List<ApplyProductUnitBean> uoms1 = productBean.getUoms();
            int uoms1Size = 0;
            for (int j = 0; j < uoms1.size(); j++) {
                ApplyProductUnitBean applyProductUnitBean = uoms1.get(j);
                if (applyProductUnitBean.getSelectNun() == 0) {
                    uoms1Size++;
                }
            }
            if (uoms1Size == uoms1.size()) {
                toast("请选择商品数量");
                return;
            }
        }

        // Stops a second confirm dialog when submit is tapped again while one is still open.
        if (commitDialog != null && commitDialog.isShowing()) {
            return;
        }

        commitDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？",
                new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only the confirm button sends the order; the dialog's other button does
                        // nothing here.
                        if (confirm) {
                            requestCreateOrder();
                            dialog.dismiss();
                        }
                    }
                });
        commitDialog.show();
    }

    private void requestCreateOrder() {
        ArrayList<SelectMainOrderProductBean> products = new ArrayList<>();
        for (int i = 0; i < selectProductList.size(); i++) {
            ProductBean productBean = selectProductList.get(i);
            SelectMainOrderProductBean addProductBean = new SelectMainOrderProductBean();
            addProductBean.setProductId(productBean.getId());
            // The quantity is counted in base units: each selected count is multiplied by its
            // unit's times factor, which is parsed as a double and cut down to an int. For
            // example, 2 boxes at times "12" plus 3 pieces at times "1" give 27, and a times of
            // "2.5" counts as 2.
            int qty = 0;
            for (int j = 0; j < productBean.getUoms().size(); j++) {
                if (productBean.getUoms().get(j).getSelectNun() > 0) {
                    qty += productBean.getUoms().get(j).getSelectNun() * ((int) MathUtils.stringToDouble(productBean.getUoms().get(j).getTimes()));
                }
            }
            addProductBean.setQty(qty);
            products.add(addProductBean);
        }
        // The dates are stored with slashes but sent with dashes.
        String startDateTime = startDate.replace("/", "-");
        String endDateTime = endDate.replace("/", "-");
        gps = "";
        // Only longitude is tested, so a pick whose longitude is exactly 0 is sent with no
        // coordinates.
        if (longitude != 0) {
            gps = longitude + "," + latitude;
        }


        // Sends the text shown in tv_address, so an address restored from a draft is submitted the
        // same way as a fresh map pick.
        address = tv_address.getText().toString();
        mPresenter.createNew(startDateTime, endDateTime, gps, address, BaseApplication.mGson.toJson(products));
    }

    /**
     * Contract callbacks for lists, details and cancelling, which this screen leaves empty.
     */
    @Override
    public void getList(List<MainOrderListBean> list) {

    }

    @Override
    public void getDetail(MainOrdersDetailBean mainOrdersDetailBean) {

    }

    @Override
    public void cancelOrder() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both launch buttons are enabled again for every result, including a cancelled one,
        // because each was disabled before its screen was started.
        tv_select_product.setClickable(true);
        tv_scan.setClickable(true);
        if (requestCode == REQUEST_ADD_PRODUCT && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            try {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // This local variable shadows the field of the same name, which is why the field
                // is reached through this. below.
                String selectProductList = bundle.getString("selectProductList");
                if (selectProductList == null) {
                    return;
                }
                List<ProductBean> list = BaseApplication.mGson.fromJson(selectProductList, new TypeToken<List<ProductBean>>() {
                }.getType());
                // The returned list replaces the whole current selection rather than being merged
                // into it.
                this.selectProductList.clear();
                this.selectProductList.addAll(list);
                createMainOrderProductAdapter.notifyDataSetChanged();
                updateWeightAndVolume();
                updateBtn();
                isUpdateCreateOrder = true;
                //存储草稿
                cacheInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_SCAN_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            try {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String result = bundle.getString("result");
                if (result != null) {
                    ProductBean res = BaseApplication.mGson.fromJson(result, ProductBean.class);
                    boolean isExist = false;
                    for (int i = 0; i < selectProductList.size(); i++) {
                        ProductBean productBean = selectProductList.get(i);
                        // A scanned product whose id is already in the list replaces the old entry
                        // and moves to the end of the list; otherwise the product is appended.
                        if (productBean.getId().equals(res.getId())) {
                            isExist = true;
                            selectProductList.remove(productBean);
                            selectProductList.add(res);
                            break;
                        }
                    }
                    if (!isExist) {
                        selectProductList.add(res);
                    }
                    createMainOrderProductAdapter.notifyDataSetChanged();
                }
                // These run even when no result string came back, so the draft is saved in that
                // case too.
                updateWeightAndVolume();
                updateBtn();
                isUpdateCreateOrder = true;
                //存储草稿
                cacheInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_SELECT_ADDRESS_CODE && resultCode == REQUEST_SELECT_ADDRESS_CODE) {
            if (data == null) {
                Toast.makeText(getApplication(), "无法获取定位数据!", Toast.LENGTH_LONG).show();
                return;
            }
            // An empty province field is taken to mean the picker got no location, and nothing is
            // changed.
            if (TextUtils.isEmpty(data.getStringExtra("patch_state"))) {
                Toast.makeText(getApplication(), "手机GPS无法获取经纬度~!", Toast.LENGTH_LONG).show();
                return;
            }

            latitude = data.getDoubleExtra("latitude", 0.0);
            longitude = data.getDoubleExtra("longitude", 0.0);
            patch_state = data.getStringExtra("patch_state");
            patch_city = data.getStringExtra("patch_city");
            patch_town = data.getStringExtra("patch_town");
            patch_street = data.getStringExtra("patch_street");
            patch_address = data.getStringExtra("patch_address");
            patch_time = data.getStringExtra("time").toString();

            String address = "";

            // Builds the address by joining the parts in order and skipping any part whose text
            // contains "null". For example, "A", "null" and "B" give "AB".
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
            if (address.contains("null")) {
                address += "无法获取GPS";
            }

            tv_address.setText(address);
            isGPS = true;
            isUpdateCreateOrder = true;
            updateBtn();
            //存储草稿
            cacheInfo();
        }
    }

    /**
     * Updates only the product count text.
     */
    public void updateWeightAndVolume() {
        tv_product_num.setText("共 " + selectProductList.size() + " 个商品");
    }

    /**
     * Only the background changes, and it is based on both dates and a non-empty product list; the
     * address is not considered. The button stays clickable either way, and checkReturnOrder does
     * the real checks.
     */
    public void updateBtn() {
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) && selectProductList.size() > 0) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    @Override
    public void createNewSuccess() {
        // This flag is set on every change the user makes and cleared here once the order has been
        // created.
        isUpdateCreateOrder = false;
        final AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertFinishDialog.show();
        // TimerTask runs on the Timer's own thread, so the form reset is posted back with
        // runOnUiThread. The timer is cancelled after its single run.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The draft is removed so that reopening the screen does not offer an
                        // order that has already been submitted.
                        SpUtils.remove(CreateMakeCargoOrdersActivity.this, getCacheKey());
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

                        scrollView.fullScroll(NestedScrollView.FOCUS_UP);
                    }
                });
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 3000);
        // Posted at once, before the three-second reset, so other screens hear about the new order
        // straight away.
        EventBus.getDefault().post(new ApplyOrderActivonEvent());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the draft when the screen closes. If the form is empty, for example after a
        // successful submit, cacheInfo writes nothing.
        cacheInfo();
    }
    private String cacheKey;

    /**
     * The key is built once and then reused. It joins a fixed prefix with the stored userAccount
     * value, so each account keeps its own draft.
     */
    private String getCacheKey() {
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = "CACHE_MAKE_CARGO_ORDER_" + SpUtils.getString(CreateMakeCargoOrdersActivity.this, "userAccount", "");
        }
        return cacheKey;
    }

    private boolean isCopyData = false;

    /**
     * Reads the stored string, decodes it from Base64, and parses the JSON into a map of strings.
     * A missing draft decodes to empty and shows no dialog. A Base64 or JSON error is caught and
     * printed, and no dialog is shown.
     */
    private void checkCache() {
        try {
            String cache = SpUtils.getString(getCacheKey(), "");
            cache = new String(Base64.decode(cache, Base64.DEFAULT));
            if (!TextUtils.isEmpty(cache)) {
                HashMap<String, String> hashMap = new HashMap<>();
                Map<String, String> cacheInfo = BaseApplication.mGson.fromJson(cache, hashMap.getClass());
                if (cacheInfo != null) {
                    //是否填充草稿
                    TowCommomDialog towCommomDialog = new TowCommomDialog(mContext, "是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Confirming fills the form from the draft. Declining removes the
                            // draft, so the offer is not made again.
                            if (confirm) {
                                initCacheData(cacheInfo);
                                dialog.dismiss();
                            } else {
                                SpUtils.remove(mContext, getCacheKey());

                            }

                        }
                    });
                    towCommomDialog.setPositiveButtonColor("#3388FF");
                    towCommomDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores each group only when its key is present, matching the groups cacheInfo writes. It
     * does not save again and does not set isUpdateCreateOrder.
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

        if (cacheInfo.containsKey("tv_address")) {
            tv_address.setText(cacheInfo.get("tv_address"));
            // cacheInfo always writes latitude and longitude together with tv_address, so both are
            // expected here whenever the address key exists.
            latitude = Double.parseDouble(cacheInfo.get("latitude"));
            longitude = Double.parseDouble(cacheInfo.get("longitude"));
            patch_state = cacheInfo.get("patch_state");
            patch_city = cacheInfo.get("patch_city");
            patch_town = cacheInfo.get("patch_town");
            patch_street = cacheInfo.get("patch_street");
            patch_address = cacheInfo.get("patch_address");
            patch_time = cacheInfo.get("patch_time");
        }

        if (cacheInfo.containsKey("selectProductList")) {
            String infoString = cacheInfo.get("selectProductList");
            if (!TextUtils.isEmpty(infoString)) {
                List<ProductBean> list = BaseApplication.mGson.fromJson(infoString, new TypeToken<List<ProductBean>>() {
                }.getType());
                selectProductList.clear();
                selectProductList.addAll(list);
                createMainOrderProductAdapter.notifyDataSetChanged();
                // The count text is set here directly instead of through updateWeightAndVolume.
                tv_product_num.setText("共 " + selectProductList.size() + " 类商品");
            }
        }

        updateBtn();

    }

    /**
     * Saves the draft: only the groups that hold data go into a map, which is turned into JSON,
     * encoded as Base64 and stored under the account's key. When every group is empty, nothing is
     * written and any earlier draft stays as it was.
     */
    private void cacheInfo() {
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));
        //存储草稿
        boolean isCacheData = false;
        Map<String, String> cacheDataMap = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            cacheDataMap.put("startDate", startDate);
            isCacheData = true;
        }

        if (!TextUtils.isEmpty(endDate)) {
            cacheDataMap.put("endDate", endDate);
            isCacheData = true;
        }

        // The address text, coordinates and place parts are saved as one group so that
        // initCacheData can restore them together.
        if (!TextUtils.isEmpty(tv_address.getText().toString())) {
            cacheDataMap.put("tv_address", tv_address.getText().toString());
            cacheDataMap.put("latitude", latitude + "");
            cacheDataMap.put("longitude", longitude + "");
            cacheDataMap.put("patch_state", patch_state);
            cacheDataMap.put("patch_city", patch_city);
            cacheDataMap.put("patch_town", patch_town);
            cacheDataMap.put("patch_street", patch_street);
            cacheDataMap.put("patch_address", patch_address);
            cacheDataMap.put("patch_time", patch_time);
            isCacheData = true;
        }

        if (selectProductList != null && selectProductList.size() > 0) {
            cacheDataMap.put("selectProductList", BaseApplication.mGson.toJson(selectProductList));
            isCacheData = true;
        }

        if (isCacheData) {
            String infoString = BaseApplication.mGson.toJson(cacheDataMap);
            // UTF-8 bytes keep the non-ASCII address and product text intact; checkCache decodes
            // them with the platform's default charset.
            infoString = Base64.encodeToString(infoString.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            SpUtils.setString(getCacheKey(), infoString);
        }
    }

    private boolean isUpdateCreateOrder = false;

}
