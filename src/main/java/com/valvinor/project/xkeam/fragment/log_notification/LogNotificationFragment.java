/*
 * Shows one tab of notifications, personal when built with key 0 and friend when built with key 1,
 * loaded from the server in a single request and listed with a click handler that opens the
 * matching screen. newInstance stores the key in the arguments, and onCreate turns it into the
 * type that is appended to the request URL. onActivityCreated sets up the views and then either
 * loads or shows a login panel, and swipe-to-refresh reloads unless the last response came back
 * less than ten seconds ago. The response handler, onPause and onResume share isOnPause, so
 * replies that arrive while the fragment is paused leave the views untouched.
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
import com.valvinor.project.xkeam.adapter.ListNotificationAdapter;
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

public class LogNotificationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = LogNotificationFragment.class.getSimpleName();
    private Context mContext;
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
    private ListNotificationAdapter mAdapter;
    /**
     * Tab index read from the arguments, 0 for personal and 1 for friend; it decides the login
     * rule, whether the invite panel can appear and which tab count is reset in the activity.
     */
    private int key = 0;
    private String type;
    /**
     * Set in onPause and cleared in onResume; while it is true, both load callbacks record the
     * time and then return without touching any view.
     */
    private boolean isOnPause = false;
    /**
     * Stays false until a load ends through the catch block, onFailure or the end of onSuccess;
     * after that, each refresh also resets this tab's unread count in the activity.
     */
    private boolean isFistLoad = false; //dùng để đánh dấu lần đầu tải xong

    /**
     * timestamp lần cuối cùng nhận được phản hồi khi tải. Nếu chưa quá 10s kể từ lúc đó thì
     * không cần thực hiện việc tải tiếp nữa.
     */
    private long mLastLoadTime = 0L;

    /**
     * The key is stored under the class's simple name, and onCreate reads it back under that same
     * name with 0 as the fallback.
     */
    public static LogNotificationFragment newInstance(int key) {
        LogNotificationFragment tabFragment = new LogNotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, key);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key = getArguments().getInt(TAG, 0);
        // Any key other than 0 or 1 leaves type null.
        switch (key) {
            case 0:
                type = "personal";
                break;
            case 1:
                type = "friend";
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is bound right after inflation so that the @Bind fields are set before
        // onActivityCreated uses them.
        mRootView = inflater.inflate(R.layout.fragment_log_notification, null);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is later cast to Activity and to NotificationsActivity, so this fragment
        // expects to be attached to that activity.
        mContext = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        iniUI();

        // Logged in on the personal tab: load. Logged out on the friend tab: reset the count and
        // show the login panel without loading. Both remaining cases, logged in on the friend tab
        // and logged out on the personal tab, also load; the latter sends user id -1 in
        // refreshData.
        if (mApp.isUserLoggedIn() && key == 0) {
            rlLogin.setVisibility(View.GONE);
            refreshData(); // tải dữ liệu thông báo
        } else if (!mApp.isUserLoggedIn() && key != 0) {
            ((NotificationsActivity) mContext).setCountNotification(0, key);
            rlLogin.setVisibility(View.VISIBLE);
            mBtnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showLoginDialog((Activity) mContext);
                }
            });
        } else {
            rlLogin.setVisibility(View.GONE);
            refreshData();
        }
    }

    private void iniUI() {
        mList.setHeaderDividersEnabled(false);
        mList.setFooterDividersEnabled(false);
        // Registering this fragment means a pull-down on the list calls onRefresh.
        mRefreshLayout.setOnRefreshListener(this);
        mTvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite dialog opens only when the Facebook SDK reports that it can be shown
                // and the fragment is still attached to an activity.
                if (AppInviteDialog.canShow() && getActivity() != null) {
                    AppInviteContent content = new AppInviteContent.Builder()
                            .setApplinkUrl("https://fb.me/YOUR_APP_LINK_ID")
                            .setPreviewImageUrl("http://api.example/x-keam/images/banner.png")
                            .build();
                    AppInviteDialog appInviteDialog = new AppInviteDialog(getActivity());
                    appInviteDialog.show(getActivity(), content);
                }
            }
        });
    }

    private void refreshData() {
        // The invite panel is hidden at the start of every load; only the friend-tab branch at the
        // end of onSuccess can show it again.
        mLayoutInvite.setVisibility(View.GONE);
        String url;
        // A logged-out user on the personal tab is sent with UID -1. Every other call reads the id
        // from the user profile, so a profile must exist. Both URLs use the same LAST value and a
        // LENGTH of 100, and the type is appended last, so a personal load ends in "personal".
        if (!mApp.isUserLoggedIn() && key == 0) {
            url = ServiceEndpoint.GET_LIST_NOTIFY_ALL.replace("{UID}", "-1")
                    .replace("{LAST}", "-2.0")
                    .replace("{LENGTH}", "100") + type;
        } else {
            url = ServiceEndpoint.GET_LIST_NOTIFY_ALL.replace("{UID}", mApp.getUserProfile().getId())
                    .replace("{LAST}", "-2.0")
                    .replace("{LENGTH}", "100") + type;
        }
        Logger.d("NotificationsActivity => Log notify, url: " + url);
        RestClient.get(mContext, url, new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The time is recorded before the pause check, so even a reply that is dropped
                // starts the ten-second window checked in onRefresh.
                mLastLoadTime = SystemClock.elapsedRealtime();
                // không cập nhật khi mà onPause
                if (isOnPause)
                    return;

                List<NotificationMessage> list = new ArrayList<>();
                try {
                    // The body is unzipped before it is parsed as protobuf. An IOException from
                    // either step ends the load like a failed response and keeps the current
                    // adapter.
                    PListMessageNotifyInfoOuterClass.PListMessageNotifyInfo messages = PListMessageNotifyInfoOuterClass.PListMessageNotifyInfo.parseFrom(Util.unzipByteArray(responseBody));
                    if (messages.getNotifyList() == null) {
                        return;
                    }
                    Logger.d("===> " + messages.getResponseCode());
                    // Each protobuf entry is copied field by field into a NotificationMessage. The
                    // text field fills both the description and the text, and the timestamp is
                    // passed to Date as milliseconds.
                    for (int i = 0; i < messages.getNotifyList().size(); i++) {
                        PMessageNotifyInfoOuterClass.PMessageNotifyInfo pMessageNotifyInfo = messages.getNotifyList().get(i);
                        NotificationMessage msg = new NotificationMessage();
                        msg.setId(pMessageNotifyInfo.getId());
                        msg.setUnread(pMessageNotifyInfo.getStatus());
                        msg.setReplyId(pMessageNotifyInfo.getReplyId());
                        msg.setNotifyType(pMessageNotifyInfo.getNotifyType());

                        msg.setAudioId(pMessageNotifyInfo.getAudioId());
                        msg.setCommentId(pMessageNotifyInfo.getCommentId());
                        msg.setDescription(pMessageNotifyInfo.getText());
                        msg.setTimestamp(new Date(pMessageNotifyInfo.getTimestamp()));
                        msg.setVideoId(pMessageNotifyInfo.getVideoId());
                        msg.setUserName(pMessageNotifyInfo.getUserName());
                        msg.setText(pMessageNotifyInfo.getText());
                        msg.setUserId(pMessageNotifyInfo.getUserId());
                        msg.setAvatar(pMessageNotifyInfo.getUserAvatar());
                        msg.setTitle(pMessageNotifyInfo.getTitle());
                        msg.setLink(pMessageNotifyInfo.getLink());
                        msg.setEventId(pMessageNotifyInfo.getEventId());
                        msg.setMessageType(pMessageNotifyInfo.getMessageType());
                        msg.setCategoryId(pMessageNotifyInfo.getCategoryId());
                        msg.setClassType(pMessageNotifyInfo.getToScreen());
                        msg.setHtmlString(pMessageNotifyInfo.getStringHtml());
                        msg.setUrlCover(pMessageNotifyInfo.getNotifyCover());
                        list.add(msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mRefreshLayout.setRefreshing(false);
                    isFistLoad = true;
                    return;
                }
                // add notification
                if (type == "personal")
                    mAdapter = new ListNotificationAdapter(mContext, R.layout.list_notification_personal_item, list);
                else
                    mAdapter = new ListNotificationAdapter(mContext, R.layout.list_notification_item, list);
                mList.setAdapter(mAdapter);
                // The click handler reads mAdapter when the click happens, so it always takes its
                // item from the adapter set by the latest load.
                mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        processNotificationClicked(mAdapter.getItem(position));
                    }
                });
                mRefreshLayout.setRefreshing(false);
                isFistLoad = true;

                // Only the friend tab switches views. An empty reply shows the invite panel and
                // hides the list, and a non-empty reply does the reverse. The personal tab leaves
                // both views as they are.
                if (list.size() == 0 && key == 1) {
                    mLayoutInvite.setVisibility(View.VISIBLE);
                    mList.setVisibility(View.GONE);
                } else if (list.size() > 0 && key == 1) {
                    mLayoutInvite.setVisibility(View.GONE);
                    mList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // As in onSuccess, a failed reply also starts the ten-second window before the
                // pause check.
                mLastLoadTime = SystemClock.elapsedRealtime();

                // không cập nhật khi mà onPasuse
                if (isOnPause)
                    return;

                mRefreshLayout.setRefreshing(false);
                isFistLoad = true;
            }
        });
    }

    /**
     * When user click on item in notification list. The message is marked as read first,
     * then the screen matching its notify type is opened.
     *
     * @param msg
     */
    private void processNotificationClicked(NotificationMessage msg) {
        msg.setUnread(false);
        Logger.d("========> Notify type: " + (int) msg.getNotifyType());
        // The notify type is cast to int to match the case constants. An unknown type falls to
        // default, so the click only clears the unread flag.
        switch ((int) msg.getNotifyType()) {
            case NotificationMessage.TYPE_COMMENT:
            case NotificationMessage.TYPE_LIKE:
            {
                // The entity carries only the video id, and the video screen is opened with it.
                VideoEntity entity = new VideoEntity();
                entity.setId(msg.getVideoId());
                MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + type, " ");
                AppNavigation.viewVideo((Activity) mContext, entity, true);
                break;
            }
            case NotificationMessage.TYPE_REPLY: {
                // A reply needs its comment detail fetched first, so navigation waits for the
                // loader's success callback, and a failure message is shown as a toast.
                CommentInfoLoader commentInfoLoader = new CommentInfoLoader(mContext, msg.getCommentId(), msg.getReplyId(),
                        new OnProcessDoneListener<CommentDetail>() {
                            @Override
                            public void onSuccess(CommentDetail commentDetail) {
                                AppNavigation.showReplyComment((Activity) mContext, commentDetail.getComment());
                            }

                            @Override
                            public void onFailure(String message) {
                                NotificationUtils.showToast((Activity) mContext, message);
                            }
                        });
                commentInfoLoader.execute();
                break;
            }
            case NotificationMessage.TYPE_USER:
            {
                User user = new User();
                // The numeric ids are turned into strings by concatenating an empty string, since
                // the User and AudioEntity ids are set as strings.
                user.setId(msg.getUserId() + "");
                AppNavigation.showProfile((Activity) mContext, user);
                break;
            }
            case NotificationMessage.TYPE_AUDIO:
            {
                AudioEntity audioEntity = new AudioEntity();
                audioEntity.setId(msg.getAudioId() + "");
                AppNavigation.showAudioDetail((Activity) mContext, audioEntity);
                break;
            }
            case NotificationMessage.TYPE_CONFIG: {
                DialogUtils.showOpenConfigDialog((Activity) mContext,  msg , true);
                break;
            }
            case NotificationMessage.TYPE_URL: {
                AppNavigation.openWebView((Activity) mContext, msg.getLink(), msg.getTitle());
                break;
            }
            case NotificationMessage.TYPE_PROFILE: {
                AppNavigation.showEditProfile((Activity) mContext, true);
                break;
            }
            case NotificationMessage.TYPE_GOTO_CLASS: {
                // A class type below 5, for example 3, goes to the main screen; 5 and above are
                // handed to MuvikManager.
                if (msg.getClassType() < 5) {
                    AppNavigation.goToMain((Activity) mContext, msg);
                } else {
                    MuvikManager.getInstance().startActivityTypeEight((Activity) mContext, msg);
                }
                break;
            }
            case NotificationMessage.TYPE_EVENT: {
                long eventId = msg.getEventId();
                Logger.d("eventId: " + eventId);
                // The failure callback is empty, so a failed event lookup leaves the user on this
                // screen with no message.
                EventInfoLoader eventLoader = new EventInfoLoader((Activity) mContext, String.valueOf(eventId),
                        new OnProcessDoneListener<EventEntity>() {
                            @Override
                            public void onSuccess(EventEntity eventEntity) {
                                AppNavigation.viewEvent((Activity) mContext, eventEntity);
                            }

                            @Override
                            public void onFailure(String message) {

                            }
                        });
                eventLoader.execute();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag lets later load replies update the views again.
        isOnPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @Override
    public void onRefresh() {
        // kiểm tra có kết nối mạng hay k
        if (!Util.isConnectingToInternet((Activity) mContext)) {
            NotificationUtils.showToast((Activity) mContext, getString(R.string.no_internet_connection));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);
            return;
        }

        // Only after some load has ended does a refresh reset this tab's count in the activity;
        // that happens before the time check, so it also happens when the reload is skipped.
        if (isFistLoad) {
            ((NotificationsActivity) getActivity()).setCountNotification(0, key);
        }
        // For example, if the last reply came at 100000 ms of elapsed time, a refresh at 105000
        // gives 5000, which is under 10000, so no reload happens and the spinner stops after 500
        // ms. A refresh at 111000 gives 11000 and reloads.
        if (SystemClock.elapsedRealtime() - mLastLoadTime < 10 * 1000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 500);

            return;
        }
        refreshData();
    }
}
