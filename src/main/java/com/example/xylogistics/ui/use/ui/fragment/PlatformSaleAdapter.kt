/*
 * Renders one platform sale per item_platform_sale_list row. convert first styles the row by its
 * state code: status label, status background and the colours of the order, money, user and
 * product counters. It then fills in the name, dates, times and counters. Last, it rewrites the
 * money text in 万 units when the amount is large.
 */
package com.example.xylogistics.ui.use.ui.fragment

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.bean.PlatformListBean

import java.math.BigDecimal

class PlatformSaleAdapter(list: MutableList<PlatformListBean.Data>) :
    BaseQuickAdapter<PlatformListBean.Data, BaseViewHolder>(R.layout.item_platform_sale_list ,list) {
    override fun convert(holder: BaseViewHolder, item: PlatformListBean.Data) {
        // States "1" and "3" grey all four counters, while "2" gives each counter its own colour.
        // Any other state sets nothing here, so the recycled holder keeps its previous status
        // text, background and colours.
        when(item.state) {
            "1" -> {
                holder.setText(R.id.tv_status,"待开始")
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_round_platform_left_30_1)
                    .setTextColor(R.id.tv_order_num,Color.parseColor("#545454"))
                    .setTextColor(R.id.tv_moneys,Color.parseColor("#545454"))
                    .setTextColor(R.id.tv_users,Color.parseColor("#545454"))
                    .setTextColor(R.id.tv_products,Color.parseColor("#545454"))

            }
            "2" -> {
                holder.setText(R.id.tv_status,"进行中")
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_round_platform_left_30_2)
                    .setTextColor(R.id.tv_order_num,Color.parseColor("#1677FF"))
                    .setTextColor(R.id.tv_moneys,Color.parseColor("#32C5FF"))
                    .setTextColor(R.id.tv_users,Color.parseColor("#E02020"))
                    .setTextColor(R.id.tv_products,Color.parseColor("#6DD400"))

            }
            "3" -> {
                holder.setText(R.id.tv_status,"已结束")
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_round_platform_left_30_3)
                    .setTextColor(R.id.tv_order_num,Color.parseColor("#545454"))
                    .setTextColor(R.id.tv_moneys,Color.parseColor("#545454"))
                    .setTextColor(R.id.tv_users,Color.parseColor("#545454"))
                    .setTextColor(R.id.tv_products,Color.parseColor("#545454"))

            }
        }

        // Counters are shown as their raw strings, and dates and times get fixed labels in front.
        holder.setText(R.id.tv_product_name,item.name)
            .setText(R.id.tv_start_date,"开始日期：${item.startDate}")
            .setText(R.id.tv_start_time,"开始时间：${item.startTime}")
            .setText(R.id.tv_end_date,"结束日期：${item.endDate}")
            .setText(R.id.tv_end_time,"结束时间：${item.endTime}")
            .setText(R.id.tv_order_num,item.orders)
            .setText(R.id.tv_users,item.users)
            .setText(R.id.tv_products,item.products)

        if(item.moneys.toDouble() > 10000){
            holder.setText(R.id.tv_moneys,(BigDecimal(item.moneys.toDouble()/10000)).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "万")
        }else{
            holder.setText(R.id.tv_moneys,item.moneys)
        }

    }

}
