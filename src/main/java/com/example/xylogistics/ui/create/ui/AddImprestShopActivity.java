/*
 * Lets the user pick a customer shop from a paged list filtered by area and an optional keyword,
 * and returns the chosen shop's id, name, contact, phone and address to the caller with RESULT_OK.
 * On start the presenter loads the areas. The first area is then selected and its first page is
 * loaded through the refresh layout. Area taps, the debounced search box and the clear button each
 * reset to page 1 and call requestGetStoreList, whose results come back through get_shop_list or
 * get_shop_list_error. The fields nuber, isxia, categId, select_category_id and keywords are
 * shared by every request path, and search and clear run as messages on a handler that holds the
 * activity weakly.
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
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.ui.create.adapter.ImprestRegionAdapter;
import com.example.xylogistics.ui.create.adapter.ImprestShopAdapter;
import com.example.xylogistics.ui.create.bean.RequesShopListBean;
import com.example.xylogistics.ui.create.bean.VisitShopAreaBean;
import com.example.xylogistics.ui.create.bean.VisitShopBean;
import com.example.xylogistics.ui.create.contract.VisitShopContract;
import com.example.xylogistics.ui.create.presenter.AddVisitShopPresenter;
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

public class AddImprestShopActivity extends BaseTActivity<AddVisitShopPresenter> implements VisitShopContract.View {
    /**
     * Handler message codes: QUERY runs a keyword search 1000 ms after the last edit, and CLEAR
     * reloads the selected area with no keyword.
     */
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;
    private LinearLayout img_back, layout_empty;
    private ListView region_list, shop_list;
    private SmartRefreshLayout mSwipeLayout;
    private Get2Api server;
    /**
     * Page number sent with each shop request, starting at 1. Load-more adds one, and a failed
     * request made while rows are shown subtracts one.
     */
    private int nuber = 1;
    /**
     * True when the pending request is a refresh or a reset to page 1, false for load-more.
     * clearRefreshUi uses it to end the matching animation.
     */
    private boolean isxia = true;

    private List<VisitShopBean.DataBean> shopListData;
    private List<VisitShopAreaBean.DataBean> regionListData;
    private ImprestShopAdapter shop;
    private ImprestRegionAdapter region;
    private RelativeLayout rl_clear;
    private EditText seek_nr;
    private boolean isClearSearch = false;
    private String shopId = "";
    private String shopName;
    private String contactName;
    private String contactTel;
    private String address;
    private GPSUtils gpsUtils;
    /**
     * Area id sent in the next shop request. During a keyword search it is the first area, so it
     * can differ from select_category_id.
     */
    private String categId = "";

    /**
     * Area the user last chose in the region list. Both the clear button and CLEAR restore categId
     * from it.
     */
    private String select_category_id = "";
    private String status = "0";
    private String flag = "0";
    private Context context;
    private String currentGps = "";
    private String gpsState = "0";
    private int orderType;
    /**
     * Schedules the debounced search and the clear request. It is nulled in onDestroy.
     */
    MyHandler mHandler = new MyHandler(this);
    /**
     * Keyword sent with every shop request; an empty string applies no keyword filter.
     */
    private String keywords = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addstore;
    }

    @Override
    protected void initView(View view) {
        seek_nr = view.findViewById(R.id.seek_nr);
        rl_clear = view.findViewById(R.id.rl_clear);
        region_list = view.findViewById(R.id.region_list);
        ViewCalculateUtil.setViewLinearLayoutParam(region_list, 88, -1, false);
        shop_list = view.findViewById(R.id.shop_list);
        layout_empty = view.findViewById(R.id.layout_empty);
        mSwipeLayout = view.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1. get_shop_list clears the old rows when nuber is
                // 1.
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(View.GONE);
                requestGetStoreList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page. If it fails while rows are shown, get_shop_list_error
                // steps nuber back so the next load-more asks for the same page again.
                isxia = false;
                nuber += 1;
                requestGetStoreList(false);
            }
        });
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, getResources().getColor(R.color.white));
        context = this;
        tv_title.setText("客户列表");
        // Both extras are optional; without them flag stays "0" and orderType stays 0. orderType
        // is passed on to the shop adapter.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag", "0");
            orderType = bundle.getInt("orderType", 0);
        }
        gpsUtils = new GPSUtils(getApplication());
        // Location updates start here and are stopped and destroyed in onDestroy.
        gpsUtils.start();
        shopListData = new ArrayList<>();
        shop = new ImprestShopAdapter(context, shopListData);
        shop.setOrderType(orderType);
        shop_list.setAdapter(shop);
        regionListData = new ArrayList<>();
        region = new ImprestRegionAdapter(getApplication(), regionListData, categId);
        // "-1" is the adapter's area id only until get_shop_area replaces it with the first loaded
        // area's id.
        region.setArea_id("-1");
        region_list.setAdapter(region);
        // Only the areas are requested here. The first shop request waits until get_shop_area has
        // chosen an area.
        requestGetCategory();
    }

    @Override
    protected void initEvent() {
        seek_nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves text cancels any pending QUERY and schedules it again. The
                // search therefore runs 1000 ms after the last keystroke, using the latest
                // keywords.
                if (!TextUtils.isEmpty(s.toString()) || !TextUtils.isEmpty(seek_nr.getText().toString())) {
                    rl_clear.setVisibility(View.VISIBLE);
                    keywords = s.toString();
                    if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                        mHandler.removeMessages(REQUEST_CODE_QUERY);
                    }
                    mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
                } else {
                    if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                        mHandler.removeMessages(REQUEST_CODE_QUERY);
                    }
                    // isClearSearch makes sure emptying the box sends only one clear request. It
                    // is set again after the clear, and reset only when a query actually runs, so
                    // repeated empty edits do nothing; a keyword still in use is always cleared.
                    if (!isClearSearch || !TextUtils.isEmpty(keywords)) {
                        if (mHandler.hasMessages(REQUEST_CODE_CLEAR)) {
                            mHandler.removeMessages(REQUEST_CODE_CLEAR);
                        }
                        mHandler.sendEmptyMessage(REQUEST_CODE_CLEAR);
                        isClearSearch = true;
                    }
                    keywords = "";
                }
            }
        });
        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // keywords is emptied and isClearSearch set before setText(""). The watcher then
                // fires on the empty box and sends no CLEAR, and this handler loads page 1 of the
                // selected area itself.
                hideSoftInputWindow();
                isClearSearch = true;
                keywords = "";
                seek_nr.setText("");
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE);
                nuber = 1;
                categId = select_category_id;
                region.setArea_id(categId);
                region.notifyDataSetChanged();
                requestGetStoreList(false);
            }
        });
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no areas loaded, a tap on the empty view retries the area request.
                // Otherwise it reloads page 1 of the current area.
                if (regionListData.size() == 0) {
                    mSwipeLayout.setVisibility(View.VISIBLE);
                    layout_empty.setVisibility(View.GONE);
                    requestGetCategory();
                    return;
                }
                nuber = 1;
                requestGetStoreList(false);
            }
        });
        region_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideSoftInputWindow();
                // Marks the search as handled, so emptying the box later sends CLEAR only if a
                // keyword is still set. The request below keeps any current keyword.
                isClearSearch = true;
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }
                // Tapping the area that is already selected does nothing unless a keyword is set,
                // so its loaded pages are kept. The search debounce is still cancelled before that
                // check.
                categId = "" + regionListData.get(position).getId();
                if (categId.equals(select_category_id) && TextUtils.isEmpty(keywords))
                    return;
                // Old rows are cleared at once so the previous area's shops are not shown while
                // loading. requestGetStoreList(true) also resets to a page-1 refresh and shows a
                // loading dialog.
                shopListData.clear();
                shop.notifyDataSetChanged();
                nuber = 1;
                select_category_id = categId;
                region.setArea_id(select_category_id);
                region.notifyDataSetChanged();
                requestGetStoreList(true);
            }
        });
        shop_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards the position lookups below when the list has no rows.
                if (shopListData.size() <= 0) return;
                Intent intent = new Intent();
                intent.putExtra("shopId", "" + shopListData.get(position).getId());
                intent.putExtra("shopName", shopListData.get(position).getName());
                intent.putExtra("shopContact", shopListData.get(position).getContactName());
                intent.putExtra("shopTel", shopListData.get(position).getContactTel());
                intent.putExtra("shopAddress", shopListData.get(position).getAddress());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public void requestGetCategory() {
        mPresenter.get_shop_area();
    }

    /**
     * Builds a request for page nuber of shops in area categId, filtered by keywords, with the
     * remaining fields set to fixed values. With true it first resets isxia and nuber and shows a
     * loading dialog. The reply arrives later through get_shop_list or get_shop_list_error.
     */
    public void requestGetStoreList(boolean isCreateGetShopList) {
        if (isCreateGetShopList) {
            isxia = true;
            nuber = 1;
            showLoadingDialog("正在加载");
        }
        RequesShopListBean requesShopListBean = new RequesShopListBean();
        // Page size 10 must match the >= 10 test in get_shop_list that decides whether more pages
        // may exist.
        requesShopListBean.setSize("10");
        requesShopListBean.setPage("" + nuber);
        requesShopListBean.setAreaId(categId);
        requesShopListBean.setUserId("");
        requesShopListBean.setType("0");
        requesShopListBean.setLevel("0");
        requesShopListBean.setTag("4");
        requesShopListBean.setKeywords(keywords);
        requesShopListBean.setBeginDate("");
        requesShopListBean.setEndDate("");
        mPresenter.get_shop_list(requesShopListBean);
    }

    /**
     * Ends only the animation that started the request: the refresh header when isxia is true,
     * otherwise the load-more footer.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void get_shop_area(List<VisitShopAreaBean.DataBean> list) {
        // Areas are appended. Apart from the first load, requestGetCategory is called only from
        // the empty view, and only when this list is empty.
        regionListData.addAll(list);
        if (regionListData.size() == 0) {
            get_shop_area_error();
            return;
        }
        // An empty area list is handled like an area error above. The
        // first area becomes both the current and the selected area, and autoRefresh loads its
        // first page through the refresh listener.
        categId = "" + regionListData.get(0).getId();
        select_category_id = categId;
        region.setArea_id(categId);
        region.notifyDataSetChanged();
        mSwipeLayout.autoRefresh();
    }

    @Override
    public void get_shop_area_error() {
        // Shows the empty view only when no shop rows are on screen, so any rows already loaded
        // stay visible.
        clearRefreshUi();
        if (shopListData.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void get_shop_list(List<VisitShopBean.DataBean> list) {
        clearRefreshUi();
        // Page 1 replaces the list and later pages append to it. For example, page 2 with 10 rows
        // after a first page of 10 shows 20 rows.
        if (nuber == 1) {
            shopListData.clear();
            shop.notifyDataSetChanged();
        }
        if (list != null) {
            shopListData.addAll(list);
        }
        shop.notifyDataSetChanged();
        if (shopListData != null && shopListData.size() > 0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
        // A full page of 10 means more may follow. A short page, such as 7 rows, or a null list
        // turns on no-more-data so load-more stops. If exactly 10 shops remain, one more request
        // returns nothing and then stops.
        if (list != null && list.size() >= 10) {
            mSwipeLayout.setNoMoreData(false);
        } else {
            mSwipeLayout.setNoMoreData(true);
        }
    }

    @Override
    public void get_shop_list_error() {
        clearRefreshUi();
        if (shopListData.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        } else {
            // Steps the page number back one after a failed request while rows are shown, leaving
            // the rows in place.
            nuber -= 1;
        }
    }

    @Override
    public void showTips(String msg) {
        // Stops any running refresh or load-more animation whenever the presenter shows a message.
        super.showTips(msg);
        clearRefreshUi();
    }

    /**
     * Called from MyHandler on the thread that owns the handler. The return value is not used by
     * MyHandler.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case REQUEST_CODE_QUERY:
                if (regionListData == null || regionListData.size() == 0) {
                    toast("没有门店信息");
                    break;
                }
                // A keyword search always queries the first area and moves the highlight there,
                // while select_category_id keeps the user's choice for a later clear. Resetting
                // isClearSearch lets the next emptying of the box send CLEAR.
                isClearSearch = false;
                nuber = 1;
                shopListData.clear();
                shop.notifyDataSetChanged();
                categId = "" + regionListData.get(0).getId();
                region.setArea_id(categId);
                region.notifyDataSetChanged();
                requestGetStoreList(false);
                break;
            case REQUEST_CODE_CLEAR:
                if (regionListData == null || regionListData.size() == 0)
                    break;
                nuber = 1;
                keywords = "";
                // setText("") calls afterTextChanged again. Because keywords is now empty and
                // isClearSearch was set when CLEAR was sent, that second call sends no further
                // CLEAR.
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);
                categId = select_category_id;
                region.setArea_id(categId);
                region.notifyDataSetChanged();
                requestGetStoreList(false);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result data to this activity's caller and closes the picker, but only for
        // request code 1 with result code 1.
        if (requestCode == 1 && resultCode == 1) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gpsUtils != null) {
            gpsUtils.stop();
            gpsUtils.destroyLocation();
        }
        // Pending search and clear messages are removed so none runs after the activity is
        // destroyed.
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
     * A static nested handler keeps only a weak reference to the activity, so queued messages do
     * not keep a destroyed activity alive. A message that arrives after the activity is collected
     * is dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<AddImprestShopActivity> mActivityReference;

        MyHandler(AddImprestShopActivity activity) {
            mActivityReference = new WeakReference<AddImprestShopActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AddImprestShopActivity context = mActivityReference.get();
            if (context != null) {
                context.handleMessage(msg);
            }
        }
    }
}
