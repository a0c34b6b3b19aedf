/*
 * Shows each PlaceListBean as its name plus a check icon whose visibility follows the bean's
 * select flag. The flag is read only when a row is bound, so whoever toggles isSelect must refresh
 * the list for the icon to change.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.PlaceListBean;

import java.util.List;

public class SelectPlaceAdapter extends BaseAdapter<PlaceListBean> {
    public SelectPlaceAdapter(Context context, List<PlaceListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, PlaceListBean infoBean, int position) {
        holder.setText(R.id.tv_name, infoBean.getName());
        // Both branches set visibility explicitly, so every bound row matches its bean's current
        // flag.
        if (infoBean.isSelect()) {
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_select).setVisibility(View.GONE);
        }
    }
}
