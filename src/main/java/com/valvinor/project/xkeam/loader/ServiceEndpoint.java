/*
 * Holds the client's backend addresses as public static strings. These are a domain, a base URL
 * for the versioned service, config-file URLs, and several dozen request templates made by
 * appending paths to the base URL. Templates carry brace tokens such as {UID}, {LAST} and
 * {LENGTH}, which callers fill with String.replace before sending, as the topic loader does. Every
 * value is computed once when the class initializes. If the system property xkeam.backend is set,
 * it replaces the scheme and host of the base and config URLs. Assigning DOMAIN_CONFIG changes
 * nothing else by itself; updateUrls rebuilds the other fields from it, though not BASE_URL.
 */
package com.valvinor.project.xkeam.loader;

/**
 * Every member is static and non-final, so any code may reassign a field, and later lookups see
 * the new value.
 */
public class ServiceEndpoint {
    /**
     * Declared first because static fields initialize in textual order and the initializers below
     * read this host suffix.
     */
    public static String DOMAIN_CONFIG="service.example";
    public static String CURRENT_DOWNLOAD_CDN ="";
    /**
     * Neither this field nor the one above is rebuilt by updateUrls, so both keep their values
     * whatever DOMAIN_CONFIG becomes.
     */
    public static String ORIGIN_DOWNLOAD_CDN="https://download.service.example/check";
    public static String BASE_URL=System.getProperty("xkeam.backend", "https://api."+DOMAIN_CONFIG)+"/x-keam/service/v2.0";
    public static String STREAM_VIDEO_URL=System.getProperty("xkeam.backend", "https://download."+DOMAIN_CONFIG)+"/x-keam/service/v2.0/videos/stream";
    /**
     * Config files live under /x-keam/config rather than the service path, so this URL is built
     * from the host directly instead of from BASE_URL.
     */
    public static String GET_STORE_CONFIG=System.getProperty("xkeam.backend", "https://api."+DOMAIN_CONFIG)+"/x-keam/config/update_android.json";
    public static String GET_MAIN_SCREEN_CONFIG=System.getProperty("xkeam.backend", "https://api."+DOMAIN_CONFIG)+"/x-keam/config/main_screen_android.json";
    /**
     * Fixed address that depends on neither DOMAIN_CONFIG nor the property, and updateUrls leaves
     * it untouched.
     */
    public static String GET_ISP_URL ="http://ip-api.com/json";

    /**
     * Concatenated once from BASE_URL's value at class load; a later change to BASE_URL reaches
     * this template and those below only through updateUrls.
     */
    public static String GET_SUGGESTION_AUDIOS = BASE_URL + "/audios/suggestion";
    /**
     * Brace tokens are plain text, not a format syntax, and a caller fills them with
     * String.replace. For example, last 0 and length 20 give .../videos?last=0&length=20&uId=... ;
     * a token left unreplaced is sent with its braces.
     */
    public static String GET_TRENDING_VIDEOS = BASE_URL + "/videos?last={LAST}&length={LENGTH}&uId={UID}&type=trend_v6";
    public static String GET_TOP500 = BASE_URL + "/videos?last={LAST}&length={LENGTH}&uId={UID}&type=top_500_like";
    public static String GET_RECENT_VIDEOS =BASE_URL + "/videos?last={LAST}&length={LENGTH}&uId={UID}&type=top_daily";
    public static String GET_RANK_HOT_VIDEOS =BASE_URL + "/videos/ranking?uId={UID}&last={LAST}&length={LENGTH}";
    public static String GET_VIDEO_HASHTAG = BASE_URL+"/videos/hash_tags/{hash_tag_name}?uId={UID}&last={LAST}&length={LENGTH}&type=time";
    /**
     * {UID} occurs twice here; String.replace substitutes every occurrence, so one call fills both
     * the path and the query.
     */
    public static String GET_LIST_VIDEOS_LIKE =BASE_URL+"/users/{UID}/videos/favorite?uId={UID}&last={LAST}&length={LENGTH}";
    public static String GET_HOT_VIDEOS =BASE_URL + "/videos?last={LAST}&length={LENGTH}&uId={UID}&type=hot";
    public static String GET_ADMIN_NEW_VIDEOS = BASE_URL + "/videos?last={LAST}&length={LENGTH}&uId={UID}&type=new";
    public static String GET_RANDOM_VIDEOS = BASE_URL + "/videos?last={LAST}&length={LENGTH}&uId={UID}&type=random";
    public static String GET_HOT_AUDIOS_MAIN = BASE_URL + "/audios/categorys?uId={UID}";//all hot categories in main screen
    public static String GET_TRENDING_AUDIOS = BASE_URL + "/audios/trending?uId={UID}";
    public static String GET_FAVORITE_AUDIOS = BASE_URL + "/users/{UID}/audios/favorite";
    public static String GET_FOLLOWING_VIDEOS =  BASE_URL+"/users/{UID}/videos/following?last={LAST}&length={LENGTH}";
    public static String GET_AUDIOS_IN_CATEGORY = BASE_URL+"/audios/categorys/{CATEGORY_ID}/all?uId={UID}";//all categories + videos in topic
    public static String GET_VIDEO_INFO =BASE_URL+"/videos/{VIDEO_ID}/info?uId={UID}";//get info of a video
    public static String GET_VIDEO_COMMENTS=BASE_URL+"/videos/{VIDEO_ID}/comments?last={LAST}&length={LENGTH}&type=older&uId={UID}";//comment của 1 video
    public static String GET_VIDEO_REPLY_COMMENTS=BASE_URL+"/comments/{COMMENT_ID}/replys?uId={UID}&last={LAST}&length={LENGTH}&type=older";//reply of comment
    public static String POST_VIDEO_COMMENT=BASE_URL+"/users/{UID}/videos/{VIDEO_ID}/comment";//post comment
    public static String POST_DELETE_COMMENT=BASE_URL+"/users/{UID}/videos/{VIDEO_ID}/comments/{COMMENT_ID}/delete";//delete comment
    public static String POST_DELETE_REPLY=BASE_URL+"/users/{UID}/comments/{COMMENT_ID}/replys/{REPLY_ID}/delete";//delete reply
    public static String POST_LIKE_UNLIKE_VIDEO=BASE_URL+"/users/{UID}/videos/{VIDEO_ID}/rating?type={TYPE}";//like, unlike video
    /**
     * The qualified name ServiceEndpoint.BASE_URL is not treated as a forward reference. If this
     * line moved above the BASE_URL declaration, it would still compile but would read null and
     * produce "null/users/suggestion...".
     */
    public static String GET_SUGGESTION_FOLLOWING_PEOPLE=ServiceEndpoint.BASE_URL + "/users/suggestion?uId={UID}";//suggestion to follow
    public static String POST_LIKE_UNLIKE_AUDIO=BASE_URL+"/users/{UID}/audios/{AUDIO_ID}/rating?type={TYPE}";//like, unlike audio
    public static String GET_AUDIO_VIDEO = BASE_URL + "/audios/{AUDIO_ID}/videos?type={TYPE}&last={LAST}&length={LENGTH}";//get videos in audio
    public static String GET_AUDIO_INFO = BASE_URL + "/audios/{AUDIO_ID}/info?uId={UID}";//get audio info
    public static String GET_USER_VIDEO = BASE_URL + "/users/{UID}/videos?last={LAST}&length={LENGTH}&viewId={VIEW_ID}";//user video list
    public static String GET_USER_FOLLOWER = BASE_URL + "/users/{UID}/followers?last={LAST}&length={LENGTH}&viewId={VIEW_ID}";
    public static String GET_USER_FOLLOWING = BASE_URL + "/users/{UID}/following?last={LAST}&length={LENGTH}&viewId={VIEW_ID}";
    public static String POST_FOLLOW_UNFOLLOW_USER = BASE_URL + "/users/{UID}/users/{FOLLOWER_ID}/status?type={TYPE}";
    public static String POST_FOLLOW_UNFOLLOW_MULTIPLE_USER = BASE_URL + "/users/{UID}/change_status";
    public static String GET_SEARCH_AUDIO = BASE_URL + "/audios/search?key={KEY}&uId={UID}";
    public static String POST_REPORT_VIDEO = BASE_URL +"/users/{UID}/videos/{VIDEO_ID}/report";
    public static String POST_REPORT_AUDIO = BASE_URL +"/users/{UID}/audios/{AUDIO_ID}/report";
    public static String GET_USER_INFO = BASE_URL + "/users/{UID}/info?viewId={VIEW_ID}";
    public static String GET_NOTIFICATION_MESSAGES=BASE_URL + "/users/{UID}/notifications?last={LAST}&length={LENGTH}";
    public static String POST_NEW_VIDEO_COMMENT=BASE_URL + "/users/{UID}/objects/{VIDEO_ID}/comment?object_type={TYPE}";
    public static String GET_COMMENT_INFO = BASE_URL + "/comments/{COMMENT_ID}/replys/{REPLY_ID}?uId={UID}";
    public static String GET_EXPLORE_HOT_AUDIOS=BASE_URL + "/audios/ranking?uId={UID}&last={LAST}&length={LENGTH}";
    public static String GET_EXPLORE_HOT_USERS=BASE_URL + "/users/ranking?uId={UID}&last={LAST}&length={LENGTH}&type={TYPE}";
    public static String GET_PROMOTE_EXPLORE_VIDEO=BASE_URL + "/videos/promote?uId={UID}";
    public static String POST_DELETE_VIDEO=BASE_URL +"/users/{UID}/videos/{VIDEO_ID}/delete";
    public static String GET_FIND_FRIENDS=BASE_URL +"/users/{UID}/finding_friends";
    public static String GET_FIND_FRIENDS_FACEBOOK=BASE_URL +"/users/{UID}/suggestion/facebook";
    public static String POST_RATING_RANDOM_VIDEO=BASE_URL +"/users/{UID}/videos/{VIDEO_ID}/rating/random?type={TYPE}";
    public static String POST_FEEDBACK_AUDIO=BASE_URL +"/users/{UID}/audios/{AUDIO_ID}/feedback";
    public static String POST_FACEBOOK_FRIEND_LIST=BASE_URL + "/users/facebook/friends";
    /**
     * Built from the property or the api. host like the config URLs above, not from BASE_URL.
     */
    public static String GET_APP_ABOUT=System.getProperty("xkeam.backend", "https://api."+DOMAIN_CONFIG)+"/x-keam/config/about.txt";
    public static String POST_FEEDBACK_APP=BASE_URL +"/users/{UID}/feedback";
    public static String GET_INFO_TEXT =BASE_URL+"/videos/{VIDEO_ID}/info_share?uId={UID}";//get share info of a video
    /**
     * Token spelling varies between templates: {userId} here, and {uId}, {videoId} or {event_id}
     * elsewhere. String.replace is case-sensitive, so a caller replacing {UID} leaves this token
     * as it is.
     */
    public static String UPLOAD_AUDIO=BASE_URL + "/suggest/users/{userId}/audios";
    public static String GET_NEW_NOTIFY=BASE_URL + "/users/{UID}/notifys?last={LAST}&length={LENGTH}";
    public static String GET_NUM_NEW_NOTIFY=BASE_URL + "/users/{UID}/number_new_notify";
    public static String SET_HASH_TAG_VIDEO=BASE_URL + "/admin/{adminId}/videos/{videoId}/hash_tags/change?hash_tags=a,b,c";
    public static String GET_ALL_EVENTS=BASE_URL + "/events/all?uId={UID}";
    public static String GET_VIDEO_EVENT= BASE_URL + "/events/{EVENT_ID}/videos?uId={UID}&last={LAST}&length={LENGTH}&type={TYPE}";
    public static String GET_ALL_AUDIO_EVENT =BASE_URL + "/events/{EVENT_ID}/audios?uId={UID}";
    /**
     * Ends with a bare status= parameter, so the caller appends the value rather than replacing a
     * token; the other templates ending in = work the same way.
     */
    public static String POST_REGISTER_NOTIFY =BASE_URL + "/notify/register?status=";
    public static String POST_UNREGISTER_NOTIFY = BASE_URL + "/notify/unregister";
    public static String POST_REGISTER_FOLLOW_REPLY_FEEDBACK_NOTIFY=BASE_URL + "/notify/users/{UID}/notify/{notify_type}/change?status=";
    public static String GET_REGISTER_FOLLOW_REPLY_FEEDBACK_STATUS=BASE_URL + "/notify/users/{UID}/info?status=";
    public static String POST_REGISTER_IDOL_VIDEO=BASE_URL + "/notify/users/{UID}/idols/{idolId}/change?status=";
    /**
     * {UIDA} and {UIDB} are distinct tokens, and neither contains the text {UID}, so a replace of
     * {UID} leaves both untouched and each needs its own call.
     */
    public static String POST_USER_REPORT_USER=BASE_URL +"/users/{UIDA}/users/{UIDB}/report";
    public static String POST_USER_BLOCK_USER=BASE_URL +"/users/{UIDA}/users/{UIDB}/block";
    public static String GET_NUM_LOG_NEW_NOTIFY=BASE_URL + "/users/{UID}/new_notify_status";
    public static String GET_LIST_NOTIFY_ALL=BASE_URL + "/users/{UID}/notifys?last={LAST}&length={LENGTH}&type=";
    public static String POST_SHARE_VIDEO=BASE_URL + "/users/{UID}/videos/{videoId}/share";
    /**
     * Lower-case {uId} in the path, plus a trailing viewId= that the caller appends to.
     */
    public static String GET_LIST_VIDEO_SHARE=BASE_URL + "/users/{uId}/videos/shared?last={LAST}&length={LENGTH}&viewId=";
    public static String GET_EVENT_INFO_BY_ID=BASE_URL + "/events/{event_id}/info";
    public static String GET_VIDEO_INVOLVE=BASE_URL + "/videos/{videoId}/relation?uId=";
    public static String UPDATE_VOTE_COMMENTS = BASE_URL + "/users/{UID}/comments/{commentID}/rating";
    public static String GET_ADS_MUVIK = BASE_URL + "/ads/json?os=android&userId={UID}&device_id={DEVICE_ID}";
    //for log
    public static String LOG_DOWNLOAD_ERROR_URL="https://download.service.example/d4odfgkdfjgkergksdks3wdf?url=";



    /**
     * Recomputes the URL fields from the current DOMAIN_CONFIG and BASE_URL; call it after
     * assigning DOMAIN_CONFIG. BASE_URL is not reassigned here, so the templates built from it get
     * the same text they already had unless BASE_URL itself was reassigned first.
     */
    public static void updateUrls(){
        // Built straight from DOMAIN_CONFIG without reading xkeam.backend. After this call, these
        // three fields and GET_APP_ABOUT point at the current domain's hosts even if the property
        // redirected them at class load.
        STREAM_VIDEO_URL="https://download."+DOMAIN_CONFIG+"/x-keam/service/v2.0/videos/stream";
        GET_STORE_CONFIG="https://api."+DOMAIN_CONFIG+"/x-keam/config/update_android.json";//update config
        GET_MAIN_SCREEN_CONFIG="https://api."+DOMAIN_CONFIG+"/x-keam/config/main_screen_android.json";//main screen config

        //update ws url
        GET_SUGGESTION_AUDIOS =BASE_URL + "/audios/suggestion";
        // Each expression repeats its declaration above. A path changed in only one place gives a
        // field whose value differs before and after this method runs.
        GET_TRENDING_VIDEOS =BASE_URL+"/videos?last={LAST}&length={LENGTH}&uId={UID}&type=trend_v6";
        GET_RECENT_VIDEOS =BASE_URL+"/videos?last={LAST}&length={LENGTH}&uId={UID}&type=top_daily";
        GET_HOT_VIDEOS =BASE_URL +"/videos?last={LAST}&length={LENGTH}&uId={UID}&type=hot";
        GET_RANDOM_VIDEOS =BASE_URL + "/videos?last={LAST}&length={LENGTH}&uId={UID}&type=random";
        GET_HOT_AUDIOS_MAIN =BASE_URL + "/audios/categorys?uId={UID}";//all hot categories in main screen
        GET_TRENDING_AUDIOS =BASE_URL + "/audios/trending?uId={UID}";
        GET_FAVORITE_AUDIOS =BASE_URL + "/users/{UID}/audios/favorite";
        GET_FOLLOWING_VIDEOS =BASE_URL+"/users/{UID}/videos/following?last={LAST}&length={LENGTH}";
        GET_AUDIOS_IN_CATEGORY =BASE_URL+"/audios/categorys/{CATEGORY_ID}/all?uId={UID}";//all categories + videos in topic
        GET_VIDEO_INFO =BASE_URL+"/videos/{VIDEO_ID}/info?uId={UID}";//get info of a video
        GET_VIDEO_COMMENTS=BASE_URL+"/videos/{VIDEO_ID}/comments?last={LAST}&length={LENGTH}&type=older&uId={UID}";//comment của 1 video
        GET_VIDEO_REPLY_COMMENTS=BASE_URL+"/comments/{COMMENT_ID}/replys?uId={UID}&last={LAST}&length={LENGTH}&type=older";//reply of comment
        POST_VIDEO_COMMENT=BASE_URL+"/users/{UID}/videos/{VIDEO_ID}/comment";//post comment
        POST_DELETE_COMMENT=BASE_URL+"/users/{UID}/videos/{VIDEO_ID}/comments/{COMMENT_ID}/delete";//delete comment
        POST_DELETE_REPLY=BASE_URL+"/users/{UID}/comments/{COMMENT_ID}/replys/{REPLY_ID}/delete";//delete reply
        POST_LIKE_UNLIKE_VIDEO=BASE_URL+"/users/{UID}/videos/{VIDEO_ID}/rating?type={TYPE}";//like, unlike video
        GET_SUGGESTION_FOLLOWING_PEOPLE=ServiceEndpoint.BASE_URL + "/users/suggestion?uId={UID}";//suggestion to follow
        POST_LIKE_UNLIKE_AUDIO=BASE_URL+"/users/{UID}/audios/{AUDIO_ID}/rating?type={TYPE}";//like, unlike audio
        GET_AUDIO_VIDEO = BASE_URL + "/audios/{AUDIO_ID}/videos?type={TYPE}&last={LAST}&length={LENGTH}";//get videos in audio
        GET_AUDIO_INFO = BASE_URL+"/audios/{AUDIO_ID}/info?uId={UID}";//get audio info
        GET_USER_VIDEO = BASE_URL+"/users/{UID}/videos?last={LAST}&length={LENGTH}&viewId={VIEW_ID}";//user video list
        GET_USER_FOLLOWER = BASE_URL+"/users/{UID}/followers?last={LAST}&length={LENGTH}&viewId={VIEW_ID}";
        GET_USER_FOLLOWING = BASE_URL+"/users/{UID}/following?last={LAST}&length={LENGTH}&viewId={VIEW_ID}";
        POST_FOLLOW_UNFOLLOW_USER = BASE_URL + "/users/{UID}/users/{FOLLOWER_ID}/status?type={TYPE}";
        POST_FOLLOW_UNFOLLOW_MULTIPLE_USER = BASE_URL + "/users/{UID}/change_status";
        GET_SEARCH_AUDIO = BASE_URL + "/audios/search?key={KEY}&uId={UID}";
        POST_REPORT_VIDEO = BASE_URL+"/users/{UID}/videos/{VIDEO_ID}/report";
        POST_REPORT_AUDIO = BASE_URL+"/users/{UID}/audios/{AUDIO_ID}/report";
        GET_USER_INFO = BASE_URL + "/users/{UID}/info?viewId={VIEW_ID}";
        GET_NOTIFICATION_MESSAGES=BASE_URL + "/users/{UID}/notifications?last={LAST}&length={LENGTH}";
        POST_NEW_VIDEO_COMMENT=BASE_URL + "/users/{UID}/objects/{VIDEO_ID}/comment?object_type={TYPE}";
        GET_COMMENT_INFO = BASE_URL + "/comments/{COMMENT_ID}/replys/{REPLY_ID}?uId={UID}";
        GET_ADMIN_NEW_VIDEOS = BASE_URL + "/videos?last={LAST}&length={LENGTH}&uId={UID}&type=new";
        GET_EXPLORE_HOT_AUDIOS=BASE_URL + "/audios/ranking?uId={UID}&last={LAST}&length={LENGTH}";
        GET_EXPLORE_HOT_USERS=BASE_URL + "/users/ranking?uId={UID}&last={LAST}&length={LENGTH}&type={TYPE}";
        GET_PROMOTE_EXPLORE_VIDEO=BASE_URL + "/videos/promote?uId={UID}";
        POST_DELETE_VIDEO=BASE_URL +"/users/{UID}/videos/{VIDEO_ID}/delete";
        GET_FIND_FRIENDS=BASE_URL +"/users/{UID}/finding_friends";
        GET_FIND_FRIENDS_FACEBOOK=BASE_URL +"/users/{UID}/suggestion/facebook";
        POST_RATING_RANDOM_VIDEO=BASE_URL +"/users/{UID}/videos/{VIDEO_ID}/rating/random?type={TYPE}";
        POST_FEEDBACK_AUDIO=BASE_URL +"/users/{UID}/audios/{AUDIO_ID}/feedback";
        POST_FACEBOOK_FRIEND_LIST=BASE_URL + "/users/facebook/friends";
        POST_FEEDBACK_APP=BASE_URL +"/users/{UID}/feedback";
        GET_INFO_TEXT =BASE_URL+"/videos/{VIDEO_ID}/info_share?uId={UID}";//get share info of a video
        UPLOAD_AUDIO=BASE_URL + "/suggest/users/{userId}/audios";
        GET_NEW_NOTIFY=BASE_URL + "/users/{UID}/notifys?last={LAST}&length={LENGTH}";
        GET_NUM_NEW_NOTIFY=BASE_URL + "/users/{UID}/number_new_notify";
        GET_TOP500 = BASE_URL + "/videos?last={LAST}&length={LENGTH}&uId={UID}&type=top_500_like";
        GET_VIDEO_HASHTAG = BASE_URL+"/videos/hash_tags/{hash_tag_name}?uId={UID}&last={LAST}&length={LENGTH}&type=time";
        POST_USER_REPORT_USER=BASE_URL +"/users/{UIDA}/users/{UIDB}/report";
        POST_USER_BLOCK_USER=BASE_URL +"/users/{UIDA}/users/{UIDB}/block";
        GET_NUM_LOG_NEW_NOTIFY=BASE_URL + "/users/{UID}/new_notify_status";
        GET_LIST_NOTIFY_ALL=BASE_URL + "/users/{UID}/notifys?last={LAST}&length={LENGTH}&type=";
        POST_SHARE_VIDEO=BASE_URL + "/users/{UID}/videos/{videoId}/share";
        GET_LIST_VIDEO_SHARE=BASE_URL + "/users/{uId}/videos/shared?last={LAST}&length={LENGTH}&viewId=";
        GET_EVENT_INFO_BY_ID=BASE_URL + "/events/{event_id}/info";
        GET_VIDEO_INVOLVE=BASE_URL + "/videos/{videoId}/relation?uId=";
        UPDATE_VOTE_COMMENTS = BASE_URL + "/users/{UID}/comments/{commentID}/rating";
        GET_ADS_MUVIK = BASE_URL + "/ads/json?os=android&userId={UID}&device_id={DEVICE_ID}";
        GET_RANK_HOT_VIDEOS=BASE_URL + "/videos/ranking?uId={UID}&last={LAST}&length={LENGTH}";
        GET_LIST_VIDEOS_LIKE=BASE_URL+"/users/{UID}/videos/favorite?uId={UID}&last={LAST}&length={LENGTH}";
        GET_APP_ABOUT="https://api."+DOMAIN_CONFIG+"/x-keam/config/about.txt";
        SET_HASH_TAG_VIDEO=BASE_URL + "/admin/{adminId}/videos/{videoId}/hash_tags/change?hash_tags=a,b,c";
        GET_ALL_EVENTS=BASE_URL + "/events/all?uId={UID}";
        GET_VIDEO_EVENT= BASE_URL + "/events/{EVENT_ID}/videos?uId={UID}&last={LAST}&length={LENGTH}&type={TYPE}";
        GET_ALL_AUDIO_EVENT =BASE_URL + "/events/{EVENT_ID}/audios?uId={UID}";
        POST_REGISTER_NOTIFY =BASE_URL + "/notify/register?status=";
        POST_UNREGISTER_NOTIFY = BASE_URL + "/notify/unregister";
        POST_REGISTER_FOLLOW_REPLY_FEEDBACK_NOTIFY=BASE_URL + "/notify/users/{UID}/notify/{notify_type}/change?status=";
        GET_REGISTER_FOLLOW_REPLY_FEEDBACK_STATUS=BASE_URL + "/notify/users/{UID}/info?status=";
        // Fields not assigned in this method keep their values: DOMAIN_CONFIG, BASE_URL, the two
        // CDN fields, GET_ISP_URL and LOG_DOWNLOAD_ERROR_URL.
        POST_REGISTER_IDOL_VIDEO=BASE_URL + "/notify/users/{UID}/idols/{idolId}/change?status=";
    }
}
