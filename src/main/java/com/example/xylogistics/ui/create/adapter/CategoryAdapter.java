/*
 * Feeds a ListView with category rows and highlights the one whose id matches the stored area_id.
 * getView inflates a row only when no recycled view is offered, keeps its three child views in a
 * holder stored as the view's tag, then restyles the row on every call according to whether it is
 * the selected one.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryBean> list;
    /**
     * Id of the highlighted category, compared as text against each category's id.
     */
    private String area_id;

    public CategoryAdapter(Context context, List<CategoryBean> list, String area_id) {
        this.context = context;
        this.list = list;
        this.area_id = area_id;
    }

    /**
     * Only stores the new id; rows change style the next time getView runs for them, for example
     * after notifyDataSetChanged.
     */
    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CabinViewHolder holder;
        // A recycled view already carries its holder, so the child lookups and the base text size
        // happen only when a row is inflated.
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.region_item, null);
            holder.view_tip = convertView.findViewById(R.id.view_tip);
            holder.region_name = (TextView) convertView.findViewById(R.id.region_name);
            holder.home_item = (LinearLayout) convertView.findViewById(R.id.home_item);
            ViewCalculateUtil.setTextSize(holder.region_name, 13);
            convertView.setTag(holder);

        }
        final CategoryBean category = list.get(position);
        String branch = category.getName();
        holder.region_name.setText(branch);
        // getId() is appended to an empty string, so a numeric id such as 7 matches an area_id of
        // "7".
        if ((area_id).equals(category.getId()+"")){
            // Both branches set background, text colour, text size and tip visibility, because a
            // recycled row may still carry the style of the position it showed before.
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.region_name.setTextColor(Color.parseColor("#00B578"));
            ViewCalculateUtil.setTextSize(holder.region_name, 14);
            holder.view_tip.setVisibility(View.VISIBLE);
        }else {
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.bg_main_gray));
            holder.region_name.setTextColor(Color.parseColor("#545454"));
            holder.view_tip.setVisibility(View.INVISIBLE);
            ViewCalculateUtil.setTextSize(holder.region_name, 13);
        }
        return convertView;
    }

    public static class CabinViewHolder {
        View view_tip;
        TextView region_name;
        LinearLayout home_item;
    }
}
