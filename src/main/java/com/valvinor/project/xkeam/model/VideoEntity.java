/*
 * Plain mutable record filled through its setters one by one and read back through its getters.
 * Because the class is Serializable, writing it also writes every non-transient field it holds,
 * including the uploader User, the users list and the AudioEntity. The two float fields are not
 * server data but layout values kept on the object, so each card keeps its place while the same
 * instance is reused.
 */
package com.valvinor.project.xkeam.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A video as the server describes it (filled by ProtobufHelper.convertVideo). Serializable, since
 * it travels in intent extras, and cached through Gson inside ReturnListVideo.
 */
public class VideoEntity implements Serializable {
    private String id;
    private String image;
    private String title;
    private String description;
    /**
     * Stored as a long, but the getter below narrows it to an int.
     */
    private long likeCount;
    private long commentCount;
    private long viewCount;
    /**
     * 1 when the signed-in user likes this video.
     */
    private int userLike;
    /**
     * The getter returns this same Date instance, so a change made through the returned object
     * shows up here too.
     */
    private Date timestamp;
    /**
     * File size in bytes.
     */
    private long length;
    /**
     * Number of chunks the file is streamed in.
     */
    private int trunks;
    private String md5;
    /**
     * User is Serializable, so serializing a VideoEntity writes the uploader's fields along with
     * it.
     */
    private User uploadedUser;
    private List<User> users;
    private AudioEntity audioInVideo;
    private String shareUrl;
    private boolean publicVideo;
    private List<String> hashTag;
    private int eventId;
    private String imageGif;
    /**
     * Card stack display state of the explore screen.
     */
    private float scaleFactor;
    /**
     * Paired with scaleFactor; both read 0.0 until initScaleAndTranslate or their setters run.
     */
    private float translateDistance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * As an int: the result screens hand it back in an int extra.
     */
    public int getLikeCount() {
        // The int cast keeps the low 32 bits, so counts up to 2147483647 come back unchanged,
        // while 2147483648 comes back as -2147483648.
        return (int) likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public int getUserLike() {
        return userLike;
    }

    public void setUserLike(int userLike) {
        this.userLike = userLike;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * Keeps the caller's Date object itself, so later changes the caller makes to it show here.
     */
    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public int getTrunks() {
        return trunks;
    }

    public void setTrunks(int trunks) {
        this.trunks = trunks;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public User getUploadedUser() {
        return uploadedUser;
    }

    public void setUploadedUser(User uploadedUser) {
        this.uploadedUser = uploadedUser;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public AudioEntity getAudioInVideo() {
        return audioInVideo;
    }

    public void setAudioInVideo(AudioEntity audioInVideo) {
        this.audioInVideo = audioInVideo;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isPublicVideo() {
        return publicVideo;
    }

    public void setPublicVideo(boolean publicVideo) {
        this.publicVideo = publicVideo;
    }


    public void setHashTag(List<String> hashTag) {
        this.hashTag = hashTag;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }


    public void setImageGif(String imageGif) {
        this.imageGif = imageGif;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public float getTranslateDistance() {
        return translateDistance;
    }

    public void setTranslateDistance(float translateDistance) {
        this.translateDistance = translateDistance;
    }

    /**
     * Sets both display values in one call, with the same effect as setScaleFactor followed by
     * setTranslateDistance; neither value is range-checked.
     */
    public void initScaleAndTranslate(float scaleFactor, float translateDistance) {
        this.scaleFactor = scaleFactor;
        this.translateDistance = translateDistance;
    }
}
