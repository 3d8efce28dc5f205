/*
 * Three independent flags named follow, reply and feedback, each false on creation and read or
 * changed only through its own getter and setter.
 */
package com.valvinor.project.xkeam.model;

public class NotifyStatusEntity {
    private boolean isFollow;
    private boolean isReply;
    private boolean isFeedback;

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isReply() {
        return isReply;
    }

    public void setReply(boolean reply) {
        isReply = reply;
    }

    public boolean isFeedback() {
        return isFeedback;
    }

    public void setFeedback(boolean feedback) {
        isFeedback = feedback;
    }
}
