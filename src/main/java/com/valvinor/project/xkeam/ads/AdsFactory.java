/*
 * Chooses which ad network to request for each screen, keeps a minimum gap between Facebook
 * requests, and stores the ads that load. iniAds checks the time since the last onCallIniFace. It
 * then either reports a violation with the remaining wait or starts a loader, passing itself as
 * the OnLoadAdsListener. Loaders call back into onSuccess, which fills the profile and
 * video-detail slots or appends to the trending list. They also call onError, which falls back to
 * a Google native express view after a Facebook failure. setMyApplication and
 * setOnViolationLoadAdsListener must run before iniAds, because iniAds dereferences both fields.
 */
package com.valvinor.project.xkeam.ads;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.model.StoreConfig;

import java.util.ArrayList;
import java.util.Random;

public class AdsFactory implements OnLoadAdsListener {

    public static final String ADMOB_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static final String ADMOB_AD_UNIT_ID_NATIVE_EXPRESS = "YOUR_ADMOB_NATIVE_EXPRESS_AD_UNIT_ID";
    public static final String ADMOB_AD_UNIT_ID_NATIVE_EXPRESS_MENDITATION = "YOUR_ADMOB_NATIVE_EXPRESS_MEDIATION_AD_UNIT_ID";
    /**
     * Minimum gap in milliseconds between Facebook requests; a call made 5000 ms after the last
     * one is refused with 10000 ms left.
     */
    public static final int TIME_TO_RELOAD = 15000;
    /**
     * List position of the first trending ad; later ads follow every 10 positions, giving 4, 14,
     * 24.
     */
    public static final int POSITION_FRIST_SHOW = 4;
    private MyApplication myApplication;
    /**
     * Start time of the last Facebook request, set in onCallIniFace; the initial 0 lets the first
     * iniAds pass the gap check.
     */
    private long timeCallIniAds = 0;
    private AdLoader.Builder builder;
    private AdsObj nativeAdProfile;
    private AdsObj nativeAdVideoDetail;
    /**
     * Loaded trending ads in display order; each entry's position is 10 after the one before it.
     */
    private ArrayList<AdsObj> listNativeAdTrending = new ArrayList<>();
    private OnViolationLoadAdsListener onViolationLoadAdsListener;

    public enum AdsType {
        FACE, GOOGLE_CONTENT, GOOGLE_INSTALL
    }

    public enum AdsScreen {
        PROFILE, VIDEO_DETAIL, TRENDING
    }

    public void setMyApplication(MyApplication myApplication) {
        this.myApplication = myApplication;
        builder = new AdLoader.Builder(myApplication.getApplicationContext(), ADMOB_AD_UNIT_ID);
    }

    public void setOnViolationLoadAdsListener(OnViolationLoadAdsListener onViolationLoadAdsListener) {
        this.onViolationLoadAdsListener = onViolationLoadAdsListener;
    }

    /**
     * Throttles first, then dispatches by screen. Only the Facebook loaders call onCallIniFace, so
     * a Google native express request does not restart the gap.
     */
    public void iniAds(AdsScreen adsScreen) {
        long timeBetween = System.currentTimeMillis() - timeCallIniAds;
        if (timeBetween < TIME_TO_RELOAD) {
            onViolationLoadAdsListener.onViolation(adsScreen, TIME_TO_RELOAD - timeBetween);
        } else {
            onViolationLoadAdsListener.onNoViolation(adsScreen);
            if (adsScreen == AdsScreen.PROFILE) {
                AdsProfile adsProfile = new AdsProfile();
                adsProfile.iniAds(myApplication, myApplication.getStoreConfig().getPlacementIdNaviteProfile(), this);
            } else if (adsScreen == AdsScreen.TRENDING) {
                AdsTrending adsTrending = new AdsTrending();
                adsTrending.iniAds(myApplication, myApplication.getStoreConfig().getPlacementIdNaviteTrending(), this);
            } else if (adsScreen == AdsScreen.VIDEO_DETAIL) {
                StoreConfig storeConfig = myApplication.getStoreConfig();
                if (storeConfig != null) {
                    int fack = storeConfig.getFbNative();
                    int admob = storeConfig.getAdmobNative();
                    // Weighted pick between networks. With fbNative 3 and admobNative 1, rand runs
                    // from 0 to 3 and the values 0 to 2 choose Facebook, a 3-in-4 chance. The sum
                    // must be positive, or nextInt throws IllegalArgumentException.
                    int rand = new Random().nextInt(admob + fack);
                    if (rand < fack) {
                        AdsVideoDetail adsVideoDetail = new AdsVideoDetail();
                        adsVideoDetail.iniAds(myApplication, myApplication.getStoreConfig().getPlacementIdNavite(), this);
                    } else {
                        AdsGoogleNativeExpress googleNativeContent = new AdsGoogleNativeExpress();
                        googleNativeContent.iniAds(myApplication, ADMOB_AD_UNIT_ID_NATIVE_EXPRESS, this);
                    }
                } else {
                    // No store config yet, so there is no placement id to pass
                    AdsVideoDetail adsVideoDetail = new AdsVideoDetail();
                    adsVideoDetail.iniAds(myApplication, null, this);
                }
            }
        }
    }

    @Override
    public void onCallIniFace() {
        timeCallIniAds = System.currentTimeMillis();
    }

    @Override
    public void onSuccess(Object object, AdsScreen adsScreen) {
        if (adsScreen == AdsScreen.PROFILE) {
            nativeAdProfile = new AdsObj(object, 1, false);
        } else if (adsScreen == AdsScreen.VIDEO_DETAIL) {
            nativeAdVideoDetail = new AdsObj(object, 1, false);
        } else if (adsScreen == AdsScreen.TRENDING) {
            if (listNativeAdTrending.size() == 0) {
                listNativeAdTrending.add(new AdsObj(object, 1, false, POSITION_FRIST_SHOW));
            } else {
                // Places the new ad 10 after the last one: with ads at 4 and 14, the next goes to
                // 14 + 10 = 24.
                int position = listNativeAdTrending.get(listNativeAdTrending.size() - 1).getPosition();
                listNativeAdTrending.add(new AdsObj(object, 1, false, position + 10));
            }
        }
    }

    @Override
    public void onError(AdError adError, AdsScreen adsScreen, AdsType adsType) {
        if (adsType == AdsType.FACE) {
            AdsGoogleNativeExpress googleNativeContent = new AdsGoogleNativeExpress();
            googleNativeContent.iniAds(myApplication, ADMOB_AD_UNIT_ID_NATIVE_EXPRESS_MENDITATION, this);
        } else if (adsType == AdsType.GOOGLE_CONTENT) {
        } else if (adsType == AdsType.GOOGLE_INSTALL) {
        }
    }

    /**
     * Ages trending ads on each refresh. A shown ad with countShow of 3 or more is dropped, other
     * shown ads count up by one, and unshown ads reset to 1. An empty list starts a new trending
     * load instead.
     */
    public void refreshListAdsTrending() {
        if (listNativeAdTrending.size() == 0) {
            iniAds(AdsScreen.TRENDING);
        } else {
            ArrayList<AdsObj> listAdsGone = new ArrayList<>();
            if (listNativeAdTrending.size() > 0) {
                for (int i = 0; i < listNativeAdTrending.size(); i++) {
                    if (listNativeAdTrending.get(i).isShow() && listNativeAdTrending.get(i).getCountShow() >= 3) {
                        listAdsGone.add(listNativeAdTrending.get(i));
                    } else {
                        if (listNativeAdTrending.get(i).isShow()) {
                            int sCount = listNativeAdTrending.get(i).getCountShow();
                            listNativeAdTrending.get(i).setCountShow(sCount + 1);
                        } else if (!listNativeAdTrending.get(i).isShow()) {
                            listNativeAdTrending.get(i).setCountShow(1);
                        }
                    }
                }
            }

            // If nothing was dropped, positions stay as they were and renumbering is skipped.
            if (listAdsGone.size() == 0) {
                return;
            }

            if (listAdsGone.size() > 0) {
                for (AdsObj adsObj : listAdsGone) {
                    listNativeAdTrending.remove(adsObj);
                }
            }

            // Renumbers the survivors from the start: ads at 4, 14 and 24 that lose the first
            // become 4 and 14. If every ad was dropped, a new trending load starts.
            if (listNativeAdTrending.size() > 0) {
                for (int i = 0; i < listNativeAdTrending.size(); i++) {
                    if (i == 0) {
                        listNativeAdTrending.get(i).setPosition(POSITION_FRIST_SHOW);
                    } else {
                        int pos = listNativeAdTrending.get(i - 1).getPosition() + 10;
                        listNativeAdTrending.get(i).setPosition(pos);
                    }
                }
            } else {
                iniAds(AdsScreen.TRENDING);
            }
        }
    }

    /**
     * Returns the live list, so callers see later additions, removals and renumbering.
     */
    public ArrayList<AdsObj> getListNativeAdTrending() {
        return listNativeAdTrending;
    }

    public AdsObj getNativeAdVideoDetail() {
        return nativeAdVideoDetail;
    }

    public AdsObj getNativeAdProfile() {
        return nativeAdProfile;
    }
}
