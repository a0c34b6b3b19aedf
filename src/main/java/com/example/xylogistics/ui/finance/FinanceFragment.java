/*
 * Shows finance totals for either one month or one whole year, loading them as soon as the
 * fragment starts and again each time it is shown. The `date` string is the only thing sent to the
 * presenter: `initData` fills it with the current year and month, and the date dialog's confirm
 * callback overwrites it. `getFinanceInfo` passes it to `FinancePresenter.getData`. The presenter
 * answers through `success`, which copies the bean's figures into the four text views. `dateType`,
 * `year_current` and `month_current` hold the last confirmed choice so the next dialog opens on
 * it.
 */
package com.example.xylogistics.ui.finance;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTFragment;
import com.example.xylogistics.dialog.FinanceDateDialog;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.finance.bean.FinanceBean;
import com.example.xylogistics.ui.finance.contract.FinanceContract;
import com.example.xylogistics.ui.finance.presenter.FinancePresenter;

import java.util.Calendar;

public class FinanceFragment extends BaseTFragment<FinancePresenter> implements FinanceContract.View {

    private TextView tv_date;
    private LinearLayout ll_date;
    /**
     * Query period sent to the presenter: the year alone in year mode, or year and month joined by
     * a dash in month mode, with no zero padding on the month.
     */
    private String date;
    private TextView tv_total_price;
    private TextView tv_inCost;
    private TextView tv_outCost;
    private TextView tv_trnCost;
    private int dateType = 1; // 0为年，1为月
    /**
     * Both stay null until the dialog is first confirmed. `month_current` is not cleared when a
     * year is chosen, so the dialog can still show the last month picked.
     */
    private String year_current;
    private String month_current;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance;
    }

    @Override
    protected void initView(View view) {
        ll_date = view.findViewById(R.id.ll_date);
        tv_date = view.findViewById(R.id.tv_date);
        tv_total_price = view.findViewById(R.id.tv_total_price);
        tv_inCost = view.findViewById(R.id.tv_inCost);
        tv_outCost = view.findViewById(R.id.tv_outCost);
        tv_trnCost = view.findViewById(R.id.tv_trnCost);
    }

    @Override
    protected void initData() {
        tv_title.setText("财务");
        img_back.setVisibility(View.GONE);
        ((MainActivity) getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. In March this gives a month part of 3, not
        // 03.
        date = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
        tv_date.setText(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");
        getFinanceInfo(true);
    }

    /**
     * Every call in this class passes true. The presenter also shows the loading dialog on its
     * own.
     */
    private void getFinanceInfo(boolean needDialog) {
        if (needDialog) {
            showLoadingDialog();
        }
        mPresenter.getData(date);
    }

    @Override
    protected void initEvent() {
        ll_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap, opening in the last confirmed mode.
                FinanceDateDialog dialog = new FinanceDateDialog(getActivity(), dateType, new FinanceDateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String year, String month, int type) {
                        // Cancelling leaves the date, the label and the shown figures unchanged.
                        if (confirm) {
                            // Type 0 is year mode. Any other value is treated as month mode.
                            if (type == 0) {
                                tv_date.setText(year + "年");
                                date = year + "";
                                year_current = year + "";
                                dateType = 0;
                            } else {
                                tv_date.setText(year + "年" + month + "月");
                                date = year + "-" + month;
                                dateType = 1;
                                year_current = year + "";
                                month_current = month + "";
                            }
                            getFinanceInfo(true);
                        }
                    }
                });
                // Preselects the last confirmed year and month. Both are null before the first
                // confirm.
                dialog.setDate(year_current, month_current);
                dialog.show();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment becomes visible again, so the figures are refetched for the
        // same `date` instead of reusing the old ones.
        if (!hidden) {
            ((MainActivity) getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));// 设置状态栏颜色
            getFinanceInfo(true);
        }
    }

    @Override
    public void success(FinanceBean bean) {
        // A null bean keeps whatever figures were shown before. Only the three cost lines get the
        // 元 suffix.
        if (bean != null) {
            tv_total_price.setText(bean.getTotal());
            tv_inCost.setText(bean.getInCost() + "元");
            tv_outCost.setText(bean.getOutCost() + "元");
            tv_trnCost.setText(bean.getTrnCost() + "元");
        }
    }
}
