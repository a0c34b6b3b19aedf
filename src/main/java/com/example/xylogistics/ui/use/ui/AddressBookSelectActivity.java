/*
 * Shows the directory for one category, using the categoryId sent by the launching intent. The
 * title is picked from categoryId and the search icon is hidden. The list has no header, so side
 * bar and item positions map one to one onto mListData. getAddressBook posts one request per
 * creation, and its reply flattens the letter groups into mListData and letterList just as the
 * main address book does. onDestroy nulls the list so that a reply arriving afterwards is ignored.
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
 * @Description: 按类别查看通讯录
 */

public class AddressBookSelectActivity extends BaseActivity{
    private LinearLayout img_back;
    private TextView title;
    private ImageView seek;
    private ListView listView;
    private SideBar sideBar;
    private AddressBookAdapter addressBookAdapter;

    private List<AddressBookBean.ResultBean.DataBean> mListData;
    private Get2Api server;
    private String kewords = "";
    private int categoryId = 0;
    private List<String> letterList = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book_select);

        //状态栏
        this.setStatusBarColor(this, getResources().getColor(R.color.white));

        Bundle bundle = this.getIntent().getExtras();

        // Defaults to 0 when the key is absent; 0 matches none of the titles below, so the
        // layout's own title text remains.
        categoryId = bundle.getInt("categoryId", 0);
        //初始化
        img_back=findViewById(R.id.img_back);
        title=findViewById(R.id.title);
        seek = findViewById(R.id.seek);
        listView = findViewById(R.id.listView);
        sideBar =findViewById(R.id.side_bar);

        // Category 3 has a title here, although the main address book header sends only 1, 2, 4
        // and 5.
        if (categoryId == 1) {
            title.setText("运营经理");
        } else if (categoryId == 2) {
            title.setText("仓库主管");
        } else if (categoryId == 3) {
            title.setText("供应商");
        } else if (categoryId == 4) {
            title.setText("业务员");
        } else if (categoryId == 5) {
            title.setText("司机");
        }

        // With the icon GONE it cannot be tapped, so the seek listener set in initEvent has no
        // effect on this screen.
        seek.setVisibility(View.GONE);


        // No header view is added before setAdapter, so list position and mListData index are the
        // same.
        mListData = new ArrayList<>();
        addressBookAdapter = new AddressBookAdapter(this,mListData);
        listView.setAdapter(addressBookAdapter);


        getAddressBook();

        initEvent();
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

                for (int i = 0; i < mListData.size(); i++) {
                    if (selectStr.equalsIgnoreCase(mListData.get(i).getLetter())) {
                        // With no header, the first matching index i is also the list position to
                        // jump to.
                        listView.setSelection(i); // 选择到首字母出现的位置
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
                Intent intent3 = new Intent(AddressBookSelectActivity.this, SeekActivity.class);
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
                Bundle bundle = new Bundle();
                // With no header, position i indexes mListData directly; for example, the top row
                // sends mListData.get(0).
                bundle.putString("jsonData", BaseApplication.mGson.toJson(mListData.get(i)));
                Intent intent = new Intent(AddressBookSelectActivity.this, AddressBookDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });




    }

    //获取数据
    public void getAddressBook() {
        showLoadingDialog("正在加载....");
        server = BaseApplication.gatService();
        // The chosen category goes to the server as its decimal string, together with the empty
        // keyword.
        Map<String, String> getMap = server.get_mobile_book("" + categoryId, kewords);

        VolleyRequest.requestPost(getApplication(), ConstantsUrl.GET_MOBILE_BOOK, "get_mobile_book", getMap,
                new VolleyInterface(getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String response) {
                        if (mListData == null) {
                            return;
                        }
                        dismissLoadingDialog();
                        AddressBookBean fromJson = BaseApplication.mGson.fromJson(response, AddressBookBean.class);
                        // Only code 0 refills the list; any other code shows the server's error
                        // text and keeps the old entries.
                        if (fromJson.getCode() == 0) {
                            mListData.clear();
                            List<AddressBookBean.ResultBean> result = fromJson.getResult();
                            // Each group's letter is copied onto its entries before they join the
                            // flat list. For example, groups A with one person and C with two give
                            // three entries, with A and C added to letterList.
                            for (int i = 0; i < result.size(); i++) {
                                List<AddressBookBean.ResultBean.DataBean> data = result.get(i).getData();
                                for (int j = 0; j < data.size(); j++) {
                                    data.get(j).setLetter(result.get(i).getLetter());
                                }
                                mListData.addAll(data);
                                letterList .add(result.get(i).getLetter());
                            }
                            // "#" is appended after the server letters, even when the result holds
                            // no groups.
                            letterList .add("#");
                            //设置侧边栏字母
                            sideBar.setLetters(letterList.toArray(new String[letterList.size()]));
                            addressBookAdapter.notifyDataSetChanged();

                        } else {
                            toast(fromJson.getError());
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // On failure the loading dialog is closed and a short toast shows the
                        // message VolleyErrorHelper derives from the error.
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

        // After the list is set to null, a late reply is skipped; a side bar tap would fail on it,
        // as that path does not check for null.
        if (mListData != null) {
            mListData.clear();
            mListData = null;
        }

    }

}
