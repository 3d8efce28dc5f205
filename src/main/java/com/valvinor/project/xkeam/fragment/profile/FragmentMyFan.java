/*
 * Shows the followers of the user passed in the arguments as a paged list inside a view-pager tab.
 * onCreateView binds the list and asks a FollowLoader for the first page; on success the adapter
 * is built, the load-more footer is added and an EndlessScrollListener is attached. Scrolling near
 * the end calls loadMoreData, which requests the next page using the getLast value of the last
 * response and appends its users to the adapter. mReturnListFollowers is the shared state: its
 * getLast value chooses the next request and decides when paging stops and the footer is removed.
 */
package com.valvinor.project.xkeam.fragment.profile;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListFollowAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.FollowLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.ReturnListUser;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.AppNavigation;

import java.util.List;

import me.relex.seamlessviewpagerheader.delegate.AbsListViewDelegate;
import me.relex.seamlessviewpagerheader.fragment.BaseViewPagerFragment;

public class FragmentMyFan extends BaseViewPagerFragment {

    @Bind(R.id.list)
    ListView mList;
    /**
     * Lets isViewBeingDragged tell the seamless header whether a touch is dragging the list.
     */
    private AbsListViewDelegate mAbsListViewDelegate = new AbsListViewDelegate();
    private View mFooterLoadMore;
    private ListFollowAdapter mFollowerAdapter;
    private FollowLoader mFollowerLoader;
    private ReturnListUser mReturnListFollowers;
    private EndlessScrollListener mScrollListener;
    private User mUser;
    private boolean isOnPause = false;

    public FragmentMyFan() {
    }

    /**
     * The user is stored as a Serializable under "user", and onCreate reads it back from there.
     */
    public static FragmentMyFan newInstance(int num, User user) {
        FragmentMyFan fragment = new FragmentMyFan();
        Bundle args = new Bundle();
        args.putSerializable("user", user);
        args.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", num);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user is read only while attached; if mUser stays null, loadFollowerData returns
        // without making any request.
        if (getActivity() != null) {
            mUser = (User) getArguments().getSerializable("user");
            if (mUser == null) {
                return;
            }
        }
    }

    @Override
    public void updateLikeVideo(String action, String videoId, int likeCount) {

    }

    @Override
    public boolean isViewBeingDragged(MotionEvent event) {
        return mAbsListViewDelegate.isViewBeingDragged(event, mList);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and the result is kept in the base class's
        // mRootView.
        mRootView = inflater.inflate(R.layout.fragment_fan, null);
        ButterKnife.bind(this, mRootView);
        // The bottom padding matches the profile tab height; with clipping off, rows still draw
        // into that padding while scrolling, and the last row can scroll fully above it.
        mList.setPadding(0, 0, 0,
                (int) getResources().getDimension(R.dimen.tabs_height_profile));
        mList.setClipToPadding(false);
        mList.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //--Footer ListView
        mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);
        loadFollowerData();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;
    }

    private void loadFollowerData() {
        if (mUser == null) return;
        // The first page is requested with -2 as its cursor; later pages pass the getLast value of
        // the previous response instead.
        mFollowerLoader = new FollowLoader(getActivity(), ServiceEndpoint.GET_USER_FOLLOWER,
                mUser.getId(), -2d, new OnProcessDoneListener<ReturnListUser>() {
            @Override
            public void onSuccess(ReturnListUser returnList) {
                // Results that arrive after the fragment is detached are dropped.
                if (getActivity() != null) {
                    mReturnListFollowers = returnList;
                    populateListFollowers();
                    hideNoInternetLayout();
                }
            }

            @Override
            public void onFailure(String mess) {
                // Failures that arrive while paused or detached do not show the no-internet
                // layout.
                if (!isOnPause && getActivity() != null) {
                    showNoInternetLayout();
                }
            }
        });
        mFollowerLoader.execute();
    }

    private void populateListFollowers() {
        if (getActivity() == null) return;
        // The list is in owner mode when the logged-in profile's id equals the shown user's id.
        // The last adapter argument is 0 here and 1 in the followings tab.
        boolean isMySelf = mApp.getUserProfile().getId().equals(mUser.getId());
        mFollowerAdapter = new ListFollowAdapter(getActivity(), R.layout.list_follow_item,
                mReturnListFollowers.getUsers(), isMySelf, 0);
        mList.setAdapter(mFollowerAdapter);
        if (mList.getFooterViewsCount() == 0) {
            mList.addFooterView(mFooterLoadMore);
        }
        // A new listener is created for each first-page load, so its counters start from zero for
        // the new adapter.
        mScrollListener = new EndlessScrollListener();
        mList.setOnScrollListener(mScrollListener);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bound check skips the footer row. With 20 users the footer sits at position
                // 20, and getCount is 20, so tapping the footer does nothing.
                if (position >= 0 && position < mFollowerAdapter.getCount()) {
                    AppNavigation.showProfile(getActivity(),
                            mFollowerAdapter.getItem(position));
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by the first-page failure callback to keep the no-internet layout hidden while
        // paused.
        isOnPause = true;
    }

    /**
     * Asks for the next page once the last row comes within visibleThreshold rows of the screen.
     * The loading flag blocks further requests until the row total grows or a failed load clears
     * it, and previousTotal records the total at the previous load.
     */
    class EndlessScrollListener implements AbsListView.OnScrollListener {

        private int visibleThreshold = 5;
        private int currentPage = 0;
        private int previousTotal = 0;
        private boolean loading = true;

        public EndlessScrollListener() {
        }


        /**
         * Lets the caller choose how many rows from the end start a load; the default is 5.
         */
        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            if (loading) {
                // A load counts as finished once the total grows past the count recorded at the
                // previous load, or a failed load clears it. If a page adds no rows, loading stays
                // true and no further page is asked for.
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }
            // Example: 20 users plus the footer give a total of 21. With 8 rows visible and the
            // first visible row at 8, 21 - 8 = 13 <= 8 + 5, so the next page is requested.
            if (!loading && (totalItemCount - visibleItemCount)
                    <= (firstVisibleItem + visibleThreshold)) {
                loadMoreData();
                // If loadMoreData ends paging by removing the footer, the total drops by one (21
                // to 20), stays below previousTotal, and loading remains true, so no further calls
                // follow.
                loading = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }

    private void loadMoreData() {
        // No response yet, or a getLast below -3, ends paging: the footer is removed and no
        // request is made.
        if (mReturnListFollowers == null || mReturnListFollowers.getLast() < -3) {
            // Checking for the single footer means removal happens only once.
            if (mList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mList.setAdapter(mFollowerAdapter);
                }
                mList.removeFooterView(mFooterLoadMore);
            }
            return;
        }
        mFollowerLoader = new FollowLoader(getActivity(), ServiceEndpoint.GET_USER_FOLLOWER,
                mUser.getId(), mReturnListFollowers.getLast(), new OnProcessDoneListener<ReturnListUser>() {
            @Override
            public void onSuccess(ReturnListUser returnList) {
                if (getActivity() != null) {
                    // The new response replaces the old one, so its getLast value drives the next
                    // request and the end-of-data check.
                    mReturnListFollowers = returnList;
                    populateListFollowersLoadMore(returnList.getUsers());
                }
            }

            @Override
            public void onFailure(String mess) {
                // A failed page is retried on a later scroll: the listener leaves its loading state.
                mScrollListener.loading = false;
                if (!isOnPause && getActivity() == null) return;
            }
        });
        mFollowerLoader.execute();
    }

    private void populateListFollowersLoadMore(List<User> users) {
        if (mFollowerAdapter != null) {
            // Users are appended to the existing adapter; if no adapter exists yet, the page is
            // dropped.
            mFollowerAdapter.addAll(users);
            mFollowerAdapter.notifyDataSetChanged();
        }
    }
}
