/*
 * Shows customer details for a date range passed in the intent, in one of two modes picked from a
 * wheel dialog. One mode is an expandable list grouped by street, where a street's shops load only
 * when its group is clicked; the other is a flat list of shops. Typed search text is stored and,
 * after a one-second debounce through MyHandler, triggers a reload; any non-empty text switches to
 * the flat shop list. The presenter answers through shopInfoStreetList, shopInfoStreetInfo or
 * getShopInfo, which refill the lists in place. initData uses the views bound in initView, and
 * initEvent uses the adapters that initData creates.
 */
package com.example.xylogistics.ui.home.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.home.adapter.ClientDetailAdapter;
import com.example.xylogistics.ui.home.adapter.ShopDetailAdapter;
import com.example.xylogistics.ui.home.bean.ShopInfoBean;
import com.example.xylogistics.ui.home.bean.StreeInfoBean;
import com.example.xylogistics.ui.home.contract.ClientDetailContract;
import com.example.xylogistics.ui.home.presenter.ClientDetailPresenter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情
 */
public class ClientDetailActivity extends BaseTActivity<ClientDetailPresenter> implements ClientDetailContract.View {

    private RelativeLayout rl_search;
    private LinearLayout ll_search_layout;
    private EditText et_seek;
    private RelativeLayout rl_cancel;
    private LinearLayout ll_address;
    private TextView tv_address;

    private SmartRefreshLayout swipe_container_street;
    private ExpandableListView streetListView;
    private ClientDetailAdapter clientDetailAdapter;

    private SmartRefreshLayout swipe_container_shop;
    private RecyclerView shopRecycleView;
    private ShopDetailAdapter shopDetailAdapter;
    private Context mContext;

    private List<StreeInfoBean> mStreeList;
    private List<ShopInfoBean.DataBean> mShopList;
    /**
     * Holds, for each group position, the street that was there when its shop request was sent, so
     * the reply can confirm the position still holds that street.
     */
    private final SparseArray<StreeInfoBean> mPendingStreets = new SparseArray<>();
    private String showAll;
    /**
     * Both dates are expected as three '/'-separated parts; every request splits them, so they
     * must be present in the intent extras.
     */
    private String endDate;
    private String startDate;
    /**
     * Search text; an empty value lets the debounce reload whichever mode is selected.
     */
    private String shopName = "";
    /**
     * Mode last picked in the wheel dialog; the debounce reads it only when the search text is
     * empty.
     */
    private String selectStr = "乡镇";

    private List<String> mOptionList;
    /**
     * The what code of the debounced search message; afterTextChanged keeps at most one queued.
     */
    private static final int EDIT_KEYWORD_CODE = 101;
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Runs one second after the last edit. Empty text reloads the mode in selectStr and clears the
     * list first, so old rows vanish during loading. Any other text forces the shop list, because
     * the street list request takes no name while the shop request passes shopName.
     */
    private void handleMessage(Message msg) {
        if (msg.what == EDIT_KEYWORD_CODE) {
            if (TextUtils.isEmpty(shopName)) {
                if ("乡镇".equals(selectStr)) {

                    swipe_container_shop.setVisibility(View.GONE);
                    swipe_container_street.setVisibility(View.VISIBLE);
                    mStreeList.clear();
                    clientDetailAdapter.notifyDataSetChanged();
                    requestGetStreeList(true);
                } else if ("门店".equals(selectStr)) {
                    swipe_container_shop.setVisibility(View.VISIBLE);
                    swipe_container_street.setVisibility(View.GONE);

                    mShopList.clear();
                    shopDetailAdapter.notifyDataSetChanged();
                    reqeustGetShopInfo(true);//请求某个门店
                }
            } else {
                swipe_container_shop.setVisibility(View.VISIBLE);
                swipe_container_street.setVisibility(View.GONE);

                mShopList.clear();
                shopDetailAdapter.notifyDataSetChanged();
                reqeustGetShopInfo(true);//请求某个门店
            }
        }
    }

    /**
     * Holds the activity weakly, so a queued debounce message does not keep a finished activity
     * alive; if the activity has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<ClientDetailActivity> mActivityReference;

        MyHandler(ClientDetailActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final ClientDetailActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    @Override
    protected void initView(View parentView) {

        rl_search = parentView.findViewById(R.id.rl_search);
        ll_search_layout = parentView.findViewById(R.id.ll_search_layout);
        et_seek = parentView.findViewById(R.id.et_seek);
        rl_cancel = parentView.findViewById(R.id.rl_clear);


        ll_address = parentView.findViewById(R.id.ll_address);
        tv_address = parentView.findViewById(R.id.tv_address);

        swipe_container_street = parentView.findViewById(R.id.swipe_container_street);
        swipe_container_street.setRefreshHeader(new ClassicsHeader(this));
        // Pull-to-refresh reloads without the loading dialog; the header spins until
        // clearRefreshUi runs on the next callback or tip.
        swipe_container_street.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestGetStreeList(false);
            }
        });
        streetListView = parentView.findViewById(R.id.streetListView);

        swipe_container_shop = parentView.findViewById(R.id.swipe_container_shop);
        swipe_container_shop.setRefreshHeader(new ClassicsHeader(this));
        // Refreshes the flat shop list with the current shopName filter.
        swipe_container_shop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reqeustGetShopInfo(false);
            }
        });
        shopRecycleView = parentView.findViewById(R.id.shopRecycleView);
    }

    @Override
    protected void initData() {
        mContext = this;
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        // Callers must supply startDate, endDate and showAll, because the street request at the
        // end of this method splits both dates.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            showAll = bundle.getString("showAll");
        }
        // These labels must match the strings compared in handleMessage and wheelViewSelect, or a
        // pick reloads nothing.
        mOptionList = new ArrayList<>();
        mOptionList.add("乡镇");
        mOptionList.add("门店");

        mStreeList = new ArrayList<>();
        // Later updates clear and refill these same list objects and then notify the adapters; the
        // fields are never reassigned.
        clientDetailAdapter = new ClientDetailAdapter(this, mStreeList);
        streetListView.setAdapter(clientDetailAdapter);

        mShopList = new ArrayList<>();
        shopRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        shopDetailAdapter = new ShopDetailAdapter(mContext, mShopList, R.layout.item_client_detail_chid_item);
        shopRecycleView.setAdapter(shopDetailAdapter);

        // Street mode is the first view shown, which matches the default value of selectStr.
        requestGetStreeList(true);
    }

    public void requestGetStreeList(boolean showDialog) {

        if (showDialog) {
            showLoadingDialog();
        }
        // 日期从 yyyy/MM/dd 转为 yyyy-MM-dd
        String start = startDate.split("/")[0] + "-" + startDate.split("/")[1] + "-" + startDate.split("/")[2];
        // Only the first three parts are kept, so a value like a/b/c/d becomes a-b-c.
        String end = endDate.split("/")[0] + "-" + endDate.split("/")[1] + "-" + endDate.split("/")[2];
        // The reply reaches shopInfoStreetList, which replaces the whole street list.
        mPresenter.shopInfoStreetList(start, end, showAll);
    }

    /**
     * Fetches the shops of one street group. The street now at that position is recorded so
     * shopInfoStreetInfo can reject a reply that has gone stale. A second click before the reply
     * overwrites the entry with the same street.
     */
    public void requestGetShopInfo(int position, String streeId) {
        String start = startDate.split("/")[0] + "-" + startDate.split("/")[1] + "-" + startDate.split("/")[2];
        String end = endDate.split("/")[0] + "-" + endDate.split("/")[1] + "-" + endDate.split("/")[2];
        mPendingStreets.put(position, mStreeList.get(position));
        // Page "1" and size "100000" are fixed strings, and the current search text is passed as
        // the shop name.
        mPresenter.shopInfoStreetInfo(position, start, end, "1", "100000", streeId, shopName, showAll);
    }

    /**
     * Loads the flat shop list filtered by shopName; its reply goes to getShopInfo.
     */
    public void reqeustGetShopInfo(boolean showDialog) {
        if (showDialog) {
            dimssLoadingDialog();
        }
        String start = startDate.split("/")[0] + "-" + startDate.split("/")[1] + "-" + startDate.split("/")[2];
        String end = endDate.split("/")[0] + "-" + endDate.split("/")[1] + "-" + endDate.split("/")[2];
        mPresenter.getShopInfo(start, end, "1", "100000", shopName, showAll);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // A click toggles the group, and it requests shops only while that street's shop list is
        // empty, so shops already loaded are reused on later clicks.
        clientDetailAdapter.setOnGroupItemClickListener(new ClientDetailAdapter.OnGroupItemClickListener() {
            @Override
            public void onGroupItemClick(int groupPosition) {
                if (streetListView.isGroupExpanded(groupPosition)) {
                    streetListView.collapseGroup(groupPosition);
                } else {
                    streetListView.expandGroup(groupPosition);
                }
                if (mStreeList.get(groupPosition).getShopList().size() == 0) {
                    requestGetShopInfo(groupPosition, mStreeList.get(groupPosition).getId());
                }
                clientDetailAdapter.notifyDataSetChanged();
            }
        });

        ll_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mOptionList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        // Each pick clears and reloads the chosen list even if the mode did not
                        // change; the search text is kept.
                        if ("乡镇".equals(str)) {

                            swipe_container_shop.setVisibility(View.GONE);
                            swipe_container_street.setVisibility(View.VISIBLE);
                            mStreeList.clear();
                            clientDetailAdapter.notifyDataSetChanged();
                            requestGetStreeList(true);
                        } else if ("门店".equals(str)) {
                            swipe_container_shop.setVisibility(View.VISIBLE);
                            swipe_container_street.setVisibility(View.GONE);

                            mShopList.clear();
                            shopDetailAdapter.notifyDataSetChanged();
                            reqeustGetShopInfo(true);//请求某个门店
                        }
                        // Saved after the reload starts, so later debounces with empty text reload
                        // this mode.
                        selectStr = str;
                        tv_address.setText(str);
                    }
                });
                wheelViewDialog.show();
            }
        });
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_search_layout.setVisibility(View.VISIBLE);
            }
        });
        // Setting the text to empty fires afterTextChanged, which schedules a debounced reload of
        // the selected mode.
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_search_layout.setVisibility(View.GONE);
                hideSoftInputWindow();
                shopName = "";
                et_seek.setText("");
            }
        });
        et_seek.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change cancels the pending message and queues a new one, so only a
                // one-second pause triggers a reload. For example, three letters typed 300 ms
                // apart send one request, one second after the third.
                shopName = s.toString();
                if (mHandler.hasMessages(EDIT_KEYWORD_CODE)) {
                    mHandler.removeMessages(EDIT_KEYWORD_CODE);
                }
                mHandler.sendEmptyMessageDelayed(EDIT_KEYWORD_CODE, 1000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_detail;
    }

    @Override
    public void shopInfoStreetList(List<StreeInfoBean> streeInfoList) {
        clearRefreshUi();
        if (null != streeInfoList) {
            mStreeList.clear();
            mStreeList.addAll(streeInfoList);
            clientDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void shopInfoStreetInfo(int index, ShopInfoBean shopInfoBean) {
        clearRefreshUi();
        // index is the group position captured when the request was sent. If the list was cleared
        // or reloaded since, the street requested is no longer at that position and the reply is dropped.
        StreeInfoBean streeInfoBean = mPendingStreets.get(index);
        // The entry is removed before the checks, so each recorded request is applied at most
        // once.
        mPendingStreets.remove(index);
        if (null == streeInfoBean || index < 0 || index >= mStreeList.size()
                || mStreeList.get(index) != streeInfoBean) {
            return;
        }
        // Shops are added only into an empty list, so a second reply for a street that is already
        // filled is ignored rather than duplicated.
        if (null != streeInfoBean.getShopList()) {
            if (streeInfoBean.getShopList().size() == 0) {
                streeInfoBean.getShopList().addAll(shopInfoBean.getData());
                clientDetailAdapter.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void getShopInfo(ShopInfoBean shopInfoBean) {
        clearRefreshUi();
        if (null != shopInfoBean.getData()) {
            mShopList.clear();
            mShopList.addAll(shopInfoBean.getData());
            shopDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTips(String msg) {
        // Error tips also stop both refresh headers, so a failed pull-to-refresh does not keep
        // spinning.
        super.showTips(msg);
        clearRefreshUi();
    }

    /**
     * Both headers are stopped because the callbacks do not say which list started the refresh.
     */
    private void clearRefreshUi() {
        swipe_container_shop.finishRefresh(true);
        swipe_container_street.finishRefresh(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending debounce is dropped, so no reload is requested after the activity is
        // destroyed.
        if (mHandler.hasMessages(EDIT_KEYWORD_CODE)) {
            mHandler.removeMessages(EDIT_KEYWORD_CODE);
        }
    }
}
