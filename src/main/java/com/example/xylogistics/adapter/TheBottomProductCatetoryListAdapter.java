/*
 * Shows a list of named entries, each a HashMap with "name" and "id" keys, and shows a check image
 * next to the entry whose id equals regionId. Row views are recycled through a CabinViewHolder
 * kept in the view tag. regionId is fixed when the adapter is built, because no setter changes it.
 */
package com.example.xylogistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xylogistics.R;

import java.util.ArrayList;
import java.util.HashMap;

public class TheBottomProductCatetoryListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HashMap<String, Object>> list;
    /**
     * Selected id as text. An entry matches when its "id" value's toString() equals it, so an
     * Integer 12 matches "12".
     */
    private String regionId;

    public TheBottomProductCatetoryListAdapter(Context context, ArrayList<HashMap<String, Object>> list, String regionId) {
        this.context = context;
        this.list = list;
        this.regionId = regionId;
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
        // Reuses the holder of a recycled row; new rows inflate the the_bottom_provinces_item
        // layout once and cache its two views.
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.the_bottom_provinces_item, null);
            holder.regionName = (TextView) convertView.findViewById(R.id.regionName);
            holder.xz = (ImageView) convertView.findViewById(R.id.xz);
            convertView.setTag(holder);
        }
        HashMap<String, Object> map = list.get(position);
        // Expects both keys to be present with non-null values, since toString() is called on
        // each.
        holder.regionName.setText(map.get("name").toString());
        if (map.get("id").toString().equals(regionId)) {
            holder.xz.setVisibility(View.VISIBLE);
        } else {
            // Set to GONE on every non-match, so a recycled row does not keep the check mark of
            // the row it showed before.
            holder.xz.setVisibility(View.GONE);
        }
        return convertView;
    }

    class CabinViewHolder {
        TextView regionName;
        ImageView xz;
    }
}
