/*
 * Binds image-picker cells: each shows a rounded thumbnail and a round badge that carries the
 * image's pick number when it is checked.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.ImageModel;
import com.example.xylogistics.util.GlideUtils;

import java.util.List;

public class ChooseImageAdapter extends BaseAdapter<ImageModel> {

    public ChooseImageAdapter(Context context, List<ImageModel> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, ImageModel mData, int position) {
        GlideUtils.loadImageRound(context, mData.getPath(), (ImageView) holder.getView(R.id.iv_image));
        // A checked image shows its getPosition() number on a green badge; an unchecked one gets a
        // gray badge with its text cleared, so a recycled cell does not keep an earlier number.
        if (mData.getChecked()) {
            holder.getView(R.id.tv_select).setBackgroundResource(R.drawable.bg_round_green_30);
            holder.setText(R.id.tv_select, mData.getPosition() + "");
        } else {
            holder.getView(R.id.tv_select).setBackgroundResource(R.drawable.bg_round_gray_30);
            holder.setText(R.id.tv_select, "");
        }
    }
}
