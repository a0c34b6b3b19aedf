/*
 * Fills each cargo-making order row with the name, a coloured status label, the document date and
 * the creation time. It uses the same list bean as the main order adapter but maps six state
 * codes. Here 5 is completed and 6 is cancelled, so the same number can mean different states in
 * the two lists.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;

import java.util.List;

public class MakeCargoOrdesrAdapter extends BaseAdapter<MainOrderListBean> {

    public MakeCargoOrdesrAdapter(Context mContext, List<MainOrderListBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, MainOrderListBean infoBean, int position) {

        holder.setText(R.id.tv_store_name, infoBean.getName());


        // A state outside 1 to 6 leaves the status label's text and colour unchanged.
        switch (infoBean.getState()) {
            // 1=待审核 2=已审核 3=已接单 4=已投放 5=已完成 6=已取消
            case 1:
                // 设置状态
                holder.setText(R.id.tv_status, "待审核");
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
            case 4:
                // 设置状态
                holder.setText(R.id.tv_status, "已投放");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#389E0D"));
                break;
            // Completed is shown in blue. Cancelled moves to code 6 and keeps the grey used for
            // cancelled in the main order list.
            case 5:
                // 设置状态
                holder.setText(R.id.tv_status, "已完成");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#096DD9"));
                break;
            case 6:
                // 设置状态
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#595959"));
                break;
        }

        // Both dates are shown as supplied, with no formatting.
        holder.setText(R.id.tv_date, infoBean.getDate());//单据日期
        holder.setText(R.id.tv_time, infoBean.getCreateDate());//创建时间
    }

}
