/*
 * Binds a product-sales record to one report row: name, cost, quantity, total amount and rate as
 * text, and a rounded picture. Tapping the picture opens the full-size viewer on that one image,
 * or shows a "no image info" toast when the record has none.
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
import com.example.xylogistics.ui.use.bean.ProductSaleInfoBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品销售详情报表Adapter
 */
public class ProductSaleDetailReportAdapter extends BaseAdapter<ProductSaleInfoBean.DataBean> {


    /**
     * Passes the records and the row layout to BaseAdapter.
     */
    public ProductSaleDetailReportAdapter(Context context, List<ProductSaleInfoBean.DataBean> items, int itemLayoutResId) {
        super(context, items, itemLayoutResId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ProductSaleInfoBean.DataBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_cost, bean.getCost());
        holder.setText(R.id.tv_qty, bean.getQty());
        holder.setText(R.id.tv_amountTotal, bean.getAmountTotal());
        holder.setText(R.id.tv_rate, bean.getRate());
        // The listener is attached on every bind, so a missing image is checked when the tap
        // happens.
        holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getImg())) {
                    ArrayList<String> pics = new ArrayList<>();
                    pics.add(bean.getImg());
                    // Opens the viewer with a one-image list; the Context must be an Activity or
                    // the cast throws.
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getImg(), pics);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The placeholder picture is shown when the image address is missing or fails to load.
        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.icon_defalut_picture, holder.getView(R.id.iv_pic));
    }

}
