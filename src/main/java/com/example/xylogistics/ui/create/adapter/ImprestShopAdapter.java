/*
 * Renders VisitShopBean.DataBean entries as read-only shop rows with name, contact name, phone, an
 * address line and a rounded image. getView reuses rows through the tag-held holder and rebinds
 * text from the bean at that position. It also reapplies text and layout sizes on every bind. The
 * level label is always hidden, and the rows carry no click listeners of their own.
 */
package com.example.xylogistics.ui.create.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.ui.create.bean.VisitShopBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

/**
 * 门店列表
 */
public class ImprestShopAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference. getCount calls size() directly, so the list must be non-null.
     */
    private List<VisitShopBean.DataBean> list;
    private int orderType;
    public void setOrderType(int t){
        this.orderType = t ;
    }


    public ImprestShopAdapter(Context context, List<VisitShopBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CabinViewHolder holder;
        // A recycled row brings its holder in the tag. Every text field is still set below because
        // the row may have shown another shop.
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_item, null);
            holder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            holder.shop_xm = (TextView) convertView.findViewById(R.id.shop_xm);
            holder.shop_dz = (TextView) convertView.findViewById(R.id.shop_dz);
            holder.iv_shop = (ImageView) convertView.findViewById(R.id.iv_shop);
            holder.shop_tel = (TextView) convertView.findViewById(R.id.shop_tel);
            holder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
            holder.ll_container = (LinearLayout) convertView.findViewById(R.id.ll_container);
            holder.view_last_line = convertView.findViewById(R.id.view_last_line);
            holder.tv_level =(TextView)convertView.findViewById(R.id.tv_level);
            convertView.setTag(holder);
        }

        VisitShopBean.DataBean shopBean = list.get(position);
        holder.shop_name.setText(shopBean.getName());
        holder.shop_xm.setText(shopBean.getContactName());
        holder.shop_tel.setText(shopBean.getContactTel());
        // The address is prefixed with the label 地址:, so address X shows as 地址:X.
        holder.shop_dz.setText("地址:" + shopBean.getAddress());

        // Hidden on every bind, so a recycled row never shows the level label.
        holder.tv_level.setVisibility(View.GONE);


        // Sizes are reapplied on each bind: the name is 12, and the contact, phone and address are
        // 10.
        ViewCalculateUtil.setTextSize(holder.shop_name, 12);
        ViewCalculateUtil.setTextSize(holder.shop_xm, 10);
        ViewCalculateUtil.setTextSize(holder.shop_tel, 10);
        ViewCalculateUtil.setTextSize(holder.shop_dz, 10);

        // The image is 40 by 40, the container full width by 82, and the inner content block full
        // width by 58.
        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_shop, 40, 40, 0, 0,
                12, 12, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_container, LinearLayout.LayoutParams.MATCH_PARENT, 82, 0, 0,
                0, 0, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_content, LinearLayout.LayoutParams.MATCH_PARENT, 58, 0, 0,
                0, 0, false);
        String url = shopBean.getImg();
        // A null or empty image URL becomes the fixed string "http", so loadImageRound always
        // receives a non-empty value along with the default picture resource.
        if(TextUtils.isEmpty(url)){
            url = "http";
        }
        GlideUtils.loadImageRound(context, url,R.drawable.icon_defalut_picture, holder.iv_shop);

        return convertView;
    }

    /**
     * Caches the row's child views, stored as the inflated view's tag and read back on recycling.
     */
    static class CabinViewHolder {
        TextView shop_name, shop_xm, shop_dz;
        TextView shop_tel;
        View view_last_line;
        ImageView iv_shop;
        LinearLayout ll_container;
        LinearLayout ll_content;
        TextView tv_level;
    }


}
