/*
 * Shows a phone directory fetched from the server as one flat list, below a header of four
 * category shortcuts, with a letter side bar for jumping through it. onCreate binds the views and
 * inflates the header. initData then attaches the header and adapter before getAddressBook posts
 * the request, so the list is ready when the reply fills it. The reply flattens each letter group
 * into mListData, tags every entry with its group letter, and rebuilds letterList for the side
 * bar. The side bar callback and the item click both read mListData by position, shifted by one
 * for the header.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.AddressBookBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.adpter.AddressBookAdapter;
import com.example.xylogistics.views.sidebar.ISideBarSelectCallBack;
import com.example.xylogistics.views.sidebar.SideBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 通讯录
 */

public class AddressBookActivity extends BaseActivity{
    private LinearLayout img_back,ll_operation_manager,ll_warehouse_supervisor,ll_salesman,ll_driver;
    private TextView title;
    private ImageView seek;
    private ListView listView;
    private SideBar sideBar;
    private View headerView;
    private AddressBookAdapter addressBookAdapter;
    /**
     * Shared by the adapter, the side bar lookup and the item click; the reply refills it in place
     * with clear and addAll and then calls notifyDataSetChanged, rather than assigning a new list.
     */
    private List<AddressBookBean.ResultBean.DataBean> mListData;
    private Get2Api server;
    /**
     * Neither kewords nor categoryId is changed anywhere in this class, so every request sends
     * category "0" and the empty keyword.
     */
    private String kewords = "";
    private int categoryId = 0;
    /**
     * One letter per server group in server order, plus a trailing "#"; it is cleared before each
     * refill so letters do not pile up across loads.
     */
    private List<String> letterList = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);

        //状态栏
        this.setStatusBarColor(this, getResources().getColor(R.color.white));

        //初始化
        img_back=findViewById(R.id.img_back);
        title=findViewById(R.id.title);
        seek = findViewById(R.id.seek);
        listView = findViewById(R.id.listView);
        sideBar =findViewById(R.id.side_bar);


        title.setText("通讯录");

        // Inflated with a null parent, so it appears only through addHeaderView in initData; its
        // four rows are looked up here because initEvent needs them to set listeners.
        headerView = View.inflate(this, R.layout.header_address_book_layout, null);
        ll_operation_manager = headerView.findViewById(R.id.ll_operation_manager);
        ll_warehouse_supervisor = headerView.findViewById(R.id.ll_warehouse_supervisor);
        ll_salesman = headerView.findViewById(R.id.ll_salesman);
        ll_driver = headerView.findViewById(R.id.ll_driver);

        initData();
        initEvent();
    }

    private void initData() {
        // addHeaderView is called before setAdapter, so the header takes list position 0 and every
        // data row moves down by one.
        listView.addHeaderView(headerView);
        mListData = new ArrayList<>();
        addressBookAdapter = new AddressBookAdapter(this,mListData);
        listView.setAdapter(addressBookAdapter);

        getAddressBook();

    }

    private void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //右侧的字母点击事件
        sideBar.setOnStrSelectCallBack(new ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {

                // A linear scan from the top, so the first entry carrying the letter wins; entries
                // arrive grouped by letter, so that is the group's start. The compare ignores
                // case, and if no entry carries the letter the list does not move.
                for (int i = 0; i < mListData.size(); i++) {
                    if (selectStr.equalsIgnoreCase(mListData.get(i).getLetter())) {
                        // The header takes list position 0, so data index i sits at i + 1.
                        listView.setSelection(i + 1); // 选择到首字母出现的位置
                        return;
                    }
                }
            }
        });

        seek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle3 = new Bundle();
                String aa_key ="11";
                bundle3.putString("type", aa_key);
                Intent intent3 = new Intent(AddressBookActivity.this, SeekActivity.class);
                intent3.putExtras(bundle3);
                startActivity(intent3);
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        // 通讯录点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping the header (i == 0) does nothing; a data row at position i maps to
                // mListData index i - 1. For example, tapping list position 3 sends
                // mListData.get(2).
                if (mListData != null&&mListData.size()>0) {
                    if (i > 0){
                        Bundle bundle = new Bundle();
                        // The entry travels as Gson JSON under "jsonData", the key
                        // AddressBookDetailActivity reads back.
                        bundle.putString("jsonData", BaseApplication.mGson.toJson(mListData.get(i - 1)));
                        Intent intent = new Intent(AddressBookActivity.this, AddressBookDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });


        //运营经理
        ll_operation_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //运营经理
                Bundle bundle = new Bundle();
                // The ids sent by the four header rows match the titles AddressBookSelectActivity
                // shows: 1 operation manager, 2 warehouse supervisor, 4 salesman, 5 driver.
                bundle.putInt("categoryId", 1);
                Intent intent = new Intent(AddressBookActivity.this, AddressBookSelectActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ll_warehouse_supervisor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //仓库主管
                Bundle bundle = new Bundle();
                bundle.putInt("categoryId", 2);
                Intent intent = new Intent(AddressBookActivity.this, AddressBookSelectActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ll_salesman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //业务员
                Bundle bundle = new Bundle();
                bundle.putInt("categoryId", 4);
                Intent intent = new Intent(AddressBookActivity.this, AddressBookSelectActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ll_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //司机
                Bundle bundle = new Bundle();
                bundle.putInt("categoryId", 5);
                Intent intent = new Intent(AddressBookActivity.this, AddressBookSelectActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    //获取数据
    public void getAddressBook() {
        // Every reply path dismisses this dialog: onSuccess does so before any check, and onError
        // does so first.
        showLoadingDialog("正在加载....");
        server = BaseApplication.gatService();
        // categoryId is sent as its decimal string, here "0", together with the keyword.
        Map<String, String> getMap = server.get_mobile_book("" + categoryId, kewords);

        VolleyRequest.requestPost(getApplication(), ConstantsUrl.GET_MOBILE_BOOK, "get_mobile_book", getMap,
                new VolleyInterface(getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        dismissLoadingDialog();
                        if (mListData == null) {
                            return;
                        }
                        AddressBookBean fromJson = BaseApplication.mGson.fromJson(response, AddressBookBean.class);
                        // Only code 0 is treated as success; any other code shows the server's
                        // error text and leaves the current list and letters untouched.
                        if (fromJson.getCode() == 0) {
                            mListData.clear();
                            List<AddressBookBean.ResultBean> result = fromJson.getResult();

                            letterList.clear();
                            // Each ResultBean is one letter group, and its letter is copied onto
                            // every DataBean so the flat list still knows its group. For example,
                            // groups A with two people and B with one give a three-entry mListData
                            // and letterList [A, B, #].
                            for (int i = 0; i < result.size(); i++) {
                                List<AddressBookBean.ResultBean.DataBean> data = result.get(i).getData();
                                for (int j = 0; j < data.size(); j++) {
                                    data.get(j).setLetter(result.get(i).getLetter());
                                }
                                mListData.addAll(data);
                                letterList.add(result.get(i).getLetter());
                            }
                            // "#" is always added after the server letters, even when the result
                            // holds no groups.
                            letterList.add("#");
                            //设置侧边栏字母
                            sideBar.setLetters(letterList.toArray(new String[letterList.size()]));
                            // The adapter is notified only after mListData and the side bar
                            // letters have both been rebuilt.
                            addressBookAdapter.notifyDataSetChanged();

                        } else {
                            toast(fromJson.getError());
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // On a network or server failure the previous list stays, and a short
                        // toast shows the message VolleyErrorHelper derives from the error.
                        dismissLoadingDialog();
                        Toast.makeText(getApplicationContext(),
                                VolleyErrorHelper.getMessage(error, getApplication()),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check guards against a second clear; a reply that arrives after this finds the
        // list null and is skipped.
        if (mListData != null) {
            mListData.clear();
            mListData = null;
        }

    }

}
