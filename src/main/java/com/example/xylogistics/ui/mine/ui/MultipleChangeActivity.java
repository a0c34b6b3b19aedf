/*
 * Lets the user turn a multiple-linkage setting on or off, save it to the server, and keep the
 * saved value in local preferences. The stored value 1 means on and any other value off; it is
 * read on start with 2 as the default. Tapping the switch flips isSwitch and marks the screen as
 * changed, and the problem row toggles an explanation panel. The confirm button asks for
 * confirmation before requesetUpdateTimes sends 1 or 2 through the presenter. Only after
 * updateSuccess is the preference written; a success dialog then shows for three seconds before
 * the screen closes.
 */
package com.example.xylogistics.ui.mine.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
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
import com.example.xylogistics.util.SpUtils;

import java.util.Timer;
import java.util.TimerTask;

public class MultipleChangeActivity extends BaseTActivity<SettingPresenter> implements SettingContract.View {

    private Context mContext;

    private ImageView iv_switch;
    private LinearLayout ll_problem;
    private LinearLayout ll_problem_tip;
    private LinearLayout ll_small_change;
    private Button btn_sure;

    //打开
    private boolean isSwitch = false;
    //解释
    private boolean isShowTip = false;
    //是否有操作
    private boolean isOperation = false;
    /**
     * Kept so a second tap on the confirm button cannot stack another dialog while one is showing.
     */
    private TowCommomDialog commitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mulitple_change;
    }

    @Override
    protected void initView(View view) {
        iv_switch = view.findViewById(R.id.iv_switch);
        ll_problem = view.findViewById(R.id.ll_problem);
        ll_problem_tip = view.findViewById(R.id.ll_problem_tip);
        ll_small_change = view.findViewById(R.id.ll_small_change);
        btn_sure = view.findViewById(R.id.btn_sure);
    }

    @Override
    protected void initData() {
        setStatusBarColor(MultipleChangeActivity.this, Color.parseColor("#FFFFFF"));
        tv_title.setText("倍数联动");
        mContext = MultipleChangeActivity.this;
        // A missing key yields 2, so a fresh install starts with the switch off.
        int timesUnion = SpUtils.getInt(this, "timesUnion", 2);
        if (timesUnion == 1) {
            isSwitch = true;
            iv_switch.setImageResource(R.drawable.icon_switch_on);
        } else {
            isSwitch = false;
            iv_switch.setImageResource(R.drawable.icon_switch_off);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        iv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOperation is never cleared here, so after the first toggle the button keeps
                // its changed background, even if the switch is flipped back.
                isOperation = true;
                isSwitch = !isSwitch;
                if (isSwitch) {
                    iv_switch.setImageResource(R.drawable.icon_switch_on);
                } else {
                    iv_switch.setImageResource(R.drawable.icon_switch_off);
                }
                // Toggling also closes the explanation panel and resets isShowTip, so the next tap
                // on the problem row opens it again.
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
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a dialog is open, a tap has no effect.
                if (null != commitDialog && commitDialog.isShowing()) {

                } else {
                    commitDialog = new TowCommomDialog(mContext, "您确定要保存该信息吗？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Only a confirmed choice sends the request, and only that branch
                            // dismisses the dialog here.
                            if (confirm) {
                                requesetUpdateTimes();
                                dialog.dismiss();
                            }
                        }
                    });
                    commitDialog.show();
                }
            }
        });
    }

    private void requesetUpdateTimes() {
        String timesUnion;
        // Maps the switch to the value sent to the server: on sends "1", off sends "2", the same
        // codes stored under timesUnion.
        if (isSwitch) {
            timesUnion = "1";
        } else {
            timesUnion = "2";
        }

        mPresenter.update_times(timesUnion);
    }

    private void updateBtn() {
        if (isOperation) {
            btn_sure.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            btn_sure.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    @Override
    public void get_my_supplier(MyInfoBean myInfoBean) {

    }

    @Override
    public void updateSuccess(ResponseBean responseBean) {
        // The preference is written only on server success, so a failed save leaves the stored
        // value, and the switch state on the next launch, unchanged.
        if (isSwitch) {
            SpUtils.setInt(mContext, "timesUnion", 1);
        } else {
            SpUtils.setInt(MultipleChangeActivity.this, "timesUnion", 2);
        }

        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将返回列表界面");
        alertFinishDialog.show();
        // A one-shot Timer fires after 3000 ms on its own thread; finish() is posted to the UI
        // thread, and the timer is cancelled so its thread ends.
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
    public void updatePrice(ResponseBean responseBean) {

    }
}
