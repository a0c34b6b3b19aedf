/*
 * Shows one client visit's two addresses, time, distance and reason in a full-width sheet at the
 * bottom of the screen, which closes on its confirm button or on an outside touch. Callers must
 * pass values through setData before the first show(). onCreate runs when the dialog is first
 * created and fills the views from the stored fields at that point, so later setData calls do not
 * reach the views.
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
import com.example.xylogistics.util.MathUtils;

public class BottomQueryClientVisitDetail_tipDialog extends Dialog {

    private Context mContext;
    private TextView tv_address;
    private TextView tv_address2;
    private TextView tv_time;
    private TextView tv_distance;
    private TextView tv_reason;
    private TextView tv_sure;

    /**
     * Raw values from setData; a null or empty one leaves the matching view with its layout text.
     */
    private String address, address2, time, distance, reason;

    public BottomQueryClientVisitDetail_tipDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_client_visit_detail_tip, null);
        setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The width is set to the screen's full pixel width so the sheet spans edge to edge, and
        // the gravity below pins it to the bottom.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        //一定要重新设置才能生效
        contentView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);//设置窗口弹出动画
        setCanceledOnTouchOutside(true);

        initView(contentView);
        initData();
        initEvent();
    }

    public void setData(String address, String address2, String time, String distance, String reason) {
        this.address = address;
        this.address2 = address2;
        this.time = time;
        this.distance = distance;
        this.reason = reason;
    }

    private void initView(View view) {
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_address2 = (TextView) view.findViewById(R.id.tv_address2);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_distance = (TextView) view.findViewById(R.id.tv_distance);
        tv_reason = (TextView) view.findViewById(R.id.tv_reason);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
    }

    /**
     * Any exception while filling the views is caught and only logged. Views filled before the
     * failing field keep their new text, and the ones after it keep their layout defaults.
     */
    private void initData() {
        try {
            if (!TextUtils.isEmpty(address)) {
                tv_address.setText(address);
            }
            if (!TextUtils.isEmpty(address2)) {
                tv_address2.setText(address2);
            }
            if (!TextUtils.isEmpty(time)) {
                tv_time.setText(time);
            }
            if (!TextUtils.isEmpty(distance)) {
                // distance is parsed as a number and passed to MathUtils.divide with divisor 1000
                // and 3 as the last argument, then "km" is appended. A parse failure lands in the
                // catch below.
                tv_distance.setText(MathUtils.divide(MathUtils.stringToDouble(distance), 1000, 3) + "km");
            }
            if (!TextUtils.isEmpty(reason)) {
                tv_reason.setText(reason);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
