/*
 * Shows a paged, filterable list of shops for review and opens a shop's detail screen on tap.
 * initData starts GPS and builds the state choices, then asks the presenter for town areas and the
 * first page of shops. The presenter replies through get_shop_area, get_shop_list or showTips. The
 * page counter nuber, the replace-or-append flag isxia and loadMorePending are shared by the
 * refresh listeners, requestGetShopList and those callbacks. The filter fields are set by the
 * search dialog and the two wheel pickers and are read again on every request.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomCustomerInfoDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.use.adpter.CustomerAdapter;
import com.example.xylogistics.ui.use.bean.AreaNameBean;
import com.example.xylogistics.ui.use.bean.CustomerDetailBean;
import com.example.xylogistics.ui.use.bean.CustomerInfoBean;
import com.example.xylogistics.ui.use.bean.RequestCustomerListBean;
import com.example.xylogistics.ui.use.contract.CustomerContract;
import com.example.xylogistics.ui.use.presenter.CustomerPresenter;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistiics.GPS.GPSUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CustomerActivity extends BaseTActivity<CustomerPresenter> implements CustomerContract.View {

    private ImageView iv_all_state;
    private TextView tv_all_state;
    private ImageView iv_all_towns;
    private TextView tv_all_towns;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * Page counter sent to the server, starting at 1; after two successful load-mores it is 3.
     */
    private int nuber = 1;
    /**
     * True means the next result replaces customerList and ends the refresh animation; false means
     * it is appended and ends the load-more footer.
     */
    private boolean isxia = true;
    /**
     * True while a load-more request is pending, so a failure can step nuber back.
     */
    private boolean loadMorePending = false;
    /**
     * Stays "0" until a town wheel pick matches an entry in areaList.
     */
    private String areaId = "0";//镇的id
    private String status = "0";
    private String flag = "2";//固定的值
    /**
     * Built once in initData as "longitude,latitude" from stored preferences; later GPS updates do
     * not change it.
     */
    private String currentGps = "";
    private String gpsState = "0";
    private LinearLayout ll_all_towns;
    /**
     * Null until get_shop_area delivers a non-null list; the town wheel handler looks names up
     * here.
     */
    private List<AreaNameBean> areaList;
    /**
     * Town names in the same order as areaList, shown by the town wheel.
     */
    private List<String> mTownsList;
    private List<String> mStateList;
    private CustomerAdapter customerAdapter;
    private List<CustomerInfoBean> customerList;
    private String keywords = "";
    private String shopName = "";
    private String contactName = "";
    private String contactTel = "";
    private String address = "";
    /**
     * Last picked state label, used to preselect the state wheel when it reopens.
     */
    private String stateStr = "全部";
    private LinearLayout ll_all_state;
    private GPSUtils gpsUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer;
    }

    @Override
    protected void initView(View view) {
        ll_all_state = view.findViewById(R.id.ll_all_state);
        tv_all_towns = view.findViewById(R.id.tv_all_towns);
        iv_all_towns = view.findViewById(R.id.iv_all_towns);
        ll_all_towns = view.findViewById(R.id.ll_all_towns);
        tv_all_state = view.findViewById(R.id.tv_all_state);
        iv_all_state = view.findViewById(R.id.iv_all_state);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);

        // Looked up on the activity rather than on the passed view.
        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 in replace mode without the loading dialog.
                isxia = true;
                nuber = 1;
                requestGetShopList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before the request so get_shop_list appends instead of clearing. If the call
                // fails, showTips steps nuber back so the next load-more asks for the same page.
                isxia = false;
                loadMorePending = true;
                nuber += 1;
                requestGetShopList(false);
            }
        });
    }

    @Override
    protected void initData() {
        tv_title.setText("门店审核");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        gpsUtils = new GPSUtils(this);
        gpsUtils.start();
        // If nothing is stored yet, both parts are empty and the value is just ",".
        currentGps = SpUtils.getString(getApplication(), "gps_longitude", "") + "," + SpUtils.getString(getApplication(), "gps_latitude", "");
        mTownsList = new ArrayList<>();
        mStateList = new ArrayList<>();
        // Only the wheel order comes from here; the selection handler maps the label text, not its
        // index, to a gpsState code.
        mStateList.add("未审核");
        mStateList.add("已审核");
        mStateList.add("全部");
        mStateList.add("未校准");
        mStateList.add("校准中");
        mStateList.add("已拒绝");
        customerList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        customerAdapter = new CustomerAdapter(this, customerList, R.layout.item_customer_info);
        recycleView.setAdapter(customerAdapter);
        // Towns load alongside the first page, so mTownsList stays empty until get_shop_area
        // answers.
        mPresenter.get_shop_area(2);
        requestGetShopList(true);
    }

    /**
     * With loading true this starts a new search: page 1, replace mode and a loading dialog. With
     * false it uses whatever nuber and isxia the refresh listeners set. Every filter field is
     * copied into the request each time.
     */
    public void requestGetShopList(boolean loading) {
        if (loading) {
            isxia = true;
            nuber = 1;
            showLoadingDialog("正在加载");
        }
        RequestCustomerListBean requestCustomerListBean = new RequestCustomerListBean();
        // Page size 10 must match the size check in get_shop_list that decides whether more pages
        // exist.
        requestCustomerListBean.setLimit("10");
        // The offset field carries the page counter, so the third page sends "3", not a row count.
        requestCustomerListBean.setOffset(nuber + "");
        requestCustomerListBean.setGpsState(gpsState);
        requestCustomerListBean.setAreaId(areaId);
        requestCustomerListBean.setCurrentGps(currentGps);
        requestCustomerListBean.setFlag(flag);
        requestCustomerListBean.setStatus(status);
        requestCustomerListBean.setShopName(shopName);
        requestCustomerListBean.setContactName(contactName);
        requestCustomerListBean.setContactTel(contactTel);
        requestCustomerListBean.setAddress(address);
        requestCustomerListBean.setKeywords(keywords);
        mPresenter.get_shop_list(requestCustomerListBean);
    }

    @Override
    protected void initEvent() {

        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomCustomerInfoDialog(CustomerActivity.this, new BottomCustomerInfoDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String contactName, String shopName, String contactTel, String address, String status) {
                        CustomerActivity.this.shopName = shopName;
                        CustomerActivity.this.contactName = contactName;
                        CustomerActivity.this.contactTel = contactTel;
                        CustomerActivity.this.address = address;
                        CustomerActivity.this.status = status;
                        requestGetShopList(true);
                        if (TextUtils.isEmpty(contactName) && TextUtils.isEmpty(shopName) && TextUtils.isEmpty(contactTel) && TextUtils.isEmpty(address) && "0".equals(status)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                    }
                }).setData(shopName, contactName, contactTel, address, status).show();
            }
        });
        ll_all_towns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(CustomerActivity.this, mTownsList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String result) {
                        // "全部" restores the neutral town button; any other name highlights it.
                        if ("全部".equals(result)) {
                            updateTownsBtn(false);
                        } else {
                            updateTownsBtn(true);
                        }
                        // The first area whose name equals the pick supplies areaId; if none
                        // matches, areaId keeps its previous value.
                        for (int i = 0; i < areaList.size(); i++) {
                            if (areaList.get(i).getAreaName().equals(result)) {
                                areaId = areaList.get(i).getAreaId();
                                break;
                            }
                        }
                        requestGetShopList(true);
                    }
                });
                wheelViewDialog.show();
            }
        });
        ll_all_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(CustomerActivity.this, mStateList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String result) {
                        // Maps each label to gpsState codes "0" to "5" and remembers the label.
                        // Text matching no branch changes nothing but still reloads.
                        if ("全部".equals(result)) {
                            gpsState = "0";
                            updateStateBtn(false);
                            stateStr = "全部";
                        } else if ("未审核".equals(result)) {
                            gpsState = "1";
                            updateStateBtn(true);
                            stateStr = "未审核";
                        } else if ("已审核".equals(result)) {
                            gpsState = "2";
                            updateStateBtn(true);
                            stateStr = "已审核";
                        } else if ("未校准".equals(result)) {
                            gpsState = "3";
                            updateStateBtn(true);
                            stateStr = "未校准";
                        } else if ("校准中".equals(result)) {
                            gpsState = "4";
                            updateStateBtn(true);
                            stateStr = "校准中";
                        } else if ("已拒绝".equals(result)) {
                            gpsState = "5";
                            updateStateBtn(true);
                            stateStr = "已拒绝";
                        }
                        requestGetShopList(true);
                    }
                });
                wheelViewDialog.show();
                // Called after show so the wheel opens at the last chosen state.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });

        customerAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CustomerActivity.this, CustomerDetailActivity.class);
                // The position indexes customerList, the same list the adapter displays.
                intent.putExtra("shopId", customerList.get(position).getShopId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void get_shop_area(List<AreaNameBean> areaList) {
        // A null list is ignored. Each call appends names without clearing mTownsList first.
        if (areaList != null) {
            this.areaList = areaList;
            for (int i = 0; i < areaList.size(); i++) {
                mTownsList.add(areaList.get(i).getAreaName());
            }
        }
    }


    @Override
    public void get_shop_list(List<CustomerInfoBean> customerInfoBeans) {
        // Success clears the pending flag so a later showTips does not step the page back.
        loadMorePending = false;
        clearRefreshUi();
        // In replace mode old rows are dropped before new ones are added, so a refresh never shows
        // stale entries.
        if (isxia) {
            customerList.clear();
        }
        // A null response leaves the rows and the no-more-data state as they were, though the list
        // is still redrawn.
        if (customerInfoBeans != null) {
            // A short page marks the end. With 25 shops the pages hold 10, 10 and 5, and only the
            // third disables load-more. If the total is an exact multiple of 10, one more
            // load-more returns an empty page, which then sets no-more-data.
            if (customerInfoBeans.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            customerList.addAll(customerInfoBeans);
        }
        customerAdapter.notifyDataSetChanged();
        // An empty list shows the empty layout and hides the refresh layout; any rows bring the
        // list back.
        if (customerList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void get_shop_detail(CustomerDetailBean customerDetailBean) {

    }

    /**
     * Ends whichever animation is running, chosen by isxia; it is called on both success and
     * error.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * On the error path, a failed load-more undoes its page increment. For example, on page 2 a
     * load-more moves nuber to 3; failure returns it to 2, so the next load-more asks for page 3
     * again.
     */
    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        if (loadMorePending) {
            loadMorePending = false;
            nuber -= 1;
        }
        clearRefreshUi();
    }

    /**
     * true draws the town label and arrow in red to show an active filter; false restores black.
     */
    public void updateTownsBtn(boolean flag) {
        if (flag) {
            tv_all_towns.setTextColor(Color.parseColor("#F5222D"));
            iv_all_towns.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_all_towns.setTextColor(Color.parseColor("#000000"));
            iv_all_towns.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    /**
     * Same highlight rule as updateTownsBtn, for the state filter.
     */
    public void updateStateBtn(boolean flag) {
        if (flag) {
            tv_all_state.setTextColor(Color.parseColor("#F5222D"));
            iv_all_state.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_all_state.setTextColor(Color.parseColor("#000000"));
            iv_all_state.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    /**
     * Swaps the title search icon between red, for active search fields, and the plain icon.
     */
    public void updateSearchBtn(boolean flag) {
        if (flag) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    /**
     * Stops the GPS updates that initData started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gpsUtils != null) {
            gpsUtils.stop();
        }
    }
}
