// Stands in for Facebook Audience Network (com.facebook.ads). The served versions do not fit:
// 4.99.0 and later take a NativeAdListener with more methods than the app implements, and 4.13.0 /
// 4.14.1 (whose API the app calls) hold bytecode a JVM refuses to load (VerifyError: no stack map
// frames), so they cannot run on the host. Only the members the app calls; no ad is loaded here:
// every load reports an error to its listener, and the app then falls back to its other ads.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
