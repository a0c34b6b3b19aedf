/*
 * Binds one row of a breakage report detail list from an OverflowReportDetailBean.DataBean. Each
 * row shows quantity, count, amount, percentage, name, barcode and a rounded thumbnail. The amount
 * switches to ten-thousand units once it reaches 10000. Tapping the thumbnail opens the main image
 * in ShowOriginPicActivity, or shows a toast when there is no main image.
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
import com.example.xylogistics.ui.use.bean.OverflowReportDetailBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class BreakageReportDetailAdapter extends BaseAdapter<OverflowReportDetailBean.DataBean> {

    public BreakageReportDetailAdapter(Context context, List<OverflowReportDetailBean.DataBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, OverflowReportDetailBean.DataBean bean, int position) {
        holder.setText(R.id.tv_quant, bean.getQuant());
        holder.setText(R.id.tv_qty, bean.getQty());
        // An empty or null money string leaves tv_money unset; otherwise the parsed value picks
        // the format. Values under 10000 show the original string plus 元 rather than the parsed
        // number, so "9999.5" displays as 9999.5元.
        if (!TextUtils.isEmpty(bean.getMoney())) {
            double result = MathUtils.stringToDouble(bean.getMoney());
            if (result < 10000) {
                holder.setText(R.id.tv_money, bean.getMoney() + "元");
            } else {
                // From 10000 up, the parsed value is divided by 10000 through MathUtils.divide2
                // with 2 as its last argument and suffixed with 万, so "25000" becomes the quotient
                // of 25000 / 10000, that is 2.5, followed by 万.
                holder.setText(R.id.tv_money, MathUtils.divide2(MathUtils.stringToDouble(bean.getMoney()), 10000, 2) + "万");
            }
        }
        holder.setText(R.id.tv_percent, bean.getPercent());
        // The tap handler checks and opens getMainImg, while the thumbnail below is loaded from
        // getImg, so the tapped image and the thumbnail come from different fields. The cast
        // requires mContext to be an Activity.
        holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!android.text.TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), imgList);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_barcode, bean.getBarcode());
    }
}
