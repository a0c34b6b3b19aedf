/*
 * Binds one row of a retail product sales report. Each row shows the product name, quantity and
 * money amount, and a rounded picture. Tapping the picture opens the image full size, and when
 * there is no image URL it shows a toast instead.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.RetailProductSaleBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RetailSaleReportAdapter extends BaseAdapter<RetailProductSaleBean.DataBean> {
    public RetailSaleReportAdapter(Context mContext, List<RetailProductSaleBean.DataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    /**
     * Overwrites the three text views and the picture on every bind. It also attaches a new click
     * listener, and the listener holds the bean of this bind.
     */
    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final RetailProductSaleBean.DataBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_qty, bean.getQty());
        holder.setText(R.id.tv_amountTotal, bean.getMoney());
        holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same getImg URL drives both the thumbnail and the large view; an empty or
                // null URL only shows the "暂无图片信息" toast. The cast needs the context to be an
                // Activity.
                if (!TextUtils.isEmpty(bean.getImg())) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(bean.getImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getImg(), urls);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }


            }
        });
        // Loads into iv_pic rather than iv_store, with icon_defalut_picture as the placeholder.
        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_pic));

    }
}
