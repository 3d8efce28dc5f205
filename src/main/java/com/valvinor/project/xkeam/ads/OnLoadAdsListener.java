/*
 * Callbacks through which the ad loaders report request start, a loaded ad, or a failure.
 */
package com.valvinor.project.xkeam.ads;

import com.facebook.ads.AdError;

public interface OnLoadAdsListener {

    void onCallIniFace();
    void onSuccess(Object nativeAd, AdsFactory.AdsScreen adsStype);
    void onError(AdError adError, AdsFactory.AdsScreen adsStype, AdsFactory.AdsType adsType);
}
