/*
 * Renders each return-to-warehouse record as a card: shop, a colored review status, return and
 * sale order numbers, creation time, a warehouse-type badge and shop image. The status label comes
 * from the state value, and the badge comes from the floor field. Tapping the image opens it in
 * the full-size picture viewer as a one-item list.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.BackStoreListBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：退货入库列表
 */
public class BackToLibraryAdapter extends BaseAdapter<BackStoreListBean.DataBean> {

    public BackToLibraryAdapter(Context context, List<BackStoreListBean.DataBean> orderInfoBeans, int resId) {
        super(context, orderInfoBeans, resId);

    }

    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final BackStoreListBean.DataBean order, int position) {
        holder.setText(R.id.tv_store_name, order.getShop());
        // Only states 1 to 3 are handled. Other values leave the label's text and color as the
        // recycled view last had them.
        switch (order.getState()) {
            case 1://待审核
                holder.setText(R.id.tv_status, "待审核");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#D50000"));
                break;
            case 2://已审核
                holder.setText(R.id.tv_status, "已审核");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#1677FF"));
                break;
            case 3://已拒绝
                holder.setText(R.id.tv_status, "已拒绝");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#455A64"));
                break;
        }
        //回库单编号
        holder.setText(R.id.tv_back_to_library_order, order.getReturnName());
        //订单编号
        holder.setText(R.id.tv_sale_name, order.getSaleOrderName());
        //创建时间
        holder.setText(R.id.tv_createDate, order.getCreateDate());
        //仓库类型：1 为共享仓，其余为商行仓
        if ("1".equals(order.getFloor())) {
            // Both branches set text color, text and background together, so a recycled row never
            // mixes the two badges' looks. Any floor value other than the string 1, including
            // null, falls to the second badge.
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#EE0A24"));
            holder.setText(R.id.tv_warehouse, "共享仓");
            holder.setBackgroundResource(R.id.tv_warehouse,R.drawable.bg_round_pink_1);
        } else {
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#0091FF"));
            holder.setText(R.id.tv_warehouse, "商行仓");
            holder.setBackgroundResource(R.id.tv_warehouse,R.drawable.bg_round_blue_1);
        }
        GlideUtils.loadImageRound(mContext, order.getImg(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));
        // The cast requires the adapter's context to be an Activity. The image link is passed to
        // the viewer as is, both as the shown picture and as the only list entry.
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.add(order.getImg());
                ShowOriginPicActivity.navigateTo((Activity) mContext, order.getImg(), list);
            }
        });
    }


}
