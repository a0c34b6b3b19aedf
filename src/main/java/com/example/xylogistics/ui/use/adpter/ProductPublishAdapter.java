/*
 * Binds products in a publish list that supports multi-selection. Each row shows the name with a
 * tap-to-show tooltip, a published/unpublished badge, a thumbnail, the barcode, kind, spec and
 * quantity, and a check icon. The check icon reflects the record's own select flag. Tapping the
 * select area flips that flag on the record and redraws the list, so the chosen items can be read
 * back from the item list itself.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.ProductPublishBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductPublishAdapter extends BaseAdapter<ProductPublishBean.DataBean> {


    /**
     * Hands the item list and the row layout to BaseAdapter.
     */
    public ProductPublishAdapter(Context context, List<ProductPublishBean.DataBean> items, int itemLayoutResId) {
        super(context, items, itemLayoutResId);
    }

    /**
     * Called for each bound position; the badge, the check icon and the listeners are all reset
     * here because rows are recycled.
     */
    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ProductPublishBean.DataBean infoBean, int position) {
        holder.getView(R.id.tv_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks further taps on the name while its popup is showing.
                holder.getView(R.id.tv_store_name).setClickable(false);
                TipToastPopupWindowDialog popupWindow = new TipToastPopupWindowDialog(mContext, infoBean.getName());
                popupWindow.showAsDropDown(holder.getView(R.id.tv_store_name), 0, 0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Re-enables the name 200 ms after the popup closes, posting through the
                        // shared main handler.
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.getView(R.id.tv_store_name).setClickable(true);
                            }
                        }, 200);
                    }
                });
            }
        });
        holder.setText(R.id.tv_store_name, infoBean.getName());
        // An isPublish of 0 gives the pink "unpublished" badge; every other value gives the blue
        // "published" one.
        if (infoBean.getIsPublish() == 0) {
            holder.setText(R.id.tv_status, "未发布");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#EE0A24"));
            holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_round_pink_1);
        } else {
            holder.setText(R.id.tv_status, "已发布");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#0091FF"));
            holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_round_blue_1);
        }

        // The four-argument loadImageRound overload, with a placeholder for a missing image.
        GlideUtils.loadImageRound(mContext, infoBean.getImg(), R.drawable.icon_defalut_picture, holder.getView(R.id.iv_store));
        holder.setText(R.id.tv_product_barcode, infoBean.getBarcode());
        holder.setText(R.id.tv_category, infoBean.getKind());
        holder.setText(R.id.tv_standard, infoBean.getStandard());
        holder.setText(R.id.tv_saleQty, infoBean.getQty());

        // The listener is attached only when getImg is non-empty, yet the click opens getMainImg
        // and does nothing at all when that is empty.
        if (!TextUtils.isEmpty(infoBean.getImg())) {
            holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(infoBean.getMainImg())) {
                        ArrayList<String> pics = new ArrayList<>();
                        pics.add(infoBean.getMainImg());
                        if (pics.size() > 0) {
                            // Needs an Activity context, because the Context is cast to Activity
                            // for navigation.
                            ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getMainImg(), pics);
                        } else {
                            Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
        }
        // The icon is set from the flag on every bind, so a recycled row never keeps another
        // item's selection mark.
        if (infoBean.isSelect()) {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_item_select);
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.icon_item_unselect);
        }
        holder.getView(R.id.ll_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored on the record itself; notifyDataSetChanged then rebinds every
                // visible row, not just this one.
                infoBean.setSelect(!infoBean.isSelect());
                ProductPublishAdapter.this.notifyDataSetChanged();
            }
        });
    }

}
