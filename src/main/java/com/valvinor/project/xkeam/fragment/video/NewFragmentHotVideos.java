/*
 * Shows the hot videos as a pull-to-refresh list of two-video rows that grows as the user scrolls.
 * A cached result read on a background thread fills the list at first. onResume loads the first
 * page from the server when no response is held or ten minutes have passed since the last refresh
 * started. Every page is appended to listAllObjs, passed through Util.removeDuplicates and
 * re-paired into rows; only a successful refresh empties it. isOnPause is set in onPause and
 * cleared in onResume, and server callbacks that arrive while it is set, or while detached, return
 * without touching the views.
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

public class NewFragmentHotVideos extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.list)
    ListView mVideoList;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.layout_search)
    RelativeLayout relativeLayoutSearch;

    private VideoLoader mVideoLoader;
    private NewListVideoAdapter mVideoAdapter;

    private ReturnListVideo mReturnListVideo;
    /**
     * Every video shown since the last successful refresh, in arrival order. Adapter rows are
     * rebuilt from this whole list on each fill and each load-more.
     */
    private ArrayList<Object> listAllObjs = new ArrayList<>();
    private View mFooterLoadMore;
    /**
     * Loader callbacks read this to drop results while the fragment is in the background.
     */
    private boolean isOnPause = false;
    private long mLastRefreshStartTime = 0;
    private long mLastLoadTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. ButterKnife.bind must run before the three bound views are
        // used.
        mRootView = inflater.inflate(R.layout.fragment_hot_video, null);
        ButterKnife.bind(this, mRootView);
        relativeLayoutSearch.setVisibility(View.GONE);


        mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);
        mRefreshLayout.setOnRefreshListener(this);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This read runs off the UI thread. A null result or an exception leaves the
                    // first list to the server load started by onResume.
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

        // No server load starts here. mLastRefreshStartTime starts at 0, so the first onResume
        // always exceeds ten minutes and calls refreshData.
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;
        // 1000 * 60 * 10 = 600000 ms, ten minutes. mLastRefreshStartTime is set when a refresh
        // starts, so this measures time since that start.
        if(System.currentTimeMillis() - mLastRefreshStartTime > 1000 * 60 * 10 || mReturnListVideo == null) {
            refreshData();
        }
    }

    private void refreshData() {
        Logger.d("NewFragmentHotVideos. Call load data");
        // The accumulated list is emptied when a refresh succeeds, so the fresh first page is not
        // added after older pages.
        mLastRefreshStartTime = System.currentTimeMillis();
        // -2 asks for the first page. loadMoreData passes the previous response's getLast instead.
        mVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_HOT_VIDEOS, -2,
                new OnProcessDoneListener<ReturnListVideo>() {
                    @Override
                    public void onSuccess(final ReturnListVideo result) {
                        // Results arriving while paused or detached are dropped. onPause has
                        // already stopped the spinner, and the next onResume then loads again.
                        if(isOnPause || getActivity() == null) {
                            mLastRefreshStartTime = 0;
                            return;
                        }
                        mReturnListVideo = result;
                        // Sau khi lay tren server ve, hien thi hien thi cai moi len
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Emptied on the UI thread just before the new page is added, so
                                // the rebuilt rows hold only this refresh's videos.
                                listAllObjs.clear();
                                listAllObjs = new ArrayList<>();
                                populateListVideo(mReturnListVideo.getVideoList());
                                mRefreshLayout.setRefreshing(false);
                            }
                        });
                        //Xu ly cache
                        saveCacheObj(result);
                        mLastLoadTime = SystemClock.elapsedRealtime();
                    }

                    @Override
                    public void onFailure(String message) {
                        // Unlike onSuccess, a failure while paused leaves mLastRefreshStartTime
                        // set. onResume then retries only if nothing is held yet or ten minutes
                        // have passed.
                        if(isOnPause || getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A list already shown, from the cache or an earlier load, stays.
                                // The no-internet layout appears only when nothing was ever
                                // loaded.
                                if(mReturnListVideo == null) {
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

        // Paging stops once getLast drops below -3, for example -4. In that case the footer is
        // removed and no request is sent.
        if (mReturnListVideo != null && !(mReturnListVideo.getLast() < -3)) {
            if(getActivity() == null) {
                return;
            }
            mVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_HOT_VIDEOS, mReturnListVideo.getLast(),
                    new OnProcessDoneListener<ReturnListVideo>() {
                        @Override
                        public void onSuccess(ReturnListVideo result) {
                            // A page that arrives while paused is dropped, and mReturnListVideo is
                            // not advanced. The same page is therefore requested again on the next
                            // scroll to the end.
                            if(isOnPause || getActivity() == null) {
                                return;
                            }
                            mReturnListVideo = result;
                            // Sau khi lay tren server ve, hien thi hien thi cai moi len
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
                            if(isOnPause || getActivity() == null) {
                                return;
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mRefreshLayout.setRefreshing(false);
                                }
                            });
                        }
                    });
            mVideoLoader.execute();
        } else {
            // Removes the footer that populateListVideo added. A later refresh adds it back,
            // because the footer count is then zero.
            if (mVideoList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mVideoList.setAdapter(mVideoAdapter);
                }
                mVideoList.removeFooterView(mFooterLoadMore);
            }
        }
    }

    private void populateLoadMore(List<VideoEntity> videoEntityList) {

        MuvikManager.getInstance().sendTrackLoadMore("Nổi bật");

        // A load-more page is ignored if no adapter exists yet or the response carries no list.
        if (mVideoAdapter != null && null != videoEntityList) {
            for (VideoEntity videoEntity : videoEntityList) {
                listAllObjs.add(videoEntity);
            }
            Util.removeDuplicates(listAllObjs);
            // Re-pairs the whole list, so pages join without gaps. With no duplicates, 5 videos
            // and then 4 give 9 items in rows of 2, 2, 2, 2, 1.
            List<List<Object>> adapterList = convertToAdapterList(listAllObjs);
            // The existing adapter is updated in place here, whereas populateListVideo creates a
            // new one.
            mVideoAdapter.setObjects(adapterList);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    private void populateListVideo(final List<VideoEntity> videoEntityList) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(mReturnListVideo == null) {
                    showNoInternetLayout();
                }
                else {
                    hideNoInternetLayout();
                    // Items are appended, not replaced. Only a refresh's success empties
                    // listAllObjs, just before its page is added.
                    for(VideoEntity videoEntity : videoEntityList) {
                        listAllObjs.add(videoEntity);
                    }
                    Util.removeDuplicates(listAllObjs);
                    List<List<Object>> adapterList = convertToAdapterList(listAllObjs);

                    mVideoAdapter = new NewListVideoAdapter(mActivity, R.layout.list_video_item, adapterList,
                            "TAB_VIEW_FEATURE_VIDEO");

                    mVideoList.setAdapter(mVideoAdapter);
                    // Added on the first fill, and added again after loadMoreData has removed it,
                    // but never as a second copy.
                    if (mVideoList.getFooterViewsCount() == 0) {
                        mVideoList.addFooterView(mFooterLoadMore);
                    }
                    mVideoList.setOnScrollListener(new EndlessScrollListener());
                }
            }
        });
    }

    /**
     * Pairs items into rows. [a,b,c,d,e] becomes [a,b], [c,d], [e], and an empty list gives no
     * rows.
     */
    private List<List<Object>> convertToAdapterList(List<Object> videoEntityList) {
        List<List<Object>> adapterList = new ArrayList<List<Object>>();
        for (int i = 0; i < videoEntityList.size(); i += 2) {
            // Add videos
            List<Object> row = new ArrayList<Object>();
            if (videoEntityList.size() > i + 1) {
                row.add(videoEntityList.get(i));
                row.add(videoEntityList.get(i + 1));
            } else {
                row.add(videoEntityList.get(i));
            }
            adapterList.add(row);
        }
        return adapterList;
    }

    @Override
    public void onRefresh() {
        // With no connection nothing is requested. The swipe's spinner is stopped 500 ms later
        // through a Handler on the calling thread.
        if (!Util.isConnectingToInternet(mActivity)) {
            NotificationUtils.showToast(mActivity, getString(R.string.no_internet_connection));

            new Handler().postDelayed(new Runnable() {
                @Override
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
        // Set before super.onPause so that callbacks arriving afterwards return early. Those
        // dropped callbacks no longer stop the spinner, so it is stopped here.
        isOnPause = true;
        mRefreshLayout.setRefreshing(false);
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
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // getCount includes the footer while it is attached. With 10 rows plus the footer,
            // count is 11, so a load starts once position 9 or later is visible when scrolling
            // stops.
            int count = mVideoList.getCount();
            // Checked only when scrolling comes to rest, so a fling causes at most one call, as it
            // stops.
            if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // how many rows left before the end of the list (or when you want to trigger "load more items")
                if(mVideoList.getLastVisiblePosition() >= count - 2) {
                    loadMoreData();
                }
            }
        }
    }

}
