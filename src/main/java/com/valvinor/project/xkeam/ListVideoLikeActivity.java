/*
 * Shows a paged list of liked videos, two per row, with pull-to-refresh and load-more on scroll.
 * onCreate starts the first network request through loadData and at the same time reads a cached
 * response on a background thread. The cache is shown only if mReturnListVideo is still null, and
 * the network result replaces it when it arrives. populateListView rebuilds the adapter from
 * mReturnListVideo and, while getLast() is above -3, attaches a footer and an
 * EndlessScrollListener that calls loadMoreData. Each later page replaces mReturnListVideo, whose
 * getLast() is the cursor for the next request, and is appended through populateLoadMore.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

public class ListVideoLikeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.button_back)
    ImageButton mBackButton;
    @Bind(R.id.list)
    ListView mVideoList;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Rebuilt on each populateListView; populateLoadMore appends to whichever instance is current
     * and does nothing while it is null.
     */
    private ListNewExploreVideoAdapter mVideoAdapter;
    /**
     * Latest response, whether from the cache, the first page or a later page; it is null until
     * one arrives, which both the cache callback and the failure callback test.
     */
    private ReturnListVideo mReturnListVideo;
    private VideoLoader mVideoLoader;
    private View mHeader;
    private View mFooterLoadMore;
    private EndlessScrollListener mScrollListener;

    private TextView mTop1Title;
    private ImageView mTop1Cover;
    private TextView mTop1NumLikes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_video_like);
        // Must run before the listeners below are set, because it fills mRefreshLayout,
        // mBackButton and mVideoList through the generated ViewBinder.
        ButterKnife.bind(this);
        mRefreshLayout.setOnRefreshListener(this);

        mFooterLoadMore = getLayoutInflater().inflate(R.layout.footer_load_more, null);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        loadData();

        // show the cached list while the network request is running
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Read on this background thread; any exception from the cache is printed and
                    // the screen keeps waiting for the network result.
                    final ReturnListVideo cached = Reservoir.get(getCacheStringKey(), ReturnListVideo.class);
                    if (cached != null) {
                        // The cached copy is applied on the UI thread, and only if no network
                        // result has arrived yet.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mReturnListVideo == null) {
                                    mReturnListVideo = cached;
                                    populateListView();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    private void loadData() {
        // The first page always uses the fixed arguments -2 and 20, while loadMoreData passes the
        // previous response's getLast() instead.
        mVideoLoader = new VideoLoader(this, ServiceEndpoint.GET_LIST_VIDEOS_LIKE, -2, 20, new OnProcessDoneListener<ReturnListVideo>() {
            @Override
            public void onSuccess(final ReturnListVideo response) {
                // The response is cached before any UI work, and the rest is posted through
                // runOnUiThread so that field and view updates happen on the UI thread.
                saveCacheObj(response);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mReturnListVideo = response;
                        // An empty first page keeps the current rows, such as cached ones, and
                        // only stops the spinner.
                        if (!mReturnListVideo.getVideoList().isEmpty()) {
                            populateListView();
                        }
                        mRefreshLayout.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The offline layout appears only if nothing has been shown yet; with
                        // cached or earlier data the list stays as it is.
                        if (mReturnListVideo == null) {
                            showNoInternetLayout();
                        }
                        mRefreshLayout.setRefreshing(false);
                    }
                });
            }
        });
        mVideoLoader.execute();
    }

    private void populateListView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mReturnListVideo == null) {
                    showNoInternetLayout();
                    mRefreshLayout.setRefreshing(false);
                } else {
                    hideNoInternetLayout();
                    // convert to a list of rows, two videos per row
                    List<List<VideoEntity>> videoList = convertToAdapterList(mReturnListVideo.getVideoList());
                    // A new adapter replaces the old one, so rows added by earlier load-more calls
                    // are dropped and the list restarts from this response.
                    mVideoAdapter = new ListNewExploreVideoAdapter(ListVideoLikeActivity.this, R.layout.list_explore_video_item, videoList);
                    mVideoList.setAdapter(mVideoAdapter);

                    // A getLast() of -3 or below means there are no more pages, so no footer is
                    // added and no new scroll listener is set.
                    if (mReturnListVideo.getLast() > -3) {
                        if (mVideoList.getFooterViewsCount() == 0) {
                            mVideoList.addFooterView(mFooterLoadMore);
                        }
                        mScrollListener = new EndlessScrollListener();
                        mVideoList.setOnScrollListener(mScrollListener);
                    }
                }
            }
        });
    }

    private void loadMoreData() {
        // Without a response, or with getLast() at or below -3, no request is made and only the
        // footer is removed.
        if (mReturnListVideo == null || mReturnListVideo.getLast() <= -3) {
            // Removes the footer only when one is attached, so repeated calls past the last page
            // change nothing.
            if (mVideoList.getFooterViewsCount() == 1) {
                mVideoList.removeFooterView(mFooterLoadMore);
            }
        } else {
            mVideoLoader = new VideoLoader(this, ServiceEndpoint.GET_LIST_VIDEOS_LIKE, mReturnListVideo.getLast(), new OnProcessDoneListener<ReturnListVideo>() {
                @Override
                public void onSuccess(ReturnListVideo response) {
                    mReturnListVideo = response;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty page appends nothing, so the item count does not grow and
                            // the scroll listener stays in its loading state.
                            if (!mReturnListVideo.getVideoList().isEmpty()) {
                                populateLoadMore(mReturnListVideo.getVideoList());
                                mRefreshLayout.setRefreshing(false);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(String msg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing loading lets the next onScroll request the same page again,
                            // since previousTotal is unchanged.
                            mScrollListener.loading = false;
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            });
            mVideoLoader.execute();
        }
    }

    private void populateLoadMore(List<VideoEntity> videoList) {
        if (mVideoAdapter != null) {
            // Each page is paired on its own, so if the earlier rows ended with a single video,
            // that row stays single and the new page starts a new row.
            List<List<VideoEntity>> videoEntityList = convertToAdapterList(videoList);
            mVideoAdapter.addAll(videoEntityList);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pairs consecutive videos into rows: for 5 videos, i takes 0, 2 and 4, giving rows [0,1],
     * [2,3] and [4]; an empty list gives no rows.
     */
    private List<List<VideoEntity>> convertToAdapterList(List<VideoEntity> rawList) {
        List<List<VideoEntity>> trueList = new ArrayList<List<VideoEntity>>();
        for (int i = 0; i < rawList.size(); i = i + 2) {
            List<VideoEntity> newList = new ArrayList<VideoEntity>();
            if (rawList.size() > i + 1) {
                newList.add(rawList.get(i));
                newList.add(rawList.get(i + 1));
            } else {
                newList.add(rawList.get(i));
            }
            trueList.add(newList);
        }
        return trueList;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the first page with the same arguments as onCreate, and a
        // non-empty result makes populateListView rebuild the adapter from that page alone.
        loadData();
    }

    /**
     * Because loading starts true, the first onScroll only records the item count. loadMoreData
     * then fires at most once per growth of totalItemCount, and again after a failed load.
     */
    class EndlessScrollListener implements AbsListView.OnScrollListener {
        // The minimum amount of items to have below your current scroll position
        // before loading more.
        private int visibleThreshold = 5;
        // The current offset index of data you have loaded
        private int currentPage = 0;
        // The total number of items in the dataset after the last load
        private int previousTotal = 0;
        // True if we are still waiting for the last set of data to load.
        private boolean loading = true;

        public EndlessScrollListener() {
        }

        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }


        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The previous load has finished once the item count grows
            if (loading) {
                // For example, with previousTotal 0 and a first page giving totalItemCount 10,
                // loading clears and 10 becomes the new baseline.
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }

            // If it isn't currently loading, we check to see if we have breached
            // the visibleThreshold and need to reload more data.
            // If we do need to reload some more data, we call loadMoreData to fetch the data.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                // With the default threshold 5, 10 items with 4 visible and the first visible at 1
                // give 10 - 4 = 6 <= 1 + 5 = 6, so loadMoreData runs.
                loadMoreData();
                // Set after the call, so further scroll events wait until the count grows or a
                // failed load clears it.
                loading = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    }
}
