/*
 * Fills one product row of a sale order's detail from a SaleOrderDetailBean.ProductDataBean, with
 * a collapsible section holding a nested list of price lines. The expanded flag lives in the bean:
 * the arrow row flips it and calls notifyItemChanged, and the rebind redraws the row from that
 * flag, so the state survives view recycling. Each bind also builds a fresh
 * SaleOrderDetailItemAdapter over bean.getData() for the inner RecyclerView. The name, image and
 * tip icon open a popup, the image viewer and a remark dialog.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.BottomOrderRemarkMessageDialog;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.SaleOrderDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleOrderDetailAdapter extends BaseAdapter<SaleOrderDetailBean.ProductDataBean> {


    public SaleOrderDetailAdapter(Context context, List<SaleOrderDetailBean.ProductDataBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, SaleOrderDetailBean.ProductDataBean bean, int position) {

        holder.setText(R.id.tv_product_name, bean.getProductName());

        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is disabled until 200 ms after the popup closes, so repeated taps
                // cannot open a second popup.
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
        // The edited total is compared as text with "" + saleTotal, so the two must match
        // character for character; e.g. saleTotal 12.5 with editSaleTotal "10" shows "12.5" struck
        // through and "10" beside it, while an empty or equal edit leaves tv_product_price blank
        // and puts the sale total in tv_product_price_edit.
        if (!TextUtils.isEmpty(bean.getEditSaleTotal()) && !bean.getEditSaleTotal().equals("" + bean.getSaleTotal())) {
            holder.setText(R.id.tv_product_price, bean.getSaleTotal() + "");
            ((TextView) holder.getView(R.id.tv_product_price)).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.setText(R.id.tv_product_price_edit, bean.getEditSaleTotal() + "");
        } else {
            holder.setText(R.id.tv_product_price, "");
            holder.setText(R.id.tv_product_price_edit, bean.getSaleTotal() + "");

        }
        holder.setText(R.id.tv_product_barcode, "条码：" + bean.getBarcode());


        holder.setText(R.id.tv_standard, bean.getProductStandard());

        String mainImg = bean.getProductImage();
        if (TextUtils.isEmpty(mainImg))
            mainImg = "http";
        GlideUtils.loadImageRound(mContext, mainImg, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));


        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The viewer opens only when getMainImg is non-empty; the image loaded above comes
                // from getProductImage instead.
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> pics = new ArrayList<>();
                    pics.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), pics);

                }
            }
        });


        holder.getView(R.id.rl_product_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setShow(!bean.isShow());
                notifyItemChanged(position);
            }
        });
        //箭头
        if (bean.isShow()) {
            // Expanded rows show ll_content with a tinted background and an up arrow; collapsed
            // rows hide it, set a white background and point the arrow down, so each branch sets
            // all three views.
            holder.getView(R.id.ll_content).setVisibility(View.VISIBLE);
            holder.setBackgroundColor(R.id.rl_product, Color.parseColor("#F0F4F3"));
            holder.setImageResource(R.id.iv_arrow, R.drawable.icon_arrow_top_gray);
        } else {
            holder.getView(R.id.ll_content).setVisibility(View.GONE);
            holder.setBackgroundColor(R.id.rl_product, Color.parseColor("#FFFFFF"));
            holder.setImageResource(R.id.iv_arrow, R.drawable.icon_arrow_down_gray);
        }
        RecyclerView rv = (RecyclerView) holder.getView(R.id.recycleView);
        // A new layout manager and inner adapter are created on every bind, so the nested list
        // always shows the current bean's data, even in a recycled row.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(new SaleOrderDetailItemAdapter(mContext, bean.getData(), R.layout.item_sale_order_detail_product_item));


        // Only the exact string "1" shows the discount tag; any other value, null included, hides
        // it.
        if ("1".equals(bean.getPromotion())) {
            holder.getView(R.id.tv_discount).setVisibility(View.VISIBLE);

        } else {
            holder.getView(R.id.tv_discount).setVisibility(View.GONE);
        }

        holder.getView(R.id.iv_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomOrderRemarkMessageDialog(mContext, bean.getNote()).show();
            }
        });
    }

}
