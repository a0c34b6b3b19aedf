/*
 * Shows a paged employee list that can be filtered by name and phone, role and login state. Pages
 * are requested through EmployeePresenter and drawn by EmployeeAdapter inside a
 * SmartRefreshLayout. Filter changes, pull-to-refresh and EmployeeActivonEvent all reset to page 1
 * with isxia true, while load-more sets isxia false and increments nuber. The presenter callbacks
 * then read isxia to choose between replacing and appending rows, which refresh animation to
 * finish, and whether to roll the page back. The adapter is built in initData and used in
 * initEvent, so initData must run first.
 */
package com.example.xylogistics.ui.mine.ui;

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
import com.example.xylogistics.dialog.BottomQueryNameAndPhoneDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.mine.adapter.EmployeeAdapter;
import com.example.xylogistics.ui.mine.bean.EmployeeActivonEvent;
import com.example.xylogistics.ui.mine.bean.EmployeeBean;
import com.example.xylogistics.ui.mine.bean.EmployeeDetailBean;
import com.example.xylogistics.ui.mine.contract.EmployManagerContract;
import com.example.xylogistics.ui.mine.presenter.EmployeePresenter;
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
 * 员工列表
 */
public class EmployeeManagerActivity extends BaseTActivity<EmployeePresenter> implements EmployManagerContract.View {

    private Context mContext;

    private LinearLayout ll_role_type;
    private TextView tv_role_type;
    private ImageView iv_role_type;
    private LinearLayout ll_login_state;
    private TextView tv_login_state;
    private ImageView iv_logo_state;

    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * Current 1-based page, sent to the server as a string; after a refresh followed by two
     * load-mores it is 3.
     */
    private int nuber = 1;
    /**
     * True when the pending request is a first-page load (refresh, filter or event) and false for
     * load-more; it must be set before requestGetList because the response handlers read it.
     */
    private boolean isxia = true;
    private LinearLayout layout_empty;//空数据布局

    private EmployeeAdapter adapter;
    /**
     * Shared with the adapter through its constructor, so changing this list and then calling
     * notifyDataSetChanged updates the rows; the click handler indexes into it by position.
     */
    private List<EmployeeBean> mList;

    /**
     * The wheel dialogs show these texts and the selection handlers compare against the same
     * literals, so a renamed option must be changed in both places.
     */
    private List<String> mStateList;
    private List<String> mTypeList;

    /**
     * Filters sent with every request; roleId "0" and active "0" are the values the handlers set
     * for 全部.
     */
    private String userName = "";
    private String userTel = "";
    private String roleId = "0";
    private String active = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee;
    }

    @Override
    protected void initView(View mRootView) {

        ll_role_type = mRootView.findViewById(R.id.ll_role_type);
        tv_role_type = mRootView.findViewById(R.id.tv_role_type);
        iv_role_type = mRootView.findViewById(R.id.iv_role_type);

        ll_login_state = mRootView.findViewById(R.id.ll_login_state);
        tv_login_state = mRootView.findViewById(R.id.tv_login_state);
        iv_logo_state = mRootView.findViewById(R.id.iv_logo_state);

        recycleView = mRootView.findViewById(R.id.recycleView);

        // iv_image and iv_image2 are inherited title-bar icons; the search icon is later tinted by
        // updateSearchBtn.
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        iv_image2.setVisibility(View.VISIBLE);
        iv_image2.setImageResource(R.drawable.icon_add_title);

        layout_empty = mRootView.findViewById(R.id.layout_empty);

        recycleView = mRootView.findViewById(R.id.recycleView);

        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));

        // A pull-to-refresh reloads page 1 without the loading dialog because the header animation
        // already shows progress.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });
        // The page is incremented before the request; get_counterman_data_error undoes this if the
        // request fails.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia = false;
                nuber++;
                requestGetList(false);
            }
        });


        // First load shows the loading dialog and uses the default filters: empty name and phone,
        // and "0" for role and state.
        requestGetList(true);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));//状态栏背景色
        tv_title.setText("员工管理");

        mContext = this;

        mList = new ArrayList<>();
        adapter = new EmployeeAdapter(mContext, mList, R.layout.item_employee_manager);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);

        // The order matters: index 1 is 全部, and setSeletion(1) preselects it in the login-state
        // dialog.
        mStateList = new ArrayList<>();
        mStateList.add("允许登录");
        mStateList.add("全部");
        mStateList.add("禁止登录");

        mTypeList = new ArrayList<>();
        mTypeList.add("全部");
        mTypeList.add("业务员");
    }

    /**
     * The page size is fixed at "10", and get_counterman_data compares the returned size against
     * the same 10, so both must change together.
     */
    private void requestGetList(boolean isShowDialog) {
        if (isShowDialog) {
            showLoadingDialog();
        }
        mPresenter.get_counterman_data(userName, userTel, roleId, active, nuber + "", "10");
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // Registered here and unregistered in onDestroy; onEmployeeActivonEvent receives nothing
        // without this registration.
        EventBus.getDefault().register(this);

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, EmployeeDetailActivity.class);
                // Passes the user id as the "id" extra, looked up in mList at the adapter
                // position.
                intent.putExtra("id", mList.get(position).getUserId());
                startActivity(intent);
            }
        });
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BottomQueryNameAndPhoneDialog dialog = new BottomQueryNameAndPhoneDialog(mContext, new BottomQueryNameAndPhoneDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String selectContentName, String selectContentPhone) {
                        userName = selectContentName;
                        userTel = selectContentPhone;

                        // The search icon turns red when either field has text, e.g. name "" and
                        // phone "138" gives red, and grey only when both are empty.
                        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(userTel)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }

                        // Clearing right away hides rows that no longer match the new filter. The
                        // search and filter handlers reset nuber and isxia, so the reload starts
                        // again from the first page as a refresh.
                        isxia = true;
                        nuber = 1;
                        mList.clear();
                        adapter.notifyDataSetChanged();

                        requestGetList(true);
                    }
                });
                // Prefills the dialog with the filters currently applied.
                dialog.setData(userName, userTel);
                dialog.show();
            }
        });

        ll_right_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, EmployeeAddInfoActivity.class));
            }
        });

        ll_role_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog dialog = new WheelViewDialog(mContext, mTypeList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String content) {

                        // Maps the chosen text to roleId. A text matching neither branch leaves
                        // roleId and the button as they were, but the list is still cleared and
                        // reloaded.
                        if ("全部".equals(content)) {
                            roleId = "0";
                            updateTypeeBtn(false);
                        } else if ("业务员".equals(content)) {
                            roleId = "1";
                            updateTypeeBtn(true);
                        }

                        isxia = true;
                        nuber = 1;
                        mList.clear();
                        adapter.notifyDataSetChanged();

                        requestGetList(true);
                    }
                });
                dialog.show();
            }
        });

        ll_login_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog dialog = new WheelViewDialog(mContext, mStateList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String content) {

                        // 全部 maps to "0" with a plain button, 允许登录 to "1" and 禁止登录 to "2", both
                        // with a red button.
                        if ("全部".equals(content)) {
                            active = "0";
                            updateStateBtn(false);
                        } else if ("允许登录".equals(content)) {
                            active = "1";
                            updateStateBtn(true);
                        } else if ("禁止登录".equals(content)) {
                            active = "2";
                            updateStateBtn(true);
                        }

                        isxia = true;
                        nuber = 1;
                        mList.clear();
                        adapter.notifyDataSetChanged();

                        requestGetList(true);
                    }
                });
                dialog.show();
                // Always preselects index 1 (全部), whatever active is currently set to.
                dialog.setSeletion(1);
            }
        });


    }

    @Override
    public void get_counterman_data(List<EmployeeBean> info) {
        // Ends the animation first so it stops even when the page is empty.
        clearRefreshUi();
        // A first-page load replaces the rows; a load-more appends to them.
        if (isxia) {
            mList.clear();
        }

        if (null != info) {
            // A short page marks the end: 7 rows with page size 10 disables load-more, while
            // exactly 10 leaves it enabled, and the next page may come back empty.
            if (info.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            }
            mList.addAll(info);
        } else {
            // A null result is treated as the end of the data.
            mSwipeLayout.setNoMoreData(true);
        }
        // Swaps to the empty layout when no rows exist after merging, e.g. a first-page refresh
        // that returns 0 rows.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void get_counterman_data_error() {
        clearRefreshUi();
        // Rows already loaded stay visible after an error; the empty layout appears only if
        // nothing was loaded.
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        // Page numbers start at 1 and load-more increments before requesting, so a failed
        // load-more is undone here to retry the same page next time. A failed refresh keeps the
        // page at 1.
        if (!isxia) {
            nuber--;
        }
    }

    @Override
    public void get_counterman_detail_info(EmployeeDetailBean info) {

    }

    @Override
    public void create_counterman_info() {

    }

    @Override
    public void delete_counterman_info() {

    }

    @Override
    public void showTips(String msg) {
        // Any tip also ends the pending refresh or load-more animation that isxia selects.
        super.showTips(msg);
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        // Hiding the whole refresh layout also removes pull-to-refresh, so only the filters or the
        // event can reload; get_counterman_data shows it again once rows arrive.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    /**
     * Finishes the header animation for first-page loads and the footer animation for load-more,
     * both reported as successful.
     */
    private void clearRefreshUi() {
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void update_counterman_password() {

    }

    /**
     * Red marks an active name or phone filter; the plain icon marks none.
     */
    public void updateSearchBtn(boolean isQuery) {
        if (isQuery) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }


    /**
     * Red text and arrow mark an active login-state filter; black is the unfiltered look.
     */
    public void updateStateBtn(boolean isQuery) {
        if (isQuery) {
            tv_login_state.setTextColor(Color.parseColor("#F5222D"));
            iv_logo_state.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_login_state.setTextColor(Color.parseColor("#000000"));
            iv_logo_state.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    /**
     * Same red-or-black styling as updateStateBtn, applied to the role filter button.
     */
    public void updateTypeeBtn(boolean isQuery) {
        if (isQuery) {
            tv_role_type.setTextColor(Color.parseColor("#F5222D"));
            iv_role_type.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_role_type.setTextColor(Color.parseColor("#000000"));
            iv_role_type.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    /**
     * Delivered on the main thread, so it can touch the list and views; rows stay on screen until
     * the page-1 response replaces them, because isxia is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmployeeActivonEvent(EmployeeActivonEvent event) {
        //刷新数据
        isxia = true;
        nuber = 1;
        requestGetList(false);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initEvent.
        super.onDestroy();
        //用完后要退出订阅模式
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean imageBeans) {

    }
}
