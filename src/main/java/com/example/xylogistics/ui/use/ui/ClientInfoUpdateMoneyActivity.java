/*
 * Lets the user change a shop's credit limit and submit the new value. initData reads shopId, the
 * shop limit ("money") and the used credit ("useCredit") from the intent extras and shows them. It
 * also caps what can be typed with an EditInputFilter whose maximum is 999999.999. The title-bar
 * save button checks the input, asks for confirmation, then passes shopId and the typed text to
 * the presenter's saveCustomerCreditData. When the presenter calls saveCustomerCreditSuccess, an
 * event is posted on the default EventBus and the screen closes.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.use.bean.ClientDetailBean;
import com.example.xylogistics.ui.use.bean.ClientInfoImprestBean;
import com.example.xylogistics.ui.use.bean.ClientInfoListBean;
import com.example.xylogistics.ui.use.bean.ProductActivonEvent;
import com.example.xylogistics.ui.use.contract.ClientInfoContract;
import com.example.xylogistics.ui.use.presenter.ClientInfoPresenter;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.MathUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClientInfoUpdateMoneyActivity extends BaseTActivity<ClientInfoPresenter> implements ClientInfoContract.View {
    private EditText et_money;
    /**
     * Used credit as text. It is prefilled into the input and is the lowest amount that may be
     * submitted. It stays "0" when the intent has no extras.
     */
    private String useCredit = "0";
    private LinearLayout ll_problem;
    private ImageView iv_tip;
    private TextView tv_money;
    private LinearLayout ll_problem_tip;
    private boolean isUpdateCreateOrder = false;
    private int level = 2;
    private String shopId = "";
    private String shopCredit;//店铺额度
    private Context mContext;
    /**
     * Whether the tip panel is shown. It starts false, so the first tap on ll_problem shows the
     * panel and the next one hides it.
     */
    private boolean isShowTip = false;
    private TowCommomDialog actionDialog;
    /**
     * The back dialog and the save dialog share this field, so the isShowing checks stop either
     * one from opening while the other is already up.
     */
    private TowCommomDialog commitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clientinfo_update_money;
    }

    @Override
    protected void initView(View view) {
        et_money = view.findViewById(R.id.et_money);
        ll_problem = view.findViewById(R.id.ll_problem);
        iv_tip = view.findViewById(R.id.iv_tip);
        tv_money = view.findViewById(R.id.tv_money);
        ll_problem_tip = view.findViewById(R.id.ll_problem_tip);
    }

    @Override
    protected void initData() {
        //一般设置白和黑：
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("修改信息");
        iv_image.setVisibility(View.GONE);

        ll_right_title_text.setVisibility(View.VISIBLE);
        tv_right_title_text.setText("保存并提交");
        tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));

        mContext = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.shopId = extras.getString("shopId", "");
            this.shopCredit = extras.getString("money", "");
            useCredit = extras.getString("useCredit", "0");
        }

        tv_money.setText(shopCredit);
        et_money.setText(useCredit);
        EditInputFilter editInputFilter = new EditInputFilter();
        editInputFilter.setMaxValue(999999.999);
        // setFilters replaces the input's filters, so the value cap is the only filter left on
        // et_money.
        et_money.setFilters(new InputFilter[]{editInputFilter});
    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A repeated tap while a dialog is open does nothing, so dialogs do not stack.
                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }

                commitDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The screen closes only on confirm, and the edited amount is then
                        // discarded without being saved.
                        if (confirm) {
                            finish();
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
            }
        });

        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    toast("请输入调整额度");
                    return;
                }

                // The check compares parsed numbers. For example, with useCredit "500", an input
                // of "450" is rejected and "500" is accepted, because only a strictly smaller
                // value fails.
                double maxMoney = MathUtils.stringToDouble(useCredit);
                double textMoney = MathUtils.stringToDouble(et_money.getText().toString());

                if (textMoney < maxMoney) {
                    toast("提交失败，调整额度低于已使用额度");
                    return;
                }

                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }

                commitDialog = new TowCommomDialog(mContext, "请确认是否提交该信息？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // The amount is read again when the user confirms and is sent as the
                            // raw typed string rather than the parsed double.
                            mPresenter.saveCustomerCreditData(shopId, "" + et_money.getText().toString());
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
            }
        });

        et_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the field moves the cursor to the end of existing text so edits append.
                // This is skipped when the field is empty.
                if (!TextUtils.isEmpty(et_money.getText().toString())) {
                    et_money.setSelection(et_money.getText().length());
                }
            }
        });

        ll_problem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Of the ClientInfoContract.View callbacks in this screen, only saveCustomerCreditSuccess has
     * a body.
     */
    @Override
    public void get_shop_detail(ClientDetailBean bean) {
    }

    @Override
    public void getCustomerList(List<ClientInfoListBean.DataBean> list) {

    }

    @Override
    public void saveCustomerLevelSuccess() {

    }

    @Override
    public void saveCustomerCreditSuccess() {
        // Notifies any ProductActivonEvent subscribers before the screen closes, and runs only
        // after the presenter reports a successful save.
        EventBus.getDefault().post(new ProductActivonEvent());
        toast("保存成功");
        finish();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void getCustomerImprestHistory(List<ClientInfoImprestBean.DataBean> list) {

    }

    @Override
    public void getCustomerCreditHistory(List<ClientInfoImprestBean.DataBean> list) {

    }
}
