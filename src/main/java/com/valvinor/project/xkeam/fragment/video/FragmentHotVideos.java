/*
 * Shows hot videos in a two-column list with pull-to-refresh, a cached first page and endless
 * paging. onCreateView binds the views, starts a worker thread that reads the cached response, and
 * sends the first-page network request, so either result may fill the list first. A network
 * success rebuilds the adapter through populateListVideo and saves the response. Scrolling near
 * the end lets EndlessScrollListener call loadMoreData, which requests the next page from the held
 * response's getLast value and appends its rows. mReturnListVideo is the shared state: it holds
 * the latest response, gives the paging cursor and decides whether the no-internet layout shows.
 */
package com.valvinor.project.xkeam.fragment.video;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.valvinor.project.xkeam.adapter.ListVideoAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.VideoLoader;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

public class FragmentHotVideos extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.list)
    ListView mVideoList;

    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private VideoLoader mVideoLoader;

    /**
     * Latest response received, from the cache, the first page or a later page; null until one
     * arrives.
     */
    private ReturnListVideo mReturnListVideo;

    /**
     * Inflated once; populateListVideo adds it while the list has no footer, and loadMoreData
     * removes it when paging ends.
     */
    private View mFooterLoadMore;

    private ListVideoAdapter mVideoAdapter;

    private EndlessScrollListener mScrollListener;

    @Bind(R.id.layout_search)
    RelativeLayout relativeLayoutSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_hot_video, null);
        ButterKnife.bind(this, mRootView);
        relativeLayoutSearch.setVisibility(View.GONE);
        mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);
        mRefreshLayout.setOnRefreshListener(this);
        // The cache is read on a worker thread and the list is filled on the UI thread. Any
        // exception, such as a failed read, is printed and the network request still runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ReturnListVideo cached = Reservoir.get(getCacheStringKey(), ReturnListVideo.class);
                    if (cached != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A list already fetched from the network is kept.
                                if (mReturnListVideo == null) {
                                    mReturnListVideo = cached;
                                    populateListVideo(cached.getVideoList());
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        refreshData();
        return mRootView;
    }

    private void refreshData() {
        // First-page requests pass -2; later pages pass the previous response's getLast.
        mVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_HOT_VIDEOS, -2, new OnProcessDoneListener<ReturnListVideo>() {
            @Override
            public void onSuccess(ReturnListVideo returnListVideo) {
                mReturnListVideo = returnListVideo;
                // Rebuilds the whole list, dropping pages appended by earlier scrolling, then
                // stops the spinner and saves this page for the next start.
                populateListVideo(returnListVideo.getVideoList());
                mRefreshLayout.setRefreshing(false);
                saveCacheObj(returnListVideo);
            }

            @Override
            public void onFailure(String message) {
                // A failed refresh keeps whatever list is shown; the no-internet layout appears
                // only when neither the cache nor the network has produced a response.
                if (mReturnListVideo == null) {
                    showNoInternetLayout();
                }
                mRefreshLayout.setRefreshing(false);
            }
        });
        mVideoLoader.execute();
    }

    private void loadMoreData() {
        // Paging goes on while getLast is -3 or more: a response with -3 requests another page,
        // and one with -4 ends paging. With no response at all, paging ends too.
        if (mReturnListVideo != null && !(mReturnListVideo.getLast() < -3)) {
            mVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_HOT_VIDEOS, mReturnListVideo.getLast(),
                    new OnProcessDoneListener<ReturnListVideo>() {
                        @Override
                        public void onSuccess(ReturnListVideo returnListVideo) {
                            mReturnListVideo = returnListVideo;
                            // Appends rows rather than rebuilding, so earlier pages stay in the
                            // list.
                            populateLoadMore(returnListVideo.getVideoList());
                            mRefreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(String message) {
                            if (mScrollListener != null) {
                                // Clearing the flag lets the next scroll near the end retry; on
                                // success the flag clears only when the item count grows.
                                mScrollListener.loading = false;
                            }
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
            mVideoLoader.execute();
        } else {
            // Removes the footer only while exactly one is attached, so calls after paging has
            // ended do nothing.
            if (mVideoList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mVideoList.setAdapter(mVideoAdapter);
                }
                mVideoList.removeFooterView(mFooterLoadMore);
            }
        }
    }

    private void populateLoadMore(List<VideoEntity> videoEntities) {
        // Does nothing before the first adapter exists. Rows are paired within this page only, so
        // an odd-sized earlier page keeps its single-item last row.
        if (mVideoAdapter != null) {
            List<List<VideoEntity>> adapterList = convertToAdapterList(videoEntities);
            mVideoAdapter.addAll(adapterList);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    private void populateListVideo(final List<VideoEntity> videoEntities) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mReturnListVideo == null) {
                    showNoInternetLayout();
                } else {
                    hideNoInternetLayout();
                    // A fresh adapter replaces the old one each time, with the store config's
                    // getAppToView passed only when a config exists.
                    List<List<VideoEntity>> adapterList = convertToAdapterList(videoEntities);
                    if (mApp.getStoreConfig() != null) {
                        mVideoAdapter = new ListVideoAdapter(mActivity, R.layout.list_video_item, adapterList, mApp.getStoreConfig().getAppToView(),mApp, 0);
                    } else {
                        mVideoAdapter = new ListVideoAdapter(mActivity, R.layout.list_video_item, adapterList, mApp, 0);
                    }
                    mVideoList.setAdapter(mVideoAdapter);
                    if (mVideoList.getFooterViewsCount() == 0) {
                        mVideoList.addFooterView(mFooterLoadMore);
                    }
                    // A fresh listener starts with loading true and previousTotal 0, so its first
                    // scroll callback with items records the count instead of loading.
                    mScrollListener = new EndlessScrollListener();
                    mVideoList.setOnScrollListener(mScrollListener);
                }
            }
        });
    }

    // Groups the videos into rows of two for the list adapter
    private List<List<VideoEntity>> convertToAdapterList(List<VideoEntity> videoEntities) {
        List<List<VideoEntity>> adapterList = new ArrayList<List<VideoEntity>>();
        // Example: five videos give rows [v0, v1], [v2, v3], [v4]; an empty list gives no rows.
        for (int i = 0; i < videoEntities.size(); i = i + 2) {
            List<VideoEntity> row = new ArrayList<VideoEntity>();
            if (videoEntities.size() > (i + 1)) {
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
        if (!Util.isConnectingToInternet(mActivity)) {
            NotificationUtils.showToast(mActivity, getString(R.string.no_internet_connection));
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else {
            refreshData();
        }
    }

    class EndlessScrollListener implements AbsListView.OnScrollListener {
        /**
         * Items left below the visible ones at which the next page is requested.
         */
        private int visibleThreshold = 5;
        private int currentPage = 0;
        private int previousTotal = 0;
        /**
         * Starts true so nothing loads until the first count is recorded; it is set true again
         * after each request.
         */
        private boolean loading = true;

        public EndlessScrollListener() {
        }

        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            if (loading) {
                // Only a count larger than the last recorded one ends the wait. For example, after
                // 20 items, 20 again keeps it blocked and 30 clears it.
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }
            // Example: 20 items, 6 visible, first visible 9. Then 20 - 6 = 14 and 9 + 5 = 14, so a
            // load starts. If paging has ended, the count never grows and this listener triggers
            // nothing more. A failed load clears the loading flag so a later scroll tries again.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {

                loadMoreData();
                loading = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

    }

}
