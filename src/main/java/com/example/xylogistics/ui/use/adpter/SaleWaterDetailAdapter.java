/*
 * Binds each SaleWaterDetailBean row to a list item by copying its area, place and change quantity
 * straight into three text views. There is no formatting or branching, and BaseAdapter supplies
 * the list handling and calls convert once per row.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.SaleWaterDetailBean;

import java.util.List;

public class SaleWaterDetailAdapter extends BaseAdapter<SaleWaterDetailBean> {
    public SaleWaterDetailAdapter(Context context, List<SaleWaterDetailBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, SaleWaterDetailBean infoBean, int position) {
        holder.setText(R.id.tv_area, infoBean.getArea());
        holder.setText(R.id.tv_place, infoBean.getPlace());
        holder.setText(R.id.tv_changeQty, infoBean.getChangeQty());
    }
}
