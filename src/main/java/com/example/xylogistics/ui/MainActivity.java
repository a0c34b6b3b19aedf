/*
 * Hosts four bottom tabs, each backed by a fragment that is created on its first selection. After
 * that, each tab change hides or shows fragments in a single transaction, so every tab keeps its
 * state. The add button opens a BottomTabAddDialog, and the position chosen there starts one of
 * the create activities. The statistics tab opens only from MPermissionUtils' granted callback.
 * EventBus events, received on the main thread between onCreate and onDestroy, either refresh the
 * warning badge or make the home fragment reload its data.
 */
package com.example.xylogistics.ui;

import com.example.xylogistics.activity.BaseActivity;
import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import dagger.hilt.android.AndroidEntryPoint;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.WarningEvent;
import com.example.xylogistics.dialog.BottomTabAddDialog;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.receiver.AppInstallReceiver;
import com.example.xylogistics.ui.create.ui.CreateApplicationOrderActivity;
import com.example.xylogistics.ui.create.ui.CreateBackOrderActivity;
import com.example.xylogistics.ui.create.ui.CreateClientInfoActivity;
import com.example.xylogistics.ui.create.ui.CreateCollectionOrdersActivity;
import com.example.xylogistics.ui.create.ui.CreateDiscountActivity;
import com.example.xylogistics.ui.create.ui.CreateImprestOrderActivity;
import com.example.xylogistics.ui.create.ui.CreateIndentOrderActivity;
import com.example.xylogistics.ui.create.ui.CreateMainOrdersActivity;
import com.example.xylogistics.ui.create.ui.CreateMakeCargoOrdersActivity;
import com.example.xylogistics.ui.create.ui.CreateProductActivity;
import com.example.xylogistics.ui.create.ui.CreateRetailOrderActivity;
import com.example.xylogistics.ui.create.ui.CreateReturnOrderActivity;
import com.example.xylogistics.ui.create.ui.CreateSaleOrderActivity;
import com.example.xylogistics.ui.create.ui.CreateSalePlanActivity;
import com.example.xylogistics.ui.create.ui.CreateVisitLineActivity;
import com.example.xylogistics.ui.create.ui.CreateVisitTaskActivity;
import com.example.xylogistics.ui.home.HomeFragment;
import com.example.xylogistics.ui.mine.MineFragment;
import com.example.xylogistics.ui.mine.bean.EmployeeActivonEvent;
import com.example.xylogistics.ui.statistics.StatisticsToolsFragment;
import com.example.xylogistics.ui.use.UseToolsFragment;
import com.example.xylogistics.ui.use.bean.CreateClientActivonEvent;
import com.example.xylogistics.ui.use.bean.ReturnOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.SaleOrderActivonEvent;
import com.example.xylogistics.util.ConstantUtils;
import com.example.xylogistics.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hilt generates Hilt_MainActivity as a subclass of the BaseActivity named here and does the
 * injection in it, which is why this class extends the generated type.
 */
@AndroidEntryPoint(BaseActivity.class)
public class MainActivity extends Hilt_MainActivity implements View.OnClickListener {
    private TextView btnTab_home;
    private TextView btnTab_use;
    private TextView btnTab_finance;
    private TextView btnTab_me;
    private ImageView btnTab_add;
    private HomeFragment homeFragment;
    private UseToolsFragment useFragment;
    private StatisticsToolsFragment statisticsToolsFragment;
    private FragmentManager fragmentManager;
    private MineFragment mineFragment;
    /**
     * Stays null until registAppInstallBroadcastReceiver first runs; that method uses the null
     * check to register only once.
     */
    private AppInstallReceiver appInstallReceiver;
    /**
     * Badge on the tab bar whose visibility follows the three warning flags read in updateTipNew.
     */
    private ImageView iv_tip_new;

    /**
     * Requested with request code 1 each time the statistics tab is tapped; the tab switch happens
     * only in the granted callback.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView finds the tab views with
        // findViewById.
        setContentView(R.layout.activity_main);
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        initView();
        fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the tab fragments, so they are
        // looked up by the same tags used when they were added. Without this lookup,
        // setTabSelection would add a second copy on top of each restored fragment.
        if (savedInstanceState != null) {
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("tab_home");
            useFragment = (UseToolsFragment) fragmentManager.findFragmentByTag("tab_use");
            statisticsToolsFragment = (StatisticsToolsFragment) fragmentManager.findFragmentByTag("tab_statistics");
            mineFragment = (MineFragment) fragmentManager.findFragmentByTag("tab_mine");
        }
        // The home tab is selected on every create, including after recreation. This also makes
        // homeFragment non-null before EventBus registration below, and the home-refresh
        // subscribers rely on that.
        setTabSelection(0);
        // Paired with the unregister in onDestroy, so the bus stops calling this activity once it
        // is destroyed.
        EventBus.getDefault().register(this);
    }

    /**
     * Wires all five tab views to the single onClick switch, then sets the badge from the stored
     * flags.
     */
    private void initView() {
        btnTab_home = (TextView) findViewById(R.id.btnTab_home);
        btnTab_use = (TextView) findViewById(R.id.btnTab_use);
        iv_tip_new = (ImageView) findViewById(R.id.iv_tip_new);
        btnTab_finance = (TextView) findViewById(R.id.btnTab_finance);
        btnTab_me = (TextView) findViewById(R.id.btnTab_me);
        btnTab_add = (ImageView) findViewById(R.id.btnTab_add);
        btnTab_home.setOnClickListener(this);
        btnTab_use.setOnClickListener(this);
        btnTab_finance.setOnClickListener(this);
        btnTab_me.setOnClickListener(this);
        btnTab_add.setOnClickListener(this);
        updateTipNew();
        // Debug log of the JPush registration ID; it does not affect the UI.
        Log.d("JIGUANG-TagAliasHelper", "run:--------->registrationId： " + JPushInterface.getRegistrationID(this));
    }

    /**
     * Shows the badge if any of the three flags is true; a flag that was never stored reads as
     * false. GONE also frees the badge's layout space. Called from initView and whenever a
     * WarningEvent arrives.
     */
    public void updateTipNew() {
        if (SpUtils.getBooolean(this, "warning_expire", false)
                || SpUtils.getBooolean(this, "warning_interim", false)
                || SpUtils.getBooolean(this, "warning_stock", false)) {
            iv_tip_new.setVisibility(View.VISIBLE);
        } else {
            iv_tip_new.setVisibility(View.GONE);
        }
    }

    /**
     * The null check prevents registering the same receiver twice while the field is set. The
     * "package" data scheme is needed because package added, replaced and removed broadcasts carry
     * a package: URI, and a filter without a matching scheme would not receive them.
     */
    public void registAppInstallBroadcastReceiver() {
        if (appInstallReceiver == null) {
            appInstallReceiver = new AppInstallReceiver();
            IntentFilter appInstallIntentFilter = new IntentFilter();
            appInstallIntentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            appInstallIntentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            appInstallIntentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            appInstallIntentFilter.addDataScheme("package");
            registerReceiver(appInstallReceiver, appInstallIntentFilter);
        }
    }

    /**
     * Does nothing if the receiver was never created; the field keeps its reference afterwards.
     */
    public void unregistAppInstallReceiver() {
        if (appInstallReceiver != null) unregisterReceiver(appInstallReceiver);
    }

    /**
     * Kept across clicks so that a tap while the dialog is showing can be ignored; otherwise each
     * tap builds a new dialog that replaces this one.
     */
    private BottomTabAddDialog tabAddDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnTab_add:
                if (tabAddDialog != null) {
                    if (tabAddDialog.isShowing()) {
                        return;
                    }
                }
                // Each position constant maps to exactly one create activity. The dialog is
                // dismissed only after a matching case starts its activity, so a position that
                // matches no case leaves the dialog open.
                tabAddDialog = new BottomTabAddDialog(MainActivity.this, new BottomTabAddDialog.OnDialogClickListener() {
                    @Override
                    public void sure(int position) {
                        switch (position) {
                            case ConstantUtils.HOME_SALE_ORDER:
                                startActivity(new Intent(MainActivity.this, CreateSaleOrderActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_RETURN_ORDER:
                                startActivity(new Intent(MainActivity.this, CreateReturnOrderActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_BACK_ORDER:
                                startActivity(new Intent(MainActivity.this, CreateBackOrderActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_PRODUCT_INFO:
                                startActivity(new Intent(MainActivity.this, CreateProductActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_APPLICATION:
                                startActivity(new Intent(MainActivity.this, CreateApplicationOrderActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_CLIENT_INFO:
                                startActivity(new Intent(MainActivity.this, CreateClientInfoActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_DISCOUNT:
                                startActivity(new Intent(MainActivity.this, CreateDiscountActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_RETAIL:
                                startActivity(new Intent(MainActivity.this, CreateRetailOrderActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_ORDER_GOODS:
                                startActivity(new Intent(MainActivity.this, CreateIndentOrderActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_MAIN_ORDERS:
                                startActivity(new Intent(MainActivity.this, CreateMainOrdersActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_RECEIVING_ORDERS:
                                startActivity(new Intent(MainActivity.this, CreateMakeCargoOrdersActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_COLLECTION_ORDERS:
                                startActivity(new Intent(MainActivity.this, CreateCollectionOrdersActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_VISIT_TASK:
                                startActivity(new Intent(MainActivity.this, CreateVisitTaskActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_SALES_PLANNING:
                                startActivity(new Intent(MainActivity.this, CreateSalePlanActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_IMITATION_PIN_ROUTE:
                                startActivity(new Intent(MainActivity.this, CreateVisitLineActivity.class));
                                tabAddDialog.dismiss();
                                break;
                            case ConstantUtils.HOME_PRESELL_ORDERS:
                                startActivity(new Intent(MainActivity.this, CreateImprestOrderActivity.class));
                                tabAddDialog.dismiss();
                                break;
                        }
                    }
                });
                tabAddDialog.show();
                break;
            case R.id.btnTab_home:
                setTabSelection(0);
                break;
            case R.id.btnTab_use:
                setTabSelection(1);
                break;
            case R.id.btnTab_finance:
                // The statistics tab is selected only after permission is granted. On denial, a
                // short toast asks the user to grant the permissions in settings, and the current
                // tab stays selected.
                MPermissionUtils.requestPermissionsResult(this, 1, needPermissions
                        , new MPermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                setTabSelection(2);
                            }

                            @Override
                            public void onPermissionDenied() {
                                Toast.makeText(MainActivity.this, "应用缺少权限,请前往设置中心进行权限授权。", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            case R.id.btnTab_me:
                setTabSelection(3);
                break;
        }
    }

    /**
     * Highlights the chosen tab, then in one transaction hides every existing tab fragment and
     * adds or shows the chosen one. Positions 0 to 3 are home, use, statistics and mine; any other
     * value hides everything and shows nothing.
     */
    private void setTabSelection(int position) {
        resetBtn(position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 0:
                // On the first visit the fragment is added under a fixed tag, which onCreate uses
                // to find it again after recreation. Later visits only show it, so its views and
                // state are kept.
                if (homeFragment == null) {
                    homeFragment = HomeFragment.Companion.newInstance();
                    transaction.add(R.id.fl_content, homeFragment, "tab_home");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                if (useFragment == null) {
                    useFragment = new UseToolsFragment();
                    transaction.add(R.id.fl_content, useFragment, "tab_use");
                } else {
                    transaction.show(useFragment);
                }
                break;
            case 2:
                if (statisticsToolsFragment == null) {
                    statisticsToolsFragment = new StatisticsToolsFragment();
                    transaction.add(R.id.fl_content, statisticsToolsFragment, "tab_statistics");
                } else {
                    transaction.show(statisticsToolsFragment);
                }
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.fl_content, mineFragment, "tab_mine");
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        // commit() schedules the transaction on the main thread instead of applying it at once, so
        // the fragment change appears on a later frame.
        transaction.commit();
    }

    /**
     * Colors the selected tab's text #000000 and the other three #979797; a position outside 0 to
     * 3 changes no colors.
     */
    private void resetBtn(int position) {
        switch (position) {
            case 0:
                btnTab_home.setTextColor(Color.parseColor("#000000"));
                btnTab_use.setTextColor(Color.parseColor("#979797"));
                btnTab_finance.setTextColor(Color.parseColor("#979797"));
                btnTab_me.setTextColor(Color.parseColor("#979797"));
                break;
            case 1:
                btnTab_home.setTextColor(Color.parseColor("#979797"));
                btnTab_use.setTextColor(Color.parseColor("#000000"));
                btnTab_finance.setTextColor(Color.parseColor("#979797"));
                btnTab_me.setTextColor(Color.parseColor("#979797"));
                break;
            case 2:
                btnTab_home.setTextColor(Color.parseColor("#979797"));
                btnTab_use.setTextColor(Color.parseColor("#979797"));
                btnTab_finance.setTextColor(Color.parseColor("#000000"));
                btnTab_me.setTextColor(Color.parseColor("#979797"));
                break;
            case 3:
                btnTab_home.setTextColor(Color.parseColor("#979797"));
                btnTab_use.setTextColor(Color.parseColor("#979797"));
                btnTab_finance.setTextColor(Color.parseColor("#979797"));
                btnTab_me.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }

    /**
     * The null checks skip tabs that were never visited. The caller shows the chosen fragment in
     * the same transaction, so hiding and showing are applied together.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (statisticsToolsFragment != null) {
            transaction.hide(statisticsToolsFragment);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (useFragment != null) {
            transaction.hide(useFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * Delivered on the main thread, so the badge view can be updated even when the warning was
     * posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWarningEvent(WarningEvent event) {
        updateTipNew();
    }

    /**
     * Each of the four refresh subscribers makes the home fragment re-request back count, sale
     * count, client info and salesman list. homeFragment is assigned in onCreate before
     * registration, so it is non-null here even while another tab is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnOrderActivonEvent(ReturnOrderActivonEvent event) {
        homeFragment.requestGetBackCount();
        homeFragment.requestGetSaleCount();
        homeFragment.requestGetClientInfo();
        homeFragment.requestGetSaleManList();
    }

    /**
     * Same reload as the other three subscribers; a change to the set of refresh calls has to be
     * made in all four of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleOrderActionEvent(SaleOrderActivonEvent event) {
        homeFragment.requestGetBackCount();
        homeFragment.requestGetSaleCount();
        homeFragment.requestGetClientInfo();
        homeFragment.requestGetSaleManList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateClientActivonEvent(CreateClientActivonEvent event) {
        homeFragment.requestGetBackCount();
        homeFragment.requestGetSaleCount();
        homeFragment.requestGetClientInfo();
        homeFragment.requestGetSaleManList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmployeeActivonEvent(EmployeeActivonEvent event) {
        homeFragment.requestGetBackCount();
        homeFragment.requestGetSaleCount();
        homeFragment.requestGetClientInfo();
        homeFragment.requestGetSaleManList();
    }

    /**
     * Ends the EventBus registration made in onCreate, so the refresh subscribers stop calling
     * into homeFragment once the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
