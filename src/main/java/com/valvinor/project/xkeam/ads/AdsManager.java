/*
 * Owns the single AdsFactory and schedules ad loads on a Handler. The constructor links the
 * factory to the application and turns throttle violations into delayed retry messages;
 * onNoViolation clears them. loadDefaultOpenApp starts a chain: profile ads load one reload window
 * plus a second later, then trending ads load after another such delay. The getters read the ads
 * the factory has stored.
 */
package com.valvinor.project.xkeam.ads;

import android.os.Handler;
import android.os.Message;

import com.valvinor.project.xkeam.MyApplication;

import java.util.ArrayList;

public class AdsManager {

    /**
     * Created lazily by getInstance with the application instance.
     */
    public static AdsManager adsManager;
    public static final int WHAT_RELOAD_VIDEO = 2;
    public static final int WHAT_RELOAD_PROFILE = 3;
    private AdsFactory adsFactory = new AdsFactory();

    public static AdsManager getInstance() {
        if (adsManager == null) {
            adsManager = new AdsManager(MyApplication.getInstance());
        }
        return adsManager;
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the AdsManager. Message 0 loads profile ads and queues message 1, which loads trending ads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    loadAdsProfile();
                    Message message = new Message();
                    message.what = 1;
                    // The extra 1000 ms puts the trending request past the 15000 ms gap that the
                    // profile request just started.
                    handler.sendMessageDelayed(message, AdsFactory.TIME_TO_RELOAD + 1000);
                    break;

                case 1:
                    loadAdsTrending();
                    break;

                case WHAT_RELOAD_VIDEO:
                    loadAdsVideoDetail();
                    break;

                case WHAT_RELOAD_PROFILE:
                    loadAdsProfile();
                    break;

                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    public AdsManager(MyApplication myApplication) {
        adsFactory.setMyApplication(myApplication);
        adsFactory.setOnViolationLoadAdsListener(new OnViolationLoadAdsListener() {
            @Override
            public void onViolation(AdsFactory.AdsScreen adsScreen, long timeToReload) {
                if (adsScreen == AdsFactory.AdsScreen.VIDEO_DETAIL) {
                    handler.sendEmptyMessageDelayed(WHAT_RELOAD_VIDEO, timeToReload + 1000);
                } else if (adsScreen == AdsFactory.AdsScreen.PROFILE) {
                    handler.sendEmptyMessageDelayed(WHAT_RELOAD_PROFILE, timeToReload + 1000);
                }
            }

            @Override
            public void onNoViolation(AdsFactory.AdsScreen adsScreen) {
                if (adsScreen == AdsFactory.AdsScreen.VIDEO_DETAIL) {
                    handler.removeMessages(WHAT_RELOAD_VIDEO);
                } else if (adsScreen == AdsFactory.AdsScreen.PROFILE) {
                    handler.removeMessages(WHAT_RELOAD_PROFILE);
                }
            }
        });
    }

    public void loadDefaultOpenApp() {
        loadAdsVideoDetail();
        Message msg = new Message();
        msg.what = 0;
        handler.sendMessageDelayed(msg, AdsFactory.TIME_TO_RELOAD + 1000);
    }

    public void loadAdsProfile() {
        adsFactory.iniAds(AdsFactory.AdsScreen.PROFILE);
    }

    public void loadAdsTrending() {
        adsFactory.iniAds(AdsFactory.AdsScreen.TRENDING);
    }

    public void loadAdsVideoDetail() {
    }

    public AdsObj getAdsProfile() {
        return adsFactory.getNativeAdProfile();
    }

    public AdsObj getAdsVideoDetail() {
        return adsFactory.getNativeAdVideoDetail();
    }

    public ArrayList<AdsObj> getListAdsTrending() {
        return adsFactory.getListNativeAdTrending();
    }

    public void refreshListAdsTrending() {
        adsFactory.refreshListAdsTrending();
    }
}
