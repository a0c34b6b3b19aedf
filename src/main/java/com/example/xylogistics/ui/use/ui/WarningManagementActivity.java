/*
 * Dashboard for three warning categories (expired, expiring soon, stock) plus a stock total.
 * initData sends three presenter requests and one direct Retrofit call. Each presenter callback
 * stores its first-page list, shows the count and shows a badge, and the three callbacks share
 * requestNum to decide when the loading dialog closes. Tapping a row marks that category read,
 * opens its detail screen with a type code and the stored list as JSON, then hides the badge and
 * clears its stored flag.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.StockTotalBean;
import com.example.xylogistics.net.NetUtil;
import com.example.xylogistics.ui.use.bean.WarningInfoBean;
import com.example.xylogistics.ui.use.contract.WarningContract;
import com.example.xylogistics.ui.use.presenter.WarningPresenter;
import com.example.xylogistics.util.SpUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WarningManagementActivity extends BaseTActivity<WarningPresenter> implements WarningContract.View {


    private LinearLayout ll_expire_date;
    private ImageView iv_expire_date;
    private TextView tv_expire_num;
    private LinearLayout ll_earlyWarning_date;
    private ImageView iv_earlyWarning_date;
    private TextView tv_earlyWarning_date_num;
    private LinearLayout ll_stock;
    private Context mContext;
    private String productName = "";
    private String barcode = "";
    /**
     * Sent as the state argument of the expired-products request.
     */
    private String state = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warning_management;
    }

    @Override
    protected void initView(View view) {
        ll_stock = view.findViewById(R.id.ll_stock);
        tv_stock_num = view.findViewById(R.id.tv_stock_num);
        iv_stock = view.findViewById(R.id.iv_stock);
        ll_expire_date = (LinearLayout) view.findViewById(R.id.ll_expire_date);
        tv_expire_num = view.findViewById(R.id.tv_expire_num);
        iv_expire_date = view.findViewById(R.id.iv_expire_date);
        ll_earlyWarning_date = (LinearLayout) view.findViewById(R.id.ll_metaphase_date);
        tv_earlyWarning_date_num = view.findViewById(R.id.tv_metaphase_num);
        iv_earlyWarning_date = view.findViewById(R.id.iv_metaphase_date);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("预警管理");
        mContext = this;

        // The three requests run together, each for page 1 with 10 rows and no filters. Each one
        // shows the loading dialog, and the callbacks close it only once all three have answered.
        requestGet_pass_warning();
        requestGet_early_warning();
        requestGet_stock_warning();

        // The stock count comes from a separate Retrofit call, not the presenter. The text changes
        // only when a body arrives with code 0; a failure leaves it unchanged.
        new NetUtil().createApi().getStockTotal()
                .enqueue(new Callback<StockTotalBean>() {
                    @Override
                    public void onResponse(Call<StockTotalBean> call, Response<StockTotalBean> response) {
                        StockTotalBean getStockTotalBean = response.body();
                        if (getStockTotalBean != null && getStockTotalBean.getCode() == 0) {
                            tv_stock_num.setText(""+getStockTotalBean.getResult().getTotal());
                        }
                    }

                    @Override
                    public void onFailure(Call<StockTotalBean> call, Throwable t) {
                    }
                });
    }

    private void requestGet_pass_warning() {
        showLoadingDialog();
        mPresenter.get_pass_warning(productName, barcode, state, "10", "1","","0");
    }

    private void requestGet_early_warning() {
        showLoadingDialog();
        mPresenter.get_early_warning(productName, barcode, "10", "1","");
    }

    private void requestGet_stock_warning() {
        showLoadingDialog();
        mPresenter.get_stock_warning(productName, barcode, "10", "1","");
    }
    /**
     * Marks a category read on the server. Callers pass "1" for stock, "2" for expiring soon and
     * "3" for expired; the result callback get_stock_read does nothing here.
     */
    public void reqeust_get_stock_read(String type){
        mPresenter.get_stock_read(type);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Each row click follows the same steps: mark its category read, open the detail screen,
        // hide the badge, and store false under its flag so the badge stays hidden on later loads.
        ll_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int size = 0;
                if(stockWarningList !=null){
                    size = stockWarningList.size();
                }
                //库存预警 静默处理，标记已读
                reqeust_get_stock_read("1");
                Intent intent = new Intent(WarningManagementActivity.this, WarningStockProductActivity.class);
                intent.putExtra("type",1);
                // The list is null until its callback has arrived, and in that case Gson writes
                // the JSON text null.
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(stockWarningList));
                startActivity(intent);
                iv_stock.setVisibility(View.GONE);
                SpUtils.setBooolean(mContext, "warning_stock", false);
            }
        });

        ll_expire_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int size = 0;
                if(passWarningList !=null){
                    size = passWarningList.size();
                }
                //已过期
                reqeust_get_stock_read("3");
                Intent intent = new Intent(WarningManagementActivity.this, WarningProductActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(passWarningList));
                startActivity(intent);
                iv_expire_date.setVisibility(View.GONE);
                SpUtils.setBooolean(mContext, "warning_expire", false);
            }
        });

        ll_earlyWarning_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int size = 0;
                if(earlyWarningList !=null){
                    size = earlyWarningList.size();
                }
                //临期预警静默已读
                reqeust_get_stock_read("2");
                Intent intent = new Intent(WarningManagementActivity.this, WarningEarlyProductActivity.class);
                intent.putExtra("type",3);
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(earlyWarningList));
                startActivity(intent);
                iv_earlyWarning_date.setVisibility(View.GONE);
                SpUtils.setBooolean(mContext, "warning_interim", false);
            }
        });

    }

    /**
     * First-page lists kept from each callback so that clicks can forward them. Each stays null
     * until the matching response arrives.
     */
    private List<WarningInfoBean> stockWarningList;
    private List<WarningInfoBean> passWarningList;
    private List<WarningInfoBean> earlyWarningList;
    /**
     * Counts answered callbacks, and the dialog closes on the third whatever the order. It is
     * never reset, so any later callback also closes the dialog.
     */
    private int requestNum = 0;

    private ImageView iv_stock;
    private TextView tv_stock_num;

    @Override
    public void get_pass_warning(List<WarningInfoBean> warningInfoBeanList, int total) {

        // The list is stored and the total shown. The badge appears only when the stored flag
        // "warning_expire" is true (default false) and the total is above zero; otherwise it is
        // hidden.
        passWarningList = warningInfoBeanList;
        requestNum++;
        if (requestNum >= 3) {
            dimssLoadingDialog();
        }

        tv_expire_num.setText(total + "");
        if(SpUtils.getBooolean(mContext, "warning_expire", false)){
            if (total > 0) {
                iv_expire_date.setVisibility(View.VISIBLE);
            } else {
                iv_expire_date.setVisibility(View.GONE);
            }
        }else {
            iv_expire_date.setVisibility(View.GONE);
        }
    }

    @Override
    public void get_early_warning(List<WarningInfoBean> warningInfoBeanList, int total) {
        // Same steps as the expired callback, gated by the "warning_interim" flag.
        earlyWarningList = warningInfoBeanList;
        requestNum++;
        if (requestNum >= 3) {
            dimssLoadingDialog();
        }
        tv_earlyWarning_date_num.setText(total + "");
        if(SpUtils.getBooolean(mContext, "warning_interim", false)){
            if (total > 0) {
                iv_earlyWarning_date.setVisibility(View.VISIBLE);
            } else {
                iv_earlyWarning_date.setVisibility(View.GONE);
            }
        }else {
            iv_earlyWarning_date.setVisibility(View.GONE);
        }
    }

    @Override
    public void get_stock_read() {

    }

    @Override
    public void get_stock_warning(List<WarningInfoBean> warningInfoBeanList, int total) {
        // Unlike the other two, this callback sets no count text, because tv_stock_num is filled
        // by the getStockTotal call. Only the badge follows the "warning_stock" flag and the
        // total.
        stockWarningList = warningInfoBeanList;
        requestNum++;
        if (requestNum >= 3) {
            dimssLoadingDialog();
        }
        if(SpUtils.getBooolean(mContext, "warning_stock", false)) {
            if (total > 0) {
                iv_stock.setVisibility(View.VISIBLE);
            } else {
                iv_stock.setVisibility(View.GONE);
            }
        }else  {
            iv_stock.setVisibility(View.GONE);
        }
    }
}
