/*
 * Binds order product rows in one of two modes chosen by the type field, showing either the price
 * of the last unit or a summary of the selected quantities under a matching label. Every row shows
 * the name and a thumbnail. Delete and content taps go to an optional OnItemEditClickListener with
 * the position, and an image tap opens ShowOriginPicActivity when a main image exists.
 */
package com.example.xylogistics.ui.create.adapter;

import android.app.Activity;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

public class CreateIndentOrderAdapter extends BaseAdapter<ProductBean> {
    public CreateIndentOrderAdapter(Context mContext, List<ProductBean> mList, int item_layout_id) {
        super(mContext, mList, item_layout_id);
    }

    /**
     * Only "1" turns on price mode; the default of "" and any other value select quantity mode.
     * The type is read during binding, so rows already shown keep their old mode until they are
     * bound again.
     */
    private String type = "";

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final ProductBean bean, final int position) {
        holder.setText(R.id.tv_product_name, bean.getProductName());
        // This placeholder stays visible only in price mode when the bean has no units. Every
        // other path overwrites it below.
        holder.setText(R.id.tv_product_num, bean.getProductNum());

        String url = bean.getProductImage();
        if (TextUtils.isEmpty(url)) url = "http";

        GlideUtils.loadImageRound(mContext, url, R.drawable.icon_default, (ImageView) holder.getView(R.id.iv_image));

        holder.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), urls);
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


        holder.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editClickListener != null) {
                    editClickListener.editProduct(position);
                }
            }
        });

        // Price mode shows the last unit's price and unit name, for example "8.5/箱". A null or
        // empty unit list leaves the text from getProductNum in place.
        if ("1".equals(type)) {
            holder.setText(R.id.tv_tip, "商品定价：");
            List<ProductUnitBean> unitBeanList = bean.getResultUnits();
            if (unitBeanList != null && unitBeanList.size() > 0) {
                holder.setText(R.id.tv_product_num, unitBeanList.get(unitBeanList.size() - 1).getPrice() + "/" + unitBeanList.get(unitBeanList.size() - 1).getUnits());
            }
        } else {
            // Quantity mode joins each selected count and unit name with no separator, for example
            // "2箱5瓶". Unlike price mode, it expects getResultUnits to be non-null.
            holder.setText(R.id.tv_tip, "订货数量：");
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bean.getResultUnits().size(); i++) {
                if (bean.getResultUnits().get(i).getSelectNun() > 0) {
                    if (sb.toString().length() == 0) {
                        sb.append(bean.getResultUnits().get(i).getSelectNun() + bean.getResultUnits().get(i).getUnits());
                    } else {
                        sb.append(bean.getResultUnits().get(i).getSelectNun() + bean.getResultUnits().get(i).getUnits());
                    }
                }
            }
            // Summaries longer than 10 characters keep their first 10 characters and gain "...".
            if (sb.length() > 10) {
                CharSequence temp = sb.subSequence(0, 10);
                sb.setLength(0);
                sb.append(temp);
                sb.append("...");
            }
            holder.setText(R.id.tv_product_num, sb.toString());
        }

    }

    /**
     * Optional; while it is null, delete and edit taps are ignored.
     */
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
