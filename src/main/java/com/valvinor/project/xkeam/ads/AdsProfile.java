/*
 * Loads one Facebook native ad for the profile screen and reports it to the listener under
 * PROFILE, or reports a FACE error so the factory can fall back to Google.
 */
package com.valvinor.project.xkeam.ads;

import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.valvinor.project.xkeam.MyApplication;

public class AdsProfile implements AdsFace {

    private NativeAd nativeAd;

    @Override
    public void iniAds(final MyApplication mApp, String placementIdNative, final OnLoadAdsListener onLoadFacebookListener) {
        // With no store config or an empty placement id, nothing loads and no callback fires, so
        // the factory's gap timer stays unchanged.
        if (mApp.getStoreConfig() != null) {
            if (placementIdNative != null && !TextUtils.isEmpty(placementIdNative)) {
                nativeAd = new NativeAd(mApp.getApplicationContext(), placementIdNative);
                // Called before loadAd so the reload gap counts from the request, not from its
                // result.
                onLoadFacebookListener.onCallIniFace();
                nativeAd.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        onLoadFacebookListener.onError(adError, AdsFactory.AdsScreen.PROFILE, AdsFactory.AdsType.FACE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        onLoadFacebookListener.onSuccess((NativeAd) ad, AdsFactory.AdsScreen.PROFILE);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                });
                nativeAd.loadAd();
            }
        }
    }
}
