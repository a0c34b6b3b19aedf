/*
 * Shows plan products as list rows with a name, a quantity, a rounded thumbnail and a selection
 * icon. Selection state is kept in each bean's own flag, not in the adapter. Tapping a row flips
 * that flag, reports the position to the listener and redraws the list so the icon follows the
 * flag. Tapping the thumbnail opens a full-size viewer for the product's main image, which is a
 * separate field from the thumbnail address. The type string is only stored and returned here.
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
import com.example.xylogistics.ui.create.bean.PlanProductBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.ArrayList;
import java.util.List;

//商品列表
public class SalePlanProductListAdapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference, so selection flags written into these beans are
     * visible to the caller.
     */
    private List<PlanProductBean.DataBean> list;
    private Context context;

    private String type = "";

    /**
     * May stay null, in which case a row tap only updates the bean and redraws.
     */
    public OnItemSelectListener listener;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SalePlanProductListAdapter(Context context, List<PlanProductBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is ever requested from it.
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        CabinViewHolder holder;
        // Recycled rows reuse the holder kept in their tag; only newly inflated rows look their
        // child views up.
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.sale_plan_spu_item, null);
            holder.spu_name = convertView.findViewById(R.id.spu_name);
            holder.iv_spu = convertView.findViewById(R.id.iv_spu);
            holder.ll_spu = convertView.findViewById(R.id.ll_spu);
            holder.ll_content = convertView.findViewById(R.id.ll_content);
            holder.ll_product_detail = convertView.findViewById(R.id.ll_product_detail);
            holder.tv_product_num = convertView.findViewById(R.id.tv_product_num);
            holder.ll_select = convertView.findViewById(R.id.ll_select);
            holder.iv_select = convertView.findViewById(R.id.iv_select);
            holder.view_last_line = convertView.findViewById(R.id.view_last_line);
            convertView.setTag(holder);
        }
        PlanProductBean.DataBean product = list.get(position);
        holder.spu_name.setText(product.getProductName());
        holder.tv_product_num.setText(product.getProductQty());
        String url = product.getProductImage();
        // An empty image address is replaced with a fixed non-empty string before it reaches the
        // loader.
        if (TextUtils.isEmpty(url)) {
            url = "http";
        }


        // The icon is set on every bind because a recycled row still shows the previous item's
        // state.
        if (product.isSelectProduct()) {
            holder.iv_select.setImageResource(R.drawable.icon_item_select);
        } else {
            holder.iv_select.setImageResource(R.drawable.icon_item_unselect);
        }
        // The listener is re-attached on each bind so it captures this row's bean and position.
        // The flag is flipped before the callback, so the listener reads the new state;
        // notifyDataSetChanged then redraws the icon.
        holder.ll_spu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                product.setSelectProduct(!product.isSelectProduct());
                if (listener != null)
                    listener.onItemSelect(position);
                notifyDataSetChanged();
            }
        });


        GlideUtils.loadImageRound(context, url, R.drawable.icon_defalut_picture, holder.iv_spu);
        holder.iv_spu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer opens only when a main image exists, and it is given a one-element
                // list holding that image. The cast requires the adapter's context to be an
                // Activity.
                if (!TextUtils.isEmpty(product.getMainImg())) {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(product.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) context, product.getMainImg(), imageList);
                }
            }
        });

        // Text size and view sizes are reapplied on every bind, whether the row is new or
        // recycled.
        ViewCalculateUtil.setTextSize(holder.spu_name, 12);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_spu, 40, 40, 0, 0, 12, 12, false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_content, -1, 56, 0, 0, 0, 0, false);
        return convertView;
    }


    /**
     * Caches the row's child views so a recycled row skips the findViewById lookups.
     */
    static class CabinViewHolder {
        TextView spu_name;
        ImageView iv_spu;
        LinearLayout ll_spu;
        LinearLayout ll_content;
        LinearLayout ll_product_detail;
        TextView tv_product_num;
        LinearLayout ll_select;
        ImageView iv_select;
        View view_last_line;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

}
