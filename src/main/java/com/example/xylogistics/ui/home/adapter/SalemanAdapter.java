/*
 * Binds salesperson rows with a name and a total, hides the divider on the last row, and reports
 * taps on a row's content layout to an optional listener by position.
 */
package com.example.xylogistics.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.home.bean.SalemanBean;

import java.util.List;

public class SalemanAdapter extends BaseAdapter<SalemanBean> {

    private OnItemClickListener listener;

    public SalemanAdapter(Context context, List<SalemanBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, SalemanBean data, int position) {
        ((TextView) holder.getView(R.id.tv_name)).setText(data.getName());
        ((TextView) holder.getView(R.id.tv_num)).setText(data.getTotal() + "");
        // The last row in the list has no divider below it.
        if (position == mDatas.size()-1) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        }
        // The listener is set on each bind, so the captured position matches the row's current
        // data. Before a listener is set, taps are ignored.
        holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemClick(position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
