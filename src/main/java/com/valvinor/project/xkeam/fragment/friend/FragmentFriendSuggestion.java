/*
 * Lists suggested users for the signed-in user, fetched from the find-friends endpoint and
 * narrowed to entries whose status is -1, and links to a separate account search. onCreateView
 * binds the views and starts the first load. A success that arrives while the fragment is paused
 * is not shown; instead it sets a flag, and onResume then loads again. Tapping a row opens that
 * user's profile. The search row opens FindFriendMuvikActivity for a logged-in user and a login
 * dialog otherwise.
 */
package com.valvinor.project.xkeam.fragment.friend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvinor.project.xkeam.FindFriendMuvikActivity;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListFollowAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.FollowingSuggestionLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentFriendSuggestion extends BaseFragment {

    @Bind(R.id.list_suggestion)
    ListView mSuggestionList;

    @Bind(R.id.ll_search_muvik_account)
    LinearLayout mLlSearchMuvikAccount;

    private FollowingSuggestionLoader mLoader;

    private boolean isOnPause = false;

    /**
     * Set when a successful result is discarded during a pause. onResume clears it before calling
     * loadData, so one discarded result leads to exactly one reload.
     */
    private boolean mReloadOnResume = false;

    private ListFollowAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_find_friend_suggestion, null);
        ButterKnife.bind(this, mRootView);

        loadData();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;
        if (mReloadOnResume) {
            mReloadOnResume = false;
            loadData();
        }
    }

    private void loadData() {
        // String.replace swaps every {UID} in the template for the current profile id, so a user
        // profile must exist when this runs.
        String endpoint = ServiceEndpoint.GET_FIND_FRIENDS
                .replace("{UID}", mApp.getUserProfile().getId());

        mLoader = new FollowingSuggestionLoader(mActivity, endpoint, new OnProcessDoneListener<List<User>>() {
            @Override
            public void onSuccess(List<User> userList) {
                if (!isOnPause) {
                    if (getActivity() != null) {
                        List<User> listSuggestion = new ArrayList<>();
                        // A null or empty result skips the loop and leaves listSuggestion empty,
                        // but populateList still runs, so the screen shows an empty list rather
                        // than stale rows.
                        if (userList != null && userList.size() > 0) {
                            for (User user : userList) {
                                // Only users with status -1 are kept; for statuses [-1, 0, -1] the
                                // first and third users are listed.
                                if (user.getStatus() == -1) {
                                    listSuggestion.add(user);
                                }
                            }
                        }
                        populateList(listSuggestion);
                    }
                } else {
                    // Only a success sets this flag. A failure during a pause leaves it false, so
                    // nothing is reloaded on resume.
                    mReloadOnResume = true;
                }
            }

            @Override
            public void onFailure(String message) {
                if (!isOnPause) {
                    if (getActivity() == null) {
                    }
                }
            }
        });
        mLoader.execute();
    }

    private void populateList(List<User> users) {
        // A new adapter is built on every load, and the click handler reads mAdapter, so a tap
        // always resolves against the list currently shown.
        mAdapter = new ListFollowAdapter(mActivity, R.layout.list_follow_item, users, true,
                1);

        mSuggestionList.setAdapter(mAdapter);
        mSuggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                AppNavigation.showProfile(mActivity, mAdapter.getItem(position));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @OnClick(R.id.ll_search_muvik_account)
    public void clickSearch(View view) {
        // Login is checked at click time, so the same row either opens the search screen or
        // prompts for login, depending on the current session.
        if (mApp.isUserLoggedIn()) {
            startActivity(new Intent(getContext(), FindFriendMuvikActivity.class));
        } else {
            DialogUtils.showLoginDialog(getActivity());
        }
    }
}
