/*
 * Binds shop records to list rows showing the name, contact, phone, address, a customer level
 * label and a rounded image. getView reuses rows through a tagged CabinViewHolder, refills the
 * text, and decides from orderType whether to show the level label. It then reapplies sizes
 * through ViewCalculateUtil and loads the image through GlideUtils. setOrderType affects only rows
 * bound after it is called.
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

public class ShopAdapter extends android.widget.BaseAdapter {
    private Context context;
    private List<ShopListBean.ResultBean> list;
    /**
     * Defaults to 0, which shows the level label; 1 and 2 hide it.
     */
    private int orderType;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public ShopAdapter(Context context, List<ShopListBean.ResultBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null; it is stored as given and never replaced.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CabinViewHolder holder;
        // A non-null convertView already carries its holder as its tag; only new rows inflate
        // shop_item and look up views.
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_item, null);
            holder.shop_name = convertView.findViewById(R.id.shop_name);
            holder.shop_xm = convertView.findViewById(R.id.shop_xm);
            holder.shop_dz = convertView.findViewById(R.id.shop_dz);
            holder.iv_shop = convertView.findViewById(R.id.iv_shop);
            holder.shop_tel = convertView.findViewById(R.id.shop_tel);
            holder.ll_content = convertView.findViewById(R.id.ll_content);
            holder.ll_container = convertView.findViewById(R.id.ll_container);
            holder.view_last_line = convertView.findViewById(R.id.view_last_line);
            holder.tv_level = convertView.findViewById(R.id.tv_level);
            convertView.setTag(holder);
        }
        ShopListBean.ResultBean resultBean = list.get(position);

        holder.shop_name.setText(resultBean.getShopName());
        holder.shop_xm.setText(resultBean.getShopContact());
        holder.shop_tel.setText(resultBean.getShopTel());
        // 地址 means "Address", so the text reads as that label followed by getShopAddress.
        holder.shop_dz.setText("地址:" + resultBean.getShopAddress());

        // The level label is GONE for order types 1 and 2. For any other type it is made visible
        // again, which a recycled row that was hidden needs.
        if (orderType == 1 || orderType == 2) {
            holder.tv_level.setVisibility(View.GONE);
        } else {
            holder.tv_level.setVisibility(View.VISIBLE);
            int shopLevel = resultBean.getShopLevel();
            // Levels 1 to 4 map to retail, ordinary, large and important customer. Any other level
            // leaves the text as the row already had it.
            if (shopLevel == 1) {
                holder.tv_level.setText("零售客户");
            } else if (shopLevel == 2) {
                holder.tv_level.setText("普通客户");
            } else if (shopLevel == 3) {
                holder.tv_level.setText("大客户");
            } else if (shopLevel == 4) {
                holder.tv_level.setText("重要客户");
            }
        }

        // Text sizes and layout params are reapplied on each bind, to new and recycled rows alike.
        ViewCalculateUtil.setTextSize(holder.shop_name, 12);
        ViewCalculateUtil.setTextSize(holder.shop_xm, 10);
        ViewCalculateUtil.setTextSize(holder.shop_tel, 10);
        ViewCalculateUtil.setTextSize(holder.shop_dz,10);

        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_shop, 40, 40, 0, 0, 12, 12, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_container, ViewGroup.LayoutParams.MATCH_PARENT, 82, 0, 0, 0, 0, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_content, ViewGroup.LayoutParams.MATCH_PARENT, 58, 0, 0, 0, 0, false);


        String shopImage = resultBean.getShopImage();
        // A null or empty image path becomes the string "http", so loadImageRound always gets a
        // non-empty value with icon_defalut_picture.
        if (TextUtils.isEmpty(shopImage)) {
            shopImage = "http";
        }

        GlideUtils.loadImageRound(context, shopImage, R.drawable.icon_defalut_picture, holder.iv_shop);
        return convertView;
    }

    /**
     * Caches one row's child views so a recycled row is rebound without findViewById.
     */
    static class CabinViewHolder {
        TextView shop_name;
        TextView shop_xm;
        TextView shop_dz;
        ImageView iv_shop;
        TextView shop_tel;
        LinearLayout ll_content;
        LinearLayout ll_container;
        View view_last_line;
        TextView tv_level;
    }
}
