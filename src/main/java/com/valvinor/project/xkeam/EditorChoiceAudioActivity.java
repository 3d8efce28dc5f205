/*
 * Shows the app-wide editor-choice audio list. Picking an entry starts recording with that audio
 * and logs a Flurry event with its title and id. The adapter is built lazily on the first resume.
 * Later resumes reset every entry's playing and downloading flags and refresh the list. onPause
 * marks the adapter paused and clears the same flags, so the entries in mApp never stay flagged as
 * playing once the screen is left.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.valvinor.project.xkeam.adapter.ListSoundAdapter;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.AppNavigation;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class EditorChoiceAudioActivity extends BaseActivity{

	@Bind(R.id.button_back) ImageButton mBackButton;
	@Bind(R.id.list_sound) ListView mSoundList;
	private ListSoundAdapter mSoundAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editor_choice);
		ButterKnife.bind(this);
		mSoundList.setHeaderDividersEnabled(false);
		mSoundList.setFooterDividersEnabled(false);
		mBackButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
	}
	
	/**
	 * The first call creates the adapter and click listener over mApp's list. Later calls keep the
	 * adapter and only reset the per-entry flags before notifying it.
	 */
	private void populateListSoundView(){
		if(mSoundAdapter == null){
			mSoundAdapter = new ListSoundAdapter(this, R.layout.list_sound_item, mApp.getEditorChoiceAudio());
			mSoundList.setAdapter(mSoundAdapter);
			mSoundList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
					AudioEntity audio = mSoundAdapter.getItem(position);
					AppNavigation.recordVideoWithAudio(EditorChoiceAudioActivity.this,
							audio);
					Map<String, String> params = new HashMap<String, String>();
					params.put("Title", audio.getTitle());
					// The numeric id is concatenated to a string because the Flurry parameter map
					// holds strings only.
					params.put("Id", audio.getId()+"");
					FlurryAgent.logEvent("Editor Choice Audio Record", params);
				}
			});
		} else {
			// Only this refresh path checks for a missing list. With no list it leaves the adapter
			// untouched.
			if(mApp.getEditorChoiceAudio() == null)
				return;
			
			for (int i = 0; i < mApp.getEditorChoiceAudio().size(); i++) {
				mApp.getEditorChoiceAudio().get(i).setPlaying(false);
				mApp.getEditorChoiceAudio().get(i).setCurrentDownloading(false);
			}
			mSoundAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// The list is populated first so the adapter exists before setPaused is called, even on
		// the first resume.
		populateListSoundView();
		if(mSoundAdapter != null)
			mSoundAdapter.setPaused(false);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		if(mSoundAdapter != null)
			mSoundAdapter.setPaused(true);
		// Clears the flags on every shared entry, so the list shows nothing playing or downloading
		// when the screen is shown again.
		for (int i = 0; i < mApp.getEditorChoiceAudio().size(); i++) {
			mApp.getEditorChoiceAudio().get(i).setPlaying(false);
			mApp.getEditorChoiceAudio().get(i).setCurrentDownloading(false);
		}
	}
}
