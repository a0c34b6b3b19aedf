/*
 * Binds one collection order row: order number, shop, user, creation time, a colored state label
 * and a type badge. The type badge always gets text, color and background, while the state label
 * is written only for states 1 to 4.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.CollectionOrderBean;

import java.util.List;

public class CollectionListOrdesrAdapter extends BaseAdapter<CollectionOrderBean> {

    public CollectionListOrdesrAdapter(Context context, List<CollectionOrderBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, CollectionOrderBean bean, int position) {
        holder.setText(R.id.tv_orderNum, bean.getName());
        holder.setText(R.id.tv_store_name, bean.getShopName());
        holder.setText(R.id.tv_person, bean.getUserName());

        // States 1 to 4 show 待审核, 待收款, 已收款 and 已取消, each in its own color. Any other state writes
        // neither text nor color to tv_status.
        int state = bean.getState();
        if (state == 1) {
            holder.setText(R.id.tv_status, "待审核");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#E76F51"));
        } else if (state == 2) {
            holder.setText(R.id.tv_status, "待收款");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#08979C"));
        } else if (state == 3) {
            holder.setText(R.id.tv_status, "已收款");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#597EF7"));
        } else if (state == 4) {
            holder.setText(R.id.tv_status, "已取消");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#595959"));
        }

        // Only orderType 1 gets the 欠款单 badge. Every other value, 0 included, shows 信用单 with the
        // other text color and background drawable.
        if (bean.getOrderType() == 1) {
            holder.setText(R.id.tv_type, "欠款单");
            holder.setTextColor(R.id.tv_type, Color.parseColor("#FA6400"));
            holder.setBackgroundResource(R.id.tv_type, (R.drawable.bg_round_pink_3));
        } else {
            holder.setText(R.id.tv_type, "信用单");
            holder.setTextColor(R.id.tv_type, Color.parseColor("#0091FF"));
            holder.setBackgroundResource(R.id.tv_type, (R.drawable.bg_round_blue_3_e4efff));
        }
        holder.setText(R.id.tv_time, bean.getCreateDate());
    }
}
