package com.valvinor.project.xkeam.model;

import java.util.List;

/**
 * One page of videos and the server's cursor for the next page. Cached through Gson.
 */
public class ReturnListVideo {
    private List<VideoEntity> videoList;
    private double last;

    public List<VideoEntity> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoEntity> videoList) {
        this.videoList = videoList;
    }

    public double getLast() {
        return last;
    }

    public void setLast(double last) {
        this.last = last;
    }
}
