/*
 * Binds each WarningInfoBean in a list to one row that shows a product's expiry warning: the name,
 * a rounded image, days, batch, quantity, an expiry status, a warehouse tag and a handled state.
 * convert runs once for each bound row, and the click listeners it sets capture that row's bean,
 * holder and position. Tapping the name shows a popup with the full name, and tapping the image
 * opens the main image full size. Tapping the handle button calls the OnActionListener registered
 * through setOnActionListener with the row position. Two checks in order, warehouse first and then
 * state, decide whether the handle button shows, so the later check wins.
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
import com.example.xylogistics.ui.use.bean.WarningInfoBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class WarningProductAdapter  extends BaseAdapter<WarningInfoBean> {


    /**
     * Null until setOnActionListener is called. The field is read at click time, so rows bound
     * before a listener was set still reach it once one is set.
     */
    OnActionListener listener;

    /**
     * Callback for the handle button; it receives the adapter position captured when the row was
     * bound.
     */
    public interface OnActionListener{
        void onAction(int position);
    }

    public void setOnActionListener(OnActionListener onActionListener){
        this.listener = onActionListener;
    }
    private int type;
    public void setType(int type) {
        this.type = type;
    }
    public WarningProductAdapter(Context context, List<WarningInfoBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Runs for each row as it is bound and replaces all three click listeners, so a recycled view
     * never acts on the bean it showed before.
     */
    @Override
    protected void convert(Context mContext,BaseViewHolder holder, WarningInfoBean infoBean,int position) {
        holder.setText(R.id.tv_product_name,infoBean.getProductName());
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is made unclickable while the popup is up so that repeated taps cannot
                // stack popups. It becomes clickable again only after the popup is dismissed.
                holder.getView(R.id.tv_product_name).setClickable(false);
                TipToastPopupWindowDialog dialog = new TipToastPopupWindowDialog(mContext,infoBean.getProductName());
                dialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // After dismissal the name stays unclickable for another 200 ms, and then
                        // the main-thread handler turns clicks back on.
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.getView(R.id.tv_product_name).setClickable(true);
                            }
                        },200);

                    }
                });
            }
        });

        GlideUtils.loadImageRound(mContext, infoBean.getProductImage(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_product));
        // Concatenating with an empty string turns the days value into text for setText.
        holder.setText(R.id.tv_days,infoBean.getDays()+"");
        holder.setText(R.id.tv_batchName,infoBean.getBatchName());
        holder.setText(R.id.tv_qty,infoBean.getWarnQty());
        // Type 1 shows a purple label for a product about to expire. Any other value, including 0,
        // is treated as expired and shown in red.
        if (infoBean.getType() == 1){
            holder.setText(R.id.tv_status,"待过期");
            holder.setTextColor(R.id.tv_status,Color.parseColor("#B620E0"));
        }else{
            holder.setText(R.id.tv_status,"已过期");
            holder.setTextColor(R.id.tv_status,Color.parseColor("#D50000"));
        }
        // 1为共享仓，其余为商行仓
        if ("1".equals(infoBean.getFloor())){
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#EE0A24"));
            holder.setText(R.id.tv_warehouse,"共享仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_pink_1);
            // Shared-warehouse rows hide the handle button. The state check below can only hide it
            // further, never show it again.
            holder.getView(R.id.tv_handle_product).setVisibility(View.GONE);
        }else{
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#0091FF"));
            holder.setText(R.id.tv_warehouse,"商行仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_blue_1);
            // Other warehouses show the button, but a handled state below overrides this and sets
            // it to GONE.
            holder.getView(R.id.tv_handle_product).setVisibility(View.VISIBLE);
        }

        // 状态为2表示已处理
        if (infoBean.getState() == 2){
            holder.setText(R.id.tv_handle,"已处理");
            holder.setTextColor(R.id.tv_handle,Color.parseColor("#545454"));
            // Handled rows hide the button whatever the warehouse, which is why this check must
            // come after the warehouse branch.
            holder.getView(R.id.tv_handle_product).setVisibility(View.GONE);
        }else{
            // Any state other than 2 counts as unhandled and leaves the button as the warehouse
            // branch set it.
            holder.setText(R.id.tv_handle,"未处理");
            holder.setTextColor(R.id.tv_handle,Color.parseColor("#E02020"));
        }

        holder.getView(R.id.iv_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview opens only when the main image is non-empty. The row's thumbnail
                // comes from getProductImage, a separate field, so a row can show a picture and
                // still ignore taps on it.
                if (!TextUtils.isEmpty(infoBean.getMainImg())) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(infoBean.getMainImg());
                    // The cast requires the adapter's context to be an Activity. The same image is
                    // passed both on its own and as a one-item list.
                    ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getMainImg(), images);
                }
            }
        });

        holder.getView(R.id.tv_handle_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when convert last ran for this row, not a value
                // looked up at click time.
                if (listener !=null){
                    listener.onAction(position);
                }
            }
        });

    }
}
