/*
 * Screen for finding other users: it shows a list of suggested accounts and lets the user search
 * one account by name, then open it or follow or unfollow it. onCreate binds the views, starts the
 * suggestion load and wires the search box, where Enter or the Done action runs searchUserName.
 * Network replies arrive through OnProcessDoneListener callbacks that write into mListUsers and
 * mUserResult. isOnPause decides whether a reply updates the views at once or waits for onResume
 * to show it. hideAndShowLayout switches between the suggestion area and the single result panel.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.adapter.ListFollowAdapter;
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

public class FindFriendMuvikActivity extends BaseActivity implements View.OnClickListener, View.OnKeyListener {

    /**
     * True between onPause and onResume, and callbacks check it before touching views.
     */
    private boolean isOnPause = false;
    @Bind(R.id.ed_find_muvik_search)
    EditText mEdSearch;
    @Bind(R.id.image_clear)
    ImageView mIvClear;
    @Bind(R.id.lv_find_muvik_suggestion)
    ListView mLvSuggestion;
    @Bind(R.id.ll_find_friend_content)
    LinearLayout mLlContent;
    @Bind(R.id.button_navigation)
    ImageButton mBtnBack;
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
    /**
     * Null until populateList runs, and onResume treats null as the sign that suggestions still
     * need to be shown.
     */
    private ListFollowAdapter mAdapter;
    /**
     * Last user returned by a search, read by onResume, by the follow button and by the
     * profile-opening clicks.
     */
    private User mUserResult;
    private List<User> mListUsers;
    private FollowingSuggestionLoader mLoader;
    private LemonProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_friend_muvik);
        // Must run after setContentView and before any bound field is used, since it fills the
        // fields from the inflated layout.
        ButterKnife.bind(this);
        mBtnBack.setOnClickListener(this);
        mIvClear.setOnClickListener(this);
        mBtnResultFollow.setOnClickListener(this);
        mCivResultAvatar.setOnClickListener(this);
        mLlProfileConfig.setOnClickListener(this);
        loadingDialog = new LemonProgressDialog(this);
        // Not cancelable, so the dialog shown during a search stays until the search callback
        // dismisses it.
        loadingDialog.setCancelable(false);

        loadData();
        // Passing true shows the suggestions. Only a successful search shows the result panel.
        hideAndShowLayout(true);
        mEdSearch.setOnKeyListener(this);
        mEdSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking keeps only the action bits of actionId, so extra IME flags do not stop
                // the Done case from matching.
                int result = actionId & EditorInfo.IME_MASK_ACTION;
                switch (result) {
                    case EditorInfo.IME_ACTION_DONE:
                        // Whitespace-only text is ignored here, because trimming "  " gives an
                        // empty string.
                        if (!TextUtils.isEmpty(mEdSearch.getText().toString().trim())) {
                            searchUserName();
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the default editor handling also
                // runs.
                return false;
            }
        });
        mEdSearch.addTextChangedListener(new TextChangedListener());
        // Starts hidden because the box is empty, and TextChangedListener shows it once text is
        // typed.
        mIvClear.setVisibility(View.GONE);
    }

    /**
     * true shows the suggestions and hides the result panel; false shows only the result panel.
     */
    private void hideAndShowLayout(boolean showSuggestions) {
        if (showSuggestions == true) {
            mLlContent.setVisibility(View.VISIBLE);
            mRlResult.setVisibility(View.GONE);
        } else {
            mLlContent.setVisibility(View.GONE);
            mRlResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnPause = false;
        // Shows suggestions that arrived while paused.
        if (mAdapter == null && mListUsers != null) {
            populateList(mListUsers);
        }
        // Refills the result panel from mUserResult, which covers a search that succeeded while
        // paused. The follow button is hidden when the result is the signed-in user, with ids
        // compared ignoring case.
        if (mUserResult != null) {
            ImageUtils.showImage(mUserResult.getAvatar(), mCivResultAvatar);
            mTvResultName.setText(mUserResult.getName());
            mTvResultNickName.setText(mUserResult.getUserName());
            if (mUserResult.getId().equalsIgnoreCase(mApp.getUserProfile().getId())) {
                mBtnResultFollow.setVisibility(View.GONE);
            } else {
                mBtnResultFollow.setVisibility(View.VISIBLE);
                Util.setExploreFollowButtonBasedOnStatus(mBtnResultFollow, mUserResult.getStatus());
            }
        }
    }

    private void loadData() {

        // The {UID} placeholder in the endpoint template is replaced with the current user's id
        // before the loader is built.
        mLoader = new FollowingSuggestionLoader(this, ServiceEndpoint.GET_FIND_FRIENDS.replace("{UID}", mApp.getUserProfile().getId()), new OnProcessDoneListener<List<User>>() {
            @Override
            public void onSuccess(List<User> users) {
                // A result that arrives while paused is kept, and the list is filled in onResume.
                mListUsers = new ArrayList<User>();
                if (users != null && users.size() > 0) {
                    for (User user : users) {
                        // Keeps only users with status -1, the status for which the follow button
                        // sends a follow request. For example, statuses [-1, 1, -1] leave two
                        // suggestions, and a null or empty reply leaves an empty list.
                        if (user.getStatus() == -1) {
                            mListUsers.add(user);
                        }
                    }

                }
                if (!isOnPause) {
                    populateList(mListUsers);
                }
            }

            @Override
            public void onFailure(String message) {
                if (isOnPause) {
                }
            }
        });
        // Starts the asynchronous load, and results come back through the listener above.
        mLoader.execute();
    }

    private void populateList(List<User> listUsers) {
        // Creates a fresh adapter over the given list each time, after which mAdapter is non-null,
        // so onResume does not repopulate.
        mAdapter = new ListFollowAdapter(this, R.layout.list_follow_item, listUsers, true, 1);
        mLvSuggestion.setAdapter(mAdapter);
        mLvSuggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the profile of the user at the tapped position in the current adapter.
                AppNavigation.showProfile(FindFriendMuvikActivity.this, mAdapter.getItem(position));
            }
        });
    }

    /**
     * Sends the trimmed search text together with the signed-in user's id and token, and keeps the
     * modal dialog up until either callback dismisses it.
     */
    private void searchUserName() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        SearchUserInfoLoader searchUserInfoLoader = new SearchUserInfoLoader(FindFriendMuvikActivity.this, mApp.getUserProfile().getId(), mApp.getUserProfile().getUserToken(), mEdSearch.getText().toString().trim(), new OnProcessDoneListener<User>() {
            @Override
            public void onSuccess(User user) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Stored before the pause check so onResume can show the result later.
                mUserResult = user;
                // The result panel is switched in even while paused, and only filling its contents
                // waits.
                hideAndShowLayout(false);

                if (!isOnPause) {
                    ImageUtils.showImage(mUserResult.getAvatar(), mCivResultAvatar);
                    mTvResultName.setText(mUserResult.getName());
                    mTvResultNickName.setText(mUserResult.getUserName());
                    if (mUserResult.getId().equalsIgnoreCase(mApp.getUserProfile().getId())) {
                        mBtnResultFollow.setVisibility(View.GONE);
                    } else {
                        mBtnResultFollow.setVisibility(View.VISIBLE);
                        Util.setExploreFollowButtonBasedOnStatus(mBtnResultFollow, user.getStatus());
                    }

                }
            }

            @Override
            public void onFailure(String message) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                NotificationUtils.showToast(FindFriendMuvikActivity.this, "Không tìm được user");
                // On failure the suggestions come back and any earlier result panel is hidden.
                hideAndShowLayout(true);
            }
        });
        searchUserInfoLoader.execute();
    }

    /**
     * Toggles following for mUserResult based on its status. Status -1 sends "follow" and takes
     * the new status from the reply. Status 1 or 2 sends "unfollow" and sets -1 locally. Any other
     * status, or a null result, does nothing.
     */
    private void setFollowUserResult() {
        if (mUserResult != null) {
            if (mUserResult.getStatus() == -1) {
                RestClient.postFollowUser(FindFriendMuvikActivity.this, mUserResult.getId(), mApp.getUserProfile().getId(), "follow", new OnProcessDoneListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The string form of the reply object is parsed as an int, so a reply of
                        // "1" sets status 1.
                        mUserResult.setStatus(Integer.parseInt(obj.toString()));
                        Util.setExploreFollowButtonBasedOnStatus(mBtnResultFollow, mUserResult.getStatus());
                    }

                    @Override
                    public void onFailure(String message) {
                        NotificationUtils.showToast(FindFriendMuvikActivity.this, "Không thực hiện được, vui lòng thử lại");
                    }
                });
            } else if (mUserResult.getStatus() == 1 || mUserResult.getStatus() == 2) {
                RestClient.postFollowUser(FindFriendMuvikActivity.this, mUserResult.getId(), mApp.getUserProfile().getId(), "unfollow", new OnProcessDoneListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        mUserResult.setStatus(-1);
                        Util.setExploreFollowButtonBasedOnStatus(mBtnResultFollow, mUserResult.getStatus());
                    }

                    @Override
                    public void onFailure(String message) {
                        NotificationUtils.showToast(FindFriendMuvikActivity.this, "Không thực hiện được, vui lòng thử lại");
                    }
                });
            }
        }
    }

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds, and 0 lets the first click
     * through.
     */
    private long mLastClick = 0;

    @Override
    public void onClick(View v) {
        // Clicks within 500 ms of the last accepted one are dropped. With clicks at 1000, 1300 and
        // 1600 ms, the one at 1300 is ignored and the one at 1600 runs, because 1600-1000=600 and
        // mLastClick moves only on accepted clicks.
        if (SystemClock.elapsedRealtime() - mLastClick < 500) {
            return;
        }
        mLastClick = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.ll_edit_profile_config:
                // The config row and the avatar both open the profile of the found user.
                AppNavigation.showProfile(FindFriendMuvikActivity.this, mUserResult);

                break;
            case R.id.button_navigation:
                finish();
                break;
            case R.id.image_clear:
                mIvClear.setVisibility(View.GONE);
                // Clearing the text also fires TextChangedListener, which hides the clear button
                // with an empty length.
                mEdSearch.getText().clear();
                break;
            case R.id.civ_find_friend_avater:
                AppNavigation.showProfile(FindFriendMuvikActivity.this, mUserResult);
                break;
            case R.id.btn_find_muvik_follow:
                setFollowUserResult();
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is handled, so one Enter press gives one search rather than one each for
        // down and up.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    Util.hideKeyboard(this);
                    if (!Util.isConnectingToInternet(this)) {
                        NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
                    }

                    String query = mEdSearch.getText().toString();
                    if (!query.isEmpty()) {
                        searchUserName();
                    }
                    // Enter is consumed whether or not a search starts, while other keys return
                    // false for default handling.
                    return true;
            }
        }
        return false;
    }

    /**
     * Shows the clear button whenever the search box has any text and hides it when the box is
     * empty.
     */
    private class TextChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                mIvClear.setVisibility(View.VISIBLE);
            } else {
                mIvClear.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // do nothing
        }

        class AdapterRunnable2 implements Runnable {

            @Override
            public void run() {
                mLvSuggestion.setAdapter(mAdapter);
            }
        }

        class AdapterRunnable implements Runnable {

            @Override
            public void run() {
                mLvSuggestion.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after super.onPause so callbacks that arrive while paused store their data instead
        // of updating views.
        isOnPause = true;
    }
}
