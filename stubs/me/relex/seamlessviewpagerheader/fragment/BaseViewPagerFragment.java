// Stands in for the seamless ViewPager header library (me.relex.seamlessviewpagerheader, as the app
// carried it), which no registry serves. Only the members the app calls.
// The app's copy of this class had the app's fragment helpers (mRootView, mApp,
// show/hideNoInternetLayout) and updateLikeVideo, so it builds on the app's BaseFragment.
package me.relex.seamlessviewpagerheader.fragment;

import android.content.Context;
import android.os.Bundle;

import com.valvinor.project.xkeam.fragment.BaseFragment;

import me.relex.seamlessviewpagerheader.tools.ScrollableFragmentListener;
import me.relex.seamlessviewpagerheader.tools.ScrollableListener;

/**
 * A page of a pager under a sliding header. It registers itself with its host activity (a
 * ScrollableFragmentListener) under its page index, read from the arguments key
 * BUNDLE_FRAGMENT_INDEX, so the header can ask the current page whether it sits at its top.
 */
public abstract class BaseViewPagerFragment extends BaseFragment implements ScrollableListener {

    public static final String BUNDLE_FRAGMENT_INDEX = "BaseFragment.BUNDLE_FRAGMENT_INDEX";

    protected int mFragmentIndex;
    protected ScrollableFragmentListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            mFragmentIndex = args.getInt(BUNDLE_FRAGMENT_INDEX, 0);
        }
        if (context instanceof ScrollableFragmentListener) {
            mListener = (ScrollableFragmentListener) context;
            mListener.onFragmentAttached(this, mFragmentIndex);
        }
    }

    @Override
    public void onDetach() {
        if (mListener != null) {
            mListener.onFragmentDetached(this, mFragmentIndex);
            mListener = null;
        }
        super.onDetach();
    }

    /**
     * A video's like state changed elsewhere (action, video id, count or flag, as each page reads
     * them): the page updates its copy.
     */
    public abstract void updateLikeVideo(String action, String videoId, int likeCount);
}
