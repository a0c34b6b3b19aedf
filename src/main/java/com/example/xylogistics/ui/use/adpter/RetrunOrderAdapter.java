/*
 * Fills one return-order summary row from a ReturnOrderInfoBean: shop name, a colored status
 * label, order number, product-kind count, date, total, delivery-type and order-source labels, and
 * a rounded shop image. Everything shown comes from the bean passed to convert, and the adapter
 * keeps no state of its own. Tapping the shop image opens ShowOriginPicActivity with that single
 * image, so the adapter must be built with an Activity context.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.ReturnOrderInfoBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RetrunOrderAdapter extends BaseAdapter<ReturnOrderInfoBean> {


    /**
     * The list and item layout id go straight to BaseAdapter; the layout must contain every view
     * id that convert looks up.
     */
    public RetrunOrderAdapter(Context context, List<ReturnOrderInfoBean> mList, int layoutId) {
        super(context, mList, layoutId);


    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ReturnOrderInfoBean infoBean, int position) {


        holder.setText(R.id.tv_store_name, infoBean.getShopName());


        // Each known order-state code sets both the text and the color of tv_status; codes outside
        // -2, -1 and 1 to 7 match no case, so tv_status keeps whatever text and color it already
        // held.
        switch (infoBean.getOrderState()) {

            case -2:
                holder.setText(R.id.tv_status, "已拒绝");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#455A64"));
                break;
            case -1:
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#546E7A"));
                break;
            case 1:
                holder.setText(R.id.tv_status, "待提交");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#D50000"));
                break;
            case 2:
                holder.setText(R.id.tv_status, "待指派");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#0288D1"));
                break;
            case 3:
                holder.setText(R.id.tv_status, "未接单");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#B388FF"));
                break;
            case 4:
                holder.setText(R.id.tv_status, "派送中");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#00796B"));
                break;
            case 5:
                holder.setText(R.id.tv_status, "已投放");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#26C6DA"));
                break;
            case 6:
                holder.setText(R.id.tv_status, "待入库");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#1677FF"));
                break;
            case 7:
                holder.setText(R.id.tv_status, "已入库");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#F57F17"));
                break;
        }

        holder.setText(R.id.tv_orderNo, infoBean.getOrderName());
        // The kind count is wrapped in a sentence, e.g. productKind 3 gives "共 3 类商品".
        holder.setText(R.id.tv_orderKind, "共 " + infoBean.getProductKind() + " 类商品");
        holder.setText(R.id.tv_createDate, infoBean.getOrderDate());
        holder.setText(R.id.tv_totalMoney, "合计：¥" + infoBean.getAmountTotal());


        GlideUtils.loadImageRound(mContext, infoBean.getShopImage(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));


        // The listener is set on every bind and replaces the previous one, so it always refers to
        // the bean now shown; the cast throws ClassCastException unless mContext is an Activity.
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> pics = new ArrayList<>();
                pics.add(infoBean.getShopImage());
                ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getShopImage(), pics);
            }
        });

        // Only the exact string "1" selects "共享配送"; any other value, null included, falls to
        // "商行配送".
        if ("1".equals(infoBean.getDeliveryType())) {
            holder.setText(R.id.tv_orderKindTip, "共享配送");
        } else {
            holder.setText(R.id.tv_orderKindTip, "商行配送");
        }


        // Order types 1 to 5 each map to a source label; any other value sets nothing, leaving
        // tv_order_from as it was.
        int orderType = infoBean.getOrderType();
        if (orderType == 1) {
            holder.setText(R.id.tv_order_from, "PC");
        } else if (orderType == 2) {
            holder.setText(R.id.tv_order_from, "经销商");
        } else if (orderType == 3) {
            holder.setText(R.id.tv_order_from, "业务员");
        } else if (orderType == 4) {
            holder.setText(R.id.tv_order_from, "门店");
        } else if (orderType == 5) {
            holder.setText(R.id.tv_order_from, "司机");
        }


    }
}
