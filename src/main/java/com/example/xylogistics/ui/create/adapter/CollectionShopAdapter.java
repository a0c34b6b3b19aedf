/*
 * Feeds a ListView with store rows, each showing the store name, contact name, the getNeedMoney
 * amount and a rounded picture. getView inflates collection_shop_item only when no recycled view
 * is offered and keeps the child views in a holder stored as the view's tag. Text, sizes and the
 * image are then bound again on every call.
 */
package com.example.xylogistics.ui.create.adapter;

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
import com.example.xylogistics.ui.create.bean.CollectionStoreBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class CollectionShopAdapter extends BaseAdapter {
    private Context context;
    private List<CollectionStoreBean> list;

    public CollectionShopAdapter(Context context, List<CollectionStoreBean> list) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CabinViewHolder holder;
        // Child lookups happen once per inflated view; a recycled row reuses its tagged holder, so
        // every field below must be set on each call.
        if ((convertView == null)) {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.collection_shop_item, null);
            holder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            holder.shop_xm = (TextView) convertView.findViewById(R.id.shop_xm);
            holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.iv_shop = (ImageView) convertView.findViewById(R.id.iv_shop);
            holder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
            holder.view_last_line = convertView.findViewById(R.id.view_last_line);
            convertView.setTag(holder);//绑定ViewHolder对象
        } else {
            holder = (CabinViewHolder) convertView.getTag();//取出ViewHolder对象
        }
        final CollectionStoreBean collectionShop = list.get(position);
        holder.shop_name.setText(collectionShop.getName());
        holder.shop_xm.setText(collectionShop.getContactName());
        holder.tv_amount.setText(collectionShop.getNeedMoney());
        // Text sizes and layout params are applied through ViewCalculateUtil on every bind, not
        // only at inflation, so new and recycled rows get the same sizing.
        ViewCalculateUtil.setTextSize(holder.shop_name, 12);
        ViewCalculateUtil.setTextSize(holder.shop_xm, 10);
        ViewCalculateUtil.setTextSize(holder.tv_amount, 10);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_shop, 40, 40, 0, 0, 12, 12, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_content, LinearLayout.LayoutParams.MATCH_PARENT, 56, 0, 0, 0, 0, false);

        String img = collectionShop.getImg();
        // An empty or null image path is replaced by the literal "http", so the loader always
        // receives a non-empty string along with the icon_defalut_picture resource.
        if (TextUtils.isEmpty(img)){
            img = "http";
        }
        GlideUtils.loadImageRound(context, img, R.drawable.icon_defalut_picture, holder.iv_shop);
        return convertView;
    }

    /**
     * Holds the child views found at inflation, so getView does not repeat findViewById on
     * recycled rows.
     */
    static class CabinViewHolder {
        TextView shop_name;
        TextView shop_xm;
        TextView tv_amount;
        ImageView iv_shop;
        LinearLayout ll_content;
        View view_last_line;
    }
}
