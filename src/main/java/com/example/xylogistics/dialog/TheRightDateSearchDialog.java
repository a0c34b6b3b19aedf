/*
 * Opens a full-width panel from the right edge with its own slide animation, and its start-time
 * field launches a bottom date picker dialog. The panel ignores touches outside it, and its
 * one-argument constructor leaves OnCloseListener null.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.util.ScreenUtils;

/**
 * 自定义弹框
 */
public class TheRightDateSearchDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnCloseListener listener;
    private TextView cancelTxt;
    /**
     * Kept so that a second tap while the picker is on screen does not stack another one.
     */
    private TheBottomDateFilterDialog startTimeDialog;// 日期选择
private TextView tv_start_time;

    public TheRightDateSearchDialog(Context context, OnCloseListener listener) {
        // Both constructors fix the theme to R.style.dialog.
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    public TheRightDateSearchDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //指定布局
        setContentView(R.layout.dialog_right_date_search);
        //点击外部不取消
        setCanceledOnTouchOutside(false);
        //设置window属性
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.RIGHT); //可设置dialog的位置

        // Applies the right-side enter and exit animation style to this window.
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogRightAnimation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // Width comes from the screen, so the right-anchored panel covers the full width.
        lp.width = ScreenUtils.getScreenWidth(mContext);
        dialogWindow.setAttributes(lp);

        initView();

    }

    private void initView() {
        tv_start_time =(TextView)findViewById(R.id.tv_start_time);

        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against duplicate pickers; once the previous one is dismissed, a fresh
                // instance replaces it on the next tap.
                if (startTimeDialog != null && startTimeDialog.isShowing()) {
                    return;
                }
         startTimeDialog=new TheBottomDateFilterDialog(mContext, R.style.dialog, new TheBottomDateFilterDialog.OnCloseListener() {
             @Override
             public void onClick(Dialog dialog, boolean isAffirm, String text) {
             }
         });
                startTimeDialog.show();


            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 设置按钮的监听接口
     */
    public interface OnCloseListener {
        //isAffirm 判断取消还是点击确定
        void onClick(Dialog dialog, boolean isAffirm, String cText);

    }


}
