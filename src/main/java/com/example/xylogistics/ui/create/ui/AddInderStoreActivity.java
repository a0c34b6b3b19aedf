/*
 * Lets the user pick a store from a paged list filtered by area and by a typed keyword, then
 * returns that store's fields to the calling activity. initData asks the presenter for the area
 * list. Its callback selects the first area and starts a pull-to-refresh, which loads page 1
 * through requestGetStoreList. Search text, area clicks, the clear button and load-more all change
 * the shared fields keywords, categId, nuber and isxia before requesting. The list callbacks then
 * read nuber and isxia to decide whether to replace or append rows and which animation to end.
 * Typing is debounced through MyHandler messages.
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

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.InderShopAdapter;
import com.example.xylogistics.adapter.RegionAdapter;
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

public class AddInderStoreActivity extends BaseTActivity<StorePresenter> implements StoreContract.View{

    /**
     * 清除搜索
     */
    private static final int REQUEST_CODE_CLEAR = 1003;
    /**
     * 按关键字搜索
     */
    private static final int REQUEST_CODE_QUERY = 1002;

    private LinearLayout img_back;
    private LinearLayout layout_empty;
    private Context context;

    private List<RegionListBean.ResultBean> regionListData;
    private ListView region_list;
    private RegionAdapter region;

    private List<ShopListBean.ResultBean> shopListData;
    private ListView shop_list;
    private InderShopAdapter shop;

    private EditText seek_nr;
    private RelativeLayout rl_clear;

    private SmartRefreshLayout mSwipeLayout;
    /**
     * Page counter sent as the request offset. It starts at 1, rises by one per load-more, and
     * drops back by one when a load-more fails while rows are shown.
     */
    private int nuber = 1;
    /**
     * True when the pending request came from pull-to-refresh or a full reload, false for
     * load-more; clearRefreshUi reads it to end the matching animation.
     */
    private boolean isxia = true;
    /**
     * Marks that the list is already back in the no-keyword state, so the text watcher does not
     * queue another clear while the box stays empty.
     */
    private boolean isClearSearch = false;
    private GPSUtils gpsUtils;
    private String shopId = "";
    private String categId = "";
    /**
     * Area id last chosen by the user or set by the area callback. The clear paths restore categId
     * from it, and categId is the id actually sent.
     */
    private String select_category_id = "";
    private String shopName;
    private String contactName ;
    private String contactTel ;
    private String address;
    /**
     * These values go unchanged into every list request. flag is replaced by the launching
     * intent's extra when that extra is present.
     */
    private String status = "0";
    private String flag = "0";
    private String currentGps = "";
    private String gpsState = "0";
    private String keywords = "";
    /**
     * Posting to this handler with a delay is what debounces typing; it also runs the clear
     * request.
     */
    MyHandler mHandler = new MyHandler(this);
    private Get2Api server;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_addstore;
    }

    @Override
    protected void initView(View view) {
        seek_nr = view.findViewById(R.id.seek_nr);//输入框
        rl_clear = view.findViewById(R.id.rl_clear);//清除输入
        region_list = view.findViewById(R.id.region_list);//自定义类目

        ViewCalculateUtil.setViewLinearLayoutParam(region_list,88, RelativeLayout.LayoutParams.MATCH_PARENT, false);

        shop_list = view.findViewById(R.id.shop_list);//门店列表

        layout_empty = view.findViewById(R.id.layout_empty);//门店为空显示页面

        mSwipeLayout = view.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-down resets to page 1 and hides the empty view before reloading. isxia is true, so
        // the header animation is the one that gets finished.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                requestGetStoreList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page; get_shop_list appends the rows because nuber is no
                // longer 1.
                isxia = false;
                nuber++;
                requestGetStoreList(false);
            }
        });

    }

    @Override
    protected void initData() {
        //设置statusbar颜色
        setStatusBarColor(this, getResources().getColor(R.color.white));
        context = this;
        tv_title.setText("客户列表");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // flag stays "0" when there are no extras or no such key. It is passed to both the
            // area request and the list request.
            flag = extras.getString("flag", "0");
        }

        gpsUtils = new GPSUtils(getApplication());
        gpsUtils.start();//启动定位服务

        shopListData = new ArrayList<>();
        shop = new InderShopAdapter(context, shopListData);
        shop_list.setAdapter(shop);

        regionListData = new ArrayList<>();
        region = new RegionAdapter(getApplication(), regionListData, categId);
        region.setArea_id("-1");
        region_list.setAdapter(region);

        // The store list is not requested here; it follows from the get_shop_area callback.
        requestGetCategory();
    }

    @Override
    protected void initEvent() {

        //输入关键字时延迟搜索，清空时恢复列表
        seek_nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Cancel any pending query or clear, then send the clear right away, so a late
                // keyword search cannot overwrite the reset list. A keyword still in use is always
                // cleared.
                if (TextUtils.isEmpty(s.toString()) && TextUtils.isEmpty(seek_nr.getText().toString())) {
                    // When isClearSearch is already true and keywords is empty, nothing is sent.
                    // This stops the setText("") calls in the clear paths from re-entering here
                    // and looping.
                    if (!isClearSearch || !TextUtils.isEmpty(keywords)) {
                        if (mHandler.hasMessages(REQUEST_CODE_CLEAR)) {
                            mHandler.removeMessages(REQUEST_CODE_CLEAR);
                        }
                        if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                            mHandler.removeMessages(REQUEST_CODE_QUERY);
                        }
                        mHandler.sendEmptyMessage(REQUEST_CODE_CLEAR);
                        isClearSearch = true;
                    }
                } else {
                    // Each keystroke replaces the pending query, so the search runs once, 1000 ms
                    // after the last change. Typing "a" and then "b" 300 ms later sends one query
                    // about 1300 ms after "a".
                    rl_clear.setVisibility(View.VISIBLE);
                    keywords = s.toString();
                    isClearSearch = false;
                    if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                        mHandler.removeMessages(REQUEST_CODE_QUERY);
                    }
                    mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                }
            }
        });

        //清除搜索
        rl_clear.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSoftInputWindow();//关闭软键盘
                    // isClearSearch is set and keywords emptied before setText(""), so the watcher
                    // sees a finished clear and queues nothing. The request below does the reload
                    // instead.
                    isClearSearch = true;
                    keywords = "";
                    seek_nr.setText("");

                    seek_nr.clearFocus();
                    rl_clear.setVisibility(View.GONE);
                    nuber = 1;

                    // Restores the user's remembered area rather than the first area, which a
                    // keyword query switches to.
                    categId = select_category_id;
                    region.setArea_id(categId);
                    region.notifyDataSetChanged();

                    requestGetStoreList(false);
                }
            }
        );

        //点击刷新页面
        layout_empty.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // Reloads page 1 without the loading dialog. The swipe layout becomes visible
                // again only when the result holds rows.
                nuber = 1;
                requestGetStoreList(false);
                }
            }
        );

        //地区点击事件
        region_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideSoftInputWindow();//关闭软键盘
                // Cancels any pending keyword query so it cannot switch the area back to the first
                // one after this click. The current keyword is still sent with the request.
                isClearSearch = true;
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }


                categId = regionListData.get(position).getId()+"";

                // Returns early only when the id is empty and equal to the stored selection, that
                // is, when both are empty.
                if (TextUtils.isEmpty(categId) && categId.equals(select_category_id)) {
                    return;
                }

                // Old rows are cleared at once, so the previous area's stores are not shown under
                // the loading dialog.
                shopListData.clear();
                shop.notifyDataSetChanged();
                nuber = 1;
                select_category_id = categId;
                region.setArea_id(select_category_id);
                region.notifyDataSetChanged();

                // Passing true shows the loading dialog and forces isxia to true and the page to
                // 1.
                requestGetStoreList(true);
            }
        });

        //门店点击事件
        shop_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns the tapped shop's fields to the caller as RESULT_OK extras; shopId is
                // turned into a String with +"".
                if (shopListData.size() <= 0) {return;}
                Intent intent  = new Intent();
                intent.putExtra("shopId",shopListData.get(position).getShopId()+"");
                intent.putExtra("shopName",shopListData.get(position).getShopName());
                intent.putExtra("shopContact",shopListData.get(position).getShopContact());
                intent.putExtra("shopTel",shopListData.get(position).getShopTel());
                intent.putExtra("shopAddress",shopListData.get(position).getShopAddress());

                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    public void requestGetCategory(){
        mPresenter.get_shop_area(flag);
    }

    /**
     * 拉取门店列表接口
     * @param isRefresh 是否刷新整个页面
     */
    public void requestGetStoreList(boolean isRefresh) {
        if (isRefresh) {
            isxia = true;
            nuber = 1;
            showLoadingDialog("正在加载");
        }
        RequestCustomerListBean req = new RequestCustomerListBean();
        // A limit of 10 matches the page size that get_shop_list uses to decide whether more pages
        // exist. The offset is the page counter, so the second load-more after a refresh sends
        // "3".
        req.setLimit("10");
        req.setOffset(nuber+"");
        req.setGpsState(gpsState);
        req.setAreaId(categId);
        req.setCurrentGps(currentGps);
        req.setFlag(flag);
        req.setStatus(status);
        req.setShopName(shopName);
        req.setContactName(contactName);
        req.setContactTel(contactTel);
        req.setAddress(address);
        req.setKeywords(keywords);
        mPresenter.get_shop_list(req);
    }

    /**
     * Ends whichever animation the last request started. It is called from every result and error
     * callback and from showTips.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void get_shop_area(List<RegionListBean.ResultBean> result) {
        // Appends the areas and makes the first one both the current and the remembered id.
        // autoRefresh then runs the refresh listener, which loads page 1. With an empty result,
        // categId keeps its old value and the refresh still runs.
        regionListData.addAll(result);
        if (!regionListData.isEmpty()) {
            categId =regionListData.get(0).getId()+"";
            select_category_id = categId;
            region.setArea_id(select_category_id);
            region.notifyDataSetChanged();
        }
        mSwipeLayout.autoRefresh();
    }

    @Override
    public void get_shop_area_error() {
        // When no shops are held, the list area is replaced by the empty view; tapping that view
        // retries only the store list.
        clearRefreshUi();
        if (shopListData.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void get_shop_list(List<ShopListBean.ResultBean> result) {
        clearRefreshUi();
        // When nuber is 1, old rows are dropped so a refresh replaces the list; later pages
        // append.
        if (nuber == 1) {
            shopListData.clear();
            shop.notifyDataSetChanged();
        }
        if (result != null) {
            shopListData.addAll(result);
        }
        shop.notifyDataSetChanged();

        if (shopListData != null && shopListData.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }

        // A page shorter than 10 rows, for example 7, or a null result switches load-more off.
        if (result == null || result.size() < 10) {
            mSwipeLayout.setNoMoreData(true);
        } else {
            mSwipeLayout.setNoMoreData(false);
        }


    }

    @Override
    public void get_shop_list_error() {
        clearRefreshUi();
        // After a failed load-more with rows already shown, nuber steps back so the next load-more
        // asks for the same page again.
        if (shopListData.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        } else {
            nuber--;
        }
    }

    @Override
    public void showTips(String msg) {
        // Also stops the refresh animation whenever a tip is shown.
        super.showTips(msg);
        clearRefreshUi();
    }

    /**
     * Runs the messages posted by MyHandler and returns false in every case.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case REQUEST_CODE_QUERY:
                // A query resets to page 1 and to the first area but leaves select_category_id
                // unchanged, so a later clear returns to the user's area. With no areas loaded it
                // only shows a toast.
                if (regionListData == null || regionListData.size() == 0) {
                    toast("没有门店信息");
                } else {
                    isClearSearch = false;
                    nuber = 1;
                    shopListData.clear();
                    shop.notifyDataSetChanged();
                    categId =regionListData.get(0).getId()+"";
                    region.setArea_id(categId);
                    region.notifyDataSetChanged();
                    requestGetStoreList(false);
                }
                break;
            case REQUEST_CODE_CLEAR:
                if (regionListData == null || regionListData.size() == 0) {
                // Without areas the clear is dropped, and keywords keeps its value.
                return false;
                }
                keywords = "";
                nuber = 1;
                // The watcher fired by this setText sees isClearSearch true and empty keywords, so
                // it does not queue a second clear.
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                categId = select_category_id;
                region.setArea_id(categId);
                region.notifyDataSetChanged();

                requestGetStoreList(false);

                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode 1 with resultCode 1 is handled: the returned data is passed on as
        // RESULT_OK and this screen closes too.
        if (requestCode == 1 && resultCode == 1) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gpsUtils != null) {
            gpsUtils.stop();//停止定位服务
            gpsUtils.destroyLocation();
        }
        // Pending messages are removed before the handler is dropped, so a queued query cannot
        // call into the destroyed activity.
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
        if (shopListData != null) {
            shopListData.clear();
            shopListData = null;
        }
        if (regionListData != null) {
            regionListData.clear();
            regionListData = null;
        }
    }

    /**
     * Holds the activity through a WeakReference so queued delayed messages do not keep it alive.
     * A message that arrives after the activity is collected is ignored.
     */
    private static class MyHandler extends Handler {
        WeakReference<AddInderStoreActivity> mActivityReference;

        MyHandler(AddInderStoreActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AddInderStoreActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }
}
