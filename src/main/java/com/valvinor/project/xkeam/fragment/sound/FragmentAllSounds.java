/*
 * Shows the hot audio categories in a pull-to-refresh list, using a cached copy and a network load
 * together. After the view is made, a background thread reads the cached HotAudioEntity from
 * Reservoir while loadData starts a HotAudioLoader. Both paths set mHotAudioEntity and call
 * populateListData, which draws the list on the UI thread. The cache is adopted only while no
 * entity is set, checked under the fragment's lock, so it never overwrites a network result.
 * Successful loads are cached again and timed, onRefresh allows a new load at most once per 10
 * seconds, and a search path fills a second list.
 */
package com.valvinor.project.xkeam.fragment.sound;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListCategoryAdapter;
import com.valvinor.project.xkeam.adapter.ListSoundAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioLoader;
import com.valvinor.project.xkeam.loader.HotAudioLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.HotAudioEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import java.util.List;

public class FragmentAllSounds extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Bind(R.id.list_category)
    ListView mCateogryList;

    @Bind(R.id.list_search_sound)
    ListView mSearchList;

    private HotAudioLoader mLoader;

    /**
     * Written by the cache thread and by the loader callback, each holding the fragment's lock;
     * null means nothing has been loaded yet.
     */
    private HotAudioEntity mHotAudioEntity;

    private ListCategoryAdapter mCategoryAdapter;

    private ListSoundAdapter mSearchAdapter;

    /**
     * Set between onPause and onResume; loader callbacks check it to drop their results.
     */
    private boolean isOnPause = false;

    /**
     * elapsedRealtime of the last finished network attempt, success or failure; 0 before the first
     * one.
     */
    private long mLastLoadTime = 0;

    /**
     * Set by onRefresh to make loadData fetch from the network even when an entity is held;
     * cleared when the list is drawn or when a load ends without drawing.
     */
    private boolean forceRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_all_sounds, null);
        // Binding must come before the listeners are set, since mRefreshLayout is null until then.
        ButterKnife.bind(this, mRootView);
        // Set listener
        mRefreshLayout.setOnRefreshListener(this);
        mRootView.findViewById(R.id.text_editor_choice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigation.viewEditorChoiceAudio(mActivity);
            }
        });
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Load cache data
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from the cache read is printed and ignored, leaving the
                    // network load to fill the list.
                    HotAudioEntity cached = Reservoir.get(getCacheStringKey(), HotAudioEntity.class);
                    synchronized (FragmentAllSounds.this) {
                        if (cached != null && mHotAudioEntity == null) {
                            mHotAudioEntity = cached;
                            populateListData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // Load network data
        loadData();
    }

    /**
     * Redraws the held entity unless forceRefresh is set, otherwise starts a network load. On the
     * first call the entity is usually null, but if the cache thread has already set it, no
     * request is made.
     */
    private void loadData() {
        Logger.d("FragmentAllSounds. Call load data");
        if (mHotAudioEntity != null && !forceRefresh) {
            populateListData();
        } else {
            // Load data
            mLoader = new HotAudioLoader(mActivity, new OnProcessDoneListener<HotAudioEntity>() {
                @Override
                public void onSuccess(HotAudioEntity hotAudioEntity) {
                    // Results that arrive after onPause or after detaching are dropped: nothing is
                    // shown or cached and the load time is not updated. After onPause the refresh
                    // indicator is still stopped.
                    if (!isOnPause && getActivity() != null) {
                        // Set data
                        synchronized (FragmentAllSounds.this) {
                            mHotAudioEntity = hotAudioEntity;
                        }
                        // Populate data
                        populateListData();
                        // Save cache
                        saveCacheObj(hotAudioEntity);
                        // Set load time
                        mLastLoadTime = SystemClock.elapsedRealtime();
                    } else if (getActivity() != null) {
                        // Paused but still attached: populateListData will not run, so the spinner
                        // and forceRefresh are reset here.
                        mRefreshLayout.setRefreshing(false);
                        forceRefresh = false;
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (!isOnPause && getActivity() != null) {
                        // The offline layout only replaces an empty screen; categories already
                        // shown stay after a failed refresh.
                        if (checkNoData()) {
                            showNoInternetLayout();
                        }
                        // Stop refreshing
                        mRefreshLayout.setRefreshing(false);
                        forceRefresh = false;
                        // Set load time
                        mLastLoadTime = SystemClock.elapsedRealtime();
                    }
                }
            });

            // Execute loader
            mLoader.execute();
        }
    }

    private void populateListData() {
        // Posted to the UI thread because the cache thread also calls this method.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Populate list category
                populateListCategory();
                // Stop refreshing
                mRefreshLayout.setRefreshing(false);
                forceRefresh = false;
            }
        });
    }

    /**
     * True for a null entity, a null category list or an empty one.
     */
    private boolean checkNoData() {
        return mHotAudioEntity == null || mHotAudioEntity.getCategories() == null
                || mHotAudioEntity.getCategories().size() == 0;
    }

    private void populateListCategory() {
        if (checkNoData()) {
            showNoInternetLayout();
        } else {
            hideNoInternetLayout();
            // Set adapter for category list
            mCategoryAdapter = new ListCategoryAdapter(mActivity, R.layout.list_hot_category_item,
                    mHotAudioEntity.getCategories());
            // Each population makes a new adapter instead of updating the old one.
            mCateogryList.setAdapter(mCategoryAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;
    }

    @Override
    public void onRefresh() {
        // Offline, a toast is shown and the spinner stops after 500 ms, with no load and
        // forceRefresh unchanged.
        if (!Util.isConnectingToInternet(mActivity)) {
            // Open no network notification
            NotificationUtils.showToast(mActivity, getString(R.string.no_internet_connection));
            // Delay 500ms for better ux
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else {
            // forceRefresh is set before the throttle check, so it stays set when the load is
            // skipped. With the last load at elapsedRealtime 50000 ms, a refresh at 55000 gives
            // 5000 < 10000 and only stops the spinner after 500 ms; one at 61000 gives 11000 and
            // calls loadData.
            forceRefresh = true;
            // Check load time to limit reload
            if (SystemClock.elapsedRealtime() - mLastLoadTime < 10000) {
                // Delay 500ms for better ux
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
    }

    private void doSearch(final String query) {
        // The search URL is the endpoint template with the URI-encoded query in {KEY} and the
        // user's id in {UID}; a failed search changes nothing on screen.
        new AudioLoader(mActivity, ServiceEndpoint.GET_SEARCH_AUDIO.replace("{KEY}", Uri.encode(query))
                .replace("{UID}", mApp.getUserProfile().getId()),
                new OnProcessDoneListener<List<AudioEntity>>() {
                    @Override
                    public void onSuccess(List<AudioEntity> audioEntities) {
                        populateListAudio(audioEntities);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                }).execute();
    }

    private void populateListAudio(List<AudioEntity> audioEntities) {
        mSearchAdapter = new ListSoundAdapter(mActivity, R.layout.list_sound_item, audioEntities);
        mSearchList.setAdapter(mSearchAdapter);
        // Showing results hides the category list and makes the search list visible.
        mCateogryList.setVisibility(View.GONE);
        mSearchList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here on, loader callbacks discard their results.
        isOnPause = true;
    }
}
