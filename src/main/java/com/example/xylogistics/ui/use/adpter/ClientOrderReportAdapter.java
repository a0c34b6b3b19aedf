/*
 * Binds one row of a per-client order report: name, cost, count, total amount, rate and a rounded
 * product picture. Tapping the picture opens the image in ShowOriginPicActivity when getImg is
 * non-empty, and otherwise shows a long toast saying no picture is available.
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
import com.example.xylogistics.ui.use.bean.ClientOrderBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ClientOrderReportAdapter extends BaseAdapter<ClientOrderBean.DataBean> {

    public ClientOrderReportAdapter(Context context, List<ClientOrderBean.DataBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ClientOrderBean.DataBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_cost, bean.getCost());
        holder.setText(R.id.tv_qty, bean.getCount());
        holder.setText(R.id.tv_amountTotal, bean.getAmountTotal());
        holder.setText(R.id.tv_rate, bean.getRate());
        // The listener reads bean at tap time; an empty path only shows the toast, and a non-empty
        // one needs mContext to be an Activity for the cast.
        holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!android.text.TextUtils.isEmpty(bean.getImg())) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(bean.getImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getImg(), imgList);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The thumbnail uses the same getImg path that the tap handler checks and opens, so the
        // row and the full-size view always show the same image.
        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.icon_defalut_picture, (ImageView)holder.getView(R.id.iv_pic));
    }
}
