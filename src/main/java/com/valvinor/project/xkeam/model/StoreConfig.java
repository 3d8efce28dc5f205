package com.valvinor.project.xkeam.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The store config (update_android.json), read with Gson by MyApplication at start. Keys:
 * <pre>
 * force_update                  int, 1 or 2 = an update is required
 * curr_version                  int, versionCode of the newest build in the store
 * min_view                      int, videos watched before the login / recommended-app prompts
 * show_username_password        bool, offer sign-in by user name and password
 * show_ads_when_close_app       bool, interstitial when leaving the app
 * placement_id_native           Facebook native placement, video detail
 * placement_id_native_profile   Facebook native placement, profile
 * placement_id_native_trending  Facebook native placement, trending feed
 * admob_native, fb_native       int weights of AdMob / Facebook for the video-detail ad
 * app_to_view                   {url_cover, url_storage}: app promoted inside the video feeds
 * list_recommend_ads            [{app_id, app_name, app_description, app_title_popup,
 *                                 app_title_button, app_url_icon, app_url_store, app_max_view,
 *                                 app_time_step}]: recommended-app dialogs
 * </pre>
 */
public class StoreConfig {

    @SerializedName("force_update")
    private int forceUpdate;
    @SerializedName("curr_version")
    private int currVersion;
    @SerializedName("min_view")
    private int minView;
    @SerializedName("show_username_password")
    private boolean showUsernamePassword;
    @SerializedName("show_ads_when_close_app")
    private boolean showAdsWhenCLoseApp;
    @SerializedName("placement_id_native")
    private String placementIdNavite;
    @SerializedName("placement_id_native_profile")
    private String placementIdNaviteProfile;
    @SerializedName("placement_id_native_trending")
    private String placementIdNaviteTrending;
    @SerializedName("admob_native")
    private int admobNative;
    @SerializedName("fb_native")
    private int fbNative;
    @SerializedName("app_to_view")
    private AppConfigInfo appToView;
    @SerializedName("list_recommend_ads")
    private List<AppConfigRecommendAds> listRecommendAds;

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getCurrVersion() {
        return currVersion;
    }

    public int getMinView() {
        return minView;
    }

    public boolean isShowUsernamePassword() {
        return showUsernamePassword;
    }

    public boolean isShowAdsWhenCLoseApp() {
        return showAdsWhenCLoseApp;
    }

    public String getPlacementIdNavite() {
        return placementIdNavite;
    }

    public String getPlacementIdNaviteProfile() {
        return placementIdNaviteProfile;
    }

    public String getPlacementIdNaviteTrending() {
        return placementIdNaviteTrending;
    }

    public int getAdmobNative() {
        return admobNative;
    }

    public int getFbNative() {
        return fbNative;
    }

    public AppConfigInfo getAppToView() {
        return appToView;
    }

    public List<AppConfigRecommendAds> getListRecommendAds() {
        return listRecommendAds;
    }

    /**
     * An app promoted as a tile inside the video feeds: its cover and its store link.
     */
    public static class AppConfigInfo {
        @SerializedName("url_cover")
        private String urlCover;
        @SerializedName("url_storage")
        private String urlStorage;

        public String getUrlCover() {
            return urlCover;
        }

        public String getUrlStorage() {
            return urlStorage;
        }
    }

    /**
     * A recommended app offered in a dialog at most appMaxView times, appTimeStep days apart.
     */
    public static class AppConfigRecommendAds {
        @SerializedName("app_id")
        private String appId;
        @SerializedName("app_name")
        private String appName;
        @SerializedName("app_description")
        private String appDescription;
        @SerializedName("app_title_popup")
        private String appTitlePopUp;
        @SerializedName("app_title_button")
        private String appTitleButton;
        @SerializedName("app_url_icon")
        private String appUrlIcon;
        @SerializedName("app_url_store")
        private String appUrlStore;
        @SerializedName("app_max_view")
        private int appMaxView;
        @SerializedName("app_time_step")
        private int appTimeStep;

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppDescription() {
            return appDescription;
        }

        public String getAppTitlePopUp() {
            return appTitlePopUp;
        }

        public String getAppTitleButton() {
            return appTitleButton;
        }

        public String getAppUrlIcon() {
            return appUrlIcon;
        }

        public String getAppUrlStore() {
            return appUrlStore;
        }

        public int getAppMaxView() {
            return appMaxView;
        }

        public int getAppTimeStep() {
            return appTimeStep;
        }
    }
}
