package com.valvinor.project.xkeam.model;

/**
 * A user tagged in a comment: the user and where the tag sits in the text.
 */
public class TagUserInfo {
    private long userId;
    private int offset;
    private int length;

    public TagUserInfo(long userId, int offset, int length) {
        this.userId = userId;
        this.offset = offset;
        this.length = length;
    }

    public long getUserId() {
        return userId;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }
}
