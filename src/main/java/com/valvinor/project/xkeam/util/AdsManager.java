/*
 * Keeps one shared instance that loads and hands out ads for a video detail screen.
 * loadInitAdsVideoDetail builds a single NativeExpressAdView on its first call, sized to the
 * screen width, then requests one NativeAd; loadNewAdsVideoDetail requests one more NativeAd. Each
 * NativeAd that loads is appended to a list, and getAdsVideoDetail takes them oldest first.
 * NativeAd requests are skipped when the store config is null or its placement id is empty, and
 * failed loads leave the list unchanged.
 */
package com.valvinor.project.xkeam.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.valvinor.project.xkeam.MyApplication;

import java.util.ArrayList;

public class AdsManager {
    public static AdsManager adsManager;
    private NativeExpressAdView adsenseVideoDetail;
    private final String ADMOB_AD_UNIT_ID_NATIVE_EXPRESS_MENDITATION = "ca-app-pub-0000000000000000/0000000000";
    //video native detail
    private ArrayList<NativeAd> adsVideoDetailList = new ArrayList<>();


    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static AdsManager getInstance() {
        if (adsManager == null) {
            adsManager = new AdsManager();
        }
        return adsManager;
    }

    public void loadNewAdsVideoDetail(Context context) {
        // The application object must be a MyApplication, otherwise this cast throws
        // ClassCastException.
        MyApplication mApp = (MyApplication) context.getApplicationContext();
        if (mApp.getStoreConfig() != null) {
            String placementIdNative = mApp.getStoreConfig().getPlacementIdNavite();
            if (placementIdNative == null || TextUtils.isEmpty(placementIdNative)) {
                return;
            }
            final NativeAd adsVideoDetail = new NativeAd(context, placementIdNative);
            adsVideoDetail.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Only ads that finished loading reach the list, so every entry is ready to
                    // show.
                    adsVideoDetailList.add((NativeAd) ad);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }
            });
            // Loading is asynchronous; the ad is added to the list later, in onAdLoaded, not by
            // this call.
            adsVideoDetail.loadAd();
        }
    }

    public void loadInitAdsVideoDetail(MyApplication mApp) {
        //init admob ads for video detail
        if (adsenseVideoDetail == null) {
            // Built once; later calls skip to the NativeAd request below.
            adsenseVideoDetail = new NativeExpressAdView(mApp.getApplicationContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            adsenseVideoDetail.setLayoutParams(lp);

            DisplayMetrics displayMetrics = mApp.getApplicationContext().getResources().getDisplayMetrics();

            float density = displayMetrics.density;
            float widthPx = displayMetrics.widthPixels;
            // Screen width in dp, e.g. 1080 px at density 3.0 gives 360.
            float height = widthPx / density;
            float width = height;
            int widthInt = (int) width;
            // Keeps a 360:320 ratio: 360 dp wide gives 360 / 360 * 320 = 320 dp high.
            float real_height = (int) (widthInt / 360.0F * 320.0F);
            int height1 = (int) real_height;
            Log.d("janfenCheck", "width:" + widthInt + "__height:" + height1);
            //set adSize


            adsenseVideoDetail.setAdSize(new AdSize(widthInt, height1));
            adsenseVideoDetail.setAdUnitId(ADMOB_AD_UNIT_ID_NATIVE_EXPRESS_MENDITATION);
            AdRequest adRequest = new AdRequest.Builder().build();
            adsenseVideoDetail.loadAd(adRequest);
        }
        //load video detail
        if (mApp.getStoreConfig() != null) {
            // Runs on every call, whether or not the express view was just created.
            String placementIdNative = mApp.getStoreConfig().getPlacementIdNavite();
            if (placementIdNative == null || TextUtils.isEmpty(placementIdNative)) {
                return;
            }
            final NativeAd adsVideoDetail = new NativeAd(mApp.getApplicationContext(), placementIdNative);
            adsVideoDetail.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    adsVideoDetailList.add((NativeAd) ad);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }
            });

            adsVideoDetail.loadAd();
        }
    }

    /**
     * Returns null when nothing has loaded yet, so callers must check for null.
     */
    public NativeAd getAdsVideoDetail() {
        if (adsVideoDetailList.size() > 0)
            return adsVideoDetailList.remove(0);
        else {
            return null;
        }
    }

    /**
     * Null until loadInitAdsVideoDetail has run once.
     */
    public NativeExpressAdView getAdsenseVideoDetail() {
        return adsenseVideoDetail;
    }

}
