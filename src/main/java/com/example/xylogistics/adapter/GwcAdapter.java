/*
 * Backs a list of products, one row each, showing the name, a summary of selected counts taken
 * from getResult_units_total and a price summed from getResultUnits. Rows reuse inflated views
 * through a holder kept in the view tag. Tapping a row's delete area hands its position to the
 * listener set through setOnItemDeleteClickListener.
 */
package com.example.xylogistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

/**
 * 购物车的适配器
 */
public class GwcAdapter extends BaseAdapter {

	private Context context;
	private List<ProductBean> list;
	private onItemDeleteListener mOnItemDeleteListener;

	public GwcAdapter(Context context, List<ProductBean> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list shows no rows.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position itself.
		return position;
	}

	class CabinViewHolder {
		TextView gwc_name;
		TextView gwc_product_price;
		TextView gwc_product_count;
		ImageView spu_delete;
		LinearLayout ll_delete;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final CabinViewHolder holder;
		/** 优化的部分，提高刷新效率问题 */
		if (convertView != null) {
			holder = (CabinViewHolder) convertView.getTag();

		} else {
			holder = new CabinViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.gwc_item, null);
			holder.gwc_product_price = (TextView) convertView.findViewById(R.id.gwc_product_price);
			holder.gwc_name = (TextView) convertView.findViewById(R.id.gwc_name);
			holder.spu_delete = (ImageView) convertView.findViewById(R.id.spu_delete);
			holder.gwc_product_count = (TextView) convertView.findViewById(R.id.gwc_product_count);
			holder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
			convertView.setTag(holder);
		}

		ProductBean bean = list.get(position);
		holder.gwc_name.setText(bean.getProductName());

		StringBuffer buffer = new StringBuffer();

		double moneyTotal = 0.0;
		
		// Only positive counts are listed, comma-joined without spaces: counts 2, 0 and 5 with
		// units X, Y and Z give 2X,5Z.
		for(int i=0;i<bean.getResult_units_total().size();i++){
			if (bean.getResult_units_total().get(i).getSelectNun()> 0) {
				int nual=bean.getResult_units_total().get(i).getSelectNun();
				if(buffer.toString().length() == 0){
					buffer.append(nual +bean.getResult_units_total().get(i).getUnits());
				}else {
					buffer.append("," + nual +bean.getResult_units_total().get(i).getUnits());
				}
			}
		}
		
		// The price comes from the basic unit list only: 3 selected at a unit money of 1.5 adds
		// 4.5.
		for (int i = 0; i < bean.getResultUnits().size(); i++) {
			ProductUnitBean unit = bean.getResultUnits().get(i);
			//基本单位积分
			double nu = unit.getUnitsMoney();
			moneyTotal = moneyTotal + MathUtils.multiply(unit.getSelectNun(), nu);
		}
		
		
		holder.gwc_product_count.setText(buffer.toString());
		// Formatted by MathUtils.priceDataFormat and prefixed with the R.string.rmb text.
		holder.gwc_product_price.setText(context.getResources().getString(R.string.rmb) + MathUtils.priceDataFormat(moneyTotal));

		holder.ll_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the position captured when this row was last bound.
				mOnItemDeleteListener.onDeleteClick(v, position);
			}
		});
		//-- 调整屏幕大小
		ViewCalculateUtil.setTextSize(holder.gwc_name, 13);
		ViewCalculateUtil.setTextSize(holder.gwc_product_count, 11);
		ViewCalculateUtil.setTextSize(holder.gwc_product_price, 14);
		ViewCalculateUtil.setViewLinearLayoutParam(holder.spu_delete, 18, 18, false);
		return convertView;
	}


	public void setOnItemDeleteClickListener(onItemDeleteListener onItemDeleteClickListener) {
		this.mOnItemDeleteListener = onItemDeleteClickListener;
	}

	public interface onItemDeleteListener {
		void onDeleteClick(View view, int position);
	}
}
