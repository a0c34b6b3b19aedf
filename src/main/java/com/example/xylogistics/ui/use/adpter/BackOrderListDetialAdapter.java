/*
 * Shows each product returned to the warehouse as a row of product name, product data and creation
 * date, copied straight from the bean with no formatting.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.BackOrderListDetailBean;

import java.util.List;

/**
 * @Package com.example.xylogistics.ui.use.adpter
 * @ClassName BackOrderListDetialAdapter
 * @Description 回库商品详情
 */
public class BackOrderListDetialAdapter extends BaseAdapter<BackOrderListDetailBean.DataBean> {

    public BackOrderListDetialAdapter(Context context, List<BackOrderListDetailBean.DataBean> list, int resId) {
        super(context, list, resId);

    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, BackOrderListDetailBean.DataBean bean, int position) {
        holder.setText(R.id.tv_product_name, bean.getProductName());
        // getProductData fills the number view as given, with no unit or suffix added.
        holder.setText(R.id.tv_num, bean.getProductData());
        holder.setText(R.id.tv_date, bean.getCreateDate());
    }
}
