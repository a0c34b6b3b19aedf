/*
 * Renders each return order as a card: shop name, a colored status label, order number,
 * product-kind count, creation time, total amount and shop image. The status label text and color
 * are chosen from the state ID. Tapping the shop image opens it in the full-size picture viewer as
 * a one-item list.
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
import com.example.xylogistics.ui.use.bean.BackOrderInfoBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：我的退货单列表
 */
public class BackOrderAdapter extends BaseAdapter<BackOrderInfoBean> {

    public BackOrderAdapter(Context context, List<BackOrderInfoBean> orderInfoBeans, int resId) {
        super(context, orderInfoBeans, resId);

    }

    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final BackOrderInfoBean order, int position) {
        holder.setText(R.id.tv_store_name, order.getShopName());
        // Only state IDs 1 to 4 are handled. Any other value sets neither text nor color, so the
        // label keeps whatever the recycled view last showed.
        switch (order.getStateId()) {
            case 1://待提取
                holder.setText(R.id.tv_status, "待提取");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#D50000"));
                break;
            case 2://提取中
                holder.setText(R.id.tv_status, "提取中");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#00796B"));
                break;
            case 3://已提取
                holder.setText(R.id.tv_status, "已提取");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#1677FF"));
                break;
            case 4://已取消
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#546E7A"));
                break;
        }
        //订单编号
        holder.setText(R.id.tv_shopNo, order.getOrderName());
        //商品类数
        holder.setText(R.id.tv_orderKind, "共 " + order.getProductKind() + " 类商品");
        //创建时间
        holder.setText(R.id.tv_createDate, order.getCreateDate());
        //合计金额
        holder.setText(R.id.tv_totalMoney, "合计：¥" + order.getAmountTotal());
        //店铺图片
        GlideUtils.loadImageRound(mContext, order.getShopImage(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));
        // The cast requires the adapter's context to be an Activity. The shop image link is handed
        // to the viewer as is, both as the shown picture and as the only list entry.
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.add(order.getShopImage());
                ShowOriginPicActivity.navigateTo((Activity) mContext, order.getShopImage(), list);
            }
        });
    }


}
