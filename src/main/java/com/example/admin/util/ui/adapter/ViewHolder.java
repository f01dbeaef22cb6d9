/*
 * Wraps one inflated row: the constructor inflates the layout without attaching it and stores the
 * holder as the row's tag, which CommonAdapter reads back for recycled rows. getView caches
 * lookups by id so the setters search the row once per id.
 */
package com.example.admin.util.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One list row and the views already looked up in it, kept as the row's tag.
 */
public class ViewHolder {

    /**
     * Id-to-view cache; a null result from findViewById is stored too, and the next call for that
     * id searches again.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    final View mConvertView;

    ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setViewGone(int viewId) {
        getView(viewId).setVisibility(View.GONE);
    }

    public void setViewVisible(int viewId) {
        getView(viewId).setVisibility(View.VISIBLE);
    }

    public void setViewInVisible(int viewId) {
        getView(viewId).setVisibility(View.INVISIBLE);
    }

    public void setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    /**
     * Sets the listener on the whole row.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        mConvertView.setOnClickListener(listener);
    }
}
