/*
 * Shows the videos for one hashtag, taken from the intent, in a list whose header features the
 * first video and whose rows pair the remaining videos two at a time. onCreate requests the first
 * page at offset -2 and, on a background thread, reads a cached copy that fills the list only if
 * no page has arrived yet. Each loadData success replaces mReturnListVideo and rebuilds the
 * adapter through populateListView, which installs an EndlessScrollListener. When scrolling nears
 * the end, the listener calls loadMoreData, which fetches from getLast() and appends rows through
 * populateLoadMore. Pull-to-refresh reloads the first page unless the device is offline or the
 * last load finished under ten seconds ago, and the GO button jumps to a typed page.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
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

public class ExploreHashTagVideoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.button_back)
    ImageButton mBackButton;
    @Bind(R.id.list)
    ListView mVideoList;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.txt_page)
    EditText txtPage;
    @Bind(R.id.btn_go)
    Button btnGO;
    private ImageView mTop1Cover;
    private TextView mTop1Title;
    private TextView mTop1NumLikes;
    private VideoLoader mVideoLoader;
    private View mHeader;
    private View mFooterLoadMore;
    private ListNewExploreVideoAdapter mVideoAdapter;
    private String hashTagName;
    /**
     * Latest response from the network or the cache, null until one arrives. Its getLast() is the
     * offset for the next loadMoreData request.
     */
    private ReturnListVideo mReturnListVideo;
    /**
     * elapsedRealtime of the last finished loadData request, set on both success and failure.
     * onRefresh compares against it.
     */
    private long mLastLoadTime = 0;
    private int currentPage;
    /**
     * Recreated on every populateListView, so each rebuilt adapter starts with fresh paging state.
     */
    private EndlessScrollListener mScrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_hash_tag_video);
        ButterKnife.bind(this);

        mRefreshLayout.setOnRefreshListener(this);

        hashTagName = getIntent().getStringExtra("hash_tag_name");
        // The request URL is built from the hashtag, so a missing or empty value closes the
        // screen. The return skips all further setup.
        if ((hashTagName == null) || (hashTagName.length() == 0)) {
            finish();
            return;
        } else {
            txtTitle.setText(hashTagName);
        }

        // The header is added here, before populateListView sets any adapter. The cover click
        // handler is attached later, once the first video is known.
        mHeader = getLayoutInflater().inflate(R.layout.header_explore_video_item, null);
        mTop1Cover = (ImageView) mHeader.findViewById(R.id.image_thumbnail);
        mTop1Title = (TextView) mHeader.findViewById(R.id.text_name);
        mTop1NumLikes = (TextView) mHeader.findViewById(R.id.text_num_likes);
        mVideoList.addHeaderView(mHeader);

        // Inflated now but attached only after the first adapter is set.
        mFooterLoadMore = getLayoutInflater().inflate(R.layout.footer_load_more, null);

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The first page (offset -2) is requested before the cached copy is read. The cache read
        // runs on its own thread and hands its result to the UI thread, where it is shown only if
        // no page has been loaded yet.
        loadData(-2);
        // load cache if any
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ReturnListVideo cached = Reservoir.get(getCacheStringKey() + "_" + hashTagName, ReturnListVideo.class);
                    if (cached != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This check runs on the UI thread, as do the assignments in
                                // loadData's success runnable. So a network page that has already
                                // been applied is never overwritten by the older cached copy.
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

        // currentPage counts successful loads. Each onSuccess adds one, the GO button turns it
        // into an offset, and onRefresh resets it. A page typed into the box replaces it.
        currentPage = 0;
        txtPage.setText("" + currentPage);

        btnGO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset is currentPage * 20, the page size passed to the loader. For example,
                // page 3 gives offset 60. An empty box loads the next page.
                String typed = txtPage.getText().toString().trim();
                if (typed.length() > 0) {
                    try {
                        currentPage = Integer.parseInt(typed);
                    } catch (NumberFormatException e) {
                        // Non-numeric text leaves currentPage unchanged and starts no request.
                        return;
                    }
                }
                loadData(currentPage * 20);
            }
        });
    }

    /**
     * Requests 20 videos starting at lastIndex, with -2 for the first page. A success replaces the
     * whole list rather than appending, while a failure keeps what is shown and falls back to the
     * no-internet layout only when nothing was ever loaded.
     */
    private void loadData(int lastIndex) {
        String url = ServiceEndpoint.GET_VIDEO_HASHTAG.replace("{hash_tag_name}", hashTagName);
        Log.d("exception", "ủl:" + url);
        mVideoLoader = new VideoLoader(this, url, lastIndex, 20, new OnProcessDoneListener<ReturnListVideo>() {
            @Override
            public void onSuccess(final ReturnListVideo returnListVideo) {
                // The response is cached on the callback's thread before the UI runnable applies
                // it.
                saveCacheObj(returnListVideo, hashTagName);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mReturnListVideo = returnListVideo;
                        populateListView();
                        mRefreshLayout.setRefreshing(false);
                    }
                });
                // Recording the time here, as onFailure also does, makes onRefresh's ten-second
                // window count from any finished request.
                mLastLoadTime = SystemClock.elapsedRealtime();

                // Example: after the first page loads, currentPage is 1, so GO with an empty box
                // requests offset 20.
                currentPage++;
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
     * The work is wrapped in runOnUiThread so the method can be called from the loader callback or
     * the cache thread. On the UI thread it runs at once.
     */
    private void populateListView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mReturnListVideo == null) {
                    showNoInternetLayout();
                    mRefreshLayout.setRefreshing(false);
                    return;
                }

                // An empty response returns before touching anything, leaving the previous
                // adapter, header and layout as they were.
                if (mReturnListVideo.getVideoList().size() == 0) {
                    return;
                }

                hideNoInternetLayout();

                final VideoEntity top1VideoEntity = mReturnListVideo.getVideoList().get(0);
                ImageUtils.showImage(top1VideoEntity.getImage(), mTop1Cover);
                mTop1Title.setText(top1VideoEntity.getTitle());
                mTop1NumLikes.setText(top1VideoEntity.getLikeCount() + "");

                // The two-per-row items start with the second video; the list itself stays whole.
                mTop1Cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view is disabled on the first tap so a quick double tap opens the
                        // video only once. onResume enables it again.
                        v.setEnabled(false);
                        MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "ExploreHashTagVideoActivity", "");
                        AppNavigation.viewVideo(ExploreHashTagVideoActivity.this, top1VideoEntity);
                    }
                });

                // Example: with 5 videos, the header shows video 0 and the rows are [1,2] and
                // [3,4]. With a single video there are no rows.
                List<List<VideoEntity>> videoEntityList = convertToAdapterList(mReturnListVideo.getVideoList().subList(1, mReturnListVideo.getVideoList().size()));
                mVideoAdapter = new ListNewExploreVideoAdapter(ExploreHashTagVideoActivity.this, R.layout.list_explore_video_item, videoEntityList, "ExploreHashTagVideoActivity");
                mVideoList.setAdapter(mVideoAdapter);
                // populateListView runs on every first-page load, so the count check keeps the
                // footer from being added twice.
                if (mVideoList.getFooterViewsCount() == 0) {
                    mVideoList.addFooterView(mFooterLoadMore);
                }

                mScrollListener = new EndlessScrollListener();
                mVideoList.setOnScrollListener(mScrollListener);
            }


        });
    }

    /**
     * Fetches the next batch from the latest response's getLast() using the loader's default
     * length. Each success replaces mReturnListVideo, so the following call pages on from the
     * newest batch while earlier rows stay in the adapter.
     */
    private void loadMoreData() {
        // Paging continues while getLast() is greater than -3. Once it is -3 or lower, the footer is
        // removed and no request is made.
        if ((mReturnListVideo != null) && (!(mReturnListVideo.getLast() <= -3))) { // -3 is end of list
            String url = ServiceEndpoint.GET_VIDEO_HASHTAG.replace("{hash_tag_name}", hashTagName);
            mVideoLoader = new VideoLoader(this, url, mReturnListVideo.getLast(), new OnProcessDoneListener<ReturnListVideo>() {
                @Override
                public void onSuccess(ReturnListVideo returnListVideo) {
                    mReturnListVideo = returnListVideo;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            populateLoadMore(mReturnListVideo.getVideoList());
                            // An empty batch adds no rows, so the total item count never grows and
                            // onScroll would never clear loading by itself. Clearing it here lets
                            // the next scroll call loadMoreData again.
                            if (mReturnListVideo.getVideoList().isEmpty() && mScrollListener != null)
                                mScrollListener.loading = false;
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
                    currentPage++;
                }

                @Override
                public void onFailure(String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // After a failed request the flag is cleared so that further scrolling
                            // retries.
                            if (mScrollListener != null)
                                mScrollListener.loading = false;
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            });
            mVideoLoader.execute();
        } else {
            // end of video list, remove footer
            if (mVideoList.getFooterViewsCount() == 1) {
                mVideoList.removeFooterView(mFooterLoadMore);
            }
        }
    }

    /**
     * Does nothing before populateListView has built an adapter. The batch is paired on its own,
     * starting from its first video, so an odd-sized batch leaves a one-video row in the middle of
     * the list.
     */
    private void populateLoadMore(List<VideoEntity> videoEntityList) {
        if (mVideoAdapter != null) {
            List<List<VideoEntity>> adapterList = convertToAdapterList(videoEntityList);
            mVideoAdapter.addAll(adapterList);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Groups the video entities into adapter rows of at most 2 videos each.
     */
    private List<List<VideoEntity>> convertToAdapterList(List<VideoEntity> videoEntityList) {
        // Example: 3 videos give [v0, v1] and [v2]. An empty list gives no rows.
        List<List<VideoEntity>> adapterList = new ArrayList<>();
        for (int i = 0; i < videoEntityList.size(); i += 2) {
            List<VideoEntity> l = new ArrayList<>();
            if (videoEntityList.size() > (i + 1)) {
                l.add(videoEntityList.get(i));
                l.add(videoEntityList.get(i + 1));
            } else {
                l.add(videoEntityList.get(i));
            }
            adapterList.add(l);
        }
        return adapterList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the header cover after its click handler disabled it. The null check covers
        // the case where the header was never inflated.
        if (mTop1Cover != null) {
            mTop1Cover.setEnabled(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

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
        } else if (SystemClock.elapsedRealtime() - mLastLoadTime < 10000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else {
            // A refresh always requests the first page and restarts the page count.
            currentPage = 0;
            loadData(-2);
        }
    }


    /**
     * loading starts true, so no request is made until a scroll callback sees the item count rise
     * above previousTotal. The count includes the header and footer. With the default threshold of
     * 5, a total of 12 and 6 visible items, 12 - 6 <= firstVisibleItem + 5 holds from
     * firstVisibleItem 1 onward, and loadMoreData is called.
     */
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
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                loadMoreData();

                // The flag is set after the call so no further request starts until the item count
                // grows or a loadMoreData callback clears it.
                loading = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }
}
