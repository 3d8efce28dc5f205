/*
 * Shows a list of users ranked for one period chosen by the key argument, loaded through
 * FollowingSuggestionLoader and, for logged-in users, seeded from the Reservoir cache. newInstance
 * stores the key, onCreate maps it to a type string, and onCreateView binds the views, starts the
 * network load and starts a background cache read. Both paths set mUsers and call
 * populateListView, which rebuilds the adapter on the UI thread; a cached list is applied only
 * while mUsers is still null. Pull-to-refresh skips reloading within ten seconds of the last
 * finished load, and profile results passed to onRefesh update one user's status in place.
 */
package com.valvinor.project.xkeam.fragment.star_rankings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.google.gson.reflect.TypeToken;
import com.valvinor.project.xkeam.ExploreMostFollowActivity;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListExploreFollowAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.FollowingSuggestionLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import java.lang.reflect.Type;
import java.util.List;

public class FragmentStartRankings extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ExploreMostFollowActivity.RefeshAdapterRankingStar {

    /**
     * TAG is also the Bundle key under which newInstance stores the ranking key.
     */
    private static final String TAG = FragmentStartRankings.class.getSimpleName();

    @Bind(R.id.list)
    ListView mList;

    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private List<User> mUsers;
    private FollowingSuggestionLoader mLoader;
    private ListExploreFollowAdapter mAdapter;

    /**
     * Ranking key from the arguments: 0, 1 and 2 select today, month and total, and any other
     * value selects xfactor.
     */
    private int key = 0;
    private boolean isOnPause = false;
    /**
     * Elapsed-realtime stamp of the last finished load, set on both success and failure; onRefresh
     * compares against it.
     */
    private long mLastLoadTime = 0;

    public static FragmentStartRankings newInstance(int key) {
        FragmentStartRankings tabFragment = new FragmentStartRankings();
        Bundle bundle = new Bundle();
        // Keeping the key in the arguments rather than a field lets it survive the fragment being
        // re-created by the framework.
        bundle.putInt(TAG, key);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key falls back to 0, which gives "today"; a key of 3 or -1 reaches the default
        // and gives "xfactor".
        key = getArguments().getInt(TAG, 0);
        switch (key) {
            case 0:
                type = "today";
                break;

            case 1:
                type = "month";
                break;

            case 2:
                type = "total";
                break;
            default:
                type = "xfactor";
                break;
        }

        Logger.d("Start ranking type: " + type);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_start_ranking, null);
        // Binding must come before any use of mList or mRefreshLayout below.
        ButterKnife.bind(this, mRootView);

        mList.setHeaderDividersEnabled(false);
        mList.setFooterDividersEnabled(false);

        mRefreshLayout.setOnRefreshListener(this);

        // The network load starts at once, so it races the cache read; the mUsers null check below
        // lets a network result win.
        loadData();

        if (mApp.isUserLoggedIn())
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The anonymous TypeToken subclass keeps the generic List<User> type so the
                    // cached JSON can be read back as a typed list.
                    Type listType = new TypeToken<List<User>>() {
                    }.getType();

                    try {
                        final List<User> cached = Reservoir.get(getCacheStringKey(type), listType);

                        // The cached list is applied on the UI thread, and only while no network
                        // list has been loaded yet.
                        final Activity activity = getActivity();
                        if (cached != null && activity != null)
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mUsers == null) {
                                        mUsers = cached;
                                        populateListView();
                                    }
                                }
                            });
                    } catch (Exception e) {
                        // A failed cache read is only printed; the network load already started is
                        // unaffected.
                        e.printStackTrace();
                    }
                }
            }).start();

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering with the host lets the activity forward profile results to onRefesh here.
        ExploreMostFollowActivity baseActivity = (ExploreMostFollowActivity) getActivity();
        baseActivity.registerListener(this);
        // Clearing the flag lets loader callbacks update the list again.
        isOnPause = false;
    }

    private void loadData() {
        Logger.d(TAG + ". Call load data");
        if (getActivity() != null) {
            // The endpoint template's placeholders are filled with the user id, the fixed LAST and
            // LENGTH values and the ranking type.
            mLoader = new FollowingSuggestionLoader(
                    getActivity(),
                    ServiceEndpoint.GET_EXPLORE_HOT_USERS.
                            replace("{UID}", mApp.getUserProfile().getId()).
                            replace("{LAST}", "-2.0").
                            replace("{LENGTH}", "99").
                            replace("{TYPE}", type), new OnProcessDoneListener<List<User>>() {

                @Override
                public void onSuccess(List<User> users) {
                    // Results that arrive while paused or detached are dropped without touching
                    // the views or the cache.
                    if (isOnPause || getActivity() == null)
                        return;

                    mUsers = users;
                    populateListView();
                    mRefreshLayout.setRefreshing(false);
                    // The fresh list is handed to the cache writer together with the type it was
                    // loaded for.
                    saveCacheObjStartRankings(users, type);
                    mLastLoadTime = SystemClock.elapsedRealtime();
                }

                @Override
                public void onFailure(String message) {
                    if (isOnPause || getActivity() == null)
                        return;

                    // A failure keeps any list already shown, cached or loaded earlier, and shows
                    // the no-internet layout only when nothing has loaded.
                    if (mUsers == null) {
                        showNoInternetLayout();
                    }
                    mRefreshLayout.setRefreshing(false);
                    // Stamping the time on failure too means a refresh within ten seconds of a
                    // failed load is also skipped.
                    mLastLoadTime = SystemClock.elapsedRealtime();
                }

            });

            mLoader.execute();
        }
    }

    private void populateListView() {
        if (getActivity() != null) {
            // Called from loader callbacks and after the cache read; views are touched only on the
            // UI thread.
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (mUsers == null) {
                        showNoInternetLayout();
                        mRefreshLayout.setRefreshing(false);
                        return;
                    }

                    try {
                        // Any exception from hiding the no-internet layout is ignored so the list
                        // is still filled.
                        hideNoInternetLayout();
                    } catch (Exception e) {

                    }

                    // A new adapter is built on every call, and mAdapter is reassigned so the
                    // click listener and refeshList use the current one.
                    mAdapter = new ListExploreFollowAdapter(getActivity(), R.layout.list_explore_follow_item, mUsers);
                    mList.setAdapter(mAdapter);
                    mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // Request code 100 is the one onRefesh handles when the profile screen
                            // returns.
                            AppNavigation.showProfile(getActivity(), mAdapter.getItem(position), 100);
                        }
                    });
                }
            });
        }
    }


    @Override
    public void onRefresh() {
        // Without a connection a toast is shown and the spinner is cleared after 500 ms instead of
        // loading.
        if (!Util.isConnectingToInternet(getActivity())) {
            NotificationUtils.showToast(getActivity(), getString(R.string.no_internet_connection));

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);

            return;
        }

        // Example: with the last load finished at 40,000 ms, a pull at 45,000 ms gives 5,000 <
        // 10,000 and is skipped, while a pull at 52,000 ms reloads.
        if (SystemClock.elapsedRealtime() - mLastLoadTime < 10 * 1000) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);

            return;
        }

        loadData();
    }

    @Override
    public void onRefesh(int requestCode, int resultCode, Intent data) {
        Logger.d("onRefesh. requestCode: " + requestCode + ", resultCode: " + resultCode);

        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;

        switch (requestCode) {

            case 100: {
                // The profile result carries the changed user's id under "user_id" and the new
                // status under "status".
                String userId = data.getExtras().getString("user_id");
                int status = data.getExtras().getInt("status");
                Logger.d("onRefesh. userId: " + userId);

                refeshList(userId, status);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Matches ids case-insensitively, updates only the first match and then redraws the list; a
     * null or empty list returns before the loop.
     */
    private void refeshList(String uid, int status) {
        if (mUsers == null || mUsers.size() == 0)
            return;

        for (int i = 0; i < mUsers.size(); i++) {
            String id = mUsers.get(i).getId();
            if (id.equalsIgnoreCase(uid)) {
                mUsers.get(i).setStatus(status);
                break;
            }
        }

        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onPause() {
        // From here on, loader callbacks are ignored until onResume clears the flag.
        isOnPause = true;
        super.onPause();
    }


}
