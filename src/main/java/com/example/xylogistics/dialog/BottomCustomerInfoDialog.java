/*
 * Shows a full-width bottom sheet for filtering customers by store name, client name, phone,
 * address and a status of all, enabled or disabled. The caller seeds values through setData before
 * the dialog is first shown, because onCreate copies them into the views. The status is picked in
 * a WheelViewDialog built from publishList and is held twice: as the code storeStates and as the
 * label state. On confirm the text fields are read back, client name and address are checked with
 * StringUtils.inputJudge, and the values go to OnDialogClickListener.sure.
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
 * 选择客户信息dialog
 */
public class BottomCustomerInfoDialog extends Dialog {


    /**
     * Used to inflate the layout, build toasts and create the WheelViewDialog.
     */
    private Context mContext;
    private OnDialogClickListener listener;
    private ImageView iv_close;
    private EditText et_store_name,et_client_name,et_phone,et_address;
    private LinearLayout ll_status;
    private TextView tv_status;
    private TextView tv_reset,tv_sure;
    private String storeName,clientName,phone,address;
    /**
     * Status code: "0" means all, "1" enabled, "2" disabled; it is what sure receives as
     * storeStates.
     */
    private String storeStates = "0";
    /**
     * Wheel options, filled in initData in the order all, enabled, disabled.
     */
    private List<String> publishList = new ArrayList<>();
    /**
     * Label of the current status, passed to the wheel as its preselected item; the wheel callback
     * and resetData update it together with storeStates.
     */
    private String state = "全部";

    public BottomCustomerInfoDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_customer_info, null);
        setContentView(rootView);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // Setting the root width to the screen width and the window gravity to bottom makes the
        // dialog a full-width bottom sheet.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        rootView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        initView(rootView);
        initData();
        initEvent();
    }

    /**
     * Only stores the values; initData copies them into the views during onCreate, so this must
     * run before the first show to have any effect. It returns this so it can be chained.
     */
    public BottomCustomerInfoDialog setData(String storeName, String clientName, String phone, String address, String storeStates){
        this.storeName = storeName;
        this.clientName = clientName;
        this.phone = phone;
        this.address = address;
        this.storeStates = storeStates;
        return this;
    }

    private void initView(View rootView) {
        iv_close = (ImageView) rootView.findViewById(R.id.iv_close);
        et_store_name = (EditText) rootView.findViewById(R.id.et_store_name);
        et_client_name = (EditText) rootView.findViewById(R.id.et_client_name);
        et_phone = (EditText) rootView.findViewById(R.id.et_phone);
        et_address = (EditText) rootView.findViewById(R.id.et_address);
        ll_status = (LinearLayout) rootView.findViewById(R.id.ll_status);
        tv_status = (TextView) rootView.findViewById(R.id.tv_status);
        tv_sure = (TextView) rootView.findViewById(R.id.tv_sure);
        tv_reset = (TextView) rootView.findViewById(R.id.tv_reset);
    }

    private void initData() {
        // A null or empty value leaves the field as it was inflated.
        if(!TextUtils.isEmpty(storeName)){
            et_store_name.setText(storeName);
        }
        if(!TextUtils.isEmpty(clientName)){
            et_client_name.setText(clientName);
        }
        if(!TextUtils.isEmpty(phone)){
            et_phone.setText(phone);
        }
        if(!TextUtils.isEmpty(address)){
            et_address.setText(address);
        }
        // Any code other than "1" or "2", including null, shows the all label; for example "2"
        // shows 停用.
        if("1".equals(storeStates)){
            tv_status.setText("启用");
        }else  if("2".equals(storeStates)){
            tv_status.setText("停用");
        }else {
            tv_status.setText("全部");
        }

        publishList.add("全部");
        publishList.add("启用");
        publishList.add("停用");

    }

    private void initEvent() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new wheel is built on each tap, and its callback maps the chosen label back to
                // a code, with any unmatched label becoming "0" and all.
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String data) {
                        if("启用".equals(data)){
                            storeStates = "1";
                            state = "启用";
                        }else if("停用".equals(data)){
                            storeStates = "2";
                            state = "停用";
                        }else {
                            storeStates = "0";
                            state = "全部";
                        }

                        tv_status.setText(state);
                    }
                });
                wheelViewDialog.show();
                // The preselection is applied after show().
                wheelViewDialog.setSelectItem(state);
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm tap does nothing and the dialog stays open.
                if(listener != null){
                    clientName = et_client_name.getText().toString();
                    // Client name is checked before the other fields are read; if inputJudge
                    // returns true for a non-empty name, a toast is shown and the dialog stays
                    // open, and an empty name skips the check.
                    if(!TextUtils.isEmpty(clientName) && StringUtils.inputJudge(clientName) ){
                        Toast.makeText(mContext,"客户名称不能输入特殊字符",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    storeName = et_store_name.getText().toString();
                    phone = et_phone.getText().toString();
                    address = et_address.getText().toString();
                    if(!TextUtils.isEmpty(address) && StringUtils.inputJudge(address) ){
                        Toast.makeText(mContext,"地址不能输入特殊字符",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Client name comes first here, while setData takes store name first.
                    listener.sure(clientName,storeName,phone,address,storeStates);
                    dismiss();
                }

            }
        });
    }

    /**
     * Clears the cached strings and fields and returns the status to "0" and all without notifying
     * the listener. It touches the views, so it can only run after onCreate.
     */
    public void resetData(){
        clientName = "";
        storeName = "";
        phone = "";
        address = "";
        storeStates = "";
        et_client_name.setText("");
        et_store_name.setText("");
        et_phone.setText("");
        et_address.setText("");
        storeStates = "0";
        tv_status.setText("全部");
        state = "全部";
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }


    public interface OnDialogClickListener {
        void sure(String clientName,String storeName, String phone, String address, String storeStates);
    }
}
