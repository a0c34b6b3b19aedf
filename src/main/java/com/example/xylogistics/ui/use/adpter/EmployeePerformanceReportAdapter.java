/*
 * Binds each employee's performance summary to a row with the name, the sales total rounded to
 * three decimals, the refusal, abnormal and clean figures as given, and a rounded photo. Tapping
 * the photo opens a full-size viewer with that one picture. When the employee has no image, the
 * tap shows a toast instead.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.EmployeePerformanceBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class EmployeePerformanceReportAdapter extends BaseAdapter<EmployeePerformanceBean.ResultBean.DataBean> {

    public EmployeePerformanceReportAdapter(Context context, List<EmployeePerformanceBean.ResultBean.DataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final EmployeePerformanceBean.ResultBean.DataBean bean, int position) {

        holder.setText(R.id.tv_name, bean.getName());
        // Empty sales show blank; otherwise a value such as 100 is parsed and shown as 100.000.
        holder.setText(R.id.tv_money, !TextUtils.isEmpty(bean.getSale()) ? String.format("%.3f", Double.parseDouble(bean.getSale())): "");
        holder.setText(R.id.tv_refuse, bean.getRefuse());
        holder.setText(R.id.tv_abnormal, bean.getAbnormal());
        holder.setText(R.id.tv_clean, bean.getClean());

        // The listener is set on every bind and reads this row's bean, so a recycled view opens
        // the current employee's picture.
        holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getImg())) {
                    ArrayList<String> picList = new ArrayList<>();
                    picList.add(bean.getImg());
                    // The cast requires the adapter to have been built with an Activity context.
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getImg(), picList);
                }else {
                    Toast.makeText(mContext,"暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });

        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.icon_defalut_picture, ((ImageView) holder.getView(R.id.iv_pic)));
    }
}
