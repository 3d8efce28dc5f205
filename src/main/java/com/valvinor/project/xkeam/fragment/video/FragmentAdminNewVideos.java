/*
 * Shows a pull-to-refresh list. Logged-out users see suggested users; logged-in users see a paged
 * feed of videos from followed users, with a search box over the users they follow. For logged-in
 * users, onCreateView reads a cached feed on a worker thread, starts a network refresh and loads
 * the followed users for the search box. Loader callbacks store the latest response in
 * mReturnListVideo, and its getLast() value drives the next page request from
 * EndlessScrollListener. Picking a user in the search box sets mSelectedUser, which switches
 * refresh and paging to that user's videos until a pull-to-refresh clears it.
 */
package com.valvinor.project.xkeam.fragment.video;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListFollowAdapter;
import com.valvinor.project.xkeam.adapter.ListMyFollowVideoAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.FollowLoader;
import com.valvinor.project.xkeam.loader.FollowingSuggestionLoader;
import com.valvinor.project.xkeam.loader.ProfileVideoLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.VideoLoader;
import com.valvinor.project.xkeam.model.ReturnListUser;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own refresh listener, so a pull gesture lands in onRefresh.
 */
public class FragmentAdminNewVideos extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Bind(R.id.list)
    ListView mVideoList;

    @Bind(R.id.text_search)
    AutoCompleteTextView mSearchText;

    @Bind(R.id.layout_search)
    RelativeLayout relativeLayoutSearch;

    /**
     * Holds the most recent feed loader; each refresh or page request replaces it.
     */
    private VideoLoader mVideoLoader;
    private ListMyFollowVideoAdapter mVideoAdapter;
    private EndlessScrollListener mScrollListener;
    /**
     * Inflated once and reused, so populateListVideo adds and loadMoreData removes the same footer
     * instance.
     */
    private View mFooterLoadMore;
    /**
     * Used only on the logged-out path through loadDataFriend.
     */
    private FollowingSuggestionLoader mLoader;
    /**
     * Kept so the row click listener can look up the tapped user.
     */
    private ListFollowAdapter mFriendAdapter;

    /**
     * The latest feed or profile response, whose getLast() is handed to the next page request;
     * while it is null, nothing from the network or cache has been shown.
     */
    private ReturnListVideo mReturnListVideo;

    /**
     * Followed users from loadListThanTuong, searched by index when a suggestion is picked.
     */
    private List<User> mUsers;
    /**
     * When non-null, refreshListData and loadMoreData fetch this user's videos instead of the
     * followed feed.
     */
    private User mSelectedUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_hot_video, null);
        // Must run before any @Bind field such as mRefreshLayout is touched.
        ButterKnife.bind(this, mRootView);

        mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);
        mRefreshLayout.setOnRefreshListener(this);

        // Without a logged-in user the list shows suggested users and the search box is hidden.
        if (!mApp.isUserLoggedIn()) {
            loadDataFriend();
            relativeLayoutSearch.setVisibility(View.GONE);
        } else {
            // show cached videos while fresh data loads
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // Read on a worker thread so the cache lookup stays off the UI thread; any
                        // exception is only printed and the network load below still runs.
                        final ReturnListVideo cached = Reservoir.get(getCacheStringKey(), ReturnListVideo.class);
                        if (cached != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                public void run() {
                                    // Skips the cached list once a network result has been stored
                                    // in mReturnListVideo; setting it first lets
                                    // populateListVideo's null check pass.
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

            // This runs alongside the cache read. The cached list is shown only if no fresh
            // result has arrived first.
            refreshData();
            // Fills the search box with followed users, independently of the feed request.
            loadListThanTuong();
        }

        return mRootView;
    }

    /**
     * Loads suggested users from GET_FIND_FRIENDS with {UID} replaced by the profile id and shows
     * them through populateList; on failure only the spinner stops.
     */
    private void loadDataFriend() {
        mLoader = new FollowingSuggestionLoader(mActivity,
                ServiceEndpoint.GET_FIND_FRIENDS.replace("{UID}", mApp.getUserProfile().getId()),
                new OnProcessDoneListener<List<User>>() {
                    @Override
                    public void onSuccess(List<User> userList) {
                        //done loading
                        mRefreshLayout.setRefreshing(false);
                        populateList(userList);
                    }

                    @Override
                    public void onFailure(String err) {
                        //fail to load
                        mRefreshLayout.setRefreshing(false);
                    }
                });
        mLoader.execute();
    }

    /**
     * Replaces the list adapter with a user adapter whose rows open a profile. No footer or scroll
     * listener is set here, so this list does not page.
     */
    private void populateList(List<User> users) {
                mFriendAdapter = new ListFollowAdapter(mActivity,
                        R.layout.list_follow_item,
                        users,
                        true, 1);
                mVideoList.setAdapter(mFriendAdapter);
                mVideoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AppNavigation.showProfile(mActivity, mFriendAdapter.getItem(position));
                    }
                });
    }

    /**
     * Fetches the users the current profile follows, passing -2 where loadMoreData would pass a
     * getLast() value. If at least one user comes back, they become the autocomplete source of
     * mSearchText; an empty list leaves the box without suggestions, and a failure shows the
     * no-internet layout.
     */
    private void loadListThanTuong() {
        new FollowLoader(mActivity,
                ServiceEndpoint.GET_USER_FOLLOWING,
                mApp.getUserProfile().getId(),
                -2, new OnProcessDoneListener<ReturnListUser>() {
            @Override
            public void onSuccess(ReturnListUser returnListUser) {
                Log.d("thu xem the nao", "loadListThanTuong");
                mUsers = returnListUser.getUsers();
                if (mUsers != null && mUsers.size() != 0) {

                    FilterThanTuongAdapter adapterFilter = new FilterThanTuongAdapter(mActivity,
                            R.layout.filter_than_tuong_item, mUsers);
                    // Suggestions start after a single typed character.
                    mSearchText.setThreshold(1);
                    mSearchText.setAdapter(adapterFilter);
                    mSearchText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The item comes from the adapter's filtered list; indexOf finds the
                            // matching user in mUsers by equals, and get returns the entry stored
                            // there.
                            User selected = (User) parent.getItemAtPosition(position);
                            int pos = mUsers.indexOf(selected);
                            mSelectedUser = mUsers.get(pos);
                            // Reloads the list with the chosen user's videos in place of the
                            // followed feed.
                            refreshListData();
                            Util.hideKeyboard(mActivity);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String err) {
                showNoInternetLayout();
            }
        }).execute();
    }

    /**
     * Reloads the first page for the current selection. With no user selected it fetches the
     * followed feed as refreshData does, but a failure only stops the spinner; otherwise it
     * fetches that user's own videos, and a failure shows the no-internet layout.
     */
    private void refreshListData() {

        if (mSelectedUser == null) {
            mVideoLoader = new VideoLoader(mActivity,
                    ServiceEndpoint.GET_FOLLOWING_VIDEOS,-2,
                    new OnProcessDoneListener<ReturnListVideo>() {
                        @Override
                        public void onSuccess(ReturnListVideo returnListVideo) {
                            if (getActivity() != null) {
                                // Stored before the UI post so populateListVideo's null check sees
                                // this result, then saved to the cache.
                                mReturnListVideo = returnListVideo;
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        populateListVideo(mReturnListVideo.getVideoList());
                                        mRefreshLayout.setRefreshing(false);
                                    }
                                });

                                // cache data
                                saveCacheObj(returnListVideo);
                            }
                        }

                        @Override
                        public void onFailure(String err) {
                            mRefreshLayout.setRefreshing(false);
                        }
                    });
            mVideoLoader.execute();
        } else {
            new ProfileVideoLoader(mActivity, ServiceEndpoint.GET_USER_VIDEO,
                    mSelectedUser.getId(),
                    -2, new OnProcessDoneListener<ReturnListVideo>() {
                @Override
                public void onSuccess(ReturnListVideo returnListVideo) {
                    mReturnListVideo = returnListVideo;

                    // Every returned video is stamped with the selected user as its uploader
                    // before it is shown.
                    for (int i = 0; i < returnListVideo.getVideoList().size(); i++) {
                        returnListVideo.getVideoList().get(i).setUploadedUser(mSelectedUser);
                    }

                    populateListVideo(returnListVideo.getVideoList());
                    mRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(String err) {
                    showNoInternetLayout();
                }
            }).execute();
        }
    }

    /**
     * Fetches the first page of the followed feed, passing -2 where loadMoreData passes getLast().
     * It shows the result, stops the spinner and saves it with saveCacheObj.
     */
    private void refreshData() {
        mVideoLoader = new VideoLoader(mActivity,
                ServiceEndpoint.GET_FOLLOWING_VIDEOS, -2,
                new OnProcessDoneListener<ReturnListVideo>() {
                    @Override
                    public void onSuccess(ReturnListVideo returnListVideo) {
                        // A result that arrives after the fragment has left its activity is
                        // dropped: it is neither shown nor cached.
                        if (getActivity() != null) {
                            mReturnListVideo = returnListVideo;
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    populateListVideo(mReturnListVideo.getVideoList());
                                    mRefreshLayout.setRefreshing(false);
                                }
                            });

                            // cache data
                            saveCacheObj(returnListVideo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    // The no-internet layout appears only when nothing has been
                                    // shown yet, so a cached or earlier list stays on screen after
                                    // a failed refresh.
                                    if (mReturnListVideo == null) {
                                        showNoInternetLayout();
                                    }
                                    mRefreshLayout.setRefreshing(false);
                                }
                            });
                        }
                    }
                });
        mVideoLoader.execute();
    }

    /**
     * Requests the page after the one in mReturnListVideo by passing its getLast() value, then
     * appends the results to the current adapter. Each response replaces mReturnListVideo, so
     * every call continues from the previous page.
     */
    private void loadMoreData() {
        // nothing more to load: drop the load-more footer
        if (mReturnListVideo == null || mReturnListVideo.getLast() < -3) {
            // Paging ends when there is no response yet or getLast() is below -3. The footer is
            // removed only while it is still attached, so later calls return without doing
            // anything; before KitKat the adapter is set again first.
            if (mVideoList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mVideoList.setAdapter(mVideoAdapter);
                }
                mVideoList.removeFooterView(mFooterLoadMore);
            }
            return;
        }

        if (mSelectedUser == null) {
            mVideoLoader = new VideoLoader(mActivity,
                    ServiceEndpoint.GET_FOLLOWING_VIDEOS,mReturnListVideo.getLast(),
                    new OnProcessDoneListener<ReturnListVideo>() {
                        @Override
                        public void onSuccess(ReturnListVideo returnListVideo) {
                            for (int i = 0; i < returnListVideo.getVideoList().size(); i++) {
                                if (mSelectedUser != null) {
                                    returnListVideo.getVideoList().get(i).setUploadedUser(mSelectedUser);
                                }
                            }

                            // Replaced before the UI post so both populateLoadMore and the next
                            // loadMoreData use this page.
                            mReturnListVideo = returnListVideo;
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        populateLoadMore(mReturnListVideo.getVideoList());
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(String err) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        // Clearing the flag lets the next scroll retry the same
                                        // page, since mReturnListVideo is unchanged after a
                                        // failure.
                                        mScrollListener.loading = false;
                                        mRefreshLayout.setRefreshing(false);
                                    }
                                });
                            }
                        }
                    });
            mVideoLoader.execute();
        } else {
            new ProfileVideoLoader(mActivity, ServiceEndpoint.GET_USER_VIDEO,
                    mSelectedUser.getId(),
                    mReturnListVideo.getLast(),(new OnProcessDoneListener<ReturnListVideo>() {
                @Override
                public void onSuccess(ReturnListVideo returnListVideo) {
                    mReturnListVideo = returnListVideo;
                    populateLoadMore(returnListVideo.getVideoList());
                }

                @Override
                public void onFailure(String err) {
                    // Lets the next scroll request this user's page again.
                    mScrollListener.loading = false;
                }
            })).execute();
        }
    }

    /**
     * Appends to the adapter built by populateListVideo; if none exists yet, the page is dropped.
     */
    private void populateLoadMore(List<VideoEntity> videoEntities) {

        if (mVideoAdapter != null) {
            mVideoAdapter.addAll(videoEntities);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts to the UI thread itself, so loader callbacks on any thread can call it. Each call
     * builds a fresh adapter and a fresh EndlessScrollListener, so the paging counters restart
     * from zero with every first page.
     */
    private void populateListVideo(final List<VideoEntity> videoEntities) {

        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // A null response shows the no-internet layout instead of a list.
                if (mReturnListVideo == null) {
                    showNoInternetLayout();
                } else {
                    hideNoInternetLayout();

                    mVideoAdapter = new ListMyFollowVideoAdapter(
                            mActivity,
                            R.layout.list_my_follow_video_item,
                            videoEntities);
                    mVideoList.setAdapter(mVideoAdapter);
                    // The footer is added only once, so repeated refreshes don't stack footers;
                    // loadMoreData takes it off when paging ends.
                    if (mVideoList.getFooterViewsCount() == 0) {
                        mVideoList.addFooterView(mFooterLoadMore);
                    }

                    mScrollListener = new EndlessScrollListener();
                    mVideoList.setOnScrollListener(mScrollListener);

                    mVideoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            // Taps at positions past the adapter's items, such as the load-more
                            // footer, are ignored.
                            if (position >= mVideoAdapter.getCount())
                                return;
                            AppNavigation.viewVideo(mActivity, mVideoAdapter.getItem(position));
                        }
                    });
                }
            }
        });

    }

    private List<List<VideoEntity>> convertToAdapterList(List<VideoEntity> videoEntities) {
        List<List<VideoEntity>> rs = new ArrayList<List<VideoEntity>>();

        for (int i = 0; i < videoEntities.size(); i += 2) {
            List<VideoEntity> l = new ArrayList<VideoEntity>();
            if (videoEntities.size() > i + 1) {
                l.add(videoEntities.get(i));
                l.add(videoEntities.get(i + 1));
            } else {
                l.add(videoEntities.get(i));
            }
            rs.add(l);
        }

        return rs;
    }

    /**
     * With no connection it shows a toast and stops the spinner 500 ms later instead of loading.
     */
    @Override
    public void onRefresh() {

        if (!Util.isConnectingToInternet(mActivity)) {
            NotificationUtils.showToast(mActivity, getString(R.string.no_internet_connection));
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else if (!mApp.isUserLoggedIn()) {
            loadDataFriend();
        } else {
            // Clearing the selection makes a pull return to the followed feed, even after a search
            // pick.
            mSelectedUser = null;
            refreshData();
        }

    }

    /**
     * Calls loadMoreData when the user scrolls near the end of the list. loading starts true, so
     * the first onScroll only records the item count. After that, a request fires once at most
     * visibleThreshold items remain below the visible ones, and loading stays true until the count
     * grows or a failure callback clears it.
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
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The load is taken as finished once the item count grows or the load fails. If a page
            // adds nothing, no further loads are triggered.
            if (loading && totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
                currentPage++;
            }
            // For example, with 30 items, 8 visible and the first visible at 18: 30 - 8 = 22 <= 18
            // + 5 = 23, so the next page is requested.
            if (!loading
                    && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
                loadMoreData();
                loading = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }
    }

    /**
     * Suggestion adapter for the search box; it shows each user as an avatar and a name and
     * matches users through its own Filter.
     */
    class FilterThanTuongAdapter extends ArrayAdapter<User> {
        private final Context context;
        private final LayoutInflater inflater;
        private final int resource;

        /**
         * Shadows the fragment's mUsers; inside this adapter and its filter, mUsers means this
         * full copy.
         */
        List<User> mUsers;

        public FilterThanTuongAdapter(Context context, int resource, List<User> objects) {
            super(context, resource, objects);
            this.context = context;

            // Copying the full list lets publishResults refill the adapter after clear() has
            // emptied the shown items.
            mUsers = new ArrayList<User>(objects.size());
            mUsers.addAll(objects);

            this.resource = resource;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            User item = getItem(position);
            ViewHolder holder;

            // New rows are inflated and tagged with a ViewHolder; recycled rows reuse the tag and
            // skip the lookups by id.
            if (convertView == null) {
                convertView = inflater.inflate(resource, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.name.setText(item.getName());
            ImageUtils.showImage(item.getAvatar(), holder.image);

            return convertView;
        }

        @Override
        public Filter getFilter() {
            // Returning this filter replaces ArrayAdapter's default matching with the name
            // comparison below.
            return mFilter;
        }

        private Filter mFilter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                // After a pick, the text box shows the user's name rather than the object's
                // toString.
                return ((User) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint leaves count at zero, which publishResults treats like no
                // match.
                if (constraint != null) {
                    ArrayList<User> suggestions = new ArrayList<User>();

                    for (User user : mUsers) {
                        // Each user's name is tested against the typed text with
                        // Util.compare2String.
                        if (Util.compare2String(user.getName(), constraint.toString())) {
                            suggestions.add(user);
                        }
                    }

                    results.values = suggestions;
                    results.count = suggestions.size();

                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                clear();
                // When nothing matches, or the constraint is null, all users are shown again
                // rather than an empty list.
                if (results != null && results.count > 0) {
                    addAll((ArrayList<User>) results.values);
                } else {
                    addAll(mUsers);
                }
                notifyDataSetChanged();
            }
        };

        /**
         * Holds the avatar and name views of one row, bound by id when the row is first inflated.
         */
        class ViewHolder {

            @Bind(R.id.avatar)
            CircleImageView image;

            @Bind(R.id.name)
            TextView name;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
