package com.valvinor.project.xkeam.ads;

/**
 * A loaded native ad (a Facebook NativeAd or an AdMob view) with its display state: whether it
 * was shown, how many refreshes it has been shown for, and the list position it goes to.
 */
public class AdsObj {
    private Object objectAds;
    private int countShow;
    private boolean isShow;
    private int position;

    public AdsObj(Object objectAds, int countShow, boolean isShow) {
        this.objectAds = objectAds;
        this.countShow = countShow;
        this.isShow = isShow;
    }

    public AdsObj(Object objectAds, int countShow, boolean isShow, int position) {
        this.objectAds = objectAds;
        this.countShow = countShow;
        this.isShow = isShow;
        this.position = position;
    }

    public int getCountShow() {
        return countShow;
    }

    public void setCountShow(int countShow) {
        this.countShow = countShow;
    }

    public boolean isShow() {
        return isShow;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
