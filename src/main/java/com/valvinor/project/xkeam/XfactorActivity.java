/*
 * Shows a list of users fetched through a loader, with pull-to-refresh and a back button. onCreate
 * starts the network load at once and, for a logged-in user, reads a cached list on a worker
 * thread, showing it only while mUsers is still null, so a network result that arrives first is
 * never overwritten. Each successful load replaces mUsers, rebuilds the adapter, passes the list
 * to saveCacheObj and stamps mLastLoadTime, which onRefresh uses to ignore pulls that come within
 * ten seconds of the last attempt. A tapped row is remembered so that a status returned from the
 * next screen can be written back into it.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.google.gson.reflect.TypeToken;
import com.valvinor.project.xkeam.adapter.ListXfactorAdapter;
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

/**
 * Show Xfactor list view
 *
 */

public class XfactorActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = XfactorActivity.class.getSimpleName();

    @Bind(R.id.button_back)
    ImageButton mBack;

    @Bind(R.id.list)
    ListView mList;

    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private ListXfactorAdapter mAdapter;

    private FollowingSuggestionLoader mLoader;

    /**
     * Null until the cache read or a network load supplies a list; both the cache path and
     * onFailure treat null as nothing shown yet.
     */
    private List<User> mUsers;

    // Time of the last load attempt, in elapsed realtime ms.
    private long mLastLoadTime = 0;

    /**
     * Row index and user of the last tapped item, kept so onActivityResult can update that row in
     * place.
     */
    private int position;
    private User userSelect;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xfactor);

        ButterKnife.bind(this);
        mList.setHeaderDividersEnabled(false);
        mList.setFooterDividersEnabled(false);

        mRefreshLayout.setOnRefreshListener(this);
        // Started before the cache read so a fresh result wins; the cache is applied only if this
        // load has not already filled mUsers.
        loadData();

        // Show the cached list from local storage
        if (mApp.isUserLoggedIn()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The anonymous TypeToken subclass keeps the generic List<User> type, which a
                    // plain List.class would lose, so the cached elements come back as User
                    // objects.
                    Type listType = new TypeToken<List<User>>() {
                    }.getType();
                    try {
                       final List<User> cached = Reservoir.get(getCacheStringKey(), listType);

                        // Only a non-null cached list is shown, and only while no network result has
                        // arrived; otherwise the screen waits for the network load started above.
                        if (cached != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mUsers == null) {
                                        mUsers = cached;
                                        populateListView();
                                    }
                                }
                            });
                        }
                    }catch (Exception e) {
                    e.printStackTrace();
                }
                }
            }).start();
        }
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });
    }

    // Call api to get the xfactor user list
    private void loadData() {
        Logger.d("XfactorActivity. Call load data");
        // Each replace fills one placeholder of the endpoint template, and the profile's id
        // becomes {UID}.
        mLoader = new FollowingSuggestionLoader(this,
                ServiceEndpoint.GET_EXPLORE_HOT_USERS.replace("{UID}", mApp.getUserProfile().getId()).replace("{LAST}", "-2.0").replace("{LENGTH}", "99").replace("{TYPE}", "xfactor"),
                new OnProcessDoneListener<List<User>>() {
                    @Override
                    public void onSuccess(List<User> users) {
                        mUsers = users;
                        populateListView();

                        mRefreshLayout.setRefreshing(false);

                        saveCacheObj(users);

                        // Stamped after the list is shown; onFailure stamps it too, so a failed
                        // attempt also starts the ten-second refresh window.
                        mLastLoadTime = SystemClock.elapsedRealtime();
                    }

                    @Override
                    public void onFailure(String message) {
                        // A list already on screen, whether cached or from an earlier load, stays
                        // visible on failure; the no-internet layout appears only when nothing was
                        // loaded.
                        if (mUsers == null)
                            showNoInternetLayout();

                        mRefreshLayout.setRefreshing(false);

                        mLastLoadTime = SystemClock.elapsedRealtime();
                    }
                });
        mLoader.execute();
    }

    /**
     * Builds a fresh adapter over mUsers on every call instead of updating the old one;
     * runOnUiThread runs the work on the UI thread whatever thread calls this.
     */
    private void populateListView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUsers == null) {
                    showNoInternetLayout();
                    mRefreshLayout.setRefreshing(false);
                } else {
                    hideNoInternetLayout();
                    mAdapter = new ListXfactorAdapter(XfactorActivity.this,
                            R.layout.item_x_factor, mUsers);
                    mList.setAdapter(mAdapter);
                    mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            XfactorActivity.this.position = position;
                            userSelect = mAdapter.getItem(position);
                            AppNavigation.showProfile(XfactorActivity.this, mAdapter.getItem(position));
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data for request code 1 is handled: the returned int extra
        // "status" is copied into the remembered user, stored back at its row, and the adapter is
        // redrawn. For example, tapping row 2 and getting status 1 back leaves mUsers[2] with
        // status 1.
        if (resultCode == RESULT_OK) {
            if (null != data) {
                if (requestCode == 1) {
                    int status = data.getExtras().getInt("status");
                    if (userSelect != null) {
                        userSelect.setStatus(status);
                        mUsers.set(position, userSelect);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        // There are three outcomes: offline shows a toast, a pull within ten seconds of the last
        // load attempt does nothing, and otherwise a new load starts; the first two clear the
        // spinner after 500 ms.
        if (!Util.isConnectingToInternet(this)) {
            NotificationUtils.showToast(this, getString(R.string.no_internet_connection));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else if (SystemClock.elapsedRealtime() - mLastLoadTime < 10000L) {
            // For example, a last attempt at 100000 ms and a pull at 105000 ms give 5000 < 10000,
            // so nothing loads, while a pull at 111000 ms reloads.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else {
            loadData();
        }
    }
}
