/*
 * Presents a bottom-anchored, screen-wide dialog in which the user picks a three-level product
 * category, with each level shown in its own list and filled from one server endpoint. Picking a
 * row at one level stores its name and id, requests the next level with that id as parent, and
 * resets the levels below it. The sure button returns all three names and ids through
 * OnCloseListener, but only when every level has an id; the search row opens a separate search
 * dialog whose result is passed on instead. Preselected values given through setData are shown,
 * and their lower lists are requested, when the dialog is created.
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
import com.example.xylogistics.adapter.TheBottomProductCatetoryListAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.QueryCategoryListBean;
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

/**
 * Holds the current selection in two places, the label TextViews and the id strings, and the sure
 * button reads both, so any code that changes one must keep the other in step.
 */
public class TheBottomProductCategoryListDialog extends Dialog implements View.OnClickListener {

    private ImageView cancelTxt;
    private ListView express_list;
    private TextView tv_sure, tv_shen, tv_shi, tv_qu;
    private LinearLayout ll_shen, ll_shi, ll_qu;
    private RelativeLayout rl_search;
    private ListView listView_city, listView_county;
    /**
     * Row data for the three lists, one map per row with the string keys "id", "name" and "level";
     * each Sorting method replaces its list with a new one before the response arrives.
     */
    private ArrayList<HashMap<String, Object>> DetailData, DetailData_city, DetailData_county;
    /**
     * Adapters for the three lists; they stay null until the first non-empty response for their
     * level.
     */
    private com.example.xylogistics.adapter.TheBottomProductCatetoryListAdapter thebottomprovinceslistadapter, thebottomprovinceslistadapter_city, thebottomprovinceslistadapter_county;
    private Get2Api server;
    protected LoadingDialogWhole loadingDialogWhole;
    /**
     * Preselected labels from setData, read only once, by initView during onCreate.
     */
    private String provincesStr, cityStr, countyStr;
    /**
     * An empty string means "not chosen"; the sure button refuses to confirm while any of these is
     * empty.
     */
    private String shenRegionId = "", shiRegionId = "", quRegionId = "";

    /**
     * Keeps a reference to this dialog so the anonymous sure-button listener can pass it to the
     * callback, since `this` inside that listener refers to the listener itself.
     */
    private Dialog dialog;
    private Context mContext;
    private OnCloseListener listener;

    public TheBottomProductCategoryListDialog(Context context, int theme, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_category_list);
        // 点击外部消失
        setCanceledOnTouchOutside(false);
        dialog = this;
        // This later call overrides the false above, so a touch outside cancels the dialog; that
        // path, like the back key, closes it without calling the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // 设置window属性
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值

        // Together with bottom gravity, this makes the dialog a full-width sheet along the bottom
        // of the screen.
        p.width = ScreenUtils.getScreenWidth(mContext); // 宽度设置为屏幕宽度


        window.setAttributes(p); // 设置生效
        initView();
    }

    /**
     * Must run before the dialog is first shown, because initView reads these values only once, in
     * onCreate. Each level's id is kept only if its label is non-empty. For example, setData("A",
     * "", "", "10", "20", "30") stores only "A" and "10", so the second and third levels stay
     * unselected.
     */
    public TheBottomProductCategoryListDialog setData(String provincesStr, String cityStr, String countyStr, String shenRegionId, String shiRegionId, String quRegionId) {
        if (!TextUtils.isEmpty(provincesStr)) {
            this.shenRegionId = shenRegionId;
            this.provincesStr = provincesStr;
        }
        if (!TextUtils.isEmpty(cityStr)) {
            this.shiRegionId = shiRegionId;
            this.cityStr = cityStr;
        }
        if (!TextUtils.isEmpty(countyStr)) {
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
        // Always loads the top level with an empty parent id, whether or not preselected values
        // exist.
        SortingorderDetail("1", "", "");
        if (!TextUtils.isEmpty(provincesStr)) {
            tv_shen.setText(provincesStr);
            if (!TextUtils.isEmpty(shenRegionId)) {
                // Restores a preset second level by loading the children of the preset first-level
                // id, so the user can change the second level without first picking a new first
                // level.
                SortingCityDetail("2", shenRegionId, "");
            }
        }
        if (!TextUtils.isEmpty(cityStr)) {
            tv_shi.setText(cityStr);
            if (!TextUtils.isEmpty(shiRegionId)) {
                SortingCountyDetail("3", shiRegionId, "");
            }
        }
        if (!TextUtils.isEmpty(countyStr)) {
            tv_qu.setText(countyStr);
        }


        express_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Guards against taps that arrive before the response has filled the freshly
                // replaced list.
                if (DetailData.size() == 0) {
                    return;
                }
                if (!TextUtils.isEmpty(tv_shen.getText().toString())) {
                    // Compares by displayed name, not by id. Tapping the row whose name already
                    // appears in the label returns early, so the lower levels keep their lists and
                    // choices; for example, a preset "A" followed by a tap on "A" reloads nothing.
                    if (tv_shen.getText().toString().equals(DetailData.get(position).get("name").toString())) {
                        return;
                    }
                }
                tv_shen.setText(DetailData.get(position).get("name").toString());
                shenRegionId = DetailData.get(position).get("id").toString();
                // Choosing a new first level clears the lower labels and their ids, so the sure
                // button asks for those levels again.
                shiRegionId = "";
                quRegionId = "";
                SortingCityDetail("2", shenRegionId, shenRegionId);
                tv_shi.setText("");
                tv_qu.setText("");
                // The county adapter exists only after a level-three response. Clearing its list
                // here empties the third column, because choosing a new first level does not
                // replace that list.
                if (thebottomprovinceslistadapter_county != null) {
                    tv_qu.setText("");
                    DetailData_county.clear();
                    thebottomprovinceslistadapter_county.notifyDataSetChanged();
                }
                // Makes the second-level container visible once a first level has been chosen.
                ll_shi.setVisibility(View.VISIBLE);
            }
        });

        listView_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (DetailData_city.size() == 0) {
                    return;
                }
                // Unlike the first level, re-tapping the current second-level row is not skipped;
                // it reloads the third level and clears its choice.
                tv_shi.setText(DetailData_city.get(position).get("name").toString());
                shiRegionId = DetailData_city.get(position).get("id").toString();
                SortingCountyDetail("3", shiRegionId, shiRegionId);
                tv_qu.setText("");
                quRegionId = "";
                if (thebottomprovinceslistadapter_county != null) {
                    tv_qu.setText("");
                    DetailData_county.clear();
                    thebottomprovinceslistadapter_county.notifyDataSetChanged();
                }

            }
        });

        listView_county.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Same guard as the other lists: the third-level list may still be the empty one
                // created when its request was sent.
                if (DetailData_county.size() == 0) {
                    return;
                }
                tv_qu.setText(DetailData_county.get(position).get("name").toString());
                quRegionId = DetailData_county.get(position).get("id").toString();
            }
        });

        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search dialog as another route to a full selection; its result
                // bypasses the three lists and the id checks below.
                new TheBottomProductCategoryListSearchDialog(mContext, R.style.dialog, new TheBottomProductCategoryListSearchDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm, QueryCategoryListBean.ResultBean beanResult) {
                        // Forwards the search result's first, second and third levels in the same
                        // name-then-id order the sure button uses, then closes this dialog too.
                        listener.onClick(dialog, true, beanResult.getOne().getName(), beanResult.getTwo().getName(), beanResult.getThree().getName(), beanResult.getOne().getId(), beanResult.getTwo().getId(), beanResult.getThree().getId());
                        dismiss();
                    }
                }).show();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Checks run from the first level down, so only the highest missing level is
                // reported. Each message asks the user to choose the product category at that
                // level.
                if (TextUtils.isEmpty(shenRegionId)) {
                    Toast.makeText(mContext, "请选择商品一级分类", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(shiRegionId)) {
                    Toast.makeText(mContext, "请选择商品二级分类", Toast.LENGTH_SHORT).show();
                    return;
                }


                if (TextUtils.isEmpty(quRegionId)) {
                    Toast.makeText(mContext, "请选择商品三级分类", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Labels and ids are read separately; they match because every click handler sets
                // or clears both together.
                listener.onClick(dialog, true, tv_shen.getText().toString(), tv_shi.getText().toString(), tv_qu.getText().toString(), shenRegionId, shiRegionId, quRegionId);
                dismiss();
            }
        });
    }

    /**
     * Loads the first-level list. level is not used and "1" is sent instead. A new DetailData is
     * created before the request returns, so the click handler sees an empty list until the
     * response arrives.
     */
    public void SortingorderDetail(final String level, final String parentId, String countyType) {
        DetailData = new ArrayList<HashMap<String, Object>>();
        server = BaseApplication.gatService();

        Map<String, String> map = server.goods_cAndEgetCategory("1", parentId, "");

        VolleyRequest.requestPost(mContext, ConstantsUrl.PRODUCT_CANDEGETCATEGORY,
                "product_candegetcategory", map, new VolleyInterface(mContext,
                        VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String code = jsonObject.getString("code");
                                if (code.equals("0")) {
                                    JSONArray jsonarray = jsonObject.getJSONArray("result");
                                    if (jsonarray.length() != 0) {
                                        for (int i = 0; i < jsonarray.length(); i++) {
                                            HashMap<String, Object> map = new HashMap<String, Object>();
                                            map.put("id", jsonarray.getJSONObject(i).getString("id"));
                                            map.put("name", jsonarray.getJSONObject(i).getString("name"));
                                            map.put("level", jsonarray.getJSONObject(i).getString("level"));
                                            DetailData.add(map);
                                        }
                                        thebottomprovinceslistadapter = new TheBottomProductCatetoryListAdapter(mContext, DetailData, parentId);
                                        express_list.setAdapter(thebottomprovinceslistadapter);
                                    }
                                } else {
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        dismissLoadingDialog();
                        String errorMessage = VolleyErrorHelper.getMessage(error, mContext);
                        Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Loads the second-level list for the given first-level id. On code "0" with a non-empty
     * result it builds a new adapter for the city list; an empty result leaves the previous
     * adapter on screen. A non-zero code shows the server's message, and a parse failure is only
     * printed.
     */
    public void SortingCityDetail(final String level, final String parentId, String countyType) {
        DetailData_city = new ArrayList<HashMap<String, Object>>();
        server = BaseApplication.gatService();

        Map<String, String> map = server.goods_cAndEgetCategory(level, parentId, "");

        // The same endpoint serves all three levels. Only the level argument and the parent id
        // distinguish the requests; the tag string differs per level.
        VolleyRequest.requestPost(mContext, ConstantsUrl.PRODUCT_CANDEGETCATEGORY,
                "getregionscity", map, new VolleyInterface(mContext,
                        VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String code = jsonObject.getString("code");
                                if (code.equals("0")) {
                                    JSONArray jsonarray = jsonObject.getJSONArray("result");
                                    if (jsonarray.length() != 0) {
                                        for (int i = 0; i < jsonarray.length(); i++) {
                                            HashMap<String, Object> map = new HashMap<String, Object>();
                                            map.put("id", jsonarray.getJSONObject(i).getString("id"));
                                            map.put("name", jsonarray.getJSONObject(i).getString("name"));
                                            map.put("level", jsonarray.getJSONObject(i).getString("level"));
                                            DetailData_city.add(map);
                                        }
                                        thebottomprovinceslistadapter_city = new TheBottomProductCatetoryListAdapter(mContext, DetailData_city, parentId);
                                        listView_city.setAdapter(thebottomprovinceslistadapter_city);
                                    }
                                } else {
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        dismissLoadingDialog();
                        String errorMessage = VolleyErrorHelper.getMessage(error, mContext);
                        Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Loads the third-level list for the given second-level id, following the same parsing and
     * error rules as the other two loaders.
     */
    public void SortingCountyDetail(final String level, final String parentId, String countyType) {
        DetailData_county = new ArrayList<HashMap<String, Object>>();
        server = BaseApplication.gatService();

        Map<String, String> map = server.goods_cAndEgetCategory(level, parentId, "");

        VolleyRequest.requestPost(mContext, ConstantsUrl.PRODUCT_CANDEGETCATEGORY,
                "getregions_county", map, new VolleyInterface(mContext,
                        VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String code = jsonObject.getString("code");
                                // Success is signalled by the string "0" in "code"; any other
                                // value is shown to the user through the "message" field.
                                if (code.equals("0")) {
                                    JSONArray jsonarray = jsonObject.getJSONArray("result");
                                    if (jsonarray.length() != 0) {
                                        for (int i = 0; i < jsonarray.length(); i++) {
                                            HashMap<String, Object> map = new HashMap<String, Object>();
                                            map.put("id", jsonarray.getJSONObject(i).getString("id"));
                                            map.put("name", jsonarray.getJSONObject(i).getString("name"));
                                            map.put("level", jsonarray.getJSONObject(i).getString("level"));
                                            DetailData_county.add(map);
                                        }
                                        // parentId is passed to the adapter along with the rows;
                                        // the adapter is rebuilt on each successful non-empty load
                                        // instead of being refreshed.
                                        thebottomprovinceslistadapter_county = new TheBottomProductCatetoryListAdapter(mContext, DetailData_county, parentId);
                                        listView_county.setAdapter(thebottomprovinceslistadapter_county);
                                    }
                                } else {
                                    String msg = jsonObject.getString("message");
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Dismisses a loading dialog only if one was ever created, then shows a
                        // readable message derived from the Volley error.
                        dismissLoadingDialog();
                        String errorMessage = VolleyErrorHelper.getMessage(error, mContext);
                        Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Creates a new blocking loading dialog on each call and keeps only the latest in
     * loadingDialogWhole. It cannot be cancelled, and outside touches do not close it.
     */
    protected void showLoadingDialog(String message) {
        loadingDialogWhole = new LoadingDialogWhole(mContext,
                R.style.CustomDialog, message);
        loadingDialogWhole.setCancelable(false);
        loadingDialogWhole.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Returning true consumes every key, including back, so only dismissLoadingDialog
                // can close the loading dialog.
                return true;
            }
        });
        loadingDialogWhole.setCanceledOnTouchOutside(false);
        loadingDialogWhole.show();
    }

    protected void dismissLoadingDialog() {
        // The loading dialog is created only by showLoadingDialog, so it can still be null here.
        if (loadingDialogWhole != null) {
            loadingDialogWhole.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelTxt:
                if (listener != null) {
                    // Reports a cancel as confirm false with six empty strings, so callers must
                    // check confirm before using the values.
                    listener.onClick(this, false, "", "", "", "", "", "");
                }
                dismiss();
                break;
        }
    }

    /**
     * 自定义接口
     */
    public interface OnCloseListener {
        /**
         * Arguments are ordered as the three names, first to third level, followed by their three
         * ids in the same order.
         */
        void onClick(Dialog dialog, boolean confirm, String provinces, String city, String county, String provincesId, String cityId, String countyId);
    }
}
