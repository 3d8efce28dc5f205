/*
 * Pairs a list of NotificationMessage items with a double named last; they start as null and 0.0
 * and change only through the setters.
 */
package com.valvinor.project.xkeam.model;

import java.util.List;

public class ReturnListNotificationMessage {
    private List<NotificationMessage> messageList;
    private double last;

    public List<NotificationMessage> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<NotificationMessage> messageList) {
        this.messageList = messageList;
    }

    public double getLast() {
        return last;
    }

    public void setLast(double last) {
        this.last = last;
    }
}
