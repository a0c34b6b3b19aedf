/*
 * Bottom sheet filter for visit shops: the user picks a customer type and a customer grade, each
 * through a WheelViewDialog picker, and gets both back as code strings. A caller may seed codes
 * with setData before the dialog is first shown. onCreate then inflates the layout, binds the
 * views, turns the seeded codes into labels and wires the click handlers. The type and grade
 * fields hold the current codes; the picker callbacks and the reset button change them, and
 * confirm passes them to OnDialogClickListener.sure.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;

import java.util.ArrayList;
import java.util.List;

public class BottomSearchVisitShopDialog extends Dialog {

    private Context mContext;
    private OnDialogClickListener listener;

    private TextView tv_reset, tv_sure;
    private LinearLayout ll_type, ll_grade, ll_close, ll_container;
    private TextView tv_grade, tv_type;
    /**
     * Picker options, filled in initData; the first entry, 全部, means no filter.
     */
    private List<String> gradeList = new ArrayList<>();
    /**
     * gradeStr is the label of the current grade and is given to the picker as its preselected
     * item; grade is the code sent to the listener, empty when no grade has been chosen.
     */
    private String gradeStr = "全部", grade = ""; // 1.零售客户 2.普通客户  3.大客户  4.重要客户
    private List<String> typeList = new ArrayList<>();
    /**
     * typeStr and type follow the same pattern for the customer type, with codes "1" and "2", and
     * empty for 全部.
     */
    private String typeStr = "全部", type = ""; // 1.所有客户  2.访销客户

    public BottomSearchVisitShopDialog(Context context,
                                       OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the view has no layout params until setContentView attaches
        // it; the width change below relies on that order.
        View mView = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_bottom_search_visit_shop_layout, null);
        setContentView(mView);

        // Stretches the content to the full screen width in pixels so the bottom sheet spans the
        // display.
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        // 设置初始宽度
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        mView.setLayoutParams(layoutParams);

        // Anchors the window to the bottom edge, and a tap outside the sheet cancels the dialog.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation); // 添加动画
        setCanceledOnTouchOutside(true);
        // Views are bound first because initData writes their labels and initEvent registers
        // listeners on them.
        initView(mView);
        initData();
        initEvent();
    }

    /**
     * Takes effect only if called before the dialog is first shown, because onCreate turns the
     * codes into labels once; for example setData("3", "2") shows 大客户 and 访销客户.
     */
    public void setData(String grade, String type){
        this.grade = grade;
        this.type = type;
    }

    private void initData() {
        // A non-empty grade outside "1" to "4" matches no branch, so tv_grade keeps the text from
        // the layout.
        if (!TextUtils.isEmpty(grade)) {
            if ("1".equals(grade)) {
                tv_grade.setText("零售客户");
            } else if ("2".equals(grade)) {
                tv_grade.setText("普通客户");
            } else if ("3".equals(grade)) {
                tv_grade.setText("大客户");
            } else if ("4".equals(grade)) {
                tv_grade.setText("重要客户");
            }
        } else {
            tv_grade.setText("全部");
        }

        // Any unknown non-empty type code falls back to the 全部 label.
        if (!TextUtils.isEmpty(type)) {
            if ("1".equals(type)) {
                tv_type.setText("所有客户");
            } else if ("2".equals(type)) {
                tv_type.setText("访销客户");
            } else {
                tv_type.setText("全部");
            }
        } else {
            tv_type.setText("全部");
        }
        typeList.add("全部");
        typeList.add("所有客户");
        typeList.add("访销客户");

        gradeList.add("全部");
        gradeList.add("零售客户");
        gradeList.add("普通客户");
        gradeList.add("大客户");
        gradeList.add("重要客户");
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each tap. Its callback maps the chosen label back to a
                // code: 访销客户 gives type "2", and anything else clears type to empty.
                WheelViewDialog dialog = new WheelViewDialog(mContext, typeList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String value) {
                        if ("所有客户".equals(value)) {
                            type = "1";
                            typeStr = "所有客户";
                        } else if ("访销客户".equals(value)) {
                            type = "2";
                            typeStr = "访销客户";
                        } else {
                            type = "";
                            typeStr = "全部";
                        }
                        tv_type.setText(typeStr);
                    }
                });
                dialog.show();
                dialog.setSelectItem(typeStr);
            }
        });
        ll_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog dialog = new WheelViewDialog(mContext, gradeList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String value) {
                        if ("零售客户".equals(value)) {
                            grade = "1";
                            gradeStr = "零售客户";
                        } else if ("普通客户".equals(value)) {
                            grade = "2";
                            gradeStr = "普通客户";
                        } else if ("大客户".equals(value)) {
                            grade = "3";
                            gradeStr = "大客户";
                        } else if ("重要客户".equals(value)) {
                            grade = "4";
                            gradeStr = "重要客户";
                        } else {
                            grade = "0";
                            gradeStr = "全部";
                        }
                        tv_grade.setText(gradeStr);
                    }
                });
                dialog.show();
                dialog.setSelectItem(gradeStr);
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "";
                typeStr = "全部";
                tv_type.setText(typeStr);
                grade = "";
                gradeStr = "全部";
                tv_grade.setText(gradeStr);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and the dialog stays open. With one, the
                // callback gets type first and grade second.
                if (listener != null) {
                    listener.sure(type, grade);
                    dismiss();
                }
            }
        });
    }

    private void initView(View view) {
        ll_type = view.findViewById(R.id.ll_type);
        tv_type = view.findViewById(R.id.tv_type);
        ll_grade = view.findViewById(R.id.ll_grade);
        tv_grade = view.findViewById(R.id.tv_grade);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);
        ll_close = view.findViewById(R.id.ll_close);
        ll_container = view.findViewById(R.id.ll_container);
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    // dialog点击后接口回调
    public interface OnDialogClickListener {
        /**
         * Receives the type code ("", "1" or "2") and the grade code as they stand when confirm is
         * tapped.
         */
        void sure(String type, String grade);
    }

}
