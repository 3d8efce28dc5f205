/*
 * Sends the app's authenticated HTTP calls for comments, ratings, likes, follows, reports,
 * deletions, shares and notification registration, and turns their gzip-compressed protobuf
 * replies into listener callbacks. get and get2 are the GET entry points, and every other public
 * method sends through post. All three queue header assembly on one shared single-thread executor,
 * then hand the request to a shared static AsyncHttpClient or OkHttpClient. The POST helpers fill
 * an endpoint template by string replacement and send a protobuf body or an empty one. Most share
 * one reply path: unzip, parse, then 200 goes to onSuccess, 401 to MuvikManager.sessionExpired,
 * and anything else to onFailure. Every call needs a Context that is an Activity whose Application
 * is MyApplication with a loaded user profile.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.Comment;
import com.valvinor.project.xkeam.model.FollowModel;
import com.valvinor.project.xkeam.model.TagUserInfo;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.util.AppConfig;
import com.valvinor.project.xkeam.util.DeviceUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NetworkUtil;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PCommentInfoOuterClass.PCommentInfo;
import com.quatador.protobuff.model.PFollowInfoOuterClass.PFollowInfo;
import com.quatador.protobuff.model.PNotificationStatusOuterClass.PNotificationStatus;
import com.quatador.protobuff.model.PNotifyRegisterInfoOuterClass.PNotifyRegisterInfo;
import com.quatador.protobuff.model.PPostedInfoOuterClass.PPostedInfo;
import com.quatador.protobuff.model.PResponse.PResPonseInfo;
import com.quatador.protobuff.model.PTagInfoOuterClass.PTagInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.apache.http.Header;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHeader;

/**
 * Holds only static members, so all callers share the same clients, executor and timeout settings,
 * and no instance is ever needed.
 */
public class RestClient {

    /**
     * Shared by get and post. Timeouts set on it in get stay in force for every later request made
     * through it, POSTs included.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    /**
     * A single worker runs the submitted tasks one at a time, in submit order. Each task only
     * reads the profile, builds headers and dispatches, while the network I/O happens
     * asynchronously inside the client, so a slow reply does not hold up the next queued dispatch.
     */
    private static ExecutorService executors = Executors.newFixedThreadPool(1);
    /**
     * Used only by get2 and left at OkHttp defaults. The timeouts configured on the
     * AsyncHttpClient in get do not apply to it.
     */
    private static OkHttpClient clientOkHttp = new OkHttpClient();

    /**
     * Forwards only the exception's message, which can be null for some exceptions. It does
     * nothing when no listener was supplied, so callers may pass a null callback.
     */
    private static void notifyFailure(OnProcessDoneListener callback, Exception e) {
        if (callback != null) {
            callback.onFailure(e.getMessage());
        }
    }
    /**
     * Queues a GET that carries the user token, app version, ISP info and device id as headers.
     * The reply is delivered to responseHandler by the AsyncHttpClient rather than returned.
     */
    public static void get(final Context context, final String url, final AsyncHttpResponseHandler responseHandler) {
        // These are applied to the shared client on the calling thread before the task is queued.
        // Calling get once therefore also changes the limits for later post calls.
        client.setTimeout(5000);
        client.setConnectTimeout(10000);
        executors.submit(new Runnable() {
            @Override
            public void run() {
                // Precondition: context must be an Activity whose Application is a MyApplication.
                // The cast runs on the executor thread, and an exception thrown inside a submitted
                // task stays in the Future that submit returns, which is discarded here.
                MyApplication application = (MyApplication) ((Activity) context).getApplication();
                // The token and device id are read when the task runs, not when get is called. A
                // profile change between the two is therefore picked up.
                Header[] headers = new Header[]{
                        new BasicHeader("X-KEAM-USER-TOKEN", application.getUserProfile().getUserToken()),
                        new BasicHeader("app_version", "android_" + DeviceUtils.getVersionCode(context)),
                        new BasicHeader("isp", AppConfig.ISP_INFO),
                        new BasicHeader("device_id", Util.getDeviceId(context))
                };
                // Request params are passed as null, so any query must already be part of url
                // before it goes through getRedirectLink.
                client.get(context, NetworkUtil.getRedirectLink(url), headers, null, responseHandler);
            }
        });
    }

    /**
     * Same four headers as get, but sent through OkHttp. OkHttp invokes the callback on its own
     * background thread, so UI work there must be posted to the main thread.
     */
    public static void get2(final Context context, final String url, final okhttp3.Callback callback) {
        executors.submit(new Runnable() {
            @Override
            public void run() {
                MyApplication application = (MyApplication) ((Activity) context).getApplication();
                Request okRequest = new Request.Builder()
                        .addHeader("X-KEAM-USER-TOKEN", application.getUserProfile().getUserToken())
                        .addHeader("app_version", "android_" + DeviceUtils.getVersionCode(context))
                        .addHeader("isp", AppConfig.ISP_INFO)
                        .addHeader("device_id", Util.getDeviceId(context))
                        .url(NetworkUtil.getRedirectLink(url)).build();
                // enqueue returns at once and the executor thread is freed. Success, failure and
                // the response body all arrive only through callback.
                clientOkHttp.newCall(okRequest).enqueue(callback);
            }
        });
    }

    /**
     * Queues a POST with the token, app version and device id headers. Unlike get, it sends no isp
     * header. All endpoint helpers below route through here.
     */
    public static void post(final Context context, final String url, final byte[] bodyReq, final AsyncHttpResponseHandler responseHandler) {
        executors.submit(new Runnable() {
            @Override
            public void run() {
                MyApplication myApplication = (MyApplication) ((Activity) context).getApplication();
                // Most helpers pass new byte[0], which gives a zero-length body; their ids travel
                // in the URL instead.
                ByteArrayEntity bodyRequest = new ByteArrayEntity(bodyReq);
                Header[] headers = new Header[]{
                        new BasicHeader("X-KEAM-USER-TOKEN", myApplication.getUserProfile().getUserToken()),
                        new BasicHeader("app_version", "android_" + DeviceUtils.getVersionCode(context)),
                        new BasicHeader("device_id", Util.getDeviceId(context))
                };
                // The bytes are sent with the content type label given here, whatever the body's
                // actual encoding. The handler receives the reply asynchronously.
                client.post(context, NetworkUtil.getRedirectLink(url), headers, bodyRequest, "application/json", responseHandler);
            }
        });
    }

    /**
     * Posts a new comment and returns it, attributed to the signed-in user. The text and mention
     * ranges go in a PPostedInfo body, while the user id, video id and vote fill the URL template.
     */
    public static void postComment(final Context context, final String vidId, String uId, final String message, List<TagUserInfo> tagsInfo, int vote, final OnProcessDoneListener callback) {
        PPostedInfo.Builder postedBuilder = PPostedInfo.newBuilder().setText(message);
        // A null tag list sends a comment with no mentions, and an empty list has the same effect.
        // Each TagUserInfo becomes one PTagInfo carrying its user id, offset and length.
        if (tagsInfo != null) {
            for (TagUserInfo tagInfo : tagsInfo) {
                PTagInfo pTagInfo = PTagInfo.newBuilder().setUserId(tagInfo.getUserId()).setLength(tagInfo.getLength()).setOffset(tagInfo.getOffset()).build();
                postedBuilder.addMessageTags(pTagInfo);
            }
        }
        PPostedInfo postedInfo = postedBuilder.build();
        // String.replace substitutes every occurrence of each placeholder. For example, vote 1
        // becomes "1" in place of {TYPE}. A null uId or vidId throws NullPointerException here, on
        // the caller's thread, before anything is queued.
        final String url = ServiceEndpoint.POST_NEW_VIDEO_COMMENT.replace("{UID}", uId).replace("{VIDEO_ID}", vidId).replace("{TYPE}", "" + vote);

        // The handler object is built on the caller's thread. Only the header assembly and
        // dispatch move to the executor.
        post(context, url, postedInfo.toByteArray(), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // The body is unzipped before it is parsed. If it is not valid gzip or not a
                    // valid PCommentInfo, the exception is printed and passed to the listener's
                    // onFailure.
                    PCommentInfo pCommentInfo = PCommentInfo.parseFrom(Util.unzipByteArray(bytes));
                    // With a null callback the parsed reply is dropped, and even a 401 does not
                    // reach sessionExpired, because every branch sits inside this check. The same
                    // layout repeats in most helpers below.
                    if (callback != null) {
                        int code = pCommentInfo.getResponseCode();
                        if (code == 200) {
                            // The user that convertComment put on the comment is replaced by one
                            // built from the local profile's id, name and avatar. The listener
                            // thus always sees the current user as author.
                            Comment comment = ProtobufHelper.convertComment(pCommentInfo);
                            // The same Activity/MyApplication precondition as in post applies
                            // again, this time on the thread that delivers the reply.
                            MyApplication application = (MyApplication) ((Activity) context).getApplication();
                            User user = new User();
                            user.setId(application.getUserProfile().getId());
                            user.setName(application.getUserProfile().getName());
                            user.setAvatar(application.getUserProfile().getAvatarUrl());
                            comment.setUser(user);
                            callback.onSuccess(comment);
                        } else if (code == 401) {
                            // On 401 the listener gets neither onSuccess nor onFailure. Handling
                            // the expired session is left entirely to MuvikManager.
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(pCommentInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Deletes one comment on a video. The user, video and comment ids are all placed in the URL,
     * and the body is empty.
     */
    public static void deleteComment(final Context context, String vidId, String uId, String cmmtId, final OnProcessDoneListener callback) {
        final String url = ServiceEndpoint.POST_DELETE_COMMENT.replace("{UID}", uId).replace("{VIDEO_ID}", vidId).replace("{COMMENT_ID}", cmmtId);
        post(context, url, new byte[0], new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo resPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = resPonseInfo.getResponseCode();
                        if (code == 200) {
                            // On 200 the whole PResPonseInfo is handed to the listener, so callers
                            // read any payload from it themselves.
                            callback.onSuccess(resPonseInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(resPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Deletes a reply. The reply and comment ids fill separate placeholders, so the order of the
     * replace calls does not affect the resulting URL.
     */
    public static void deleteReply(final Context context, String uId, String cmmtId, String replyId, final OnProcessDoneListener callback) {
        final String url = ServiceEndpoint.POST_DELETE_REPLY.replace("{UID}", uId).replace("{REPLY_ID}", replyId).replace("{COMMENT_ID}", cmmtId);
        post(context, url, new byte[0], new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo resPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = resPonseInfo.getResponseCode();
                        if (code == 200) {
                            callback.onSuccess(resPonseInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(resPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Rates a video by putting the vote string into {TYPE} exactly as given. No check limits which
     * values are accepted.
     */
    public static void postRatingRandomVideo(final Context context, String vidId, String uId, String vote, final OnProcessDoneListener callback) {
        final String url = ServiceEndpoint.POST_RATING_RANDOM_VIDEO.replace("{UID}", uId).replace("{VIDEO_ID}", vidId).replace("{TYPE}", vote);
        post(context, url, new byte[0], new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo resPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = resPonseInfo.getResponseCode();
                        if (code == 200) {
                            callback.onSuccess(resPonseInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(resPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Likes or unlikes a video. The vote string selects the action through {TYPE}, and the reply
     * handling matches deleteComment.
     */
    public static void postLikeVideo(final Context context, String vidId, String uId, String vote, final OnProcessDoneListener callback) {
        final String url = ServiceEndpoint.POST_LIKE_UNLIKE_VIDEO.replace("{UID}", uId).replace("{VIDEO_ID}", vidId).replace("{TYPE}", vote);
        post(context, url, new byte[0], new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo resPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = resPonseInfo.getResponseCode();
                        if (code == 200) {
                            callback.onSuccess(resPonseInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(resPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Same flow as postLikeVideo, but the template and placeholder are the audio ones, with
     * {AUDIO_ID} in place of the video id.
     */
    public static void postLikeAudio(final Context context, String audioId, String uId, String vote, final OnProcessDoneListener callback) {
        final String url = ServiceEndpoint.POST_LIKE_UNLIKE_AUDIO.replace("{UID}", uId).replace("{AUDIO_ID}", audioId).replace("{TYPE}", vote);
        post(context, url, new byte[0], new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo resPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = resPonseInfo.getResponseCode();
                        if (code == 200) {
                            callback.onSuccess(resPonseInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(resPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Unlike the other helpers, this one takes an already complete URL and does no placeholder
     * substitution. The caller must build the full vote endpoint.
     */
    public static void postVoteCommment(final Context context, String urlService, final OnProcessDoneListener callback) {
        post(context, urlService, new byte[0], new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo resPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = resPonseInfo.getResponseCode();
                        if (code == 200) {
                            callback.onSuccess(resPonseInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(resPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Deletes a video with an empty body. The user and video ids are carried in the URL.
     */
    public static void postDeleteVideo(final Context context, String vidId, String uId, final OnProcessDoneListener callback) {
        final String url = ServiceEndpoint.POST_DELETE_VIDEO.replace("{UID}", uId).replace("{VIDEO_ID}", vidId);
        post(context, url, new byte[0], new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo resPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = resPonseInfo.getResponseCode();
                        if (code == 200) {
                            callback.onSuccess(resPonseInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(resPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Follows or unfollows one user, with status placed into {TYPE} as given.
     */
    public static void postFollowUser(final Context context, String followerId, String uId, String status, final OnProcessDoneListener callback) {
        final String url = ServiceEndpoint.POST_FOLLOW_UNFOLLOW_USER.replace("{UID}", uId).replace("{FOLLOWER_ID}", followerId).replace("{TYPE}", status);
        post(context, url, new byte[0], new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo resPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = resPonseInfo.getResponseCode();
                        if (code == 200) {
                            // Here only the response's data field is passed to onSuccess, not the
                            // whole PResPonseInfo as in the other helpers.
                            callback.onSuccess(resPonseInfo.getData());
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(resPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Batches follow and unfollow actions into one PFollowInfo request. The list is split by
     * status string before anything is queued.
     */
    public static void postFollowMultipleUsers(final Context context, String uId, List<FollowModel> followModelList, final OnProcessDoneListener callback) {
        List<Long> follows = new ArrayList<Long>();
        List<Long> unFollows = new ArrayList<Long>();
        // A null list throws NullPointerException here. Statuses other than exactly "follow" or
        // "unfollow" are skipped. For example, ids 1 "follow", 2 "unfollow" and 3 "mute" send
        // follows [1] and unfollows [2].
        for (FollowModel model : followModelList) {
            if (model.getStatus().equals("follow")) {
                // Long.parseLong throws NumberFormatException on the caller's thread for a
                // non-numeric id, and then no request is sent.
                follows.add(Long.parseLong(model.getUserId()));
            } else if (model.getStatus().equals("unfollow")){
                unFollows.add(Long.parseLong(model.getUserId()));
            }
        }
        // Either list may be empty, in which case the matching repeated field is simply left empty
        // in the body.
        PFollowInfo followInfo = PFollowInfo.newBuilder().addAllFollows(follows).addAllUnfollows(unFollows).build();
        final String url = ServiceEndpoint.POST_FOLLOW_UNFOLLOW_MULTIPLE_USER.replace("{UID}", uId);
        post(context, url, followInfo.toByteArray(), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // The reply is parsed as the same PFollowInfo message type that was sent, and
                    // the parsed message is what onSuccess receives on 200.
                    PFollowInfo pFollowInfo = PFollowInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = pFollowInfo.getResponseCode();
                        if (code == 200) {
                            callback.onSuccess(pFollowInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            // Non-200, non-401 codes report a fixed message string instead of a
                            // message from the server.
                            callback.onFailure("Có lỗi xảy ra! Xin hãy thử lại");
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    // Transport failures also report the same fixed string, so the throwable's
                    // message is discarded here.
                    callback.onFailure("Có lỗi xảy ra! Xin hãy thử lại");
                }
            }
        });
    }

    /**
     * Reports a video, with the reason text sent as a PPostedInfo body without mention tags.
     */
    public static void postReportVideo(final Context context, final String videoId, String uId, final String message, final OnProcessDoneListener callback) {
        PPostedInfo postedInfo = PPostedInfo.newBuilder().setText(message).build();
        final String url = ServiceEndpoint.POST_REPORT_VIDEO.replace("{UID}", uId).replace("{VIDEO_ID}", videoId);
        post(context, url, postedInfo.toByteArray(), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo resPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = resPonseInfo.getResponseCode();
                        if (code == 200) {
                            callback.onSuccess(resPonseInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(resPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Same as postReportVideo, but for audio, using the audio template and {AUDIO_ID}.
     */
    public static void postReportAudio(final Context context, final String audioId, String uId, final String message, final OnProcessDoneListener callback) {
        PPostedInfo postedInfo = PPostedInfo.newBuilder().setText(message).build();
        final String url = ServiceEndpoint.POST_REPORT_AUDIO.replace("{UID}", uId).replace("{AUDIO_ID}", audioId);
        post(context, url, postedInfo.toByteArray(), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo resPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = resPonseInfo.getResponseCode();
                        if (code == 200) {
                            callback.onSuccess(resPonseInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(resPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Registers this device for notifications for the given user, or sends the unregistering
     * variant. The body carries the OS, device id, stored push registration id and user id.
     */
    public static void postRegisterAllNotify(final Context context, boolean isRegister, UserProfile user, final OnProcessDoneListener callback) {
        String url;
        if (isRegister) {
            // The integer is concatenated as text, so registering calls the base endpoint with "1"
            // appended. Unregistering calls the base endpoint unchanged.
            url = ServiceEndpoint.POST_REGISTER_NOTIFY + 1;
        } else {
            url = ServiceEndpoint.POST_REGISTER_NOTIFY;
        }
        Log.d("devCheck", "Register notify onSuccess url: " + url);
        final SharedPreferences prefs = PreferenceUtil.getPreferences(context);
        // When no registration id has been stored yet, an empty string is sent as the register id.
        String reg = prefs.getString("super_arrow_prefs_gcm_reg_id", "");
        Log.d("devCheck", "reg:" + reg);
        PNotifyRegisterInfo notifyRegisterInfo = PNotifyRegisterInfo.newBuilder()
                .setOs("android")
                .setDeviceId(Util.getDeviceId(context))
                .setRegisterId(reg)
                .setUserId(Long.parseLong(user.getId()))
                .build();
        post(context, url, notifyRegisterInfo.toByteArray(), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo pResPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = pResPonseInfo.getResponseCode();
                        // The code is logged only when a listener is present, because this line
                        // sits inside the null check.
                        Logger.d("Register notify onSuccess code: " + code);
                        if (code == 200) {
                            callback.onSuccess(pResPonseInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(pResPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Sets a notification preference for one idol's videos. After the placeholders are filled,
     * notify is appended raw to the end of the URL.
     */
    public static void postIdolVideoRegister(final Context context, String uid, String idolId, String notify, final OnProcessDoneListener callback) {
        // The placeholder here is {idolId} in this casing. For example, with notify "0" the URL is
        // the filled template followed directly by "0".
        final String url = ServiceEndpoint.POST_REGISTER_IDOL_VIDEO.replace("{UID}", uid).replace("{idolId}", idolId) + notify;
        Logger.d("postIdolVideoRegister url: " + url);
        post(context, url, new byte[0], new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo resPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = resPonseInfo.getResponseCode();
                        if (code == 200) {
                            callback.onSuccess(resPonseInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(resPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Same shape as postIdolVideoRegister. notifyType fills {notify_type}, and notify is appended
     * unchanged to the end.
     */
    public static void postFollowReplyFeedbackRegister(final Context context, final String uid, String notifyType, String notify, final OnProcessDoneListener callback) {
        final String url = ServiceEndpoint.POST_REGISTER_FOLLOW_REPLY_FEEDBACK_NOTIFY.replace("{UID}", uid).replace("{notify_type}", notifyType) + notify;
        Logger.d("postFollowReplyFeedbackRegister url: " + url);
        post(context, url, new byte[0], new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo resPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    if (callback != null) {
                        int code = resPonseInfo.getResponseCode();
                        if (code == 200) {
                            callback.onSuccess(resPonseInfo);
                        } else if (code == 401) {
                            MuvikManager.getInstance().sessionExpired(context);
                        } else {
                            callback.onFailure(resPonseInfo.getResponseMessage());
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                } catch (IOException e) {
                    notifyFailure(callback, e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Fetches notification status, yet it does so with a POST carrying the same registration body
     * as postRegisterAllNotify. The result is a converted PNotificationStatus.
     */
    public static void getFollowReplyFeedbackRegister(final Context context, String uid, final OnProcessDoneListener callback) {
        String url = ServiceEndpoint.GET_REGISTER_FOLLOW_REPLY_FEEDBACK_STATUS.replace("{UID}", uid);
        // "1" is always appended here, with no register/unregister choice as in
        // postRegisterAllNotify.
        url = url + 1;
        final SharedPreferences prefs = PreferenceUtil.getPreferences(context);
        String reg = prefs.getString("super_arrow_prefs_gcm_reg_id", "");
        PNotifyRegisterInfo notifyRegisterInfo = PNotifyRegisterInfo.newBuilder()
                .setOs("android")
                .setDeviceId(Util.getDeviceId(context))
                .setRegisterId(reg)
                .setUserId(Long.parseLong(uid))
                .build();
        post(context, url, notifyRegisterInfo.toByteArray(), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PNotificationStatus notificationStatus = PNotificationStatus.parseFrom(Util.unzipByteArray(bytes));
                    // callback must be non-null for this method, because onSuccess calls it
                    // directly on every branch except 401.
                    if (notificationStatus.getResponseCode() == 200) {
                        // ProtobufHelper.convertNotificationStatus turns the protobuf into the
                        // object the listener receives.
                        callback.onSuccess(ProtobufHelper.convertNotificationStatus(notificationStatus));
                    } else if (notificationStatus.getResponseCode() == 401) {
                        MuvikManager.getInstance().sessionExpired(context);
                    } else {
                        callback.onFailure(notificationStatus.getResponseMessage());
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Here a protobuf parse error and an unzip IOException are both reported to
                    // the listener.
                    callback.onFailure(e.getMessage());
                    e.printStackTrace();
                } catch (IOException e) {
                    callback.onFailure(e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Records a video share as fire-and-forget. There is no listener, and only a 401 reply changes
     * app state.
     */
    public static void pushVideoShare(final Activity context, final MyApplication myApplication, String videoId) {
        // Returns silently when there is no application, no profile, or an empty video id, so no
        // request is queued in those cases.
        if (myApplication == null || myApplication.getUserProfile() == null ||
                videoId == null || TextUtils.isEmpty(videoId)) {
            return;
        }
        Logger.d("call api share video");
        String urlShareVideo = ServiceEndpoint.POST_SHARE_VIDEO.replace("{UID}", myApplication.getUserProfile().getId()) .replace("{videoId}", videoId);
        Logger.d("call api share video, url: " + urlShareVideo);
        // A plain AsyncHttpResponseHandler is used here because the reply is only logged and
        // checked for 401.
        post(context, urlShareVideo, new byte[0], new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    PResPonseInfo pResPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(bytes));
                    int code = pResPonseInfo.getResponseCode();
                    Logger.d("User share video, code: " + code);
                    // Any code other than 401, including failures, is only logged.
                    if (code == 401) {
                        MuvikManager.getInstance().sessionExpired(context);
                    }
                } catch (InvalidProtocolBufferException e) {
                    Logger.d("User share video, InvalidProtocolBufferException");
                    e.printStackTrace();
                } catch (IOException e) {
                    Logger.d("User share video, IOException");
                    e.printStackTrace();
                }catch (Exception e){
                    Logger.d("User share video, Exception");
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Transport failures are logged and otherwise ignored, and nothing is retried.
                Logger.d("User share video, onFailure");
            }
        });
    }
}
