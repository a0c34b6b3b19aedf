/*
 * Shows a full-width search sheet anchored to the bottom of the screen that looks up regions by
 * keyword and hands the picked row back to the caller. Text typed into nr is debounced on the
 * application's main handler, so a query runs one second after the last edit. queryReginonList
 * posts the keyword and refills mList from the reply, and tapping a row passes that row to
 * OnCloseListener and closes the dialog. initView must run before initEvent, because initEvent
 * attaches listeners to the views and the adapter that initView creates.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.QueryProvinceAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.QueryProvinceListBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义弹框
 */
public class TheBottomProvincesListSearchDialog extends Dialog {


    private Context mContext;
    private OnCloseListener listener;
    private TextView tv_qx;
    private ImageView cancelTxt;
    private EditText nr;
    private ImageView iv_clear;
    private RecyclerView recycleView;
    private Get2Api server;
    /**
     * Filled in place by queryReginonList and read by position in the item click handler, so the
     * list object given to the adapter in initView is never swapped for another one.
     */
    private List<QueryProvinceListBean.ResultBean> mList = new ArrayList<>();
    private QueryProvinceAdapter provinceAdapter;
    /**
     * Holds the latest text of nr, set on every edit and sent as the keywords value when the
     * delayed query runs; after the clear button it is the empty string.
     */
    private String keyWord;
    private String provincesStr;
    private String cityStr;
    private String countyStr;
    protected LoadingDialogWhole loadingDialogWhole;

    public TheBottomProvincesListSearchDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //指定布局
        setContentView(R.layout.dialog_bottom_provinces_list_search);
        //点击外部不取消
        setCanceledOnTouchOutside(false);
        //点击外部可取消
        setCanceledOnTouchOutside(true);
        //点击返回键可取消
        setCancelable(true);
        //设置window属性
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); //可设置dialog的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // Width is taken from the screen so the bottom sheet spans it edge to edge; setAttributes
        // is what applies the changed params to the window.
        lp.width = ScreenUtils.getScreenWidth(mContext);
        dialogWindow.setAttributes(lp);

        initView();
        initEvent();
    }

    private void initView() {
        cancelTxt = (ImageView) findViewById(R.id.cancelTxt);
        nr = (EditText) findViewById(R.id.nr);
        iv_clear = (ImageView) findViewById(R.id.iv_clear);
        tv_qx = (TextView) findViewById(R.id.tv_qx);


        recycleView = (RecyclerView) findViewById(R.id.recycleView);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        provinceAdapter = new QueryProvinceAdapter(mContext, mList, R.layout.item_query_product_dialog);
        recycleView.setAdapter(provinceAdapter);//绑定适配器

    }


    private void initEvent() {
        nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyWord = editable.toString();
                if (editable.toString().length() > 0) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
                // 输入停止1秒后再搜索
                BaseApplication.mMainHandler.removeCallbacks(removeCallbacks);
                // Removing and then reposting the same runnable restarts the one-second wait on
                // every edit: typing three letters 300 ms apart yields a single query for all
                // three, run 1000 ms after the last one.
                BaseApplication.mMainHandler.postDelayed(removeCallbacks, 1000);
            }
        });
//清除输入的内容
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text goes through afterTextChanged, so it hides the clear icon and
                // also schedules a search with an empty keyword.
                nr.setText("");
            }
        });
// "取消"按钮的点击事件
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        provinceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    // The row is read from mList at the clicked position, so it comes from the
                    // most recent successful query.
                    listener.onClick(TheBottomProvincesListSearchDialog.this, true, mList.get(position));
                }
                dismiss();
            }
        });
    }

    /**
     * A single runnable instance is kept so removeCallbacks can cancel the pending search; it runs
     * on the main handler.
     */
    Runnable removeCallbacks = new Runnable() {
        @Override
        public void run() {
            queryReginonList();
        }
    };

    public void queryReginonList() {
        server = BaseApplication.gatService();
        Map<String, String> map = new HashMap<>();
        map.put("keywords", keyWord);
        // Sends keyWord as the keywords form field to the search endpoint, tagged
        // queryreginonlist; the callbacks below run when the reply or an error arrives.
        VolleyRequest.requestPost(mContext, ConstantsUrl.ARTERY_SEARCHINFO, "queryreginonlist", map,

                new VolleyInterface(mContext, VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                JSONObject json = new JSONObject(result);
                                String flag = json.getString("code");
                                // Only code "0" counts as success; any other code shows the
                                // server's message field as a toast and leaves the list as it was.
                                if (flag.equals("0")) {
                                    QueryProvinceListBean bean = BaseApplication.mGson.fromJson(result, QueryProvinceListBean.class);
                                    List<QueryProvinceListBean.ResultBean> queryProvinceList = bean.getResult();
                                    // The list is cleared before the null check, so a success
                                    // reply with no result empties the displayed rows.
                                    mList.clear();
                                    if (queryProvinceList != null) {
                                        mList.addAll(queryProvinceList);
                                    }


                                    provinceAdapter.notifyDataSetChanged();
                                } else {
                                    String msg = json.getString("message");
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                // A reply without code, or an error reply without message, ends
                                // here with only a stack trace and no change to the list.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Network or server failures are turned into text by VolleyErrorHelper and
                        // shown as a short toast; the list is not touched.
                        String errMsg = VolleyErrorHelper.getMessage(error, mContext);
                        Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
                    }
                });


    }

    public interface OnCloseListener {
        //isAffirm 判断取消还是点击确定，bean为选中的地区
        void onClick(Dialog dialog, boolean isAffirm, QueryProvinceListBean.ResultBean bean);

    }
}
