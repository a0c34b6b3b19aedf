/*
 * Binds each inventory report row to its view: date, order name, amount, checker, time, warehouse
 * name and a warehouse label chosen from the floor kind. Text is copied from the bean without
 * formatting, in one convert call per row.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.OverflowReportBean;

import java.util.List;

public class OverflowReportAdapter extends BaseAdapter<OverflowReportBean.ResultBean.DataBean> {
    public OverflowReportAdapter(Context context, List<OverflowReportBean.ResultBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, final OverflowReportBean.ResultBean.DataBean dataBean, int pos) {
        holder.setText(R.id.tv_date, dataBean.getDate());//列表标题
        holder.setText(R.id.tv_order, dataBean.getName());//订单号
        holder.setText(R.id.tv_money, dataBean.getMoney());//盈亏额
        holder.setText(R.id.tv_date, dataBean.getDate());//日期
        holder.setText(R.id.tv_person, dataBean.getInventUser());//盘点人
        holder.setText(R.id.tv_time, dataBean.getTime());//时间
        // Floor kind "1" gives the pink label. Anything else, including null or an empty string,
        // gives the blue label.
        if("1".equals(dataBean.getFloorKind())){
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#EE0A24"));
            holder.setText(R.id.tv_warehouse, "共享仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_pink_1);
        }else{
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#0091FF"));
            holder.setText(R.id.tv_warehouse, "商行仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_blue_1);
        }
        holder.setText(R.id.tv_address, dataBean.getFloorName());//仓库名称

    }
}
