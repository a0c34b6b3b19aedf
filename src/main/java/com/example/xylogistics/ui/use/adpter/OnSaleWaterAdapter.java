/*
 * Binds each stock-movement row of a list to its item view: product name, movement type, warehouse
 * label, current total, change amount and date, plus a rounded thumbnail. BaseAdapter calls
 * convert once per row with that position's bean. Each choice below sets the text, color or
 * background in every branch, so a recycled view keeps nothing from its previous row. Tapping the
 * name opens a popup with the full name, and tapping the thumbnail opens the full-size image
 * screen.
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
import com.example.xylogistics.ui.use.bean.SaleWaterListBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OnSaleWaterAdapter extends BaseAdapter<SaleWaterListBean.DataBean> {

    public OnSaleWaterAdapter(Context context, List<SaleWaterListBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, final SaleWaterListBean.DataBean infoBean, int pos) {
        holder.setText(R.id.tv_store_name,infoBean.getProduct());

        // The name view is made unclickable while its popup is open. It is re-enabled 200 ms after
        // dismissal through the application's main handler, so a tap in that window cannot open a
        // second popup.
        holder.getView(R.id.tv_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.getView(R.id.tv_store_name).setClickable(false);
                // The popup carries the complete product name and is anchored directly below the
                // name view, with zero x and y offsets.
                final TipToastPopupWindowDialog popup = new TipToastPopupWindowDialog(mContext,infoBean.getProduct());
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

        holder.setText(R.id.tv_status,infoBean.getType());

        //floor2商行仓  其余共享仓
        if("2".equals(infoBean.getFloor())){
            //商行仓
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#0091FF"));
            // Only floor "2" gets this label. Any other value, null included, takes the else
            // branch, and null cannot throw because the literal is the receiver of equals.
            holder.setText(R.id.tv_warehouse, "商行仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_blue_1);
        }else{
            //共享仓
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#EE0A24"));
            holder.setText(R.id.tv_warehouse, "共享仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_pink_1);

        }

        holder.setText(R.id.tv_current_totalQty,infoBean.getTotalQty());//现库存
        holder.setText(R.id.tv_change_num,infoBean.getChangeQty());//改变量
        holder.setText(R.id.tv_createDate,infoBean.getDate());//时间
        //分拣出库    #6236FF
//        拒收入库    #1677FF
//        其他	     #000000

        if("分拣出库".equals(infoBean.getType())){
            // The movement type only sets a first color here; the sign check below can override
            // it.
            holder.setTextColor(R.id.tv_change_num,Color.parseColor("#6236FF"));
        }else if("拒收入库".equals(infoBean.getType())){
            holder.setTextColor(R.id.tv_change_num,Color.parseColor("#1677FF"));
        }else{
            holder.setTextColor(R.id.tv_change_num,Color.parseColor("#000000"));
        }

        // The sign wins over the type. "-5" takes #6236FF and "+3" takes #1677FF whatever the
        // type, "7" keeps the type-based color, and an empty or null quantity resets to #000000
        // even for the two named types.
        if(!TextUtils.isEmpty(infoBean.getChangeQty())){
            //如果有+- 则不是其他  那就按照+-和分拣入库出库
            if(infoBean.getChangeQty().contains("-")){
                holder.setTextColor(R.id.tv_change_num,Color.parseColor("#6236FF"));
            }else if(infoBean.getChangeQty().contains("+")){
                holder.setTextColor(R.id.tv_change_num,Color.parseColor("#1677FF"));
            }
        }else{
            holder.setTextColor(R.id.tv_change_num,Color.parseColor("#000000"));
        }

        // The thumbnail loads getImg, while a tap opens getMainImg, so the row and the full view
        // read separate fields.
        GlideUtils.loadImageRound(mContext, infoBean.getImg(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(infoBean.getMainImg());
                // The cast requires the adapter to be built with an Activity context. The
                // one-entry list holds the same URL that is passed as the picture to show.
                ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getMainImg(),arrayList);
            }
        });

    }
}
