/*
 * Binds visit tasks to rows showing the assignee's name and image, the date range and a completion
 * percentage as both text and a 0 to 100 progress bar.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.VisitTaskBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;

import java.util.List;

/**
 * 任务适配器
 */
public class VisitTaskAdapter extends BaseAdapter<VisitTaskBean.DataBean> {

    public VisitTaskAdapter(Context context, List<VisitTaskBean.DataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, VisitTaskBean.DataBean infoBean, int position) {
        holder.setText(R.id.tv_name, infoBean.getUserName());
        // The two dates are joined with "～" as given; a null date shows as "null".
        holder.setText(R.id.tv_time, infoBean.getBeginDate() + "～" + infoBean.getEndDate());
        // The label rounds the percent to whole digits, e.g. "66.7" gives "67%", while the bar
        // below casts to int and shows 66; an empty percent shows only "%", and non-numeric text
        // makes parseDouble throw NumberFormatException.
        holder.setText(R.id.tv_progress, (!TextUtils.isEmpty(infoBean.getPercent()) ? String.format("%.0f", Double.parseDouble(infoBean.getPercent())) : "") + "%");
        GlideUtils.loadImageRound(mContext, infoBean.getUserImage(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_pic));
        // 当前进度条
        ((ProgressBar) holder.getView(R.id.pb_debt_one)).setMax(100);
        ((ProgressBar) holder.getView(R.id.pb_debt_one)).setProgress((int) MathUtils.stringToDouble(infoBean.getPercent()));
    }

}
