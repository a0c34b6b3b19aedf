package com.example.xylogistics.ui.me.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.ui.me.contract.SettingContract;
import com.example.xylogistics.ui.me.presenter.SettingPresenter;
import com.example.xylogistics.util.SpUtils;

/**
 * Shows settings with two on/off switches, each stored in preferences as 1 for on and anything
 * else (default 2) for off, plus a row that opens SmallChangeActivity. Tapping a switch flips its
 * flag and icon at once and sends "1" or "2" through SettingPresenter. The preference is written
 * only in the matching success callback, from the flag's value at that moment. Each switch has a
 * help row that toggles a tip panel, and flipping the switch hides that panel.
 */
public class SettingActivity extends BaseTActivity<SettingPresenter> implements SettingContract.View, View.OnClickListener {

    private Context mContext;
    private LinearLayout ll_small_change;
    private ImageView iv_switch;
    private ImageView iv_switch_memory;
    private LinearLayout ll_problem;
    private LinearLayout ll_problem_tip;
    /**
     * Current state of the merge switch; updateSuccess reads it to decide what to store.
     */
    private boolean isSwitch = false;
    /**
     * Tracks whether the merge tip panel is visible, so each help tap flips it.
     */
    private boolean isShowTip = false;
    private LinearLayout ll_problem_tip_memory;
    private boolean isSwitch_price = false;
    private boolean isShowTip_price = false;
    private LinearLayout ll_problem_price;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(View contentView) {
        ll_small_change = (LinearLayout) contentView.findViewById(R.id.ll_small_change);
        iv_switch = (ImageView) contentView.findViewById(R.id.iv_switch);
        ll_problem = (LinearLayout) contentView.findViewById(R.id.ll_problem);
        ll_problem_tip = (LinearLayout) contentView.findViewById(R.id.ll_problem_tip);
        iv_switch_memory = (ImageView) contentView.findViewById(R.id.iv_switch_memory);
        ll_problem_price = (LinearLayout) contentView.findViewById(R.id.ll_problem_price);
        ll_problem_tip_memory = (LinearLayout) contentView.findViewById(R.id.ll_problem_tip_memory);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("设置");
        mContext = this;
        // Only this row goes through the activity-wide onClick; the switches and help rows get
        // their own listeners.
        ll_small_change.setOnClickListener(this);
        initMultipleChange();
        initPriceChange();
    }


    /*
     * 价格变动提示管理
     * */
    private void initPriceChange() {
        // Only a stored 1 counts as on; the default 2 and any other value start the switch off.
        int times = SpUtils.getInt(this, "switch_memory_price", 2);
        if (times == 1) {
            isSwitch_price = true;
            iv_switch_memory.setImageResource(R.drawable.icon_switch_on);
        } else {
            isSwitch_price = false;
            iv_switch_memory.setImageResource(R.drawable.icon_switch_off);
        }

        iv_switch_memory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts as "2" and becomes "1" only when the flip turns the switch on. For
                // example, from stored 1 the flag goes true to false, the icon turns off and "2"
                // is sent.
                String switchType = "2";
                isSwitch_price = !isSwitch_price;
                if (isSwitch_price) {
                    iv_switch_memory.setImageResource(R.drawable.icon_switch_on);
                    switchType = "1";
                } else {
                    iv_switch_memory.setImageResource(R.drawable.icon_switch_off);
                }
                // Hiding the tip also resets its flag, so the next help tap shows it again instead
                // of needing two taps.
                ll_problem_tip_memory.setVisibility(View.GONE);
                isShowTip_price = false;
                // Preferences change only in updatePrice, so a screen opened before that callback
                // runs still reads the earlier stored value.
                mPresenter.updatePrice(switchType);
            }
        });

        ll_problem_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowTip_price = !isShowTip_price;
                if (isShowTip_price) {
                    ll_problem_tip_memory.setVisibility(View.VISIBLE);
                } else {
                    ll_problem_tip_memory.setVisibility(View.GONE);
                }
            }
        });


    }

    /*
     * 合并开关管理
     * */
    private void initMultipleChange() {
        // Same rule as the price switch: only a stored 1 starts the merge switch on.
        int times = SpUtils.getInt(this, "timesUnion", 2);
        if (times == 1) {
            isSwitch = true;
            iv_switch.setImageResource(R.drawable.icon_switch_on);
        } else {
            isSwitch = false;
            iv_switch.setImageResource(R.drawable.icon_switch_off);
        }

        iv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "1" when the flip turns the switch on and "2" when it turns it off.
                String switchType = "2";
                isSwitch = !isSwitch;
                if (isSwitch) {
                    iv_switch.setImageResource(R.drawable.icon_switch_on);
                    switchType = "1";
                } else {
                    iv_switch.setImageResource(R.drawable.icon_switch_off);
                }
                // Clearing the tip and its flag together keeps panel visibility and isShowTip in
                // step.
                ll_problem_tip.setVisibility(View.GONE);
                isShowTip = false;
                mPresenter.update_times(switchType);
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
    }

    @Override
    public void onClick(View v) {
        // ll_small_change is the only view registered with this listener, so it is the only case.
        switch (v.getId()) {
            case R.id.ll_small_change:
                startActivity(new Intent(mContext, SmallChangeActivity.class));
                break;
        }
    }

    /*
     * 更改为合并计算开关
     * */
    @Override
    public void updateSuccess(ResponseBean responseBean) {
        // Stores the flag's value when the reply arrives, not the value that was sent. After two
        // quick taps, the stored value follows the latest flag; the response body is not read.
        if (isSwitch) {
            SpUtils.setInt(mContext, "timesUnion", 1);
        } else {
            SpUtils.setInt(mContext, "timesUnion", 2);
        }
    }


    /*
     * 更新价格变动开关提醒
     * */
    @Override
    public void updatePrice(ResponseBean responseBean) {
        // Same pattern for the price switch: 1 when the flag is on, otherwise 2.
        if (isSwitch_price) {
            SpUtils.setInt(mContext, "switch_memory_price", 1);
        } else {
            SpUtils.setInt(mContext, "switch_memory_price", 2);
        }
    }
}
