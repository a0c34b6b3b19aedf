/*
 * Fills each product template row with its name, barcode, kind, brand, standard, units and a
 * rounded thumbnail. Tapping the name shows the full name in a popup anchored under the name view.
 * Tapping the picture opens a full-size viewer for the template's main image.
 */
package com.example.xylogistics.ui.create.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.bean.TemplateListBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品模板列表adapter
 */
public class PruductTemplateAdapter extends BaseAdapter<TemplateListBean.DataBean> {
    public PruductTemplateAdapter(Context mContext, List<TemplateListBean.DataBean> mDatas, int mItemViewLayoutId) {
        super(mContext, mDatas, mItemViewLayoutId);
    }

    @Override
    protected void convert(final Context mContext, final BaseViewHolder holder, final TemplateListBean.DataBean infoBean, int position) {
        holder.setText(R.id.tv_product_name, infoBean.getName());

        (holder.getView(R.id.tv_product_name)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is made unclickable while the popup is showing and becomes clickable
                // again 200 ms after the popup is dismissed. A tap on the name during that time
                // does not open a second popup.
                holder.getView(R.id.tv_product_name).setClickable(false);
                TipToastPopupWindowDialog tipToastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, infoBean.getName());
                tipToastPopupWindowDialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                tipToastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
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

        holder.setText(R.id.tv_product_barcode,infoBean.getBarcode());
        holder.setText(R.id.tv_kind,infoBean.getKind());
        holder.setText(R.id.tv_model,infoBean.getBrandName());
        holder.setText(R.id.tv_standard,infoBean.getStandard());
        holder.setText(R.id.tv_unit,infoBean.getUoms());
        // The thumbnail loads getImg with a default placeholder, while the viewer opened below
        // uses getMainImg, which is a separate field.
        GlideUtils.loadImageRound(mContext, infoBean.getImg(),R.drawable.icon_defalut_picture,(ImageView)holder.getView(R.id.iv_product));
        (holder.getView(R.id.iv_product)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> list = new ArrayList<>();
                list.add(infoBean.getMainImg());
                // The cast requires the adapter's context to be an Activity; any other context
                // throws ClassCastException on the tap. The viewer receives the main image both as
                // the starting image and as a one-element list.
                ShowOriginPicActivity.navigateTo((Activity) mContext,infoBean.getMainImg(),list);
            }
        });
    }

}
