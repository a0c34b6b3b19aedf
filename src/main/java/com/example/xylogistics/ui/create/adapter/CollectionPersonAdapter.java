/*
 * Lists salespeople by name, with a check mark shown only on those flagged as selected.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.CollectionUserBean;

import java.util.List;

public class CollectionPersonAdapter extends BaseAdapter<CollectionUserBean.SalesmanBean> {

    public CollectionPersonAdapter(Context context, List<CollectionUserBean.SalesmanBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, CollectionUserBean.SalesmanBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName());
        // GONE lets an unselected row give up the mark's space, and both branches run so a
        // recycled row never keeps an old mark.
        if (bean.isSelect()) {
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_select).setVisibility(View.GONE);
        }
    }

}
