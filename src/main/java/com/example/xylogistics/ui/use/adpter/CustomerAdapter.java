/*
 * Binds one customer row: shop name, contact, phone, a rounded shop picture, a GPS review label,
 * an enabled or disabled badge and a relation marker. Each of the three state-driven views has an
 * else branch, so every bind writes all three for any input value. Tapping the picture opens
 * ShowOriginPicActivity when a shop image exists, and shows a toast otherwise.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.CustomerInfoBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends BaseAdapter<CustomerInfoBean> {

    public CustomerAdapter(Context context, List<CustomerInfoBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, CustomerInfoBean customerInfoBean, int position) {
        ((TextView) holder.getView(R.id.tv_store_name)).setText(customerInfoBean.getShopName());
        holder.setText(R.id.tv_boss_name, customerInfoBean.getShopContact());
        // getGpsState is called again for each comparison. Values 1 to 5 map to 未审核, 已审核, 未校准, 校准中
        // and 已拒绝, each with its own color. Anything else, such as 0 or 6, clears the text and
        // sets the color to #000000.
        if(customerInfoBean.getGpsState() == 1){
            holder.setText(R.id.tv_status, "未审核");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#D50000"));
        }else if(customerInfoBean.getGpsState() == 2){
            holder.setText(R.id.tv_status, "已审核");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#1677FF"));
        }else if(customerInfoBean.getGpsState() == 3){
            holder.setText(R.id.tv_status, "未校准");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#0288D1"));
        }else if(customerInfoBean.getGpsState() == 4){
            holder.setText(R.id.tv_status, "校准中");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#26C6DA"));
        }else if(customerInfoBean.getGpsState() == 5){
            holder.setText(R.id.tv_status, "已拒绝");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#546E7A"));
        }else{
            holder.setText(R.id.tv_status, "");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#000000"));

        }
        // 状态(1-启用 2-停用)
        int status = customerInfoBean.getStatus();
        // Following the comment above, 1 shows the 启用 badge and 2 shows the 停用 badge. Each gets
        // its own background and text color and is made visible again. Any other status, 0
        // included, hides the badge with GONE so it takes no space.
        if (status == 1) {
            holder.setText(R.id.tv_store_status, "启用");
            holder.setBackgroundResource(R.id.tv_store_status, R.drawable.bg_round_blue_20_e4efff);
            holder.getView(R.id.tv_store_status).setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv_store_status, Color.parseColor("#0091FF"));
        } else if(status == 2) {
            holder.setText(R.id.tv_store_status, "停用");
            holder.setBackgroundResource(R.id.tv_store_status, R.drawable.bg_round_orger_20_e4efff);
            holder.getView(R.id.tv_store_status).setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv_store_status, Color.parseColor("#FA6400"));
        }else {
            holder.getView(R.id.tv_store_status).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_phone, customerInfoBean.getShopTel());
        // The listener reads getShopImage at tap time. An empty or null path only shows the long
        // toast, and a present one needs mContext to be an Activity for the cast.
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!android.text.TextUtils.isEmpty(customerInfoBean.getShopImage())) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(customerInfoBean.getShopImage());
                    ShowOriginPicActivity.navigateTo((Activity)mContext, customerInfoBean.getShopImage(), imgList);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        GlideUtils.loadImageRound(mContext, customerInfoBean.getShopImage(), R.drawable.icon_defalut_picture, (ImageView)holder.getView(R.id.iv_store));
        // tv_relation is shown only when getRelateFlag is exactly "1"; null or any other string
        // hides it.
        if ("1".equals(customerInfoBean.getRelateFlag())) {
            holder.getView(R.id.tv_relation).setVisibility(View.VISIBLE);
        } else{
            holder.getView(R.id.tv_relation).setVisibility(View.GONE);
        }
    }
}
