/*
 * Shows a user's videos in a profile tab as a list of three-video rows, loaded page by page.
 * onCreateView binds the views and sends the first request. Its success callback stores the
 * response, builds the adapter through populateListVideo and drops the load-more footer when
 * getLast() is -3 or lower. When scrolling stops near the end, loadMoreData requests from the
 * stored getLast() and appends the page through populateVideoLoadMore. mVideoData is the flat list
 * every row rebuild starts from, and mReturnListVideo holds the paging position; callbacks that
 * arrive while paused or detached are discarded.
 */
package com.valvinor.project.xkeam.fragment.profile;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListProfileVideoAdapter;
import com.valvinor.project.xkeam.ads.AdsManager;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ProfileVideoLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

import me.relex.seamlessviewpagerheader.delegate.AbsListViewDelegate;
import me.relex.seamlessviewpagerheader.fragment.BaseViewPagerFragment;

public class FragmentMyVideo extends BaseViewPagerFragment {
    @Bind(R.id.list)
    ListView mList;

    @Bind(R.id.tv_fragment_pormpt)
    TextView mTvPormpt;

    /**
     * Set by populateListVideo to the response's list, then edited in place by deletes, like
     * updates and appended pages before each regrouping.
     */
    private List<VideoEntity> mVideoData;

    private ProfileVideoLoader mVideoLoader;
    private User mUser;
    /**
     * Latest response; its getLast() is sent as the next request's position, and a null response
     * or a value of -3 or lower stops further paging.
     */
    private ReturnListVideo mReturnListVideo;
    private ListProfileVideoAdapter mVideoAdapter;

    private AbsListViewDelegate mAbsListViewDelegate = new AbsListViewDelegate();

    /**
     * Kept as a field so the same instance that was added can later be passed to removeFooterView.
     */
    private View mFooterLoadMore;

    /**
     * onCreate reads the user back under "user"; the index goes under the base fragment key.
     */
    public static FragmentMyVideo newInstance(int index, User user) {
        FragmentMyVideo fragment = new FragmentMyVideo();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        bundle.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null == getActivity())
            return;

        // mUser must be set here before onCreateView, because loadVideoData and populateListVideo
        // read its id.
        mUser = (User) getArguments().getSerializable("user");
        if (null == mUser)
            return;
    }

    /**
     * Answers the seamless-header base class by passing the touch event and mList to
     * AbsListViewDelegate.
     */
    @Override
    public boolean isViewBeingDragged(MotionEvent event) {
        return mAbsListViewDelegate.isViewBeingDragged(event, mList);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_my_video, null);
        ButterKnife.bind(this, mRootView);

        // Bottom padding of the profile tab height, with clipping off, lets rows scroll into the
        // padded area so the last row can rise above that strip.
        mList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.tabs_height_profile));
        mList.setClipToPadding(false);
        mList.setScrollBarStyle(AbsListView.SCROLLBARS_OUTSIDE_OVERLAY);

        mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);

        // The first page is fetched again on every view creation.
        loadVideoData();
        return mRootView;
    }

    /**
     * Set in onPause and cleared in onResume; each loader callback checks it and drops results
     * that arrive while paused, with no retry.
     */
    private boolean isOnPause = false;

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;
    }

    private void loadVideoData() {
        // The first page is requested with -2 as the position argument; later pages pass the
        // previous response's getLast().
        mVideoLoader = new ProfileVideoLoader(getActivity(),
                ServiceEndpoint.GET_USER_VIDEO, mUser.getId(), -2,
                new OnProcessDoneListener<ReturnListVideo>() {
                    @Override
                    public void onSuccess(ReturnListVideo returnListVideo) {
                        if (isOnPause || getActivity() == null) return;
                        mReturnListVideo = returnListVideo;
                        populateListVideo(returnListVideo.getVideoList());
                        hideNoInternetLayout();

                        //Remove footer load more
                        if (mReturnListVideo == null || mReturnListVideo.getLast() <= -3)
                            if (mList.getFooterViewsCount() == 1) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                    mList.setAdapter(mVideoAdapter);
                                }

                                // Removal runs only while exactly one footer is present, so it
                                // happens once; after that, loadMoreData also returns early
                                // because getLast() is still -3 or lower.
                                mList.removeFooterView(mFooterLoadMore);
                            }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (isOnPause || getActivity() == null) return;
                        showNoInternetLayout();
                    }
                });
        mVideoLoader.execute();
    }

    /**
     * An empty list shows the prompt and hides the list. If a signed-in profile exists and its id
     * differs from the shown user's id, ignoring case, the prompt is for another person's videos
     * and includes getName() when it is non-null. Otherwise, including when no one is signed in,
     * the own-profile text is shown.
     */
    private void populateListVideo(List<VideoEntity> videoEntities) {
        if (videoEntities.size() == 0) {
            mTvPormpt.setVisibility(View.VISIBLE);
            mList.setVisibility(View.GONE);

            if (mApp.getUserProfile() != null && !mApp.getUserProfile().getId().equalsIgnoreCase(mUser.getId())) {
                if (mUser.getName() == null)
                    mTvPormpt.setText("Người dùng này\nchưa chia sẻ video nào !");
                else
                    mTvPormpt.setText(mUser.getName() + "\nchưa chia sẻ video nào !");

            } else {
                mTvPormpt.setText("Bạn chưa quay video nào.\nBạn hãy thử quay video nhé !");
            }

        } else {
            mTvPormpt.setVisibility(View.GONE);
            mList.setVisibility(View.VISIBLE);
        }

        // Stored even without an activity, but the adapter is built only when one exists, so a
        // non-null mVideoAdapter means mVideoData is set, which populateVideoLoadMore relies on.
        mVideoData = videoEntities;
        List<List<VideoEntity>> adapterList = convertToAdapterList(mVideoData);


        if (getActivity() != null) {
            mVideoAdapter = new ListProfileVideoAdapter(getActivity(),
                    R.layout.list_profile_video_item, adapterList, "VIDEO_IN_PROFILE");

            // Ads are attached only when there are more than two rows, that is at least seven
            // videos; for example, 7 videos give rows of 3, 3 and 1.
            if(adapterList.size()>2) {
                mVideoAdapter.setAdsObj(AdsManager.getInstance().getAdsProfile());
                try {
                    AdsManager.getInstance().loadAdsProfile();
                }catch (Exception ex){

                }
            }

            // The footer is added only when absent, so repeated populates do not stack footers,
            // and it is added before setAdapter, which ListView requires before KitKat.
            if (mList.getFooterViewsCount() == 0)
                mList.addFooterView(mFooterLoadMore);
            mList.setAdapter(mVideoAdapter);
            // Each populate installs a new scroll listener that replaces the earlier one.
            mList.setOnScrollListener(new EndlessScrollListener());
        }
    }

    /**
     * Only "delete" and "like" are handled, and any other action is ignored. Both look for the
     * first video with the given id, and an unknown id changes nothing.
     */
    @Override
    public void updateLikeVideo(String action, String id, int userLike) {
        if (action.equals("delete")) {
            if (mVideoAdapter == null || mVideoData == null)
                return;

            int index = -1;
            for (int i = 0; i < mVideoData.size(); i++)
                if (mVideoData.get(i).getId().equals(id)) {
                    index = i;
                    break;
                }

            if (index != -1) {
                mVideoData.remove(index);
                // Every rebuild, in the delete, like and load-more paths alike, passes the flat
                // list through Util.removeDuplicatesVideo before regrouping.
                Util.removeDuplicatesVideo(mVideoData);
                List<List<VideoEntity>> adapterList = convertToAdapterList(mVideoData);
                // The existing adapter is cleared and refilled rather than replaced, so mList
                // keeps its adapter and footer.
                mVideoAdapter.clear();
                mVideoAdapter.setObjects(adapterList);
                mVideoAdapter.notifyDataSetChanged();
            }
        } else if (action.equals("like")) {
            // A userLike of -1 is ignored; any other value is written as the video's like count.
            if (userLike == -1)
                return;

            if (mVideoAdapter == null || mVideoData == null)
                return;

            int index = -1;
            for (int i = 0; i < mVideoData.size(); i++)
                if (mVideoData.get(i).getId().equals(id)) {
                    index = i;
                    break;
                }

            if (index != -1) {
                mVideoData.get(index).setLikeCount(userLike);
                Util.removeDuplicatesVideo(mVideoData);
                List<List<VideoEntity>> adapterList = convertToAdapterList(mVideoData);
                mVideoAdapter.clear();
                mVideoAdapter.setObjects(adapterList);
                mVideoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Groups the flat list in order into rows of three, with the last row holding the one or two
     * videos left over; for example, 8 videos give [0,1,2], [3,4,5], [6,7], and an empty list
     * gives no rows.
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

    /**
     * Starts paging when scrolling comes to rest near the end; only onScrollStateChanged acts, and
     * onScroll does nothing.
     */
    class EndlessScrollListener implements AbsListView.OnScrollListener {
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
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // getCount() counts rows, including the footer. For example, with 20 rows, stopping
            // with position 5 or later visible calls loadMoreData, and with 15 rows or fewer any
            // stop with a visible row triggers it.
            final int count = mList.getCount();
            if (scrollState == SCROLL_STATE_IDLE
                    && mList.getLastVisiblePosition() >= count - 15) {
                Logger.d("FragmentMyVideo. Load more");
                loadMoreData();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
    }

    /**
     * When there are no further pages, it removes the footer once and returns. Otherwise it
     * replaces mReturnListVideo with each new response, so the next call continues from the new
     * getLast().
     */
    private void loadMoreData() {
        if (mReturnListVideo == null || mReturnListVideo.getLast() <= -3) {
            if (mList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mList.setAdapter(mVideoAdapter);
                }

                mList.removeFooterView(mFooterLoadMore);
            }

            return;
        }

        mVideoLoader = new ProfileVideoLoader(getActivity(),
                ServiceEndpoint.GET_USER_VIDEO, mUser.getId(), mReturnListVideo.getLast(),
                new OnProcessDoneListener<ReturnListVideo>() {
                    @Override
                    public void onSuccess(ReturnListVideo returnListVideo) {
                        if (isOnPause || getActivity() == null) return;
                        mReturnListVideo = returnListVideo;
                        populateVideoLoadMore(returnListVideo.getVideoList());
                    }

                    @Override
                    public void onFailure(String message) {
                        if (isOnPause || getActivity() == null) return;
                        // A toast appears only when Util reports no connection; other failures are
                        // silent, and because mReturnListVideo is unchanged, the next scroll stop
                        // requests the same page again.
                        if (!Util.isConnectingToInternet(getActivity()))
                            NotificationUtils.showToast(getActivity(), getString(R.string.no_internet_connection));
                    }
                });
        mVideoLoader.execute();
    }

    /**
     * Appends the page to mVideoData and regroups the whole list; it returns early if the first
     * page never built an adapter.
     */
    private void populateVideoLoadMore(List<VideoEntity> videoEntities) {
        if (mVideoAdapter == null)
            return;

        for (VideoEntity videoEntity : videoEntities)
            mVideoData.add(videoEntity);

        Util.removeDuplicatesVideo(mVideoData);
        List<List<VideoEntity>> adapterList = convertToAdapterList(mVideoData);
        mVideoAdapter.clear();
        mVideoAdapter.setObjects(adapterList);
        mVideoAdapter.notifyDataSetChanged();
    }
}
