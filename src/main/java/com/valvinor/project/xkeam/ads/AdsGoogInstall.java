/*
 * Requests a Google native app-install ad through an AdLoader built from the caller's builder, and
 * reports the result to an OnLoadAdsListener under the given screen.
 */
package com.valvinor.project.xkeam.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.util.Logger;

public class AdsGoogInstall implements AdsFace {
    /**
     * Does nothing; requests go through the four-argument overload, which needs a builder.
     */
    @Override
    public void iniAds(MyApplication mApp, String placementIdNativeGoogle, OnLoadAdsListener onLoadFacebookListener) {

    }

    /**
     * Adds the install-ad listener and an ad listener to the passed builder, changing it, then
     * builds and loads one request. A loaded ad is passed on as a success for the given screen.
     */
    public void iniAds(MyApplication mApp, final OnLoadAdsListener onLoadFacebookListener,
                       final AdsFactory.AdsScreen screen, AdLoader.Builder builder) {
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                onLoadFacebookListener.onSuccess(nativeAppInstallAd, screen);
            }
        });

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Logger.d("---------------AdsGoogInstall, errorCode: " + errorCode);
                        onLoadFacebookListener.onError(null, screen, AdsFactory.AdsType.GOOGLE_INSTALL);
                    }
                }
        ).build();
        // Load the Native ad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
