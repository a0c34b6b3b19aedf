/*
 * Fills a list widget with products, each row showing name, standard, a rounded image and a
 * quantity badge. The badge total is built from each unit in the bean's uoms list that has a
 * positive selectNun. The count is combined with the unit's times value through
 * MathUtils.multiplyInt, and the results are summed. A positive total is shown as "数量 " plus the
 * number; otherwise the row shows "+". Text sizes and layout parameters are applied through
 * ViewCalculateUtil on every bind.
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
import com.example.xylogistics.ui.create.bean.ProductBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

/**
 *
 * 产品列表
 */

public class MainOrderProductListAdapter extends BaseAdapter {

    private Context context;
    private List<ProductBean> list;

    public MainOrderProductListAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return list == null?0:list.size();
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
        CabinViewHolder holder = null;
        // A recycled row keeps its holder in the view tag, so lookups run only when a row is first
        // inflated.
        if (view != null) {
            holder = (CabinViewHolder) view.getTag();
        } else {
            holder = new CabinViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.add_main_order_spu_item, null);
            holder.spu_name = (TextView) view.findViewById(R.id.spu_name);
            holder.spu_gg = (TextView) view.findViewById(R.id.spu_gg);

            holder.iv_spu = (ImageView) view.findViewById(R.id.iv_spu);
            holder.ll_spu = (LinearLayout) view.findViewById(R.id.ll_spu);
            holder.tv_num_tip = (TextView) view.findViewById(R.id.tv_num_tip);
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            holder.view_last_line = view.findViewById(R.id.view_last_line);
            view.setTag(holder);
        }

        ProductBean bean = list.get(i);
        holder.spu_name.setText(bean.getName());
        holder.spu_gg.setText(bean.getStandard());

        // Only units with a positive count add to the total. A bean whose units are all at 0 or
        // below keeps number at 0 and shows "+".
        int number = 0;
        for (int j = 0; j < bean.getUoms().size(); j++) {
            if (bean.getUoms().get(j).getSelectNun() > 0) {
                int count = bean.getUoms().get(j).getSelectNun();
                String times = bean.getUoms().get(j).getTimes();
                // times is stored as a string. A value that is not a plain int makes
                // Integer.parseInt throw, and the exception leaves getView.
                number += MathUtils.multiplyInt(count, Integer.parseInt(times));
            }
        }
        // Both branches set the visibility of tv_num and tv_num_tip, so a recycled row never keeps
        // the badge state of its last row.
        if (number > 0) {
            holder.tv_num.setText("数量 " + number);
            holder.tv_num.setVisibility(View.VISIBLE);
            holder.tv_num_tip.setVisibility(View.GONE);
        } else {
            holder.tv_num_tip.setText("+");
            holder.tv_num.setVisibility(View.GONE);
            holder.tv_num_tip.setVisibility(View.VISIBLE);
        }

        String namas = bean.getImg();
        // An empty image path is replaced with the fixed string "http" before the load, and
        // R.drawable.spzwt is passed along with it.
        if (TextUtils.isEmpty(namas)) {
            namas = "http";
        }
        GlideUtils.loadImageRound(context, namas, R.drawable.spzwt, holder.iv_spu);

        // Sizes and layout parameters are re-applied on each call, for new and recycled rows
        // alike.
        ViewCalculateUtil.setTextSize(holder.spu_name, 13);
        ViewCalculateUtil.setTextSize(holder.spu_gg, 12);

        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_spu, 40, 40, 0, 0, 12, 12, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_spu, -1, 56, 0, 0, 0, 0, false);

        return view;
    }

    static class CabinViewHolder {
        TextView spu_name;
        TextView spu_gg;
        ImageView iv_spu;
        LinearLayout ll_spu;
        TextView tv_num_tip;
        TextView tv_num;
        View view_last_line;
    }
}
