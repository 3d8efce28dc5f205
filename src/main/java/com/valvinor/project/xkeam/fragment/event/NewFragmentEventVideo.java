/*
 * Lists an event's videos two per row inside a seamless view-pager page and loads more pages as
 * the user scrolls. loadVideo fetches the first batch. Each response replaces mReturnListVideo,
 * whose getLast value is passed to the next VideoLoader. Videos are kept flat in mVideoData and
 * regrouped into pairs by convertToAdapterList whenever the adapter is refreshed.
 * EndlessScrollListener calls loadMoreData near the end of the list. A null response or a getLast
 * below -3 ends paging by removing the load-more footer.
 */
package com.valvinor.project.xkeam.fragment.event;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.NewListVideoEventAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.VideoLoader;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

import me.relex.seamlessviewpagerheader.delegate.AbsListViewDelegate;
import me.relex.seamlessviewpagerheader.fragment.BaseViewPagerFragment;

public class NewFragmentEventVideo extends BaseViewPagerFragment{

	private List<List<Object>> mHotVideoData;
	private List<Object> mVideoData;
	private static final String BUNDLE_FRAGMENT_INDEX = "BaseFragment.BUNDLE_FRAGMENT_INDEX";
	private EventEntity mEventEntity;
	private ReturnListVideo mReturnListVideo;
	private NewListVideoEventAdapter mVideoAdapter;
	private View mRootView,mFooterLoadMore;
	private VideoLoader mVideoLoader;
	private String mType;
	private boolean isOnPause = false;
	private AbsListViewDelegate mAbsListViewDelegate = new AbsListViewDelegate();
	private EndlessScrollListener mScrollListener;

	@Bind(R.id.list)
	ListView mList;
	@Bind(R.id.layout_no_video)
	View mEmptyLayout;


	public static NewFragmentEventVideo newInstance(int index, EventEntity eventEntity,String type) {
		NewFragmentEventVideo f = new NewFragmentEventVideo();
		Bundle b = new Bundle();
		b.putSerializable("event_entity", eventEntity);
		b.putInt(BUNDLE_FRAGMENT_INDEX, index);
		b.putString("type",type);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mEventEntity = (EventEntity) getArguments().getSerializable("event_entity");
		mType = getArguments().getString("type");
		if (mEventEntity == null) {

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		isOnPause = false;
	}


	@Override
	public void updateLikeVideo(String action,String videoId,int likeCount) {
		// Both branches find the video by id with a linear search over mVideoData, change the flat
		// list, then rebuild all rows from it. Nothing happens before populateListHotVideo has
		// created the adapter and data.
		if (action.equals("delete")) {
			if (mVideoAdapter != null && mVideoData != null) {
				int deleteIndex = -1;
				for (int i = 0; i < mVideoData.size(); i++) {
					if (((VideoEntity) mVideoData.get(i)).getId().equals(videoId)) {
						deleteIndex = i;
						break;
					}
				}

				if (deleteIndex != -1) {

					// Removing one video shifts every later one; deleting b from [a,b,c] turns
					// rows [a,b],[c] into [a,c].
					mVideoData.remove(deleteIndex);
					List<List<Object>> adapterList = convertToAdapterList(mVideoData);
					mVideoAdapter.clear();
					mVideoAdapter.setObjects(adapterList);
					mVideoAdapter.notifyDataSetChanged();
				}

			}
		} else if (action.equals("like")) {
			// A likeCount of -1 skips the update entirely.
			if (likeCount == -1) return;
			if (mVideoAdapter != null && mVideoData != null) {
				int index = -1;
				for (int i = 0; i < mVideoData.size(); i++) {
					if (((VideoEntity) mVideoData.get(i)).getId().equals(videoId)) {
						index = i;
						break;
					}
				}

				if (index != -1) {
					((VideoEntity) mVideoData.get(index)).setLikeCount(likeCount);
					List<List<Object>> adapterList = convertToAdapterList(mVideoData);
					mVideoAdapter.clear();
					mVideoAdapter.setObjects(adapterList);
					mVideoAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_event_video, null);
		ButterKnife.bind(this, mRootView);
		mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);
		// The first load starts as soon as the views are bound, because its callbacks touch mList
		// and mEmptyLayout.
		loadVideo();
		return mRootView;
	}

	@Override
	public boolean isViewBeingDragged(MotionEvent event) {
		return mAbsListViewDelegate.isViewBeingDragged(event,mList);
	}

	private void loadVideo() {
		// The first request passes -2 as the paging value. {EVENT_ID} and {TYPE} in the endpoint
		// template are filled from the event and the type argument.
		mVideoLoader = new VideoLoader(getActivity(), ServiceEndpoint.GET_VIDEO_EVENT.replace("{EVENT_ID}",""+mEventEntity.getId()).replace("{TYPE}",mType), -2, new OnProcessDoneListener<ReturnListVideo>() {
			@Override
			public void onSuccess(ReturnListVideo returnListVideo) {
				// A response that arrives while paused or detached is dropped and not applied
				// again on resume; view work is posted with runOnUiThread.
				if (isOnPause) return;
				if(getActivity() == null) return;
				mReturnListVideo = returnListVideo;
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						hideNoInternetLayout();
						populateListHotVideo();
						// If the first page already signals the end, the footer just added by
						// populateListHotVideo is removed at once.
						if (mReturnListVideo == null || mReturnListVideo.getLast() < -3) {
							if (mList.getFooterViewsCount() == 1) {
								if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
									mList.setAdapter(mVideoAdapter);
								}
								mList.removeFooterView(mFooterLoadMore);
							}
						}
					}
				});
			}

			@Override
			public void onFailure(String message) {
				if (isOnPause) return;
				if(getActivity() == null) return;
			}
		});
		mVideoLoader.execute();
	}

	@Override
	protected void hideNoInternetLayout() {
		View noInternetLayout = mRootView.findViewById(R.id.layout_no_internet);
		if (noInternetLayout != null) {
			noInternetLayout.setVisibility(View.GONE);
		}
	}

	private void populateListHotVideo() {
		if(mReturnListVideo == null) return;
		if(mReturnListVideo.getVideoList() == null || mReturnListVideo.getVideoList().size() == 0) {
			// The empty view is shown only when the no-internet layout is already gone, so the two
			// never show together.
			if (mRootView.findViewById(R.id.layout_no_internet).getVisibility() == View.GONE)
				mEmptyLayout.setVisibility(View.VISIBLE);
		} else {
			mEmptyLayout.setVisibility(View.GONE);
		}
		mVideoData = new ArrayList<>();
		for (VideoEntity videoEntity: mReturnListVideo.getVideoList()) {
			mVideoData.add(videoEntity);
		}
		mHotVideoData = convertToAdapterList(mVideoData);
		if (getActivity() != null) {
			// Runs only while attached. Each first-page load builds a new adapter and adds the
			// footer at most once. A new scroll listener restarts the paging counters at zero.
			mVideoAdapter = new NewListVideoEventAdapter(getActivity(),R.layout.list_video_event_item, mHotVideoData);
			mList.setAdapter(mVideoAdapter);
			if (mList.getFooterViewsCount() == 0) { mList.addFooterView(mFooterLoadMore);}
			mScrollListener = new EndlessScrollListener();
			mList.setOnScrollListener(mScrollListener);
		}

	}

	// Groups the videos into rows of two for the list adapter
	private List<List<Object>> convertToAdapterList(List<Object> videoEntities){
		List<List<Object>> subVideoEntities = new ArrayList<>();
		// Rounds up so an odd count gets a final single-item row. For example, 5 videos give count
		// 3 and rows [0,1], [2,3], [4], and an empty list gives no rows.
		int count = (videoEntities.size() + 1) / 2;
		for(int i = 0; i < count; i ++){
			List<Object> entityList = new ArrayList<>();
			// True when a partner at i*2+1 exists; for i=2 with 5 videos, 5 > 5 fails and the row
			// holds only item 4.
			if(videoEntities.size() > i*2+1) {
				entityList.add(videoEntities.get(i * 2));
				entityList.add(videoEntities.get(i * 2 + 1));
			}
			else {
				entityList.add(videoEntities.get(i*2));
			}

			subVideoEntities.add(entityList);
		}

		return subVideoEntities;
	}

	@Override
	public void onPause() {
		super.onPause();
		// From now until onResume, loader callbacks return early.
		isOnPause = true;
	}

	/**
	 * Records the item count seen at the last load. loading stays true until the list grows, which
	 * blocks repeat requests while one is pending. The failure path in loadMoreData clears loading
	 * so that scrolling can retry.
	 */
	class EndlessScrollListener implements AbsListView.OnScrollListener {

		/**
		 * How many rows may remain past the visible ones before the next page is requested.
		 */
		private int visibleThreshold = 5;
		private int currentPage = 0;
		private int previousTotal = 0;
		private boolean loading = true;

		public EndlessScrollListener() {
		}
		public EndlessScrollListener(int visibleThreshold) {
			this.visibleThreshold = visibleThreshold;
		}


		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// loading starts true, so the first growth (the initial rows appearing) only records
			// the total and does not trigger a load.
			if (loading) {
				if (totalItemCount > previousTotal) {
					loading = false;
					previousTotal = totalItemCount;
					currentPage++;
				}
			}
			// For example, with 20 items, 6 visible and the first visible at 10: 20-6=14 <= 15, so
			// a load is requested.
			if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
				loadMoreData();
				loading = true;
			}
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}
	}


	private void loadMoreData () {
		// Same end-of-data check as after the first load; no request is made and the footer is
		// dropped.
		if (mReturnListVideo == null || mReturnListVideo.getLast() < -3) {
			if (mList.getFooterViewsCount() == 1) {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
					mList.setAdapter(mVideoAdapter);
				}
				mList.removeFooterView(mFooterLoadMore);
			}
			return;
		}
		// The getLast value of the latest response is sent with this request.
		mVideoLoader = new VideoLoader(getActivity(), ServiceEndpoint.GET_VIDEO_EVENT.replace("{EVENT_ID}",""+mEventEntity.getId()).replace("{TYPE}",mType), mReturnListVideo.getLast(), new OnProcessDoneListener<ReturnListVideo>() {
			@Override
			public void onSuccess(ReturnListVideo returnListVideo) {
				if (isOnPause) return;
				if(getActivity() == null) return;
				mReturnListVideo = returnListVideo;
				// New videos are appended to the flat list, regrouped and redrawn on the UI
				// thread.
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						for (VideoEntity videoEntity : mReturnListVideo.getVideoList()) {
							mVideoData.add(videoEntity);
						}
						populateLoadMoreVideos();
					}
				});



			}

			@Override
			public void onFailure(String message) {
				// loading is cleared on the UI thread even while paused. mReturnListVideo is
				// unchanged, so a later scroll retries with the same getLast value.
				if (getActivity() != null) {
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (mScrollListener != null) mScrollListener.loading = false;
						}
					});
				}
				if (isOnPause) return;
				if(getActivity() == null) return;
			}
		});
		mVideoLoader.execute();
	}

	private void populateLoadMoreVideos() {
		// Util.removeDuplicates runs on the flat list before pairing. The existing adapter is kept
		// and given the rebuilt rows.
		Util.removeDuplicates(mVideoData);
		List<List<Object>> adapterList = convertToAdapterList(mVideoData);
		mVideoAdapter.setObjects(adapterList);
		mVideoAdapter.notifyDataSetChanged();
	}
}
