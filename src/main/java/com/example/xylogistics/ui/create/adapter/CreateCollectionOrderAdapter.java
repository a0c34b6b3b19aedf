/*
 * Binds each outstanding DebtOrderBean into a row with its name, creation date and formatted
 * amount due, and passes delete taps to an optional listener along with the row position.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.DebtOrderBean;
import com.example.xylogistics.util.MathUtils;

import java.util.List;

public class CreateCollectionOrderAdapter extends BaseAdapter<DebtOrderBean> {
    public CreateCollectionOrderAdapter(Context mContext, List<DebtOrderBean> mList, int item_layout_id) {
        super(mContext, mList, item_layout_id);
    }


    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final DebtOrderBean bean, final int position) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_date, bean.getCreateDate());
        // needMoney is parsed with Double.parseDouble, so a null value throws NullPointerException
        // and non-numeric text throws NumberFormatException while binding. The parsed value goes
        // to MathUtils.priceDataFormat together with 3.
        holder.setText(R.id.tv_money, MathUtils.priceDataFormat(Double.parseDouble(bean.getNeedMoney()), 3));
        holder.getView(R.id.rl_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editClickListener != null) {
                    editClickListener.deleteProduct(position);
                }
            }
        });
    }


    /**
     * Optional; while it is null, delete taps are ignored.
     */
    private OnItemEditClickListener editClickListener;

    public void setEditClickListener(OnItemEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public interface OnItemEditClickListener {
        void deleteProduct(int position); // 删除商品

    }
}
