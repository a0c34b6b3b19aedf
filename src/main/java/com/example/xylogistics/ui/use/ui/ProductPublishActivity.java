/*
 * Shows a paged list of the supplier's products with published and unpublished counts, and lets
 * the user publish or withdraw selected products, or all products at once, after a confirmation
 * dialog. requestGetList builds a request from the page counter and the search filter fields and
 * hands it to the presenter. The presenter answers through getList, which replaces the list on a
 * refresh or first page and appends on load-more, with isxia recording which case is in flight.
 * Publish actions are allowed only when the saved "publish_product" flag in SpUtils is true. After
 * a state change, updateProductPublishState reloads page one and resets select-all.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.BottomSearchPublishProductDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.use.adpter.ProductPublishAdapter;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;
import com.example.xylogistics.ui.use.bean.ProductPublishBean;
import com.example.xylogistics.ui.use.bean.RequestPublishListBean;
import com.example.xylogistics.ui.use.contract.ProductPublishContract;
import com.example.xylogistics.ui.use.presenter.ProductPublishPresenter;
import com.example.xylogistics.util.SpUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理--商品发布--商品管理
 */
public class ProductPublishActivity extends BaseTActivity<ProductPublishPresenter> implements ProductPublishContract.View {
    /**
     * Show the published and unpublished counts that the server returns with every list page in
     * getList.
     */
    private TextView tv_has_publish, tv_no_publish;
    private ImageView iv_select;
    private LinearLayout ll_bottom;
    private TextView tv_publish, tv_cancel;

    private LinearLayout layout_empty;
    private SmartRefreshLayout mSwipeLayout;
    private RecyclerView recycleView;

    private ProductPublishAdapter productInfoAdapter;
    /**
     * Backing list shared with the adapter; it is mutated in place and followed by
     * notifyDataSetChanged, so it must not be reassigned after the adapter is built in initData.
     */
    private List<ProductPublishBean.DataBean> mList;
    private List<ProductAttributeBean.CategoryBean> mCategoryList;
    private Context mContext;
    private BottomFourAndThreeItemChooseDialog bottomFourAndThreeItemChooseDialog;
    private BottomSearchPublishProductDialog bottomSearchProductDialog;
    private TowCommomDialog actionDialog, commitDialog;

    /**
     * Page number sent to the server, starting at 1; refresh and new searches reset it to 1 and
     * load-more increments it, so two load-mores after a refresh request page 3.
     */
    private int nuber = 1;
    /**
     * True when the pending request is a refresh or first page, false for load-more; it decides
     * both whether getList clears mList and which refresh animation clearRefreshUi finishes.
     */
    private boolean isxia = true;

    private List<String> dialogItemList = new ArrayList<>();
    private String category = "";
    private String state = "";
    private String name = "";
    private String products = "";
    private String barcode = "";
    private String keywords = "";
    private String stateStr = "全部";
    private String categoryStr = "全部";

    /**
     * Filter values set by the search dialog and copied into every list request; empty strings
     * mean no filter.
     */
    private String kind = "";
    private String isPublish = "";
    /**
     * Defaults to "0", which the search callback treats as the unfiltered value when deciding
     * whether any filter is active.
     */
    private String is_return = "0";
    public LinearLayout ll_select;
    /**
     * Public select-all toggle; it is flipped by ll_select and forced back to false after a
     * publish state change.
     */
    public boolean isAllSelect = false;
    private String is_sale = "";

    @Override
    protected void initView(View view) {
        tv_has_publish = view.findViewById(R.id.tv_has_publish);
        tv_no_publish = view.findViewById(R.id.tv_no_publish);
        iv_select = view.findViewById(R.id.iv_select);
        ll_select = view.findViewById(R.id.ll_select);
        ll_bottom = view.findViewById(R.id.ll_bottom);
        tv_publish = view.findViewById(R.id.tv_publish);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);

        // Looked up on the activity rather than on the passed view, unlike the other widgets here.
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh restarts at page 1 and, because isxia is true, the response replaces the
        // current rows; no loading dialog is shown since the header already animates.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestGetList(false);

            }
        });
        // Load-more asks for the next page; with isxia false the response is appended to mList.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia = false;
                nuber += 1;
                requestGetList(false);
            }
        });


        // First load of page 1 with a loading dialog, using the filter defaults.
        requestGetList(true);

    }


    /**
     * Builds the list request from the current page and filter fields; the result arrives
     * asynchronously through getList.
     */
    private void requestGetList(boolean hasLoading) {
        if (hasLoading) {
            showLoadingDialog();
        }
        RequestPublishListBean requestPublishListBean = new RequestPublishListBean();
        // Page size of 10 must match the threshold in getList that decides whether more pages
        // exist.
        requestPublishListBean.setSize("10");
        requestPublishListBean.setPage(nuber + "");
        requestPublishListBean.setKind(kind);
        requestPublishListBean.setIsPublish(isPublish);
        requestPublishListBean.setKeywords(keywords);
        requestPublishListBean.setIs_sale(is_sale);
        requestPublishListBean.setIsReturn(is_return);
        mPresenter.managePublishGoodsList(requestPublishListBean);
    }

    /**
     * state is "1" to publish or "0" to withdraw, ids is the comma-joined id string built by the
     * bottom-bar buttons; the presenter reports back through updateProductPublishState.
     */
    private void updateState(String state, String ids) {
        showLoadingDialog();
        mPresenter.supplierUpdateProductPublishState(state, ids);
    }

    @Override
    protected void initData() {
        //设置状态栏颜色
        setStatusBarColor(ProductPublishActivity.this, Color.parseColor("#ffffff"));

        tv_title.setText("商品发布");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_point_black);

        iv_image2.setImageResource(R.drawable.icon_search_title);
        iv_image2.setVisibility(View.VISIBLE);
        mContext = ProductPublishActivity.this;
        mList = new ArrayList<>();
        // The adapter is bound to mList itself, so later clear and addAll calls on mList show up
        // after notifyDataSetChanged.
        recycleView.setLayoutManager(new LinearLayoutManager(ProductPublishActivity.this));
        productInfoAdapter = new ProductPublishAdapter(ProductPublishActivity.this, mList, R.layout.item_product_publish);
        recycleView.setAdapter(productInfoAdapter);

        // These two labels are matched by exact string equality in the bulk-action dialog
        // callback, so renaming one here requires the same change there.
        dialogItemList.add("发布所有商品");
        dialogItemList.add("取消发布所有商品");


    }


    @Override
    protected void initEvent() {


        //发布，取消发布所有商品
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission gate: without the saved "publish_product" flag set to true, only a
                // toast is shown and no dialog opens.
                boolean b = SpUtils.getBooolean(mContext, "publish_product", false);
                if (!b) {
                    toast("您暂无此权限");
                    return;
                }

                // A new chooser is created on every tap; its sure callback receives the chosen
                // label text.
                bottomFourAndThreeItemChooseDialog = new BottomFourAndThreeItemChooseDialog(mContext, dialogItemList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String str) {
                        if ("发布所有商品".equals(str)) {
                            // Skip if a bulk-action confirmation is already on screen, so a second
                            // tap cannot stack two confirmations.
                            if (actionDialog != null && actionDialog.isShowing()) {
                                return;
                            }
                            actionDialog = new TowCommomDialog(mContext, "请确认是否发布所有商品至“众享到家”？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        // "1" publishes all products; the dialog is dismissed only
                                        // on confirm, and the cancel path is left to the dialog
                                        // itself.
                                        requestAction("1");
                                        dialog.dismiss();
                                    }
                                }
                            });
                            actionDialog.show();
                        } else if ("取消发布所有商品".equals(str)) {
                            if (actionDialog != null && actionDialog.isShowing()) {
                                return;
                            }
                            actionDialog = new TowCommomDialog(mContext, "请确认是否从“众享到家”下架所有商品？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        // "0" withdraws all products, mirroring the publish
                                        // branch.
                                        requestAction("0");
                                        dialog.dismiss();
                                    }
                                }
                            });
                            actionDialog.show();
                        }
                    }
                });

                bottomFourAndThreeItemChooseDialog.show();
            }
        });

        ll_right_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prevents opening a second search dialog while one is showing.
                if (bottomSearchProductDialog != null && bottomSearchProductDialog.isShowing()) {
                    return;
                }
                bottomSearchProductDialog = new BottomSearchPublishProductDialog(mContext, new BottomSearchPublishProductDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String kind, String keywords, String ispubish, String is_sale, String returned) {
                        ProductPublishActivity.this.keywords = keywords;
                        ProductPublishActivity.this.kind = kind;
                        ProductPublishActivity.this.isPublish = ispubish;
                        ProductPublishActivity.this.is_sale = is_sale;
                        ProductPublishActivity.this.is_return = returned;

                        // No kind, keywords, publish state or sale state and a returned value of
                        // "0" counts as no active filter: the plain search icon comes back and the
                        // filters are normalised. Any other combination shows the red icon, so the
                        // user sees that the list is filtered.
                        if (TextUtils.isEmpty(kind) && TextUtils.isEmpty(keywords) &&
                                TextUtils.isEmpty(ispubish) && TextUtils.isEmpty(is_sale) &&
                                "0".equals(returned)) {
                            iv_image2.setImageResource(R.drawable.icon_search_title);
                            barcode = "";
                            name = "";
                            ProductPublishActivity.this.is_sale = "";
                            ProductPublishActivity.this.keywords = "";
                            ProductPublishActivity.this.is_return = "0";
                        } else {
                            iv_image2.setImageResource(R.drawable.icon_search_title_red);
                        }

                        // A new search restarts at page 1 and clears the visible rows at once, so
                        // stale results are not shown while the loading dialog runs.
                        isxia = true;
                        nuber = 1;
                        mList.clear();
                        productInfoAdapter.notifyDataSetChanged();
                        requestGetList(true);

                    }
                });
                // Pre-fills the dialog with the current filters so reopening it keeps the last
                // search.
                bottomSearchProductDialog.setData(keywords, kind, isPublish, is_sale, is_return);
                bottomSearchProductDialog.show();
            }
        });


        // Toggles the selection on every loaded row; rows fetched later by load-more are not
        // touched, and the checkbox icon follows the new state.
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllSelect = !isAllSelect;
                if (isAllSelect) {
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setSelect(true);
                    }
                    productInfoAdapter.notifyDataSetChanged();
                    iv_select.setImageResource(R.drawable.icon_item_select);
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setSelect(false);
                    }
                    productInfoAdapter.notifyDataSetChanged();
                    iv_select.setImageResource(R.drawable.icon_item_unselect);
                }
            }
        });


        tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission gate as the bulk-action menu.
                boolean b = SpUtils.getBooolean(mContext, "publish_product", false);
                if (!b) {
                    toast("您暂无此权限");
                    return;
                }
                // Collects the id of each selected row, each followed by a comma; for selected ids
                // 5 and 9 the result is "5,9,".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < mList.size(); i++) {
                    ProductPublishBean.DataBean dataBean = mList.get(i);
                    if (dataBean.isSelect()) {
                        stringBuffer.append(dataBean.getId());
                        if (i != mList.size()) {
                            stringBuffer.append(",");
                        }
                    }

                }

                // An empty buffer means nothing is selected, so the user is prompted instead of
                // being shown a confirmation.
                if (TextUtils.isEmpty(stringBuffer.toString())) {
                    showTips("请选择商品信息");
                    return;
                }


                // Reuses the commitDialog guard shared with the withdraw button, so only one
                // selection confirmation can be open.
                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }
                commitDialog = new TowCommomDialog(mContext, "请确认是否发布已选商品至“众享到家”？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // The lambda captures this click's buffer, so the ids sent are those
                            // selected when the button was pressed.
                            updateState("1", stringBuffer.toString());
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdraw counterpart of the publish button: same permission check, id collection
                // and confirmation guard, but it sends state "0".
                boolean b = SpUtils.getBooolean(mContext, "publish_product", false);
                if (!b) {
                    toast("您暂无此权限");
                    return;
                }
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < mList.size(); i++) {
                    ProductPublishBean.DataBean dataBean = mList.get(i);
                    if (dataBean.isSelect()) {
                        stringBuffer.append(dataBean.getId());
                        if (i != mList.size()) {
                            stringBuffer.append(",");
                        }
                    }

                }

                if (TextUtils.isEmpty(stringBuffer.toString())) {
                    showTips("请选择商品信息");
                    return;
                }


                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }
                commitDialog = new TowCommomDialog(mContext, "请确认是否从“众享到家”下架已选商品？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            updateState("0", stringBuffer.toString());
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
            }
        });

        //item的点击事件
        productInfoAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Opens the detail screen, passing the product id and its current publish flag.
                Intent intent = new Intent(mContext, ProductPublishDetailActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("publish", mList.get(position).getIsPublish());
                startActivity(intent);
            }
        });


    }

    /**
     * 所有商品的发布和取消发布
     */

    private void requestAction(String isPublish) {
        mPresenter.changeAllProductsPublishStatus(isPublish);
    }


    @Override
    public void showEmpty() {
        // Hides the list and the bottom action bar together so the selection buttons cannot act on
        // an empty list.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
    }

    /**
     * Ends whichever animation started the request: the refresh header when isxia is true,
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
    protected int getLayoutId() {
        return R.layout.activity_product_publish;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void getList(List<ProductPublishBean.DataBean> list, String hasPublishCount, String noPublishCount) {
        // Stops the refresh or load-more spinner before the list contents change.
        clearRefreshUi();
        tv_has_publish.setText(hasPublishCount);
        tv_no_publish.setText(noPublishCount);
        // Only refresh and first-page responses replace earlier rows; load-more responses are
        // appended.
        if (isxia) {
            mList.clear();
        }
        if (list != null) {
            // A page with fewer than 10 rows is taken as the last, so load-more is disabled; for
            // example 7 rows turns it off, and a full page of 10 turns it back on.
            if (list.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
        }

        // The empty state depends on the merged list, not on this page alone, so an empty
        // load-more page keeps the rows already shown.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        }

        productInfoAdapter.notifyDataSetChanged();

    }

    @Override
    public void updateGoodsDetail(String status) {

    }


    @Override
    public void uploadImgSuccess(UploadImageBean.ResultBean resultBean) {

    }

    /**
     * After a successful state change, page 1 is reloaded with the loading dialog and the
     * select-all checkbox is cleared, since the new rows arrive unselected.
     */
    @Override
    public void updateProductPublishState(String msg) {
        showTips(msg);
        isxia = true;
        nuber = 1;
        requestGetList(true);

        iv_select.setImageResource(R.drawable.icon_item_unselect);
        isAllSelect = false;
    }
}
