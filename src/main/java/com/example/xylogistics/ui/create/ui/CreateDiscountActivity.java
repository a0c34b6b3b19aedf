/*
 * Drives a form screen for creating a new discount promotion or editing an existing one: a name, a
 * start and end date and time, a set of shop ids, a list of discounted products and a remark.
 * initData first tries a DiscountDetailBean passed as the "jsonData" extra, then offers a per-user
 * draft kept Base64-encoded in SpUtils, and otherwise keeps the defaults from resetTime. The date
 * and time rows open picker dialogs whose callbacks check the choice before storing it in the
 * string fields. The shop and product rows launch picker activities, and onActivityResult folds
 * their results back into selectShopList and selectProductList. Submitting checks the form, asks
 * for confirmation and hands a RequestPutPromotionBean to DiscountPresenter; the putNewPromotion
 * view callback then either resets the form for another entry or closes the screen, and onDestroy
 * stops the save-time ticker and writes the form back to the draft cache.
 */
package com.example.xylogistics.ui.create.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.DateDialog;
import com.example.xylogistics.dialog.TimeDialog2;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.bean.RequestPutPromotionBean;
import com.example.xylogistics.ui.use.bean.DiscountActivonEvent;
import com.example.xylogistics.ui.use.bean.DiscountDetailBean;
import com.example.xylogistics.ui.use.bean.DiscountInfoBean;
import com.example.xylogistics.ui.use.bean.DiscountProductBean;
import com.example.xylogistics.ui.use.bean.DiscountShopBean;
import com.example.xylogistics.ui.use.contract.DiscountContract;
import com.example.xylogistics.ui.use.presenter.DiscountPresenter;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistics.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts both as the View of DiscountContract and as the click listener for the form rows; among the
 * contract callbacks, only putNewPromotion does any work here.
 */
public class CreateDiscountActivity extends BaseTActivity<DiscountPresenter> implements DiscountContract.View, View.OnClickListener {

    private EditText et_client;
    private LinearLayout ll_start_date;
    private TextView tv_start_date;
    private LinearLayout ll_start_time;
    private TextView tv_start_time;
    private LinearLayout ll_end_date;
    private TextView tv_end_date;
    private LinearLayout ll_end_time;
    private TextView tv_end_time;
    private LinearLayout ll_shop;
    private TextView tv_shop_num;
    private LinearLayout ll_product_num;
    private TextView tv_product_num;
    private EditText et_remark;
    private TextView tv_submit;
    private Context context;
    /**
     * Set to true by the date and time dialog callbacks, and back to false when the form is reset
     * after a successful creation.
     */
    private boolean isUpdateCreateOrder=false;

    /**
     * Dates come from DateUtil.getDateForYYYY_MM_DD2 or the date dialog, and times come from the
     * time dialogs. All four are sent unchanged in the request, and startDate.equals(endDate) is
     * the string test used to detect a single-day promotion.
     */
    private String startDate;
    private String startTime;
    private String endDate;
    private String endTime;
    private NestedScrollView scrollView;
    /**
     * Holds only shop ids. The count is shown in tv_shop_num, and the ids are sent as a JSON array
     * string.
     */
    private List<String> selectShopList=new ArrayList<>();
    /**
     * Holds each product with its discount and discounted price; every product-picker result
     * replaces the whole list.
     */
    private List<ProductBean> selectProductList=new ArrayList<>();
    /**
     * Empty or null means create mode. A value from the incoming bean switches the title, the
     * submit path and the success handling to edit mode.
     */
    private String promoId;
    /**
     * Passed to both product pickers and replaced by the value they return; it starts as "1".
     */
    private String flag="1";
    private TextView tv_save_time;
    /**
     * Repeating ticker that refreshes tv_save_time once a second until onDestroy cancels it.
     */
    private Timer timer;
    /**
     * Set by resetData when the promotion's state is "2", which locks the start date and time;
     * initEvent reads it to decide whether to wire the start rows.
     */
    private boolean isUpdateClick=false;
    private ImageView iv_startDate;
    private ImageView iv_startTime;
    /**
     * Scratch calendar that resetTime and the time dialogs reassign whenever they need the current
     * hour and minute.
     */
    private Calendar calendar;

    @Override
    protected void initView(View view) {
        // Binds every form view from the inflated layout; all later methods assume these lookups
        // found their views.
        et_client = (EditText) view.findViewById(R.id.et_client);
        ll_start_date = (LinearLayout) view.findViewById(R.id.ll_start_date);
        tv_start_date = (TextView) view.findViewById(R.id.tv_start_date);
        ll_start_time = (LinearLayout) view.findViewById(R.id.ll_start_time);
        tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
        ll_end_date = (LinearLayout) view.findViewById(R.id.ll_end_date);
        tv_end_date = (TextView) view.findViewById(R.id.tv_end_date);
        ll_end_time = (LinearLayout) view.findViewById(R.id.ll_end_time);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        ll_shop = (LinearLayout) view.findViewById(R.id.ll_shop);
        tv_shop_num = (TextView) view.findViewById(R.id.tv_shop_num);
        ll_product_num = (LinearLayout) view.findViewById(R.id.ll_product_num);
        tv_product_num = (TextView) view.findViewById(R.id.tv_product_num);
        et_remark = (EditText) view.findViewById(R.id.et_remark);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        iv_startDate = (ImageView) view.findViewById(R.id.iv_startDate);
        iv_startTime = (ImageView) view.findViewById(R.id.iv_startTime);
        tv_save_time = (TextView) view.findViewById(R.id.tv_save_time);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        context = this;
        tv_title.setText("新建活动");
        // The ticker and the default schedule are set up before any prefill, so resetData or a
        // restored draft overwrites the defaults rather than the reverse.
        initTimer();
        resetTime();

        // Chooses the prefill source. A non-empty "jsonData" extra that parses to a bean wins; a
        // missing bundle, an empty string or a null parse each fall through to checkCache.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            String jsonData = bundle.getString("jsonData");
            if (!TextUtils.isEmpty(jsonData)){
                DiscountDetailBean discountInfo = BaseApplication.mGson.fromJson(jsonData, DiscountDetailBean.class);
                if (discountInfo != null) {
                    resetData(discountInfo);
                }else {
                    checkCache();
                }
            }else {
                checkCache();
            }
        }else {
            checkCache();
        }
    }

    /**
     * Schedules a task every 1000 ms after a first delay of 1000 ms. The task runs on the Timer's
     * own thread, so it posts the label update to the main handler before touching the view.
     */
    private void initTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                BaseApplication.mMainHandler.post(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // Shows the current time formatted by DateUtil.getStringForMM_DD; any
                            // exception is printed so a formatting failure does not escape on the
                            // main thread.
                            tv_save_time.setText("实时保存，保存时间 "+ DateUtil.getStringForMM_DD(new Date()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * Fills in the default schedule: the start date is tomorrow, the start time is one hour from
     * now, the end date is eight days from today and the end time equals the start time. Example:
     * at 9:05 the calendar moves to 10:05 and "10:05" goes through DateUtil.getCompleteTime. At
     * 23:30 the calendar wraps to "0:30", while the start date is still computed separately as
     * tomorrow.
     */
    public void resetTime() {
        try {
            Date date=new Date();
            startDate= DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(date,1));
            calendar=Calendar.getInstance();
            calendar.add(Calendar.HOUR_OF_DAY,1);
            // Minutes below ten get a leading zero, so 7 becomes "07"; the hour is passed without
            // padding.
            startTime=DateUtil.getCompleteTime(calendar.get(Calendar.HOUR_OF_DAY)+":"+(calendar.get(Calendar.MINUTE)<10?("0"+calendar.get(Calendar.MINUTE)):calendar.get(Calendar.MINUTE)));
            tv_start_date.setText(startDate);
            tv_start_time.setText(startTime);
            endDate=DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(date,8));
            endTime=startTime;
            tv_end_date.setText(endDate);
            tv_end_time.setText(endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a stored or passed-in promotion into the form. A non-empty promoId switches the title
     * to edit mode. Hyphens in the dates become slashes, so a value shaped YYYY-MM-DD is stored as
     * YYYY/MM/DD, and the start and end times are copied even when null. Shop ids and products are
     * appended to the current selections, and each product's salePrice becomes its discountPrice,
     * which mirrors the mapping in cacheInfo. The bean's shop and product lists must be non-null,
     * or the loops throw.
     */
    public void resetData(DiscountDetailBean discountInfo) {
        if (discountInfo != null) {
            promoId = discountInfo.getPromoId();
            if (!TextUtils.isEmpty(promoId)){
                tv_title.setText("修改活动");
            }

            if (!TextUtils.isEmpty(discountInfo.getStartDate())) {
                startDate = discountInfo.getStartDate().replace("-", "/");
            }
            startTime = discountInfo.getStartTime();
            tv_start_date.setText(startDate);
            tv_start_time.setText(startTime);
            // State "2" makes the start date and time read-only: the rows stop taking clicks,
            // their text turns grey and their icons are hidden.
            if ("2".equals(discountInfo.getState())){
                ll_start_date.setClickable(false);
                ll_start_time.setClickable(false);
                isUpdateClick=true;
                tv_start_date.setTextColor(Color.parseColor("#545454"));
                tv_start_time.setTextColor(Color.parseColor("#545454"));
                iv_startTime.setVisibility(View.GONE);
                iv_startDate.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(discountInfo.getEndDate())) {
                endDate = discountInfo.getEndDate().replace("-", "/");
            }
            endTime = discountInfo.getEndTime();
            tv_end_date.setText(endDate);
            tv_end_time.setText(endTime);
            et_client.setText(discountInfo.getName());
            et_remark.setText(discountInfo.getNote());
            List<DiscountDetailBean.ShopListBean> shopList = discountInfo.getShopList();
            for (int i = 0; i < shopList.size(); i++) {
                selectShopList.add(shopList.get(i).getShopId());
            }
            List<DiscountDetailBean.ProductListBean> productList = discountInfo.getProductList();
            for (int i = 0; i < productList.size(); i++) {
                ProductBean productBean = new ProductBean();
                productBean.setProductId(productList.get(i).getProductId());
                productBean.setDiscount(productList.get(i).getDiscount());
                productBean.setDiscountPrice(productList.get(i).getSalePrice());
                productBean.setProductPrice(productList.get(i).getProductPrice());
                productBean.setProductName(productList.get(i).getProductName());
                productBean.setChangePrice(true);

                selectProductList.add(productBean);
            }
            tv_shop_num.setText(selectShopList.size()+"个");
            tv_product_num.setText(selectProductList.size()+"个");
            // Refreshes the submit button's look now that the dates, times and selections may all
            // be filled.
            updateBtn();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_discount;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_client.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the name re-runs the submit-button styling.
                updateBtn();
            }
        });

        if (!isUpdateClick){
            ll_start_date.setOnClickListener(this);
            ll_start_time.setOnClickListener(this);
        }

        ll_end_date.setOnClickListener(this);
        ll_end_time.setOnClickListener(this);
        ll_shop.setOnClickListener(this);
        ll_product_num.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    /**
     * Runs after a successful create or edit. In create mode it shows a success dialog, posts
     * DiscountActivonEvent on the EventBus at once, and after 3000 ms clears the draft cache and
     * resets every field. In edit mode it posts the same event, shows a toast and closes the
     * screen.
     */
    @Override
    public void putNewPromotion() {
        if (TextUtils.isEmpty(promoId)) {
            AlertFinishDialog alertFinish = new AlertFinishDialog(context);
            alertFinish.setSuccessTip2("操作成功后将自动返回新建界面");
            alertFinish.show();
            // A one-shot local timer, separate from the ticker field; it cancels itself after its
            // single run.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    alertFinish.dismiss();
                    // Field and view resets are moved to the UI thread, because the timer task
                    // runs on the timer's background thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Removes the same per-account key that cacheInfo writes and
                            // checkCache reads, so the promotion just submitted is not offered
                            // again as a draft.
                            String key = "cache_discount_" + SpUtils.getString(CreateDiscountActivity.this, "userAccount", "");
                            SpUtils.remove(CreateDiscountActivity.this, key);
                            et_client.setText("");
                            et_remark.setText("");
                            selectProductList.clear();
                            selectShopList.clear();
                            tv_shop_num.setText("");
                            tv_product_num.setText("");
                            // Restores the default schedule; updateBtn then sees the emptied lists
                            // and applies the incomplete style.
                            resetTime();
                            updateBtn();
                            isUpdateCreateOrder=false;
                            scrollView.fullScroll(View.FOCUS_UP);
                        }
                    });
                    timer.cancel();
                }
            }, 3000);
            EventBus.getDefault().post(new DiscountActivonEvent());
        }else {
            EventBus.getDefault().post(new DiscountActivonEvent());
            toast("修改成功");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The date and time rows open dialogs preselected with the current
        // value, the shop and product rows launch pickers, and the submit button checks the form
        // and asks for confirmation.
        switch (v.getId()) {
            case R.id.ll_start_date:
                DateDialog date = new DateDialog(context, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String currentDate) {
                        if (confirm) {
                            try {
                                //isDate2Bigger(String beginDate, String endDate) 判断结束日期是否大于开始日期
                                if(DateUtil.isDate2Bigger(currentDate,DateUtil.getStringForYYYY_MM_DD2(new Date()))){
                                    Toast.makeText(context,"起始日期不能选择当前日期之前的日期",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // With no end date yet, the end date defaults to two days after
                                // the chosen start, but only if that day is not before today;
                                // picking day D sets the end to D+2.
                                if (TextUtils.isEmpty(endDate)){
                                    //获取结束日期
                                    String endDateFor1 = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(DateUtil.getDateForYYYY_MM_DD2(currentDate),2));
                                    if (!DateUtil.isDate2Bigger(endDateFor1,DateUtil.getStringForYYYY_MM_DD2(new Date()))){
                                        endDate=endDateFor1;
                                        tv_end_date.setText(endDate);
                                    }
                                }else {
                                    //判断 结束日期必须大于开始日期

                                    int gapCount = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(currentDate), DateUtil.getDateForYYYY_MM_DD2(endDate));
                                    // The gap from the chosen start to the existing end is
                                    // negative only when the new start falls after the end. Equal
                                    // dates give zero and are allowed, so a promotion can run on a
                                    // single day.
                                    if (gapCount<0){
                                        Toast.makeText(context,"结束日期必须大于开始日期",Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }

                                // Reached only after every check passes; a parse failure in any
                                // DateUtil call is caught below and leaves startDate unchanged.
                                startDate = currentDate;
                                tv_start_date.setText(startDate);
                                updateBtn();
                                isUpdateCreateOrder=true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                date.setCurrentDate(startDate);
                date.show();
                break;
            case R.id.ll_start_time:
                TimeDialog2 timeDialog2 = new TimeDialog2(context, R.style.dialog, new TimeDialog2.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String currentTime) {
                        if (confirm) {
                            calendar=Calendar.getInstance();
                            int hour = calendar.get(Calendar.HOUR_OF_DAY);
                            int minute = calendar.get(Calendar.MINUTE);
                            // The start time is checked against the end time only when the
                            // promotion starts and ends on the same day and an end time exists. A
                            // timeCompare result of 1 rejects the choice; on other days any time
                            // is accepted.
                            if (!TextUtils.isEmpty(startDate)&&startDate.equals(endDate)){//活动开始时间
                                if (!TextUtils.isEmpty(endTime)){
                                    if (DateUtil.timeCompare(currentTime,endTime)==1){
                                        toast("终止时间不能小于起始时间");
                                        return;
                                    }
                                    startTime=currentTime;
                                }else {

                                    startTime=currentTime;
                                }
                            }else {

                                startTime=currentTime;
                            }
                            tv_start_time.setText(startTime);
                        }
                        // These two calls sit outside the confirm check, so they also run when the
                        // dialog is cancelled.
                        updateBtn();
                        isUpdateCreateOrder=true;
                    }

                });
                timeDialog2.setCurrentDate(startTime);
                timeDialog2.show();
                break;
            case R.id.ll_end_date:
                DateDialog date2 = new DateDialog(context, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String currentDate) {
                        if (confirm) {
                            try {
                                //isDate2Bigger(String beginDate, String endDate) 判断结束日期是否大于开始日期
                                if (TextUtils.isEmpty(startDate)){
                                    Toast.makeText(context,"请先选择开始日期",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // This is the same past-date test used for the start: any day
                                // before today is rejected.
                                if (DateUtil.isDate2Bigger(currentDate, DateUtil.getStringForYYYY_MM_DD2(new Date()))){
                                    Toast.makeText(context,"终止日期不能小于当前日期",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // A negative gap means the chosen end falls before the start;
                                // equal dates give zero and pass.
                                int gapCount = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startDate),DateUtil.getDateForYYYY_MM_DD2(currentDate));
                                if (gapCount<0){
                                    Toast.makeText(context,"终止日期必须大于起始日期",Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                endDate = currentDate;
                                tv_end_date.setText(endDate);
                                updateBtn();
                                isUpdateCreateOrder=true;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                date2.setCurrentDate(endDate);
                date2.show();
                break;
            case R.id.ll_end_time:
                TimeDialog2 timeDialog = new TimeDialog2(context, R.style.dialog, new TimeDialog2.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String currentTime) {
                        if (confirm) {//开始日期和结束日期结束日期是同一天
                            // On a single-day promotion with a known start time, a result of 1
                            // from timeCompare(startTime, currentTime) rejects the end time; the
                            // else branch skips this check.
                            if (!TextUtils.isEmpty(startDate)&&startDate.equals(endDate)&& !TextUtils.isEmpty(startTime)){//活动开始时间
                                if (DateUtil.timeCompare(startTime,currentTime)==1){
                                    toast("终止时间不能小于起始时间");
                                    return;
                                }else {
                                    // When the end date is today, the end time is also compared
                                    // with the current clock. That clock string is built as hour
                                    // and minute without padding, so 9:05 becomes "9:5", and a
                                    // compare result of 3 rejects the choice.
                                    if (!TextUtils.isEmpty(endDate)&&endDate.equals(DateUtil.getStringForYYYY_MM_DD2(new Date()))){
                                        calendar = Calendar.getInstance();
                                        if (DateUtil.timeCompare(currentTime,calendar.get(Calendar.HOUR_OF_DAY)+":"+calendar.get(Calendar.MINUTE))==3){
                                            toast("终止时间不能小于当前时间");
                                            return;
                                        }
                                    }
                                    endTime=currentTime;
                                    tv_end_time.setText(endTime);
                                }

                            }else {
                                if (!TextUtils.isEmpty(endDate)&&endDate.equals(DateUtil.getStringForYYYY_MM_DD2(new Date()))){
                                    calendar = Calendar.getInstance();
                                    if (DateUtil.timeCompare(currentTime,calendar.get(Calendar.HOUR_OF_DAY)+":"+calendar.get(Calendar.MINUTE))==3){
                                        toast("终止时间不能小于当前时间");
                                        return;
                                    }
                                }
                                endTime=currentTime;
                                tv_end_time.setText(endTime);
                            }
                        }
                        updateBtn();
                        isUpdateCreateOrder=true;
                    }
                });
                timeDialog.setCurrentDate(endTime);
                timeDialog.show();
                break;
            case R.id.ll_shop:
                // The row stays disabled until onActivityResult re-enables it, so a double tap
                // cannot launch two pickers.
                ll_shop.setClickable(false);
                Intent intent=new Intent(context, ChooseDiscountShopActivity.class);
                // The current ids go out as a JSON array only when some exist; with an empty
                // selection the picker gets no jsonData extra.
                if (selectShopList!=null&&selectShopList.size()>0){
                    intent.putExtra("jsonData",BaseApplication.mGson.toJson(selectShopList));
                }
                startActivityForResult(intent, REQUEST_CHOOSE_SHOP);
                break;
            case R.id.ll_product_num:
                ll_product_num.setClickable(false);
                // With products already chosen, SelectedProductActivity opens on the current list;
                // otherwise ChooseDiscountProductActivity opens with the empty list. Both use
                // REQUEST_CHOOSE_PRODUCT and pass the current flag.
                if (selectProductList!=null&&selectProductList.size()>0) {
                    Intent intent1 = new Intent(context, SelectedProductActivity.class);
                    intent1.putExtra("selectProductList", BaseApplication.mGson.toJson(selectProductList));
                    intent1.putExtra("flag", flag);
                    intent1.putExtra("shopId", "");
                    intent1.putExtra("isCreateGo", false);
                    intent1.putExtra("isBack", "0");
                    startActivityForResult(intent1, REQUEST_CHOOSE_PRODUCT);
                }else {
                    Intent intent1 = new Intent(context, ChooseDiscountProductActivity.class);
                    intent1.putExtra("flag", flag);
                    intent1.putExtra("shopId", "");
                    intent1.putExtra("isBack", "0");
                    intent1.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
                    startActivityForResult(intent1, REQUEST_CHOOSE_PRODUCT);
                }
                break;
            case R.id.tv_submit:
                // The checks run in order and stop at the first failure: the name is present,
                // StringUtils.inputJudge does not flag it for special characters, at least one
                // shop is chosen and at least one product is chosen. Dates and times are not
                // checked here.
                if (TextUtils.isEmpty(et_client.getText().toString())) {
                    toast("请填写基本信息");
                    return;
                }
                if (StringUtils.inputJudge(et_client.getText().toString())){
                    toast("不能输入特殊字符");
                    return;
                }

                if (selectShopList==null){
                    toast("请选择适用门店");
                    return;
                }
                if (selectShopList.size() == 0) {
                    toast("请选择适用门店");
                    return;
                }
                if (selectProductList.size() == 0) {
                    toast("请选择适用商品");
                    return;
                }

                // While a confirmation dialog is still showing, further taps return here, so
                // duplicate submits cannot be queued.
                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }
                // Both branches show the same prompt; only the confirmed action differs, creating
                // when promoId is empty and editing otherwise.
                if (TextUtils.isEmpty(promoId)) {
                    commitDialog = new TowCommomDialog(context, "您可与我公司联系，将该活动链接配置到乐购坊首页推广！", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                requestPutNewPromotion();
                                dialog.dismiss();
                            }
                        }
                    });
                    commitDialog.show();
                } else {
                    commitDialog = new TowCommomDialog(context, "您可与我公司联系，将该活动链接配置到乐购坊首页推广！", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                requestEditPromotion();
                                dialog.dismiss();
                            }
                        }
                    });
                    commitDialog.show();
                }
                break;
        }
    }
    /**
     * Kept as a field so the next submit tap can see whether a confirmation is still on screen.
     */
    private TowCommomDialog commitDialog;

     //创建新活动
    public void requestPutNewPromotion() {
        // Builds the create request from the current fields: dates and times as stored, shop ids
        // as a JSON string, and one entry per product.
        RequestPutPromotionBean bean = new RequestPutPromotionBean();
        bean.setName(et_client.getText().toString());
        bean.setStartDate(startDate);
        bean.setStartTime(startTime);
        bean.setEndDate(endDate);
        bean.setEndTime(endTime);

        // An alias of selectProductList, not a copy, so the loop reads the live selection.
        List<ProductBean> tempProductList = selectProductList;
        bean.setShopList(BaseApplication.mGson.toJson(selectShopList));
        List<RequestPutPromotionBean.ProductListBean> productList = new ArrayList<>();
        for (int i = 0; i < tempProductList.size(); i++) {
            ProductBean bean1 = tempProductList.get(i);
            RequestPutPromotionBean.ProductListBean productListBean = new RequestPutPromotionBean.ProductListBean();
            productListBean.setProductId(bean1.getProductId());
            // Concatenating with an empty string turns the discount into its string form, and the
            // product's discountPrice is sent as the price.
            productListBean.setDiscount(bean1.getDiscount() + "");
            productListBean.setPrice(bean1.getDiscountPrice());
            productList.add(productListBean);
        }
        bean.setProductList(productList);
        bean.setNote(et_remark.getText().toString());
        mPresenter.putNewPromotion(bean);
    }

    /**
     * Sends the same payload as requestPutNewPromotion plus promoId, which names the promotion to
     * update, through editPromotion instead.
     */
    public void requestEditPromotion() {
        RequestPutPromotionBean bean = new RequestPutPromotionBean();
        bean.setPromoId(promoId);
        bean.setName(et_client.getText().toString());
        bean.setStartDate(startDate);
        bean.setStartTime(startTime);
        bean.setEndDate(endDate);
        bean.setEndTime(endTime);

        List<ProductBean> tempProductList = selectProductList;
        bean.setShopList(BaseApplication.mGson.toJson(selectShopList));
        List<RequestPutPromotionBean.ProductListBean> productList = new ArrayList<>();
        for (int i = 0; i < tempProductList.size(); i++) {
            ProductBean bean1 = tempProductList.get(i);
            RequestPutPromotionBean.ProductListBean productListBean = new RequestPutPromotionBean.ProductListBean();
            productListBean.setProductId(bean1.getProductId());
            productListBean.setDiscount(bean1.getDiscount() + "");
            productListBean.setPrice(bean1.getDiscountPrice());
            productList.add(productListBean);
        }
        bean.setProductList(productList);
        bean.setNote(et_remark.getText().toString());
        mPresenter.editPromotion(bean);
    }

    /**
     * Only switches the submit button between two background drawables and never disables it, so
     * the submit handler keeps its own checks. The first drawable applies when any date or time is
     * empty or either selection is empty; the name is not part of this test.
     */
    private void updateBtn() {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(startTime)||TextUtils.isEmpty(endDate) || TextUtils.isEmpty(endTime)||selectProductList.size() <=0||selectShopList==null||selectShopList.size()<=0) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        }
    }

    /**
     * These two request codes let onActivityResult tell the shop picker's result apart from the
     * product picker's.
     */
    private static final int REQUEST_CHOOSE_SHOP = 10001;
    private static final int REQUEST_CHOOSE_PRODUCT = 10002;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both picker rows are re-enabled on every return, including a cancelled one. A shop
        // result needs RESULT_OK and a non-empty "selectShopList" extra, and its data must be
        // non-null because its extras are read directly. A product result needs the custom code 1,
        // which differs from RESULT_OK (-1).
        super.onActivityResult(requestCode, resultCode, data);
        ll_shop.setClickable(true);
        ll_product_num.setClickable(true);
        if (requestCode == REQUEST_CHOOSE_SHOP && resultCode == Activity.RESULT_OK) {
            String selectShop = data.getExtras().getString("selectShopList");
            if (!TextUtils.isEmpty(selectShop)) {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> shopList = BaseApplication.mGson.fromJson(selectShop, type);
                // A null parse keeps the previous selection, but the count and the button style
                // are still refreshed.
                if (shopList != null) {
                    selectShopList.clear();
                    selectShopList.addAll(shopList);
                }
                tv_shop_num.setText(selectShopList.size()+"个");
                updateBtn();
            }
        } else if (requestCode == REQUEST_CHOOSE_PRODUCT && resultCode == 1) {
            Bundle bundle = data.getExtras();
            if (bundle!=null){
                String tempProductListData = bundle.getString("selectProductList");
                // The returned flag replaces the stored one, falling back to "1", and is passed to
                // the next product picker.
                flag = bundle.getString("flag", "1");
                if (tempProductListData != null) {
                    List<ProductBean> list = BaseApplication.mGson.fromJson(tempProductListData, new TypeToken<List<ProductBean>>() {
                    }.getType());
                    // The whole selection is replaced by the returned list rather than merged with
                    // it.
                    selectProductList.clear();
                    selectProductList.addAll(list);
                    tv_product_num.setText(selectProductList.size()+"个");
                    updateBtn();
                }
            }
        }
    }

    /**
     * This screen does not use the list and detail callbacks below, and they do nothing.
     */
    @Override
    public void getListError() {

    }

    @Override
    public void getList(List<DiscountInfoBean> discountInfos) {

    }

    @Override
    public void promotionShopDetail(List<DiscountShopBean> shopBeanList) {

    }

    @Override
    public void promotionProductDetail(List<DiscountProductBean> productBeanList) {

    }

    @Override
    public void getPromotionDetail(DiscountDetailBean discountInfo) {

    }


    @Override
    public void finishPromotion() {

    }

    /**
     * Looks up the draft stored under "cache_discount_" plus the saved userAccount, Base64-decodes
     * it and parses it as a DiscountDetailBean. If a bean results, a dialog asks whether to
     * restore it: confirming runs resetData, and declining deletes the entry. Any decode or parse
     * exception is printed, and the form keeps its defaults.
     */
    private void checkCache() {
        try {
            String key = "cache_discount_" + SpUtils.getString(CreateDiscountActivity.this, "userAccount", "");
            // new String(bytes) uses the platform default charset, which is UTF-8 on Android,
            // matching the UTF-8 bytes that cacheInfo encodes.
            String product = new String(Base64.decode(SpUtils.getString(key, ""), Base64.DEFAULT));
            if (!TextUtils.isEmpty(product)) {
                DiscountDetailBean discountInfo = BaseApplication.mGson.fromJson(product, DiscountDetailBean.class);
                if (discountInfo != null) {
                    TowCommomDialog dialog = new TowCommomDialog(context, "是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                resetData(discountInfo);
                                dialog.dismiss();
                            } else {
                                SpUtils.remove(context, key);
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
     * Snapshots the form into a DiscountDetailBean and stores it as Base64 of its UTF-8 JSON under
     * the per-account key that checkCache reads. isSave becomes true only for a name, a shop, a
     * product or a remark. Dates and times are copied when present but never trigger a save on
     * their own, so a form holding only the resetTime defaults writes nothing and any earlier
     * draft stays.
     */
    private void cacheInfo() {
        DiscountDetailBean promoteShop = new DiscountDetailBean();

        boolean isSave = false;
        String name=et_client.getText().toString().toString();
        if (!TextUtils.isEmpty(name)) {
            promoteShop.setName(name);
            isSave = true;
        }
        if (!TextUtils.isEmpty(startDate))
            promoteShop.setStartDate(startDate);
        if (!TextUtils.isEmpty(endDate))
            promoteShop.setEndDate(endDate);
        if (!TextUtils.isEmpty(startTime))
            promoteShop.setStartTime(startTime);
        if (!TextUtils.isEmpty(endTime))
            promoteShop.setEndTime(endTime);

        List<DiscountDetailBean.ShopListBean> shopList = new ArrayList<>();
        if (selectShopList!=null&&selectShopList.size() > 0) {
            isSave = true;
            for (String shopId:selectShopList){
                DiscountDetailBean.ShopListBean bean=new DiscountDetailBean.ShopListBean();
                bean.setShopId(shopId);
                shopList.add(bean);
            }
        }
        promoteShop.setShopList(shopList);

        List<DiscountDetailBean.ProductListBean> productList = new ArrayList<>();
        if (selectProductList!=null&&selectProductList.size() > 0) {
            isSave = true;
            // discountPrice is stored as salePrice, the field that resetData reads back into
            // discountPrice, so prices survive the round trip.
            for (ProductBean productBean:selectProductList){
                DiscountDetailBean.ProductListBean bean=new DiscountDetailBean.ProductListBean();
                bean.setProductId(productBean.getProductId());
                bean.setDiscount(productBean.getDiscount());
                bean.setSalePrice(productBean.getDiscountPrice());
                bean.setProductPrice(productBean.getProductPrice());
                bean.setProductName(productBean.getProductName());
                productList.add(bean);
            }

        }
        promoteShop.setProductList(productList);
        // The remark is trimmed here, so a remark of only spaces does not count as content.
        String remark = et_remark.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            isSave = true;
            promoteShop.setNote(remark);
        }

        if (isSave) {
            String datajson = BaseApplication.mGson.toJson(promoteShop);
            // Base64.DEFAULT wraps long output across lines, and checkCache decodes with the same
            // flag.
            SpUtils.setString("cache_discount_" + SpUtils.getString(CreateDiscountActivity.this, "userAccount", ""), Base64.encodeToString(datajson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }
    }


    @Override
    protected void onDestroy() {
       try {
           if (timer!=null){
               timer.cancel();
               timer=null;
           }
           cacheInfo();
       }catch (Exception e){
           e.printStackTrace();
       }
        super.onDestroy();
    }
}
