/*
 * Binds one row of a retail product sales detail report, writing the name, quantity and money
 * amount of each item straight from its bean.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.RetailProductSaleInfoBean;

import java.util.List;

public class RetailDetailReportAdapter extends BaseAdapter<RetailProductSaleInfoBean.DataBean> {
    public RetailDetailReportAdapter(Context mContext, List<RetailProductSaleInfoBean.DataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    /**
     * Holds no state and registers no listeners; each bind only overwrites the three text views.
     */
    @Override
    protected void convert(Context context, BaseViewHolder holder, RetailProductSaleInfoBean.DataBean bean, int position) {
        holder.setText(R.id.tv_name,bean.getName());
        holder.setText(R.id.tv_qty,bean.getQty());
        holder.setText(R.id.tv_amountTotal,bean.getMoney());
    }
}
