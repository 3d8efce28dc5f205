/*
 * Collects the URL strings for shared install and payment services, account operations, push
 * registration and server settings. Account URLs extend ServiceEndpoint.BASE_URL with "/account",
 * push URLs use that base directly, and the last group are templates in which callers replace
 * {userId} or {user_token} and append a value after a trailing "=".
 */
package com.valvinor.project.xkeam.account;

import com.valvinor.project.xkeam.loader.ServiceEndpoint;

public class AccountServiceEndpoint {

    /********************* Shared services ****************************************************************************/
    protected static final String CAMPAIGN_ACKNOWLEDGE_URL = "https://api.shared-services.example/install/v0.0/ack";
    /**
     * These shared-service URLs spell out their full prefix instead of building on the two base
     * constants below, so editing a base does not change them.
     */
    protected static final String PROCESS_IN_APP_PURCHASE = "https://api.shared-services.example/payment/v0.0/in-app";
    protected static final String CAMPAIGN_REGISTER_URL = "https://api.shared-services.example/install/v0.0/reg";
    protected static final String PROCESS_SCRATCH_CARD_URL = "https://api.shared-services.example/payment/v0.0/scratch-card";
    protected static final String GET_SMS_FORMAT_URL = "https://api.shared-services.example/payment/v0.0/sms";

    //***************************** Campaign tracker **********************************************************
    private static final String CAMPAIGN_TRACKING_BASE_URL = "https://api.shared-services.example/install/v0.0";
    private static final String PAYMENT_BASE_URL = "https://api.shared-services.example/payment/v0.0";

    /******************************** Account endpoints ***************************************************************/

    private static final String ACCOUNT_BASE_URL = ServiceEndpoint.BASE_URL + "/account";

    /**
     * Only sign-up and sign-in are public; the other account URLs are visible only to this package
     * and to subclasses.
     */
    public static final String SIGN_UP_URL = ACCOUNT_BASE_URL + "/signup";
    public static final String SIGN_IN_URL = ACCOUNT_BASE_URL + "/signin";
    protected static final String SIGN_OUT_URL = ACCOUNT_BASE_URL + "/signout";
    /**
     * Resolves to the same path as GET_USER_PROFILE_URL.
     */
    protected static final String UPDATE_PROFILE_URL = ACCOUNT_BASE_URL + "/user";
    protected static final String CONNECT_SOCIAL_URL = ACCOUNT_BASE_URL + "/user/connect_social";
    protected static final String DISCONNECT_SOCIAL_URL = ACCOUNT_BASE_URL + "/user/disconnect_social";
    protected static final String UPDATE_PASSWORD_URL = ACCOUNT_BASE_URL + "/user/update_password";
    protected static final String INIT_PASSWORD_URL = ACCOUNT_BASE_URL + "/user/init_password";
    protected static final String UPDATE_EMAIL_URL = ACCOUNT_BASE_URL + "/user/email";
    protected static final String RETRY_SEND_VERIFY_CODE_URL = ACCOUNT_BASE_URL + "/user/retry_phone";
    protected static final String UPDATE_PHONE_URL = ACCOUNT_BASE_URL + "/user/phone";
    protected static final String UPDATE_USERNAME_URL = ACCOUNT_BASE_URL + "/user/update_username";
    protected static final String VERIFY_PHONE_URL = ACCOUNT_BASE_URL + "/verify/phone";
    protected static final String FORGET_PASSWORD_URL = ACCOUNT_BASE_URL + "/user/forget_password";
    protected static final String GET_USER_PROFILE_URL = ACCOUNT_BASE_URL + "/user";
    protected static final String VERIFY_PASSWORD_URL = ACCOUNT_BASE_URL + "/verify/password";

    private static final String PUSH_BASE_URL = ServiceEndpoint.BASE_URL;
    /**
     * Already carries the query "?status=1", so any further parameter must be joined with "&".
     */
    protected static final String REGISTER_PUSH_URL = PUSH_BASE_URL + "/notify/register?status=1";
    protected static final String UNREGISTER_PUSH_URL = PUSH_BASE_URL + "/notify/unregister";
    /**
     * Sits under the account path, not the push base, despite its grouping here.
     */
    protected static final String GET_SERVER_CONFIG_URL = ACCOUNT_BASE_URL + "/sdk/settings";

    /**
     * Manager Request
     */

    public static final String CREATE_ACCOUNT = ACCOUNT_BASE_URL + "/{userId}/init_muvik_account?app_token=APP_TOKEN_PLACEHOLDER&user_token=";
    /**
     * Ends with "user_token=" so the caller appends the token, and {userId} is replaced as in
     * CREATE_ACCOUNT.
     */
    public static final String RESET_PASSWORD = ACCOUNT_BASE_URL + "/{userId}/reset_password?app_token=APP_TOKEN_PLACEHOLDER&user_token=";
    /**
     * Takes the token through the {user_token} placeholder and expects the user name to be
     * appended after the trailing "user_name=".
     */
    public static final String SEARCH_USER_NAME = ACCOUNT_BASE_URL + "/{userId}/search?app_token=APP_TOKEN_PLACEHOLDER&user_token={user_token}&user_name=";
    public static final String CHECK_USER_NAME = ACCOUNT_BASE_URL + "/{userId}/check_user_name?app_token=APP_TOKEN_PLACEHOLDER&user_token={user_token}&user_name=";
    /**
     * Has no {userId} part; only {user_token} is filled in.
     */
    public static final String LOAD_PROFILE = ACCOUNT_BASE_URL + "/user?app_token=APP_TOKEN_PLACEHOLDER&user_token={user_token}";


}
