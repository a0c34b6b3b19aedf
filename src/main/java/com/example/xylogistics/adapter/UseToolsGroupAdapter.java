/*
 * Shows one list that mixes section headers and tool entries from UseToolsBean items. An item with
 * a non-null title becomes a header row; any other item becomes an entry row. getItemViewType
 * picks the type through isTitle, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it according to the holder's type. Entry rows show the name and forward
 * clicks by name to an optional OnClickItemListener. The entry named 预警管理 also shows a "new" tip
 * when any of three warning flags read through SpUtils is set.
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

public class UseToolsGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    private final static int TYPE_TITLE = 0;
    private final static int TYPE_GROUP_CONTET = 1;

    private Context mContext;
    private List<UseToolsBean> mData;

    public UseToolsGroupAdapter(Context context,List<UseToolsBean> data) {
        mContext = context;
        mData = data;
    }

    /**
     * A non-null title alone decides the row type, so an item with both a title and a name is
     * shown only as a header.
     */
    private boolean isTitle(int position) {
        return mData.get(position).getTitle() != null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_TITLE:
                ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.item_use_tools_title, parent, false);
                return new TitleHolder(itemView);
            case TYPE_GROUP_CONTET:
                itemView = (ViewGroup) inflater.inflate(R.layout.item_use_tools_content, parent, false);
                return new GroupViewHolder(itemView);
        }
        // Reached only for a type other than the two codes, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's own type, which matches getItemViewType for this position, so the cast
        // below fits the layout that was created for it.
        int type = holder.getItemViewType();
        switch (type) {
            case TYPE_TITLE:
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.tv_title.setText(mData.get(position).getTitle());
                break;
            case TYPE_GROUP_CONTET:
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                groupViewHolder.tv_name.setText(mData.get(position).getName());
                // Reset before the check so that a recycled entry row does not keep a tip that was
                // shown for the warning entry.
                groupViewHolder.iv_tip_new.setVisibility(View.GONE);
                if ( "预警管理".equals(mData.get(position).getName()) ) {
                    // Unset flags count as false; the tip shows if any one of the three is true.
                    if ( SpUtils.getBooolean(mContext,"warning_expire",false) ||
                            SpUtils.getBooolean(mContext,"warning_interim",false) ||
                            SpUtils.getBooolean(mContext,"warning_stock",false)){
                        groupViewHolder.iv_tip_new.setVisibility(View.VISIBLE);
                    }else {
                        groupViewHolder.iv_tip_new.setVisibility(View.GONE);
                    }
                }

                // A new listener is attached on every bind. It reads the name at the position
                // captured now and calls the listener only if one has been set.
                groupViewHolder.ll_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null) {
                            listener.onClickItem(mData.get(position).getName());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, items [title "A", name "x", title "B"] give the types 0, 1, 0.
        return isTitle(position) ? TYPE_TITLE : TYPE_GROUP_CONTET;
    }

    public interface OnClickItemListener {
        public void onClickItem(String name);
    }

    /**
     * Optional click target for entry rows; header rows have no click handling.
     */
    private OnClickItemListener listener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the header's text view, found once per created holder.
     */
    public static class TitleHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        public TitleHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Caches the views of one entry row so that rebinding does not search the layout again.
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
