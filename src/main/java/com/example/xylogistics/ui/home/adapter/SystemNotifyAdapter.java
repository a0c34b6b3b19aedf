/*
 * Binds system notice rows with a title, the full date text as received, and the content. The
 * content goes to a CollapsibleTextView through `setFullString` instead of plain `setText`.
 */
package com.example.xylogistics.ui.home.adapter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.home.bean.MessageNotifyBean;
import com.example.xylogistics.views.CollapsibleTextView;

import java.util.List;

public class SystemNotifyAdapter extends BaseAdapter<MessageNotifyBean.DataBean> {

    public SystemNotifyAdapter(Context context, List<MessageNotifyBean.DataBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, MessageNotifyBean.DataBean data, int position) {
        holder.setText(R.id.tv_title, data.getTitle());
        holder.setText(R.id.tv_date, data.getDate());
        ((CollapsibleTextView) holder.getView(R.id.tv_content)).setFullString(data.getContent());
        if (data.getContent() != null) {
            data.getContent().length();
        }
    }
}
