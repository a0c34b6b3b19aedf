/*
 * Lists the products of a pick-up order, one row per ProductBean: name, a compact summary of the
 * selected units, a total price and a thumbnail. convert builds the summary from the selected
 * counts in the bean's unit lists and sums the price from its result units. It then writes both
 * over the raw values set at the start of the call. Row and delete taps are passed by position to
 * the listener set through setEditClickListener; with no listener they do nothing. Two setters
 * store a delete-visibility flag and a warehouse kind on the adapter.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class PinkUpOrderProductAdapter extends BaseAdapter<ProductBean> {
    /**
     * Receives edit and delete taps. It may stay null, and every call site checks for that first.
     */
    private OnItemEditClickListener editClickListener;
    private boolean isGone = false;
    //是否隐藏删除

    private String floorKind;
    //商行仓 共享仓

    public PinkUpOrderProductAdapter(Context context, List<ProductBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    public void setDeleteGone(boolean gone){
        isGone = gone;//true隐藏 false显示
    }

    public void setFloorKind(String floorKind) {
        this.floorKind = floorKind;
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, final ProductBean bean, final int position) {
        holder.setText(R.id.tv_product_name, bean.getProductName());
        holder.setText(R.id.tv_product_num, bean.getProductNum());
        holder.setText(R.id.tv_price, bean.getProductPrice());
        // The divider is hidden only on the last row and made visible on every other, so a
        // recycled row never keeps a hidden line.
        if (position == mDatas.size() - 1) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        String imgUrl = bean.getProductImage();

        // A null or empty URL is replaced by the fixed string "http", so the loader always
        // receives a non-empty value.
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "http";
        }
        GlideUtils.loadImageRound(mContext, imgUrl, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_image));


        ProductBean productBean = mDatas.get(position);
        double sum_price = 0;
        StringBuffer stringBuffer = new StringBuffer();
        // Each total-unit entry with a selected count above zero adds its count and unit name with
        // no separator, so 2 box and 3 pc give "2box3pc". Entries at zero or below are skipped.
        for (int result_units_total_pos = 0; result_units_total_pos < productBean.getResult_units_total().size(); result_units_total_pos++) {
            if (productBean.getResult_units_total().get(result_units_total_pos).getSelectNun() > 0) {
                if (stringBuffer.toString().length() == 0) {
                    stringBuffer.append(productBean.getResult_units_total().get(result_units_total_pos).getSelectNun() + productBean.getResult_units_total().get(result_units_total_pos).getUnits());
                } else {
                    stringBuffer.append(productBean.getResult_units_total().get(result_units_total_pos).getSelectNun() + productBean.getResult_units_total().get(result_units_total_pos).getUnits());
                }
            }
        }

        //规格太长 直接截断大概展示
        if(stringBuffer.length()>10){
            // A summary longer than 10 characters keeps its first 10 and gains "...", so a
            // 14-character one ends as 13. Truncation runs before the tags below are added, so
            // they are never cut off.
            CharSequence subSequence = stringBuffer.subSequence(0, 10);
            stringBuffer.setLength(0);
            stringBuffer.append(subSequence);
            stringBuffer.append("...");
        }

        // The zs, cl and dh lists each add their fixed tag at most once. The first entry with a
        // positive count appends the tag and breaks out of the loop.
        for (int zs_pos = 0; zs_pos < productBean.getResult_units_zs().size(); zs_pos++) {
            if (productBean.getResult_units_zs().get(zs_pos).getSelectNun() > 0) {
                stringBuffer.append("，赠送");
                break;
            }
        }
        for (int cl_pos = 0; cl_pos < productBean.getResult_units_cl().size(); cl_pos++) {
            if (productBean.getResult_units_cl().get(cl_pos).getSelectNun() > 0) {
                stringBuffer.append("，陈列");
                break;
            }
        }
        for (int dh_pos = 0; dh_pos < productBean.getResult_units_dh().size(); dh_pos++) {
            if (productBean.getResult_units_dh().get(dh_pos).getSelectNun() > 0) {
                stringBuffer.append("，兑换");
                break;
            }
        }

        // The price is the sum of selected count times unit price over getResultUnits, a list
        // separate from the one used for the summary. For example, 2 × 12.5 + 3 × 1 = 28 before
        // priceDataFormat.
        for (int data_pos = 0; data_pos < productBean.getResultUnits().size(); data_pos++) {
            ProductUnitBean productUnitBean = productBean.getResultUnits().get(data_pos);
            sum_price = sum_price + MathUtils.multiply(productUnitBean.getSelectNun(), productUnitBean.getUnitsMoney());
        }

        // These replace the price and product-number text set at the top of convert.
        holder.setText(R.id.tv_price, MathUtils.priceDataFormat(sum_price));
        holder.setText(R.id.tv_product_num, stringBuffer.toString());

        holder.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editClickListener != null) {
                    // position is captured at bind time, so rows must be rebound after items are
                    // removed for taps to report current indices.
                    editClickListener.editProduct(position);
                }
            }
        });

        holder.getView(R.id.rl_product_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editClickListener != null) {
                    editClickListener.deleteProduct(position);
                }
            }
        });

        holder.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no main image the tap does nothing. The cast below needs an Activity
                // context.
                if(!TextUtils.isEmpty(bean.getMainImg())){
                    //显示高清大图
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(),arrayList);
                }

            }
        });


    }


    /**
     * Callbacks take the row position. convert wires editProduct to the row body and deleteProduct
     * to the delete area.
     */
    public interface OnItemEditClickListener {
        void editProduct(int pos);

        void deleteProduct(int pos);

        void addProduct(int pos);
    }

    public void setEditClickListener(OnItemEditClickListener listener) {
        editClickListener = listener;
    }

}
