/*
 * A filter sheet that slides up from the bottom and collects an order number and an order type,
 * then reports them through OnDialogClickListener.sure. The type is stored as a code in publish
 * and shown as a label in tv_type. WheelViewDialog picks from publishList, and its callback maps
 * the chosen label back to a code. setData must be called before the first show, because initData
 * reads publish during onCreate to set the initial label.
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

import java.util.ArrayList;
import java.util.List;

public class BottomQueryEmployeePerformanceDetailReportDialog extends Dialog {

    private LinearLayout ll_close, ll_type;
    private TextView tv_type;
    private TextView tv_sure, tv_reset;

    private EditText et_order;
    private String name;

    /**
     * An empty string means no type filter. The value is changed by setData, the wheel callback
     * and reset, and it is sent to the listener unchanged.
     */
    private String publish = "";//:1：销售单，2：退货单,3：拒收
    /**
     * Labels offered by the wheel, in display order; the list is filled in initData.
     */
    private List<String> publishList = new ArrayList<>();
    /**
     * The label of the current choice, passed to the wheel to preselect it; reset and the wheel
     * callback keep it in step with publish.
     */
    private String stateStr = "全部";

    private Context mContext;
    private OnDialogClickListener listener;

    public BottomQueryEmployeePerformanceDetailReportDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After setContentView, the width and window setup follow the same order as onCreate in
        // the customer debt sheet: params can only be read once the view is attached.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_employee_performance_report_detial, null);
        setContentView(view);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);

        initView(view);
        initData();
        initEvent();
    }

    /**
     * Call before the first show so that initData can choose the type label from publish.
     */
    public void setData(String name, String publish) {
        this.name = name;
        this.publish = publish;
    }


    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);
        et_order = view.findViewById(R.id.et_order);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_sure = view.findViewById(R.id.tv_sure);
        ll_type = view.findViewById(R.id.ll_type);
        tv_type = view.findViewById(R.id.tv_type);
    }

    /**
     * A non-empty code other than "1", "2" or "3" sets no label, so tv_type keeps whatever text
     * the layout gives it.
     */
    private void initData() {
        if (!TextUtils.isEmpty(publish)) {
            if ("1".equals(publish)) {
                tv_type.setText("销售单");
            } else if ("2".equals(publish)) {
                tv_type.setText("退货单");
            } else if ("3".equals(publish)) {
                tv_type.setText("拒收单");
            }
        } else {
            tv_type.setText("全部");
        }

        publishList.add("全部");
        publishList.add("销售单");
        publishList.add("拒收单");
        publishList.add("退货单");
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String option) {
                        // Maps the chosen label to its code. Any other option, including the all
                        // entry, clears publish so no type filter is applied.
                        if ("销售单".equals(option)) {
                            publish = "1";
                            stateStr = "销售单";
                        } else if ("退货单".equals(option)) {
                            publish = "2";
                            stateStr = "退货单";
                        } else if ("拒收单".equals(option)) {
                            publish = "3";
                            stateStr = "拒收单";
                        } else {
                            publish = "";
                            stateStr = "全部";
                        }

                        tv_type.setText(stateStr);
                    }
                });

                wheelViewDialog.show();
                // Preselects the wheel at stateStr, so reopening it starts on the last choice.
                wheelViewDialog.setSelectItem(stateStr);

            }
        });

        // Clears the order text and the type filter but neither notifies the listener nor closes
        // the sheet.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_order.setText("");
                name = "";
                publish = "";
                stateStr = "全部";
                tv_type.setText(stateStr);
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the sheet just closes without reading the order field.
                if (listener != null) {


                    name = et_order.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }

                    // The order text is sent as an empty string when blank, and the type as its
                    // code, which is empty for all types.
                    listener.sure(name, publish);
                }

                dismiss();
            }
        });

    }


    /**
     * Receives the order text and the type code.
     */
    public interface OnDialogClickListener {
        void sure(String orderNumber, String type);
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        // Replaces the listener given to the constructor.
        this.listener = listener;
    }
}
