/*
 * Binds one row per store in a salesperson's detail list: store name, order count and an amount.
 * The amount comes from the bean's money string, run through MathUtils conversion and formatting.
 */
package com.example.xylogistics.ui.home.adapter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.home.bean.SalemanDetailBean;
import com.example.xylogistics.util.MathUtils;

import java.util.List;

public class SalemanDetailAdapter extends BaseAdapter<SalemanDetailBean.DataBean> {
    public SalemanDetailAdapter(Context context, List<SalemanDetailBean.DataBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, SalemanDetailBean.DataBean data, int position) {
        holder.setText(R.id.tv_store_name, data.getName());
        holder.setText(R.id.tv_order_num, data.getTotal());
        // The money string is first converted to a double, then formatted back to text for
        // display.
        holder.setText(R.id.tv_price, MathUtils.doubleTrans(MathUtils.stringToDouble(data.getMoney())));
    }
}
