/*
 * Presents a bottom-anchored, full-width dialog for picking a region in three levels, each level
 * in its own list filled from a POST request to the address endpoint. Level 1 loads with an empty
 * parent id; picking an entry stores its id and requests the next level with that id as parent,
 * clearing the ids and labels below it. The chosen names and ids live in the text views and the
 * three id fields, which Sure checks before passing them to the OnCloseListener; a nested search
 * dialog can instead supply all three levels at once. setData must run before the dialog is first
 * shown, since onCreate reads its values.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.xylogistics.R;
import com.example.xylogistics.adapter.TheBottomProvincesListAdapter;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TheBottomProvincesListDialog extends Dialog implements View.OnClickListener {
    private ImageView cancelTxt;
    private TextView tv_shen, tv_shi, tv_qu,tv_sure;
    private ListView express_list, listView_city, listView_county;
    private LinearLayout ll_shen, ll_shi, ll_qu;
    /**
     * Created by showLoadingDialog; dismissLoadingDialog does nothing while it is still null.
     */
    protected LoadingDialogWhole loadingDialogWhole;
    private RelativeLayout rl_search;
    private OnCloseListener listener;
    private Get2Api server;
    /**
     * An empty string means no entry is picked at that level; a click at one level resets the ids
     * below it, and Sure requires all three to be non-empty.
     */
    private String shenRegionId = "";
    private String shiRegionId = "";
    private String quRegionId = "";
    /**
     * Names passed through setData; each stays null when the given name is empty, and initView
     * then leaves the matching label unchanged.
     */
    private String provincesStr, cityStr, countyStr;
    private Context mContext;
    private TheBottomProvincesListAdapter thebottomprovinceslistadapter, thebottomprovinceslistadapter_city, thebottomprovinceslistadapter_county;
    /**
     * Rows for each level, each row a map holding "id" and "name" strings; each Sorting method
     * swaps in a fresh empty list before its request, so the click handlers see size 0 until a
     * non-empty response arrives.
     */
    private ArrayList<HashMap<String, Object>> DetailData;
    private ArrayList<HashMap<String, Object>> DetailData_city;
    private ArrayList<HashMap<String, Object>> DetailData_county;
    /**
     * Holds this dialog so the anonymous Sure handler can pass it to the listener, where this
     * would refer to the handler itself.
     */
    private Dialog dialog;

    /**
     * Only stores the context and listener; views are bound later in onCreate.
     */
    public TheBottomProvincesListDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_provinces_list);
        setCanceledOnTouchOutside(false);
        dialog = this;
        // Overrides the false set above, so a touch outside, like the back key, cancels the dialog
        // without calling the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Anchors the window at the bottom and stretches it to the screen width reported by
        // ScreenUtils.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(mContext);
        window.setAttributes(attributes);

        // Must follow setContentView, since initView looks up views in that layout.
        initView();
    }

    /**
     * Builder-style setter meant to be called before show(); each level's id is taken only
     * together with a non-empty name, so setData("A", "B", "", "10", "20", "30") stores ids 10 and
     * 20 but leaves the third id empty, and Sure will still ask for a third-level pick. Called
     * after onCreate it changes only fields, not labels or lists.
     */
    public TheBottomProvincesListDialog setData(String provincesStr, String cityStr, String countyStr, String shenRegionId, String shiRegionId, String quRegionId) {
        if(!TextUtils.isEmpty(provincesStr)){
            this.shenRegionId = shenRegionId;
            this.provincesStr = provincesStr;
        }
        if(!TextUtils.isEmpty(cityStr)) {
            this.shiRegionId = shiRegionId;
            this.cityStr = cityStr;
        }
        if(!TextUtils.isEmpty(countyStr)) {
            this.quRegionId = quRegionId;
            this.countyStr = countyStr;
        }
        return this;
    }

    private void initView() {
        cancelTxt = findViewById(R.id.cancelTxt);
        cancelTxt.setOnClickListener(this);

        express_list = findViewById(R.id.express_list);
        listView_city = findViewById(R.id.listView_city);
        listView_county = findViewById(R.id.listView_county);
        tv_sure = findViewById(R.id.tv_sure);
        tv_shen = findViewById(R.id.shen);
        tv_shi = findViewById(R.id.shi);
        tv_qu = findViewById(R.id.qu);
        ll_shen = findViewById(R.id.ll_shen);
        ll_shi = findViewById(R.id.ll_shi);
        ll_qu = findViewById(R.id.ll_qu);
        rl_search = findViewById(R.id.rl_search);

        // The first level always loads with an empty parent id, whatever setData supplied.
        SortingorderDetail("1","");

        // Preselected names are shown and, when their id is known, the next level is fetched so
        // its list is ready; these requests run asynchronously and may complete in any order.
        if(!TextUtils.isEmpty(provincesStr)){
            tv_shen.setText(provincesStr);
            if(!TextUtils.isEmpty(shenRegionId)){
                SortingCityDetail("2", shenRegionId);
            }
        }
        if(!TextUtils.isEmpty(cityStr)){
            tv_shi.setText(cityStr);
            if(!TextUtils.isEmpty(shiRegionId)){
                SortingCountyDetail("3", shiRegionId);
            }
        }
        if(!TextUtils.isEmpty(countyStr)) {
            tv_qu.setText(countyStr);
        }
        express_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against taps while the list is empty, such as before the first response
                // arrives.
                if(DetailData.size() == 0) return;

                // Tapping the entry already shown keeps the lower selections and skips a reload.
                if(!TextUtils.isEmpty(tv_shen.getText().toString()) && tv_shen.getText().toString().equals(DetailData.get(position).get("name").toString())) return;

                tv_shen.setText(DetailData.get(position).get("name").toString());
                shenRegionId = DetailData.get(position).get("id").toString();
                // The second-level list is refetched for the new parent; until the response the
                // old rows stay visible, but DetailData_city is already a new empty list, so taps
                // on them are ignored.
                SortingCityDetail("2", shenRegionId);
                tv_shi.setText("");
                tv_qu.setText("");
                // Lower ids are reset so Sure cannot submit a child of the previous parent.
                shiRegionId = "";
                quRegionId = "";
                // Null until a third-level response has built an adapter; otherwise its rows are
                // cleared on screen.
                if(thebottomprovinceslistadapter_county != null){
                    tv_qu.setText("");
                    DetailData_county.clear();
                    thebottomprovinceslistadapter_county.notifyDataSetChanged();
                }

                ll_shi.setVisibility(View.VISIBLE);
            }
        });
        listView_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same empty guard as above; DetailData_city stays empty while a second-level
                // request is pending, or after an empty, non-zero-code or failed response.
                if(DetailData_city.size() == 0) return;

                tv_shi.setText(DetailData_city.get(position).get("name").toString());
                shiRegionId = DetailData_city.get(position).get("id").toString();
                // Unlike the first level there is no same-entry check, so re-tapping the current
                // entry refetches the third level and drops its pick.
                SortingCountyDetail("3", shiRegionId);
                tv_qu.setText("");
                quRegionId = "";
                if(thebottomprovinceslistadapter_county != null){
                    tv_qu.setText("");
                    DetailData_county.clear();
                    thebottomprovinceslistadapter_county.notifyDataSetChanged();
                }
            }
        });

        listView_county.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a third-level entry only records it; nothing is reported until Sure is
                // pressed.
                if(DetailData_county.size() == 0) return;

                tv_qu.setText(DetailData_county.get(position).get("name").toString());
                quRegionId = DetailData_county.get(position).get("id").toString();
            }
        });

        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search result bypasses the stepwise picks: its state, city and town names
                // and ids go straight to the listener with confirm passed as true whatever the
                // search dialog reported, and this dialog closes without updating its own id
                // fields.
                TheBottomProvincesListSearchDialog mSearchDialog = new TheBottomProvincesListSearchDialog(mContext, R.style.dialog, new TheBottomProvincesListSearchDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, QueryProvinceListBean.ResultBean bean) {
                        listener.onClick(dialog,true, bean.getState().getName(), bean.getCity().getName(),bean.getTown().getName(),bean.getState().getId(),bean.getCity().getId(),bean.getTown().getId());
                        dismiss();
                    }
                });
                mSearchDialog.show();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks levels top-down and stops at the first empty id, so only one toast
                // appears; names come from the labels and ids from the fields, which the click
                // handlers keep in step.
                if(TextUtils.isEmpty(shenRegionId)) {
                    Toast.makeText(mContext, "请选择省份",Toast.LENGTH_SHORT).show();
                    return;
                } else if(TextUtils.isEmpty(shiRegionId)){
                    Toast.makeText(mContext, "请选择城市",Toast.LENGTH_SHORT).show();
                    return;
                } else if(TextUtils.isEmpty(quRegionId)) {
                    Toast.makeText(mContext, "请选择区县",Toast.LENGTH_SHORT).show();
                    return;
                }
                // dialog is this instance, captured in onCreate.
                listener.onClick(dialog,true, tv_shen.getText().toString(), tv_shi.getText().toString(), tv_qu.getText().toString(), shenRegionId, shiRegionId, quRegionId);
                dismiss();
            }
        });

    }

    /**
     * Fetches the first-level rows: builds the request map from level and parentId via Get2Api,
     * posts it to ARTERY_ADDRESS under its own tag, and on code "0" fills DetailData with id and
     * name pairs before binding a new adapter.
     */
    public void SortingorderDetail(String level, String parentId) {
        DetailData = new ArrayList<>();
        server = BaseApplication.gatService();
        final Map<String, String> map = server.artery_address_getInfo(level, parentId);
        VolleyRequest.requestPost(mContext, ConstantsUrl.ARTERY_ADDRESS, "getregions", map, new VolleyInterface(mContext,
                VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {

                // A null body is dropped silently.
                if (result == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Any code other than "0" shows the server's message; a missing field throws
                    // JSONException, which is only logged.
                    if (jsonObject.getString("code").equals("0")) {
                        //解析json,提取必需数据
                        JSONArray result_jsonArray = jsonObject.getJSONArray("result");

                        // An empty result leaves whatever adapter is already bound, so the list
                        // keeps its old rows while DetailData stays empty.
                        if (result_jsonArray.length() == 0) return;

                        for (int i = 0; i < result_jsonArray.length(); i++) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("id", result_jsonArray.getJSONObject(i).getString("id"));
                            hashMap.put("name", result_jsonArray.getJSONObject(i).getString("name"));
                            DetailData.add(hashMap);
                        }

                        // A fresh adapter is bound each time instead of notifying the old one,
                        // since DetailData now refers to a new list.
                        thebottomprovinceslistadapter = new TheBottomProvincesListAdapter(mContext, DetailData, parentId);
                        express_list.setAdapter(thebottomprovinceslistadapter);
                    } else {
                        String message = jsonObject.getString("message");
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                // Network failures close any loading dialog and show the message from
                // VolleyErrorHelper; the row list stays empty.
                dismissLoadingDialog();
                Toast.makeText(mContext, VolleyErrorHelper.getMessage(volleyError, mContext), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as SortingorderDetail for the second level, filling DetailData_city and
     * listView_city; parentId is the picked first-level id.
     */
    public void SortingCityDetail(String level, String parentId) {
        DetailData_city = new ArrayList<>();
        server = BaseApplication.gatService();
        final Map<String, String> map = server.artery_address_getInfo(level, parentId);
        VolleyRequest.requestPost(mContext, ConstantsUrl.ARTERY_ADDRESS, "getregionscity", map, new VolleyInterface(mContext,
                VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {

                if (result == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("code").equals("0")) {
                        //解析json,提取必需数据
                        JSONArray result_jsonArray = jsonObject.getJSONArray("result");

                        if (result_jsonArray.length() == 0) return;

                        for (int i = 0; i < result_jsonArray.length(); i++) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("id", result_jsonArray.getJSONObject(i).getString("id"));
                            hashMap.put("name", result_jsonArray.getJSONObject(i).getString("name"));
                            DetailData_city.add(hashMap);
                        }

                        thebottomprovinceslistadapter_city = new TheBottomProvincesListAdapter(mContext, DetailData_city, parentId);
                        listView_city.setAdapter(thebottomprovinceslistadapter_city);
                    } else {
                        String message = jsonObject.getString("message");
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                dismissLoadingDialog();
                Toast.makeText(mContext, VolleyErrorHelper.getMessage(volleyError, mContext), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Third-level variant, keyed by the picked second-level id; the adapter it builds is the one
     * the higher-level click handlers clear.
     */
    public void SortingCountyDetail(String level, String parentId) {
        DetailData_county = new ArrayList<>();
        server = BaseApplication.gatService();
        final Map<String, String> map = server.artery_address_getInfo(level, parentId);
        VolleyRequest.requestPost(mContext, ConstantsUrl.ARTERY_ADDRESS, "getregions_county", map, new VolleyInterface(mContext,
                VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {

                if (result == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("code").equals("0")) {
                        //解析json,提取必需数据
                        JSONArray result_jsonArray = jsonObject.getJSONArray("result");

                        if (result_jsonArray.length() == 0) return;

                        for (int i = 0; i < result_jsonArray.length(); i++) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("id", result_jsonArray.getJSONObject(i).getString("id"));
                            hashMap.put("name", result_jsonArray.getJSONObject(i).getString("name"));
                            DetailData_county.add(hashMap);
                        }

                        thebottomprovinceslistadapter_county = new TheBottomProvincesListAdapter(mContext, DetailData_county, parentId);
                        listView_county.setAdapter(thebottomprovinceslistadapter_county);
                    } else {
                        String message = jsonObject.getString("message");
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                dismissLoadingDialog();
                Toast.makeText(mContext, VolleyErrorHelper.getMessage(volleyError, mContext), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a non-cancelable loading dialog whose key listener consumes every key, back included,
     * so only dismissLoadingDialog can close it.
     */
    protected void showLoadingDialog(String str) {
        loadingDialogWhole = new LoadingDialogWhole(mContext, R.style.CustomDialog, str);
        loadingDialogWhole.setCancelable(false);

        loadingDialogWhole.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
                return true;
            }
        });
        loadingDialogWhole.setCanceledOnTouchOutside(false);
        loadingDialogWhole.show();
    }

    /**
     * Dismisses the most recently built loading dialog, if any was created.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialogWhole != null) {
            loadingDialogWhole.dismiss();
        }
    }

    /**
     * Only the close icon is wired to this handler; it reports confirm false with six empty
     * strings, and unlike the other listener calls here it checks for a null listener first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelTxt:
                if (listener != null) {
                    listener.onClick(this, false, "", "", "", "", "", "");
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the outcome: confirm is true with the three names and then the three ids on a
     * finished pick, and false with empty strings when the close icon is used.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String name_shen, String name_shi, String name_qu, String id_shen, String id_shi, String id_qu);
    }
}
