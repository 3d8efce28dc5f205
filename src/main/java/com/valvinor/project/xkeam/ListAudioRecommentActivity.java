/*
 * Shows a paged, pull-to-refresh list of audio items from a URL template passed in the launching
 * intent. onCreate checks the "url_api" extra and wires the back button and refresh listener, then
 * calls loadData. A successful loadData replaces the whole list and installs a new
 * EndlessScrollListener, and that listener calls loadMoreData as the user nears the end so each
 * later page is appended. mAudioEntities holds the latest successful response and supplies the
 * paging cursor, while mShownAudio tracks the displayed items so onResume can reset their flags.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.adapter.ListSoundAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioLoadMoreLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.ReturnListAudio;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ListAudioRecommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @Bind(R.id.ib_event_audio_back)
    ImageButton mIbBack;
    @Bind(R.id.tv_event_audio_title)
    TextView mTvTitle;
    @Bind(R.id.lv_event_audio_all)
    ListView mListAudio;

    private View mFooterLoadMore;
    private EndlessScrollListener mScrollListener;

    private ListSoundAdapter adapterAudio;
    private String urlApi;
    private String titleActivity;
    private ReturnListAudio mAudioEntities;
    private final List<AudioEntity> mShownAudio = new ArrayList<>();
    private EventEntity mEventEntity;
    private AudioLoadMoreLoader mLoader ;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomment_audio);
        ButterKnife.bind(this);
        urlApi = (String) getIntent().getSerializableExtra("url_api");
        titleActivity = (String) getIntent().getSerializableExtra("title_activity");
        // Without a URL template nothing can be requested, so the activity closes, and the return
        // keeps the rest of onCreate from running.
        if(urlApi==null||urlApi.isEmpty()){
            this.finish();
            return;
        }
        mTvTitle.setText(titleActivity);
        mFooterLoadMore = getLayoutInflater().inflate(R.layout.footer_load_more, null);
        mRefreshLayout.setOnRefreshListener(this);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapterAudio stays null until the first successful load, so nothing is reset before a
        // list exists. Otherwise every shown item loses its downloading and playing flags and the
        // rows are redrawn.
        if(adapterAudio!=null){
            for(AudioEntity audioEntity:mShownAudio){
                audioEntity.setCurrentDownloading(false);
                audioEntity.setPlaying(false);
            }
            adapterAudio.notifyDataSetChanged();
        }
    }

    /**
     * Starts the list over and is used by both onCreate and pull-to-refresh. {LAST} is always "-2"
     * here, while loadMoreData substitutes the previous response's getLast(). Each request asks
     * for 20 items for the current user's id.
     */
    private void loadData(){
        String linkUrl = ServiceEndpoint.BASE_URL+urlApi;
        mLoader = new AudioLoadMoreLoader(this, linkUrl.replace("{LAST}", "-2")
                .replace("{LENGTH}", "20").replace("{UID}", mApp.getUserProfile().getId()), new OnProcessDoneListener<ReturnListAudio>() {
            @Override
            public void onSuccess(ReturnListAudio result) {
                mAudioEntities = result;
                populateListAudioView();
                mRefreshLayout.setRefreshing(false);
            }
            @Override
            public void onFailure(String errorMessage) {
                // An earlier list stays on screen after a failed refresh; the no-internet layout
                // appears only when no response was ever received.
                if(mAudioEntities == null)
                    showNoInternetLayout();
                mRefreshLayout.setRefreshing(false);
            }
        });
        mLoader.execute();
    }

    /**
     * Example: a getLast() of -4 removes the footer and sends nothing, while -3 or anything above
     * it is put into {LAST} for the next request. A null response also stops paging, since there
     * is no cursor to send.
     */
    private void loadMoreData(){
        // Nothing more to load: drop the load-more footer
        if (null == mAudioEntities || mAudioEntities.getLast() < -3) {
            if (mListAudio.getFooterViewsCount() == 1)
                mListAudio.removeFooterView(mFooterLoadMore);
        } else {
            String linkUrl = ServiceEndpoint.BASE_URL+urlApi;
            mLoader = new AudioLoadMoreLoader(this, linkUrl.replace("{LAST}", mAudioEntities.getLast() + "")
                            .replace("{LENGTH}", "20").replace("{UID}", mApp.getUserProfile().getId()), new OnProcessDoneListener<ReturnListAudio>() {
                @Override
                public void onSuccess(ReturnListAudio result) {
                    // Storing this page's response moves the cursor, so the next loadMoreData asks
                    // for the page after this one.
                    mAudioEntities = result;
                    populateLoadMore(result.getAudioList());
                    mRefreshLayout.setRefreshing(false);
                }
                @Override
                public void onFailure(String errorMessage) {
                    // onScroll clears loading only when the item count grows, which a failure
                    // never causes. Resetting it here lets the next scroll retry.
                    mScrollListener.loading = false;
                    if(mAudioEntities == null)
                        showNoInternetLayout();
                    mRefreshLayout.setRefreshing(false);
                }
            });
            mLoader.execute();
        }
    }

    private void populateListAudioView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAudioEntities == null) {
                    showNoInternetLayout();
                    mRefreshLayout.setRefreshing(false);
                } else {
                    hideNoInternetLayout();
                    mShownAudio.clear();
                    mShownAudio.addAll(mAudioEntities.getAudioList());
                    adapterAudio = new ListSoundAdapter(ListAudioRecommentActivity.this, R.layout.list_sound_item, mAudioEntities.getAudioList());
                    mListAudio.setAdapter(adapterAudio);
                    // After a refresh the footer may still be attached, or may have been removed
                    // when paging ended; this check leaves exactly one.
                    if (mListAudio.getFooterViewsCount() == 0)
                        mListAudio.addFooterView(mFooterLoadMore);
                    // A new listener starts with previousTotal 0 and loading true, so its counts
                    // follow the rebuilt list rather than the list from before the refresh.
                    mScrollListener = new EndlessScrollListener();
                    mListAudio.setOnScrollListener(mScrollListener);
                }
            }
        });
    }

    private void populateLoadMore(List<AudioEntity> listAudio){
        // A page that arrives before any adapter exists is dropped.
        if(adapterAudio!=null){
            mShownAudio.addAll(listAudio);
            adapterAudio.addAll(listAudio);
            adapterAudio.notifyDataSetChanged();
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
            // While loading, a rise in totalItemCount marks the page as arrived. For example,
            // appending 20 items to 21 rows takes the total to 41, which becomes previousTotal.
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }
            // Example with the default threshold: with 21 rows (20 items plus the footer) and 8
            // visible, a load fires once the first visible position reaches 8, since 21 - 8 = 13
            // <= 8 + 5. Setting loading afterwards stops further scrolling from sending a second
            // request.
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
