/*
 * Binds a list of shop records to list rows, each showing the shop name, contact, phone and a
 * rounded image. getView inflates inder_shop_item only for new rows and caches the child views in
 * a CabinViewHolder stored as the row's tag. On every call it refills the text, reapplies sizes
 * through ViewCalculateUtil and loads the image through GlideUtils. The list is held by reference,
 * so the adapter always reads the caller's current contents.
 */
package com.example.xylogistics.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.ui.create.bean.ShopListBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class InderShopAdapter extends android.widget.BaseAdapter {
    private Context context;
    private List<ShopListBean.ResultBean> list;

    /**
     * The list is stored as given, not copied, and must be non-null because getCount calls size on
     * it directly.
     */
    public InderShopAdapter(Context context, List<ShopListBean.ResultBean> list) {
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
        // Row ids are just positions, so an item's id changes whenever items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CabinViewHolder holder;
        // A non-null convertView is a row inflated here earlier, so its tag already holds the
        // holder; only new rows pay for inflation and the findViewById lookups.
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.inder_shop_item, null);
            holder.shop_name = convertView.findViewById(R.id.shop_name);
            holder.shop_xm = convertView.findViewById(R.id.shop_xm);

            holder.iv_shop = convertView.findViewById(R.id.iv_shop);
            holder.shop_tel = convertView.findViewById(R.id.shop_tel);
            holder.ll_content = convertView.findViewById(R.id.ll_content);
            holder.ll_container = convertView.findViewById(R.id.ll_container);
            holder.view_last_line = convertView.findViewById(R.id.view_last_line);
            convertView.setTag(holder);
        }
        // Every text field is set on each call, because a recycled row still shows the previous
        // item's values.
        ShopListBean.ResultBean resultBean = list.get(position);

        holder.shop_name.setText(resultBean.getShopName());
        holder.shop_xm.setText(resultBean.getShopContact());
        holder.shop_tel.setText(resultBean.getShopTel());

        // Text sizes and layout params are applied on every bind, to new and recycled rows alike.
        ViewCalculateUtil.setTextSize(holder.shop_name, 12);
        ViewCalculateUtil.setTextSize(holder.shop_xm, 12);
        ViewCalculateUtil.setTextSize(holder.shop_tel, 12);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_shop, 40, 40, 0, 0, 12, 12, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_content, ViewGroup.LayoutParams.MATCH_PARENT, 56, 0, 0, 0, 0, false);


        String shopImage = resultBean.getShopImage();
        // A null or empty image path is replaced with the string "http", so loadImageRound always
        // receives a non-empty value, together with icon_defalut_picture.
        if (TextUtils.isEmpty(shopImage)) {
            shopImage = "http";
        }

        GlideUtils.loadImageRound(context, shopImage, R.drawable.icon_defalut_picture, holder.iv_shop);
        return convertView;
    }

    /**
     * Holds one row's child views so repeated binds of the same row skip findViewById.
     */
    static class CabinViewHolder {
        TextView shop_name;
        TextView shop_xm;
        ImageView iv_shop;
        TextView shop_tel;
        LinearLayout ll_content;
        LinearLayout ll_container;
        View view_last_line;
    }
}
