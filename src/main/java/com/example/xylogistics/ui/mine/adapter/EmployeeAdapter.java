/*
 * Binds each employee record to a list row: it fills in the name, phone, creation date and avatar,
 * and styles a status label according to the employee's active flag. BaseAdapter supplies the
 * holder and calls convert for each row.
 */
package com.example.xylogistics.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.mine.bean.EmployeeBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.List;

public class EmployeeAdapter extends BaseAdapter<EmployeeBean> {
    public EmployeeAdapter(Context context, List<EmployeeBean> datas, int layoutID) {
        super(context, datas, layoutID);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, EmployeeBean item, int position) {
        holder.setText(R.id.tv_name, item.getUserName());
        // Only an active value of exactly 1 shows the login-allowed label. Zero or any other
        // number falls to the else branch. Both branches set the text, the background and the text
        // color, so a recycled row never keeps the style of the item it showed before.
        if (item.getActive() == 1) {
            holder.setText(R.id.tv_status, "允许登录");
            holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_round_sale_order_pay_blue_3);
            ((TextView) holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#1677FF"));
        } else {
            holder.setText(R.id.tv_status, "禁止登录");
            holder.getView(R.id.tv_status).setBackgroundResource(R.drawable.bg_round_sale_order_pay_red_3);
            ((TextView) holder.getView(R.id.tv_status)).setTextColor(Color.parseColor("#F5222D"));
        }
        holder.setText(R.id.tv_phone, item.getUserTel());
        holder.setText(R.id.tv_time, item.getCreateDate());

        // 加载图片
        GlideUtils.loadImageRound(mContext, item.getImage(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_header));
    }
}
