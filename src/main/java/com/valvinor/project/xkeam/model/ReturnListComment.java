package com.valvinor.project.xkeam.model;

import java.util.List;

/**
 * One page of comments and the server's cursor for the next page.
 */
public class ReturnListComment {
    private List<Comment> comments;
    private double last;

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public double getLast() {
        return last;
    }

    public void setLast(double last) {
        this.last = last;
    }
}
