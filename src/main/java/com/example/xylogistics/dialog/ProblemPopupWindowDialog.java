/*
 * Popup that shows three tip lines from a fixed layout, sized to its content over a translucent
 * white background and closed by a touch outside it. Each tip passed to the constructor replaces
 * the matching text view's text only when non-empty, so null or "" keeps the layout's own text.
 * The caller positions and shows it, since the constructor only builds it.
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

/**
 * 问题件中排序显示
 */
public class ProblemPopupWindowDialog extends PopupWindow {

    private TextView tv_tip2;
    private TextView tv_tip1;
    private TextView tv_tip3;

    public ProblemPopupWindowDialog(Context mContext, String tip1, String tip2, String tip3) {
        super(mContext);
        View conentView = LayoutInflater.from(mContext).inflate(R.layout.pupup_dialog_select_5, null);
        // 设置SelectPicPopupWindow的View
        this.setContentView(conentView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#99ffffff"));
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //点击弹窗外部可关闭
        this.setOutsideTouchable(true);

        tv_tip1 = conentView.findViewById(R.id.tv_tip1);
        tv_tip2 = conentView.findViewById(R.id.tv_tip2);
        tv_tip3 = conentView.findViewById(R.id.tv_tip3);
        // Each of the three tips is applied independently of the others.
        if (!TextUtils.isEmpty(tip1)) {
            tv_tip1.setText(tip1);
        }
        if (!TextUtils.isEmpty(tip2)) {
            tv_tip2.setText(tip2);
        }
        if (!TextUtils.isEmpty(tip3)) {
            tv_tip3.setText(tip3);
        }


    }
}
