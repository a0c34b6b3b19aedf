/*
 * Binds the product rows of a return order detail screen. Each row shows the product name, which
 * opens a popup when tapped, along with quantity, barcode, subtotal and a rounded image that opens
 * full size. A row can also show an applied, inbound and refused quantity block. The order state
 * set from outside decides whether that block is shown, so setOrderState must come before the list
 * is bound or refreshed.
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
import com.example.xylogistics.ui.use.bean.RejectionOrderDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

//退货订单详情
public class RejectionOrderDetailAdapter extends BaseAdapter<RejectionOrderDetailBean.ProductDataBean> {
    //订单状态
    private String orderState;

    /**
     * Stores the state that convert reads; null or any value other than "1" shows the quantity
     * block.
     */
    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public RejectionOrderDetailAdapter(Context mContext, List<RejectionOrderDetailBean.ProductDataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    /**
     * Every branch sets the visibility of ll_content, so recycled rows pick up the current order
     * state.
     */
    @Override
    protected void convert(final Context mContext, final BaseViewHolder holder, final RejectionOrderDetailBean.ProductDataBean bean, int position) {
        holder.setText(R.id.tv_product_name, bean.getProductName());
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks repeat taps on the name while its popup is open; clickability comes back
                // 200 ms after the popup is dismissed.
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
        // Shows the applied quantity here, and again in tv_applyQty when the detail block is
        // visible.
        holder.setText(R.id.tv_product_qty, bean.getApplyQty());
        holder.setText(R.id.tv_product_barcode, "条码：" + bean.getProductBarcode());
        holder.setText(R.id.tv_subTotal, "¥" + bean.getSubTotal());

        String productImage = bean.getProductImage();
        // An empty or null product image is replaced by the string "http" before loading, with
        // icon_defalut_picture as the placeholder.
        GlideUtils.loadImageRound(mContext, TextUtils.isEmpty(productImage) ? "http" : productImage, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));

        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full-size view uses getMainImg, not the thumbnail's getProductImage. When it
                // is empty the tap does nothing, and no toast is shown.
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), images);
                }
            }
        });
        // State "1" hides the applied, inbound and refused block; any other state shows it and
        // fills the three values.
        if ("1".equals(orderState)) {
            holder.getView(R.id.ll_content).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_content).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_applyQty, bean.getApplyQty());
            holder.setText(R.id.tv_inboundData, bean.getInboundQty());
            holder.setText(R.id.tv_refuseData, bean.getRefuseQty());
        }

    }


}
