/*
 * Binds each string of the list as the whole text of the row's tv_brand_name view. The list and
 * layout id pass unchanged to the superclass constructor.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;

import java.util.List;

/**
 * One name per row in tv_brand_name (brands or units to pick from).
 */
public class BrandAdapter extends BaseAdapter<String> {
    public BrandAdapter(Context context, List<String> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, String name, int position) {
        holder.setText(R.id.tv_brand_name, name);
    }
}
