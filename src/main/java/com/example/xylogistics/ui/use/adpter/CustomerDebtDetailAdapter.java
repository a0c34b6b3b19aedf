/*
 * Shows each order in a customer's debt detail list with receivable, received and outstanding
 * amounts, the order taker and the order date, plus a selection toggle per row. The selected flag
 * is stored on each bean, so it survives row recycling and can be read back from the data list. An
 * optional OnSelectListener, set through setOnSelectListener, is told about toggles and row taps.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.CustomerDebtDetailBean;

import java.util.List;

public class CustomerDebtDetailAdapter extends BaseAdapter<CustomerDebtDetailBean.DataBean> {

    /**
     * Null until setOnSelectListener is called; both click handlers check it, so rows still toggle
     * without a listener.
     */
    OnSelectListener listener;

    public CustomerDebtDetailAdapter(Context context, List<CustomerDebtDetailBean.DataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, final CustomerDebtDetailBean.DataBean bean, final int position) {

        ((TextView)holder.getView(R.id.tv_orderName)).setText(bean.getOrderName() + "");

        holder.setText(R.id.tv_totalMoney, "应收款：" + bean.getTotalMoney());
        holder.setText(R.id.tv_payMoney, "实收款：" + bean.getPayMoney());
        holder.setText(R.id.tv_needMoney, "欠收款：" + bean.getNeedMoney());
        // A null order-taker name is shown as a dash after the label.
        holder.setText(R.id.tv_userName, (bean.getUserName() == null ? "下单员：" + "-" : "下单员：" + bean.getUserName()));
        holder.setText(R.id.tv_date, "订单日期：" + bean.getCreateDate());

        if (bean.isSelect()){
            holder.setImageResource(R.id.iv_select, R.drawable.icon_item_select);
        }else {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_item_unselect);
        }
        holder.getView(R.id.ll_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the bean first, then redraws this row so the icon follows it,
                // and only then calls the listener, so the listener sees the new state.
                bean.setSelect(!bean.isSelect());
                notifyItemChanged(position);
                if(listener != null){
                    //收款
                    listener.seletcAction();
                }
            }
        });

        holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    //订单
                    listener.itemAction(position);
                }
            }
        });

    }

    public void setOnSelectListener(OnSelectListener listener){
        this.listener = listener;
    }

    /**
     * Host callback: seletcAction fires after every selection toggle, and itemAction receives the
     * bound position when the row body is tapped.
     */
    public interface OnSelectListener{
        void seletcAction();
        void itemAction(int position);
    }

}
