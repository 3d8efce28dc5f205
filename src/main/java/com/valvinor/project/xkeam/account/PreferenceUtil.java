package com.valvinor.project.xkeam.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.util.Logger;
import com.quatador.protobuff.model.PSignupInfoOuterClass;

import org.json.JSONObject;

/**
 * Util class for handling preferences stored on device
 *
 */

public class PreferenceUtil {

    public final static String PREFS_USER_ID = "super_arrow_prefs_user_id";
    public final static String PREFS_USER_TOKEN = "super_arrow_prefs_user_token";
    public final static String PREFS_GCM_REG_ID = "super_arrow_prefs_gcm_reg_id";
    public final static String PREGS_KEY_VERSION_CODE = "super_arrow_prefs_key_ver_code";
    public final static String PREGS_KEY_USER_USED = "super_arrow_prefs_key_user_used";


    // store object user profile
    public final static String PREGS_USER_OBJ = "super_arrow_prefs_user_object";

    // store state is first start
    public final static String PREGS_KEY_FIRST_START = "super_arrow_prefs_key_frist_start";

    // store status show recommend
    public final static String PREGS_KEY_SHOW_RECOMMEND = "super_arrow_prefs_key_show_recommend";

    // store status show is new
    public final static String PREGS_KEY_SHOW_IS_NEW = "super_arrow_prefs_key_what_is_new_version";

    // store status show popup login
    public final static String PREGS_KEY_SHOW_POPUP_LOGIN = "super_arrow_prefs_key_show_popup_login";

    // store count show popup login
    public final static String PREGS_KEY_SHOW_POPUP_LOGIN_COUNT = "super_arrow_prefs_key_show_popup_login_count";

    // state video played is audio one
    public final static String PREGS_AUDIO_PLAY = "super_arrow_prefs_audio_play";

    /**
     * Get app shared preferences
     *
     * @param context context
     * @return app {@link android.content.SharedPreferences}
     */
    public static SharedPreferences getPreferences(Context context) {
        // Every helper here uses this one private file named after the package, so all keys share
        // one namespace.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Get app editor, this is used to make changed to app shared context
     *
     * @param context context
     * @return app editor
     */
    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        return getPreferences(context).edit();
    }

    public static void storePreference(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putString(key, value);
        // apply writes in the background; the setValue variants below use commit, which blocks
        // until the write finishes.
        editor.apply();
    }

    /**
     * Store user profile info and credentials to user preference
     *
     * @param context     current context
     * @param userProfile a userProfile object that contain user id and token info
     */
    public static void storeUserCredentials(Context context, UserProfile userProfile) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        // The id is stored as a long; parseLong throws NumberFormatException on a non-numeric id,
        // and then nothing is written because apply is never reached.
        editor.putLong(PREFS_USER_ID, Long.parseLong(userProfile.getId()));
        editor.putString(PREFS_USER_TOKEN, userProfile.getUserToken());

        // Store object user profile
        editor.putString(PREGS_USER_OBJ, userProfile.toString());
        editor.apply();
    }

    //Store, get, remove key and value

    /**
     * Set value for a key in SharedPreference
     *
     * @param key  <code>String</code> Key String.
     * @param data <code>String</code> Value String
     */
    public static void setValue(Context ctx, String key, String data) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, data);
        edit.commit();
    }

    /**
     * defValue is returned when the key is absent; reading a key stored with another type throws
     * ClassCastException.
     */
    public static String getValue(Context ctx, String key, String defValue) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, defValue);
    }

    /**
     * Set boolean value for a key in SharedPreference
     *
     * @param key <code>String</code> Key String.
     * @param is  <code>boolean</code> Value boolean
     */
    public static void setValue(Context ctx, String key, boolean is) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, is);
        edit.commit();
    }

    /**
     * The default is returned when the key is absent; the same type rule applies here.
     */
    public static boolean getValue(Context ctx, String key, boolean is) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        return pref.getBoolean(key, is);
    }

    /**
     * Set value long
     */
    public static void setValue(Context ctx, String key, long value) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putLong(key, value);
        edit.commit();
    }

    /**
     * Get value
     */
    public static long getValue(Context ctx, String key, long defValue) {
        // The default is returned when the key is absent; the key must have been stored as a long.
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        return pref.getLong(key, defValue);
    }

    /**
     * Set value int
     */
    public static void setIntValue(Context ctx, String key, int value) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * Get int value
     */
    public static int getIntValue(Context ctx, String key, int value) {
        // The default is returned when the key is absent; the key must have been stored as an int.
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        return pref.getInt(key, value);
    }

    /**
     * Store generated GCM registration/device id
     *
     * @param context context of current activity
     * @param regid   GCM registration id
     */
    public static void storeGCMRegistrationId(Context context, String regid) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        editor.putString(PREFS_GCM_REG_ID, regid).apply();
    }

    /**
     * Remove stored credentials and gcm id from device.
     *
     * @param context
     */
    public static void clearUserCredentials(Context context) {
        SharedPreferences.Editor editor = getPreferencesEditor(context);
        // Signing out also drops the GCM id, so it has to be stored again after the next sign-in.
        editor.remove(PREFS_GCM_REG_ID);
        editor.remove(PREFS_USER_ID);
        editor.remove(PREFS_USER_TOKEN);

        editor.remove(PREGS_USER_OBJ);
        editor.apply();
    }

    /**
     * Construct signin body request from the stored user id and token
     *
     * @param context current context
     * @return signin info using the token provider
     */
    public static PSignupInfoOuterClass.PSignupInfo constructSigninBodyReq(Context context) {
        SharedPreferences preferences = getPreferences(context);
        // -1 and null mean nothing is stored. Protobuf builders throw on a null setPassword, so
        // call this only when isSignedIn is true.
        long userId = preferences.getLong(PreferenceUtil.PREFS_USER_ID, -1);
        String userToken = preferences.getString(PreferenceUtil.PREFS_USER_TOKEN, null);

        // The id becomes the username text, e.g. 42 gives "42", and the stored token becomes the
        // password under the TOKEN provider code 5.
        PSignupInfoOuterClass.PSignupInfo signupInfo = PSignupInfoOuterClass.PSignupInfo.newBuilder()
                .setUsername("" + userId)
                .setPassword(userToken)
                .setProvider(AccountProvider.TOKEN.getValue())
                .build();

        Logger.d("Provider: " + signupInfo.getProvider());
        return signupInfo;
    }


    /**
     * Builds e.g. {"username":"a","password":"b","provider":0} using the FIVEPLAY code; returns
     * null if any put fails.
     */
    public static String constructSigninBodyReq(Context context, String username, String password) {
        JSONObject node = new JSONObject();
        try {
            node.put("username", username);
            node.put("password", password);
            node.put("provider", AccountProvider.FIVEPLAY.getValue());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return node.toString();
    }

    /**
     * Check whether user has signed in or not based on the stored credentials
     *
     * @param context context
     * @return true if user has signed in, otherwise return false
     */
    public static boolean isSignedIn(Context context) {
        String userToken = getStoredUserToken(context);
        // Both a token and an id other than -1 are required; an id actually stored as -1 reads as
        // signed out.
        return userToken != null && getPreferences(context).getLong(PreferenceUtil.PREFS_USER_ID, -1) != -1;
    }

    /**
     * Returns null when no token is stored.
     */
    public static String getStoredUserToken(Context context) {
        SharedPreferences preferences = getPreferences(context);
        return preferences.getString(PreferenceUtil.PREFS_USER_TOKEN, null);
    }
}
