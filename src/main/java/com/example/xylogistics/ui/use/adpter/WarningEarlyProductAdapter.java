/*
 * Binds stock warning entries into rows showing the product's name, image, days figure, batch
 * name, warning quantity and warehouse badge. As in the inbound report rows, tapping the name
 * shows a popup with the full name. Tapping the image opens the main image full screen, started
 * from mContext cast to Activity, so an Activity context is required.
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

public class WarningEarlyProductAdapter extends BaseAdapter<WarningInfoBean> {
    private int type;
    public WarningEarlyProductAdapter(Context mContext, List<WarningInfoBean> datas, int layoutId) {
        super(mContext,datas,layoutId);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(final Context mContext, final BaseViewHolder holder, final WarningInfoBean bean, int position) {
        holder.setText(R.id.tv_product_name,bean.getProductName());
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Clickable stays off until 200 ms after the popup closes, so taps while it is
                // open cannot stack a second popup.
                v.setClickable(false);
                TipToastPopupWindowDialog tipToastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, bean.getProductName());
                tipToastPopupWindowDialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                tipToastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                v.setClickable(true);
                            }
                        },200);
                    }
                });
            }
        });
        // The row image uses productImage, while a tap opens mainImg, and the two fields are read
        // separately.
        GlideUtils.loadImageRound(mContext,bean.getProductImage(),R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_product));
        // Concatenating with "" passes the days number to setText as text.
        holder.setText(R.id.tv_days,bean.getDays() + "");
        holder.setText(R.id.tv_batchName,bean.getBatchName());
        holder.setText(R.id.tv_qty,bean.getWarnQty());
        // Floor 1 gives the pink shared-warehouse badge, and any other value, null included, gives
        // the blue merchant-warehouse badge.
        if ("1".equals(bean.getFloor())){
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#EE0A24"));
            holder.setText(R.id.tv_warehouse, "共享仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_pink_1);
        } else {
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#0091FF"));
            holder.setText(R.id.tv_warehouse, "商行仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_blue_1);
        }
        holder.getView(R.id.iv_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no main image the tap does nothing, unlike the inbound report rows, which
                // show a toast.
                if(!TextUtils.isEmpty(bean.getMainImg())){
                    ArrayList<String> img = new ArrayList<>();
                    img.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo(((Activity)mContext),bean.getMainImg(),img);
                }
            }
        });
    }

}
