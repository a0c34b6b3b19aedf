/*
 * Binds each imprest order to a row with the shop name, a coloured status word, the order number,
 * the creation time, the total after a yuan sign and a rounded shop image. The status word covers
 * states 1 to 3. The rows have no click handling.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.ImprestOrderBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.List;

public class ImprestOrdesAdapter extends BaseAdapter<ImprestOrderBean> {

    public ImprestOrdesAdapter(Context context, List<ImprestOrderBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ImprestOrderBean bean, int position) {

        holder.setText(R.id.tv_store_name, bean.getShopName());
        // States 1, 2 and 3 map to pending review, reviewed and cancelled, each with its own text
        // colour; any other value changes neither the text nor the colour.
        switch (bean.getState()){
            case 1:
                holder.setText(R.id.tv_status, "待审核");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#E76F51"));
                break;
            case 2:
                holder.setText(R.id.tv_status, "已审核");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#2A9D8F"));
                break;
            case 3:
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#595959"));
                break;
        }
        holder.setText(R.id.tv_order_num, bean.getOrderName());
        holder.setText(R.id.tv_time, bean.getCreateDate());
        holder.setText(R.id.tv_money, "¥" + bean.getAmountTotal());
        //网络图片加载
        GlideUtils.loadImageRound(mContext, bean.getShopImage(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_pic) );

    }
}
