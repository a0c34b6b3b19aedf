/*
 * Wraps one inflated row and registers itself as that row's tag, which is how CommonAdapter finds
 * it again on reuse. Child views are looked up by id on first request and then served from a
 * per-row cache.
 */
package com.example.xylogistics.ui.create.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Holder of one ListView row for CommonAdapter; finds each child once and keeps it.
 */
public class CommonViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public CommonViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // A cached null is indistinguishable from a miss, so an id absent from the row is searched
        // again on every call.
        View v = views.get(id);
        if (v == null) {
            v = convertView.findViewById(id);
            views.put(id, v);
        }
        // Unchecked cast: asking for the wrong view type compiles but throws ClassCastException at
        // the caller's assignment.
        return (V) v;
    }
}
