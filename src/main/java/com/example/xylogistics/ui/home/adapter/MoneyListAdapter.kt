/*
 * Binds each receivable entry to a ranking row. The first three positions get their own progress
 * bar colors. Each row shows the entry's share of totalMoney, both as a percent label and as the
 * bar's progress. totalMoney is a var, so rows bound after a caller changes it use the new total.
 */
package com.example.xylogistics.ui.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.ui.home.bean.MoneyListBean
import com.example.xylogistics.util.MathUtils
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * 描述：待回款列表
 */
class MoneyListAdapter(list: MutableList<MoneyListBean>, var totalMoney: Double) :
    BaseQuickAdapter<MoneyListBean, BaseViewHolder>(R.layout.item_home_rank, list) {

    override fun convert(holder: BaseViewHolder, item: MoneyListBean) {
        val progress: LinearProgressIndicator = holder.getView(R.id.progress)
        when (holder.adapterPosition) {
            0 -> {
                progress.setIndicatorColor(ContextCompat.getColor(context, R.color.color_ff4d4f))
            }
            1 -> {
                progress.setIndicatorColor(ContextCompat.getColor(context, R.color.color_fa8b16))
            }
            2 -> {
                progress.setIndicatorColor(ContextCompat.getColor(context, R.color.color_53c31b))
            }
        }
        // needMoney must be non-null and numeric, or this throws. For example, 250 out of a total
        // of 1000 builds the string "25.0" before MathUtils turns it into the shown figure.
        val stringToDouble2 = MathUtils.stringToDouble2((item.needMoney!!.toDouble()/totalMoney*100).toString())

        holder.setText(R.id.tv_name, item.contactName)
            .setText(R.id.tv_progress, stringToDouble2.toString() + "%")
            .setText(R.id.tv_count, "¥" + item.needMoney)

        // The bar uses the same figure as the label, converted with toInt.
        progress.progress = stringToDouble2.toInt()
    }
}
