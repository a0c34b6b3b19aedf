/*
 * Binds each commission entry to a row that shows only its salesman field as text, converted with
 * toString so that a null appears as "null".
 */
package com.example.xylogistics.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.ui.mine.bean.CommissonListBean

class CommssionListAdapter(list : MutableList<CommissonListBean>) :
    BaseQuickAdapter<CommissonListBean, BaseViewHolder>(R.layout.item_commission_list,list){

    override fun convert(holder: BaseViewHolder, item: CommissonListBean) {
        holder.setText(R.id.tv_name,item.salesman.toString())
    }
}
