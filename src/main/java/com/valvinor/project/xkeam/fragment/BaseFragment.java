/*
 * Keeps the hosting activity and its application object, toggles a "no internet" layout inside the
 * root view, and writes objects to the Reservoir cache under keys built from the runtime
 * subclass's simple name. Subclasses must assign mRootView before calling the show or hide
 * methods, because both look the layout up through it. Cache writes print the stack trace of any
 * exception and otherwise ignore it.
 */
package com.valvinor.project.xkeam.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.anupcowkur.reservoir.Reservoir;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;

public class BaseFragment extends Fragment {
    protected Activity mActivity;

    protected View mRootView;
    protected MyApplication mApp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() can return null here if the fragment is not attached, so mApp stays null
        // in that case.
        mActivity = getActivity();
        if (mActivity != null) {
            mApp = (MyApplication) mActivity.getApplication();
        }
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

    protected String getCacheStringKey() {
        // For a subclass named FragmentX the key is "cache_FragmentX".
        return "cache_" + this.getClass().getSimpleName();
    }

    protected String getCacheStringKey(String type) {
        // For FragmentX and type "week" the key is "cache_FragmentX_week".
        return "cache_" + this.getClass().getSimpleName() + "_" + type;
    }


    protected void saveCacheObj(Object object) {
        try {
            Reservoir.put(getCacheStringKey(), object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void saveCacheObjStartRankings(Object object, String tabCode) {
        try {
            Reservoir.put(getCacheStringKey(tabCode), object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void saveCacheObj(Object object, String sufix) {
        try {
            // This builds the same key as getCacheStringKey(sufix), so it and
            // saveCacheObjStartRankings with an equal string overwrite each other's entry.
            Reservoir.put(getCacheStringKey() + "_" + sufix, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
