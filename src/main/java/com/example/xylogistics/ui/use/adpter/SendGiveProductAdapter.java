/*
 * Lists ProductBean rows, each with a name, a thumbnail, a summary of the chosen unit quantities
 * and a delete area. Row taps are forwarded by position to an optional OnItemEditClickListener.
 * setDeleteGone and setEditClickListener act only on rows bound after they are called.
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
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SendGiveProductAdapter extends BaseAdapter<ProductBean> {
    /**
     * Each click handler checks this for null, so taps do nothing until setEditClickListener is
     * called.
     */
    private OnItemEditClickListener editClickListener;
    /**
     * When true, the delete area is hidden on each row bound afterwards. Rows already drawn change
     * only after the list is rebound.
     */
    private boolean isGone=false;
    private String floorKind;

    public SendGiveProductAdapter(Context context, List<ProductBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setDeleteGone(boolean isGone) {
        this.isGone = isGone;
    }

    public void setFloorKind(String floorKind) {
        this.floorKind = floorKind;
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ProductBean infoBean, int position) {
        holder.setText(R.id.tv_product_name, infoBean.getProductName());
        // This text is overwritten later in this same method by the unit summary.
        holder.setText(R.id.tv_product_num, infoBean.getProductNum());

        // The divider is hidden only on the last row, judged by the size of the inherited mDatas
        // list.
        if (position == mDatas.size() - 1) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        String productImage = infoBean.getProductImage();
        // A null or empty image path is replaced by the fixed string "http" before loading, and
        // icon_defalut_picture is passed as the default drawable.
        GlideUtils.loadImageRound(mContext, TextUtils.isEmpty(productImage) ? "http" :productImage, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_image));
        ProductBean productBean = mDatas.get(position);
        StringBuffer stringBuffer = new StringBuffer();
        // For each unit entry whose selectNun is above zero, appends the count followed directly
        // by the unit name, with no separator. Entries at zero or below are skipped, so a product
        // with nothing selected shows an empty summary.
        for (int i = 0; i < productBean.getResult_units_total().size(); i++) {
            if (productBean.getResult_units_total().get(i).getSelectNun() > 0) {
                if(stringBuffer.toString().length()==0){
                    stringBuffer.append(productBean.getResult_units_total().get(i).getSelectNun() + productBean.getResult_units_total().get(i).getUnits());
                }else{
                    stringBuffer.append(productBean.getResult_units_total().get(i).getSelectNun() + productBean.getResult_units_total().get(i).getUnits());

                }
            }
        }
        // Summaries longer than ten characters are cut to their first ten and given "...". For
        // example, "2box10bottle" (12 characters) becomes "2box10bott...".
        if(stringBuffer.length()>10){
            CharSequence s = stringBuffer.subSequence(0, 10);
            stringBuffer.setLength(0);
            stringBuffer.append(s);
            stringBuffer.append("...");
        }
        holder.setText(R.id.tv_product_num, stringBuffer.toString());

        // The handlers capture the position passed to this bind, so callers receive the row index
        // as it was at bind time.
        holder.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editClickListener != null) {
                    editClickListener.editProduct(position);
                }
            }
        });

        holder.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thumbnail shows getProductImage, but a tap opens getMainImg, and only when
                // that path is non-empty. mContext is cast to Activity here.
                if(!TextUtils.isEmpty(infoBean.getMainImg())){
                    ArrayList<String> dataBeans = new ArrayList<>();
                    dataBeans.add(infoBean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getMainImg(), dataBeans);
                }
            }
        });

        holder.getView(R.id.rl_del).setVisibility(isGone ? View.GONE : View.VISIBLE);
        holder.getView(R.id.rl_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editClickListener != null) {
                    editClickListener.deleteProduct(position);
                }
            }
        });

    }


    /**
     * Replaces any earlier listener; passing null turns off the edit and delete callbacks.
     */
    public void setEditClickListener(OnItemEditClickListener listener) {
        this.editClickListener = listener;
    }


    /**
     * 定义一个更新或删除接口
     */
    public interface OnItemEditClickListener {
        /**
         * Receives the row index when the row content is tapped.
         */
        void editProduct(int position);

        /**
         * Receives the row index when the delete area is tapped.
         */
        void deleteProduct(int position);

        void addProduct(int position);

    }
}
