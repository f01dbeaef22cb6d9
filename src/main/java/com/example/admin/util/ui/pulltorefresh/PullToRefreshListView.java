/*
 * Builds the list with the header as its first row and the footer as its last, both added as
 * non-selectable. It decides from the list's scroll position whether a pull may start at either
 * end. setAdapter and setOnItemClickListener pass straight through to the inner list.
 */
package com.example.admin.util.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.admin.util.ui.pulltorefresh.internal.EmptyViewMethodAccessor;

/**
 * Pull-to-refresh ListView. The header is the list's first row, so item positions start at 1.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new InternalListView(context, attrs);
        // The wrapper keeps the id given in XML.
        listView.setId(android.R.id.list);
        listView.addHeaderView(mHeaderLayout, null, false);
        listView.addFooterView(mFooterLayout, null, false);
        return listView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        View first = mRefreshableView.getChildAt(0);
        // Ready at the start when position 0, the header row, is the first visible one and its top
        // is not scrolled above the top padding; a list with no children counts as ready.
        return mRefreshableView.getFirstVisiblePosition() == 0
                && (first == null || first.getTop() >= mRefreshableView.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        View last = mRefreshableView.getChildAt(mRefreshableView.getChildCount() - 1);
        // getCount includes the header and footer rows, so the last position is the footer. It is
        // ready when that row is visible and its bottom fits above the bottom padding; a list with
        // no children also counts as ready.
        return mRefreshableView.getLastVisiblePosition() == mRefreshableView.getCount() - 1
                && (last == null || last.getBottom() <= mRefreshableView.getHeight() - mRefreshableView.getPaddingBottom());
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    /**
     * Exposes ListView's own setEmptyView through the EmptyViewMethodAccessor interface, as
     * setEmptyViewInternal.
     */
    private static class InternalListView extends ListView implements EmptyViewMethodAccessor {

        InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setEmptyViewInternal(View emptyView) {
            super.setEmptyView(emptyView);
        }
    }
}
