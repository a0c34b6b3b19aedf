/*
 * Shows a confirm-style dialog with a message, an optional title, two option buttons and a cancel
 * button. The option buttons report 1 or 2 to OnCloseListener and leave the dialog open, while
 * cancel closes it without notifying the listener.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.xylogistics.R;

/**
 * 自定义弹框 有三个按钮 ，有两个点击选项的按钮 、取消按钮
 */
public class ThreeCommomDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private OnCloseListener listener;
    private TextView tv_btn1;
    private TextView tv_btn2;
    private TextView cancelTxt;
    private TextView contentTxt;
    private String content;
    private String title;
    private TextView titleTxt;
   private View cout;
   private String positiveName;
    private String negativeName;
    String positiveButtonColor = "#000000";

    public ThreeCommomDialog(Context context) {
        super(context);
        mContext = context;
    }

    public ThreeCommomDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }

    /**
     * The only constructor that sets a listener; without it the option buttons do nothing.
     */
    public ThreeCommomDialog(Context context, String content, OnCloseListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected ThreeCommomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }
    /**
     * 设置标题  弹框标题
     * @param title
     * @return
     */
    public ThreeCommomDialog setTitle(String title) {

        // Must be called before the dialog is first shown, since initView reads title only once,
        // during onCreate.
        this.title = title;
        return this;
    }
    /**
     * 保存确定按钮的文字
     *
     * @return
     */
    public ThreeCommomDialog setPositiveButton(String positiveName) {
        // Stores the text and returns this for chaining.
        this.positiveName = positiveName;
        return this;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //指定布局
        setContentView(R.layout.dialog_commom_three);
        //点击外部不取消
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        tv_btn1=(TextView)findViewById(R.id.tv_btn1);
        tv_btn2=(TextView)findViewById(R.id.tv_btn2);

        cancelTxt = (TextView) findViewById(R.id.cancel);

        tv_btn2.setOnClickListener(this);
        tv_btn1.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
        cout = findViewById(R.id.cout);
        contentTxt.setText(content);
        // The layout's own title text stays when no title, or an empty one, was set.
        if (!TextUtils.isEmpty(title)){
            titleTxt.setText(title);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Cancel closes the dialog without calling the listener, so callers see no event
                // for it.
                dismiss();
                break;
            case R.id.tv_btn1:
                if (listener != null) {
                    // Button one reports 1; neither option button dismisses, so the dialog stays
                    // open until cancel or a call to dismiss.
                    listener.onClick(ThreeCommomDialog.this, 1);
                }
                break;
            case R.id.tv_btn2:
                if (listener != null) {
                    listener.onClick(ThreeCommomDialog.this, 2);
                }
                break;

            default:
                break;
        }
    }
    /**
     * 设置按钮的监听接口
     */
    public interface OnCloseListener {
        /**
         * num is 1 for tv_btn1 and 2 for tv_btn2.
         */
        void onClick(Dialog dialog, int  num);

    }

}
