/*
 * Abstract fragment that implements ScrollTabHolder itself and also holds another ScrollTabHolder
 * handed in through setScrollTabHolder. It shows or hides a "no internet" layout inside mRootView,
 * which subclasses must assign first.
 */
package com.valvinor.project.xkeam.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.util.ScrollTabHolder;

public abstract class ScrollTabHolderFragment extends Fragment implements ScrollTabHolder{
    protected View mRootView;
    /**
     * Stays null until setScrollTabHolder is called.
     */
    protected ScrollTabHolder mScrollTabHolder;

    public void setScrollTabHolder(ScrollTabHolder scrollTabHolder) {
        this.mScrollTabHolder = scrollTabHolder;
    }

    protected void showNoInternetLayout() {
        View noInternetLayout = mRootView.findViewById(R.id.layout_no_internet);
        if (noInternetLayout != null)
            noInternetLayout.setVisibility(View.VISIBLE);
    }

    protected void hideNoInternetLayout() {
        View noInternetLayout = mRootView.findViewById(R.id.layout_no_internet);
        if (noInternetLayout != null)
            noInternetLayout.setVisibility(View.GONE);
    }
}
