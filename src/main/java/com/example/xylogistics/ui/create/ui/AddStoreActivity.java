/*
 * Lets the user pick a customer store. It loads the list of areas first, then pages through the
 * stores of the selected area, and hands the tapped store back to the caller as the activity
 * result. initData asks the presenter for areas; get_shop_area stores them and calls autoRefresh,
 * whose refresh listener calls requestGetStoreList, and the presenter answers through
 * get_shop_list or the error callbacks. The page number nuber, the area id categId and keywords
 * are shared state read by each request, and refresh, load-more, search, area taps and clearing
 * each reset them first. Typing in the search box is debounced by one second through a Handler.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.RegionAdapter;
import com.example.xylogistics.adapter.ShopAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.ui.create.bean.RegionListBean;
import com.example.xylogistics.ui.create.bean.ShopListBean;
import com.example.xylogistics.ui.create.contract.StoreContract;
import com.example.xylogistics.ui.create.presenter.StorePresenter;
import com.example.xylogistics.ui.use.bean.RequestCustomerListBean;
import com.example.xylogistics.util.ViewCalculateUtil;
import com.example.xylogistiics.GPS.GPSUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddStoreActivity extends BaseTActivity<StorePresenter> implements StoreContract.View{

    private LinearLayout img_back;
    private EditText seek_nr;
    private RelativeLayout rl_clear;

    private ListView region_list;// 分区
    private RegionAdapter region;//分区列表
    private List<RegionListBean.ResultBean> regionListData;// 分区数据list

    private ListView shop_list;
    private ShopAdapter shop;
    private List<ShopListBean.ResultBean> shopListData;

    private Get2Api server;
    private boolean isClearSearch=false;
    private GPSUtils gpsUtils;
    private LinearLayout layout_empty;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * Page number of the store list, sent as the request offset; it starts at 1, load-more
     * increments it and each fresh query sets it back to 1.
     */
    private int nuber =1;
    /**
     * True when the pending request is a pull-to-refresh or a fresh load, false for load-more;
     * clearRefreshUi uses it to finish the matching indicator.
     */
    private boolean isxia= true;
    private Context context;
    private String shopId="";
    /**
     * Area id sent with the next store request; an empty value becomes "0" in requestGetStoreList.
     */
    private String categId ="";
    /**
     * Area id last chosen by a tap or by the initial area load; a tap on this same area is
     * ignored, and clearing the search restores categId to it.
     */
    private String select_category_id ="";
    private int orderType;

    /**
     * Index into regionListData of the chosen area; it stays 0 until the user taps an area, so the
     * first area is used after loading.
     */
    private int selectRegion =0;

    private String status="0";//门店状态
    private String flag ="0";
    private String currentGps = "";//当前定位信息
    private String gpsState = "0";

    private String shopName;//门店名称
    private String contactName;//联系人姓名
    private String contactTel;//联系人手机号
    private String address;//门店详细地址
    private String keywords="";
    MyHandler mHandler = new MyHandler(this);

    /**
     * Holds the activity only through a WeakReference, so a delayed search message still queued
     * does not keep a closed activity in memory; messages that arrive after it is collected are
     * dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<AddStoreActivity> mActivityReference;

        MyHandler(AddStoreActivity activity) {
            this.mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            final AddStoreActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;
    /**
     * Runs the debounced search. A query clears the shown stores, returns to page 1 and requests
     * the selected area again; requestGetStoreList then swaps in the first area while keywords is
     * non-empty. The clear code empties the keyword and reloads select_category_id. Both do
     * nothing until areas have loaded, because categId is read from regionListData.
     */
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case REQUEST_CODE_QUERY:
                if(regionListData==null||regionListData.size()==0){
                    toast("没有门店信息");
                    break;
                }
                isClearSearch =false;
                nuber =1;

                // Clearing here makes the old stores disappear at once instead of staying on
                // screen until the response arrives.
                shopListData.clear();
                shop.notifyDataSetChanged();
                categId = regionListData.get(selectRegion).getId() +"";
                region.setArea_id(categId);
                region.notifyDataSetChanged();
                requestGetStoreList(false);
                break;
            case REQUEST_CODE_CLEAR://清理搜索框
                if(regionListData==null||regionListData.size()==0){
                    break;
                }
                keywords="";
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                categId =select_category_id;
                region.setArea_id(categId);
                region.notifyDataSetChanged();
                requestGetStoreList(false);
                break;
        }
        return false;
    }
    protected int getLayoutId(){
        return R.layout.activity_addstore;
    }
    protected void initView(View rootView) {
        seek_nr = rootView.findViewById(R.id.seek_nr);
        rl_clear = rootView.findViewById(R.id.rl_clear);
        region_list = (ListView) rootView.findViewById(R.id.region_list);
        ViewCalculateUtil.setViewLinearLayoutParam(region_list,88, ViewGroup.LayoutParams.MATCH_PARENT,false);

        shop_list= rootView.findViewById(R.id.shop_list);
        layout_empty = rootView.findViewById(R.id.layout_empty);
        mSwipeLayout = rootView.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));//设置刷新头
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));//设置加载底部
        // Pull-to-refresh restarts from page 1, so get_shop_list replaces the list instead of
        // appending.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isxia = true;
                nuber =1;
                layout_empty.setVisibility(View.GONE);
                requestGetStoreList(false);
            }
        });
        // Load-more asks for the next page; if that request fails, get_shop_list_error steps nuber
        // back so the same page is retried.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia= false;
                nuber +=1;
                requestGetStoreList(false);
            }
        });
    }
    @Override
    protected void initData() {
        setStatusBarColor(this, getResources().getColor(R.color.white));
        context =this;
        tv_title.setText("客户列表");
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        // flag is forwarded unchanged with the area request and with each store request; the
        // defaults are "0" and 0 when the extras are missing.
        if (b != null) {
            flag = b.getString("flag","0");
            orderType = b.getInt("orderType",0);
        }
        gpsUtils = new GPSUtils(getApplication());
        gpsUtils.start();

        shopListData = new ArrayList<>();
        shop = new ShopAdapter(context, shopListData);
        shop.setOrderType(orderType);
        shop_list.setAdapter(shop);

        // The region adapter starts with "-1" as its area id before any area is loaded;
        // get_shop_area replaces it with the real area.
        regionListData = new ArrayList<>();
        region= new RegionAdapter(getApplication(), regionListData, categId);
        region.setArea_id("-1");
        region_list.setAdapter(region);
        requestGetCategory();
    }
    protected void initEvent() {
        seek_nr.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            // Each edit restarts a one-second timer: a pending REQUEST_CODE_QUERY is removed and a
            // new one posted. Typing "abc" quickly therefore sends one search for "abc" rather
            // than three. The clear button is shown even when the text becomes empty.
            public void afterTextChanged(Editable s) {
                String quertString = s.toString();
                rl_clear.setVisibility(View.VISIBLE);
                keywords = s.toString();
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) mHandler.removeMessages(REQUEST_CODE_QUERY);
                mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
            }
        });
        // Clearing goes back to page 1 and reloads the area last picked, held in
        // select_category_id, replacing the first-area choice that a keyword search forced.
        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputWindow();
                isClearSearch =true;
                keywords="";
                seek_nr.setText("");
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE);
                nuber =1;
                categId =select_category_id;
                region.setArea_id(categId);
                region.notifyDataSetChanged();
                requestGetStoreList(false);
            }
        });
        //当前无数据(网络异常,访问后台异常)时点击重新加载
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no areas loaded the store list cannot be requested, so the retry goes back
                // to loading areas; otherwise it reloads page 1 of the current area.
                nuber =1;
                if(regionListData.size()==0){
                    mSwipeLayout.setVisibility(View.VISIBLE);
                    layout_empty.setVisibility(View.GONE);
                    requestGetCategory();
                    return;
                }
                requestGetStoreList(false);
            }
        });
        //点击不同的分区显示不同的商户
        region_list.setOnItemClickListener((parent, view, position, id) -> {
            hideSoftInputWindow();
            isClearSearch =true;
            // A pending debounced search is cancelled so it cannot overwrite the area just tapped.
            if (mHandler.hasMessages(REQUEST_CODE_QUERY)) mHandler.removeMessages(REQUEST_CODE_QUERY);
            selectRegion =position;
            categId = regionListData.get(position).getId()+"";
            // Tapping the area that is already selected does nothing; select_category_id is the
            // comparison point, so the same id does not trigger a second load.
            if(categId.equals(select_category_id)){
                return;
            }
            shopListData.clear();
            shop.notifyDataSetChanged();

            nuber =1;
            select_category_id = categId;
            region.setArea_id(categId);
            region.notifyDataSetChanged();

            // Passing true shows the loading dialog and resets to page 1 as a fresh load.
            requestGetStoreList(true);
        });
        // Returns the tapped store's fields to the caller as RESULT_OK extras and closes the
        // activity; the size check ignores a tap that arrives while the list is empty.
        shop_list.setOnItemClickListener((parent, view, position, id) -> {
            if(shopListData.size()<=0){
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("shopId",shopListData.get(position).getShopId()+"");
            intent.putExtra("shopName",shopListData.get(position).getShopName());
            intent.putExtra("shopContact",shopListData.get(position).getShopContact());
            intent.putExtra("shopTel",shopListData.get(position).getShopTel());
            intent.putExtra("shopAddress",shopListData.get(position).getShopAddress());
            intent.putExtra("shopLevel",shopListData.get(position).getShopLevel());
            intent.putExtra("shopCredit",shopListData.get(position).getShopCredit());
            intent.putExtra("shopImprest",shopListData.get(position).getShopImprest());

            setResult(RESULT_OK,intent);
            finish();
        });
    }
    //获取商户区域列表
    public void requestGetCategory() {
        mPresenter.get_shop_area(flag);
    }
    /**
     * Builds one page request with limit 10 and offset nuber, so the offset is a page number and
     * not a row count: page 3 sends offset "3". With isProgressShow the request becomes a fresh
     * first page, and isxia is set so that the refresh indicator, not the load-more one, is
     * finished.
     */
    public void requestGetStoreList(boolean  isProgressShow) {
        if(TextUtils.isEmpty(categId)){
            categId ="0";
        }
        if (isProgressShow) {
            isxia =true;
            nuber =1;
            showLoadingDialog("正在加载");// 请求门店数据加载
        }
        // A keyword search always uses the first region's id, when any region is loaded.
        if(!TextUtils.isEmpty(keywords) && regionListData.size()>0){
            categId = regionListData.get(0).getId()+"";
            region.setArea_id(categId);
        }
        RequestCustomerListBean bean = new RequestCustomerListBean();
        bean.setLimit("10");
        bean.setOffset(nuber +"");
        bean.setGpsState(gpsState);
        bean.setAreaId(categId);
        bean.setCurrentGps(currentGps);
        bean.setFlag(flag);
        bean.setStatus(status);
        bean.setShopName(shopName);
        bean.setContactName(contactName);
        bean.setContactTel(contactTel);
        bean.setAddress(address);
        bean.setKeywords(keywords);
        mPresenter.get_shop_list(bean);
    }
    //根据网络请求结果处理刷新事件
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }
    //商户区域列表请求成功
    public void get_shop_area(List<RegionListBean.ResultBean> data){
        regionListData.addAll(data);
        if(regionListData.size()>0){
            categId =regionListData.get(selectRegion).getId()+"";
            select_category_id = categId;
            region.setArea_id(categId);
            region.notifyDataSetChanged();
            mSwipeLayout.autoRefresh();

        }
    }
    //商户区域列表请求失败
    public void get_shop_area_error(){
        // The empty layout appears only when no store is on screen; tapping it retries through the
        // layout_empty listener.
        clearRefreshUi();
        if(shopListData.size()==0){
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
    }
    //根据商户区域请求商户列表成功处理流程
    public void get_shop_list(List<ShopListBean.ResultBean> data){
        clearRefreshUi();
        if (nuber == 1) {
            shopListData.clear();
            shop.notifyDataSetChanged();
        }
        if (data != null) {
            shopListData.addAll(data);
        }
        shop.notifyDataSetChanged();
        if (shopListData != null && shopListData.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
        if (data == null || data.size() < 10) {
            mSwipeLayout.setNoMoreData(true);
        } else {
            mSwipeLayout.setNoMoreData(false);
        }
    }
    /**
     * When stores are already shown, nuber is stepped back to undo the load-more increment: a
     * failure on page 3 returns nuber to 2, so the next load-more asks for page 3 again.
     */
    public void get_shop_list_error(){
        clearRefreshUi();
        if (shopListData.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        } else {
            nuber--;
        }
    }
    /**
     * Shows the message through the base class and also finishes the refresh or load-more
     * indicator.
     */
    public void showTips(String tips) {
        super.showTips(tips);
        clearRefreshUi();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1 && resultCode==1){
            setResult(RESULT_OK,data);
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(gpsUtils != null){
            gpsUtils.stop();
            gpsUtils.destroyLocation();
        }
        if (mHandler.hasMessages(REQUEST_CODE_QUERY))
            mHandler.removeMessages(REQUEST_CODE_QUERY);
        if (mHandler.hasMessages(REQUEST_CODE_CLEAR))
            mHandler.removeMessages(REQUEST_CODE_CLEAR);
        if (mHandler != null) {
            mHandler.removeCallbacks(null);
            mHandler = null;
        }
        if (shopListData != null) {
            shopListData.clear();
            shopListData = null;
        }
        if (regionListData != null) {
            regionListData.clear();
            regionListData = null;
        }
    }
}
