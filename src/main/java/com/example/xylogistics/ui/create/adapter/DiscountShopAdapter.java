/*
 * Shows ShopListBean.ResultBean entries as selectable shop rows with name, contact and phone, a
 * rounded image and a select or unselect icon. getView reuses rows through a tag-held holder and
 * rebinds every field from the bean at that position. Tapping the row container flips the bean's
 * select flag, reports the position to the optional listener, then calls notifyDataSetChanged so
 * icons are redrawn from the beans. Those beans are shared with the list handed to the
 * constructor.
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
import com.example.xylogistics.ui.create.bean.ShopListBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

/**
 * 可选门店列表
 *
 */
public class DiscountShopAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference. getCount calls size() on it directly, so it must be non-null.
     */
    private List<ShopListBean.ResultBean> list;

    public DiscountShopAdapter(Context context, List<ShopListBean.ResultBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        return  list.size() ;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        DiscountShopAdapter.CabinViewHolder holder;
        // Recycled rows carry their holder as tag. Fields are rebound below because the row may
        // have shown another shop.
        if (convertView != null) {
            holder = (DiscountShopAdapter.CabinViewHolder) convertView.getTag();
        } else {
            holder = new DiscountShopAdapter.CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.discount_shop_item, null);
            holder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            holder.shop_xm = (TextView) convertView.findViewById(R.id.shop_xm);
            holder.iv_shop = (ImageView) convertView.findViewById(R.id.iv_shop);
            holder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
            holder.ll_container = (LinearLayout) convertView.findViewById(R.id.ll_container);
            holder.view_last_line = convertView.findViewById(R.id.view_last_line);
            holder.ll_select = (LinearLayout) convertView.findViewById(R.id.ll_select);
            holder.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            convertView.setTag(holder);
        }

        final ShopListBean.ResultBean shopBean = list.get(position);
        holder.shop_name.setText(shopBean.getShopName());
        // The second line joins contact and phone with a slash; for example, contact C and phone
        // 555 give C/555.
        holder.shop_xm.setText(shopBean.getShopContact() + "/" + shopBean.getShopTel());
        ViewCalculateUtil.setTextSize(holder.shop_name, 14);
        ViewCalculateUtil.setTextSize(holder.shop_xm, 14);

        // Sizes are reapplied on every bind: the image is 48 by 48, and both the container and the
        // content blocks are full width by 72.
        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_shop, 48, 48, 0, 0,
                12, 12, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_container, LinearLayout.LayoutParams.MATCH_PARENT, 72, 0, 0,
                0, 0, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_content, LinearLayout.LayoutParams.MATCH_PARENT, 72, 0, 0,
                0, 0, false);

        String url = shopBean.getShopImage();
        // A null or empty image URL becomes the fixed string "http", so loadImageRound always gets
        // a non-empty value with the default picture resource.
        if(TextUtils.isEmpty(url)){
            url = "http";
        }
        GlideUtils.loadImageRound(context, url,R.drawable.icon_defalut_picture, holder.iv_shop);

        // Both branches set the icon so a recycled row never keeps another shop's selection state.
        if(shopBean.isSelect()){
            holder.iv_select.setImageResource(R.drawable.icon_item_select);

        }else{
            holder.iv_select.setImageResource(R.drawable.icon_item_unselect);

        }

        // The tap target is ll_container, not ll_select. The listener is recreated per bind, so
        // the captured bean and position match this row. The flag flips before the callback, so
        // the listener sees the new state.
        holder.ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shopBean.setSelect(!shopBean.isSelect());
                if(listener != null){
                    listener.onItemSelect(position);
                }

                notifyDataSetChanged();



            }
        });



        return convertView;
    }

    /**
     * Caches the row's child views as the inflated view's tag for reuse on recycling.
     */
    static class CabinViewHolder {
        TextView shop_name;
        View view_last_line;
        TextView shop_xm;
        LinearLayout  ll_select;
        ImageView iv_select;
        ImageView iv_shop;
        LinearLayout ll_container;
        LinearLayout ll_content;
    }

    /**
     * Receives the tapped row's position after its select flag has already been toggled.
     */
    public interface  OnItemSelectListener{
        void onItemSelect(int position);
    }

    /**
     * Public and nullable; when it is null, taps still toggle and refresh.
     */
    public OnItemSelectListener  listener;

    public void setOnItemSelectListener(OnItemSelectListener listener){
        this.listener = listener;
    }


}
