/*
 * Shows a fixed grid of statistics shortcuts and opens the report screen that matches a tapped
 * entry. In initData the presenter's getData builds the entry list and hands it back through
 * success, which installs a two-column grid and the adapter. Entries with a non-null title fill a
 * whole row as group headers, and the rest sit two to a row. initEvent then attaches a click
 * listener to that adapter, which passes the tapped label string to jumpActivity. The status bar
 * is set to white when the fragment is first set up and again each time it is unhidden.
 */
package com.example.xylogistics.ui.statistics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.UseToolsGroupAdapter;
import com.example.xylogistics.base.BaseTFragment;
import com.example.xylogistics.bean.UseToolsBean;
import com.example.xylogistics.bean.UseToolsGroupBean;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.statistics.contract.StatisticsToolsContract;
import com.example.xylogistics.ui.statistics.presenter.StatistiscToolsPresenter;
import com.example.xylogistics.ui.use.ui.CustomerDebtActivity;
import com.example.xylogistics.ui.use.ui.InWarehouseReportActivity;
import com.example.xylogistics.ui.use.ui.InventoryReportActivity;
import com.example.xylogistics.ui.use.ui.OnSaleWaterActivity;
import com.example.xylogistics.ui.use.ui.OutboundReportActivity;
import com.example.xylogistics.ui.use.ui.QuickSellerActivity;
import com.example.xylogistics.ui.use.ui.report.BreakageReportActivity;
import com.example.xylogistics.ui.use.ui.report.ClientOrderReportActivity;
import com.example.xylogistics.ui.use.ui.report.ClientVisitReportActivity;
import com.example.xylogistics.ui.use.ui.report.EmployeePerformanceReportActivity;
import com.example.xylogistics.ui.use.ui.report.LostCustomerReportActivity;
import com.example.xylogistics.ui.use.ui.report.OverflowReportActivity;
import com.example.xylogistics.ui.use.ui.report.ProductSaleReportActivity;
import com.example.xylogistics.ui.use.ui.report.RetailReportActivity;
import com.example.xylogistics.ui.use.ui.report.UnsalableReportActivity;

import java.util.List;

/**
 * @des 统计
 */

public class StatisticsToolsFragment extends BaseTFragment<StatistiscToolsPresenter> implements StatisticsToolsContract.View{
    private Context mContext;
    /**
     * Created only in success; initEvent dereferences it, so success must already have run when
     * initEvent is called.
     */
    private UseToolsGroupAdapter adapter;
    /**
     * The same list the adapter displays; the span lookup indexes it by adapter position, so the
     * two must stay in step.
     */
    private List<UseToolsBean> mList;
    private RecyclerView recycle_group;
    private LinearLayout ll_layout1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics_tools;
    }

    @Override
    protected void initView(View view) {
        ll_layout1 = (LinearLayout) view.findViewById(R.id.ll_layout1);
        recycle_group = (RecyclerView) view.findViewById(R.id.recycle_group);
    }

    @Override
    protected void initData() {
        // getActivity() is non-null only while attached; the cast to MainActivity below also
        // assumes this fragment lives inside MainActivity.
        mContext = getActivity();
        tv_title.setText("统计");
        img_back.setVisibility(View.GONE);
        ((MainActivity) getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));
        // The presenter replies synchronously through success, so the grid and the adapter exist
        // as soon as this call returns.
        mPresenter.getData();

    }

    @Override
    protected void initEvent() {
        adapter.setOnClickItemListener(new UseToolsGroupAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(String title) {
                jumpActivity(title);
            }
        });
    }

    /**
     * Matches the label by exact string equality, and each branch starts a fresh instance of one
     * report activity. Every item label built by StatistiscToolsPresenter has a branch here. A
     * title that matches none, including a null title or a header label, starts nothing.
     */
    public void jumpActivity(String title) {
        if ("销售业绩".equals(title)) {
            startActivity(new Intent(getActivity(), EmployeePerformanceReportActivity.class));
        } else if ("客户拜访".equals(title)) {
            startActivity(new Intent(getActivity(), ClientVisitReportActivity.class));
        } else if ("客户欠款".equals(title)) {
            startActivity(new Intent(getActivity(), CustomerDebtActivity.class));
        } else if ("客户订单".equals(title)) {
            startActivity(new Intent(getActivity(), ClientOrderReportActivity.class));
        } else if ("流失客户".equals(title)) {
            startActivity(new Intent(getActivity(), LostCustomerReportActivity.class));
        } else if ("商品销售".equals(title)) {
            startActivity(new Intent(getActivity(), ProductSaleReportActivity.class));
        } else if ("零售统计".equals(title)) {
            startActivity(new Intent(getActivity(), RetailReportActivity.class));
        } else if ("畅销排行".equals(title)) {
            startActivity(new Intent(getActivity(), QuickSellerActivity.class));
        } else if ("滞销排行".equals(title)) {
            startActivity(new Intent(getActivity(), UnsalableReportActivity.class));
        } else if ("入库流水".equals(title)) {
            startActivity(new Intent(getActivity(), InWarehouseReportActivity.class));
        } else if ("出库流水".equals(title)) {
            startActivity(new Intent(getActivity(), OutboundReportActivity.class));
        } else if ("库存明细".equals(title)) {
            startActivity(new Intent(getActivity(), InventoryReportActivity.class));
        } else if ("动销流水".equals(title)) {
            startActivity(new Intent(getActivity(), OnSaleWaterActivity.class));
        } else if ("报溢统计".equals(title)) {
            startActivity(new Intent(getActivity(), OverflowReportActivity.class));
        } else if ("报损统计".equals(title)) {
            startActivity(new Intent(getActivity(), BreakageReportActivity.class));
        }
    }

    @Override
    public void success(List<UseToolsBean> list1, List<UseToolsGroupBean> list2) {
        mList = list1;
        // Two spans per row: a header takes both, and a plain item takes one.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2); //指定一行占两个Item
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: "员工" at position 0 is a header, so it fills row 1, and its two items
                // share row 2. In the "客户" group the third item sits alone on a half row, because
                // the next header needs both spans and starts a new row.
                if (mList.get(position).getTitle() != null) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recycle_group.setLayoutManager(manager);
        adapter = new UseToolsGroupAdapter(getActivity(), mList);
        recycle_group.setAdapter(adapter);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show/hide transactions, not on first creation, so initData
        // covers the first display and this covers each later return.
        if (!hidden) {
            ((MainActivity) getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));
        }
    }
}
