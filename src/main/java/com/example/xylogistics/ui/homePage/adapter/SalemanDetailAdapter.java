/*
 * Shows one SalemanDetailBean.DataBean per row: the name, the total, and the money value, which is
 * parsed from its string form and passed through MathUtils.doubleTrans before it is displayed.
 */
package com.example.xylogistics.ui.homePage.adapter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.homePage.bean.SalemanDetailBean;
import com.example.xylogistics.util.MathUtils;

import java.util.List;

public class SalemanDetailAdapter extends BaseAdapter<SalemanDetailBean.DataBean> {
    public SalemanDetailAdapter(Context mContext, List<SalemanDetailBean.DataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, SalemanDetailBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_store_name, dataBean.getName());
        holder.setText(R.id.tv_order_num, dataBean.getTotal());
        // Double.parseDouble throws on a null or non-numeric money string, and nothing in convert
        // catches it, so the exception leaves this method.
        holder.setText(R.id.tv_price, MathUtils.doubleTrans(Double.parseDouble(dataBean.getMoney())));
    }

}
