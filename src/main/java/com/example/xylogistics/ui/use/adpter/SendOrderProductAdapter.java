/*
 * Binds each ProductBean of an order-request list to a row, showing name, image, a quantity
 * summary built from the bean's unit lists and a total computed from its priced units. Host code
 * supplies the list through the constructor, sets floorKind before rows are bound to pick which
 * tip text a row shows, and registers an OnItemEditClickListener to learn which row was tapped.
 * All row state is written in convert, and each visual property it touches is set in every branch,
 * so a row's look never depends on what its views showed before.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加要货单品种适配器
 */
public class SendOrderProductAdapter extends BaseAdapter<ProductBean> {

    /**
     * Null until setEditClickListener is called; while null, taps on a row's content do nothing.
     */
    private OnItemEditClickListener editClickListener;

    private boolean isGone = false;

    public SendOrderProductAdapter(Context context, List<ProductBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    public void setDeleteGone(boolean isDeleteGone) {
        isGone = isDeleteGone;
    }

    /**
     * Read on every bind: exactly "1" selects stock tips, while any other value, null included,
     * selects supplier tips.
     */
    private String floorKind;
    public void setFloorKind(String floorKind) {
        this.floorKind = floorKind;
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ProductBean bean, final int position) {
        // Name, count and price are first set straight from the bean; count and price are then
        // replaced near the end of this method with the derived summary and total.
        holder.setText(R.id.tv_product_name, bean.getProductName());
        holder.setText(R.id.tv_product_num, bean.getProductNum());
        holder.setText(R.id.tv_price, bean.getProductPrice());
        // Only the final row hides its divider line.
        if (position == mDatas.size() - 1) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        String url = bean.getProductImage();
        // TextUtils.isEmpty is true for both null and "", so neither reaches loadImageRound; a
        // fixed non-empty string is passed instead.
        if (TextUtils.isEmpty(url)) {
            url = "http";
        }
        GlideUtils.loadImageRound(mContext, url, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_image));

        // The summary lists each unit in result_units_total whose selected count is positive, as
        // the count written directly before its unit name with no separator, e.g. counts 12 and 5
        // give "12<unit>5<unit>"; units with zero or negative counts are skipped.
        ProductBean step2Bean = mDatas.get(position);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < step2Bean.getResult_units_total().size(); i++) {
                if (step2Bean.getResult_units_total().get(i).getSelectNun() > 0) {
                    if (sb.toString().length() == 0) {
                        sb.append(step2Bean.getResult_units_total().get(i).getSelectNun() + step2Bean.getResult_units_total().get(i).getUnits());
                    } else {
                        sb.append(step2Bean.getResult_units_total().get(i).getSelectNun() + step2Bean.getResult_units_total().get(i).getUnits());
                    }
                }
            }
            // The summary is cut to its first 10 characters plus "...", e.g. a 14-character
            // summary becomes 13 characters; text of 10 or fewer characters is kept whole.
            if (sb.length() > 10) {
                CharSequence charSequence = sb.subSequence(0, 10);
                sb.setLength(0);
                sb.append(charSequence);
                sb.append("...");
            }
            // The three loops below run after truncation, so their markers are never cut off; each
            // appends its marker once, on the first unit of its list with a positive count, in a
            // fixed order.
            for (int i = 0; i < step2Bean.getResult_units_zs().size(); i++) {
                if (step2Bean.getResult_units_zs().get(i).getSelectNun() > 0) {
                    sb.append("，赠送");
                    break;
                }
            }
            for (int i = 0; i < step2Bean.getResult_units_cl().size(); i++) {
                if (step2Bean.getResult_units_cl().get(i).getSelectNun() > 0) {
                    sb.append("，陈列");
                    break;
                }
            }
            for (int i = 0; i < step2Bean.getResult_units_dh().size(); i++) {
                if (step2Bean.getResult_units_dh().get(i).getSelectNun() > 0) {
                    sb.append("，兑换");
                    break;
                }
            }

            // The total uses getResultUnits, a different list from the one the summary reads, and
            // adds selected count times unit price for every unit, zeros included, e.g. 2 at "3.5"
            // plus 1 at "10" gives 17 before priceDataFormat formats it.
            double totlaSelectAmount = 0;
            for (int i = 0; i < step2Bean.getResultUnits().size(); i++) {
                ProductUnitBean productUnitBean = step2Bean.getResultUnits().get(i);
                // Double.valueOf throws NullPointerException on a null price and
                // NumberFormatException on non-numeric text, which stops the bind.
                totlaSelectAmount += MathUtils.multiply(productUnitBean.getSelectNun(), Double.valueOf(productUnitBean.getUnitsMoney()));
            }
            holder.setText(R.id.tv_price, MathUtils.priceDataFormat(totlaSelectAmount));
            holder.setText(R.id.tv_product_num, sb.toString());

        // Passes the position captured when this row was bound.
        holder.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editClickListener != null) {
                    editClickListener.editProduct(position);
                }
            }
        });
        // The full view uses mainImg, not the productImage the thumbnail loads; an empty mainImg
        // makes the tap do nothing, and mContext must be an Activity for the cast to succeed.
        holder.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), list);
                }
            }
        });
        // Each branch sets tip visibility, row background and tv_update colour; the tip text is
        // written only when it is non-empty.
        if ("1".equals(floorKind)) {
            if (TextUtils.isEmpty(bean.getStockTips())) {
                holder.getView(R.id.ll_tip).setVisibility(View.GONE);
                holder.setBackgroundColor(R.id.rl_content, Color.parseColor("#FFFFFF"));
                holder.setTextColor(R.id.tv_update, Color.parseColor("#545454"));
            } else {
                holder.getView(R.id.ll_tip).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_tip, bean.getStockTips());
                holder.setBackgroundColor(R.id.rl_content, Color.parseColor("#FFFBE6"));
                holder.setTextColor(R.id.tv_update, Color.parseColor("#ED6A0C"));
            }
        } else {
            if (TextUtils.isEmpty(bean.getSupplierTips())) {
                holder.getView(R.id.ll_tip).setVisibility(View.GONE);
                holder.setBackgroundColor(R.id.rl_content, Color.parseColor("#FFFFFF"));
                holder.setTextColor(R.id.tv_update, Color.parseColor("#545454"));
            } else {
                holder.getView(R.id.ll_tip).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_tip, bean.getSupplierTips());
                holder.setBackgroundColor(R.id.rl_content, Color.parseColor("#FFFBE6"));
                holder.setTextColor(R.id.tv_update, Color.parseColor("#ED6A0C"));
            }
        }
    }

    public void setEditClickListener(OnItemEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    /**
     * Of these callbacks, this adapter calls only editProduct, from a tap on a row's content.
     */
    public interface OnItemEditClickListener {
        void editProduct(int pos);

        void deleteProduct(int pos);
        void addProduct(int pos);
    }
}
