/*
 * Shows the users that the user passed in the arguments follows, as one unpaged list in a
 * view-pager tab. A search box is shown only when that user is the logged-in profile. onCreateView
 * binds the views, requests the list through a FollowLoader with the first-page cursor, and
 * registers the fragment as the search box's TextWatcher. On success the full list is copied into
 * mAllUsers and a new adapter is built. Each text change then refills that adapter with either all
 * of mAllUsers or only the users whose names match the typed text according to
 * Util.compare2String.
 */
package com.valvinor.project.xkeam.fragment.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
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

import me.relex.seamlessviewpagerheader.delegate.AbsListViewDelegate;
import me.relex.seamlessviewpagerheader.fragment.BaseViewPagerFragment;

public class FragmentMyThanTuong extends BaseViewPagerFragment implements TextWatcher {

    @Bind(R.id.list)
    ListView mList;
    @Bind(R.id.layout_search)
    View mSearchLayout;
    @Bind(R.id.text_search)
    EditText mSearchText;

    private AbsListViewDelegate mAbsListViewDelegate = new AbsListViewDelegate();

    private ListFollowAdapter mFollowingAdapter;
    private FollowLoader mFollowingLoader;
    private ReturnListUser mReturnListFollowings;
    private User mUser;
    /**
     * Filtering clears and refills the adapter, so the full unfiltered list is kept here and every
     * filter pass reads from it.
     */
    private List<User> mAllUsers = new ArrayList<>();

    public FragmentMyThanTuong() {
    }

    public static FragmentMyThanTuong newInstance(int num, User user) {
        FragmentMyThanTuong fragment = new FragmentMyThanTuong();
        Bundle args = new Bundle();
        args.putSerializable("user", user);
        args.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", num);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // mUser must be set by the time onCreateView runs, since both it and loadFollowingData
            // call mUser.getId().
            mUser = (User) getArguments().getSerializable("user");

        }
    }

    @Override
    public void updateLikeVideo(String action, String videoId, int likeCount) {
    }

    @Override
    public boolean isViewBeingDragged(MotionEvent event) {
        return mAbsListViewDelegate.isViewBeingDragged(event, mList);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_than_tuong, null);
        ButterKnife.bind(this, mRootView);
        mList.setPadding(0, 0, 0,
                (int) getResources().getDimension(R.dimen.tabs_height_profile));
        mList.setClipToPadding(false);
        mList.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Search is offered only on the logged-in user's own list.
        if (mUser.getId().equals(mApp.getUserProfile().getId())) {
            mSearchLayout.setVisibility(View.VISIBLE);
        } else {
            mSearchLayout.setVisibility(View.GONE);
        }
        loadFollowingData();
        mSearchText.addTextChangedListener(this);
        return mRootView;
    }

    private void loadFollowingData() {
        // There is no paging here: only the page requested with the -2 cursor is ever loaded.
        mFollowingLoader = new FollowLoader(getActivity(), ServiceEndpoint.GET_USER_FOLLOWING,
                mUser.getId(), -2d, new OnProcessDoneListener<ReturnListUser>() {
            @Override
            public void onSuccess(ReturnListUser returnList) {
                // The response is stored even when detached; populateListFollowings then returns
                // early if there is no activity.
                mReturnListFollowings = returnList;
                populateListFollowings();
                hideNoInternetLayout();
            }

            @Override
            public void onFailure(String mess) {
                showNoInternetLayout();
            }
        });
        mFollowingLoader.execute();
    }

    private void populateListFollowings() {
        if (getActivity() == null) return;
        boolean isMySelf = mApp.getUserProfile().getId().equals(mUser.getId());
        // Replaced, not appended, so another successful load does not add the same users again.
        mAllUsers.clear();
        mAllUsers.addAll(mReturnListFollowings.getUsers());
        // The last argument is 1 here and 0 in the followers tab; isMySelf is computed as in that
        // tab.
        mFollowingAdapter = new ListFollowAdapter(getActivity(), R.layout.list_follow_item,
                mReturnListFollowings.getUsers(), isMySelf, 1);
        mList.setAdapter(mFollowingAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0) {
                    AppNavigation.showProfile(getActivity(),
                            mFollowingAdapter.getItem(position));
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String textFilter = s.toString();
        // Text typed before the first successful load has no effect, because the adapter is still
        // null.
        if (mFollowingAdapter != null) {
            // Blank or whitespace-only text restores every user; setting the adapter again also
            // redraws the list.
            if (textFilter.trim().isEmpty()) {
                mFollowingAdapter.clear();
                mFollowingAdapter.addAll(mAllUsers);
                mList.setAdapter(mFollowingAdapter);
            } else {
                List<User> listFilter = new ArrayList<>();
                // Each user whose name Util.compare2String accepts against the typed text is kept,
                // in the same order as in mAllUsers.
                for (int i = 0 ; i < mAllUsers.size(); i++) {
                    if (Util.compare2String(mAllUsers.get(i).getName(), textFilter)) {
                        listFilter.add(mAllUsers.get(i));
                    }
                }
                mFollowingAdapter.clear();
                mFollowingAdapter.addAll(listFilter);
                // After the clear and addAll, the list is told to redraw with the filtered rows.
                mFollowingAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
