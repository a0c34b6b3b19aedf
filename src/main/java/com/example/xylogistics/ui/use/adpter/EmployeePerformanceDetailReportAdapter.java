/*
 * Shows one employee's performance detail rows with a name, an amount, a date and a coloured badge
 * for the document kind. The amount is reformatted to three decimals. The kind code selects the
 * badge text, text colour and background together.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.EmployeePerformanceDetailBean;

import java.util.List;

/**
 * 员工绩效明细报表适配器
 */

public class EmployeePerformanceDetailReportAdapter extends BaseAdapter<EmployeePerformanceDetailBean.ResultBean.DataBean> {

    public EmployeePerformanceDetailReportAdapter(Context context, List<EmployeePerformanceDetailBean.ResultBean.DataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, EmployeePerformanceDetailBean.ResultBean.DataBean resultBean, int position) {
        holder.setText(R.id.tv_name, resultBean.getName());

        String kind = resultBean.getKind();
        // A non-empty amount is parsed and printed with three decimals, so 12.5 becomes 12.500,
        // using the default locale's decimal separator; an empty amount shows blank.
        holder.setText(R.id.tv_money, !TextUtils.isEmpty(resultBean.getMoney()) ? String.format("%.3f", Double.parseDouble(resultBean.getMoney())) : "");
        holder.setText(R.id.tv_time, resultBean.getDate());
        // Kind 1 is a sales order, 2 a return order, and any other non-empty code gets the
        // rejection badge; an empty kind sets no badge.
        if (!TextUtils.isEmpty(kind)) {
            if ("1".equals(kind)) {
                holder.setText(R.id.tv_status, "销售单");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#0091FF"));
                holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_round_blue_20_e4efff);
            } else if ("2".equals(kind)) {
                holder.setText(R.id.tv_status, "退货单");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FA6400"));
                holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_round_orger_20_e4efff);
            } else {
                holder.setText(R.id.tv_status, "拒收单");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#EE0A24"));
                holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_round_pink_8);
            }

        }


    }
}
