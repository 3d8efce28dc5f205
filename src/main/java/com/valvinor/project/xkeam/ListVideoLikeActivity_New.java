/*
 * Shows liked videos two per row with pull-to-refresh and load-more, keeping every video received
 * in listAllObjs and rebuilding the rows from that whole list. onCreate starts the first request
 * through loadData and reads a cached response on a background thread, which is applied only while
 * mReturnListVideo is null. populateListView appends the current response's videos to listAllObjs,
 * passes the list to Util.removeDuplicates, pairs it into rows and sets a new adapter; while
 * getLast() is above -3 it attaches a footer and an EndlessScrollListener. Later pages from
 * loadMoreData go through populateLoadMore, which extends the same list and replaces the adapter's
 * rows.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.valvinor.project.xkeam.adapter.ListNewExploreVideoAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.VideoLoader;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ListVideoLikeActivity_New extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.button_back)
    ImageButton mBackButton;
    @Bind(R.id.list)
    ListView mVideoList;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Holds only VideoEntity items despite its Object type, because convertToAdapterList casts
     * each element back; it grows with the first page and each later page until loadData resets
     * it.
     */
    private ArrayList<Object> listAllObjs = new ArrayList<>();

    private ListNewExploreVideoAdapter mVideoAdapter;
    /**
     * Latest response; it is null until the cache or the network supplies one, which the cache
     * callback and the failure callback both test.
     */
    private ReturnListVideo mReturnListVideo;
    private VideoLoader mVideoLoader;
    private View mFooterLoadMore;
    private EndlessScrollListener mScrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_video_like);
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
                    final ReturnListVideo cached = Reservoir.get(getCacheStringKey(), ReturnListVideo.class);
                    if (cached != null) {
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
        // A refresh starts from an empty list, so the rows built next come from the new first page
        // rather than adding to older pages.
        listAllObjs.clear();
        listAllObjs = new ArrayList<>();

        // The first page always uses the fixed arguments -2 and 20, while loadMoreData passes the
        // previous response's getLast() instead.
        mVideoLoader = new VideoLoader(this, ServiceEndpoint.GET_LIST_VIDEOS_LIKE, -2, 20, new OnProcessDoneListener<ReturnListVideo>() {
            @Override
            public void onSuccess(final ReturnListVideo response) {
                saveCacheObj(response);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mReturnListVideo = response;
                        // An empty first page leaves the shown rows as they are and only stops the
                        // spinner.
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
                        // The offline layout appears only when no response has been shown yet.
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

                    // merge the new videos into the full list and drop duplicates
                    for (VideoEntity videoEntity : mReturnListVideo.getVideoList()) {
                        listAllObjs.add(videoEntity);
                    }
                    Util.removeDuplicates(listAllObjs);
                    List<List<VideoEntity>> videoList = convertToAdapterList(listAllObjs);
                    // A new adapter is built from the whole merged list each time, with the extra
                    // "LIKE_VIDEO" argument.
                    mVideoAdapter = new ListNewExploreVideoAdapter(ListVideoLikeActivity_New.this,
                            R.layout.list_explore_video_item,
                            videoList,
                            "LIKE_VIDEO");
                    mVideoList.setAdapter(mVideoAdapter);

                    // A getLast() of -3 or below means there are no further pages, so no footer is
                    // added and no new listener is set.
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
        // Without a response, or with getLast() at or below -3, no request is made and only the footer
        // is removed.
        if (mReturnListVideo == null || mReturnListVideo.getLast() <= -3) {
            // The footer is removed only if it is attached, so repeated calls past the last page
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
                            // An empty page adds nothing, so the item count stays the same and the
                            // scroll listener stays in its loading state.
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
                            // Clearing loading lets the next onScroll ask for the same page again,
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
        // Does nothing before the first adapter exists; otherwise the whole list is re-paired, so
        // a single video left at the end of one page is joined by the first video of the next.
        if (mVideoAdapter != null) {
            for (VideoEntity videoEntity : videoList) {
                listAllObjs.add(videoEntity);
            }
            Util.removeDuplicates(listAllObjs);

            List<List<VideoEntity>> videoEntityList = convertToAdapterList(listAllObjs);

            mVideoAdapter.setObjects(videoEntityList);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pairs consecutive videos into rows: for 5 videos, i takes 0, 2 and 4, giving rows [0,1],
     * [2,3] and [4]; an empty list gives no rows.
     */
    private List<List<VideoEntity>> convertToAdapterList(List<Object> rawList) {
        List<List<VideoEntity>> trueList = new ArrayList<List<VideoEntity>>();
        for (int i = 0; i < rawList.size(); i = i + 2) {
            List<VideoEntity> newList = new ArrayList<VideoEntity>();
            if (rawList.size() > i + 1) {
                newList.add((VideoEntity) rawList.get(i));
                newList.add((VideoEntity) rawList.get(i + 1));
            } else {
                newList.add((VideoEntity) rawList.get(i));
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
        // Pull-to-refresh resets listAllObjs and reloads the first page, and a non-empty result
        // rebuilds the adapter from that page alone.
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
