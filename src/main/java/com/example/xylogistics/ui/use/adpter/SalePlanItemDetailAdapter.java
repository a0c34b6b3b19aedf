/*
 * Fills one product line of a sale plan's detail from a SalePlanDetailBean.DataBean: name, image,
 * a completion badge, the planned total and the finished amount. The label in front of the planned
 * total depends on the adapter-wide type set through setType, while everything else comes from the
 * bean. A tap on the name opens a popup with the full name, and a tap on the image opens
 * ShowOriginPicActivity, which needs an Activity context.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.bean.SalePlanDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SalePlanItemDetailAdapter extends BaseAdapter<SalePlanDetailBean.DataBean> {

    /**
     * Plan type shared by all rows; it is 0 until setType is called, which gives the quantity
     * label, and setType does not rebind rows already shown.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public SalePlanItemDetailAdapter(Context mContext, List<SalePlanDetailBean.DataBean> mList, int itemLayoutId) {
        super(mContext, mList, itemLayoutId);
    }


    @Override
    protected void convert(Context mContext, BaseViewHolder holder, SalePlanDetailBean.DataBean bean, int position) {
        holder.setText(R.id.tv_product_name, bean.getName());

        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The name is disabled while its popup is open and enabled again 200 ms after
                // dismissal, so only one popup shows at a time.
                holder.getView(R.id.tv_product_name).setClickable(false);


                TipToastPopupWindowDialog popup = new TipToastPopupWindowDialog(mContext, bean.getName());
                popup.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.getView(R.id.tv_product_name).setClickable(true);
                            }
                        }, 200);
                    }
                });


            }
        });

        String logoImg = bean.getImage();

        // An empty image path becomes "http" before loading, and the tap handler opens the viewer
        // only when getImage itself is non-empty.
        if (TextUtils.isEmpty(logoImg))
            logoImg = "http";
        GlideUtils.loadImageRound(mContext, logoImg, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));


        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(bean.getImage())) {
                    ArrayList<String> pics = new ArrayList<>();
                    pics.add(bean.getImage());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getImage(), pics);

                }
            }
        });


        // Only the exact text "未完成" gives the pink badge; any other state, null included, shows as
        // "已完成" in blue.
        if ("未完成".equals(bean.getState())) {
            holder.setText(R.id.tv_state, "未完成");
            holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_round_pink_3);
            holder.setTextColor(R.id.tv_state, Color.parseColor("#EE0A24"));
        } else {
            holder.setText(R.id.tv_state, "已完成");
            holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_round_blue_3_e4efff);
            holder.setTextColor(R.id.tv_state, Color.parseColor("#0091FF"));
        }

        // Types 1 and 3 label the planned total "计划金额："; every other type, including 2 and the
        // default 0, labels it "计划数量：".
        if (type == 1 || type == 3) {
            holder.setText(R.id.tv_planQty_tip, "计划金额：");
        } else {
            holder.setText(R.id.tv_planQty_tip, "计划数量：");
        }
        holder.setText(R.id.tv_planQty, bean.getTotal());

        holder.setText(R.id.tv_finishQty, bean.getFinish());


    }
}
