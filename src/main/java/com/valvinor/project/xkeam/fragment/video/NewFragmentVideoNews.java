/*
 * Shows a list of videos as two-per-row items. The list is filled first from a Reservoir cache in
 * onCreateView, then from a VideoLoader on resume or pull-to-refresh, and is paged further when
 * scrolling stops near the end. All paths share listAllObjs, the flat list of loaded videos, which
 * is passed through Util.removeDuplicates and regrouped into pairs on every update.
 * mReturnListVideo is the latest response, and its getLast() is the cursor for the next page.
 * isOnPause makes loader callbacks that arrive after onPause return early. populateListVideo must
 * run before paging, since it creates the adapter and installs the scroll listener.
 */
package com.valvinor.project.xkeam.fragment.video;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.NewListVideoAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.VideoLoader;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

public class NewFragmentVideoNews extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.refresh_layout) SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.list) ListView mVideoList;
    @Bind(R.id.layout_search) RelativeLayout relativeLayoutSearch;
    
    private NewListVideoAdapter mVideoAdapter;
    private View mFooterLoadMore;
    private VideoLoader mVideoLoader;
    private ReturnListVideo mReturnListVideo;
    /**
     * Holds the flat list of videos that every adapter update is rebuilt from.
     */
    private ArrayList<Object> listAllObjs = new ArrayList<>();
    /**
     * Set in onPause and cleared in onResume; every loader callback checks it before touching
     * views.
     */
    private boolean isOnPause = false;

    private long mLastRefreshStartTime = 0;

    // Time when last load executed
    private long mLastLoadTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView runs on the UI thread, so the runOnUiThread below runs its cache load
        // immediately, before the view is returned.
        mRootView = inflater.inflate(R.layout.fragment_hot_video, null);
        ButterKnife.bind(this, mRootView);
        relativeLayoutSearch.setVisibility(View.GONE);
        // The footer is inflated once and kept, so the same instance can be added in
        // populateListVideo and removed in loadMoreData.
        mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);

        mRefreshLayout.setOnRefreshListener(this);

        //load cache data
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A missing or unreadable cache entry ends in the catch, which leaves the list
                    // empty until the network load.
                    mReturnListVideo = Reservoir.get(getCacheStringKey(), ReturnListVideo.class);
                    if (mReturnListVideo != null) {
                        populateListVideo(mReturnListVideo.getVideoList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;

        // mLastRefreshStartTime starts at 0, so the first resume always refreshes. After that it
        // holds the start of the last refresh, and 10 * 60 * 1000 = 600000 ms means ten minutes.
        long deff = System.currentTimeMillis() - mLastRefreshStartTime;
        Logger.d("------- NewFragmentVideoNews, deff: " + deff);
        if (deff > 10 * 60 * 1000) {
            refreshData();
        }
    }

    private void refreshData() {

        Logger.d("------- NewFragmentVideoNews. Call load data");
        // The list is emptied when a load succeeds, so network results replace cached items instead
        // of being appended to them.

        mLastRefreshStartTime = System.currentTimeMillis();
        // The refresh starts from the fixed value -2d, while load-more passes the previous
        // response's getLast().
        mVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_ADMIN_NEW_VIDEOS, -2d,
                new OnProcessDoneListener<ReturnListVideo>(){

                    @Override
                    public void onSuccess(final ReturnListVideo returnListVideo) {
                        // Results that arrive after onPause or after detaching are dropped, and
                        // the spinner state is left to onPause. The next resume then loads again.
                        if (isOnPause ||  getActivity() == null) {
                            mLastRefreshStartTime = 0;
                            return;
                        }
                        // mReturnListVideo is assigned before the UI runnable, so the null check
                        // inside populateListVideo sees this response and shows the list.
                        mReturnListVideo = returnListVideo;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listAllObjs.clear();
                                listAllObjs = new ArrayList<>();
                                populateListVideo(returnListVideo.getVideoList());
                                mRefreshLayout.setRefreshing(false);
                            }
                        });

                        // The response is handed to saveCacheObj off the UI runnable, even though
                        // it is also being shown.
                        saveCacheObj(returnListVideo);

                        mLastLoadTime = SystemClock.elapsedRealtime();
                    }

                    @Override
                    public void onFailure(String message) {
                        if (isOnPause ||  getActivity() == null) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // When the list already shows earlier data, a failed refresh keeps
                                // it on screen instead of switching to the no-internet layout.
                                if (mReturnListVideo == null) {
                                    showNoInternetLayout();
                                }

                                mRefreshLayout.setRefreshing(false);
                            }
                        });
                        mLastLoadTime = SystemClock.elapsedRealtime();
                    }
                });

        mVideoLoader.execute();
    }

    private void loadMoreData() {
        // Paging stops when no response exists yet or its getLast() is below -3.
        if (mReturnListVideo == null || mReturnListVideo.getLast() < -3d) {
            // A footer count of 1 means the load-more footer from populateListVideo is still
            // attached, so it is removed only once.
            if (mVideoList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mVideoList.setAdapter(mVideoAdapter);
                }
                mVideoList.removeFooterView(mFooterLoadMore);
            }
            return;
        }
        if (getActivity() != null) {
            mVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_ADMIN_NEW_VIDEOS,
                    mReturnListVideo.getLast(), new OnProcessDoneListener<ReturnListVideo>(){

                @Override
                public void onSuccess(final ReturnListVideo returnListVideo) {
                    if (isOnPause ||  getActivity() == null) return;
                    // The page response replaces mReturnListVideo, so its getLast() becomes the
                    // cursor for the next scroll-triggered load.
                    mReturnListVideo = returnListVideo;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            populateLoadMore(mReturnListVideo.getVideoList());
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
                }

                @Override
                public void onFailure(String message) {
                    if (isOnPause ||  getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            });
            mVideoLoader.execute();
        }
    }
    
    private void populateLoadMore(List<VideoEntity> videoEntities){
        // The tracking call runs before the guard, so it fires even when nothing is added.
        MuvikManager.getInstance().sendTrackLoadMore("Mới nhất");

        // mVideoAdapter is null until populateListVideo has shown a first list, so a page that
        // arrives earlier is dropped.
        if (mVideoAdapter == null || videoEntities == null) return;

        for (VideoEntity videoEntity : videoEntities) {
            listAllObjs.add(videoEntity);
        }
        Util.removeDuplicates(listAllObjs);

        // The adapter keeps its instance and gets a fresh row list, so the list view is not reset
        // to the top as setAdapter would do.
        List<List<Object>> adapterList = convertToAdapterList(listAllObjs);
        mVideoAdapter.setObjects(adapterList);
        mVideoAdapter.notifyDataSetChanged();

    }

    /**
     * Shows the given videos in the list, or the no-internet layout when nothing is loaded
     * @param videoEntities
     */
    private void populateListVideo(final List<VideoEntity> videoEntities) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On the cache path mReturnListVideo was just read from Reservoir, and on the
                // refresh path it was set in onSuccess, so this branch shows no-internet only when
                // neither has data.
                if (mReturnListVideo == null) {
                    showNoInternetLayout();
                } else {
                    hideNoInternetLayout();
                    for (VideoEntity videoEntity : videoEntities) {
                        listAllObjs.add(videoEntity);
                    }

                    Util.removeDuplicates(listAllObjs);

                    List<List<Object>> adapterList = convertToAdapterList(listAllObjs);

                    // A new adapter is created on each call, so the scroll position resets after a
                    // refresh or cache load.
                    mVideoAdapter = new NewListVideoAdapter(mActivity, R.layout.list_video_item, adapterList, "TAB_VIEW_NEW_VIDEO");
                    mVideoList.setAdapter(mVideoAdapter);
                    // Guarded by the footer count so that repeated refreshes do not stack extra
                    // load-more footers.
                    if (mVideoList.getFooterViewsCount() == 0) {
                        mVideoList.addFooterView(mFooterLoadMore);
                    }

                    //Add load event
                    mVideoList.setOnScrollListener(new EndlessScrollListener());
                }
            }
        });
    }

    /**
     * Groups the flat list into rows of two, and a trailing odd item gets a row of its own. With 5
     * items, i takes the values 0, 2 and 4, which gives the rows [0,1], [2,3] and [4]. An empty
     * list gives no rows.
     */
    private List<List<Object>> convertToAdapterList(List<Object> videoEntities) {

        List<List<Object>> adapterList = new ArrayList<>();
        for (int i = 0; i < videoEntities.size(); i += 2) {
            List<Object> row = new ArrayList<>();
            if (videoEntities.size() > i+1) {
                row.add(videoEntities.get(i));
                row.add(videoEntities.get(i + 1));
            } else {
                row.add(videoEntities.get(i));
            }

            adapterList.add(row);
        }
        return adapterList;
    }
    
    @Override
    public void onRefresh() {
        // Without a connection no loader starts, so the spinner shown by the swipe is stopped here
        // after 500 ms through a Handler.
        if (!Util.isConnectingToInternet(mActivity)) {
            NotificationUtils.showToast(mActivity, getString(R.string.no_internet_connection));
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else {
            refreshData();
        }
    }

    @Override
    public void onPause() {
        // Stops the spinner here because the callbacks that would normally stop it return early
        // once isOnPause is set.
        mRefreshLayout.setRefreshing(false);

        isOnPause = true;
        super.onPause();
    }


    class EndlessScrollListener implements AbsListView.OnScrollListener {
        private int visibleThreshold = 5;
        private int currentPage = 0;
        private int previousTotal = 0;
        private boolean loading = true;

        public EndlessScrollListener() {
        }
        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }

        /**
         * When scrolling stops with one of the last two items visible, loads more data
         * @param view
         * @param scrollState
         */
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // getCount() includes the footer, and positions count rows of two videos. With 10 rows
            // plus the footer, count is 11, so a load starts once scrolling stops with position 9
            // or later visible. Nothing here prevents a second load while one is still running.
            int count = mVideoList.getCount();
            if (scrollState == SCROLL_STATE_IDLE) {
                if (mVideoList.getLastVisiblePosition() >= count - 2) {
                    loadMoreData();
                }
            }
        }
    }
}
