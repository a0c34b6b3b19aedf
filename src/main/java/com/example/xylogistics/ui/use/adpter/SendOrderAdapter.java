/*
 * Binds the orders inside a SendCargoDetailBean to rows showing creation date, order number and a
 * state label. convert maps the numeric order state to the same Chinese labels SalesOrderAdapter
 * uses for its custom state, plus a state 6, and changes no colour.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.SendCargoDetailBean;

import java.util.List;

public class SendOrderAdapter extends BaseAdapter<SendCargoDetailBean.OrderData> {

    public SendOrderAdapter(Context context, List<SendCargoDetailBean.OrderData> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, SendCargoDetailBean.OrderData classifyBean, int position) {
        holder.setText(R.id.tv_date, classifyBean.getCreateDate());
        holder.setText(R.id.tv_orderNo, classifyBean.getOrderName());

        // States -5 to -1 and 1 to 6 each get a label, with 5 and 6 both shown as 已完成. A state of
        // 0 or any other value leaves tv_state unset on this bind.
        if (classifyBean.getOrderState() == -5) {
            holder.setText(R.id.tv_state, "待审核");
        } else if (classifyBean.getOrderState() == -4) {
            holder.setText(R.id.tv_state, "待回库");
        } else if (classifyBean.getOrderState() == -3) {
            holder.setText(R.id.tv_state, "已取消");
        } else if (classifyBean.getOrderState() == -2) {
            holder.setText(R.id.tv_state, "待提交");
        } else if (classifyBean.getOrderState() == -1) {
            holder.setText(R.id.tv_state, "可分拣");
        } else if (classifyBean.getOrderState() == 1) {
            holder.setText(R.id.tv_state, "待分拣");
        } else if (classifyBean.getOrderState() == 2) {
            holder.setText(R.id.tv_state, "已分拣");
        } else if (classifyBean.getOrderState() == 3) {
            holder.setText(R.id.tv_state, "未接单");
        } else if (classifyBean.getOrderState() == 4) {
            holder.setText(R.id.tv_state, "派送中");
        } else if (classifyBean.getOrderState() == 5) {
            holder.setText(R.id.tv_state, "已完成");
        } else if (classifyBean.getOrderState() == 6) {
            holder.setText(R.id.tv_state, "已完成");
        }
    }
}
