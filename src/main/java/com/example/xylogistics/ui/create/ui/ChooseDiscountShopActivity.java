/*
 * Lets the user pick shops by ID, filtered by a region column and an optional search keyword, and
 * returns the chosen IDs as a JSON array. initData reads the incoming flag and preselected IDs and
 * asks the presenter for regions. get_shop_area picks the first region and starts an auto refresh,
 * whose listener calls requestGetStoreList, and the presenter answers through get_shop_list or the
 * error callbacks. selectShopListData holds the chosen IDs apart from the loaded rows and is
 * reapplied to every page that arrives. Typed keywords are delayed and deduplicated through
 * MyHandler messages before a search runs.
 */
package com.example.xylogistics.ui.create.ui;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.RegionAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomAllSelectDialog;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.ui.create.adapter.DiscountShopAdapter;
import com.example.xylogistics.ui.create.bean.RegionListBean;
import com.example.xylogistics.ui.create.bean.ShopListBean;
import com.example.xylogistics.ui.create.contract.StoreContract;
import com.example.xylogistics.ui.create.presenter.StorePresenter;
import com.example.xylogistics.ui.use.bean.RequestCustomerListBean;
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
import java.util.List;

/**
 * 选择打折门店
 */
public class ChooseDiscountShopActivity extends BaseTActivity<StorePresenter> implements StoreContract.View {

    /**
     * Set to this in initData and used for the shop adapter and the bottom dialog.
     */
    private Context context;
    private GPSUtils gpsUtils;
    private LinearLayout img_back;
    private EditText seek_nr;
    private RelativeLayout rl_clear;
    private TextView tv_cancel;
    private View view_placeholder;
    private ListView region_list;
    private RegionAdapter region;
    /**
     * Filled by get_shop_area; the keyword and clear paths read it and do nothing when it is
     * empty.
     */
    private List<RegionListBean.ResultBean> regionListData;

    private SmartRefreshLayout mSwipeLayout;

    private ListView shop_list;
    private DiscountShopAdapter shop;
    /**
     * Rows currently shown; page 1 replaces them and later pages append to them.
     */
    private List<ShopListBean.ResultBean> shopListData;

    //底部布局
    private RelativeLayout rl_submit;
    private TextView tv_has_select_num;
    //无数据提示
    private LinearLayout layout_empty;

    /**
     * Kept so that a second tap while the dialog is open does not stack another one.
     */
    private BottomAllSelectDialog selectDialog;

    /**
     * Page counter sent as the request offset; starts at 1, grows on load more and is stepped back
     * when a load fails.
     */
    private int nuber = 1;
    /**
     * True for pull-to-refresh or first-page loads, false for load more; clearRefreshUi uses it to
     * close the matching indicator.
     */
    private boolean isxia = true;
    /**
     * Set true by the clear button, a region tap or a posted CLEAR_TEXT, and set false only when a
     * keyword query runs.
     */
    private boolean isClearSearch = false;

    /**
     * IDs of chosen shops, independent of which rows are loaded; onItemSelect adds an ID only if
     * it is not already present.
     */
    private List<String> selectShopListData = new ArrayList<>();

    private String shopId="";
    /**
     * Region id sent with each request; a keyword search sets it to the first region while
     * select_category_id keeps the user's choice.
     */
    private String categId="";
    /**
     * Region the user last picked; restored into categId when the keyword is cleared.
     */
    private String select_category_id="";
    private Get2Api server;

    //接口参数
    private String flag="0";
    private String status="0";
    private String currentGps="";//当前经纬度坐标
    private String gpsState="0";//是否使用gps
    private String keywords="";//搜索关键词
    /**
     * These four are not assigned in this class, so each request carries null for them.
     */
    private String shopName;
    private String contactName;
    private String contactTel;
    private String address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_discount_shop;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView(View v) {
        seek_nr = v.findViewById(R.id.seek_nr);
        rl_clear = v.findViewById(R.id.rl_clear);
        tv_cancel = v.findViewById(R.id.tv_cancel);
        view_placeholder = v.findViewById(R.id.view_placeholder);
        region_list = v.findViewById(R.id.region_list);
        // Gives the region column a width of 88, as passed to ViewCalculateUtil, and full height.
        ViewCalculateUtil.setViewLinearLayoutParam(region_list, 88, ViewGroup.LayoutParams.MATCH_PARENT, false);
        shop_list = v.findViewById(R.id.shop_list);
        rl_submit = (RelativeLayout) v.findViewById(R.id.rl_submit);
        tv_has_select_num = (TextView) v.findViewById(R.id.tv_has_select_num);
        layout_empty = (LinearLayout) v.findViewById(R.id.layout_empty);
        mSwipeLayout = v.findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1; false skips the loading dialog because the
                // refresh header already shows progress.
                isxia = true;
                nuber = 1;
                layout_empty.setVisibility(LinearLayout.GONE);
                requestGetStoreList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isxia = false;
                // If this page fails while rows exist, get_shop_list_error steps the counter back
                // so the next load more asks for the same page.
                nuber++;
                requestGetStoreList(false);
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        // 设置状态栏颜色
        setStatusBarColor(this, getResources().getColor(R.color.white));
        context=this;
        tv_title.setText("客户列表");
        iv_image.setImageResource(R.drawable.icon_search_title2);
        iv_image.setVisibility(View.VISIBLE);
        ll_right_btn.setVisibility(View.VISIBLE);
        // flag chooses which shop set is loaded and goes to both presenter calls; jsonData is a
        // JSON array of IDs chosen earlier, e.g. two IDs give the label 已选（2）.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag", "0");
            String jsonData = bundle.getString("jsonData", "");
            if (!TextUtils.isEmpty(jsonData)) {
                // The TypeToken keeps the List<String> element type for Gson.
                List<String> selectOriginalShopList = BaseApplication.mGson.fromJson(jsonData, new TypeToken<List<String>>() {}.getType());
                if (selectOriginalShopList != null) {
                    selectShopListData.addAll(selectOriginalShopList);
                    // With an empty array the label keeps its layout default.
                    if (selectShopListData.size()>0){
                        tv_has_select_num.setText("已选（"+selectShopListData.size()+"）");
                        rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                    }
                }
            }
        }

        //启动定位器获取经纬度坐标
        gpsUtils = new GPSUtils(getApplication());
        // Started here and stopped and destroyed in onDestroy.
        gpsUtils.start();

        shopListData=new ArrayList<>();
        // The adapter holds this same list object, so later clear and addAll calls show up after
        // notifyDataSetChanged.
        shop=new DiscountShopAdapter(context,shopListData);
        shop_list.setAdapter(shop);

        regionListData=new ArrayList<>();
        region=new RegionAdapter(getApplication(),regionListData,categId);
        // Placeholder area id until get_shop_area replaces it with the first region's id.
        region.setArea_id("-1");
        region_list.setAdapter(region);

        // The shop list is not requested here because its region id comes from this response.
        requestGetCategory();
    }

    @SuppressLint("NewApi")
    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectDialog != null && selectDialog.isShowing()) return;

                selectDialog = new BottomAllSelectDialog(context, new BottomAllSelectDialog.OnDialogClickListener() {
                    @Override
                    public void sure(int flag) {
                        // This flag is the dialog's choice and hides the field of the same name
                        // used in requests.
                        if (flag == 1) {
                            //全选
                            selectShopListData.clear();
                            // The selection is cleared first, so select all keeps only loaded
                            // rows: three preselected IDs plus ten loaded rows give exactly those
                            // ten IDs.
                            for (int i = 0; i < shopListData.size(); i++) {
                                shopListData.get(i).setSelect(true);
                                selectShopListData.add(shopListData.get(i).getShopId());
                            }
                            shop.notifyDataSetChanged();
                            //更新已选门店数量
                            if (selectShopListData.size()>0){
                                tv_has_select_num.setText("已选（"+selectShopListData.size()+"）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            }else{
                                tv_has_select_num.setText("已选（0）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            }
                        } else if (flag == 2) {
                            //全不选
                            selectShopListData.clear();
                            for (int i = 0; i < shopListData.size(); i++) {
                                shopListData.get(i).setSelect(false);
                            }
                            shop.notifyDataSetChanged();
                            //更新已选门店数量
                            if (selectShopListData.size()>0){
                                tv_has_select_num.setText("已选（"+selectShopListData.size()+"）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            }else{
                                tv_has_select_num.setText("已选（0）");
                                rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                            }
                        } else if (flag == 3) {
                            //反选
                            selectShopListData.clear();
                            // Inverts each loaded row and rebuilds the selection from them, so
                            // chosen IDs not among the loaded rows are dropped.
                            for (int i = 0; i < shopListData.size(); i++) {
                                shopListData.get(i).setSelect(!shopListData.get(i).isSelect());
                                if (shopListData.get(i).isSelect()) {
                                    selectShopListData.add(shopListData.get(i).getShopId());
                                }
                            }
                            shop.notifyDataSetChanged();
                            //更新已选门店数量
                            if (selectShopListData.size()>0){
                                tv_has_select_num.setText("已选（"+selectShopListData.size()+"）");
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

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text to empty also runs the text watcher, which may post CLEAR_TEXT;
                // every selection, including those passed in, is dropped here.
                view_placeholder.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                //取消搜索之后，当前选择门店清空
                seek_nr.setText("");
                rl_clear.setVisibility(View.GONE);

                //列表全部没有选中
                selectShopListData.clear();
                for (int i = 0; i < shopListData.size(); i++) {
                    shopListData.get(i).setSelect(false);
                }
                shop.notifyDataSetChanged();
                //更新已选门店数量
                if (selectShopListData.size()>0){
                    tv_has_select_num.setText("已选（"+selectShopListData.size()+"）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }else{
                    tv_has_select_num.setText("已选（0）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }
                hideSoftInputWindow();
            }
        });

        seek_nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear action runs only once per emptied field. isClearSearch stays true
                // until a keyword search sets it back to false, but a keyword still in use is
                // always cleared. Any pending clear or search is removed first, so only one
                // request follows.
                if (TextUtils.isEmpty(s.toString())
                        && TextUtils.isEmpty(seek_nr.getText().toString())) {
                    if (!isClearSearch || !TextUtils.isEmpty(keywords)) {
                        if (mHandler.hasMessages(CLEAR_TEXT)) {
                            mHandler.removeMessages(CLEAR_TEXT);
                        }
                        if (mHandler.hasMessages(QUERY_BYKEYWORD)) {
                            mHandler.removeMessages(QUERY_BYKEYWORD);
                        }
                        mHandler.sendEmptyMessage(CLEAR_TEXT);
                        isClearSearch = true;
                    }
                } else {
                    rl_clear.setVisibility(View.VISIBLE);
                    //赋值搜索的关键词语
                    keywords=s.toString();
                    //延迟根据关键词搜索门店
                    if (mHandler.hasMessages(QUERY_BYKEYWORD)) {
                        mHandler.removeMessages(QUERY_BYKEYWORD);
                    }
                    // Each change restarts the 1000 ms delay, so only the text left for one second
                    // after the last edit is searched.
                    mHandler.sendEmptyMessageDelayed(QUERY_BYKEYWORD, 1000);
                }
            }
        });

        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputWindow();
                // keywords is emptied and this flag set before setText(""), so the watcher's
                // condition is false and it posts no CLEAR_TEXT; this handler's own request is the
                // only one sent.
                isClearSearch = true;

                //搜索栏数据复位
                keywords="";
                seek_nr.setText("");
                seek_nr.clearFocus();
                rl_clear.setVisibility(View.GONE);
                // A keyword search moved categId to the first region, so the user's region is
                // restored before reloading.
                categId=select_category_id;
                nuber=1;
                region.setArea_id(categId);
                region.notifyDataSetChanged();
                requestGetStoreList(false);
            }
        });

        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries page 1 of the current region when the empty view is tapped.
                nuber = 1;
                requestGetStoreList(false);
            }
        });

        region_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideSoftInputWindow();
                // Setting this means a later emptied search field does not post another clear.
                isClearSearch = true;
                if (mHandler.hasMessages(QUERY_BYKEYWORD)) {
                    mHandler.removeMessages(QUERY_BYKEYWORD);
                }
                // The id is turned into a string so it can be compared with select_category_id and
                // sent as the area id.
                categId=""+regionListData.get(position).getId();
                // Tapping the region that is already selected does nothing more unless a keyword is
                // set. The pending keyword search has still been dropped at this point.
                if (!TextUtils.isEmpty(categId) && categId.equals(select_category_id) && TextUtils.isEmpty(keywords)) return;
                // Old region rows are removed at once so they do not show while the new region
                // loads.
                shopListData.clear();
                shop.notifyDataSetChanged();
                nuber=1;

                select_category_id=categId;
                region.setArea_id(select_category_id);
                region.notifyDataSetChanged();
                // true shows the loading dialog and resets the page and refresh mode.
                requestGetStoreList(true);
            }
        });

        shop.setOnItemSelectListener(new DiscountShopAdapter.OnItemSelectListener() {
            @SuppressLint("NewApi")
            @Override
            public void onItemSelect(int position) {
                // Reads the row's select flag as it stands when the adapter calls back, then
                // mirrors it into the ID list.
                ShopListBean.ResultBean shopBean = shopListData.get(position);
                if (shopBean.isSelect()) {
                    boolean isContain = false;
                    //加入新的选中
                    for (int i = 0; i < selectShopListData.size(); i++) {
                        if (shopBean.getShopId().equals(selectShopListData.get(i))) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) selectShopListData.add(shopBean.getShopId());
                } else {
                    //清除取消的选中
                    selectShopListData.remove(shopBean.getShopId());
                }

                //更新已选门店数量
                if (selectShopListData.size()>0){
                    tv_has_select_num.setText("已选（"+selectShopListData.size()+"）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }else{
                    tv_has_select_num.setText("已选（0）");
                    rl_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
                }
            }
        });

        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Same JSON array format as the incoming jsonData, so a caller can pass the result
                // back in.
                intent.putExtra("selectShopList", BaseApplication.mGson.toJson(selectShopListData));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Showing the keyboard swaps the placeholder for the cancel button; hiding it changes
        // nothing, so cancel stays until tapped.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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
     * 获取门店区域分类
     */
    public void requestGetCategory(){
        // The presenter answers through get_shop_area or get_shop_area_error.
        mPresenter.get_shop_area(flag);
    }

    /**
     * 获取门店列表
     * @param isShowLoading 是否从第一页重新加载并显示加载框
     */
    public void requestGetStoreList(boolean isShowLoading){
        if (isShowLoading){
            isxia = true;
            nuber=1;
            showLoadingDialog("正在加载");
        }

        RequestCustomerListBean requestCustomerListBean = new RequestCustomerListBean();
        // The page size of 10 matches the size check in get_shop_list; the offset carries the page
        // counter, so the third load sends "3".
        requestCustomerListBean.setLimit("10");
        requestCustomerListBean.setOffset("" + nuber);
        requestCustomerListBean.setGpsState(gpsState);
        requestCustomerListBean.setAreaId(categId);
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

    /**
     * Closes only the indicator that started the request, chosen by isxia.
     */
    private void clearRefreshUi(){
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void get_shop_area(List<RegionListBean.ResultBean> regionListBean) {
        regionListData.addAll(regionListBean);
        // An empty region list is handled like a failed region request.
        if (regionListData.isEmpty()) {
            get_shop_area_error();
            return;
        }
        categId="" + regionListData.get(0).getId();
        select_category_id = categId;
        region.setArea_id(select_category_id);
        region.notifyDataSetChanged();
        // Runs the refresh listener, which loads page 1 of the first region.
        mSwipeLayout.autoRefresh();
    }

    @Override
    public void get_shop_area_error() {
        // The empty layout replaces the list only when no rows are loaded.
        clearRefreshUi();
        if (shopListData.size() == 0) {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void get_shop_list(List<ShopListBean.ResultBean> shopListBean) {
        clearRefreshUi();
        // Page 1 replaces the rows; any later page is appended.
        if (nuber == 1) {
            shopListData.clear();
            shop.notifyDataSetChanged();
        }
        if (shopListBean != null) shopListData.addAll(shopListBean);

        if (shopListData != null && shopListData.size()>0) {
            mSwipeLayout.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        } else {
            mSwipeLayout.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        }

        // Fewer than 10 rows ends paging: 7 rows turn load more off, while exactly 10 leave it on.
        if (shopListBean==null || shopListBean.size() < 10){
            mSwipeLayout.setNoMoreData(true);
        } else {
            mSwipeLayout.setNoMoreData(false);
        }

        //显示已选中的门店
        for (int i = 0; i < selectShopListData.size(); i++) {
            String selectStoreId = selectShopListData.get(i);
            for (int j = 0; j < shopListData.size(); j++) {
                if (shopListData.get(j).getShopId().equals(selectStoreId)) {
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
            // Rows exist, so this was a later page; stepping back lets the next load more retry
            // it.
            nuber--;
        }
    }

    @Override
    public void showTips(String message) {
        super.showTips(message);
        // Also closes the refresh indicators so they stop once the message is shown.
        clearRefreshUi();
    }

    /**
     * Message codes for the delayed keyword search and the field-clear reload.
     */
    private static final int QUERY_BYKEYWORD = 1002;
    private static final int CLEAR_TEXT = 1003;
    MyHandler mHandler = new MyHandler(this);

    /**
     * Static with a weak reference so queued delayed messages do not keep the activity alive;
     * messages arriving after it is collected are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<ChooseDiscountShopActivity> mActivityReference;

        MyHandler(ChooseDiscountShopActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final ChooseDiscountShopActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case QUERY_BYKEYWORD:
                // A keyword search always runs against the first region and moves the highlight
                // there, leaving select_category_id unchanged.
                if (regionListData!=null && regionListData.size()!=0){
                    isClearSearch = false;
                    nuber = 1;
                    shopListData.clear();
                    shop.notifyDataSetChanged();

                    categId="" + regionListData.get(0).getId();
                    region.setArea_id(categId);
                    region.notifyDataSetChanged();
                    requestGetStoreList(false);
                }else{
                    toast("没有门店信息");
                }
                break;
            case CLEAR_TEXT:
                // setText("") on the already empty field runs the watcher again, but isClearSearch
                // is already true and keywords empty, so no new CLEAR_TEXT is posted.
                if (regionListData!=null && regionListData.size()!=0){
                    keywords="";
                    nuber = 1;
                    seek_nr.setText("");
                    rl_clear.setVisibility(View.GONE);
                    categId=select_category_id;
                    region.setArea_id(categId);
                    region.notifyDataSetChanged();
                    requestGetStoreList(false);
                }
                break;
        }
        // MyHandler ignores this return value.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes on the result of a screen started with request code 1 that returned result code
        // 1, and closes this one.
        if (requestCode == 1 && resultCode == 1){
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location, removes pending search and clear messages, drops the lists and
        // unregisters the keyboard listener.
        super.onDestroy();
        if (gpsUtils!=null){
            gpsUtils.stop();
            gpsUtils.destroyLocation();
        }
        if (mHandler.hasMessages(QUERY_BYKEYWORD)) {
            mHandler.removeMessages(QUERY_BYKEYWORD);
        }
        if (mHandler.hasMessages(CLEAR_TEXT)) {
            mHandler.removeMessages(CLEAR_TEXT);
        }
        if (mHandler!=null){
            mHandler.removeCallbacks(null);
            mHandler=null;
        }
        if (shopListData!=null){
            shopListData.clear();
            shopListData=null;
        }
        if (regionListData!=null){
            regionListData.clear();
            regionListData=null;
        }
        //Activity销毁时，取消注册软件盘监听
        SoftKeyBoardListener.removeGlobalOnLayoutListener();
    }

}
