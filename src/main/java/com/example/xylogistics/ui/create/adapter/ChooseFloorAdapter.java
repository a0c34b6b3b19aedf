/*
 * Binds floor rows for a list built on the app's generic adapter: each row shows the floor name
 * and one of two fixed warehouse-kind labels.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.FloorListBean;

import java.util.List;

public class ChooseFloorAdapter extends BaseAdapter<FloorListBean> {

    public ChooseFloorAdapter(Context context, List<FloorListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, FloorListBean bean, int position) {
        ((TextView) holder.getView(R.id.tv_brand_name)).setText(bean.getName());
        // Only a floor kind of exactly "2" gets the first label; any other value, including null,
        // falls to the second.
        if ("2".equals(bean.getFloorKind())){
            ((TextView) holder.getView(R.id.tv_floorName)).setText("商行仓");
        } else {
            ((TextView) holder.getView(R.id.tv_floorName)).setText("共享仓");
        }
    }
}
