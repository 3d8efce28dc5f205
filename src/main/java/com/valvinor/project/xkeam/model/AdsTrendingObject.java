/*
 * Holds one ad entry placed into a list data source: the ad object itself, whether it is showing,
 * its list position, a load time and a display counter. Every field is a plain mutable value set
 * by the constructors and setters without checks.
 */
package com.valvinor.project.xkeam.model;

/**
 * Object add to data source when ads show
 */

public class AdsTrendingObject {
    /**
     * Nothing in this class caps displayCount at this value; setDisplayCount stores whatever
     * number it is given.
     */
    public final static int MAX_VIEW = 3;
    private boolean isShow;
    private Object objectAds;
    private int position;
    private long timeLoadAds;
    private int displayCount = 0;

    public AdsTrendingObject(Object objectAds, boolean isShow, int position) {
        this.isShow = isShow;
        this.objectAds = objectAds;
        this.position = position;
    }

    /**
     * Same as the three-argument form but also records timeLoadAds, which the other constructor
     * leaves at 0.
     */
    public AdsTrendingObject(Object nativeAd, boolean isShow, int position, long timeLoadAds) {
        this.objectAds = nativeAd;
        this.isShow = isShow;
        this.position = position;
        this.timeLoadAds = timeLoadAds;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public long getTimeLoadAds() {
        return timeLoadAds;
    }

    public void setTimeLoadAds(long timeLoadAds) {
        this.timeLoadAds = timeLoadAds;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Object getObjectAds() {
        return objectAds;
    }

    public void setObjectAds(Object objectAds) {
        this.objectAds = objectAds;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
