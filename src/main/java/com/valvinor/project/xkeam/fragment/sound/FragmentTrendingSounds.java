/*
 * Shows a list of trending sounds followed by hot sounds, with pull-to-refresh and further pages
 * loaded as the user nears the end. onCreateView starts a background read of the cached list
 * alongside a network load. loadData fetches trending audios, then loadAudioHot appends the first
 * hot page, drops duplicate ids, records the paging cursor, rebuilds the adapter and writes the
 * cache. When scrolling stops near the bottom, loadMoreData fetches the next hot page from that
 * cursor and appends it through the adapter. The fields audioEntities, last, mLastLoadTime,
 * mIsLoadingMore and isOnPause are shared between these callbacks and the lifecycle methods.
 */
package com.valvinor.project.xkeam.fragment.sound;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.google.gson.reflect.TypeToken;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListSoundAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioTrendingLoader;
import com.valvinor.project.xkeam.loader.ReturnAudioLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.ReturnListAudio;
import com.valvinor.project.xkeam.model.ReturnListTrendingAudio;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FragmentTrendingSounds extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.list_sound)
    ListView mSoundList;

    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Inflated once and reused. It is added on the first populate and removed when paging ends.
     */
    private View mFooterLoadMore;

    private ListSoundAdapter mSoundAdapter;

    private ReturnAudioLoader mLoader;

    /**
     * The merged trending-plus-hot list. It stays null until the cache read or the trending load
     * sets it, and null means there is nothing to show.
     */
    private List<AudioEntity> audioEntities;

    /**
     * Set in onPause and cleared in onResume. Hot-audio responses that arrive while it is set are
     * dropped.
     */
    private boolean isOnPause = false;

    /**
     * Paging cursor from the latest hot-audio response, sent as {LAST} in the next page request. A
     * value below -3 stops paging.
     */
    private double last;

    /**
     * Elapsed-realtime stamp of the last finished load, whether it succeeded or failed. onRefresh
     * makes no new request within 10 seconds of it.
     */
    private long mLastLoadTime = 0;

    /**
     * Lets only one page request be in flight at a time.
     */
    private boolean mIsLoadingMore = false;

    public FragmentTrendingSounds() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_trending_sounds, null);

        // Must run before the listener setup below, because it fills mSoundList and
        // mRefreshLayout.
        ButterKnife.bind(this, mRootView);

        mRefreshLayout.setOnRefreshListener(this);
        mRootView.findViewById(R.id.text_hot_audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigation.viewHotAudio(mActivity);
            }
        });

        mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);
        mSoundList.setHeaderDividersEnabled(false);

        // get the feed on cache
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The anonymous subclass keeps the generic type List<AudioEntity>, so Reservoir
                // can deserialize the cached list.
                Type listType = new TypeToken<List<AudioEntity>>() {
                }.getType();
                try {
                    // The cache is read off the main thread; the list is applied on the UI thread.
                    final List<AudioEntity> cached = Reservoir.get(getCacheStringKey(), listType);
                    if (cached != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A list already set by the network load is newer than the cache.
                                if (audioEntities == null) {
                                    audioEntities = cached;
                                    populateListSoundView();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // The network load starts at once, in parallel with the cache read. Its result later
        // replaces audioEntities whatever the cache held.
        loadData();

        return mRootView;
    }

    private void loadData() {
        Logger.d("FragmentTrendingSounds. Call load data");

        // On success, audioEntities is replaced by a new list of trending items and loading chains
        // into loadAudioHot. The list is shown only once that second request succeeds.
        AudioTrendingLoader audioTrendingLoader = new AudioTrendingLoader(mActivity, ServiceEndpoint.GET_TRENDING_AUDIOS.replace("{UID}", mApp.getUserProfile().getId()), new OnProcessDoneListener<ReturnListTrendingAudio>() {
            @Override
            public void onSuccess(ReturnListTrendingAudio returnListTrendingAudio) {
                // Replacing the list rather than appending to it means a refresh starts from the
                // fresh trending items only.
                audioEntities = new ArrayList<>();
                for (AudioEntity audioEntity : returnListTrendingAudio.getAudios()) {
                    audioEntities.add(audioEntity);
                }
                loadAudioHot();
            }

            @Override
            public void onFailure(String message) {
                // Stopping the spinner and stamping the time means onRefresh's 10-second guard
                // also applies after a failure.
                mRefreshLayout.setRefreshing(false);
                mLastLoadTime = SystemClock.elapsedRealtime();
            }
        });

        audioTrendingLoader.execute();
    }

    private void loadAudioHot() {
        // The first hot page uses the fixed cursor -2.0 and length 99. Later pages use the cursor
        // returned here.
        mLoader = new ReturnAudioLoader(getActivity(),
                ServiceEndpoint.GET_EXPLORE_HOT_AUDIOS
                        .replace("{UID}", mApp.getUserProfile().getId())
                        .replace("{LAST}", "-2.0")
                        .replace("{LENGTH}", "99"),
                new OnProcessDoneListener<ReturnListAudio>() {
                    @Override
                    public void onSuccess(ReturnListAudio returnListAudio) {
                        // A response that arrives after onPause or once the fragment is detached
                        // leaves the spinner and mLastLoadTime untouched.
                        if (isOnPause || getActivity() == null) {
                            return;
                        }

                        // Appends to the list built in loadData's success callback, which is the
                        // only caller, so the list is non-null here.
                        for (AudioEntity audioEntity : returnListAudio.getAudioList()) {
                            audioEntities.add(audioEntity);
                        }

                        // Trending and hot items can overlap. For example, [a, b] followed by hot
                        // [b, c] becomes [a, b, c], keeping the first occurrence.
                        removeDuplicates(audioEntities);
                        last = returnListAudio.getLast();
                        populateListSoundView();
                        mRefreshLayout.setRefreshing(false);

                        saveCacheObj(audioEntities);
                        mLastLoadTime = SystemClock.elapsedRealtime();
                    }

                    @Override
                    public void onFailure(String message) {
                        if (isOnPause || getActivity() == null) {
                            return;
                        }

                        if (audioEntities == null) {
                            showNoInternetLayout();
                        }

                        mRefreshLayout.setRefreshing(false);
                        mLastLoadTime = SystemClock.elapsedRealtime();
                    }
                }
        );

        mLoader.execute();
    }

    /**
     * Builds a fresh adapter over audioEntities on every call and also passes it to the app
     * object. The work is posted to the UI thread, so callers need not be on it.
     */
    private void populateListSoundView() {
        // Called after the cache read as well as from loader callbacks.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(false);

                if (audioEntities == null) {
                    showNoInternetLayout();
                } else {
                    hideNoInternetLayout();

                    mSoundAdapter = new ListSoundAdapter(mActivity, R.layout.list_sound_item, audioEntities);
                    mSoundList.setAdapter(mSoundAdapter);
                    mApp.setTrendingAudioAdapter(mSoundAdapter);

                    // Checking the footer count keeps repeated populates from stacking footers.
                    if (mSoundList.getFooterViewsCount() == 0) {
                        mSoundList.addFooterView(mFooterLoadMore);
                    }

                    // Each populate replaces the previous scroll listener.
                    mSoundList.setOnScrollListener(new EndlessScrollListener());
                }
            }
        });
    }

    /**
     * Compacts the list in place and keeps the first item for each id. Unique items move down to
     * index out, then everything past out is trimmed. For [a, b, a, c], out ends at 3 holding [a,
     * b, c], and one removal drops index 3. Items whose id is null all count as the same id.
     */
    public void removeDuplicates(List<AudioEntity> list) {
        // Store unique items in result.
        int size = list.size();
        int out = 0;
        // Record encountered ids in HashSet.
        Set<String> encountered = new HashSet<String>();
        for (int in = 0; in < size; in++) {
            // Get the current item.
            Object obj = list.get(in);

            if (obj instanceof AudioEntity) {
                AudioEntity audioEntity = list.get(in);
                String audioId = audioEntity.getId();
                // If the id is not in set, add the item to the list and the id to the set.
                boolean unique = encountered.add(audioId);
                if (unique) {
                    list.set(out++, list.get(in));
                }
            }
        }
        // Drop the leftover tail.
        while (out < size) {
            // Removing from the end avoids shifting the remaining elements.
            list.remove(--size);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSoundAdapter != null) {
            mSoundAdapter.setPaused(false);
        }

        // An adapter exists only once audioEntities was non-null. Clearing each item's downloading
        // and playing flags means no stale playback state shows after a pause.
        if (mSoundAdapter != null) {
            for (AudioEntity audioEntity : audioEntities) {
                audioEntity.setCurrentDownloading(false);
                audioEntity.setPlaying(false);
            }
            mSoundAdapter.notifyDataSetChanged();
        }

        isOnPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
        if (mSoundAdapter != null) {
            mSoundAdapter.setPaused(true);
        }
    }

    @Override
    public void onRefresh() {
        // Without a connection, or within 10 seconds of the last finished load, no request is made
        // and the spinner is hidden after 500 ms. For example, a pull 4000 ms after a load just
        // hides the spinner.
        if (!Util.isConnectingToInternet(mActivity)) {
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
            loadData();
        }
    }

    /**
     * Calls loadMoreData when scrolling stops with the last visible position within
     * visibleThreshold of the end. getCount includes the footer, so with a count of 60, stopping
     * at position 50 or later loads more.
     */
    class EndlessScrollListener implements AbsListView.OnScrollListener {
        private int visibleThreshold = 10;

        public EndlessScrollListener() {
        }

        public EndlessScrollListener(int visibleThreshold) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            final int count = mSoundList.getCount();
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (mSoundList.getLastVisiblePosition() >= count - visibleThreshold) {
                    loadMoreData();
                }
            }
        }
    }

    private void loadMoreData() {
        Logger.d("FragmentTrendingSounds. Load more >> mReturnListAudios.getLast: " + last);

        // When nothing is loaded or the cursor has dropped below -3, paging ends: the footer is
        // removed and no request is made.
        if (audioEntities == null || last < -3) {
            if (mSoundList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mSoundList.setAdapter(mSoundAdapter);
                }
                mSoundList.removeFooterView(mFooterLoadMore);
            }

            return;
        }

        // Both callbacks clear the flag, including the paused early return, so paging is never
        // left blocked.
        if (mIsLoadingMore) {
            return;
        }
        mIsLoadingMore = true;

        mLoader = new ReturnAudioLoader(getActivity(),
                ServiceEndpoint.GET_EXPLORE_HOT_AUDIOS
                        .replace("{UID}", mApp.getUserProfile().getId())
                        .replace("{LAST}", String.valueOf(last))
                        .replace("{LENGTH}", "50"),
                new OnProcessDoneListener<ReturnListAudio>() {
                    @Override
                    public void onSuccess(ReturnListAudio returnListAudio) {
                        // Cleared before the pause check, so a response dropped while paused still
                        // lets the next scroll request a page.
                        mIsLoadingMore = false;
                        if (isOnPause || getActivity() == null) {
                            return;
                        }

                        // The cursor moves only on success, so after a failure the next idle
                        // scroll requests the same page again.
                        last = returnListAudio.getLast();
                        populateLoadMore(returnListAudio.getAudioList());
                    }

                    @Override
                    public void onFailure(String message) {
                        mIsLoadingMore = false;
                    }
                }

        );

        mLoader.execute();
    }

    /**
     * Appends through the adapter and does nothing if no adapter has been built yet. The parameter
     * shadows the field of the same name.
     */
    private void populateLoadMore(List<AudioEntity> audioEntities) {
        if (mSoundAdapter != null) {
            mSoundAdapter.addAll(audioEntities);
            mSoundAdapter.notifyDataSetChanged();
        }
    }
}
