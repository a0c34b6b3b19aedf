/*
 * Binds each entry of an indent goods order detail list: the order number, an order-kind label
 * with its own colour, a cancelled marker and the creation date. The order type selects the label
 * and colour. The order state string alone decides whether the cancelled marker is visible.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.IndentGoodsOrderDetailBean;

import java.util.List;

public class IndentGoodsOrderDetailAdapter extends BaseAdapter<IndentGoodsOrderDetailBean.DataBean> {

    public IndentGoodsOrderDetailAdapter(Context mContext, List<IndentGoodsOrderDetailBean.DataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, IndentGoodsOrderDetailBean.DataBean infoBean, int position) {
        // 单号

        holder.setText(R.id.tv_order_num, infoBean.getOrderName());

        // 订单类型
        switch (infoBean.getOrderType()) {
            // Kinds 1 to 3 are sales, return and rejected orders. Any other value leaves the label
            // untouched.
            case 1: {
                // 设置状态
                holder.setText(R.id.tv_status, "销售订单");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#979797"));
                break;
            }

            case 2: {
                // 设置状态
                holder.setText(R.id.tv_status, "退货订单");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FF7A45"));
                break;
            }

            case 3: {
                // 设置状态
                holder.setText(R.id.tv_status, "拒收订单");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#1890FF"));
                break;
            }
        }

        // The state is matched as text against the cancelled-order wording. Calling equals on the
        // literal means a null state hides the marker instead of throwing.
        if ("取消订单".equals(infoBean.getOrderState())) {
            holder.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
        } else {
            // The marker is hidden explicitly in the else branch, so a cancelled row's marker does
            // not stay visible on a view that is bound again.
            holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
        }

        // 创建时间
        holder.setText(R.id.tv_date, infoBean.getCreateDate());

    }
}
