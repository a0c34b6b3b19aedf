/*
 * Builds rows for the shops in a sales plan, showing name, image and planned money, with the money
 * colored by whether it is above zero. Delete and edit taps go by position to the listener given
 * through setEditClickListener, whose methods are named deleteProduct and editProduct although
 * rows hold shops. Taps are dropped while no listener is set.
 */
package com.example.xylogistics.ui.create.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

public class CreateSalePlanShopAdapter extends BaseAdapter<VisitShopBean.DataBean> {


    private OnItemEditClickListener editClickListener;

    public CreateSalePlanShopAdapter(Context context, List<VisitShopBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, final VisitShopBean.DataBean bean, final int position) {
        holder.setText(R.id.tv_name, bean.getName());

        // An empty image URL is replaced by a fixed non-empty string before it reaches the loader.
        String url = bean.getImg();
        if (TextUtils.isEmpty(url)) {
            url = "http";
        }
        GlideUtils.loadImageRound(mContext, url, R.drawable.mdzwt, (ImageView) holder.getView(R.id.iv_image));

        // Opens the full-size viewer only when getImg is non-empty; mContext must be an Activity
        // for the cast.
        holder.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getImg())) {
                    ArrayList<String> stringArrayList = new ArrayList<>();
                    stringArrayList.add(bean.getImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getImg(), stringArrayList);
                }
            }
        });
        // The position is captured when the row is bound and passed unchanged on each tap.
        holder.getView(R.id.rl_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != editClickListener) {
                    editClickListener.deleteProduct(position);
                }
            }
        });
        holder.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != editClickListener) {
                    editClickListener.editProduct(position);
                }
            }
        });
        // Both branches set a color, so a reused row never keeps the color of the shop it showed
        // before.
        if(bean.getPlanMoney()>0){
            holder.setTextColor(R.id.tv_money, Color.parseColor("#2A9D8F"));

        }else {
            holder.setTextColor(R.id.tv_money, Color.parseColor("#E02020"));
        }
        // Concatenating with the empty string turns the number into its default string form.
        holder.setText(R.id.tv_money, "" + bean.getPlanMoney());
    }

    public void setEditClickListener(OnItemEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public interface OnItemEditClickListener {
        void deleteProduct(int position);

        void editProduct(int position);
    }


}
