/*
 * Reports whether a request fell inside the reload gap, with the milliseconds left.
 */
package com.valvinor.project.xkeam.ads;

public interface OnViolationLoadAdsListener {
    void onViolation(AdsFactory.AdsScreen adsScreen, long timeToReload);
    void onNoViolation(AdsFactory.AdsScreen adsScreen);
}
