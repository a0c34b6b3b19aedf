/*
 * Binds each OrderHistoryBean.Data to an item_order_history row. The image is loaded rounded
 * through GlideUtils, with icon_defalut_picture as the default drawable, and three text views get
 * name, qty and createDate.
 */
package com.example.xylogistics.ui.use.ui.fragment

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.ui.use.bean.OrderHistoryBean
import com.example.xylogistics.util.GlideUtils

class OrderHistoryAdapter(list: MutableList<OrderHistoryBean.Data>) :
    BaseQuickAdapter<OrderHistoryBean.Data, BaseViewHolder>(R.layout.item_order_history, list) {
    override fun convert(holder: BaseViewHolder, item: OrderHistoryBean.Data) {
        GlideUtils.loadImageRound(
            context,
            item.img,
            R.drawable.icon_defalut_picture,
            holder.getView<ImageView>(R.id.iv_store)
        )
        // Fields are bound as laid out: tv_discount shows qty and tv_sale_price shows createDate.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_discount, item.qty)
            .setText(R.id.tv_sale_price, item.createDate)

    }

}
