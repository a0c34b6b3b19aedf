/*
 * Lists a client's history entries, each with a date, an order type label, an order number, an
 * amount and a cancel marker. The type field, set through setType and read each time a row is
 * bound, changes only the label of receipt entries.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.ClientInfoImprestBean;

import java.util.List;

public class ClientInfoHistoryAdapter extends BaseAdapter<ClientInfoImprestBean.DataBean> {
    /**
     * Defaults to 0; a value of 1 changes the order type 4 label from 收款单 to 预收款单.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public ClientInfoHistoryAdapter(Context context, List<ClientInfoImprestBean.DataBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, ClientInfoImprestBean.DataBean bean, int position) {
        holder.setText(R.id.tv_date, bean.getCreateDate());
        // Only types 4 and 6 set a text color; types 1 to 3 keep whatever color the view already
        // had. Type 5 or any unlisted type sets neither text nor color.
        int orderType = bean.getOrderType();
            /*订单类型 1.销售订单 2.退货订单 3.拒收订单 4.收款单 6.修改额度*/
        if (orderType == 1) {
            holder.setText(R.id.tv_order_type, "销售订单");
        } else if (orderType == 2) {
            holder.setText(R.id.tv_order_type, "退货订单");
        } else if (orderType == 3) {
            holder.setText(R.id.tv_order_type, "拒收订单");
        } else if (orderType == 4) {
            holder.setText(R.id.tv_order_type, 1 == type ? "预收款单" : "收款单");
            holder.setTextColor(R.id.tv_order_type, Color.parseColor("#FF4D4F"));
        } else if (orderType == 6) {
            holder.setText(R.id.tv_order_type, "修改额度");
            holder.setTextColor(R.id.tv_order_type, Color.parseColor("#FF4D4F"));
        }
        holder.setText(R.id.tv_order_num, bean.getOrderName());
        holder.setText(R.id.tv_money, bean.getAmountTotal());
        // tv_cancel is shown whenever getOrderState is non-empty, whatever that value is, and
        // hidden for null or "".
        if (!TextUtils.isEmpty(bean.getOrderState())) {
            holder.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
        }
    }
}
