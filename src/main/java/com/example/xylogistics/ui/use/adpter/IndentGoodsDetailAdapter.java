/*
 * Binds each product row of an indent order detail to a list item through the shared adapter's
 * convert hook. The caller picks a display mode with setType, which should happen before rows are
 * bound, because convert reads the shared field on every call. Mode 1 shows the product price, and
 * mode 2 shows the demand quantity and the quantity not yet picked up. Every row also shows the
 * product name and a rounded thumbnail, and tapping the thumbnail opens the full picture viewer.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.bean.IndentOrderDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class IndentGoodsDetailAdapter extends BaseAdapter<IndentOrderDetailBean.ProductDataBean> {
    /**
     * Display mode shared by every row. Only 1 (price) and 2 (quantities) are handled. Any other
     * value, including the default 0, leaves both the price and quantity sections at the
     * visibility the layout already had.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public IndentGoodsDetailAdapter(Context mContext, List<IndentOrderDetailBean.ProductDataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, IndentOrderDetailBean.ProductDataBean infoBean, int position) {
        if (type == 1){
            // 商品金额
            holder.getView(R.id.ll_price).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_qty).setVisibility(View.GONE);
            // 商品金额
            holder.setText(R.id.tv_productPrice,"" + infoBean.getProductPrice());
        }else if (type == 2){
            // 商品数量
            holder.getView(R.id.ll_price).setVisibility(View.GONE);
            holder.getView(R.id.ll_qty).setVisibility(View.VISIBLE);

            holder.setText(R.id.tv_totalQty, "" + infoBean.getTotalQty());//需求数量
            holder.setText(R.id.tv_remainQty, "" + infoBean.getRemainQty()); // 未提货数量

        }
        // 商品名称
        holder.setText(R.id.tv_product_name,"" + infoBean.getProductName());

        // 设置图片
        GlideUtils.loadImageRound(mContext, infoBean.getMainImg(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));

        // A fresh listener is set on every bind, so a reused item view always opens the picture of
        // the product it now shows.
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.add(infoBean.getMainImg());
                // The cast requires the adapter to be built with an Activity that extends
                // BaseActivity. The single image is passed both as the picture to show and as a
                // one-item gallery list.
                ShowOriginPicActivity.navigateTo((BaseActivity) mContext, infoBean.getMainImg(), list);
            }
        });
    }
}
