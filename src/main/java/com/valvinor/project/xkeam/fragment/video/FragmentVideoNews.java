/*
 * Shows a paged list of videos, two per row, in a pull-to-refresh list. When the view is created,
 * a background thread reads the last saved result from the Reservoir cache while refreshData asks
 * the server for the first page. The cache fills the list only if no response is held yet, and a
 * server result always replaces what is shown and is then saved. Scrolling near the end makes
 * EndlessScrollListener call loadMoreData, which asks for the next page and appends its rows.
 * mReturnListVideo holds the latest response, decides whether anything counts as shown, and
 * supplies the paging position.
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

public class FragmentVideoNews extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.list)
    ListView mVideoList;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.layout_search)
    RelativeLayout relativeLayoutSearch;

    private VideoLoader mVideoLoader;
    private ListVideoAdapter mVideoAdapter;

    private ReturnListVideo mReturnListVideo;
    private View mFooterLoadMore;
    private EndlessScrollListener mScrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root.
        // ButterKnife.bind fills the three bound fields and must run before any of them is used
        // below.
        mRootView = inflater.inflate(R.layout.fragment_hot_video, null);
        ButterKnife.bind(this, mRootView);
        relativeLayoutSearch.setVisibility(View.GONE);

        // One footer instance is kept so later code can check getFooterViewsCount and remove this
        // same view.
        mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);
        mRefreshLayout.setOnRefreshListener(this);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This read runs off the UI thread. A null result leaves the list to the
                    // server load, and any exception from the read is only printed.
                    final ReturnListVideo cached = Reservoir.get(getCacheStringKey(), ReturnListVideo.class);
                    if (cached != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A response already held in mReturnListVideo wins over the cached
                                // copy.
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

        // Starts alongside the cache read. The cached list is shown only if no server result has
        // arrived first.
        refreshData();
        return mRootView;
    }

    private void refreshData() {
        // -2 is the position passed for a first load. Later pages pass getLast from the previous
        // response instead.
        mVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_ADMIN_NEW_VIDEOS, -2,
                new OnProcessDoneListener<ReturnListVideo>() {
                    @Override
                    public void onSuccess(ReturnListVideo result) {
                        // Set before populateListVideo so that its null check takes the show-list
                        // branch.
                        mReturnListVideo = result;
                        // Sau khi lay tren server ve, hien thi hien thi cai moi len
                        populateListVideo(result.getVideoList());

                        mRefreshLayout.setRefreshing(false);
                        //Xu ly cache
                        saveCacheObj(result);
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failure keeps whatever list is shown. The no-internet layout appears
                        // only when neither the cache nor the server has supplied a result.
                        if(mReturnListVideo == null) {
                            showNoInternetLayout();
                        }
                        mRefreshLayout.setRefreshing(false);
                    }
                });
        mVideoLoader.execute();
    }

    private void loadMoreData() {

        // Paging continues only while a response exists and its getLast is at least -3. For
        // example, -4 ends paging: the footer is removed instead of sending a request.
        if (mReturnListVideo != null && !(mReturnListVideo.getLast() < -3)) {
            mVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_ADMIN_NEW_VIDEOS, mReturnListVideo.getLast(),
                    new OnProcessDoneListener<ReturnListVideo>() {
                        @Override
                        public void onSuccess(ReturnListVideo result) {
                            // Replacing the response advances the paging position, so the next
                            // call asks for the page after this one.
                            mReturnListVideo = result;
                            // Sau khi lay tren server ve, hien thi hien thi cai moi len
                            populateLoadMore(result.getVideoList());

                            mRefreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(String message) {
                            // A failed load adds no rows, so totalItemCount would never grow to
                            // clear the flag. Clearing it here lets the next scroll near the end
                            // retry the same page.
                            if (mScrollListener != null) {
                                mScrollListener.loading = false;
                            }
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
            mVideoLoader.execute();
        } else {
            // Once the footer is gone, totalItemCount shrinks. The loading flag that the listener
            // sets after this call is then never cleared, so scrolling starts no more loads until
            // a refresh installs a new listener.
            if (mVideoList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mVideoList.setAdapter(mVideoAdapter);
                }
                mVideoList.removeFooterView(mFooterLoadMore);
            }
        }
    }

    private void populateLoadMore(List<VideoEntity> videoEntityList) {

        if (mVideoAdapter != null) {

            // Rows are built from this page alone, so an odd count leaves a one-video row in
            // mid-list. Pages of 5 and then 4 give rows of 2, 2, 1, 2, 2.
            List<List<VideoEntity>> adapterList = convertToAdapterList(videoEntityList);

            mVideoAdapter.addAll(adapterList);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the adapter each time, so pages loaded earlier are dropped. The work is posted to
     * the UI thread because the loader's callback thread also calls this.
     */
    private void populateListVideo(final List<VideoEntity> videoEntityList) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if(mReturnListVideo == null) {
                    showNoInternetLayout();
                }
                else {
                    hideNoInternetLayout();
                    List<List<VideoEntity>> adapterList = convertToAdapterList(videoEntityList);

                    if (mApp.getStoreConfig() != null) {
                        mVideoAdapter = new ListVideoAdapter(mActivity, R.layout.list_video_item, adapterList,
                                mApp.getStoreConfig().getAppToView(), mApp, 2);
                    } else {
                        mVideoAdapter = new ListVideoAdapter(mActivity, R.layout.list_video_item, adapterList, mApp, 2);
                    }
                    mVideoList.setAdapter(mVideoAdapter);
                    // The footer is added on the first fill, and again after loadMoreData has
                    // removed it, but never as a second copy.
                    if (mVideoList.getFooterViewsCount() == 0) {
                        mVideoList.addFooterView(mFooterLoadMore);
                    }
                    // A fresh listener resets previousTotal and loading to match the new adapter,
                    // whose row count starts over.
                    mScrollListener = new EndlessScrollListener();
                    mVideoList.setOnScrollListener(mScrollListener);
                }
            }
        });
    }

    private List<List<VideoEntity>> convertToAdapterList(List<VideoEntity> videoEntityList) {
        List<List<VideoEntity>> adapterList = new ArrayList<List<VideoEntity>>();
        // Pairs consecutive videos into rows. Five videos give [0,1], [2,3], [4], and an empty
        // list gives no rows.
        for (int i = 0; i < videoEntityList.size(); i += 2) {
            // Add videos
            List<VideoEntity> row = new ArrayList<VideoEntity>();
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
        // Without a connection no request is made. The spinner started by the swipe is stopped
        // after 500 ms by a Handler on the calling thread.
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

    class EndlessScrollListener implements AbsListView.OnScrollListener {

        /**
         * A load is triggered when at most this many items lie beyond the visible ones.
         */
        private int visibleThreshold = 5;
        private int currentPage = 0;
        private int previousTotal = 0;
        /**
         * Starts true so that the first onScroll with items only records previousTotal and does
         * not load.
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
            // loading is cleared only after totalItemCount grows, that is, after the requested
            // page's rows are added, or by a failed load. This keeps one scroll from starting
            // several requests.
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }
            // Example: 20 items with 8 visible from position 7 gives 12 <= 12, so a load starts.
            // totalItemCount includes the footer row while it is attached.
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
