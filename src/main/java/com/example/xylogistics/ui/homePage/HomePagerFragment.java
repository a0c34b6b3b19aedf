/*
 * Runs a dashboard screen with five sections: salesman performance, client counts, two pairs of
 * order line charts, and a top-debtor summary. Each section is filled from a presenter callback.
 * initView binds the widgets and inflates four standalone chart pages. initData sets the default
 * seven-day ranges and fires five presenter requests, and the HomePageContract.View methods lower
 * down render each answer. The debt section runs in two steps: needMoneyTotal stores the total in
 * totalDebtMoney and only then asks for the member list, whose progress bars are scaled against
 * that total. Each ViewPager keeps its page dots in step through an int field holding the index of
 * the currently enabled dot.
 */
package com.example.xylogistics.ui.homePage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.LineChatViewPageAdapter;
import com.example.xylogistics.base.BaseFragment;
import com.example.xylogistics.dialog.BottomSelectStartAndEndDateDialog;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.homePage.adapter.SalemanAdapter;
import com.example.xylogistics.ui.homePage.bean.ClientInfoBean;
import com.example.xylogistics.ui.homePage.bean.MoneyListBean;
import com.example.xylogistics.ui.homePage.bean.SaleChatBean;
import com.example.xylogistics.ui.homePage.bean.SalemanBean;
import com.example.xylogistics.ui.homePage.bean.TotalMoneyBean;
import com.example.xylogistics.ui.homePage.contract.HomePageContract;
import com.example.xylogistics.ui.homePage.presenter.HomePagePresenter;
import com.example.xylogistics.ui.homePage.ui.ClientDetailActivity;
import com.example.xylogistics.ui.homePage.ui.MessageNotifiActivity;
import com.example.xylogistics.ui.homePage.ui.SalemanDetailActivity;
import com.example.xylogistics.ui.use.ui.CustomerDebtActivity;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.views.MaxHeightRecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.iflytek.cloud.msc.util.DataUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The type argument makes the inherited mPresenter a HomePagePresenter, which every request method
 * below calls.
 */
public class HomePagerFragment extends BaseFragment<HomePagePresenter> implements HomePageContract.View {
    private TextView tv_more;
    private LinearLayout ll_sale_date;
    private TextView tv_sale_date;
    private TextView tv_client_date;
    private ViewPager viewPager_saleman;
    private LinearLayout ll_point_saleman;
    private TextView tv_saleman_empty;
    private LinearLayout ll_new_increase;
    private TextView tv_new_increase_num;
    private LinearLayout ll_client_date;
    private LinearLayout ll_client_total;
    private TextView tv_client_total_num;
    private TextView tv_saleOrder_tip;
    private ViewPager viewPager;
    private LinearLayout ll_point;
    private TextView tv_backOrder_tip;
    private ViewPager viewPager_backOrder;
    private LinearLayout ll_point_backOrder;
    private TextView tv_total_money;
    private TextView tv_debt_name_one;
    private TextView tv_debt_money_one;
    private ProgressBar pb_debt_one;
    private TextView tv_debt_name_two;
    private TextView tv_debt_money_two;
    private ProgressBar pb_debt_two;
    private TextView tv_debt_name_three;
    private TextView tv_debt_money_three;
    private ProgressBar pb_debt_three;
    private LinearLayout ll_debt_content;
    private TextView tv_debt_tip;
    private LinearLayout ll_pb_3;
    private LinearLayout ll_pb_2;
    private LinearLayout ll_pb_1;

    //图表相关
    private View saleOrder_date_lineChat;
    /**
     * The date and money chart pages for sales orders are inflated once in initView and reused on
     * every saleCount refresh. Only their chart data and the adapter wrapping them are rebuilt.
     */
    private View saleOrder_money_lineChat;
    /**
     * Cleared and refilled with the same two pages in saleCount. Its size sets both the modulo in
     * onPageSelected and the number of dots.
     */
    private List<View> saleOrderPageList=new ArrayList<>();
    /**
     * Entries use the list index as x, so point i lines up with label i of quarterStrs.
     */
    private List<Entry> saleOrderValues = new ArrayList<>();
    private List<Entry> saleOrderMoneyValues = new ArrayList<>();
    /**
     * One inflated page per group of three salesmen, rebuilt from mSaleManList by
     * initSaleManViewPager.
     */
    private List<View> saleManPageList;
    /**
     * Holds a copy of the last salesman list received, so getSalesManError can tell whether
     * anything was loaded before.
     */
    private List<SalemanBean> mSaleManList;
    /**
     * Index of the enabled dot in ll_point. It must be a valid child index there when
     * onPageSelected runs, which is why the dot loop in saleCount resets it to 0.
     */
    private int prePosition;

    /**
     * Date and money chart pages for abnormal orders, handled exactly like the sales-order pair
     * but refreshed by abnormalCount.
     */
    private View backOrder_date_lineChat;
    private View backOrder_money_lineChat;
    private List<View> backOrderPageList=new ArrayList<>();
    private List<Entry> backOrderValues = new ArrayList<>();
    private List<Entry> backOrderMoneyValues = new ArrayList<>();
    /**
     * Enabled-dot index for ll_point_backOrder, reset to 0 when abnormalCount rebuilds the dots.
     */
    private int backPrePosition;
    /**
     * Enabled-dot index for ll_point_saleman, reset to 0 in initSaleManViewPager.
     */
    private int preSalemanPosition;
    /**
     * X-axis labels for the sales charts, taken from bean.getDateList and looked up by x value
     * modulo their count.
     */
    private List<String> quarterStrs;
    private List<String> dateStrs;
    /**
     * Both dialogs are created anew on each tap of their date row and preloaded with the stored
     * range.
     */
    private BottomSelectStartAndEndDateDialog sale_date_dialog;
    private BottomSelectStartAndEndDateDialog client_date_dialog;
    /**
     * The four range fields must hold three slash-separated parts, because the request methods
     * split them on "/" and read indices 0 to 2.
     */
    private String start_date_saleman;//销售员的起始日期
    private String end_date_saleman;//销售员的结束日期
    private String start_date_client;//客户信息的起始日期
    private String end_date_client;//客户信息的结束日期
    /**
     * Starts empty and is set by needMoneyTotal before needMoneyList is requested. needMoneyList
     * passes it to Double.parseDouble, so it must hold a number by then.
     */
    private String totalDebtMoney="";//总资金


    @Override
    protected int getLayoutId() {
        return  R.layout.activity_home_page;
    }

    @Override
    protected void initView(View view) {
        tv_more= (TextView) view.findViewById(R.id.tv_more);
        ll_sale_date= (LinearLayout) view.findViewById(R.id.ll_sale_date);
        tv_sale_date= (TextView) view.findViewById(R.id.tv_sale_date);
        tv_client_date = (TextView) view.findViewById(R.id.tv_client_date);
        viewPager_saleman= (ViewPager) view.findViewById(R.id.viewPager_saleman);
        ll_point_saleman = (LinearLayout) view.findViewById(R.id.ll_point_saleman);
        tv_saleman_empty = (TextView) view.findViewById(R.id.tv_saleman_empty);
        ll_new_increase= (LinearLayout) view.findViewById(R.id.ll_new_increase);
        tv_new_increase_num = (TextView) view.findViewById(R.id.tv_new_increase_num);
        ll_client_date = (LinearLayout) view.findViewById(R.id.ll_client_date);
        ll_client_total= (LinearLayout) view.findViewById(R.id.ll_client_total);
        tv_client_total_num= (TextView) view.findViewById(R.id.tv_client_total_num);
        tv_saleOrder_tip= (TextView) view.findViewById(R.id.tv_saleOrder_tip);
        // The four chart pages are inflated with no parent, each from the same layout, so each
        // carries its own R.id.lineChart. A page is attached only when a ViewPager adapter adds
        // it.
        saleOrder_date_lineChat=LayoutInflater.from(getActivity()).inflate(R.layout.layout_viewpage_linechat,null);
        saleOrder_money_lineChat=LayoutInflater.from(getActivity()).inflate(R.layout.layout_viewpage_linechat,null);
        ll_point= (LinearLayout) view.findViewById(R.id.ll_point);
        viewPager= (ViewPager) view.findViewById(R.id.viewPager);
        tv_backOrder_tip = (TextView) view.findViewById(R.id.tv_backOrder_tip);
        backOrder_date_lineChat=LayoutInflater.from(getActivity()).inflate(R.layout.layout_viewpage_linechat,null);
        backOrder_money_lineChat=LayoutInflater.from(getActivity()).inflate(R.layout.layout_viewpage_linechat,null);
        viewPager_backOrder= (ViewPager) view.findViewById(R.id.viewPager_backOrder);
        ll_point_backOrder = (LinearLayout) view.findViewById(R.id.ll_point_backOrder);
        tv_total_money= (TextView) view.findViewById(R.id.tv_total_money);
        tv_debt_name_one = (TextView) view.findViewById(R.id.tv_debt_name_one);
        tv_debt_money_one = (TextView) view.findViewById(R.id.tv_debt_money_one);
        pb_debt_one = (ProgressBar) view.findViewById(R.id.pb_debt_one);
        tv_debt_name_two = (TextView) view.findViewById(R.id.tv_debt_name_two);
        tv_debt_money_two = (TextView) view.findViewById(R.id.tv_debt_money_two);
        pb_debt_two = (ProgressBar) view.findViewById(R.id.pb_debt_two);
        tv_debt_name_three = (TextView) view.findViewById(R.id.tv_debt_name_three);
        tv_debt_money_three = (TextView) view.findViewById(R.id.tv_debt_money_three);
        pb_debt_three = (ProgressBar) view.findViewById(R.id.pb_debt_three);
        ll_debt_content= (LinearLayout) view.findViewById(R.id.ll_debt_content);
        tv_debt_tip = (TextView) view.findViewById(R.id.tv_debt_tip);
        ll_pb_3= (LinearLayout) view.findViewById(R.id.ll_pb_3);
        ll_pb_2= (LinearLayout) view.findViewById(R.id.ll_pb_2);
        ll_pb_1= (LinearLayout) view.findViewById(R.id.ll_pb_1);
    }

    @Override
    protected void initData() {
        // These title widgets come from BaseFragment. The notification icon shown here sits in
        // ll_right_btn, whose click handler is set in initEvent.
        img_back.setVisibility(View.GONE);
        tv_title_left.setText("数据看板");
        tv_title_left.setTypeface(Typeface.DEFAULT_BOLD);
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_notify);
        ((MainActivity)getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));
        saleManPageList=new ArrayList<>();
        mSaleManList=new ArrayList<>();
        // The salesman section starts in its empty state until getSalesManList delivers at least
        // one row.
        viewPager_saleman.setVisibility(View.GONE);
        ll_point_saleman.setVisibility(View.GONE);
        tv_saleman_empty.setVisibility(View.VISIBLE);

        try {
            //销售员业绩
            start_date_saleman= DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(),-6));
            end_date_saleman=DateUtil.getStringForYYYY_MM_DD2(new Date());
            tv_sale_date.setText(start_date_saleman+"～"+end_date_saleman);
            //客户信息
            start_date_client= DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(),-6));
            end_date_client=DateUtil.getStringForYYYY_MM_DD2(new Date());
            tv_client_date.setText(start_date_client+"～"+end_date_client);


        } catch (ParseException e) {
            // The exception is only printed, and the five requests below still run.
            e.printStackTrace();
        }

        //销售员柱状图列表
       requestGetSaleManList();

        //客户信息接口请求
        requestGetClientInfo();

        //销售订单折线图数据请求
        requestGetSaleCount();

        //异常订单折线图数据
        requestGetBackCount();

        //请求总欠款资金
        requestNeedMoneyTotal();
    }

    /**销售员柱状图列表
     */
    public void requestGetSaleManList(){
        // Rebuilds each stored date with dashes, so a value shaped Y/M/D goes to the presenter as
        // Y-M-D. A date with fewer than three slash parts throws ArrayIndexOutOfBoundsException,
        // and parts after the third are dropped.
        String start=start_date_saleman.split("/")[0]+
                "-"+start_date_saleman.split("/")[1]+"-"+
                start_date_saleman.split("/")[2];
        String end=end_date_saleman.split("/")[0]+"-"+end_date_saleman.split("/")[1]
                +"-"+end_date_saleman.split("/")[2];
        mPresenter.salesManList(start,end);
    }

    /**客户信息接口请求
     */
    public void requestGetClientInfo(){
        // Same dash conversion as requestGetSaleManList, applied to the client range and sent
        // through shopListf.
        String start=start_date_client.split("/")[0]+
                "-"+start_date_client.split("/")[1]+"-"+
                start_date_client.split("/")[2];
        String end=end_date_client.split("/")[0]+"-"+end_date_client.split("/")[1]
                +"-"+end_date_client.split("/")[2];
        mPresenter.shopListf(start,end);
    }

    /**折线图接口请求
     */
    public void requestGetSaleCount(){
        // Takes no range, so the sales charts do not follow either date picker.
        mPresenter.saleCount();
    }

    /**异常订单折线图请求
     */
    public void requestGetBackCount(){
        // Also range-free, like requestGetSaleCount.
        mPresenter.abnormalCount();
    }

    /**总欠款资金预估接口请求
     */
    public void requestNeedMoneyTotal(){
        // All five filter arguments are passed as empty strings.
        mPresenter.needMoneyTotal("","","","","");
    }

    /**成员欠款列表请求
     */
    public void requestNeedMoneyList(){
        // Called only from needMoneyTotal after totalDebtMoney has been set. needMoneyList then
        // fills at most three rows.
        mPresenter.needMoneyList("","","","","","1","3");
    }

    @Override
    protected void initEvent() {
        // Opens the full debt list from the "more" link of the debt section.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(),CustomerDebtActivity.class);
                startActivity(intent);
            }
        });
        ll_sale_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the sure callback changes state. Closing the dialog any other way leaves
                // the stored range and label untouched.
                sale_date_dialog = new BottomSelectStartAndEndDateDialog(getActivity(), new BottomSelectStartAndEndDateDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String startTime, String endTime) {
                        // When both ends match, the label shows the single date instead of
                        // "start～end". Both fields still receive that date, so the request sends a
                        // one-day range.
                        if (startTime.equals(endTime)) {
                            tv_sale_date.setText(startTime);
                            start_date_saleman = startTime;
                            end_date_saleman = start_date_saleman;
                        } else {
                            start_date_saleman = startTime;
                            end_date_saleman = endTime;
                            tv_sale_date.setText(startTime + "～" + endTime);
                        }
                        // Only the salesman section is refetched; the other sections keep their
                        // data.
                        requestGetSaleManList();
                    }
                });
                sale_date_dialog.setData(start_date_saleman, end_date_saleman);
                sale_date_dialog.show();
            }
        });

        // The chosen client range also travels to ClientDetailActivity through the two click
        // handlers below.
        ll_client_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                client_date_dialog = new BottomSelectStartAndEndDateDialog(getActivity(), new BottomSelectStartAndEndDateDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String startTime, String endTime) {
                        // Same single-date versus range handling as the salesman dialog, followed
                        // by a refetch of the client counts only.
                        if (startTime.equals(endTime)) {
                            tv_client_date.setText(startTime);
                            start_date_client = startTime;
                            end_date_client = start_date_client;
                        } else {
                            start_date_client = startTime;
                            end_date_client = endTime;
                            tv_client_date.setText(startTime + "～" + endTime);
                        }
                        requestGetClientInfo();
                    }
                });
                client_date_dialog.setData(start_date_client, end_date_client);
                client_date_dialog.show();
            }
        });
        // Both client rows open ClientDetailActivity with the current client range. The two rows
        // differ only by the showAll extra, "0" here and "1" below.
        ll_new_increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), ClientDetailActivity.class);
                intent.putExtra("startDate",start_date_client);
                intent.putExtra("endDate",end_date_client);
                intent.putExtra("showAll","0");
                startActivity(intent);
            }
        });
        ll_client_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), ClientDetailActivity.class);
                intent.putExtra("startDate",start_date_client);
                intent.putExtra("endDate",end_date_client);
                intent.putExtra("showAll","1");
                startActivity(intent);
            }
        });
        // ll_right_btn is inherited from BaseFragment and holds the notification icon set up in
        // initData.
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MessageNotifiActivity.class));
            }
        });
    }

    /**销售员列表viewPager及点标
     */
    private void initSaleManViewPager() {
        // Splits mSaleManList into pages of three. pageNum is the ceiling of size/3, so seven
        // salesmen give 7/3 = 2 plus one for the remainder 1, making three pages that hold indices
        // 0-2, 3-5 and 6.
        saleManPageList.clear();
        int pageNum = mSaleManList.size() / 3;
        int remainder = mSaleManList.size() % 3;
        if (remainder > 0) {
            pageNum++;
        }

        final ViewGroup.LayoutParams layoutParams = viewPager_saleman.getLayoutParams();
        // With more than one page the pager height is fixed at three 49-unit rows. A single page
        // shrinks to its own row count, so two salesmen give 2 × 49 converted by DataUtil.dip2px.
        if (pageNum > 1) {
            layoutParams.height = DataUtil.dip2px(getActivity(), 49) * 3;
        } else {
            layoutParams.height = mSaleManList.size() * DataUtil.dip2px(getActivity(), 49);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewPager_saleman.setLayoutParams(layoutParams);

        for (int i = 0; i < pageNum; i++) {
            View saleman_pager = LayoutInflater.from(getActivity()).inflate(R.layout.item_saleman_home_viewpager, null);
            final MaxHeightRecyclerView recyclerView = saleman_pager.findViewById(R.id.recycleView);
            //处理每一页里的数据
            final List<SalemanBean> pageDataList = new ArrayList<>();
            // j walks the three slots of page i and skips indices past the end of the list, so
            // only the last page can hold fewer than three beans.
            for (int j = i * 3; j < (i + 1) * 3; j++) {
                if (j <= mSaleManList.size() - 1) {
                    pageDataList.add(mSaleManList.get(j));
                }
            }
            SalemanAdapter adapter = new SalemanAdapter(getActivity(), pageDataList, R.layout.item_saleman_home);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            // The adapter reports a row position within this page, so pageDataList rather than
            // mSaleManList maps it to the bean. That bean's id is sent along with the current
            // salesman range.
            adapter.setOnItemClickListener(new SalemanAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    Intent intent = new Intent(getActivity(), SalemanDetailActivity.class);
                    intent.putExtra("startDate", start_date_saleman);
                    intent.putExtra("endDate", end_date_saleman);
                    intent.putExtra("id", pageDataList.get(position).getId());
                    startActivity(intent);
                }
            });
            // Each page builds its own adapter and click listener, capturing its own pageDataList.
            saleManPageList.add(saleman_pager);
        }
        LineChatViewPageAdapter viewPageAdapter = new LineChatViewPageAdapter(saleManPageList);
        viewPager_saleman.setAdapter(viewPageAdapter);
        // The dot loop below enables the first dot, so preSalemanPosition is reset here to match.
        viewPager_saleman.setCurrentItem(0);
        preSalemanPosition = 0;
        // ViewPager keeps a single listener set this way, so each rebuild replaces the previous
        // one instead of stacking it.
        viewPager_saleman.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // position % page count maps any position onto a dot index. The previous dot is
                // disabled before the new one is enabled, and both must exist as children of
                // ll_point_saleman.
                int realPosition = position % saleManPageList.size();
                ll_point_saleman.getChildAt(preSalemanPosition).setEnabled(false);
                ll_point_saleman.getChildAt(realPosition).setEnabled(true);
                preSalemanPosition = realPosition;
            }

        });
        // Dots are removed and recreated on every rebuild. With a single page none are added,
        // since there is nothing to switch to.
        ll_point_saleman.removeAllViews();
        if (pageNum>1){
            for (int i = 0; i < pageNum; i++) {
                ImageView point = new ImageView(getActivity());
                point.setBackgroundResource(R.drawable.selected_point);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first dot starts enabled to match setCurrentItem(0). The others are disabled
                // and spaced by a 16-pixel left margin.
                if (i == 0) {
                    point.setEnabled(true);
                } else {
                    point.setEnabled(false);
                    params.leftMargin = 16;
                }
                point.setLayoutParams(params);
                ll_point_saleman.addView(point);
            }
        }
    }

    /**
     * 销售情况和结算金额折线图
     */
    private void initChart(LineChart lineChart, List<Entry> values, final List<String> quarterStrs, float maxYnum, final ValueFormatter f) {
        //设置数据
        LineDataSet set1 = new LineDataSet(values, "");
        // Every chart gets one data set with an empty label, since the legend is switched off
        // below. The green line, 5f circles with 3f holes, and gradient fill are shared by all
        // four charts.
        set1.setColor(Color.parseColor("#00B578"));
        set1.setLineWidth(1f);//线条的宽度

        set1.setCircleColor(Color.parseColor("#00B578"));
        set1.setCircleRadius(5f);
        set1.setCircleHoleRadius(3f);//圆点中间小洞的大小
        set1.setDrawCircleHole(true);//圆点中间是都有洞

        //设置曲线填充
        set1.setDrawFilled(true);//设置折线下面是否有填充色
        set1.setFillDrawable(getResources().getDrawable(R.drawable.bg_chat_gradient));
        set1.setValueTextColor(Color.parseColor("#000000"));
        set1.setValueTextSize(9f);
        set1.setMode(LineDataSet.Mode.LINEAR);

        // f decides the text drawn above each point; callers pass either a count formatter or a
        // money formatter.
        set1.setValueFormatter(f);

        //X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);//绘制x轴的线
        xAxis.setDrawGridLines(false);//绘制网格线
        xAxis.setTextColor(Color.parseColor("#979797"));
        xAxis.setAxisLineColor(Color.parseColor("#DBECE9"));
        // Seven labels with granularity 1 keep labels on whole indices. setAvoidFirstLastClipping
        // keeps the first and last labels inside the chart.
        xAxis.setLabelCount(7);
        xAxis.setGranularity(1);
        xAxis.setAvoidFirstLastClipping(true);
        lineChart.setViewPortOffsets(50f, 50f, 50f, 60f);
        Legend legend = lineChart.getLegend();
        legend.setWordWrapEnabled(true);
        // Maps an x value back to its label: the value is cast to int and wrapped by the label
        // count, so with seven labels an x of 8 shows label 1. The label list must not be empty,
        // because int modulo by zero throws ArithmeticException.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                //当前数据对应的位置，以便筛选对应的星期日期
                Log.d("TAG", "显示x轴数值:" + value);
                return quarterStrs.get((int) value % quarterStrs.size()) + "";
            }
        });
        //Y轴
        YAxis rightYAxis = lineChart.getAxisRight();
        YAxis leftYAxis = lineChart.getAxisLeft();
        // The left axis runs from 0 to maxYnum. Its text and axis line are drawn transparent, so
        // only the dashed grey grid lines remain visible.
        leftYAxis.setAxisMinimum(0);
        leftYAxis.setAxisMaximum(maxYnum);
        leftYAxis.enableGridDashedLine(15,10,0);
        leftYAxis.setTextColor(Color.TRANSPARENT);
        leftYAxis.setAxisLineColor(Color.TRANSPARENT);
        leftYAxis.setGridColor(Color.parseColor("#F3F3F3"));
        leftYAxis.setLabelCount(4);
        // Only the left axis is used; the right one is switched off.
        rightYAxis.setEnabled(false);
        //创建集合
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        //向LineChart中加入数据
        lineChart.setData(data);
        // Legend, description and touch are all switched off, so the charts act as display only.
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(false);  //是否可以触摸
        // Both animations restart each time a chart is refilled, 1500 ms along x and 1000 ms along
        // y.
        lineChart.animateX(1500);
        lineChart.animateY(1000);
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment does nothing. Showing it restores the white status bar and refetches
        // all five sections with the ranges last stored.
        if (!hidden){
            //显示
            ((MainActivity)getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));
            //销售员柱状图列表
            requestGetSaleManList();

            //客户信息接口请求
            requestGetClientInfo();

            //销售订单折线图数据请求
            requestGetSaleCount();

            //异常订单折线图数据
            requestGetBackCount();

            //请求总欠款资金
            requestNeedMoneyTotal();
        }
    }

    @Override
    public void getSalesManList(List<SalemanBean> list) {
        // The incoming list must be non-null, since addAll throws on null. An empty list switches
        // to the empty text without rebuilding the pages, so the old adapter stays behind the
        // hidden pager.
        mSaleManList.clear();
        mSaleManList.addAll(list);
        if (mSaleManList.size()==0){
            //显示暂无
            viewPager_saleman.setVisibility(View.GONE);
            ll_point_saleman.setVisibility(View.GONE);
            tv_saleman_empty.setVisibility(View.VISIBLE);
        }else{
            viewPager_saleman.setVisibility(View.VISIBLE);
            ll_point_saleman.setVisibility(View.VISIBLE);
            tv_saleman_empty.setVisibility(View.GONE);
            initSaleManViewPager();
        }

    }

    @Override
    public void getSalesManError() {
        // On failure the section falls back to the empty text only if nothing has been loaded yet.
        // A previously loaded list stays on screen.
        if (mSaleManList.size()==0){
            //显示暂无
            viewPager_saleman.setVisibility(View.GONE);
            ll_point_saleman.setVisibility(View.GONE);
            tv_saleman_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void shopListf(ClientInfoBean bean) {
        // Concatenating with an empty string turns each count into text, whatever type the bean
        // returns.
        tv_new_increase_num.setText(""+bean.getThisCount());
        tv_client_total_num.setText(""+bean.getAllCount());
    }

    @Override
    public void saleCount(SaleChatBean bean) {
        //销售订单折线图切换
        //获取订单数量的y轴最大值
        quarterStrs=bean.getDateList();
        saleOrderValues.clear();
        float maxValue=Collections.max(bean.getCList());
        int maxNum= (int) maxValue;
        for (int i=0;i<bean.getCList().size();i++){
            saleOrderValues.add(new Entry(i,bean.getCList().get(i)));
        }
        //获取订单金额的y轴最大值
        saleOrderMoneyValues.clear();
        // maxValue is reused for the money chart. A positive maximum is raised by 1, so 350
        // becomes 351 and the top point sits below the axis top, while a zero maximum stays 0.
        maxValue=Collections.max(bean.getMList());

        for (int i=0;i<bean.getMList().size();i++){
            saleOrderMoneyValues.add(new Entry(i,bean.getMList().get(i)));
        }
        if (maxValue>0){
            maxValue+=1;
        }
        LineChart lineChart_date_orderSale = (LineChart) saleOrder_date_lineChat.findViewById(R.id.lineChart);
        //绘制折线图(数量)
        initChart(lineChart_date_orderSale, saleOrderValues, quarterStrs, maxNum, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.d("TAG", "显示Y轴数值:" + value);
                return (int)value+ "(个)";
            }
        });
        //绘制折线图(金额)
        LineChart lineChart_date_orderMoney = (LineChart) saleOrder_money_lineChat.findViewById(R.id.lineChart);
        initChart(lineChart_date_orderMoney, saleOrderMoneyValues, quarterStrs, maxValue, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.d("TAG", "显示Y轴数值:" + value);
                // Amounts below 10000 go through priceDataFormat and doubleTrans and end in 元.
                // From 10000 up, the value is divided by 10000 through MathUtils.divide with 1 as
                // its last argument and tagged 万(元).
                if (value<10000){
                    return MathUtils.doubleTrans(Double.parseDouble(MathUtils.priceDataFormat(value)))+"(元) ";
                }else{
                    return MathUtils.doubleTrans(MathUtils.divide(Double.valueOf(value),10000,1))+"万(元)";
                }

            }
        });
        // The page list is refilled with the same two views and wrapped in a new adapter.
        // setCurrentItem(0) returns the pager to the count chart on every refresh.
        saleOrderPageList.clear();
        saleOrderPageList.add(saleOrder_date_lineChat);
        saleOrderPageList.add(saleOrder_money_lineChat);
        LineChatViewPageAdapter viewPageAdapter=new LineChatViewPageAdapter(saleOrderPageList);
        viewPager.setAdapter(viewPageAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The dot index uses the modulo, while the tip text follows the raw position: 0
                // means the count chart and anything else the money chart.
                int realPosition=position % saleOrderPageList.size();
                ll_point.getChildAt(prePosition).setEnabled(false);
                ll_point.getChildAt(realPosition).setEnabled(true);
                prePosition=realPosition;
                if (position==0){
                    tv_saleOrder_tip.setText("订单数量");
                }else{
                    tv_saleOrder_tip.setText("订单金额");
                }

            }
        });
        // Dots are rebuilt one per page, and prePosition is reset to 0 alongside the first enabled
        // dot so the next onPageSelected disables the right child.
        ll_point.removeAllViews();
        for (int i=0;i<saleOrderPageList.size();i++){
            ImageView point = new ImageView(getActivity());
            point.setBackgroundResource(R.drawable.selected_point);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                point.setEnabled(true);
                prePosition=0;
            } else {
                point.setEnabled(false);
                params.leftMargin = 16;
            }
            point.setLayoutParams(params);
            ll_point.addView(point);
        }
    }

    @Override
    public void abnormalCount(SaleChatBean bean) {
        // Mirrors saleCount for the abnormal-order pager, using dateStrs, backOrderValues,
        // backOrderMoneyValues and backPrePosition. Both lists again must be non-empty for
        // Collections.max.
        dateStrs=bean.getDateList();
        backOrderValues.clear();
        float maxValue=Collections.max(bean.getCList());
        int maxNum= (int) maxValue;
        for (int i=0;i<bean.getCList().size();i++){
            backOrderValues.add(new Entry(i,bean.getCList().get(i)));
        }
        backOrderMoneyValues.clear();
        maxValue=Collections.max(bean.getMList());
        // The +1 is applied before the money entries are built here. The result is the same as in
        // saleCount, since the entries never read maxValue.
        if (maxValue>0){
            maxValue+=1;
        }
        for (int i=0;i<bean.getMList().size();i++){
            backOrderMoneyValues.add(new Entry(i,bean.getMList().get(i)));
        }
        LineChart lineChart_date_back = (LineChart) backOrder_date_lineChat.findViewById(R.id.lineChart);
        //绘制折线图(数量)
        initChart(lineChart_date_back, backOrderValues, dateStrs, maxNum, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.d("TAG", "显示Y轴数值:" + value);
                return (int)value+"(个)";
            }
        });
        LineChart lineChart_money_back = (LineChart) backOrder_money_lineChat.findViewById(R.id.lineChart);
        //绘制折线图(金额)
        initChart(lineChart_money_back, backOrderMoneyValues, dateStrs, maxValue, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Same 10000 threshold as the sales money chart, with the branches written in the
                // opposite order.
                if (value >=10000) {
                    return MathUtils.doubleTrans(MathUtils.divide(Double.valueOf(value),10000,1))+"万(元)";
                }else{
                    return MathUtils.doubleTrans(Double.parseDouble(MathUtils.priceDataFormat(value)))+"(元) ";
                }
            }
        });
        backOrderPageList.clear();
        backOrderPageList.add(backOrder_date_lineChat);
        backOrderPageList.add(backOrder_money_lineChat);
        // New adapter over the same two views, and the pager is reset to the count page.
        final LineChatViewPageAdapter viewPageAdapter=new LineChatViewPageAdapter(backOrderPageList);
        viewPager_backOrder.setAdapter(viewPageAdapter);
        viewPager_backOrder.setCurrentItem(0);
        viewPager_backOrder.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                int realPosition=position % backOrderPageList.size();
                ll_point_backOrder.getChildAt(backPrePosition).setEnabled(false);
                ll_point_backOrder.getChildAt(realPosition).setEnabled(true);
                backPrePosition=realPosition;
                // Page 0 is labelled 客户数量 here, and any other page 订单金额.
                if (position==0){
                    tv_backOrder_tip.setText("客户数量");
                }else{
                    tv_backOrder_tip.setText("订单金额");
                }
            }
        });
        // Dot rebuild as in saleCount, resetting backPrePosition to 0 with the first dot.
        ll_point_backOrder.removeAllViews();
        for (int i=0;i<backOrderPageList.size();i++){
            ImageView point = new ImageView(getActivity());
            point.setBackgroundResource(R.drawable.selected_point);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                point.setEnabled(true);
                backPrePosition=0;
            } else {
                point.setEnabled(false);
                params.leftMargin = 16;
            }
            point.setLayoutParams(params);
            ll_point_backOrder.addView(point);
        }
    }

    @Override
    public void needMoneyTotal(List<TotalMoneyBean> list) {
        // Only the first element is read. getTotalShop must hold an integer string for
        // Integer.parseInt, and a zero hides the content and shows the tip.
        if (list!=null&&list.size()>0){
            //请求成功
            int totalShop=Integer.parseInt(list.get(0).getTotalShop());
            if (totalShop==0){
                ll_debt_content.setVisibility(View.GONE);
                tv_debt_tip.setVisibility(View.VISIBLE);
            }else{
                // The total is stored before the member list is requested, because needMoneyList
                // scales its bars against it.
                totalDebtMoney=list.get(0).getTotalMoney();
                tv_total_money.setText(totalDebtMoney);
                requestNeedMoneyList();
                ll_debt_content.setVisibility(View.VISIBLE);
                tv_debt_tip.setVisibility(View.GONE);
            }
        }else{
            //无数据时显示提示
            ll_debt_content.setVisibility(View.GONE);
            // A null or empty response gives the same tip as a count of zero shops.
            tv_debt_tip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void needMoneyList(List<MoneyListBean> list) {
        // All three rows are hidden first, so a shorter new list does not leave rows from an
        // earlier response visible.
        ll_pb_1.setVisibility(View.GONE);
        ll_pb_2.setVisibility(View.GONE);
        ll_pb_3.setVisibility(View.GONE);
        if (list!=null&&list.size()>0){
            //个人姓名
            ll_pb_1.setVisibility(View.VISIBLE);
            // The first row shows whenever the list has at least one item.
            tv_debt_name_one.setText(list.get(0).getContactName());
            tv_debt_money_one.setText(list.get(0).getNeedMoney());
            // Bars are scaled in whole units. The maximum is the total debt and the progress is
            // the member's debt, each parsed as a double and truncated, so a total of 1500.75 and
            // a debt of 600.4 give 600 of 1500.
            pb_debt_one.setMax((int) Double.parseDouble(totalDebtMoney));
            pb_debt_one.setProgress((int) Double.parseDouble(list.get(0).getNeedMoney()));
            // Rows two and three are filled only when the list size is exactly two or three; any
            // other size shows only the first row.
            if (list.size()==2){
                ll_pb_2.setVisibility(View.VISIBLE);
                tv_debt_name_two.setText(list.get(1).getContactName());
                tv_debt_money_two.setText(list.get(1).getNeedMoney());
                pb_debt_two.setMax((int) Double.parseDouble(totalDebtMoney));
                pb_debt_two.setProgress((int) Double.parseDouble(list.get(1).getNeedMoney()));

            }else if (list.size()==3){
                ll_pb_2.setVisibility(View.VISIBLE);
                ll_pb_3.setVisibility(View.VISIBLE);
                tv_debt_name_two.setText(list.get(1).getContactName());
                tv_debt_money_two.setText(list.get(1).getNeedMoney());
                pb_debt_two.setMax((int) Double.parseDouble(totalDebtMoney));
                pb_debt_two.setProgress((int) Double.parseDouble(list.get(1).getNeedMoney()));

                // The third row repeats the same name, amount and scaled-bar steps for list index
                // 2.
                tv_debt_name_three.setText(list.get(2).getContactName());
                tv_debt_money_three.setText(list.get(2).getNeedMoney());
                pb_debt_three.setMax((int) Double.parseDouble(totalDebtMoney));
                pb_debt_three.setProgress((int) Double.parseDouble(list.get(2).getNeedMoney()));

            }

        }


    }
}
