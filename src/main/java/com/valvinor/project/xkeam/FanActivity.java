/*
 * Shows a scrollable list of either the followers or the followings of a user passed in the
 * intent, chosen by an int extra. onCreate reads the extras, and onPostCreate picks the mode and
 * starts the first FollowLoader request. That request's success builds the adapter and installs
 * EndlessScrollListener, which requests further pages when scrolling stops near the end. Each page
 * response replaces the stored ReturnListUser, so its getLast() becomes the cursor for the next
 * request, and mLoadingMore keeps one page request running at a time. Only the followings mode
 * shows the search box, which filters against mAllUsers through the TextWatcher callbacks.
 */
package com.valvinor.project.xkeam;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.adapter.ListFollowAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.FollowLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.ReturnListUser;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TextWatcher so the activity can register itself on the search box; only onTextChanged
 * does any work.
 */
public class FanActivity extends BaseActivity implements TextWatcher {

    @Bind(R.id.tv_fan_title)
    TextView mTvTitle;

    @Bind(R.id.button_back)
    ImageButton mBtnBack;

    @Bind(R.id.lv_fan_list)
    ListView mList;

    /**
     * Adapter for the followers mode; it is null until the first follower page arrives, which
     * populateListFollowersLoadMore checks before appending.
     */
    private ListFollowAdapter mFollowerAdapter;

    /**
     * Adapter for the followings mode; the search filter in onTextChanged does nothing while it is
     * still null.
     */
    private ListFollowAdapter mFollowingAdapter;

    @Bind(R.id.ll_fan_search)
    LinearLayout mLlFanSearch;

    @Bind(R.id.ed_find_fan_search)
    EditText mEdFanSearch;

    @Bind(R.id.iv_find_fan_search)
    ImageView mIvFanSearch;

    /**
     * Intent extra keys: the int under EXTRA_KEY_TYPE selects the mode, and the Serializable User
     * under EXTRA_KEY_USER is the user whose list is shown.
     */
    public static final String EXTRA_KEY_TYPE = "fanactivity_extra_key_type";
    public static final String EXTRA_KEY_USER = "fanactivity_extra_key_user";

    /**
     * Holds the latest follower page response, not the whole list; its getLast() feeds the next
     * page request, and a null response or a value below -3.0 stops paging.
     */
    private ReturnListUser mReturnListFollowers = null;
    private FollowLoader mFollowerLoader = null;

    private ReturnListUser mReturnListFollowings = null;
    private FollowLoader mFollowingLoader = null;

    /**
     * Set while a next-page request is in flight and cleared on both success and failure, so a
     * failed page is retried on the next idle scroll instead of blocking paging for good.
     */
    private boolean mLoadingMore = false;

    /**
     * 0 shows followers and any other value shows followings, both in onPostCreate and in the
     * scroll listener.
     */
    private int type = 0;

    private User mUser = null;

    /**
     * Unfiltered followings used to restore the list when the search text is cleared.
     */
    private List<User> mAllUsers = new ArrayList<User>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fan);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            // A missing type extra falls back to 0, the followers mode.
            type = getIntent().getExtras().getInt(EXTRA_KEY_TYPE, 0);
            mUser = (User) getIntent().getSerializableExtra(EXTRA_KEY_USER);
		}
        // Without a user there is nothing to load, so the activity closes itself.
        if (mUser == null) {
            this.finish();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (type == 0) {
            iniFan();
        } else {
            iniIdo();
        }
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }

        });
    }

    private void iniFan() {
        mLlFanSearch.setVisibility(LinearLayout.GONE);
        // Bottom padding of tabs_height_profile, with clipping to padding turned off, lets the
        // last rows scroll up past that space instead of being cut off at the padding edge.
        mList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.tabs_height_profile));
        mList.setClipToPadding(false);
        mList.setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_OVERLAY);
        loadFollowerData();
        mTvTitle.setText("Fan");
    }

    private void loadFollowerData() {
        if (mUser == null) {
            return;
        }
        // The first request passes -2.0 as the cursor argument; later requests pass the previous
        // response's getLast() instead.
        mFollowerLoader = new FollowLoader(this, ServiceEndpoint.GET_USER_FOLLOWER, mUser.getId(), -2.0, new OnProcessDoneListener<ReturnListUser>() {

            @Override
            public void onSuccess(ReturnListUser returnListFollowers) {
                mReturnListFollowers = returnListFollowers;
                populateListFollowers();
                hideNoInternetLayout();

                // If the first page already signals that there are no more pages and exactly one
                // footer view is attached, API levels below 19 get the adapter set again;
                // loadMoreDataFan makes the same check.
                if ((mReturnListFollowers == null || mReturnListFollowers.getLast() < -3.0) && mList.getFooterViewsCount() == 1) {
                    if (Build.VERSION.SDK_INT < 19) {
                        mList.setAdapter(mFollowerAdapter);
                    }
                }
            }

            @Override
            public void onFailure(String cause) {
                showNoInternetLayout();
            }

        });
        mFollowerLoader.execute();
    }

    private void populateListFollowers() {
        // isProfile is true when the shown user has the same id as the app's current user profile;
        // it is handed to the adapter together with mode value 0.
        boolean isProfile = mApp.getUserProfile().getId().equals(mUser.getId());
        mFollowerAdapter = new ListFollowAdapter(this, R.layout.list_follow_item, mReturnListFollowers.getUsers(), isProfile,0);

        // Each successful first load replaces the adapter and both listeners, so a repeated load
        // starts the list over.
        mList.setAdapter(mFollowerAdapter);
        // Scroll-driven paging.
        mList.setOnScrollListener(new EndlessScrollListener());
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (position >= 0)
                    AppNavigation.showProfile(FanActivity.this, mFollowerAdapter.getItem(position));
            }
        });
    }

    private void loadMoreDataFan() {
        // A null response or a getLast() below -3.0 means no next page is requested; only the
        // footer check runs.
        if (mReturnListFollowers == null || mReturnListFollowers.getLast() < -3.0) {
            if (mList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < 19) {
                    mList.setAdapter(mFollowerAdapter);
                }
            }
        } else if (!mLoadingMore) {
            mLoadingMore = true;
            // Uses the cursor from the stored page, so pages are requested in sequence: if the
            // last page returned getLast() 25.0, this request passes 25.0.
            mFollowerLoader = new FollowLoader(this, ServiceEndpoint.GET_USER_FOLLOWER, mUser.getId(), mReturnListFollowers.getLast(), new OnProcessDoneListener<ReturnListUser>() {

                @Override
                public void onSuccess(ReturnListUser returnListFollowers) {
                    mLoadingMore = false;
                    // Only the newest page is stored here; rows already shown stay in the adapter,
                    // and this page is appended to them.
                    mReturnListFollowers = returnListFollowers;
                    populateListFollowersLoadMore(mReturnListFollowers.getUsers());
                }

                @Override
                public void onFailure(String cause) {
                    mLoadingMore = false;
                }

            });
            mFollowerLoader.execute();
        }
    }

    private void populateListFollowersLoadMore(List<User> users) {
        if (mFollowerAdapter == null) {
            return;
        }
        // Appends instead of replacing, so earlier pages stay visible; notifyDataSetChanged then
        // refreshes the ListView.
        mFollowerAdapter.addAll(users);
        mFollowerAdapter.notifyDataSetChanged();
    }

    private void iniIdo() {
        mLlFanSearch.setVisibility(LinearLayout.VISIBLE);
        mEdFanSearch.addTextChangedListener(this);

        mList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.tabs_height_profile));
        mList.setClipToPadding(false);
        mList.setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_OVERLAY);
        loadFollowingData();
        mTvTitle.setText("Thần tượng");
    }

    private void loadFollowingData() {
        // Uses the same cursor scheme as the follower request, but against GET_USER_FOLLOWING.
        mFollowingLoader = new FollowLoader(this, ServiceEndpoint.GET_USER_FOLLOWING, mUser.getId(), -2.0, new OnProcessDoneListener<ReturnListUser>() {

            @Override
            public void onSuccess(ReturnListUser returnListFollowings) {
                mReturnListFollowings = returnListFollowings;
                populateListFollowings();
                hideNoInternetLayout();
                if ((mReturnListFollowings == null || mReturnListFollowings.getLast() < -3.0) && mList.getFooterViewsCount() == 1) {
                    if (Build.VERSION.SDK_INT < 19) {
                        mList.setAdapter(mFollowingAdapter);
                    }
                }
            }

            @Override
            public void onFailure(String cause) {
                showNoInternetLayout();
            }

        });
        mFollowingLoader.execute();
    }

    private void populateListFollowings() {
        boolean isProfile = mApp.getUserProfile().getId().equals(mUser.getId());
        // mAllUsers gets its own ArrayList entries for this page before the adapter is built, so
        // clearing the adapter during filtering does not lose the full list.
        mAllUsers.addAll(mReturnListFollowings.getUsers());
        mFollowingAdapter = new ListFollowAdapter(this, R.layout.list_follow_item, mReturnListFollowings.getUsers(), isProfile,1);
        mList.setAdapter(mFollowingAdapter);
        mList.setOnScrollListener(new EndlessScrollListener());
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (position >= 0)
                    AppNavigation.showProfile(FanActivity.this, mFollowingAdapter.getItem(position));
            }
        });
    }

    private void loadMoreDataIdo() {
        if (mReturnListFollowings == null || mReturnListFollowings.getLast() < -3.0) {
            if (mList.getFooterViewsCount() == 1) {
                if (Build.VERSION.SDK_INT < 19) {
                    mList.setAdapter(mFollowingAdapter);
                }
            }
        } else if (!mLoadingMore) {
            mLoadingMore = true;
            mFollowingLoader = new FollowLoader(this, ServiceEndpoint.GET_USER_FOLLOWING, mUser.getId(), mReturnListFollowings.getLast(), new OnProcessDoneListener<ReturnListUser>() {

                @Override
                public void onSuccess(ReturnListUser returnListFollowings) {
                    mLoadingMore = false;
                    mReturnListFollowings = returnListFollowings;
                    populateListFollowingLoadMore(mReturnListFollowings.getUsers());
                }

                @Override
                public void onFailure(String cause) {
                    mLoadingMore = false;
                }

            });
            mFollowingLoader.execute();
        }
    }

    private void populateListFollowingLoadMore(List<User> users) {
        if (mFollowingAdapter == null) {
            return;
        }
        // Pages go into mAllUsers as well as the adapter, so a later empty search restores every
        // loaded following, not only the first page.
        mAllUsers.addAll(users);
        mFollowingAdapter.addAll(users);
        mFollowingAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Rebuilds the list on each edit from mAllUsers, never from the adapter's current rows, so
     * deleting characters widens the result again.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        String filterStr = s.toString();
        if (mFollowingAdapter != null) {
            // Text that trims to empty, such as three spaces, restores every loaded user and sets
            // the adapter again.
            if (filterStr.trim().isEmpty()) {
                mFollowingAdapter.clear();
                mFollowingAdapter.addAll(mAllUsers);
                mList.setAdapter(mFollowingAdapter);
            } else {
                List<User> filteredUsers = new ArrayList<User>();
                for (int i = 0; i < mAllUsers.size(); i++) {
                    // Keeps the users whose name passes Util.compare2String against the untrimmed
                    // typed text, in the same order as mAllUsers.
                    if (Util.compare2String(mAllUsers.get(i).getName(), filterStr)) {
                        filteredUsers.add(mAllUsers.get(i));
                    }
                }
                mFollowingAdapter.clear();
                mFollowingAdapter.addAll(filteredUsers);
                mFollowingAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Paging trigger shared by both modes; only onScrollStateChanged acts.
     */
    class EndlessScrollListener implements AbsListView.OnScrollListener {

        public EndlessScrollListener() {
        }

        public EndlessScrollListener(int visibleThreshold) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            int count = mList.getCount();
            // Fires when scrolling comes to rest with the last visible row within ten of the end.
            // With 30 rows, a last visible position of 20 or more (20 >= 30 - 10) requests a page.
            // Lists of ten rows or fewer trigger on every idle.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && mList.getLastVisiblePosition() >= count - 10) {
                if (type == 0) {
                    loadMoreDataFan();
                } else {
                    loadMoreDataIdo();
                }
            }
        }

    }
}
