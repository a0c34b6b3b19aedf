/*
 * Fills each outbound-report row with date, product name, quantity, standard, barcode and a
 * warehouse label, and loads a rounded thumbnail. BaseAdapter calls convert once per row, and the
 * status badge reserved in the layout is hidden on every bind. The name opens a popup with the
 * full name when tapped. The image opens the full-size picture, or shows a toast when there is
 * none.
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
import com.example.xylogistics.ui.use.bean.OutboundReportInfoBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OutboundReportAdapter extends BaseAdapter<OutboundReportInfoBean.DataBean> {
    public OutboundReportAdapter(Context context, List<OutboundReportInfoBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, final OutboundReportInfoBean.DataBean bean, int pos) {
        holder.setText(R.id.tv_date, bean.getDate());
        holder.setText(R.id.tv_store_name,bean.getName());
        holder.getView(R.id.tv_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clickability is turned off while the popup is up and restored 200 ms after
                // dismissal on the application's main handler, so a tap in that window does not
                // open another popup.
                holder.getView(R.id.tv_store_name).setClickable(false);
                final TipToastPopupWindowDialog popup = new TipToastPopupWindowDialog(mContext,bean.getName());
                popup.showAsDropDown(holder.getView(R.id.tv_store_name),0,0);
                popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.getView(R.id.tv_store_name).setClickable(true);
                            }
                        },200);
                    }
                });
            }
        });

        holder.setText(R.id.tv_qty,bean.getQty());
        holder.setText(R.id.tv_standard,bean.getStandard());
        holder.setText(R.id.tv_barcode,bean.getBarcode());

        holder.getView(R.id.tv_status).setVisibility(View.GONE);//隐藏预留的状态标识


        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null main image gives a long toast instead of opening the viewer.
                // The thumbnail below is loaded from getImg, a separate field.
                if(!TextUtils.isEmpty(bean.getMainImg())){
                    //显示高清大图
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(bean.getMainImg());
                    // The cast requires an Activity context.
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(),arrayList);
                }else{
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }

            }
        });

        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.mdzwt, (ImageView) holder.getView(R.id.iv_store));

        // 1共享仓 2商行仓
        if("1".equals(bean.getFloor())){
            // Here floor "1" selects the pink shared label and every other value, null included,
            // the blue one. The literal is the equals receiver, so null cannot throw.
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#EE0A24"));
            holder.setText(R.id.tv_warehouse, "共享仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_pink_1);
        }else{
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#0091FF"));
            holder.setText(R.id.tv_warehouse, "商行仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_blue_1);
        }
    }
}
