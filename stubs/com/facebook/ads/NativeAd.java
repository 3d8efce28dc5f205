// Stands in for Facebook Audience Network (com.facebook.ads). The served versions do not fit:
// 4.99.0 and later take a NativeAdListener with more methods than the app implements, and 4.13.0 /
// 4.14.1 (whose API the app calls) hold bytecode a JVM refuses to load (VerifyError: no stack map
// frames), so they cannot run on the host. Only the members the app calls; no ad is loaded here:
// every load reports an error to its listener, and the app then falls back to its other ads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {

    private final String mPlacementId;
    private AdListener mAdListener;

    public NativeAd(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * There is no ad server to ask: the listener gets a network error, on the main thread after
     * this call returns, as the SDK reports its results.
     */
    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mAdListener != null) {
                    mAdListener.onError(NativeAd.this, new AdError(AdError.NETWORK_ERROR_CODE,
                            "No ad server for placement " + mPlacementId));
                }
            }
        });
    }
}
