/*
 * Shows a list of tool entries from UseToolsBean, all bound to one item layout that shows the
 * entry's name. The entry named 预警管理 gets a "new" tip image when any of three warning flags read
 * through SpUtils is true. Clicks on a row's content area go to an optional OnClickItemListener
 * with the entry's name. updateData swaps the whole list and redraws every row.
 */
package com.example.xylogistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.UseToolsBean;
import com.example.xylogistics.util.SpUtils;

import java.util.List;

public class UseToolsContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<UseToolsBean> mList;

    public UseToolsContentAdapter(Context context, List<UseToolsBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Replaces the list reference without copying it, then redraws all rows, so later changes to
     * the caller's list show up on the next refresh.
     */
    public void updateData(List<UseToolsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // There is a single view type, so every row uses the same group item layout.
        ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.item_use_tools_content_group, parent, false);
        return new GroupViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            groupViewHolder.tv_name.setText(mList.get(position).getName());
        // Hidden first so that a recycled holder which showed the tip for the warning entry does
        // not keep it on another entry.
        groupViewHolder.iv_tip_new.setVisibility(View.GONE);
        if ( "预警管理".equals(mList.get(position).getName()) ) {
            // Each flag defaults to false when it is unset, so the tip appears only if at least
            // one of the expire, interim or stock flags was stored as true.
            if ( SpUtils.getBooolean(mContext,"warning_expire",false) ||
                    SpUtils.getBooolean(mContext,"warning_interim",false) ||
                    SpUtils.getBooolean(mContext,"warning_stock",false)){
                groupViewHolder.iv_tip_new.setVisibility(View.VISIBLE);
            }else {
                groupViewHolder.iv_tip_new.setVisibility(View.GONE);
            }
        }
            // The listener field is read at click time, so a listener set after binding still
            // takes effect. The name is read from the list using the position captured at bind
            // time.
            groupViewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onClickItem(mList.get(position).getName());
                    }
                }
            });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnClickItemListener {
        public void onClickItem(String name);
    }

    /**
     * Optional; clicks are ignored while it is null.
     */
    private UseToolsContentAdapter.OnClickItemListener listener;

    public void setOnClickItemListener(UseToolsContentAdapter.OnClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the views of one entry row, found once when the holder is created.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView mImage;
        LinearLayout ll_content;
        ImageView iv_tip_new;

        public GroupViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            mImage = itemView.findViewById(R.id.iv_image);
            ll_content = itemView.findViewById(R.id.ll_content);
            iv_tip_new = itemView.findViewById(R.id.iv_tip_new);
        }
    }

}
