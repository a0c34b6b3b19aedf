/*
 * Binds salesman names to selectable rows, where each NameBean's select flag chooses the checked
 * or unchecked icon.
 */
package com.example.xylogistics.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.bean.NameBean

class CommssionSalesmanAdapter(list : MutableList<NameBean>)
    : BaseQuickAdapter<NameBean, BaseViewHolder>(R.layout.item_commission_salesman,list){

    override fun convert(holder: BaseViewHolder, item: NameBean) {
        holder.setText(R.id.tv_name,item.name.toString())

        // The icon follows the flag on every bind, so toggling select and notifying that item is
        // enough to refresh the row.
        holder.setImageResource(R.id.iv_select,if (item.select){
            R.drawable.icon_item_select
        }else{
            R.drawable.icon_item_unselect
        })
    }
}
