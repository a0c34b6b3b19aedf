/*
 * Lists product categories for a list view and highlights the one whose id matches the stored
 * area_id. getView reuses row views through a tag-held CabinViewHolder and restyles every row on
 * each call. setArea_id changes the selection, which appears once rows are drawn again.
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
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class IndentProductCategoryAdapter extends BaseAdapter {

    private Context context;
    private List<ProductCategoryListBean.DataBean> list;
    /**
     * The selected category id as a string. Each item's id is turned into a string before the
     * comparison, so "7" matches id 7.
     */
    private String area_id;

    public IndentProductCategoryAdapter(Context context, List<ProductCategoryListBean.DataBean> list, String area_id) {

        this.context = context;
        this.list = list;
        this.area_id = area_id;
    }

    /**
     * Only stores the new id. Rows keep their old styling until getView runs for them again.
     */
    public void setArea_id(String area_id){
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


    public static class CabinViewHolder {

        LinearLayout home_item;
        TextView region_name;
        View view_tip;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CabinViewHolder viewHolder = null;
        // A reused row already carries its holder as its tag. A new row is inflated and given a
        // holder once, so findViewById runs only for new rows.
        if (convertView != null) {
            viewHolder = (CabinViewHolder) convertView.getTag();
        } else {
            viewHolder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.region_item, null);
            viewHolder.region_name = convertView.findViewById(R.id.region_name);
            viewHolder.home_item = convertView.findViewById(R.id.home_item);
            viewHolder.view_tip = convertView.findViewById(R.id.view_tip);
            convertView.setTag(viewHolder);
        }
        ProductCategoryListBean.DataBean item = list.get(position);
        String store_name = item.getName();

        viewHolder.region_name.setText(store_name);

        // A row counts as selected when area_id equals its id as text, "-1" included. Selected
        // rows get a white background, the highlight text color, size 14 and a visible tip.
        if("-1".equals(area_id) && area_id.equals(""+item.getId())){
            viewHolder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area_check));

            ViewCalculateUtil.setTextSize(viewHolder.region_name,14);
            viewHolder.view_tip.setVisibility(View.VISIBLE);
        }else{
            if (area_id.equals(""+item.getId())) {
                viewHolder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area_check));

                ViewCalculateUtil.setTextSize(viewHolder.region_name,14);
                viewHolder.view_tip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.home_item.setBackgroundColor(context.getResources().getColor(R.color.bg_main_gray));
                viewHolder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area));

                ViewCalculateUtil.setTextSize(viewHolder.region_name,13);
                viewHolder.view_tip.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }
}
