/*
 * Lists VisitShopAreaBean.DataBean regions and highlights the one whose id matches the stored
 * area_id. A matching row gets a white background, green text at size 14 and a visible tip marker.
 * Other rows get the gray background, dark gray text at size 13 and a hidden marker.
 */
package com.example.xylogistics.ui.create.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.ui.create.bean.VisitShopAreaBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

/**
 * 大区
 */
public class ImprestRegionAdapter extends BaseAdapter {
    private Context context;
    private List<VisitShopAreaBean.DataBean> list;
    private String area_id;
    /**
     * Does not refresh the list itself, so the new highlight shows only after the caller triggers
     * a redraw, such as notifyDataSetChanged.
     */
    public void setArea_id(String area_id){
        this.area_id = area_id;
    }
    public ImprestRegionAdapter(Context context, List<VisitShopAreaBean.DataBean> list, String area_id) {
        this.context = context;
        this.list = list;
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

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CabinViewHolder holder=null;
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.region_item, null);
            holder.view_tip = convertView.findViewById(R.id.view_tip);
            holder.region_name = (TextView) convertView.findViewById(R.id.region_name);
            holder.home_item  = (LinearLayout) convertView.findViewById(R.id.home_item);
            // Initial size at inflate; getView overrides it on every bind in both branches below.
            ViewCalculateUtil.setTextSize(holder.region_name, 13);
            convertView.setTag(holder);
        }
        VisitShopAreaBean.DataBean  areaBean  = list.get(position);


        String region = areaBean.getName();
        holder.region_name.setText(region);


        // The id is turned into a string with "" + so it can be compared with area_id. For
        // example, area_id "7" highlights the row whose getId() is 7. area_id must be non-null
        // here.
        if(area_id.equals(""+areaBean.getId())){
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.region_name.setTextColor(Color.parseColor("#00B578"));
            ViewCalculateUtil.setTextSize(holder.region_name,14);
            holder.view_tip.setVisibility(View.VISIBLE);
        }else{
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.bg_main_gray));
            holder.region_name.setTextColor(Color.parseColor("#545454"));
            // INVISIBLE, unlike GONE, keeps the marker's space, so selected and unselected rows
            // lay out with the same width.
            holder.view_tip.setVisibility(View.INVISIBLE);
            ViewCalculateUtil.setTextSize(holder.region_name,13);
        }
        return convertView;
    }

    /**
     * Holds the row's views as the inflated view's tag so recycled rows skip findViewById.
     */
    public static class CabinViewHolder {
        TextView region_name;
        View view_tip;
        LinearLayout home_item;
    }


}
