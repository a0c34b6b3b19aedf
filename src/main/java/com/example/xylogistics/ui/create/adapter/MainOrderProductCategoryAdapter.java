/*
 * Fills a list widget with category names and highlights the row whose CategoryBean id, turned
 * into a string, equals area_id. A highlighted row gets a white background, a check text color,
 * size 14 and a visible view_tip. Every other row is reset to the plain gray look. setArea_id only
 * replaces the stored string; rows show the new selection as getView draws them again.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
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

/**
 *
 * 产品分类
 */

public class MainOrderProductCategoryAdapter extends BaseAdapter {

    private Context context;
    private List<CategoryBean> list;
    /**
     * Must not be null, because getView calls area_id.equals on every row.
     */
    private String area_id;

    public MainOrderProductCategoryAdapter(Context context, List<CategoryBean> list, String area_id) {
        this.context = context;
        this.list = list;
        this.area_id = area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    @Override
    public int getCount() {
        // The list must not be null here; no empty fallback is given.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        String name = "";
        CabinViewHolder holder = null;
        // A recycled row keeps its holder in the view tag, so the findViewById lookups run only
        // for new rows.
        if (view != null) {
            holder = (CabinViewHolder) view.getTag();
        } else {
            holder = new CabinViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.region_item, null);
            holder.region_name = (TextView) view.findViewById(R.id.region_name);
            holder.home_item = (LinearLayout) view.findViewById(R.id.home_item);
            holder.view_tip = view.findViewById(R.id.view_tip);
            view.setTag(holder);
        }

        final CategoryBean bean = list.get(i);
        name = bean.getName();
        holder.region_name.setText(name);

        // With area_id "-1", a bean whose id is -1 takes this branch; its styling is the same as
        // the next branch's.
        if ("-1".equals(area_id) && area_id.equals(bean.getId() + "")) {
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area_check));
            ViewCalculateUtil.setTextSize(holder.region_name, 14);
            holder.view_tip.setVisibility(View.VISIBLE);
        } else if (area_id.equals(bean.getId() + "")) {
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area_check));
            ViewCalculateUtil.setTextSize(holder.region_name, 14);
            holder.view_tip.setVisibility(View.VISIBLE);
        } else {
            // Every field is reset here because a recycled row may still carry the highlight of
            // the row it last showed.
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.bg_main_gray));
            holder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area));
            ViewCalculateUtil.setTextSize(holder.region_name, 13);
            // INVISIBLE rather than GONE, so the row keeps the marker's space and its layout does
            // not shift when the highlight moves.
            holder.view_tip.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    public static class CabinViewHolder {
        TextView region_name;
        LinearLayout home_item;
        View view_tip;
    }
}
