/*
 * Binds monthly achievement entries to visit rows, showing each name and its clean value after a
 * yuan sign. The first three positions get colored circle backgrounds.
 */
package com.example.xylogistics.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.ui.use.bean.AchiveListBean

class MonthVisitAdapter(list: MutableList<AchiveListBean.AchiveBean>) :
    BaseQuickAdapter<AchiveListBean.AchiveBean, BaseViewHolder>(R.layout.item_home_visit, list) {

    override fun convert(holder: BaseViewHolder, item: AchiveListBean.AchiveBean) {
        val cicleView = holder.getView<View>(R.id.cicle)
        // Rows past index 2 get no dot, as the layout gives the view none.
        when (holder.adapterPosition) {
            0 -> {
                cicleView.setBackgroundResource(R.drawable.bg_cicle_ff4d4f)
            }
            1 -> {
                cicleView.setBackgroundResource(R.drawable.bg_cicle_faad14)
            }
            2 -> {
                cicleView.setBackgroundResource(R.drawable.bg_cicle_53c31b)
            }
            else -> {
                // Clearing the background matters because holders are recycled. Without it, a view
                // that showed a top-three dot would keep it when rebound at a lower position.
                cicleView.background = null
            }
        }

        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_count, "¥" + item.clean)
    }
}
