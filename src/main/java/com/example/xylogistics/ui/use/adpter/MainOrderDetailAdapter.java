/*
 * Fills each product row of a main order detail with the name, quantity and a rounded image.
 * Tapping the name opens a drop-down popup with the full name, and the name stays unclickable
 * until 200 ms after the popup closes. An empty image URL is swapped for the string "http" before
 * loading. Tapping the image opens the viewer only when the main image field is non-empty.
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
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MainOrderDetailAdapter extends BaseAdapter<MainOrdersDetailBean.ProductsBean> {

    public MainOrderDetailAdapter(Context mContext, List<MainOrdersDetailBean.ProductsBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, MainOrdersDetailBean.ProductsBean infoBean, int position) {
        // 标题
        holder.setText(R.id.tv_product_name, infoBean.getName());

        // Clicks are turned off before the popup opens and turned back on from the dismiss
        // listener, so at most one popup is shown for this row at a time.
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getView(R.id.tv_product_name).setClickable(false);
                TipToastPopupWindowDialog tipToastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, infoBean.getName());
                tipToastPopupWindowDialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);

                tipToastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        // The 200 ms delay on the main-thread handler keeps a tap that lands on
                        // the name right after dismissal from reopening the popup.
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
//在库数量
        holder.setText(R.id.tv_product_num, "" + infoBean.getQty());
        // 图片
        String imgUrl = infoBean.getMainImg();
        // Only the URL passed to the loader is replaced. The tap handler below still reads the
        // original field.
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "http";
        }
        GlideUtils.loadImageRound(mContext, imgUrl, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));

        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other report adapters, an empty image here does nothing, with no
                // toast.
                if (!TextUtils.isEmpty(infoBean.getMainImg())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(infoBean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getMainImg(), list);
                }
            }
        });

    }
}
