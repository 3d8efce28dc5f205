/*
 * Creates a Google native express view for the given ad unit, starts its load and hands the view
 * to the listener straight away.
 */
package com.valvinor.project.xkeam.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.util.Logger;

public class AdsGoogleNativeExpress implements AdsFace {
    @Override
    public void iniAds(MyApplication mApp, String admobAdUnit, OnLoadAdsListener onLoadFacebookListener) {
        Logger.d("-------- AdsGoogleNativeExpress, iniAds");
        NativeExpressAdView mAdView = new NativeExpressAdView(mApp.getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mAdView.setLayoutParams(layoutParams);
        // Full-width slot, 250 dp tall.
        mAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 250));
        mAdView.setAdUnitId(admobAdUnit);
        mAdView.loadAd(new AdRequest.Builder().build());
        // Reported as a success before the load finishes, and always under VIDEO_DETAIL, whichever
        // screen's fallback led here.
        onLoadFacebookListener.onSuccess(mAdView, AdsFactory.AdsScreen.VIDEO_DETAIL);
    }

}
