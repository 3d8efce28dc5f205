/*
 * Shows trending videos as two-item rows under a header of three hot videos and an optional
 * countdown banner. onCreateView builds the header, restores both lists from Reservoir entries
 * ending in _top and _list, and starts the countdown. onResume after ten minutes, and a
 * pull-to-refresh, both call refreshData, which starts one loader for the hot videos and one for
 * the trending videos. Trending videos collect in listAllObjs, which also receives ad objects from
 * the app settings, is deduplicated and is paired into rows for the adapter. Stopping a scroll
 * near the end pages further through loadMoreData, and isOnPause makes loader callbacks drop their
 * results while the fragment is paused.
 */
package com.valvinor.project.xkeam.fragment.video;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.bumptech.glide.Glide;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.NewListVideoTrendingAdapter;
import com.valvinor.project.xkeam.ads.AdsManager;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.VideoLoader;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.StoreConfig;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewFragmentTrendingVideos extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Serves only as the Message.what code of countdown ticks; the 500 ms tick delay is written as
     * its own literal, so changing this constant leaves the interval alone.
     */
    private static final int TIMER_COUNT_DOWN = 500;
    @Bind(R.id.list)
    ListView mVideoList;

    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Latest trending page: its getLast value is passed to the next load-more request, and null
     * means nothing has loaded yet, which several paths answer with the no-internet layout.
     */
    private ReturnListVideo mReturnListVideo;
    /**
     * Hot-video result behind the three header slots, taken from the cache or from the last
     * successful hot load.
     */
    private ReturnListVideo mReturnListHotVideo;
    private NewListVideoTrendingAdapter mVideoAdapter;
    /**
     * Inflated once and reused; populateListVideo adds it when the list has no footer, and
     * loadMoreData removes it when paging stops.
     */
    private View mFooterLoadMore;

    private ImageView mHotThumbnail1, mHotThumbnail2, mHotThumbnail3;
    /**
     * These arrays hold the three header slots in id order, so populateListHotVideo can fill them
     * by index.
     */
    private ImageView[] mHotThumbnails;
    private TextView mHotTitle1, mHotTitle2, mHotTitle3;
    private TextView[] mHotTitles;
    private LinearLayout mHeader;
    private VideoLoader mVideoLoader;
    private VideoLoader mHotVideoLoader;

    /**
     * Flat display order of videos plus ad JSONObjects; a refresh clears it, cache restore and
     * load more append to it, and convertToAdapterList pairs it into rows.
     */
    private ArrayList<Object> listAllObjs = new ArrayList<>();

    /**
     * Set in onPause and cleared at the end of onResume; every loader callback checks it before
     * touching views or fields.
     */
    private boolean isOnPause = false;
    private long mLastRefreshStartTime = 0;
    /**
     * Measured on the elapsedRealtime clock, unlike mLastRefreshStartTime, which is wall-clock
     * time; only the hot-video callbacks write it.
     */
    private long mLastLoadTime = 0;
    /**
     * Epoch milliseconds read from the countdown info's date key; it keeps its last value, 0 at
     * first, when that key cannot be read.
     */
    private long endTime;
    /**
     * Only created when the banner is shown, so it can be null in onDestroyView.
     */
    private HandlerCountDown handlerCountDown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_trending_video, null);
        // Binding has to come first because the lines below use mRefreshLayout and mVideoList.
        ButterKnife.bind(this, mRootView);
        mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);
        mRefreshLayout.setOnRefreshListener(this);
        //Init view hot
        mHeader = (LinearLayout) inflater.inflate(R.layout.header_trending_videos, null);
        mHotThumbnail1 = (ImageView) mHeader.findViewById(R.id.image_thumbnail_1);
        mHotThumbnail2 = (ImageView) mHeader.findViewById(R.id.image_thumbnail_2);
        mHotThumbnail3 = (ImageView) mHeader.findViewById(R.id.image_thumbnail_3);
        mHotTitle1 = (TextView) mHeader.findViewById(R.id.text_title_1);
        mHotTitle2 = (TextView) mHeader.findViewById(R.id.text_title_2);
        mHotTitle3 = (TextView) mHeader.findViewById(R.id.text_title_3);
        mHotThumbnails = new ImageView[]{mHotThumbnail1, mHotThumbnail2, mHotThumbnail3};
        mHotTitles = new TextView[]{mHotTitle1, mHotTitle2, mHotTitle3};


        // The header is attached here, before populateListVideo sets any adapter, which ListView
        // requires on older Android versions.
        mVideoList.addHeaderView(mHeader);
        // onCreateView runs on the UI thread, so this block runs at once, before the banner setup.
        // The two cache reads have separate try blocks, so a failed hot-list read does not stop
        // the trending list from being restored.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mReturnListHotVideo = Reservoir.get(getCacheStringKey() + "_top", ReturnListVideo.class);
                    // A null cache result is skipped, and the header stays empty until a hot load
                    // succeeds.
                    if (mReturnListHotVideo != null) {
                        populateListHotVideo(mReturnListHotVideo.getVideoList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    mReturnListVideo = Reservoir.get(getCacheStringKey() + "_list", ReturnListVideo.class);
                    if (mReturnListVideo != null) {
                        populateListVideo(mReturnListVideo.getVideoList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Runs after the header exists, since the banner views live in it.
        processBannerCountDown();

        return mRootView;
    }

    /**
     * Decides once whether the banner shows. Example: with endTime two hours ahead, delta is
     * 7,200,000 ms, inside the one-day window, so the GIF loads and ticking starts; with an
     * unreadable date, endTime stays 0, delta is negative and the banner is hidden.
     */
    private void processBannerCountDown() {
        try {
            endTime = mApp.getCountDownInfo().getLong("date");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long delta = endTime - System.currentTimeMillis();
        // The countdown banner is only shown within the last day before the end time
        if (delta < 0 || delta > 86400000L) {
            RelativeLayout layoutCountDown = (RelativeLayout) mHeader.findViewById(R.id.layout_coundown);
            layoutCountDown.setVisibility(View.GONE);

        } else {
            ImageView gifImg = (ImageView) mHeader.findViewById(R.id.image_animation);
            Glide.with(this).load("http://api.app-host.example/images/animation.gif").asGif().error(R.drawable.placeholder).into(gifImg);
            handlerCountDown = new HandlerCountDown();
            // The first tick fires after 500 ms. Each handled tick then schedules the next one
            // until the end time has passed.
            handlerCountDown.sendEmptyMessageDelayed(TIMER_COUNT_DOWN, 500);
        }
    }

    /**
     * Built with the no-argument Handler constructor on the UI thread, so its ticks are handled on
     * that thread; each tick repaints the digits and queues the next one.
     */
    private class HandlerCountDown extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TIMER_COUNT_DOWN) {
                // Taken before updateTime, so the last tick is always one that hid the banner.
                long now = System.currentTimeMillis();
                updateTime();
                if (endTime >= now) {
                    sendEmptyMessageDelayed(TIMER_COUNT_DOWN, 500);
                }
            }
        }
    }

    /**
     * delta is taken from the previous endTime before the date is read again, so a changed date
     * shows from the next tick on. Example: delta 3,725,000 ms gives 3725 s, which splits into 5
     * seconds, 62 minutes, then 2 minutes and 1 hour, and the text 010205.
     */
    private void updateTime() {
        long delta = endTime - System.currentTimeMillis();
        try {
            endTime = mApp.getCountDownInfo().getLong("date");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (delta < 0) {
            RelativeLayout layoutCountDown = (RelativeLayout) mHeader.findViewById(R.id.layout_coundown);
            layoutCountDown.setVisibility(View.GONE);

        } else {
            // The cast applies to delta before the division; inside the one-day window the value,
            // at most 86,400,000, fits in an int.
            int numberSecond = (int) delta / 1000;
            int secondHour = numberSecond % 60;
            int numberMinute = numberSecond / 60;
            int minuteHour = numberMinute % 60;
            int hour = numberMinute / 60;
            // Six characters, two each for hours, minutes and seconds; the one-day window keeps
            // the hour below 24, so it stays two digits.
            final String countText = String.format("%02d%02d%02d", hour, minuteHour, secondHour);
            // The tick already runs on the UI thread, so this runs at once; the six characters go
            // into txt_hour1 to txt_hour6 in order.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TextView digit = (TextView) mHeader.findViewById(R.id.txt_hour1);
                    digit.setText(countText.substring(0, 1));
                    digit = (TextView) mHeader.findViewById(R.id.txt_hour2);
                    digit.setText(countText.substring(1, 2));
                    digit = (TextView) mHeader.findViewById(R.id.txt_hour3);
                    digit.setText(countText.substring(2, 3));
                    digit = (TextView) mHeader.findViewById(R.id.txt_hour4);
                    digit.setText(countText.substring(3, 4));
                    digit = (TextView) mHeader.findViewById(R.id.txt_hour5);
                    digit.setText(countText.substring(4, 5));
                    digit = (TextView) mHeader.findViewById(R.id.txt_hour6);
                    digit.setText(countText.substring(5, 6));
                }
            });


        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // mLastRefreshStartTime is set in refreshData, so this measures the time since the last
        // refresh. It starts at 0, and a dropped result sets it back to 0, so such a resume always
        // refreshes. 600000 ms is 10 minutes.
        long deff = System.currentTimeMillis() - mLastRefreshStartTime;
        Logger.d("------------- onResume, deff: " + deff);
        if (deff > 600000L) {
            refreshData();
        }
        isOnPause = false;
    }

    /**
     * Stamps the refresh time, then starts one loader for the hot header and one for the trending
     * list, both given -2 as the third argument. Either failure stops the spinner and shows the
     * no-internet layout only if no trending list exists; a failure leaves mLastRefreshStartTime
     * set, so the next automatic retry waits the full ten minutes.
     */
    private void refreshData() {
        Logger.d("----- NewFragmentTrendingVideos. Call load data");
        AdsManager.getInstance().refreshListAdsTrending();
        mLastRefreshStartTime = System.currentTimeMillis();
        // Without an activity nothing loads, yet the start time is already stamped, so a resume
        // within ten minutes does not retry.
        if (mActivity != null) {
            mHotVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_RECENT_VIDEOS, -2,
                    new OnProcessDoneListener<ReturnListVideo>() {
                        @Override
                        public void onSuccess(final ReturnListVideo returnListVideo) {
                            // Results that arrive while paused or detached are dropped, and
                            // neither the cache nor mLastLoadTime is touched; the next resume
                            // then loads again.
                            if (!isOnPause && getActivity() != null) {
                                mReturnListHotVideo = returnListVideo;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        populateListHotVideo(mReturnListHotVideo.getVideoList());
                                    }
                                });
                                saveCacheObj(returnListVideo, "top");
                                mLastLoadTime = SystemClock.elapsedRealtime();
                            } else {
                                mLastRefreshStartTime = 0;
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            // This failure also stops the spinner, which can happen while the
                            // trending loader is still running.
                            if (!isOnPause && getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mReturnListVideo == null) {
                                            showNoInternetLayout();
                                        }
                                        mRefreshLayout.setRefreshing(false);
                                    }
                                });
                                mLastLoadTime = 0;
                            }
                        }
                    });
            mHotVideoLoader.execute();

            if (mActivity != null) {
                mVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_TRENDING_VIDEOS, -2,
                        new OnProcessDoneListener<ReturnListVideo>() {
                            @Override
                            public void onSuccess(final ReturnListVideo returnListVideo) {
                                if (!isOnPause && getActivity() != null) {
                                    // Assigned before posting, so the null check in
                                    // populateListVideo sees this result.
                                    mReturnListVideo = returnListVideo;
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The object list is rebuilt from empty, so this
                                            // populateListVideo does not append onto stale items.
                                            listAllObjs.clear();
                                            listAllObjs = new ArrayList<>();
                                            populateListVideo(mReturnListVideo.getVideoList());
                                            mRefreshLayout.setRefreshing(false);
                                        }
                                    });
                                    // Unlike the hot callback, this one leaves mLastLoadTime
                                    // alone.
                                    saveCacheObj(returnListVideo, "list");
                                } else {
                                    mLastRefreshStartTime = 0;
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                if (!isOnPause && getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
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
                        });
                mVideoLoader.execute();
            }
        }
    }

    /**
     * Pages on from mReturnListVideo.getLast(); with no page yet, or a getLast below -3, paging
     * ends instead. The footer is removed only while exactly one footer is present, so repeated
     * calls after paging ends do nothing more.
     */
    private void loadMoreData() {
        if (mReturnListVideo == null || mReturnListVideo.getLast() < -3) {
            if (mVideoList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                    mVideoList.setAdapter(mVideoAdapter);
                mVideoList.removeFooterView(mFooterLoadMore);
            }
            return;
        }

        if (getActivity() != null) {
            // No in-flight check exists, so each qualifying scroll stop starts a new loader and
            // replaces mVideoLoader.
            mVideoLoader = new VideoLoader(mActivity, ServiceEndpoint.GET_TRENDING_VIDEOS, mReturnListVideo.getLast(),
                    new OnProcessDoneListener<ReturnListVideo>() {
                        @Override
                        public void onSuccess(final ReturnListVideo returnListVideo) {
                            if (!isOnPause && getActivity() != null) {
                                // Replaces the page with the new one only, so the next call pages
                                // from its getLast while the earlier videos stay in listAllObjs;
                                // load-more results are not cached.
                                mReturnListVideo = returnListVideo;
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        populateLoadMore(mReturnListVideo.getVideoList());
                                        mRefreshLayout.setRefreshing(false);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            if (!isOnPause && getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRefreshLayout.setRefreshing(false);
                                    }
                                });
                            }
                        }
                    });
            mVideoLoader.execute();
        }
    }

    /**
     * A new instance is installed by each populateListVideo; only a scroll that stops near the end
     * triggers loading.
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
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            int count = mVideoList.getCount();

            // getCount includes the header and footer, so
            // loading starts when the list stops within the last two rows.
            if (scrollState == SCROLL_STATE_IDLE) {
                // Example: a header, 10 rows and a footer give a count of 12, so stopping with
                // position 10 or 11 visible loads more.
                if (mVideoList.getLastVisiblePosition() >= count - 2) {
                    loadMoreData();
                }
            }
        }
    }

    /**
     * The order matters: append, insert ads, dedupe, then pair into rows. Ad positions are indices
     * into the combined list; the ads inserted by an earlier page are the same objects, so the
     * dedupe keeps one of each.
     */
    private void populateLoadMore(List<VideoEntity> videoEntities) {
        MuvikManager.getInstance().sendTrackLoadMore("Xu h\u01b0\u1edbng");
        // Until populateListVideo has built an adapter, a loaded page is dropped without reaching
        // listAllObjs; a null page is dropped as well.
        if (mVideoAdapter != null && videoEntities != null) {
            for (VideoEntity videoEntity : videoEntities) {
                listAllObjs.add(videoEntity);
            }
            addAllAdsToList(listAllObjs);
            Util.removeDuplicates(listAllObjs);
            List<List<Object>> adapterList = convertToAdapterList(listAllObjs);
            // Unlike populateListVideo, the existing adapter is kept and refilled rather than set
            // on the list again.
            mVideoAdapter.setObjects(adapterList);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the list from scratch: it appends the videos, drops duplicates, inserts ads, then
     * sets a new adapter. Here dedupe runs before ad insertion, the reverse of populateLoadMore.
     * It tests the field mReturnListVideo for null, not the parameter.
     */
    private void populateListVideo(final List<VideoEntity> videoEntities) {
        mApp.randomIndexViewEvent();
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mReturnListVideo == null) {
                        showNoInternetLayout();
                    } else {
                        for (VideoEntity videoEntity : videoEntities) {
                            listAllObjs.add(videoEntity);
                        }
                        Util.removeDuplicates(listAllObjs);
                        // Any error from hiding the no-internet layout is ignored, so the list
                        // still gets built.
                        try {
                            hideNoInternetLayout();
                        } catch (Exception e) {
                        }
                        addAllAdsToList(listAllObjs);
                        List<List<Object>> adapterList = convertToAdapterList(listAllObjs);
                        mVideoAdapter = new NewListVideoTrendingAdapter(mActivity, R.layout.list_video_item, adapterList, "TAB_VIEW_TRENDING_VIDEO");
                        mVideoAdapter.setShowAds(true);
                        mVideoList.setAdapter(mVideoAdapter);
                        // A refresh after paging has ended adds the footer back; otherwise the one
                        // footer is kept.
                        if (mVideoList.getFooterViewsCount() == 0)
                            mVideoList.addFooterView(mFooterLoadMore);
                        mVideoList.setOnScrollListener(new EndlessScrollListener());
                    }
                }
            });
        }
    }

    /**
     * All three slots are cleared first, so a shorter list leaves the rest blank and unclickable.
     * Example: two videos fill slots 0 and 1 and leave slot 2 empty. A null list changes nothing.
     */
    private void populateListHotVideo(final List<VideoEntity> videoEntities) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoEntities != null) {
                    if (videoEntities.size() > 0) {
                        hideNoInternetLayout();
                    }
                    for (int j = 0; j < mHotThumbnails.length; j++) {
                        mHotTitles[j].setText("");
                        mHotThumbnails[j].setImageResource(0);
                        mHotThumbnails[j].setOnClickListener(null);
                    }
                    int count = 3;
                    if (videoEntities.size() <= 3)
                        count = videoEntities.size();
                    for (int i = 0; i < count; i++) {
                        final VideoEntity entity = videoEntities.get(i);
                        ImageUtils.showImage(entity.getImage(), mHotThumbnails[i]);
                        // If the image file is already in the disk cache, its decoded bitmap is
                        // set directly after the showImage call.
                        File f = ImageLoader.getInstance().getDiskCache().get(entity.getImage());
                        if (f != null)
                            mHotThumbnails[i].setImageBitmap(BitmapFactory.decodeFile(f.getAbsolutePath()));
                        // entity is a fresh final variable on each iteration, so each slot opens
                        // its own video.
                        mHotThumbnails[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppNavigation.viewVideo(mActivity, entity);
                            }
                        });
                        mHotTitles[i].setText(entity.getTitle());
                    }
                }
            }
        });
    }

    /**
     * Pairs items in order; an odd last item is left out until a later page makes the count even.
     * Example: 7 objects give 3 rows and item 6 is not shown; an empty list gives no rows.
     */
    private List<List<Object>> convertToAdapterList(List<Object> videoEntities) {
        List<List<Object>> adapterList = new ArrayList<>();
        int numberRow = videoEntities.size() / 2;
        for (int i = 0; i < numberRow; i++) {
            List<Object> row = new ArrayList<>();
            row.add(videoEntities.get(i * 2));
            row.add(videoEntities.get(i * 2 + 1));
            adapterList.add(row);
        }
        return adapterList;
    }

    /**
     * Inserts the store's app-to-view config as one object at placeAdd, only when that config has
     * a non-empty cover URL.
     */
    private void addAdsToList(List<Object> listObjs, int placeAdd) {
        if (listObjs != null && mApp != null) {
            StoreConfig storeConfig = mApp.getStoreConfig();
            if (storeConfig != null && storeConfig.getAppToView() != null) {
                StoreConfig.AppConfigInfo appConfigInfo = mApp.getStoreConfig().getAppToView();
                String urlCover = appConfigInfo.getUrlCover();
                if (urlCover != null && !TextUtils.isEmpty(urlCover)) {
                    // The strict comparison skips a position equal to the size. Example: with 5
                    // items, placeAdd 5 adds nothing, while 4 inserts before the last item.
                    if (listObjs.size() > placeAdd) {
                        listObjs.add(placeAdd, appConfigInfo);
                    }
                }
            }

        }
    }

    /**
     * Each settings entry is inserted as the JSONObject itself at its position key. Inserts run in
     * order on the growing list: with 6 items and positions 2 then 5, the first lands at 2, and
     * the second at 5 of the 7-item list. An entry whose position is missing, unreadable or out of
     * range is skipped, and the rest still run.
     */
    private void addAllAdsToList(List<Object> listObjs) {
        if (listObjs != null && mApp != null && mApp.getListSettingMainScreen() != null && mApp.getListSettingMainScreen().length() != 0) {
            int numberAds = mApp.getListSettingMainScreen().length();
            for (int i = 0; i < numberAds; i++) {
                try {
                    JSONObject adsInfo = mApp.getListSettingMainScreen().getJSONObject(i);
                    if (listObjs.size() > adsInfo.getInt("position")) {
                        listObjs.add(adsInfo.getInt("position"), adsInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Puts each active event at the index from the parallel index list, only when both lists have
     * the same size. Unlike the ad inserts there is no range check, so each index must lie between
     * 0 and the list's current size, and each stored index must be an Integer.
     */
    private void addEventToList(List<Object> listObjs) {
        if (listObjs != null && mApp != null) {
            ArrayList mIndexViewEventActive = mApp.getmIndexViewEventActive();
            List<EventEntity> mEventEntities = mApp.getmAllEventActive();
            if (mIndexViewEventActive != null && mEventEntities != null && mIndexViewEventActive.size() == mEventEntities.size())
                for (int i = 0; i < mEventEntities.size(); i++) {
                    int index = (int) mIndexViewEventActive.get(i);
                    EventEntity eventEntity = mEventEntities.get(i);
                    listObjs.add(index, eventEntity);
                }

        }
    }

    /**
     * Offline, it shows a toast and stops the spinner after 500 ms through a new Handler on the
     * calling UI thread; online, refreshData restarts both loads and the ten-minute window.
     */
    @Override
    public void onRefresh() {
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
        // Set before super, so any loader result from now on is dropped; the spinner is stopped
        // here because the dropped callbacks will not stop it.
        isOnPause = true;
        mRefreshLayout.setRefreshing(false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Without this, pending ticks would keep rescheduling themselves and writing into the old
        // header until the end time passes.
        if (handlerCountDown != null) {
            handlerCountDown.removeMessages(TIMER_COUNT_DOWN);
        }
        super.onDestroyView();
    }
}
