/*
 * Shows one event passed in the intent: a header with title, description, thumbnail and video
 * surface above a three-tab ViewPager, where dragging folds the header up to its tab strip and
 * then hands the rest of the gesture to the page. onCreate fills the views, measures the header
 * after layout, wires listeners, and starts a YouTube stream extraction off the main thread whose
 * result feeds a DemoPlayer drawing onto the SurfaceView. Header and pager share translation
 * state: the pager sits at mOriginalHeight plus the header's translation, and page fragments
 * registered by position decide whether a drag belongs to them. The player is rebuilt on resume
 * and when playback ends, and released on pause, stop, back and destroy.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.Util;
import com.valvinor.project.xkeam.adapter.AdapterPageNewEvent;
import com.valvinor.project.xkeam.http.DemoPlayer;
import com.valvinor.project.xkeam.http.ExtractorRendererBuilder;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.widget.view.youtube.YouTubeExtractionResult;
import com.valvinor.project.xkeam.widget.view.youtube.rx.RxYouTubeExtractor;

import java.net.URL;

import me.relex.seamlessviewpagerheader.tools.ScrollableFragmentListener;
import me.relex.seamlessviewpagerheader.tools.ScrollableListener;
import me.relex.seamlessviewpagerheader.tools.ViewPagerHeaderHelper;
import me.relex.seamlessviewpagerheader.widget.TouchCallbackLayout;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewEventDetailsActivity extends BaseActivity implements View.OnClickListener,
    DemoPlayer.Listener,
    TouchCallbackLayout.TouchEventListener,
    ViewPagerHeaderHelper.OnViewPagerTouchListener,
    ScrollableFragmentListener {

  private static final String TAG = NewEventDetailsActivity.class.getSimpleName();

  @Bind(R.id.scrollable_layout) TouchCallbackLayout mScrollableLayout;
  @Bind(R.id.header) View mHeaderLayoutView;
  @Bind(R.id.tv_event_new_description) TextView mTvDescription;
  @Bind(R.id.tv_event_new_title) TextView mTvTitle;
  @Bind(R.id.iv_event_new_thumb) ImageView mIvImageThumb;
  @Bind(R.id.sv_event_new_video) SurfaceView youtubePlayerView;
  @Bind(R.id.btn_event_new_join) Button mBtnJoin;

  @Bind(R.id.ib_event_new_share) ImageButton mIbShare;
  @Bind(R.id.ib_event_new_back) ImageButton mIbBack;
  @Bind(R.id.play_status) ImageView mPlayerStatus;

  @Bind(R.id.rl_event_pager_hot) RelativeLayout mRlPagerHot;
  @Bind(R.id.rl_event_pager_new) RelativeLayout mRlPagerNew;
  @Bind(R.id.rl_event_pager_detail) RelativeLayout mRlPagerDetail;

  @Bind(R.id.tv_event_new_pager_hot) TextView mTvPagerHot;
  @Bind(R.id.tv_event_new_pager_new) TextView mTvPagerNew;
  @Bind(R.id.tv_event_new_pager_detail) TextView mTvPagerDetail;

  @Bind(R.id.iv_event_new_pager_hot) ImageView mIvPagerHot;
  @Bind(R.id.iv_event_new_pager_new) ImageView mIvPagerNew;
  @Bind(R.id.iv_event_new_pager_detail) ImageView mIvPagerDetail;

  @Bind(R.id.vp_event_new) ViewPager mVpEvent;



  private boolean isFirst = false;
  /**
   * mHeaderHeight is how far the header slides up when folded: the measured header height minus
   * the tab strip. The two counters record how many onMove calls arrived while the header was
   * pinned fully open or fully folded.
   */
  private int mHeaderHeight, countPushEnd = 0, countPullEnd = 0;
  private int mOriginalHeight;
  private int mTabHeight;
  /**
   * Down time shared by the synthetic ACTION_DOWN and every ACTION_MOVE after it, so the pager
   * sees them as one gesture.
   */
  private long downtime = -1;
  private int mTouchSlop;
  private ViewPagerHeaderHelper mViewPagerHeaderHelper;
  /**
   * Page fragments keyed by pager position, filled through onFragmentAttached and read by
   * isViewBeingDragged for the current page.
   */
  private SparseArrayCompat<ScrollableListener> mScrollableListenerArrays =
      new SparseArrayCompat<>();
  private Interpolator mInterpolator = new DecelerateInterpolator();
  private static final float DEFAULT_DAMPING = 3f;
  private static final long DEFAULT_DURATION = 500L;
  private EventEntity mEventEntity;
  /**
   * Height of the description at its first measurement; -1 means none has been taken yet, and
   * later measurements are compared with it.
   */
  private int olderHeightDescription = -1;
  private AdapterPageNewEvent mAdapterPageNewEvent;
  //exoplayer
  private final RxYouTubeExtractor mRxYouTubeExtractor = RxYouTubeExtractor.create();
  /**
   * Stream URI from the last successful extraction; it stays null until then, which keeps onResume
   * from building a player too early.
   */
  private Uri contentUri;
  private DemoPlayer player;
  private boolean mVideoPaused = false;
  private long mLastClickTime = 0;
  private Subscription mExtractionSubscription;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_event);
    ButterKnife.bind(this);
    // Without an event entity there is nothing to show, so the activity finishes and none of the
    // setup below runs.
    mEventEntity= (EventEntity) getIntent().getSerializableExtra("event_entity");
    if(mEventEntity==null){
      finish();
    }else {
      // iniData runs first so the pager has its adapter and the description its text before the
      // header is measured and listeners are attached.
      iniData();
      setupHeaderView();
      iniListener();
      iniVideo();

    }
  }

  private void setupHeaderView() {
    mTabHeight = getResources().getDimensionPixelSize(R.dimen.event_height_tab);
    mViewPagerHeaderHelper = new ViewPagerHeaderHelper(this, this);
    mScrollableLayout.setTouchEventListener(this);
    final ViewConfiguration vc = ViewConfiguration.get(this);
    mTouchSlop = vc.getScaledTouchSlop();
    // The header is measured only in a posted runnable, after layout has given it a height; until
    // then mOriginalHeight and mHeaderHeight are 0. Example: header 600 px and tab 100 px give a
    // fold distance of 500 and start the pager at 600.
    mHeaderLayoutView.post(new Runnable() {
      @Override public void run() {
        mOriginalHeight = mHeaderLayoutView.getMeasuredHeight();

        mHeaderHeight = mOriginalHeight - mTabHeight;
        ViewCompat.setTranslationY(mVpEvent, mOriginalHeight);
      }
    });
  }

  private void updateLayoutHeader() {
    // measure(0, 0) passes UNSPECIFIED specs, so the views report their wanted size whether or not
    // the layout has changed yet.
    mTvDescription.measure(0, 0);
    int delta=0;
    if(olderHeightDescription==-1){
      olderHeightDescription=mTvDescription.getMeasuredHeight();
    }else {
      // Later calls take the growth from the first height. For example, a description that went
      // from 120 to 300 px adds 180 to the header height.
      delta=mTvDescription.getMeasuredHeight()-olderHeightDescription;
    }
    mHeaderLayoutView.measure(0, 0);
    mOriginalHeight = mHeaderLayoutView.getMeasuredHeight() + delta;
    mHeaderHeight = mOriginalHeight - mTabHeight;
    // The pager is moved under the new header height, and the fold distance is recomputed so
    // headerFold still leaves the tab strip showing.
    ViewCompat.setTranslationY(mVpEvent, mOriginalHeight);
  }

  @Override public boolean onLayoutInterceptTouchEvent(MotionEvent ev) {
    // The helper is given the full header height so it can tell whether the touch falls on the
    // header or on the pager below it.
    return mViewPagerHeaderHelper.onLayoutInterceptTouchEvent(ev, mOriginalHeight);
  }

  @Override public boolean onLayoutTouchEvent(MotionEvent ev) {
    return mViewPagerHeaderHelper.onLayoutTouchEvent(ev);
  }

  @Override public boolean isViewBeingDragged(MotionEvent event) {
    // Only the current page's fragment is asked; if none is registered for that position, this
    // returns false.
    ScrollableListener listener = mScrollableListenerArrays.get(mVpEvent.getCurrentItem());
    return listener != null && listener.isViewBeingDragged(event);
  }

  @Override public void onMoveStarted(float eventY) {

  }

  /**
   * Moves the header by yDx, clamped at 0 and -mHeaderHeight. While pinned at a limit, the first
   * call only counts. The second call starts a synthetic ACTION_DOWN on the pager, and every call
   * from then on sends ACTION_MOVE, so the same finger motion carries on inside the page.
   */
  @Override public void onMove(float eventY, float yDx) {
    // The header moves by the finger delta. Example with mHeaderHeight 500: at -480 a delta of -40
    // gives -520, which is past the fold limit and takes the pinned branch below.
    float headerTranslationY = ViewCompat.getTranslationY(mHeaderLayoutView) + yDx;
    if (headerTranslationY >= 0) {
      headerExpand(0);
      if (countPullEnd >= 1) {
        if (countPullEnd == 1) {
          downtime = SystemClock.uptimeMillis();
          // Synthetic events use x = 500 and shift y by mOriginalHeight, placing the touch in the
          // pager's area of the screen.
          simulateTouchEvent(mVpEvent, downtime, SystemClock.uptimeMillis(),
              MotionEvent.ACTION_DOWN, 500, eventY + mOriginalHeight);
        }
        simulateTouchEvent(mVpEvent, downtime, SystemClock.uptimeMillis(),
            MotionEvent.ACTION_MOVE, 500, eventY + mOriginalHeight);
      }
      countPullEnd++;
    } else if (headerTranslationY <= -mHeaderHeight) {
      headerFold(0);
      if (countPushEnd >= 1) {
        if (countPushEnd == 1) {
          downtime = SystemClock.uptimeMillis();
          simulateTouchEvent(mVpEvent, downtime, SystemClock.uptimeMillis(),
              MotionEvent.ACTION_DOWN, 500, eventY + mOriginalHeight);
        }
        simulateTouchEvent(mVpEvent, downtime, SystemClock.uptimeMillis(),
            MotionEvent.ACTION_MOVE, 500, eventY + mOriginalHeight);
      }
      countPushEnd++;
    } else {
      // Zero-duration animations move the header and pager in the same frame, keeping the pager
      // directly under the header. Example: header at -200 with mOriginalHeight 600 puts the pager
      // at 400.
      ViewCompat.animate(mHeaderLayoutView).translationY(headerTranslationY).setDuration(0).start();
      ViewCompat.animate(mVpEvent).translationY(mOriginalHeight + headerTranslationY).setDuration(0).start();
    }
  }

  @Override public void onMoveEnded(boolean isFling, float flingVelocityY) {
    // Reset here so the next drag that reaches a limit again counts once before it starts a new
    // synthetic gesture.
    countPullEnd = 0;
    countPushEnd = 0;
    float headerY = ViewCompat.getTranslationY(mHeaderLayoutView);
    // A header resting at 0 needs no settling; any other position is animated to fully open or
    // fully folded.
    if (headerY != 0 && headerY != -mOriginalHeight) {
      // Initial minus last Y below -mTouchSlop means the finger moved down by more than the slop,
      // for example 300 - 350 = -50 with slop 8, so the header expands.
      if (mViewPagerHeaderHelper.getInitialMotionY() - mViewPagerHeaderHelper.getLastMotionY()
          < -mTouchSlop) {
        headerExpand(headerMoveDuration(true, headerY, isFling, flingVelocityY));
      } else if (mViewPagerHeaderHelper.getInitialMotionY()
          - mViewPagerHeaderHelper.getLastMotionY() > mTouchSlop) {
        headerFold(headerMoveDuration(false, headerY, isFling, flingVelocityY));
      } else if (headerY > -mOriginalHeight / 2f) {
        headerExpand(headerMoveDuration(true, headerY, isFling, flingVelocityY));
      } else {
        headerFold(headerMoveDuration(false, headerY, isFling, flingVelocityY));
      }
    }
  }

  @Override public void onFragmentAttached(ScrollableListener fragment, int position) {
    // A second fragment at the same position replaces the first.
    mScrollableListenerArrays.put(position, fragment);
  }

  @Override public void onFragmentDetached(ScrollableListener fragment, int position) {
    mScrollableListenerArrays.remove(position);
  }

  private void headerExpand(long duration) {
    ViewCompat.animate(mHeaderLayoutView)
        .translationY(0)
        .setDuration(duration)
        .setInterpolator(mInterpolator)
        .start();
    ViewCompat.animate(mVpEvent)
        .translationY(mOriginalHeight)
        .setDuration(duration)
        .setInterpolator(mInterpolator)
        .start();
    // Tells the touch helper the header is open, which it uses when deciding whether to intercept
    // the next gesture.
    mViewPagerHeaderHelper.setHeaderExpand(true);
  }

  private void headerFold(long duration) {
    ViewCompat.animate(mHeaderLayoutView)
        .translationY(-mHeaderHeight)
        .setDuration(duration)
        .setInterpolator(mInterpolator)
        .start();
    // Folded, the header sits at -mHeaderHeight and the pager at mTabHeight, which is
    // mOriginalHeight - mHeaderHeight, so the pager stays right below the visible tab strip.
    ViewCompat.animate(mVpEvent)
        .translationY(mTabHeight)
        .setDuration(duration)
        .setInterpolator(mInterpolator)
        .start();
    mViewPagerHeaderHelper.setHeaderExpand(false);
  }

  /**
   * send a touch event to the targeted view
   */
  private void simulateTouchEvent(View dispatcher, long downTime, long eventTime, int action,
      float x, float y) {
    MotionEvent motionEvent = null;
    // The event uses the given down and event times, with meta state 0.
    motionEvent =
        MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
    // Any failure inside the pager's dispatch is printed, not thrown, so a drag on the header is
    // not broken by it.
    try {
      dispatcher.dispatchTouchEvent(motionEvent);
    } catch (Throwable e) {
      e.printStackTrace();
    } finally {
      // The obtained event goes back to MotionEvent's pool in every case, including when dispatch
      // throws.
      motionEvent.recycle();
    }
  }

  /**
   * Non-fling moves take 500 ms. A fling takes the distance divided by the velocity in px/ms,
   * times DEFAULT_DAMPING, capped at 500. Example: folding from -200 with mOriginalHeight 600
   * and 4000 px/s gives 400 / 4 * 3 = 300 ms. Zero velocity yields Infinity, which is capped to
   * 500.
   */
  private long headerMoveDuration(boolean isExpand, float currentHeaderY, boolean isFling,
      float velocityY) {
    long duration = DEFAULT_DURATION;
    if (isFling) {
      // Expanding covers the current offset. Folding covers mOriginalHeight minus the offset. The
      // velocity is turned from px/s into px/ms.
      duration = (long) (((isExpand ? Math.abs(currentHeaderY)
          : Math.abs(mOriginalHeight) - Math.abs(currentHeaderY)) / (Math.abs(velocityY) / 1000)) * DEFAULT_DAMPING);
      if (duration > DEFAULT_DURATION) {
        duration = DEFAULT_DURATION;
      }
    }
    return duration;
  }

  @Override protected void onResume() {
    super.onResume();
    // The surface stays hidden until the player reports STATE_READY, and the pause icon is cleared
    // because a new player starts playing.
    youtubePlayerView.setVisibility(View.GONE);
    mPlayerStatus.setVisibility(View.INVISIBLE);
    mVideoPaused = false;
    // onPause released the player; after the first extraction this rebuilds it from the stored
    // URI, and before that nothing is built.
    if (contentUri != null) {
      preparePlayer(contentUri);
    }
  }

  private void iniListener() {
    mIbBack.setOnClickListener(this);
    mIbShare.setOnClickListener(this);
    mBtnJoin.setOnClickListener(this);
    mIvImageThumb.setOnClickListener(this);
    youtubePlayerView.setOnClickListener(this);
    // Swipes and tab taps both go through changeStatePeger, so the tab highlight follows the pager
    // whichever way the page changes.
    mVpEvent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {
        changeStatePeger(position);
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
    mRlPagerHot.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        changeStatePeger(0);
      }
    });
    mRlPagerNew.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        changeStatePeger(1);
      }
    });
    mRlPagerDetail.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        changeStatePeger(2);
      }
    });
  }

  private void iniData() {
    changeStatePeger(0);
    mTvDescription.setText(mEventEntity.getDescription());
    String urlAction=mEventEntity.getUrlAction();
    // The share button appears only when there is a URL to open, which is the URL onClick later
    // parses.
    if(urlAction==null || TextUtils.isEmpty(urlAction)){
      mIbShare.setVisibility(View.GONE);
    }else {
      mIbShare.setVisibility(View.VISIBLE);
    }

    mTvTitle.setText(mEventEntity.getName());
    ImageUtils.showImage(mEventEntity.getImageUrl(), mIvImageThumb);
    mIvImageThumb.setVisibility(View.VISIBLE);
    mAdapterPageNewEvent =new AdapterPageNewEvent(getSupportFragmentManager(), getLayoutInflater(),mEventEntity);
    mVpEvent.setAdapter(mAdapterPageNewEvent);
    // A limit of 3 keeps pages near the current one alive, so their fragments stay registered in
    // mScrollableListenerArrays while the user switches tabs.
    mVpEvent.setOffscreenPageLimit(3);
    mVpEvent.setCurrentItem(0);
    mVpEvent.setVisibility(View.VISIBLE);
  }

  /**
   * Marks the tab text and icon for the given position as selected and the others not, then moves
   * the pager there. Positions other than 0, 1 and 2 change nothing.
   */
  private void changeStatePeger(int position) {
    if (position == 0) {
      mTvPagerHot.setSelected(true);
      mIvPagerHot.setSelected(true);
      mTvPagerNew.setSelected(false);
      mIvPagerNew.setSelected(false);
      mTvPagerDetail.setSelected(false);
      mIvPagerDetail.setSelected(false);
      mVpEvent.setCurrentItem(0);
    }
    if (position == 1) {
      mTvPagerHot.setSelected(false);
      mIvPagerHot.setSelected(false);
      mTvPagerNew.setSelected(true);
      mIvPagerNew.setSelected(true);
      mIvPagerDetail.setSelected(false);
      mTvPagerDetail.setSelected(false);
      mVpEvent.setCurrentItem(1);
    }
    if (position == 2) {
      mTvPagerHot.setSelected(false);
      mIvPagerHot.setSelected(false);
      mTvPagerNew.setSelected(false);
      mIvPagerNew.setSelected(false);
      mIvPagerDetail.setSelected(true);
      mTvPagerDetail.setSelected(true);
      mVpEvent.setCurrentItem(2);
    }
  }

  private void iniVideo() {
    // Extraction runs on a new thread and delivers to the main thread, because the callbacks below
    // touch views and start the player.
    if(mEventEntity.getUrlVideo()!=null && !TextUtils.isEmpty(mEventEntity.getUrlVideo())){
      String youtubeId = extractYoutubeId(mEventEntity.getUrlVideo());
      Log.d("janfenDebug",youtubeId+"ủlVideo"+mEventEntity.getUrlVideo());
      Observable<YouTubeExtractionResult>  result= mRxYouTubeExtractor.extract(youtubeId);
      mExtractionSubscription = result
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Subscriber<YouTubeExtractionResult>() {
                    @Override
                    public void onCompleted() {
                      Log.d(TAG," subscribeOn onPrepared !");
                    }

                    @Override
                    public void onError(Throwable e) {
                      Log.d(TAG," subscribeOn onError !");
                      youtubePlayerView.setVisibility(View.GONE);
                      // Calls the activity's private onError(Throwable), which shows a toast, and
                      // not the empty DemoPlayer.Listener onError(Exception).
                      NewEventDetailsActivity.this.onError(e);
                    }

                    @Override
                    public void onNext(YouTubeExtractionResult youTubeExtractionResult) {
                      Log.d(TAG," subscribeOn YouTubeExtractionResult !");
                      youtubePlayerView.setVisibility(View.GONE);
                      bindVideoResult(youTubeExtractionResult);
                    }
                  });
    }

  }

  private void onError(Throwable t) {
    t.printStackTrace();
    Toast.makeText(this, "It failed to extract. So sad", Toast.LENGTH_SHORT).show();
  }

  private void bindVideoResult(YouTubeExtractionResult result) {
    Log.d(TAG, "Got a result with the best url: " + result.getBestAvailableQualityVideoUri());
    // The URI is kept so onResume and the end-of-playback handler can build a new player from it
    // without extracting again.
    contentUri= result.getBestAvailableQualityVideoUri();
    if(contentUri!=null){
      preparePlayer(contentUri);
    }
  }
  // Internal methods
  private DemoPlayer.RendererBuilder getRendererBuilder(Uri contentUri) {
    String userAgent = Util.getUserAgent(this, "ExoPlayerDemo");
    return new ExtractorRendererBuilder(this, userAgent, contentUri);
  }

  private void preparePlayer(Uri uri) {
    if (player != null) {
      // The old player is released before a new one replaces it, so only one player holds the
      // surface at a time.
      player.release();
    }
    player = new DemoPlayer(getRendererBuilder(uri));
    // The listener is added before prepare so state changes from preparation reach onStateChanged.
    player.addListener(this);
    player.seekTo(0);
    if (player != null) {
      player.prepare();
    }
    // Output goes to the SurfaceView, which stays GONE until STATE_READY makes it visible.
    player.setSurface(youtubePlayerView.getHolder().getSurface());
    player.setPlayWhenReady(true);
  }

  private void pauseResumeVideo() {
    if (player != null && player.getPlayerControl() != null) {
      if (player.getPlayerControl().isPlaying()) {
        player.getPlayerControl().pause();
        // The status icon is shown while paused and hidden while playing.
        mPlayerStatus.setVisibility(View.VISIBLE);
      } else {
        player.getPlayerControl().start();
        mPlayerStatus.setVisibility(View.INVISIBLE);
      }
    }
    // Flips the flag on every call, including when there is no player to pause or resume.
    mVideoPaused = !mVideoPaused ? true : false;
  }

  @Override public void onClick(View v) {
    // mis-clicking prevention, using threshold of 500 ms
    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
      return;
    }
    mLastClickTime = SystemClock.elapsedRealtime();
      switch (v.getId()){
        case  R.id.ib_event_new_back:
          onBackPressed();
          break;
        case  R.id.ib_event_new_share:
           // Opens the event's action URL with ACTION_VIEW; the button is visible only when that
           // URL is non-empty.
           Intent  intent=new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(mEventEntity.getUrlAction()));
          startActivity(intent);
          break;
        case R.id.sv_event_new_video:
          pauseResumeVideo();
          break;
        // This case falls into default, which only breaks. Thumbnail clicks also reach default and
        // do nothing beyond updating the click time.
        case R.id.btn_event_new_join:
          AppNavigation.viewEventAduio(this,mEventEntity);
        default:
          break;
      }
  }
  /**
   * set content of description
   */
  public void makeTextViewResizable(final TextView tv, final int maxLine,
      final String expandText,
      final boolean viewMore) {

    // The full text is stored in the tag on the first call only, so each later expand or collapse
    // restores the original text, not a truncated one.
    if (tv.getTag() == null) {
      tv.setTag(tv.getText());
    }
    ViewTreeObserver vto = tv.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {

        ViewTreeObserver obs = tv.getViewTreeObserver();
        // The listener removes itself at once, so the work below runs a single time after the next
        // layout, once tv.getLayout() exists.
        obs.removeGlobalOnLayoutListener(this);
        if (maxLine == 0) {
          int lineEndIndex = tv.getLayout().getLineEnd(0);
          // Cuts at the first line's end, leaving room for the link text plus a space, then
          // appends the link text.
          String text = tv.getText()
              .subSequence(0, lineEndIndex - expandText.length() + 1)
              + " "
              + expandText;
          tv.setText(text);
          tv.setMovementMethod(LinkMovementMethod.getInstance());
          tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv,
              maxLine, expandText, viewMore), TextView.BufferType.SPANNABLE);
          updateLayoutHeader();
        } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
          int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
          String text = tv.getText()
              .subSequence(0, lineEndIndex - expandText.length() + 1)
              + " "
              + expandText;
          tv.setText(text);
          tv.setMovementMethod(LinkMovementMethod.getInstance());
          updateLayoutHeader();
          tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv,
              maxLine, expandText, viewMore), TextView.BufferType.SPANNABLE);
        } else {
          // For -1, or text shorter than maxLine lines, the whole text is kept and the link text
          // is appended after a space.
          int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
          String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
          tv.setText(text);
          tv.setMovementMethod(LinkMovementMethod.getInstance());
          updateLayoutHeader();
          tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv,
              lineEndIndex, expandText, viewMore), TextView.BufferType.SPANNABLE);
        }
      }
    });
  }

  private SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned,
      final TextView tv,
      final int maxLine, final String spanableText, final boolean viewMore) {
    String str = strSpanned.toString();
    SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);
    // When the link text is absent, the text comes back with no spans.
    if (str.contains(spanableText)) {
      int delta = 1;
      if (spanableText.contains("...")) {
        // The span starts after the leading space, or after the four characters of "... " when
        // there is an ellipsis, so only the link's words are clickable and colored.
        delta = 4;
      }
      ssb.setSpan(new ClickableSpan() {
        @Override public void onClick(View widget) {
          // The expand link restores the full text with a collapse link (maxLine -1), and the
          // collapse link truncates back to three lines with an expand link, so each click sets up
          // the opposite state.
          if (viewMore) {
            tv.setLayoutParams(tv.getLayoutParams());
            tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
            tv.invalidate();
            makeTextViewResizable(tv, -1, " Thu gọn", false);
          } else {
            tv.setLayoutParams(tv.getLayoutParams());
            tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
            tv.invalidate();
            makeTextViewResizable(tv, 3, "... Xem chi tiết", true);
          }
        }
      },

          str.indexOf(spanableText) + delta, str.indexOf(spanableText) + spanableText.length(), 0);
      ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#365899")),
          str.indexOf(spanableText) + delta,
          str.indexOf(spanableText) + spanableText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
    return ssb;
  }
  /**
   * Returns a Youtube video ID from different possible URL formats.
   * @param url youtube video URL
   * @return Youtube video ID or NULL if it cannot be found
   */
  protected static String extractYoutubeId(String url) {
    String id = null;
    try {
      // A malformed URL, or a "v" parameter with no "=" value, throws inside this try; the
      // exception is logged and whatever id was set so far is returned, null if none.
      URL mURL = new URL(url);
      String query = mURL.getQuery();
      if (query != null) {
        // Get video ID from URL
        String[] params = query.split("&");
        for (String row : params) {
          String[] keyValue = row.split("=");
          // Takes the value of the "v" query parameter. For query "v=abc&t=10" the id is "abc",
          // and if "v" occurs twice the last one wins.
          if (keyValue[0].equals("v")) {
            id = keyValue[1];
          }
        }
      } else {
        // Maybe a embeded youtube video?
        if (url.contains("embed")) {
          // With no query, a URL containing "embed" yields its last path segment, so a path ending
          // "/embed/abc" gives "abc".
          id = url.substring(url.lastIndexOf("/") + 1);
        }
      }
    } catch (Exception ex) {
      Log.e("Exception", ex.toString());
    }
    return id;
  }

  @Override public void onStateChanged(boolean playWhenReady, final int playbackState) {
    // The body runs on the UI thread because it changes view visibility and may rebuild the
    // player.
    runOnUiThread(new Runnable() {
      @Override public void run() {
        String text = "onStateChanged >>> ";
        switch (playbackState) {
          case ExoPlayer.STATE_BUFFERING:
            text += "buffering";
            break;
          case ExoPlayer.STATE_ENDED:
            text += "ended";
            // Ending playback releases the player and builds a new one from the same URI, so the
            // video loops unless the activity is finishing.
            releasePlayer();
            if (contentUri != null && !isFinishing()) {
              preparePlayer(contentUri);
            }
            break;
          case ExoPlayer.STATE_IDLE:
            text += "idle";
            break;
          case ExoPlayer.STATE_PREPARING:
            text += "preparing";
            break;
          case ExoPlayer.STATE_READY:
            // Revealing the surface only once ready keeps an empty surface off screen during
            // buffering.
            if (youtubePlayerView.getVisibility() == View.GONE) {
              youtubePlayerView.setVisibility(View.VISIBLE);
            }
            text += "ready";
            break;
          default:
            text += "unknown";
            break;
        }
        Logger.d(TAG, "exoplayer " + text);
      }
    });
  }
  @Override public void onError(Exception e) {

  }
  @Override public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
      float pixelWidthHeightRatio) {

  }
  private void releasePlayer() {
    if (player != null) {
      player.release();
      player = null;
    }
  }
  // Activity lifecycle

  @Override public void onPause() {
    super.onPause();
    // Stops the app's streaming server and frees the player when leaving the foreground; onResume
    // rebuilds the player.
    mApp.stopStreamingServer();
    releasePlayer();
  }
  @Override
  public void onBackPressed() {
    // The player is freed before the default back handling finishes the activity.
    releasePlayer();
    super.onBackPressed();
  }
  @Override
  protected void onStop() {
    super.onStop();
    releasePlayer();
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unsubscribing stops a pending extraction from delivering to this activity's views after it
    // is destroyed.
    if (mExtractionSubscription != null) {
      mExtractionSubscription.unsubscribe();
    }
    releasePlayer();
  }
}
