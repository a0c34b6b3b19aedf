/*
 * Builds rows for the shops chosen for a visit, showing each shop's name, address and image. Only
 * deletion is reported back: a tap on the delete control passes the row position to the listener
 * given through setEditClickListener and is ignored while none is set. Tapping the image opens the
 * full-size viewer when the shop has an image URL.
 */
package com.example.xylogistics.ui.create.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.bean.VisitShopBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateVisitShopAdapter extends BaseAdapter<VisitShopBean.DataBean> {

    private OnItemEditClickListener editClickListener;

    public CreateVisitShopAdapter(Context context, List<VisitShopBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, final VisitShopBean.DataBean bean, final int position) {
        holder.setText(R.id.tv_name, bean.getName());

        // An empty image URL is replaced by a fixed non-empty string, and this adapter passes
        // icon_defalut_picture as the placeholder instead of mdzwt.
        String url = bean.getImg();
        if (TextUtils.isEmpty(url)) {
            url = "http";
        }
        GlideUtils.loadImageRound(mContext, url, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_image));

        holder.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getImg())){
                    ArrayList<String> stringArrayList = new ArrayList<>();
                    stringArrayList.add(bean.getImg());
                    // The cast requires the adapter's context to be an Activity.
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getImg(), stringArrayList);
                }
            }
        });
        // position is fixed when the row is bound, so the listener gets the index from the last
        // bind.
        holder.getView(R.id.rl_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != editClickListener) {
                    editClickListener.deleteProduct(position);
                }
            }
        });
        holder.setText(R.id.tv_address,bean.getAddress());
    }

    public void setEditClickListener(OnItemEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public interface OnItemEditClickListener {
        void deleteProduct(int position);
    }
}
