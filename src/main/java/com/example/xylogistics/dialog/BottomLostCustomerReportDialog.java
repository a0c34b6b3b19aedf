/*
 * Shows a bottom-anchored, full-width filter sheet for a lost-customer report. The user chooses
 * one of three inactivity rules and enters a name, a client name and a client phone, and an
 * OnDialogClickListener receives them. Each rule has a display label in ruleArr and a code in
 * ruleValue ("30", "60" or "90"), and setData, the picker and reset each keep the two in step.
 * Call setData before the dialog is shown, because onCreate copies its values into the views once,
 * through initData. Confirming sends the code, not the label, along with the trimmed text fields.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 客户流失
 */
public class BottomLostCustomerReportDialog extends Dialog{
    private Context mContext;
    private LinearLayout ll_rule;
    private TextView tv_rule;
    private EditText et_name;
    private EditText et_client_name;
    private EditText et_client_phone;
    private TextView tv_sure;
    private TextView tv_reset;
    private LinearLayout ll_close;
    private String name = "";
    private OnDialogClickListener listener;
    /**
     * Label of the chosen rule. While it is empty, initData displays the first label instead.
     */
    private String rule = "";

    public BottomLostCustomerReportDialog(Context context, OnDialogClickListener listener){
        super(context,R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }
    private List<String> publishList = new ArrayList<>();
    /**
     * Display labels whose order matches the codes "30", "60" and "90" used by setData, the picker
     * and reset.
     */
    private String[] ruleArr = {"连续 30 天未交易","连续 60 天未交易","连续 90 天未交易"};
    private String clientName = "";
    private String clientPhone = "";
    /**
     * Code sent to the listener. It starts at "30", so confirming without picking a rule uses the
     * first option.
     */
    private String ruleValue = "30";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_lost_customer_report, null);
        setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        initView(contentView);
        initData();
        initEvent();

    }

    public void setData(String rule,String name,String clientName,String clientPhone){
        // A null or empty rule falls back to code "30" and leaves the label untouched. A non-empty
        // code outside the three, such as "45", is kept as the code while the label stays as it
        // was. On a fresh dialog the view then shows the first label, but confirm sends "45".
        this.ruleValue = TextUtils.isEmpty(rule) ? "30" : rule;
        if("30".equals(rule)){
            this.rule = ruleArr[0];
        }else if("60".equals(rule)){
            this.rule = ruleArr[1];
        }else if("90".equals(rule)){
            this.rule = ruleArr[2];
        }
        this.name = name;
        this.clientPhone = clientPhone;
        this.clientName = clientName;
    }

    private void initView(View view) {
        ll_close = (LinearLayout)view.findViewById(R.id.ll_close);
        ll_rule = (LinearLayout)view.findViewById(R.id.ll_rule);
        tv_rule = (TextView)view.findViewById(R.id.tv_rule);
        tv_reset = (TextView)view.findViewById(R.id.tv_reset);
        tv_sure = (TextView)view.findViewById(R.id.tv_sure);
        et_name = (EditText)view.findViewById(R.id.et_name);
        et_client_name = (EditText)view.findViewById(R.id.et_client_name);
        et_client_phone = (EditText)view.findViewById(R.id.et_client_phone);

    }

    private void initData() {
        try {
            if (!TextUtils.isEmpty(name)) {
                et_name.setText(name);
            }
            if (!TextUtils.isEmpty(clientName)) {
                et_client_name.setText(clientName);
            }
            if (!TextUtils.isEmpty(clientPhone)) {
                et_client_phone.setText(clientPhone);
            }
            // Clearing first keeps the list at exactly three entries even if initData runs again.
            publishList.clear();
            publishList.add(ruleArr[0]);
            publishList.add(ruleArr[1]);
            publishList.add(ruleArr[2]);
            // Falls back to the first label when no label has been set.
            tv_rule.setText(TextUtils.isEmpty(rule) ? publishList.get(0) : rule);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String state) {
                        // Maps the chosen label to its code. An unmatched label still becomes the
                        // displayed rule but leaves the previous code in place.
                        if(ruleArr[0].equals(state)){
                            ruleValue = "30";
                        }else if(ruleArr[1].equals(state)) {
                            ruleValue = "60";
                        }else if(ruleArr[2].equals(state)){
                            ruleValue = "90";
                        }
                        rule = state;
                        tv_rule.setText(state);
                    }
                });
                wheelViewDialog.show();
                // Opens the picker on the current rule label.
                wheelViewDialog.setSelectItem(rule);
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the defaults (first rule, code "30", empty text) in both the fields and
                // the views, without notifying the listener or closing.
                ruleValue = "30";
                rule = ruleArr[0];
                tv_rule.setText(ruleArr[0]);
                et_name.setText("");
                name = "";
                et_client_name.setText("");
                clientName = "";
                et_client_phone.setText("");
                clientPhone = "";

            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text is read and trimmed only when a listener exists; otherwise the stored
                // values keep their earlier contents. The sheet closes either way, unlike the
                // inventory dialog, which stays open without a listener.
                if(listener != null){
                    name = et_name.getText().toString().trim();
                    clientName = et_client_name.getText().toString().trim();
                    clientPhone = et_client_phone.getText().toString().trim();
                    listener.sure(ruleValue, name, clientName,clientPhone);
                }
                dismiss();
            }
        });
    }

    public interface OnDialogClickListener{
        /**
         * rule is the day code, not the display label. The text arguments are trimmed EditText
         * contents and are never null.
         */
        void sure(String rule, String name, String clientName, String clientPhone);
    }
    public void setOnItemClickListener(OnDialogClickListener listener){
        this.listener = listener;
    }
}
