/*
 * Shows a payment entry dialog with a caller-supplied text, a total, an optional amount, a spinner
 * of payment types, and fields for the amount received and a remark. Data is a list of maps: their
 * pay_type values fill the spinner, and their pay_id is looked up again on submit. A submit with a
 * non-empty received amount sends the matching pay_id, the amount and the remark to
 * OnCloseListener. Cancel sends false with empty strings and closes the dialog.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 自定义弹框
 */
public class ThesalesmanCommomDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnCloseListener listener;
    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView contentTxt;
    private String title;
    private Spinner paymentterm;
    private EditText paidamount;
    private EditText remark;
    private ArrayAdapter<String> adapter;
    private TextView amount;
    private TextView totalamount;
    /**
     * Text shown in the content view; every constructor that takes a title stores it here, not in
     * title.
     */
    private String content;
    private String Mamount;
    /**
     * Each map needs a pay_type entry for the spinner and a pay_id entry for the lookup on submit;
     * list order here is the spinner order.
     */
    private ArrayList<HashMap<String, Object>> Data;
    private String sk;
    private LinearLayout ll_lj;
private String totalAmount;


    public ThesalesmanCommomDialog(Context context) {
        super(context);
        mContext = context;
    }

    public ThesalesmanCommomDialog(Context context, int themeResId, String title) {
        super(context, themeResId);
        mContext = context;
        this.content = title;
    }

    /**
     * initView calls sk.equals and Data.size, so a dialog that is shown needs this constructor,
     * the only one that sets sk, Data and totalAmount.
     */
    public ThesalesmanCommomDialog(Context context, int themeResId, String title,
                                   String sk, String Mamount,
                                   String totalAmount, ArrayList<HashMap<String, Object>> data,
                                   OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content = title;
        this.Mamount = Mamount;
        this.sk = sk;
        this.totalAmount = totalAmount;
        this.listener = listener;
        Data = data;
    }

    protected ThesalesmanCommomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * 设置标题  弹框标题
     *
     * @param title
     * @return
     */
    public ThesalesmanCommomDialog setTitle(String title) {

        // Stores the title and returns this so calls can be chained.
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //指定布局
        setContentView(R.layout.thesales_dialog_commom);
        //点击外部不取消
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        amount = (TextView) findViewById(R.id.amount);
        paymentterm = (Spinner) findViewById(R.id.paymentterm);
        paidamount = (EditText) findViewById(R.id.paidamount);
        remark = (EditText) findViewById(R.id.remark);
        contentTxt = (TextView) findViewById(R.id.content);

        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        contentTxt.setText(content);

        totalamount = (TextView) findViewById(R.id.totalamount);
        ll_lj = (LinearLayout) findViewById(R.id.ll_lj);

        // Builds one spinner entry per map, in list order; a map without pay_type would throw
        // here.
        String[] Dstrings = new String[Data.size()];
        for (int i = 0; i < Data.size(); i++) {
            Dstrings[i] = Data.get(i).get("pay_type").toString();

        }
        // ll_lj is shown only when sk is exactly "4"; otherwise it keeps the visibility set in the
        // layout.
        if (sk.equals("4")) {
            ll_lj.setVisibility(View.VISIBLE);


        }
        totalamount.setText(totalAmount);
        //第一个参数 Context - 此适配器在其中运行的应用程序的上下文。
        //第二个参数 textViewResourceId - 布局文件的ID，该布局文件包含要填充在视图中的TextView。
        //第三个参数 objects – 要表示并呈现到文本视图中的对象数组。
        adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, Dstrings);

        //第一步：设置下拉列表下拉时的菜单样式
        adapter.setDropDownViewResource(R.layout.dropdown_stytle);
        //第二部：设置下拉菜单显示的适配器
        paymentterm.setAdapter(adapter);
        //第三步：默认选中项设为0
        paymentterm.setSelection(0, true);

        // The amount view keeps its layout text when Mamount is null or empty.
        if (!TextUtils.isEmpty(Mamount)) {
            amount.setText(Mamount);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(ThesalesmanCommomDialog.this, false, "", "", "");
                }

                dismiss();
                break;
            case R.id.submit:
                if (listener != null) {
                    // An empty received amount shows a toast and returns with the dialog still
                    // open; no number check is made, so any non-empty text passes.
                    if (paidamount.getText().toString().length() > 0) {


                        String Id = null;
                        // Maps the selected label back to its pay_id using the first map whose
                        // pay_type equals it. Id stays null if none match, for example when
                        // pay_type values are stored as non-String objects, since String.equals
                        // then returns false.
                        for (int i = 0; i < Data.size(); i++) {
                            if (paymentterm.getSelectedItem().toString().equals(Data.get(i).get("pay_type"))) {

                                Id = Data.get(i).get("pay_id").toString();
                                break;
                            }
                        }
                        // Unlike cancel, a confirmed submit does not call dismiss; the listener
                        // receives the dialog as its first argument.
                        listener.onClick(ThesalesmanCommomDialog.this, true,
                                Id,
                                paidamount.getText().toString(),
                                remark.getText().toString()
                        );
                    } else {
                        Toast.makeText(mContext, "请输入实收金额", Toast.LENGTH_LONG).show();
                        return;
                    }


                }

                break;
        }
    }

    /**
     * 设置按钮的监听接口
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean isAffirm, String text, String text2, String text3);

    }

}
