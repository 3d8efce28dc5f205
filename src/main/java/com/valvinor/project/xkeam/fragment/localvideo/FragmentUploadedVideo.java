/*
 * Shows the signed-in user's uploaded videos in a grid, fetched page by page from GET_USER_VIDEO
 * through ProfileVideoLoader. onCreateView binds the grid and requests the first page. That result
 * gets a new adapter and a fresh scroll listener, which requests later pages as the user nears the
 * end and appends them. Callbacks drop a result only when the fragment is detached, and nothing
 * requests a dropped result again. Ticking a video adds it to or removes it from the hosting
 * JoinVideosActivity's merge list.
 */
package com.valvinor.project.xkeam.fragment.localvideo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.JoinVideosActivity;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListUploadedVideoAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ProfileVideoLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.SelectVideo;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.OnSelectVideoListener;

import java.util.List;

public class FragmentUploadedVideo extends BaseFragment implements OnSelectVideoListener{

	private ListUploadedVideoAdapter mVideoAdapter;
	@Bind(R.id.list)    GridView mList;
    private ProfileVideoLoader mVideoLoader;
    private ReturnListVideo mReturnListVideo;
    private EndlessScrollListener mScrollListener;
    /**
     * Set while paused. Loader results that arrive then are still shown; only detaching drops them.
     */
    private boolean isOnPause = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_uploaded_video, null);
		ButterKnife.bind(this, mRootView);
		// Runs on every view creation, so a recreated view fetches the first page again.
		loadVideoData();
		return mRootView;
	}

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;
    }

    private void loadVideoData(){
        // The first request passes -2 as its paging value, where loadMoreData passes the previous
        // response's getLast().
        mVideoLoader = new ProfileVideoLoader(mActivity, ServiceEndpoint.GET_USER_VIDEO,mApp.getUserProfile().getId(), -2, new OnProcessDoneListener<ReturnListVideo>() {
            @Override
            public void onSuccess(final ReturnListVideo returnListVideo) {
                // Drops the result if detached. Nothing retries it afterwards.
                if(getActivity() == null)
                    return;
                // loadMoreData reads its paging value from this stored response.
                mReturnListVideo = returnListVideo;
                // The grid and adapter are changed inside runOnUiThread, so they are touched on
                // the UI thread whichever thread the loader calls back on.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        populateListVideo();
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                if(isOnPause || getActivity() == null)
                    return;
            }
        });
        mVideoLoader.execute();
    }

    private void loadMoreData(){
        // Nothing is requested before a first page exists, or once the stored getLast() is below
        // -3.
        if(mReturnListVideo == null || mReturnListVideo.getLast() < -3)
            return;
        mVideoLoader = new ProfileVideoLoader(mActivity,
                ServiceEndpoint.GET_USER_VIDEO,
                mApp.getUserProfile().getId(),mReturnListVideo.getLast(), new OnProcessDoneListener<ReturnListVideo>() {
            @Override
            public void onSuccess(final ReturnListVideo returnListVideo) {
                if(getActivity() == null)
                    return;
                // Storing the new response advances the paging value. A page dropped on detach
                // leaves the old value in place.
                mReturnListVideo = returnListVideo;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        populateListVideoMore(mReturnListVideo.getVideoList());
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // This is cleared first, so the next scroll event may request the same page again.
                if(mScrollListener != null)
                    mScrollListener.loading = false;
                if(isOnPause || getActivity() == null)
                    return;
            }
        });
        mVideoLoader.execute();
    }

    /**
     * Each call replaces both the adapter and the scroll listener. The new listener starts at a
     * previous count of zero, so its first scroll only records the count.
     */
    private void populateListVideo(){
        mVideoAdapter = new ListUploadedVideoAdapter(mActivity,
                R.layout.list_uploaded_video_item,
                mReturnListVideo.getVideoList(),
                this);
        mList.setAdapter(mVideoAdapter);
        mScrollListener = new EndlessScrollListener();
        mList.setOnScrollListener(mScrollListener);
        mVideoAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing until a first page has created the adapter.
     */
    private void populateListVideoMore(List<VideoEntity> data){
        if(mVideoAdapter != null){
            mVideoAdapter.addAll(data);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

	@Override
	public void onVideoSelected(String filePath, String URL, VideoEntity videoEntity, boolean checked) {
        if(checked){
            ((JoinVideosActivity)mActivity).addVideoToMerge(new SelectVideo(filePath, URL,videoEntity));
        }else{
            ((JoinVideosActivity)mActivity).removeVideoToMerge(new SelectVideo(filePath, URL,videoEntity));
        }
	}
    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
    }

    class EndlessScrollListener implements AbsListView.OnScrollListener {

        /**
         * How close to the last item, counted in items, scrolling must come before the next page
         * is requested.
         */
        private int visibleThreshold = 5;
        private int currentPage = 0;
        /**
         * Item count recorded at the last finished load. A larger count marks the pending load as
         * done.
         */
        private int previousTotal = 0;
        /**
         * Starts true, so the first onScroll that sees any items records the first page instead of
         * requesting another.
         */
        private boolean loading = true;

        public EndlessScrollListener() {
        }
        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // A load counts as finished only when the item count grows or the request fails. If a
            // page adds nothing, loading stays true and no further pages are requested.
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }
            // Example: with 30 items, 9 visible and the first visible at index 12, 21 <= 17 is
            // false. A request waits until the first visible index reaches 16.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                loadMoreData();
                // Set after the call so later scroll events wait until the item count grows or a
                // failed request clears the flag.
                loading = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {  }
    }
}
