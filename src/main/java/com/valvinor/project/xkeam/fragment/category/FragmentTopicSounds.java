/*
 * Shows the audio clips of one category of a topic in a list. newInstance stores the category
 * index and the serialized topic in the arguments. onCreateView reads them back, takes that
 * category's audios and hands them to a ListSoundAdapter. The lifecycle callbacks switch the
 * adapter's paused flag, and on resume each audio's downloading and playing flags are cleared
 * before the list is redrawn.
 */
package com.valvinor.project.xkeam.fragment.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListSoundAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.FullRespondTopicEntity;

import java.util.List;

public class FragmentTopicSounds extends BaseFragment {

    private FullRespondTopicEntity mCategory;
    private ListSoundAdapter mSoundAdapter;
    private int mIndex;
    private List<AudioEntity> mAudioEntities;

    @Bind(R.id.list_sound)
    ListView mSoundList;

    /**
     * Both values travel in the arguments bundle, so they are read back in onCreateView and not
     * passed in through fields.
     */
    public static FragmentTopicSounds newInstance(int index, FullRespondTopicEntity category) {
        FragmentTopicSounds fragment = new FragmentTopicSounds();
        Bundle bundle = new Bundle();
        bundle.putInt("index",index);
        bundle.putSerializable("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_topic_sounds, null);
        ButterKnife.bind(this, mRootView);
        // The fragment must be created through newInstance, because both argument keys are read
        // here and the category is dereferenced below.
        mIndex = getArguments().getInt("index");
        mCategory = (FullRespondTopicEntity)getArguments().getSerializable("category");

        mSoundList.setHeaderDividersEnabled(false);
        mSoundList.setFooterDividersEnabled(false);
        // mIndex must be a valid position in getCategories().
        mAudioEntities = mCategory.getCategories().get(mIndex).getAudios();
        populateListSoundView();
        return mRootView;
    }

    private void populateListSoundView() {
        mSoundAdapter = new ListSoundAdapter(mActivity,R.layout.list_sound_item,mAudioEntities);
        mSoundList.setAdapter(mSoundAdapter);

    }


    @Override
    public void onResume() {
        super.onResume();
        if(mSoundAdapter != null) {
            mSoundAdapter.setPaused(false);
        }
        if(mSoundAdapter != null){
            // A non-null adapter means onCreateView has run, so mAudioEntities is assigned.
            // Clearing both flags keeps any row from showing a stale download or playback state
            // after returning.
            for(AudioEntity a:mAudioEntities){
                a.setCurrentDownloading(false);
                a.setPlaying(false);
            }
            mSoundAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mSoundAdapter != null) {
            mSoundAdapter.setPaused(true);
        }
    }
}
