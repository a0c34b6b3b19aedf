/*
 * Shows a bottom sheet with one switch that chooses between an in-stock filter (有库存) and all
 * products (所有商品). The switch state isSwitch is seeded by setData and read in initView during
 * onCreate to set the icon and the tip text. Tapping the switch flips it, reset turns it back on,
 * and confirm sends "1" or "0" to the listener and dismisses.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;

public class BottomDiscountSearchProductDialog extends Dialog {

    private Context mContext;
    private OnDialogClickListener listener;
    private LinearLayout ll_close,ll_container;
    private TextView tv_reset,tv_sure,tv_tip;
    private ImageView iv_switch;

    /**
     * Starts on, so the in-stock filter applies unless setData turns it off.
     */
    private boolean isSwitch = true;

    public BottomDiscountSearchProductDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_dicount_search_product, null);
        setContentView(rootView);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        rootView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        initView(rootView);
        initEvent();
    }

    /**
     * Only the exact string "1" turns the switch on; null, "0" or anything else turns it off. It
     * must run before the first show, because initView reads the flag in onCreate.
     */
    public void setData(String flag){
        isSwitch = "1".equals(flag);
    }

    private void initView(View rootView) {
        iv_switch = (ImageView) rootView.findViewById(R.id.iv_switch);
        tv_tip = (TextView) rootView.findViewById(R.id.tv_tip);
        tv_sure = (TextView) rootView.findViewById(R.id.tv_sure);
        tv_reset = (TextView) rootView.findViewById(R.id.tv_reset);
        ll_close = (LinearLayout) rootView.findViewById(R.id.ll_close);
        ll_container = (LinearLayout) rootView.findViewById(R.id.ll_container);
        // The icon and the tip text are always set together, both here and in the reset and switch
        // listeners.
        if(isSwitch){
            iv_switch.setImageResource(R.drawable.icon_switch_on);
            tv_tip.setText("有库存");
        }else {
            tv_tip.setText("所有商品");
            iv_switch.setImageResource(R.drawable.icon_switch_off);
        }
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset restores the on state without notifying the listener; the caller only
                // learns of it on confirm.
                isSwitch = true;

                if(isSwitch){
                    iv_switch.setImageResource(R.drawable.icon_switch_on);
                    tv_tip.setText("有库存");
                }else {
                    tv_tip.setText("所有商品");
                    iv_switch.setImageResource(R.drawable.icon_switch_off);
                }
            }
        });

        iv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSwitch = !isSwitch;

                if(isSwitch){
                    iv_switch.setImageResource(R.drawable.icon_switch_on);
                    tv_tip.setText("有库存");
                }else {
                    iv_switch.setImageResource(R.drawable.icon_switch_off);
                    tv_tip.setText("所有商品");
                }
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Maps the switch to the value the listener gets: on gives "1", off gives "0".
               String isStock = isSwitch?"1":"0";
                if(listener != null){
                    listener.sure(isStock);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }


    public interface OnDialogClickListener {
        void sure(String isStock);
    }
}
