/*
 * Lists the sale orders inside one collection order, showing each name, the amount due and, for
 * state "3", the amount collected. Tapping a name shows its full text in a
 * TipToastPopupWindowDialog anchored below it. The name stays unclickable until 200 ms after that
 * popup closes.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.ui.use.bean.CollectionOrderDetailBean;

import java.util.List;

public class CollectionOrderDetailAdapter extends BaseAdapter<CollectionOrderDetailBean.SaleOrdersBean> {
    /**
     * Read in convert each time a row is bound, so a later setState only affects rows bound after
     * the call.
     */
    private String state;

    public void setState(String state) {
        this.state = state;
    }

    public CollectionOrderDetailAdapter(Context context, List<CollectionOrderDetailBean.SaleOrdersBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, CollectionOrderDetailBean.SaleOrdersBean bean, int position) {
        holder.setText(R.id.tv_product_name, bean.getName());
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning clicks off while the popup is open stops another tap on the same name
                // from opening a second popup on top of it.
                holder.getView(R.id.tv_product_name).setClickable(false);
                TipToastPopupWindowDialog tipDialog = new TipToastPopupWindowDialog(mContext, bean.getName());
                tipDialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                tipDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clickability returns 200 ms after dismissal through the main handler, so
                        // taps on the name within that window after the popup closes are ignored.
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
        // Prepending "" turns the amount into its string form through concatenation.
        holder.setText(R.id.tv_collection, "" + bean.getNeedMoney());
        // Only state "3" reveals ll_collection with the collected amount. Null or any other state
        // hides it, and "3".equals keeps a null state from throwing.
        if ("3".equals(state)) {
            holder.getView(R.id.ll_collection).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_collection2, "" + bean.getCollectionMoney());
        } else {
            holder.getView(R.id.ll_collection).setVisibility(View.GONE);
        }
    }
}
