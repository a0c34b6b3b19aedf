/*
 * A category search dialog placed at the bottom by setting its window directly rather than through
 * BottomDialog. Each text change stores the keyword and restarts a one-second timer on the app's
 * main handler. When the timer fires, queryCategoryList posts the keyword and, on success,
 * replaces mList and refreshes the adapter. A row tap reports the matching entry of mList and
 * closes the dialog, and dismiss also removes any pending search.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.QueryCategoryAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.QueryCategoryListBean;
import com.example.xylogistics.databinding.DialogBottomProductListSearchBinding;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom dialog that searches product categories by keyword (one second after typing stops) and
 * lists each match as its three levels; the tapped row goes to the listener and the dialog closes.
 */
public class TheBottomProductCategoryListSearchDialog extends Dialog {
    /**
     * Used for the layout manager, the adapter, the request and the toasts.
     */
    private final Context mContext;
    private final OnCloseListener listener;
    /**
     * Shared with the adapter, so it is changed in place with clear and addAll and never replaced;
     * a new list object would not reach the adapter.
     */
    private final List<QueryCategoryListBean.ResultBean> mList = new ArrayList<>();
    private DialogBottomProductListSearchBinding binding;
    private QueryCategoryAdapter adapter;
    /**
     * Latest text, read by queryCategoryList when the delayed search runs, so the request carries
     * the text at that moment.
     */
    private String keyWord = "";

    /**
     * A single Runnable instance, so removeCallbacks can find and drop the pending post.
     */
    private final Runnable search = new Runnable() {
        @Override
        public void run() {
            queryCategoryList();
        }
    };

    public TheBottomProductCategoryListSearchDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBottomProductListSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        binding.title.setText("搜索商品分类");
        binding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new QueryCategoryAdapter(mContext, mList, R.layout.item_query_product_dialog);
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    // The listener gets the entry of mList at the tapped position, always with
                    // confirm true.
                    listener.onClick(TheBottomProductCategoryListSearchDialog.this, true, mList.get(position));
                }
                // Dismisses after the callback, so the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });
        binding.nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyWord = s.toString();
                // The clear icon is visible only while there is text.
                binding.ivClear.setVisibility(keyWord.length() > 0 ? View.VISIBLE : View.GONE);
                // Removing before posting is the debounce: each change pushes the search 1000 ms
                // past the latest edit; for example, edits at 0, 300 and 600 ms send one request
                // at about 1600 ms.
                BaseApplication.mMainHandler.removeCallbacks(search);
                BaseApplication.mMainHandler.postDelayed(search, 1000);
            }
        });
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, which hides the icon and schedules
                // a search with an empty keyword.
                binding.nr.setText("");
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // Both close views share one listener that only dismisses.
        binding.cancelTxt.setOnClickListener(close);
        binding.tvQx.setOnClickListener(close);
    }

    @Override
    public void dismiss() {
        // Only a search still waiting on the timer is removed; a request already sent is not
        // affected.
        BaseApplication.mMainHandler.removeCallbacks(search);
        super.dismiss();
    }

    /** Posts the keyword; on code "0" the rows are replaced by the result list. */
    private void queryCategoryList() {
        Map<String, String> map = new HashMap<>();
        map.put("keywords", keyWord);
        VolleyRequest.requestPost(mContext, ConstantsUrl.PRODUCT_SEARCHINFO, "product_searchinfo", map,
                new VolleyInterface(mContext, VolleyInterface.mListener, VolleyInterface.mErrorListener) {
                    @Override
                    public void onSuccess(String result) {
                        // A null result is ignored, leaving the rows as they were.
                        if (result == null) return;
                        try {
                            JSONObject json = new JSONObject(result);
                            // Only code "0" counts as success; optString gives "" when code is
                            // missing, which falls into the error branch.
                            if ("0".equals(json.optString("code"))) {
                                List<QueryCategoryListBean.ResultBean> list = BaseApplication.mGson.fromJson(
                                        json.optJSONArray("result") == null ? "[]" : json.getJSONArray("result").toString(),
                                        new TypeToken<List<QueryCategoryListBean.ResultBean>>() {
                                        }.getType());
                                mList.clear();
                                mList.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                // The toast uses error.errormsg when an error object is present,
                                // otherwise the top-level message field.
                                JSONObject error = json.optJSONObject("error");
                                Toast.makeText(mContext, error != null ? error.optString("errormsg") : json.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is only logged, and the list stays
                            // unchanged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Network and server failures show the text VolleyErrorHelper derives from
                        // the error.
                        Toast.makeText(mContext, VolleyErrorHelper.getMessage(error, mContext), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public interface OnCloseListener {
        /**
         * This dialog calls it only on a row tap, with confirm true and the tapped bean.
         */
        void onClick(Dialog dialog, boolean confirm, QueryCategoryListBean.ResultBean bean);
    }
}
