/*
 * Binds the shops of a visit task to rows showing shop name, address, image and a visited or
 * not-visited badge. Tapping the name shows it in full in a popup, and tapping the image opens it
 * full size. The type set through setType decides on every bind whether the badge is shown at all;
 * the badge text and style are written either way.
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
import com.example.xylogistics.ui.create.bean.VisitTaskDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户适配器
 */
public class VisitTaskDetailAdapter extends BaseAdapter<VisitTaskDetailBean.ShopDataBean> {

    /**
     * Exactly "1" hides the state badge; any other value, null included, shows it. A new value
     * takes effect only for rows bound after setType.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public VisitTaskDetailAdapter(Context context, List<VisitTaskDetailBean.ShopDataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(final Context mContext, final BaseViewHolder holder, final VisitTaskDetailBean.ShopDataBean infoBean, int position) {
        holder.setText(R.id.tv_product_name, infoBean.getShopName());
        // The name stays unclickable while its popup is open and for 200 ms after dismissal,
        // re-enabled on the main-thread handler, which blocks a second popup during that time.
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getView(R.id.tv_product_name).setClickable(false);
                TipToastPopupWindowDialog popupWindowDialog = new TipToastPopupWindowDialog(mContext, infoBean.getShopName());
                popupWindowDialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                popupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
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

        // Appending "" turns the address into text; a null address shows as "null".
        holder.setText(R.id.tv_address, infoBean.getShopAddress() + "");
        String url = infoBean.getShopImage();
        // Null and "" are both replaced by a fixed non-empty string before loading.
        if (TextUtils.isEmpty(url)) {
            url = "http";
        }
        GlideUtils.loadImageRound(mContext, url, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));
        // The full view reads shopImage again, so a shop without an image does nothing on tap;
        // mContext must be an Activity for the cast.
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(infoBean.getShopImage())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(infoBean.getShopImage());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getShopImage(), list);
                }
            }
        });

        // state 为 1 时未拜访，其余为已拜访
        if (infoBean.getState() == 1) {
            holder.setText(R.id.tv_state, "未拜访");
            holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_round_pink_3);
            holder.setTextColor(R.id.tv_state, Color.parseColor("#EE0A24"));
        } else {
            // Any state other than 1, including 0 or negative values, takes this branch.
            holder.setText(R.id.tv_state, "已拜访");
            holder.setBackgroundResource(R.id.tv_state, R.drawable.bg_round_blue_3_e4efff);
            holder.setTextColor(R.id.tv_state, Color.parseColor("#0091FF"));
        }

        // The badge has already been filled in above, so hiding it only changes visibility, and a
        // later bind with another type shows it correctly.
        if ("1".equals(type)) {
            holder.getView(R.id.tv_state).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
        }
    }
}
