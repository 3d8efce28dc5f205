/*
 * Requests a Google native content ad through an AdLoader built from the caller's builder, and
 * reports the result to an OnLoadAdsListener under the given screen.
 */
package com.valvinor.project.xkeam.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.util.Logger;

public class AdsGoogleContent implements AdsFace {

    /**
     * Does nothing; requests go through the four-argument overload, which needs a builder.
     */
    @Override
    public void iniAds(MyApplication mApp, String placementIdNative, OnLoadAdsListener onLoadFacebookListener) {

    }

    /**
     * Adds the content-ad listener and an ad listener to the passed builder, changing it, then
     * builds and loads one request. A loaded ad is passed on as a success for the given screen.
     */
    public void iniAds(MyApplication mApp, final OnLoadAdsListener onLoadFacebookListener,
                       final AdsFactory.AdsScreen screen, AdLoader.Builder builder) {
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                onLoadFacebookListener.onSuccess(nativeContentAd, screen);
            }
        });
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Logger.d("---------------AdsGoogleContent, errorCode: " + errorCode);
                        onLoadFacebookListener.onError(null, screen, AdsFactory.AdsType.GOOGLE_CONTENT);
                    }
                }
        ).build();
        // Load the Native ad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

}
