/*
 * Shows the product lines of one warehousing application and lets the user edit each line's
 * received quantity, batch number, production date and storage place in place. Every edit writes
 * the new value into the row's bean and its view at once, then calls the registered
 * OnActionListener so the host can react. setPlaceList supplies the place choices and the order
 * type, and the order type decides whether quantity editing is allowed. The click handlers read
 * these fields when tapped, not when the row is bound.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.dialog.BottomEditProductQtyDialog;
import com.example.xylogistics.dialog.BottomSelectPlaceDialog;
import com.example.xylogistics.dialog.DateDialog;
import com.example.xylogistics.ui.use.bean.PlaceListBean;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;
import com.example.xylogistics.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WareHousingApplicationInfoAdapter extends BaseAdapter<WareHouseingApplicationDetailBean.ProductInfoBean> {

    /**
     * This listener is optional, and each edit checks it for null before calling it.
     */
    OnActionListener listener;

    /**
     * The adapter's own list, refilled by every setPlaceList call, so later changes to the
     * caller's list object do not reach it.
     */
    private List<PlaceListBean> placeList = new ArrayList<>();
    /**
     * Stays empty until setPlaceList runs, so quantity editing is off by default.
     */
    private String orderType = "";

    public WareHousingApplicationInfoAdapter(Context mContext, List<WareHouseingApplicationDetailBean.ProductInfoBean> datas, int layoutId) {
        super(mContext,datas,layoutId);
    }

    /**
     * Replaces the choices rather than appending to them, and a null list throws from addAll. It
     * triggers no rebind of rows itself.
     */
    public void setPlaceList(List<PlaceListBean> placeList, String orderType) {
        this.placeList.clear();
        this.placeList.addAll(placeList);
        this.orderType = orderType;
    }

    @Override
    protected void convert(Context mContext, final BaseViewHolder holder, final WareHouseingApplicationDetailBean.ProductInfoBean bean, int position) {
        holder.setText(R.id.tv_product_name,bean.getName());
        holder.setText(R.id.tv_qty,bean.getQtyL());
        holder.setText(R.id.tv_realyQtyL,bean.getRealQtyL());
        holder.setText(R.id.tv_batchNumber,bean.getBatchNum() == null ? "" : bean.getBatchNum());
        // Without a dashed date the field shows the stored value as is, or empty when there is none.
        if (bean.getProductDate() != null && bean.getProductDate().contains("-")) {
            holder.setText(R.id.tv_createDate,bean.getProductDate().replace("-",""));
        } else {
            holder.setText(R.id.tv_createDate,bean.getProductDate() == null ? "" : bean.getProductDate());
        }
        holder.setText(R.id.tv_place,bean.getPlace());
        // Only order type 1 shows the edit icon and opens the quantity dialog. INVISIBLE rather
        // than GONE keeps the row layout the same for other types.
        if ("1".equals(orderType)){
            holder.getView(R.id.iv_qty).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_qty).setVisibility(View.INVISIBLE);
        }
        holder.getView(R.id.ll_qty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(orderType)){
                    new BottomEditProductQtyDialog(mContext, bean, new BottomEditProductQtyDialog.OnDialogClickListener() {
                        @Override
                        public void sure() {
                            int qty = 0;
                            StringBuffer qtyDescBuffer = new StringBuffer();
                            // Each unit adds qty times its conversion factor to the total, and
                            // each unit with a positive qty adds qty followed by its name to the
                            // description. Units A (times 12, qty 3) and B (times 1, qty 5) give a
                            // total of 41 and the text "3A5B". A unit with qty 0 adds nothing to
                            // either.
                            for (int i = 0; i < bean.getUoms().size(); i++) {
                                WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean uoms = bean.getUoms().get(i);
                                if(uoms.getQty()>0){
                                    qtyDescBuffer.append(uoms.getQty() + uoms.getName());
                                }
                                qty = qty + uoms.getQty()*uoms.getTimes();
                            }
                            // The bean's qty is the summed total, while the row text (kept as
                            // realQtyL for later binds) is the per-unit description.
                            bean.setQty(qty+"");
                            bean.setRealQtyL(qtyDescBuffer.toString());
                            holder.setText(R.id.tv_realyQtyL, qtyDescBuffer.toString());

                            if (listener != null){
                                listener.actionNotify();
                            }

                        }
                    }).show();
                }
            }
        });
        holder.getView(R.id.ll_batch_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm) {
                            // The picked date with its slashes removed becomes the batch number,
                            // so yyyy/MM/dd is stored and shown as yyyyMMdd.
                            holder.setText(R.id.tv_batchNumber, date.replace("/", ""));
                            bean.setBatchNum(date.replace("/", ""));
                            if (listener != null){
                                listener.actionNotify();
                            }
                        }
                    }
                }).show();
            }
        });
        holder.getView(R.id.ll_date_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(final Dialog dialog, boolean confirm, String date) {
                        if (confirm) {
                            String dateString = date.replace("/", "-");
                            try {
                                // A negative gap between the picked day and today rejects the pick
                                // with a toast saying later dates cannot be chosen, and the bean
                                // is left unchanged. If parsing fails, the stack trace is printed
                                // and the date is still accepted.
                                if(DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD(dateString), DateUtil.getDateForYYYY_MM_DD(DateUtil.getDateForYYYY_MM_DD(new Date())))<0){
                                    Toast.makeText(mContext, "不可选择当天之后的日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The view shows the date without separators, but the bean keeps it
                            // dashed, the form a later bind turns back into the same display text.
                            holder.setText(R.id.tv_createDate, date.replace("/", ""));
                            bean.setProductDate(date.replace("/", "-"));
                            if (listener != null){
                                listener.actionNotify();
                            }
                        }
                    }
                }).show();
            }
        });
        holder.getView(R.id.ll_place).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(placeList!=null){
                    // Passes the row's current placeId along with the choices. The chosen id and
                    // name are both written to the bean so they stay paired.
                    new BottomSelectPlaceDialog(mContext, placeList,bean.getPlaceId(), new BottomSelectPlaceDialog.OnDialogClickListener() {
                        @Override
                        public void sure(String placeId,String placeName) {
                            bean.setPlaceId(placeId);
                            bean.setPlace(placeName);
                            holder.setText(R.id.tv_place,placeName);
                            if (listener != null){
                                listener.actionNotify();
                            }
                        }
                    }).show();
                } else {
                    Toast.makeText(mContext, "库位为空", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void setOnActionListener(OnActionListener listener){
        this.listener = listener;
    }

    /**
     * Fired after any of the four edits changes a bean, with no arguments, so the receiver must
     * read the adapter's data to learn what changed.
     */
    public interface OnActionListener{
        void actionNotify();
    }
}
