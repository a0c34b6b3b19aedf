/*
 * Binds product attribute categories into rows of the project's generic BaseAdapter, passing the
 * context, data and type straight to it. For each item, convert writes the category's name into
 * the tv_brand_name text view.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;

import java.util.List;

public class CatagoryAdapter extends BaseAdapter<ProductAttributeBean.CategoryBean> {
    public CatagoryAdapter(Context context, List<ProductAttributeBean.CategoryBean> datas, int type) {
        super(context, datas, type);
    }

    @Override
    protected void convert(Context context, BaseViewHolder viewHolder, ProductAttributeBean.CategoryBean itemData, int position) {

        TextView tv_brand_name = viewHolder.getView(R.id.tv_brand_name);
        tv_brand_name.setText(itemData.getName());
    }


}
