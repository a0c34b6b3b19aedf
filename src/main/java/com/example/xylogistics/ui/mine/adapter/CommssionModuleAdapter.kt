/*
 * Binds commission modules to rows. Each row is named 费用 plus a Chinese numeral one above sortNum
 * and also shows the billing type, the tiered flag and the product count.
 */
package com.example.xylogistics.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.ui.mine.bean.CommissonModuleBean
import com.example.xylogistics.util.DigitalToChineseUtil

class CommssionModuleAdapter(list : MutableList<CommissonModuleBean>) :
    BaseQuickAdapter<CommissonModuleBean, BaseViewHolder>(R.layout.item_commission_module,list){

    override fun convert(holder: BaseViewHolder, item: CommissonModuleBean) {
        // sortNum counts from zero here, so a sortNum of 0 passes 1 to int2chineseNum.
        holder.setText(R.id.tv_name,"费用${DigitalToChineseUtil.int2chineseNum(item.sortNum.toInt()+1)}")

        // A type of "1" means billing per piece, and any other value means billing by sales
        // amount. A step of "0" shows 否, and anything else shows 是.
        holder.setText(R.id.tv_type,if ("1" == item.type){"按件计费"}else{"按销售金额计费"})

        holder.setText(R.id.tv_step,if ("0" == item.step){"否"}else{"是"})

        holder.setText(R.id.tv_product_count,item.productCount)
    }
}
