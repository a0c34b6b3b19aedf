/*
 * Drives the home dashboard tab: it shows a paged list of salespeople, new and total client
 * counts, two swipeable chart pairs (order count and amount, return count and amount) and a debt
 * summary with the top three debtors. initView binds the views, initData sets the title bar and
 * default seven-day date ranges, and onResume or onHiddenChanged then fire the presenter requests.
 * Each presenter callback (getSalesManList, shopListf, saleCount, abnormalCount, needMoneyTotal,
 * needMoneyList, getNoticeList) redraws only its own section. The date-range fields are shared by
 * the request methods, the date dialogs and the detail-screen intents. needMoneyTotal must run
 * before needMoneyList because it stores the total that scales the progress bars.
 */
package com.example.xylogistics.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.LineChatViewPageAdapter;
import com.example.xylogistics.base.BaseTFragment;
import com.example.xylogistics.dialog.BottomSelectStartAndEndDateDialog;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.home.adapter.SalemanAdapter;
import com.example.xylogistics.ui.home.bean.ClientInfoBean;
import com.example.xylogistics.ui.home.bean.MessageNotifyBean;
import com.example.xylogistics.ui.home.bean.MoneyListBean;
import com.example.xylogistics.ui.home.bean.SaleChatBean;
import com.example.xylogistics.ui.home.bean.SalemanBean;
import com.example.xylogistics.ui.home.bean.TotalMoneyBean;
import com.example.xylogistics.ui.home.contract.HomePageContract;
import com.example.xylogistics.ui.home.presenter.HomePagePresenter;
import com.example.xylogistics.ui.home.ui.ClientDetailActivity;
import com.example.xylogistics.ui.home.ui.MessageNotifiActivity;
import com.example.xylogistics.ui.home.ui.SalemanDetailActivity;
import com.example.xylogistics.ui.use.ui.CustomerDebtActivity;
import com.example.xylogistics.util.DataTools;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.views.MaxHeightRecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 首页的Fragment
 */
public class HomePagerFragment extends BaseTFragment<HomePagePresenter> implements HomePageContract.View {

    //业务员ViewPager
    private ViewPager viewPager_saleman;
    private LinearLayout ll_point_saleman;
    private TextView tv_saleman_empty;
    /**
     * Holds one inflated page per group of three salespeople; it is rebuilt on every refresh and
     * passed as-is to the salesperson pager adapter.
     */
    private List<View> saleManPageList;
    private List<SalemanBean> mSaleManList;
    /**
     * Index of the indicator dot currently enabled under the salesperson pager; it is reset to 0
     * whenever the dots are rebuilt so that the next page change disables the right dot.
     */
    private int preSalemanPosition;

    //新增加和累计
    private TextView tv_new_increase_num;
    private TextView tv_client_total_num;

    //订单统计
    private TextView tv_saleOrder_tip;
    private ViewPager viewPager;
    private LinearLayout ll_point;
    /**
     * Always holds exactly two pages after saleCount runs, the count chart then the amount chart,
     * so the page index also selects the tip text.
     */
    private List<View> saleOrderPageList = new ArrayList<>();
    /**
     * Index of the enabled dot under the order chart pager, used to disable that dot when another
     * page is selected.
     */
    private int prePosition;
    /**
     * Chart page views inflated once in initView and reused on every refresh; only their chart
     * data is replaced.
     */
    private View saleOrder_date_lineChat;
    private View saleOrder_money_lineChat;

    /**
     * X-axis labels for the order charts, taken from the response's date list; a point at x = j is
     * labelled with entry j of this list.
     */
    private List<String> quarterStrs;
    private List<Entry> saleOrderValues = new ArrayList<>();
    private List<Entry> saleOrderMoneyValues = new ArrayList<>();

    //欠货统计
    private TextView tv_backOrder_tip;
    private View backOrder_date_lineChat;
    private View backOrder_money_lineChat;
    private ViewPager viewPager_backOrder;
    private LinearLayout ll_point_backOrder;
    private List<View> backOrderPageList = new ArrayList<>();
    /**
     * Index of the enabled dot under the return chart pager, kept in step with backOrderPageList
     * in the same way as prePosition.
     */
    private int backPrePosition;

    private List<Entry> backOrderValues = new ArrayList<>();
    private List<Entry> backOrderMoneyValues = new ArrayList<>();
    /**
     * X-axis labels for the return charts, filled by abnormalCount.
     */
    private List<String> dateStrs;

    //欠款统计
    private TextView tv_total_money;
    private TextView tv_total_money_point;
    private TextView tv_debt_name_one;
    private TextView tv_debt_money_one;
    private ProgressBar pb_debt_one;
    private TextView tv_debt_name_two;
    private TextView tv_debt_money_two;
    private ProgressBar pb_debt_two;

    private TextView tv_debt_name_three;
    private TextView tv_debt_money_three;
    private ProgressBar pb_debt_three;
    /**
     * Total outstanding amount as a string, stored by needMoneyTotal and later parsed by
     * needMoneyList as the maximum of each debtor progress bar.
     */
    private String totalDebtMoney = "";
    private LinearLayout ll_debt;
    private LinearLayout ll_debt_content;
    private TextView tv_debt_tip;

    private LinearLayout ll_sale_date;
    private TextView tv_more;
    private TextView tv_sale_date;
    private TextView tv_client_date;
    /**
     * Start and end of the salesperson range in the slash-separated form produced by DateUtil and
     * the date dialog; requestGetSaleManList converts them to dashes before sending.
     */
    private String start_date_saleman;
    private String end_date_saleman;
    private LinearLayout ll_client_date;
    /**
     * Start and end of the client range, in the same slash-separated form; they are passed
     * unchanged to ClientDetailActivity and converted to dashes only for the request.
     */
    private String start_date_client;
    private String end_date_client;
    private LinearLayout ll_new_increase;
    private LinearLayout ll_client_total;
    /**
     * Recreated on every click of their date row, so each dialog opens preset to the range
     * currently in the fields.
     */
    private BottomSelectStartAndEndDateDialog sale_date_dialog;
    private BottomSelectStartAndEndDateDialog client_date_dialog;
    /**
     * Rows holding the three debtor name, amount and bar views; needMoneyList shows only as many
     * rows as it has entries.
     */
    private LinearLayout ll_pb_1;
    private LinearLayout ll_pb_2;
    private LinearLayout ll_pb_3;


    @Override
    protected void initView(View root) {

        //重点数据
        tv_more = root.findViewById(R.id.tv_more);
        ll_sale_date = root.findViewById(R.id.ll_sale_date);
        tv_sale_date = root.findViewById(R.id.tv_sale_date);
        tv_client_date = root.findViewById(R.id.tv_client_date);

        //业务员的轮播图
        viewPager_saleman = root.findViewById(R.id.viewPager_saleman);
        ll_point_saleman = root.findViewById(R.id.ll_point_saleman);
        tv_saleman_empty = root.findViewById(R.id.tv_saleman_empty);

        //新增加和累计
        ll_new_increase = root.findViewById(R.id.ll_new_increase);
        tv_new_increase_num = root.findViewById(R.id.tv_new_increase_num);
        ll_client_date = root.findViewById(R.id.ll_client_date);
        ll_client_total = root.findViewById(R.id.ll_client_total);
        tv_client_total_num = root.findViewById(R.id.tv_client_total_num);


        //订单统计-1
        tv_saleOrder_tip = root.findViewById(R.id.tv_saleOrder_tip);
        // The four chart pages are inflated with no parent because the ViewPager adapters attach
        // them later; each one holds a view with id lineChart that the callbacks look up.
        saleOrder_date_lineChat = LayoutInflater.from(getActivity()).inflate(R.layout.layout_viewpage_linechat, null);
        saleOrder_money_lineChat = LayoutInflater.from(getActivity()).inflate(R.layout.layout_viewpage_linechat, null);
        ll_point = root.findViewById(R.id.ll_point);
        viewPager = root.findViewById(R.id.viewPager);

        //欠货统计
        tv_backOrder_tip = root.findViewById(R.id.tv_backOrder_tip);
        backOrder_date_lineChat = LayoutInflater.from(getActivity()).inflate(R.layout.layout_viewpage_linechat, null);
        backOrder_money_lineChat = LayoutInflater.from(getActivity()).inflate(R.layout.layout_viewpage_linechat, null);
        viewPager_backOrder = root.findViewById(R.id.viewPager_backOrder);
        ll_point_backOrder = root.findViewById(R.id.ll_point_backOrder);

        //欠款统计
        tv_total_money = root.findViewById(R.id.tv_total_money);
        tv_total_money_point = root.findViewById(R.id.tv_total_money_point);
        tv_debt_name_one = root.findViewById(R.id.tv_debt_name_one);
        tv_debt_money_one = root.findViewById(R.id.tv_debt_money_one);
        pb_debt_one = root.findViewById(R.id.pb_debt_one);
        tv_debt_name_two = root.findViewById(R.id.tv_debt_name_two);
        tv_debt_money_two = root.findViewById(R.id.tv_debt_money_two);
        pb_debt_two = root.findViewById(R.id.pb_debt_two);
        tv_debt_name_three = root.findViewById(R.id.tv_debt_name_three);
        tv_debt_money_three = root.findViewById(R.id.tv_debt_money_three);
        pb_debt_three = root.findViewById(R.id.pb_debt_three);

        ll_debt = root.findViewById(R.id.ll_debt);
        ll_debt_content = root.findViewById(R.id.ll_debt_content);
        tv_debt_tip = root.findViewById(R.id.tv_debt_tip);

        ll_pb_3 = root.findViewById(R.id.ll_pb_3);
        ll_pb_2 = root.findViewById(R.id.ll_pb_2);
        ll_pb_1 = root.findViewById(R.id.ll_pb_1);
        // All three debtor rows start hidden so that no empty bars show before needMoneyList
        // arrives.
        ll_pb_1.setVisibility(View.GONE);
        ll_pb_2.setVisibility(View.GONE);
        ll_pb_3.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        // The back arrow is hidden and the right-hand icon reused as the notification bell, whose
        // image getNoticeList later swaps.
        img_back.setVisibility(View.GONE);
        tv_title_left.setText("数据看板");
        tv_title_left.setTypeface(Typeface.DEFAULT_BOLD);
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_notify);
        ((MainActivity) getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));

        // The salesperson section starts in its empty state, with the placeholder text shown until
        // getSalesManList delivers a non-empty list.
        saleManPageList = new ArrayList<>();
        mSaleManList = new ArrayList<>();
        viewPager_saleman.setVisibility(View.GONE);
        ll_point_saleman.setVisibility(View.GONE);
        tv_saleman_empty.setVisibility(View.VISIBLE);

        try {
            // Default range is today minus six days through today, seven days counting both ends;
            // the client range uses the same default.
            start_date_saleman = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
            end_date_saleman = DateUtil.getStringForYYYY_MM_DD2(new Date());
            tv_sale_date.setText(start_date_saleman + "～" + end_date_saleman);

            start_date_client = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
            end_date_client = DateUtil.getStringForYYYY_MM_DD2(new Date());
            tv_client_date.setText(start_date_client + "～" + end_date_client);
        } catch (ParseException e) {
            // If formatting fails the date fields stay null, and the request methods, which split
            // them, need them set.
            e.printStackTrace();
        }

        // 首页-获取公告列表
        mPresenter.getNoticeList("1", "10000");
    }

    @Override
    public void onResume() {
        // Every time the fragment resumes, all five sections are refreshed with the current date
        // ranges; the notice list is not requested here.
        super.onResume();
        //网络请求-获取业务员详情
        requestGetSaleManList();
        //网络请求-客户新增统计和客户累计统计
        requestGetClientInfo();
        //网络请求-业务单统计
        requestGetSaleCount();
        //网络请求-退单统计
        requestGetBackCount();
        //网络请求-需要收款的金额统计
        requestNeedMoneyTotal();
    }

    /**
     * 网络请求-获取业务员详情
     */
    public void requestGetSaleManList() {
        // Splits the stored date on "/" and rejoins the first three parts with "-", so a stored
        // value needs at least three slash-separated parts; for example "2020/01/05" would be sent
        // as "2020-01-05".
        String start_date_sale = start_date_saleman.split("/")[0] + "-" + start_date_saleman.split("/")[1] + "-" + start_date_saleman.split("/")[2];
        String end_date_sale = end_date_saleman.split("/")[0] + "-" + end_date_saleman.split("/")[1] + "-" + end_date_saleman.split("/")[2];
        // The presenter answers through getSalesManList on success or getSalesManError on failure.
        mPresenter.salesManList(start_date_sale, end_date_sale);
    }

    /**
     * 网络请求-客户新增统计和客户累计统计
     */
    public void requestGetClientInfo() {
        // Same slash-to-dash conversion as for the salesperson range; the result comes back
        // through shopListf.
        String start_date_client_ = start_date_client.split("/")[0] + "-" + start_date_client.split("/")[1] + "-" + start_date_client.split("/")[2];
        String end_date_client_ = end_date_client.split("/")[0] + "-" + end_date_client.split("/")[1] + "-" + end_date_client.split("/")[2];
        mPresenter.shopListf(start_date_client_, end_date_client_);
    }

    /**
     * 网络请求-业务单统计
     */
    public void requestGetSaleCount() {
        // Takes no date range; the response arrives in saleCount, which builds both order charts.
        mPresenter.saleCount();
    }

    /**
     * 网络请求-退单统计
     */
    public void requestGetBackCount() {
        // The response arrives in abnormalCount, which builds both return charts.
        mPresenter.abnormalCount();
    }

    /**
     * 网络请求-需要收款的金额统计
     */
    public void requestNeedMoneyTotal() {
        // All five arguments are empty strings; the result comes back through needMoneyTotal,
        // which then triggers requestNeedMoneyList.
        mPresenter.needMoneyTotal("", "", "", "", "");
    }

    /**
     * 网络请求-需要收款的金额统计-列表
     */
    public void requestNeedMoneyList() {
        // Same empty arguments plus "1" and "3", so at most three debtor entries are expected,
        // matching the three rows that needMoneyList can fill.
        mPresenter.needMoneyList("", "", "", "", "", "1", "3");

    }

    @Override
    protected int getLayoutId() {
        // Layout containing every view that initView looks up.
        return R.layout.activity_home_page;
    }

    @Override
    protected void initEvent() {

        //查看更多
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the "more" link and the debt block open the same customer debt screen.
                Intent intent = new Intent(getActivity(), CustomerDebtActivity.class);
                startActivity(intent);
            }
        });

        //日期选择-重点数据
        ll_sale_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reports the chosen range through sure; startDate and entDate come
                // back in the same slash-separated form that the fields hold.
                sale_date_dialog = new BottomSelectStartAndEndDateDialog(getActivity(), new BottomSelectStartAndEndDateDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String startDate, String entDate) {
                        // When both ends differ the label shows "start～end"; when they are equal
                        // it shows the single date, but both fields are still set so the request
                        // sends a one-day range.
                        if (!startDate.equals(entDate)) {
                            start_date_saleman = startDate;
                            end_date_saleman = entDate;
                            tv_sale_date.setText(startDate + "～" + entDate);
                        } else {
                            tv_sale_date.setText(startDate);
                            start_date_saleman = startDate;
                            end_date_saleman = start_date_saleman;
                        }
                        // 网络请求-获取业务员详情
                        requestGetSaleManList();
                    }
                });
                // Presets the dialog with the range currently in use, which is the seven-day
                // default until the user picks another.
                sale_date_dialog.setData(start_date_saleman, end_date_saleman);
                sale_date_dialog.show();
            }
        });

        //日期选择-客户拜访
        ll_client_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the salesperson dialog but writes the client fields and refreshes
                // only the client counts.
                client_date_dialog = new BottomSelectStartAndEndDateDialog(getActivity(), new BottomSelectStartAndEndDateDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String startDate, String entDate) {
                        if (!startDate.equals(entDate)) {
                            start_date_client = startDate;
                            end_date_client = entDate;
                            tv_client_date.setText(startDate + "～" + entDate);
                        } else {
                            tv_client_date.setText(startDate);
                            start_date_client = startDate;
                            end_date_client = start_date_client;
                        }
                        //网络请求-客户新增统计和客户累计统计
                        requestGetClientInfo();
                    }
                });
                // Presets the dialog with the current client range.
                client_date_dialog.setData(start_date_client, end_date_client);
                client_date_dialog.show();
            }
        });

        //跳转到新增客户页面
        ll_new_increase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The client detail screen gets the same range as the counts on this tab, so its
                // list matches the number shown.
                Intent intent = new Intent(getActivity(), ClientDetailActivity.class);
                intent.putExtra("startDate", start_date_client);
                intent.putExtra("endDate", end_date_client);
                // "0" is used for the new-client block and "1" for the total-client block below;
                // otherwise both intents are identical.
                intent.putExtra("showAll", "0");
                startActivity(intent);
            }
        });

        //顾客累计,要显示累计的数量
        ll_client_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ClientDetailActivity.class);
                intent.putExtra("startDate", start_date_client);
                intent.putExtra("endDate", end_date_client);
                intent.putExtra("showAll", "1");
                startActivity(intent);
            }
        });

        // The right title-bar button opens the message screen; its bell icon is the one
        // getNoticeList switches to the red variant.
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MessageNotifiActivity.class));
            }
        });

        // The debt summary block leads to the same screen as the "more" link above.
        ll_debt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomerDebtActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * 业务员
     * 展示viewpage
     */
    private void initSaleManViewPager() {
        //添加view
        saleManPageList.clear();
        // Ceiling division into pages of three: 7 salespeople give 7 / 3 = 2 with remainder 1, so
        // 3 pages; 6 give exactly 2 pages.
        int realPageCount = mSaleManList.size() / 3;
        if (mSaleManList.size() % 3 > 0) {
            realPageCount = realPageCount + 1;
        }

        //设置viewPager的高度
        ViewGroup.LayoutParams params = viewPager_saleman.getLayoutParams();
        if (realPageCount > 1) {
            // With more than one page the pager is fixed at three 49dp rows; a single page shrinks
            // to its own rows, so 2 salespeople give 2 × 49dp.
            params.height = DataTools.dip2px(getActivity(), 49) * 3;
        } else {
            params.height = mSaleManList.size() * DataTools.dip2px(getActivity(), 49);
        }
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the pager fills the width.
        params.width = -1;
        viewPager_saleman.setLayoutParams(params);

        for (int i = 0; i < realPageCount; i++) {
            // Each page gets its own inflated layout and RecyclerView; pages are rebuilt from
            // scratch on every refresh.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_saleman_home_viewpager, null);
            MaxHeightRecyclerView viewById = view.findViewById(R.id.recycleView);

            List<SalemanBean> listData = new ArrayList<>();
            //1.创建adapter
            for (int j = i * 3; j < (i + 1) * 3; j++) {
                // Skips indexes past the end, so the last page may hold fewer than three; with 7
                // salespeople page index 2 covers j = 6..8 but takes only index 6.
                if (j <= mSaleManList.size() - 1) {
                    listData.add(mSaleManList.get(j));
                }
            }
            // Each page's adapter holds only that page's sublist, so item positions run from 0 to
            // 2 on every page.
            SalemanAdapter mAdapter = new SalemanAdapter(getActivity(), listData, R.layout.item_saleman_home);

            // 2.创建布局的管理器
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            viewById.setLayoutManager(mLayoutManager);
            // 3.设置adapter
            viewById.setAdapter(mAdapter);
            //4.设置点击事件
            mAdapter.setOnItemClickListener(new SalemanAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    Intent intent = new Intent(getActivity(), SalemanDetailActivity.class);
                    intent.putExtra("startDate", start_date_saleman);
                    intent.putExtra("endDate", end_date_saleman);
                    // The click position indexes this page's listData, which the listener
                    // captures, not mSaleManList, so the id belongs to the tapped row.
                    intent.putExtra("id", listData.get(position).getId());
                    startActivity(intent);
                }
            });
            saleManPageList.add(view);
        }

        // The same adapter class as the chart pagers is used here, fed the salesperson pages.
        LineChatViewPageAdapter adapter = new LineChatViewPageAdapter(saleManPageList);
        viewPager_saleman.setAdapter(adapter);
        viewPager_saleman.setCurrentItem(0);

        // Registering a listener this way replaces the one set on the previous refresh, so only
        // one dot handler is active at a time.
        viewPager_saleman.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The modulo keeps the index within the page count; the previously enabled dot is
                // turned off before the new one is turned on.
                int newPosition = i % saleManPageList.size();
                //圆点状态切换
                ll_point_saleman.getChildAt(preSalemanPosition).setEnabled(false);
                ll_point_saleman.getChildAt(newPosition).setEnabled(true);
                preSalemanPosition = newPosition;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


        //设置原点
        ll_point_saleman.removeAllViews();
        // Dots are rebuilt together with the pages, and the enabled index is reset to match the
        // first page shown.
        preSalemanPosition = 0;

        // No dots are added for a single page, leaving the dot row empty.
        if (realPageCount > 1) {
            for (int i = 0; i < realPageCount; i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setBackgroundResource(R.drawable.selected_point);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the first dot starts enabled, matching setCurrentItem(0); the other dots
                // get a 16-pixel left margin as spacing.
                if (i == 0) {
                    imageView.setEnabled(true);
                } else {
                    imageView.setEnabled(false);
                    params2.leftMargin = 16;
                }
                imageView.setLayoutParams(params2);
                ll_point_saleman.addView(imageView);
            }
        }
    }

    /**
     * 处理lineChat图标显示情况
     *
     * @param lineChart       需要显示的图表
     * @param values          X，Y轴数据集合
     * @param quarterStrs     X轴坐标轴集合
     * @param maxValue        Y轴最大值
     * @param yValueFormatter Y轴坐标显示格式化
     */
    private void initChart(LineChart lineChart, List<Entry> values, List<String> quarterStrs, float maxValue, ValueFormatter yValueFormatter) {


        // The empty label is fine because the legend is turned off further down; one filled line
        // series is built from the given entries.
        LineDataSet dataSet = new LineDataSet(values, "");
        dataSet.setColor(Color.parseColor("#00B578"));//线的颜色
        dataSet.setLineWidth(1f);//线的宽度
        dataSet.setCircleColor(Color.parseColor("#00B578"));
        dataSet.setCircleRadius(5f);      //圆点的大小
        dataSet.setCircleHoleRadius(3f);
        dataSet.setDrawCircleHole(true);      //是否画成空心圆
        // Fill is enabled so that the gradient drawable set below appears under the line.
        dataSet.setDrawFilled(true);       //只设置true才可以设置填充效果


        //显示阴影区域
        Drawable drawable = getResources().getDrawable(R.drawable.bg_chat_gradient);
        dataSet.setFillDrawable(drawable);

        dataSet.setValueTextColor(Color.parseColor("#000000"));
        dataSet.setValueTextSize(9f);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        // The formatter passed in labels the value drawn at each point, not the axis ticks; the
        // left-axis tick text is made transparent below.
        dataSet.setValueFormatter(yValueFormatter);


        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置InternalNumber在X轴的那一面显示
        xAxis.setEnabled(true);  //是否显示坐标轴
        xAxis.setDrawAxisLine(true);  //是否显示X轴
        xAxis.setDrawGridLines(false);  //是否在图表中显示该轴的网格线
        xAxis.setTextColor(Color.parseColor("#979797"));   //X轴颜色
        xAxis.setAxisLineColor(Color.parseColor("#DBECE9"));
        // MPAndroidChart treats the label count as a hint; with granularity 1 no two labels share
        // a whole x value.
        xAxis.setLabelCount(7);  //X轴坐标分为几等份（真正显示一般比这个少）
        xAxis.setGranularity(1f);//X轴两个label的最小间隔
        xAxis.setAvoidFirstLastClipping(true);  //是否避免第一个和最后一个label超出图表两端的事件

        // Fixed padding in pixels on all four sides of the plot area, with slightly more at the
        // bottom for the x labels.
        lineChart.setViewPortOffsets(50, 50, 50, 60);//设置可绘制区域
        lineChart.getLegend().setWordWrapEnabled(true);

        // Entries are placed at x = 0, 1, 2 and so on, so each x value indexes quarterStrs
        // directly; the modulo wraps an index past the end, e.g. with 7 labels x = 7 shows label
        // 0.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.d("TAG", "显示x轴数值:" + value);
                return quarterStrs.get((int) value % quarterStrs.size()) + "";
            }
        });
        YAxis mYAxis = lineChart.getAxisLeft();
        // The y range runs from 0 to the maximum the caller computed, so the highest point touches
        // the top unless the caller pads it.
        mYAxis.setAxisMinimum(0);
        mYAxis.setAxisMaximum(maxValue);  //Y轴最大值

        mYAxis.enableGridDashedLine(15f, 10f, 0f); //虚线的样式
        // Tick labels and the axis line are transparent, so only the dashed grid lines of the left
        // axis remain visible.
        mYAxis.setTextColor(Color.TRANSPARENT);//Y轴坐标数值颜色
        mYAxis.setAxisLineColor(Color.TRANSPARENT);  //Y轴坐标颜色
        mYAxis.setGridColor(Color.parseColor("#F3F3F3"));//表格内部的横线颜色
        mYAxis.setLabelCount(4);  //Y轴坐标分为几等份（真正显示一般比这个少）

        YAxis yAxis_right = lineChart.getAxisRight();
        yAxis_right.setEnabled(false);//右侧竖轴不显示

        List<ILineDataSet> list = new ArrayList<>();
        list.add(dataSet);
        LineData mLineData = new LineData(list);


        lineChart.setData(mLineData);  //加载数据
        lineChart.getLegend().setEnabled(false);   //是否显示legend
        //不显示Description
        lineChart.getDescription().setEnabled(false);
        // Touch is off, so the chart cannot be zoomed or dragged; swipes are left to the
        // surrounding ViewPager.
        lineChart.setTouchEnabled(false); //设置触摸事件

        // Starting the animations after setData makes the chart draw the new data with the reveal
        // animation.
        lineChart.animateX(1500);    //X轴加载动画时间
        lineChart.animateY(1000);    //Y轴加载动画时间
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab is shown again the status bar colour is reset and every section, plus the
        // notice list, is refreshed, just as onResume does without the notices.
        if (!hidden) {
            ((MainActivity) getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));

            //网络请求-获取业务员详情
            requestGetSaleManList();
            //网络请求-客户新增统计和客户累计统计
            requestGetClientInfo();
            //网络请求-业务单统计
            requestGetSaleCount();
            //网络请求-退单统计
            requestGetBackCount();
            //网络请求-需要收款的金额统计
            requestNeedMoneyTotal();

            // 首页获取公告列表
            mPresenter.getNoticeList("1", "10000");
        }
    }

    @Override
    public void getSalesManList(List<SalemanBean> beans) {
        // The list is replaced rather than appended, so a refresh never leaves rows from an
        // earlier range.
        mSaleManList.clear();
        mSaleManList.addAll(beans);
        // An empty result switches back to the placeholder; otherwise the pager and dots are shown
        // before the pages are rebuilt.
        if (mSaleManList.size() == 0) {
            viewPager_saleman.setVisibility(View.GONE);
            ll_point_saleman.setVisibility(View.GONE);
            tv_saleman_empty.setVisibility(View.VISIBLE);
        } else {
            viewPager_saleman.setVisibility(View.VISIBLE);
            ll_point_saleman.setVisibility(View.VISIBLE);
            tv_saleman_empty.setVisibility(View.GONE);
            initSaleManViewPager();
        }
    }

    @Override
    public void getSalesManError() {
        // On failure the section falls back to the placeholder only if nothing is loaded yet;
        // salespeople from an earlier success stay visible.
        if (mSaleManList.size() == 0){
            viewPager_saleman.setVisibility(View.GONE);
            ll_point_saleman.setVisibility(View.GONE);
            tv_saleman_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void shopListf(ClientInfoBean bean) {
        // Both counts are shown as strings via concatenation; thisCount is for the selected range
        // and allCount is the total.
        tv_new_increase_num.setText(bean.getThisCount() + "");
        tv_client_total_num.setText(bean.getAllCount() + "");
    }

    @Override
    public void saleCount(SaleChatBean bean) {
        // Labels are read before the charts are built because initChart uses this list for the x
        // axis.
        quarterStrs = bean.getDateList();

        //处理业务单数量图标数据
        saleOrderValues.clear();
        // Collections.max needs a non-empty list; its value becomes the count chart's y maximum
        // without padding.
        int valueMax = Collections.max(bean.getCList());
        for (int j = 0; j < bean.getCList().size(); j++) {
            saleOrderValues.add(new Entry(j, bean.getCList().get(j)));
        }

        //处理业务单金额图表数据
        saleOrderMoneyValues.clear();
        // The amount maximum is taken before the padding below and used as the money chart's y
        // ceiling.
        float moneyMax = Collections.max(bean.getMList());
        for (int j = 0; j < bean.getMList().size(); j++) {
            saleOrderMoneyValues.add(new Entry(j, bean.getMList().get(j)));
        }

        // Adding 1 to a positive maximum keeps the highest amount point just below the top edge;
        // e.g. a maximum of 350 gives an axis up to 351, while 0 stays 0.
        if (moneyMax > 0) {
            moneyMax += 1;
        }

        LineChart lineChart = saleOrder_date_lineChat.findViewById(R.id.lineChart);
        // Each count point's label is cut to an integer and suffixed with "(个)".
        initChart(lineChart, saleOrderValues, quarterStrs, valueMax, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.d("TAG", "显示Y轴数值:" + value);
                return (int) value + "(个)";
            }
        });

        // The money chart is drawn into the second inflated page with the padded maximum copied
        // into a final local for the formatter.
        LineChart lineChart2 = saleOrder_money_lineChat.findViewById(R.id.lineChart);
        float finalMoneyMax = moneyMax;
        initChart(lineChart2, saleOrderMoneyValues, quarterStrs, finalMoneyMax, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.d("TAG", "显示Y轴数值:" + value);
                // Amounts under 10000 go through MathUtils formatting with a "(元)" suffix; amounts
                // of 10000 or more are divided by 10000 and suffixed with "万(元)".
                if (value < 10000) {
                    return MathUtils.doubleTrans(MathUtils.stringToDouble(MathUtils.priceDataFormat(value))) + "(元) ";
                } else {
                    return MathUtils.doubleTrans(MathUtils.divide(Double.valueOf(value), Integer.valueOf(10000), 1)) + "万(元)";
                }

            }
        });

        // The page list is cleared and refilled each time so the adapter always sees exactly the
        // two chart pages.
        saleOrderPageList.clear();
        saleOrderPageList.add(saleOrder_date_lineChat);
        saleOrderPageList.add(saleOrder_money_lineChat);

        // A new adapter is set on every response, which also resets the pager to its first page.
        LineChatViewPageAdapter adapter = new LineChatViewPageAdapter(saleOrderPageList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // Replaces the previous listener set on an earlier refresh.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // With two pages the modulo equals i itself; the old dot is disabled, the new one
                // enabled and the index stored for the next change.
                int newPosition = i % saleOrderPageList.size();
                //圆点状态切换
                ll_point.getChildAt(prePosition).setEnabled(false);
                ll_point.getChildAt(newPosition).setEnabled(true);
                prePosition = newPosition;
                // The tip over the chart tells which of the two pages is visible: page 0 the
                // count, page 1 the amount.
                if (i == 0) {
                    tv_saleOrder_tip.setText("订单数量");
                } else {
                    tv_saleOrder_tip.setText("订单金额");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        //设置原点
        ll_point.removeAllViews();
        // One dot per chart page, so two dots, the first enabled; prePosition is reset so the next
        // page change disables the right dot.
        for (int i = 0; i < saleOrderPageList.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setBackgroundResource(R.drawable.selected_point);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                imageView.setEnabled(true);
                // prePosition is reset here because the pager was just returned to page 0.
                prePosition = 0;
            } else {
                imageView.setEnabled(false);
                params.leftMargin = 16;
            }
            imageView.setLayoutParams(params);
            ll_point.addView(imageView);
        }

    }

    @Override
    public void abnormalCount(SaleChatBean bean) {
        // Mirrors saleCount for the return charts, using its own label list, entries, pages and
        // dot index.
        dateStrs = bean.getDateList();

        //处理客户退货图表数据
        backOrderValues.clear();
        // The count maximum, as in saleCount, is used unpadded and needs a non-empty list.
        int backValueMax = Collections.max(bean.getCList());
        for (int j = 0; j < bean.getCList().size(); j++) {
            backOrderValues.add(new Entry(j, bean.getCList().get(j)));
        }

        //处理退单金额图表数据
        backOrderMoneyValues.clear();
        // The amount maximum gets the same +1 padding when positive, applied here before the
        // entries are built, which does not change the result.
        float backMonyMax = Collections.max(bean.getMList());
        if (backMonyMax > 0) {
            backMonyMax += 1;
        }
        for (int j = 0; j < bean.getMList().size(); j++) {
            backOrderMoneyValues.add(new Entry(j, bean.getMList().get(j)));
        }

        LineChart backOrderChat = backOrder_date_lineChat.findViewById(R.id.lineChart);
        initChart(backOrderChat, backOrderValues, dateStrs, backValueMax, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.d("TAG", "显示Y轴数值:" + value);
                return (int) value + "(个)";
            }
        });

        LineChart backOrderMonyChat = backOrder_money_lineChat.findViewById(R.id.lineChart);
        // Uses the same two money formats as the order amount chart, with the threshold check
        // written the other way round.
        initChart(backOrderMonyChat, backOrderMoneyValues, dateStrs, backMonyMax, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Amounts of 10000 or more are shown in 万 with a "万(元)" suffix; smaller amounts
                // get the "(元)" suffix.
                if (value >= 10000) {
                    return MathUtils.doubleTrans(MathUtils.divide(Double.valueOf(value), Integer.valueOf(10000), 1)) + "万(元)";
                } else {
                    return MathUtils.doubleTrans(MathUtils.stringToDouble(MathUtils.priceDataFormat(value))) + "(元) ";
                }

            }
        });

        // Rebuilt every time so that the adapter gets exactly the count page then the amount page.
        backOrderPageList.clear();
        backOrderPageList.add(backOrder_date_lineChat);
        backOrderPageList.add(backOrder_money_lineChat);

        LineChatViewPageAdapter backOrderAdapter = new LineChatViewPageAdapter(backOrderPageList);
        viewPager_backOrder.setAdapter(backOrderAdapter);
        viewPager_backOrder.setCurrentItem(0);

        // Replaces the listener from the last refresh of this pager.
        viewPager_backOrder.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                int newPosition = i % backOrderPageList.size();
                //圆点状态切换
                ll_point_backOrder.getChildAt(backPrePosition).setEnabled(false);
                ll_point_backOrder.getChildAt(newPosition).setEnabled(true);
                backPrePosition = newPosition;
                // Page 0 shows the count tip text and page 1 the amount tip text.
                if (i == 0) {
                    tv_backOrder_tip.setText("客户数量");
                } else {
                    tv_backOrder_tip.setText("订单金额");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        //设置原点
        ll_point_backOrder.removeAllViews();
        // Two dots are rebuilt with the first enabled and backPrePosition reset to match the
        // pager's first page.
        for (int i = 0; i < backOrderPageList.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setBackgroundResource(R.drawable.selected_point);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                imageView.setEnabled(true);
                backPrePosition = 0;
            } else {
                imageView.setEnabled(false);
                params.leftMargin = 16;
            }
            imageView.setLayoutParams(params);
            ll_point_backOrder.addView(imageView);
        }

    }

    @Override
    public void needMoneyTotal(List<TotalMoneyBean> beans) {
        // A null or empty response shows the no-debt tip instead of the summary.
        if (beans == null || beans.size() <= 0) {
            ll_debt_content.setVisibility(View.GONE);
            tv_debt_tip.setVisibility(View.VISIBLE);
        } else {
            // A zero totalShop in the first entry is treated like no data; the string must parse
            // as an integer.
            if (Integer.parseInt(beans.get(0).getTotalShop()) == 0) {
                ll_debt_content.setVisibility(View.GONE);
                tv_debt_tip.setVisibility(View.VISIBLE);
            } else {
                // The stored total is later used by needMoneyList, so it must be set before the
                // list request below.
                totalDebtMoney = beans.get(0).getTotalMoney();
                // The amount is split at the decimal point: "1234.56" becomes "1234." in the large
                // view and "56" in the smaller one; without a point the whole string goes in the
                // large view.
                if (totalDebtMoney != null && totalDebtMoney.contains(".")) {
                    String beforePoint = totalDebtMoney.split("\\.")[0];
                    String afterPoint = totalDebtMoney.split("\\.")[1];
                    tv_total_money.setText(beforePoint + ".");
                    tv_total_money_point.setText(afterPoint);
                } else {
                    tv_total_money.setText(totalDebtMoney);
                }

                //网络请求-需要收款的金额统计-列表
                requestNeedMoneyList();

                // The summary is shown and the tip hidden only on this path, after the list
                // request has been issued.
                ll_debt_content.setVisibility(View.VISIBLE);
                tv_debt_tip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void needMoneyList(List<MoneyListBean> beans) {
        // All three rows are hidden first, so a shorter list on refresh does not leave rows from
        // an earlier response showing.
        ll_pb_1.setVisibility(View.GONE);
        ll_pb_2.setVisibility(View.GONE);
        ll_pb_3.setVisibility(View.GONE);
        // Rows are filled from the first entry onward; a null or empty list leaves all three
        // hidden.
        if (beans != null && beans.size() > 0) {
            ll_pb_1.setVisibility(View.VISIBLE);

            tv_debt_name_one.setText(beans.get(0).getContactName());
            tv_debt_money_one.setText(beans.get(0).getNeedMoney());
            // Each bar's maximum is the whole outstanding total cut to an int, and its progress is
            // that debtor's amount cut to an int; e.g. a total of "1000.8" and an amount of
            // "250.9" give 250 out of 1000, a quarter-full bar.
            pb_debt_one.setMax((int) MathUtils.stringToDouble(totalDebtMoney));
            pb_debt_one.setProgress((int) MathUtils.stringToDouble(beans.get(0).getNeedMoney()));

            // Exactly two entries show rows one and two; exactly three show all three rows.
            if (beans.size() == 2) {
                ll_pb_2.setVisibility(View.VISIBLE);

                tv_debt_name_two.setText(beans.get(1).getContactName());
                tv_debt_money_two.setText(beans.get(1).getNeedMoney());
                pb_debt_two.setMax((int) MathUtils.stringToDouble(totalDebtMoney));
                pb_debt_two.setProgress((int) MathUtils.stringToDouble(beans.get(1).getNeedMoney()));
            } else if (beans.size() == 3) {
                ll_pb_2.setVisibility(View.VISIBLE);
                ll_pb_3.setVisibility(View.VISIBLE);

                tv_debt_name_two.setText(beans.get(1).getContactName());
                tv_debt_money_two.setText(beans.get(1).getNeedMoney());
                pb_debt_two.setMax((int) MathUtils.stringToDouble(totalDebtMoney));
                pb_debt_two.setProgress((int) MathUtils.stringToDouble(beans.get(1).getNeedMoney()));

                tv_debt_name_three.setText(beans.get(2).getContactName());
                tv_debt_money_three.setText(beans.get(2).getNeedMoney());
                pb_debt_three.setMax((int) MathUtils.stringToDouble(totalDebtMoney));
                pb_debt_three.setProgress((int) MathUtils.stringToDouble(beans.get(2).getNeedMoney()));
            }
        }
    }

    @Override
    public void getNoticeList(List<MessageNotifyBean.DataBean> beans, int unreadCount) {
        // 角标小红点
        if (unreadCount > 0) {
            // The bell turns red when the presenter reports any unread notice and returns to the
            // plain icon when the count is zero.
            iv_image.setImageResource(R.drawable.icon_notify_red);
        } else {
            iv_image.setImageResource(R.drawable.icon_notify);
        }
    }
}
