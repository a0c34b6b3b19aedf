/*
 * Lets the user create or edit a visit line by naming it, choosing one salesperson and choosing
 * the shops to visit, then submits it through the presenter. In edit mode the line arrives as a
 * JSON extra. For a new line, a draft stored in SharedPreferences (JSON encoded as Base64, under a
 * key per account) is offered back. The draft is rewritten after each text edit, selection change,
 * shop pick and on destroy. selectShopList is the adapter's live backing list, so every path
 * changes it in place and then calls notifyDataSetChanged and updateBtn. initData uses views found
 * in initView, so initView has to run first.
 */
package com.example.xylogistics.ui.create.ui;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.create.adapter.CreateVisitShopAdapter;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.VisitLineDetailBean;
import com.example.xylogistics.ui.create.bean.VisitLineListBean;
import com.example.xylogistics.ui.create.bean.VisitShopBean;
import com.example.xylogistics.ui.create.contract.NewCreateVisitLineContract;
import com.example.xylogistics.ui.create.presenter.NewCreateVisitLinePresenter;
import com.example.xylogistics.ui.use.bean.ApplyOrderActivonEvent;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.SpUtils;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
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
 * 创建/编辑，路线页面
 */
public class CreateVisitLineActivity  extends BaseTActivity<NewCreateVisitLinePresenter> implements NewCreateVisitLineContract.View, View.OnClickListener {
    /**
     * Set in initData and used as the context for every dialog and intent built here.
     */
    private Context mContext;
    private NestedScrollView scrollView;
    private LinearLayout ll_select_line, ll_select_user;
    private EditText et_line;
    private TextView tv_userName, tv_product_num, tv_add_shop, tv_submit, tv_save_time;
    private RecyclerView recycleView;

    private Calendar calendar;

    /**
     * Stays null until get_counterman_info delivers the server list. It is used only to map a
     * chosen name back to its id.
     */
    private List<SalemanBean> salemanList;
    /**
     * Names shown in the wheel. The placeholder is added first so that picking the first entry
     * clears the selection, and server names are appended after it.
     */
    private List<String> mSelectSalemanList;

    private static final int REQUEST_CHOOSE_SHOP = 10001;
    /**
     * lineId stays empty for a new line and is set from the detail JSON when editing. lineName is
     * captured by checkOrder and read later by requestCreateOrder.
     */
    private String lineId = "",lineName;
    private CreateVisitShopAdapter visitShopAdapter;
    private TowCommomDialog commitDialog;
    private FinishCommomDialog finishCommomDialog;
    /**
     * The adapter holds this same instance, so it is cleared and refilled but never reassigned.
     */
    private List<VisitShopBean.DataBean> selectShopList = new ArrayList<>();
    /**
     * Shops removed in this session, keyed by id. They are sent to the picker so it can show them
     * unselected again, and an entry leaves the map when that shop comes back in a pick result.
     */
    private Map<String, VisitShopBean.DataBean> deleteShopMap = new HashMap<>();

    private boolean isUpdateCreateOrder = false;//是否编辑点创建订单
    private String userId = "";
    /**
     * Built lazily by getCacheKey and reused for the life of this activity.
     */
    private String cacheKey;// 缓存信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_visit_line;
    }

    @Override
    protected void initView(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        ll_select_line = view.findViewById(R.id.ll_select_line);
        et_line = view.findViewById(R.id.et_line);
        ll_select_user = view.findViewById(R.id.ll_select_user);
        tv_userName = view.findViewById(R.id.tv_userName);
        tv_add_shop = view.findViewById(R.id.tv_add_shop);
        tv_product_num = view.findViewById(R.id.tv_product_num);
        recycleView = view.findViewById(R.id.recycleView);
        tv_submit = findViewById(R.id.tv_submit);
        ll_select_user = findViewById(R.id.ll_select_user);
        tv_userName = findViewById(R.id.tv_userName);

        tv_save_time = view.findViewById(R.id.tv_save_time);
        // Shows the current time at open. cacheInfo refreshes it on every save.
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));

        // Requests the salesperson list early. Until get_counterman_info answers, the wheel holds
        // only the placeholder.
        requestGetCountermanInfo();
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));

        tv_title.setText("访销路线");

        calendar = Calendar.getInstance();

        mSelectSalemanList = new ArrayList<>();
        mSelectSalemanList.add("请选择");

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        visitShopAdapter = new CreateVisitShopAdapter(this, selectShopList, R.layout.item_create_visit_shop);
        recycleView.setAdapter(visitShopAdapter);

        // A non-empty jsonData extra means edit mode. In that case no draft is offered.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String jsonData = extras.getString("jsonData");
            if(!TextUtils.isEmpty(jsonData)){
                VisitLineDetailBean bean = BaseApplication.mGson.fromJson(jsonData, VisitLineDetailBean.class);
                VisitLineDetailBean.DataBean data = bean.getData();
                et_line.setText(data.getName());
                tv_userName.setText(data.getUserName());
                userId = data.getUserId();
                lineId = data.getId();

                // Each detail shop is copied into the picker's bean type, carrying only id, image,
                // name and address.
                List<VisitLineDetailBean.DataBean.ShopDataBean> shopData = data.getShopData();
                for (int i = 0; i < shopData.size(); i++) {
                    VisitLineDetailBean.DataBean.ShopDataBean dataBean = shopData.get(i);
                    VisitShopBean.DataBean shopBean = new VisitShopBean.DataBean();
                    shopBean.setId(dataBean.getId());
                    shopBean.setImg(dataBean.getImg());
                    shopBean.setName(dataBean.getName());
                    shopBean.setAddress(dataBean.getAddress());
                    selectShopList.add(shopBean);
                }
                visitShopAdapter.notifyDataSetChanged();
                updateBtn();
            }else {
                // A new line with an empty extra falls back to offering the stored draft, the same
                // as having no extras at all.
                checkCache();
            }
        }else {
            checkCache();
        }

        // Attached after the edit data is filled in, so loading a line does not write a draft.
        // Restoring a draft later does trigger a save.
        et_line.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cacheInfo();
            }
        });
    }

    @Override
    protected void initEvent() {
        // Back only finishes the activity. The draft is still saved in onDestroy.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_select_user.setOnClickListener(this);
        ll_select_line.setOnClickListener(this);
        tv_add_shop.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        visitShopAdapter.setEditClickListener(new CreateVisitShopAdapter.OnItemEditClickListener() {
            @Override
            public void deleteProduct(final int position) {
                // Ignores taps while a delete dialog is already open, so dialogs cannot stack.
                if(finishCommomDialog!=null){
                    if(finishCommomDialog.isShowing()){
                        return;
                    }
                }
                finishCommomDialog = new FinishCommomDialog(mContext, R.style.dialog, "是否删除该客户?", new FinishCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Uses the position captured when the row was tapped. Removing it
                            // shifts later rows up, and the removed shop is remembered in
                            // deleteShopMap so the picker can offer it again.
                            VisitShopBean.DataBean productBean = selectShopList.remove(position);
                            deleteShopMap.put(productBean.getId(),productBean);
                            visitShopAdapter.notifyDataSetChanged();
                            updateBtn();
                            isUpdateCreateOrder = true;
                        }
                        dialog.dismiss();
                    }
                });
                finishCommomDialog.setTitle("提示").setPositiveButton("删除").show();
            }
        });
    }


    public void requestGetCountermanInfo() {
        mPresenter.get_counterman_info();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_user:
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mSelectSalemanList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String selectText) {
                        // The placeholder clears both label and id. Any other name is searched
                        // linearly, and the first shop with an equal name wins. If none matches,
                        // userId keeps its previous value.
                        if(!"请选择".equals(selectText)){
                            tv_userName.setText(selectText);
                            if(salemanList!=null){
                                for(int i=0;i<salemanList.size();i++){
                                    if(selectText.equals(salemanList.get(i).getName())){
                                        userId = salemanList.get(i).getId();
                                        break;
                                    }
                                }
                            }
                        }else {
                            tv_userName.setText("");
                            userId = "";
                        }

                        updateBtn();
                        cacheInfo();
                    }
                });
                wheelViewDialog.show();
                break;
            case R.id.tv_add_shop:// 添加客户
                // The shop picker is launched with the salesperson id, so it requires one.
                if(TextUtils.isEmpty(userId)){
                    toast("请选择员工");
                    return;
                }
                // Disabled to block a second launch. onActivityResult re-enables it for every
                // result, including a cancel.
                tv_add_shop.setClickable(false);
                Intent intent = new Intent(mContext, AddVisitShopActivity.class);
                intent.putExtra("userId",userId);
                intent.putExtra("tag","1");
                if(selectShopList != null){
                    if(selectShopList.size()>0){
                        // Sends the current selection so the picker can mark it. The extra is
                        // omitted when nothing is selected.
                        intent.putExtra("jsonData", BaseApplication.mGson.toJson(selectShopList));
                    }
                }
                if (deleteShopMap.size() > 0) {
                    List<VisitShopBean.DataBean> deleteLists = new ArrayList<>();
                    deleteLists.addAll(deleteShopMap.values());
                    // The map values are copied into a new list, but the list holds the same bean
                    // objects, so the beans stored in deleteShopMap are themselves set to
                    // unselected.
                    for (VisitShopBean.DataBean productBean : deleteLists) {
                        productBean.setSelect(false);
                    }
                    intent.putExtra("deleteShopList", BaseApplication.mGson.toJson(deleteLists));
                }

                startActivityForResult(intent, REQUEST_CHOOSE_SHOP);
                break;
            case R.id.tv_submit:
                checkOrder();
                break;
        }
    }

    /**
     * Checks run in order: salesperson, then line name, then at least one shop. Only the first
     * failing check shows its toast.
     */
    private void checkOrder() {
        if (TextUtils.isEmpty(userId)) {
            toast("请选择员工");
            return;
        }
        lineName = et_line.getText().toString();
        if (TextUtils.isEmpty(lineName)) {
            toast("请输入线路名称");
            return;
        }

        if(selectShopList.size()==0){
            toast("请选择客户");
            return;
        }

        // An open confirm dialog blocks a second one. Only a confirm sends the request and
        // dismisses the dialog.
        if (commitDialog != null && commitDialog.isShowing()) {
            return;
        }
        commitDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", new TowCommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    requestCreateOrder();
                    dialog.dismiss();
                }
            }
        });
        commitDialog.show();
    }

    private void requestCreateOrder() {
        // Only shop ids go to the server, in list order, as a JSON array string such as ["a","b"].
        // An empty lineId is passed for a new line.
        List<String> shopIDlist = new ArrayList<>();
        for(int i=0;i<selectShopList.size();i++){
            shopIDlist.add(selectShopList.get(i).getId());
        }

        mPresenter.createNew(userId,lineId,lineName,BaseApplication.mGson.toJson(shopIDlist));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Re-enabled before the result is checked, so a cancelled picker also unlocks the button.
        tv_add_shop.setClickable(true);
        if (requestCode == REQUEST_CHOOSE_SHOP && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            String selectShopString = extras.getString("selectShopList");
            if (!TextUtils.isEmpty(selectShopString)) {
                List<VisitShopBean.DataBean> list = BaseApplication.mGson.fromJson(selectShopString, new TypeToken<List<VisitShopBean.DataBean>>() {
                }.getType());
                if (list != null) {
                    // The pick result replaces the whole selection rather than merging with it.
                    // For example, if shop A was deleted and then picked again, A is removed from
                    // deleteShopMap.
                    selectShopList.clear();
                    selectShopList.addAll(list);
                    for(VisitShopBean.DataBean productBean : list){
                        deleteShopMap.remove(productBean.getId());
                    }
                    visitShopAdapter.notifyDataSetChanged();
                }
                // Runs whenever the result string is non-empty, even if parsing gave null, so the
                // count and draft stay current.
                updateBtn();
                cacheInfo();
            }
        }
    }

    public void updateBtn(){
        // The first background is used only when a name, a salesperson and at least one shop are
        // all present. The count label follows, so three shops give "共 3 个客户".
        if(!TextUtils.isEmpty(et_line.getText().toString())&&!TextUtils.isEmpty(userId)&&selectShopList.size()>0){
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        }else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }

        tv_product_num.setText("共 "+selectShopList.size()+" 个客户");
    }



    @Override
    public void get_counterman_info(List<SalemanBean> countermanBeans) {
        if (countermanBeans != null) {
            // Keeps the delivered list itself for id lookup and appends each name after the
            // placeholder.
            salemanList = countermanBeans;
            for (int i = 0; i < countermanBeans.size(); i++) {
                mSelectSalemanList.add(countermanBeans.get(i).getName());
            }
        }
    }

    /****
     * 获取线路列表返回
     * @param lists
     */
    @Override
    public void getList(List<VisitLineListBean.DataBean> lists) {

    }

    /****
     * 获取线路详情返回
     * @param bean
     */
    @Override
    public void getDetail(VisitLineDetailBean bean) {

    }

    @Override
    public void createNewSuccess() {
        // The success dialog shows at once and ApplyOrderActivonEvent is posted at once. The form
        // resets 3000 ms later.
        isUpdateCreateOrder = false;
        final AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertFinishDialog.show();
        final Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();// 销毁弹窗
                // TimerTask runs on the timer's own thread, so the form reset is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The draft is removed first. When et_line is then cleared, its watcher
                        // calls cacheInfo with every field already empty, so nothing is written
                        // back.
                        SpUtils.remove(CreateVisitLineActivity.this,getCacheKey());
                        selectShopList.clear();
                        visitShopAdapter.notifyDataSetChanged();
                        tv_userName.setText("");
                        tv_product_num.setText("共 0 个客户");
                        userId = "";
                        lineId = "";
                        et_line.setText("");
                        updateBtn();
                        scrollView.fullScroll(View.FOCUS_UP);
                        // Posted only after the form is reset, so it arrives after
                        // ApplyOrderActivonEvent.
                        EventBus.getDefault().post(new VisitLineDetailBean());
                    }
                });

                // The one-shot task cancels its own timer, which ends the timer thread.
                t.cancel();
            }
        }, 3000);
        EventBus.getDefault().post(new ApplyOrderActivonEvent());
    }

    @Override
    public void deleteVisit() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves whatever is on screen when the activity is destroyed, including after a back
        // press.
        cacheInfo();
    }

    /**
     * 获取缓存key
     */
    private String getCacheKey() {
        if (TextUtils.isEmpty(cacheKey)) {
            // The stored account name scopes drafts per account. With no stored account, the key
            // is the prefix alone.
            cacheKey = "CACHE_VISIT_LINE_ORDER_" + SpUtils.getString(this, "userAccount", "");
        }
        return cacheKey;
    }

    /**
     * 缓存信息
     */
    private void cacheInfo() {
        // The label is refreshed even when nothing ends up being stored.
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));

        Map<String, String> map = new HashMap<>();
        boolean mHasInfo = false;// 是有添加信息
        // Only non-empty fields are stored. userId is written together with the name label and
        // only when that label is non-empty. When all three fields are empty, nothing is written
        // and any stored draft is left as it is.
        if (!TextUtils.isEmpty(et_line.getText().toString())) {
            map.put("et_line", et_line.getText().toString());
            mHasInfo = true;
        }
        if (!TextUtils.isEmpty(tv_userName.getText().toString())) {
            map.put("userId", userId);
            map.put("tv_userName", tv_userName.getText().toString());
            mHasInfo = true;
        }
        if(selectShopList!=null){
            if(selectShopList.size()>0){
                map.put("selectShopList", BaseApplication.mGson.toJson(selectShopList));
                mHasInfo = true;
            }
        }
        if (mHasInfo) {
            String jsonString = BaseApplication.mGson.toJson(map);
            // The string-to-string map is stored as JSON text, encoded to Base64 from its UTF-8
            // bytes.
            SpUtils.setString(getCacheKey(), Base64.encodeToString(jsonString.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }
    }

    /**
     * 检查缓存信息
     */
    private void checkCache() {
        // An empty stored value decodes to an empty string, so no dialog appears. Any decode or
        // parse error is caught and printed, so a broken draft is simply not offered.
        try {
            String jsonString = SpUtils.getString(getCacheKey(), "");
            jsonString = new String(Base64.decode(jsonString, Base64.DEFAULT));
            if (!TextUtils.isEmpty(jsonString)) {
                HashMap<String, String> emptyMap = new HashMap<>();
                Map<String, String> cacheInfo = BaseApplication.mGson.fromJson(jsonString, emptyMap.getClass());
                if (cacheInfo != null) {
                    TowCommomDialog dialog = new TowCommomDialog(mContext, "是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                initCacheData(cacheInfo);
                                dialog.dismiss();
                            } else {
                                // Declining deletes the stored draft, so it is not offered again.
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

    private void initCacheData(Map<String, String> cacheInfo) {
        // Restores only the keys that are present. Setting the line text fires the watcher, which
        // saves the draft again.
        if (cacheInfo.containsKey("et_line")) {
            et_line.setText(cacheInfo.get("et_line"));
        }

        if (cacheInfo.containsKey("tv_userName")) {
            // userId and the name label are restored together because cacheInfo always writes them
            // as a pair.
            userId = cacheInfo.get("userId");
            tv_userName.setText(cacheInfo.get("tv_userName"));
        }
        if (cacheInfo.containsKey("selectShopList")) {
            String selectShopListString = cacheInfo.get("selectShopList");
            if (!TextUtils.isEmpty(selectShopListString)) {
                // The shop list is stored as a nested JSON string and parsed again here before it
                // replaces the current selection.
                List<VisitShopBean.DataBean> list = BaseApplication.mGson.fromJson(selectShopListString, new TypeToken<List<VisitShopBean.DataBean>>() {
                }.getType());
                selectShopList.clear();
                selectShopList.addAll(list);
                visitShopAdapter.notifyDataSetChanged();
            }
        }
        updateBtn();
    }
}
