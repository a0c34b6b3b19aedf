/*
 * Shows a bottom-anchored, full-width filter sheet for a product name, a barcode and one of three
 * warehouse options, then hands the result to an OnDialogClickListener. Call setData before the
 * dialog is first shown, because onCreate copies name, barcode and publish into the views only
 * once, through initData. The picker keeps publish and stateStr in step: the first label maps to
 * an empty code, the second to "1" and the third to "2". Confirming passes barcode, name and that
 * code to sure(). The scan row instead starts a scanner activity through the host activity.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.ui.scan.ui.ScanApplyProductActivity;
import com.example.xylogistics.util.StringUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.ArrayList;
import java.util.List;

public class BottomInventoryReportDialog extends Dialog{
    private Context mContext;
    private LinearLayout ll_publish;
    private TextView tv_isPublish;
    private EditText et_name;
    private EditText et_barCode;
    private TextView tv_sure;
    private TextView tv_reset;
    private LinearLayout ll_close;
    private LinearLayout ll_container;
    private LinearLayout ll_scan;
    private String name;
    private String barcode;
    private OnDialogClickListener listener;
    /**
     * Warehouse code sent to the listener: empty for the first option, "1" or "2" for the others.
     * It is always updated together with stateStr, which holds the matching label.
     */
    private String publish = "";

    public BottomInventoryReportDialog(Context context, OnDialogClickListener listener){
        super(context,R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }
    /**
     * Labels offered by the picker. initData fills them in the same order the picker callback
     * checks them.
     */
    private List<String> publishList = new ArrayList<>();

    /**
     * Label shown in tv_isPublish. It is also passed to the picker so the picker opens on the
     * current choice.
     */
    private String stateStr = "全部";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_search_inventory_report_layout, null);
        setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Sets the sheet to the full screen width in pixels so it spans edge to edge at the bottom
        // of the window.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        // Views must be bound before initData writes to them and before initEvent attaches click
        // handlers.
        initView(contentView);
        initData();
        initEvent();

    }

    /**
     * Takes effect only if called before onCreate runs. After that, the stored values are never
     * pushed into the views.
     */
    public void setData(String name, String barcode, String publish){
        this.name = name;
        this.barcode = barcode;
        this.publish = publish;
    }

    private void initView(View view) {
        ll_publish = (LinearLayout)view.findViewById(R.id.ll_publish);
        tv_isPublish = (TextView)view.findViewById(R.id.tv_isPublish);
        et_name = (EditText)view.findViewById(R.id.et_name);
        et_barCode = (EditText)view.findViewById(R.id.et_barCode);
        tv_sure = (TextView)view.findViewById(R.id.tv_sure);
        tv_reset = (TextView)view.findViewById(R.id.tv_reset);
        ll_close = (LinearLayout)view.findViewById(R.id.ll_close);
        ll_container = (LinearLayout)view.findViewById(R.id.ll_container);
        ll_scan = (LinearLayout)view.findViewById(R.id.ll_scan);
    }

    private void initData() {

        if(!TextUtils.isEmpty(name)){
            et_name.setText(name);
        }
        if(!TextUtils.isEmpty(barcode)){
            et_barCode.setText(barcode);
        }
        // Any non-empty code other than "1" shows the third label, so "2" and "3" both display the
        // same. A null or empty code shows the first label.
        if(!TextUtils.isEmpty(publish)){
            if("1".equals(publish)){
                stateStr = "共享仓";
            }else{
                stateStr = "商行仓";
            }
        }else{
            stateStr = "全部";
        }
        tv_isPublish.setText(stateStr);
        ViewCalculateUtil.setViewLinearLayoutParam(ll_container, ViewGroup.LayoutParams.MATCH_PARENT, 287,true);
        // Labels are appended rather than replaced, so the list holds exactly three entries only
        // while initData runs once per dialog instance.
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
        ll_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, ScanApplyProductActivity.class);
                intent.putExtra("type",1);
                ((BaseActivity)mContext).startActivityForResult(intent, 1002);
                dismiss();
            }
        });
        ll_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built on each tap. Its callback maps the chosen label back to a
                // code, and any unmatched label falls to the empty code and the first label.
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String state) {
                        if("共享仓".equals(state)){
                            publish = "1";
                             stateStr = "共享仓";
                        }else if("商行仓".equals(state)){
                            publish = "2";
                             stateStr = "商行仓";
                        }else{
                            publish = "";
                             stateStr = "全部";
                        }
                        tv_isPublish.setText(stateStr);
                    }
                });
                wheelViewDialog.show();
                // Preselects the label currently shown so the picker opens on the active filter.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the inputs and the warehouse filter without notifying the listener or
                // closing the sheet. The user still has to confirm.
                et_barCode.setText("");
                et_name.setText("");
                publish = "";
                stateStr = "全部";
                tv_isPublish.setText(stateStr);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String barCode = et_barCode.getText().toString();
                String name = et_name.getText().toString();

                // If the name is non-empty and StringUtils.inputJudge flags it, a toast is shown
                // and the dialog stays open. An empty name skips the check.
                if(!TextUtils.isEmpty(name) && StringUtils.inputJudge(name)){
                    Toast.makeText(mContext, "商品名称不能输入特殊字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(barCode)){
                    barCode = "";
                }
                if(TextUtils.isEmpty(name)){
                    name = "";
                }
                // Without a listener, the button does nothing and the dialog stays open.
                if(listener != null){
                    listener.sure(barCode,name,publish);
                    dismiss();
                }
            }
        });
    }

    /**
     * Like setData, this changes the name field only if called before onCreate.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Receives barcode, name and warehouse code. Barcode and name come from EditText text, so they
     * are never null and are empty when left blank.
     */
    public interface OnDialogClickListener{
        void sure(String barCode, String name, String publish);
    }
    public void setOnItemClickListener(OnDialogClickListener listener){
        this.listener = listener;
    }
}
