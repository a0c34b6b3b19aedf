/*
 * Shows a bottom-anchored, full-width filter sheet with four text inputs: shop name, line, contact
 * name and user name. setData stores prefill values that initData copies into the inputs when the
 * dialog is created, so it has to be called before the first show. Reset only clears the inputs,
 * while confirm reads all four inputs, passes them to the listener and closes the sheet.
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

import com.example.xylogistics.R;

import java.util.Calendar;

public class BottomQueryVisitLineDialog extends Dialog{
    private Context mContext;
    private BottomQueryVisitLineDialog.OnDialogClickListener listener;

    private EditText et_shop_name;
    private EditText et_line;
    private EditText et_contactName;
    private EditText et_userName;
    private TextView tv_sure;
    private TextView tv_reset;
    private LinearLayout ll_close;
    private Calendar calendar;

    private int currentYear;

    /**
     * Prefill values from setData, later overwritten with the typed text on confirm.
     */
    private String shopName,line,contactName,userName;


    public BottomQueryVisitLineDialog(Context context, BottomQueryVisitLineDialog.OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_visit_line, null);
        setContentView(view);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = screenWidth;


        view.setLayoutParams(layoutParams);

        // 设置显示动画
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        // 设置点击外围解散
        setCanceledOnTouchOutside(true);
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);
        et_line = view.findViewById(R.id.et_line);
        et_shop_name = view.findViewById(R.id.et_shop_name);
        et_contactName = view.findViewById(R.id.et_contactName);
        et_userName = view.findViewById(R.id.et_userName);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);
    }

    /**
     * Takes its arguments in a different order from the listener's sure method, so callers must
     * match each by name.
     */
    public void setData(String contactName,String line,String shopName,String userName){
        this.contactName = contactName;
        this.line = line;
        this.shopName = shopName;
        this.userName = userName;
    }

    /**
     * Only non-empty prefill values are written, so an empty one leaves the layout's default text
     * in place.
     */
    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            if (!TextUtils.isEmpty(contactName)){
                et_contactName.setText(contactName);
            }
            if (!TextUtils.isEmpty(line)){
                et_line.setText(line);
            }
            if (!TextUtils.isEmpty(userName)){
                et_userName.setText(userName);
            }
            if (!TextUtils.isEmpty(shopName)){
                et_shop_name.setText(shopName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent(){
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Clears the inputs only; confirm reads the inputs rather than the fields, so the cleared
        // values are what get sent.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_shop_name.setText("");
                et_line.setText("");
                et_contactName.setText("");
                et_userName.setText("");
            }
        });
        // Each input is read as text, so an empty box is sent to the listener as an empty string.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    shopName = et_shop_name.getText().toString();
                    if (TextUtils.isEmpty(shopName)) shopName = "";
                    line = et_line.getText().toString();
                    if (TextUtils.isEmpty(line)) line = "";
                    contactName = et_contactName.getText().toString();
                    if (TextUtils.isEmpty(contactName)) contactName = "";
                    userName = et_userName.getText().toString();
                    if (TextUtils.isEmpty(userName)) userName = "";
                    // The order here is line, shop name, contact name, user name.
                    listener.sure(line, shopName, contactName, userName);
                }
                // The sheet closes even when no listener is set.
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(BottomQueryVisitLineDialog.OnDialogClickListener listen) {
        this.listener = listen;
    }

    /**
     * Receives the four filter values once per confirm.
     */
    public interface OnDialogClickListener {
        void sure(String line,String shopName, String contactName,String userName);
    }




}
