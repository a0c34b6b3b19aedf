/*
 * Binds each employee row: name, phone, creation date, avatar (with a default picture), and a
 * login-status label styled by the active flag.
 */
package com.example.xylogistics.ui.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.me.bean.EmployeeBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.List;

public class EmployeeAdapter extends BaseAdapter<EmployeeBean> {
    public EmployeeAdapter(Context mContext, List<EmployeeBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, EmployeeBean employeeBean, int position) {
        holder.setText(R.id.tv_name,employeeBean.getUserName());
        // Only 1 counts as allowed; every other value shows the forbidden label. Each branch sets
        // text, background and color together, so a recycled row never keeps the previous
        // employee's styling.
        if(employeeBean.getActive()==1){
            holder.setText(R.id.tv_status,"允许登录");
            holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_round_sale_order_pay_blue_3);
            ((TextView)holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#1677FF"));
        }else{
            holder.setText(R.id.tv_status,"禁止登录");
            holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_round_sale_order_pay_red_3);
            ((TextView)holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#F5222D"));

        }
        holder.setText(R.id.tv_phone,employeeBean.getUserTel());
        holder.setText(R.id.tv_time,employeeBean.getCreateDate());
        GlideUtils.loadImage(mContext, employeeBean.getImage(), R.drawable.icon_defalut_picture, ((ImageView)holder.getView(R.id.iv_header)));

    }
}
