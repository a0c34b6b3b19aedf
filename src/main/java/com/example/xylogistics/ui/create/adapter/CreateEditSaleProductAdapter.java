/*
 * Binds a sale product row that shows the name, a thumbnail, a quantity summary with tags, an
 * order total and an optional tip. The quantity text lists the selected units from the total list,
 * shortened when long, then adds one tag each for gift, display and exchange units that have a
 * count. The price is recomputed from the selected units on every bind. Add, delete and edit taps
 * are passed to an optional OnItemEditClickListener with the position. A non-empty tip shows the
 * tip row and switches the row background.
 */
package com.example.xylogistics.ui.create.adapter;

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

public class CreateEditSaleProductAdapter extends BaseAdapter<ProductBean> {
    public CreateEditSaleProductAdapter(Context mContext, List<ProductBean> mList, int item_layout_id) {
        super(mContext, mList, item_layout_id);
    }


    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final ProductBean bean, final int position) {
        holder.setText(R.id.tv_product_name, bean.getProductName());
        holder.setText(R.id.tv_product_num, bean.getProductNum());
        // This value is temporary, because the computed total overwrites tv_price further down.
        holder.setText(R.id.tv_price, bean.getProductPrice());
        // Hides the divider only on the last row and shows it again on every other row, since
        // recycled views keep whatever visibility they had.
        if (position == mDatas.size() - 1) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        String url = bean.getProductImage();
        if (TextUtils.isEmpty(url)) url = "http";

        GlideUtils.loadImageRound(mContext, url, R.drawable.mdzwt, (ImageView) holder.getView(R.id.iv_image));

        // The same row's bean is read again from mDatas by position, and it is the source for the
        // summary and the total.
        final ProductBean productBean = mDatas.get(position);
        // Selected units from the total list are joined with "，", for example "2箱，3瓶". Units with
        // a count of zero are skipped.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < productBean.getResult_units_total().size(); i++) {
            if (productBean.getResult_units_total().get(i).getSelectNun() > 0) {
                if (sb.toString().length() == 0) {
                    sb.append(productBean.getResult_units_total().get(i).getSelectNun() + productBean.getResult_units_total().get(i).getUnits());
                } else {
                    sb.append("，" + productBean.getResult_units_total().get(i).getSelectNun() + productBean.getResult_units_total().get(i).getUnits());
                }
            }
        }
        // The cut to 10 characters plus "..." happens before the tags are added, so the tags are
        // never truncated. A 12-character unit text plus a gift tag becomes its first 10
        // characters, "...", then "，赠送".
        if (sb.length() > 10) {
            CharSequence temp = sb.subSequence(0, 10);
            sb.setLength(0);
            sb.append(temp);
            sb.append("...");
        }
        // Each of the three lists adds its tag at most once, because the loop breaks on the first
        // unit with a count. The tags always come in the order gift, display, exchange.
        for (int i = 0; i < productBean.getResult_units_zs().size(); i++) {
            if (productBean.getResult_units_zs().get(i).getSelectNun() > 0) {
                sb.append("，赠送");
                break;
            }
        }
        for (int i = 0; i < productBean.getResult_units_cl().size(); i++) {
            if (productBean.getResult_units_cl().get(i).getSelectNun() > 0) {
                sb.append("，陈列");
                break;
            }
        }
        for (int i = 0; i < productBean.getResult_units_dh().size(); i++) {
            if (productBean.getResult_units_dh().get(i).getSelectNun() > 0) {
                sb.append("，兑换");
                break;
            }
        }
        //订货总价
        double total = 0;
        // The total sums count × unit money over getResultUnits, not over the total list used for
        // the text. For example, 2 × 12.5 plus 1 × 30 gives 55.0. A unit money value that is not
        // numeric throws NumberFormatException from Double.valueOf.
        for (int i = 0; i < productBean.getResultUnits().size(); i++) {
            ProductUnitBean unitBean = productBean.getResultUnits().get(i);
            total += MathUtils.multiply(Integer.valueOf(unitBean.getSelectNun()), Double.valueOf(unitBean.getUnitsMoney()));
        }

        holder.setText(R.id.tv_price, MathUtils.priceDataFormat(total));
        holder.setText(R.id.tv_product_num, sb.toString());


        // The add button is hidden on every row, but it still gets a listener that forwards
        // addProduct.
        holder.getView(R.id.rl_add).setVisibility(View.GONE);
        holder.getView(R.id.rl_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editClickListener != null) {
                    editClickListener.addProduct(position);
                }
            }
        });
        holder.getView(R.id.rl_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editClickListener != null) {
                    editClickListener.deleteProduct(position);
                }
            }
        });
        holder.getView(R.id.rl_product_editor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editClickListener != null) {
                    editClickListener.editProduct(position);
                }
            }
        });
        // The captured value can be the substitute that replaced an empty image URL. This click
        // opens the viewer without checking whether the image is empty.
        final String finalUrl = url;
        holder.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(finalUrl);
                ShowOriginPicActivity.navigateTo((Activity) mContext, finalUrl, paths);
            }
        });

        //提示信息
        if (TextUtils.isEmpty(bean.getTips())) {
            // Both branches set visibility and background, so a recycled row never keeps the other
            // state's look.
            holder.getView(R.id.ll_tip).setVisibility(View.GONE);
            holder.setBackgroundColor(R.id.rl_content, Color.parseColor("#F0F4F3"));

        } else {
            holder.getView(R.id.ll_tip).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_tip, bean.getTips());
            holder.setBackgroundColor(R.id.rl_content, Color.parseColor("#FBE7E7"));
        }

    }

    private OnItemEditClickListener editClickListener;

    public void setEditClickListener(OnItemEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public interface OnItemEditClickListener {
        void addProduct(int position);//添加商品

        void editProduct(int position); //编辑商品

        void deleteProduct(int position); // 删除商品

    }
}
