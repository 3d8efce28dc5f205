/*
 * Lists locally recorded videos from MuvikManager's history in a grid, and passes ticked videos to
 * the hosting JoinVideosActivity's merge list. onCreateView only inflates and binds the grid. Each
 * onResume reads the history again and builds a new ListJoinVideoAdapter, so the grid shows the
 * history as it stands whenever the fragment returns.
 */
package com.valvinor.project.xkeam.fragment.localvideo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.JoinVideosActivity;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListJoinVideoAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.model.LocalVideo;
import com.valvinor.project.xkeam.model.SelectVideo;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.OnSelectVideoListener;

import java.util.List;

public class FragmentLocalVideo extends BaseFragment implements OnSelectVideoListener{

	private List<LocalVideo> mLocalVideoData;
	private ListJoinVideoAdapter mVideoAdapter;
	@Bind(R.id.list)    GridView mVideoList;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_local_video, null);
		ButterKnife.bind(this, mRootView);
		return mRootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.d("FragmentLocalVideo, onResume");
		// Read on every resume rather than once, so each return shows the history as MuvikManager
		// reports it at that moment.
		mLocalVideoData = MuvikManager.getInstance().retrieveLocalVideoHistory();
		loadData();

	}


	private void loadData(){
		populateListVideo(mLocalVideoData);
	}

	private void populateListVideo(List<LocalVideo> localVideos){
		// A fresh adapter with this fragment as its selection listener replaces the previous one
		// on every call.
		mVideoAdapter = new ListJoinVideoAdapter(mActivity, R.layout.list_local_video_item, localVideos, this);
		mVideoList.setAdapter(mVideoAdapter);
	}

	@Override
	public void onVideoSelected(String filePath, String URL, VideoEntity videoEntity, boolean checked) {
		if(checked){
			((JoinVideosActivity)mActivity).addVideoToMerge(new SelectVideo(filePath, URL,videoEntity));
		}else{
			((JoinVideosActivity)mActivity).removeVideoToMerge(new SelectVideo(filePath, URL,videoEntity));
		}
	}
}
