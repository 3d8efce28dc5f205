/*
 * Shows a paged list of videos fetched from a server path passed in the intent, laid out two
 * videos per row. `onCreate` binds views and calls `loadData`, whose callback stores the first
 * page in `mReturnListVideo`, caches it and rebuilds the adapter through `populateListView`. That
 * method installs an `EndlessScrollListener`, which calls `loadMoreData` near the end of the list.
 * `loadMoreData` pages with `mReturnListVideo.getLast()` as the cursor and appends rows through
 * `populateLoadMore`. Pull-to-refresh reloads the first page unless the device is offline or the
 * last load finished under 10 seconds ago.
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

import com.valvinor.project.xkeam.adapter.ListNewExploreVideoAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.VideoLoader;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ListVideoRecommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.list)
    ListView mVideoList;
    private VideoLoader mVideoLoader;
    private ReturnListVideo mReturnListVideo;
    private ListNewExploreVideoAdapter mVideoAdapter;
    /**
     * Elapsed-realtime milliseconds when a first-page load last finished, either with data or with
     * failure. `onRefresh` compares against it to throttle reloads; the initial 0 lets the first
     * refresh through.
     */
    private long mLastLoadTime = 0L;
    private String urlApi;
    private String titleActivity;
    @Bind(R.id.button_back)
    ImageButton mBackButton;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.txt_title)
    TextView mTitle;
    private View mFooterLoadMore;
    private EndlessScrollListener mScrollListener;
    private View mHeader;
    private ImageView mTop1Cover;
    private TextView mTop1Title;
    private TextView mTop1NumLikes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_hot_video);
        ButterKnife.bind(this);
        mRefreshLayout.setOnRefreshListener(this);
        urlApi = (String)getIntent().getSerializableExtra("url_api");
        titleActivity = (String)getIntent().getSerializableExtra("title_activity");
        // Both extras are read as Serializable and cast to String. Without a non-empty `url_api`,
        // the activity finishes before any listener setup or network load.
        if(urlApi == null || urlApi.isEmpty()) {
            finish();
            return;
        }
        mTitle.setText(titleActivity);

        // Inflated once with no parent so the same footer view can be added to and removed from
        // the list repeatedly.
        mFooterLoadMore = getLayoutInflater().inflate(R.layout.footer_load_more, null);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadData();
    }

    private void loadData() {
        Logger.d("ExploreHotVideoActivity. Call load data");
        String url = ServiceEndpoint.BASE_URL + urlApi;
        // View changes from both callbacks are posted through `runOnUiThread`, so they apply on
        // the UI thread whatever thread the loader reports on.
        mVideoLoader = new VideoLoader(this, url, -2.0, 20, new OnProcessDoneListener<ReturnListVideo>() {
            @Override
            public void onSuccess(ReturnListVideo returnListVideo) {
                // A null or empty result keeps the current list and only stops the spinner;
                // `mLastLoadTime` is not updated on this branch, so the next refresh is not
                // throttled.
                if (returnListVideo != null && returnListVideo.getVideoList().size() != 0) {
                    mReturnListVideo = returnListVideo;
                    saveCacheObj(returnListVideo);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            populateListView();
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
                    mLastLoadTime = SystemClock.elapsedRealtime();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The no-internet layout appears only if nothing was ever loaded; an
                        // already shown list stays on screen after a failed refresh.
                        if (mReturnListVideo == null)
                            showNoInternetLayout();
                        mRefreshLayout.setRefreshing(false);
                    }
                });

                mLastLoadTime = SystemClock.elapsedRealtime();
            }
        });

        mVideoLoader.execute();
    }

    /**
     * Builds a brand-new adapter from `mReturnListVideo` alone, so rows appended by earlier
     * load-more pages are dropped whenever the first page is reloaded.
     */
    private void populateListView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mReturnListVideo == null) {
                    showNoInternetLayout();
                    mRefreshLayout.setRefreshing(false);
                } else {
                    hideNoInternetLayout();
                    List<List<VideoEntity>> data = convertToAdapterList(mReturnListVideo.getVideoList());
                    mVideoAdapter = new ListNewExploreVideoAdapter(ListVideoRecommentActivity.this, R.layout.list_explore_video_item, data, "LIST_VIDEO_HOT");
                    mVideoList.setAdapter(mVideoAdapter);
                    // The check keeps repeated refreshes from stacking several copies of the
                    // footer.
                    if (mVideoList.getFooterViewsCount() == 0) {
                        mVideoList.addFooterView(mFooterLoadMore);
                    }
                    // A fresh listener starts with `previousTotal` 0 and `loading` true. Its first
                    // `onScroll` with any items therefore records the new count and arms the
                    // end-of-list check for the rebuilt adapter.
                    mScrollListener = new EndlessScrollListener();
                    mVideoList.setOnScrollListener(mScrollListener);
                }
            }
        });
    }

    private void loadMoreData() {
        // A missing response or a `getLast()` cursor below -3 means there are no more pages. The
        // footer is removed and no request is made.
        if (mReturnListVideo == null || mReturnListVideo.getLast() < -3) {
            if (mVideoList.getFooterViewsCount() == 1)
                mVideoList.removeFooterView(mFooterLoadMore);
        } else {
            String url = ServiceEndpoint.BASE_URL + urlApi;
            // Pages from the cursor returned by the previous response; this constructor takes no
            // page-size argument, unlike the first-page load.
            mVideoLoader = new VideoLoader(this, url, mReturnListVideo.getLast(), new OnProcessDoneListener<ReturnListVideo>() {
                @Override
                public void onSuccess(final ReturnListVideo returnListVideo) {
                    // Replacing the stored response makes the next `loadMoreData` read its cursor
                    // from this page. Unlike the first page, this result is not cached.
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
                public void onFailure(String msg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the flag lets the very next scroll event retry the same
                            // page after a failure.
                            mScrollListener.loading = false;
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            });
            mVideoLoader.execute();
        }
    }

    private void populateLoadMore(List<VideoEntity> data) {
        // If no adapter exists yet, the page's videos are not shown.
        if (mVideoAdapter != null) {
            List<List<VideoEntity>> list = convertToAdapterList(data);
            mVideoAdapter.addAll(list);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pairs videos into rows for the two-column adapter; for example, five videos give
     * [[v0,v1],[v2,v3],[v4]], and an empty list gives no rows.
     */
    private List<List<VideoEntity>> convertToAdapterList(List<VideoEntity> list) {
        List<List<VideoEntity>> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i = i + 2) {
            List<VideoEntity> videos = new ArrayList<>();
            if (list.size() > i + 1) {
                videos.add(list.get(i));
                videos.add(list.get(i + 1));
            } else {
                videos.add(list.get(i));
            }
            result.add(videos);
        }
        return result;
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
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        // Offline, or within 10000 ms of the last finished load, the spinner is stopped after 500
        // ms without fetching; only otherwise is the first page reloaded.
        if (!Util.isConnectingToInternet(this)) {
            NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else if ((SystemClock.elapsedRealtime() - mLastLoadTime) < 10000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else {
            loadData();
        }
    }

    /**
     * Triggers `loadMoreData` when the user scrolls within `visibleThreshold` items of the end. It
     * uses `loading` and `previousTotal` to allow one request per growth of the item count.
     */
    class EndlessScrollListener implements AbsListView.OnScrollListener {

        /**
         * How many items before the end of the list the next page is requested.
         */
        private int visibleThreshold = 5;
        /**
         * Incremented each time the item count is seen to grow.
         */
        private int currentPage = 0;
        /**
         * Item count recorded when the last load was seen to finish; a larger count means new rows
         * arrived.
         */
        private int previousTotal = 0;
        private boolean loading = true;

        public EndlessScrollListener() {
        }

        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (loading) {
                // If it’s still loading, we check to see if the dataset count has
                // changed, if so we conclude it has finished loading and update the current page
                // number and total item count.
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }

            // Example: with 11 items (footer included), 6 visible and the first at 0, 11 - 6 = 5
            // <= 0 + 5, so the next page is requested.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                // Near the end of the list: load the next page.
                loadMoreData();
                // Stays true until totalItemCount grows or the load fails, which blocks repeat
                // requests while a page is in flight.
                loading = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    }
}
