/*
 * Binds tiered commission steps. The start, end and rate are shown as plain decimals with trailing
 * zeros removed, and each bound is marked as included or excluded.
 */
package com.example.xylogistics.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.ui.mine.bean.CommissonCostBean
import java.math.BigDecimal

class CommissonCostStepAdapter(list : MutableList<CommissonCostBean.StepBean>) :
    BaseQuickAdapter<CommissonCostBean.StepBean, BaseViewHolder>(R.layout.item_commission_cost_step,list){

    override fun convert(holder: BaseViewHolder, item: CommissonCostBean.StepBean) {
        // A symbol of "1" marks the bound as included (包含), and any other value marks it as
        // excluded. For example, a start of 10.50 with symbol "1" shows as 开始:10.5(包含).
        holder.setText(R.id.tv_start,"开始:${BigDecimal(item.startValue).stripTrailingZeros().toPlainString()}"+if ("1" == item.startSymbol){"(包含)"}else{"(不包含)"})

        holder.setText(R.id.tv_end,"结束:${BigDecimal(item.endValue).stripTrailingZeros().toPlainString()}"+if ("1" == item.endSymbol){"(包含)"}else{"(不包含)"})

        holder.setText(R.id.tv_cost,"费率:${BigDecimal(item.cost).stripTrailingZeros().toPlainString()}")
    }

}
