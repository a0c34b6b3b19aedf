/*
 * Lists one row per measurement unit of a product in an application detail, showing the unit name
 * and its quantity.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;

import java.util.List;

/**
 * @Package com.example.xylogistics.ui.use.adpter
 * @ClassName ApplyDetailProductUnitAdapter
 * @Description 预出库申请/入库申请详情 商品计量单位
 */
public class ApplyDetailProductUnitAdapter extends BaseAdapter<WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean> {

    public ApplyDetailProductUnitAdapter(Context context, List<WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean> list, int resId) {
        super(context, list, resId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean bean, int position) {
        holder.setText(R.id.tv_unit_name,bean.getUom());
        // Prefixing an empty string turns the quantity into text before setText, so the call takes
        // the string overload whatever the quantity's type.
        holder.setText(R.id.tv_total_num,""+bean.getQty());
    }
}
