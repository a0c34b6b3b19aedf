/*
 * Binds a list of ProductBean items into selectable rows showing each product's name, price line,
 * rounded thumbnail and a select or unselect icon. getView reuses inflated rows through a tag-held
 * holder, then rebinds text, image and icon from the bean at that position. Tapping a row flips
 * that bean's select flag in place, tells the optional OnItemSelectListener the position, then
 * calls notifyDataSetChanged so every visible icon is redrawn from the beans. The selection state
 * therefore lives in the beans of the list given to the constructor, which this adapter keeps by
 * reference.
 */
package com.example.xylogistics.ui.create.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商品 SPU 列表
 *
 */
public class DiscountProductListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored by reference, so selection toggles made here write straight into the caller's beans.
     */
    private List<ProductBean> list;

    public DiscountProductListAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    private String type = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return  list == null  ? 0 : list.size();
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
        DiscountProductListAdapter.CabinViewHolder holder;
        // A recycled row already carries its holder in its tag, so the view lookups run only once
        // per inflated row. Every field below must still be rebound because the row may have shown
        // another product.
        if (convertView != null) {
            holder = (DiscountProductListAdapter.CabinViewHolder) convertView.getTag();
        } else {
            holder = new DiscountProductListAdapter.CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.discount_spu_item, null);
            holder.spu_name = (TextView) convertView.findViewById(R.id.spu_name);
            holder.iv_spu = (ImageView) convertView.findViewById(R.id.iv_spu);
            holder.ll_spu = (LinearLayout) convertView.findViewById(R.id.ll_spu);
            holder.ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
            holder.ll_product_detail = (LinearLayout) convertView.findViewById(R.id.ll_product_detail);
            holder.tv_return_price = (TextView) convertView.findViewById(R.id.tv_return_price);
            holder.ll_select = (LinearLayout) convertView.findViewById(R.id.ll_select);
            holder.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            holder.view_last_line = convertView.findViewById(R.id.view_last_line);
            convertView.setTag(holder);
        }

        final ProductBean productBean = list.get(position);
        holder.spu_name.setText(productBean.getProductName());



        holder.tv_return_price.setVisibility(View.VISIBLE);
        // The price line is the rmb string resource, then the price, then 元/ and the unit. For
        // example, price 12.5 and unit 箱 give that resource followed by 12.5元/箱.
        holder.tv_return_price.setText(context.getResources().getString(R.string.rmb)  + productBean.getProductPrice()
                + "元/" + productBean.getProductUom());

        String url = productBean.getProductImage();
        // A null or empty image URL is replaced by the fixed string "http", so loadImageRound
        // always receives a non-empty value along with the default picture resource.
        if(TextUtils.isEmpty(url)){
            url = "http";
        }


        // Both branches set the icon because a recycled row may still show the previous product's
        // state.
        if(productBean.isSelectProduct()){
            holder.iv_select.setImageResource(R.drawable.icon_item_select);

        }else{
            holder.iv_select.setImageResource(R.drawable.icon_item_unselect);

        }

        // A new listener is attached on each bind, so the captured bean and position match the
        // row's current item. The flag flips before the callback, so the listener sees the new
        // state. notifyDataSetChanged then redraws the icon through getView.
        holder.ll_spu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                productBean.setSelectProduct(!productBean.isSelectProduct());
                if(listener != null){
                    listener.onItemSelect(position);
                }
                notifyDataSetChanged();



            }
        });

        GlideUtils.loadImageRound(context, url,R.drawable.icon_defalut_picture, holder.iv_spu);


        // Opens the picture viewer with getMainImg rather than the thumbnail URL, and only when
        // that value is non-empty. Because the context is cast to Activity, the adapter must be
        // built with an Activity context.
        holder.iv_spu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty( productBean.getMainImg())) {
                    ArrayList<String> imUrls = new ArrayList<>();
                    imUrls.add(productBean.getMainImg());
                    ShowOriginPicActivity.navigateTo(((Activity)context), productBean.getMainImg(), imUrls);
                }
            }
        });


        // Sizes are reapplied on every bind through ViewCalculateUtil: the image is set to 48 by
        // 48 and the content block to full width by 72.
        ViewCalculateUtil.setTextSize(holder.spu_name, 14);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_spu, 48, 48, 0, 0,
                12, 12, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_content, LinearLayout.LayoutParams.MATCH_PARENT, 72, 0, 0,
                0, 0, false);



        return convertView;
    }

    /**
     * Caches the row's child views; it is stored as the inflated view's tag and read back when the
     * row is recycled.
     */
    static class CabinViewHolder {
        TextView spu_name;
        ImageView iv_spu;
        LinearLayout ll_spu;
        LinearLayout ll_content;
        LinearLayout ll_product_detail;
        TextView  tv_return_price;
        LinearLayout ll_select;
        ImageView iv_select;
        View view_last_line;
    }

    /**
     * Called after a row tap has already toggled the bean's selection, with that row's position.
     */
    public interface  OnItemSelectListener{
        void onItemSelect(int position);
    }

    /**
     * Public and nullable; with no listener set, a tap still toggles the bean and refreshes the
     * list.
     */
    public OnItemSelectListener  listener;

    public void setOnItemSelectListener(OnItemSelectListener listener){
        this.listener = listener;
    }


}
