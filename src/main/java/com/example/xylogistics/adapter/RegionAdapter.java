/*
 * Renders a list of regions as rows and highlights the one whose id matches area_id. getView
 * reuses rows through a tagged holder, sets the name, and compares area_id with the item's id as
 * text to pick the selected or the plain style. setArea_id changes which row is highlighted on
 * later getView calls.
 */
package com.example.xylogistics.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.ui.create.bean.RegionListBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class RegionAdapter extends android.widget.BaseAdapter {
    private Context context;
    private List<RegionListBean.ResultBean> list;
    /**
     * Selected region id kept as text; it must be non-null because getView calls equals on it.
     */
    private String area_id;

    public RegionAdapter(Context context, List<RegionListBean.ResultBean> list, String area_id) {
        this.context = context;
        this.list = list;
        this.area_id = area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    @Override
    public int getCount() {
        // The list must be non-null; it is stored as given and read directly.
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
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.region_item, null);
            holder.view_tip = convertView.findViewById(R.id.view_tip);
            holder.region_name = convertView.findViewById(R.id.region_name);
            holder.home_item = convertView.findViewById(R.id.home_item);
            // This size is set once at inflation, and a branch below overwrites it on every bind.
            ViewCalculateUtil.setTextSize(holder.region_name,13);
            convertView.setTag(holder);
        }
        RegionListBean.ResultBean resultBean = list.get(position);
        String region_name = resultBean.getName();
        holder.region_name.setText(region_name);

        // The id is turned into text by concatenation, so id 7 becomes "7" and matches only an
        // area_id of exactly "7"; "07" or " 7" would not match.
        if (area_id.equals(resultBean.getId()+"")) {
            // A selected row gets a white background, #00B578 text, size 14 and a visible tip
            // marker.
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.region_name.setTextColor(Color.parseColor("#00B578"));
            ViewCalculateUtil.setTextSize(holder.region_name,14);
            holder.view_tip.setVisibility(View.VISIBLE);
        } else {
            // Every property set in the selected branch is reset here, so a recycled row that was
            // selected loses its highlight.
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.bg_main_gray));
            holder.region_name.setTextColor(Color.parseColor("#545454"));
            holder.view_tip.setVisibility(View.INVISIBLE);
            ViewCalculateUtil.setTextSize(holder.region_name,13);
        }

        return convertView;
    }

    /**
     * Caches one row's views; it is public static so it holds no reference to the adapter.
     */
    public static class CabinViewHolder {
        TextView region_name;
        View view_tip;
        LinearLayout home_item;
    }
}
