/*
 * Renders discount campaigns with their name, a status badge, customer and product counts, start
 * and end date and time, and four totals. The campaign state sets the badge text, the badge
 * background and the colours of the four totals together. Dates arrive joined by hyphens and are
 * shown joined by slashes. As in the other list adapters, tapping the name opens a popup with the
 * full name.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.ui.use.bean.DiscountInfoBean;

import java.util.List;

public class DiscountAdapter extends BaseAdapter<DiscountInfoBean> {

    public DiscountAdapter(Context context, List<DiscountInfoBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final DiscountInfoBean infoBean, final int position) {
        holder.setText(R.id.tv_product_name, infoBean.getName());

        // The view stays unclickable from the tap until 200 ms after the popup is dismissed, so
        // only one popup opens per tap and the dismissing tap cannot reopen it.
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getView(R.id.tv_product_name).setClickable(false);
                TipToastPopupWindowDialog toastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, infoBean.getName());
                toastPopupWindowDialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                toastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.getView(R.id.tv_product_name).setClickable(true);
                            }
                        }, 200);
                    }
                });
            }
        });

        // Only states 1, 2 and 3 are handled; 1 and 3 paint all four totals grey, while 2 gives
        // each total its own colour; any other value sets neither the badge nor the colours here.
        switch (infoBean.getState()){
            case 1:
                holder.setText(R.id.tv_status, "待开始");
                holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_round_discount_left_30_1);
                holder.setTextColor(R.id.tv_order_num, Color.parseColor("#545454"));
                holder.setTextColor(R.id.tv_moneys, Color.parseColor("#545454"));
                holder.setTextColor(R.id.tv_users, Color.parseColor("#545454"));
                holder.setTextColor(R.id.tv_products, Color.parseColor("#545454"));
                break;
            case 2:
                holder.setText(R.id.tv_status, "进行中");
                holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_round_discount_left_30_2);
                holder.setTextColor(R.id.tv_order_num, Color.parseColor("#1677FF"));
                holder.setTextColor(R.id.tv_moneys, Color.parseColor("#32C5FF"));
                holder.setTextColor(R.id.tv_users, Color.parseColor("#E02020"));
                holder.setTextColor(R.id.tv_products, Color.parseColor("#6DD400"));
                break;
            case 3:
                holder.setText(R.id.tv_status, "已结束");
                holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_round_discount_left_30_3);
                holder.setTextColor(R.id.tv_order_num, Color.parseColor("#545454"));
                holder.setTextColor(R.id.tv_moneys, Color.parseColor("#545454"));
                holder.setTextColor(R.id.tv_users, Color.parseColor("#545454"));
                holder.setTextColor(R.id.tv_products, Color.parseColor("#545454"));
                break;
        }

        // The counts are appended after fixed labels exactly as the bean returns them.
        holder.setText(R.id.tv_client_activity, "活动客户：" + infoBean.getShopNum());
        holder.setText(R.id.tv_product_activity, "活动商品：" + infoBean.getProductNum());
        if (!TextUtils.isEmpty(infoBean.getStartDate())) {
            // The date is split on hyphens and its first three pieces are joined with slashes, so
            // a value of the form a-b-c shows as a/b/c; the value needs at least three pieces.
            String[] date = infoBean.getStartDate().split("-");
            holder.setText(R.id.tv_start_date, "开始日期：" + date[0] + "/" + date[1] + "/" + date[2]);
        }else {
            holder.setText(R.id.tv_start_date, "开始日期：" );
        }
        holder.setText(R.id.tv_start_time, "开始时间："+ infoBean.getStartTime());
        if (!TextUtils.isEmpty(infoBean.getEndDate())) {
            String[] date = infoBean.getEndDate().split("-");
            holder.setText(R.id.tv_end_date, "结束日期：" + date[0] + "/" + date[1] + "/" + date[2]);
        }else {
            holder.setText(R.id.tv_end_date, "结束日期：" );
        }
        holder.setText(R.id.tv_end_time, "结束时间："+ infoBean.getEndTime());
        // The switch above only colours these totals, so setting their text afterwards does not
        // clash with it; appending an empty string turns each value into text whatever its type.
        holder.setText(R.id.tv_order_num, infoBean.getOrders() + "");
        holder.setText(R.id.tv_moneys, infoBean.getMoneys() + "");
        holder.setText(R.id.tv_users, infoBean.getUsers() + "");
        holder.setText(R.id.tv_products, infoBean.getProducts() + "");
    }
}
