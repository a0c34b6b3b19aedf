/*
 * Lists the orders recorded in one client visit, each with a type label, an order name and an
 * amount prefixed by ¥.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.VisitDetailBean;

import java.util.List;

public class ClientVisitDetailAdapter extends BaseAdapter<VisitDetailBean.OrderListBean> {

    public ClientVisitDetailAdapter(Context context, List<VisitDetailBean.OrderListBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, VisitDetailBean.OrderListBean bean, int position) {
        // Types "1" to "5" each get a label; null or any other string matches no branch and leaves
        // tv_name unset. Calling equals on the literal keeps a null type from throwing.
        if ("1".equals(bean.getType())) {
            holder.setText(R.id.tv_name, "销售订单");
        } else if ("2".equals(bean.getType())) {
            holder.setText(R.id.tv_name, "还货订单");
        } else if ("3".equals(bean.getType())) {
            holder.setText(R.id.tv_name, "退货订单");
        } else if ("4".equals(bean.getType())) {
            holder.setText(R.id.tv_name, "订货单");
        } else if ("5".equals(bean.getType())) {
            holder.setText(R.id.tv_name, "预收款单");
        }
        holder.setText(R.id.tv_order, bean.getName());
        // String concatenation turns a null money into the text ¥null.
        holder.setText(R.id.tv_money, "¥" + bean.getMoney());
    }
}
