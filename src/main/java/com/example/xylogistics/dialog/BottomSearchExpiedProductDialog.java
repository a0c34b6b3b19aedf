/*
 * Bottom-anchored, full-width search sheet for expired products that collects a barcode, a product
 * name, a warehouse filter and a handling-state filter, and passes them to an
 * OnDialogClickListener. Callers seed values with setData or the setters before the dialog is
 * created, because onCreate copies them into the views through initData. Warehouse and handling
 * state each keep a display label and a code. The wheel pickers, the reset button and initData
 * write these, and the confirm button sends only the codes publish and handler to the listener.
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

import java.util.ArrayList;
import java.util.List;

public class BottomSearchExpiedProductDialog extends Dialog {

    private EditText et_name, et_code;
    private TextView tv_sure, tv_reset, tv_warehouse, tv_handle;
    private LinearLayout ll_close, ll_container,ll_warehouse,ll_handle;
    private OnDialogClickListener listener;
    private Context mContext;
    private String barCode;
    private String name;
    /**
     * Options for the warehouse picker. The list is filled in initData, so it stays empty until
     * the dialog has been created.
     */
    private List<String> publishList = new ArrayList<>();
    /**
     * Label of the current warehouse choice, used to preselect the picker. Only the picker
     * callback and reset change it, not initData.
     */
    private String stateStr = "全部";
    /**
     * Warehouse code sent to the listener: "1" for 共享仓, "2" for 商行仓, and empty for 全部.
     */
    private String publish = "";


    private List<String> handlerList = new ArrayList<>();
    private String handlerStr = "全部";
    /**
     * Handling-state code sent to the listener: "1" for 未处理 and "2" for 已处理. Both initData and
     * reset default it to "1".
     */
    private String handler = "";


    public BottomSearchExpiedProductDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.dialog_bottom_search_expire_product_layout, null);

        setContentView(view);
        ViewGroup.LayoutParams mdLayoutParams = view.getLayoutParams();
        /**
         * 屏幕宽度（像素）
         */
        int mWidthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
        // Stretches the content to the full screen width so the sheet spans edge to edge once the
        // window is anchored to the bottom.
        mdLayoutParams.width = mWidthPixels;
        view.setLayoutParams(mdLayoutParams);
        /**
         * 获取Dialog的window窗体
         */
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);

        // The order matters: views must be looked up before initData writes seeded values into
        // them and before initEvent attaches click handlers.
        initView(view);
        initData();
        initEvent();
    }

    /**
     * Only stores the values. They reach the views when onCreate runs initData, so calling this
     * after the dialog has been created does not change what is shown.
     */
    public void setData(String name, String barCode, String publish,String hadle) {
        this.name = name;
        this.barCode = barCode;
        this.publish = publish;
        this.handler = hadle;
    }
    private void initView(View view) {
        et_name = (EditText) view.findViewById(R.id.et_name);
        et_code = (EditText) view.findViewById(R.id.et_code);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);
        ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
        ll_warehouse = (LinearLayout) view.findViewById(R.id.ll_warehouse);
        tv_warehouse = (TextView) view.findViewById(R.id.tv_warehouse);

        ll_handle = (LinearLayout) view.findViewById(R.id.ll_handle);
        tv_handle = (TextView) view.findViewById(R.id.tv_handle);
    }

    private void initData() {
        if(!TextUtils.isEmpty(barCode)){
            et_code.setText(barCode);
        }
        if(!TextUtils.isEmpty(name)){
            et_name.setText(name);
        }
        // Maps the seeded code to a label: "1" shows 共享仓, any other non-empty code such as "2"
        // shows 商行仓, and null or empty shows 全部.
        if(!TextUtils.isEmpty(publish)){
            if("1".equals(publish)){
                tv_warehouse.setText("共享仓");
            }else{
                tv_warehouse.setText("商行仓");
            }
        }else{
            tv_warehouse.setText("全部");
        }
        publishList.add("全部");
        publishList.add("共享仓");
        publishList.add("商行仓");


        // A missing or unknown handler is normalised to "1", so confirming without touching the
        // picker sends "1". For example, seeding "3" shows 未处理 and sends "1".
        if(!TextUtils.isEmpty(handler)){
            if("1".equals(handler)){
                tv_handle.setText("未处理");
            }else if("2".equals(handler)){
                tv_handle.setText("已处理");
            }else{
                handler = "1";
                tv_handle.setText("未处理");
            }
        }else{
            handler = "1";
            tv_handle.setText("未处理");
        }
        handlerList.add("未处理");
        handlerList.add("已处理");
    }

    private void initEvent() {

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //选择仓库类型
        ll_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every tap. Its callback writes both the code and the
                // label, so the next tap preselects the last choice.
                final WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String msg) {
                        if("共享仓".equals(msg)){
                            publish = "1";
                            stateStr = "共享仓";
                        }else if("商行仓".equals(msg)){
                            publish = "2";
                            stateStr = "商行仓";
                        }else{
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_warehouse.setText(stateStr);
                    }
                });
                wheelViewDialog.show();
                // Preselects the currently stored label in the wheel, once the picker has been
                // shown.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });

        //选择处理状态
        ll_handle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, handlerList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String msg) {
                        if("未处理".equals(msg)){
                            handler = "1";
                            handlerStr = "未处理";
                        }else if("已处理".equals(msg)){
                            handler = "2";
                            handlerStr = "已处理";
                        }else{
                            // Any label other than the two in handlerList falls back to code "0"
                            // with the label 全部.
                            handler = "0";
                            handlerStr = "全部";
                        }
                        tv_handle.setText(handlerStr);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(handlerStr);
            }
        });


        // Restores the defaults: empty text fields, warehouse 全部 with an empty code, and handling
        // state 未处理 with code "1". The listener is not notified.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_code.setText("");
                et_name.setText("");
                publish = "";
                handler = "1";
                tv_handle.setText("未处理");
                stateStr = "全部";
                tv_warehouse.setText(stateStr);
            }
        });


        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goodsCode = et_code.getText().toString();
                String goodsName = et_name.getText().toString();

                // If StringUtils.inputJudge flags a non-empty name, a toast is shown and the
                // method returns, leaving the dialog open with the input intact.
                if(!TextUtils.isEmpty(goodsName) && StringUtils.inputJudge(goodsName)){
                    Toast.makeText(mContext, "商品名称不能输入特殊字符",Toast.LENGTH_SHORT).show();
                    return;
                }

                if(TextUtils.isEmpty(goodsCode)){
                    goodsCode = "";
                }
                if(TextUtils.isEmpty(goodsName)){
                    goodsName = "";
                }
                // Dismissal happens only inside this check, so with no listener set the confirm
                // button leaves the dialog open.
                if (listener != null) {
                    listener.sure(goodsCode, goodsName,publish,handler);
                    dismiss();
                }
            }
        });
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the barcode and name, as empty strings when blank, together with the warehouse code
     * and the handling-state code.
     */
    public interface OnDialogClickListener {
        void sure(String barCode, String name,String publish,String handler);
    }
}
