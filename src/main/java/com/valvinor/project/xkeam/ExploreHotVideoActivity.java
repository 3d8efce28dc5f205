/*
 * Shows the hot-videos ranking as a two-column list with pull-to-refresh and load-more paging.
 * onCreate starts a network load through loadData and at once shows any copy read from Reservoir;
 * both paths end in populateListView, which rebuilds the adapter from mReturnListVideo.
 * EndlessScrollListener calls loadMoreData when the list nears its end, and each new page is
 * appended through populateLoadMore. mReturnListVideo is the shared state: it holds the latest
 * page, its getLast() drives the next request, and null means nothing has been loaded or cached,
 * which is when the no-internet layout appears.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.valvinor.project.xkeam.adapter.ListNewExploreVideoAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.VideoLoader;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * List video HOT
 */
public class ExploreHotVideoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Footer row shown under the list while more pages may follow; loadMoreData removes it once
     * paging ends.
     */
    private View mFooterLoadMore;

    @Bind(R.id.button_back) ImageButton mBackButton;
    @Bind(R.id.list) ListView mVideoList;
    @Bind(R.id.refresh_layout) SwipeRefreshLayout mRefreshLayout;

    /**
     * View header of ListView
     */
    private View mHeader;
    private ImageView mTop1Cover;
    private TextView mTop1Title;
    private TextView mTop1NumLikes;

    /**
     * Rebuilt in each populateListView call; populateLoadMore appends to it and does nothing while
     * it is null.
     */
    private ListNewExploreVideoAdapter mVideoAdapter;
    /**
     * Replaced together with the adapter, which resets its paging counters; the load-more failure
     * path clears its loading flag.
     */
    private EndlessScrollListener mScrollListener;
    /**
     * Most recent result, either the first page or the latest load-more page; its getLast() is the
     * cursor for the next request.
     */
    private ReturnListVideo mReturnListVideo;

    /**
     * Download data task
     */
    private VideoLoader mVideoLoader;

    /**
     * Time when last load
     */
    private long mLastLoadTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_hot_video);
        ButterKnife.bind(this);

        // Pull-to-refresh gestures call onRefresh on this activity.
        mRefreshLayout.setOnRefreshListener(this);

        // Create Load more item
        mFooterLoadMore = getLayoutInflater().inflate(R.layout.footer_load_more, null);

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExploreHotVideoActivity.this.onBackPressed();
            }
        });
        // The header is shared with the recommended lists; only this ranking shows "Top 500".
        View top500 = findViewById(R.id.text_top500);
        top500.setVisibility(View.VISIBLE);
        top500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigation.viewTopVideoMostLike(ExploreHotVideoActivity.this);
            }
        });

        // The request starts before the cached copy is read below, so cached rows can fill the
        // list while the network is still working; a later non-empty result rebuilds the list.
        loadData();

        // onCreate already runs on the UI thread, so this runs at once; if Reservoir throws, the
        // exception is printed and the list stays empty until loadData answers.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mReturnListVideo = Reservoir.get(getCacheStringKey(), ReturnListVideo.class);
                    if (mReturnListVideo != null) {
                        populateListView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the first page and replaces whatever is shown. A null or empty result keeps the
     * current list and shows the no-internet layout only if nothing was shown before.
     * mLastLoadTime is stamped on success and on failure but not on an empty result, and
     * onRefresh's 10-second check reads it.
     */
    private void loadData() {
        Logger.d("ExploreHotVideoActivity. Call load data");
        mVideoLoader = new VideoLoader(this, ServiceEndpoint.GET_RANK_HOT_VIDEOS, -2.0,
            21, new OnProcessDoneListener<ReturnListVideo>() {
                @Override
                public void onSuccess(ReturnListVideo returnListVideo) {
                    if (returnListVideo != null && returnListVideo.getVideoList().size() != 0) {
                        mReturnListVideo = returnListVideo;
                        // Only non-empty pages are passed to saveCacheObj, so an empty answer is
                        // never handed to it.
                        saveCacheObj(returnListVideo);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                populateListView();
                                // Stops the spinner whether this load came from onCreate or from a
                                // pull-to-refresh.
                                mRefreshLayout.setRefreshing(false);
                            }
                        });
                        mLastLoadTime = SystemClock.elapsedRealtime();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mReturnListVideo == null) {
                                    showNoInternetLayout();
                                }
                                mRefreshLayout.setRefreshing(false);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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

    /**
     * Builds a fresh adapter from mReturnListVideo alone, dropping rows added by load-more, and
     * installs a new EndlessScrollListener so paging restarts from this page. The runOnUiThread
     * wrapper lets it be called from any thread.
     */
    private void populateListView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If mReturnListVideo null after downloading, so has error
                if (mReturnListVideo == null) {
                    showNoInternetLayout();
                    mRefreshLayout.setRefreshing(false);
                } else {
                    hideNoInternetLayout();

                    List<List<VideoEntity>> adapterList = convertToAdapterList(mReturnListVideo.getVideoList());
                    // init adapter
                    mVideoAdapter =
                            new ListNewExploreVideoAdapter(ExploreHotVideoActivity.this,
                                    R.layout.list_explore_video_item,
                                    adapterList, "LIST_VIDEO_HOT");
                    mVideoList.setAdapter(mVideoAdapter);
                    // The check keeps repeated refreshes from stacking a second footer.
                    if (mVideoList.getFooterViewsCount() == 0) {
                        mVideoList.addFooterView(mFooterLoadMore);
                    }
                    mScrollListener = new EndlessScrollListener();
                    mVideoList.setOnScrollListener(mScrollListener);// add event scroll load more
                }
            }
        });
    }

    /**
     * Requests the page after mReturnListVideo, passing its getLast() where loadData passes -2.0.
     * With nothing loaded, or getLast() below -3.0, no request is made and the footer is dropped;
     * the scroll listener's loading flag then stays true, so no further call comes until
     * totalItemCount grows.
     */
    private void loadMoreData() {
        if (mReturnListVideo == null || mReturnListVideo.getLast() < -3.0) {
            if (mVideoList.getFooterViewsCount() == 1) {
                mVideoList.removeFooterView(mFooterLoadMore);
            }
            return;
        }

        mVideoLoader = new VideoLoader(this, ServiceEndpoint.GET_RANK_HOT_VIDEOS, mReturnListVideo.getLast(),
                new OnProcessDoneListener<ReturnListVideo>() {
                    @Override
                    public void onSuccess(final ReturnListVideo returnListVideo) {
                        // Replacing the stored page moves the cursor, so the next call continues
                        // from this page's getLast().
                        mReturnListVideo = returnListVideo;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                populateLoadMore(returnListVideo.getVideoList());
                                mRefreshLayout.setRefreshing(false);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mScrollListener != null) {
                                    // Clearing the flag lets the next scroll retry; on success the
                                    // flag is cleared instead when the appended rows raise
                                    // totalItemCount.
                                    mScrollListener.loading = false;
                                }
                                mRefreshLayout.setRefreshing(false);
                            }
                        });
                    }
                });
        mVideoLoader.execute();
    }

    /**
     * Appends a page to the existing adapter; results that arrive before populateListView has
     * built one are dropped.
     */
    private void populateLoadMore(List<VideoEntity> videoEntities) {
        if (mVideoAdapter != null) {
            List<List<VideoEntity>> adapterList = convertToAdapterList(videoEntities);
            mVideoAdapter.addAll(adapterList);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Groups videos in pairs, one pair per list row. Example: 5 videos give
     * [[v0,v1],[v2,v3],[v4]]; an odd count leaves a single-item last row, and an empty list gives
     * no rows.
     */
    private List<List<VideoEntity>> convertToAdapterList(List<VideoEntity> videoEntities) {
        List<List<VideoEntity>> adapterList = new ArrayList<>();
        for (int i=0; i<videoEntities.size(); i=i+2) {
            List<VideoEntity> l = new ArrayList<>();
            if (videoEntities.size() > i+1) {
                l.add(videoEntities.get(i));
                l.add(videoEntities.get(i+1));
            } else {
                l.add(videoEntities.get(i));
            }
            adapterList.add(l);
        }

        return adapterList;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Offline, only a toast is shown; online but within 10 s of the last finished load (for
     * example 4000 ms since, below 10000), no request is sent. In both cases a Handler stops the
     * spinner 500 ms later; otherwise loadData reloads the first page.
     */
    @Override public void onRefresh() {
        if (!Util.isConnectingToInternet(this)) {
            // If not connect to internet, stop animation loading
            NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else {
            if (SystemClock.elapsedRealtime() - mLastLoadTime < 10 * 1000) {
                // check time between pull down, if < 10 second, so stop refreshing
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        mRefreshLayout.setRefreshing(false);
                    }
                }, 500);
            } else {
                // If interval > 10s, so load data
                loadData();
            }
        }
    }

    /**
     * Asks for the next page when the last visible row comes within visibleThreshold rows of the
     * end of the list.
     */
    class EndlessScrollListener implements AbsListView.OnScrollListener {
        /**
         * Rows before the end at which loading starts; only the one-argument constructor changes
         * it.
         */
        private int visibleThreshold = 5;
        private int currentPage = 0;
        /**
         * Row total seen when the last request finished; growth past it marks the pending page as
         * arrived.
         */
        private int previousTotal = 0;
        /**
         * Starts true, so the first onScroll with items only records the total. After a request,
         * the listener stays blocked until totalItemCount grows or the request fails.
         */
        private boolean loading = true;

        public EndlessScrollListener() { }
        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }
            // Example: with 11 rows, 6 visible and the first visible at 0, 11-6=5 and 0+5=5, so
            // 5<=5 requests more. loading is set right after so the scroll events that follow do
            // not repeat the request.
            if (!loading && (totalItemCount - visibleItemCount)<=(firstVisibleItem + visibleThreshold)) {
                loadMoreData();
                loading = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }
}
