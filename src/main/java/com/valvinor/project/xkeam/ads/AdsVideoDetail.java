/*
 * Loads a Facebook native ad for the video-detail screen, logs each outcome, and reports it under
 * VIDEO_DETAIL, with errors typed FACE.
 */
package com.valvinor.project.xkeam.ads;

import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.util.Logger;

public class AdsVideoDetail implements AdsFace {

    private NativeAd nativeAdVideo;

    @Override
    public void iniAds(final MyApplication mApp, String placementNative, final OnLoadAdsListener onLoadFacebookListener) {
        // When the store config is null, as in the factory's call made without a config, nothing
        // loads and no callback fires.
        if (mApp.getStoreConfig() != null) {
            if (placementNative != null && !TextUtils.isEmpty(placementNative)) {
                nativeAdVideo = new NativeAd(mApp.getApplicationContext(), placementNative);
                // Starts the factory's reload gap before the request goes out.
                onLoadFacebookListener.onCallIniFace();
                nativeAdVideo.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Logger.d("-------- AdsVideoDetail, onError, code: " + adError.getErrorCode());
                        onLoadFacebookListener.onError(adError, AdsFactory.AdsScreen.VIDEO_DETAIL, AdsFactory.AdsType.FACE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Logger.d("-------- AdsVideoDetail, onAdLoaded");
                        onLoadFacebookListener.onSuccess((NativeAd) ad, AdsFactory.AdsScreen.VIDEO_DETAIL);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                });
                nativeAdVideo.loadAd();
            } else {
                // An empty placement id is reported as a FACE error with a null AdError. This
                // sends the factory to its Google fallback without calling onCallIniFace.
                onLoadFacebookListener.onError(null, AdsFactory.AdsScreen.VIDEO_DETAIL, AdsFactory.AdsType.FACE);
            }
        }

    }

}
