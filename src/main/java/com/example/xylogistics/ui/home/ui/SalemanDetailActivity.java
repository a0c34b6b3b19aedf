/*
 * Shows the details for one id over a date range taken from the launching intent's "startDate",
 * "endDate" and "id" extras. initData reads the extras, sets up the list, and then calls
 * requestGetInfo, which turns the slash-separated dates into dash-separated ones before asking the
 * presenter. The presenter's reply, salesManInfo, fills three summary totals and replaces the list
 * contents in place.
 */
package com.example.xylogistics.ui.home.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.ui.home.adapter.SalemanDetailAdapter;
import com.example.xylogistics.ui.home.bean.SalemanDetailBean;
import com.example.xylogistics.ui.home.bean.SalemanDetailBean.DataBean;
import com.example.xylogistics.ui.home.contract.SalemanDetailContract;
import com.example.xylogistics.ui.home.presenter.SalemanDetailPresenter;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销数据详情
 */
public class SalemanDetailActivity extends BaseTActivity<SalemanDetailPresenter> implements SalemanDetailContract.View {

    /**
     * Created in initData before the first request and shared with salemanDetailAdapter, so it is
     * mutated in place rather than reassigned.
     */
    private List<DataBean> mList;
    private TextView tv_store_num, tv_order_num, tv_order_money;
    private RecyclerView recycleView;
    private SalemanDetailAdapter salemanDetailAdapter;
    /**
     * Filled from the intent extras; they stay null when the intent carries no extras.
     */
    private String startDate, endDate, id;

    @Override
    protected void initView(View view) {
        tv_store_num = view.findViewById(R.id.tv_store_num);
        tv_order_num = view.findViewById(R.id.tv_order_num);
        tv_order_money = view.findViewById(R.id.tv_order_money);
        recycleView = view.findViewById(R.id.recycleView);
    }

    @Override
    protected void initData() {
        tv_title.setText("详情");
        tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        setStatusBarColor(SalemanDetailActivity.this, Color.parseColor("#1677FF"));
        title_color.setBackgroundColor(Color.parseColor("#1677FF"));
        fsfh.setImageResource(R.drawable.icon_arrow_left_while);
        ViewCalculateUtil.setViewGroupLayoutParam(fsfh, 24, 24, false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            id = bundle.getString("id");

        }

        mList = new ArrayList<>();
        salemanDetailAdapter = new SalemanDetailAdapter(this, mList, R.layout.item_saleman_detail);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(salemanDetailAdapter);
        requestGetInfo();
    }

    //日期由 "/" 分隔转为 "-" 分隔后请求详情
    public void requestGetInfo() {
        // Each date must have at least three "/"-separated parts; "A/B/C" becomes "A-B-C", any
        // parts after the third are dropped, and fewer than three parts or a null date throws.
        String startData = startDate.split("/")[0] + "-" + startDate.split("/")[1] + "-" + startDate.split("/")[2];
        String endData = endDate.split("/")[0] + "-" + endDate.split("/")[1] + "-" + endDate.split("/")[2];

        mPresenter.salesManInfo(startData, endData, id);
    }

    @Override
    public void salesManInfo(SalemanDetailBean salemanDetailBean) {

        // The three header totals come from the response's sums object.
        tv_store_num.setText(salemanDetailBean.getSums().getpCount());
        tv_order_num.setText(salemanDetailBean.getSums().getsCount());
        // The money total is parsed from a string to a double and then formatted by MathUtils
        // before display.
        tv_order_money.setText(MathUtils.doubleTrans(MathUtils.stringToDouble(salemanDetailBean.getSums().getmCount())));
        // Clears and refills the list the adapter holds, so the adapter needs no new reference.
        mList.clear();
        mList.addAll(salemanDetailBean.getData());
        salemanDetailAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_saleman_detail;
    }
}
