/*
 * Shows customer detail for a date range in two modes picked from a wheel dialog. In "乡镇" mode an
 * expandable list loads each group's shops lazily on first click. In "门店" mode a flat shop list is
 * filtered by the search text. Slash-separated dates from the intent extras are rewritten with
 * dashes before every presenter call, and the presenter answers through the View callbacks, each
 * of which ends both pull-to-refresh animations. Search typing is debounced through a
 * weak-reference Handler, and mPendingStreets ties each lazy shop request to the group that was
 * clicked.
 */
package com.example.xylogistics.ui.homePage.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.homePage.adapter.ClientDetailAdapter;
import com.example.xylogistics.ui.homePage.adapter.ShopDetailAdapter;
import com.example.xylogistics.ui.homePage.bean.ShopInfoBean;
import com.example.xylogistics.ui.homePage.bean.StreeInfoBean;
import com.example.xylogistics.ui.homePage.contract.ClientDetailContract;
import com.example.xylogistics.ui.homePage.presenter.ClientDetailPresenter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientDetailActivity extends BaseTActivity<ClientDetailPresenter> implements ClientDetailContract.View {
    /**
     * What identifies the debounced search message; it is posted from afterTextChanged and cleared
     * again in onDestroy.
     */
    private static final int EDIT_KEYWORD_CODE = 101;

    private TextView tv_address;
    private LinearLayout ll_address;
    /**
     * Choices for the wheel dialog, filled in initData; the labels must match the strings compared
     * in handleMessage and wheelViewSelect.
     */
    private List<String> mOptionList;

    private Context mContext;
    private ExpandableListView streetListView;

    private ClientDetailAdapter clientDetailAdapter;
    private RecyclerView shopRecycleView;
    private ShopDetailAdapter shopDetailAdapter;

    private SmartRefreshLayout swipe_container_street;
    private SmartRefreshLayout swipe_container_shop;
    /**
     * Both lists are owned by this activity and shared with their adapters, so they are changed in
     * place and never reassigned.
     */
    private List<StreeInfoBean> mStreeList;
    private List<ShopInfoBean.DataBean> mShopList;
    /**
     * The town each pending shop request was started for, keyed by the clicked position.
     */
    private Map<Integer, StreeInfoBean> mPendingStreets = new HashMap<>();

    /**
     * startDate and endDate must arrive in the extras with at least three '/'-separated parts,
     * because every request indexes split("/")[2].
     */
    private String startDate;
    private String endDate;
    private String showAll;

    private RelativeLayout rl_search;
    private LinearLayout ll_search_layout;
    private EditText et_seek;
    private RelativeLayout rl_cancel;
    /**
     * Current search text, passed as the shop-name filter; it stays empty until the user types
     * something.
     */
    private String shopName = "";


    /**
     * The mode the user last picked, which tells handleMessage which list to reload when the
     * search box is empty.
     */
    private String selectStr = "乡镇";

    private MyHandler mHandler = new MyHandler(this);

    /**
     * Static and holding only a WeakReference, so a delayed message cannot keep a finished
     * activity alive; messages that arrive after the activity is collected are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<ClientDetailActivity> mActivityReference;

        MyHandler(ClientDetailActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ClientDetailActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * With an empty search, the current mode is reloaded. Any text forces the shop list, because
     * only the shop requests carry shopName, and selectStr and the label are left unchanged.
     */
    private void handleMessage(Message msg) {
        switch (msg.what) {
            case EDIT_KEYWORD_CODE:
                if (TextUtils.isEmpty(shopName)) {
                    if ("乡镇".equals(selectStr)) {
                        swipe_container_shop.setVisibility(View.GONE);
                        swipe_container_street.setVisibility(View.VISIBLE);
                        // Clearing the list before the request removes stale rows while the reload
                        // is in flight.
                        mStreeList.clear();
                        clientDetailAdapter.notifyDataSetChanged();
                        requestGetStreeList(true);
                    } else if ("门店".equals(selectStr)) {
                        swipe_container_shop.setVisibility(View.VISIBLE);
                        swipe_container_street.setVisibility(View.GONE);
                        mShopList.clear();
                        shopDetailAdapter.notifyDataSetChanged();
                        reqeustGetShopInfo(true);
                    }
                } else {
                    swipe_container_shop.setVisibility(View.VISIBLE);
                    swipe_container_street.setVisibility(View.GONE);
                    mShopList.clear();
                    shopDetailAdapter.notifyDataSetChanged();
                    reqeustGetShopInfo(true);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_detail;
    }

    @Override
    protected void initView(View contentView) {
        rl_search = (RelativeLayout) contentView.findViewById(R.id.rl_search);
        ll_search_layout = (LinearLayout) contentView.findViewById(R.id.ll_search_layout);
        et_seek = (EditText) contentView.findViewById(R.id.et_seek);
        rl_cancel = (RelativeLayout) contentView.findViewById(R.id.rl_clear);

        ll_address = (LinearLayout) contentView.findViewById(R.id.ll_address);
        tv_address = (TextView) contentView.findViewById(R.id.tv_address);


        swipe_container_street = (SmartRefreshLayout) contentView.findViewById(R.id.swipe_container_street);
        // Each refresh layout gets its own header instance, since one header view cannot sit in
        // two parents.
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        swipe_container_street.setRefreshHeader(classicsHeader);
        swipe_container_street.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull refresh passes false, so the loading dialog does not cover the refresh
                // animation.
                requestGetStreeList(false);
            }
        });

        streetListView = (ExpandableListView) contentView.findViewById(R.id.streetListView);


        swipe_container_shop = (SmartRefreshLayout) contentView.findViewById(R.id.swipe_container_shop);
        ClassicsHeader classicsHeader1 = new ClassicsHeader(this);
        swipe_container_shop.setRefreshHeader(classicsHeader1);
        swipe_container_shop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reqeustGetShopInfo(false);
            }
        });

        shopRecycleView = (RecyclerView) contentView.findViewById(R.id.shopRecycleView);


    }

    @Override
    protected void initData() {
        mContext = this;
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            startDate = extras.getString("startDate");
            endDate = extras.getString("endDate");
            showAll = extras.getString("showAll");
        }

        mOptionList = new ArrayList<>();
        mOptionList.add("乡镇");
        mOptionList.add("门店");
        mStreeList = new ArrayList<>();
        // The adapter reads mStreeList directly, which is why later code only clears and refills
        // it.
        clientDetailAdapter = new ClientDetailAdapter(this, mStreeList);
        streetListView.setAdapter(clientDetailAdapter);


        mShopList = new ArrayList<>();
        shopRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        shopDetailAdapter = new ShopDetailAdapter(mContext, mShopList, R.layout.item_client_detail_chid_item);
        shopRecycleView.setAdapter(shopDetailAdapter);

        // The first load matches the initial selectStr value of "乡镇".
        requestGetStreeList(true);
    }

    public void requestGetStreeList(boolean isShow) {
        if (isShow)
            showLoadingDialog();
        // The date is rebuilt part by part, so "1/2/3" becomes "1-2-3" and any fourth part is
        // dropped.
        String start_date = startDate.split("/")[0] + "-" + startDate.split("/")[1] + "-" + startDate.split("/")[2];
        String end_date = endDate.split("/")[0] + "-" + endDate.split("/")[1] + "-" + endDate.split("/")[2];
        mPresenter.shopInfoStreetList(start_date, end_date, showAll);
    }

    /**
     * Loads the shops of one group as a single page of up to 100000 rows. pos is echoed back to
     * shopInfoStreetInfo so the reply can be matched, and no loading dialog is shown.
     */
    public void requestGetShopInfo(int pos, String typeid) {
        String start_date = startDate.split("/")[0] + "-" + startDate.split("/")[1] + "-" + startDate.split("/")[2];
        String end_date = endDate.split("/")[0] + "-" + endDate.split("/")[1] + "-" + endDate.split("/")[2];
        mPresenter.shopInfoStreetInfo(pos, start_date, end_date, "1", "100000", typeid, shopName, showAll);
    }

    /**
     * Loads the flat shop list filtered by shopName, as one page of up to 100000 rows.
     */
    public void reqeustGetShopInfo(boolean isShow) {
        if (isShow)
            dimssLoadingDialog();
        String start_date = startDate.split("/")[0] + "-" + startDate.split("/")[1] + "-" + startDate.split("/")[2];
        String end_date = endDate.split("/")[0] + "-" + endDate.split("/")[1] + "-" + endDate.split("/")[2];
        mPresenter.getShopInfo(start_date, end_date, "1", "100000", shopName, showAll);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        clientDetailAdapter.setOnGroupItemClickListener(new ClientDetailAdapter.OnGroupItemClickListener() {
            @Override
            public void onGroupItemClick(int position) {
                // Clicking toggles the group, so the same click both opens it and, on first open,
                // triggers the lazy load.
                if (streetListView.isGroupExpanded(position))
                    streetListView.collapseGroup(position);
                else
                    streetListView.expandGroup(position);


                // Shops are requested only while the group's list is empty. A group whose reply
                // held no shops therefore asks again on its next click.
                if (mStreeList.get(position).getShopList().size() == 0) {
                    // The group object is recorded under its position. If a second click arrives
                    // before the reply, it overwrites the same key, and the later reply then finds
                    // no entry and is ignored.
                    mPendingStreets.put(position, mStreeList.get(position));
                    requestGetShopInfo(position, mStreeList.get(position).getId());
                }
                clientDetailAdapter.notifyDataSetChanged();
            }
        });

        ll_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mOptionList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String name) {
                        if ("乡镇".equals(name)) {
                            swipe_container_shop.setVisibility(View.GONE);
                            swipe_container_street.setVisibility(View.VISIBLE);
                            mStreeList.clear();
                            clientDetailAdapter.notifyDataSetChanged();
                            requestGetStreeList(true);
                        } else if ("门店".equals(name)) {
                            swipe_container_shop.setVisibility(View.VISIBLE);
                            swipe_container_street.setVisibility(View.GONE);
                            mShopList.clear();
                            shopDetailAdapter.notifyDataSetChanged();
                            reqeustGetShopInfo(true);
                        }
                        // selectStr is set after the reload starts, so later debounced searches
                        // reload this mode.
                        selectStr = name;
                        tv_address.setText(name);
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
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which schedules a reload with an empty
                // name and brings back the list for the current mode.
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
                shopName = s.toString();
                // Each edit cancels the pending message and reposts it for one second later. For
                // example, typing three characters half a second apart sends a single request, one
                // second after the last one.
                if (mHandler.hasMessages(EDIT_KEYWORD_CODE)) {
                    mHandler.removeMessages(EDIT_KEYWORD_CODE);
                }
                mHandler.sendEmptyMessageDelayed(EDIT_KEYWORD_CODE, 1000);
            }
        });

    }


    @Override
    public void shopInfoStreetList(List<StreeInfoBean> mList) {
        // Both animations are ended even though only one layout is visible at a time.
        clearRefreshUi();
        // A null list leaves the previous rows in place.
        if (mList != null) {
            mStreeList.clear();
            mStreeList.addAll(mList);
            clientDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void shopInfoStreetInfo(int pos, ShopInfoBean bean) {
        clearRefreshUi();
        // pos comes from the click that started the request; the town recorded for it is used,
        // so a reload of the street list in between does not shift the shops to another town.
        StreeInfoBean streeInfoBean = mPendingStreets.remove(pos);
        // An unknown or already-answered position is ignored.
        if (streeInfoBean == null)
            return;
        // Rows are added only to a still-empty list, so the group is never filled twice.
        if (streeInfoBean.getShopList() != null)
            if (streeInfoBean.getShopList().size() == 0) {
                streeInfoBean.getShopList().addAll(bean.getData());
                clientDetailAdapter.notifyDataSetChanged();
            }

    }

    @Override
    public void getShopInfo(ShopInfoBean bean) {
        clearRefreshUi();
        // Null data keeps the previous shop rows on screen.
        if (bean.getData() != null) {
            mShopList.clear();
            mShopList.addAll(bean.getData());
            shopDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        // Errors also stop any running refresh animation, so the header does not spin forever.
        clearRefreshUi();
    }

    private void clearRefreshUi() {
        swipe_container_shop.finishRefresh(true);
        swipe_container_street.finishRefresh(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the pending search message prevents a reload from being triggered after the
        // screen is gone.
        if (mHandler.hasMessages(EDIT_KEYWORD_CODE)) {
            mHandler.removeMessages(EDIT_KEYWORD_CODE);
        }
    }
}
