/*
 * Binds each SalemanBean row of a list to a name, a total and a divider line, and forwards taps on
 * the row's content area to an optional OnItemClickListener along with the row position. The
 * listener lives in a field set through setOnItemClickListener and is read only when a tap
 * arrives, so it can be set before or after rows are bound.
 */
package com.example.xylogistics.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.homePage.bean.SalemanBean;

import java.util.List;

public class SalemanAdapter extends BaseAdapter<SalemanBean> {
    public SalemanAdapter(Context mContext, List<SalemanBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    /**
     * Null until setOnItemClickListener is called; taps arriving while it is null do nothing.
     */
    private OnItemClickListener listener;

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, SalemanBean salemanBean, int position) {
        final TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(salemanBean.getName());
        TextView tv_num = holder.getView(R.id.tv_num);
        // The empty-string concatenation turns the total into text, so setText gets a CharSequence
        // whatever type getTotal returns.
        tv_num.setText("" + salemanBean.getTotal());

        // Only the last position hides its divider; other positions leave the divider untouched
        // here.
        if (position == mDatas.size()-1) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        }

        // The click handler captures this row's position, so a tap on the third row reports 2 to
        // the listener.
        holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.itemClick(position);
                }
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

}
