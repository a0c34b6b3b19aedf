/*
 * Binds each feedback summary row. It sets a type label chosen from a string code, the description
 * with a prefix, a marker for new items and the creation date.
 */
package com.example.xylogistics.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.mine.bean.FeedbackListBean;

import java.util.List;

public class FeedbookAdapter extends BaseAdapter<FeedbackListBean.DataBean> {
    public FeedbookAdapter(Context context, List<FeedbackListBean.DataBean> datas, int layoutID) {
        super(context, datas, layoutID);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, FeedbackListBean.DataBean item, int position) {
        String backType = item.getBackType();
        // Codes "1" to "6" map to fixed labels: order info error, product info error, order
        // creation failed, no data found, product cannot be stocked, and other. Any other code, or
        // null, leaves tv_type untouched. Comparing from the literal side keeps a null code from
        // throwing.
        if ("1".equals(backType)) {
            holder.setText(R.id.tv_type, "订单信息错误");
        } else if ("2".equals(backType)) {
            holder.setText(R.id.tv_type, "商品信息错误");
        } else if ("3".equals(backType)) {
            holder.setText(R.id.tv_type, "新建订单失败");
        } else if ("4".equals(backType)) {
            holder.setText(R.id.tv_type, "查询不到数据");
        } else if ("5".equals(backType)) {
            holder.setText(R.id.tv_type, "商品无法入库");
        } else if ("6".equals(backType)) {
            holder.setText(R.id.tv_type, "其他问题");
        }
        holder.setText(R.id.tv_content, "反馈内容：" + item.getDescInfo());
        // The marker shows only when isNew is exactly "1". Both branches set visibility so that a
        // recycled row does not carry the marker over.
        if ("1".equals(item.getIsNew())) {
            holder.getView(R.id.tv_new_tip).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tv_new_tip).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_time, item.getCreateDate());
    }
}
