/*
 * Fills a list widget with products from com.example.xylogistics.bean.ProductBean. Each row shows
 * name, standard, price, quantity, an optional remaining quantity, a rounded image and a
 * selected-count badge. The badge total adds, over four unit lists of the bean,
 * MathUtils.multiplyInt of each positive selectNun with that unit's getUnitsSum. The lists are
 * result_units_cl, result_units_zs, result_units_dh and resultUnits. The remaining-quantity row is
 * shown or hidden from two values set before the list is drawn: orderType through setOrderType and
 * a string through this class's own setTag. Text sizes and layout parameters are applied through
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
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

/**
 *
 * 产品列表
 */

public class PinkUpProductListAdapter extends BaseAdapter {

    private Context context;
    private List<ProductBean> list;
    /**
     * Starts empty. Only the value "2" changes anything, by hiding the remaining-quantity row when
     * orderType is not 1.
     */
    private String tag = "";
    /**
     * Starts at 0. The value 1 hides the remaining-quantity row whatever tag holds.
     */
    private int orderType;

    public PinkUpProductListAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * This is the adapter's own setter, not View.setTag; getView reads the value for the next rows
     * it draws.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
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
        CabinViewHolder holder = null;
        // A recycled row keeps its holder in the view tag, so lookups run only when a row is first
        // inflated.
        if (view != null) {
            holder = (CabinViewHolder) view.getTag();
        } else {
            holder = new CabinViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.pink_up_spu_item, null);
            holder.spu_name = (TextView) view.findViewById(R.id.spu_name);
            holder.tv_productQty = (TextView) view.findViewById(R.id.tv_productQty);
            holder.spu_gg = (TextView) view.findViewById(R.id.spu_gg);
            holder.spu_jg = (TextView) view.findViewById(R.id.spu_jg);
            holder.iv_spu = (ImageView) view.findViewById(R.id.iv_spu);
            holder.tv_remainQty = (TextView) view.findViewById(R.id.tv_remainQty);

            holder.ll_spu = (LinearLayout) view.findViewById(R.id.ll_spu);
            holder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            holder.ll_product_detail = (LinearLayout) view.findViewById(R.id.ll_product_detail);
            holder.tv_num_tip = (TextView) view.findViewById(R.id.tv_num_tip);
            holder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            holder.view_last_line = view.findViewById(R.id.view_last_line);
            holder.ll_remainQty = (LinearLayout) view.findViewById(R.id.ll_remainQty);
            view.setTag(holder);
        }

        ProductBean bean = list.get(i);
        holder.spu_name.setText(bean.getProductName());
        holder.spu_gg.setText(bean.getProductStandard());
        holder.spu_jg.setText(bean.getProductPrice());
        holder.tv_productQty.setText(bean.getProductQty());

        // Order type 1 always hides the remaining-quantity row. For any other type, tag "2" hides
        // it and every other tag shows it. Example: orderType 0 with tag "" shows the row.
        if (orderType == 1) {
            holder.ll_remainQty.setVisibility(View.GONE);
        } else {
            if ("2".equals(tag)) {
                holder.ll_remainQty.setVisibility(View.GONE);
            } else {
                holder.ll_remainQty.setVisibility(View.VISIBLE);
            }
        }
        // The text is set even when the row is hidden, so the value is already there if the row is
        // shown later.
        holder.tv_remainQty.setText(bean.getRemainQty());

        // All four lists are walked, and none may be null. Units with a count of 0 or below are
        // skipped, so the total stays 0 when nothing is selected.
        int number = 0;
        for (int j = 0; j < bean.getResult_units_cl().size(); j++) {
            if (bean.getResult_units_cl().get(j).getSelectNun() > 0) {
                int count = bean.getResult_units_cl().get(j).getSelectNun();
                int times = bean.getResult_units_cl().get(j).getUnitsSum();
                number += MathUtils.multiplyInt(count, times);
            }
        }

        for (int j = 0; j < bean.getResult_units_zs().size(); j++) {
            if (bean.getResult_units_zs().get(j).getSelectNun() > 0) {
                int count = bean.getResult_units_zs().get(j).getSelectNun();
                int times = bean.getResult_units_zs().get(j).getUnitsSum();
                number += MathUtils.multiplyInt(count, times);
            }
        }

        for (int j = 0; j < bean.getResult_units_dh().size(); j++) {
            if (bean.getResult_units_dh().get(j).getSelectNun() > 0) {
                int count = bean.getResult_units_dh().get(j).getSelectNun();
                int times = bean.getResult_units_dh().get(j).getUnitsSum();
                number += MathUtils.multiplyInt(count, times);
            }
        }

        for (int j = 0; j < bean.getResultUnits().size(); j++) {
            if (bean.getResultUnits().get(j).getSelectNun() > 0) {
                int count = bean.getResultUnits().get(j).getSelectNun();
                int times = bean.getResultUnits().get(j).getUnitsSum();
                number += MathUtils.multiplyInt(count, times);
            }
        }

        // Unlike the badge in the main order list, the number is shown bare with no label. Both
        // branches set both views so a recycled row does not keep its last badge.
        if (number > 0) {
            holder.tv_num.setText(number + "");
            holder.tv_num.setVisibility(View.VISIBLE);
            holder.tv_num_tip.setVisibility(View.GONE);
        } else {
            holder.tv_num_tip.setText("+");
            holder.tv_num.setVisibility(View.GONE);
            holder.tv_num_tip.setVisibility(View.VISIBLE);
        }

        String namas = bean.getProductImage();
        // An empty image path is replaced with the fixed string "http" before the load, and
        // R.drawable.icon_defalut_picture is passed along with it.
        if (TextUtils.isEmpty(namas)) {
            namas = "http";
        }
        GlideUtils.loadImageRound(context, namas, R.drawable.icon_defalut_picture, holder.iv_spu);

        // Sizes and layout parameters are re-applied on each call, for new and recycled rows
        // alike.
        ViewCalculateUtil.setTextSize(holder.spu_name, 12);
        ViewCalculateUtil.setTextSize(holder.spu_gg, 10);
        ViewCalculateUtil.setTextSize(holder.spu_jg, 10);

        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_spu, 40, 40, 0, 0, 12, 12, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_content, -1, 58, 0, 0, 0, 0, false);

        return view;
    }

    static class CabinViewHolder {
        TextView spu_name;
        TextView tv_productQty;
        TextView spu_gg;
        TextView spu_jg;
        TextView tv_remainQty;
        ImageView iv_spu;
        LinearLayout ll_spu;
        LinearLayout ll_content;
        LinearLayout ll_product_detail;
        LinearLayout ll_remainQty;
        TextView tv_num_tip;
        TextView tv_num;
        View view_last_line;
    }
}
