/*
 * Builds each row of a product list for a return form: a unit summary, a summed price, the product
 * name and image, and tap handlers that report delete and edit requests by row position to the
 * listener given through setEditClickListener. The base adapter calls convert once per row with
 * that row's ProductBean. getResult_units_total feeds a short unit summary, and getResultUnits
 * feeds both the count text and the price total. Taps do nothing until a listener is set.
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
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CreateReturnProductAdapter extends BaseAdapter<ProductBean> {


    private OnItemEditClickListener editClickListener;

    public CreateReturnProductAdapter(Context context, List<ProductBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, final ProductBean bean, final int position) {
        // Concatenates count plus unit name, with no separator, for every entry in
        // getResult_units_total whose selected count is above zero. Zero or negative counts are
        // skipped, so an empty list gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bean.getResult_units_total().size(); i++) {

            if (bean.getResult_units_total().get(i).getSelectNun() > 0) {
                if (stringBuffer.toString().length() == 0) {
                    stringBuffer.append(bean.getResult_units_total().get(i).getSelectNun()+bean.getResult_units_total().get(i).getUnits());

                } else {
                    stringBuffer.append(bean.getResult_units_total().get(i).getSelectNun()+bean.getResult_units_total().get(i).getUnits());
                }
            }

        }
        // Keeps at most ten characters and marks the cut with an ellipsis; for example
        // "3box12bottle" (12 characters) becomes "3box12bott...".
        if (stringBuffer.length()>10){
            CharSequence charSequence = stringBuffer.subSequence(0,10);
            stringBuffer.setLength(0);
            stringBuffer.append(charSequence);
            stringBuffer.append("...");
        }

        holder.setText(R.id.tv_product_num,stringBuffer.toString());


        // Builds the count text and the total price in the same pass over getResultUnits. Every
        // unit is included here, even those with a selected count of zero.
        double price = 0.0;
        String num = "";
        for (int i = 0; i < bean.getResultUnits().size(); i++) {
            ProductUnitBean unitBean = bean.getResultUnits().get(i);
            double dataPrice = unitBean.getUnitsMoney();
            double xpriceData = unitBean.getPrice();
            // compareTo ignores scale, so any exact zero unit money takes the fallback. For
            // example, unit money 0, price 2.5 and 4 selected add 10.0 to the total.
            BigDecimal bigDataPrice = new BigDecimal(dataPrice);
            BigDecimal bigDataPriceComp = new BigDecimal("0.0");
            // Fall back to the base price when no unit money is set
            if (bigDataPrice.compareTo(bigDataPriceComp) == 0) {
                dataPrice = xpriceData;
            }
            num += "" + unitBean.getSelectNun() + unitBean.getUnits();
            price += MathUtils.multiply(unitBean.getSelectNun(), dataPrice);
        }
        holder.setText(R.id.tv_price, MathUtils.priceDataFormat(price));
        holder.setText(R.id.tv_product_name,bean.getProductName());
        // Set after the truncated summary above, so the row shows this full unjoined list from
        // getResultUnits, such as "0box4bottle".
        holder.setText(R.id.tv_product_num,num);
        // An empty image URL is swapped for a fixed non-empty string before it is passed to the
        // loader together with the placeholder drawable.
        String url = bean.getProductImage();
        if (TextUtils.isEmpty(url)) {
            url = "http";
        }
        GlideUtils.loadImageRound(mContext, url, R.drawable.mdzwt, (ImageView) holder.getView(R.id.iv_image));
        // The thumbnail comes from getProductImage, but the full-size viewer opens getMainImg, and
        // only when that is non-empty. mContext must be an Activity or the cast throws.
        holder.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> stringArrayList = new ArrayList<>();
                    stringArrayList.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), stringArrayList);
                }
            }
        });

        // position is captured at bind time, so the listener receives the index the row had when
        // it was last bound.
        holder.getView(R.id.rl_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != editClickListener) {
                    editClickListener.deleteProduct(position);
                }
            }
        });
        holder.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != editClickListener) {
                    editClickListener.editProduct(position);
                }
            }
        });



    }

    /**
     * The click handlers read this field when tapped, so rows bound before this call still reach
     * the new listener.
     */
    public void setEditClickListener(OnItemEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    /**
     * Each callback receives the adapter position of the tapped row.
     */
    public interface OnItemEditClickListener {
        void deleteProduct(int position);

        void addProduct(int position);

        void editProduct(int position);
    }


}
