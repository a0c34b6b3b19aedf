/*
 * Binds rows of a CommonAdapter over strings, but every row shows the same fixed heading and three
 * fixed numbers, and the string item is never read.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.xylogistics.R;

import java.util.List;

public class CityTemplateAdapter extends CommonAdapter<String> {

    public CityTemplateAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindData(CommonViewHolder holder, String s) {
        ((TextView) holder.getView(R.id.tv_head_view)).setText("折扣价");
        ((TextView) holder.getView(R.id.tv_data1)).setText("111");
        ((TextView) holder.getView(R.id.tv_data2)).setText("222");
        ((TextView) holder.getView(R.id.tv_data3)).setText("333");
    }
}
