/*
 * Shows product categories in a ListView and highlights the row whose id matches the stored
 * area_id. A matching row gets a white background, the checked text color, size 14 and a visible
 * tip view. The others get a gray background, size 13 and a hidden tip. setArea_id only stores the
 * id, so rows show the new highlight when they are next drawn.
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
import com.example.xylogistics.ui.create.bean.ProductCategoryBean;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class ApplyProductCategoryAdapter extends BaseAdapter {
	private Context context;
	private List<ProductCategoryBean.CategoryBean> list;
	private String area_id;

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public ApplyProductCategoryAdapter(Context context, List<ProductCategoryBean.CategoryBean> list, String area_id) {
		this.context = context;
		this.list = list;
		this.area_id = area_id;
	}

	@Override
	public int getCount() {
		// The list must not be null here, unlike a null-checked count.
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The row position doubles as the item id.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		CabinViewHolder viewHolder;
		// New row views get a holder stored as their tag. Recycled views reuse that holder instead
		// of looking up their children again.
		if (null == view) {
			viewHolder = new CabinViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.region_item, null);
			viewHolder.region_name = (TextView) view.findViewById(R.id.region_name);
			viewHolder.home_item = (LinearLayout) view.findViewById(R.id.home_item);
			viewHolder.view_tip = view.findViewById(R.id.view_tip);
			view.setTag(viewHolder);
		} else {
			viewHolder = (CabinViewHolder) view.getTag();
		}

		ProductCategoryBean.CategoryBean m = list.get(i);
		String name = m.getName();

		viewHolder.region_name.setText(name);

		// The id is compared as a string, so a numeric id 5 matches "5". area_id must not be null.
		// A row whose id matches, whether that id is "-1" or any other value, is drawn as
		// selected.
		if ("-1".equals(area_id) && area_id.equals(m.getId() + "")) {
			viewHolder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
			viewHolder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area_check));
			ViewCalculateUtil.setTextSize(viewHolder.region_name, 14);
			viewHolder.view_tip.setVisibility(View.VISIBLE);
		} else if (area_id.equals(m.getId() + "")) {
			viewHolder.home_item.setBackgroundColor(context.getResources().getColor(R.color.white));
			viewHolder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area_check));
			ViewCalculateUtil.setTextSize(viewHolder.region_name, 14);
			viewHolder.view_tip.setVisibility(View.VISIBLE);
		} else {
			viewHolder.home_item.setBackgroundColor(context.getResources().getColor(R.color.bg_main_gray));
			viewHolder.region_name.setTextColor(context.getResources().getColor(R.color.text_item_store_area));
			ViewCalculateUtil.setTextSize(viewHolder.region_name, 13);
			viewHolder.view_tip.setVisibility(View.INVISIBLE);
		}

		return view;
	}

	public static class CabinViewHolder {
		TextView region_name;
		LinearLayout home_item;

		View view_tip;
	}

}
