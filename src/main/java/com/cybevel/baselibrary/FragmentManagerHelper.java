/*
 * Holds one FragmentManager and one container id. `add` commits a plain add. `switchFragment`
 * builds a single transaction that hides every fragment in that container, then shows or adds the
 * chosen one, and commits it.
 */
package com.cybevel.baselibrary;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Switches the fragments of one container by showing one and hiding the others.
 */
public class FragmentManagerHelper {

    private final FragmentManager mFragmentManager;
    private final int mContainerViewId;

    public FragmentManagerHelper(FragmentManager fragmentManager, int containerViewId) {
        mFragmentManager = fragmentManager;
        mContainerViewId = containerViewId;
    }

    public void add(Fragment fragment) {
        mFragmentManager.beginTransaction().add(mContainerViewId, fragment).commit();
    }

    /**
     * 切换显示: adds the fragment on first use
     */
    public void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment added : mFragmentManager.getFragments()) {
            // A fragment added to a container reports that container's id. So only fragments in
            // this container are hidden, and fragments elsewhere keep their state.
            if (added.getId() == mContainerViewId) {
                transaction.hide(added);
            }
        }
        // A chosen fragment that is already added was hidden by the loop above. `show` in the same
        // transaction undoes that, so it ends up the only one visible.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(mContainerViewId, fragment);
        }
        transaction.commit();
    }
}
