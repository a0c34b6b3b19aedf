/*
 * Binds outbound-order product lines to rows showing name, barcode, price, promotion badge,
 * ordered, remaining and sent quantities, subtotal and image. Tapping the name shows the full name
 * in a popup below it, and tapping the image opens the main image full size. The quantity and
 * subtotal values are displayed exactly as the bean gives them.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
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
import com.example.xylogistics.ui.use.bean.SendCargoDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 出库单产品适配器
 */
public class SendProductAdapter extends BaseAdapter<SendCargoDetailBean.ProductData> {

    public SendProductAdapter(Context context, List<SendCargoDetailBean.ProductData> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    protected void convert(final Context mContext, final BaseViewHolder holder, final SendCargoDetailBean.ProductData infoBean, final int position) {
        holder.setText(R.id.tv_product_name, infoBean.getProductName());

        // The name stays unclickable while its popup is open and for 200 ms after it is dismissed,
        // re-enabled through the main-thread handler, so no second popup can open during that
        // time.
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getView(R.id.tv_product_name).setClickable(false);
                TipToastPopupWindowDialog popupWindowDialog = new TipToastPopupWindowDialog(mContext, infoBean.getProductName());
                popupWindowDialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                popupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.getView(R.id.tv_product_name).setClickable(true);
                            }
                        }, 200);
                    }
                });
            }
        });

        // The barcode is shown after a fixed label prefix.
        holder.setText(R.id.tv_barcode, "条码：" + infoBean.getBarcode());
        // Appending "" turns the price into text; a null price shows as "null".
        holder.setText(R.id.tv_price, infoBean.getProductPrice() + "");
        // Only the exact string "1" shows the promotion badge; any other value, null included,
        // hides it.
        if ("1".equals(infoBean.getIsPromo())) {
            holder.getView(R.id.tv_discount_info).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_discount_info).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_product_num, infoBean.getProductNum());
        holder.setText(R.id.tv_leaveNum, infoBean.getLeaveNum());
        holder.setText(R.id.tv_sendNum, infoBean.getSendNum());
        holder.setText(R.id.tv_priceSubtotal, infoBean.getPriceSubtotal());

        // The thumbnail loads productImage as given, with no empty check.
        GlideUtils.loadImageRound(mContext, infoBean.getProductImage(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));
        // The full-size view uses mainImg and opens only when it is non-empty; mContext must be an
        // Activity for the cast.
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(infoBean.getMainImg())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(infoBean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getMainImg(), list);
                }
            }
        });
    }
}
