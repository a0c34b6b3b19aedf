/*
 * Binds each WarningInfoBean to a row that shows a product's stock warning: the name, a rounded
 * image, two stock figures and a warehouse tag. It binds each row the same way as the
 * expiry-warning adapter but has no status, handled state, handle button or action listener.
 * Tapping the name shows a popup with the full name, and tapping the image opens the main image
 * full size. Both listeners capture the row's bean and holder when the row is bound.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.WarningInfoBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class WarningStockProductAdapter  extends BaseAdapter<WarningInfoBean> {


    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public WarningStockProductAdapter(Context context, List<WarningInfoBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Runs for each bound row and replaces both click listeners, so a recycled view always acts on
     * the current bean.
     */
    @Override
    protected void convert(Context mContext, BaseViewHolder holder, WarningInfoBean infoBean, int position) {
        holder.setText(R.id.tv_product_name,infoBean.getProductName());
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while the popup is shown so that repeated taps cannot open several
                // popups at once.
                holder.getView(R.id.tv_product_name).setClickable(false);
                TipToastPopupWindowDialog dialog = new TipToastPopupWindowDialog(mContext,infoBean.getProductName());
                dialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // After dismissal the name stays unclickable for another 200 ms before the
                        // main-thread handler makes it clickable again.
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.getView(R.id.tv_product_name).setClickable(true);
                            }
                        },200);

                    }
                });
            }
        });

        GlideUtils.loadImageRound(mContext, infoBean.getProductImage(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_product));
        // tv_currentStock is filled from getExpireStock and tv_ExpireStock from getProductStock.
        // The first value is concatenated with an empty string to turn it into text.
        holder.setText(R.id.tv_currentStock,infoBean.getExpireStock()+"");
        holder.setText(R.id.tv_ExpireStock,infoBean.getProductStock());
        // 1为共享仓，其余为商行仓
        if ("1".equals(infoBean.getFloor())){
            // Only the floor value "1" gets the pink shared-warehouse tag, and null or any other
            // value falls to the blue branch. Calling equals on the literal keeps a null floor
            // from throwing.
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#EE0A24"));
            holder.setText(R.id.tv_warehouse,"共享仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_pink_1);
        }else{
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#0091FF"));
            holder.setText(R.id.tv_warehouse,"商行仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_blue_1);
        }
        holder.getView(R.id.iv_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No preview opens for a null or empty main image. The row's thumbnail comes from
                // getProductImage, which is a separate field.
                if (!TextUtils.isEmpty(infoBean.getMainImg())) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(infoBean.getMainImg());
                    // The cast assumes the adapter was created with an Activity context.
                    ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getMainImg(), images);
                }
            }
        });

    }
}
