/*
 * Binds each product record to one list row: the name, which shows a tooltip popup when tapped, a
 * coloured status label chosen from the state code, a publish badge that appears only for state
 * "6", a rounded thumbnail, and the barcode, spec, category and three price fields. BaseAdapter
 * calls convert once for each position it binds. Tapping the thumbnail opens the full-size image
 * viewer on the record's main image. That tap listener is attached only when the main image is
 * non-empty.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表信息适配器
 */
public class ProductInfoAdapter extends BaseAdapter<ProductInfoBean.DataBean> {


    /**
     * Passes the item list and the row layout to BaseAdapter; the rows come from this list.
     */
    public ProductInfoAdapter(Context context, List<ProductInfoBean.DataBean> items, int itemLayoutResId) {
        super(context, items, itemLayoutResId);
    }

    /**
     * Runs on every bind, including when a recycled row is reused, so every view that can vary
     * must be set here for every record.
     */
    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ProductInfoBean.DataBean infoBean, int position) {
        holder.setText(R.id.tv_store_name, infoBean.getName());
        holder.getView(R.id.tv_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name stays unclickable while its popup is open, so repeated taps cannot open
                // a second popup on top of the first.
                holder.getView(R.id.tv_store_name).setClickable(false);
                TipToastPopupWindowDialog popupWindow = new TipToastPopupWindowDialog(mContext, infoBean.getName());
                popupWindow.showAsDropDown(holder.getView(R.id.tv_store_name), 0, 0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clickability comes back 200 ms after dismissal, through the
                        // application's shared handler, and not right away.
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.getView(R.id.tv_store_name).setClickable(true);
                            }
                        }, 200);
                    }
                });
            }
        });

        // The badge is hidden first because a recycled row last bound to state "6" would otherwise
        // keep showing it.
        holder.getView(R.id.tv_publish).setVisibility(View.GONE);
        // Comparing with "x".equals(status) means a null or unknown state matches no branch, so
        // tv_status keeps whatever text and colour the row had before.
        String status = infoBean.getState();
        // State codes map to labels: "1" rejected, "2" to be submitted, "3" awaiting review, "4"
        // reviewed, "5" taken off sale, "6" on sale.
        if ("1".equals(status)) {
            holder.setText(R.id.tv_status, "已拒绝");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#546E7A"));
        } else if ("2".equals(status)) {
            holder.setText(R.id.tv_status, "待提交");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#CF1322"));
        } else if ("3".equals(status)) {
            holder.setText(R.id.tv_status, "待审核");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#9575CD"));
        } else if ("4".equals(status)) {
            holder.setText(R.id.tv_status, "已审核");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#009688"));
        } else if ("5".equals(status)) {
            holder.setText(R.id.tv_status, "已下架");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#795548"));
        } else if ("6".equals(status)) {
            holder.setText(R.id.tv_status, "已上架");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#2979FF"));

            // Publish value 1 gives the blue "published" badge; any other value gives the pink
            // "unpublished" one.
            if (infoBean.getPublish() == 1) {
                holder.setText(R.id.tv_publish, "已发布");
                holder.setTextColor(R.id.tv_publish, Color.parseColor("#0091FF"));
                holder.setBackgroundResource(R.id.tv_publish, R.drawable.bg_round_blue_1);
            } else {
                holder.setText(R.id.tv_publish, "未发布");
                holder.setTextColor(R.id.tv_publish, Color.parseColor("#EE0A24"));
                holder.setBackgroundResource(R.id.tv_publish, R.drawable.bg_round_pink_1);
            }

            holder.getView(R.id.tv_publish).setVisibility(View.VISIBLE);
        }

        // Shows getImg with a placeholder picture; the full-size viewer below uses getMainImg
        // instead.
        GlideUtils.loadImageRound(mContext, infoBean.getImg(), R.drawable.icon_defalut_picture, 2, holder.getView(R.id.iv_store));

        holder.setText(R.id.tv_product_barcode, infoBean.getBarcode());
        holder.setText(R.id.tv_standard, infoBean.getStandard());
        holder.setText(R.id.tv_category, infoBean.getCateg());
        holder.setText(R.id.tv_standardPrice, infoBean.getStandardPrice());
        holder.setText(R.id.tv_listPrice, infoBean.getListPrice());
        holder.setText(R.id.tv_sellPrice, infoBean.getSellPrice());
        if (!TextUtils.isEmpty(infoBean.getMainImg())) {
            holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(infoBean.getMainImg())) {
                        // The viewer gets a one-element list holding the main image, and the same
                        // URL as the picture to show first.
                        ArrayList<String> pics = new ArrayList<>();
                        pics.add(infoBean.getMainImg());
                        if (pics.size() > 0) {
                            // The cast requires the adapter to be built with an Activity context;
                            // any other Context throws ClassCastException here.
                            ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getMainImg(), pics);
                        } else {
                            Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
        }
    }

}
