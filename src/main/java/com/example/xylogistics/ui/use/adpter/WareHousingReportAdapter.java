/*
 * Binds inbound report entries into list rows showing date, name, quantity, spec, barcode, a kind
 * badge, a warehouse badge and a thumbnail. convert runs per row and also wires two taps: the name
 * opens a popup with the full name, and the thumbnail opens the main image full screen. The image
 * viewer is started from mContext cast to Activity, so the adapter must be built with an Activity
 * context.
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
import com.example.xylogistics.ui.use.bean.InWareHouseReportBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class WareHousingReportAdapter extends BaseAdapter<InWareHouseReportBean.DataBean> {

    public WareHousingReportAdapter(Context mContext, List<InWareHouseReportBean.DataBean> datas, int layoutId) {
        super(mContext,datas,layoutId);
    }

    @Override
    protected void convert(final Context mContext, final BaseViewHolder holder, final InWareHouseReportBean.DataBean bean, int position) {
        holder.setText(R.id.tv_date,bean.getDate());
        holder.setText(R.id.tv_store_name,bean.getName());
        holder.getView(R.id.tv_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The name view is disabled while its popup is up and re-enabled 200 ms after
                // dismissal on the main handler. This keeps the tap that closes the popup from
                // opening another at once.
                v.setClickable(false);
                TipToastPopupWindowDialog tipToastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, bean.getName());
                tipToastPopupWindowDialog.showAsDropDown(holder.getView(R.id.tv_store_name), 0, 0);
                tipToastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                v.setClickable(true);
                            }
                        },200);
                    }
                });
            }
        });
        holder.setText(R.id.tv_qty,bean.getQty());
        holder.setText(R.id.tv_standard,bean.getStandard());
        holder.setText(R.id.tv_barcode,bean.getBarcode());
        // Reject and return kinds get fixed labels, and return-to-warehouse shows its own text on
        // its own background. Any other kind, null included, shows its raw text on the default
        // background.
        if("拒收".equals(bean.getKind())){
            holder.setText(R.id.tv_status,"拒收");
            holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_round_report_left_30_3);
        }else if("退货".equals(bean.getKind())){
            holder.setText(R.id.tv_status,"退货");
            holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_round_report_left_30_2);
        } else if("回库".equals(bean.getKind())){
            holder.setText(R.id.tv_status,bean.getKind());
            holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_round_report_left_30_4);
        }else{
            holder.setText(R.id.tv_status,bean.getKind());
            holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_round_report_left_30_1);
        }
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets mainImg both as the picture to show and as a one-item list.
                // Without a main image, only a toast saying there is no picture appears.
                if(!TextUtils.isEmpty(bean.getMainImg())){
                    ArrayList<String> img = new ArrayList<>();
                    img.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo(((Activity)mContext),bean.getMainImg(),img);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The thumbnail comes from img, not mainImg, with R.drawable.mdzwt passed as the
        // placeholder.
        GlideUtils.loadImageRound(mContext,bean.getImg(),R.drawable.mdzwt,(ImageView)holder.getView(R.id.iv_store));
        // Floor 1 gives the pink shared-warehouse badge, and any other value gives the blue
        // merchant-warehouse badge.
        if ("1".equals(bean.getFloor())){
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#EE0A24"));
            holder.setText(R.id.tv_warehouse, "共享仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_pink_1);
        } else {
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#0091FF"));
            holder.setText(R.id.tv_warehouse, "商行仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_blue_1);
        }
    }



}
