/*
 * Binds the product rows of a retail order detail screen. Each row shows its own list of sale
 * lines through RetailOrderDetailItemAdapter. The convert method fills the name, subtotal, barcode
 * and image of a product. Tapping the name shows the full name in a popup, and tapping the image
 * opens it full size. It then fills the row's inner RecyclerView with that product's getData
 * lines.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.RetailOrderDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RetailOrderDetailAdapter extends BaseAdapter<RetailOrderDetailBean.ProductDataBean> {


    public RetailOrderDetailAdapter(Context mContext, List<RetailOrderDetailBean.ProductDataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    /**
     * Runs on every bind and rebuilds the inner list each time, so a recycled row never shows the
     * previous product's lines.
     */
    @Override
    protected void convert(final Context mContext, final BaseViewHolder holder, final RetailOrderDetailBean.ProductDataBean bean, int position) {
        holder.setText(R.id.tv_product_name, bean.getProductName());
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disables the name while its popup is open and re-enables it 200 ms after
                // dismissal through the main handler, so taps cannot open stacked popups.
                holder.getView(R.id.tv_product_name).setClickable(false);
                TipToastPopupWindowDialog tipToastWindowDialog = new TipToastPopupWindowDialog(mContext, bean.getProductName());
                tipToastWindowDialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                tipToastWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
        // Appending "" turns the subtotal into a String for setText, whatever its type.
        holder.setText(R.id.tv_product_price, bean.getSubTotal() + "");
        holder.setText(R.id.tv_product_barcode, "条码：" + bean.getProductBarcode());
        String productImage = bean.getProductImage();
        // An empty or null product image becomes "http" before loading, with icon_defalut_picture
        // as the placeholder.
        GlideUtils.loadImageRound(mContext, TextUtils.isEmpty(productImage) ? "http" : productImage, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full image comes from getMainImg; an empty value makes the tap do nothing.
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), images);
                }
            }
        });
        // A new inner adapter is created on every bind over the product's getData list, using the
        // item_retail_order_detail_product_item layout.
        RetailOrderDetailItemAdapter retailOrderDetailItemAdapter = new RetailOrderDetailItemAdapter(mContext, bean.getData(), R.layout.item_retail_order_detail_product_item);
        RecyclerView recycleView = (RecyclerView) holder.getView(R.id.recycleView);
        // A new vertical LinearLayoutManager is set on every bind, before the adapter is attached.
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));

        recycleView.setAdapter(retailOrderDetailItemAdapter);
    }
}
