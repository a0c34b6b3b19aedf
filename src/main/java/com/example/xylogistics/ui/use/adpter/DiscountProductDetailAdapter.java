/*
 * Lists the products in a discount, showing a rounded product image, the name, the sale price per
 * sale unit, the original price per product unit and the discount rate with a percent sign. Names
 * longer than ten characters are cut short and get a tap listener that shows the full name in a
 * popup; shorter names get no listener. Tapping the image opens a full-size viewer using a
 * separate image field.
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
import com.example.xylogistics.ui.use.bean.DiscountProductBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscountProductDetailAdapter extends BaseAdapter<DiscountProductBean> {

    public DiscountProductDetailAdapter(Context context, List<DiscountProductBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final DiscountProductBean bean, final int position) {
        GlideUtils.loadImageRound(mContext, bean.getProductImg(), R.drawable.icon_defalut_picture,  (ImageView)holder.getView(R.id.iv_store));
        // A name over ten characters is cut, so a 14-character name shows its first 10 characters
        // plus "...", and tapping it shows all 14 in a popup under the view.
        if(bean.getProductName() != null && bean.getProductName().length() > 10) {
            holder.setText(R.id.tv_product_name, bean.getProductName().substring(0, 10) + "..." );
            holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view is disabled until 200 ms after the popup closes, so the tap that
                    // dismisses the popup cannot reopen it.
                    holder.getView(R.id.tv_product_name).setClickable(false);
                    TipToastPopupWindowDialog toastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, bean.getProductName());
                    toastPopupWindowDialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                    toastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
        }else {
            // This branch clears any popup listener that a recycled view kept from an earlier
            // long-named row.
            holder.setText(R.id.tv_product_name, bean.getProductName());
            holder.getView(R.id.tv_product_name).setOnClickListener(null);
        }
        holder.setText(R.id.tv_unit_price, bean.getSalePrice() + "/" + bean.getSaleUom() );
        holder.setText(R.id.tv_price, "原价：" + bean.getPrice() + "/" + bean.getProductUom() );
        // The rate is shown as given followed by a percent sign, without any scaling.
        holder.setText(R.id.tv_discount, "折扣率：" + bean.getDiscount() + "%");

        // The viewer opens the main-image field, while the thumbnail above comes from the
        // product-image field; when there is no main image the tap does nothing and shows no
        // toast.
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> picList = new ArrayList<>();
                    picList.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), picList);
                }
            }
        });

    }
}
