/*
 * Shows a bottom sheet for choosing how the stock screen is laid out: common functions (0) or
 * category browsing (1). initData highlights the choice saved under the SpUtils key
 * "switch_use_type". Tapping either option only changes switchType and redraws both buttons.
 * Confirm passes the value to the listener. The dialog only reads the saved value and does not
 * store the new choice itself.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.util.SpUtils;

/**
 * 进销存中：常用功能切换成 品类浏览
 */
public class BottomSwitchLayoutDialog extends Dialog  {
    private Context mContext;
    private OnDialogClickListener listener;
    private TextView tv_common,tv_category,tv_sure;
    private ImageView iv_close;

    // 0 常用功能；1 品类浏览
    private int switchType  = 0;

    public BottomSwitchLayoutDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext  = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_switch_layout, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Stretches the content to the full screen width so the sheet spans the bottom edge.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;//设置宽度
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);//设置靠近屏幕底部
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);//添加动画
        setCanceledOnTouchOutside(true);//外部点击取消

        // initView must run first, because initData styles the views it looks up.
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view){
        tv_common = view.findViewById(R.id.tv_common);
        tv_category = view.findViewById(R.id.tv_category);
        tv_sure = view.findViewById(R.id.tv_sure);
        iv_close = view.findViewById(R.id.iv_close);
    }

    private void initData(){
        // Any value other than 0 takes the category branch below. A saved value of 2, for example,
        // highlights category browsing, but it stays 2 and is what confirm passes until the user
        // taps an option.
        switchType = SpUtils.getInt(mContext,"switch_use_type",0);

        // Exactly one button gets the blue highlight background and text, and the other is drawn
        // gray with black text.
        if(switchType == 0){
            tv_common.setBackgroundResource(R.drawable.bg_round_switch_3);
            tv_common.setTextColor(Color.parseColor("#1677FF"));

            tv_category.setBackgroundResource(R.drawable.bg_round_switch_gray_3);
            tv_category.setTextColor(Color.parseColor("#000000"));
        }else {
            tv_common.setBackgroundResource(R.drawable.bg_round_switch_gray_3);
            tv_common.setTextColor(Color.parseColor("#000000"));

            tv_category.setBackgroundResource(R.drawable.bg_round_switch_3);
            tv_category.setTextColor(Color.parseColor("#1677FF"));
        }
    }

    private void initEvent(){
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the local selection and styling change here; nothing reaches the listener
                // until confirm.
                switchType = 0;
                tv_common.setBackgroundResource(R.drawable.bg_round_switch_3);
                tv_common.setTextColor(Color.parseColor("#1677FF"));

                tv_category.setBackgroundResource(R.drawable.bg_round_switch_gray_3);
                tv_category.setTextColor(Color.parseColor("#000000"));
            }
        });

        tv_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchType = 1;
                tv_common.setBackgroundResource(R.drawable.bg_round_switch_gray_3);
                tv_common.setTextColor(Color.parseColor("#000000"));
                tv_category.setBackgroundResource(R.drawable.bg_round_switch_3);
                tv_category.setTextColor(Color.parseColor("#1677FF"));

            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is only dismissed when a listener exists. Without one, tapping
                // confirm does nothing.
                if(listener!=null){
                    listener.sure(switchType);
                    dismiss();
                }
            }
        });

    }

    public void setOnItemClickListener(OnDialogClickListener listener){
        this.listener = listener;
    }

    public interface  OnDialogClickListener{
        /**
         * Receives switchType: 0, 1, or whatever value was saved if the user never tapped an
         * option.
         */
        void sure(int type);
    }

}
