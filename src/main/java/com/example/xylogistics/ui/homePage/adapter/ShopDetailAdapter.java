/*
 * Binds each ShopInfoBean.DataBean to a shop name and a total, and shows a divider under every row
 * except the last.
 */
package com.example.xylogistics.ui.homePage.adapter;

import android.content.Context;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.homePage.bean.ShopInfoBean;

import java.util.List;

public class ShopDetailAdapter extends BaseAdapter<ShopInfoBean.DataBean> {
    public ShopDetailAdapter(Context mContext, List<ShopInfoBean.DataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ShopInfoBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_shop_name, dataBean.getName());
        holder.setText(R.id.tv_total_num, dataBean.getTotal());
        // Both branches set the divider, so its visibility depends only on the position. With 5
        // items, positions 0 to 3 show it and position 4 hides it.
        if (position == mDatas.size()-1) {
            holder.getView(R.id.view_last_line).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.view_last_line).setVisibility(View.VISIBLE);
        }
    }

}
