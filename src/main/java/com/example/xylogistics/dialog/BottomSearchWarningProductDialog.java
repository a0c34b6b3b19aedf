/*
 * Bottom sheet filter for warning products: it collects a product name, a bar code and a warehouse
 * choice, then reports them to OnDialogClickListener.sure. Values seeded through setData, setName
 * or setBarCode before the first show are copied into the inputs once, in onCreate. The warehouse
 * comes from a WheelViewDialog whose callback keeps the publish code and its label in step. Reset
 * clears everything, and confirm checks the name before handing code, name and publish to the
 * listener.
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
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomSearchWarningProductDialog extends Dialog {

    private Context mContext;
    private OnDialogClickListener listener;

    private TextView tv_reset, tv_sure;
    private LinearLayout ll_warehouse, ll_close, ll_container;
    private EditText et_name, et_code;
    private TextView tv_warehouse;
    private List<String> publishList = new ArrayList<>();
    /**
     * Label of the chosen warehouse, given to the picker as its preselected item; publish holds
     * the matching code: "1", "2", or empty for 全部.
     */
    private String stateStr = "全部";
    private String publish = "";
    /**
     * These are seed values only; confirm reads the edit texts instead, so typing does not update
     * them.
     */
    private String name, barCode;

    public BottomSearchWarningProductDialog(Context context,
                                            OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must run before getLayoutParams, because a view inflated without a parent
        // has no layout params until it is attached.
        View mView = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_bottom_search_warning_product_layout, null);
        setContentView(mView);

        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        // 设置初始宽度
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        mView.setLayoutParams(layoutParams);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation); // 添加动画
        setCanceledOnTouchOutside(true);
        initView(mView);
        initData();
        initEvent();
    }

    /**
     * Must be called before the first show to affect the inputs. For example, publish "1" displays
     * 共享仓, and any other non-empty code displays 商行仓.
     */
    public void setData(String name, String barCode, String publish) {
        this.name = name;
        this.barCode = barCode;
        this.publish = publish;
    }

    /**
     * Like setData, this is read only by initData during onCreate.
     */
    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    private void initData() {
        if (!TextUtils.isEmpty(name)) {
            et_name.setText(name);
        }
        if (!TextUtils.isEmpty(barCode)) {
            et_code.setText(barCode);
        }

        if (!TextUtils.isEmpty(publish)) {
            if ("1".equals(publish)) {
                tv_warehouse.setText("共享仓");
            } else {
                tv_warehouse.setText("商行仓");
            }
        }else{
            tv_warehouse.setText("全部");
        }

        // The first entry is the no-filter option, which sets publish back to empty.
        publishList.add("全部");
        publishList.add("共享仓");
        publishList.add("商行仓");
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is created on each tap; it reports the chosen label, which the
                // callback turns into the publish code.
                WheelViewDialog dialog = new WheelViewDialog(mContext, publishList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String value) {
                        if ("共享仓".equals(value)) {
                            publish = "1";
                            stateStr = "共享仓";
                        } else if ("商行仓".equals(value)) {
                            publish = "2";
                            stateStr = "商行仓";
                        } else {
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_warehouse.setText(stateStr);
                    }
                });
                dialog.show();
                dialog.setSelectItem(stateStr);
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the inputs and the warehouse choice without notifying the listener or
                // closing the dialog.
                et_code.setText("");
                et_name.setText("");
                publish = "";
                stateStr = "全部";
                tv_warehouse.setText(stateStr);

            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These locals shadow the name field, so the listener gets what is typed now, not
                // the seed value.
                String code = et_code.getText().toString();
                String name = et_name.getText().toString();
                // If the name is non-empty and StringUtils.inputJudge returns true for it, a toast
                // is shown and the dialog stays open with no callback; an empty name skips the
                // check.
                if (!TextUtils.isEmpty(name) && StringUtils.inputJudge(name)) {
                    Toast.makeText(mContext, "商品名称不能输入特殊字符", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(code)) {
                        code = "";
                    }
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    // Without a listener, confirm neither reports nor dismisses.
                    if (listener != null) {
                        listener.sure(code, name, publish);
                        dismiss();
                    }
                }
            }
        });
    }

    private void initView(View view) {
        et_name = view.findViewById(R.id.et_name);
        et_code = view.findViewById(R.id.et_code);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);
        ll_close = view.findViewById(R.id.ll_close);
        ll_container = view.findViewById(R.id.ll_container);
        ll_warehouse = view.findViewById(R.id.ll_warehouse);
        tv_warehouse = view.findViewById(R.id.tv_warehouse);
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    // dialog点击后接口回调
    public interface OnDialogClickListener {
        /**
         * The argument order is code, name, publish, which differs from the order used by setData.
         */
        void sure(String code, String name, String publish);
    }

}
