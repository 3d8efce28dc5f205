/*
 * Shows trending videos in a two-column paged list under a header of up to three recent videos,
 * with pull-to-refresh and a cached copy of both. onCreateView builds and attaches the header,
 * starts a worker thread that reads the header and list cache entries, and sends two independent
 * network requests through refreshData. Header and list keep separate state in mReturnListHotVideo
 * and mReturnListVideo, and a cache entry fills its part only while that field is null. The list
 * pages through EndlessScrollListener and loadMoreData using the latest response's getLast value.
 * Only the list request stops the refresh spinner on success.
 */
package com.valvinor.project.xkeam.fragment.video;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentTrendingVideos extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.list)
    ListView mVideoList;

    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Header request, to GET_RECENT_VIDEOS; mVideoLoader below carries the trending first page and
     * each later page.
     */
    private VideoLoader mHotVideoLoader;

    private VideoLoader mVideoLoader;

    /**
     * mReturnListVideo holds the latest list page and is replaced by every page loaded;
     * mReturnListHotVideo holds the header response.
     */
    private ReturnListVideo mReturnListVideo, mReturnListHotVideo;

    private View mFooterLoadMore;

    private ListVideoAdapter mVideoAdapter;

    private EndlessScrollListener mScrollListener;

    /**
     * The three header slots; the arrays below list them in order so that slot i shows video i.
     */
    private ImageView mHotThumbnail1, mHotThumbnail2, mHotThumbnail3;

    private ImageView[] mHotThumbnails;

    private TextView mHotTitle1, mHotTitle2, mHotTitle3;

    private TextView[] mHotTitles;

    /**
     * Inflated header holding the three slots; it is added to the list once, in onCreateView.
     */
    private LinearLayout mHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_trending_video, null);
        ButterKnife.bind(this, mRootView);
        mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);
        mRefreshLayout.setOnRefreshListener(this);
        // The header is attached here, before populateListVideo ever sets an adapter, and it stays
        // through every rebuild.
        mHeader = (LinearLayout) inflater.inflate(R.layout.header_trending_videos, null);
        mHotThumbnail1 = (ImageView) mHeader.findViewById(R.id.image_thumbnail_1);
        mHotThumbnail2 = (ImageView) mHeader.findViewById(R.id.image_thumbnail_2);
        mHotThumbnail3 = (ImageView) mHeader.findViewById(R.id.image_thumbnail_3);

        mHotTitle1 = (TextView) mHeader.findViewById(R.id.text_title_1);
        mHotTitle2 = (TextView) mHeader.findViewById(R.id.text_title_2);
        mHotTitle3 = (TextView) mHeader.findViewById(R.id.text_title_3);
        mHotThumbnails = new ImageView[] { mHotThumbnail1, mHotThumbnail2, mHotThumbnail3 };
        mHotTitles = new TextView[] { mHotTitle1, mHotTitle2, mHotTitle3 };
        mVideoList.addHeaderView(mHeader);
        // Both cache reads run on a worker thread; separate try blocks mean a failed header read
        // still lets the list read run.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Header and list are read from separate keys, the fragment's key plus _top or
                    // _list.
                    final ReturnListVideo cachedTop = Reservoir.get(getCacheStringKey() + "_top", ReturnListVideo.class);
                    if (cachedTop != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A network result that arrived first is kept.
                                if (mReturnListHotVideo == null) {
                                    mReturnListHotVideo = cachedTop;
                                    populateListHotVideo(cachedTop.getVideoList());
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    final ReturnListVideo cachedList = Reservoir.get(getCacheStringKey() + "_list", ReturnListVideo.class);
                    if (cachedList != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A network result that arrived first is kept.
                                if (mReturnListVideo == null) {
                                    mReturnListVideo = cachedList;
                                    populateListVideo(cachedList.getVideoList());
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Sent at once, without waiting for either cache read.
        refreshData();
        return mRootView;
    }

    private void refreshData() {
        // Both first-page requests pass -2 and start together; neither waits for the other.
        mHotVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_RECENT_VIDEOS, -2,
                new OnProcessDoneListener<ReturnListVideo>() {
                    @Override
                    public void onSuccess(ReturnListVideo returnListVideo) {
                        mReturnListHotVideo = returnListVideo;
                        // Header success leaves the spinner running; the list request stops it.
                        populateListHotVideo(returnListVideo.getVideoList());
                        // Saved with the top tag; the list response uses list.
                        saveCacheObj(returnListVideo, "top");
                    }

                    @Override
                    public void onFailure(String message) {
                        // This checks the list response, not the header one, so the no-internet
                        // layout appears only when no list is held. It also stops the spinner.
                        if (mReturnListVideo == null) {
                            showNoInternetLayout();
                        }
                        mRefreshLayout.setRefreshing(false);
                    }
                });
        mHotVideoLoader.execute();

        mVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_TRENDING_VIDEOS, -2,
                new OnProcessDoneListener<ReturnListVideo>() {
                    @Override
                    public void onSuccess(ReturnListVideo returnListVideo) {
                        mReturnListVideo = returnListVideo;
                        // Rebuilds the list from this first page, discarding pages appended
                        // before.
                        populateListVideo(returnListVideo.getVideoList());
                        mRefreshLayout.setRefreshing(false);
                        saveCacheObj(returnListVideo, "list");
                    }

                    // A failed list request shows the no-internet layout when no list is held,
                    // and stops the spinner, on the UI thread (the loader answers on its own).
                    @Override
                    public void onFailure(String message) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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

    private void loadMoreData() {
        // A held list response with getLast of -3 or more asks for another page. For example, -1
        // continues, while -5 ends paging and removes the footer.
        if (mReturnListVideo != null && !(mReturnListVideo.getLast() < -3)) {
            mVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_TRENDING_VIDEOS, mReturnListVideo.getLast(),
                    new OnProcessDoneListener<ReturnListVideo>() {
                        @Override
                        public void onSuccess(ReturnListVideo returnListVideo) {
                            // The cursor now comes from this page, so the next request continues
                            // after it.
                            mReturnListVideo = returnListVideo;
                            populateLoadMore(returnListVideo.getVideoList());
                            mRefreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(String message) {
                            if (mScrollListener != null) {
                                // Lets the next scroll near the end retry the same page, since
                                // mReturnListVideo is unchanged.
                                mScrollListener.loading = false;
                            }
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
            mVideoLoader.execute();
        } else {
            // Only a single attached footer is removed, so calls after paging has ended change
            // nothing.
            if (mVideoList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mVideoList.setAdapter(mVideoAdapter);
                }
                mVideoList.removeFooterView(mFooterLoadMore);
            }
        }
    }

    private void populateLoadMore(List<VideoEntity> videoEntities) {
        // No-op before the first adapter exists; the new page's rows are appended after the
        // existing ones without re-pairing.
        if (mVideoAdapter != null) {
            List<List<VideoEntity>> adapterList = convertToAdapterList(videoEntities);
            mVideoAdapter.addAll(adapterList);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    private void populateListVideo(final List<VideoEntity> videoEntities) {
        // Runs on the calling thread before the UI update is posted.
        mApp.randomIndexViewEvent();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every caller sets mReturnListVideo before calling, so the else branch is the
                // normal path.
                if (mReturnListVideo == null) {
                    showNoInternetLayout();
                } else {
                    hideNoInternetLayout();
                    // A new adapter replaces the old one, built with getAppToView only when a
                    // store config exists, so earlier pages are dropped.
                    List<List<VideoEntity>> adapterList = convertToAdapterList(videoEntities);
                    if (mApp.getStoreConfig() != null) {
                        mVideoAdapter = new ListVideoAdapter(mActivity, R.layout.list_video_item, adapterList, mApp
                                .getStoreConfig().getAppToView(), mApp, 1);
                    } else {
                        mVideoAdapter = new ListVideoAdapter(mActivity, R.layout.list_video_item, adapterList, mApp, 1);
                    }
                    mVideoList.setAdapter(mVideoAdapter);
                    // The footer is added at most once, even across refreshes that rebuild the
                    // adapter.
                    if (mVideoList.getFooterViewsCount() == 0) {
                        mVideoList.addFooterView(mFooterLoadMore);
                    }
                    // A fresh listener resets paging state, with loading true and previousTotal 0
                    // until the first scroll callback.
                    mScrollListener = new EndlessScrollListener();
                    mVideoList.setOnScrollListener(mScrollListener);
                }
            }
        });
    }

    // Fills the header with up to three hot videos
    private void populateListHotVideo(final List<VideoEntity> videoEntities) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the no-internet layout only for a non-empty header; an empty result
                // changes nothing.
                if (videoEntities.size() > 0) {
                    hideNoInternetLayout();
                }
                // Fills min(3, count) slots: five videos fill all three, while two fill slots 0
                // and 1 and leave slot 2 as it was.
                int size = 3;
                if (videoEntities.size() <= 3) {
                    size = videoEntities.size();
                }
                for (int i = 0; i < size; i++) {
                    final VideoEntity entity = videoEntities.get(i);
                    ImageUtils.showImage(entity.getImage(), mHotThumbnails[i]);
                    // When Universal Image Loader's disk cache already has the image file, it is
                    // decoded and set directly, here on the UI thread.
                    final File f = ImageLoader.getInstance().getDiskCache().get(entity.getImage());
                    if (f != null) {
                        mHotThumbnails[i].setImageBitmap(BitmapFactory.decodeFile(f.getAbsolutePath()));
                    }
                    // entity is a fresh final local on each pass, so each slot's click opens its
                    // own video.
                    mHotThumbnails[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppNavigation.viewVideo(mActivity, entity);
                        }
                    });
                    mHotTitles[i].setText(entity.getTitle());
                }
            }
        });
    }

    // Groups the videos into rows of two for the list adapter
    private List<List<VideoEntity>> convertToAdapterList(List<VideoEntity> videoEntities) {
        List<List<VideoEntity>> adapterList = new ArrayList<List<VideoEntity>>();
        // Example: three videos give rows [v0, v1] and [v2]; a single video gives one row [v0].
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
        // Offline, a toast shows and the spinner stops 500 ms later; online, both header and list
        // are requested again.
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

    /**
     * Triggers loadMoreData near the bottom, then stays blocked until totalItemCount grows past
     * the last recorded count, or the load fails.
     */
    class EndlessScrollListener implements AbsListView.OnScrollListener {
        /**
         * A load starts once at most this many items remain below the visible ones.
         */
        private int visibleThreshold = 5;
        /**
         * Counted up each time the item count grows.
         */
        private int currentPage = 0;
        /**
         * Item count recorded when the wait last ended.
         */
        private int previousTotal = 0;
        /**
         * True while waiting for the item count to grow; it starts true so the first callback only
         * records the count.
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
                // Example: a first callback with 12 items ends the wait and records 12. After a
                // request, callbacks with 12 keep waiting and one with 22 ends it.
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }
            // Example: 30 items, 8 visible, first visible 17. Then 30 - 8 = 22 and 17 + 5 = 22, so
            // the next page is requested.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {

                loadMoreData();
                // Set after the call, so the block above waits for the count to grow past
                // previousTotal.
                loading = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

    }

}
