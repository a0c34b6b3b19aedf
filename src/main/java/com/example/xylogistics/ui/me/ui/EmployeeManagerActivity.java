/*
 * Shows a paged, pull-to-refresh list of employees that can be narrowed by a name/phone search, a
 * role filter and a login-state filter, and it opens the detail or add screen from there. Every
 * load goes through requestGetList, which passes the current filters and page to the presenter.
 * The presenter answers through get_counterman_data or get_counterman_data_error. The page counter
 * nuber and the flag isxia are shared by all of these: isxia true means the reply replaces the
 * list starting at page 1, and false means it is appended as the next page. The EventBus
 * registration made in initEvent is undone in onDestroy.
 */
package com.example.xylogistics.ui.me.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.dialog.BottomQueryNameAndPhoneDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.me.adapter.EmployeeAdapter;
import com.example.xylogistics.ui.me.bean.EmployeeActivonEvent;
import com.example.xylogistics.ui.me.bean.EmployeeBean;
import com.example.xylogistics.ui.me.bean.EmployeeDetailBean;
import com.example.xylogistics.ui.me.contract.EmployManagerContract;
import com.example.xylogistics.ui.me.presenter.EmployeePresenter;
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

public class EmployeeManagerActivity extends BaseTActivity<EmployeePresenter> implements EmployManagerContract.View {
    private Context mContext;
    //控件
    private RecyclerView recycleView;
    private SmartRefreshLayout mSwipeLayout;
    private LinearLayout layout_empty;
    /**
     * Rows shown by the adapter, which receives this list in initData; every change to it here is
     * followed by notifyDataSetChanged.
     */
    private List<EmployeeBean> mList;
    private EmployeeAdapter adapter;

    //刷新或者加载更多
    private int nuber = 1;
    /**
     * True when the pending request should replace the list (refresh or a new filter), false for a
     * load-more whose rows are appended; it also decides which spinner clearRefreshUi stops.
     */
    private boolean isxia = true;
    private List<String> mStateList;
    private List<String> mTypeList;
    private String userName = "";
    private String userTel = "";
    /**
     * Role filter sent with each request: "0" for the all entry, "1" for the other entry in
     * mTypeList.
     */
    private String roleId = "0";
    /**
     * Login-state filter set from the state picker: "0" all, "1" allowed, "2" forbidden.
     */
    private String active = "0";
    private LinearLayout ll_role_type;
    private TextView tv_role_type;
    private ImageView iv_role_type;
    private LinearLayout ll_login_state;
    private TextView tv_login_state;
    private ImageView iv_logo_state;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee;
    }

    @Override
    protected void initView(View view) {
        //下面的筛选布局
        ll_role_type = view.findViewById(R.id.ll_role_type);
        tv_role_type = view.findViewById(R.id.tv_role_type);
        iv_role_type = view.findViewById(R.id.iv_role_type);
        ll_login_state = view.findViewById(R.id.ll_login_state);
        tv_login_state = view.findViewById(R.id.tv_login_state);
        iv_logo_state = view.findViewById(R.id.iv_logo_state);

        recycleView = view.findViewById(R.id.recycleView);
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);
        iv_image2.setVisibility(View.VISIBLE);
        iv_image2.setImageResource(R.drawable.icon_add_title);
        layout_empty=view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        mSwipeLayout = findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-down goes back to page 1 in replace mode, with no loading dialog because the header
        // already shows progress.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isxia = true;
                nuber = 1;
                requestGetList(false);
            }
        });

        // Load-more advances the page before requesting; if that request fails,
        // get_counterman_data_error steps the page back.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia = false;
                nuber += 1;
                requestGetList(false);
            }
        });
        // The first load shows the blocking dialog, since the list is still empty and no refresh
        // spinner is visible.
        requestGetList(true);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("员工管理");
        mContext = this;
        mList = new ArrayList<>();
        adapter = new EmployeeAdapter(mContext, mList, R.layout.item_employee_manager);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);

        // Order matters here: the state picker later preselects index 1, which is the all entry in
        // the middle.
        mStateList = new ArrayList<>();
        mStateList.add("允许登录");
        mStateList.add("全部");
        mStateList.add("禁止登录");

        mTypeList = new ArrayList<>();
        mTypeList.add("全部");
        mTypeList.add("业务员");
    }

    private void requestGetList(boolean isShow) {
        if (isShow) {
            showLoadingDialog();
        }
        // Page number and page size are sent as strings; the 10 here must match the size check in
        // get_counterman_data, or the end of the data is detected wrongly.
        mPresenter.get_counterman_data(userName, userTel, roleId, active, nuber + "", 10 + "");
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        // Subscribes to EmployeeActivonEvent for the life of the screen; the matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this);
        //点击了某一项
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                Intent intent = new Intent(mContext, EmployeeDetailActivity.class);
                // Passes the tapped row's userId under the key "id"; position indexes mList
                // directly, so the adapter must show mList in the same order.
                intent.putExtra("id", mList.get(position).getUserId());
                startActivity(intent);
            }
        });
        //搜索
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomQueryNameAndPhoneDialog bottomQueryNameAndPhoneDialog = new BottomQueryNameAndPhoneDialog(mContext, new BottomQueryNameAndPhoneDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String pos1, String pos2) {
                        userName = pos1;
                        userTel = pos2;
                        // The search icon turns red when either field has text and returns to
                        // normal only when both are empty.
                        if (TextUtils.isEmpty(pos1) && TextUtils.isEmpty(pos2)) {
                            updateSearchBtn(false);
                        } else {
                            updateSearchBtn(true);
                        }
                        //刷新数据
                        isxia = true;
                        nuber = 1;
                        // Rows are emptied immediately so old results don't stay on screen while
                        // the searched page loads.
                        mList.clear();
                        adapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                bottomQueryNameAndPhoneDialog.setData(userName, userTel);
                bottomQueryNameAndPhoneDialog.show();
            }
        });
        //添加
        ll_right_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EmployeeAddInfoActivity.class);
                startActivity(intent);
            }
        });
        //角色
        ll_role_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mTypeList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        // A picked string matching neither known entry leaves roleId unchanged but
                        // still triggers the reload below.
                        if ("全部".equals(str)) {
                            roleId = "0";
                            updateTypeeBtn(false);
                        } else if ("业务员".equals(str)) {
                            roleId = "1";
                            updateTypeeBtn(true);
                        }
                        isxia = true;
                        nuber = 1;
                        // Same reset as the search: page 1, replace mode, empty list, then a load
                        // with the dialog.
                        mList.clear();
                        adapter.notifyDataSetChanged();
                        requestGetList(true);
                    }
                });
                wheelViewDialog.show();
            }
        });
        //状态
        ll_login_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, mStateList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        if ("全部".equals(str)) {
                            //0:全部,1:允许登陆,2:禁止登陆,
                            active = "0";
                            updateStateBtn(false);
                        } else if ("允许登录".equals(str)) {
                            active = "1";
                            updateStateBtn(true);
                        } else if ("禁止登录".equals(str)) {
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
                wheelViewDialog.show();
                // Preselects index 1 of mStateList, the all entry, each time the picker opens,
                // whatever active currently holds.
                wheelViewDialog.setSeletion(1);
            }
        });

    }

    @Override
    public void uploadTempImageSuccess(ResponseBean responseBean) {

    }

    @Override
    public void get_counterman_data(List<EmployeeBean> bean) {
        clearRefreshUi();
        // On refresh the old rows are dropped before the new page is added; on load-more the page
        // is appended.
        if (isxia) {
            mList.clear();
        }
        if (bean != null) {
            // A short page ends paging. For example, 7 rows against a page size of 10 sets
            // no-more-data and the footer stops offering more, while a full page of 10 leaves it
            // open; a null reply also ends paging.
            if (bean.size() < 10) {
                mSwipeLayout.setNoMoreData(true);
            }
            mList.addAll(bean);
        } else {
            mSwipeLayout.setNoMoreData(true);
        }
        // With no rows at all, showEmpty swaps the list for the empty layout; otherwise the list
        // is made visible again.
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
        if (mList.size() == 0) {
            showEmpty();
        } else {
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
        // A failed load-more undoes the increment from onLoadMore. If page 3 fails, nuber goes
        // back to 2 and the next pull asks for page 3 again. A failed refresh keeps page 1 and
        // leaves the old rows in place.
        if (!isxia) {
            nuber--;
        }
    }

    @Override
    public void create_counterman_info() {

    }

    @Override
    public void get_counterman_detail_info(EmployeeDetailBean bean) {

    }

    @Override
    public void update_counterman_password() {

    }

    @Override
    public void delete_counterman_info() {

    }

    @Override
    public void showTips(String tips) {
        super.showTips(tips);
        // Also stops the refresh or load-more animation, so a tip shown during a request doesn't
        // leave the spinner running.
        clearRefreshUi();
    }

    @Override
    public void showEmpty() {
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }

    private void clearRefreshUi() {
        // Stops whichever indicator matches the current mode; isxia must still hold the value it
        // had when the request was sent.
        if (isxia) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }

    /**
     * 搜索按钮的切换
     *
     * @param isSearch
     */
    public void updateSearchBtn(boolean isSearch) {
        if (isSearch) {
            iv_image.setImageResource(R.drawable.icon_search_title_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_search_title);
        }
    }


    /**
     * 状态筛选按钮
     * 改变tv及iv
     *
     * @param isSearch
     */
    public void updateStateBtn(boolean isSearch) {
        // Red text and a red arrow mark an active state filter; black text and the plain arrow are
        // the unfiltered look.
        if (isSearch) {
            tv_login_state.setTextColor(Color.parseColor("#F5222D"));
            iv_logo_state.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_login_state.setTextColor(Color.parseColor("#000000"));
            iv_logo_state.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }


    /**
     * 角色筛选按钮
     *
     * @param isSearch
     */
    public void updateTypeeBtn(boolean isSearch) {
        // Same highlighting as updateStateBtn, applied to the role filter's text and arrow.
        if (isSearch) {
            tv_role_type.setTextColor(Color.parseColor("#F5222D"));
            iv_role_type.setImageResource(R.drawable.icon_arrow_down_query_red);
        } else {
            tv_role_type.setTextColor(Color.parseColor("#000000"));
            iv_role_type.setImageResource(R.drawable.icon_arrow_down_query);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmployeeActivonEvent(EmployeeActivonEvent event) {
        // Any EmployeeActivonEvent quietly reloads from page 1 on the main thread, keeping the
        // current search and filters.
        isxia = true;
        nuber = 1;
        requestGetList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing the register call in initEvent so the
        // destroyed activity receives no further events.
        EventBus.getDefault().unregister(this);
    }
}
