/*
 * Fills rows of a three-level category list by writing the names of each item's first, second and
 * third levels into tv_p, tv_c and tv_a, using the generic BaseAdapter of this package.
 */
package com.example.xylogistics.adapter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.QueryCategoryListBean;

import java.util.List;

public class QueryCategoryAdapter extends BaseAdapter<QueryCategoryListBean.ResultBean> {
    public QueryCategoryAdapter(Context context, List<QueryCategoryListBean.ResultBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, QueryCategoryListBean.ResultBean categoryBean, int position) {
        // getOne, getTwo and getThree must all be non-null, or reading the name throws
        // NullPointerException.
        holder.setText(R.id.tv_p, categoryBean.getOne().getName());
        holder.setText(R.id.tv_c, categoryBean.getTwo().getName());
        holder.setText(R.id.tv_a, categoryBean.getThree().getName());
    }
}
