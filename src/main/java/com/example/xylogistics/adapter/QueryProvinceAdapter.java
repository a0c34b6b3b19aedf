/*
 * Fills rows of a province list by writing each item's state, city and town names into tv_p, tv_c
 * and tv_a, using the generic BaseAdapter of this package.
 */
package com.example.xylogistics.adapter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.QueryProvinceListBean;

import java.util.List;

public class QueryProvinceAdapter extends BaseAdapter<QueryProvinceListBean.ResultBean> {
    public QueryProvinceAdapter(Context context, List<QueryProvinceListBean.ResultBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, QueryProvinceListBean.ResultBean provinceBean, int position) {
        // getState, getCity and getTown must all be non-null, or reading the name throws
        // NullPointerException.
        holder.setText(R.id.tv_p, provinceBean.getState().getName());
        holder.setText(R.id.tv_c, provinceBean.getCity().getName());
        holder.setText(R.id.tv_a, provinceBean.getTown().getName());
    }
}
