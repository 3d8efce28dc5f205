/*
 * A video comment as a plain serializable bean: message, author, time, counts and a list of reply
 * comments of the same type, so a comment can hold a tree of replies. Serializing one writes its
 * User and every reply too, so User must be serializable for that to succeed.
 */
package com.valvinor.project.xkeam.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A comment on a video, or a reply to one (filled by ProtobufHelper.convertComment).
 * Serializable, since it travels in intent extras to the reply screen.
 */
public class Comment implements Serializable {
    private String id;
    private String message;
    private Date timestamp;
    private User user;
    private int replyCount;
    private int likeCount;
    /**
     * The list is stored by reference, not copied, and stays null until a list is set.
     */
    private List<Comment> replyComments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public List<Comment> getReplyComments() {
        return replyComments;
    }

    public void setReplyComments(List<Comment> replyComments) {
        this.replyComments = replyComments;
    }
}
