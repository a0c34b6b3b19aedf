/*
 * Shows a paged summary list fetched through the presenter's achiveList over a date range, with
 * optional name and category filters. Tapping a row opens EmployeePerformanceDetailReportActivity.
 * initData sets the default range and the last-update label and requests page 1, while
 * pull-to-refresh, load-more and confirming the dialog adjust nuber and isxia before calling
 * requestGetList. achiveList closes the matching refresh indicator and replaces or appends mList
 * depending on isxia. The dates in effect when a row is tapped are passed on, so the detail screen
 * queries the same range.
 */
package com.example.xylogistics.ui.use.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryEmployeePerformanceReportDialog;
import com.example.xylogistics.ui.use.adpter.EmployeePerformanceReportAdapter;
import com.example.xylogistics.ui.use.bean.EmployeePerformanceBean;
import com.example.xylogistics.ui.use.bean.EmployeePerformanceDetailBean;
import com.example.xylogistics.ui.use.contract.EmployeePerformanceReportContract;
import com.example.xylogistics.ui.use.presenter.EmployeePerformanceReportReportPresenter;
import com.example.xylogistics.util.DateUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EmployeePerformanceReportActivity extends BaseTActivity<EmployeePerformanceReportReportPresenter> implements EmployeePerformanceReportContract.View {

    private RecyclerView recycleView;
    private EmployeePerformanceReportAdapter employeePerformanceReportAdapter;
    private LinearLayout layout_empty;
    private Context mContext;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * 1-based page number; refresh and searches reset it to 1, and load-more increments it before
     * requesting.
     */
    private int nuber=1;
    /**
     * True when the next response replaces mList and closes the refresh header, false when it
     * appends and closes the load-more footer.
     */
    private boolean isxia=true;
    /**
     * Given to the adapter in initData and changed in place by achiveList before
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private List<EmployeePerformanceBean.ResultBean.DataBean> mList =new ArrayList<>();
    private String start_date="";
    private String end_date="";
    private BottomQueryEmployeePerformanceReportDialog bottomQueryEmployeePerformanceReportDialog;
    private String category="";
    private String name;
    private TextView tv_last_update_time;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_overflow_report;
    }

    @Override
    protected void initView(View view){
        tv_last_update_time = view.findViewById(R.id.tv_last_update_time);

        layout_empty = view.findViewById(R.id.layout_empty);
        recycleView = view.findViewById(R.id.recycleView);
        mSwipeLayout = findViewById(R.id.swipe_container);
        //统一设置 Header 样式
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));
        //统一设置 Footer 样式
        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));
        //设置监听器
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isxia=true;
                nuber=1;
                // Pull-to-refresh reloads page 1 without the loading dialog; the header stays open
                // until clearRefreshUi runs in achiveList.
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia=false;
                nuber++;
                // Requests the next page; isxia false makes achiveList append instead of replace.
                requestGetList(false);
            }
        });
    }

    private void requestGetList(boolean showDialog){
        if(showDialog){
            showLoadingDialog();
        }
        // Page size "20" must match the count checked in achiveList, which decides whether
        // load-more stays enabled.
        mPresenter.achiveList(start_date,end_date,name,category,nuber+"","20");
    }

    @Override
    protected void initData(){
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("销售业绩");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        employeePerformanceReportAdapter = new EmployeePerformanceReportAdapter(this, mList, R.layout.item_employee_perfromance_report);
        recycleView.setAdapter(employeePerformanceReportAdapter);
        try {
            // The default range runs from DateUtil.getBefore3MonthOneDay to getBeforeOneDay, and
            // the label shows getBeforeOneDay_1 with 23:59:59 appended. Any exception is printed,
            // and the request below still goes out, possibly with empty dates.
            start_date = DateUtil.getBefore3MonthOneDay();
            end_date = DateUtil.getBeforeOneDay();
            tv_last_update_time.setText("数据更新至："+DateUtil.getBeforeOneDay_1()+" 23:59:59");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first load shows the loading dialog and replaces mList, since isxia starts true.
        requestGetList(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap and preloaded through setData with the current
                // dates, name and category.
                bottomQueryEmployeePerformanceReportDialog = new BottomQueryEmployeePerformanceReportDialog(mContext, new BottomQueryEmployeePerformanceReportDialog.OnDialogClickListener() {

                    @Override
                    public void sure(String sstart_date,String send_date,String sName, String category) {
                        // The search icon turns red when any of the four values is non-empty.
                        if (TextUtils.isEmpty(sstart_date)&&TextUtils.isEmpty(send_date) && TextUtils.isEmpty(sName) && TextUtils.isEmpty(category)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        start_date=sstart_date;
                        end_date=send_date;
                        // Only when both dates are empty does the range fall back to the current
                        // month's first day through today, which differs from the range set in
                        // initData. If only one date is given, the other stays empty.
                        if (TextUtils.isEmpty(start_date)&&TextUtils.isEmpty(end_date)) {
                            try {
                                start_date = DateUtil.getThisMonthStart("yyyy-MM-dd");
                                end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        name=sName;
                        EmployeePerformanceReportActivity.this.category=category;
                        // A confirmed search restarts from page 1 with the loading dialog and
                        // replaces the list.
                        isxia=true;
                        nuber=1;
                        requestGetList(true);
                    }
                });

                bottomQueryEmployeePerformanceReportDialog.setData(start_date,end_date,name,category);
                bottomQueryEmployeePerformanceReportDialog.show();

            }
        });


        employeePerformanceReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the row id and the current range; the detail screen fills in dates itself
                // only when they arrive empty.
                Intent intent = new Intent(mContext, EmployeePerformanceDetailReportActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("start_date", start_date);
                intent.putExtra("end_date", end_date);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showEmpty() {
        // Hides the refresh layout while the empty view shows; achiveList shows it again once rows
        // exist.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }



    private  void  clearRefreshUi(){
        // Closes the indicator matching the request type; the initial load and searches also use
        // isxia true, so their responses close the refresh header.
        if(isxia){
            mSwipeLayout.finishRefresh(true);
        }else{
            mSwipeLayout.finishLoadMore(true);
        }
    }
    @Override
    public void achiveList(List<EmployeePerformanceBean.ResultBean.DataBean> list) {
        clearRefreshUi();
        if(isxia){
            mList.clear();
        }
        if(list!=null){
            // Fewer than 20 rows means the last page: 7 rows sets no-more-data. Exactly 20 leaves
            // load-more on, and an empty next page then sets it.
            if(list.size()<20){
                mSwipeLayout.setNoMoreData(true);
            }else{
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
            employeePerformanceReportAdapter.notifyDataSetChanged();
        }
        // Checks the accumulated list, so a null or empty later page keeps earlier rows visible.
        if(mList.size()==0){
            showEmpty();
        }else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void achiveInfo(List<EmployeePerformanceDetailBean.ResultBean.DataBean> list) {

    }
}
