/*
 * Builds rows for a sales plan's product list, showing each product's name and image. Depending on
 * a mode string, a row also shows either the planned money or the planned quantity with its unit
 * name. The mode is set at construction and can be changed with setType. convert reads the mode on
 * every bind, so rows already on screen keep their old layout until they are bound again. Delete
 * and edit taps are forwarded by position to an optional listener.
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
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.bean.PlanProductBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateSalePlanProductAdapter extends BaseAdapter<PlanProductBean.DataBean> {


    private OnItemEditClickListener editClickListener;
    /**
     * "1" selects money mode; any other value, null included, selects quantity mode.
     */
    private String type;

    public CreateSalePlanProductAdapter(Context context, List<PlanProductBean.DataBean> datas, String type, int layoutId) {
        super(context, datas, layoutId);
        this.type = type;
    }

    public void setType(String s) {
        this.type = s;
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, final PlanProductBean.DataBean bean, final int position) {
        holder.setText(R.id.tv_name, bean.getProductName());
        // An empty image URL is replaced by a fixed non-empty string before loading, with mdzwt
        // passed as the placeholder.
        String url = bean.getMainImg();
        if (TextUtils.isEmpty(url)) {
            url = "http";
        }
        GlideUtils.loadImageRound(mContext, url, R.drawable.mdzwt, (ImageView) holder.getView(R.id.iv_image));

        // Opens the full-size viewer only for a non-empty main image; mContext must be an Activity
        // for the cast to succeed.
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
        // Taps are ignored while no listener is set, and the position passed is the one captured
        // at this bind.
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
        // Putting the constant first keeps a null type from throwing and sends it to the quantity
        // branch.
        if ("1".equals(type)) {

            holder.setText(R.id.tv_tip, "计划金额：");
            holder.setText(R.id.tv_num, "" + bean.getPlanMoney());
            // The unit label is hidden in money mode and shown again in quantity mode. Both are
            // needed because row views are reused across binds.
            holder.getView(R.id.tv_unit_name).setVisibility(View.GONE);
            // A positive amount gets one color, and zero or a negative amount gets the other. The
            // unit label is colored too, even while hidden.
            if (bean.getPlanMoney() > 0) {
                holder.setTextColor(R.id.tv_num, Color.parseColor("#2A9D8F"));
                holder.setTextColor(R.id.tv_unit_name, Color.parseColor("#2A9D8F"));
            } else {
                holder.setTextColor(R.id.tv_num, Color.parseColor("#E02020"));
                holder.setTextColor(R.id.tv_unit_name, Color.parseColor("#E02020"));
            }

        } else {
            holder.setText(R.id.tv_tip, "计划数量：");
            holder.setText(R.id.tv_num, "" + bean.getPlanNum());
            // The quantity is paired with the name from getMaxUomName.
            holder.setText(R.id.tv_unit_name, bean.getMaxUomName());
            holder.getView(R.id.tv_unit_name).setVisibility(View.VISIBLE);
            if (bean.getPlanNum() > 0) {
                holder.setTextColor(R.id.tv_num, Color.parseColor("#2A9D8F"));
                holder.setTextColor(R.id.tv_unit_name, Color.parseColor("#2A9D8F"));
            } else {
                holder.setTextColor(R.id.tv_num, Color.parseColor("#E02020"));
                holder.setTextColor(R.id.tv_unit_name, Color.parseColor("#E02020"));
            }

        }


    }

    public void setEditClickListener(OnItemEditClickListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public interface OnItemEditClickListener {
        void deleteProduct(int position);

        void editProduct(int position);
    }


}
