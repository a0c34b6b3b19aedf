/*
 * Fills a list of category rows from CategoryListBean.ResultBean items and marks the row whose id
 * matches area_id as selected. getView reuses recycled row views through a CabinViewHolder kept in
 * the view tag and sets the name. It then styles the row. The match gets a white background, the
 * checked text color, size 14 and a visible tip view. Every other row gets a gray background, the
 * normal text color, size 13 and an invisible tip. setArea_id changes the selection but does not
 * refresh rows, so the caller has to notify the adapter afterwards.
 */
package com.example.xylogistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.ui.create.bean.CategoryListBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class TagAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryListBean.ResultBean> list;
    /**
     * Selected id as a string, compared against each item's id turned into text, so an item with
     * id 7 matches "7".
     */
    private String area_id;

    public TagAdapter(Context context, List<CategoryListBean.ResultBean> list, String area_id) {
        this.context = context;
        this.list = list;
        this.area_id = area_id;
    }

    /**
     * Only stores the new id; rows pick it up on their next getView call, for example after
     * notifyDataSetChanged.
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
        // The id is simply the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CabinViewHolder holder;
        // A recycled row already carries its holder in its tag. A new row is inflated once and its
        // child views are cached, so later binds skip findViewById.
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.region_item, null);
            holder.region_name = (TextView) convertView.findViewById(R.id.region_name);
            holder.home_item = (LinearLayout) convertView.findViewById(R.id.home_item);
            holder.view_tip = convertView.findViewById(R.id.view_tip);
            convertView.setTag(holder);
        }
        CategoryListBean.ResultBean resultBean = list.get(position);
        String region_title_str = resultBean.getName();
        holder.region_name.setText(region_title_str);

        // Both branches apply the selected styling when area_id equals the item id as text. With
        // area_id "-1", an item whose getId() is -1 matches because "" + -1 is "-1".
        if ("-1".equals(area_id) && area_id.equals("" + resultBean.getId())) {
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area_check));
            ViewCalculateUtil.setTextSize(holder.region_name, 14);
            holder.view_tip.setVisibility(View.VISIBLE);
        } else {
            if (area_id.equals("" + resultBean.getId())) {
                holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area_check));
                ViewCalculateUtil.setTextSize(holder.region_name, 14);
                holder.view_tip.setVisibility(View.VISIBLE);
            } else {
                // Every style property is set in each branch, so a recycled row never keeps the
                // highlight of the row it showed before.
                holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.bg_main_gray));
                holder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area));
                ViewCalculateUtil.setTextSize(holder.region_name, 13);
                holder.view_tip.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Caches the row's name text, container and tip indicator between binds.
     */
    public static class CabinViewHolder {
        TextView region_name;
        LinearLayout home_item;
        View view_tip;
    }
}
