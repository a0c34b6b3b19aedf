/*
 * Binds visit routes to rows showing the user's name and image, the route name and its shop count.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.create.bean.VisitLineListBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.List;

/**
 * 路线适配器
 */
public class VisitLineAdapter extends BaseAdapter<VisitLineListBean.DataBean> {

    public VisitLineAdapter(Context context, List<VisitLineListBean.DataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, VisitLineListBean.DataBean infoBean, int position) {
        holder.setText(R.id.tv_name, infoBean.getUserName());
        holder.setText(R.id.tv_store_name, infoBean.getName());
        // Appending "" turns the shop count into text for setText.
        holder.setText(R.id.tv_client_num, infoBean.getShopNum() + "");
        // This list loads the user image without rounding.
        GlideUtils.loadImageNoRound(mContext, infoBean.getUserImage(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_pic));
    }
}
