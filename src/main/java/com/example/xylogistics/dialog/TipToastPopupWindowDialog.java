/*
 * Shows a popup with a wrap-content tip bubble inflated from pupup_dialog_tip_toast. A non-empty
 * message replaces the text in tv_tip1; otherwise the layout's own text stays. Touches outside the
 * window dismiss it.
 */
package com.example.xylogistics.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.xylogistics.R;

public class TipToastPopupWindowDialog extends PopupWindow {

    private TextView tv_tip1, tv_tip2, tv_tip3;

    public TipToastPopupWindowDialog(Context context, String tipMsg) {
        super(context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.pupup_dialog_tip_toast, null);
        setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.icon_question));
        /**设置背景图片， 过度**/
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.setOutsideTouchable(true);

        tv_tip1 = contentView.findViewById(R.id.tv_tip1);
        if(!TextUtils.isEmpty(tipMsg)){
            tv_tip1.setText(tipMsg);
        }
    }


}
