/*
 * Drives the screen for building a sales plan: the user picks a salesperson, a plan type (product
 * amount "1", product quantity "2" or customer "3"), a start and end date, and then a list of
 * products or customers, each with a planned value. Entries arrive as JSON from picker and scanner
 * screens started for a result, or from the presenter's product lookup, and land in
 * selectProductList or selectShopList, which the two adapters render. Most edits call
 * updateBtn(true), which refreshes the count, the total and the submit button and writes the whole
 * draft through SpUtils as Base64 JSON under a per-account key. On opening, checkCache offers to
 * restore that draft. On submit, checkOrder validates and asks for confirmation,
 * requestCreateOrder hands positive entries to the presenter, and createNewSuccess resets the form
 * after three seconds and deletes the draft.
 */
package com.example.xylogistics.ui.create.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.example.xylogistics.dialog.BottomAddSalePlanClientDialog;
import com.example.xylogistics.dialog.BottomAddSalePlanDialog;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.DateDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.create.adapter.CreateSalePlanProductAdapter;
import com.example.xylogistics.ui.create.adapter.CreateSalePlanShopAdapter;
import com.example.xylogistics.ui.create.bean.PlanProductBean;
import com.example.xylogistics.ui.create.bean.PlanSalemanBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.bean.RequestSalePlanProductBean;
import com.example.xylogistics.ui.create.bean.SalePlanBean;
import com.example.xylogistics.ui.create.bean.SalePlanDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.VisitShopBean;
import com.example.xylogistics.ui.create.contract.NewCreateSalePlanContract;
import com.example.xylogistics.ui.create.presenter.NewCreateSalePlanPresenter;
import com.example.xylogistics.ui.scan.ui.ScanSalePlanActivity;
import com.example.xylogistics.ui.use.bean.ApplyOrderActivonEvent;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.SpUtils;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * description:新建销售计划
 */

public class CreateSalePlanActivity extends BaseTActivity<NewCreateSalePlanPresenter> implements NewCreateSalePlanContract.View, View.OnClickListener {

    private LinearLayout ll_start_date, ll_select_user, ll_end_date, ll_plan;

    private TextView tv_start_date, tv_userName, tv_end_date, tv_plan, tv_add_shop, tv_scan, tv_select_product, tv_product_num, tv_tip, tv_product_price;

    private RecyclerView recycleView, recycleView_product;

    /**
     * Customer rows used only by plan type "3"; the shop adapter holds this same list, so any
     * change must be followed by a notify call on salePlanShopAdapter.
     */
    private List<VisitShopBean.DataBean> selectShopList = new ArrayList<>();
    /**
     * Product rows used by plan types "1" and "2"; the product adapter holds this same list, and
     * scan results, picker results and presenter lookups all write into it.
     */
    private List<PlanProductBean.DataBean> selectProductList = new ArrayList<>();

    /**
     * Submit button; its background is switched by updateBtn between a ready and a not-ready
     * drawable, but clicks reach checkOrder either way.
     */
    public TextView tv_submit;

    private Context mContext;

    private TowCommomDialog commitDialog;
    private FinishCommomDialog finishCommomDialog;

    /**
     * Set on most edits and cleared after a successful submit; nothing here reads it back.
     */
    private boolean isUpdateCreateOrder = false;//是否修改过计划信息

    /**
     * Id of the chosen salesperson; an empty string means none is chosen, and checkOrder and both
     * add-buttons refuse to go on while it is empty.
     */
    private String userId = "";

    /**
     * Plan period as text; each is seeded with tomorrow's date in initView and reset the same way
     * after a successful submit.
     */
    private String startDate, endDate;
    private Calendar calendar;
    /**
     * Choices for the salesperson wheel: a "请选择" placeholder first, then every name appended by
     * get_counterman_info.
     */
    private List<String> mSelectSalemanList;

    private CreateSalePlanShopAdapter salePlanShopAdapter;

    private CreateSalePlanProductAdapter salePlanProductAdapter;

    /**
     * Labels offered by the plan-type chooser; onClick matches the picked label by exact string,
     * so renaming one here also needs the matching branch changed.
     */
    private List<String> planType = new ArrayList<>();

    /**
     * Request codes that onActivityResult uses to tell apart the customer picker, the product
     * picker and the scanner.
     */
    private static final int REQUEST_CHOOSE_SHOP = 10001;//选客户
    private static final int REQUEST_ADD_PRODUCT = 1;//加商品
    private static final int REQUEST_SCAN_CODE = 2;//扫码

    /**
     * Current plan type; it picks which list is active, which checks checkOrder runs and which
     * value requestCreateOrder sends, and is passed to the product adapter and to the picker and
     * scanner screens.
     */
    public String type = "1";//1 商品金额 2 商品数量 3 客户

    /**
     * Salespeople as returned by the presenter; the wheel shows only names, so this list turns a
     * picked name back into an id.
     */
    private List<SalemanBean> salemanList;

    private TextView tv_save_time;

    /**
     * Storage key for the draft, built once by getCacheKey and then reused.
     */
    private String cacheKey;

    /**
     * Tomorrow's date as set in initView; the start-date picker checks picked dates against it.
     */
    private String time = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_sale_plan;
    }

    private NestedScrollView scrollView;

    /**
     * Finds the views and seeds both dates with tomorrow. It also asks the presenter for the
     * salesperson list, whose answer arrives in get_counterman_info.
     */
    @Override
    protected void initView(View mRoot) {
        scrollView = mRoot.findViewById(R.id.scrollView);

        ll_start_date = mRoot.findViewById(R.id.ll_start_date);
        tv_start_date = mRoot.findViewById(R.id.tv_start_date);

        ll_select_user = mRoot.findViewById(R.id.ll_select_user);
        tv_userName = mRoot.findViewById(R.id.tv_userName);

        ll_end_date = mRoot.findViewById(R.id.ll_end_date);
        tv_end_date = mRoot.findViewById(R.id.tv_end_date);

        tv_add_shop = mRoot.findViewById(R.id.tv_add_shop);

        tv_product_num = mRoot.findViewById(R.id.tv_product_num);

        recycleView = mRoot.findViewById(R.id.recycleView);
        recycleView_product = mRoot.findViewById(R.id.recycleView_product);

        // From here on views are found on the activity rather than on mRoot; the salesperson row
        // and its label are found a second time this way, and those later references are the ones
        // kept.
        tv_submit = findViewById(R.id.tv_submit);

        ll_select_user = findViewById(R.id.ll_select_user);
        tv_userName = findViewById(R.id.tv_userName);

        ll_plan = findViewById(R.id.ll_plan);
        tv_plan = findViewById(R.id.tv_plan);
        tv_tip = findViewById(R.id.tv_tip);

        tv_scan = findViewById(R.id.tv_scan);
        tv_select_product = findViewById(R.id.tv_select_product);

        tv_product_price = findViewById(R.id.tv_product_price);

        tv_save_time = mRoot.findViewById(R.id.tv_save_time);
        // The draft is shown as saved at once; cacheInfo refreshes this label each time it runs.
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));

        // DateUtil.offsetDay moves today forward one day, so the start date, the end date and the
        // start-date floor all default to tomorrow; a ParseException is only printed, which leaves
        // the dates unset.
        try {
            Date date = DateUtil.offsetDay(new Date(), 1);
            endDate = DateUtil.getDateForYYYY_MM_DD2(date);
            startDate = endDate;
            time = endDate;
            tv_end_date.setText(endDate);
            tv_start_date.setText(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        requestGetCountermanInfo();
    }

    /**
     * Wires both lists to their adapters and sets up the screen for plan type "1" by default. It
     * then calls checkCache last, so a restored draft overrides these defaults instead of being
     * overwritten by them.
     */
    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(CreateSalePlanActivity.this, Color.parseColor("#FFFFFF"));
        tv_title.setText("销售计划");
        calendar = Calendar.getInstance();
        mSelectSalemanList = new ArrayList<>();
        // Placeholder kept at index 0; the wheel callback treats picking it as clearing the
        // salesperson.
        mSelectSalemanList.add("请选择");

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        salePlanShopAdapter = new CreateSalePlanShopAdapter(this, selectShopList, R.layout.item_create_sale_plan_shop);
        recycleView.setAdapter(salePlanShopAdapter);

        // The adapter gets the type at construction; later type changes are pushed to it through
        // setType.
        salePlanProductAdapter = new CreateSalePlanProductAdapter(this, selectProductList, type, R.layout.item_create_sale_plan_product);
        recycleView_product.setLayoutManager(new LinearLayoutManager(this));
        recycleView_product.setAdapter(salePlanProductAdapter);

        planType.add("商品金额");
        planType.add("商品数量");
        planType.add("客户");

        tv_scan.setVisibility(View.VISIBLE);
        tv_select_product.setVisibility(View.VISIBLE);

        tv_add_shop.setVisibility(View.GONE);

        //商品金额
        tv_tip.setText("商品信息");
        ((View) tv_product_price.getParent()).setVisibility(View.VISIBLE);
        recycleView_product.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
        type = "1";
        tv_plan.setText("商品金额");
        selectProductList.clear();
        salePlanProductAdapter.notifyDataSetChanged();

        // Passing false only refreshes the count and button look; it must not write a cache here,
        // or the empty default state would replace a stored draft before checkCache reads it.
        updateBtn(false);

        checkCache();
    }

    /**
     * Connects the back arrow, the rows and buttons to onClick, and the per-row delete and edit
     * callbacks of both adapters. Each callback changes the shared list first and then notifies
     * the adapter and calls updateBtn(true), so the totals and the draft stay in step with the
     * rows.
     */
    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ll_select_user.setOnClickListener(this);
        ll_plan.setOnClickListener(this);
        tv_scan.setOnClickListener(this);
        tv_select_product.setOnClickListener(this);

        ll_start_date.setOnClickListener(this);
        ll_end_date.setOnClickListener(this);

        tv_add_shop.setOnClickListener(this);

        tv_submit.setOnClickListener(this);

        //客户的点击事件
        salePlanShopAdapter.setEditClickListener(new CreateSalePlanShopAdapter.OnItemEditClickListener() {

            @Override
            public void deleteProduct(int position) {
                // Removes the row in place from the list the adapter also holds; the removed bean
                // is not used further.
                VisitShopBean.DataBean dataBean = selectShopList.remove(position);
                salePlanShopAdapter.notifyDataSetChanged();
                updateBtn(true);
                isUpdateCreateOrder = true;
            }

            @Override
            public void editProduct(int position) {
                // The dialog gets the list item itself, so whatever it changes on the bean is
                // already in selectShopList when onSureSelect only refreshes the adapter and the
                // draft.
                new BottomAddSalePlanClientDialog(mContext, selectShopList.get(position), new BottomAddSalePlanClientDialog.OnProductTipClickListener() {
                    @Override
                    public void onSureSelect(VisitShopBean.DataBean dataBean) {
                        salePlanShopAdapter.notifyDataSetChanged();
                        updateBtn(true);
                        isUpdateCreateOrder = true;

                    }
                }).show();
            }
        });
        //商品的点击事件
        salePlanProductAdapter.setEditClickListener(new CreateSalePlanProductAdapter.OnItemEditClickListener() {
            @Override
            public void deleteProduct(int position) {
                PlanProductBean.DataBean dataBean = selectProductList.remove(position);
                salePlanProductAdapter.notifyDataSetChanged();
                updateBtn(true);
                isUpdateCreateOrder = true;
            }

            @Override
            public void editProduct(int position) {
                // As with customers, the dialog edits the bean held in selectProductList directly,
                // and the current type decides which value it edits.
                new BottomAddSalePlanDialog(mContext, selectProductList.get(position), type, new BottomAddSalePlanDialog.OnProductTipClickListener() {
                    @Override
                    public void onSureSelect(PlanProductBean.DataBean dataBean) {
                        salePlanProductAdapter.notifyDataSetChanged();
                        // Unlike the other edit paths, this one leaves isUpdateCreateOrder as it
                        // was.
                        updateBtn(true);
                    }
                }).show();
            }
        });
    }


    /**
     * Asks the presenter for the salesperson list; the result comes back through
     * get_counterman_info.
     */
    public void requestGetCountermanInfo() {
        mPresenter.get_counterman_info();
    }

    /**
     * Handles every row and button click. The add-customer and add-product buttons need a
     * salesperson and both dates before they start a picker, and they are made unclickable until
     * onActivityResult turns them back on, which keeps a second tap from opening a second picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_plan://计划类型

                new BottomFourAndThreeItemChooseDialog(mContext, planType, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String item) {
                        // Each branch sets which add-buttons, list and price row are visible,
                        // stores the new type and empties that type's list. Picking the same type
                        // again still empties it, and switching to "客户" empties only
                        // selectShopList, leaving products hidden but kept.
                        if ("商品金额".equals(item)) {
                            tv_scan.setVisibility(View.VISIBLE);
                            tv_select_product.setVisibility(View.VISIBLE);
                            tv_add_shop.setVisibility(View.GONE);

                            //商品金额
                            tv_tip.setText("商品信息");
                            ((View) tv_product_price.getParent()).setVisibility(View.VISIBLE);
                            recycleView_product.setVisibility(View.VISIBLE);
                            recycleView.setVisibility(View.GONE);
                            type = "1";
                            selectProductList.clear();
                            salePlanProductAdapter.notifyDataSetChanged();
                            tv_plan.setText(item);
                            // updateBtn(true) runs after type and list are set, so the draft saved
                            // at this point already records the new type with its empty list.
                            updateBtn(true);
                        } else if ("商品数量".equals(item)) {
                            tv_scan.setVisibility(View.VISIBLE);
                            tv_select_product.setVisibility(View.VISIBLE);
                            tv_add_shop.setVisibility(View.GONE);
                            ((View) tv_product_price.getParent()).setVisibility(View.GONE);

                            tv_tip.setText("商品信息");
                            recycleView_product.setVisibility(View.VISIBLE);
                            recycleView.setVisibility(View.GONE);
                            type = "2";
                            selectProductList.clear();
                            salePlanProductAdapter.notifyDataSetChanged();
                            tv_plan.setText(item);
                            updateBtn(true);
                        } else if ("客户".equals(item)) {
                            tv_scan.setVisibility(View.GONE);
                            tv_select_product.setVisibility(View.GONE);
                            tv_add_shop.setVisibility(View.VISIBLE);

                            tv_tip.setText("客户信息");
                            ((View) tv_product_price.getParent()).setVisibility(View.VISIBLE);
                            recycleView_product.setVisibility(View.GONE);
                            recycleView.setVisibility(View.VISIBLE);
                            type = "3";
                            selectShopList.clear();
                            salePlanShopAdapter.notifyDataSetChanged();
                            tv_plan.setText(item);
                            updateBtn(true);
                        }
                    }
                }).show();

                break;
            case R.id.ll_select_user://选择业务员
                WheelViewDialog mWheelViewDialog = new WheelViewDialog(mContext, mSelectSalemanList);

                mWheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String selectData) {
                        // The wheel returns a name, so the id is found by a linear scan of
                        // salemanList; if two people share a name, the first one wins, and a name
                        // with no match keeps the previous userId.
                        if (!"请选择".equals(selectData)) {
                            tv_userName.setText(selectData);
                            if (salemanList != null) {
                                for (int i = 0; i < salemanList.size(); i++) {
                                    if (selectData.equals(salemanList.get(i).getName())) {
                                        userId = salemanList.get(i).getId();
                                        break;
                                    }
                                }
                            }
                        } else {
                            tv_userName.setText("");
                            userId = "";
                        }
                        // Runs for both outcomes, so clearing the salesperson also refreshes the
                        // button look and the draft.
                        updateBtn(true);
                    }
                });

                mWheelViewDialog.show();
                break;
            case R.id.ll_start_date://开始日期

                // A picked start date is kept only if it passes two checks in order:
                // DateUtil.isDate2Bigger(picked, time) must be false, with time holding tomorrow
                // from initView, and when an end date exists, DateUtil.getGapCount from picked to
                // end must not be negative. Any failure shows a toast and leaves startDate
                // unchanged.
                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String weekDay2) {
                        try {
                            if (DateUtil.isDate2Bigger(weekDay2, time)) {
                                Toast.makeText(mContext, "起始日期不能选择当前日期之前的日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (!TextUtils.isEmpty(endDate) && DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(weekDay2), DateUtil.getDateForYYYY_MM_DD2(endDate)) < 0) {
                                Toast.makeText(mContext, "起始日期不能大于终止日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            startDate = weekDay2;
                            tv_start_date.setText(startDate);
                            updateBtn(true);
                            isUpdateCreateOrder = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Opens the picker on the current start date so the user edits from the value
                // already shown.
                dialog.setCurrentDate(startDate);
                dialog.show();

                break;
            case R.id.ll_end_date://结束日期

                DateDialog dialog2 = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String weekDay2) {
                        try {
                            // The end date is checked against the start date, so a start date is
                            // needed first.
                            if (TextUtils.isEmpty(startDate)) {
                                Toast.makeText(mContext, "请先选择开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Here the picked day is checked against today's date as text, built
                            // fresh from new Date(), not against the tomorrow value kept in time.
                            if (DateUtil.isDate2Bigger(weekDay2, DateUtil.getStringForYYYY_MM_DD2(new Date()))) {
                                Toast.makeText(mContext, "终止日期不能小于当前日期", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            Date date1 = DateUtil.getDateForYYYY_MM_DD2(startDate);
                            Date date2 = DateUtil.getDateForYYYY_MM_DD2(weekDay2);
                            // A negative gap from start to end rejects the pick; a zero gap, with
                            // end equal to start, is accepted.
                            int days = DateUtil.getGapCount(date1, date2);

                            if (days < 0) {
                                Toast.makeText(mContext, "终止日期必须大于起始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            tv_end_date.setText(weekDay2);
                            endDate = weekDay2;
                            updateBtn(true);
                            isUpdateCreateOrder = true;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog2.setCurrentDate(endDate);
                dialog2.show();
                break;
            case R.id.tv_add_shop://添加客户
                // The customer picker is handed the salesperson and the period, so it cannot be
                // opened until all three are set.
                if (TextUtils.isEmpty(userId)) {
                    toast("请选择员工");
                    return;
                }

                if (TextUtils.isEmpty(startDate)) {
                    toast("请选择起始日期");
                    return;
                }

                if (TextUtils.isEmpty(endDate)) {
                    toast("请选择终止日期");
                    return;
                }

                // Disabled until onActivityResult runs, which turns all three add-buttons back on
                // whatever the result.
                tv_add_shop.setClickable(false);
                Intent intent1 = new Intent(mContext, AddVisitShopActivity.class);
                intent1.putExtra("tag", "3");

                if (selectShopList != null && selectShopList.size() > 0) {
                    // Passes the current selection only when there is one, so the picker can start
                    // from it.
                    intent1.putExtra("jsonData", BaseApplication.mGson.toJson(selectShopList));
                }

                // The customer picker gets dates with "/" replaced by "-"; the product picker
                // below gets them unchanged.
                intent1.putExtra("startDate", startDate.replace("/", "-"));
                intent1.putExtra("endDate", endDate.replace("/", "-"));
                intent1.putExtra("userId", userId);
                startActivityForResult(intent1, REQUEST_CHOOSE_SHOP);
                break;
            case R.id.tv_scan://扫码
                // The scanner opens only after camera permission is granted; the callback must
                // return a value, so it returns null.
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                    tv_scan.setClickable(false);
                    Intent scanIntent = new Intent(mContext, ScanSalePlanActivity.class);
                    scanIntent.putExtra("type", type);
                    scanIntent.putExtra("userId", userId);
                    startActivityForResult(scanIntent, REQUEST_SCAN_CODE);
                    return null;
                });
                break;
            case R.id.tv_select_product://添加商品
                if (TextUtils.isEmpty(userId)) {
                    toast("请选择员工");
                    return;
                }

                if (TextUtils.isEmpty(startDate)) {
                    toast("请选择起始日期");
                    return;
                }

                if (TextUtils.isEmpty(endDate)) {
                    toast("请选择终止日期");
                    return;
                }

                tv_select_product.setClickable(false);

                Intent intent = new Intent(mContext, AddSalePlanProductActivity.class);
                intent.putExtra("type", type);
                // The whole current product list goes along as JSON, and the picker's reply
                // replaces it in onActivityResult.
                intent.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
                intent.putExtra("userId", userId);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                startActivityForResult(intent, REQUEST_ADD_PRODUCT);
                break;
            case R.id.tv_submit://提交销售计划

                checkOrder();
                break;
        }

    }

    /**
     * Checks, in this order, salesperson, start date, end date, then that the active list has
     * entries and that no entry's planned value is exactly zero, stopping at the first problem
     * with a toast. Only then does it show a confirm dialog, whose confirm button starts
     * requestCreateOrder.
     */
    private void checkOrder() {
        if (TextUtils.isEmpty(userId)) {
            toast("请选择员工");
            return;
        }

        if (TextUtils.isEmpty(startDate)) {
            toast("请选择开始日期");
            return;
        }

        if (TextUtils.isEmpty(endDate)) {
            toast("请选择结束日期");
            return;
        }

        // Types "1" and "2" check selectProductList; any other type value is checked as the
        // customer type against selectShopList.
        if ("1".equals(type) || "2".equals(type)) {//商品控制
            if (selectProductList.size() == 0) {
                toast("请选择商品");
                return;
            }

            if ("1".equals(type)) {

                // Checks every entry and blocks if any has a planned money of exactly zero; a
                // negative value passes here, though requestCreateOrder then drops it.
                boolean isEmpty = false;
                for (int i = 0; i < selectProductList.size(); i++) {
                    if (selectProductList.get(i).getPlanMoney() == 0) {
                        isEmpty = true;
                    }
                }

                if (isEmpty) {
                    toast("计划信息不能为0");
                    return;
                }
            } else {

                boolean isEmpty = false;
                for (int i = 0; i < selectProductList.size(); i++) {
                    if (selectProductList.get(i).getPlanNum() == 0) {
                        isEmpty = true;
                    }
                }

                if (isEmpty) {
                    toast("计划信息不能为0");
                    return;
                }
            }
        } else {
            if (selectShopList.size() == 0) {
                toast("请选择客户");
                return;
            }

            boolean isEmpty = false;
            for (int i = 0; i < selectShopList.size(); i++) {
                if (selectShopList.get(i).getPlanMoney() == 0) {
                    isEmpty = true;
                }
            }

            if (isEmpty) {
                toast("计划信息不能为0");
                return;
            }
        }

        // While a confirm dialog is open, another tap on submit does nothing, so only one request
        // can come from it.
        if (commitDialog != null && commitDialog.isShowing()) {
            return;
        }

        commitDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", new TowCommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // The request goes out before the dialog is closed; cancelling only runs this
                    // listener with confirm false, which does nothing here.
                    requestCreateOrder();
                    dialog.dismiss();
                }
            }
        });
        commitDialog.show();
    }

    /**
     * 提交销售计划
     */
    private void requestCreateOrder() {

        // Turns the active list into id and value pairs, keeping only entries with a value above
        // zero. For type "1" the value is the planned money, for "2" the planned quantity, and for
        // "3" the customer's planned money with the customer id as id. The list is sent to the
        // presenter as JSON together with salesperson, type and dates.
        List<RequestSalePlanProductBean> list = new ArrayList<>();

        if ("1".equals(type)) {
            for (int i = 0; i < selectProductList.size(); i++) {
                if (selectProductList.get(i).getPlanMoney() > 0) {
                    RequestSalePlanProductBean bean = new RequestSalePlanProductBean();
                    bean.setId(selectProductList.get(i).getProductId());
                    // The number becomes text by string concatenation, so its written form follows
                    // Java's default toString for the getter's type.
                    bean.setValue(selectProductList.get(i).getPlanMoney() + "");
                    list.add(bean);
                }

            }
        } else if ("2".equals(type)) {
            for (int i = 0; i < selectProductList.size(); i++) {
                if (selectProductList.get(i).getPlanNum() > 0) {
                    RequestSalePlanProductBean bean = new RequestSalePlanProductBean();
                    bean.setId(selectProductList.get(i).getProductId());
                    bean.setValue(selectProductList.get(i).getPlanNum() + "");
                    list.add(bean);
                }
            }
        } else {
            for (int i = 0; i < selectShopList.size(); i++) {
                if (selectShopList.get(i).getPlanMoney() > 0) {
                    RequestSalePlanProductBean bean = new RequestSalePlanProductBean();
                    bean.setId(selectShopList.get(i).getId());
                    bean.setValue(selectShopList.get(i).getPlanMoney() + "");
                    list.add(bean);
                }
            }
        }

        mPresenter.createNew(userId, type, startDate, endDate, BaseApplication.mGson.toJson(list));
    }

    /**
     * Looks up products for scanned data through the presenter, optionally showing a loading
     * dialog first; the matches come back in getProductList, which adds them to the product list.
     */
    public void requestGetScanProduct(boolean showLoading, String data) {
        if (showLoading) {
            showLoadingDialog("正在加载");
        }
        mPresenter.getProductList(userId, type, "", "", "0", data, "1", "20");
    }

    /**
     * Turns the three add-buttons back on for any result, then takes the returned JSON for
     * whichever picker or scanner finished. A list result replaces the matching list as a whole; a
     * scan result adds or replaces one product.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        tv_add_shop.setClickable(true);
        tv_select_product.setClickable(true);
        tv_scan.setClickable(true);

        // An empty or missing "selectShopList" extra keeps the current customers and skips the
        // refresh.
        if (requestCode == REQUEST_CHOOSE_SHOP && resultCode == Activity.RESULT_OK) {

            String selectShopListStr = data.getExtras().getString("selectShopList");
            if (!TextUtils.isEmpty(selectShopListStr)) {
                List<VisitShopBean.DataBean> returnSelectShopList = BaseApplication.mGson.fromJson(selectShopListStr, new TypeToken<List<VisitShopBean.DataBean>>() {
                }.getType());

                if (returnSelectShopList != null) {
                    selectShopList.clear();
                    selectShopList.addAll(returnSelectShopList);
                    salePlanShopAdapter.notifyDataSetChanged();
                }
                updateBtn(true);
            }

        } else if (requestCode == REQUEST_ADD_PRODUCT && resultCode == 1) {
            // The product picker's result is taken only when its result code is 1, unlike the
            // other two branches, which need Activity.RESULT_OK.
            String selectProductListStr = data.getExtras().getString("selectProductList");
            if (!TextUtils.isEmpty(selectProductListStr)) {
                List<PlanProductBean.DataBean> returnSelectProductList = BaseApplication.mGson.fromJson(selectProductListStr, new TypeToken<List<PlanProductBean.DataBean>>() {
                }.getType());

                if (returnSelectProductList != null) {
                    selectProductList.clear();
                    selectProductList.addAll(returnSelectProductList);
                    // The type is pushed to the adapter before notifying, so rows render with the
                    // current plan type.
                    salePlanProductAdapter.setType(type);
                    salePlanProductAdapter.notifyDataSetChanged();
                }
                updateBtn(true);
            }

        } else if (requestCode == REQUEST_SCAN_CODE && resultCode == Activity.RESULT_OK) {
            // A scanned product replaces any entry with the same product id and is then added at
            // the end. For example, with [A, B], scanning B gives [A, B'] and scanning A gives [B,
            // A'].
            String scanDataStr = data.getExtras().getString("result");
            if (!TextUtils.isEmpty(scanDataStr)) {
                PlanProductBean.DataBean returnData = BaseApplication.mGson.fromJson(scanDataStr, PlanProductBean.DataBean.class);

                String productId = returnData.getProductId();
                for (int i = 0; i < selectProductList.size(); i++) {
                    PlanProductBean.DataBean dataBean = selectProductList.get(i);
                    // The loop breaks right after removing, so it never steps on the shifted list;
                    // only the first matching id is removed.
                    if (selectProductList.get(i).getProductId().equals(productId)) {
                        selectProductList.remove(dataBean);
                        break;
                    }
                }

                selectProductList.add(returnData);

                salePlanProductAdapter.setType(type);
                salePlanProductAdapter.notifyDataSetChanged();

                updateBtn(true);
            }
        }
    }

    /**
     * With isUpdate true, it first saves the draft through cacheInfo. It then sets the submit
     * button's look: one drawable when salesperson, both dates and at least one entry are present,
     * the other drawable when not. It also updates the count text, and for types "1" and "3" the
     * total planned money.
     */
    public void updateBtn(boolean isUpdate) {
        if (isUpdate) {
            cacheInfo();
        }

        // Types "1" and "2" count products; every other type value counts customers.
        if ("1".equals(type) || "2".equals(type)) {
            if (!TextUtils.isEmpty(startDate)
                    && !TextUtils.isEmpty(endDate)
                    && !TextUtils.isEmpty(userId)
                    && selectProductList.size() > 0) {
                tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            } else {
                tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
            }

            tv_product_num.setText("共 " + selectProductList.size() + " 个商品");

            if ("1".equals(type)) {
                // The total is summed with MathUtils.add and shown by concatenating a double, so
                // planned amounts of 12.5 and 7.5 show as 20.0.
                double totalPrice = 0;
                for (int i = 0; i < selectProductList.size(); i++) {
                    double planMoney = selectProductList.get(i).getPlanMoney();
                    totalPrice = MathUtils.add(totalPrice, planMoney);
                }
                tv_product_price.setText(totalPrice + "");
            }

        } else {
            if (!TextUtils.isEmpty(startDate)
                    && !TextUtils.isEmpty(endDate)
                    && !TextUtils.isEmpty(userId)
                    && selectShopList.size() > 0) {
                tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            } else {
                tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
            }

            // Customer plans always show a money total, since each customer row carries a planned
            // money.
            tv_product_num.setText("共 " + selectShopList.size() + " 个客户");
            double totalPrice = 0;
            for (int i = 0; i < selectShopList.size(); i++) {
                double planMoney = selectShopList.get(i).getPlanMoney();
                totalPrice = MathUtils.add(totalPrice, planMoney);
            }

            tv_product_price.setText(totalPrice + "");
        }
    }


    @Override
    public void finishTask() {

    }

    /**
     * Stores the list for id lookup and appends each name after the placeholder already in
     * mSelectSalemanList; a null list leaves the wheel with just "请选择".
     */
    @Override
    public void get_counterman_info(List<SalemanBean> data) {
        if (data != null) {
            salemanList = data;
            for (int i = 0; i < data.size(); i++) {
                mSelectSalemanList.add(data.get(i).getName());
            }
        }
    }

    /**
     * Shows a success dialog and, three seconds later, clears both lists, the salesperson and the
     * type back to "商品金额", resets both dates to tomorrow, scrolls to the top and deletes the
     * stored draft. The refresh event is posted at once, before the reset runs.
     */
    @Override
    public void createNewSuccess() {
        isUpdateCreateOrder = false;
        AlertFinishDialog alertDialog = new AlertFinishDialog(mContext);
        alertDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertDialog.show();
        // The timer fires on its own thread, so every view change below is posted with
        // runOnUiThread; the timer is cancelled after its single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                alertDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        selectShopList.clear();
                        salePlanShopAdapter.notifyDataSetChanged();

                        selectProductList.clear();
                        salePlanProductAdapter.notifyDataSetChanged();

                        tv_userName.setText("");
                        tv_plan.setText("商品金额");
                        type = "1";
                        tv_product_num.setText("共 0 个商品");

                        userId = "";
                        tv_userName.setText("");
                        tv_scan.setVisibility(View.VISIBLE);
                        tv_select_product.setVisibility(View.VISIBLE);
                        tv_add_shop.setVisibility(View.GONE);
                        tv_tip.setText("商品信息");
                        ((View) tv_product_price.getParent()).setVisibility(View.VISIBLE);
                        recycleView_product.setVisibility(View.VISIBLE);
                        recycleView.setVisibility(View.GONE);
                        // The adapter is told the type is back to "1" so rows added next render as
                        // amount rows.
                        salePlanProductAdapter.setType(type);
                        try {
                            Date date = DateUtil.offsetDay(new Date(), 1);
                            endDate = DateUtil.getDateForYYYY_MM_DD2(date);
                            startDate = endDate;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tv_start_date.setText(startDate);
                        tv_end_date.setText(endDate);
                        updateBtn(true);
                        // The draft is removed after updateBtn(true), because that call writes the
                        // reset form into the cache; in reverse order the blank form would be
                        // offered as a draft next time.
                        SpUtils.remove(CreateSalePlanActivity.this, getCacheKey());
                        scrollView.fullScroll(View.FOCUS_UP);
                    }
                });
                timer.cancel();
            }
        }, 3000);
        // Posted at once on the default EventBus for subscribers elsewhere in the app.
        EventBus.getDefault().post(new ApplyOrderActivonEvent());
    }

    /**
     * Adds the looked-up products to the end of the product list without checking for ids already
     * present, so a product found twice appears twice.
     */
    @Override
    public void getProductList(List<PlanProductBean.DataBean> data) {
        if (data != null) {
            selectProductList.addAll(data);
            salePlanProductAdapter.setType(type);
            salePlanProductAdapter.notifyDataSetChanged();
            updateBtn(true);
        }
    }

    @Override
    public void getPlanList(SalePlanBean data) {

    }

    @Override
    public void getList(List<PlanSalemanBean.DataBean> data) {

    }

    @Override
    public void getPlanDetail(SalePlanDetailBean data) {

    }

    @Override
    public void getProductCategory(List<ProductCategoryListBean.DataBean> data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the key once per activity from the stored "userAccount", so each account has its own
     * draft, and reuses it after that.
     */
    private String getCacheKey() {
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = "CACHE_SALE_PLAN_ORDER_" + SpUtils.getString(this, "userAccount", "");
        }
        return cacheKey;
    }

    //检查是否有缓存信息
    private void checkCache() {
        // Reads the stored draft, Base64-decodes it into JSON and parses it into a map of strings.
        // If the decoded text is not empty and parses, it asks whether to refill the form; yes
        // applies the map through initCacheData, no deletes the stored draft. Any decode or parse
        // error is caught and printed, leaving the default form.
        try {

            String cacheData = SpUtils.getString(getCacheKey(), "");
            String s = new String(Base64.decode(cacheData, Base64.DEFAULT));

            if (!TextUtils.isEmpty(s)) {
                HashMap emptyMap = new HashMap<>();
                // The map is parsed without generic type information, which works here because
                // cacheInfo writes only string values.
                Map<String, String> cacheInfo = BaseApplication.mGson.fromJson(s, emptyMap.getClass());

                if (cacheInfo != null) {

                    TowCommomDialog dialog = new TowCommomDialog(mContext, "是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // The dialog is dismissed only on confirm; on decline only the
                                // stored draft is removed here.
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
     * Restores fields from a draft map written by cacheInfo. Salesperson and id come back only
     * when the name key is present, and type with label only when the label key is present. The
     * type is set before the list branch, so the branch loads the list that matches the restored
     * type and sets which views are visible.
     */
    private void initCacheData(Map<String, String> cacheInfo) {

        Map<String, String> map = cacheInfo;

        if (map.containsKey("tv_userName")) {
            userId = map.get("userId");
            tv_userName.setText(map.get("tv_userName"));
        }

        if (map.containsKey("tv_plan")) {
            type = map.get("type");
            tv_plan.setText(map.get("tv_plan"));
            // The restored type goes to the adapter before the product list is loaded, so restored
            // rows render as amount or quantity rows.
            salePlanProductAdapter.setType(type);
        }


        if (map.containsKey("startDate")) {
            startDate = map.get("startDate");
            tv_start_date.setText(map.get("startDate"));
        }

        if (map.containsKey("endDate")) {
            endDate = map.get("endDate");
            tv_end_date.setText(map.get("endDate"));
        }

        // Only the list that matches the restored type is read; cacheInfo saves just that one
        // list.
        if ("3".equals(type)) {

            if (map.containsKey("selectShopList")) {
                String selectShopListStr = map.get("selectShopList");
                if(!TextUtils.isEmpty(selectShopListStr)) {
                    List<VisitShopBean.DataBean> list = BaseApplication.mGson.fromJson(selectShopListStr, new TypeToken<List<VisitShopBean.DataBean>>() {}.getType());
                    selectShopList.clear();
                    selectShopList.addAll(list);
                    salePlanShopAdapter.notifyDataSetChanged();
                }
            }

            tv_select_product.setVisibility(View.GONE);
            tv_add_shop.setVisibility(View.VISIBLE);
            tv_tip.setText("客户信息");
            tv_scan.setVisibility(View.GONE);
            ((View) tv_product_price.getParent()).setVisibility(View.VISIBLE);
            recycleView_product.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
        } else {
            if (map.containsKey("selectProductList")) {
                String selectProductListStr = map.get("selectProductList");
                if(!TextUtils.isEmpty(selectProductListStr)) {
                    List<PlanProductBean.DataBean> list2 = BaseApplication.mGson.fromJson(selectProductListStr, new TypeToken<List<PlanProductBean.DataBean>>() {}.getType());
                    selectProductList.clear();
                    selectProductList.addAll(list2);
                    salePlanProductAdapter.notifyDataSetChanged();
                }
            }
            tv_select_product.setVisibility(View.VISIBLE);
            tv_add_shop.setVisibility(View.GONE);
            tv_tip.setText("商品信息");
            ((View) tv_product_price.getParent()).setVisibility(View.VISIBLE);
            recycleView_product.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
        }

        // Refreshes count, total and button look for the restored data, and writes the draft again
        // with a fresh save time.
        updateBtn(true);
    }

    //缓存信息
    private void cacheInfo() {

        // Updates the visible save time each time the draft is written, even when nothing is
        // stored below.
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));

        // Stays false only when every field and the active list are empty; in that case nothing is
        // written and any earlier draft is kept.
        boolean hasData = false;

        Map<String, String> map = new HashMap<>();

        // Salesperson id and name are saved as a pair, tied to the visible name, so initCacheData
        // can restore both from one key check.
        if (!TextUtils.isEmpty(tv_userName.getText().toString())) {
            map.put("userId", userId);
            map.put("tv_userName", tv_userName.getText().toString());
            hasData = true;
        }

        // The type is saved only with a non-empty plan label, matching initCacheData, which reads
        // the type only when "tv_plan" exists.
        if (!TextUtils.isEmpty(tv_plan.getText().toString())) {
            map.put("type", type);
            map.put("tv_plan", tv_plan.getText().toString());
            hasData = true;
        }

        if (!TextUtils.isEmpty(startDate)) {
            map.put("startDate", startDate);
            hasData = true;
        }

        if (!TextUtils.isEmpty(endDate)) {
            map.put("endDate", endDate);
            hasData = true;
        }

        // Only the list for the current type is saved, so the hidden list of the other kind is
        // lost on restore.
        if ("3".equals(type)) {
            if (selectShopList != null && selectShopList.size() > 0) {
                map.put("selectShopList", BaseApplication.mGson.toJson(selectShopList));
                hasData = true;
            }
        } else {
            if (selectProductList != null && selectProductList.size() > 0) {
                map.put("selectProductList", BaseApplication.mGson.toJson(selectProductList));
                hasData = true;
            }
        }

        if (hasData) {
            //选择过才能缓存
            String data = BaseApplication.mGson.toJson(map);
            // The map is written as JSON, encoded to UTF-8 bytes and then Base64, the reverse of
            // the decoding in checkCache.
            SpUtils.setString(getCacheKey(), Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }
    }
}
