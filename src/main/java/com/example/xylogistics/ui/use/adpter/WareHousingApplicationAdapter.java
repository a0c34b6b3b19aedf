/*
 * Binds each warehousing application summary into a list row, turning coded fields into labelled,
 * coloured badges and reformatting date strings for display. All the work happens in convert,
 * which the base adapter calls once per row with that row's bean. It reads only the bean and
 * writes only that row's views, so rows share no state. A "-" in a date field marks a missing or
 * unusable value.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.WareHousingApplicationInfoBean;

import java.util.List;

public class WareHousingApplicationAdapter extends BaseAdapter<WareHousingApplicationInfoBean.DataBean> {

    public WareHousingApplicationAdapter(Context mContext, List<WareHousingApplicationInfoBean.DataBean> datas, int layoutId) {
        super(mContext,datas,layoutId);
    }

    @Override
    protected void convert(Context mContext, final BaseViewHolder holder, final WareHousingApplicationInfoBean.DataBean bean, int position) {
        holder.setText(R.id.tv_orderNo,bean.getName());
        // Only states 1 to 4 set the status text and color: cancelled, awaiting submission,
        // awaiting storage and stored. Any other value sets neither.
        if("1".equals(bean.getState())){
            holder.setText(R.id.tv_status,"已取消");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#8C8C8C"));
        } else if ("2".equals(bean.getState())){
            holder.setText(R.id.tv_status,"待提交");
            holder.setTextColor(R.id.tv_status,Color.parseColor("#D50000"));
        }else if ("3".equals(bean.getState())){
            holder.setText(R.id.tv_status,"待入库");
            holder.setTextColor(R.id.tv_status,Color.parseColor("#08979C"));
        } else if ("4".equals(bean.getState())){
            holder.setText(R.id.tv_status,"已入库");
            holder.setTextColor(R.id.tv_status,Color.parseColor("#1677FF"));
        }
        // A creation date is shown only if it is non-empty, contains a dash and is not a lone
        // dash. Every dash becomes a slash and the time part is kept, so a value shaped yyyy-MM-dd
        // HH:mm shows as yyyy/MM/dd HH:mm.
        if (!TextUtils.isEmpty(bean.getCreateDate()) && bean.getCreateDate().contains("-") && !bean.getCreateDate().equals("-")) {
            holder.setText(R.id.tv_createDate, bean.getCreateDate().replace("-","/"));
        } else {
            holder.setText(R.id.tv_createDate, "-");
        }
        if (!TextUtils.isEmpty(bean.getPlanDate()) && bean.getPlanDate().contains("-") && !bean.getPlanDate().equals("-")) {
            // Unlike the creation date, the planned date keeps only the part before the first
            // space, so yyyy-MM-dd HH:mm shows as yyyy/MM/dd. The confirm date below is handled
            // the same way.
            holder.setText(R.id.tv_startDate, bean.getPlanDate().replace("-","/").split(" ")[0]);
        } else {
            holder.setText(R.id.tv_startDate, "-");
        }
        if (!TextUtils.isEmpty(bean.getConfirmDate()) && bean.getConfirmDate().contains("-") && !bean.getConfirmDate().equals("-")) {
            holder.setText(R.id.tv_confirmDate, bean.getConfirmDate().replace("-","/").split(" ")[0]);
        } else {
            holder.setText(R.id.tv_confirmDate, "-");
        }
        // Type 1 is ordinary inbound and type 2 is return inbound. Every other value, null
        // included, falls through to rejected inbound.
        if("1".equals(bean.getType())){
            holder.setText(R.id.tv_type,"普通入库");
            holder.setTextColor(R.id.tv_type, Color.parseColor("#0091FF"));
        }else if ("2".equals(bean.getType())){
            holder.setText(R.id.tv_type,"退货入库");
            holder.setTextColor(R.id.tv_type,Color.parseColor("#FA6400"));
        }else {
            holder.setText(R.id.tv_type,"拒收入库");
            holder.setTextColor(R.id.tv_type,Color.parseColor("#FA6400"));
        }
        // The color depends on the exact inState text (normal or abnormal inbound), with black for
        // anything else. That same text is then shown as it is.
        if("正常入库".equals(bean.getInState())){
            holder.setTextColor(R.id.tv_inState, Color.parseColor("#6236FF"));
        }else if ("异常入库".equals(bean.getInState())){
            holder.setTextColor(R.id.tv_inState,Color.parseColor("#E02020"));
        }else {
            holder.setTextColor(R.id.tv_inState,Color.parseColor("#000000"));
        }
        holder.setText(R.id.tv_inState,bean.getInState());
        holder.setText(R.id.tv_floorName,bean.getFloorName());
        // The badge is hidden first, so a confirm state other than 1, 2 or 3 shows none. State 1
        // is pending, 2 is confirmed and 3 is refused.
        holder.getView(R.id.tv_confirmState).setVisibility(View.GONE);
        if("2".equals(bean.getConfirmState())){
            holder.getView(R.id.tv_confirmState).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_confirmState,"已确认");
        }else if ("3".equals(bean.getConfirmState())){
            holder.getView(R.id.tv_confirmState).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_confirmState,"已拒绝");
        }else if("1".equals(bean.getConfirmState())){
            holder.getView(R.id.tv_confirmState).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_confirmState,"待确认");
        }
        // Floor kind 1 gives the pink shared-warehouse badge. Any other value, null included,
        // gives the blue merchant-warehouse badge.
        if ("1".equals(bean.getFloorKind())){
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
