/*
 * Lists debt orders with order name, creation date, amount owed and a selection mark that each row
 * toggles itself.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.DebtOrderBean;

import java.util.List;

public class CollectionOrderAdapter extends BaseAdapter<DebtOrderBean> {
    public CollectionOrderAdapter(Context context, List<DebtOrderBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, DebtOrderBean bean, int position) {
        holder.setText(R.id.tv_orderNo, bean.getName());
        holder.setText(R.id.tv_date, bean.getCreateDate());
        holder.setText(R.id.tv_money, bean.getNeedMoney());

        // Both branches set the icon, so a recycled row always shows the selection state of its
        // current bean.
        if (bean.isSelect()) {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_item_select);
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_item_unselect);
        }

        // The listener is set again on every bind so it flips the bean this row now shows;
        // notifyDataSetChanged then redraws all rows with the new icon.
        holder.getView(R.id.ll_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setSelect(!bean.isSelect());
                notifyDataSetChanged();
            }
        });

    }
}
