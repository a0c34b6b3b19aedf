/*
 * Binds order ranking entries to ranking rows and colors the progress bar for the first three
 * positions. Each row shows its orderCount as a share of total, both as a percent label and as the
 * bar's progress. total is a var, so rows bound after it changes use the new value.
 */
package com.example.xylogistics.ui.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.bean.OrderRankingBean
import com.example.xylogistics.util.MathUtils
import com.google.android.material.progressindicator.LinearProgressIndicator

class OrderRankAdapter(list: MutableList<OrderRankingBean.Data>,var total:Double) :
    BaseQuickAdapter<OrderRankingBean.Data, BaseViewHolder>(R.layout.item_home_rank, list) {

    override fun convert(holder: BaseViewHolder, item: OrderRankingBean.Data) {
        val progress: LinearProgressIndicator = holder.getView(R.id.progress)
        when (holder.adapterPosition) {
            0 -> {
                progress.setIndicatorColor(ContextCompat.getColor(context, R.color.color_1990FF))
            }
            1 -> {
                progress.setIndicatorColor(ContextCompat.getColor(context, R.color.color_16c2c1))
            }
            2 -> {
                progress.setIndicatorColor(ContextCompat.getColor(context, R.color.color_fade2c))
            }
        }
        // orderCount must be non-null and numeric. For example, 30 orders out of a total of 120
        // give 30.0/120*100, which builds the string "25.0".
        val stringToDouble2 = MathUtils.stringToDouble2((item.orderCount!!.toDouble()/total*100).toString())

        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_progress, stringToDouble2.toString() + "%")
            .setText(R.id.tv_count, item.orderCount + " 单")

        progress.progress = stringToDouble2.toInt()
    }
}
