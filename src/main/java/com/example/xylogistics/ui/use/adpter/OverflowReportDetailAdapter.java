/*
 * Binds each line of an inventory report detail: quantities, percentage, name, barcode, a scaled
 * amount and a thumbnail. Tapping the thumbnail opens the full picture. BaseAdapter calls convert
 * once per row.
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

public class OverflowReportDetailAdapter extends BaseAdapter<OverflowReportDetailBean.DataBean> {
    public OverflowReportDetailAdapter(Context context, List<OverflowReportDetailBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder,final OverflowReportDetailBean.DataBean dataBean, int pos) {
        holder.setText(R.id.tv_quant,dataBean.getQuant());
        holder.setText(R.id.tv_qty,dataBean.getQty());
        // When the amount is empty, tv_money is cleared, so a recycled row shows no amount
        // left over from a previous item.
        if(!TextUtils.isEmpty(dataBean.getMoney())){
            // Amounts under 10000 print as given with 元. Larger ones go through divide2 with 10000
            // and 2 and get 万, so "8500" shows 8500元 and "123456" about 12.35万. Every negative
            // amount is below 10000, so "-20000" prints as -20000元.
            if(MathUtils.stringToDouble(dataBean.getMoney()) < 10000 ){
                holder.setText(R.id.tv_money,dataBean.getMoney()+"元");

            }else{
                holder.setText(R.id.tv_money,MathUtils.divide2(MathUtils.stringToDouble(dataBean.getMoney()),10000,2)+"万");
            }

        }else{
            holder.setText(R.id.tv_money,"");
        }
        holder.setText(R.id.tv_percent,dataBean.getPercent());
        holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no main image a long toast is shown instead of opening the viewer. The
                // viewer call casts the context, so it needs an Activity.
                if(!TextUtils.isEmpty(dataBean.getMainImg())){
                    //显示高清大图
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(dataBean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, dataBean.getMainImg(),arrayList);
                }else{
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }

            }
        });
        // The list thumbnail comes from getImg, while the tap above opens getMainImg.
        GlideUtils.loadImageRound(mContext,dataBean.getImg(),R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_pic));
        holder.setText(R.id.tv_name,dataBean.getName());
        holder.setText(R.id.tv_barcode,dataBean.getBarcode());

    }
}
