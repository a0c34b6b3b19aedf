/*
 * Binds commission products to rows that show the name, the barcode after a 条码 label, and a
 * rounded main image that falls back to mdzwt.
 */
package com.example.xylogistics.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.ui.create.bean.CommissionProductBean
import com.example.xylogistics.util.GlideUtils

class CommssionProductAdapter(list : MutableList<CommissionProductBean>)
    : BaseQuickAdapter<CommissionProductBean, BaseViewHolder>(R.layout.item_commission_product,list){

    override fun convert(holder: BaseViewHolder, item: CommissionProductBean) {
        holder.setText(R.id.tv_name,item.name.toString())
            .setText(R.id.tv_barcode,"条码："+item.barcode)

        // This call passes no rounding argument, unlike the cost-product adapter's call.
        GlideUtils.loadImageRound(
            context, item.mainImg.toString(),
            R.drawable.mdzwt, holder.getView(
                R.id.iv_image
            )
        )

    }
}
