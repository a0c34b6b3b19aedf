/*
 * Fills each row of the indent order list with the order number, a coloured status label, a type
 * chip, the customer name, the creation time, the total amount and a rounded shop image. The state
 * code picks the status text and its colour together. The type code picks the chip's text, text
 * colour and background drawable as a set, so a change to one branch must keep all three in step.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.IndentListBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.List;

public class IndentGoodsOrderAdapter extends BaseAdapter<IndentListBean.DataBean> {

    public IndentGoodsOrderAdapter(Context mContext, List<IndentListBean.DataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, IndentListBean.DataBean infoBean, int position) {
        // 单号
        holder.setText(R.id.tv_order_num, infoBean.getOrderName());

        // 状态 订单状态  1=待审核 2=未提货 3=提货中 4=已完成 5=已取消
        switch (infoBean.getState()) {
            // A state outside 1 to 5 matches no case. The status view then keeps whatever text and
            // colour it already had.
            case 1:
                // 设置状态
                holder.setText(R.id.tv_status, "待审核");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#E76F51"));
                break;

            case 2:
                // 设置状态
                holder.setText(R.id.tv_status, "未提货");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#FF7A45"));

                break;
            case 3:


                // 设置状态
                holder.setText(R.id.tv_status, "提货中");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#1890FF"));
                break;
            case 4: {
                // 设置状态
                holder.setText(R.id.tv_status, "已完成");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#52C41A"));
                break;
            }
            case 5: {
                // 设置状态
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#8B8B8B"));
                break;
            }

        }

        // Only type 1 gets the amount label. Every other value, not just 2, falls through to the
        // quantity label, so the chip is always set.
        if (infoBean.getType() == 1){
            // 商品金额
            holder.setText(R.id.tv_type, "商品金额");
            holder.setTextColor(R.id.tv_type, Color.parseColor("#0091FF"));
            holder.setBackgroundResource(R.id.tv_type, R.drawable.bg_round_blue_3_e4efff);
        }else {
            // 商品数量
            holder.setText(R.id.tv_type, "商品数量");
            // The orange text and pink background mark quantity-based orders, against the blue
            // pair used for amount-based ones.
            holder.setTextColor(R.id.tv_type, Color.parseColor("#FA6400"));
            holder.setBackgroundResource(R.id.tv_type, R.drawable.bg_round_pink_3);
        }

        // 客户名称
        holder.setText(R.id.tv_shop_name, infoBean.getShopName());
        // 创建时间
        holder.setText(R.id.tv_time, infoBean.getCreateDate());
        // 金额
        holder.setText(R.id.tv_money, "¥" + infoBean.getAmountTotal());

        // 设置图片
        GlideUtils.loadImageRound(mContext, infoBean.getShopImage(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_pic));

    }
}
