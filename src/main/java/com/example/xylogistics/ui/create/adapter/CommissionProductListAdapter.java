/*
 * Binds selectable commission products into list rows, showing each product's name, standard,
 * rounded image and a selected or unselected icon. Each inflated row stores a CabinViewHolder in
 * its view tag so recycled rows skip the view lookups. Tapping the product area flips the bean's
 * own selection flag, tells the optional OnItemSelectListener which position changed, then redraws
 * the list so the icon follows the flag. Tapping the image opens ShowOriginPicActivity with the
 * main image, but only when the bean has one.
 */
package com.example.xylogistics.ui.create.adapter;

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
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.bean.CommissionProductBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.ArrayList;
import java.util.List;

public class CommissionProductListAdapter extends BaseAdapter {
    private Context context;//上下文
    /**
     * May be null, in which case getCount reports 0. The beans are changed in place by the
     * selection click, so whoever holds this list sees the current selection state.
     */
    private List<CommissionProductBean> list;//适配器中使用的数据集合


    public CommissionProductListAdapter(Context context, List<CommissionProductBean> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this reads the list directly, so it expects a non-null list and a
        // position below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 根据position刷新对应的item
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CabinViewHolder cabinViewHolder;
        View view;
        // A recycled row already carries the holder set by setTag in the other branch, so every
        // view lookup has to happen when the row is first inflated.
        if (convertView != null) {
            //当前布局能否重用
            view = convertView;
            cabinViewHolder = (CabinViewHolder) view.getTag();
        } else {
            //当前布局不能重用，或者第一次加载布局，新建一个holder
            cabinViewHolder = new CabinViewHolder();
            //加载布局
            view = LayoutInflater.from(context).inflate(R.layout.item_commission_product_list, null);
            cabinViewHolder.spu_name = (TextView) view.findViewById(R.id.spu_name);
            cabinViewHolder.iv_spu = (ImageView) view.findViewById(R.id.iv_spu);
            cabinViewHolder.ll_spu = (LinearLayout) view.findViewById(R.id.ll_spu);
            cabinViewHolder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            cabinViewHolder.ll_product_detail = (LinearLayout) view.findViewById(R.id.ll_product_detail);
            cabinViewHolder.tv_product_num = (TextView) view.findViewById(R.id.tv_product_num);
            cabinViewHolder.ll_select = (LinearLayout) view.findViewById(R.id.ll_select);
            cabinViewHolder.iv_select = (ImageView) view.findViewById(R.id.iv_select);
            cabinViewHolder.view_last_line = view.findViewById(R.id.view_last_line);
            view.setTag(cabinViewHolder);
        }

        // Declared final so both click listeners capture this row's bean. The listeners are set
        // again on every bind, so a recycled row never toggles the bean it showed before.
        final CommissionProductBean productBean = list.get(position);
        //主要产品
        cabinViewHolder.spu_name.setText(productBean.getName());
        cabinViewHolder.tv_product_num.setText(productBean.getStandard());
        String url = productBean.getMainImg();
        // An empty URL is replaced before loading. The image click below still checks the bean's
        // own main image, so a row with no image never opens the viewer.
        if (TextUtils.isEmpty(url)) url = "http";
        if (productBean.isSelectProduct()) {
            cabinViewHolder.iv_select.setImageResource(R.drawable.icon_item_select);
        } else {
            cabinViewHolder.iv_select.setImageResource(R.drawable.icon_item_unselect);
        }
        // Toggle first, then notify the listener, then call notifyDataSetChanged. The rebind that
        // follows picks the icon from the updated flag, so the listener already sees the new
        // state.
        cabinViewHolder.ll_spu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productBean.setSelectProduct(!productBean.isSelectProduct());
                if (listener != null) listener.onItemSelect(position);
                notifyDataSetChanged();
            }
        });

        GlideUtils.loadImageRound(context, url, R.drawable.icon_defalut_picture, cabinViewHolder.iv_spu);

        cabinViewHolder.iv_spu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(productBean.getMainImg())) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(productBean.getMainImg());
                    // The cast requires the adapter to be built with an Activity context; any
                    // other Context would fail here on click.
                    ShowOriginPicActivity.navigateTo((Activity) context, productBean.getMainImg(), urls);
                }
            }
        });

        // Text size and layout params are applied again on every bind, for new and recycled rows
        // alike.
        ViewCalculateUtil.setTextSize(cabinViewHolder.spu_name, 12);
        ViewCalculateUtil.setViewLinearLayoutParam(cabinViewHolder.iv_spu, 40, 40, 0, 0, 12, 12, false);
        ViewCalculateUtil.setViewLinearLayoutParam(cabinViewHolder.ll_content, ViewGroup.LayoutParams.MATCH_PARENT, 56, 0, 0, 0, 0, false);
        return view;
    }

    /**
     * Holds the row's child views. It is filled once per inflated row and read back through the
     * view tag.
     */
    static class CabinViewHolder {
        ImageView iv_spu, iv_select;
        LinearLayout ll_content, ll_product_detail, ll_spu, ll_select;
        View view_last_line;
        TextView spu_name, tv_product_num;
    }


    /**
     * Optional and may stay null; the select click checks it before calling.
     */
    public OnItemSelectListener listener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int postion);
    }

}
