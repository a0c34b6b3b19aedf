/*
 * Shows a full-width sheet anchored at the bottom of the screen, where the user picks or types a
 * reason for cancelling a cargo delivery and then confirms it. Each of the three preset radio
 * buttons writes a fixed reason into the shared remark field and hides the text box. The fourth
 * button clears remark and shows the box, whose typed text then becomes remark. Every change calls
 * updateBtn to restyle the confirm button. The confirm click passes remark to
 * OnDialogClickListener only when it is non-empty.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;

public class BottomCancelSendCargoDialog extends Dialog {

    private Context mContext;
    private OnDialogClickListener listener;
    private LinearLayout ll_close;//关闭按钮
    private TextView tv_sure;
    private RadioGroup radioGroup;
    private EditText et_remark;

    /**
     * Holds the reason that will be sent. It is null until a radio button is checked, and it is
     * empty after the custom option is chosen until something is typed; both null and empty block
     * confirmation.
     */
    private String remark;

    public BottomCancelSendCargoDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_cancel_send_cargo, null);
        setContentView(view);
        // The layout params are read only after setContentView, because the view was inflated
        // without a parent and gets params only once it is added to the window.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Sets the width to the screen width in pixels so the sheet spans the whole display.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        // initView must run first, because initData and initEvent dereference the views it looks
        // up.
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);
        radioGroup = view.findViewById(R.id.radioGroup);
        et_remark = view.findViewById(R.id.et_remark);
        tv_sure = view.findViewById(R.id.tv_sure);
    }

    private void initData() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // A checked id that matches no case, such as -1 after the group is cleared, leaves
                // remark and the text box's visibility unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_1:
                        remark = "商品缺货";
                        et_remark.setVisibility(View.GONE);
                        updateBtn();
                        break;

                    case R.id.rb_2:
                        remark = "客户不想要了";
                        et_remark.setVisibility(View.GONE);
                        updateBtn();
                        break;

                    case R.id.rb_3:
                        remark = "已经和客户沟通过";
                        et_remark.setVisibility(View.GONE);
                        updateBtn();
                        break;

                    case R.id.rb_4:
                        // The empty remark keeps the custom option unconfirmable until the user
                        // types into the box it reveals.
                        remark = "";
                        et_remark.setVisibility(View.VISIBLE);
                        updateBtn();
                        break;
                }
            }
        });

        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces remark with the whole box content, so clearing the box makes
                // remark empty again and blocks confirmation.
                remark = s.toString();
                updateBtn();
            }
        });
    }


    /**
     * Only changes the look of the button: an empty or null remark gets the bg_round_blue_3_1677ff
     * background, and any other value gets bg_round_blue_3. The click handler does the actual
     * check. This method uses tv_sure, so it works only after onCreate has bound the views.
     */
    public void updateBtn() {
        if (TextUtils.isEmpty(remark)) {
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        } else {
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue_3);
        }
    }

    private void initEvent() {

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows a toast asking for a reason and keeps the dialog open.
                if (TextUtils.isEmpty(remark)) {
                    Toast.makeText(mContext, "请输入取消原因～", Toast.LENGTH_SHORT).show();
                    return;
                }

                // With a null listener, a valid reason neither goes anywhere nor dismisses the
                // dialog.
                if (listener != null) {
                    listener.sure(remark);
                    dismiss();
                }
            }
        });

    }


    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void sure(String remark);
    }

}
