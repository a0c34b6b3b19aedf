/*
 * Binds one row of the client visit report: shop name, start date, last times, money, user name, a
 * rounded picture and a two-valued status label. Tapping the picture opens it in
 * ShowOriginPicActivity if getImg is non-empty, or shows a toast otherwise.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.VisitListBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ClientVisitReportAdapter extends BaseAdapter<VisitListBean> {

    public ClientVisitReportAdapter(Context context, List<VisitListBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, VisitListBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getShopName());
        holder.setText(R.id.tv_date, bean.getStartDate());
        holder.setText(R.id.tv_time, bean.getLastTimes());
        holder.setText(R.id.tv_money, bean.getMoney());
        // The image path is read when the picture is tapped, and the cast requires mContext to be
        // an Activity.
        holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!android.text.TextUtils.isEmpty(bean.getImg())) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(bean.getImg());
                    ShowOriginPicActivity.navigateTo((Activity)mContext, bean.getImg(), imgList);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.icon_defalut_picture, (ImageView)holder.getView(R.id.iv_pic));

        // Only state "1" counts as normal and gets #3875F6. Null, "0", "2" or any other value
        // shows 异常 in #E13C39, so every row gets both its text and its color written.
        if ("1".equals(bean.getState())) {
            holder.setText(R.id.tv_status, "正常");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#3875F6"));
        } else {
            holder.setText(R.id.tv_status, "异常");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#E13C39"));
        }
        holder.setText(R.id.tv_person, bean.getUserName());
    }
}
