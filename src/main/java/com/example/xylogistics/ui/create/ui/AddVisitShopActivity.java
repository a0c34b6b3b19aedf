/*
 * Shows a pick list of shops to visit and returns the chosen ones to the caller as JSON under
 * "selectShopList". The area list is requested first; get_shop_area picks the first area and
 * starts an auto refresh, which loads shops in pages of 10 filtered by area, keyword, type, level,
 * tag, user and date range. The selection is kept in selectShopListData by shop id, separate from
 * the loaded rows, so it survives paging, area changes and searches and is re-applied after every
 * list response. Search input is debounced through MyHandler: each edit posts a delayed query
 * message, and an emptied box posts a clear message.
 */
package com.example.xylogistics.ui.create.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomAllSelectDialog;
import com.example.xylogistics.dialog.BottomSearchVisitShopDialog;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.ui.create.adapter.VisitAreaAdapter;
import com.example.xylogistics.ui.create.adapter.VisitShopAdapter;
import com.example.xylogistics.ui.create.bean.RequesShopListBean;
import com.example.xylogistics.ui.create.bean.VisitShopAreaBean;
import com.example.xylogistics.ui.create.bean.VisitShopBean;
import com.example.xylogistics.ui.create.contract.VisitShopContract;
import com.example.xylogistics.ui.create.presenter.AddVisitShopPresenter;
import com.example.xylogistics.util.SoftKeyBoardListener;
import com.example.xylogistics.util.ViewCalculateUtil;
import com.example.xylogistiics.GPS.GPSUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择拜访门店
 * */
public class AddVisitShopActivity extends BaseTActivity<AddVisitShopPresenter> implements VisitShopContract.View {

    /**
     * Pull-to-refresh and load-more container; clearRefreshUi ends whichever of the two animations
     * isxia says is running.
     */
    private SmartRefreshLayout mSwipeLayout;
    private ListView region_list, shop_list;
    private Context context;
    /**
     * Rows shown by the shop adapter: the loaded pages plus any deleteShopList entries not among
     * them; each row's select flag drives its checked state.
     */
    private List<VisitShopBean.DataBean> shopListData;
    private VisitShopAdapter shop;
    /**
     * Page number sent as "page". It is reset to 1 on refresh and on any new filter, incremented
     * by load-more, and decremented by get_shop_list_error when rows already exist.
     */
    private int nuber = 1;
    /**
     * True while the pending list request is a refresh and false for a load-more, so
     * clearRefreshUi finishes the matching animation.
     */
    private boolean isxia = true;

    private List<VisitShopAreaBean.DataBean> regionListData;
    private VisitAreaAdapter region;
    /**
     * Parsed from the "deleteShopList" extra; after each list response, entries whose id is not
     * among the loaded rows are appended to the list.
     */
    private List<VisitShopBean.DataBean> deleteShopList;//回显的店铺

    private LinearLayout layout_empty;

    private GPSUtils gpsUtils;
    private Get2Api server;

    private RelativeLayout rl_clear;
    private EditText seek_nr;
    private LinearLayout img_back;
    private TextView tv_cancel;
    private View view_placeholder;
    /**
     * Set once a clear has been posted, or by a clear click or area tap, and reset when a query
     * runs; afterTextChanged uses it so an already cleared box does not reload again.
     */
    private boolean isClearSearch = false;
    private RelativeLayout rl_submit;
    private TextView tv_has_select_num;

    /**
     * Selection across all pages, matched by getId; it is seeded from the "jsonData" extra and
     * copied onto row flags in get_shop_list.
     */
    private List<VisitShopBean.DataBean> selectShopListData = new ArrayList<>();//已选的店铺
    /**
     * Only used in initData to seed selectShopListData.
     */
    private List<VisitShopBean.DataBean> selectOriginalShopList;//第一次打开回显的店铺

    private String shopId = "";
    /**
     * Area id sent as areaId with every list request; a keyword query switches it to the first
     * area.
     */
    private String categId = "";//选择的的门店区域
    /**
     * Last area the user chose, or the default first area, so a clear can switch back to it after
     * a query moved categId.
     */
    private String select_category_id = "";//区域选择后记住
    private String status = "0";
    private String userId = "";
    private String keywords = "";//查询关键词
    /**
     * type and level are filter values from the search dialog, sent with every list request; an
     * empty pair shows the plain filter icon.
     */
    private String type = "0";
    private String level = "0";
    /**
     * Taken from the extras and sent with each request; "1" also hides the filter button.
     */
    private String tag = "";
    private String startDate;
    private String endDate;

    /**
     * Debounces search input; MyHandler holds the activity weakly and forwards to handleMessage.
     */
    MyHandler mHandler = new MyHandler(this);
    /**
     * Message codes used only to tell the clear message from the delayed query message.
     */
    private static final int REQUEST_CODE_CLEAR = 0x03EB;
    private static final int REQUEST_CODE_QUERY = 0x03EA;
    /**
     * Kept so a second tap while the dialog is showing opens nothing.
     */
    private BottomAllSelectDialog selectDialog;

    /**
     * Binds the views and wires the refresh container. A pull-to-refresh goes back to page 1 in
     * refresh mode. A load-more asks for the next page, which get_shop_list then appends.
     */
    @Override
    protected void initView(View view) {
        seek_nr = (EditText) view.findViewById(R.id.seek_nr);
        rl_clear = (RelativeLayout) view.findViewById(R.id.rl_clear);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        view_placeholder = view.findViewById(R.id.view_placeholder);
        region_list = (ListView) view.findViewById(R.id.region_list);
        ViewCalculateUtil.setViewLinearLayoutParam(region_list,88,-1,false);
        shop_list = (ListView) view.findViewById(R.id.shop_list);
        rl_submit = (RelativeLayout) view.findViewById(R.id.rl_submit);
        tv_has_select_num = (TextView) view.findViewById(R.id.tv_has_select_num);

        layout_empty = (LinearLayout) view.findViewById(R.id.layout_empty);
        mSwipeLayout = view.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // nuber 1 makes get_shop_list replace the old rows instead of appending.
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                requestGetStoreList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isxia = false;
                nuber++;
                requestGetStoreList(false);
            }
        });
    }

    /**
     * Reads the launch extras, creates both adapters over empty lists, starts GPS and requests the
     * areas. initEvent sets a listener on shop, so it depends on this method having run first.
     */
    @Override
    protected void initData() {
        setStatusBarColor(this, getResources().getColor(R.color.white));
        context = this;
        tv_title.setText("客户列表");
        iv_image.setImageResource(R.drawable.icon_search_title2);
        iv_image.setVisibility(View.VISIBLE);
        ll_right_btn.setVisibility(View.VISIBLE);
        iv_image2.setImageResource(R.drawable.icon_search_title);
        iv_image2.setVisibility(View.VISIBLE);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            tag = bundle.getString("tag", "");
            userId = bundle.getString("userId", "");
            startDate = bundle.getString("startDate", "");
            endDate = bundle.getString("endDate", "");
            String jsonData = bundle.getString("jsonData", "");
            String deleteShopList1 = bundle.getString("deleteShopList", "");
            if(!TextUtils.isEmpty(deleteShopList1)){
                deleteShopList = BaseApplication.mGson.fromJson(deleteShopList1, new TypeToken<List<VisitShopBean.DataBean>>() {}.getType());
            }
            if(!TextUtils.isEmpty(jsonData)){
                // The list parsed from jsonData seeds the selection. The counter shows its size,
                // for example "已选（3）" for three shops.
                List<VisitShopBean.DataBean> dataBeanList = BaseApplication.mGson.fromJson(jsonData, new TypeToken<List<VisitShopBean.DataBean>>() {}.getType());
                selectOriginalShopList = dataBeanList;
                if(selectOriginalShopList!=null){
                    selectShopListData.addAll(selectOriginalShopList);
                    if(selectShopListData.size()>0){
                        tv_has_select_num.setText("已选（" + selectShopListData.size() + "）");
                        rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                    }
                }
            }
            // Tag "1" hides the filter button.
            if("1".equals(tag)){
                ll_right_btn2.setVisibility(View.GONE);
            }
        }

        gpsUtils = new GPSUtils(getApplication());
        gpsUtils.start();

        shopListData = new ArrayList<>();
        shop = new VisitShopAdapter(context, shopListData);
        shop_list.setAdapter(shop);

        regionListData = new ArrayList<>();
        region = new VisitAreaAdapter(getApplication(), regionListData, categId);
        // "-1" is passed so no area is highlighted until get_shop_area sets the real first id.
        region.setArea_id("-1");
        region_list.setAdapter(region);
        // The presenter answers with get_shop_area or get_shop_area_error. The first of these
        // starts the shop list load through autoRefresh.
        requestGetCategory();
    }

    @Override
    protected void initEvent() {
        // The filter dialog opens with the current level and type. On confirm it stores both
        // values, turns the icon red if either is non-empty, empties the rows and reloads page 1
        // with a loading dialog. The selection is kept.
        ll_right_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示选项框
                BottomSearchVisitShopDialog dialog = new BottomSearchVisitShopDialog(context, new BottomSearchVisitShopDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String type1, String level1) {
                        type = type1;
                        level = level1;
                        if(TextUtils.isEmpty(type)&&TextUtils.isEmpty(level)){
                            iv_image2.setImageResource(R.drawable.icon_search_title);
                        }else{
                            iv_image2.setImageResource(R.drawable.icon_search_title_red);
                        }
                        isxia = true;
                        nuber = 1;
                        shopListData.clear();
                        shop.notifyDataSetChanged();
                        requestGetStoreList(true);
                    }
                });
                dialog.setData(level, type);
                dialog.show();
            }
        });

        // Bulk dialog: 1 selects every loaded row, 2 deselects all, 3 inverts each row. Each
        // option first clears selectShopListData, so selected shops that are not loaded rows are
        // dropped.
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while the dialog is already open.
                if (selectDialog != null && selectDialog.isShowing()) {
                    return;
                }
                selectDialog = new BottomAllSelectDialog(context, new BottomAllSelectDialog.OnDialogClickListener() {
                    @Override
                    public void sure(int position) {
                        if(position==1){//选择全部
                            selectShopListData.clear();
                            for (int i = 0; i < shopListData.size(); i++) {
                                shopListData.get(i).setSelect(true);
                                selectShopListData.add(shopListData.get(i));
                            }
                            shop.notifyDataSetChanged();

                            if(selectShopListData.size()>0){
                                tv_has_select_num.setText("已选（" + selectShopListData.size() + "）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            }else{
                                tv_has_select_num.setText("已选（0）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            }
                        }else if(position==2){//取消全部
                            selectShopListData.clear();
                            for (int i = 0; i < shopListData.size(); i++) {
                                shopListData.get(i).setSelect(false);
                            }
                            shop.notifyDataSetChanged();

                            if(selectShopListData.size()>0){
                                tv_has_select_num.setText("已选（" + selectShopListData.size() + "）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            }else{
                                tv_has_select_num.setText("已选（0）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            }
                        }else if(position==3){//反选
                            selectShopListData.clear();
                            for (int i = 0; i < shopListData.size(); i++) {
                                shopListData.get(i).setSelect(!shopListData.get(i).isSelect());
                                if(shopListData.get(i).isSelect()){
                                    selectShopListData.add(shopListData.get(i));
                                }
                            }
                            shop.notifyDataSetChanged();

                            if(selectShopListData.size()>0){
                                tv_has_select_num.setText("已选（" + selectShopListData.size() + "）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            }else{
                                tv_has_select_num.setText("已选（0）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            }
                        }
                    }
                });
                selectDialog.show();
            }
        });

        // Cancel restores the placeholder and hides itself. It empties the search box and clears
        // the whole selection, including rows' flags.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_placeholder.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                // setText("") runs afterTextChanged with an empty box, which posts a clear reload
                // unless one was already sent.
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                selectShopListData.clear();
                for (int i = 0; i < shopListData.size(); i++) {
                    shopListData.get(i).setSelect(false);
                }
                shop.notifyDataSetChanged();

                if(selectShopListData.size()>0){
                    tv_has_select_num.setText("已选（" + selectShopListData.size() + "）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }else{
                    tv_has_select_num.setText("已选（0）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }
                hideSoftInputWindow();
            }
        });

        //在输入完成后，1秒内没有新的输入，然后发起查询
        seek_nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // An empty box sends one clear request and then sets isClearSearch, so repeated
                // empty edits do not reload the list again, unless a keyword is still in use.
                // Pending query and clear messages are dropped first, so a late query cannot run
                // after the clear.
                if (TextUtils.isEmpty(s.toString())&&TextUtils.isEmpty(seek_nr.getText().toString())) {
                    if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                        mHandler.removeMessages(REQUEST_CODE_QUERY);
                    }
                    if (!isClearSearch || !TextUtils.isEmpty(keywords)) {
                        if (mHandler.hasMessages(REQUEST_CODE_CLEAR)) {
                            mHandler.removeMessages(REQUEST_CODE_CLEAR);
                        }
                        mHandler.sendEmptyMessage(REQUEST_CODE_CLEAR);
                        isClearSearch = true;
                    }
                    keywords = "";
                    return;
                }
                // Each keystroke replaces the pending query, so only the last text within one
                // second is searched. Typing "a" at 0 ms and "ab" at 400 ms sends a single query
                // for "ab" at 1400 ms.
                rl_clear.setVisibility(View.VISIBLE);
                keywords = s.toString();
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }
                mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
            }
        });

        // Clear button: reloads at once instead of going through the handler. isClearSearch and
        // keywords are set before setText(""), so the resulting afterTextChanged sees both and
        // posts no second clear.
        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputWindow();
                isClearSearch = true;
                keywords = "";
                nuber = 1;
                seek_nr.setText("");
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE);
                // A query switched categId to the first area; this restores the area the user last
                // chose.
                categId = select_category_id;
                region.setArea_id(categId);
                region.notifyDataSetChanged();
                requestGetStoreList(false);
            }
        });

        //重新加载
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nuber=1;
                requestGetStoreList(false);
            }
        });

        // Area tap: hides the keyboard, drops any pending query and ignores the area already
        // shown. Otherwise it empties the rows, remembers the area and reloads page 1 with a
        // loading dialog. The current keyword is still sent.
        region_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideSoftInputWindow();
                isClearSearch = true;
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }
                // Ids are compared as strings because categId holds the id as text.
                String areaId = "" + regionListData.get(position).getId();
                if (areaId.equals(categId)) {
                    return;
                }
                categId = areaId;
                shopListData.clear();
                shop.notifyDataSetChanged();
                nuber = 1;
                select_category_id = categId;
                region.setArea_id(select_category_id);
                region.notifyDataSetChanged();
                requestGetStoreList(true);
            }
        });

        // Reads the row's current select flag. If it is set, the shop is added when its id is not
        // yet selected; if not, the first entry with that id is removed. The counter is then
        // refreshed.
        shop.setOnItemSelectListener(new VisitShopAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                VisitShopBean.DataBean dataBean = shopListData.get(position);
                if(dataBean.isSelect()){//选中
                    boolean isHas = false;
                    for (int i = 0; i < selectShopListData.size(); i++) {
                        if(selectShopListData.get(i).getId().equals(dataBean.getId())){
                            isHas = true;
                            break;
                        }
                    }
                    if(!isHas){
                        selectShopListData.add(dataBean);
                    }
                }else{//取消
                    for (int i = 0; i < selectShopListData.size(); i++) {
                        if(selectShopListData.get(i).getId().equals(dataBean.getId())){
                            selectShopListData.remove(i);
                            break;
                        }
                    }
                }

                if(selectShopListData.size()>0){
                    tv_has_select_num.setText("已选（" + selectShopListData.size() + "）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }else{
                    tv_has_select_num.setText("已选（0）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }

            }
        });

        // Returns the whole selection, including shops not currently loaded, as JSON, then closes.
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("selectShopList", BaseApplication.mGson.toJson(selectShopListData));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // A shown keyboard swaps the placeholder for the cancel button; a hidden keyboard changes
        // nothing.
        SoftKeyBoardListener.setListener(AddVisitShopActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                view_placeholder.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }


    /**
     * 请求分类
     */
    public void requestGetCategory() {
        // The result arrives in get_shop_area or get_shop_area_error.
        mPresenter.get_shop_area();
    }

    /**
     * 请求门店列表
     */
    public void requestGetStoreList(boolean isShowLoading) {
        if(isShowLoading){
            isxia = true;
            nuber = 1;
            showLoadingDialog("正在加载");
        }
        RequesShopListBean bean = new RequesShopListBean();
        bean.setSize("10");
        bean.setPage("" + nuber);
        bean.setAreaId(categId);
        bean.setUserId(userId);
        bean.setType(type);
        bean.setLevel(level);
        bean.setTag(tag);
        bean.setKeywords(keywords);
        bean.setBeginDate(startDate);
        bean.setEndDate(endDate);
        mPresenter.get_shop_list(bean);
    }

    /**
     * Called on every list or area result, error or tip, so the refresh header or load-more footer
     * never keeps spinning.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void get_shop_area(List<VisitShopAreaBean.DataBean> regionListData) {
        this.regionListData.addAll(regionListData);
        if (this.regionListData.isEmpty()) {
            get_shop_area_error();
            return;
        }
        // The first area is the default; an empty area list is handled like an area error above.
        categId = "" + this.regionListData.get(0).getId();
        select_category_id = categId;
        region.setArea_id(categId);
        region.notifyDataSetChanged();
        mSwipeLayout.autoRefresh();
    }

    @Override
    public void get_shop_area_error() {
        clearRefreshUi();
        if(shopListData.size()==0){
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void get_shop_list(List<VisitShopBean.DataBean> dataBeanList) {
        clearRefreshUi();
        if (nuber == 1) {
            shopListData.clear();
            shop.notifyDataSetChanged();
        }
        if(dataBeanList!=null){
            shopListData.addAll(dataBeanList);
        }
        //去重
        Set<String> getShopIds = new HashSet<>();
        for (VisitShopBean.DataBean data : shopListData) {
            getShopIds.add(data.getId());
        }
        //已选的补充进去
        if(deleteShopList!=null){
            for (VisitShopBean.DataBean data : deleteShopList) {
                if (!getShopIds.contains(data.getId())) {
                    shopListData.add(data);
                }
            }
        }

        if(shopListData!=null&&shopListData.size()>0){
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        }else{
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }

        // A full page of 10 or more means another page may exist; fewer, for example 7, turns off
        // load-more.
        if (dataBeanList != null && dataBeanList.size() >= 10) {
            mSwipeLayout.setNoMoreData(false);
        } else {
            mSwipeLayout.setNoMoreData(true);
        }

        // Only sets flags to true; rows not in the selection keep whatever flag they already
        // carry.
        for (int i = 0; i < selectShopListData.size(); i++) {
            String shopId = selectShopListData.get(i).getId();
            for (int j = 0; j < shopListData.size(); j++) {
                if(shopListData.get(j).getId().equals(shopId)){
                    shopListData.get(j).setSelect(true);
                    break;
                }
            }
        }

        shop.notifyDataSetChanged();
    }

    @Override
    public void get_shop_list_error() {
        clearRefreshUi();
        if (shopListData.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        } else {
            nuber--;
        }
    }

    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        clearRefreshUi();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_discount_shop;
    }

    /**
     * 线程回调消息
     */
    private static class MyHandler extends Handler {
        WeakReference<AddVisitShopActivity> mActivityReference;

        MyHandler(AddVisitShopActivity activity) {
            this.mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AddVisitShopActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * Runs on the main thread when a posted message fires. Both cases do nothing useful until the
     * area list has loaded, since the query needs its first id. The return value is always false
     * and MyHandler ignores it.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case REQUEST_CODE_CLEAR:
                //执行清空请求
                if (regionListData == null || regionListData.size() == 0) {
                    return false;
                }
                // Clear resets to page 1 and the remembered area. Existing rows stay until the
                // page 1 response replaces them. setText("") re-enters afterTextChanged, but
                // isClearSearch is already true and keywords empty, so no further clear is posted.
                keywords = "";
                nuber = 1;
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                categId = select_category_id;
                region.setArea_id(categId);
                region.notifyDataSetChanged();
                requestGetStoreList(false);
                break;
            case REQUEST_CODE_QUERY:
                if (regionListData == null || regionListData.size() == 0) {
                    toast("没有门店信息");
                } else {
                    //执行查询并取消清除请求
                    isClearSearch = false;
                    nuber = 1;
                    shopListData.clear();
                    shop.notifyDataSetChanged();
                    // A keyword search always runs in the first area; select_category_id is left
                    // alone so a later clear returns to the user's area.
                    categId = "" + regionListData.get(0).getId();
                    region.setArea_id(categId);
                    region.notifyDataSetChanged();
                    requestGetStoreList(false);
                }
                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1 && resultCode==1){
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(gpsUtils!=null){
            gpsUtils.stop();
            gpsUtils.destroyLocation();
        }
        if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
            mHandler.removeMessages(REQUEST_CODE_QUERY);
        }
        if (mHandler.hasMessages(REQUEST_CODE_CLEAR)) {
            mHandler.removeMessages(REQUEST_CODE_CLEAR);
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(null);
            mHandler = null;
        }
        if(shopListData!=null){
            shopListData.clear();
            shopListData = null;
        }
        if(regionListData!=null){
            regionListData.clear();
            regionListData = null;
        }
        SoftKeyBoardListener.removeGlobalOnLayoutListener();
    }
}
