package com.valvinor.project.xkeam.model;

/**
 * A video picked on the join screen: the file path, the thumbnail (url or local path) and, for a
 * video from the server, its entity (null for a local file).
 */
public class SelectVideo {
    private String path;
    private String url;
    private VideoEntity entity;

    public SelectVideo(String path, String url, VideoEntity entity) {
        this.path = path;
        this.url = url;
        this.entity = entity;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public VideoEntity getEntity() {
        return entity;
    }
}
