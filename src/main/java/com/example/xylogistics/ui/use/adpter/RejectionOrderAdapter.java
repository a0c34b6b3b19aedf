/*
 * Binds one row per return order in a list. It shows the shop, a colour-coded review state, the
 * return name, the number of product kinds, the date, the amount, the delivery type and the shop
 * image. Tapping the image opens it full size. All values come from the RejectionOrderBean passed
 * in on each bind.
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
import com.example.xylogistics.ui.use.bean.RejectionOrderBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RejectionOrderAdapter extends BaseAdapter<RejectionOrderBean> {
    public RejectionOrderAdapter(Context mContext, List<RejectionOrderBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    /**
     * Maps numeric codes to labels: refuse state 1 to 4 and delivery type 1 or 3, with every other
     * delivery type shown as customer pickup.
     */
    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final RejectionOrderBean infoBean, int position) {
        holder.setText(R.id.tv_store_name, infoBean.getShopName());
        // Only states 1 to 4 set the status. Any other value sets neither text nor colour, so the
        // status view keeps what it last showed.
        switch (infoBean.getRefuseState()) {
            case 1:
                holder.setText(R.id.tv_status, "待审核");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#C3291C"));
                break;
            case 2:
                holder.setText(R.id.tv_status, "待入库");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#F7B500"));
                break;
            case 3:
                holder.setText(R.id.tv_status, "已入库 ");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#0091FF"));
                break;

            case 4:
                holder.setText(R.id.tv_status, "已拒绝");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#6236FF"));
                break;


        }
        holder.setText(R.id.tv_shopNo, infoBean.getRefuseName());
        // Builds a text like "共 3 类商品" from the refuse quantity, which counts product kinds.
        holder.setText(R.id.tv_orderKind, "共 " + infoBean.getRefuseQty() + " 类商品");
        holder.setText(R.id.tv_createDate, infoBean.getCreateDate());
        // Prefixes the refuse total with the yuan sign, for example "¥12.5".
        holder.setText(R.id.tv_totalMoney, "¥" + infoBean.getRefuseTotal());
        // Loads the shop image rounded, with icon_defalut_picture as the placeholder.
        GlideUtils.loadImageRound(mContext, infoBean.getShopImage(), R.drawable.icon_defalut_picture, ((ImageView) holder.getView(R.id.iv_store)));
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the viewer with the shop image as both the current picture and the only
                // entry in the list. There is no empty check before this call.
                ArrayList<String> shopUrls = new ArrayList<>();
                shopUrls.add(infoBean.getShopImage());
                ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getShopImage(),shopUrls);
            }
        });
        //配送形式：1共享配送，3商行配送，其余客户自提
        if (infoBean.getDeliveryType() == 1) {
            holder.setText(R.id.tv_pink_type, "共享配送");
        } else if (infoBean.getDeliveryType() == 3) {
            holder.setText(R.id.tv_pink_type, "商行配送");
        } else {
            holder.setText(R.id.tv_pink_type, "客户自提");
        }


    }
}
