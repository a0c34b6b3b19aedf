/*
 * Shows products in a ListView. Each row shows the name, sale quantity, standard, price per
 * maximum unit and an image. The row's total selected quantity is summed over all of the product's
 * units. When that total is 0, a "+" marker is shown in place of the number. Text sizes and layout
 * sizes are reapplied through ViewCalculateUtil on every bind.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class ApplyProductListAdapter extends BaseAdapter {


	private Context context;

	private List<ProductInfoBean.DataBean> list;


	public ApplyProductListAdapter(Context context,
								   List<ProductInfoBean.DataBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list gives an empty adapter.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {

		CabinViewHolder viewHolder;
		// Row views are inflated once, and their children are cached in a holder kept as the
		// view's tag.
		if (null == view) {
			viewHolder = new CabinViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.add_apply_spu_item, null);

			viewHolder.spu_name = (TextView) view.findViewById(R.id.spu_name);
			viewHolder.spu_wms = (TextView) view.findViewById(R.id.spu_wms);
			viewHolder.spu_gg = (TextView) view.findViewById(R.id.spu_gg);

			viewHolder.spu_jg = (TextView) view.findViewById(R.id.spu_jg);

			viewHolder.iv_spu = (ImageView) view.findViewById(R.id.iv_spu);
			viewHolder.sup_xz = (ImageView) view.findViewById(R.id.sup_xz);


			viewHolder.ll_spu = (LinearLayout) view.findViewById(R.id.ll_spu);
			viewHolder.ll_content = (LinearLayout) view
					.findViewById(R.id.ll_content);

			viewHolder.tv_num_tip = (TextView) view
					.findViewById(R.id.tv_num_tip);

			viewHolder.tv_num = (TextView) view
					.findViewById(R.id.tv_num);
			viewHolder.tv_tip = (TextView) view
					.findViewById(R.id.tv_tip);

			viewHolder.view_last_line = (View) view
					.findViewById(R.id.view_last_line);

			view.setTag(viewHolder);
		} else {
			viewHolder = (CabinViewHolder) view.getTag();
		}

		ProductInfoBean.DataBean m = list.get(i);

		viewHolder.spu_name.setText(m.getName());
		viewHolder.spu_wms.setText(m.getSaleQty());
		viewHolder.spu_gg.setText(m.getStandard());
		viewHolder.spu_jg.setText(m.getSellPrice()
				+ "/" + m.getMaxUom());

		int numTmp = 0;
		// Only units with a positive count add to the total. Each count is weighted by its unit's
		// times through MathUtils.multiplyInt, so times must parse as an int. If that call returns
		// the product, 2 of a unit with times 12 plus 3 of a unit with times 1 give 27.
		for (int a = 0; a < m.getUoms().size(); a++) {
			if (m.getUoms().get(a).getSelectNun() > 0) {
				int selectNun = m.getUoms().get(a).getSelectNun();
				String times = m.getUoms().get(a).getTimes();

				numTmp += MathUtils.multiplyInt(selectNun,
						Integer.parseInt(times));

			}
		}

		// A total of 0 hides the number and shows the "+" marker; a positive total does the
		// reverse.
		if (numTmp > 0) {
			viewHolder.tv_num.setText(numTmp + "");

			viewHolder.tv_num.setVisibility(View.VISIBLE);
			viewHolder.tv_num_tip.setVisibility(View.GONE);
		} else {
			viewHolder.tv_num_tip.setText("+");

			viewHolder.tv_num.setVisibility(View.GONE);
			viewHolder.tv_num_tip.setVisibility(View.VISIBLE);
		}

		String imgUrl = m.getImg();
		// An empty or null image URL is swapped for a fixed non-empty string before it goes to
		// GlideUtils with the spzwt drawable.
		if (TextUtils.isEmpty(imgUrl)) {
			imgUrl = "http";
		}
		GlideUtils.loadImageRound(context, imgUrl, R.drawable.spzwt, viewHolder.iv_spu);
		ViewCalculateUtil.setTextSize(viewHolder.spu_name, 13);
		ViewCalculateUtil.setTextSize(viewHolder.spu_wms, 12);
		ViewCalculateUtil.setTextSize(viewHolder.spu_gg, 12);
		ViewCalculateUtil.setTextSize(viewHolder.spu_jg, 12);
		ViewCalculateUtil.setTextSize(viewHolder.tv_tip, 12);

		// Sizes are set on every bind, whether the row view is new or recycled.
		ViewCalculateUtil.setViewLinearLayoutParam(viewHolder.iv_spu, 40, 40,
				0, 0, 12, 12, false);

		ViewCalculateUtil.setViewLinearLayoutParam(viewHolder.ll_spu, -1, 82,
				0, 0, 0, 0, false);
		ViewCalculateUtil.setViewLinearLayoutParam(viewHolder.ll_content, -1,
				58, 0, 0, 0, 0, false);

		return view;
	}

	static class CabinViewHolder {
		TextView spu_name;
		TextView spu_wms;
		TextView spu_gg;
		TextView spu_jg;
		TextView tv_tip;

		TextView tv_num;

		TextView tv_num_tip;


		View view_last_line;

		ImageView iv_spu, sup_xz;


		LinearLayout ll_spu;
		LinearLayout ll_content;

	}
}
