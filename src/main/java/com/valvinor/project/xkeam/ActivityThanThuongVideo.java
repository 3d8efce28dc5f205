/*
 * Shows a paged list of videos from the users the current profile follows, with pull-to-refresh,
 * endless scrolling and an autocomplete box that switches the list to one followed user's videos.
 * onCreate loads the followed users into the search box, shows a cached feed read on a background
 * thread, and requests the first page through refreshListData. The endpoint for refreshListData
 * and loadMoreData is chosen by mSelectedUser, and each result replaces mReturnListVideo, whose
 * getLast() is the cursor for the next page. populateListVideo rebuilds the adapter and scroll
 * listener, and EndlessScrollListener calls loadMoreData, whose pages populateLoadMore appends.
 */
package com.valvinor.project.xkeam;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.valvinor.project.xkeam.adapter.ListMyFollowVideoAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.FollowLoader;
import com.valvinor.project.xkeam.loader.ProfileVideoLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.VideoLoader;
import com.valvinor.project.xkeam.model.ReturnListUser;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ActivityThanThuongVideo extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.list)
    ListView mVideoList;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.button_back)
    ImageButton mBackButton;
    @Bind(R.id.text_search)
    AutoCompleteTextView mSearchText;

    /**
     * Holds only the most recent page, not the whole list; null means nothing has been shown yet,
     * which both the cache path and loadMoreData check.
     */
    private ReturnListVideo mReturnListVideo;
    private ListMyFollowVideoAdapter mVideoAdapter;
    private VideoLoader mVideoLoader;
    /**
     * Inflated once with no parent and reused; it is added when a non-empty list is shown and
     * removed when paging ends or the list empties.
     */
    private View mFooterLoadMore;
    private List<User> mUsers;
    /**
     * Null means the feed of all followed users; set only when a search suggestion is picked,
     * after which every refresh and page targets that user.
     */
    private User mSelectedUser;
    /**
     * Replaced on every populateListVideo, so its counters start fresh with each new adapter;
     * load-more failures reach into it to clear loading.
     */
    private EndlessScrollListener mScrollListener;
    /**
     * Time of the last successful first-page load in elapsedRealtime milliseconds; onRefresh
     * ignores swipes within 10 seconds of it. Starting at 0 means the first swipe passes unless
     * the device booted less than ten seconds earlier.
     */
    private long mLastLoadTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_than_thuong_video);
        ButterKnife.bind(this);

        mFooterLoadMore = getLayoutInflater().inflate(R.layout.footer_load_more, null);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mVideoList.setHeaderDividersEnabled(false);
        mVideoList.setFooterDividersEnabled(false);

        mRefreshLayout.setOnRefreshListener(this);
        loadListThanTuong();

        // The cached feed is read off the UI thread. populateListVideo posts to the UI thread
        // itself, so calling it from here is allowed. The cached list is shown only if no network
        // result has been stored yet.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ReturnListVideo cached = Reservoir.get(getCacheStringKey(),
                            ReturnListVideo.class);
                    if (cached != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mReturnListVideo == null) {
                                    mReturnListVideo = cached;
                                    populateListVideo(cached.getVideoList());
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        refreshListData();
    }

    /**
     * Fetches the users the current profile follows, so a user profile must exist when this screen
     * opens. An empty or null list leaves the search box without an adapter, and a failed request
     * shows the no-internet layout.
     */
    private void loadListThanTuong() {
        FollowLoader followLoader = new FollowLoader(
                this,
                ServiceEndpoint.GET_USER_FOLLOWING,
                mApp.getUserProfile().getId(),
                -2.0,
                new OnProcessDoneListener<ReturnListUser>() {
                    @Override
                    public void onSuccess(ReturnListUser result) {
                        mUsers = result.getUsers();
                        if (mUsers == null
                                || mUsers.size() == 0)
                            return;

                        FilterThanTuongAdapter adapter = new FilterThanTuongAdapter(
                                ActivityThanThuongVideo.this,
                                R.layout.filter_than_tuong_item, mUsers);
                        // Suggestions appear as soon as one character is typed.
                        mSearchText.setThreshold(1);
                        mSearchText.setAdapter(adapter);
                        mSearchText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                                // The clicked item comes from the filtered adapter and is located
                                // in mUsers via indexOf, which relies on User equality, before it
                                // becomes the selected user.
                                User user = (User) adapterView.getItemAtPosition(index);
                                int pos = mUsers.indexOf(user);
                                mSelectedUser = mUsers.get(pos);

                                // Reloads the first page from the selected user's endpoint, so the
                                // list switches to that user's videos once the request succeeds.
                                refreshListData();
                                Util.hideKeyboard(ActivityThanThuongVideo.this);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        showNoInternetLayout();
                    }
                });
        followLoader.execute();
    }

    /**
     * Loads the first page for the current mode. The following-feed branch caches the result and
     * stops the spinner; the selected-user branch stamps each video with mSelectedUser as uploader
     * and is never cached. Only success updates mLastLoadTime. On failure both branches stop the
     * spinner, and only the selected-user branch also shows the no-internet layout.
     */
    private void refreshListData() {
        Logger.d("ActivityThanThuongVideo. Call refresh data");
        if (mSelectedUser == null) {
            mVideoLoader = new VideoLoader(
                    this,
                    ServiceEndpoint.GET_FOLLOWING_VIDEOS,
                    -2.0,
                    new OnProcessDoneListener<ReturnListVideo>() {
                        @Override
                        public void onSuccess(final ReturnListVideo result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Assigned inside the UI runnable, so the cached-feed
                                    // runnable, which also runs on the UI thread, sees this result
                                    // and does not replace it with the cache.
                                    mReturnListVideo = result;
                                    populateListVideo(mReturnListVideo
                                            .getVideoList());
                                    mRefreshLayout.setRefreshing(false);
                                }
                            });

                            // Only the following feed is written to the cache, so the cache read
                            // in onCreate always holds that feed and never a single user's videos.
                            saveCacheObj(result);
                            mLastLoadTime = SystemClock.elapsedRealtime();
                        }

                        @Override
                        public void onFailure(String message) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mRefreshLayout.setRefreshing(false);
                                }
                            });
                        }
                    });
            mVideoLoader.execute();
        } else {
            ProfileVideoLoader profileVideoLoader = new ProfileVideoLoader(this, ServiceEndpoint.GET_USER_VIDEO,
                    mSelectedUser.getId(), -2.0, new OnProcessDoneListener<ReturnListVideo>() {
                        @Override
                        public void onSuccess(ReturnListVideo result) {
                            // Every video in the page gets mSelectedUser as its uploader before it
                            // is shown.
                            for (int i = 0; i < result.getVideoList().size(); i++) {
                                result.getVideoList().get(i).setUploadedUser(mSelectedUser);
                            }
                            mReturnListVideo = result;

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    populateListVideo(mReturnListVideo
                                            .getVideoList());
                                    mRefreshLayout.setRefreshing(false);
                                }
                            });
                            mLastLoadTime = SystemClock.elapsedRealtime();
                        }

                        @Override
                        public void onFailure(String message) {
                            showNoInternetLayout();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mRefreshLayout.setRefreshing(false);
                                }
                            });
                        }
                    });
            profileVideoLoader.execute();
        }
    }

    /**
     * Requests the next page from the same endpoint that refreshListData used, passing getLast()
     * of the previous page as the cursor. When nothing is loaded or getLast() is below -3, no
     * request is made and the footer is removed. The footer's removal then lowers totalItemCount,
     * so the listener's loading flag never clears again and paging stops for that adapter.
     */
    private void loadMoreData() {
        if (mReturnListVideo == null || mReturnListVideo.getLast() < -3) {
            if (mVideoList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < 19) {
                    mVideoList.setAdapter(mVideoAdapter);
                }
                mVideoList.removeFooterView(mFooterLoadMore);
            }

        } else {
            if (mSelectedUser == null) {
                mVideoLoader = new VideoLoader(
                        this,
                        ServiceEndpoint.GET_FOLLOWING_VIDEOS,
                        mReturnListVideo.getLast(),
                        new OnProcessDoneListener<ReturnListVideo>() {
                            @Override
                            public void onSuccess(ReturnListVideo result) {
                                // Only the new page is kept here, so the next call's getLast()
                                // moves forward, while the adapter keeps the earlier rows.
                                mReturnListVideo = result;

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        populateLoadMore(mReturnListVideo
                                                .getVideoList());
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Clearing loading lets the next scroll event retry the
                                        // same cursor; this branch also stops the refresh spinner,
                                        // which the selected-user branch does not.
                                        mScrollListener.loading = false;
                                        mRefreshLayout.setRefreshing(false);
                                    }
                                });
                            }
                        });
                mVideoLoader.execute();
            } else {
                ProfileVideoLoader profileVideoLoader = new ProfileVideoLoader(this, ServiceEndpoint.GET_USER_VIDEO,
                        mSelectedUser.getId(), mReturnListVideo.getLast(), new OnProcessDoneListener<ReturnListVideo>() {
                            @Override
                            public void onSuccess(ReturnListVideo result) {
                                for (int i = 0; i < result.getVideoList().size(); i++) {
                                    result.getVideoList().get(i).setUploadedUser(mSelectedUser);
                                }
                                mReturnListVideo = result;

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        populateLoadMore(mReturnListVideo
                                                .getVideoList());
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mScrollListener.loading = false;
                                    }
                                });
                            }
                        });
                profileVideoLoader.execute();
            }
        }
    }

    /**
     * Replaces the list contents on the UI thread; videoEntities must not be null. An empty page
     * clears an existing adapter, drops the footer and shows a toast, but does nothing if no
     * adapter exists yet. A non-empty page builds a new adapter and a new scroll listener, so
     * paging restarts from this page.
     */
    private void populateListVideo(final List<VideoEntity> videoEntities) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoEntities.size() == 0) {
                    if (mVideoAdapter != null) {
                        mVideoAdapter.clear();
                        mVideoAdapter.notifyDataSetChanged();

                        if (mVideoList.getFooterViewsCount() == 1) {
                            mVideoList.removeFooterView(mFooterLoadMore);
                        }

                        NotificationUtils.showToast(ActivityThanThuongVideo.this, "Không có video nào!");
                    }
                } else {
                    mVideoAdapter = new ListMyFollowVideoAdapter(
                            ActivityThanThuongVideo.this,
                            R.layout.list_my_follow_video_item,
                            videoEntities);
                    mVideoList.setAdapter(mVideoAdapter);

                    // The footer count check keeps repeated refreshes from adding the same footer
                    // twice.
                    if (mVideoList.getFooterViewsCount() == 0) {
                        mVideoList.addFooterView(mFooterLoadMore);
                    }

                    // Example: with 10 videos plus the footer, the new listener's first callback
                    // sees total 11 > previousTotal 0, records 11 and clears loading.
                    mScrollListener = new EndlessScrollListener();
                    mVideoList.setOnScrollListener(mScrollListener);
                    mVideoList
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(
                                        AdapterView<?> adapterView, View view,
                                        int position, long id) {
                                    // show video activity
                                    if (position >= mVideoAdapter.getCount())
                                        return;
                                    MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "MY_IDO", "");
                                    AppNavigation.viewVideo(
                                            ActivityThanThuongVideo.this,
                                            mVideoAdapter.getItem(position));
                                }
                            });
                }
            }
        });
    }

    /**
     * Appends a loaded page to the current adapter; if no adapter exists the page is dropped. The
     * footer is left alone here, since loadMoreData removes it when paging ends.
     */
    private void populateLoadMore(final List<VideoEntity> videoEntities) {
        if (mVideoAdapter != null) {
            mVideoAdapter.addAll(videoEntities);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Offline, or online but within 10 seconds of mLastLoadTime, the swipe only stops the spinner
     * after 500 ms; otherwise it reloads the first page. Example: last load at 100000 ms, a swipe
     * at 105000 gives 5000 < 10000 and is ignored, and a swipe at 112000 reloads.
     */
    @Override
    public void onRefresh() {
        if (!Util.isConnectingToInternet(this)) {
            NotificationUtils.showToast(
                    ActivityThanThuongVideo.this,
                    getString(R.string.no_internet_connection));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }

            }, 500);
        } else {
            // ignore refresh requests within 10 seconds of the last load
            if (SystemClock.elapsedRealtime() - mLastLoadTime < 10000L) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(false);
                    }

                }, 500);
            } else {
                refreshListData();
            }
        }
    }

    /**
     * Triggers loadMoreData when the last visible row is within visibleThreshold rows of the end.
     * loading starts true, so the first callback only records the item count. A new request is
     * allowed only after totalItemCount grows or a request fails, so an empty page stops further
     * requests.
     * Example: total 20, visible 8, first 8 gives 12 <= 13, which triggers a load.
     */
    class EndlessScrollListener implements AbsListView.OnScrollListener {
        /**
         * How many rows from the end the first visible row may be before the next page is
         * requested.
         */
        private int visibleThreshold = 5;
        private int currentPage = 0;
        /**
         * Item count seen when the last request was released; loading clears only after the total
         * grows beyond it.
         */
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
            // Example: previousTotal is 21 after a page was requested; a callback with total 31
            // clears loading and records 31, and a callback still at 21 keeps loading set.
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }
            if (!loading
                    && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                // loadMoreData runs before loading is set, so a call that finds no further pages
                // still leaves loading true and blocks later calls.
                loadMoreData();
                loading = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }

    /**
     * Suggestion adapter for the search box. The ArrayAdapter's own list holds the suggestions
     * currently shown, while the mUsers field, which shadows the activity's field of the same
     * name, keeps a private copy of every followed user for filtering.
     */
    class FilterThanTuongAdapter extends ArrayAdapter<User> {
        private final int resource;
        private LayoutInflater inflater;
        private final Context context;
        List<User> mUsers;
        private Filter mFilter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                // This name is what the search box shows after a suggestion is picked.
                return ((User) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    ArrayList<User> suggestions = new ArrayList<User>();

                    for (User user : mUsers) {
                        if (Util.compare2String(user.getName(), constraint.toString())) {
                            suggestions.add(user);
                        }
                    }

                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Any result with no matches, including a null constraint, refills the list with
                // every followed user instead of showing nothing.
                clear();

                boolean hasResult = (results != null && results.count > 0);
                if (hasResult) {
                    ArrayList<User> filteredList = (ArrayList<User>) results.values;
                    //noinspection Since15
                    addAll(filteredList);
                } else {
                    //noinspection Since15
                    addAll(mUsers);
                }

                notifyDataSetChanged();
            }
        };

        public FilterThanTuongAdapter(Context context, int resource, List<User> objects) {
            super(context, resource, objects);

            this.context = context;
            // Copied so the full set survives publishResults clearing and refilling the adapter's
            // own list.
            this.mUsers = new ArrayList<User>(objects.size());
            this.mUsers.addAll(objects);
            this.resource = resource;

            inflater = LayoutInflater.from(context);
        }

        /**
         * Rows are recycled: a new row is inflated and tagged with its ViewHolder only when
         * convertView is null, otherwise the tagged holder is reused and refilled.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            User curr = getItem(position);

            ViewHolder holder;
            if (convertView == null) {

                convertView = inflater.inflate(resource, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.name.setText(curr.getName());
            ImageUtils.showImage(curr.getAvatar(), holder.image);

            return convertView;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        /**
         * Holds one suggestion row's name and avatar views, filled by the generated binder when
         * the row is created.
         */
        class ViewHolder {
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.avatar)
            CircleImageView image;

            public ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }
    }
}
