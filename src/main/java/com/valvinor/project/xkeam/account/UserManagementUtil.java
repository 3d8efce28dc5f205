package com.valvinor.project.xkeam.account;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.facebook.login.LoginManager;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.model.UserSigninInfo;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PAccountInfoOuterClass;
import com.quatador.protobuff.model.PNotifyRegisterInfoOuterClass.PNotifyRegisterInfo;
import com.quatador.protobuff.model.PResponse.PResPonseInfo;
import com.quatador.protobuff.model.PSignupInfoOuterClass;

import java.io.IOException;

import org.apache.http.Header;

/**
 * Sign-in (stored token or Facebook), push registration and sign-out against the account
 * service. Every request goes through RestClient, so the context must be an Activity.
 */
public class UserManagementUtil {

    /**
     * GCM sender id (the Google project number) the device registers with.
     */
    public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * Signs in and stores the credentials of the returned account. A null userSigninInfo signs in
     * again with the stored user id and token (provider TOKEN); otherwise with the given
     * credentials, e.g. a Facebook id and access token. The listener gets the new profile on code
     * 200 and the message otherwise. Setting the profile on MyApplication is left to the caller.
     */
    public static void signin(final Activity activity, UserSigninInfo userSigninInfo,
                              final OnProcessDoneListener<UserProfile> listener) {
        PSignupInfoOuterClass.PSignupInfo signupInfo;
        if (userSigninInfo == null) {
            signupInfo = PreferenceUtil.constructSigninBodyReq(activity);
        } else {
            signupInfo = PSignupInfoOuterClass.PSignupInfo.newBuilder()
                    .setUsername(userSigninInfo.getUsername())
                    .setPassword(userSigninInfo.getPassword())
                    .setProvider(userSigninInfo.getProvider().getValue())
                    .build();
        }
        Logger.d("Signin, provider: " + signupInfo.getProvider());

        RestClient.post(activity, AccountServiceEndpoint.SIGN_IN_URL + "?app_token=YOUR_APP_TOKEN",
                signupInfo.toByteArray(), new DataAsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                        try {
                            PAccountInfoOuterClass.PAccountInfo pAccountInfo = PAccountInfoOuterClass.PAccountInfo
                                    .parseFrom(Util.unzipByteArray(response));
                            if (pAccountInfo.getResponseCode() == 200) {
                                UserProfile userProfile = MuvikManager.getInstance().convertToUserProfile(activity, pAccountInfo);
                                PreferenceUtil.storeUserCredentials(activity, userProfile);
                                listener.onSuccess(userProfile);
                            } else {
                                listener.onFailure(pAccountInfo.getResponseMessage());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.onFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        listener.onFailure(error != null ? error.getMessage() : "" + statusCode);
                    }
                });
    }

    /**
     * Registers this device for pushes: gets a GCM registration id once (stored with
     * PreferenceUtil.storeGCMRegistrationId, cleared again on sign-out), then sends it with the
     * device id and the current user id (-1 for a guest) to the push register route. GCM
     * registration blocks, so it runs off the UI thread.
     */
    public static void registerPushNotification(final Activity activity) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String regId = PreferenceUtil.getPreferences(activity).getString(PreferenceUtil.PREFS_GCM_REG_ID, "");
                if (TextUtils.isEmpty(regId)) {
                    try {
                        regId = GoogleCloudMessaging.getInstance(activity).register(GCM_SENDER_ID);
                        PreferenceUtil.storeGCMRegistrationId(activity, regId);
                    } catch (Exception e) {
                        Logger.e("GCM register failed: " + e.getMessage());
                        return null;
                    }
                }
                return regId;
            }

            @Override
            protected void onPostExecute(String regId) {
                if (regId == null) {
                    return;
                }
                MyApplication mApp = (MyApplication) activity.getApplication();
                PNotifyRegisterInfo registerInfo = PNotifyRegisterInfo.newBuilder()
                        .setOs("android")
                        .setDeviceId(Util.getDeviceId(activity))
                        .setRegisterId(regId)
                        .setUserId(Long.parseLong(mApp.getUserProfile().getId()))
                        .build();
                RestClient.post(activity, AccountServiceEndpoint.REGISTER_PUSH_URL, registerInfo.toByteArray(),
                        new LogResponseHandler("Register push"));
            }
        }.execute();
    }

    /**
     * Signs out on this device: tells the push service to stop sending this user's pushes here,
     * signs out of Facebook, clears the stored credentials and GCM id, and makes the app's user a
     * guest again.
     */
    public static void logOut(Activity activity) {
        MyApplication mApp = (MyApplication) activity.getApplication();
        String regId = PreferenceUtil.getPreferences(activity).getString(PreferenceUtil.PREFS_GCM_REG_ID, "");
        PNotifyRegisterInfo registerInfo = PNotifyRegisterInfo.newBuilder()
                .setOs("android")
                .setDeviceId(Util.getDeviceId(activity))
                .setRegisterId(regId)
                .setUserId(Long.parseLong(mApp.getUserProfile().getId()))
                .build();
        RestClient.post(activity, AccountServiceEndpoint.UNREGISTER_PUSH_URL, registerInfo.toByteArray(),
                new LogResponseHandler("Unregister push"));

        LoginManager.getInstance().logOut();
        PreferenceUtil.clearUserCredentials(activity);
        mApp.setNewUrlAvatar(null);
        mApp.setUserProfile(new UserProfile());
    }

    /**
     * Only logs the gzip'd PResPonseInfo reply of a push (un)registration.
     */
    private static class LogResponseHandler extends DataAsyncHttpResponseHandler {
        private final String what;

        LogResponseHandler(String what) {
            this.what = what;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
            try {
                PResPonseInfo pResPonseInfo = PResPonseInfo.parseFrom(Util.unzipByteArray(response));
                Logger.d(what + ", code: " + pResPonseInfo.getResponseCode());
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Logger.d(what + " failed: " + statusCode);
        }
    }
}
