/*
 * Binds slow-moving stock entries to rows showing name, rate, sold and unsold quantities, their
 * money values and which kind of warehouse holds the stock. Money amounts under 10000 are shown
 * with the "元" suffix; larger ones are divided by 10000 and shown with "万". Tapping the image
 * opens the main image or shows a toast when there is none, and tapping the info icon opens a
 * dialog giving the formula for the rate.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.UnsalableBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品适配器
 */
public class UnsalableReportAdapter extends BaseAdapter<UnsalableBean> {

    public UnsalableReportAdapter(Context context, List<UnsalableBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, final UnsalableBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName());
        // Appending "" turns the rate into text; a null rate shows as "null".
        holder.setText(R.id.tv_rate, bean.getRate() + "");
        holder.setText(R.id.tv_sale_num, bean.getSaleQty());
        holder.setText(R.id.tv_unsale_num, bean.getQty());
        // Unlike the thumbnail, which loads from img, the full view uses mainImg; an empty mainImg
        // shows a toast instead, and mContext must be an Activity for the cast.
        holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), list);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_pic));
        // Null or empty sale money shows "0元". Otherwise the string is parsed with stringToDouble:
        // e.g. "9800" stays as "9800元", while "25800" is passed to divide5 with divisor 10000 and
        // scale 2 and suffixed with "万".
        if (!TextUtils.isEmpty(bean.getSaleMoney())) {
            if (MathUtils.stringToDouble(bean.getSaleMoney()) < 10000) {
                holder.setText(R.id.tv_sale_money, bean.getSaleMoney() + "元");
            } else {
                holder.setText(R.id.tv_sale_money, MathUtils.divide5(bean.getSaleMoney(), 10000, 2) + "万");
            }
        } else {
            holder.setText(R.id.tv_sale_money, "0" + "元");
        }

        // Same rule as sale money, applied to the unsold stock's money value.
        if (!TextUtils.isEmpty(bean.getQtyMoney())) {
            if (MathUtils.stringToDouble(bean.getQtyMoney()) < 10000) {
                holder.setText(R.id.tv_qtyMoney, bean.getQtyMoney() + "元");
            } else {
                holder.setText(R.id.tv_qtyMoney, MathUtils.divide5(bean.getQtyMoney(), 10000, 2) + "万");
            }
        } else {
            holder.setText(R.id.tv_qtyMoney, "0" + "元");
        }

        // Exactly "1" gives the "共享仓" label and its style; any other floor kind, null included,
        // gives "商行仓".
        if ("1".equals(bean.getFloorKind())) {
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#EE0A24"));
            holder.setText(R.id.tv_warehouse, "共享仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_pink_1);
        } else {
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#0091FF"));
            holder.setText(R.id.tv_warehouse, "商行仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_blue_1);
        }

        // The dialog shows the fixed formula text for the rate; pressing its button only dismisses
        // it.
        holder.getView(R.id.iv_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TowCommomDialog dialog = new TowCommomDialog(mContext, "动销比=(销售数量/期末库存数量)*100%",
                        new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                });
                // The cancel button is hidden, so the single button labelled "知道了" is the only
                // choice.
                dialog.setPositiveButton("知道了").setPositiveButtonColor("#3388FF").setHideCancelBtn(true);
                dialog.show();
            }
        });
    }
}
