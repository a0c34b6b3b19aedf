/*
 * Fills each row of the product sales report from a sales record: name, cost, quantity, total
 * amount and rate, plus a rounded picture. A tap on the picture opens the full-size viewer on that
 * single image, or shows a "no image info" toast when the record has no image.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.ProductSaleBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品销售报表Adapter
 */
public class ProductSaleReportAdapter extends BaseAdapter<ProductSaleBean.DataBean> {


    /**
     * Hands the report records and the row layout to BaseAdapter.
     */
    public ProductSaleReportAdapter(Context context, List<ProductSaleBean.DataBean> items, int itemLayoutResId) {
        super(context, items, itemLayoutResId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ProductSaleBean.DataBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_cost, bean.getCost());
        holder.setText(R.id.tv_qty, bean.getQty());
        holder.setText(R.id.tv_amountTotal, bean.getAmountTotal());
        holder.setText(R.id.tv_rate, bean.getRate());
        // Set on every bind, with the image checked at tap time rather than at bind time.
        holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getImg())) {
                    ArrayList<String> pics = new ArrayList<>();
                    pics.add(bean.getImg());
                    // The Context is cast to Activity for navigation, so the adapter needs an
                    // Activity context.
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getImg(), pics);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Falls back to the placeholder drawable when the image cannot be shown.
        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.icon_defalut_picture, holder.getView(R.id.iv_pic));
    }

}
