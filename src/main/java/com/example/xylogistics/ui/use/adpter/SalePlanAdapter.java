/*
 * Fills one salesperson sale-plan row from a PlanSalemanBean.DataBean: name, a state badge, end
 * date and a rounded avatar. The badge's text, color and background all come from the state code,
 * and the adapter keeps no state of its own.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.PlanSalemanBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.List;

public class SalePlanAdapter extends BaseAdapter<PlanSalemanBean.DataBean> {


    public SalePlanAdapter(Context context, List<PlanSalemanBean.DataBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, PlanSalemanBean.DataBean bean, int position) {


        holder.setText(R.id.tv_name, bean.getUserName());


        // States 1 and 2 share the pink background and differ only in label and text color, while
        // state 3 uses white text on a gray background; any other code sets none of the three,
        // leaving the badge as it was.
        switch (bean.getState()) {
            case 1:
                holder.setText(R.id.tv_type, "未开始");
                holder.setTextColor(R.id.tv_type, Color.parseColor("#FA6400"));
                holder.setBackgroundResource(R.id.tv_type, R.drawable.bg_round_pink_8);
                break;
            case 2:
                holder.setText(R.id.tv_type, "进行中");
                holder.setTextColor(R.id.tv_type, Color.parseColor("#EE0A24"));
                holder.setBackgroundResource(R.id.tv_type, R.drawable.bg_round_pink_8);
                break;
            case 3:
                holder.setText(R.id.tv_type, "已结束");
                holder.setTextColor(R.id.tv_type, Color.parseColor("#FFFFFF"));
                holder.setBackgroundResource(R.id.tv_type, R.drawable.bg_round_gray_more_26);
                break;
        }


        holder.setText(R.id.tv_time, "截止日期：" + bean.getEndDate());


        GlideUtils.loadImageRound(context, bean.getUserImage(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_pic));

    }
}
