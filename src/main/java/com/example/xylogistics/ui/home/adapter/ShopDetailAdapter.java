/*
 * Binds shop rows with a name and a total, and shows a bottom divider on every row except the last
 * one in the list.
 */
package com.example.xylogistics.ui.home.adapter;

import android.content.Context;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.home.bean.ShopInfoBean;

import java.util.List;

public class ShopDetailAdapter extends BaseAdapter<ShopInfoBean.DataBean> {

    public ShopDetailAdapter(Context context, List<ShopInfoBean.DataBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, ShopInfoBean.DataBean data, int position) {
        holder.setText(R.id.tv_shop_name, data.getName());
        holder.setText(R.id.tv_total_num, data.getTotal());
        // Set in both branches because a recycled row may come from the last position, where the
        // divider was hidden.
        if (position == mDatas.size()-1) {
            holder.getView(R.id.view_last_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_last_line).setVisibility(View.VISIBLE);
        }
    }
}
