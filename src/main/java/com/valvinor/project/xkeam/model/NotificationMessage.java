/*
 * Holds one notification message, either built empty and filled through setters or parsed from a
 * push Bundle whose "args" entry is a JSON string. Two sets of int codes sit at the top, the
 * CLASS_TYPE_ screen codes and the TYPE_ codes, while the id, text, user, audio, event and
 * category fields carry the details of the message. The push constructor copies the JSON keys into
 * fields through the setters, and two string lists are created lazily so their getters never
 * return null.
 */
package com.valvinor.project.xkeam.model;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationMessage implements Serializable {
    /**
     * Screen codes; the push constructor copies the to_screen value straight into classType with
     * no check against this set, so an unlisted number is stored as it is.
     */
    public static final int CLASS_TYPE_NEW_STAR = 100;
    public static final int CLASS_TYPE_HOT_VIDEO = 102;
    public static final int CLASS_TYPE_RANKING_STAR = 101;
    public static final int CLASS_TYPE_VIDEO_PLAY = 601;
    public static final int CLASS_TYPE_EVENT = 400;
    public static final int CLASS_TYPE_CATEGOGY = 501;
    public static final int CLASS_TYPE_AUDIO_DETAIL = 500;
    public static final int CLASS_TYPE_AUDIO_EVENT = 401;
    public static final int CLASS_TYPE_FIND_FRIEND = 200;
    public static final int CLASS_TYPE_MY_IDO = 201;
    public static final int CLASS_TYPE_LIKE_VIDEO = 301;
    public static final int CLASS_TYPE_PROFILE = 300;
    public static final int CLASS_TYPE_RECORDER = 600;
    public static final int CLASS_TYPE_SETTING = 700;
    public static final int CLASS_TYPE_SETTING_NOTIFY = 701;
    public static final int CLASS_TYPE_SETTING_NOTIFY_IDO = 702;
    public static final int CLASS_TYPE_TAB_VIDEO = 0;
    public static final int CLASS_TYPE_TAB_AUDIO = 1;
    public static final int CLASS_TYPE_TAB_CAMERA = 2;
    public static final int CLASS_TYPE_TAB_EXPLORE = 3;
    public static final int CLASS_TYPE_TAB_MORE = 4;
    public static final int CLASS_TYPE_COMMENT = 8;
    public static final int CLASS_TYPE_REPLY_COMMENT = 9;
    public static final int INIT_USER = 8;
    /**
     * eventId, categoryId, classType, notifyType and messageType start at -1, so a message from
     * the no-argument constructor reports -1 until a setter runs; the push constructor overwrites
     * every one of them except messageType.
     */
    private long eventId = -1;
    private long categoryId = -1;
    private int classType = -1;
    /**
     * A second code set numbered 0 to 9; nothing in this class assigns these to a field, so the
     * comparison against them happens wherever the caller reads a type value.
     */
    public final static int TYPE_COMMENT = 0;
    public final static int TYPE_REPLY = 1;
    public final static int TYPE_USER = 2;
    public final static int TYPE_LIKE = 3;
    public final static int TYPE_AUDIO = 4;
    public final static int TYPE_CONFIG = 5;
    public final static int TYPE_URL = 6;
    public final static int TYPE_PROFILE = 7;
    public final static int TYPE_GOTO_CLASS = 8;
    public final static int TYPE_EVENT = 9;

    /**
     * Declared long, but the push constructor reads it with getInt, so a pushed value is taken as
     * an int first and then widened.
     */
    private long notifyType = -1;
    private int messageType = -1;

    private String title;
    private String link;
    private String text;
    private String description;
    private Date timestamp;
    private String commentId;
    private String id;
    private boolean unread;
    private String videoId;
    private String replyId;
    private long userId;
    private String userName;
    private long audioId;
    private String avatar;
    private String htmlString;
    private String urlCover;
    // for list id ido, list thumb nail
    private ArrayList<String> listURL;
    private ArrayList<String> listID;

    /**
     * Leaves all reference fields null, the five id and type fields at -1, userId and audioId at 0
     * and unread false.
     */
    public NotificationMessage() {

    }

    // for notificationMessage has push
    public NotificationMessage(Bundle bundle) throws JSONException {
        // Every JSON key below is read with a getter that throws JSONException when the key is
        // missing, so a push lacking any one of them aborts construction and the exception reaches
        // the caller instead of a half-filled message.
        JSONObject jsonObject = new JSONObject(bundle.getString("args"));
        setVideoId(jsonObject.getString("video_id"));
        // Only the message text comes from the Bundle itself rather than from args; a missing
        // entry gives null here instead of an exception.
        setText(bundle.getString("message"));
        setCommentId(jsonObject.getString("comment_id"));
        setUserId(jsonObject.getLong("user_id"));
        // The timestamp is the moment this object is constructed on the device, not a value
        // carried in the push.
        setTimestamp(new Date());
        setNotifyType(jsonObject.getInt("notify_type"));
        setReplyId(jsonObject.getString("reply_id"));
        // JSON keys do not match field names one to one: message_id fills id, and to_screen below
        // fills classType.
        setId(jsonObject.getString("message_id"));
        setUserName(jsonObject.getString("user_name"));
        setAudioId(jsonObject.getLong("audio_id"));
        setEventId(jsonObject.getLong("event_id"));
        setClassType(jsonObject.getInt("to_screen"));
        setCategoryId(jsonObject.getLong("category_id"));
        setLink(jsonObject.getString("link"));
        setUrlCover(jsonObject.getString("url_cover"));
    }

    public void setListID(ArrayList<String> listID) {
        this.listID = listID;
    }

    public ArrayList<String> getListID() {
        // Creates and stores an empty list on first access, so the getter never returns null and
        // hands back the stored list itself, meaning additions made through it persist on this
        // message.
        if (listID == null) {
            listID = new ArrayList<>();
        }
        return listID;
    }

    public void setListURL(ArrayList<String> listURL) {
        this.listURL = listURL;
    }

    /**
     * Same lazy creation as getListID, with the same shared-list behaviour.
     */
    public ArrayList<String> getListURL() {
        if (listURL == null) {
            listURL = new ArrayList<>();
        }
        return listURL;
    }

    public void setUrlCover(String urlCover) {
        this.urlCover = urlCover;
    }

    public String getUrlCover() {
        return urlCover;
    }

    public String getHtmlString() {
        return htmlString;
    }

    public void setHtmlString(String htmlString) {
        this.htmlString = htmlString;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public long getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(long notifyType) {
        this.notifyType = notifyType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getAudioId() {
        return audioId;
    }

    public void setAudioId(long audioId) {
        this.audioId = audioId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
