/*
 * Lets the user switch payment rounding-off on or off and set its amount, and saves the choice
 * through the presenter after a confirmation dialog. The on/off state and the amount are read from
 * preferences, under "smallChange" (1 means on, any other value off) and "smallMoney", and shown
 * when the screen opens. The switch, the amount field and the save button share three flags:
 * isSwitch, isOperation and isShowTip. Save does nothing until isOperation is set. The server
 * result arrives in updateSuccess, which writes the new values back to preferences and closes the
 * screen after three seconds.
 */
package com.example.xylogistics.ui.mine.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.mine.bean.MyInfoBean;
import com.example.xylogistics.ui.mine.contract.SettingContract;
import com.example.xylogistics.ui.mine.presenter.SettingPresenter;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.SpUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SmallChangeActivity extends BaseTActivity<SettingPresenter> implements SettingContract.View {

    private Button btn_save;

    private ImageView iv_switch;

    private LinearLayout ll_problem;

    private LinearLayout ll_problem_tip;

    private LinearLayout ll_edit;

    private EditText et_number;

    private Context mContext;

    /**
     * Mirrors the switch image and the visibility of the amount row; it decides both what is
     * validated and what is sent on save.
     */
    private boolean isSwitch = false;

    /**
     * Tracks whether the help tip under ll_problem is open, so each tap on it toggles the tip.
     */
    private boolean isShowTip = false;

    /**
     * Becomes true once the user toggles the switch or edits the amount to text other than the
     * stored value, and nothing here sets it back to false; until then save clicks return at once.
     */
    private boolean isOperation = false;

    /**
     * Held so that a second tap on save while the confirmation is still showing does not open
     * another dialog.
     */
    private TowCommomDialog commitDialog;

    /**
     * Raw stored amount, kept to tell a real edit from text that equals what was saved.
     */
    private String smallPrice;

    /**
     * Applies the stored state before any listener runs. With no saved value the default 2 is
     * read, so the switch shows off and the amount row is hidden.
     */
    @Override
    protected void initView(View view) {
        iv_switch = view.findViewById(R.id.iv_switch);
        ll_problem = view.findViewById(R.id.ll_problem);
        et_number = view.findViewById(R.id.et_number);
        ll_problem_tip = view.findViewById(R.id.ll_problem_tip);
        ll_edit = view.findViewById(R.id.ll_edit);
        btn_save = view.findViewById(R.id.btn_save);
        if (SpUtils.getInt(this, "smallChange", 2) == 1) {
            isSwitch = true;
            iv_switch.setImageResource(R.drawable.icon_switch_on);
            ll_edit.setVisibility(View.VISIBLE);
        } else {
            isSwitch = false;
            iv_switch.setImageResource(R.drawable.icon_switch_off);
            ll_edit.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_change;
    }

    /**
     * The input filter caps typing at 9999999.999, the same limit the save handler checks again.
     * The stored string is parsed and reformatted before display, and the cursor is moved to the
     * end so editing continues after the existing digits.
     */
    @Override
    protected void initData() {
        setStatusBarColor(SmallChangeActivity.this, Color.parseColor("#FFFFFF"));
        tv_title.setText("收款抹零");
        mContext = this;
        EditInputFilter filter = new EditInputFilter();
        filter.setMaxValue(9999999.999);
        et_number.setFilters(new InputFilter[]{filter});
        smallPrice = SpUtils.getString(mContext, "smallMoney", "");
        et_number.setText(MathUtils.doubleTrans(MathUtils.stringToDouble(smallPrice)));
        et_number.setSelection(et_number.getText().toString().length());
    }

    /**
     * Toggling the switch always closes the help tip and recomputes the save button's look.
     */
    @Override
    protected void initEvent() {
        super.initEvent();
        iv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOperation = true;
                isSwitch = !isSwitch;
                if (isSwitch) {
                    iv_switch.setImageResource(R.drawable.icon_switch_on);
                    ll_edit.setVisibility(View.VISIBLE);
                } else {
                    iv_switch.setImageResource(R.drawable.icon_switch_off);
                    ll_edit.setVisibility(View.GONE);
                }
                ll_problem_tip.setVisibility(View.GONE);
                isShowTip = false;
                updateBtn();
            }
        });
        ll_problem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowTip = !isShowTip;
                if (isShowTip) {
                    ll_problem_tip.setVisibility(View.VISIBLE);
                } else {
                    ll_problem_tip.setVisibility(View.GONE);
                }
            }
        });
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The comparison is on raw text, so retyping exactly the saved amount leaves
                // isOperation as it was; any other text, including an empty field, sets it.
                if (!s.toString().equals(smallPrice)) {
                    isOperation = true;
                }
                updateBtn();
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOperation) {
                    return;
                }
                // Amount checks run only when rounding-off is on. An empty field, the literal text
                // "0", or a parsed value above the cap each stop the save with a toast. With the
                // switch off, the save goes ahead whatever the field holds.
                if (isSwitch) {
                    if (TextUtils.isEmpty(et_number.getText().toString())) {
                        toast("请输入抹零值");
                        return;
                    }
                    if ("0".equals(et_number.getText().toString())) {
                        toast("抹零金额不能设置为0");
                        return;
                    }
                    if (MathUtils.stringToDouble(et_number.getText().toString()) > 9999999.999) {
                        toast("抹零金额已超过最大设置值");
                        return;
                    }
                }
                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }
                commitDialog = new TowCommomDialog(mContext, "您确定要保存该信息吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only a confirm sends the request; the dialog is dismissed after the
                        // request call returns.
                        if (confirm) {
                            requesetUpdateSmall();
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
            }
        });
    }

    /**
     * Picks the save button background from the same conditions the save handler checks.
     * bg_round_blue_3 is used when something has changed and either the switch is off or an amount
     * is entered. Otherwise bg_round_blue_3_1677ff is used, e.g. before any change, or with the
     * switch on and an empty field.
     */
    private void updateBtn() {
        if (isOperation) {
            if (isSwitch) {
                if (!TextUtils.isEmpty(et_number.getText().toString())) {
                    btn_save.setBackgroundResource(R.drawable.bg_round_blue_3);
                } else {
                    btn_save.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
                }
            } else {
                btn_save.setBackgroundResource(R.drawable.bg_round_blue_3);
            }
        } else {
            btn_save.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    /**
     * Sends type "1" with the field text when the switch is on, and type "2" with an empty amount
     * when it is off, matching the 1/2 codes kept in preferences.
     */
    private void requesetUpdateSmall() {
        String type = "2";
        String number = "";
        if (isSwitch) {
            number = et_number.getText().toString();
            type = "1";
        }
        mPresenter.update_small(type, number);
    }

    @Override
    public void get_my_supplier(MyInfoBean bean) {

    }

    @Override
    public void updateSuccess(ResponseBean bean) {
        // When the switch is off, only the flag is written and the last saved amount stays in
        // preferences.
        if (isSwitch) {
            SpUtils.setInt(mContext, "smallChange", 1);
            SpUtils.setString(mContext, "smallMoney", et_number.getText().toString());
        } else {
            SpUtils.setInt(mContext, "smallChange", 2);
        }
        final AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将返回列表界面");
        alertFinishDialog.show();
        // The one-shot timer closes the success dialog after 3000 ms. finish is posted to the UI
        // thread because TimerTask runs on the timer's own thread, and cancel ends that thread
        // after its single run.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
                t.cancel();
            }
        }, 3000);
    }

    @Override
    public void updatePrice(ResponseBean bean) {

    }
}
