/*
 * Feeds a list widget with product category rows, each showing the category name and styled as
 * selected or not by comparing its id with the stored area_id. The caller passes the backing list
 * and the starting selected id to the constructor. To move the highlight it calls setArea_id and
 * then notifyDataSetChanged from BaseAdapter. The adapter keeps a reference to the caller's list
 * rather than a copy, so changes to that list show on the next redraw. Row views are recycled
 * through the CabinViewHolder stored in each view's tag.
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

/**
 * 分类列表的数据适配器，选中项高亮显示
 */
public class TagSalePlanAdapter extends BaseAdapter {
    private Context context;
    private List<ProductCategoryListBean.DataBean> list;
    /**
     * Selected category id kept as text and compared with "" + bean id, so area_id "7" matches a
     * bean whose getId() gives 7. It must not be null, because getView calls equals on it.
     */
    private String area_id;


    public TagSalePlanAdapter(Context context, List<ProductCategoryListBean.DataBean> list, String id) {
        this.context = context;
        this.list = list;
        this.area_id=id;
    }

    /**
     * Only stores the new id; rows restyle on their next getView, so callers must trigger a redraw
     * after calling this.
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
        // The position doubles as the id, so ids change if the list is reordered.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CabinViewHolder holder;
        // Reused rows already carry their holder in the tag. New rows are inflated once, their
        // child views looked up and the holder stored, so later binds skip findViewById.
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.region_item, null);
            holder.region_name = convertView.findViewById(R.id.region_name);
            holder.home_item = convertView.findViewById(R.id.home_item);
            holder.view_tip = convertView.findViewById(R.id.view_tip);
            convertView.setTag(holder);
        }

        ProductCategoryListBean.DataBean resultBean = list.get(position);
        String name = resultBean.getName();
        holder.region_name.setText(name);

        // An area_id of "-1" that equals the bean id gets the same selected styling as the general
        // match below: white background, the checked text color, size 14 and a visible tip view.
        if("-1".equals(area_id)&&area_id.equals(""+resultBean.getId())){
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area_check));
            ViewCalculateUtil.setTextSize(holder.region_name, 14);
            holder.view_tip.setVisibility(View.VISIBLE);
        }else if (area_id.equals(""+resultBean.getId())){
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area_check));
            ViewCalculateUtil.setTextSize(holder.region_name, 14);
            holder.view_tip.setVisibility(View.VISIBLE);
        }
        else{
            // Every style is set again for unmatched rows, because a recycled view may still carry
            // the selected look from an earlier position.
            holder.home_item.setBackgroundColor(context.getResources().getColor(R.color.bg_main_gray));
            holder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area));
            ViewCalculateUtil.setTextSize(holder.region_name, 13);
            holder.view_tip.setVisibility(View.INVISIBLE);
        }




        return convertView;
    }


    /**
     * Caches the three child views of a region_item row so each bind reuses them.
     */
    public static class CabinViewHolder {
        TextView region_name;
        View view_tip;
        LinearLayout home_item;
    }
}
