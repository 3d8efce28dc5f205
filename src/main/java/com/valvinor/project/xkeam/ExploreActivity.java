/*
 * Loads a batch of random videos and shows them as a swipeable card stack. Each swipe removes the
 * top card and restacks the next three with smaller scale and a larger downward offset. When the
 * stack runs empty, it loads again, using the previous batch's last value as the cursor. Incoming
 * calls pause video through the swipe view on API 16 and above, or through the adapter below that.
 * Back presses are counted so that two within 500 ms trigger the interstitial.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.adapter.ListVoteClipAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.VideoLoader;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DeviceUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.widget.view.SwipeFlingAdapterView;

import java.util.List;

public class ExploreActivity extends BaseActivity implements View.OnClickListener, OnProcessDoneListener<VideoEntity>{

	@Bind(R.id.button_hot_video) ImageView mHotVideoLayout;
	@Bind(R.id.button_hot_audio) ImageView mHotAudioLayout;
	@Bind(R.id.button_ngoi_sao) ImageView mNgoiSaoLayout;
	@Bind(R.id.swipe_card) SwipeFlingAdapterView mSwipeCard;
	private ListVoteClipAdapter mAdapter;
	private ReturnListVideo mReturnListVideo;
	private VideoLoader mVideoLoader;
	private List<VideoEntity> mVideoList;
	/**
	 * Back presses in the current 500 ms window; each press schedules a reset to zero.
	 */
	private int counting = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_explore);
		ButterKnife.bind(this);
		mHotAudioLayout.setOnClickListener(this);
		mHotVideoLayout.setOnClickListener(this);
		mNgoiSaoLayout.setOnClickListener(this);
		mApp.requestAudioFocus();
		loadData();
	}
	
	private void loadData(){
		// -2 is sent as the cursor on the first load. Later loads pass getLast() from the
		// previously returned batch.
		double last = -2;
		if(mReturnListVideo != null)
			last = mReturnListVideo.getLast();
		mVideoLoader = new VideoLoader(this, 
				ServiceEndpoint.GET_RANDOM_VIDEOS, 
				last, 
				100, 
				new OnProcessDoneListener<ReturnListVideo>() {
					
					@Override
					public void onSuccess(final ReturnListVideo returnListVideo) {
						// The result is stored in the loader callback, and card setup is posted to
						// the UI thread because it builds the adapter and touches views.
						mReturnListVideo = returnListVideo;
						ExploreActivity.this.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								showSwipeCards();
							}
						});
					}
					
					@Override
					public void onFailure(String message) { }
				});
		mVideoLoader.execute();
	}
	
	private void showSwipeCards(){
		prepareVideoList();
		setSwipeCards();
	}
	
	private void setSwipeCards(){
		mAdapter = new ListVoteClipAdapter(this, R.layout.list_vote_video_item, mVideoList, this, "explore_video");
		// Density converts the 12 and 24 offsets to pixels. At density 2.0 the second card sits 24
		// px lower and the third 48 px lower.
		final float density = getResources().getDisplayMetrics().density;
		mSwipeCard.setAdapter(mAdapter);
		mSwipeCard.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
			
			@Override
			public void removeFirstObjectInAdapter() {
				// The streaming server is stopped before the top card leaves, so the outgoing
				// video stops playing.
				mApp.stopStreamingServer();
				if(mVideoList.size() > 0)
					mAdapter.remove(mAdapter.getItem(0));
				
				if(mVideoList.size() > 0){
					// Restacks after removal: the new top card gets scale 1 and no offset, the
					// next gets 0.95 and 12, and the one after gets 0.9 and 24. With four cards
					// left, the fourth keeps its earlier values.
					mVideoList.get(0).setScaleFactor(1.0f);
					mVideoList.get(0).setTranslateDistance(0);
				}
				
				if(mVideoList.size() > 1){
					mVideoList.get(1).setScaleFactor(0.95f);
					mVideoList.get(1).setTranslateDistance(12 * density);
				}
				
				if(mVideoList.size() > 2){
					mVideoList.get(2).setScaleFactor(0.9f);
					mVideoList.get(2).setTranslateDistance(24 * density);
				}
				
				mAdapter.notifyDataSetChanged();
				// An empty adapter triggers the next load, which continues from the stored cursor.
				if(mAdapter.getCount() == 0)
					loadData();
				
			}
			
			@Override
			public void onLeftCardExit(Object dataObject) { }
			
			@Override
			public void onRightCardExit(Object dataObject) { }
			
			@Override
			public void onAdapterAboutToEmpty(int itemsInAdapter) { }
			
			@Override
			public void onScroll(float scrollProgressPercent) {
			}
		});
		mSwipeCard.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClicked(int itemPosition, Object dataObject) {
			}
		});	  
		
		mAdapter.notifyDataSetChanged(); 
	}
	
	/**
	 * Index 0 and every index from 3 up get scale 1.0 with no offset; only indexes 1 and 2 start
	 * shrunk and shifted. With five videos at density 2.0: 1.0/0, 0.95/24, 0.9/48, 1.0/0, 1.0/0.
	 */
	private void prepareVideoList(){
		float density = getResources().getDisplayMetrics().density;
		mVideoList = mReturnListVideo.getVideoList();
		for (int i = 0; i < mVideoList.size(); i++) {
			if(i == 1)
				mVideoList.get(i).initScaleAndTranslate(0.95f, 12*density);
			else if(i == 2)
				mVideoList.get(i).initScaleAndTranslate(0.9f, 24*density);
			else
				mVideoList.get(i).initScaleAndTranslate(1.0f, 0);
		}
	}
	
	@Override
	public void outGoingCall() {
		super.outGoingCall();
		Logger.d("------- outGoingCall");
		try{
			// Any exception is swallowed. This includes the case where mAdapter is still null
			// because the first batch has not arrived.
			if(DeviceUtils.hasJellyBean()){
				Logger.d("------- >=16");
				mSwipeCard.pauseVideo();
			}
			else {
				Logger.d("------- <16");
				mAdapter.pauseVideo();
			}
		} catch(Exception e){}
	}
	
	@Override
	public void stopAudioOnCall(){
		super.stopAudioOnCall();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The adapter is null until the first batch is shown, so a resume before that does nothing
		// here.
		if(mAdapter != null){
			mAdapter.resumeVideo();
			mAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onPause(){
		super.onPause();
		// Released on pause and resumed in onResume; both steps are skipped before the first
		// batch.
		if(mAdapter != null)
			mAdapter.releaseVideo();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.button_hot_audio:
			AppNavigation.viewNewStar(this);
			break;
		case R.id.button_hot_video:
			AppNavigation.viewHotVideo(this);
			break;
		case R.id.button_ngoi_sao:
			AppNavigation.viewRankingStar(this);
			break;
		default:
			break;
		}
	}

	@Override
	public void onSuccess(VideoEntity videoEntity) {
		// A null entity is routed to onFailure, which takes no action.
		if(videoEntity == null){
			onFailure("");
		}
	}

	@Override
	public void onFailure(String message) {
	}
	
	 @Override
	    public void onBackPressed() {
	         // super.onBackPressed is never called, so back only ever shows a toast or the
	         // interstitial. Presses at 0 and 400 ms reach 2 and show the interstitial. Presses at
	         // 0 and 600 ms only show the toast twice, because the first press's reset runs at 500
	         // ms.
	         counting++;
	         if (counting >= 2){
	        	 mApp.showAdsInterstitialWhenCLoseApp(this);
	         }else{
	        	 Toast.makeText(this, "Nhấn 2 lần back để thoát khỏi ứng dụng.", 
	                     Toast.LENGTH_SHORT).show();
	         } 
	        
	        // The Handler is created on the UI thread that handles back presses, so the reset to
	        // zero runs on that same thread.
	        new Handler().postDelayed(new Runnable() {

	            @Override
	            public void run() {
	                    counting = 0;
	            }
	        }, 500);
	    }
}
