/*
 * Plays one video, passed in as a serializable "video_entity" extra, and shows its uploader,
 * audio, description, likes and comments beneath it; the screen also handles liking, following,
 * commenting, sharing, reporting and deleting. onCreate binds the views and starts the stream
 * through the application object. It then renders the entity from the intent, refreshes that
 * entity from the server, and loads the first comment page. Later pages are requested when the
 * scroll view reaches its bottom. The network callbacks mutate two shared fields, mVideoEntity and
 * mReturnListComment, and the click handlers read them. mReturnListComment's list is handed to the
 * comment adapter. onPause pauses and stops the stream, and onResume reopens or resumes it.
 * onError and onCompletion restart the stream and reopen it, so the video plays again after it
 * ends.
 */
package com.valvinor.project.xkeam;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.flurry.android.FlurryAgent;
import com.valvinor.project.xkeam.adapter.ActionSheetListener;
import com.valvinor.project.xkeam.adapter.ListCommentAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.CommentLoader;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.VideoInfoLoader;
import com.valvinor.project.xkeam.model.Comment;
import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.model.ReturnListComment;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DeviceUtils;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.widget.view.SurfaceVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoPlayerNoSmallPlayerActivity extends BaseActivity implements SurfaceVideoView.OnPlayStateListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, View.OnClickListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener,
        SurfaceVideoView.OnPlayingProgressListener, View.OnFocusChangeListener {
    public static final int HANDLE_SHOW_VIDEO_PROGRESS = 1;
    @Bind(R.id.layout_root)
    View mRootLayout;
    @Bind(R.id.layout_audio_info)
    RelativeLayout mAudioInfoLayout;
    @Bind(R.id.scroll_view)
    ScrollView mScrollView;
    @Bind(R.id.image_avatar)
    ImageView mAvatarImage;
    @Bind(R.id.text_time)
    TextView mTimeText;
    @Bind(R.id.text_audio_name)
    TextView mAudioNameText;
    @Bind(R.id.text_video_count)
    TextView mVideoCountText;
    @Bind(R.id.text_like_count)
    TextView mLikeCountText;
    @Bind(R.id.text_comment_count)
    TextView mCommentCountText;
    @Bind(R.id.videoview)
    SurfaceVideoView mVideoView;
    @Bind(R.id.image_preview)
    ImageView mPreviewImage;
    @Bind(R.id.play_status)
    View mPlayerStatus;
    @Bind(R.id.loading)
    View mLoading;
    @Bind(R.id.list_comments)
    ListView mCommentList;
    @Bind(R.id.text_input_comment)
    EditText mCommentInput;
    @Bind(R.id.button_send_comment)
    ImageView mSendCommentButton;
    @Bind(R.id.image_heart)
    ImageButton mHeartButton;
    @Bind(R.id.image_share)
    ImageButton mShareButton;
    @Bind(R.id.image_more)
    ImageButton mMoreButton;
    @Bind(R.id.button_back)
    ImageButton mBackButton;
    @Bind(R.id.button_follow)
    Button mFollowButton;
    @Bind(R.id.progress_video_player)
    ProgressBar mVideoPlayerProgress;
    /**
     * This field starts as the intent's entity. A successful loadInfo replaces it with the
     * server's copy, and the like, comment, follow and share handlers all read or mutate whichever
     * object is current.
     */
    private VideoEntity mVideoEntity;
    /**
     * This field holds the paging cursor (getLast) together with the comments loaded so far. Its
     * list is handed to the adapter in populateListComment.
     */
    private ReturnListComment mReturnListComment;
    private CommentLoader mCommentLoader;
    private ListCommentAdapter mCommentAdapter;
    private boolean mVideoViewSmall;
    private boolean mStoppedFakeScroll;
    private String mPath;
    private VideoInfoLoader mInfoLoader;
    /**
     * Set only when onPause actually paused a playing video. onResume consumes it, so a video that
     * was already paused stays paused.
     */
    private boolean mNeedResume;
    private ProgressDialog mShareProgressDialog;
    /**
     * Set by the share progress dialog's cancel listener. The share polling thread reads it to
     * stop waiting and skip the share dialog.
     */
    private boolean mCancelShare;
    private Thread mShareThread;
    /**
     * The scroll listener fires on every scroll change while the view sits at the bottom. This
     * flag keeps only one page request, or one "no more" toast, in flight at a time.
     */
    private boolean mLoadingMore;
    /**
     * Cleared while an action sheet is open and set again when it is dismissed, both from the more
     * button and from the comment adapter's sheet listener.
     */
    private boolean canBackPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the display awake for as long as this activity's window is shown, so playback is
        // not interrupted by the screen timeout.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mVideoEntity = (VideoEntity) getIntent().getSerializableExtra("video_entity");

        // With no entity, the activity finishes before any view is bound. Later lifecycle calls
        // still run: onResume and onDestroy skip their work because the adapter and video view
        // stay null, and onPause only pauses when the video view exists.
        if (mVideoEntity == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_video_player_no_small_player);
        // The binder looks views up in the activity's content view, so binding has to come after
        // setContentView.
        ButterKnife.bind(this);

        mMoreButton.setOnClickListener(this);
        mAvatarImage.setOnClickListener(this);
        mNameText.setOnClickListener(this);
        mAudioInfoLayout.setOnClickListener(this);
        mCommentInput.setOnFocusChangeListener(this);
        mBackButton.setOnClickListener(this);
        // Sets the video view's height, in pixels, to the screen width.
        mVideoView.getLayoutParams().height = DeviceUtils.getScreenWidth(this);

        // The watcher only swaps the send icon between the idle and active drawables, depending on
        // whether the text is blank after trimming. sendComment repeats the blank check itself, so
        // the icon is not what blocks empty comments.
        mCommentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();
                if (text.trim().isEmpty()) {
                    mSendCommentButton.setImageResource(R.drawable.icon_send);
                } else {
                    mSendCommentButton.setImageResource(R.drawable.icon_send_pressed);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnPlayStateListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnClickListener(this);
        mVideoView.setOnInfoListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnPlayingProgressListener(this);
        // The comment list is as tall as its rows inside the scroll view, so the next page of
        // comments is asked for when the scroll view reaches its bottom.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (!mScrollView.canScrollVertically(1)) {
                    loadMoreComments();
                }
            }
        });
        // Playback starts here, before any info or comments arrive. onError and onCompletion make
        // the same call again to restart the stream.
        mApp.playStreamingServerICS(mVideoView, mVideoEntity, mPreviewImage);

        // showInfo first renders the entity from the intent straight away. loadInfo then fetches a
        // fresh copy and calls showInfo again when the fetch succeeds.
        showInfo();
        loadInfo();
        loadComments();
        setupButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first comment page on each resume, for example after returning from a reply
        // screen. Before the first load has built the adapter, loadCommentsNotify does nothing, so
        // the onResume that follows onCreate leaves comments to loadComments.
        loadCommentsNotify();
        if (mVideoView != null && mNeedResume) {
            mNeedResume = false;
            // A released player has to be reopened, while one that was only paused can simply
            // start again.
            if (mVideoView.isRelease()) {
                mVideoView.reOpen();
            } else {
                mVideoView.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null && mVideoView.isPlaying()) {
            mNeedResume = true;
            mVideoView.pause();
        }

        // Stopping the streaming server runs on a separate thread. It runs on every pause, whether
        // or not the video was playing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mApp.stopStreamingServer();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released and the field is nulled, so the null checks in the later
        // callbacks and lifecycle methods skip the player.
        if (mVideoView != null) {
            mVideoView.release();
            mVideoView = null;
        }
    }

    private void setupButton() {
        mSendCommentButton.setOnClickListener(this);
        mShareButton.setOnClickListener(this);
        mHeartButton.setOnClickListener(this);
    }

    /**
     * With diff 1, a newly posted comment is placed at the top of the list and the adapter is
     * rebuilt. With diff -1, from a deletion reported by the adapter, only the count changes. Both
     * paths clear the input and hide the keyboard. Example: a count of 5 and diff 1 shows 6 in the
     * count text.
     */
    private void updateUserComment(Comment comment, int diff) {
        mNoCommentsText.setVisibility(View.GONE);
        if (diff > 0) {
            if (mReturnListComment != null && mReturnListComment.getComments() != null) {
                mReturnListComment.getComments().add(0, comment);
            } else {
                mReturnListComment = new ReturnListComment();
                // A list built from nothing gets cursor -2.0, the same value loadComments sends
                // for the first page. loadMoreComments does not treat -2 as exhausted.
                mReturnListComment.setLast(-2.0);
                mReturnListComment.setComments(new ArrayList<Comment>());
                mReturnListComment.getComments().add(0, comment);
            }
            populateListComment();
        }
        // Clearing the text also fires the watcher, which resets the send icon to its idle
        // drawable.
        mCommentInput.setText("");
        mVideoEntity.setCommentCount(mVideoEntity.getCommentCount() + diff);
        mCommentCountText.setText("Có " + mVideoEntity.getCommentCount() + " bình luận");
        Util.hideKeyboard(this);
    }

    /**
     * diffNum 1 marks the video as liked and adds one like, and -1 marks it unliked and removes
     * one. Any other value only rewrites the count text. The work is posted with runOnUiThread, so
     * the view updates run on the main thread whichever thread calls this method.
     */
    private void updateUserLike(final int diffNum) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (diffNum == 1) {
                    mHeartButton.setImageResource(R.drawable.icon_like_video_selected);
                    mVideoEntity.setLikeCount(mVideoEntity.getLikeCount() + 1);
                    mVideoEntity.setUserLike(1);
                } else if (diffNum == -1) {
                    mHeartButton.setImageResource(R.drawable.icon_like_video);
                    mVideoEntity.setLikeCount(mVideoEntity.getLikeCount() - 1);
                    mVideoEntity.setUserLike(0);
                }
                mLikeCountText.setText(mVideoEntity.getLikeCount() + "");
            }
        });

    }

    private void loadInfo() {
        // The {VIDEO_ID} and {UID} placeholders in the endpoint template are replaced with the
        // video id and the current profile id.
        mInfoLoader = new VideoInfoLoader(this, ServiceEndpoint.GET_VIDEO_INFO.replace("{VIDEO_ID}", mVideoEntity.getId()).replace("{UID}", mApp.getUserProfile().getId()), new OnProcessDoneListener<VideoEntity>() {
            @Override
            public void onSuccess(VideoEntity videoInfo) {
                // A null result keeps the entity already shown rather than clearing it.
                if (videoInfo != null) {
                    mVideoEntity = videoInfo;
                    showInfo();
                }
            }

            @Override
            public void onFailure(String message) {
                // A failure message of exactly "null" is treated as a deleted video: the user gets
                // a toast and the activity finishes. Any other failure only shows the
                // no-connection toast.
                if (message.equals("null")) {
                    NotificationUtils.showToast(VideoPlayerNoSmallPlayerActivity.this, "Video đã bị xóa!");
                    finish();
                } else {
                    NotificationUtils.showToast(VideoPlayerNoSmallPlayerActivity.this, getString(R.string.no_internet_connection));
                }
            }
        });
        mInfoLoader.execute();
    }

    /**
     * showInfo can run twice, once for the intent's entity and once for the server's copy. Every
     * view it touches is therefore overwritten rather than appended to, and the description spans
     * are rebuilt from scratch each time.
     */
    private void showInfo() {
        if (mVideoEntity != null) {
            ImageUtils.showImage(mVideoEntity.getImage(), mPreviewImage);

            // The follow button is always shown. When the user is logged in and the uploader is
            // known, its style is set from the uploader's status, and setupFollowButton then
            // installs the matching click behaviour.
            mFollowButton.setVisibility(View.VISIBLE);
            if (!mApp.isUserLoggedIn()) {
                mFollowButton.setVisibility(View.VISIBLE);
            } else if (mVideoEntity.getUploadedUser() != null) {
                Util.setExploreFollowButtonBasedOnStatus(mFollowButton, mVideoEntity.getUploadedUser().getStatus());
            }
            setupFollowButton();

            if (mVideoEntity.getUploadedUser() != null) {
                mNameText.setText(mVideoEntity.getUploadedUser().getName());
                ImageUtils.showImage(mVideoEntity.getUploadedUser().getAvatar(), mAvatarImage);
            }

            if (mVideoEntity.getTimestamp() != null)
                mTimeText.setText(Util.diffTime(mVideoEntity.getTimestamp()));

            if (mVideoEntity.getAudioInVideo() != null) {
                mAudioNameText.setText(mVideoEntity.getAudioInVideo().getTitle());

                // When the audio's video count is exactly 1, the text shows a fixed label instead
                // of a number. Otherwise it shows the count formatted by formatNumberToK, followed
                // by a newline and "video".
                if (mVideoEntity.getAudioInVideo().getVideoCount() == 1) {
                    mVideoCountText.setText("Xem thêm");
                } else {
                    mVideoCountText.setText(Util.formatNumberToK(mVideoEntity.getAudioInVideo().getVideoCount()) + "\nvideo");
                }

            }

            mLikeCountText.setText(mVideoEntity.getLikeCount() + "");
            mCommentCountText.setText("Có " + mVideoEntity.getCommentCount() + " bình luận");

            // Each #tag of the description opens the videos of that hashtag.
            if (mVideoEntity.getDescription() != null) {
                SpannableString description = new SpannableString(mVideoEntity.getDescription());
                // The pattern matches # followed by one or more letters, digits or underscores
                // from any script. Group 1 drops the #, while the span covers the # as well.
                // Example: in "hi #summer_2 ok", the text "#summer_2" becomes clickable and opens
                // the hashtag "summer_2".
                Matcher tag = Pattern.compile("#([\\p{L}\\p{N}_]+)").matcher(description);
                while (tag.find()) {
                    final String name = tag.group(1);
                    description.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            AppNavigation.viewVideoHashTag(VideoPlayerNoSmallPlayerActivity.this, name);
                        }
                    }, tag.start(), tag.end(), 0);
                }
                TextView descriptionText = (TextView) findViewById(R.id.text_description);
                descriptionText.setText(description);
                // Without LinkMovementMethod, taps on the text would not reach the ClickableSpans.
                descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // The heart icon follows getUserLike: 1 shows the selected drawable, and any other
            // value shows the plain one.
            if (mVideoEntity.getUserLike() == 1) {
                mHeartButton.setImageResource(R.drawable.icon_like_video_selected);
            } else {
                mHeartButton.setImageResource(R.drawable.icon_like_video);
            }

        }
    }

    /**
     * Status -1 means the current user can follow the uploader, and statuses 1 and 2 mean the user
     * can unfollow. Any other value leaves the button's click listener unchanged, and a missing
     * uploader skips everything.
     */
    private void setupFollowButton() {
        if (mVideoEntity.getUploadedUser() != null) {
            final int status = mVideoEntity.getUploadedUser().getStatus();
            Log.e("devtag", status + " aaaaaaaaa");
            if (status == -1) {
                // can follow
                setButtonCanFollow();
            } else if (status == 1 || status == 2) {
                // can not follow
                setButtonCanUnfollow(status);
            }
        }
    }

    /**
     * Each mode writes its status onto the uploader entity and replaces the button's listener, so
     * the button toggles between the follow and unfollow requests. A failed request does nothing,
     * and the current mode stays in place.
     */
    private void setButtonCanFollow() {
        Util.setExploreFollowButtonBasedOnStatus(mFollowButton, -1);
        mVideoEntity.getUploadedUser().setStatus(-1);
        mFollowButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!Util.isConnectingToInternet(VideoPlayerNoSmallPlayerActivity.this)) {
                    NotificationUtils.showToast(VideoPlayerNoSmallPlayerActivity.this, getString(R.string.no_internet_connection));
                } else if (!mApp.isUserLoggedIn()) {
                    DialogUtils.showLoginDialog(VideoPlayerNoSmallPlayerActivity.this);
                } else {
                    RestClient.postFollowUser(VideoPlayerNoSmallPlayerActivity.this,
                            mVideoEntity.getUploadedUser().getId(),
                            mApp.getUserProfile().getId(),
                            "follow",
                            new OnProcessDoneListener() {
                                @Override
                                public void onSuccess(Object status) {
                                    // The server's reply must be integer text, since it is parsed
                                    // with parseInt to become the new unfollow-mode status.
                                    setButtonCanUnfollow(Integer.parseInt(status.toString()));
                                }

                                @Override
                                public void onFailure(String message) {
                                }
                            });
                }
            }
        });
    }

    /**
     * A successful unfollow ignores the reply's value and returns the button to follow mode with
     * status -1.
     */
    private void setButtonCanUnfollow(final int status) {
        Util.setExploreFollowButtonBasedOnStatus(mFollowButton, status);
        mVideoEntity.getUploadedUser().setStatus(status);
        mFollowButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!Util.isConnectingToInternet(VideoPlayerNoSmallPlayerActivity.this)) {
                    NotificationUtils.showToast(VideoPlayerNoSmallPlayerActivity.this, getString(R.string.no_internet_connection));
                } else if (!mApp.isUserLoggedIn()) {
                    DialogUtils.showLoginDialog(VideoPlayerNoSmallPlayerActivity.this);
                } else {
                    RestClient.postFollowUser(VideoPlayerNoSmallPlayerActivity.this,
                            mVideoEntity.getUploadedUser().getId(),
                            mApp.getUserProfile().getId(),
                            "unfollow",
                            new OnProcessDoneListener() {
                                @Override
                                public void onSuccess(Object status) {
                                    setButtonCanFollow();
                                }

                                @Override
                                public void onFailure(String message) {
                                }
                            }
                    );
                }
            }
        });
    }

    /**
     * Refetches the first page with cursor -2, replaces mReturnListComment, and refills the
     * existing adapter instead of building a new one.
     */
    private void loadCommentsNotify() {
        if (mCommentAdapter != null) {
            mCommentLoader = new CommentLoader(this, mApp.getUserProfile().getId(), mVideoEntity.getId(), -2, new OnProcessDoneListener<ReturnListComment>() {
                @Override
                public void onSuccess(ReturnListComment returnListComment) {
                    mReturnListComment = returnListComment;
                    mCommentAdapter.clear();
                    mCommentAdapter.addAll(mReturnListComment.getComments());
                    mCommentAdapter.notifyDataSetChanged();
                    // The list is measured to its rows because it sits inside the scroll view, so
                    // its height has to be recomputed after every data change.
                    Util.setListCommentsHeightBasedOnChildren(mCommentList);
                }

                @Override
                public void onFailure(String message) {
                }
            });

            mCommentLoader.execute();
        }
    }

    /**
     * Requests the first page with cursor -2. On failure, populateListComment still runs, which
     * hides the loading spinner and, when nothing has been loaded yet, shows the no-comments text.
     */
    private void loadComments() {
        mCommentLoader = new CommentLoader(this, mApp.getUserProfile().getId(), mVideoEntity.getId(), -2, new OnProcessDoneListener<ReturnListComment>() {
            @Override
            public void onSuccess(ReturnListComment returnListComment) {
                mReturnListComment = returnListComment;
                populateListComment();
            }

            @Override
            public void onFailure(String message) {
                populateListComment();
            }
        });

        mCommentLoader.execute();
    }

    /**
     * getLast is the paging cursor from the last response; values below -3 mean there are no more
     * pages. Each new page's cursor is kept in mReturnListComment, and its comments are appended to
     * the adapter, whose list is mReturnListComment's.
     */
    private void loadMoreComments() {
        if (mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        if (mReturnListComment != null) {
            // Only a cursor strictly below -3 counts as exhausted. Example: a cursor of -3 or -2
            // still sends a request, while -4 shows the toast.
            if (mReturnListComment.getLast() < -3) {
                NotificationUtils.showToast(this, "Hết comments rồi!");
                // The flag is released after 500 ms rather than at once. While the view stays at
                // the bottom, this limits the toast to at most one every half second.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mLoadingMore = false;
                    }
                }, 500);
            } else {
                mCommentLoader = new CommentLoader(this, mApp.getUserProfile().getId(), mVideoEntity.getId(), mReturnListComment.getLast(), new OnProcessDoneListener<ReturnListComment>() {
                    @Override
                    public void onSuccess(ReturnListComment returnListComment) {
                        mReturnListComment.setLast(returnListComment.getLast());
                        populateLoadMoreComment(returnListComment.getComments());
                        mLoadingMore = false;
                    }

                    @Override
                    public void onFailure(String message) {
                        // Clearing the flag on failure lets the next scroll event at the bottom
                        // retry the same cursor.
                        mLoadingMore = false;
                    }
                });

                mCommentLoader.execute();
            }
        } else {
            // With no list at all, because the first load has not finished or has failed, the
            // screen behaves as if there are no more comments.
            NotificationUtils.showToast(this, "Hết comments rồi!");
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    mLoadingMore = false;
                }
            }, 500);
        }
    }

    private void populateLoadMoreComment(List<Comment> comments) {
        // If the adapter has not been built yet, this page's comments are not shown.
        // loadMoreComments has already stored the page's cursor by then.
        if (mCommentAdapter != null) {
            mCommentAdapter.addAll(comments);
            mCommentAdapter.notifyDataSetChanged();
            Util.setListCommentsHeightBasedOnChildren(mCommentList);
        }
    }

    @Bind(R.id.text_no_comments)
    TextView mNoCommentsText;
    @Bind(R.id.text_name)
    TextView mNameText;
    @Bind(R.id.progress_loading_comments)
    ProgressBar mLoadingCommentLoading;

    /**
     * Hides the comment spinner, then either shows the no-comments text or builds a new adapter
     * over mReturnListComment's list. The list must not be null here, since its size is read
     * directly. In the adapter's callback, a null comment means one was deleted: the list is
     * refreshed and the count drops by one. A non-null comment opens its reply screen.
     */
    private void populateListComment() {
        mLoadingCommentLoading.setVisibility(View.GONE);
        if (mReturnListComment == null) {
            mNoCommentsText.setVisibility(View.VISIBLE);
        } else {
            if (mReturnListComment.getComments().size() == 0) {
                mNoCommentsText.setVisibility(View.VISIBLE);
            } else {
                mNoCommentsText.setVisibility(View.GONE);
            }
            mCommentAdapter = new ListCommentAdapter(this, R.layout.list_comment_with_reply_item, mReturnListComment.getComments(), mVideoEntity.getId(), false, new OnProcessDoneListener<Comment>() {
                @Override
                public void onSuccess(Comment comment) {
                    if (comment == null) {
                        mCommentAdapter.notifyDataSetChanged();
                        Util.setListCommentsHeightBasedOnChildren(mCommentList);
                        updateUserComment(comment, -1);
                    } else {
                        AppNavigation.showReplyComment(VideoPlayerNoSmallPlayerActivity.this, comment);
                    }
                }

                @Override
                public void onFailure(String message) {
                }
            }, new ActionSheetListener() {
                @Override
                public void onClick() {
                    canBackPressed = false;
                }

                @Override
                public void onDismiss() {
                    canBackPressed = true;
                }
            }
            );
            mCommentList.setAdapter(mCommentAdapter);
            Util.setListCommentsHeightBasedOnChildren(mCommentList);
        }
    }

    /**
     * Releases the player and stops the server on the calling thread. A launch from a push
     * notification goes to the main screen rather than back. Otherwise the result carries the
     * action "like", the like count under the user_like key, and the video id.
     */
    @Override
    public void onBackPressed() {
        if (mVideoView != null) {
            mVideoView.release();
        }
        mApp.stopStreamingServer();
        if (getIntent().getBooleanExtra("from_push_notification", false)) {
            AppNavigation.goToMain(this);
            finish();
        } else {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("action", "like");
            bundle.putInt("user_like", mVideoEntity.getLikeCount());
            bundle.putString("video_id", mVideoEntity.getId());
            data.putExtras(bundle);
            setResult(RESULT_OK, data);
            super.onBackPressed();
            overridePendingTransition(R.anim.activity_alpha_enter, R.anim.slide_out_to_bottom_long);
        }
    }

    /**
     * Does the same teardown as onBackPressed, but the result carries the given action and no like
     * count, and a push-notification launch goes to recording instead. The delete flow calls it
     * with "delete".
     */
    private void doBackPressed(String action) {
        if (mVideoView != null) {
            mVideoView.release();
        }
        mApp.stopStreamingServer();
        if (getIntent().getBooleanExtra("from_push_notification", false)) {
            AppNavigation.recordVideo(this);
            finish();
        } else {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("action", action);
            bundle.putString("video_id", mVideoEntity.getId());
            data.putExtras(bundle);
            setResult(RESULT_OK, data);
            super.onBackPressed();
            overridePendingTransition(R.anim.activity_alpha_enter, R.anim.slide_out_to_bottom_long);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the video view toggles between play and pause. onStateChanged then shows or
        // hides the status overlay to match.
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.image_avatar:
            case R.id.text_name:
                AppNavigation.showProfile(VideoPlayerNoSmallPlayerActivity.this, mVideoEntity.getUploadedUser());
                break;
            case R.id.image_heart:
                likeVideo();
                break;
            case R.id.image_more:
                // show more
                if (!mApp.isUserLoggedIn()) {
                    DialogUtils.showLoginDialog(this);
                } else {
                    canBackPressed = false;
                    // The more menu needs a known uploader to compare ids. Index 0 is always the
                    // report action, and index 1, delete, is offered only on the user's own video.
                    boolean isMyVideo = mApp.getUserProfile().getId().equals(mVideoEntity.getUploadedUser().getId());
                    ActionSheet.Builder builder = new ActionSheet.Builder(VideoPlayerNoSmallPlayerActivity.this, getSupportFragmentManager());
                    if (!isMyVideo) {
                        builder.setOtherButtonTitles("Báo cáo vi phạm");
                    } else {
                        builder.setOtherButtonTitles("Báo cáo vi phạm", "Xóa video");
                    }
                    builder.setCancelButtonTitle("Hủy bỏ").setIsMargin(false).setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                                    canBackPressed = true;
                                }

                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    if (index == 0) {
                                        DialogUtils.showPopupReport(VideoPlayerNoSmallPlayerActivity.this, mVideoEntity.getId(), true);
                                    } else if (index == 1) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerNoSmallPlayerActivity.this);
                                        builder.setMessage("Bạn có chắc chắn xóa video này!");
                                        builder.setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The delete request is sent, and
                                                // doBackPressed("delete") runs at once without
                                                // waiting for the reply. The success or failure
                                                // toast appears after the activity has started
                                                // closing.
                                                RestClient.postDeleteVideo(VideoPlayerNoSmallPlayerActivity.this, mVideoEntity.getId(), mApp.getUserProfile().getId(), new OnProcessDoneListener() {
                                                    @Override
                                                    public void onSuccess(Object o) {
                                                        NotificationUtils.showToast(VideoPlayerNoSmallPlayerActivity.this, "Xóa thành công");
                                                    }

                                                    @Override
                                                    public void onFailure(String message) {
                                                        NotificationUtils.showToast(VideoPlayerNoSmallPlayerActivity.this, "Có lỗi xảy ra! Hãy kiểm tra kết nối mạng");
                                                    }
                                                });
                                                doBackPressed("delete");
                                                dialog.dismiss();
                                            }
                                        });

                                        builder.setNegativeButton("Hủy", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });

                                        builder.create().show();
                                    }
                                }
                            }).show();
                }
                break;
            case R.id.button_send_comment:
                sendComment();
                break;
            case R.id.layout_audio_info:
                AppNavigation.showAudioDetail(this, mVideoEntity.getAudioInVideo());
                break;
            case R.id.image_share:
                shareVideo();
                break;
            case R.id.layout_video_2:
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else {
                    mVideoView.start();
                }
                break;
            case R.id.videoview:
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else {
                    mVideoView.start();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Not logged in: the video is paused before the login dialog is shown. Logged in: the like
     * state flips in the UI before the request is sent, and a failed request flips it back.
     */
    private void likeVideo() {
        if (!Util.isConnectingToInternet(this)) {
            NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
        } else {
            if (!mApp.isUserLoggedIn()) {
                if (mVideoView != null && mVideoView.isPlaying()) {
                    mVideoView.pause();
                }
                DialogUtils.showLoginDialog(this);
            } else {
                String type = "like";
                if (mVideoEntity.getUserLike() == 1) {
                    type = "unlike";
                }
                if (type == "like") {
                    updateUserLike(1);
                } else {
                    updateUserLike(-1);
                }
                // diffNum records the direction of the optimistic change, so a failure reverses
                // exactly that change. Example: a liked video with 10 likes shows 9 and unliked
                // after the tap, and a failure calls updateUserLike(1), which restores 10 and the
                // liked state.
                final int diffNum = type == "like" ? 1 : -1;
                RestClient.postLikeVideo(VideoPlayerNoSmallPlayerActivity.this, mVideoEntity.getId(), mApp.getUserProfile().getId(), type, new OnProcessDoneListener() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFailure(String message) {
                        updateUserLike(-diffNum);
                    }
                });
            }
        }
    }

    private void shareVideo() {
        if (mVideoEntity.isPublicVideo()) {
            // The cache path is the cache directory plus the video id with ':' replaced by '_',
            // plus ".mp4". Example: the id "a:b" gives the file "a_b.mp4".
            final String filePath = StorageUtils.getCacheVideoStorageDirectory() + File.separator + mVideoEntity.getId().replace(":", "_") + ".mp4";
            mCancelShare = false;
            // One progress dialog is reused across shares. A dialog still open from an earlier
            // share is dismissed before it is shown again.
            if (mShareProgressDialog == null) {
                mShareProgressDialog = new ProgressDialog(VideoPlayerNoSmallPlayerActivity.this);
            } else {
                mShareProgressDialog.dismiss();
            }
            mShareProgressDialog.setMessage("Đang xử lí video...");
            mShareProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    mCancelShare = true;
                    if (mShareThread != null) {
                        mShareThread.interrupt();
                    }
                }
            });
            mShareProgressDialog.show();
            mShareThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // wait until the cached video file is fully downloaded
                    File videoFile = new File(filePath);
                    // This thread polls every 500 ms until the file is at least the entity's
                    // length, updating the message with the percentage so far. Example: 3,000,000
                    // of 12,000,000 bytes shows 25%. An interrupt during the sleep is caught, and
                    // the cancel flag is checked at the top of the next pass.
                    while (videoFile.length() < mVideoEntity.getLength()) {
                        final long cacheLength = videoFile.length();
                        if (mShareProgressDialog == null || mCancelShare) {
                            break;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mShareProgressDialog.setMessage("Đang xử lí video..." + cacheLength * 100 / mVideoEntity.getLength() + "%");
                            }
                        });

                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        videoFile = new File(filePath);
                    }

                    // Once the wait ends without a cancel, the dialog is dismissed and the share
                    // dialog opens with the cached file's path.
                    if (!mCancelShare) {
                        if (mShareProgressDialog != null) {
                            mShareProgressDialog.dismiss();
                        }
                        DialogUtils.showShareDialogAnotherVideo(VideoPlayerNoSmallPlayerActivity.this, filePath, mVideoEntity.getId(), new DialogUtils.OnDialogClosed() {
                            @Override
                            public void onDialogClosed() {

                            }
                        });
                    }
                }
            });
            mShareThread.start();
        } else {
            // Videos that are not public cannot be shared, and only a toast is shown.
            Toast.makeText(VideoPlayerNoSmallPlayerActivity.this, "Chưa thể chia sẻ video này. Vùi lòng chia sẻ sau nhé!", Toast.LENGTH_SHORT).show();
        }
    }

    private void sendComment() {
        String message = mCommentInput.getText().toString();
        if (!Util.isConnectingToInternet(VideoPlayerNoSmallPlayerActivity.this)) {
            NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
        } else if (!mApp.isUserLoggedIn()) {
            DialogUtils.showLoginDialog(this);
        } else if (!message.trim().isEmpty()) {
            // Removing the click listener blocks duplicate sends while the request is in flight.
            // Both the success and failure callbacks put it back.
            mSendCommentButton.setOnClickListener(null);
            RestClient.postComment(VideoPlayerNoSmallPlayerActivity.this, mVideoEntity.getId(), mApp.getUserProfile().getId(), message, null, 0, new OnProcessDoneListener<Comment>() {
                @Override
                public void onSuccess(Comment comment) {
                    updateUserComment(comment, 1);
                    NotificationUtils.showToast(VideoPlayerNoSmallPlayerActivity.this, "Bình luận thành công");
                    mSendCommentButton.setOnClickListener(VideoPlayerNoSmallPlayerActivity.this);
                }

                @Override
                public void onFailure(String message) {
                    NotificationUtils.showToast(VideoPlayerNoSmallPlayerActivity.this, "Có lỗi xảy ra. Xin hãy thử lại!");
                    mSendCommentButton.setOnClickListener(VideoPlayerNoSmallPlayerActivity.this);
                }
            });

            // The analytics event is logged as soon as the request is sent, whatever its outcome.
            FlurryAgent.logEvent("Comment: Comment Video");
        }
    }

    @Override
    public void stopAudioOnCall() {
        super.stopAudioOnCall();
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Guests cannot focus the comment input: the login dialog is shown and focus is dropped.
        if (hasFocus && !mApp.isUserLoggedIn()) {
            DialogUtils.showLoginDialog(VideoPlayerNoSmallPlayerActivity.this);
            view.clearFocus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 restyles the follow button from the returned status, defaulting to the
        // current one. It does not update the entity's status or the button's listener. Request
        // code 2 copies the returned user_like value into the audio entity.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                int status = data.getIntExtra("status", mVideoEntity.getUploadedUser().getStatus());
                Util.setExploreFollowButtonBasedOnStatus(mFollowButton, status);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                int userLike = data.getIntExtra("user_like", mVideoEntity.getAudioInVideo().getUserLikes());
                mVideoEntity.getAudioInVideo().setUserLikes(userLike);
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as the player is prepared, and the loading view is hidden at
        // that point.
        mVideoView.start();
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Volume keys go to the video view and then through the normal dispatch as well.
                // All other keys go only through the normal dispatch.
                mVideoView.dispatchKeyEvent(this, event);
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onStateChanged(boolean isPlaying) {
        mPlayerStatus.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Unless the activity is finishing, an error restarts the stream and reopens the player
        // rather than leaving playback stopped.
        if (!isFinishing()) {
            mApp.playStreamingServerICS(mVideoView, mVideoEntity, mPreviewImage);
            mVideoView.reOpen();
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Restarting the stream and reopening the player on completion makes the video play again
        // from the start.
        if (!isFinishing()) {
            mApp.playStreamingServerICS(mVideoView, mVideoEntity, mPreviewImage);
            mVideoView.reOpen();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // The background colour is cleared once the first frame renders. Buffering start pauses
        // the player, and buffering end resumes it and hides the preview and loading views.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                mVideoView.setBackgroundColor(Color.TRANSPARENT);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (!isFinishing()) {
                    mVideoView.pause();
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                if (!isFinishing()) {
                    mVideoView.start();
                    mPreviewImage.setVisibility(View.INVISIBLE);
                    mLoading.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onProgress(int currentDuration, int maxDuration) {
        // Progress is sent as thousandths of the duration. Example: 15,000 of 60,000 gives 250.
        mVideoPlayerProgress.setProgress(currentDuration * 1000 / maxDuration);
    }


    @Override
    public void onEvent(NotificationMessage message) {
        // Notifications about other videos are queued with addNotificationMessage, and
        // notifications about the video on screen are ignored.
        if (!message.getVideoId().equals(mVideoEntity.getId())) {
            addNotificationMessage(message);
        }
    }
}
