/*
 * Shows a full-width bottom sheet that collects client-list filters: store name, client name,
 * phone, client level and sort rule. setData stores the values that initData later copies into the
 * views, mapping the codes "1" to "4" to their labels. Level and rule are picked in a
 * WheelViewDialog, and the chosen label is mapped back to a code. Reset clears everything. Confirm
 * reads the text boxes, rejects a client name flagged by StringUtils.inputJudge, and passes all
 * five values to OnDialogClickListener. Values given to setData only reach the views if it is
 * called before the dialog is first shown, because initData runs in onCreate.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 查询条件
 */
public class BottomClientInfoDialog extends Dialog {

    private Context mContext;
    private OnDialogClickListener listener;
    private ImageView iv_close;
    private TextView tv_sure, tv_reset, tv_level, tv_rule;
    private LinearLayout ll_level, ll_rule;
    private EditText et_store_name, et_client_name, et_phone;

    private String clientName, storeName, phone;


    /**
     * Lists the level labels offered in the picker. The label at index 1 to 4 corresponds to level
     * code "1" to "4", and 全部 (all) corresponds to "".
     */
    private List<String> publishList = new ArrayList<>();
    /**
     * Holds the level label currently chosen in this dialog; it is used to preselect the picker
     * row.
     */
    private String stateStr = "全部";

    /**
     * Lists the sort labels for the picker, with the same index-to-code scheme as publishList.
     */
    private List<String> ruleList = new ArrayList<>();
    private String ruleStr = "全部";

    public BottomClientInfoDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_client_info, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        initView(view);
        initData();
        initEvent();
    }

    /**
     * rule and level hold codes "1" to "4", or "" for all. They are null if neither setData nor
     * the picker nor reset has set them, and a null value is passed to the listener unchanged.
     */
    private String rule;
    private String level;

    /**
     * Returns this so the call can be chained, for example new BottomClientInfoDialog(ctx,
     * l).setData(s, c, p, "2", "1").show().
     */
    public BottomClientInfoDialog setData(String storeName, String clientName, String phone, String level, String rule) {
        this.storeName = storeName;
        this.clientName = clientName;
        this.phone = phone;
        this.level = level;
        this.rule = rule;
        return this;
    }

    private void initView(View view) {

        iv_close = view.findViewById(R.id.iv_close);
        et_store_name = view.findViewById(R.id.et_store_name);
        et_client_name = view.findViewById(R.id.et_client_name);
        et_phone = view.findViewById(R.id.et_phone);
        ll_level = view.findViewById(R.id.ll_level);
        tv_level = view.findViewById(R.id.tv_level);
        ll_rule = view.findViewById(R.id.ll_rule);
        tv_rule = view.findViewById(R.id.tv_rule);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);
    }

    private void initData() {

        // A null or empty value leaves the box as the layout defines it.
        if (!TextUtils.isEmpty(storeName)) {
            et_store_name.setText(storeName);
        }

        if (!TextUtils.isEmpty(clientName)) {
            et_client_name.setText(clientName);
        }

        if (!TextUtils.isEmpty(phone)) {
            et_phone.setText(phone);
        }


        // For example, level "3" shows 大客户; null or any other value shows 全部. stateStr is not
        // updated here, so the picker still opens preselected on 全部.
        if ("1".equals(level)) {
            tv_level.setText("零售客户");
        } else if ("2".equals(level)) {
            tv_level.setText("普通客户");
        } else if ("3".equals(level)) {
            tv_level.setText("大客户");
        } else if ("4".equals(level)) {
            tv_level.setText("重要客户");
        } else {
            tv_level.setText("全部");
        }
        publishList.add("全部");
        publishList.add("零售客户");
        publishList.add("普通客户");
        publishList.add("大客户");
        publishList.add("重要客户");


        if ("1".equals(rule)) {
            tv_rule.setText("预付余额-降序");
        } else if ("2".equals(rule)) {
            tv_rule.setText("预付余额-升序");
        } else if ("3".equals(rule)) {
            tv_rule.setText("信用余额-降序");
        } else if ("4".equals(rule)) {
            tv_rule.setText("信用余额-升序");
        } else {
            tv_rule.setText("全部");
        }

        // These lists are filled in initData, which runs from onCreate.
        ruleList.add("全部");
        ruleList.add("预付余额-降序");
        ruleList.add("预付余额-升序");
        ruleList.add("信用余额-降序");
        ruleList.add("信用余额-升序");


    }


    private void initEvent() {

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built on each click, and its selection is applied through the
                // callback.
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String item) {
                        // A label outside the four known ones, including 全部, maps to code "" and
                        // label 全部.
                        if ("零售客户".equals(item)) {
                            level = "1";
                            stateStr = "零售客户";
                        } else if ("普通客户".equals(item)) {
                            level = "2";
                            stateStr = "普通客户";
                        } else if ("大客户".equals(item)) {
                            level = "3";
                            stateStr = "大客户";
                        } else if ("重要客户".equals(item)) {
                            level = "4";
                            stateStr = "重要客户";
                        } else {
                            level = "";
                            stateStr = "全部";
                        }
                        tv_level.setText(stateStr);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(stateStr);

            }
        });

        ll_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, ruleList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String item) {
                        // This uses the same mapping scheme as the level picker: for example,
                        // 信用余额-降序 maps to rule "3".
                        if ("预付余额-降序".equals(item)) {
                            rule = "1";
                            ruleStr = "预付余额-降序";
                        } else if ("预付余额-升序".equals(item)) {
                            rule = "2";
                            ruleStr = "预付余额-升序";
                        } else if ("信用余额-降序".equals(item)) {
                            rule = "3";
                            ruleStr = "信用余额-降序";
                        } else if ("信用余额-升序".equals(item)) {
                            rule = "4";
                            ruleStr = "信用余额-升序";
                        } else {
                            rule = "";
                            ruleStr = "全部";
                        }
                        tv_rule.setText(ruleStr);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(ruleStr);

            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetData();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener the click does nothing: the boxes are not read and the
                // dialog stays open.
                if (null != listener) {
                    clientName = et_client_name.getText().toString();
                    if (!TextUtils.isEmpty(clientName)) {
                        // An empty name skips the check. A name for which inputJudge returns true
                        // gets a toast about special characters and keeps the dialog open.
                        if (StringUtils.inputJudge(clientName)) {
                            Toast.makeText(mContext, "客户名称不能输入特殊字符", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    storeName = et_store_name.getText().toString();
                    phone = et_phone.getText().toString();
                    // The arguments are in the order clientName, storeName, phone, rule, level,
                    // which differs from the order of setData's parameters.
                    listener.sure(clientName, storeName, phone, rule, level);
                    dismiss();
                }
            }
        });

    }


    /**
     * Clears the fields, boxes and labels without notifying the listener or dismissing, so the
     * user must still confirm. It writes to the views, so it must not be called before onCreate.
     */
    public void resetData() {
        clientName = "";
        storeName = "";
        phone = "";
        et_client_name.setText("");
        et_store_name.setText("");
        et_phone.setText("");

        rule = "";
        level = "";

        tv_level.setText("全部");
        stateStr = "全部";

        tv_rule.setText("全部");
        ruleStr = "全部";

    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the filter values; rule and level are codes, not labels.
     */
    public interface OnDialogClickListener {
        void sure(String clientName, String storeName, String phone, String rule, String level);
    }

}
