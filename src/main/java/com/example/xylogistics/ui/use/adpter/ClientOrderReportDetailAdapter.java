/*
 * Shows one order line of a client order report detail: a kind label, cost, order name and total
 * amount.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.ClientOrderDetailBean;

import java.util.List;

public class ClientOrderReportDetailAdapter extends BaseAdapter<ClientOrderDetailBean.DataBean> {

    public ClientOrderReportDetailAdapter(Context context, List<ClientOrderDetailBean.DataBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, ClientOrderDetailBean.DataBean bean, int position) {
        bean.getKind();
        // Kind "1" is labelled 销售单 and "2" 退货单. Any other value, null included, falls through to
        // 拒收单, because "1".equals(null) returns false instead of throwing.
        if ("1".equals(bean.getKind())) {
            holder.setText(R.id.tv_name, "销售单");
        } else if ("2".equals(bean.getKind())) {
            holder.setText(R.id.tv_name, "退货单");
        } else {
            holder.setText(R.id.tv_name, "拒收单");
        }
        holder.setText(R.id.tv_cost, bean.getCost());
        holder.setText(R.id.tv_order, bean.getName());
        holder.setText(R.id.tv_amountTotal, bean.getAmountTotal());
    }
}
