/*
 * Shows a paged product list that the user can filter by approval state, category, name and
 * barcode, with pull-to-refresh and load-more. initView sets up the refresh listeners and requests
 * the category options and the first page. initData builds the state options, the backing list and
 * the adapter. initEvent wires the filter dialogs, item clicks and the search dialog. Every filter
 * change resets paging and calls the presenter again, and its callbacks getList and getAttribute
 * fill the list and the category options. The fields isxia and nuber are shared by all of these
 * paths, and product action events from EventBus reload the first page.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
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
import com.example.xylogistics.dialog.BottomSearchProductDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.use.adpter.ProductInfoAdapter;
import com.example.xylogistics.ui.use.bean.ProductActivonEvent;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;
import com.example.xylogistics.ui.use.bean.ProductDetailBean;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.ui.use.bean.RequestGoodListBean;
import com.example.xylogistics.ui.use.contract.ProductInfoContract;
import com.example.xylogistics.ui.use.presenter.ProductInfoPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：商品信息
 */
public class ProductInfoActivity extends BaseTActivity<ProductInfoPresenter> implements ProductInfoContract.View {

    private LinearLayout ll_approve_state,ll_all_category;
    private TextView tv_approve_state,tv_all_category;
    private ImageView iv_approve_state,iv_all_category;
    private LinearLayout layout_empty;
    private RecyclerView recycleView;
    /**
     * Backing list handed to the adapter in initData; getList clears or appends to this same
     * instance, so the adapter sees new rows once notifyDataSetChanged runs.
     */
    private List<ProductInfoBean.DataBean> mList;
    private ProductInfoAdapter productInfoAdapter;
    private SmartRefreshLayout mSwipeLayout;//刷新组件
    /**
     * mAllCategorySelectList stays empty until getAttribute adds "全部" and the category names, so
     * the category dialog depends on that callback having run.
     */
    private List<String> mApproveStateList,mAllCategorySelectList;
    private Context mContext;
    /**
     * Null until getAttribute receives a non-empty list; the category dialog uses it to turn a
     * chosen name back into an id.
     */
    private List<ProductAttributeBean.CategoryBean> mCategoryList;
    /**
     * Page number sent with each request, starting at 1; refresh, every filter change and product
     * events reset it to 1, and load-more increments it.
     */
    private int nuber = 1;//页码
    /**
     * True means the next result replaces the list and ends the refresh animation; false means it
     * is appended and ends the load-more animation.
     */
    private boolean isxia = true;//刷新|加载

    /**
     * Filter values copied into each list request; an empty string leaves that filter unset.
     */
    private String category = "",state = "",      name = "",      products = "",      barcode = "",      keywords = "";
    /**
     * Labels of the current selections, used to preselect the matching item when a wheel dialog
     * opens.
     */
    private String stateStr ="全部",categoryStr = "全部";
    private BottomSearchProductDialog bottomSearchProductDialog;
    @Override
    protected void initView(View view) {
        ll_approve_state = view.findViewById(R.id.ll_approve_state);
        ll_all_category = view.findViewById(R.id.ll_all_category);
        tv_approve_state = view.findViewById(R.id.tv_approve_state);
        iv_approve_state = view.findViewById(R.id.iv_approve_state);
        tv_all_category = view.findViewById(R.id.tv_all_category);
        iv_all_category = view.findViewById(R.id.iv_all_category);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);

        mSwipeLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));// 设置刷新介质
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));//  设置加载更多介质
        //设置刷新监听
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1 without the loading dialog, because the
                // header already shows progress.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, for example from 2 to 3, and the result is
                // appended.
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });

        // The first page is requested with the loading dialog; later refreshes pass false.
        requestGetAttribute();
        requestGetList(true);
    }

    /**
     * Builds the request from the current filter fields with a fixed page size of "10". That size
     * is the same 10 that getList uses to detect the last page. Example: with nuber = 3 the page
     * is sent as "3".
     */
    private void requestGetList(boolean isShow){
        if (isShow){
            showLoadingDialog();
        }
        RequestGoodListBean requestGoodListBean = new RequestGoodListBean();
        requestGoodListBean.setCategory(category);
        requestGoodListBean.setKeywords(keywords);
        requestGoodListBean.setSize("10");
        requestGoodListBean.setPage(""+nuber);
        requestGoodListBean.setState(state);
        requestGoodListBean.setName(name);
        requestGoodListBean.setBarcode(barcode);
        mPresenter.getList(requestGoodListBean);
    }

    private void requestGetAttribute(){
        mPresenter.getAttribute();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_info;
    }

    @Override
    protected void initData() {
        setStatusBarColor(ProductInfoActivity.this, Color.parseColor("#ffffff"));
        tv_title.setText("商品信息");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext = ProductInfoActivity.this;

        // Labels in dialog order; wheelViewSelect maps each one to the state code sent to the
        // server.
        mApproveStateList = new ArrayList<>();
        mApproveStateList.add("全部");
        mApproveStateList.add("待提交");
        mApproveStateList.add("待审核");
        mApproveStateList.add("已审核");
        mApproveStateList.add("已下架");
        mApproveStateList.add("已上架");
        mApproveStateList.add("已拒绝");
        mAllCategorySelectList = new ArrayList<>();
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        productInfoAdapter = new ProductInfoAdapter(ProductInfoActivity.this,mList,R.layout.item_product_info);
        recycleView.setAdapter(productInfoAdapter);
    }

    @Override
    protected void initEvent() {
        EventBus.getDefault().register(this);
        ll_approve_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mApproveStateList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String info) {
                        // Example mappings: "已拒绝" gives "1" and "已上架" gives "6". "全部" gives "" (no
                        // filter) and restores the default style. Any other label highlights the
                        // button. An unmatched label leaves state unchanged but still reloads.
                        if ("待提交".equals(info)) {
                            state = "2";
                            updateStateBtn(true);
                            stateStr = "待提交";
                        } else if ("待审核".equals(info)) {
                            state = "3";
                            updateStateBtn(true);
                            stateStr = "待审核";
                        } else if ("全部".equals(info)) {
                            state = "";
                            updateStateBtn(false);
                            stateStr = "全部";
                        } else if ("已审核".equals(info)) {
                            state = "4";
                            updateStateBtn(true);
                            stateStr = "已审核";
                        } else if ("已下架".equals(info)) {
                            state = "5";
                            updateStateBtn(true);
                            stateStr = "已下架";
                        } else if ("已上架".equals(info)) {
                            state = "6";
                            updateStateBtn(true);
                            stateStr = "已上架";
                        } else if ("已拒绝".equals(info)) {
                            state = "1";
                            updateStateBtn(true);
                            stateStr = "已拒绝";
                        }
                        // Any selection restarts from page 1 and replaces the list.
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                wheelViewDialog.show();
                // Preselects the label of the current state so the wheel opens on it.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });

        ll_all_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mAllCategorySelectList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String info) {
                        tv_all_category.setText(info);
                        if ("全部".equals(info)) {
                            category = "";
                            updateCategoryBtn(false);
                            categoryStr = "全部";
                        }else {
                            // Linear search for the first category whose name equals the chosen
                            // label. This list is always non-null here, because non-"全部" options
                            // only exist after getAttribute has stored it. If no name matches,
                            // category keeps its previous value but the button is still
                            // highlighted.
                            for (int i = 0; i < mCategoryList.size(); i++) {
                                if (mCategoryList.get(i).getName().equals(info)) {
                                    category = mCategoryList.get(i).getId();
                                    categoryStr = info;
                                    break;
                                }
                            }
                            updateCategoryBtn(true);
                        }
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(categoryStr);
            }
        });

        productInfoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ProductInfoActivity.this, ProductInfoDetailActivity.class);
                // position indexes mList, the same list the adapter shows; the detail screen
                // receives the product id as the "id" extra.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });

        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap while a search dialog is already open, so two dialogs are never
                // stacked.
                if (bottomSearchProductDialog != null && bottomSearchProductDialog.isShowing()) {
                    return;
                }
                bottomSearchProductDialog = new BottomSearchProductDialog(mContext, new BottomSearchProductDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String barCode, String name) {
                        // The title icon turns red when either field is non-empty and goes back to
                        // the plain icon when both are empty.
                        ProductInfoActivity.this.name = name;
                        ProductInfoActivity.this.barcode = barCode;
                        if (TextUtils.isEmpty(barCode) && TextUtils.isEmpty(name)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        isxia = true;
                        nuber = 1;
                        requestGetList(true);
                    }
                });
                // Prefills the new dialog with the current search values.
                bottomSearchProductDialog.setName(name);
                bottomSearchProductDialog.setBarCode(barcode);
                bottomSearchProductDialog.show();
            }
        });
    }

    @Override
    public void actionSuccess(String s) {

    }

    @Override
    public void getList(List<ProductInfoBean.DataBean> list) {
        // Ends whichever animation matches isxia before the data changes.
        clearRefreshUi();
        if (isxia) {
            mList.clear();
        }
        if (list != null) {
            // A short page marks the end of the data. Example: 7 rows disables load-more, while
            // exactly 10 leaves it on, so the next page may come back empty. A null list leaves
            // this flag unchanged, and after a refresh it leaves the list cleared.
            if (list.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
        }
        // An empty list shows the placeholder and hides the refresh layout; otherwise the reverse.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }

        productInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAttribute(List<ProductAttributeBean.CategoryBean> list) {
        // Adds the category names in server order, then inserts "全部" at index 0. A null or empty
        // list yields only "全部". Entries are appended to whatever the list already holds.
        if (list != null && list.size() > 0) {
            mCategoryList = list;
            for (int i = 0; i < list.size(); i++) {
                mAllCategorySelectList.add(list.get(i).getName());
            }
            mAllCategorySelectList.add(0, "全部");
        } else {
            mAllCategorySelectList.add("全部");
        }
    }

    @Override
    public void getInfo(ProductDetailBean productDetailBean) {

    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * isxia tells which gesture started the request, so the matching animation is finished.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * true colors the category label #F5222D with the red arrow; false restores black text and the
     * plain arrow.
     */
    public void updateCategoryBtn(boolean isShowBlueTitle) {
        if (isShowBlueTitle) {
            tv_all_category.setTextColor(Color.parseColor("#F5222D"));
            iv_all_category.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_all_category.setTextColor(Color.parseColor("#000000"));
            iv_all_category.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    /**
     * Same styling as updateCategoryBtn, applied to the approval-state button.
     */
    public void updateStateBtn(boolean isShowBlueTitle) {
        if (isShowBlueTitle) {
            tv_approve_state.setTextColor(Color.parseColor("#F5222D"));
            iv_approve_state.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_approve_state.setTextColor(Color.parseColor("#000000"));
            iv_approve_state.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    /**
     * Delivered on the main thread; reloads page 1 quietly, replacing the list without the loading
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductActionEvent(ProductActivonEvent productActivonEvent){
        isxia = true;
        nuber = 1;
        requestGetList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEvent, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
