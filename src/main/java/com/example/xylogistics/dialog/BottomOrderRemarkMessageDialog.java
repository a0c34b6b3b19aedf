/*
 * Shows a read-only, full-width bottom sheet with the remark given to the constructor and closes
 * when the confirm button is tapped. The text is set once in onCreate through initData, so the
 * displayed remark is fixed at construction. A null or empty remark shows a dash.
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
import android.widget.TextView;

import com.example.xylogistics.R;

public class BottomOrderRemarkMessageDialog extends Dialog {
    private Context mContext;
    private String remark;
    private TextView tv_remark;
    private TextView tv_sure;

    private String orderNum;
    private String batchName;
    private String saleOrderId;
    private OnProductTipClickListener listener;
    /**
     * The remark is only stored here and is rendered when onCreate runs.
     */
    public BottomOrderRemarkMessageDialog(Context mContext, String remark) {
        super(mContext,R.style.dialog);
        this.mContext = mContext;
        this.remark = remark;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_remark_message, null);
        setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Sets the content to the full screen width in pixels so the sheet spans edge to edge at
        // the bottom.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        initView(contentView);
        initData();
        initEvent();
    }

    private void initView(View contentView) {
        tv_remark = contentView.findViewById(R.id.tv_remark);
        tv_sure = contentView.findViewById(R.id.tv_sure);

    }

    private void initData() {
        // Null and empty remarks both display a dash, so the field never appears blank.
        if(TextUtils.isEmpty(remark)){
            tv_remark.setText("-");
        }else{
            tv_remark.setText(remark);
        }

    }

    private void initEvent() {
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only closes the sheet and reports nothing back.
                dismiss();
            }
        });
    }

    // 回调接口
    public interface OnProductTipClickListener{
        void onSureSelect(boolean isSure);
    }
    public void setOnItemClickListener(OnProductTipClickListener listener){
        this.listener = listener;
    }
}
