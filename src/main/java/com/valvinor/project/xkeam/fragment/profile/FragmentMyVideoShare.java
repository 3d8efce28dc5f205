/*
 * Shows a user's shared videos as list rows of up to three, loading the first page when the view
 * is created and more pages when scrolling stops near the end. Each loader callback stores the
 * latest ReturnListVideo; its getLast value feeds the next request, and at -3.0 or below it ends
 * paging by removing the load-more footer. mVideoData is the one flat list that the first load
 * sets, load-more appends to and updateLikeVideo edits. Every change regroups it with
 * convertToAdapterList and refills mVideoAdapter. isOnPause, set in onPause and cleared in
 * onResume, makes the callbacks discard results that arrive while paused.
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
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ProfileVideoShareLoader;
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

public class FragmentMyVideoShare extends BaseViewPagerFragment {

    @Bind(R.id.list)
    ListView mList;

    @Bind(R.id.tv_fragment_pormpt)
    TextView mTvPormpt;

    private AbsListViewDelegate mAbsListViewDelegate = new AbsListViewDelegate();

    private ProfileVideoShareLoader mVideoLoader;

    private User mUser;

    private ListProfileVideoAdapter mVideoAdapter;

    private View mFooterLoadMore;
    /**
     * This is the loader's own list object, not a copy, so edits here also change that list.
     */
    private List<VideoEntity> mVideoData;

    /**
     * Results that arrive while this is true are dropped, not queued for later.
     */
    private boolean isOnPause = false;

    /**
     * Null until the first load succeeds, and a null value makes loadMoreShareData stop and remove
     * the footer.
     */
    private ReturnListVideo mReturnListVideo;

    /**
     * onCreate reads the "user" key back as a Serializable.
     */
    public static FragmentMyVideoShare newInstance(int pageIndex, User user) {
        FragmentMyVideoShare fragment = new FragmentMyVideoShare();
        Bundle args = new Bundle();
        args.putSerializable("user", user);
        args.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", pageIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mUser is read only while attached to an activity, and loadVideoShareData depends on it
        // being set.
        if (getActivity() != null) {
            mUser = (User) getArguments().getSerializable("user");
            if (mUser == null) {
            }
        }
    }

    /**
     * Lets the header pager ask whether mList is mid-drag; the library delegate answers from the
     * touch event.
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

        // Bottom padding the height of the profile tabs, with clipping off, lets rows draw through
        // that space and still scroll clear of it at the end.
        mList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.tabs_height_profile));
        mList.setClipToPadding(false);
        mList.setScrollBarStyle(AbsListView.SCROLLBARS_OUTSIDE_OVERLAY);

        // Inflated once and kept, so every later add or remove call acts on the same footer view.
        mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);

        // Runs on every view creation, so a recreated view reloads from the first page.
        loadVideoShareData();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;
    }

    private void loadVideoShareData() {
        // The first request passes -2.0; later pages pass the previous result's getLast instead.
        mVideoLoader = new ProfileVideoShareLoader(getActivity(), mUser.getId(), -2.0, new OnProcessDoneListener<ReturnListVideo>() {
            @Override
            public void onSuccess(ReturnListVideo returnListVideo) {
                if (!isOnPause && getActivity() != null) {
                    mReturnListVideo = returnListVideo;
                    populateListVideo(returnListVideo.getVideoList());
                    hideNoInternetLayout();

                    // This runs after populateListVideo has added the footer, so a first result
                    // that is already final removes it at once. The count check keeps the removal
                    // to a single time.
                    if (mReturnListVideo == null || mReturnListVideo.getLast() <= -3.0) {
                        // đã hết video hoặc chưa lấy được list mới: bỏ footer load more
                        if (mList.getFooterViewsCount() == 1) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                mList.setAdapter(mVideoAdapter);
                            }
                            mList.removeFooterView(mFooterLoadMore);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String strMsg) {
                // Any failure of the first load shows the no-internet layout, whatever the cause.
                if (!isOnPause && getActivity() != null) {
                    showNoInternetLayout();
                }
            }
        });
        mVideoLoader.execute();
    }

    /**
     * Replaces the whole list with a first page. An empty page shows the prompt and hides the
     * list, but the adapter, footer and scroll listener are still set up.
     */
    private void populateListVideo(List<VideoEntity> videoEntities) {
        if (videoEntities.size() == 0) {
            // list rỗng
            // hiển thị tvPormpt
            mTvPormpt.setVisibility(View.VISIBLE);
            mList.setVisibility(View.GONE);

            // The own-profile text is used when no app profile is loaded or its id matches
            // mUser's, ignoring case. Otherwise the message starts with the friend's name, or with
            // a generic phrase when the name is null.
            if (mApp.getUserProfile() != null && !mApp.getUserProfile().getId().equalsIgnoreCase(mUser.getId())) {
                // xem share video của bạn bè
                if (mUser.getName() == null) {
                    mTvPormpt.setText("Người dùng này\nchưa chia sẻ video nào !");
                } else {
                    mTvPormpt.setText(mUser.getName() + "\nchưa chia sẻ video nào !");
                }
            } else {
                // xem share video của mình
                mTvPormpt.setText("Bạn chưa share video nào.\nBạn hãy thử chia sẻ video nhé !");
            }
        } else {
            // danh sách có dữ liệu
            // hiển thị listView, ẩn tvPormpt
            mTvPormpt.setVisibility(View.GONE);
            mList.setVisibility(View.VISIBLE);
        }

        Logger.d("list video share, size: " + videoEntities.size());
        mVideoData = videoEntities;
        List<List<VideoEntity>> adapterVideoData = convertToAdapterList(mVideoData);
        if (getActivity() != null) {
            mVideoAdapter = new ListProfileVideoAdapter(getActivity(), R.layout.list_profile_video_item,
                    adapterVideoData, "VIDEO_IN_PROFILE_SHARE");
            mList.setAdapter(mVideoAdapter);

            // footer load more
            if (mList.getFooterViewsCount() == 0) {
                mList.addFooterView(mFooterLoadMore);
            }
            // Each first load replaces any earlier scroll listener with a fresh one.
            mList.setOnScrollListener(new EndlessScrollListener());
        }
    }

    // chức năng delete video share
    // hoặc thay đổi like count của video
    @Override
    public void updateLikeVideo(String action, String videoId, int likeCount) {
        // xét hành động
        if (action.equals("delete")) {
            // For "delete", the first video whose id equals videoId is removed, duplicates are
            // dropped and the rows are rebuilt. An unknown id, missing data or any other action
            // changes nothing.
            if (mVideoAdapter != null && mVideoData != null) {
                // chỉ update khi dữ liệu video đang phần nào đó được hiển thị trên màn hình
                int videoPositionInList = -1;
                for (int i = 0; i < mVideoData.size(); i++) {
                    if (mVideoData.get(i).getId().equals(videoId)) {
                        videoPositionInList = i;
                        break;
                    }
                }
                if (videoPositionInList != -1) {
                    // delete video in adapter
                    mVideoData.remove(videoPositionInList);

                    Util.removeDuplicatesVideo(mVideoData);
                    List<List<VideoEntity>> adapterVideoData = convertToAdapterList(mVideoData);
                    // clear, then setObjects, then notifyDataSetChanged swaps all rows, and the
                    // list redraws only on the notify call.
                    mVideoAdapter.clear();
                    mVideoAdapter.setObjects(adapterVideoData);
                    mVideoAdapter.notifyDataSetChanged();
                }

            }
        } else if (action.equals("like")) {
            // cập nhật like
            if (likeCount == -1) {
                return;
            }
            // For "like", the first matching video takes the new count and the rows are rebuilt as
            // for a delete; a likeCount of -1 has already returned.
            if (mVideoAdapter != null && mVideoData != null) {
                // chỉ update khi dữ liệu video đang phần nào đó được hiển thị trên màn hình
                int videoPositionInList = -1;
                for (int i = 0; i < mVideoData.size(); i++) {
                    if (mVideoData.get(i).getId().equals(videoId)) {
                        videoPositionInList = i;
                        break;
                    }
                }
                if (videoPositionInList != -1) {
                    // update new like count in adapter
                    mVideoData.get(videoPositionInList).setLikeCount(likeCount);

                    Util.removeDuplicatesVideo(mVideoData);
                    List<List<VideoEntity>> adapterVideoData = convertToAdapterList(mVideoData);
                    mVideoAdapter.clear();
                    mVideoAdapter.setObjects(adapterVideoData);
                    mVideoAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    /**
     * Groups the flat list into rows of three in order, with a shorter last row: 7 videos give
     * rows of 3, 3 and 1, 6 give two full rows, and an empty list gives no rows.
     */
    private List<List<VideoEntity>> convertToAdapterList(List<VideoEntity> inputList) {
        List<List<VideoEntity>> result = new ArrayList<>();
        for (int i = 0; i < inputList.size(); i = i + 3) {
            List<VideoEntity> row = new ArrayList<>();
            // size() > i + 2 means at least three items remain from i, and size() > i + 1 means
            // two; otherwise one remains.
            if (inputList.size() > i + 2) {
                row.add(inputList.get(i));
                row.add(inputList.get(i + 1));
                row.add(inputList.get(i + 2));
            } else if (inputList.size() > i + 1) {
                row.add(inputList.get(i));
                row.add(inputList.get(i + 1));
            } else {
                row.add(inputList.get(i));
            }
            result.add(row);
        }
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
    }

    /**
     * With no stored result, or a getLast of -3.0 or below, this only drops the footer. A
     * successful page never removes the footer itself, so the next idle scroll near the end does.
     */
    private void loadMoreShareData() {
        if (mReturnListVideo == null || mReturnListVideo.getLast() <= -3.0) {
            if (mList.getFooterViewsCount() == 1) {
                // chỉ remove bỏ ở những list chưa từng chạm đáy
                // Lịch sử chưa chạm đáy, nhưng lần khởi tạo là null mReturnListVideo
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mList.setAdapter(mVideoAdapter);
                }
                mList.removeFooterView(mFooterLoadMore);
            }
            return;
        }
        mVideoLoader = new ProfileVideoShareLoader(getActivity(), mUser.getId(), mReturnListVideo.getLast(), new OnProcessDoneListener<ReturnListVideo>() {
            @Override
            public void onSuccess(ReturnListVideo returnListVideo) {
                if (!isOnPause && getActivity() != null) {
                    // The new result replaces the stored one, and its getLast decides whether the
                    // next scroll loads again.
                    mReturnListVideo = returnListVideo;
                    populateVideoLoadMore(returnListVideo.getVideoList());
                }
            }

            @Override
            public void onFailure(String strMsg) {
                if (!isOnPause && getActivity() != null) {
                    // Failures while online are silent; only an offline device gets a toast.
                    if (!Util.isConnectingToInternet(getActivity())) {
                        NotificationUtils.showToast(getActivity(), getString(R.string.no_internet_connection));
                    }
                }
            }
        });
        mVideoLoader.execute();
    }

    /**
     * Appends the page in arrival order, removes duplicates, then regroups everything. A page that
     * arrives before any adapter exists is dropped.
     */
    private void populateVideoLoadMore(List<VideoEntity> videoEntities) {
        if (mVideoAdapter != null) {
            // thêm video vào list đã có và cập nhật adapter đã tồn tại
            for (VideoEntity videoEntity : videoEntities) {
                mVideoData.add(videoEntity);
            }

            Util.removeDuplicatesVideo(mVideoData);
            List<List<VideoEntity>> adapterVideoData = convertToAdapterList(mVideoData);
            mVideoAdapter.clear();
            mVideoAdapter.setObjects(adapterVideoData);
            mVideoAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Calls loadMoreShareData each time scrolling comes to rest near the end of mList.
     */
    class EndlessScrollListener implements AbsListView.OnScrollListener {
        // Dung lượng trang
        private int visibleThreshold = 5;
        // trang vừa load
        private int currentPage = 0;
        // tổng bản ghi trước đó
        private int previousTotal = 0;
        private boolean loading = true;

        // Khai báo contructor rỗng
        public EndlessScrollListener() {
        }

        // Khai báo contructor truyền tham số
        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // tổng bản ghi
            int totalItemCount = mList.getCount();

            // getCount includes the load-more footer, and each row holds up to three videos.
            // 1 * 3 * 5 means 15 rows. With 40 rows plus the footer, so 41, loading
            // starts once the last visible position reaches 26.
            if (scrollState == SCROLL_STATE_IDLE && mList.getLastVisiblePosition() >= (totalItemCount - (1 * 3 * 5))) {
                // nếu đã dừng trượt
                // và đang hiển thị gần cuối danh sách
                Logger.d("FragmentMyVideoShare. Load more");
                loadMoreShareData();
            }
        }
    }
}
