/*
 * Shows a paged list of supplier warning rows of one of three kinds, chosen by the integer "type"
 * extra: 1 uses the stock request, 2 the pass request with an extra order-type filter, and 3 the
 * early request. Each request goes to WarningPresenter, which answers through the
 * WarningContract.View callbacks. Each callback either replaces or appends to the shared mList
 * depending on isxia, then switches between the list and the empty layout. Search, the order-type
 * wheel and the pull gestures reset or advance the page number nuber before requesting, and
 * showTips steps it back. A row's action button sends that row, after confirmation, as a
 * one-element JSON array to supplierExpireActionDone.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomSearchExpiedProductDialog;
import com.example.xylogistics.dialog.CommomDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.use.adpter.WarningProductAdapter;
import com.example.xylogistics.ui.use.bean.RequestActionDoneBean;
import com.example.xylogistics.ui.use.bean.WarningInfoBean;
import com.example.xylogistics.ui.use.contract.WarningContract;
import com.example.xylogistics.ui.use.presenter.WarningPresenter;
import com.example.xylogistics.util.SpUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WarningProductActivity extends BaseTActivity<WarningPresenter> implements WarningContract.View {

    private Context mContext;
    /**
     * Row data shared with WarningProductAdapter; it is only assigned once in initData, then
     * cleared and filled in place, so every change must be followed by notifyDataSetChanged.
     */
    private List<WarningInfoBean> mList;
    /**
     * Labels for the order-type wheel; wheelViewSelect matches them by text to typeOrder "0", "1"
     * and "2", so renaming one here breaks that mapping.
     */
    private List<String> mOrderTypeList;
    private BottomSearchExpiedProductDialog bottomSearchProductDialog;


    private RecyclerView recycleView;
    private LinearLayout layout_empty,ll_order_type;
    private TextView tv_order_type;
    private ImageView iv_order_type;
    private WarningProductAdapter warningProductAdapter;
    private SmartRefreshLayout mSwipeLayout;

    /**
     * Current search filters, overwritten together by the search dialog and sent with every list
     * request.
     */
    private String productName = "";
    private String barcode = "";
    /**
     * State filter from the search dialog; "0" with all text filters empty counts as no search
     * when colouring the icon, and it is sent only by the pass request.
     */
    private String state = "0";
    private String floor = "";
    /**
     * Order-type code "0", "1" or "2" from the wheel dialog, sent only by the pass request.
     */
    private String typeOrder= "0";
    /**
     * One-based page number sent as a string next to a page size of "10"; refresh, search and the
     * wheel reset it to 1, load more adds one, showTips takes one off.
     */
    private int nuber = 1;
    /**
     * Stays 0 if the intent carries no extras at all; otherwise getInt gives 1 when the key is
     * missing.
     */
    private int type;
    /**
     * True when the next response should replace mList (first load, refresh), false after load
     * more so it is appended; clearRefreshUi also uses it to pick which gesture to finish.
     */
    private boolean isxia = true;

    @Override
    protected void initView(View view) {
        ll_order_type = view.findViewById(R.id.ll_order_type);
        recycleView = view.findViewById(R.id.recycleView);
        layout_empty = view.findViewById(R.id.layout_empty);
        tv_order_type = view.findViewById(R.id.tv_order_type);
        iv_order_type = view.findViewById(R.id.iv_order_type);
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // No loading dialog here because the pull header already shows progress.
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia = false;
                // The page is raised before the request; showTips lowers it again if the request
                // ends with a tip.
                nuber++;
                requestGetList(false);
            }
        });
    }

    /**
     * Refresh and load-more fetch the list for the type that was opened, as searches and the
     * first load do.
     */
    private void requestGetList(boolean isShowCicle){
        // Any value other than 1 or 3, including 0 from an intent without extras, falls through to
        // the pass request.
        if (type == 1){
            requestGet_stock_warning(isShowCicle);
        }else if (type == 3){
            requestGet_early_warning(isShowCicle);
        }else {
            requestGet_pass_warning(isShowCicle);
        }
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));

        Bundle bundle = getIntent().getExtras();
        // Without extras type stays 0, so none of the branches below sets a title or sends a first
        // request.
        if (bundle != null)
            type = bundle.getInt("type",1);

        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        mContext = this;
        mOrderTypeList = new ArrayList<>();
        mOrderTypeList.add("全部");
        mOrderTypeList.add("待过期");
        mOrderTypeList.add("已过期");

        if (mList == null) {
            mList = new ArrayList<>();
        }

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same list object as mList, which is why the callbacks mutate mList
        // instead of replacing it.
        warningProductAdapter = new WarningProductAdapter(this, mList, R.layout.item_warning_product);
        warningProductAdapter.setType(type);
        recycleView.setAdapter(warningProductAdapter);

        // The order-type selector stays visible only when type is not 1 or 3, since only the pass
        // request carries typeOrder.
        if (type == 1){
            tv_title.setText("库存预警");
            ll_order_type.setVisibility(View.GONE);
            requestGet_stock_warning(true);
        }else if (type == 2){
            tv_title.setText("到期预警");
            requestGet_pass_warning(true);
        }else if (type == 3){
            tv_title.setText("临期预警");
            ll_order_type.setVisibility(View.GONE);
            requestGet_early_warning(true);
        }
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a search dialog is still showing, so two dialogs cannot
                // stack.
                if (bottomSearchProductDialog != null && bottomSearchProductDialog.isShowing())
                    return;
                bottomSearchProductDialog = new BottomSearchExpiedProductDialog(mContext, new BottomSearchExpiedProductDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String code, String productName, String floor,String state) {
                        // The icon turns red when any text filter is set or the state differs from
                        // "0".
                        if (TextUtils.isEmpty(code) && TextUtils.isEmpty(productName) && TextUtils.isEmpty(floor) && "0".equals(state))
                            updateSearchBtn(false);
                        else
                            updateSearchBtn(true);

                        WarningProductActivity.this.floor = floor;
                        WarningProductActivity.this.productName = productName;
                        WarningProductActivity.this.barcode = code;
                        // Cleared here because isxia may still be false from an earlier load more,
                        // in which case the response is appended; clearing first gives the same
                        // result either way.
                        mList.clear();
                        nuber = 1;
                        WarningProductActivity.this.state = state;
                        warningProductAdapter.notifyDataSetChanged();

                        // Unlike requestGetList, a type outside 1 to 3 sends nothing here.
                        if (type == 1){
                            requestGet_stock_warning(true);
                        }else if (type == 2){
                            requestGet_pass_warning(true);
                        }else if (type == 3){
                            requestGet_early_warning(true);
                        }
                    }
                });

                // Fills the new dialog with the filters in force, so reopening search shows the
                // last values.
                bottomSearchProductDialog.setData(productName,barcode,floor,WarningProductActivity.this.state);

                bottomSearchProductDialog.show();
            }
        });

        ll_order_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog dialog = new WheelViewDialog(mContext,mOrderTypeList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String wav) {

                        // A label not in the three branches leaves typeOrder unchanged but still
                        // reloads below.
                        if ("全部".equals(wav)){
                            typeOrder = "0";
                            updateOrderTypeBtn(false);
                        }else if ("待过期".equals(wav)){
                            typeOrder = "1";
                            updateOrderTypeBtn(true);
                        }else if ("已过期".equals(wav)){
                            typeOrder = "2";
                            updateOrderTypeBtn(true);
                        }
                        nuber = 1;
                        mList.clear();
                        warningProductAdapter.notifyDataSetChanged();
                        // Always the pass request, because the selector is hidden for types 1 and
                        // 3.
                        requestGet_pass_warning(true);
                    }
                });
                dialog.show();
                // The wheel is set to the first label on every opening, whatever typeOrder
                // currently is.
                dialog.setSeletion(0);
            }
        });

        warningProductAdapter.setOnActionListener(new WarningProductAdapter.OnActionListener() {
            @Override
            public void onAction(final int position) {

                // The dialog is dismissed either way; only a confirm sends anything.
                new CommomDialog(mContext, false, R.style.dialog, "请确认是否处理此商品？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if(confirm){
                            List<RequestActionDoneBean> list = new ArrayList<>();
                            RequestActionDoneBean bean = new RequestActionDoneBean();
                            // position indexes mList directly, so the list must not have been
                            // cleared between the tap and the confirm.
                            WarningInfoBean infoBean = mList.get(position);
                            bean.setProductId(infoBean.getProductId());
                            bean.setBarcode(infoBean.getBarcode());
                            // The warned quantity is sent as the product quantity and the batch
                            // name as the number field.
                            bean.setProductQty(infoBean.getWarnQty());
                            bean.setNumber(infoBean.getBatchName());
                            bean.setExpireDate(infoBean.getExpireDate());
                            bean.setProductDate(infoBean.getProductDate());
                            bean.setFloor(infoBean.getFloor());
                            // Supplier id comes from the stored "userId" preference, or an empty
                            // string if none was saved.
                            bean.setSupplierId(SpUtils.getString(BaseApplication.getApplication(),"userId",""));

                            list.add(bean);
                            mPresenter.supplierExpireActionDone(BaseApplication.mGson.toJson(list));
                        }
                        dialog.dismiss();
                    }
                }).show();
            }
        });

    }

    /**
     * 供应商到期预警
     */
    private void requestGet_pass_warning(boolean isShowCicle){

        if (isShowCicle)
            showLoadingDialog();

        // Page size and page go as strings, so page 3 is sent as "3" with "10"; only this request
        // carries state and typeOrder.
        mPresenter.get_pass_warning(productName, barcode, state, "10", nuber+"",floor,typeOrder);
    }

    /**
     * 供应商临期预警
     */
    private void requestGet_early_warning(boolean isShowCicle){

        if (isShowCicle)
            showLoadingDialog();

        mPresenter.get_early_warning(productName, barcode, "10", nuber+"",floor);
    }

    /**
     * 供应商库存预警
     */
    private void requestGet_stock_warning(boolean isShowCicle){

        if (isShowCicle)
            showLoadingDialog();

        mPresenter.get_stock_warning(productName, barcode, "10", nuber+"",floor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warning_product;
    }

    @Override
    public void get_pass_warning(List<WarningInfoBean> list, int TotalCount) {
        // The loading dialog and the pending gesture are closed before the list changes.
        dimssLoadingDialog();
        clearRefreshUi();

        // A null list after a refresh still empties mList, and the view then switches to the empty
        // layout.
        if (isxia)
            mList.clear();

        if (list != null) {
            // A page of fewer than 10 rows is treated as the last one and turns load more off;
            // exactly 10 leaves it on even if the next page comes back empty.
            if(list.size() < 10)
                mSwipeLayout.setNoMoreData(true);
            else
                mSwipeLayout.setNoMoreData(false);
            mList.addAll(list);
        }
        warningProductAdapter.notifyDataSetChanged();

        // An empty refresh shows the empty layout and hides the refresh layout, while an empty
        // load-more page keeps the rows already shown.
        if (mList.size() == 0)
            showEmpty();
        else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void get_early_warning(List<WarningInfoBean> list, int TotalCount) {
        // Same replace-or-append flow as get_pass_warning, for the early request.
        dimssLoadingDialog();
        clearRefreshUi();
        if (isxia)
            mList.clear();

        if (list != null) {
            if(list.size() < 10)
                mSwipeLayout.setNoMoreData(true);
            else
                mSwipeLayout.setNoMoreData(false);
            mList.addAll(list);
        }
        warningProductAdapter.notifyDataSetChanged();

        if (mList.size() == 0)
            showEmpty();
        else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void get_stock_warning(List<WarningInfoBean> list, int TotalCount) {
        // Same replace-or-append flow as get_pass_warning, for the stock request.
        dimssLoadingDialog();

        clearRefreshUi();
        if (isxia)
            mList.clear();

        if (list != null) {
            if(list.size() < 10)
                mSwipeLayout.setNoMoreData(true);
            else
                mSwipeLayout.setNoMoreData(false);
            mList.addAll(list);
        }
        warningProductAdapter.notifyDataSetChanged();

        if (mList.size() == 0)
            showEmpty();
        else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void get_stock_read() {

    }

    @Override
    public void showEmpty(){
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }
    @Override
    public void showTips(String ok) {
        // Besides the base tip, re-derives list or empty view from the rows already held, so
        // earlier rows stay visible.
        super.showTips(ok);

        if (mList.size() == 0)
            showEmpty();
        else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }

        // Undoes the page step: after load more moved from page 2 to 3 it goes back to 2; after a
        // refresh, 1 becomes 0 and is clamped to 1.
        nuber--;
        if(nuber<1) nuber =1;
        clearRefreshUi();
    }



    public void updateSearchBtn(boolean flag){
        if (flag)
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        else
            iv_image.setImageResource(R.drawable.icon_search_title);
    }

    /**
     * Red text and arrow mark a chosen order type other than the first label.
     */
    public void updateOrderTypeBtn(boolean flag){
        if (flag){
            tv_order_type.setTextColor(Color.parseColor("#F5222D"));
            iv_order_type.setImageResource(R.drawable.icon_arrow_down_query_red);
        }
        else{
            tv_order_type.setTextColor(Color.parseColor("#000000"));
            iv_order_type.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    /**
     * Finishes whichever gesture isxia says the last request came from.
     */
    private void clearRefreshUi() {
        if (isxia){
            mSwipeLayout.finishRefresh(true);
        } else{
            mSwipeLayout.finishLoadMore(true);
        }
    }
}
