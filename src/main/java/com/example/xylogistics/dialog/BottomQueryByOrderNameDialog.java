/*
 * Shows a bottom-sheet search box with a single name field and passes the trimmed-free entered
 * text to an OnDialogClickListener when the sure button is pressed. A name supplied through
 * setData or setName before the first show is copied into the field during onCreate, which runs
 * initView, initData and initEvent in that order. An empty entry is sent as "". Text flagged by
 * StringUtils.inputJudge is refused with a toast, and the dialog stays open.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.StringUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

public class BottomQueryByOrderNameDialog extends Dialog {
    private LinearLayout ll_container,ll_close;
    private Context mContext;
    private OnDialogClickListener listener;
    /**
     * Prefill value, read only once in initData when the dialog is created.
     */
    private String name;
    private EditText et_orderName;
    private TextView tv_sure,tv_reset;
    private String barCode;

    public BottomQueryByOrderNameDialog(Context context,OnDialogClickListener listener) {
        super(context,R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_search_by_ordername, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Full screen width, set after setContentView attaches the view and gives it layout
        // params.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        //获得窗体对象
        Window window = getWindow();
        //设置窗体显示位置      -> 底部显示
        window.setGravity(Gravity.BOTTOM);
        //设置动画
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);//外部点击取消
        initView(view);
        initData();
        initEvent();
    };
    /**
     * Must be called before the first show for the name to appear in the field.
     */
    public void setData(String name,String barCode) {
        this.name = name;
        this.barCode = barCode;
    }

    private void initView(View view) {

        et_orderName = (EditText) view.findViewById(R.id.et_orderName);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);
        ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
    }

    private void initData(){
        // A null or empty name leaves the field blank.
        if (!TextUtils.isEmpty(name)) {
            et_orderName.setText(name);
        }

        //弹窗自适应屏幕宽高比例
        ViewCalculateUtil.setViewLinearLayoutParam(ll_container,ViewGroup.LayoutParams.MATCH_PARENT,237,true);

    }

    private void initEvent() {

        ll_close.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
        tv_reset.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                // Clears only the field. The stored name is kept and only matters if onCreate runs
                // again.
                et_orderName.setText("");
            }
        });


        tv_sure.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                String orderName = et_orderName.getText().toString();
                // The special-character check runs only on non-empty text. An empty field skips it
                // and is sent as "".
                if (!TextUtils.isEmpty(orderName)) {
                    if (StringUtils.inputJudge(orderName)) {
                        Toast.makeText(mContext,"商品名称不能输入特殊字符",Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    orderName = "";
                }
                // Without a listener the click does nothing, and the dialog is not dismissed.
                if (listener != null) {
                    listener.sure(orderName);
                    dismiss();
                }
            }
        });

    }

    /**
     * Has the same effect as the name part of setData, so it also must be called before creation.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setOnItemClickListener(BottomQueryByOrderNameDialog.OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener{
        public void sure(String name);
    }
}
