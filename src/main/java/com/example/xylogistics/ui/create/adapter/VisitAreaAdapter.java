/*
 * Binds a list of visit-shop areas to region_item rows and highlights the row whose id, as a
 * string, equals area_id. The constructor takes the backing list and the starting selected id.
 * Calling setArea_id followed by a redraw moves the highlight. Rows are recycled via the holder
 * kept in each view's tag, and both states set every style on each bind, so a recycled row never
 * keeps its old look.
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
import com.example.xylogistics.ui.create.bean.VisitShopAreaBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

/**
 * 区域列表的数据适配器，选中项高亮显示
 */
public class VisitAreaAdapter extends BaseAdapter {
    private Context context;
    private List<VisitShopAreaBean.DataBean> list;
    /**
     * Selected area id as text, compared with "" + bean id. It must be non-null because getView
     * calls equals on it.
     */
    private String area_id;
    public VisitAreaAdapter(Context context, List<VisitShopAreaBean.DataBean> list,String str) {
        this.context = context;
        this.list = list;
        this.area_id=str;
    }

    /**
     * Stores the new selection only; a redraw is needed before rows reflect it.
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
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.region_item, null);
            holder.view_tip = convertView.findViewById(R.id.view_tip);
            holder.region_name = convertView.findViewById(R.id.region_name);
            holder.home_item = convertView.findViewById(R.id.home_item);
            // This size 13 set at inflation is overwritten on every bind by one of the branches
            // below.
            ViewCalculateUtil.setTextSize(holder.region_name, 13);
            convertView.setTag(holder);
        }

        VisitShopAreaBean.DataBean resultBean = list.get(position);
        String name = resultBean.getName();
        holder.region_name.setText(name);

        // The selected row gets a white background, a fixed color literal for its text, size 14
        // and the tip shown. Other rows get the gray background resource, a different color
        // literal, size 13 and the tip hidden with INVISIBLE, so it still takes up space.
        if (area_id.equals(""+resultBean.getId())){
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.region_name.setTextColor(Color.parseColor("#00B578"));
            ViewCalculateUtil.setTextSize(holder.region_name, 14);
            holder.view_tip.setVisibility(View.VISIBLE);

        } else{
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.bg_main_gray));
            holder.region_name.setTextColor(Color.parseColor("#545454"));
            holder.view_tip.setVisibility(View.INVISIBLE);
            ViewCalculateUtil.setTextSize(holder.region_name, 13);
        }

        return convertView;
    }


    public static class CabinViewHolder {
        TextView region_name;
        View view_tip;
        LinearLayout home_item;
    }
}
