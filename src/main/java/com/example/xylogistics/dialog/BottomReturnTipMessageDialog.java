/*
 * Shows a read-only bottom sheet with a return's order number, logistics batch, date and remark,
 * all passed to the constructor and written to the views once in onCreate. onCreate inflates the
 * layout, stretches it to screen width, then runs initView, initData and initEvent in that order,
 * because the last two read the view fields that initView assigns. Tapping a non-empty remark
 * repeats it in a toast. Tapping the order number opens SalesOrderDetailActivity for saleOrderId
 * and closes the sheet. The confirm text only closes the sheet.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.ui.use.ui.SalesOrderDetailActivity;

public class BottomReturnTipMessageDialog extends Dialog {

    private Context mContext;
    private String orderNum;//订单号
    private String batchName;//物流批次号
    private String date;//日期
    private String remark;//备注
    /**
     * Not displayed; used only as the "id" extra when the order number is tapped, and an empty
     * value makes that tap do nothing.
     */
    private String saleOrderId;

    private TextView tv_order;
    private TextView tv_batchName;
    private TextView tv_date;
    private TextView tv_remark;
    private TextView tv_sure;

    private OnProductTipClickListener listener;

    /**
     * Only stores the values for onCreate to render; any of them may be null or empty, which
     * initData shows as a dash.
     */
    public BottomReturnTipMessageDialog(Context context, String saleOrderId, String orderNum, String batchName, String date, String remark) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.date = date;
        this.orderNum = orderNum;
        this.batchName = batchName;
        this.saleOrderId = saleOrderId;
        this.remark = remark;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the view has no layout params until setContentView attaches
        // it to the window.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_return_tip_message, null);
        setContentView(contentView);
        // Read after setContentView because the window supplies the params there; before that
        // call, getLayoutParams on a parent-less inflated view returns null.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Full display width in pixels, e.g. 1080 on a 1080-pixel-wide screen, so the sheet spans
        // edge to edge.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Anchors the window to the bottom edge; the animation style gives the sheet its enter and
        // exit motion.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);

        // initView must come first, since initData and initEvent dereference the view fields it
        // fills.
        initView(contentView);
        initData();
        initEvent();
    }

    private void initView(View contentView) {
        tv_order = contentView.findViewById(R.id.tv_order);
        tv_batchName = contentView.findViewById(R.id.tv_batchName);
        tv_date = contentView.findViewById(R.id.tv_date);
        tv_remark = contentView.findViewById(R.id.tv_remark);
        tv_sure = contentView.findViewById(R.id.tv_sure);
    }

    private void initData() {
        // TextUtils.isEmpty is true for both null and "", so either case shows a dash.
        if(TextUtils.isEmpty(date)) {
            tv_date.setText("-");
        } else {
            tv_date.setText(date);
        }
        if(TextUtils.isEmpty(batchName)) {
            tv_batchName.setText("-");
        } else {
            tv_batchName.setText(batchName);
        }
        if(TextUtils.isEmpty(orderNum)) {
            tv_order.setText("-");
            // A blank order number is drawn in black, while a real one keeps the layout's color;
            // whether tapping it does anything depends on saleOrderId, not on this text.
            tv_order.setTextColor(Color.parseColor("#000000"));
        } else {
            tv_order.setText(orderNum);
        }
        if(TextUtils.isEmpty(remark)) {
            tv_remark.setText("-");
        } else {
            tv_remark.setText(remark);
            // The listener is attached only when a remark exists, so a dashed remark does not
            // react to taps.
            tv_remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!TextUtils.isEmpty(remark)) {
                        //点击备注时通过toast显示完整备注
                        Toast toast = Toast.makeText(mContext, null, Toast.LENGTH_SHORT);
                        // The toast is built without text and then given the remark.
                        toast.setText(remark);
                        toast.show();
                    }
                }
            });
        }
    }

    private void initEvent() {
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the sheet; no callback is made.
                dismiss();
            }
        });
        // Attached whatever orderNum holds; e.g. saleOrderId "" leaves the sheet open and does
        // nothing, while "42" starts the detail screen with extra id="42" and then dismisses.
        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(saleOrderId)) {
                    Intent intent = new Intent(mContext, SalesOrderDetailActivity.class);
                    intent.putExtra("id", saleOrderId);
                    mContext.startActivity(intent);
                    dismiss();
                }
            }
        });
    }

    public interface OnProductTipClickListener {
        void onSureSelect(boolean isSure);
    }

    public void setOnItemClickListener(OnProductTipClickListener listener) {
        this.listener = listener;
    }

}
