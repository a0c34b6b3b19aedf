/*
 * Screen with a single on/off switch for the multiple-linkage setting, stored locally under
 * "timesUnion" as 1 for on and 2 for off. initData reads the stored value to set the switch.
 * Toggling only changes local state and the button look. Saving asks for confirmation, sends "1"
 * or "2" through the presenter, and only writes the preference in updateSuccess once the server
 * has accepted it, then closes the screen after three seconds.
 */
package com.example.xylogistics.ui.me.ui;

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
import com.example.xylogistics.ui.me.contract.SettingContract;
import com.example.xylogistics.ui.me.presenter.SettingPresenter;
import com.example.xylogistics.util.SpUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倍数联动设置界面
 */

public class MultipleChangeActivity extends BaseTActivity<SettingPresenter> implements SettingContract.View {

    private ImageView iv_switch;
    private Context mContext;
    private LinearLayout ll_problem, ll_problem_tip,ll_small_change;
    private TowCommomDialog commitDialog;
    private Button btn_sure;
    /**
     * Current switch position; it starts from the stored preference and flips on each tap.
     */
    private boolean isSwitch = false;
    /**
     * Whether the help panel is open; a switch tap closes the panel and resets this to false.
     */
    private boolean isShowTip = false;
    /**
     * Becomes true on the first switch tap and never goes back, so the button keeps its active
     * look for the rest of the screen's life.
     */
    private boolean isOperation = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mulitple_change;
    }

    @Override
    protected void initView(View contentView) {
        iv_switch = (ImageView) contentView.findViewById(R.id.iv_switch);
        ll_problem = (LinearLayout) contentView.findViewById(R.id.ll_problem);
        ll_problem_tip = (LinearLayout) contentView.findViewById(R.id.ll_problem_tip);
        ll_small_change = (LinearLayout)contentView.findViewById(R.id.ll_small_change);
        btn_sure = (Button) contentView.findViewById(R.id.btn_sure);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("倍数联动");
        mContext = this;

        // Any value other than 1, including the default 2 when nothing is stored, shows the switch
        // as off.
        int times  = SpUtils.getInt(this, "timesUnion", 2);
        if (times == 1){
            isSwitch = true;
            iv_switch.setImageResource(R.drawable.icon_switch_on);
        }else {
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
                isOperation = true;
                isSwitch = !isSwitch;
                if (isSwitch) {
                    iv_switch.setImageResource(R.drawable.icon_switch_on);
                } else {
                    iv_switch.setImageResource(R.drawable.icon_switch_off);
                }

                // Tapping the switch also closes the help panel, keeping isShowTip in step with
                // what is visible.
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

                // Saving is allowed even without a switch tap; the guard only stops a second
                // dialog while one is showing.
                if (commitDialog == null || !commitDialog.isShowing()) {
                    commitDialog = new TowCommomDialog(mContext, "您确定要保存该信息吗？", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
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
        // Maps the switch to the value the server expects: on sends "1", off sends "2", matching
        // what updateSuccess stores.
        String setting_times = "2";
       if (isSwitch){
           setting_times = "1";
        }else {
           setting_times = "2";
        }
        mPresenter.update_times(setting_times);
    }

    private void updateBtn(){
        // The background only reflects whether the switch was touched, not whether its value
        // differs from the stored one.
        if (isOperation){
            btn_sure.setBackgroundResource(R.drawable.bg_round_blue_3);
        }else {
            btn_sure.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    @Override
    public void updateSuccess(ResponseBean responseBean) {
        // The preference is written only after a successful reply, so a failed request leaves the
        // stored value as it was.
        if (isSwitch){
        SpUtils.setInt(mContext,"timesUnion",1);
        }else {
            SpUtils.setInt(mContext,"timesUnion",2);
        }

        final AlertFinishDialog alertFinishDialog=new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将返回列表界面");
        alertFinishDialog.show();
        // After 3000 ms the timer closes the dialog, finishes the screen on the UI thread and
        // cancels itself.
        final Timer t = new Timer();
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
        },3000);
    }

    @Override
    public void updatePrice(ResponseBean responseBean) {

    }
}
