/*
 * Single entry point that each ad loader class implements to start a request.
 */
package com.valvinor.project.xkeam.ads;

import com.valvinor.project.xkeam.MyApplication;

public interface AdsFace {

    void iniAds(MyApplication mApp, String placementId, OnLoadAdsListener onLoadFacebookListener);
}
