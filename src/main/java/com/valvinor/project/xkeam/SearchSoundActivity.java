/*
 * Sound search screen. Pressing Enter in the search field sends the keyword to a search endpoint
 * through AudioLoader. A non-empty result replaces audioEntities and gets a new ListSoundAdapter
 * over it. audioEntities is the state shared by the callbacks: onResume resets its playing and
 * downloading flags, and the clear button empties it. listSoundAdapter stays null until the first
 * non-empty result, so onResume, onPause and the clear button leave the list alone before then.
 */
package com.valvinor.project.xkeam;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.adapter.ListSoundAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SearchSoundActivity extends BaseActivity implements View.OnClickListener, View.OnKeyListener {

    @Bind(R.id.button_navigation)
    ImageButton mBtnBack;
    @Bind(R.id.text_search)
    EditText mEdSearch;
    @Bind(R.id.list_sound)
    ListView mLvSounds;
    @Bind(R.id.image_clear)
    ImageView mIvClearSeach;

    private ListSoundAdapter listSoundAdapter;
    /**
     * Starts empty in onCreate and is swapped for each non-empty search result, not merged with
     * it.
     */
    private List<AudioEntity> audioEntities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_sound);
        ButterKnife.bind(this);
        audioEntities = new ArrayList<>();
        // The clear icon stays hidden until a search with a non-empty keyword is made.
        mIvClearSeach.setVisibility(View.GONE);
        mBtnBack.setOnClickListener(this);
        mIvClearSeach.setOnClickListener(this);
        mEdSearch.setOnKeyListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until a search has returned results, so on first launch nothing is reset.
        if (listSoundAdapter != null) {
            listSoundAdapter.setPaused(false);
            // Always update play status
            for (AudioEntity audioEntity : audioEntities) {
                audioEntity.setCurrentDownloading(false);
                audioEntity.setPlaying(false);
            }
            listSoundAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean isDone = false;
        // Only key-down events are handled. Key-up events and other keys return false and reach
        // the EditText as usual.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    Util.hideKeyboard(this);
                    // Being offline only shows a toast; the search below still runs.
                    if (!Util.isConnectingToInternet(this)) {
                        NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
                    }
                    String keyword = mEdSearch.getText().toString();
                    // An empty keyword starts no search, but the Enter press is still consumed
                    // because isDone is set below.
                    if (!keyword.isEmpty()) {
                        mIvClearSeach.setVisibility(View.VISIBLE);
                        doSearch(keyword);
                    }
                    isDone = true;
                    break;
            }
        }
        return isDone;
    }


    private void doSearch(String keyword) {
        // The URL is built by replacing {KEY} with the URI-encoded keyword and {UID} with the
        // user's id. For example, "a b" is inserted as "a%20b".
        new AudioLoader(this, ServiceEndpoint.GET_SEARCH_AUDIO.replace("{KEY}", Uri.encode(keyword)).replace("{UID}", mApp.getUserProfile().getId()), new OnProcessDoneListener<List<AudioEntity>>() {
            @Override
            public void onSuccess(List<AudioEntity> audioEntities) {
                // A null or empty result leaves the earlier list and adapter as they are, so the
                // previous results stay on screen.
                if (audioEntities != null && audioEntities.size() > 0) {
                    SearchSoundActivity.this.audioEntities = audioEntities;
                    iniData();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        }).execute();
    }

    private void iniData() {
        listSoundAdapter = new ListSoundAdapter(this, R.layout.list_sound_item, audioEntities);
        mLvSounds.setAdapter(listSoundAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_navigation:
                onBackPressed();
                break;
            case R.id.image_clear:
                // Before the first result the clear icon does nothing, not even clearing the text.
                if (audioEntities != null && listSoundAdapter != null) {
                    mIvClearSeach.setVisibility(View.GONE);
                    mEdSearch.getText().clear();
                    audioEntities.clear();
                    listSoundAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        if (listSoundAdapter != null) {
            listSoundAdapter.setPaused(true);
        }
        super.onPause();
    }

}
