/*
 * Shows a paged, pull-to-refresh list of users from a URL template passed in the launching intent,
 * and opens a user's profile when a row is tapped. onCreate checks the "url_api" extra and wires
 * the back button and refresh listener, then calls loadData. A successful loadData rebuilds the
 * adapter, click handler and EndlessScrollListener. The listener then calls loadMoreData near the
 * end of the list, and each later page is appended. mUserList holds the latest successful
 * response, and its getLast() is the cursor for the next page.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.adapter.ListExploreFollowAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.UserLoader;
import com.valvinor.project.xkeam.model.ReturnListUser;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import java.util.List;

public class ListUserSuggestActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @Bind(R.id.btn_back)
    ImageButton mBtnBack;
    @Bind(R.id.txt_title)
    TextView mTextTitle;
    @Bind(R.id.list)
    ListView mListAudio;

    private View mFooterLoadMore;
    private EndlessScrollListener mScrollListener;

    private ListExploreFollowAdapter adapterUser;
    private String urlApi;
    private String titleActivity;
    private ReturnListUser mUserList;
    private UserLoader mLoader ;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_user);
        ButterKnife.bind(this);
        urlApi = (String) getIntent().getSerializableExtra("url_api");
        titleActivity = (String) getIntent().getSerializableExtra("title_activity");
        // Without a URL template there is nothing to request, so the activity closes before any
        // listener is set or load started.
        if(urlApi==null||urlApi.isEmpty()){
            this.finish();
            return;
        }
        mTextTitle.setText(titleActivity);
        mFooterLoadMore = getLayoutInflater().inflate(R.layout.footer_load_more, null);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Starts the list over, both on create and on pull-to-refresh. {LAST} is always "-2" here,
     * whereas loadMoreData uses the previous response's getLast(). Every request asks for 20 users
     * for the current user's id.
     */
    private void loadData(){
        String linkUrl = ServiceEndpoint.BASE_URL+urlApi;
        mLoader = new UserLoader(this, linkUrl.replace("{LAST}", "-2")
                .replace("{LENGTH}", "20").replace("{UID}", mApp.getUserProfile().getId()), new OnProcessDoneListener<ReturnListUser>() {
            @Override
            public void onSuccess(ReturnListUser result) {
                mUserList = result;
                populateListUserView();
                mRefreshLayout.setRefreshing(false);
            }
            @Override
            public void onFailure(String errorMessage) {
                // A failed refresh leaves any earlier list visible; the no-internet layout shows
                // only when nothing was ever loaded.
                if(mUserList == null)
                    showNoInternetLayout();
                mRefreshLayout.setRefreshing(false);
            }
        });
        mLoader.execute();
    }

    /**
     * Example: a getLast() of -4 removes the footer without a request, while -3 or higher is
     * placed into {LAST}. With no response yet there is no cursor, so paging stops too.
     */
    private void loadMoreData(){
        // Nothing more to load: drop the load-more footer
        if (null == mUserList || mUserList.getLast() < -3) {
            if (mListAudio.getFooterViewsCount() == 1)
                mListAudio.removeFooterView(mFooterLoadMore);
        } else {
            String linkUrl = ServiceEndpoint.BASE_URL+urlApi;
            mLoader = new UserLoader(this, linkUrl.replace("{LAST}", mUserList.getLast() + "")
                            .replace("{LENGTH}", "20").replace("{UID}", mApp.getUserProfile().getId()), new OnProcessDoneListener<ReturnListUser>() {
                @Override
                public void onSuccess(ReturnListUser result) {
                    // Keeping the newest response advances the cursor used by the next
                    // loadMoreData call.
                    mUserList = result;
                    populateLoadMore(result.getUsers());
                    mRefreshLayout.setRefreshing(false);
                }
                @Override
                public void onFailure(String errorMessage) {
                    // Only a growing item count clears loading in onScroll, and a failure adds no
                    // items. Clearing it here allows a retry on the next scroll.
                    mScrollListener.loading = false;
                    if(mUserList == null)
                        showNoInternetLayout();
                    mRefreshLayout.setRefreshing(false);
                }
            });
            mLoader.execute();
        }
    }

    private void populateListUserView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mUserList == null) {
                    showNoInternetLayout();
                    mRefreshLayout.setRefreshing(false);
                } else {
                    hideNoInternetLayout();
                    adapterUser = new ListExploreFollowAdapter(ListUserSuggestActivity.this, R.layout.list_explore_follow_item, mUserList.getUsers());
                    mListAudio.setAdapter(adapterUser);
                    // The footer may still be attached from before a refresh, or gone once paging
                    // ended; this check keeps exactly one.
                    if (mListAudio.getFooterViewsCount() == 0)
                        mListAudio.addFooterView(mFooterLoadMore);
                    // A fresh listener starts from previousTotal 0 with loading true, matching the
                    // rebuilt list rather than the previous one.
                    mScrollListener = new EndlessScrollListener();
                    mListAudio.setOnScrollListener(mScrollListener);
                    mListAudio.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // The footer row is clickable too, and its position equals
                            // adapterUser.getCount(), so such positions return before getItem. A
                            // real row opens that user's profile, passing 100.
                            if (position >= adapterUser.getCount())
                                return;
                            AppNavigation.showProfile(ListUserSuggestActivity.this,adapterUser.getItem(position),100);
                        }
                    });
                }
            }
        });
    }

    private void populateLoadMore(List<User> userList){
        // Results that arrive before the first adapter is built are ignored.
        if(adapterUser!=null){
            adapterUser.addAll(userList);
            adapterUser.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        if (!Util.isConnectingToInternet(this)) {
            NotificationUtils.showToast(this, this.getString(R.string.no_internet_connection));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else
            loadData();
    }

    /**
     * Calls loadMoreData at most once each time the item count grows, and again after a failed
     * load.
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
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // A rise in totalItemCount while loading means the requested page arrived. For
            // example, 20 new users take 21 rows to 41, which becomes previousTotal.
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }
            // With the default threshold, 21 rows and 8 visible trigger a load once the first
            // visible position reaches 8, because 21 - 8 = 13 <= 8 + 5. Setting loading afterwards
            // blocks repeat requests until the count grows.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                loadMoreData();
                loading = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }
}
