/*
 * Shows one paged list of rows fetched through the presenter's achiveInfo for an id and date range
 * passed in by intent, with optional name and category filters picked in a bottom dialog. initData
 * reads the extras, fills empty dates with the current month's start and today, and requests page
 * 1. Pull-to-refresh, load-more and confirming the dialog all reset or advance nuber and isxia,
 * then call requestGetList. The presenter answers through achiveInfo, which uses isxia to decide
 * whether to close the refresh header or footer and whether to replace or append mList. Tapping a
 * row opens one of three order detail screens, chosen by the row's kind.
 */
package com.example.xylogistics.ui.use.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomQueryEmployeePerformanceDetailReportDialog;
import com.example.xylogistics.ui.use.adpter.EmployeePerformanceDetailReportAdapter;
import com.example.xylogistics.ui.use.bean.EmployeePerformanceBean;
import com.example.xylogistics.ui.use.bean.EmployeePerformanceDetailBean;
import com.example.xylogistics.ui.use.contract.EmployeePerformanceReportContract;
import com.example.xylogistics.ui.use.presenter.EmployeePerformanceReportReportPresenter;
import com.example.xylogistics.ui.use.ui.RejectionOrderDetailActivity;
import com.example.xylogistics.ui.use.ui.ReturnOrderDetailActivity;
import com.example.xylogistics.ui.use.ui.SalesOrderDetailActivity;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.PermissionHelper;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EmployeePerformanceDetailReportActivity extends BaseTActivity<EmployeePerformanceReportReportPresenter> implements EmployeePerformanceReportContract.View {

    private RecyclerView recycleView;
    private EmployeePerformanceDetailReportAdapter employeePerformanceReportAdapter;
    private LinearLayout layout_empty;
    private Context mContext;
    private SmartRefreshLayout mSwipeLayout;
    /**
     * 1-based page number sent to the presenter as a string; refresh and a new search reset it to
     * 1, and load-more increments it before the request.
     */
    private int nuber=1;
    /**
     * True when the pending response should replace mList and close the refresh header, false when
     * it should be appended and close the load-more footer; it is set before every request so
     * achiveInfo can tell the two apart.
     */
    private boolean isxia=true;
    /**
     * The same list is given to the adapter in initData; achiveInfo changes it in place and then
     * calls notifyDataSetChanged, so it must not be reassigned.
     */
    private List<EmployeePerformanceDetailBean.ResultBean.DataBean> mList =new ArrayList<>();
    /**
     * id and the two dates are filled from the intent in initData; name stays null until the
     * search dialog sets it.
     */
    private String id="";
    private String start_date="";
    private String end_date="";
    private BottomQueryEmployeePerformanceDetailReportDialog bottomQueryEmployeePerformanceReportDialog;
    private String category="";
    private String name;
    private LinearLayout ll_report_time;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_overflow_report;
    }

    @Override
    protected void initView(View view){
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
                // Pull-to-refresh starts again from page 1 without the loading dialog; the header
                // stays open until clearRefreshUi runs in achiveInfo.
                requestGetList(false);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isxia=false;
                nuber++;
                // Asks for the next page; with isxia false, achiveInfo appends these rows instead
                // of replacing the list.
                requestGetList(false);
            }
        });
        ll_report_time = view.findViewById(R.id.ll_report_time);
        // The report-time row of the layout, which both report screens use, is hidden on this
        // screen.
        ll_report_time.setVisibility(View.GONE);
    }

    private void requestGetList(boolean showDialog){
        if(showDialog){
            showLoadingDialog();
        }
        // Page size is fixed at "20"; achiveInfo compares the returned count with the same 20 to
        // decide whether more pages exist, so both must change together.
        mPresenter.achiveInfo(id,start_date,end_date,name,category,nuber+"","20");
    }

    @Override
    protected void initData(){
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("明细");
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_search_title);

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // Bundle.getString without a default returns null when the key is absent, so id can
            // become null here; the dates default to "" so the empty checks below still apply.
            id = extras.getString("id");
            start_date= extras.getString("start_date","");
            end_date =  extras.getString("end_date","");
        }

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        employeePerformanceReportAdapter = new EmployeePerformanceDetailReportAdapter(this, mList, R.layout.item_employee_perfromance_detail_report);
        recycleView.setAdapter(employeePerformanceReportAdapter);
        // Empty dates fall back to the first day of the current month through today. For example,
        // opened with no dates on the 15th, the range becomes the 1st to the 15th. On
        // ParseException the trace is printed and the request still goes out with whatever dates
        // are set.
        try {
            if(TextUtils.isEmpty(start_date)){
                start_date = DateUtil.getThisMonthStart("yyyy-MM-dd");
            }
            if(TextUtils.isEmpty(end_date)){
                end_date = DateUtil.getDateForYYYY_MM_DD(new Date());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The first load shows the loading dialog, and because isxia is true the response replaces
        // mList.
        requestGetList(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap and preloaded through setData with the current
                // name and category, so the active filters reappear in it.
                bottomQueryEmployeePerformanceReportDialog = new BottomQueryEmployeePerformanceDetailReportDialog(mContext, new BottomQueryEmployeePerformanceDetailReportDialog.OnDialogClickListener() {

                    @Override
                    public void sure(String sName,String category) {
                        // The title search icon switches to the red variant while either filter is
                        // non-empty, marking an active filter.
                        if (TextUtils.isEmpty(sName) && TextUtils.isEmpty(category)) {
                            iv_image.setImageResource(R.drawable.icon_search_title);
                        } else {
                            iv_image.setImageResource(R.drawable.icon_search_title_red);
                        }
                        name=sName;
                        EmployeePerformanceDetailReportActivity.this.category=category;
                        // A new filter restarts from page 1 and replaces the list, this time with
                        // the loading dialog.
                        isxia=true;
                        nuber=1;
                        requestGetList(true);
                    }
                });

                bottomQueryEmployeePerformanceReportDialog.setData(name,category);
                bottomQueryEmployeePerformanceReportDialog.show();

            }
        });


        // Needs the adapter created in initData; position indexes mList, the list the adapter
        // displays.
        employeePerformanceReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String kind=mList.get(position).getKind();
                // This local id shadows the id field; it is the tapped row's own id and is passed
                // to the detail screen.
                String id=mList.get(position).getId();
                // Kind "1" opens the sales order detail only through PermissionHelper, which
                // receives the lambda along with the location and read/write permission set; the
                // lambda returns null because Function0<Unit> needs a return value from Java.
                // Kinds "2" and "3" open their detail screens directly, and any other kind does
                // nothing.
                if("1".equals(kind)){
                    Function0<Unit> holder = () -> {
                        Intent intent = new Intent(mContext, SalesOrderDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                        return null;
                    };
                    PermissionHelper.INSTANCE.request(EmployeePerformanceDetailReportActivity.this, PermissionHelper.INSTANCE.getLocationAndRWPermissions(), holder);

                }else if("2".equals(kind)){
                    Intent intent = new Intent(mContext, ReturnOrderDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }else if("3".equals(kind)){
                    Intent intent = new Intent(mContext, RejectionOrderDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void showEmpty() {
        // Hides the refresh layout while the empty view shows; achiveInfo makes it visible again
        // once mList has rows.
        layout_empty.setVisibility(View.VISIBLE);
        mSwipeLayout.setVisibility(View.GONE);
    }


    private  void  clearRefreshUi(){
        // Closes the indicator matching the request type; the initial load and searches also set
        // isxia true, so their responses close the refresh header.
        if(isxia){
            mSwipeLayout.finishRefresh(true);
        }else{
            mSwipeLayout.finishLoadMore(true);
        }
    }

    @Override
    public void achiveInfo(List<EmployeePerformanceDetailBean.ResultBean.DataBean> list) {
        // If list is null, nothing is appended, but a page-1 response has already cleared mList,
        // so the empty view appears.
        clearRefreshUi();
        if(isxia){
            mList.clear();
        }
        if(list!=null){
            // A page shorter than 20 ends paging: 13 rows sets no-more-data and the footer stops
            // loading. Exactly 20 keeps load-more enabled; if the next page then returns 0 rows,
            // no-more-data is set at that point.
            if(list.size()<20){
                mSwipeLayout.setNoMoreData(true);
            }else{
                mSwipeLayout.setNoMoreData(false);
            }
            mList.addAll(list);
            employeePerformanceReportAdapter.notifyDataSetChanged();
        }
        // Emptiness is judged on the whole accumulated list, so an empty later page keeps earlier
        // rows on screen.
        if(mList.size()==0){
            showEmpty();
        }else{
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void achiveList(List<EmployeePerformanceBean.ResultBean.DataBean> list) {

    }


}
