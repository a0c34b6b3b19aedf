/*
 * Shows ProductBean items as rows with the name, the getUomChangeSale text, the standard, price
 * per unit, an image and a selected-quantity badge. getView reuses rows through a tagged
 * CabinViewHolder, fills the text and totals the quantity selected across the product's
 * result_units_total entries. It then shows either that total or a "+" prompt. The externally set
 * type changes a row only when it equals "2". Images load through GlideUtils and sizes are applied
 * through ViewCalculateUtil on every bind.
 */
package com.example.xylogistics.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class ProductListAdapter extends android.widget.BaseAdapter {

    private Context context;
    private List<ProductBean> list;

    /**
     * Only affects getView calls made afterwards; nothing is redrawn here.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Compared only against "2" in getView; the empty default leaves the quantity row alone.
     */
    private String type = "";
    private String isBack = "2";

    public void setIsBack(String isBack) {
        this.isBack = isBack;
    }

    public ProductListAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows; getItem and getView still
        // index the list directly.
        return list == null ? 0 : list.size();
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
        // A non-null convertView came from this adapter, so its tag is the holder set below; only
        // new rows inflate spu_item and look up their views.
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.spu_item, null);
            holder.spu_name = convertView.findViewById(R.id.spu_name);
            holder.spu_wms = convertView.findViewById(R.id.spu_wms);
            holder.spu_gg = convertView.findViewById(R.id.spu_gg);
            holder.spu_jg = convertView.findViewById(R.id.spu_jg);
            holder.iv_spu = convertView.findViewById(R.id.iv_spu);
            holder.sup_xz = convertView.findViewById(R.id.sup_xz);

            holder.ll_spu = convertView.findViewById(R.id.ll_spu);
            holder.ll_content = convertView.findViewById(R.id.ll_content);
            holder.ll_product_detail = convertView.findViewById(R.id.ll_product_detail);

            holder.tv_return_price = convertView.findViewById(R.id.tv_return_price);
            holder.tv_num_tip = convertView.findViewById(R.id.tv_num_tip);
            holder.tv_num = convertView.findViewById(R.id.tv_num);

            holder.ll_qty = convertView.findViewById(R.id.ll_qty);
            holder.tv_qty_tip = convertView.findViewById(R.id.tv_qty_tip);

            holder.view_last_line = convertView.findViewById(R.id.view_last_line);
            convertView.setTag(holder);
        }
        // All visible fields are refilled on each call, because a recycled row still carries the
        // previous product's values.
        ProductBean productBean = list.get(position);

        holder.spu_name.setText(productBean.getProductName());
        holder.spu_wms.setText(productBean.getUomChangeSale());
        holder.spu_gg.setText(productBean.getProductStandard());
        // Price and unit are joined with a slash, so price 12.5 and unit "box" give "12.5/box".
        holder.spu_jg.setText(productBean.getProductPrice() + "/" + productBean.getProductUom());

        // Total selected quantity in units: each entry with getSelectNun above zero adds selectNum
        // times unitsSum. For example, 2 of an entry with unitsSum 12 plus 3 of an entry with
        // unitsSum 1 gives 24 + 3 = 27. Entries at zero or below add nothing, and an empty list
        // gives 0.
        int totalNum = 0;
        for (int j = 0; j < productBean.getResult_units_total().size(); j++) {
            // Each element must be a ProductUnitBean, or the cast throws ClassCastException.
            if (((ProductUnitBean) productBean.getResult_units_total().get(j)).getSelectNun() > 0) {
                int selectNum = ((ProductUnitBean) productBean.getResult_units_total().get(j)).getSelectNun();
                int unitsSum = ((ProductUnitBean) productBean.getResult_units_total().get(j)).getUnitsSum();
                int temNum = MathUtils.multiplyInt(selectNum, unitsSum);
                totalNum += temNum;
            }
        }
        // Both branches set both visibilities, so a row never shows the number and the "+" prompt
        // together.
        if (totalNum > 0) {
            holder.tv_num.setText(totalNum + "");
            holder.tv_num.setVisibility(View.VISIBLE);
            holder.tv_num_tip.setVisibility(View.GONE);
        } else {
            holder.tv_num_tip.setText("+");
            holder.tv_num.setVisibility(View.GONE);
            holder.tv_num_tip.setVisibility(View.VISIBLE);
        }

        // Only type "2" touches ll_qty; for any other type its visibility is left as it already is
        // on the row.
        if ("2".equals(type)) {
            holder.ll_qty.setVisibility(View.INVISIBLE);
        }


        String productImage = productBean.getProductImage();

        // A null or empty image path becomes the string "http", so loadImageRound never gets an
        // empty value.
        if (TextUtils.isEmpty(productImage)) {
            productImage = "http";
        }

        GlideUtils.loadImageRound(context, productImage, R.drawable.icon_defalut_picture, holder.iv_spu);

        // Text sizes and layout params are reapplied on every bind, to new and recycled rows
        // alike.
        ViewCalculateUtil.setTextSize(holder.spu_name,12);
        ViewCalculateUtil.setTextSize(holder.spu_wms,10);
        ViewCalculateUtil.setTextSize(holder.spu_gg,10);
        ViewCalculateUtil.setTextSize(holder.spu_jg,10);
        ViewCalculateUtil.setTextSize(holder.tv_qty_tip,10);

        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_spu,40,40,0,0,12,12,false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_spu, ViewGroup.LayoutParams.MATCH_PARENT, 82, 0, 0, 0, 0, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_content, ViewGroup.LayoutParams.MATCH_PARENT, 58, 0, 0, 0, 0, false);
        return convertView;
    }

    /**
     * Caches one row's child views so rebinding a recycled row skips findViewById.
     */
    static class CabinViewHolder {
        TextView spu_name;
        TextView spu_wms;
        TextView spu_gg;
        TextView spu_jg;
        ImageView iv_spu;
        ImageView sup_xz;

        LinearLayout ll_spu;
        LinearLayout ll_content;
        LinearLayout ll_product_detail;

        TextView tv_return_price;
        TextView tv_num_tip;
        TextView tv_num;

        LinearLayout ll_qty;
        TextView tv_qty_tip;

        View view_last_line;


    }
}
