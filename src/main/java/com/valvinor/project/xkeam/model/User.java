package com.valvinor.project.xkeam.model;

import java.io.Serializable;

/**
 * Another user as the server describes it (filled by ProtobufHelper.convertUser). Serializable,
 * since it travels in intent extras and inside VideoEntity and Comment; cached through Gson in
 * lists.
 */
public class User implements Serializable {
    private String id;
    private String name;
    private String userName;
    private String avatar;
    private long audioCount;
    private long videoCount;
    private long likeCount;
    private long followerCount;
    private long followingCount;
    /**
     * Follow status relative to the viewer: -1 not followed, 1 or 2 followed.
     */
    private int status;
    private int gender;
    /**
     * True when the viewer gets a notification for each new video of this user.
     */
    private boolean registerVideo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAudioCount(long audioCount) {
        this.audioCount = audioCount;
    }

    public long getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(long videoCount) {
        this.videoCount = videoCount;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public long getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(long followerCount) {
        this.followerCount = followerCount;
    }

    public long getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(long followingCount) {
        this.followingCount = followingCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isRegisterVideo() {
        return registerVideo;
    }

    public void setRegisterVideo(boolean registerVideo) {
        this.registerVideo = registerVideo;
    }
}
