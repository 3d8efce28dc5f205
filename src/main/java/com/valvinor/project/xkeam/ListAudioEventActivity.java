/*
 * Shows the audio list of an event taken from the "event_entity" intent extra, and closes at once
 * when the extra is missing. AudioEventLoader fetches the audio items for the event id; a
 * non-empty result fills the ListView through AdapterEventAudio, while an empty result, null or
 * failure finishes the activity. Each return to the screen clears the playing and downloading
 * flags of every item. The back button acts like the system back key.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.adapter.AdapterEventAudio;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioEventLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.EventEntity;

import java.util.List;

public class ListAudioEventActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ib_event_audio_back)
    ImageButton mIbBack;

    @Bind(R.id.tv_event_audio_title)
    TextView mTvTitle;

    @Bind(R.id.lv_event_audio_all)
    ListView mListAudio;

    /**
     * Read from the intent in onCreate; the rest of the screen runs only when it is non-null.
     */
    private EventEntity mEventEntity;

    /**
     * Set only from a non-empty loader result, just before the adapter is built.
     */
    private List<AudioEntity> mAudioEntities;
    private AdapterEventAudio adapterEventAudio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event_audio);
        ButterKnife.bind(this);

        mEventEntity = (EventEntity) getIntent().getSerializableExtra("event_entity");

        if (mEventEntity == null) {
            finish();
        } else {
            mTvTitle.setText(mEventEntity.getName());

            iniListener();
            getListAudio();
        }
    }

    private void iniListener() {
        mIbBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The adapter exists only after mAudioEntities has been set, so this loop never sees a
        // null list; it clears leftover play and download state when the user returns.
        if (adapterEventAudio != null) {
            for (AudioEntity audio : mAudioEntities) {
                audio.setCurrentDownloading(false);
                audio.setPlaying(false);
            }
            adapterEventAudio.notifyDataSetChanged();
        }
    }

    private void getListAudio() {
        AudioEventLoader mLoader = new AudioEventLoader(this, ServiceEndpoint.GET_ALL_AUDIO_EVENT, mEventEntity.getId(), new OnProcessDoneListener<List<AudioEntity>>() {
            @Override
            public void onSuccess(List<AudioEntity> audioEntities) {
                // A null or empty list is treated like a failure and closes the screen.
                if (audioEntities != null && audioEntities.size() > 0) {
                    mAudioEntities = audioEntities;
                    iniAUdio();
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(String message) {
                finish();
            }
        });
        mLoader.execute();
    }

    private void iniAUdio() {
        // The adapter also gets the event id along with the loaded list.
        adapterEventAudio = new AdapterEventAudio(this, mAudioEntities, mEventEntity.getId());
        mListAudio.setAdapter(adapterEventAudio);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_event_audio_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
