/*
 * Shows the current user's favorite sounds in a pull-to-refresh list. onCreateView starts a
 * background thread that reads the cached list from Reservoir, then calls loadData, whose
 * AudioLoader fetches the favorites for the user's id; the cached list is applied on the UI thread
 * only if mAudioEntities is still null. A successful load replaces the list, redraws it, saves it
 * to the cache and records the time, and onRefresh loads again only after 10 seconds. Tapping a
 * sound opens recording with that audio and logs an analytics event.
 */
package com.valvinor.project.xkeam.fragment.sound;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.flurry.android.FlurryAgent;
import com.google.gson.reflect.TypeToken;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListSoundAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.Util;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentFavoriteSounds extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.list_sound)
    ListView mSoundList;

    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private ListSoundAdapter mSoundAdapter;

    /**
     * Null until a cached or network list arrives; drawn by populateListSoundView.
     */
    private List<AudioEntity> mAudioEntities;

    private AudioLoader mLoader;

    private boolean isOnPause = false;

    /**
     * elapsedRealtime of the last finished load attempt; onPause sets it back to 0.
     */
    private long mLastLoadTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_favorite_sounds, null);

        ButterKnife.bind(this, mRootView);

        // Set footer divider enabled to false
        mSoundList.setFooterDividersEnabled(false);

        // Set listener
        mRefreshLayout.setOnRefreshListener(this);

        // Load cache data
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A TypeToken is needed because a class literal cannot carry the element type of
                // List<AudioEntity> for the cache read.
                Type listType = new TypeToken<List<AudioEntity>>() {
                }.getType();
                try {
                    final List<AudioEntity> cached = Reservoir.get(getCacheStringKey(), listType);
                    if (cached != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checked on the UI thread, so a list set before this runs is not
                                // replaced by the cache.
                                if (mAudioEntities == null) {
                                    mAudioEntities = cached;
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

        // Load network data
        loadData();

        return mRootView;
    }

    private void loadData() {
        // Load favorite audio list
        Logger.d("FragmentFavoriteSounds. Call load data");
        // The favorites URL is the endpoint template with the user's id in {UID}.
        mLoader = new AudioLoader(mActivity, ServiceEndpoint.GET_FAVORITE_AUDIOS.
                replace("{UID}", mApp.getUserProfile().getId()),
                new OnProcessDoneListener<List<AudioEntity>>() {
                    @Override
                    public void onSuccess(List<AudioEntity> audioEntities) {
                        // Results after onPause or detach are dropped without touching the
                        // spinner, cache or load time.
                        if (!isOnPause && getActivity() != null) {
                            // Set data
                            mAudioEntities = audioEntities;
                            // Populate
                            populateListSoundView();
                            // Stop refreshing data
                            mRefreshLayout.setRefreshing(false);
                            // Save cache
                            saveCacheObj(audioEntities);
                            // Set load time
                            mLastLoadTime = SystemClock.elapsedRealtime();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isOnPause && getActivity() != null) {
                            // The offline layout only appears when no list, cached or loaded, is
                            // held.
                            if (mAudioEntities == null) {
                                // Show no internet layout
                                showNoInternetLayout();
                            }

                            // Stop progress bar
                            mRefreshLayout.setRefreshing(false);

                            // Set load time
                            mLastLoadTime = SystemClock.elapsedRealtime();
                        }
                    }
                });
        mLoader.execute();
    }

    private void populateListSoundView() {
        // Posted to the UI thread; a null list shows the offline layout instead of an adapter.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAudioEntities == null) {
                    // Show no internet layout
                    showNoInternetLayout();
                    // Stop progress bar
                    mRefreshLayout.setRefreshing(false);
                } else {
                    // Hide no internet layout
                    hideNoInternetLayout();
                    // Set adapter for sound list
                    mSoundAdapter = new ListSoundAdapter(mActivity, R.layout.list_sound_item, mAudioEntities);
                    mSoundList.setAdapter(mSoundAdapter);
                    mSoundList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // The item comes from the adapter at the tapped position; its title
                            // and its id, converted to text, are the event parameters.
                            AudioEntity audioEntity = mSoundAdapter.getItem(position);
                            // Start recording
                            AppNavigation.recordVideoWithAudio(mActivity, audioEntity);

                            Map<String, String> params = new HashMap<String, String>();
                            params.put("Title", audioEntity.getTitle());
                            params.put("Id", audioEntity.getId() + "");
                            FlurryAgent.logEvent("Favorite Audio Record", params);
                        }
                    });

                    // Share adapter with the application
                    mApp.setFavoriteAudioAdapter(mSoundAdapter);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the adapter's paused mark, then resets every sound's downloading and playing
        // flags and redraws, so no item shows as busy after returning.
        if (mSoundAdapter != null) {
            mSoundAdapter.setPaused(false);
        }
        if (mSoundAdapter != null) {
            for (AudioEntity audioEntity : mAudioEntities) {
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

        if (mSoundAdapter != null) {
            mSoundAdapter.setPaused(true);
        }
        isOnPause = true;
        // Zeroing the load time lets the first refresh after returning load at once instead of
        // being throttled, unless the device started less than 10 seconds ago.
        mLastLoadTime = 0;
    }

    @Override
    public void onRefresh() {
        // Offline, the spinner just stops after 500 ms. Online, a load runs only if at least 10
        // seconds passed since the last attempt: last at 20000 ms and now 26000 ms gives 6000 and
        // is skipped, while 31000 ms gives 11000 and loads.
        if (!Util.isConnectingToInternet(mActivity)) {
            // Delay 500ms for better ux
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else {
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
}
