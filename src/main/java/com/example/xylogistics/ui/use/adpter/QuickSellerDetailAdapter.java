package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.QuickSellerBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickSellerDetailAdapter extends BaseAdapter<QuickSellerBean.DataBean> {
    private String sort = "0";

    public QuickSellerDetailAdapter(Context mContext, List<QuickSellerBean.DataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Fills each text view on every bind, so recycled rows show only the current shop's values.
     */
    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final QuickSellerBean.DataBean bean, int position) {
        ((TextView) holder.getView(R.id.tv_orderName)).setText(bean.getShopName());
        holder.setText(R.id.tv_orderNum, "单量：" + bean.getOrderNum());
        holder.setText(R.id.tv_priceSubtotal, "总额：" + bean.getPriceSubtotal());
        holder.setText(R.id.tv_qty, "销量：" + bean.getQty());
        // The view with id tv_quant shows profit in this layout, not stock as in
        // QuickSellerAdapter.
        holder.setText(R.id.tv_quant,"利润："+bean.getProfits());
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same getImg URL feeds both the thumbnail and the large view; an empty or
                // null URL only shows a toast.
                if (!TextUtils.isEmpty(bean.getImg())) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(bean.getImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getImg(), urls);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }


            }
        });
        // Loads a rounded thumbnail with mdzwt as the placeholder image.
        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.mdzwt, (ImageView) holder.getView(R.id.iv_store));

    }
}
