/*
 * Builds rows for the product list of a sales order. Each row combines a truncated unit summary
 * tagged with gift, display and exchange markers, a price totalled from the selected units, the
 * image, and an optional warning tip that tints the row. convert first writes plain fields from
 * the bean, then replaces the count and price text with the computed values. Delete, edit and add
 * taps are reported by position to the listener, and setDeleteGone can hide the delete control.
 */
package com.example.xylogistics.ui.create.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

public class CreateSaleProductAdapter extends BaseAdapter<ProductBean> {


    private OnItemEditClickListener editClickListener;
    /**
     * Set through setDeleteGone; while true, every bound row hides its delete control.
     */
    private boolean isGone = false;

    public CreateSaleProductAdapter(Context context, List<ProductBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setDeleteGone(boolean is) {
        this.isGone = is;
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, final ProductBean bean, final int position) {
        holder.setText(R.id.tv_product_name, bean.getProductName());
        // Both values written here are overwritten further down by the computed summary and total.
        holder.setText(R.id.tv_product_num, bean.getProductNum());
        holder.setText(R.id.tv_price, bean.getSaleAmount());
        // The divider is hidden only under the last item of mDatas. Every other row shows it,
        // which also resets rows that were last before the list grew.
        if (position == mDatas.size() - 1) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        // This only hides; no branch here shows the delete control again, so a view hidden once
        // stays hidden when reused.
        if (isGone) {
            holder.getView(R.id.rl_del).setVisibility(View.GONE);
        }

        String url = bean.getProductImage();
        if (TextUtils.isEmpty(url)) {
            url = "http";
        }
        GlideUtils.loadImageRound(mContext, url, R.drawable.mdzwt, (ImageView) holder.getView(R.id.iv_image));


        ProductBean productBean = mDatas.get(position);
        // Joins count and unit name, with no separator, for each total entry whose selected count
        // is above zero.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < productBean.getResult_units_total().size(); i++) {

            if (productBean.getResult_units_total().get(i).getSelectNun() > 0) {
                if (stringBuffer.toString().length() == 0) {
                    stringBuffer.append(productBean.getResult_units_total().get(i).getSelectNun()+productBean.getResult_units_total().get(i).getUnits());

                } else {
                    stringBuffer.append(productBean.getResult_units_total().get(i).getSelectNun()+productBean.getResult_units_total().get(i).getUnits());
                }
            }

        }

        // Cuts to ten characters plus an ellipsis before the tags are added, so the tags are never
        // cut. For example, "3box12bottle" with a gift entry becomes "3box12bott.../赠送".
        if (stringBuffer.length()>10){
            CharSequence charSequence = stringBuffer.subSequence(0,10);
            stringBuffer.setLength(0);
            stringBuffer.append(charSequence);
            stringBuffer.append("...");
        }

        // Each of the three lists adds its tag at most once, on its first entry with a count above
        // zero. The order is fixed: gift (赠送), display (陈列), exchange (兑换).
        for (int i = 0; i < productBean.getResult_units_zs().size(); i++) {

            if (productBean.getResult_units_zs().get(i).getSelectNun() > 0) {
                stringBuffer.append("/赠送");
                break;
            }

        }
        for (int i = 0; i < productBean.getResult_units_cl().size(); i++) {

            if (productBean.getResult_units_cl().get(i).getSelectNun() > 0) {
                stringBuffer.append("/陈列");
                break;
            }

        }
        for (int i = 0; i < productBean.getResult_units_dh().size(); i++) {

            if (productBean.getResult_units_dh().get(i).getSelectNun() > 0) {
                stringBuffer.append("/兑换");
                break;
            }

        }
        // Sums selected count times unit money over getResultUnits, then formats the result with
        // priceDataFormat. For example, 2 at 3.5 and 1 at 6.0 give 13.0.
        double price = 0.0;
        for (int i = 0; i < productBean.getResultUnits().size(); i++) {
            ProductUnitBean unitBean = productBean.getResultUnits().get(i);
            price += MathUtils.multiply(unitBean.getSelectNun(), unitBean.getUnitsMoney());
        }

        holder.setText(R.id.tv_price, MathUtils.priceDataFormat(price));



        holder.setText(R.id.tv_product_num, stringBuffer.toString());


        // The add control is hidden on every row, so the listener attached below cannot fire while
        // the view stays hidden.
        holder.getView(R.id.rl_add).setVisibility(View.GONE);

        holder.getView(R.id.rl_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != editClickListener) {
                    editClickListener.addProduct(position);
                }
            }
        });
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
        // The full-size viewer opens getMainImg only when it is non-empty; mContext must be an
        // Activity.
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
        // Both branches set the background, so a recycled row that showed a tip returns to white
        // when its new product has none.
        if (TextUtils.isEmpty(bean.getTips())) {
            holder.getView(R.id.ll_tip).setVisibility(View.GONE);
            holder.setBackgroundColor(R.id.rl_content, Color.parseColor("#FFFFFF"));
        } else {
            holder.getView(R.id.ll_tip).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_tip, bean.getTips());
            holder.setBackgroundColor(R.id.rl_content, Color.parseColor("#FBE7E7"));
        }


    }

    public void setEditClickListener(OnItemEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public interface OnItemEditClickListener {
        void deleteProduct(int position);

        void addProduct(int position);

        void editProduct(int position);
    }


}
