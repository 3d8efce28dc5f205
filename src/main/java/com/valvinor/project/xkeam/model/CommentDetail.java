package com.valvinor.project.xkeam.model;

import java.util.List;

/**
 * One comment with the video it belongs to and its replies (CommentInfoLoader).
 */
public class CommentDetail {
    private Comment comment;
    private VideoEntity video;
    private List<Comment> replys;

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public void setVideo(VideoEntity video) {
        this.video = video;
    }

    public void setReplys(List<Comment> replys) {
        this.replys = replys;
    }
}
