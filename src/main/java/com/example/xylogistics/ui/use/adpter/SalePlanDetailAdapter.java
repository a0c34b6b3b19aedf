/*
 * Fills one sale-plan target row from a SalePlanBean.DataBean: a labeled target total, start and
 * end dates, and a percentage shown both as text and as a progress bar.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.widget.ProgressBar;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.SalePlanBean;
import com.example.xylogistics.util.MathUtils;

import java.util.List;

public class SalePlanDetailAdapter extends BaseAdapter<SalePlanBean.DataBean> {


    public SalePlanDetailAdapter(Context context, List<SalePlanBean.DataBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, SalePlanBean.DataBean bean, int position) {

        // Types 1, 2 and 3 put "金额：", "数量：" or "客户：" before the total; other types leave tv_name
        // unchanged.
        switch (bean.getType()) {
            case 1:
                holder.setText(R.id.tv_name, "金额：" + bean.getTotal());
                break;
            case 2:
                holder.setText(R.id.tv_name, "数量：" + bean.getTotal());
                break;
            case 3:
                holder.setText(R.id.tv_name, "客户：" + bean.getTotal());
                break;
        }


        holder.setText(R.id.tv_startDate, "起始日期：" + bean.getBeginDate());
        holder.setText(R.id.tv_endDate, "终止日期：" + bean.getEndDate());


        // The percent string is shown as given in the label, then parsed with
        // MathUtils.stringToDouble and cast to int for a bar whose max is 100, so "66.7" fills it
        // to 66.
        holder.setText(R.id.tv_progress, bean.getPercent() + "%");


        ((ProgressBar) holder.getView(R.id.pb_debt_one)).setMax(100);
        ((ProgressBar) holder.getView(R.id.pb_debt_one)).setProgress((int) MathUtils.stringToDouble(bean.getPercent()));

    }
}
