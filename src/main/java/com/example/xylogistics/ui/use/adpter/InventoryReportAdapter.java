/*
 * Fills each inventory report row with the item name, stock quantity, specification, barcode, a
 * rounded image and a warehouse-type chip. Tapping the name shows it in a drop-down popup anchored
 * under the name view. The name stays unclickable while the popup is open and for 200 ms after it
 * closes. Tapping the image opens the full picture viewer, or shows a toast when there is no main
 * image.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.InventoryReportBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class InventoryReportAdapter extends BaseAdapter<InventoryReportBean.DataBean> {

    public InventoryReportAdapter(Context mContext, List<InventoryReportBean.DataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, InventoryReportBean.DataBean infoBean, int position) {
        // 标题
        holder.setText(R.id.tv_store_name, infoBean.getName());
        // A tap turns clicks off, opens the popup, and schedules clicks back on after the popup is
        // dismissed. This keeps the popup from being opened twice at once.
        holder.getView(R.id.tv_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getView(R.id.tv_store_name).setClickable(false);
                TipToastPopupWindowDialog tipToastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, infoBean.getName());
                // The popup is anchored directly under the name view with no horizontal or
                // vertical offset.
                tipToastPopupWindowDialog.showAsDropDown(holder.getView(R.id.tv_store_name), 0, 0);
                // 弹窗关闭后延时恢复可点击
                tipToastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        // The re-enable runs on the application's main-thread handler 200 ms after
                        // dismissal. Until then, a tap that lands on the name right after closing
                        // the popup cannot reopen it.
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
        //在库数量
        holder.setText(R.id.tv_qty, infoBean.getQty());
        // 规格
        holder.setText(R.id.tv_standard, infoBean.getStandard());
        // 编码
        holder.setText(R.id.tv_barcode, infoBean.getBarcode());

        // The viewer uses the main image field, while the thumbnail below is loaded from the
        // separate img field. An empty or null main image produces only a toast.
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(infoBean.getMainImg())){
                    ArrayList<String> list = new ArrayList<>();
                    list.add(infoBean.getMainImg());
                    // The cast requires the adapter's context to be an Activity.
                    ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getMainImg(), list);
                }else{
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }

            }
        });

        // 图片
        GlideUtils.loadImageRound(mContext, infoBean.getImg(), R.drawable.mdzwt, (ImageView) holder.getView(R.id.iv_store));
        // A floor value of exactly "1" marks the shared warehouse with red text on a pink chip.
        // Any other value, including null, shows the merchant warehouse in blue. Text, colour and
        // background are set as a set in both branches.
        if ("1".equals(infoBean.getFloor())) {
            //共享仓
            // 设置颜色
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#EE0A24"));
            // 仓库类型
            holder.setText(R.id.tv_warehouse, "共享仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_pink_1);
        } else {
            //商行仓

            // 设置颜色
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#0091FF"));
            // 仓库类型
            holder.setText(R.id.tv_warehouse, "商行仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_blue_1);
        }
    }
}
