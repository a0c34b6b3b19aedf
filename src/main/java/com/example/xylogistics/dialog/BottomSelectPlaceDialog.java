/*
 * A bottom sheet that lists places, lets the user pick one, narrows the list by a search term and
 * reports the chosen place's id and name. The constructor copies the caller's places into a
 * display list and a full list. Both lists hold the same bean objects, so a select flag set
 * through one is seen through the other. The adapter is built on the display list. A typed search
 * posts a delayed message, and the handler rebuilds the display list from the full list.
 * Confirming scans the display list for the selected bean.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.ui.use.adpter.SelectPlaceAdapter;
import com.example.xylogistics.ui.use.bean.PlaceListBean;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectPlaceDialog extends Dialog {

    private Context mContext;

    private LinearLayout ll_close;

    private View view_line;

    private EditText et_search;

    private RecyclerView recycleView;

    private TextView tv_sure;

    private SelectPlaceAdapter selectPlaceAdapter;

    private List<PlaceListBean> placeList = new ArrayList<>();

    /**
     * Backs the adapter and holds only what is shown; the search handler clears and refills it in
     * place, so the adapter keeps the same list instance.
     */
    private List<PlaceListBean> placeList_recode = new ArrayList<>();

    /**
     * Full, unfiltered copy that search results are taken from; it shares bean objects with
     * placeList_recode, so clearing flags here clears them on shown rows too.
     */
    private List<PlaceListBean> selectPlaceList = new ArrayList<>();

    private OnDialogClickListener listener;

    private String placeId;

    public BottomSelectPlaceDialog(Context context, List<PlaceListBean> placeList,String placeId,OnDialogClickListener listener) {
        // dialog 默认主题的属性
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
        this.placeList = placeList;
        // Copying into new lists means filtering never changes the caller's list itself, only the
        // flags on the shared beans.
        this.placeList_recode.addAll(placeList);
        this.placeId = placeId;
        selectPlaceList.addAll(placeList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_select_place, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The sheet fills the screen width, because the inflated root would otherwise keep its
        // layout's own width.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        //设置弹出动画
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        //设置点击外部区域可以取消弹出框
        setCanceledOnTouchOutside(true);
        initView(view);
        initEvent();
    }

    private void initView(View view) {
        ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        view_line = view.findViewById(R.id.view_line);
        et_search = (EditText) view.findViewById(R.id.et_search);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);

        //初始化地点数据
        for (int i = 0; i < placeList_recode.size(); i++) {
            placeList_recode.get(i).setSelect(false);
        }

        // All flags were cleared first, so one choice starts marked: every bean whose id equals
        // placeId, or else the first place; an empty list gets no mark.
        if (!TextUtils.isEmpty(placeId)) {
            for (int j = 0; j < placeList_recode.size(); j++) {
                PlaceListBean placeListBean = placeList_recode.get(j);
                String id = placeListBean.getId();
                // No early exit, so several beans sharing placeId would all start selected.
                if (id.equals(placeId)) {
                    placeListBean.setSelect(true);
                }
            }
        } else {
            if (placeList_recode != null && placeList_recode.size() > 0) {
                placeList_recode.get(0).setSelect(true);
            }
        }
        selectPlaceAdapter = new SelectPlaceAdapter(mContext, placeList_recode, R.layout.item_dialog_select_place);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(selectPlaceAdapter);
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        selectPlaceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Flags are cleared on the full list, not the shown one, so a place hidden by the
                // current search cannot stay selected next to the new pick.
                for (int i = 0; i < selectPlaceList.size(); i++) {
                    selectPlaceList.get(i).setSelect(false);
                }
                // position counts rows of the filtered list; with search "B" showing only the
                // third place, position 0 marks that third place.
                placeList_recode.get(position).setSelect(true);
                selectPlaceAdapter.notifyDataSetChanged();
            }
        });
        //搜索框输入监听
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each keystroke cancels the pending search and schedules a new one, so
                // filtering runs once, 1000 ms after typing stops.
                if (mHandler.hasMessages(1)) {
                    mHandler.removeMessages(1);
                }
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Only shown rows are scanned, and the first selected one is reported; if the
                    // selected place is filtered out, sure is not called but the dialog still
                    // closes.
                    for (int i = 0; i < placeList_recode.size(); i++) {
                        PlaceListBean placeListBean = placeList_recode.get(i);
                        boolean select = placeListBean.isSelect();
                        if (select) {
                            listener.sure(placeListBean.getId(), placeListBean.getName());
                            break;
                        }
                    }
                    // Dismissal sits inside the listener check, so with no listener the confirm
                    // button does nothing.
                    dismiss();
                }
            }
        });
    }


    /**
     * Runs on the thread that created the dialog, so it can change the list and the adapter
     * directly; the message code is not inspected, only message 1 is ever sent.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            placeList_recode.clear();
            String content = et_search.getText().toString();
            // An empty search box restores every place in its original order.
            if (TextUtils.isEmpty(content)) {
                placeList_recode.addAll(selectPlaceList);
                selectPlaceAdapter.notifyDataSetChanged();
                return;
            }
            for (int i = 0; i < selectPlaceList.size(); i++) {
                String name = selectPlaceList.get(i).getName();
                // Case-sensitive substring match on the name, e.g. "Dock" matches "East Dock" but
                // not "dock 2".
                if (name.contains(content)) {
                    placeList_recode.add(selectPlaceList.get(i));
                }
            }
            selectPlaceAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Replaces the listener given to the constructor; it is read when the confirm button is
     * tapped.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void sure(String id, String placeName);
    }
}
