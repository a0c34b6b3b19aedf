/*
 * Binds commission-cost products to rows that show a rounded image, a name and a barcode. Text
 * fields go through toString, so a null shows as "null".
 */
package com.example.xylogistics.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.ui.mine.bean.CommissonCostBean
import com.example.xylogistics.util.GlideUtils

class CommissonCostProductAdapter(list : MutableList<CommissonCostBean.ProductBean>)
    : BaseQuickAdapter<CommissonCostBean.ProductBean, BaseViewHolder>(R.layout.item_commission_cost_product,list) {

    override fun convert(holder: BaseViewHolder, item: CommissonCostBean.ProductBean) {
        // Loads img into iv_image with the rounding argument 2 and falls back to
        // icon_defalut_picture.
        GlideUtils.loadImageRound(
            context, item.img.toString(),
            R.drawable.icon_defalut_picture, 2, holder.getView(
                R.id.iv_image
            )
        )

        holder.setText(R.id.tv_name,item.name.toString())

        holder.setText(R.id.tv_barcode,item.barcode.toString())
    }
}
