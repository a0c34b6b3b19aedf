/*
 * Binds each row of an inventory report detail list. The days value goes in the title view and the
 * number value in the quantity view, with no click handling or images.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.InventoryReportDetailBean;

import java.util.List;

public class InventoryReportDetailAdapter extends BaseAdapter<InventoryReportDetailBean.DataBean> {

    public InventoryReportDetailAdapter(Context mContext, List<InventoryReportDetailBean.DataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, InventoryReportDetailBean.DataBean infoBean, int position) {
        // 标题
        holder.setText(R.id.tv_name, infoBean.getDays());
        //在库数量
        holder.setText(R.id.tv_qty, infoBean.getNumber());
    }
}
