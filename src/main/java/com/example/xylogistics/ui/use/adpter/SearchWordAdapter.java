/*
 * Hands the word list and the item_keyword layout to BaseAdapter in the constructor; convert fills
 * one row by putting the word at that position into tv_keyword.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;

import java.util.List;

/**
 * Suggested search words, one per row (item_keyword).
 */
public class SearchWordAdapter extends BaseAdapter<String> {
    public SearchWordAdapter(Context context, List<String> dataList) {
        super(context, dataList, R.layout.item_keyword);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, String word, int position) {
        holder.setText(R.id.tv_keyword, word);
    }
}
