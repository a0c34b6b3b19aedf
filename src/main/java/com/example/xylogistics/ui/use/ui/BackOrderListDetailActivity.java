/*
 * Lists the extraction records of one back order in two parallel columns. initData reads the order
 * id from the intent and asks the presenter for the records. get_back_info then inflates one
 * product row into ll_info and one date row into ll_date for each record, in the same order, or
 * shows the empty state when there are no records.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.ui.use.adpter.BackOrderListDetialAdapter;
import com.example.xylogistics.ui.use.bean.BackOrderDetailBean;
import com.example.xylogistics.ui.use.bean.BackOrderInfoBean;
import com.example.xylogistics.ui.use.bean.BackOrderListDetailBean;
import com.example.xylogistics.ui.use.bean.ReloadBackOrderDetailBean;
import com.example.xylogistics.ui.use.contract.BackOrderContract;
import com.example.xylogistics.ui.use.presenter.BackOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class BackOrderListDetailActivity extends BaseTActivity<BackOrderPresenter> implements BackOrderContract.View {
    private Context context;
    private String id;
    /**
     * Collects the records from each get_back_info call. It is never cleared, so later results are
     * appended after earlier ones.
     */
    private List<BackOrderListDetailBean.DataBean> mList;
    BackOrderListDetialAdapter backOrderAdapter;
    /**
     * Date column. Row i here belongs to the same record as row i in ll_info.
     */
    private LinearLayout ll_date;
    private LinearLayout ll_info;


    @Override
    protected void initView(View view) {
        ll_date = (LinearLayout) view.findViewById(R.id.ll_date);
        ll_info = (LinearLayout) view.findViewById(R.id.ll_info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_order_list_detail;
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("提取明细");
        context = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
        }
        mList = new ArrayList<>();

        requestGetList();
    }

    private void requestGetList() {
        // The id may be null if the intent carried no extra. The records arrive in get_back_info.
        mPresenter.get_back_info(id);
    }

    @Override
    public void get_back_list(List<BackOrderInfoBean> data) {

    }

    @Override
    public void get_back_list_error() {

    }

    @Override
    public void cancel_back_order() {

    }

    @Override
    public void get_back_info(BackOrderListDetailBean data) {
        // A null data list adds nothing, so with no earlier records the empty state is shown.
        List<BackOrderListDetailBean.DataBean> data1 = data.getData();
        if (data1 != null) {
            mList.addAll(data1);
        }
        // The loop walks the whole of mList, so records kept from an earlier call are inflated
        // again along with the new ones.
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                BackOrderListDetailBean.DataBean dataBean = mList.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.item_back_order_take_detail_product_item, null);
                // The type label and its colours are set only for the three known type texts. Any
                // other type keeps whatever the row layout defines.
                if ("订单提取".equals(dataBean.getOrderType())) {
                    ((TextView) (view.findViewById(R.id.tv_type))).setText("订单提取");
                    ((TextView) (view.findViewById(R.id.tv_type))).setTextColor(Color.parseColor("#0091FF"));
                    view.findViewById(R.id.tv_type).setBackgroundColor(Color.parseColor("#E5F4FF"));
                } else if ("拒收退回".equals(dataBean.getOrderType())) {
                    ((TextView) (view.findViewById(R.id.tv_type))).setText("拒收退回");
                    ((TextView) (view.findViewById(R.id.tv_type))).setTextColor(Color.parseColor("#EE0A24"));
                    view.findViewById(R.id.tv_type).setBackgroundColor(Color.parseColor("#FEEFE5"));
                }else if ("订单取消".equals(dataBean.getOrderType())) {
                    ((TextView) (view.findViewById(R.id.tv_type))).setText("订单取消");
                    ((TextView) (view.findViewById(R.id.tv_type))).setTextColor(Color.parseColor("#FA6400"));
                    view.findViewById(R.id.tv_type).setBackgroundColor(Color.parseColor("#FEEFE5"));
                }
                ((TextView) (view.findViewById(R.id.tv_product_name))).setText(dataBean.getProductName());
                ((TextView) (view.findViewById(R.id.tv_free))).setText(dataBean.getQty());
                ((TextView) (view.findViewById(R.id.tv_qtyFree))).setText(dataBean.getQtyFree());
                ((TextView) (view.findViewById(R.id.tv_qtyShow))).setText(dataBean.getQtyShow());
                ((TextView) (view.findViewById(R.id.tv_qtyExchange))).setText(dataBean.getQtyExchange());
                // The product row is added before its date row, so both columns stay aligned by
                // index.
                ll_info.addView(view);
                View dateView = LayoutInflater.from(context).inflate(R.layout.item_back_order_take_detail_product_item_date, null);
                ((TextView) (dateView.findViewById(R.id.tv_date))).setText(dataBean.getCreateDate());
                ll_date.addView(dateView);
            }
        }else{
            // Reached only when mList holds no records at all, after any new data was appended.
            showEmpty();
        }


    }


    @Override
    public void get_back_detail(BackOrderDetailBean backOrderDetailBean) {

    }

    @Override
    public void reload_back_order(ReloadBackOrderDetailBean bean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
