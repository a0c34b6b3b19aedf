/*
 * Binds each shop in a discount's shop list to a row with its rounded image, its name and a
 * contact line joined with a slash. For example, a contact named A with phone 123 appears as
 * A/123. The rows have no click handling.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.DiscountShopBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.List;

public class DiscountShopDetailAdapter extends BaseAdapter<DiscountShopBean> {

    public DiscountShopDetailAdapter(Context context, List<DiscountShopBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final DiscountShopBean infoBean, final int position) {
        //网络图片加载
        GlideUtils.loadImageRound(mContext, infoBean.getShopImg(), R.drawable.icon_defalut_picture,((ImageView) holder.getView(R.id.iv_store)));

        holder.setText(R.id.tv_shop_name, infoBean.getShopName());
        holder.setText(R.id.tv_name_phone, infoBean.getContactName() + "/" + infoBean.getContactTel());
    }
}
