/*
 * Shows a list of named entries, each a HashMap with "name" and "id" keys, and marks the entry
 * whose id equals regionId with a check image. Row views are recycled through a CabinViewHolder
 * stored in the view tag. The selected id is set only by the constructor.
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

public class TheBottomProvincesListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<HashMap<String, Object>> list;
    /**
     * Selected id as text. An entry matches when its "id" value's toString() equals it, so a Long
     * 5 matches "5".
     */
    private String regionId;


    public TheBottomProvincesListAdapter(Context context, ArrayList<HashMap<String, Object>> list, String regionId) {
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
        // A recycled row brings its holder in its tag; otherwise the row layout is inflated and
        // its name and check views are cached.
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
        // Both "name" and "id" must map to non-null values, since toString() is called on each.
        holder.regionName.setText(map.get("name").toString());
        if (map.get("id").toString().equals(regionId)) {
            holder.xz.setVisibility(View.VISIBLE);
        } else {
            // Hiding the image on every non-match keeps a recycled row from showing a stale check
            // mark.
            holder.xz.setVisibility(View.GONE);
        }
        return convertView;
    }

    class CabinViewHolder {
        TextView regionName;
        ImageView xz;
    }
}
