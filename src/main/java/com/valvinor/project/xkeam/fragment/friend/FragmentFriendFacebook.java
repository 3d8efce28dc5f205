/*
 * Shows follow suggestions for the signed-in user, loaded from the Facebook find-friends endpoint,
 * and offers a Facebook app invite. onCreateView inflates the layout, binds the views, makes this
 * fragment the click listener for the invite button and image, and then starts the load. The
 * loader's success callback fills the list only while the fragment is resumed and attached to an
 * activity, and tapping a row opens that user's profile. onPause and onResume toggle isOnPause,
 * which the callback reads to decide whether to apply a result.
 */
package com.valvinor.project.xkeam.fragment.friend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListFollowAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.FollowingSuggestionLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.AppNavigation;

import java.util.List;

public class FragmentFriendFacebook extends BaseFragment implements
        View.OnClickListener {

    @Bind(R.id.list_suggestion)
    ListView mSuggestionList;

    @Bind(R.id.button_invite)
    TextView mInviteButton;

    @Bind(R.id.image_invite)
    ImageView mInviteImage;

    private FollowingSuggestionLoader mLoader;

    /**
     * A result that arrives while this is true is dropped, and this fragment has no step that
     * loads it again later.
     */
    private boolean isOnPause = false;

    private ListFollowAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_find_friend_facebook, null);
        // Binding must run before the listeners are attached, because the view fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, mRootView);
        mInviteButton.setOnClickListener(this);
        mInviteImage.setOnClickListener(this);
        loadData();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;
    }

    private void loadData() {
        // String.replace swaps every {UID} token in the template for the current profile id, so
        // getUserProfile must return a profile by the time the view is created.
        String endpoint = ServiceEndpoint.GET_FIND_FRIENDS_FACEBOOK
                .replace("{UID}", mApp.getUserProfile().getId());

        mLoader = new FollowingSuggestionLoader(mActivity, endpoint, new OnProcessDoneListener<List<User>>() {
            @Override
            public void onSuccess(List<User> userList) {
                // populateList touches mActivity and the bound list, so the result is applied only
                // while the fragment is resumed and still attached.
                if (!isOnPause) {
                    if (getActivity() != null) {
                        populateList(userList);
                    }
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
        // Each successful load builds a fresh adapter over the returned users, and the row click
        // handler reads mAdapter, so it always works on the latest list.
        mAdapter = new ListFollowAdapter(mActivity, R.layout.list_follow_item, users, true,
                1);

        mSuggestionList.setAdapter(mAdapter);
        mSuggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes the adapter's list, so the profile opened is the user shown in
                // the tapped row.
                AppNavigation.showProfile(mActivity, mAdapter.getItem(position));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_invite:
            // Both the button and the image fall through to the same invite code.
            case R.id.image_invite:
                // When the dialog cannot be shown, the click does nothing and gives no feedback.
                if (AppInviteDialog.canShow()) {
                    AppInviteContent content = new AppInviteContent.Builder()
                            .setApplinkUrl("https://fb.me/YOUR_APP_LINK_ID")
                            .setPreviewImageUrl("http://api.example/x-keam/images/banner.png")
                            .build();

                    new AppInviteDialog(this);
                    AppInviteDialog.show(this, content);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
    }
}
