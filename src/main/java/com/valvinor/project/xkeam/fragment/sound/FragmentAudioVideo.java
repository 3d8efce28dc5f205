/*
 * Shows the videos linked to one audio entity as a list whose rows each hold up to three videos.
 * onCreateView reads the entity and a type string from the arguments and starts an
 * AudioVideoLoader. Its success result is kept in mReturnListVideo and shown at once unless the
 * fragment is paused, in which case onResume shows it. Showing builds the rows, sets a new adapter
 * and recomputes the list's height.
 */
package com.valvinor.project.xkeam.fragment.sound;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListAudioVideoAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioVideoLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

public class FragmentAudioVideo extends BaseFragment {

    @Bind(R.id.list)
    ListView mVideoList;

    private ReturnListVideo mReturnListVideo;

    private List<List<VideoEntity>> mVideoData;

    private ListAudioVideoAdapter mAudioVideoAdapter;

    private AudioEntity mAudioEntity;

    private AudioVideoLoader mAudioVideoLoader;

    private String mType;

    /**
     * True between onPause and onResume; a result arriving then is stored but not shown.
     */
    private boolean isOnPause = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_audio_video, null);
        ButterKnife.bind(this, mRootView);

        // The fragment must be created with arguments holding a serializable AudioEntity under
        // audio_entity and a string under type; the loader needs the entity's id.
        mAudioEntity = (AudioEntity) getArguments().getSerializable("audio_entity");
        mType = getArguments().getString("type");

        loadHotAudioVideo();

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        isOnPause = false;
        // A null adapter means the stored result has not been shown yet, so a result that came in
        // while paused is shown once here and not rebuilt on later resumes.
        if (mReturnListVideo != null && mVideoList != null && mVideoList.getAdapter() == null) {
            populateListHotVideo();
        }
    }

    private void loadHotAudioVideo() {
        mAudioVideoLoader = new AudioVideoLoader(mActivity, ServiceEndpoint.GET_AUDIO_VIDEO, mAudioEntity.getId(),
                mType, -2.0, new OnProcessDoneListener<ReturnListVideo>() {
            @Override
            public void onSuccess(ReturnListVideo returnListVideo) {
                // Responses arriving while detached are discarded; while paused they are shown on resume.
                if (getActivity() != null) {
                    mReturnListVideo = returnListVideo;
                    if (!isOnPause) {
                        populateListHotVideo();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (!isOnPause && getActivity() == null) {
                }
            }
        });
        mAudioVideoLoader.execute();
    }

    private void populateListHotVideo() {
        // Each call replaces the adapter; the height is recomputed after setAdapter so it reflects
        // the new rows.
        mVideoData = convertToAdapterList(mReturnListVideo.getVideoList());
        mAudioVideoAdapter = new ListAudioVideoAdapter(mActivity, R.layout.list_audio_video_item, mVideoData);
        mVideoList.setAdapter(mAudioVideoAdapter);

        // Re-calculate list height
        Util.setListViewHeightBasedOnChildren(mVideoList);
    }

    /**
     * Splits the flat list into consecutive groups of three, the last group taking whatever
     * remains: 7 videos give rows of 3, 3 and 1, 6 give 3 and 3, and an empty list gives no rows.
     */
    private List<List<VideoEntity>> convertToAdapterList(List<VideoEntity> videoEntities) {
        List<List<VideoEntity>> adapterList = new ArrayList<>();
        for (int i = 0; i < videoEntities.size(); i += 3) {
            List<VideoEntity> row = new ArrayList<>();
            if (videoEntities.size() > i + 2) {
                row.add(videoEntities.get(i));
                row.add(videoEntities.get(i + 1));
                row.add(videoEntities.get(i + 2));
            } else if (videoEntities.size() > i + 1) {
                row.add(videoEntities.get(i));
                row.add(videoEntities.get(i + 1));
            } else {
                row.add(videoEntities.get(i));
            }
            adapterList.add(row);
        }
        return adapterList;
    }

    @Override
    public void onPause() {
        super.onPause();

        isOnPause = true;
    }
}
