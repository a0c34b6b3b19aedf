/*
 * Fills each main order list row with the name, a coloured status label, the required delivery
 * date and the creation time. It reads the same list bean as the cargo order adapter but maps only
 * five state codes, and here 5 means cancelled.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;

import java.util.List;

public class MainOrdesrAdapter extends BaseAdapter<MainOrderListBean> {

    public MainOrdesrAdapter(Context mContext, List<MainOrderListBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, MainOrderListBean infoBean, int position) {

        // The name is written first, before the state switch, so it is set on every bind whatever
        // the state.
        holder.setText(R.id.tv_store_name, infoBean.getName());


        // A state outside 1 to 5 matches no case. The status text and colour are then left as they
        // were on the view.
        switch (infoBean.getState()) {
            // 1=待审核 2=已审核 3=已接单 4=已投放 5=已取消
            case 1:
                // 设置状态
                holder.setText(R.id.tv_status, "待审核");
                // Each case sets the label text and its colour together. Adding a state means
                // adding both.
                holder.setTextColor(R.id.tv_status, Color.parseColor("#E76F51"));
                break;

            case 2:
                // 设置状态
                holder.setText(R.id.tv_status, "已审核");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FA8C16"));
                break;
            case 3:
                // 设置状态
                holder.setText(R.id.tv_status, "已接单");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#AD8B00"));
                break;
            case 4: {
                // 设置状态
                holder.setText(R.id.tv_status, "已投放");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#389E0D"));
                break;
            }
            case 5: {
                // 设置状态
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#595959"));
                break;
            }

        }

        // 要求投放日期
        holder.setText(R.id.tv_date, infoBean.getDate());

        // 创建时间
        holder.setText(R.id.tv_time, infoBean.getCreateDate());

    }

}
