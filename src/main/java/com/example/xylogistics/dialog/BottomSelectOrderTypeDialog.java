/*
 * Bottom sheet with two options that reports an order type string to the listener and then closes.
 * Tapping tv_common_order sends 送货, and tapping tv_city_order sends 自提. onCreate sets up the
 * full-width bottom window, and initView attaches both click handlers.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.xylogistics.R;

public class BottomSelectOrderTypeDialog extends Dialog {

    private Context mContext;
    private OnDialogClickListener listener;

    private TextView tv_common_order, tv_city_order;
    private int switchType = 0;

    public BottomSelectOrderTypeDialog(Context context,
                                       OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content is set before getLayoutParams because the view is inflated without a parent
        // and gets layout params only when attached.
        View mView = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_bottom_select_order_type, null);
        setContentView(mView);

        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        // 设置初始宽度
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        mView.setLayoutParams(layoutParams);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation); // 添加动画
        setCanceledOnTouchOutside(true);
        initView(mView);
        initData();
        initEvent();
    }

    private void initView(View view) {
        // Looks the views up on the dialog itself, which works only after setContentView has
        // installed the layout.
        tv_common_order = (TextView) findViewById(R.id.tv_common_order);
        tv_city_order = (TextView) findViewById(R.id.tv_city_order);
        tv_common_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.sure("送货");
                }
                // Dismisses even when no listener is set, so a tap on either option always closes
                // the sheet.
                dismiss();
            }
        });

        tv_city_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.sure("自提");
                }
                dismiss();
            }
        });
    }

    private void initData() {

    }

    private void initEvent() {

    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    // dialog点击后接口回调
    public interface OnDialogClickListener {
        /**
         * Receives 送货 or 自提, the label of the tapped option.
         */
        void sure(String orderType);
    }

}
