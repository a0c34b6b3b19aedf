/*
 * Fills each same-sale-order row through the base adapter's convert hook with a one-based index in
 * parentheses and the bean's name.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.SameSaleOrderBean;

import java.util.List;

public class SameSaleOrderAdapter extends BaseAdapter<SameSaleOrderBean> {
    public SameSaleOrderAdapter(Context context, List<SameSaleOrderBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, SameSaleOrderBean item, int position) {
        // The position is shifted by one for display, so position 0 shows "(1)".
        holder.setText(R.id.tv_number,"("+(position+1)+")");
        holder.setText(R.id.tv_orderNo,item.getName());
    }
}
