/*
 * Settings screen with two on/off switches, one for the "timesUnion" setting and one for price
 * memory. Both are cached in SpUtils under "timesUnion" and "switch_memory_price", where 1 means
 * on and any other value shows off. On start each switch is drawn from the cache, then the
 * presenter fetches the server values, and get_my_supplier overwrites the cache and redraws both
 * switches. A tap flips the switch image at once and sends "1" or "2" to the presenter. The cached
 * value is written only when updateSuccess or updatePrice is called back, and it takes whatever
 * the matching flag holds at that moment.
 */
package com.example.xylogistics.ui.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.ui.mine.bean.MyInfoBean;
import com.example.xylogistics.ui.mine.contract.SettingContract;
import com.example.xylogistics.ui.mine.presenter.SettingPresenter;
import com.example.xylogistics.util.SpUtils;

public class SettingActivity extends BaseTActivity<SettingPresenter> implements SettingContract.View,View.OnClickListener {

    private Context mContext;

    private LinearLayout ll_small_change;

    private ImageView iv_switch;

    private LinearLayout ll_problem,ll_problem_tip;

    /**
     * Mirrors the image shown on iv_switch; updateSuccess reads it to decide whether to store 1 or
     * 2 under "timesUnion".
     */
    private boolean isSwitch = false;

    /**
     * Whether ll_problem_tip is visible; it is reset to false whenever the switch is tapped, so
     * the next tap on ll_problem shows the tip again.
     */
    private boolean isShowTip = false;

    private ImageView iv_switch_memory;
    private LinearLayout ll_problem_price,ll_problem_tip_memory;

    /**
     * Same pair of flags as isSwitch/isShowTip, but for the price-memory switch and its tip panel.
     */
    private boolean isSwitch_price = false;
    private boolean isShowTip_price = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(View view) {
        ll_small_change = view.findViewById(R.id.ll_small_change);
        iv_switch = view.findViewById(R.id.iv_switch);
        ll_problem = view.findViewById(R.id.ll_problem);
        ll_problem_tip = view.findViewById(R.id.ll_problem_tip);


        iv_switch_memory = view.findViewById(R.id.iv_switch_memory);
        ll_problem_price = view.findViewById(R.id.ll_problem_price);
        ll_problem_tip_memory = view.findViewById(R.id.ll_problem_tip_memory);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("设置");
        mContext = this;
        // Only this row goes through the activity's own onClick; the switches and help rows get
        // their own listeners below.
        ll_small_change.setOnClickListener(this);

        // Both switches are drawn from the cache first so the screen has a state before the
        // network reply arrives.
        initMultipleChange();

        initPriceChange();

        // The reply comes back through get_my_supplier, which replaces the cached values and
        // redraws both switches.
        mPresenter.get_my_supplier();
    }



    private void initPriceChange() {
        // The default 2 makes a missing key show as off; stored 1 gives on, while 2, 0 or any
        // other value gives off.
        int memoryPrice = SpUtils.getInt(this, "switch_memory_price",2);
        if (memoryPrice==1){
            isSwitch_price = true;
            iv_switch_memory.setImageResource(R.drawable.icon_switch_on);
        }else{
            isSwitch_price = false;
            iv_switch_memory.setImageResource(R.drawable.icon_switch_off);
        }
        iv_switch_memory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and image change before the server answers; the cached value is updated
                // later in updatePrice.
                isSwitch_price = !isSwitch_price;
                String is = "";
                if (isSwitch_price) {
                    iv_switch_memory.setImageResource(R.drawable.icon_switch_on);
                    is = "1";
                }else{
                    iv_switch_memory.setImageResource(R.drawable.icon_switch_off);
                    is = "2";
                }
                // Tapping the switch also closes the tip and clears its flag so the two stay in
                // step.
                ll_problem_tip_memory.setVisibility(View.GONE);
                isShowTip_price = false;
                // Sends the same 1/2 encoding that is stored under "switch_memory_price".
                mPresenter.updatePrice(is);
            }
        });

        ll_problem_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap alternates the tip panel between visible and gone.
                isShowTip_price = !isShowTip_price;
                if (isShowTip_price){
                    ll_problem_tip_memory.setVisibility(View.VISIBLE);
                }else{
                    ll_problem_tip_memory.setVisibility(View.GONE);
                }
            }
        });

    }

    private void initMultipleChange() {
        // Same rule as the price switch: only a stored 1 shows on, and a missing key falls back to
        // 2 (off).
        int timesUnion = SpUtils.getInt(this, "timesUnion",2);
        if (timesUnion==1){
            isSwitch = true;
            iv_switch.setImageResource(R.drawable.icon_switch_on);
        }else{
            isSwitch = false;
            iv_switch.setImageResource(R.drawable.icon_switch_off);
        }
        iv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSwitch = !isSwitch;
                String is = "";
                if (isSwitch) {
                    iv_switch.setImageResource(R.drawable.icon_switch_on);
                    is = "1";
                }else{
                    iv_switch.setImageResource(R.drawable.icon_switch_off);
                    is = "2";
                }
                ll_problem_tip.setVisibility(View.GONE);
                isShowTip = false;

                // The result arrives in updateSuccess, which then writes the new value to the
                // cache.
                mPresenter.update_times(is);
            }
        });

        ll_problem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowTip = !isShowTip;
                if (isShowTip){
                    ll_problem_tip.setVisibility(View.VISIBLE);
                }else{
                    ll_problem_tip.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // ll_small_change is the only view registered with this listener, so this is the only
        // branch.
        if (v.getId()==R.id.ll_small_change){
            startActivity(new Intent(mContext,SmallChangeActivity.class));
        }
    }

    @Override
    public void get_my_supplier(MyInfoBean myInfoBean) {
        // The server values are written to the cache so later reads, including the two just below,
        // use them.
        SpUtils.setInt(mContext,"smallChange",myInfoBean.getSmallChange());
        SpUtils.setInt(mContext,"timesUnion",myInfoBean.getTimesUnion());
        SpUtils.setString(mContext,"smallMoney",myInfoBean.getSmallMoney());
        SpUtils.setInt(mContext,"switch_memory_price",myInfoBean.getPriceMemory());

        // Read back from the cache with the same ==1 rule as initPriceChange, so a server value
        // other than 1 shows off.
        int memoryPrice = SpUtils.getInt(this, "switch_memory_price",2);
        if (memoryPrice==1){
            isSwitch_price = true;
            iv_switch_memory.setImageResource(R.drawable.icon_switch_on);
        }else{
            isSwitch_price = false;
            iv_switch_memory.setImageResource(R.drawable.icon_switch_off);
        }

        int timesUnion = SpUtils.getInt(this, "timesUnion",2);
        if (timesUnion==1){
            isSwitch = true;
            iv_switch.setImageResource(R.drawable.icon_switch_on);
        }else{
            isSwitch = false;
            iv_switch.setImageResource(R.drawable.icon_switch_off);
        }
    }

    @Override
    public void updateSuccess(ResponseBean responseBean) {
        // Stores the flag as it is when the callback arrives; for example, tapping off to on sets
        // isSwitch true, and a success then stores 1.
        if (isSwitch){
            SpUtils.setInt(mContext,"timesUnion",1);
        }else{
            SpUtils.setInt(mContext,"timesUnion",2);
        }
    }

    @Override
    public void updatePrice(ResponseBean responseBean) {
        // Like updateSuccess, this turns the current isSwitch_price into 1 or 2 for
        // "switch_memory_price".
        if (isSwitch_price){
            SpUtils.setInt(mContext, "switch_memory_price",1);
        }else{
            SpUtils.setInt(mContext, "switch_memory_price",2);
        }
    }
}
