/*
 * Shows a paged, filterable list of visit routes fetched through NewCreateVisitLinePresenter.
 * requestGetList passes the four filter strings, the page number and a page size of 20 to the
 * presenter, whose getList callback replaces or appends rows depending on isxia. Pull-to-refresh,
 * load-more, the search dialog and a VisitLineDetailBean posted on EventBus all set nuber and
 * isxia before they request. EventBus is registered in initView and unregistered in onDestroy.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryVisitLineDialog;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.VisitLineDetailBean;
import com.example.xylogistics.ui.create.bean.VisitLineListBean;
import com.example.xylogistics.ui.create.contract.NewCreateVisitLineContract;
import com.example.xylogistics.ui.create.presenter.NewCreateVisitLinePresenter;
import com.example.xylogistics.ui.use.adpter.VisitLineAdapter;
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
 * 访销路线
 */
public class VisitLineActivity extends BaseTActivity<NewCreateVisitLinePresenter> implements NewCreateVisitLineContract.View {
    private Context mContext;
    private SmartRefreshLayout mSwipeLayout;
    private RecyclerView recycleView;
    private LinearLayout layout_empty;
    private VisitLineAdapter visitLineAdapter;
    private List<VisitLineListBean.DataBean> mList;
    /**
     * One-based page number sent in each request; isxia below is true when the response replaces
     * the list and false when it is appended.
     */
    private int nuber = 1;
    private boolean isxia = true;

    private BottomQueryVisitLineDialog bottomQueryVisitLineDialog;
    /**
     * Filters start as null, not empty strings, and reach the presenter as null until the search
     * dialog is first confirmed.
     */
    private String contactName;
    private String userName;
    private String shopName;
    private String lineName;

    @Override
    protected void initView(View view) {
        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        mSwipeLayout = findViewById(R.id.swipe_container);
        //Header
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        //Footer
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        //刷新监听
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        //加载更多监听
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; showTips lowers it again if the
                // request fails.
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });

        // Registered during view setup; onDestroy unregisters.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("访销路线");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        mContext=this;

        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        visitLineAdapter = new VisitLineAdapter(this, mList, R.layout.item_visit_line);
        recycleView.setAdapter(visitLineAdapter);

        requestGetList(true);
    }

    private void requestGetList(boolean loading) {
        // loading=true forces page 1 and replace mode and shows the dialog; false keeps the page
        // and mode set by the caller.
        if (loading){
            showLoadingDialog();
            isxia = true;
            nuber = 1;
        }

        // Arguments go in the order line, user, shop, contact, then page and page size.
        mPresenter.getList(lineName,userName,shopName,contactName,nuber+"","20");

    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap and seeded with the current filters before it
                // is shown.
                bottomQueryVisitLineDialog = new BottomQueryVisitLineDialog(mContext, new BottomQueryVisitLineDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String line, String shopName, String contactName, String userName) {
                        // contactName and userName are compared with "".equals, so null counts as a filter
                        // here and turns the icon red; the other two use TextUtils.isEmpty, which
                        // treats null as empty.
                        if(TextUtils.isEmpty(line) && TextUtils.isEmpty(shopName) && "".equals(contactName)  && "".equals(userName) ) {
                            updateSearchBtn(false);
                        }else{
                            updateSearchBtn(true);
                        }

                        VisitLineActivity.this.contactName = contactName;
                        VisitLineActivity.this.userName = userName;
                        VisitLineActivity.this.shopName = shopName;
                        lineName = line;
                        mList.clear();
                        nuber = 1;
                        visitLineAdapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                // setData takes the filters in the order contact, line, shop, user.
                bottomQueryVisitLineDialog.setData(contactName, lineName, shopName, userName);
                bottomQueryVisitLineDialog.show();
            }
        });

        visitLineAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Intent intent=new Intent(VisitLineActivity.this,VisitLineDetailActivity.class);
                // Passes the tapped route's id under the "id" extra.
                intent.putExtra("id",mList.get(pos).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_plan;
    }

    @Override
    public void showTips(String message) {
        super.showTips(message);
        // Only a failed load-more rolls the page back, and never below 1; for example, a failed
        // page 3 returns nuber to 2, so the next load-more asks for page 3 again.
        if (!isxia && nuber > 1) {
            nuber--;
        }
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    public void updateSearchBtn(boolean isShowBlue) {
        if(isShowBlue){
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        }else{
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivonEvent(VisitLineDetailBean mActivonEvent) {
        // Any VisitLineDetailBean posted on the bus reloads from page 1 with the current filters
        // and no loading dialog.
        isxia = true;
        nuber = 1;
        requestGetList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Finishes any header or footer animation still running after the base teardown, then
        // stops receiving events.
        clearRefreshUi();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getList(List<VisitLineListBean.DataBean> dataBeanList) {
        clearRefreshUi();
        // Refresh replaces the rows; load-more appends to them.
        if (isxia) {
            mList.clear();
        }
        if (dataBeanList != null) {
            // Fewer than 10 rows ends load-more; a null page leaves the no-more-data flag
            // unchanged.
            if (dataBeanList.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(dataBeanList);
        }
        // Emptiness is judged on the merged list, so an empty load-more page keeps the earlier
        // rows visible.
        if(mList.size()==0){
            showEmpty();
        }else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);

        }
        visitLineAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDetail(VisitLineDetailBean bean) {

    }

    @Override
    public void createNewSuccess() {

    }

    @Override
    public void deleteVisit() {

    }

    @Override
    public void get_counterman_info(List<SalemanBean> salemanList) {

    }
}
