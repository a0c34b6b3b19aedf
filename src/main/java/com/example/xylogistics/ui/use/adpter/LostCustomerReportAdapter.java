/*
 * Fills each lost-customer report row with the customer name, a level label, the last date and a
 * rounded picture. The level string maps 1, 2, 3 and 4 onto the four customer grades in that
 * order. Any other value, including null, leaves the level text empty. The img field feeds both
 * the thumbnail and the tap-to-enlarge viewer. An empty image shows a toast instead of opening the
 * viewer.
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
import com.example.xylogistics.ui.use.bean.LostCustomerBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class LostCustomerReportAdapter extends BaseAdapter<LostCustomerBean.DataBean> {

    public LostCustomerReportAdapter(Context mContext, List<LostCustomerBean.DataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, LostCustomerBean.DataBean infoBean, int position) {
        // 标题
        holder.setText(R.id.tv_name, infoBean.getName());
        //等级
        holder.setText(R.id.tv_level, "1".equals(infoBean.getLevel()) ? "零售客户" : "2".equals(infoBean.getLevel()) ? "普通客户" : "3".equals(infoBean.getLevel()) ? "大客户" : "4".equals(infoBean.getLevel()) ? "重要客户" : "");
        // The last date is shown exactly as supplied, with no formatting.
        holder.setText(R.id.tv_time, infoBean.getLastDate());

        // A listener is set on every bind, so the tap always refers to the customer currently
        // shown in the row.
        holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(infoBean.getImg())){
                    ArrayList<String> list = new ArrayList<>();
                    list.add(infoBean.getImg());
                    // The cast requires the adapter's context to be an Activity. The image is
                    // passed as both the current picture and a one-item list.
                    ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getImg(), list);
                }else{
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }

            }
        });

        // 图片
        GlideUtils.loadImageRound(mContext, infoBean.getImg(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_pic));
    }
}
