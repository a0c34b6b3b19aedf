/*
 * Builds a visit task from a chosen salesperson, a start and end date, and a list of shops, then
 * submits it through the presenter. initView fills both dates with tomorrow and asks the presenter
 * for the salesperson list. initData wires the shop adapter and offers to restore a draft kept in
 * shared preferences as Base64-encoded JSON. Most edits pass through updateBtn, which re-saves the
 * draft, restyles the submit button and refreshes the shop count. Shops are picked in
 * AddVisitShopActivity through startActivityForResult, and a successful create clears the draft
 * and resets the form after three seconds.
 */
package com.example.xylogistics.ui.create.ui;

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
import com.example.xylogistics.dialog.DateDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.create.adapter.CreateVisitShopAdapter;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.VisitShopBean;
import com.example.xylogistics.ui.create.bean.VisitTaskBean;
import com.example.xylogistics.ui.create.bean.VisitTaskDetailBean;
import com.example.xylogistics.ui.create.contract.NewCreateVisitTaskContract;
import com.example.xylogistics.ui.create.presenter.NewCreateVisitTaskPresenter;
import com.example.xylogistics.ui.use.bean.ApplyOrderActivonEvent;
import com.example.xylogistics.util.DateUtil;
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

public class CreateVisitTaskActivity extends BaseTActivity<NewCreateVisitTaskPresenter> implements NewCreateVisitTaskContract.View, View.OnClickListener {

    // UI组件
    private Context mContext;

    private FinishCommomDialog finishCommomDialog;

    // 业务员选择
    private List<String> mSelectSalemanList;
    /**
     * Salesperson records from the presenter, used to map a name picked in the wheel back to its
     * id; mSelectSalemanList holds the wheel's labels.
     */
    private List<SalemanBean> salemanList;
    /**
     * Request code matched in onActivityResult to tell the shop picker's result apart.
     */
    private static final int REQUEST_CHOOSE_SHOP = 10001;// 选择商店返回码
    /**
     * The adapter holds this same list instance, so it is always changed in place with remove,
     * clear or addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private List<VisitShopBean.DataBean> selectShopList = new ArrayList<>();

    /**
     * Dates are kept as the strings DateUtil.getDateForYYYY_MM_DD2 produces; time is fixed to
     * tomorrow at setup and is the earliest date both pickers accept.
     */
    private String startDate, endDate, time;
    private Calendar calendar;
    private CreateVisitShopAdapter visitShopAdapter;
    private TowCommomDialog commitDialog;

    /**
     * Set to true after each shop removal or date change, and back to false once a create
     * succeeds.
     */
    private boolean isUpdateCreateOrder = false;// 用于判断是否更新创建订单的内容

    // 用于接口的参数
    private String userId = "";// 例如：员工id
    /**
     * Filled lazily by getCacheKey and then reused for every later read, write and removal of the
     * draft.
     */
    private String cacheKey;

    private NestedScrollView scrollView;
    private LinearLayout ll_start_date, ll_select_user, ll_end_date;
    private TextView tv_start_date, tv_userName, tv_end_date, tv_add_shop, tv_product_num, tv_submit, tv_save_time;
    private RecyclerView recycleView;

    @Override
    protected void initView(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        ll_start_date = view.findViewById(R.id.ll_start_date);
        tv_start_date = view.findViewById(R.id.tv_start_date);
        ll_select_user = view.findViewById(R.id.ll_select_user);
        tv_userName = view.findViewById(R.id.tv_userName);
        ll_end_date = view.findViewById(R.id.ll_end_date);
        tv_end_date = view.findViewById(R.id.tv_end_date);
        tv_add_shop = view.findViewById(R.id.tv_add_shop);
        tv_product_num = view.findViewById(R.id.tv_product_num);
        recycleView = view.findViewById(R.id.recycleView);
        tv_submit = findViewById(R.id.tv_submit);
        ll_select_user = findViewById(R.id.ll_select_user);
        tv_userName = findViewById(R.id.tv_userName);
        tv_save_time = view.findViewById(R.id.tv_save_time);
        // The label shows the time of the last save; cacheInfo rewrites it on every save attempt.
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));

        try {
            // Both dates, and the lower bound time, start as tomorrow; if parsing fails they stay
            // null, and the TextUtils.isEmpty checks elsewhere then treat them as unset.
            String dateForYYYY_MM_DD2 = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), 1));
            startDate = endDate = time = dateForYYYY_MM_DD2;
            tv_end_date.setText(endDate);
            tv_start_date.setText(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The reply arrives asynchronously in get_counterman_info, which fills the wheel options.
        requestGetCountermanInfo();
    }



    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("拜访任务");

        calendar = Calendar.getInstance();

        mSelectSalemanList = new ArrayList<>();
        // The placeholder sits at index 0 ahead of every fetched name, so choosing it in the wheel
        // clears the current salesperson.
        mSelectSalemanList.add("请选择");

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given selectShopList itself, which is why later code only needs
        // notifyDataSetChanged after changing that list.
        visitShopAdapter = new CreateVisitShopAdapter(this, selectShopList, R.layout.item_create_visit_shop);
        recycleView.setAdapter(visitShopAdapter);

        // Runs after the adapter exists, because restoring a draft refills selectShopList and
        // notifies the adapter.
        checkCache();

    }



    @Override
    protected void initEvent() {
        // 返回键监听
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_select_user.setOnClickListener(this);
        ll_start_date.setOnClickListener(this);
        ll_end_date.setOnClickListener(this);

        tv_add_shop.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        // 删除客户
        visitShopAdapter.setEditClickListener(new CreateVisitShopAdapter.OnItemEditClickListener() {
            @Override
            public void deleteProduct(int position) {
                // Removes by adapter position and then re-saves through updateBtn; if this empties
                // the list and no salesperson name is shown, cacheInfo writes nothing and the
                // stored draft stays as it was.
                VisitShopBean.DataBean detailBean = selectShopList.remove(position);
                visitShopAdapter.notifyDataSetChanged();
                updateBtn();

                // 更新了订单参数
                isUpdateCreateOrder = true;
            }
        });
    }

    public void requestGetCountermanInfo() {
        mPresenter.get_counterman_info();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_visit_task;
    }

    /**
     * The list, detail and finish callbacks of the contract do nothing on this screen.
     */
    @Override
    public void getList(VisitTaskBean bean) {

    }

    @Override
    public void getDetail(VisitTaskDetailBean detail) {

    }

    @Override
    public void finishTask() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_user:
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mSelectSalemanList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String select) {
                        // The first salesperson whose name equals the pick supplies userId, so two
                        // people with the same name both map to the first one's id; if salemanList
                        // is still null the name is shown but userId keeps its old value.
                        if (!"请选择".equals(select)) {
                            tv_userName.setText(select);
                            if (salemanList != null) {
                                for (int i = 0; i < salemanList.size(); i++) {
                                    if (select.equals(salemanList.get(i).getName())) {
                                        userId = salemanList.get(i).getId();
                                        break;
                                    }
                                }
                            }
                        } else {
                            tv_userName.setText("");
                            userId = "";
                        }
                        updateBtn();
                    }
                });
                wheelViewDialog.show();
                break;
            case R.id.ll_start_date:
                // The cancel flag is ignored, so the callback acts on whatever selectDate it
                // receives; any parse error is printed and leaves startDate unchanged.
                final DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean clickCancel, String selectDate) {
                        try {
                            // 先做个时间比较
                            boolean startBigger = DateUtil.isDate2Bigger(selectDate, time);
                            if (startBigger) {
                                Toast.makeText(mContext, "起始日期不能选择当前日期之前的日期", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            startDate = selectDate;
                            tv_start_date.setText(startDate);
                            updateBtn();

                            isUpdateCreateOrder = true;// 更新了订单参数

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Opens the picker on the current start date.
                dialog.setCurrentDate(startDate);
                dialog.show();
                break;
            case R.id.ll_end_date:
                final DateDialog dateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean clickCancel, String selectDate) {
                        try {
                            // The end date is checked against startDate, so the start must be set
                            // first.
                            if (TextUtils.isEmpty(startDate)) {
                                Toast.makeText(mContext, "请先选择开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // 先做个时间比较
                            boolean startBigger = DateUtil.isDate2Bigger(selectDate, time);
                            if (startBigger) {
                                Toast.makeText(mContext, "终止日期不能小于当前日期", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // 比较起止日期
                            Date startSampleDate = DateUtil.getDateForYYYY_MM_DD2(startDate);
                            Date endSampleDate = DateUtil.getDateForYYYY_MM_DD2(selectDate);
                            // Only a negative gap from start to end is refused, so an end date on
                            // the same day as the start gives a gap of zero and is accepted.
                            int dayCount = DateUtil.getGapCount(startSampleDate, endSampleDate);
                            if (dayCount < 0) {
                                Toast.makeText(mContext, "终止日期必须大于起始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            endDate = selectDate;
                            tv_end_date.setText(endDate);
                            updateBtn();

                            isUpdateCreateOrder = true;// 更新了订单参数

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                dateDialog.setCurrentDate(endDate);
                dateDialog.show();
                break;
            // 添加拜访客户
            case R.id.tv_add_shop:
                // The picker is given userId, so a salesperson must be chosen before shops can be
                // added.
                if (TextUtils.isEmpty(userId)) {
                    toast("请选择员工");
                    return;
                }
                // Disabled so a second tap cannot open another picker; onActivityResult enables it
                // again for any result, including a cancel.
                tv_add_shop.setClickable(false);
                Intent intent = new Intent(mContext, AddVisitShopActivity.class);
                intent.putExtra("tag", "2");
                // The current selection is sent as JSON so the picker can start from it; the extra
                // is left out when the list is empty.
                if (selectShopList != null && selectShopList.size() > 0) {
                    intent.putExtra("jsonData", BaseApplication.mGson.toJson(selectShopList));
                }
                intent.putExtra("userId", userId);
                // Any slashes in the dates are replaced with dashes before they are handed to the
                // picker.
                intent.putExtra("startDate", startDate.replace("/", "-"));
                intent.putExtra("endDate", endDate.replace("/", "-"));
                startActivityForResult(intent, REQUEST_CHOOSE_SHOP);// 添加客户
                break;
            // 提交订单
            case R.id.tv_submit:
                checkOrder();
                break;
        }
    }

    // 检查下单是否符合规则
    private void checkOrder() {
        // Checks run in a fixed order and stop at the first missing value, so only one toast is
        // shown per tap.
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
        if (selectShopList.size() == 0) {
            toast("请选择客户");
            return;
        }

        // 提交订单确定
        if (commitDialog != null && commitDialog.isShowing())
            return;
        commitDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", new TowCommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only a confirm sends the request here; a cancel does nothing in this callback.
                if (confirm) {
                    requestCreateOrder(); // 提交订单
                    dialog.dismiss();
                }
            }
        });
        commitDialog.show();
    }

    private void requestCreateOrder() {
        // Shop ids are collected in list order and sent as one JSON array string, so ids "12" and
        // "15" become ["12","15"].
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < selectShopList.size(); i++) {
            VisitShopBean.DataBean bean = selectShopList.get(i);
            ids.add(bean.getId());
        }

        String idsJson = BaseApplication.mGson.toJson(ids);

        // The presenter answers through createNewSuccess when the create succeeds.
        mPresenter.createNew(userId, startDate, endDate, idsJson);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        tv_add_shop.setClickable(true);
        switch (requestCode) {
            case REQUEST_CHOOSE_SHOP://选择客户后刷新列表
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    String selectProductList = extras.getString("selectShopList");
                    if (!TextUtils.isEmpty(selectProductList)) {
                        // The returned list replaces the whole selection rather than adding to it,
                        // since the picker was given the current shops as its starting point.
                        List<VisitShopBean.DataBean> dataBeans = BaseApplication.mGson.fromJson(selectProductList, new TypeToken<List<VisitShopBean.DataBean>>() {
                        }.getType());
                        if (dataBeans != null) {
                            selectShopList.clear();
                            selectShopList.addAll(dataBeans);
                            visitShopAdapter.notifyDataSetChanged();
                        }
                        // Runs only when the picker sent back a non-empty string, so an empty
                        // result leaves the count and draft untouched.
                        this.updateBtn();
                    }
                }
                break;
        }
    }

    /**
     * Saves the draft first, then picks the submit background: the drawable with the _1677ff
     * suffix while any of start, end, salesperson or shops is missing, and the other one once all
     * are set.
     */
    public void updateBtn() {
        cacheInfo();
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate) || TextUtils.isEmpty(userId) || selectShopList.size() <= 0) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        }
        // With three shops selected the label reads "共 3 个客户".
        tv_product_num.setText("共 " + selectShopList.size() + " 个客户");
    }

    // 返回业务员数据
    @Override
    public void get_counterman_info(List<SalemanBean> records) {
        // Names are appended after the placeholder, so a second reply would add its names after
        // the first set rather than replace them.
        if (records != null) {
            salemanList = records;
            for (int i = 0; i < records.size(); i++) {
                mSelectSalemanList.add(records.get(i).getName());
            }
        }
    }

    @Override
    public void createNewSuccess() {
        this.isUpdateCreateOrder = false;
        final AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertFinishDialog.show();

        // The Timer runs its task on a background thread after 3000 ms, so the form reset is
        // posted with runOnUiThread, and t.cancel ends the timer after that single run.
        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                // UI线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The draft is removed before the reset; when updateBtn then calls
                        // cacheInfo, the name is empty and the list is empty, so nothing is
                        // written back.
                        SpUtils.remove(CreateVisitTaskActivity.this, getCacheKey());
                        selectShopList.clear();
                        visitShopAdapter.notifyDataSetChanged();
                        tv_userName.setText("");
                        tv_product_num.setText("共 0 个客户");
                        userId = "";
                        try {
                            // The dates go back to tomorrow, but time keeps the value set in
                            // initView.
                            endDate = startDate = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), 1));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        tv_start_date.setText(startDate);
                        tv_end_date.setText(endDate);
                        updateBtn();

                        // Scrolls back to the top so the reset form is seen from its first field.
                        scrollView.fullScroll(View.FOCUS_UP);

                    }
                });
                t.cancel();
            }
        }, 3000);

        // 发送事件
        EventBus.getDefault().post(new ApplyOrderActivonEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the form one last time as the screen closes.
        cacheInfo();
    }

    /**
     * 获取缓存Key
     */
    private String getCacheKey() {
        // The key is scoped to the logged-in account, so account "u1" gives
        // "CACHE_VISIT_TASK_ORDER_u1" and each account keeps its own draft.
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = "CACHE_VISIT_TASK_ORDER_" + SpUtils.getString(this, "userAccount", "");
        }
        return cacheKey;
    }

    /**
     * 检查缓存
     */
    private void checkCache() {
        try {
            // The draft is read as Base64 and decoded; a bad Base64 or JSON value throws, and the
            // catch block skips the restore.
            String base64CacheJson = SpUtils.getString(getCacheKey(), "");
            String cacheJson = new String(Base64.decode(base64CacheJson, Base64.DEFAULT));
            if (!TextUtils.isEmpty(cacheJson)) {
                Map<String, String> emptyMap = new HashMap<>();
                // Passing the raw HashMap class makes Gson build a plain map; cacheInfo stores
                // every value as a string, nested shop JSON included.
                final Map<String, String> cacheInfo = (Map<String, String>) BaseApplication.mGson.fromJson(cacheJson,
                        emptyMap.getClass());
                if (null == cacheInfo) {
                    return;
                }
                TowCommomDialog towCommomDialog = new TowCommomDialog(mContext, "是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Confirming fills the form from the draft, while declining deletes the
                        // stored draft.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化缓存
     */
    private void initCacheData(Map<String, String> cacheInfo) {
        // userId is restored only alongside the name, because cacheInfo writes both keys together.
        if (cacheInfo.containsKey("tv_userName")) {
            userId = cacheInfo.get("userId");
            tv_userName.setText(cacheInfo.get("tv_userName"));
        }
        if (cacheInfo.containsKey("startDate")) {
            startDate = cacheInfo.get("startDate");
            tv_start_date.setText(cacheInfo.get("startDate"));
        }
        if (cacheInfo.containsKey("endDate")) {
            endDate = cacheInfo.get("endDate");
            tv_end_date.setText(cacheInfo.get("endDate"));
        }
        if (cacheInfo.containsKey("selectShopList")) {
            String selectShopListJson = cacheInfo.get("selectShopList");
            if (!TextUtils.isEmpty(selectShopListJson)) {
                // The restored shops replace the selection in place so the adapter, which holds
                // this list, sees them.
                List<VisitShopBean.DataBean> selectShopList = BaseApplication.mGson.fromJson(selectShopListJson,
                        new TypeToken<List<VisitShopBean.DataBean>>() {
                        }.getType());
                this.selectShopList.clear();
                this.selectShopList.addAll(selectShopList);
                visitShopAdapter.notifyDataSetChanged();
            }
        }
        // Also re-saves the draft and refreshes the button and count from the restored values.
        updateBtn();
    }

    /**
     * 进行页面信息记录
     */
    private void cacheInfo() {
        // A draft is written only when a salesperson name is shown or at least one shop is chosen;
        // the dates alone never cause a write, since they are prefilled.
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));
        Map<String, String> cacheJson = new HashMap<>();
        boolean isCache = false;
        // The visible name, not userId, decides whether the salesperson is saved, and both go into
        // the map as a pair.
        if (!TextUtils.isEmpty(tv_userName.getText().toString())) {
            cacheJson.put("userId", userId);
            cacheJson.put("tv_userName", tv_userName.getText().toString());
            isCache = true;
        }
        if (!TextUtils.isEmpty(startDate)) {
            cacheJson.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            cacheJson.put("endDate", endDate);
        }
        if (selectShopList != null && selectShopList.size() > 0) {
            cacheJson.put("selectShopList", BaseApplication.mGson.toJson(selectShopList));
            isCache = true;
        }
        if (isCache) {
            String cacheContent = BaseApplication.mGson.toJson(cacheJson);
            // The map is turned into JSON, then UTF-8 bytes, then Base64; checkCache reverses
            // these steps when it reads the draft back.
            SpUtils.setString(getCacheKey(), Base64.encodeToString(cacheContent.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }

    }
}
