/*
 * Backs an expandable list in which each group is a StreeInfoBean and its children are the shops
 * in that bean's shop list. Group rows show a name, a total and an arrow that points up when
 * expanded and down when collapsed. Child rows show a shop's name and total, with a divider under
 * every child except the last. Taps on a group's inner layout go to the registered
 * OnGroupItemClickListener with the group position, so the host decides what the tap does. Each
 * group's shop list must be non-null, because the count, child lookup and binding all call
 * `getShopList()` without checking.
 */
package com.example.xylogistics.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.ui.home.bean.ShopInfoBean;
import com.example.xylogistics.ui.home.bean.StreeInfoBean;

import java.util.List;

public class ClientDetailAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<StreeInfoBean> mGroupList;
    private int num;
    private OnGroupItemClickListener listener;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show after the adapter is
     * notified.
     */
    public ClientDetailAdapter(Context context, List<StreeInfoBean> grouplist){
        this.mGroupList = grouplist;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Throws if a group's shop list is null. An empty list gives a group with no children.
        return mGroupList.get(i).getShopList().size();
    }

    @Override
    public Object getGroup(int i) {
        return mGroupList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return mGroupList.get(i).getShopList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i + i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Views are recycled through the tag holder, so every field is set on each bind and not
        // only on inflation.
        GroupViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_client_detail_group_item, null);
            viewHolder = new GroupViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_total = (TextView) convertView.findViewById(R.id.tv_total);
            viewHolder.ll_group = (LinearLayout) convertView.findViewById(R.id.ll_group);
            viewHolder.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        StreeInfoBean streeInfoBean = mGroupList.get(groupPosition);
        viewHolder.tv_name.setText(streeInfoBean.getName());
        viewHolder.tv_total.setText(streeInfoBean.getTotal());
        // The listener is set again on each bind, so a recycled row reports its current
        // groupPosition rather than the one it was first built for.
        viewHolder.ll_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGroupItemClick(groupPosition);
                }
            }
        });
        // Set in both branches because a recycled row may still show the other arrow.
        if (isExpanded) {
            viewHolder.iv_arrow.setImageResource(R.drawable.icon_arrow_top_blue);
        } else {
            viewHolder.iv_arrow.setImageResource(R.drawable.icon_arrow_down_blue2);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder = null;
        // 复用view的步骤
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_detail_chid_item,parent, false);
            viewHolder = new ChildViewHolder();
            viewHolder.tv_total_num = (TextView) convertView.findViewById(R.id.tv_total_num);
            viewHolder.tv_shop_name = (TextView) convertView.findViewById(R.id.tv_shop_name);
            viewHolder.view_last_line = convertView.findViewById(R.id.view_last_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Each shop list entry must be a ShopInfoBean.DataBean, or this cast throws
        // ClassCastException.
        ShopInfoBean.DataBean shopInfoBean = (ShopInfoBean.DataBean)mGroupList.get(groupPosition).getShopList().get(childPosition);
        viewHolder.tv_shop_name.setText(shopInfoBean.getName());
        viewHolder.tv_total_num.setText(shopInfoBean.getTotal());
        // Hides the divider under the last child. With 3 shops, positions 0 and 1 show it and
        // position 2 does not. With a single shop, the else branch hides it.
        if (mGroupList.get(groupPosition).getShopList().size() > 1) {
            if (childPosition == mGroupList.get(groupPosition).getShopList().size()-1) {
                viewHolder.view_last_line.setVisibility(View.GONE);
            } else {
                viewHolder.view_last_line.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.view_last_line.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Caches the group row's views in the row's tag so findViewById runs only when the row is
     * inflated.
     */
    static class GroupViewHolder {
        private TextView tv_name;
        private TextView tv_total;
        private LinearLayout ll_group;
        private ImageView iv_arrow;
    }

    static class ChildViewHolder {
        private TextView tv_total_num;
        private TextView tv_shop_name;
        private View view_last_line;
    }

    /**
     * Receives the position of the group whose inner layout was tapped. Before a listener is set,
     * such taps do nothing.
     */
    public interface OnGroupItemClickListener {
        void onGroupItemClick(int groupPosition);
    }

    public void setOnGroupItemClickListener(OnGroupItemClickListener listener) {
        this.listener = listener;
    }
}
