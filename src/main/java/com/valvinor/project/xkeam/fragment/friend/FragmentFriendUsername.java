/*
 * Lets the signed-in user find other users: on creation it loads a suggestion list, filtered to
 * entries with status -1, and a username search, run from the keyboard's done action or the search
 * icon, swaps that list for a single result card. Network replies arrive through
 * OnProcessDoneListener callbacks, which check the isOnPause flag kept by onPause and onResume;
 * view work skipped while paused is redone in onResume from the stored mListUsers and mUserResult.
 * The result card's follow button posts follow or unfollow depending on the stored status. All
 * clicks go through one debounced onClick.
 */
package com.valvinor.project.xkeam.fragment.friend;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListFollowAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.FollowingSuggestionLoader;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.SearchUserInfoLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.widget.view.LemonProgressDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FragmentFriendUsername extends BaseFragment implements View.OnClickListener{
    @Bind(R.id.ed_find_muvik_search)
    EditText mEdSearch;
    @Bind(R.id.iv_find_muvik_search)
    ImageView mIvSearch;
    @Bind(R.id.lv_find_muvik_suggestion)
    ListView mLvSuggestion;

    @Bind(R.id.ll_find_friend_content)
    LinearLayout mLlContent;
    @Bind(R.id.rl_find_friend_result)
    RelativeLayout mRlResult;

    @Bind(R.id.civ_find_friend_avater)
    CircleImageView mCivResultAvatar;
    @Bind(R.id.btn_find_muvik_follow)
    Button mBtnResultFollow;
    @Bind(R.id.tv_find_muvik_name)
    TextView mTvResultName;
    @Bind(R.id.tv_find_muvik_nick_name)
    TextView mTvResultNickName;
    @Bind(R.id.ll_edit_profile_config)
    LinearLayout mLlProfileConfig;

    private ListFollowAdapter mAdapter;
    private FollowingSuggestionLoader mLoader;
    /**
     * Holds the filtered suggestions; it stays null until the loader succeeds, which onResume uses
     * to tell whether there is a list to show.
     */
    private List<User> mListUsers;
    /**
     * Last user returned by a search; null until one succeeds, and the follow and profile actions
     * read it.
     */
    private User mUserResult;
    /**
     * True between onPause and onResume; loader callbacks check it before touching the views.
     */
    private boolean isOnPause = false;

    private LemonProgressDialog loadingDialog;
    /**
     * Time of the last accepted click on the elapsedRealtime clock, used for debouncing in
     * onClick.
     */
    private long mLastClick = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind has to run after inflation and before any listener is set, since it
        // fills the @Bind fields from this view tree.
        mRootView = inflater.inflate(R.layout.fragment_find_friend_muvik,null);
        ButterKnife.bind(this, mRootView);
        mIvSearch.setOnClickListener(this);
        mBtnResultFollow.setOnClickListener(this);
        mCivResultAvatar.setOnClickListener(this);
        mLlProfileConfig.setOnClickListener(this);
        loadingDialog = new LemonProgressDialog(getActivity());
        // The dialog cannot be dismissed by the user, so it stays up until a search callback
        // dismisses it.
        loadingDialog.setCancelable(false);
        loadData();
        // Starts on the suggestion panel; a search result later switches to the result panel.
        hideAndShowLayout(true);
        mEdSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking with IME_MASK_ACTION keeps only the action bits of actionId, so only a
                // done action with non-blank text starts a search; returning false reports the
                // event as not consumed.
                int result = actionId & EditorInfo.IME_MASK_ACTION;
                switch (result) {
                    case EditorInfo.IME_ACTION_DONE:
                        if(!TextUtils.isEmpty(mEdSearch.getText().toString().trim())){
                            searchUserName();
                        }
                        break;
                }
                return false;
            }
        });
        return mRootView;
    }

    /**
     * The suggestion content and result panel are shown one at a time: true shows suggestions,
     * false shows the result.
     */
    private void hideAndShowLayout(boolean showSuggestions){
        if(showSuggestions){
            mLlContent.setVisibility(View.VISIBLE);
            mRlResult.setVisibility(View.GONE);
        }else{
            mLlContent.setVisibility(View.GONE);
            mRlResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;
        // Repeats the view updates a search success skips while paused, including hiding the
        // follow button when the result's id matches the signed-in user's id ignoring case.
        if(mUserResult != null){
            ImageUtils.showImage(mUserResult.getAvatar(),mCivResultAvatar);
            mTvResultName.setText(mUserResult.getName());
            mTvResultNickName.setText(mUserResult.getUserName());
            if(mUserResult.getId().equalsIgnoreCase(mApp.getUserProfile().getId())){
                mBtnResultFollow.setVisibility(View.GONE);
            }else{
                mBtnResultFollow.setVisibility(View.VISIBLE);
                Util.setExploreFollowButtonBasedOnStatus(mBtnResultFollow, mUserResult.getStatus());
            }
        }
        // A null adapter here means loadData's success ran while paused and skipped populateList,
        // so the stored list is shown now.
        if(mListUsers != null && mLvSuggestion.getAdapter() == null){
            populateList(mListUsers);
        }
    }

    private void loadData(){
        // The endpoint template's {UID} placeholder is replaced with the signed-in user's id
        // before the loader is built.
        mLoader = new FollowingSuggestionLoader(getActivity(), ServiceEndpoint.GET_FIND_FRIENDS.replace("{UID}",mApp.getUserProfile().getId()), new OnProcessDoneListener<List<User>>() {
            @Override
            public void onSuccess(List<User> userList) {
                // A list that arrives while paused is kept and shown in onResume.
                mListUsers = new ArrayList<User>();
                if(userList!=null && userList.size()>0){
                    for (User user : userList) {
                        // Only users with status -1 are kept, the same status for which the follow
                        // button sends a follow request; a null or empty reply yields an empty
                        // list that is still shown.
                        if(user.getStatus() == -1){
                            mListUsers.add(user);
                        }
                    }
                }
                if(!isOnPause){
                    populateList(mListUsers);
                }
            }

            @Override
            public void onFailure(String message) {
                if (!isOnPause) {
                } else {
                }
            }
        });
        mLoader.execute();
    }

    private void populateList(List<User> users) {
        // A new adapter is built on each call, so a repeated call replaces the list rather than
        // appending to it.
        mAdapter = new ListFollowAdapter(getActivity(),
                R.layout.list_follow_item, users, true ,1);
        mLvSuggestion.setAdapter(mAdapter);
        mLvSuggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The tapped row's position is mapped to its User through the current adapter.
                AppNavigation.showProfile(
                        getActivity(),
                       mAdapter.getItem(position));
            }
        });
    }

    private void searchUserName(){
        if(loadingDialog != null){
            loadingDialog.show();
        }
        // Sends the signed-in user's id and token along with the trimmed query text.
        SearchUserInfoLoader searchUserInfoLoader = new SearchUserInfoLoader(getActivity(), mApp.getUserProfile().getId(), mApp.getUserProfile().getUserToken(),
                mEdSearch.getText().toString().trim(), new OnProcessDoneListener<User>() {
            @Override
            public void onSuccess(User user) {
                if(loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // The result is stored and the panel switched even while paused; only filling the
                // views is left to onResume.
                mUserResult = user;
                hideAndShowLayout(false);
                if(!isOnPause){
                    ImageUtils.showImage(mUserResult.getAvatar(),mCivResultAvatar);
                    mTvResultName.setText(mUserResult.getName());
                    mTvResultNickName.setText(mUserResult.getUserName());
                    if(mUserResult.getId().equalsIgnoreCase(mApp.getUserProfile().getId())){
                        mBtnResultFollow.setVisibility(View.GONE);
                    }else{
                        mBtnResultFollow.setVisibility(View.VISIBLE);
                        Util.setExploreFollowButtonBasedOnStatus(mBtnResultFollow, mUserResult.getStatus());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if(loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // On failure the dialog is closed, a toast is shown and the suggestion panel comes
                // back.
                NotificationUtils.showToast(getActivity(), "Không tìm được user");
                hideAndShowLayout(true);
            }
        });
        searchUserInfoLoader.execute();
    }


    /**
     * Chooses the request from the stored status: -1 sends follow, 1 or 2 sends unfollow, and any
     * other status, or no search result, sends nothing.
     */
    private void setFollowUserResult(){
        if (mUserResult != null) {
            if (mUserResult.getStatus() == -1) {
                RestClient.postFollowUser(getActivity(), mUserResult.getId(), mApp.getUserProfile().getId(), "follow",
                        new OnProcessDoneListener() {
                            @Override
                            public void onSuccess(Object data) {
                                // The reply's text is parsed as the new status, so the button
                                // reflects whatever status the server returns rather than a fixed
                                // value.
                                mUserResult.setStatus(Integer.parseInt(data.toString()));
                                Util.setExploreFollowButtonBasedOnStatus(mBtnResultFollow, mUserResult.getStatus());
                            }

                            @Override
                            public void onFailure(String s) {
                                NotificationUtils.showToast(getActivity(), "Không thực hiện được, vui lòng thử lại");
                            }
                        });
            } else if (mUserResult.getStatus() == 1 || mUserResult.getStatus() == 2) {
                RestClient.postFollowUser(getActivity(), mUserResult.getId(), mApp.getUserProfile().getId(), "unfollow",
                        new OnProcessDoneListener() {
                            @Override
                            public void onSuccess(Object o) {
                                // Unfollow sets the status to -1 locally without reading the
                                // reply, so the next tap sends follow again.
                                mUserResult.setStatus(-1);
                                Util.setExploreFollowButtonBasedOnStatus(mBtnResultFollow, mUserResult.getStatus());
                            }

                            @Override
                            public void onFailure(String s) {
                                NotificationUtils.showToast(getActivity(), "Không thực hiện được, vui lòng thử lại");
                            }
                        });
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks less than 500 ms after the last accepted one are dropped: with an accepted click
        // at 1000 ms, a click at 1300 is ignored and, because mLastClick is not updated then, one
        // at 1600 is accepted.
        if(SystemClock.elapsedRealtime() - mLastClick < 500)
            return;
        mLastClick = SystemClock.elapsedRealtime();
        switch (view.getId()){
            // The profile row and the avatar both open the profile of the stored search result.
            case R.id.ll_edit_profile_config:
                AppNavigation.showProfile(getActivity(),mUserResult);
                break;
            case R.id.civ_find_friend_avater:
                AppNavigation.showProfile(getActivity(),mUserResult);
                break;
            case R.id.btn_find_muvik_follow:
                setFollowUserResult();
                break;
            case R.id.iv_find_muvik_search:
                if(!TextUtils.isEmpty(mEdSearch.getText().toString().trim())){
                    searchUserName();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after super.onPause so callbacks arriving from now on leave the views alone until
        // onResume clears it.
        isOnPause = true;
    }
}
