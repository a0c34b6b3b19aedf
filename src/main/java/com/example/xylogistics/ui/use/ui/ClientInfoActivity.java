/*
 * Lists customers page by page in a pull-to-refresh list that can be filtered by five search
 * fields. A pull-down, a search, or a ProductActivonEvent from EventBus reloads from page 1 and
 * replaces the list. Load-more asks for the next page and appends it. The pair nuber and isxia
 * records which page is in flight and whether it replaces or appends, so the success path,
 * getCustomerList, and the failure path, showTips, both close the right gesture. Tapping a row
 * opens that customer's detail by shop id.
 */
package com.example.xylogistics.ui.use.ui;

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
import com.example.xylogistics.dialog.BottomClientInfoDialog;
import com.example.xylogistics.ui.use.adpter.ClientInfoAdapter;
import com.example.xylogistics.ui.use.bean.ClientDetailBean;
import com.example.xylogistics.ui.use.bean.ClientInfoImprestBean;
import com.example.xylogistics.ui.use.bean.ClientInfoListBean;
import com.example.xylogistics.ui.use.bean.ProductActivonEvent;
import com.example.xylogistics.ui.use.contract.ClientInfoContract;
import com.example.xylogistics.ui.use.presenter.ClientInfoPresenter;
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
 * 客户信息
 */
public class ClientInfoActivity extends BaseTActivity<ClientInfoPresenter> implements ClientInfoContract.View {
    private RecyclerView recycleView;
    private LinearLayout layout_empty;
    private SmartRefreshLayout mSwipeLayout;
    private ClientInfoAdapter customerAdapter;
    private List<ClientInfoListBean.DataBean> customerList;
    /**
     * Current page number, 1-based and sent as a string. Load-more raises it before the request.
     */
    private int nuber = 1;
    /**
     * True when the pending result should replace the list and end a refresh, false when it should
     * be appended and end a load-more.
     */
    private boolean isxia = true;

    @Override
    protected void initView(View view) {
        layout_empty = view.findViewById(R.id.layout_empty);

        recycleView = view.findViewById(R.id.recycleView);

        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isxia = true;
                nuber = 1;
                requestGetShopList(false);
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isxia = false;
                // The page number is incremented before the request; a failed load-more rolls it
                // back in showTips, so the next attempt asks for the same page again.
                nuber++;
                requestGetShopList(false);
            }
        });
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so it can touch the views directly. It reloads page 1 without
     * the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductActionEvent(ProductActivonEvent message) {
        isxia = true;
        nuber = 1;
        requestGetShopList(false);
    }

    /**
     * The search filters, sent with every page request. They start empty and are replaced together
     * each time the search dialog is confirmed.
     */
    private String shopName = "";
    private String contactName = "";
    private String contactTel = "";
    private String address = "";
    private String level = "";
    private String rule = "";

    @Override
    protected void initData() {
        tv_title.setText("客户信息");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        customerList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        customerAdapter = new ClientInfoAdapter(this, customerList, R.layout.item_client_info);
        recycleView.setAdapter(customerAdapter);
        requestGetShopList(true);
    }

    /**
     * With isProgress true, it resets to page 1 in replace mode and shows a dialog. With false, it
     * keeps whatever page and mode the caller has already set. The page size is always sent as
     * "20".
     */
    public void requestGetShopList(boolean isProgress) {
        if (isProgress) {
            isxia = true;
            nuber = 1;
            showLoadingDialog("正在加载");
        }
        mPresenter.getCustomerList(shopName, contactName, contactTel, level, rule, nuber + "", "20");
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sure callback takes contact name first, while setData takes shop name first.
                // Each value is stored into its matching field by name.
                BottomClientInfoDialog bottomClientInfoDialog = new BottomClientInfoDialog(ClientInfoActivity.this, new BottomClientInfoDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String contactName, String shopName,
                                     String contactTel, String ruleName, String levelName) {
                        // The search icon turns red when any of the five filters is non-empty, as
                        // a sign that a filter is active.
                        if (TextUtils.isEmpty(contactName) && TextUtils.isEmpty(shopName)
                                && TextUtils.isEmpty(contactTel) && TextUtils.isEmpty(ruleName) && TextUtils.isEmpty(levelName)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }

                        ClientInfoActivity.this.shopName = shopName;
                        ClientInfoActivity.this.contactName = contactName;
                        ClientInfoActivity.this.contactTel = contactTel;
                        ClientInfoActivity.this.rule = ruleName;
                        ClientInfoActivity.this.level = levelName;
                        requestGetShopList(true);
                    }
                }).setData(shopName, contactName, contactTel, level, rule);
                bottomClientInfoDialog.show();
            }
        });
        customerAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ClientInfoActivity.this, ClientInfoDetailActivity.class);
                // The position indexes customerList directly, the same list the adapter was built
                // with.
                intent.putExtra("shopId", customerList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void clearRefreshUi() {
        // This must match the gesture that started the request, or the other indicator keeps
        // spinning.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void showEmpty() {
        // The refresh layout is hidden along with the list, and only a later getCustomerList with
        // rows shows it again.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        // Only a failed load-more rolls the page back. A failed refresh is already on page 1.
        if (!isxia) {
            nuber--;
        }
        clearRefreshUi();
    }

    public void updateSearchBtn(boolean isEdit) {
        if (isEdit) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getCustomerList(List<ClientInfoListBean.DataBean> data) {
        clearRefreshUi();
        // The old rows are cleared only after a response arrives, so they stay visible while a
        // reload is pending.
        if (isxia) {
            customerList.clear();
        }
        if (data != null) {
            // A page with fewer than 10 rows disables further load-more. For example, a first page
            // of 20 rows keeps it enabled, and a following page of 7 turns it off.
            if (data.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            } else {
                mSwipeLayout.setNoMoreData(false);
            }
            customerList.addAll(data);
        }

        customerAdapter.notifyDataSetChanged();
        // A null or empty first page shows the empty layout. A later page that is empty leaves the
        // rows already loaded on screen.
        if (customerList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These remaining contract callbacks serve other screens and do nothing here.
     */
    @Override
    public void saveCustomerCreditSuccess() {

    }

    @Override
    public void get_shop_detail(ClientDetailBean data) {

    }

    @Override
    public void getCustomerCreditHistory(List<ClientInfoImprestBean.DataBean> data) {

    }

    @Override
    public void getCustomerImprestHistory(List<ClientInfoImprestBean.DataBean> data) {

    }

    @Override
    public void saveCustomerLevelSuccess() {

    }


}
