/*
 * Binds main-order product rows with the name, a thumbnail and a compact summary of the selected
 * quantities built from the bean's uoms list. Delete and content taps go to an optional
 * OnItemEditClickListener with the row position, so the host screen changes the list. An image tap
 * opens ShowOriginPicActivity with the main image when one is present.
 */
package com.example.xylogistics.ui.create.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.create.bean.ProductBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateMainOrderProductAdapter extends BaseAdapter<ProductBean> {
    public CreateMainOrderProductAdapter(Context mContext, List<ProductBean> mList, int item_layout_id) {
        super(mContext, mList, item_layout_id);
    }

    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final ProductBean bean, final int position) {
        holder.setText(R.id.tv_product_name, bean.getName());
        // The thumbnail uses getImg with a substitute for empty values, while the viewer click
        // uses getMainImg and skips opening when that is empty.
        String url = bean.getImg();
        if (TextUtils.isEmpty(url)) url = "http";
        GlideUtils.loadImageRound(mContext, url, R.drawable.mdzwt, (ImageView) holder.getView(R.id.iv_image));
        holder.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), urls);
                }
            }
        });

        holder.getView(R.id.rl_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editClickListener != null) {
                    editClickListener.deleteProduct(position);
                }
            }
        });


        holder.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editClickListener != null) {
                    editClickListener.editProduct(position);
                }
            }
        });


        // Every uom with a count above zero adds its count and then its name, with no separator.
        // Counts 3 and 1 on 箱 and 瓶 give "3箱1瓶". getUoms must not be null.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bean.getUoms().size(); i++) {
            if (bean.getUoms().get(i).getSelectNun() > 0) {
                if (sb.toString().length() == 0) {
                    sb.append(bean.getUoms().get(i).getSelectNun() + bean.getUoms().get(i).getName());
                } else {
                    sb.append(bean.getUoms().get(i).getSelectNun() + bean.getUoms().get(i).getName());
                }
            }

        }

        // Summaries over 10 characters are cut to 10 characters plus "...". An 11-character
        // summary shows its first 10 characters and the dots.
        if (sb.length() > 10) {
            CharSequence temp = sb.subSequence(0, 10);
            sb.setLength(0);
            sb.append(temp);
            sb.append("...");
        }

        holder.setText(R.id.tv_product_num, sb.toString());

    }

    /**
     * Stays null until it is set; the click handlers check it before forwarding the position.
     */
    private OnItemEditClickListener editClickListener;

    public void setEditClickListener(OnItemEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public interface OnItemEditClickListener {

        void editProduct(int position); //编辑商品

        void deleteProduct(int position); // 删除商品

    }
}
