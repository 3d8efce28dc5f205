/*
 * Shows the details of one audio track passed in the launching intent, with a header above a
 * two-page pager of videos for that audio. onCreate reads the entity and sizes the header, then
 * wires touch handling and the tabs before init fills the views and loadInfo refreshes them from
 * the server. Vertical drags reach onMove and onMoveEnded through the header helper, and these
 * slide the header and pager together, expanding or folding the header. The play button downloads
 * the audio and plays it through one MediaPlayer, which onPause and onStop release. The mPlayAudio
 * and mIsResumed flags decide what a tap or a finished download does. The heart, report and record
 * buttons post a like, send a rating, or download the audio and lyric before opening recording.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.flurry.android.FlurryAgent;
import com.valvinor.project.xkeam.fragment.audio.FragmentHotAudioVideo;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioInfoLoader;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.DownloadUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PAudioFeedBackOuterClass;
import com.quatador.protobuff.model.PResponse;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.relex.seamlessviewpagerheader.fragment.BaseViewPagerFragment;
import me.relex.seamlessviewpagerheader.tools.ScrollableFragmentListener;
import me.relex.seamlessviewpagerheader.tools.ScrollableListener;
import me.relex.seamlessviewpagerheader.tools.ViewPagerHeaderHelper;
import me.relex.seamlessviewpagerheader.widget.SlidingTabLayout;
import me.relex.seamlessviewpagerheader.widget.TouchCallbackLayout;

import org.apache.http.Header;

/**
 * The activity is its own layout touch listener, its fragments' scroll registry, the header
 * helper's move callback and the click handler for the back, report, play and record buttons. The
 * heart gets its own listener from setLikeClickListener.
 */
public class NewAudioDetailsActivity extends BaseActivity implements TouchCallbackLayout.TouchEventListener, ScrollableFragmentListener, ViewPagerHeaderHelper.OnViewPagerTouchListener, View.OnClickListener {

    /**
     * The damping factor multiplies the time a fling would take to cover the remaining distance,
     * which slows the settle animation.
     */
    private static final float DEFAULT_DAMPING = 3.0F;
    /**
     * The header settle animation runs for this many milliseconds without a fling, and no
     * fling-derived duration exceeds it.
     */
    private static final long DEFAULT_DURATION = 500L;
    /**
     * Maps each pager position to the ScrollableListener its fragment registered in
     * onFragmentAttached. isViewBeingDragged looks up the current page here.
     */
    private SparseArrayCompat<ScrollableListener> mScrollableListenerArrays = new SparseArrayCompat<>();
    private ViewPagerHeaderHelper mViewPagerHeaderHelper;
    private ViewPagerAdapter mViewPagerAdapter;
    private Interpolator mInterpolator = new DecelerateInterpolator();
    /**
     * This is the full expanded header height in pixels. The pager sits translated by this amount
     * while the header is fully shown.
     */
    private int mOriginalHeight;
    private int mTabHeight;
    /**
     * This is how far the header moves up when folded, which leaves the tab strip visible. For
     * example, a 300 px header with 48 px tabs folds to a translation of -252.
     */
    private int mHeaderHeight;
    /**
     * onMoveEnded only treats a drag as a deliberate up or down gesture when it travels more than
     * this system slop.
     */
    private int mTouchSlop;
    private ViewPager mViewPager;
    // UI
    @Bind(R.id.header)
    View mHeaderLayoutView;
    @Bind(R.id.button_play)
    ImageButton mPlayButton;
    @Bind(R.id.button_back)
    ImageButton mBackButton;
    @Bind(R.id.image_report)
    ImageView mReportButton;
    @Bind(R.id.text_main_title)
    TextView mTitleText;
    @Bind(R.id.button_record)
    ImageButton mRecordImage;
    @Bind(R.id.image_cover)
    ImageView mCoverImage;
    @Bind(R.id.image_heart)
    ImageButton mHeartImage;
    @Bind(R.id.progress_download_audio)
    ProgressBar mDownloadAudioProgress;
    @Bind(R.id.text_info)
    TextView mInfoText;
    @Bind(R.id.image_avatar)
    ImageView mAvatarImage;

    // data
    private AudioEntity mAudioEntity;
    /**
     * startAudio creates a new player for each playback, and stopAudio releases it on stop, pause
     * or replacement.
     */
    private MediaPlayer mAudioPlayer;
    /**
     * When this flag is true, a tap on the play button stops playback; when false, the tap starts
     * a fresh download and play.
     */
    private boolean mPlayAudio;
    /**
     * onResume sets this flag and onPause clears it. A download that finishes while it is false
     * does not start playback.
     */
    private boolean mIsResumed;

    //loader
    private AudioInfoLoader mInfoLoader;
    /**
     * Holds the down time shared by the synthetic ACTION_DOWN and every ACTION_MOVE that follows
     * it in one forwarded drag.
     */
    long downtime = -1;
    /**
     * These counters track onMove calls made while the header is pinned at its folded or expanded
     * end. onMoveEnded resets both counters to zero.
     */
    int countPushEnd = 0;
    int countPullEnd = 0;

    /**
     * Holds the star count picked in the rating dialog, from 1 to 5. It is reset to 0 each time
     * the dialog opens, so sending without a tap reports 0.
     */
    int mRatingGoodResult = 0;

    private String url;

    /**
     * Without an "audio_entity" extra, the layout is shown but no header sizing, pager, listeners
     * or data load are set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_audio_details);
        ButterKnife.bind(this);
        mAudioEntity = (AudioEntity) getIntent().getSerializableExtra("audio_entity");

        if (mAudioEntity != null) {
            // getDimension returns pixels as a float, and the cast truncates any fraction.
            mOriginalHeight = (int) getResources().getDimension(R.dimen.header_audio_details_height);

            mHeaderHeight = (int) (mOriginalHeight - getResources().getDimension(R.dimen.tabs_height));

            mTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
            mTabHeight = getResources().getDimensionPixelSize(R.dimen.tabs_height);

            // The helper receives this activity as both context and move listener, so its drag
            // tracking calls back into onMove and onMoveEnded.
            mViewPagerHeaderHelper = new ViewPagerHeaderHelper(this, this);
            TouchCallbackLayout touchCallbackLayout = (TouchCallbackLayout) findViewById(R.id.layout);
            // Touches on the root layout are routed to onLayoutInterceptTouchEvent and
            // onLayoutTouchEvent here.
            touchCallbackLayout.setTouchEventListener(this);

            SlidingTabLayout slidingTabLayout = (SlidingTabLayout) findViewById(R.id.tabs);
            slidingTabLayout.setDistributeEvenly(true);
            slidingTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.pager_sliding_color));
            slidingTabLayout.setCustomTabView(R.layout.tab_custom, R.id.text_title, R.id.icon);
            // The icons follow tab order: the first pairs with the "hot" page at position 0 and
            // the second with the page at position 1.
            slidingTabLayout.setmIconTabsResId(new int[]{R.drawable.pager_audio_details_video_hot, R.drawable.pager_audio_details_video_moi});
            mViewPager = (ViewPager) findViewById(R.id.viewpager);
            mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(mViewPagerAdapter);
            // A limit of 2 keeps both pages alive, so both fragments stay registered in
            // mScrollableListenerArrays while the user swipes between them.
            mViewPager.setOffscreenPageLimit(2);
            slidingTabLayout.setViewPager(mViewPager);
            // The pager starts pushed down by the full header height, which matches the expanded
            // state that headerExpand also produces.
            ViewCompat.setTranslationY(mViewPager, mOriginalHeight);

            mBackButton.setOnClickListener(this);
            mReportButton.setOnClickListener(this);
            mPlayButton.setOnClickListener(this);
            mRecordImage.setOnClickListener(this);

            // Runs only after the views are bound and the entity is present, because init reads
            // both.
            init();
        }
    }

    /**
     * Fills the views from the intent's entity right away, then calls loadInfo, which overwrites
     * them with the server's copy when that load succeeds.
     */
    private void init() {
        ImageUtils.showImage(mAudioEntity.getImage(), mAvatarImage);
        ImageUtils.showImage(mAudioEntity.getImage(), mCoverImage);
        mInfoText.setText(Util.formatNumberToK(mAudioEntity.getVideoCount()) + " Video" + " / " + Util.formatNumberToK(mAudioEntity.getLikeCount()) + " Yêu Thích");
        mTitleText.setText(mAudioEntity.getTitle());
        // A userLikes value of 1 means the user already likes this audio. The heart then shows as
        // active and its listener sends "unlike"; any other value sends "like".
        if (mAudioEntity.getUserLikes() == 1) {
            mHeartImage.setImageResource(R.drawable.icon_audio_details_favorite_active);
            setLikeClickListener("unlike");
        } else {
            mHeartImage.setImageResource(R.drawable.icon_audio_details_favorite);
            setLikeClickListener("like");
        }
        loadInfo();
    }

    private void startAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        mAvatarImage.startAnimation(animation);
    }

    /**
     * Removes the play button's listener so taps during the download cannot start a second one.
     * Every outcome restores it: startAudio, the paused or finishing branch, and onFailure.
     */
    private void downloadAudioAndPlay() {
        mPlayButton.setOnClickListener(null);
        mDownloadAudioProgress.setVisibility(View.VISIBLE);
        DownloadUtils.downloadAudio(NewAudioDetailsActivity.this, mAudioEntity, new OnProcessDoneListener<File>() {
            @Override
            public void onSuccess(File f) {
                // Skips playback if the activity is paused or closing by the time the download
                // ends, but gives the play button its listener back.
                if (!NewAudioDetailsActivity.this.isFinishing() && mIsResumed) {
                    startAudio(f);
                } else {
                    mPlayButton.setOnClickListener(NewAudioDetailsActivity.this);
                }
            }

            @Override
            public void onFailure(String message) {
                NotificationUtils.showToast(NewAudioDetailsActivity.this, getString(R.string.no_internet_connection));
                // Resets the flag and hides the progress bar so the next tap retries the download.
                mPlayAudio = false;
                mDownloadAudioProgress.setVisibility(View.GONE);
                mPlayButton.setOnClickListener(NewAudioDetailsActivity.this);
            }
        });
    }

    /**
     * Hides the progress bar, releases any previous player, requests audio focus and creates a
     * player for the downloaded file. The button then switches to pause, and a tap on it stops
     * playback through onClick.
     */
    private void startAudio(File f) {
        mDownloadAudioProgress.setVisibility(View.GONE);
        stopAudio();
        mApp.requestAudioFocus();
        mAudioPlayer = MediaPlayer.create(this, Uri.parse(f.getAbsolutePath()));
        // The flag is set before playback actually starts, so a tap in that gap already stops the
        // player.
        mPlayAudio = true;
        mPlayButton.setImageResource(R.drawable.icon_audio_details_pause);
        mPlayButton.setOnClickListener(this);
        try {
            mAudioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            // At the end of the track, the icon and flag return to idle, so the next tap downloads
            // and plays again.
            mAudioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mPlayButton.setImageResource(R.drawable.icon_audio_details_play);
                    mPlayAudio = false;
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the current player if one exists. startAudio calls this before creating a
     * replacement, and the play button, onPause and onStop call it too.
     */
    private void stopAudio() {
        if (mAudioPlayer != null)
            mAudioPlayer.release();
    }

    /**
     * Installs a fresh heart listener that captures the action to send. After a successful post,
     * it reinstalls itself with the opposite action, so the heart alternates between "like" and
     * "unlike". If there is no connection, a toast is shown. If the user is not logged in, the
     * login dialog opens instead of a request.
     */
    private void setLikeClickListener(final String type) {
        mHeartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.isConnectingToInternet(NewAudioDetailsActivity.this)) {
                    NotificationUtils.showToast(NewAudioDetailsActivity.this, getString(R.string.no_internet_connection));
                } else {
                    if (mApp.isUserLoggedIn()) {
                        RestClient.postLikeAudio(NewAudioDetailsActivity.this, mAudioEntity.getId(), mApp.getUserProfile().getId(), type, new OnProcessDoneListener() {
                            @Override
                            public void onSuccess(Object o) {
                                if (type.equals("like")) {
                                    mHeartImage.setImageResource(R.drawable.icon_audio_details_favorite_active);
                                    // The like count is adjusted locally by one rather than
                                    // reloaded. For example, 41 becomes 42 here and drops back to
                                    // 41 after an unlike.
                                    mAudioEntity.setLikeCount(mAudioEntity.getLikeCount() + 1);
                                    mAudioEntity.setUserLikes(1);
                                    mInfoText.setText(Util.formatNumberToK(mAudioEntity.getVideoCount()) + " Video" + " / " + Util.formatNumberToK(mAudioEntity.getLikeCount()) + " Yêu Thích");
                                    setLikeClickListener("unlike");
                                } else {
                                    mHeartImage.setImageResource(R.drawable.icon_audio_details_favorite);
                                    mAudioEntity.setLikeCount(mAudioEntity.getLikeCount() - 1);
                                    mAudioEntity.setUserLikes(0);
                                    mInfoText.setText(Util.formatNumberToK(mAudioEntity.getVideoCount()) + " Video" + " / " + Util.formatNumberToK(mAudioEntity.getLikeCount()) + " Yêu Thích");
                                    setLikeClickListener("like");
                                }


                                // Pushes the new like state to the app-level audio lists, so other
                                // screens showing this audio can reflect it.
                                mApp.updateEditorChoiceAudio(mAudioEntity, mAudioEntity.getUserLikes());
                                mApp.notifyDatasetChangedAudio(mAudioEntity, type, true);
                            }

                            @Override
                            public void onFailure(String message) {
                                NotificationUtils.showToast(NewAudioDetailsActivity.this, "Có lỗi xảy ra! Hãy kiểm tra lại kết nối mạng");
                            }
                        });
                    } else {
                        DialogUtils.showLoginDialog(NewAudioDetailsActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Returns the play controls to idle each time the activity resumes, because onPause released
     * any playing audio. This also hides a progress bar left visible by a download that finished
     * while paused.
     */
    @Override
    protected void onResume() {

        if (mDownloadAudioProgress != null)
            mDownloadAudioProgress.setVisibility(View.GONE);
        if (mPlayButton != null) {
            mPlayButton.setImageResource(R.drawable.icon_audio_details_play);
        }
        mPlayAudio = false;
        // A download that completes after this point starts playback, as downloadAudioAndPlay
        // checks this flag.
        mIsResumed = true;
        super.onResume();
    }

    /**
     * The flag is cleared before the player is released, so a download finishing after the pause
     * only restores the play button.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mIsResumed = false;
        stopAudio();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopAudio();
    }

    /**
     * The helper decides whether the layout takes over the touch, given the full header height as
     * the header's extent.
     */
    @Override
    public boolean onLayoutInterceptTouchEvent(final MotionEvent event) {
        return mViewPagerHeaderHelper.onLayoutInterceptTouchEvent(event, mOriginalHeight);
    }

    @Override
    public boolean onLayoutTouchEvent(final MotionEvent event) {
        return mViewPagerHeaderHelper.onLayoutTouchEvent(event);
    }

    /**
     * valueAt reads by index in key order, not by key. With both pages registered under keys 0 and
     * 1, index and position coincide, so this asks the visible page's fragment whether its
     * scrolling view is being dragged.
     */
    @Override
    public boolean isViewBeingDragged(final MotionEvent event) {
        return mScrollableListenerArrays.valueAt(mViewPager.getCurrentItem()).isViewBeingDragged(event);
    }

    @Override
    public void onMoveStarted(float y) {

    }

    /**
     * Adds the drag delta to the header's current offset and handles three cases. Past either end,
     * the header is snapped to that end and the drag is forwarded to the pager as synthetic
     * touches. Otherwise, the header and pager move together at once.
     */
    @Override
    public void onMove(float y, float yDx) {
        float headerTranslationY = ViewCompat.getTranslationY(mHeaderLayoutView) + yDx;

        if (headerTranslationY >= 0) {
            headerExpand(0);
            // The first call at the end only snaps and counts, the second sends a synthetic DOWN
            // and then a MOVE, and later calls send only MOVE. For example, the counts 0, 1 and 2
            // give snap, DOWN+MOVE and MOVE.
            if (countPullEnd >= 1) {
                if (countPullEnd == 1) {
                    downtime = SystemClock.uptimeMillis();
                    // Synthetic events use a fixed x of 500 and the finger's y shifted down by
                    // mOriginalHeight.
                    simulateTouchEvent(mViewPager, downtime, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 500, y + mOriginalHeight);
                }
                simulateTouchEvent(mViewPager, downtime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 500, y + mOriginalHeight);
            }
            countPullEnd++;
        } else if (headerTranslationY <= -mHeaderHeight) {
            headerFold(0);
            if (countPushEnd >= 1) {
                if (countPushEnd == 1) {
                    downtime = SystemClock.uptimeMillis();
                    simulateTouchEvent(mViewPager, downtime, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 500, y + mOriginalHeight);
                }
                simulateTouchEvent(mViewPager, downtime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 500, y + mOriginalHeight);
            }
            countPushEnd++;
        } else {
            // Zero-duration animations apply the offset immediately. The pager stays
            // mOriginalHeight below the header's top, so a header at -100 with a 300 px height
            // puts the pager at 200.
            ViewCompat.animate(mHeaderLayoutView).translationY(headerTranslationY).setDuration(0).start();
            ViewCompat.animate(mViewPager).translationY(mOriginalHeight + headerTranslationY).setDuration(0).start();
        }
    }


    /**
     * Builds an event with meta state 0 and dispatches it to the given view. Any throwable from
     * dispatch is printed and swallowed. The finally block always returns the obtained event to
     * the pool.
     */
    private void simulateTouchEvent(View dispatcher, long downTime, long eventTime, int action, float x, float y) {
        MotionEvent motionEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                action, x, y, 0);
        try {
            dispatcher.dispatchTouchEvent(motionEvent);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            motionEvent.recycle();
        }
    }

    /**
     * Clears both end counters so the next drag at an end starts with a plain snap again. The
     * header is only settled when it rests away from both 0 and -mOriginalHeight.
     */
    @Override
    public void onMoveEnded(final boolean isFling, final float flingVelocityY) {
        countPullEnd = 0;
        countPushEnd = 0;
        float headerY = ViewCompat.getTranslationY(mHeaderLayoutView);
        if (headerY != 0 && headerY != -mOriginalHeight) {
            // Drag direction takes priority over position. For example, with a slop of 16, moving
            // from 400 to 450 gives -50, which is below -16, so the finger went down and the
            // header expands.
            if (mViewPagerHeaderHelper.getInitialMotionY() - mViewPagerHeaderHelper.getLastMotionY() < -mTouchSlop) { // Expand
                headerExpand(headerMoveDuration(true, headerY, isFling, flingVelocityY));
            } else if (mViewPagerHeaderHelper.getInitialMotionY() - mViewPagerHeaderHelper.getLastMotionY() > mTouchSlop) {
                headerFold(headerMoveDuration(false, headerY, isFling, flingVelocityY));
            } else if (headerY > -mOriginalHeight / 2f) {
                headerExpand(headerMoveDuration(true, headerY, isFling, flingVelocityY));
            } else {
                headerFold(headerMoveDuration(false, headerY, isFling, flingVelocityY));
            }
        }
    }

    /**
     * Without a fling, the duration is always DEFAULT_DURATION. With a fling, it is the remaining
     * distance divided by the speed in px per ms, times the damping, capped at 500. For example,
     * expanding from -200 at 2000 px/s gives 200 / 2 * 3 = 300 ms. A zero velocity divides to
     * infinity, which casts to the largest long and is capped to 500.
     */
    private long headerMoveDuration(boolean isExpand, float currentHeaderY, boolean isFling, float velocityY) {
        long duration = DEFAULT_DURATION;
        if (isFling) {
            float distance = isExpand ? Math.abs(currentHeaderY) : Math.abs(mOriginalHeight) - Math.abs(currentHeaderY);
            duration = (long) ((distance / (Math.abs(velocityY) / 1000f)) * DEFAULT_DAMPING);
            if (duration > DEFAULT_DURATION) {
                duration = DEFAULT_DURATION;
            }
        }
        return duration;
    }

    /**
     * Moves the header up by mHeaderHeight and the pager to the tab height, so the pager begins
     * just under the tab strip left visible. The helper is told the header is now collapsed.
     */
    private void headerFold(long duration) {
        ViewCompat.animate(mHeaderLayoutView).translationY(-mHeaderHeight).setDuration(duration).setInterpolator(mInterpolator).start();
        ViewCompat.animate(mViewPager).translationY(getResources().getDimension(R.dimen.tabs_height)).setDuration(duration).setInterpolator(mInterpolator).start();
        mViewPagerHeaderHelper.setHeaderExpand(false);
    }

    /**
     * Restores the header to 0 and the pager to the full header height, then tells the helper the
     * header is expanded.
     */
    private void headerExpand(long duration) {
        ViewCompat.animate(mHeaderLayoutView).translationY(0).setDuration(duration).setInterpolator(mInterpolator).start();
        ViewCompat.animate(mViewPager).translationY(mOriginalHeight).setDuration(duration).setInterpolator(mInterpolator).start();
        mViewPagerHeaderHelper.setHeaderExpand(true);
    }

    /**
     * Each page registers its scroll listener under its position, replacing any earlier entry for
     * that position.
     */
    @Override
    public void onFragmentAttached(ScrollableListener l, int position) {
        mScrollableListenerArrays.put(position, l);
    }

    /**
     * The entry is removed by position, so a page that is recreated registers again when it
     * attaches.
     */
    @Override
    public void onFragmentDetached(ScrollableListener l, int position) {
        mScrollableListenerArrays.remove(position);
    }

    /**
     * Dispatches on the tapped view's id. Ids not listed here do nothing.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.button_back: {
                onBackPressed();
                break;
            }
            case R.id.image_report: {
                // Rating requires login. Otherwise, an action sheet offers one rating entry plus
                // cancel.
                if (!mApp.isUserLoggedIn()) {
                    DialogUtils.showLoginDialog(NewAudioDetailsActivity.this);
                } else {
                    String[] mOtherButtonTitles = {"Đánh giá audio"};
                    ActionSheet.createBuilder(NewAudioDetailsActivity.this, getSupportFragmentManager())
                            .setCancelButtonTitle("Hủy bỏ")
                            .setOtherButtonTitles(mOtherButtonTitles)
                            .setIsMargin(true)
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                                }

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    // The sheet has a single extra button, so index 0 is the only
                                    // choice that opens the rating dialog.
                                    if (index == 0) {
                                        final Dialog dialog = new Dialog(NewAudioDetailsActivity.this, R.style.MyCustomDialogTheme);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                        dialog.setContentView(R.layout.dialog_rate_audio);
                                        dialog.setCancelable(true);
                                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                                        lp.dimAmount = 0.7f;
                                        dialog.getWindow().setAttributes(lp);

                                        // Each new dialog starts unrated, so a rating from an
                                        // earlier dialog is not reused.
                                        mRatingGoodResult = 0;

                                        ImageView mRatingGood1 = (ImageView) dialog.findViewById(R.id.rating_good_1);
                                        ImageView mRatingGood2 = (ImageView) dialog.findViewById(R.id.rating_good_2);
                                        ImageView mRatingGood3 = (ImageView) dialog.findViewById(R.id.rating_good_3);
                                        ImageView mRatingGood4 = (ImageView) dialog.findViewById(R.id.rating_good_4);
                                        ImageView mRatingGood5 = (ImageView) dialog.findViewById(R.id.rating_good_5);
                                        final ImageView[] mRatingGood = {mRatingGood1, mRatingGood2, mRatingGood3, mRatingGood4, mRatingGood5};
                                        // Tapping the star at index i sets the result to i + 1 and
                                        // selects every star up to i. For example, tapping the
                                        // third star gives a result of 3, with stars 1 to 3
                                        // selected and stars 4 and 5 cleared.
                                        for (int i = 0; i < 5; i++) {
                                            final int finalI = i;
                                            mRatingGood[i].setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mRatingGoodResult = finalI + 1;
                                                    for (int j = 0; j < 5; j++) {
                                                        if (j <= finalI) {
                                                            mRatingGood[j].setSelected(true);
                                                        } else {
                                                            mRatingGood[j].setSelected(false);
                                                        }
                                                    }
                                                }
                                            });
                                        }

                                        final EditText mTextContent = (EditText) dialog.findViewById(R.id.text_content);
                                        Button mSendButton = (Button) dialog.findViewById(R.id.button_send);
                                        mSendButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                String content = mTextContent.getText().toString();
                                                // The one star value is sent as both attraction and
                                                // level. The string id is parsed with
                                                // Integer.parseInt, which throws
                                                // NumberFormatException for a non-numeric id.
                                                PAudioFeedBackOuterClass.PAudioFeedBack pAudioFeedBack = PAudioFeedBackOuterClass.PAudioFeedBack.newBuilder()
                                                        .setAudioId(Integer.parseInt(mAudioEntity.getId()))
                                                        .setAttraction(mRatingGoodResult)
                                                        .setLevel(mRatingGoodResult)
                                                        .setText(content)
                                                        .build();
                                                // Fills the {UID} and {AUDIO_ID} placeholders of the
                                                // endpoint and posts the serialized feedback bytes.
                                                RestClient.post(NewAudioDetailsActivity.this, ServiceEndpoint.POST_FEEDBACK_AUDIO.replace("{UID}", mApp.getUserProfile().getId()).replace("{AUDIO_ID}", mAudioEntity.getId()), pAudioFeedBack.toByteArray(), new DataAsyncHttpResponseHandler() {
                                                    @Override
                                                    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                                                        try {
                                                            // The body is unzipped before parsing. Only response
                                                            // code 200 counts as success, and an IOException
                                                            // from unzipping or parsing is logged and shown as
                                                            // an error toast.
                                                            PResponse.PResPonseInfo pResPonseInfo = PResponse.PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                                                            if (pResPonseInfo.getResponseCode() == 200) {
                                                                NotificationUtils.showToast(NewAudioDetailsActivity.this, "Đánh giá thành công");
                                                            } else {
                                                                NotificationUtils.showToast(NewAudioDetailsActivity.this, "Có lỗi xảy ra! Xin hãy thử lại");
                                                            }
                                                        } catch (IOException e) {
                                                            e.printStackTrace();
                                                            NotificationUtils.showToast(NewAudioDetailsActivity.this, "Có lỗi xảy ra! Xin hãy thử lại");
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                                                        NotificationUtils.showToast(NewAudioDetailsActivity.this, "Có lỗi xảy ra! Xin hãy thử lại");
                                                    }
                                                });
                                                // The dialog closes as soon as the request is sent,
                                                // and the server's answer arrives later as a toast.
                                                dialog.dismiss();
                                            }
                                        });

                                        ImageView closeImage = (ImageView) dialog.findViewById(R.id.image_close);
                                        closeImage.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        // The dialog is shown only if the activity is not
                                        // finishing, because the sheet callback can arrive while
                                        // the screen is closing.
                                        if (!isFinishing()) {
                                            dialog.show();
                                        }
                                    }
                                }
                            })
                            .show();
                }
                break;
            }
            case R.id.button_play: {
                // When idle, a tap downloads and plays; otherwise it releases the player and
                // returns to the play icon.
                if (!mPlayAudio) {
                    downloadAudioAndPlay();
                } else {
                    stopAudio();
                    mPlayButton.setImageResource(R.drawable.icon_audio_details_play);
                    mPlayAudio = false;
                }
                break;
            }
            case R.id.button_record: {
                mDownloadAudioProgress.setVisibility(View.VISIBLE);
                // Disabled until the audio and lyric download ends, whether it succeeds or fails,
                // which prevents duplicate downloads. The progress bar is hidden on failure;
                // after success, onResume does that.
                v.setEnabled(false);
                DownloadUtils.downloadAudioAndLyric(NewAudioDetailsActivity.this, mAudioEntity, new OnProcessDoneListener<File>() {
                    @Override
                    public void onSuccess(File f) {
                        // Recording opens only after the audio and lyric have downloaded, with the
                        // same entity. The button is then re-enabled for a later tap.
                        AppNavigation.recordVideoWithAudio(NewAudioDetailsActivity.this, mAudioEntity);
                        v.setEnabled(true);

                    }

                    @Override
                    public void onFailure(String message) {
                        NotificationUtils.showToast(NewAudioDetailsActivity.this, "Ko thể tải audio. Xin hãy thử lại!");
                        mDownloadAudioProgress.setVisibility(View.GONE);
                        v.setEnabled(true);

                    }
                });
                // The analytics event is logged as soon as the tap happens, whatever the
                // download's outcome.
                Map<String, String> params = new HashMap<>();
                params.put("Title", mAudioEntity.getTitle());
                params.put("Id", mAudioEntity.getId() + "");
                FlurryAgent.logEvent("Audio Details Record", params);
                break;
            }
        }
    }

    /**
     * Serves the two video pages and keeps each fragment in a field after creating it, so getItem
     * returns the same instance for a position. onActivityResult relies on that to reach the live
     * pages.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        private FragmentHotAudioVideo fragmentHotAudioVideo1;
        private FragmentHotAudioVideo fragmentHotAudioVideo2;

        @Override
        public Fragment getItem(final int position) {
            Fragment fragment = null;
            switch (position) {
                case 0: {
                    if (fragmentHotAudioVideo1 == null)
                        fragmentHotAudioVideo1 = FragmentHotAudioVideo.newInstance(0, mAudioEntity, "hot");
                    fragment = fragmentHotAudioVideo1;
                    break;
                }
                case 1: {
                    if (fragmentHotAudioVideo2 == null)
                        fragmentHotAudioVideo2 = FragmentHotAudioVideo.newInstance(1, mAudioEntity, "view");
                    fragment = fragmentHotAudioVideo2;
                    break;
                }
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // This count must match the two cached pages, the two tab icons and the two titles.
            return 2;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (position) {
                case 0: {
                    title = "Video hot";
                    break;
                }
                case 1: {
                    title = "Video mới";
                    break;
                }
            }
            return title;
        }
    }

    /**
     * Fetches the audio by id and, on success, replaces mAudioEntity with the server's copy before
     * refreshing every view. Rebinding the heart listener after the replacement makes its action
     * follow the fresh like state. On failure, the no-internet layout is shown and the intent's
     * data stays on screen.
     */
    private void loadInfo() {
        mInfoLoader = new AudioInfoLoader(this, mAudioEntity.getId(), new OnProcessDoneListener<AudioEntity>() {
            @Override
            public void onSuccess(AudioEntity audioEntity) {
                mAudioEntity = audioEntity;
                mInfoText.setText(Util.formatNumberToK(mAudioEntity.getVideoCount()) + " Video" + " / " + Util.formatNumberToK(mAudioEntity.getLikeCount()) + " Yêu Thích");
                ((TextView) findViewById(R.id.text_main_title)).setText(mAudioEntity.getTitle());
                ImageUtils.showImage(mAudioEntity.getImage(), mAvatarImage);
                ImageUtils.showImage(mAudioEntity.getImage(), mCoverImage);

                if (mAudioEntity.getUserLikes() == 1) {
                    mHeartImage.setImageResource(R.drawable.icon_audio_details_favorite_active);
                    setLikeClickListener("unlike");
                } else {
                    mHeartImage.setImageResource(R.drawable.icon_audio_details_favorite);
                    setLikeClickListener("like");
                }
                hideNoInternetLayout();
            }

            @Override
            public void onFailure(String message) {
                showNoInternetLayout();
            }
        });
        mInfoLoader.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with RESULT_OK is handled. The returned action, video id and like
        // state are passed to every page, with -1 when "user_like" is missing.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                String action = data.getStringExtra("action");
                String videoId = data.getStringExtra("video_id");
                int userLike = data.getIntExtra("user_like", -1);

                for (int i = 0; i < mViewPagerAdapter.getCount(); i++) {
                    // Each page is updated on its own, so an exception from one page, such as a
                    // failed cast or a null field, is dropped without stopping the other.
                    try {
                        BaseViewPagerFragment fragment = (BaseViewPagerFragment) mViewPagerAdapter.getItem(i);
                        fragment.updateLikeVideo(action, videoId, userLike);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }
}
