/*
 * Adapts a typed list to a ListView, inflating a row of the given layout only when no recycled row
 * is offered. On a recycled row it reuses the CommonViewHolder stored in the row's tag. Subclasses
 * supply only bindData, which runs for every row shown, new or recycled.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over a list, one row of layoutId per item; subclasses fill a row in bindData.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mList;
    private final int layoutId;

    public CommonAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        mList = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never asks getItem for a position in that
        // case.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on CommonViewHolder's constructor having set itself as the row's tag; a
        // row not built here would fail this cast.
        CommonViewHolder holder = convertView == null
                ? new CommonViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false))
                : (CommonViewHolder) convertView.getTag();
        // Binding runs on every call, so bindData must set every view it uses or a recycled row
        // keeps the previous item's values.
        bindData(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void bindData(CommonViewHolder holder, T t);
}
