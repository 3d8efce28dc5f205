package com.valvinor.project.xkeam.model;

/**
 * One entry of a batch follow request: a user id and "follow" or "unfollow".
 */
public class FollowModel {
    private String userId;
    private String status;

    public FollowModel(String userId, String status) {
        this.userId = userId;
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }
}
