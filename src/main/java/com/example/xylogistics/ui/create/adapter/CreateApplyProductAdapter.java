/*
 * Binds one row per ProductInfoBean.DataBean through the project BaseAdapter's convert hook,
 * filling the name, a rounded thumbnail and a short summary of the selected unit quantities. Taps
 * on the delete area and on the content area are passed to an optional OnItemEditClickListener
 * with the row position, so the host screen does the actual edit or delete. Tapping the thumbnail
 * opens ShowOriginPicActivity with the bean's main image when one is set.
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
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateApplyProductAdapter extends BaseAdapter<ProductInfoBean.DataBean> {
    public CreateApplyProductAdapter(Context mContext, List<ProductInfoBean.DataBean> mList, int item_layout_id) {
        super(mContext, mList, item_layout_id);
    }


    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final ProductInfoBean.DataBean bean, final int position) {
        holder.setText(R.id.tv_product_name, bean.getName());
        String url = bean.getImg();
        // The thumbnail comes from getImg with a substitute for empty values, while the viewer
        // below uses getMainImg and checks it separately.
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
        // Each unit with a count above zero adds its count and then its name, with no separator.
        // For example, counts 2 and 5 on units named 箱 and 瓶 give "2箱5瓶". Both branches append the
        // same text, and getResult_units_total must not be null.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bean.getResult_units_total().size(); i++) {
            if (bean.getResult_units_total().get(i).getSelectNun() > 0) {
                if (sb.toString().length() == 0) {
                    sb.append(bean.getResult_units_total().get(i).getSelectNun() + bean.getResult_units_total().get(i).getName());
                } else {
                    sb.append(bean.getResult_units_total().get(i).getSelectNun() + bean.getResult_units_total().get(i).getName());
                }
            }
        }
        // Caps the summary at its first 10 characters followed by "...". A 13-character summary
        // shows as its first 10 characters plus the dots.
        if (sb.length() > 10) {
            CharSequence temp = sb.subSequence(0, 10);
            sb.setLength(0);
            sb.append(temp);
            sb.append("...");
        }
        holder.setText(R.id.tv_product_num, sb.toString());
    }
    /**
     * Stays null until setEditClickListener is called; while it is null, delete and edit taps do
     * nothing.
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
