/*
 * Shows one salesman's totals and per-item rows for a date range. It reads startDate, endDate and
 * id from the extras, recolors the shared title bar blue with a white back arrow, converts the
 * dates to dash form and asks SalemanDetailPresenter for data. The presenter's success callback
 * salesManInfo fills the three totals and replaces the list contents.
 */
package com.example.xylogistics.ui.homePage.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.ui.homePage.adapter.SalemanDetailAdapter;
import com.example.xylogistics.ui.homePage.bean.SalemanDetailBean;
import com.example.xylogistics.ui.homePage.contract.SalemanDetailContract;
import com.example.xylogistics.ui.homePage.presenter.SalemanDetailPresenter;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.ArrayList;
import java.util.List;

public class SalemanDetailActivity extends BaseTActivity<SalemanDetailPresenter> implements SalemanDetailContract.View {
    private TextView tv_store_num;
    private TextView tv_order_num;
    private TextView tv_order_money;
    private RecyclerView recycleView;

    private String startDate;
    private String endDate;
    private String id;

    private SalemanDetailAdapter salemanDetailAdapter;
    /**
     * Owned here and shared with salemanDetailAdapter, so it is refilled in place and never
     * reassigned.
     */
    private List<SalemanDetailBean.DataBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_saleman_detail;
    }

    @Override
    protected void initView(View contentView) {
        tv_store_num = (TextView) contentView.findViewById(R.id.tv_store_num);
        tv_order_num = (TextView) contentView.findViewById(R.id.tv_order_num);
        tv_order_money = (TextView) contentView.findViewById(R.id.tv_order_money);
        recycleView = (RecyclerView) contentView.findViewById(R.id.recycleView);
    }

    @Override
    protected void initData() {
        tv_title.setText("详情");
        tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        setStatusBarColor(this, Color.parseColor("#1677FF"));
        title_color.setBackgroundColor(Color.parseColor("#1677FF"));
        fsfh.setImageResource(R.drawable.icon_arrow_left_while);
        ViewCalculateUtil.setViewGroupLayoutParam(fsfh, 24, 24, false);

        Bundle extras = getIntent().getExtras();
        // Without extras, startDate and endDate stay null, and the split in requestGetInfo would
        // throw.
        if (extras != null) {
            startDate = extras.getString("startDate");
            endDate = extras.getString("endDate");
            id = extras.getString("id");
        }

        mList = new ArrayList<>();
        salemanDetailAdapter = new SalemanDetailAdapter(this,mList,R.layout.item_saleman_detail);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(salemanDetailAdapter);

        requestGetInfo();
    }

    public void requestGetInfo() {
        // Each date needs at least three '/'-separated parts; "1/2/3" is sent as "1-2-3".
        String start_date = startDate.split("/")[0] + "-" + startDate.split("/")[1] + "-" + startDate.split("/")[2];
        String end_date = endDate.split("/")[0] + "-" + endDate.split("/")[1] + "-" + endDate.split("/")[2];
        mPresenter.salesManInfo(start_date, end_date, id);
    }

    @Override
    public void salesManInfo(SalemanDetailBean bean) {
        tv_store_num.setText(bean.getSums().getpCount());
        tv_order_num.setText(bean.getSums().getsCount());
        // The money total arrives as a string and is parsed to a double before MathUtils formats
        // it. A non-numeric value throws here, and the presenter's catch turns that into its
        // data-error tip.
        tv_order_money.setText(MathUtils.doubleTrans(Double.parseDouble(bean.getSums().getmCount())));
        // The list is replaced rather than appended to, so repeated loads do not duplicate rows.
        mList.clear();
        mList.addAll(bean.getData());
        salemanDetailAdapter.notifyDataSetChanged();
    }

}
