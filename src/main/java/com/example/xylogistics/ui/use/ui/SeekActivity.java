/*
 * Implements a search screen whose behavior is chosen by the "type" string extra of the launching
 * intent; the type "11" branches implement an address-book search. Each edit to the search box
 * cancels any pending search and schedules a new one a second later through a Handler. When that
 * message arrives, the page state is reset and UpdateType calls getAddressBook, which flattens the
 * server's letter groups into addressBookListData and refreshes the list. The fields keywords,
 * nuber and isxia are shared between the text watcher, the refresh listeners, the request
 * callbacks and clearRefreshUi. Tapping a result opens AddressBookDetailActivity with that entry
 * as JSON.
 */
package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.AddressBookBean;
import com.example.xylogistics.bean.SearchWordBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.use.adpter.AddressBookAdapter;
import com.example.xylogistics.ui.use.adpter.SearchWordAdapter;
import com.example.xylogistics.util.AppUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SeekActivity extends BaseActivity {

    /**
     * Search box; every change to its text reschedules the debounced search in initDate.
     */
    private EditText et_seek;
    private RelativeLayout rl_cancel;
    private ListView order_list;
    private SmartRefreshLayout mSwipeLayout;

    private List<String> mSearchList;
    private SearchWordAdapter wordAdapter;

    private Context mContext;
    /**
     * Page counter: reset to 1 by pull-to-refresh and by each debounced search, incremented by
     * load-more.
     */
    private int nuber=1;
    /**
     * True when the current request came from pull-to-refresh or a new search, false when it came
     * from load-more; clearRefreshUi reads it to decide which indicator to stop.
     */
    private boolean isxia=true;

    private LinearLayout layout_empty;
    /**
     * 通讯录
     */
    private List<AddressBookBean.ResultBean.DataBean> addressBookListData;
    private AddressBookAdapter addressBookAdapter;

    private Get2Api server;
    /**
     * Latest text of the search box, sent as the query; set to "" when the box is emptied.
     */
    private String keywords="";
    private DecimalFormat df = new DecimalFormat("######0.000");
    /**
     * Message code for the debounced search; removing pending messages with this code before
     * posting a new one means only the last edit within one second sends a request.
     */
    private static final int HANDLER_CODE_REQUEST = 1001;
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Static so the class holds no implicit reference to the activity; the weak reference lets a
     * delayed message outlive the screen without keeping it reachable, and such a message is
     * dropped once the activity is collected.
     */
    private static class MyHandler extends Handler {
        WeakReference<SeekActivity> mActivityReference;

        MyHandler(SeekActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            final SeekActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        setContentView(R.layout.activity_seek);
        setStatusBarColor(this,getResources().getColor(R.color.white));
        mContext=this;
        initUI();
        initAdapter();
        // initAdapter must run before initDate, because the text watcher's clear path uses the
        // list and adapter that initAdapter creates.
        initDate();
        initEvent();
    }
    public void initUI(){
        et_seek=findViewById(R.id.et_seek);
        rl_cancel=findViewById(R.id.rl_cancel);
        order_list=findViewById(R.id.order_list);
        layout_empty=findViewById(R.id.layout_empty);

        mSwipeLayout =  findViewById(R.id.swipe_container);
        mSwipeLayout.setRefreshHeader(new ClassicsHeader(this));


        mSwipeLayout.setRefreshFooter(new ClassicsFooter(this));

        // Pull-to-refresh restarts from page 1 in refresh mode, so the header indicator is the one
        // finished afterwards.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isxia=true;
                nuber=1;
                UpdateType();
            }
        });
        // Load-more switches to footer mode and advances the page before requesting.
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isxia=false;
                nuber++;
                UpdateType();
            }
        });
        et_seek.requestFocus();
        AppUtils.setEditTextInhibitInputSpace(et_seek,this);
    }
    public void initAdapter(){
        // For type "11", builds the list that the adapter shares; later code clears and refills
        // this same list and calls notifyDataSetChanged, so the list object must not be replaced.
        if(getIntent().getExtras().get("type").equals("1")){

        }else if(getIntent().getExtras().get("type").equals("2")){

        }else if(getIntent().getExtras().get("type").equals("3")){

        }else if(getIntent().getExtras().get("type").equals("4")){

        }else if(getIntent().getExtras().get("type").equals("5")){

        }else if(getIntent().getExtras().get("type").equals("6")){

        }else if(getIntent().getExtras().get("type").equals("7")){

        }else if(getIntent().getExtras().get("type").equals("8")){

        }else if(getIntent().getExtras().get("type").equals("9")){

        }else if(getIntent().getExtras().get("type").equals("11")){
            addressBookListData=new ArrayList<>();
            addressBookAdapter = new AddressBookAdapter(this,addressBookListData);
            addressBookAdapter.setCatalogHide(true);
            order_list.setAdapter(addressBookAdapter);
        }
    }
    public void initDate(){

        et_seek.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "1", "12" and "123" schedules nothing because they are all-digit
                // and shorter than four; "1234" schedules a search, and typing "12345" within a
                // second cancels that one and schedules a new one. Typing "ab" schedules at once.
                keywords = editable.toString();
                // Any pending search is cancelled first, so emptying the box also stops a search
                // scheduled by earlier text.
                if (mHandler.hasMessages(HANDLER_CODE_REQUEST)) {
                    mHandler.removeMessages(HANDLER_CODE_REQUEST);
                }
                if (TextUtils.isEmpty(keywords)) {
                    keywords = "";
                    // Empty input clears the results and hides both the result list and the
                    // empty-state view.
                    clearDataAdapter();
                } else {
                    //纯数字时，至少输入四位才搜索
                    Pattern pattern = Pattern.compile("[0-9]*");
                    Matcher isNum = pattern.matcher(keywords);
                    if (isNum.matches()) {
                        if (keywords.length() >= 4) {
                            mHandler.sendEmptyMessageDelayed(HANDLER_CODE_REQUEST, 1000);
                        }
                    } else {
                        //非纯数字处理
                        mHandler.sendEmptyMessageDelayed(HANDLER_CODE_REQUEST, 1000);
                    }
                }
            }
        });
    }
    private void initEvent(){
        // hideSoftInput only acts once imm has been set by showInput.
        layout_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
            }
        });
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputWindow();
                finish();
            }
        });
        order_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                if(getIntent().getExtras().get("type").equals("1")){

                }else if(getIntent().getExtras().get("type").equals("2")){

                }else if(getIntent().getExtras().get("type").equals("3")){

                }else if(getIntent().getExtras().get("type").equals("4")){

                }else if(getIntent().getExtras().get("type").equals("5")){

                }else if(getIntent().getExtras().get("type").equals("6")){

                }else if(getIntent().getExtras().get("type").equals("7")){

                }else if(getIntent().getExtras().get("type").equals("8")){

                }else if(getIntent().getExtras().get("type").equals("9")){

                }else if(getIntent().getExtras().get("type").equals("11")){
                    // position indexes addressBookListData directly, which holds because the
                    // adapter was built on this same list; the entry is passed as JSON under
                    // "jsonData".
                    Bundle bundle = new Bundle();
                    bundle.putString("jsonData", BaseApplication.mGson.toJson(addressBookListData.get(position)));
                    Intent intent = new Intent(mContext, AddressBookDetailActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            }
        });
    }

    /**
     * For type "11", posts keywords with the arguments "10" and "1" to the address-book search
     * URL; on response code "0" it appends the parsed words to mSearchList and refreshes
     * wordAdapter. Parse errors are printed and the dialog and refresh indicator are still closed.
     */
    public void searchHistory(){
        String url = "";
        String tag = "";
        if(getIntent().getExtras().get("type").equals("11")){
            url = ConstantsUrl.MOBILE_BOOK_SEARCH;
            tag = "mobile_book_search";
        }
        server = BaseApplication.gatService();
        Map<String, String> maps = server.search(keywords,"10","1");
        VolleyRequest.requestPost(getApplication(), url, tag, maps, new VolleyInterface(getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(final String result) {
                try {
                    if (result != null) {
                        JSONObject json = new JSONObject(result);
                        String status = json.getString("code");
                        if (status.equals("0")) {
                            SearchWordBean bean = BaseApplication.mGson.fromJson(result, SearchWordBean.class);
                            mSearchList.addAll(bean.getResult());
                            wordAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dismissLoadingDialog();
                clearRefreshUi();

            }

            @Override
            public void onError(VolleyError error) {
                dismissLoadingDialog();
                String str = VolleyErrorHelper.getMessage(error, getApplication());
                Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Only acts for type "11"; hiding both views leaves the screen blank rather than showing the
     * empty state.
     */
    public void clearDataAdapter(){
        if(getIntent().getExtras().get("type").equals("11")){
            addressBookListData.clear();
            addressBookAdapter.notifyDataSetChanged();
            layout_empty.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.GONE);
        }

    }
    /**
     * Dispatches the search for the current type; other types send no request.
     */
    public void UpdateType(){
        if(getIntent().getExtras().get("type").equals("11")){
            getAddressBook();
        }
    }
    /**
     * Shows a loading dialog, then posts "0" and keywords to the mobile-book URL; both callbacks
     * close the dialog and stop the refresh indicator before anything else.
     */
    public void getAddressBook() {
        showLoadingDialog("正在加载....");
        server =  BaseApplication.gatService();
        Map<String, String> maps = server.get_mobile_book("0",keywords);
        VolleyRequest.requestPost(getApplication(), ConstantsUrl.GET_MOBILE_BOOK, "get_mobile_book", maps, new VolleyInterface(getApplication(),
                VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                clearRefreshUi();
                dismissLoadingDialog();
                AddressBookBean bean = BaseApplication.mGson.fromJson(result, AddressBookBean.class);
                // On code 0 the list is replaced, not appended, so each response fully defines
                // what is shown.
                if (bean.getCode() == 0) {
                    addressBookListData.clear();
                    List<AddressBookBean.ResultBean> mdatas = bean.getResult();
                    // Flattens the letter groups: groups A with 2 entries and B with 3 give 5
                    // rows, each tagged with its group's letter.
                    for (int j = 0; j < mdatas.size(); j++) {
                        List<AddressBookBean.ResultBean.DataBean> mdatas2=mdatas.get(j).getData();
                        for(int k=0;k<mdatas2.size();k++) {
                            //每条记录带上所在分组的字母
                            mdatas2.get(k).setLetter(mdatas.get(j).getLetter());
                        }
                        addressBookListData.addAll(mdatas2);

                    }

                    // With rows, the list is shown; with none, the empty-state view is shown
                    // instead.
                    if(addressBookListData.size()>0){
                        mSwipeLayout.setVisibility(View.VISIBLE);
                        layout_empty.setVisibility(View.GONE);
                    }else{
                        mSwipeLayout.setVisibility(View.GONE);
                        layout_empty.setVisibility(View.VISIBLE);
                    }
                    // Fewer than 10 rows is treated as the last page, so load-more is disabled;
                    // for example, 7 rows sets no-more-data, while 10 or more rows re-enables
                    // load-more.
                    if(addressBookListData.size()>=10){
                        mSwipeLayout.setNoMoreData(false);
                    }else{
                        mSwipeLayout.setNoMoreData(true);
                    }

                    addressBookAdapter.notifyDataSetChanged();

                } else {
                    // On a non-zero code the previous rows stay on screen and only a toast is
                    // shown.
                    toast("没有数据");
                }
            }

            @Override
            public void onError(VolleyError error) {
                clearRefreshUi();
                dismissLoadingDialog();
                String str = VolleyErrorHelper.getMessage(error, getApplication());
                Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a search still waiting in the queue so it cannot start a request after the screen
        // is destroyed.
        if (mHandler.hasMessages(HANDLER_CODE_REQUEST)) {
            mHandler.removeMessages(HANDLER_CODE_REQUEST);
        }
    }
    /**
     * The first call looks up the input manager and toggles the keyboard; later calls show it for
     * the given field.
     */
    public void showInput(EditText editText2) {
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            imm.showSoftInput(editText2, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Set only by showInput; until then hideSoftInput does nothing.
     */
    private InputMethodManager imm;

    private void hideSoftInput() {
        if (null != imm) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
    /**
     * Stops whichever indicator started the request, using isxia, and reports it as successful.
     */
    private void clearRefreshUi() {
        if (isxia == true) {
            mSwipeLayout.finishRefresh(true);
        } else {
            mSwipeLayout.finishLoadMore(true);
        }
    }
    /**
     * Every debounced message starts a fresh search: page 1 in refresh mode, so clearRefreshUi
     * later finishes the header indicator.
     */
    public void handleMessage(Message msg) {
        nuber = 1;
        isxia = true;
        UpdateType();
    }
}
