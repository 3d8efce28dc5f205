/*
 * Shows one tab of the notification log, either the personal or the friend list, chosen by the
 * integer key passed to newInstance. Once the activity exists, the fragment either shows a login
 * panel or calls refreshData. refreshData fetches a compressed protobuf list over REST, turns each
 * entry into a NotificationMessage, merges runs of like or follow entries from one user, and
 * installs a fresh adapter. Tapping a row calls processNotificationClicked, which opens the screen
 * matching the notification type. Pull-to-refresh calls onRefresh, which checks connectivity and
 * skips reloading within ten seconds of the last response. The isOnPause flag makes responses that
 * arrive while paused leave the views untouched.
 */
package com.valvinor.project.xkeam.fragment.log_notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.NotificationsActivity;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.ListGroupNotificationAdapter;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.CommentInfoLoader;
import com.valvinor.project.xkeam.loader.EventInfoLoader;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.CommentDetail;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListMessageNotifyInfoOuterClass;
import com.quatador.protobuff.model.PMessageNotifyInfoOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;

public class LogGroupNotificationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = LogGroupNotificationFragment.class.getSimpleName();
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.list)
    ListView mList;
    @Bind(R.id.rl_fragment_notification_login)
    RelativeLayout rlLogin;
    @Bind(R.id.btn_fragment_notification_login)
    Button mBtnLogin;
    @Bind(R.id.rl_fragment_invite_friend)
    RelativeLayout mLayoutInvite;
    @Bind(R.id.button_invite)
    TextView mTvInvite;
    private ListGroupNotificationAdapter mAdapter;
    /**
     * Cleared and refilled on every successful parse and handed to a new adapter, so the adapter
     * and this field share the same list object.
     */
    private List<NotificationMessage> mListNotify;
    private Context mContext;
    /**
     * Suffix appended to the request URL. onCreate sets it only for keys 0 and 1.
     */
    private String type;
    /**
     * Tab selector read from the arguments: 0 is the personal tab and 1 the friend tab. It is also
     * passed to setCountNotification to pick which tab's count to reset.
     */
    private int key = 0;
    /**
     * True between onPause and onResume. Both response handlers check it and skip every view
     * update while it is set.
     */
    private boolean isOnPause = false;
    /**
     * Becomes true once a load attempt finishes while the fragment is not paused. onRefresh uses
     * it to reset the tab's unread count only after a first load.
     */
    private boolean isFistLoad = false;

    /**
     * elapsedRealtime of the latest response, success or failure, recorded even while paused. It
     * drives the ten-second throttle in onRefresh.
     */
    private long mLastLoadTime = 0;

    /**
     * The key is stored under the class's simple name as the argument key, and onCreate reads it
     * back with a default of 0.
     */
    public static LogGroupNotificationFragment newInstance(int key) {
        LogGroupNotificationFragment tabFragment = new LogGroupNotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, key);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced directly, so the fragment relies on arguments being set, as
        // newInstance does. A missing key falls back to 0, the personal tab.
        this.key = getArguments().getInt(TAG, 0);
        switch (this.key) {
            case 0:
                type = "personal";
                break;
            case 1:
                type = "friend";
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without a parent and bound before it is returned, so every bound
        // field is filled before onActivityCreated uses it.
        mRootView = inflater.inflate(R.layout.fragment_log_notification, null);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the casts to Activity and NotificationsActivity used throughout, which need the
        // host to be a NotificationsActivity.
        this.mContext = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        iniUI();
        mListNotify = new ArrayList<>();
        // Three cases. Logged-in users on the personal tab load at once. Logged-out users on the
        // friend tab get the login panel, the tab count is set to 0, and no request is made. Every
        // other combination (logged out on the personal tab, or logged in on the friend tab) also
        // hides the panel and loads.
        if (mApp.isUserLoggedIn() && key == 0) {
            rlLogin.setVisibility(View.GONE);
            refreshData();

        } else if (!mApp.isUserLoggedIn() && key != 0) {
            ((NotificationsActivity) mContext).setCountNotification(0, key);
            rlLogin.setVisibility(View.VISIBLE);
            mBtnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.showLoginDialog((Activity) mContext);
                }
            });
        } else {
            rlLogin.setVisibility(View.GONE);
            refreshData();
        }
    }

    /**
     * Must run after binding because it touches bound views. Registering this fragment as the
     * refresh listener routes pull gestures to onRefresh.
     */
    private void iniUI() {
        mList.setHeaderDividersEnabled(false);
        mList.setFooterDividersEnabled(false);
        mRefreshLayout.setOnRefreshListener(this);
        mTvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite dialog opens only when it reports that it can show and the fragment
                // is still attached to an activity; otherwise the tap does nothing.
                if (AppInviteDialog.canShow() && LogGroupNotificationFragment.this.getActivity() != null) {
                    AppInviteContent content = new AppInviteContent.Builder()
                            .setApplinkUrl("https://fb.me/YOUR_APP_LINK_ID")
                            .setPreviewImageUrl("http://api.app.example/app/images/banner.png")
                            .build();
                    new AppInviteDialog(LogGroupNotificationFragment.this.getActivity());
                    AppInviteDialog.show(LogGroupNotificationFragment.this.getActivity(), content);
                }
            }
        });
    }

    /**
     * The invite panel is hidden at the start of each load and shown again only when a friend-tab
     * load returns no items.
     */
    private void refreshData() {
        mLayoutInvite.setVisibility(View.GONE);
        String url;
        // Logged-out users on the personal tab query with user id -1, and everyone else uses the
        // profile id. Both fill {LAST} with -2.0 and {LENGTH} with 100, then append the tab type.
        if (!mApp.isUserLoggedIn() && key == 0) {
            url = ServiceEndpoint.GET_LIST_NOTIFY_ALL.replace("{UID}", "-1").replace("{LAST}", "-2.0").replace("{LENGTH}", "100") + type;
        } else {
            url = ServiceEndpoint.GET_LIST_NOTIFY_ALL.replace("{UID}", mApp.getUserProfile().getId()).replace("{LAST}", "-2.0").replace("{LENGTH}", "100") + type;
        }
        Logger.d("NotificationsActivity => Log notify, url: " + url);
        RestClient.get(mContext, url, new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Recorded before the pause check, so the refresh throttle counts this response
                // even when its data is then ignored.
                mLastLoadTime = SystemClock.elapsedRealtime();
                if (!isOnPause) {
                    try {
                        // The body is compressed and is unzipped before protobuf parsing. On
                        // IOException the load ends like a failed response and the list is kept.
                        PListMessageNotifyInfoOuterClass.PListMessageNotifyInfo messages = PListMessageNotifyInfoOuterClass.PListMessageNotifyInfo.parseFrom(Util.unzipByteArray(response));
                        mListNotify.clear();
                        if (messages.getNotifyList() == null) return;
                        Logger.d("===> " + messages.getResponseCode());

                        // Tracks the item currently at the end of mListNotify, the only item a
                        // later message can merge into.
                        NotificationMessage lastNotify = null;
                        for (int i = 0; i < messages.getNotifyList().size(); i++) {
                            PMessageNotifyInfoOuterClass.PMessageNotifyInfo pNo = messages.getNotifyList().get(i);
                            NotificationMessage ms = new NotificationMessage();
                            ms.setId(pNo.getId());
                            ms.setUnread(pNo.getStatus());
                            ms.setReplyId(pNo.getReplyId());
                            ms.setNotifyType(pNo.getNotifyType());
                            ms.setAudioId(pNo.getAudioId());
                            ms.setCommentId(pNo.getCommentId());
                            ms.setDescription(pNo.getText());
                            ms.setTimestamp(new Date(pNo.getTimestamp()));
                            ms.setVideoId(pNo.getVideoId());
                            ms.setUserName(pNo.getUserName());
                            ms.setText(pNo.getText());
                            ms.setUserId(pNo.getUserId());
                            ms.setAvatar(pNo.getUserAvatar());
                            ms.setTitle(pNo.getTitle());
                            ms.setLink(pNo.getLink());
                            ms.setEventId(pNo.getEventId());
                            ms.setMessageType(pNo.getMessageType());
                            ms.setCategoryId(pNo.getCategoryId());
                            ms.setClassType(pNo.getToScreen());
                            ms.setHtmlString(pNo.getStringHtml());
                            ms.setUrlCover(pNo.getNotifyCover());

                            // Consecutive like (3) / follow (2) notifications from the same user are merged into one item
                            if (lastNotify == null) {
                                lastNotify = ms;
                                mListNotify.add(lastNotify);
                            } else {
                                // A message merges into the previous item only if both share type,
                                // user name and avatar, the type is like or follow, and the
                                // previous item's ID list holds fewer than 13 entries. Example
                                // with an initially empty ID list: 15 likes in a row from one user
                                // give item A, whose list takes the ids of messages 2 to 14 (13
                                // ids). Message 15 then starts a new item B.
                                if ((lastNotify.getNotifyType() == ms.getNotifyType())
                                        && (lastNotify.getListID().size() < 13)
                                        && (lastNotify.getUserName().equals(ms.getUserName()))
                                        && (lastNotify.getAvatar().equals(ms.getAvatar()))
                                        && (lastNotify.getNotifyType() == NotificationMessage.TYPE_LIKE || lastNotify.getNotifyType() == NotificationMessage.TYPE_USER)) {
                                    // Likes record the video id and follows record the user id as
                                    // a string. Both also record the cover URL, so the ID and URL
                                    // lists grow together.
                                    if (lastNotify.getNotifyType() == NotificationMessage.TYPE_LIKE) {
                                        lastNotify.getListID().add(ms.getVideoId());
                                    }
                                    if (lastNotify.getNotifyType() == NotificationMessage.TYPE_USER) {
                                        lastNotify.getListID().add("" + ms.getUserId());
                                    }
                                    lastNotify.getListURL().add(ms.getUrlCover());
                                } else {
                                    lastNotify = ms;
                                    mListNotify.add(lastNotify);
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mRefreshLayout.setRefreshing(false);
                        isFistLoad = true;
                        return;
                    }
                    if (type == "personal") {
                        mAdapter = new ListGroupNotificationAdapter(mContext, R.layout.list_notification_group_item, mListNotify);

                    } else {
                        mAdapter = new ListGroupNotificationAdapter(mContext, R.layout.list_notification_group_item, mListNotify);
                    }
                    // Each successful load installs a new adapter and click listener rather than
                    // updating the old adapter.
                    mList.setAdapter(mAdapter);
                    mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Every row, merged or not, passes its NotificationMessage to
                            // processNotificationClicked.
                            processNotificationClicked(mAdapter.getItem(i));
                        }
                    });
                    mRefreshLayout.setRefreshing(false);
                    isFistLoad = true;
                    // Only the friend tab swaps between the list and the invite panel. The
                    // personal tab leaves the list's visibility as it is, even when empty.
                    if (mListNotify.size() == 0 && key == 1) {
                        mLayoutInvite.setVisibility(View.VISIBLE);
                        mList.setVisibility(View.GONE);

                    } else if (mListNotify.size() > 0 && key == 1) {
                        mLayoutInvite.setVisibility(View.GONE);
                        mList.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {
                // A failed request stops the spinner and counts as a finished load, but leaves the
                // list and adapter untouched.
                mLastLoadTime = SystemClock.elapsedRealtime();
                if (!isOnPause) {
                    mRefreshLayout.setRefreshing(false);
                    isFistLoad = true;
                }
            }
        });
    }

    /**
     * Only rows with an empty ID list are handled, so tapping a merged like or follow group does
     * nothing. The row is marked read locally, then the notify type picks a destination. Types not
     * listed fall through with no action.
     */
    private void processNotificationClicked(NotificationMessage ms) {
        if (ms.getListID().size() <= 0) {
            ms.setUnread(false);
            Logger.d("========> Notify type: " + (int) ms.getNotifyType());
            switch ((int) ms.getNotifyType()) {
                case NotificationMessage.TYPE_COMMENT:
                case NotificationMessage.TYPE_LIKE:
                    // Comment and like notifications both open the video by id alone, tracked
                    // under a shared analytics label that includes the tab type.
                    VideoEntity video = new VideoEntity();
                    video.setId(ms.getVideoId());
                    MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + type, " ");
                    AppNavigation.viewVideo((Activity) mContext, video, true);
                    break;
                case NotificationMessage.TYPE_REPLY:
                    // Reply notifications load the comment first. The reply screen opens from the
                    // loader's success callback, and a failure shows the error as a toast.
                    new CommentInfoLoader(mContext, ms.getCommentId(), ms.getReplyId(), new OnProcessDoneListener<CommentDetail>() {
                        @Override
                        public void onSuccess(CommentDetail commentDetail) {
                            AppNavigation.showReplyComment((Activity) mContext, commentDetail.getComment());
                        }

                        @Override
                        public void onFailure(String error) {
                            NotificationUtils.showToast((Activity) mContext, error);
                        }
                    }).execute();
                    break;
                case NotificationMessage.TYPE_USER:
                    User user = new User();
                    user.setId("" + ms.getUserId());
                    AppNavigation.showProfile((Activity) mContext, user);
                    break;
                case NotificationMessage.TYPE_AUDIO:
                    AudioEntity au = new AudioEntity();
                    au.setId("" + ms.getAudioId());
                    AppNavigation.showAudioDetail((Activity) mContext, au);
                    break;
                case NotificationMessage.TYPE_CONFIG:
                    DialogUtils.showOpenConfigDialog((Activity) mContext, ms, true);
                    break;
                case NotificationMessage.TYPE_URL:
                    AppNavigation.openWebView((Activity) mContext, ms.getLink(), ms.getTitle());
                    break;
                case NotificationMessage.TYPE_PROFILE:
                    AppNavigation.showEditProfile((Activity) mContext, true);
                    break;
                case NotificationMessage.TYPE_GOTO_CLASS:
                    // Class types below 5 go through the main screen, and 5 and above are handed
                    // to MuvikManager.
                    if (ms.getClassType() < 5) {
                        AppNavigation.goToMain((Activity) mContext, ms);
                    } else {
                        MuvikManager.getInstance().startActivityTypeEight((Activity) mContext, ms);
                    }
                    break;
                case NotificationMessage.TYPE_EVENT:
                    long eventId = ms.getEventId();
                    Logger.d("eventId: " + eventId);
                    // The event is fetched by its id, converted to a string, before navigating. A
                    // failed fetch does nothing.
                    EventInfoLoader eventLoader = new EventInfoLoader((Activity) mContext, String.valueOf(eventId), new OnProcessDoneListener<EventEntity>() {
                        @Override
                        public void onSuccess(EventEntity eventEntity) {
                            AppNavigation.viewEvent((Activity) mContext, eventEntity);
                        }

                        @Override
                        public void onFailure(String error) {
                        }
                    });
                    eventLoader.execute();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isOnPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here on, responses that arrive skip all view updates until onResume clears the
        // flag.
        this.isOnPause = true;
    }

    /**
     * Pull-to-refresh entry point. Offline, it shows a toast and stops the spinner after 500 ms.
     * Online, it may reset the tab's unread count and then either reloads or skips.
     */
    @Override
    public void onRefresh() {
        if (!Util.isConnectingToInternet((Activity) mContext)) {
            NotificationUtils.showToast((Activity) mContext, getString(R.string.no_internet_connection));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
        } else {
            // The unread count for this tab is reset only after a first load has finished.
            if (isFistLoad) {
                ((NotificationsActivity) getActivity()).setCountNotification(0, key);
            }
            // Skip reloading when the last load finished less than 10 seconds ago
            if (SystemClock.elapsedRealtime() - mLastLoadTime < 10000L) {
                // Example: a response at 50,000 ms and a pull at 55,000 ms differ by 5,000, below
                // 10,000, so the spinner just stops after 500 ms. A pull at 61,000 ms reloads.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(false);
                    }
                }, 500);
            } else {
                // refreshData updates mLastLoadTime when its response arrives, so a pull within
                // ten seconds of that response is throttled.
                refreshData();
            }
        }
    }

}
