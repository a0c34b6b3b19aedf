/*
 * Binds each SendCargoBean to a shipment card. convert maps the order state to a coloured label
 * and the order type to a source label, and copies the order name, product count, creation date
 * and total. It also loads the shop thumbnail, which opens a full-size viewer when tapped. The
 * constructor's context must be an Activity, because the tap handler casts it.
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
import com.example.xylogistics.ui.use.bean.SendCargoBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SendCargoAdapter extends BaseAdapter<SendCargoBean> {

    public SendCargoAdapter(Context context, List<SendCargoBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, SendCargoBean infoBean, int position) {
        holder.setText(R.id.tv_store_name, infoBean.getShopName());

        // 状态(1：待发货 2：发货中 3：已发货 4：已取消)
        switch (infoBean.getOrderState()) {
            // States other than 1 to 4 hit no case, so tv_status keeps no text or colour from this
            // bind.
            case 1:
                holder.setText(R.id.tv_status, "待发货");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#D50000"));
                break;
            case 2:
                holder.setText(R.id.tv_status, "发货中");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#6DD400"));
                break;
            case 3:
                holder.setText(R.id.tv_status, "已发货");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#0091FF"));
                break;
            case 4:
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#6D7278"));
                break;
        }

        holder.setText(R.id.tv_order, infoBean.getOrderName());
        holder.setText(R.id.tv_sale_num, infoBean.getProductNum());
        holder.setText(R.id.tv_createDate, infoBean.getCreateDate());
        // The total is prefixed with ¥ as returned, with no number formatting, so "12.5" shows as
        // ¥12.5.
        holder.setText(R.id.tv_amountTotal, "¥"+infoBean.getAmountTotal());
        GlideUtils.loadImageRound(mContext, infoBean.getShopImage(),R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));

        // The shop image path goes to ShowOriginPicActivity twice: as the picture to show and as
        // the single entry of the list. The cast to Activity throws if mContext is anything else.
        holder.getView(R.id.iv_store).setOnClickListener(v -> {
            ArrayList<String> dataBeans = new ArrayList<>();
            dataBeans.add(infoBean.getShopImage());
            ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getShopImage(), dataBeans);
        });

        // These codes match the ones SalesOrderAdapter uses: 1 is PC, 2 dealer, 3 salesperson and
        // 4 store. Other codes leave tv_order_from unset.
        if (infoBean.getOrderType() == 1) {
            holder.setText(R.id.tv_order_from, "PC");
        } else if (infoBean.getOrderType() == 2) {
            holder.setText(R.id.tv_order_from, "经销商");
        } else if (infoBean.getOrderType() == 3) {
            holder.setText(R.id.tv_order_from, "业务员");
        } else if (infoBean.getOrderType() == 4) {
            holder.setText(R.id.tv_order_from, "门店");
        }

    }
}
