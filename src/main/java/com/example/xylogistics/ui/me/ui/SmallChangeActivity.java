/*
 * Lets the user turn rounding-off of collected amounts on or off and set the amount to drop. The
 * switch state is stored in SpUtils under "smallChange" (1 on, 2 off, default 2) and the amount
 * under "smallMoney". Both are read when the screen opens and written back only in updateSuccess,
 * after the presenter reports the update. isOperation records whether the user has touched
 * anything, and both the save button style and the save tap depend on it. Saving validates the
 * amount, asks for confirmation and sends type and price through SettingPresenter.update_small;
 * after success a finish dialog shows for three seconds and the screen closes.
 */
package com.example.xylogistics.ui.me.ui;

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
import com.example.xylogistics.ui.me.contract.SettingContract;
import com.example.xylogistics.ui.me.presenter.SettingPresenter;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.SpUtils;

import java.util.Timer;
import java.util.TimerTask;

//抹零
public class SmallChangeActivity extends BaseTActivity<SettingPresenter> implements SettingContract.View {
    private ImageView iv_switch;
    private LinearLayout ll_problem, ll_problem_tip, ll_edit;
    private EditText et_number;
    private Context mContext;
    private Button btn_save;
    /**
     * isSwitch mirrors the on/off switch and isShowTip the visibility of the help text.
     * isOperation turns true on the first switch toggle or amount edit and is never reset
     * afterwards.
     */
    private boolean isSwitch = false, isShowTip = false, isOperation = false;
    /**
     * The amount string exactly as stored, kept so the text watcher can tell a real edit from the
     * prefilled value.
     */
    private String smallPrice;

    private TowCommomDialog commitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_change;
    }

    @Override
    protected void initView(View view) {
        iv_switch = view.findViewById(R.id.iv_switch);
        ll_problem = view.findViewById(R.id.ll_problem);
        et_number = view.findViewById(R.id.et_number);
        ll_problem_tip = view.findViewById(R.id.ll_problem_tip);
        ll_edit = view.findViewById(R.id.ll_edit);
        btn_save = view.findViewById(R.id.btn_save);
        // Any value other than 1, including the default 2 when nothing is stored, shows the switch
        // as off and hides the amount row.
        int updateSmall = SpUtils.getInt(this, "smallChange", 2);
        if (updateSmall == 1) {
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
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("收款抹零");
        mContext = this;
        // The filter caps typed input at 9999999.999, and the save check repeats the same limit.
        EditInputFilter editInputFilter = new EditInputFilter();
        editInputFilter.setMaxValue(9999999.999D);
        et_number.setFilters(new InputFilter[]{editInputFilter});
        // The stored amount defaults to "". Double.parseDouble throws on an empty string, so the
        // field is prefilled only when "smallMoney" has been saved before.
        smallPrice = SpUtils.getString(mContext, "smallMoney", "");
        if (!TextUtils.isEmpty(smallPrice)) {
            et_number.setText(MathUtils.doubleTrans(Double.parseDouble(smallPrice)));
        }
        // Places the cursor after the last character of the prefilled amount, or at 0 when the
        // field is empty.
        et_number.setSelection(et_number.getText().toString().length());


    }

    @Override
    protected void initEvent() {
        super.initEvent();
        iv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOperation=true;
                isSwitch = !isSwitch;
                if (isSwitch) {
                    iv_switch.setImageResource(R.drawable.icon_switch_on);
                    ll_edit.setVisibility(View.VISIBLE);
                } else {
                    iv_switch.setImageResource(R.drawable.icon_switch_off);
                    ll_edit.setVisibility(View.GONE);
                }
                // Toggling also hides the help tip and clears its flag, so the next tap on the
                // help row opens the tip again.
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
                // Text identical to the stored amount does not count as a change; anything else
                // marks the screen as edited. Because isOperation is never cleared, typing the
                // original value back afterwards still leaves saving allowed.
                if (!s.toString().equals(smallPrice)) {
                    isOperation = true;
                }
                updateBtn();

            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before any edit do nothing, which matches the inactive button style.
                if (isOperation) {
                    // The amount is checked only while the switch is on; turning the switch off
                    // saves without looking at the field.
                    if (isSwitch) {
                        if (TextUtils.isEmpty(et_number.getText().toString())) {
                            showToast("请输入抹零值");
                            return;
                        } else if ("0".equals(et_number.getText().toString())) {
                            showToast("抹零金额不能设置为0");
                            return;
                        } else if (Double.parseDouble(et_number.getText().toString()) > 9999999.999D) {
                            showToast("抹零金额已超过最大设置值");
                            return;
                        }
                    }

                    if (commitDialog == null || !commitDialog.isShowing()) {
                        commitDialog = new TowCommomDialog(mContext, "您确定要保存该信息吗？", new TowCommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    requesetUpdateSmall();
                                    dialog.dismiss();
                                }
                            }
                        });
                        commitDialog.show();
                    }
                }

            }
        });
    }

    //更新按钮
    private void updateBtn() {
        // The active style shows when something has changed and either the switch is off or an
        // amount is entered. With the switch on and the field empty, the button stays inactive.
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

    //修改收款抹零
    private void requesetUpdateSmall() {
        // Type "1" sends the typed amount, and type "2" sends an empty price, so turning rounding
        // off never uploads the field's contents.
        String type = "2", price = "";
        if (isSwitch) {
            type = "1";
            price = et_number.getText().toString();

        }
        mPresenter.update_small(type, price);

    }

    @Override
    public void updateSuccess(ResponseBean bean) {
        // When switched off, only "smallChange" is updated. The last saved "smallMoney" stays and
        // is prefilled if rounding is turned back on later.
        if (isSwitch) {
            SpUtils.setInt(mContext, "smallChange", 1);
            SpUtils.setString(mContext, "smallMoney", et_number.getText().toString());
        } else {
            SpUtils.setInt(mContext, "smallChange", 2);
        }
        final AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将返回列表界面");
        alertFinishDialog.show();
        // A one-shot background timer: after 3000 ms it dismisses the finish dialog, posts
        // finish() to the UI thread and cancels itself so its thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
                timer.cancel();
            }
        }, 3000);


    }

    /**
     * Not used by this screen, so the callback is left empty.
     */
    @Override
    public void updatePrice(ResponseBean bean) {

    }
}
