/*
 * Lists the videos returned by the GET_TOP500 service, 20 per request, with the first video of a
 * result in a list header and the rest in rows of two. onCreate starts a network load and, at the
 * same time, a background read of the Reservoir cache that fills the screen only if the network
 * has not answered yet. loadData replaces the result and rebuilds the adapter through
 * populateListView, while loadMoreData, driven by EndlessScrollListener, appends later batches to
 * the existing adapter. mReturnListVideo, currentPage and mLastLoadTime are shared by these paths,
 * and the page box with its Go button, pull-to-refresh and scrolling all move through currentPage.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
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
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own pull-to-refresh listener, and its view fields are filled by
 * ButterKnife.bind in onCreate through the generated binder.
 */
public class TopVideoMostLikeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.list)
    ListView mVideoList;
    @Bind(R.id.button_back)
    ImageButton mBackButton;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.txt_page)
    EditText txtPage;

    @Bind(R.id.btn_go)
    Button btnGO;

    private VideoLoader mVideoLoader;
    /**
     * Null until the first non-empty result is shown, so populateLoadMore does nothing before
     * then.
     */
    private ListNewExploreVideoAdapter mVideoAdapter;

    private View mHeader;
    private ImageView mTop1Cover;
    private TextView mTop1Title;
    private TextView mTop1NumLikes;
    /**
     * Inflated in onCreate but attached only by populateListView once rows exist, and detached by
     * loadMoreData when the data runs out.
     */
    private View mFooterLoadMore;

    /**
     * Latest result from any loader or the cache; null means nothing has been shown yet. Both
     * loadData and loadMoreData overwrite it, and its getLast() is where the next load-more
     * starts.
     */
    private ReturnListVideo mReturnListVideo;
    /**
     * Set when a loadData request answers, success or failure, and read by onRefresh to ignore
     * pulls that come within 10 seconds of it; load-more answers do not update it.
     */
    private long mLastLoadTime = 0;
    private String hashTagName;
    /**
     * Page number shown in txtPage; a page's request starts at currentPage * 20.
     */
    private int currentPage;
    /**
     * Rebuilt by every populateListView; loadMoreData's callbacks clear its loading flag so that
     * scrolling can ask again.
     */
    private EndlessScrollListener mScrollListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_hash_tag_video);
        ButterKnife.bind(this);
        mRefreshLayout.setOnRefreshListener(this);

        txtTitle.setText("Top video 500 like!");

        // The header is inflated without a parent and added to the list once, before any adapter
        // is set.
        mHeader = getLayoutInflater().inflate(R.layout.header_explore_video_item, null);
        mTop1Cover = (ImageView) mHeader.findViewById(R.id.image_thumbnail);
        mTop1Title = (TextView) mHeader.findViewById(R.id.text_name);
        mTop1NumLikes = (TextView) mHeader.findViewById(R.id.text_num_likes);
        mVideoList.addHeaderView(mHeader);

        mFooterLoadMore = getLayoutInflater().inflate(R.layout.footer_load_more, null);

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Load data initially
        loadData(-2);

        //Load data from cache
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The cached page is read on a background thread and handed to the UI thread,
                    // where it is shown only while the network load from loadData(-2) has not
                    // answered yet.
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

        // Page 0 corresponds to the loadData(-2) request above rather than to offset 0, and
        // onRefresh keeps that same pairing.
        currentPage = 0;
        txtPage.setText(""+currentPage);
        btnGO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // An unchanged (or emptied) page number means "next page", so it is advanced before
              // loading. A different number jumps to that page. The start offset is page * 20, so
              // page 3 requests from index 60.
              String typed = txtPage.getText().toString().trim();
              int typedPage;
              try {
                  typedPage = typed.isEmpty() ? currentPage : Integer.parseInt(typed);
              } catch (NumberFormatException e) {
                  // Text that is not a number, such as "abc", is ignored: nothing loads and
                  // currentPage stays as it was.
                  return;
              }
              if(currentPage== typedPage){
                  currentPage++;
                  txtPage.setText(""+currentPage);
                  loadData(currentPage*20);
              }else{
                  // For example, with currentPage 2 and 5 typed, the request starts at 100 and the
                  // box already shows 5.
                  currentPage=typedPage;
                  loadData(currentPage*20);
              }
            }
        });
    }

    /**
     * Creates a fresh VideoLoader for GET_TOP500 asking for 20 videos from lastIndex and runs it.
     * Success replaces mReturnListVideo, caches it and rebuilds the list; failure shows the
     * no-internet layout only when nothing is shown yet. Both paths stop the refresh spinner on
     * the UI thread.
     */
    private void loadData(int lastIndex) {
        mVideoLoader = new VideoLoader(this, ServiceEndpoint.GET_TOP500, lastIndex, 20, new OnProcessDoneListener<ReturnListVideo>() {
            @Override
            public void onSuccess(ReturnListVideo result) {
                // The field is set before the UI runnable is posted, so populateListView reads
                // this new result.
                mReturnListVideo = result;
                //Cache data
                saveCacheObj(mReturnListVideo);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        populateListView();
                        mRefreshLayout.setRefreshing(false);
                    }
                });
                mLastLoadTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onFailure(String errorMessage) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When a cached or earlier list is already on screen, a failed load leaves
                        // it visible.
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
     * Can be called from any thread. The first entry of mReturnListVideo's list fills the header,
     * the rest the rows. It builds a new adapter, so any rows appended by load-more are replaced.
     */
    private void populateListView() {
        // Wrapping the body in runOnUiThread lets callers on any thread use this method; on the UI
        // thread it runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mReturnListVideo == null) {
                    showNoInternetLayout();
                    mRefreshLayout.setRefreshing(false);
                } else if (mReturnListVideo.getVideoList().size() == 0) {
                    // No videos: keep the current list as it is
                } else {
                    hideNoInternetLayout();
                    // The list is known to be non-empty here, so index 0 exists.
                    final VideoEntity top1VideoEntity = mReturnListVideo.getVideoList().get(0);
                    ImageUtils.showImage(top1VideoEntity.getImage(), mTop1Cover);
                    mTop1Title.setText(top1VideoEntity.getTitle());
                    mTop1NumLikes.setText("" + top1VideoEntity.getLikeCount());
                    // The header video is not repeated in the two-column rows; the list itself
                    // stays whole.

                    mTop1Cover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppNavigation.viewVideo(TopVideoMostLikeActivity.this, top1VideoEntity);
                        }
                    });

                    // subList skips the header video. For example, 20 videos leave 19, which
                    // become 10 rows, the last holding one video.
                    List<List<VideoEntity>> rows = convertToAdapterList(mReturnListVideo.getVideoList().subList(1, mReturnListVideo.getVideoList().size()));

                    mVideoAdapter = new ListNewExploreVideoAdapter(TopVideoMostLikeActivity.this, R.layout.list_explore_video_item, rows);
                    mVideoList.setAdapter(mVideoAdapter);
                    // Checking the footer count keeps repeated rebuilds from attaching the footer
                    // twice.
                    if (mVideoList.getFooterViewsCount() == 0) {
                        mVideoList.addFooterView(mFooterLoadMore);
                    }
                    // A new listener starts with loading true and previousTotal 0, so its first
                    // onScroll only records the item count instead of loading at once.
                    mScrollListener = new EndlessScrollListener();
                    mVideoList.setOnScrollListener(mScrollListener);
                }
            }
        });
    }

    /**
     * Fetches the batch after mReturnListVideo.getLast() and appends it to the current adapter.
     * When there is no result, or getLast() is below -3, it only detaches the load-more footer.
     * For example, -4 ends loading while -3 still requests.
     */
    private void loadMoreData() {
        if (mReturnListVideo == null || mReturnListVideo.getLast() < -3) {
            if (mVideoList.getFooterViewsCount() == 1)
                mVideoList.removeFooterView(mFooterLoadMore);
        } else {
            mVideoLoader = new VideoLoader(this, ServiceEndpoint.GET_TOP500, mReturnListVideo.getLast(), new OnProcessDoneListener<ReturnListVideo>() {
                @Override
                public void onSuccess(ReturnListVideo result) {
                    // Only the new batch is kept, so the next load-more continues from this
                    // batch's getLast().
                    mReturnListVideo = result;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            populateLoadMore(mReturnListVideo.getVideoList());
                            // An empty batch does not grow the list, so onScroll would never reset
                            // loading by itself; clearing it here lets a later scroll try again.
                            if (mReturnListVideo.getVideoList().isEmpty() && mScrollListener != null)
                                mScrollListener.loading = false;
                            mRefreshLayout.setRefreshing(false);
                            // The page counter moves on for every successful load-more, empty
                            // batches included, so the Go button's "next page" follows on from the
                            // scrolled data.
                            currentPage++;
                            txtPage.setText(""+currentPage);
                        }
                    });
                }

                @Override
                public void onFailure(String errorMessage) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the flag after a failure lets the next scroll near the end
                            // retry.
                            if (mScrollListener != null)
                                mScrollListener.loading = false;
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            });
            mVideoLoader.execute();
        }
    }

    /**
     * Appends the batch in rows of two to the existing adapter; before the first populateListView
     * there is no adapter and the batch is dropped.
     */
    private void populateLoadMore(List<VideoEntity> videoEntities) {
        if (mVideoAdapter != null) {
            mVideoAdapter.addAll(convertToAdapterList(videoEntities));
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Groups videos in pairs for the two-column rows. For example, 5 videos give [0,1], [2,3],
     * [4], and an empty list gives no rows.
     */
    private List<List<VideoEntity>> convertToAdapterList(List<VideoEntity> videoEntities) {
        List<List<VideoEntity>> rows = new ArrayList<>();
        for (int i = 0; i < videoEntities.size(); i += 2) {
            List<VideoEntity> row = new ArrayList<>();
            if (videoEntities.size() > i + 1) {
                row.add(videoEntities.get(i));
                row.add(videoEntities.get(i + 1));
            } else {
                row.add(videoEntities.get(i));
            }
            rows.add(row);
        }
        return rows;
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
     * Offline, it shows a toast; within 10 seconds of the last loadData answer, it does nothing.
     * In both cases the spinner is stopped 500 ms later rather than at once. Otherwise it reloads
     * the current page: page 0 with -2, page n from n * 20.
     */
    @Override
    public void onRefresh() {
        if (!Util.isConnectingToInternet(this)) {
            NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else {
            // For example, a last answer at 5 s and a pull at 12 s give 7000 ms, which is under
            // 10000, so no reload is made.
            if (SystemClock.elapsedRealtime() - mLastLoadTime < 10000) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(false);
                    }
                }, 500);
            } else {
                if(currentPage==0) {
                    loadData(-2);
                }else {
                    loadData(currentPage*20);
                }
            }
        }
    }

    /**
     * Watches the list's scroll position and calls loadMoreData when the end is near. The loading
     * flag stops it from asking again until the item count has grown or a load-more callback
     * clears the flag.
     */
    class EndlessScrollListener implements AbsListView.OnScrollListener {

        /**
         * Distance from the end, in list items, at which the next batch is requested; the counts
         * the list reports include header and footer views.
         */
        private int visibleThreshold = 5;
        private int currentPage = 0;
        private int previousTotal = 0;
        /**
         * Starts true so that the first callback only records the current total.
         */
        private boolean loading = true;

        public EndlessScrollListener() {
        }

        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads the next batch when the end comes within visibleThreshold rows, once per
            // growth of the list.
            if (loading && totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
            // For example, 12 items with 6 visible from position 2 gives 6 <= 7, so a load starts.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                loadMoreData();
                // Stays true until the list grows past previousTotal or a load-more callback
                // clears it.
                loading = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }
}
