/*
 * Draws a tab strip of group titles from UseToolsGroupBean with one tab marked as selected, plus a
 * blank filler row after the last title. The selected tab gets a white background, a visible tip
 * view and larger black text. The tabs right before and after it get rounded gray backgrounds, so
 * the strip appears to wrap around it. The filler takes the "after" rounding when the last tab is
 * selected. Tab clicks report their position to an optional OnClickItemListener, and
 * setSelectPosition changes the marked tab without redrawing.
 */
package com.example.xylogistics.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.UseToolsGroupBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class UseToolsTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<UseToolsGroupBean> mList;
    /**
     * Index of the selected tab, from 0 to mList.size() - 1; it starts at the first tab.
     */
    private int selectPosition = 0;

    public UseToolsTitleAdapter(Context context,List<UseToolsGroupBean> data) {
        mContext = context;
        mList = data;
    }

    /**
     * Only stores the index; the caller must refresh the adapter before the backgrounds and tip
     * change.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.item_use_tools_title_group, parent, false);
        return new TitleHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TitleHolder titleHolder = (TitleHolder) holder;
        // Position mList.size() is the filler row added by getItemCount; it gets no title and no
        // click listener.
        if(position == mList.size()) {
            titleHolder.tv_title.setText("");
            titleHolder.view_tip.setVisibility(View.INVISIBLE);
            // With 4 titles and selectPosition 1, 1 <= 2, so the filler stays plain gray. With
            // selectPosition 3, the last tab, the filler is the row right after the selection and
            // gets the rounded top-right background.
            if(selectPosition <= mList.size() - 2) {
                titleHolder.ll_content.setBackgroundColor(Color.parseColor("#F2F2F2"));
            } else {
                titleHolder.ll_content.setBackgroundResource(R.drawable.bg_round_use_tab_gray_right_top_3);
            }

        } else {
            titleHolder.tv_title.setText(mList.get(position).getTitle());
            // Reports the bound position; the listener field is read at click time, so it may be
            // set after binding.
            titleHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onClickItem(position);
                    }
                }
            });
            //当前选中的位置
            if(selectPosition == position) {
                titleHolder.ll_content.setBackgroundColor(Color.parseColor("#FFFFFF"));
                titleHolder.view_tip.setVisibility(View.VISIBLE);
                ViewCalculateUtil.setTextSize(titleHolder.tv_title, 13);
                titleHolder.tv_title.setTextColor(Color.parseColor("#000000"));
            } else {
                // Plain gray is set first and may be replaced below by a rounded drawable, so
                // these calls must stay in this order.
                titleHolder.ll_content.setBackgroundColor(Color.parseColor("#F2F2F2"));
                titleHolder.view_tip.setVisibility(View.INVISIBLE);
                ViewCalculateUtil.setTextSize(titleHolder.tv_title, 12);
                titleHolder.tv_title.setTextColor(Color.parseColor("#545454"));
                // The tab right after the selection gets a rounded top-right corner; for example,
                // selectPosition 1 rounds position 2. When the last tab is selected, this role
                // passes to the filler row instead.
                if(selectPosition != mList.size() - 1 && selectPosition+1 == position ) {
                    titleHolder.ll_content.setBackgroundResource(R.drawable.bg_round_use_tab_gray_right_top_3);
                }
                // The tab right before the selection gets a rounded bottom-right corner; with
                // selectPosition 0 there is no such tab.
                if(selectPosition != 0 && selectPosition-1 == position) {
                    titleHolder.ll_content.setBackgroundResource(R.drawable.bg_round_use_tab_gray_right_bottom_3);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the filler after the last title, so an empty list still shows one row.
        return mList.size() + 1;
    }

    public interface OnClickItemListener {
        public void onClickItem(int position);
    }

    private OnClickItemListener listener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        LinearLayout ll_content;
        View view_tip;
        public TitleHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_content = itemView.findViewById(R.id.ll_content);
            view_tip = itemView.findViewById(R.id.view_tip);
        }
    }
}
