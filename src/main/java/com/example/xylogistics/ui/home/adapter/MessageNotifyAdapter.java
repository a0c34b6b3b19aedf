/*
 * Binds message rows: title, the date part of the timestamp, the content, and an unread count
 * badge. The badge is hidden when the count is zero or less, and its parent row follows the
 * badge's visibility.
 */
package com.example.xylogistics.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.home.bean.MessageNotifyBean;

import java.util.List;

public class MessageNotifyAdapter extends BaseAdapter<MessageNotifyBean.DataBean> {

    public MessageNotifyAdapter(Context context, List<MessageNotifyBean.DataBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, MessageNotifyBean.DataBean data, int position) {
        holder.setText(R.id.tv_title, data.getTitle());
        if (!TextUtils.isEmpty(data.getDate())) {
            // Keeps only the text before the first space, so a value with a date, a space and a
            // time shows just the date. An empty or null date clears the field, so a recycled row
            // keeps no old date.
            String dates[] = data.getDate().split(" ");
            holder.setText(R.id.tv_date, dates[0]);
        } else {
            holder.setText(R.id.tv_date, "");
        }
        holder.setText(R.id.tv_content, data.getContent());
        // A count of 5 shows "5", 99 shows "99", and 150 shows "99+". The badge is hidden when the
        // count is 0 or less.
        if (data.getTotal() > 0) {
            if (data.getTotal() > 99) {
                holder.setText(R.id.tv_num, "99+");
            } else {
                holder.setText(R.id.tv_num, data.getTotal() + "");
            }
            holder.getView(R.id.tv_num).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_num).setVisibility(View.GONE);
        }
        // The 未读 word stands in one row with the count and goes with it.
        ((View) holder.getView(R.id.tv_num).getParent()).setVisibility(holder.getView(R.id.tv_num).getVisibility());
    }
}
