/*
 * Shows the videos for one audio entity in a list whose rows hold up to three videos, inside a
 * seamless view-pager header. onCreateView inflates and binds the layout, then requests the first
 * page with the cursor -2.0. Each successful response replaces mReturnListVideo, and its getLast()
 * becomes the cursor for the next request, which a scroll listener triggers when the list comes to
 * rest near its end. Loader callbacks are ignored while paused or detached, and a first page
 * dropped during a pause is requested again in onResume. Deletes and like updates edit the flat
 * mVideoData list and regroup it into rows for the adapter.
 */
package com.valvinor.project.xkeam.fragment.audio;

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
import com.valvinor.project.xkeam.adapter.ListAudioVideoAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioVideoLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

import me.relex.seamlessviewpagerheader.delegate.AbsListViewDelegate;
import me.relex.seamlessviewpagerheader.fragment.BaseViewPagerFragment;

public class FragmentHotAudioVideo extends BaseViewPagerFragment {
    @Bind(R.id.list)
    ListView mList;
    @Bind(R.id.layout_no_video)
    View mEmptyLayout;
    private AudioEntity mAudioEntity;
    private String mType;

    /**
     * Latest loader response; its getLast() is the paging cursor for loadMoreData.
     */
    private ReturnListVideo mReturnListVideo;
    private AudioVideoLoader mVideoLoader;
    /**
     * Flat, de-duplicated list of loaded videos; the adapter only ever receives it grouped into
     * rows by convertToAdapterList.
     */
    private List<VideoEntity> mVideoData;
    private List<List<VideoEntity>> mHotVideoData;

    private AbsListViewDelegate mAbsListViewDelegate = new AbsListViewDelegate();
    private ListAudioVideoAdapter mVideoAdapter;
    private View mFooterLoadMore;

    private boolean isOnPause = false;
    /**
     * Only the first-page success callback sets this, so a load-more page that arrives while
     * paused is lost rather than refetched.
     */
    private boolean mFirstPageDropped = false;

    public static FragmentHotAudioVideo newInstance(int index, AudioEntity audioEntity, String type) {
        FragmentHotAudioVideo f = new FragmentHotAudioVideo();
        Bundle b = new Bundle();
        b.putSerializable("audio_entity", audioEntity);
        // loadAudioVideo reads mAudioEntity.getId(), so the entity passed here must not be null
        // once the view is created.
        b.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", index);
        b.putString("type", type);

        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAudioEntity = (AudioEntity) getArguments().getSerializable("audio_entity");
        mType = getArguments().getString("type");

        if (mAudioEntity == null) {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the gate that the loader callbacks check. A first page that arrived while paused
        // is requested again.
        isOnPause = false;
        if (mFirstPageDropped) {
            mFirstPageDropped = false;
            // A fresh first-page request rebuilds the adapter from scratch, replacing anything
            // loaded before.
            loadAudioVideo();
        }
    }

    @Override
    public void updateLikeVideo(String action, String videoId, int like) {
        //If there are deleted video in audio page
        if (action.equals("delete")) {
            if (mVideoAdapter == null || mVideoData == null) {
                return;
            }
            //Get deleted index in video data
            int deletedIndex = -1;
            for (int i = 0; i < mVideoData.size(); i++) {
                if (mVideoData.get(i).getId().equals(videoId)) {
                    deletedIndex = i;
                    break;
                }
            }
            if (deletedIndex != -1) {
                //Delete item from video data
                try {
                    if (deletedIndex < mVideoData.size())
                        mVideoData.remove(deletedIndex);
                } catch (Exception e) {

                }

                // Regrouping is needed after a removal because every later video shifts one slot;
                // with six videos in two rows, deleting the first leaves rows [2,3,4] and [5,6].
                mVideoAdapter.clear();
                Util.removeDuplicatesVideo(mVideoData);
                List<List<VideoEntity>> dataAdapter = convertToAdapterList(mVideoData);
                mVideoAdapter.setObjects(dataAdapter);
                mVideoAdapter.notifyDataSetChanged();
            }
            return;
        } else if (action.equals("like")) {
            //Check update like video
            if (like == -1) {
                return;
            }
            if (mVideoAdapter == null || mVideoData == null) {
                return;
            }
            //update like video in video data
            int index = -1;
            for (int i = 0; i < mVideoData.size(); i++) {
                if (mVideoData.get(i).getId().equals(videoId)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                mVideoData.get(index).setLikeCount(like);

                Util.removeDuplicatesVideo(mVideoData);

                List<List<VideoEntity>> dataAdapter = convertToAdapterList(mVideoData);
                mVideoAdapter.clear();
                mVideoAdapter.setObjects(dataAdapter);
                mVideoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is given to the inflater, so the root view is created without container layout
        // parameters.
        mRootView = inflater.inflate(R.layout.fragment_audio_details_video, null);
        ButterKnife.bind(this, mRootView);
        mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);

        // The first-page request runs each time the view is created, for example after returning
        // from the back stack.
        loadAudioVideo();
        return mRootView;
    }

    @Override
    public boolean isViewBeingDragged(MotionEvent event) {
        // The header scrolling library asks through this whether the list is consuming the drag.
        return mAbsListViewDelegate.isViewBeingDragged(event, mList);
    }

    private void loadAudioVideo() {
        // -2.0 is passed as the cursor for the first page; later pages pass the getLast() of the
        // previous response instead.
        mVideoLoader = new AudioVideoLoader(getActivity(), ServiceEndpoint.GET_AUDIO_VIDEO,
                mAudioEntity.getId(),
                mType,
                -2.0,
                new OnProcessDoneListener<ReturnListVideo>() {
                    @Override
                    public void onSuccess(ReturnListVideo returnListVideo) {
                        // A response that arrives while paused is flagged for refetch in onResume;
                        // one that arrives after detach is simply dropped.
                        if (isOnPause || getActivity() == null) {
                            if (isOnPause) {
                                mFirstPageDropped = true;
                            }
                            return;
                        }
                        mReturnListVideo = returnListVideo;

                        hideNoInternetLayout();
                        // populateListHotVideo attaches the footer if none is present, so the
                        // check below can remove it right away when there is no further page.
                        populateListHotVideo();

                        Logger.d("Audio details, last: " + mReturnListVideo.getLast());
                        // A last value at or below -3.0 ends paging here, and the footer is
                        // removed only when exactly one footer is attached.
                        if (mReturnListVideo == null || mReturnListVideo.getLast() <= -3.0) {
                            if (mList.getFooterViewsCount() == 1) {
                                //If build no support notify footer
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                    mList.setAdapter(mVideoAdapter);
                                }
                                mList.removeFooterView(mFooterLoadMore);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorReason) {
                        if (isOnPause || getActivity() == null) {
                            return;
                        }
                        // Only the first-page failure shows the "no internet" layout; load-more
                        // failures show nothing.
                        showNoInternetLayout();
                    }
                });
        mVideoLoader.execute();
    }

    private void populateListHotVideo() {
        if (mReturnListVideo == null) {
            return;
        }
        //Show empty layout if no video found
        if (mReturnListVideo.getVideoList() == null || mReturnListVideo.getVideoList().size() == 0) {
            // The empty layout is shown only while the "no internet" layout is gone, so the two
            // never appear together; this view is looked up without a null check.
            View noInternetLayout = mRootView.findViewById(R.id.layout_no_internet);
            if (noInternetLayout.getVisibility() == View.GONE)
                mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
        }

        // Later removals and appends act on this same list object.
        mVideoData = mReturnListVideo.getVideoList();
        if (mVideoData == null) {
            mVideoData = new ArrayList<>();
        }
        //Remove duplicates video
        Util.removeDuplicatesVideo(mVideoData);

        mHotVideoData = convertToAdapterList(mVideoData);
        if (getActivity() != null) {

            // A new adapter is built for every first page, so earlier rows are discarded rather
            // than merged.
            mVideoAdapter = new ListAudioVideoAdapter(getActivity(), R.layout.list_audio_video_item, mHotVideoData, "AUDIO_DETAIL");
            mList.setAdapter(mVideoAdapter);
            //Add Footer Load more
            if (mList.getFooterViewsCount() == 0) {
                mList.addFooterView(mFooterLoadMore);
            }
            //Set Load more event listener
            mList.setOnScrollListener(new EndlessScrollListener());
        }
    }

    private List<List<VideoEntity>> convertToAdapterList(List<VideoEntity> videoEntities) {
        List<List<VideoEntity>> dataAdapter = new ArrayList<>();
        // Groups the flat list into rows of three with a shorter last row: seven videos give
        // [0,1,2], [3,4,5], [6]; an empty list gives no rows.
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
            dataAdapter.add(row);
        }
        return dataAdapter;
    }

    @Override
    public void onPause() {
        // Set before super.onPause() so that any loader callback checking the flag from then on is
        // ignored.
        isOnPause = true;
        super.onPause();
    }

    private void loadMoreData() {
        // The same gate applies before a request is made, so no page is requested while paused or
        // detached.
        if (isOnPause || getActivity() == null) {
            return;
        }
        //Test if there are many video to get. If no, remove footer view
        if (mReturnListVideo == null || mReturnListVideo.getLast() < -3.0) {
            if (mList.getFooterViewsCount() == 1) {
                //If build no support notify footer
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mList.setAdapter(mVideoAdapter);
                }
                mList.removeFooterView(mFooterLoadMore);
            }
            return;
        }
        //if there are many video to get
        mVideoLoader = new AudioVideoLoader(getActivity(), ServiceEndpoint.GET_AUDIO_VIDEO, mAudioEntity.getId(),
                mType,
                mReturnListVideo.getLast(),
                new OnProcessDoneListener<ReturnListVideo>() {
                    @Override
                    public void onSuccess(ReturnListVideo listVideo) {
                        if (isOnPause || getActivity() == null) {
                            return;
                        }
                        // Replacing the response moves the cursor forward, so the next
                        // scroll-triggered load asks for the page after this one.
                        mReturnListVideo = listVideo;
                        populateLoadMoreVideos(listVideo.getVideoList());
                    }

                    @Override
                    public void onFailure(String errorReason) {
                        // Nothing is shown on failure; the next qualifying scroll simply tries the
                        // same cursor again.
                        if (isOnPause || getActivity() == null) {
                            return;
                        }
                    }
                });
        mVideoLoader.execute();
    }

    /**
     * Relies on mVideoData and mVideoAdapter from populateListHotVideo, which always runs before
     * the scroll listener that leads here is attached.
     */
    private void populateLoadMoreVideos(List<VideoEntity> returnVideoList) {
        if (returnVideoList != null)
        for (VideoEntity videoEntity : returnVideoList) {
            mVideoData.add(videoEntity);
        }
        // Duplicates are removed across old and new pages together, then the rows are regrouped,
        // so a partial last row is filled from the new page.
        Util.removeDuplicatesVideo(mVideoData);
        List<List<VideoEntity>> dataAdapter = convertToAdapterList(mVideoData);
        mVideoAdapter.setObjects(dataAdapter);
        mVideoAdapter.notifyDataSetChanged();
    }

    /**
     * Only onScrollStateChanged does any work; the threshold, total and loading fields are never
     * read by it.
     */
    class EndlessScrollListener implements AbsListView.OnScrollListener {
        private int visibleThreshold = 5;
        private int previousTotal = 0;
        private boolean loading = true;

        public EndlessScrollListener() {
        }

        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The count includes the footer row, and the trigger fires each time scrolling comes
            // to rest: with 30 items and the last visible position at 20 or higher, loadMoreData
            // runs.
            int count = mList.getCount();
            if (scrollState == SCROLL_STATE_IDLE) {
                if (mList.getLastVisiblePosition() >= count - 10) {
                    loadMoreData();
                }
            }

        }
    }
}
