/*
 * Fills one product row of a return order's detail from a ReturnOrderDetailBean.ProductInfoBean,
 * and how much the row shows depends on the order-level state stored through setOrderState. For
 * states -2, 6 and 7 the row opens ll_content with the product, inbound and refused figures and
 * hides the plain quantity; other states show only the quantity. Taps on the product name, image
 * and tip icon open a name popup, the full-size image viewer and a bottom dialog with sale order
 * id, name, batch, date and note. The image viewer cast needs an Activity context.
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
import com.example.xylogistics.dialog.BottomReturnTipMessageDialog;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.ReturnOrderDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ReturnOrderDetailAdapter extends BaseAdapter<ReturnOrderDetailBean.ProductInfoBean> {


    /**
     * Order-level state shared by every row; it starts at 0, which takes the collapsed branch, and
     * setOrderState does not refresh rows, so it must be set before binding or be followed by a
     * notify call.
     */
    private int orderState;


    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public ReturnOrderDetailAdapter(Context context, List<ReturnOrderDetailBean.ProductInfoBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }


    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ReturnOrderDetailBean.ProductInfoBean bean, int position) {
        holder.setText(R.id.tv_product_name, bean.getProductName());


        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name stays unclickable while the popup is up and becomes clickable again 200
                // ms after dismissal, posted on the main handler, so taps in that window cannot
                // open a second popup.
                holder.getView(R.id.tv_product_name).setClickable(false);


                TipToastPopupWindowDialog popup = new TipToastPopupWindowDialog(mContext, bean.getProductName());
                popup.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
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

        holder.setText(R.id.tv_product_price, bean.getPriceTotal() + "");
        holder.setText(R.id.tv_product_barcode, "条码：" + bean.getBarcode());

        // A blank product image becomes the string "http" so the loader never gets an empty path;
        // the tap handler below checks getMainImg instead, so an empty main image makes the tap do
        // nothing.
        String mainImg = bean.getProductImage();
        if (TextUtils.isEmpty(mainImg))
            mainImg = "http";
        GlideUtils.loadImageRound(mContext, mainImg, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));


        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> pics = new ArrayList<>();
                    pics.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), pics);
                }
            }
        });

        // An empty quantity shows "0" rather than a blank field.
        if (!TextUtils.isEmpty(bean.getProductData())) {
            holder.setText(R.id.tv_productData, bean.getProductData());
        } else {
            holder.setText(R.id.tv_productData, "0");
        }


        if (orderState == -2 || orderState == 6 || orderState == 7) {
            //已拒绝   待入库     已入库
            holder.getView(R.id.ll_content).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_productData_num,bean.getProductData());
            // The inbound count defaults to "0" when empty, while the refused count and amount are
            // shown exactly as given.
            if (TextUtils.isEmpty(bean.getInboundData())) {
                holder.setText(R.id.tv_inboundData_num, "0");
            } else {
                holder.setText(R.id.tv_inboundData_num, bean.getInboundData());
            }
            holder.setText(R.id.tv_refuseData_num, bean.getRefuseData());
            holder.setText(R.id.tv_refuseData_amount, bean.getPriceTotal());
            holder.getView(R.id.tv_productData).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_content).setVisibility(View.GONE);
            holder.getView(R.id.tv_productData).setVisibility(View.VISIBLE);

        }

        holder.getView(R.id.iv_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomReturnTipMessageDialog(mContext, bean.getSaleOrderId(), bean.getOrderName(),
                        bean.getBatchNumber(), bean.getProductDate(), bean.getNote()).show();
            }
        });


    }
}
