/*
 * Declares a public and an internal setter for an empty view.
 */
package com.example.admin.util.ui.pulltorefresh.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

    public void setEmptyViewInternal(View emptyView);

    public void setEmptyView(View emptyView);
}
