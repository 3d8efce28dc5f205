/*
 * Holds app-wide constants: two fixed flags, network info strings, timing values, string keys and
 * a cache size limit. Final fields set from literals are compile-time constants, so their values
 * are copied into the classes that use them; changing one means rebuilding those classes. The
 * non-final strings can be reassigned by other code at run time, and readers then see the new
 * value.
 */
package com.valvinor.project.xkeam.util;

public class AppConfig {
    /**
     * Both flags are constant false, so code guarded by them never runs in this build.
     */
    public final static boolean IS_MOD = false;
    public final static boolean IS_TEST_CAMERA_720 = false;
    public static String ISP_INFO = "unknown";
    public static String PUBLIC_IP = "0.0.0.0";


    //duration request api
    public final static int DELAY_REQUEST_API = 10000;
    /**
     * Half of DELAY_REQUEST_API.
     */
    public final static int TIME_BETWEEN_ACTION = 5000;

    /**
     * Every key value in this class is distinct. Writer and reader must use the same constant so
     * that the strings match exactly.
     */
    public final static String KEY_HASH_TAG_NAME = "hash_tag_name";
    public final static String KEY_CLICK_NOTIFY = "click_notification";
    public final static String KEY_CLICK_NOTIFY_CONTENT = "click_notification_message";

    public final static String KEY_FINISH_RECORD = "key_finish_record";

    public final static String KEY_WITH_AUDIO = "key_with_audio";

    public final static String KEY_TITLE_ACTIVITY = "title_activity";

    /**
     * The value is used exactly as spelled; looking it up by a retyped string must match it
     * character for character.
     */
    public final static String KEY_LOGIN_BY_DIALOG_AUTO = "key_selected_login.by.audo";

    public final static String KEY_CAMERA_ID = "camera_id";

    public final static String KEY_VIDEO_OUTPUT = "video_output";

    public final static String KEY_ORIENTATION = "key_orientation";

    /**
     * All share the "adm_" prefix. They are not final, so they are read at run time rather than
     * copied into other classes.
     */
    public static String HASH_TAG_HAI_HUOC = "adm_hai_huoc";
    public static String HASH_TAG_DIEN_SAU = "adm_dien_sau";
    public static String HASH_TAG_SEXY = "adm_sexy";
    public static String HASH_TAG_FAMOUS = "adm_famous";
    public static String HASH_TAG_MUVIK_STAR = "adm_muvik_star";
    public static String HASH_TAG_DEP = "adm_dep";
    public static String HASH_TAG_DANCE = "adm_dance";

    //media
    public final static String KEY_AUDIO_ID = "audio_id";
    public final static String KEY_AUDIO_ENTITY = "audio_entity";
    public final static String KEY_AUDIO_PATH = "key_audio_path";
    public final static String KEY_COMMENT_ID = "comment_id";

    public final static String KEY_NOTIFY_REPLY = "notify_reply";

    public final static String KEY_REPLY_ID = "reply_id";
    public final static String KEY_USER = "user";
    public final static String KEY_COMMENT = "comment";

    public final static String KEY_FROM_NOTIFICATION = "from_notification";
    public final static String KEY_FROM_PUSH_NOTIFICATION = "from_push_notification";

    public final static String KEY_IS_LOCAL_VIDEO = "is_local_video";

    public final static String KEY_LOCAL_VIDEO_ENTITY = "local_video_entity";

    public final static String KEY_LOCAL_VIDEO_ID = "local_video_id";


    public final static String KEY_VIDEO_ENTITY = "video_entity";

    //edit video
    public final static String KEY_ALL_PATH = "key_all_path";
    public final static String KEY_FILTER_NAME = "filter_name";
    public final static String KEY_FILTER_ID = "filter_id";
    public final static String KEY_FILTER_AFTER_NAME = "filter_after_name";
    public final static String KEY_EFFECT_NAME = "effect_name";
    public final static String KEY_VIDEO_URL = "video_url";
    public final static String KEY_VIDEO_ID = "video_id";
    public final static String KEY_CATEGORY_ENTITY = "category_entity";
    public final static String KEY_AUDIO_EVENT = "audio_event";
    public final static String KEY_SELECTED_AUDIO_NAME = "selected_audio_name";
    public final static String KEY_EVENT_ENTITY = "event_entity";
    public final static String KEY_ALL_AUDIO_INFO = "key_all_audio_info";
    public final static String KEY_FRAME_RATE = "frame_rate";
    public final static String KEY_BACK_AUDIO = "back_audio";
    public final static String KEY_SELECTED_INDEX = "key_selected_index";
    public final static String KEY_RECORD_DURATION = "record_duration";
    /**
     * Uses a dotted form unlike most keys; lookups must use this exact string.
     */
    public final static String EXTRA_MERGE_VIDEO = "extra.key.merge.video";

    public final static String KEY_LOCAL_VIDEO_IS_USERNAME = "extra.key.local.video.is.username";
    public final static String KEY_LOCAL_VIDEO_USERNAME = "extra.key.local.video.username";
    public final static String KEY_API_URL = "url_api";
    public final static String KEY_TYPE = "type";


    /**
     * In megabytes; converted as 100 * 1024 * 1024 it gives 104,857,600 bytes, which fits in an
     * int.
     */
    public final static int CACHE_MAX_SIZE_IN_MB = 100;
}
