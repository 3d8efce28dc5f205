/*
 * Lists the hot audio tracks for the signed-in user in a ListSoundAdapter. onCreate starts a
 * network load and, on a background thread, reads a cached list that is shown only if no network
 * list has arrived. Each loadData success replaces mAudioEntities, builds a new adapter and saves
 * the list to the cache. onResume calls loadDataNotify to clear playing and downloading flags and
 * refill the existing adapter, then unpauses it, and onPause pauses it again.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.google.gson.reflect.TypeToken;
import com.valvinor.project.xkeam.adapter.ListSoundAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.Util;

import java.lang.reflect.Type;
import java.util.List;

public class ExploreHotAudioActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final int HANDLE_INVALIDATE_AUDIO_PROGRESS = 1;

    @Bind(R.id.list_sound)
    ListView mSoundList;
    @Bind(R.id.button_back)
    ImageButton mBackButton;

    private AudioLoader mLoader;
    /**
     * Null until the cache or the network supplies a list. An adapter exists only once this is
     * set.
     */
    private List<AudioEntity> mAudioEntities;
    private ListSoundAdapter mSoundAdapter;

    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private AudioEntity mSelectedAudioEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_hot_audio);
        ButterKnife.bind(this);

        mRefreshLayout.setOnRefreshListener(this);
        mSoundList.setHeaderDividersEnabled(false);
        mSoundList.setFooterDividersEnabled(false);

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        loadData();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Type listType = new TypeToken<List<AudioEntity>>() {
                }.getType();
                try {
                    final List<AudioEntity> cached = Reservoir.get(getCacheStringKey(), listType);
                    if (cached != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The cached list is shown only if no network list has arrived yet.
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
    }

    private void loadData() {
        // Placeholders are filled with the profile id, LAST -2.0 and LENGTH 99, so one request
        // returns the whole list of up to 99 tracks and there is no paging.
        mLoader = new AudioLoader(this, ServiceEndpoint.GET_EXPLORE_HOT_AUDIOS.replace("{UID}", mApp.getUserProfile().getId())
                .replace("{LAST}", "-2.0").replace("{LENGTH}", "99"), new OnProcessDoneListener<List<AudioEntity>>() {
            @Override
            public void onSuccess(List<AudioEntity> audioEntities) {
                mAudioEntities = audioEntities;

                populateListSoundView();
                mRefreshLayout.setRefreshing(false);

                // The cache is written after the list is handed to the UI.
                saveCacheObj(mAudioEntities);
            }

            @Override
            public void onFailure(String message) {
                // A failure keeps any list already shown and falls back to the no-internet layout
                // only when nothing was ever loaded.
                if (mAudioEntities == null) {
                    showNoInternetLayout();
                }
                mRefreshLayout.setRefreshing(false);
            }
        });
        mLoader.execute();
    }

    /**
     * Does nothing until an adapter exists. Offline, it resets the flags on the current entities
     * and redraws. Online, it refetches the same URL and refills the existing adapter, and a
     * failed refetch leaves the current list untouched.
     */
    private void loadDataNotify() {
        if (mSoundAdapter != null) {
            if (!Util.isConnectingToInternet(ExploreHotAudioActivity.this)) {
                for (AudioEntity audio : mAudioEntities) {
                    audio.setPlaying(false);
                    audio.setCurrentDownloading(false);
                }
                mSoundAdapter.notifyDataSetChanged();
            } else {
                mLoader = new AudioLoader(ExploreHotAudioActivity.this, ServiceEndpoint.GET_EXPLORE_HOT_AUDIOS.replace("{UID}", mApp.getUserProfile().getId())
                        .replace("{LAST}", "-2.0").replace("{LENGTH}", "99"), new OnProcessDoneListener<List<AudioEntity>>() {
                    @Override
                    public void onSuccess(List<AudioEntity> audioEntities) {
                        mAudioEntities = audioEntities;

                        for (AudioEntity entity : mAudioEntities) {
                            entity.setPlaying(false);
                            entity.setCurrentDownloading(false);
                        }
                        // Unlike populateListSoundView, this reuses the current adapter instead of
                        // creating a new one.
                        mSoundAdapter.clear();
                        mSoundAdapter.addAll(mAudioEntities);
                        mSoundAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
                mLoader.execute();
            }
        }
    }

    private void populateListSoundView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null list can only reach here from a path that never set it, and that path
                // shows the no-internet layout and stops the spinner.
                if (mAudioEntities == null) {
                    showNoInternetLayout();
                    mRefreshLayout.setRefreshing(false);
                } else {
                    hideNoInternetLayout();
                    mSoundAdapter = new ListSoundAdapter(ExploreHotAudioActivity.this, R.layout.list_sound_item, mAudioEntities, true);
                    mSoundList.setAdapter(mSoundAdapter);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is refreshed before the adapter is unpaused.
        loadDataNotify();

        if (mSoundAdapter != null) {
            mSoundAdapter.setPaused(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSoundAdapter != null) {
            mSoundAdapter.setPaused(true);
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
