/*
 * Mutable row model of the strip. The local flag and the two icon fields decide where an icon
 * comes from, and selected is a plain flag: nothing here keeps only one entry selected at a time.
 */
package com.valvinor.project.xkeam.model;

/**
 * An entry of the preview's filter strip: a local filter (icon from a drawable) or a remote
 * effect (icon from a url, with its VideoEffect).
 */
public class VideoFilter {
    private int id;
    private String name;
    private boolean local;
    private boolean selected;
    /**
     * A drawable resource id, used when local is true; it stays 0 until set.
     */
    private int iconResource;
    private String iconUrl;
    /**
     * Filled for remote entries to carry the effect's frames and rates; left null otherwise unless
     * a setter fills it.
     */
    private VideoEffect videoEffect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIconResource() {
        return iconResource;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public VideoEffect getVideoEffect() {
        return videoEffect;
    }

    public void setVideoEffect(VideoEffect videoEffect) {
        this.videoEffect = videoEffect;
    }
}
