/*
 * Binds each product into an item_platform_sale_shop row: a rounded image with a default picture
 * as fallback, the name, the original and discounted prices per sale unit, and the discount as a
 * percentage.
 */
package com.example.xylogistics.ui.use.ui.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.ui.use.bean.PlatformProductBean
import com.example.xylogistics.util.GlideUtils

class ProductAdapter(list: MutableList<PlatformProductBean.Data>) :
    BaseQuickAdapter<PlatformProductBean.Data, BaseViewHolder>(
        R.layout.item_platform_sale_shop,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: PlatformProductBean.Data) {
        GlideUtils.loadImageRound(
            context,
            item.img,
            R.drawable.icon_defalut_picture,
            holder.getView<ImageView>(R.id.iv_store)
        )
        // For example, price 20 with saleUom box reads 原价：20/box, and a discount of 85 shows as
        // 85%.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_price, "原价：${item.price}/${item.saleUom}")
            .setText(R.id.tv_discount, "${item.discount}%")
            .setText(R.id.tv_sale_price, "折后：${item.salePrice}/${item.saleUom}")
    }
}
