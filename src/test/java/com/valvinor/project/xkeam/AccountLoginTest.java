/*
 * Drives the sign-in flows under Robolectric: the More tab's login dialog with a password, its
 * Facebook button, and the Facebook prompt shown over the video list. The FacebookGraph shadow
 * replaces GraphRequest.executeAsync with canned replies. loginWithFacebook plays the Facebook
 * login activity by handing its result back to the app. Together they let the app's own Facebook
 * code run through to the backend sign-in. Each test then follows the intent the app starts next
 * and checks the profile kept by the application and in preferences.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.valvinor.project.xkeam.account.PreferenceUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign in with user name and password, sign in with Facebook (login dialog and the automatic
 * prompt). Facebook is a sign-in service the host can't reach: its login activity's result is
 * handed back as the SDK's own activity would, and its Graph API answers /me and /me/friends for
 * the signed-in Facebook user (FacebookGraph below).
 */
@Config(shadows = AccountLoginTest.FacebookGraph.class)
public class AccountLoginTest extends AccountBaseTest {
    static final String FACEBOOK_ID = "100000000000005"; // the backend's Facebook-only user 1005

    /** Facebook's Graph API for the user FACEBOOK_ID: its profile and its friends. */
    @Implements(GraphRequest.class)
    public static class FacebookGraph {
        @RealObject
        GraphRequest request;

        /**
         * The body is chosen by path. A path ending in friends gets a one-friend list, and any
         * other path gets FACEBOOK_ID's profile. So /me and /me/friends both work, whatever fields
         * the request asks for.
         */
        @Implementation
        protected GraphRequestAsyncTask executeAsync() throws Exception {
            String body = request.getGraphPath().endsWith("friends")
                    ? "{\"data\":[{\"id\":\"100000000000003\",\"name\":\"Linh Phạm\"}]}"
                    : "{\"id\":\"" + FACEBOOK_ID + "\",\"name\":\"Thảo Vũ\",\"email\":\"thao.vu@example.com\"}";
            final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The connection never opens a socket. connect and disconnect do nothing, the code is
            // always 200, and each call to getInputStream gives a fresh stream over the same UTF-8
            // bytes.
            HttpURLConnection reply = new HttpURLConnection(new URL("https://graph.facebook.com/" + request.getGraphPath())) {
                @Override
                public int getResponseCode() {
                    return 200;
                }

                @Override
                public InputStream getInputStream() {
                    return new ByteArrayInputStream(bytes);
                }

                @Override
                public void connect() {
                }

                @Override
                public void disconnect() {
                }

                @Override
                public boolean usingProxy() {
                    return false;
                }
            };
            // The SDK reads and handles this reply as it would a network one, before executeAsync
            // returns. No task is returned to the caller.
            GraphRequest.executeConnectionAndWait(reply, Collections.singletonList(request));
            return null;
        }
    }

    /** Taps the dialog's Facebook button and returns the login result the Facebook activity gives. */
    static void loginWithFacebook(Activity activity, Dialog dialog) throws Exception {
        dialog.findViewById(R.id.image_facebook).performClick();
        // The click must already have started the Facebook login activity. Its intent carries the
        // login request that the result has to answer.
        Intent login = shadowOf(activity).getNextStartedActivity();
        Parcelable request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // A token for FACEBOOK_ID with three permissions. It expires 3600000 ms (one hour) from
        // now and was last refreshed now.
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), FACEBOOK_ID,
                Arrays.asList("public_profile", "email", "user_friends"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3600000), new Date());
        // LoginClient.Result's factory is not public, so it is reached by reflection. It is looked
        // up with the request's runtime class, and the result it builds pairs the token with the
        // original request.
        Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        result.setAccessible(true);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, token));
        // Delivers the result to the asking activity under the same extra key the SDK uses, with
        // RESULT_OK. The app's Facebook callback runs from here.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, data);
    }

    /**
     * The avatar tap opens the login dialog. The dialog is found among the showing dialogs by its
     * login button.
     */
    static Dialog loginDialogFromMoreTab(MoreActivity more) {
        more.findViewById(R.id.image_avatar).performClick();
        return dialog(R.id.btn_dialog_login_login);
    }

    static void signInWithPassword(MoreActivity more, String user, String password) {
        Dialog dialog = loginDialogFromMoreTab(more);
        ((EditText) dialog.findViewById(R.id.ed_dialog_login_username)).setText(user);
        ((EditText) dialog.findViewById(R.id.ed_dialog_login_password)).setText(password);
        // Only the login button sends the request. The outcome appears later, either in the
        // dialog's prompt or as the next started activity.
        dialog.findViewById(R.id.btn_dialog_login_login).performClick();
    }

    @Test
    public void userNameAndPasswordSignInFromTheMoreTab() {
        MoreActivity more = start(MoreActivity.class);
        // a password shown in a closed dialog is hidden in the next one, and its eye shows it
        Dialog shown = loginDialogFromMoreTab(more);
        shown.findViewById(R.id.ed_dialog_login_show_password).performClick();
        shown.findViewById(R.id.iv_dialog_login_close).performClick();
        Dialog again = loginDialogFromMoreTab(more);
        again.findViewById(R.id.ed_dialog_login_show_password).performClick();
        // One tap on the eye in the new dialog gives the shown form, and that only holds if the
        // closed dialog's shown state was not carried over.
        assertTrue(((EditText) again.findViewById(R.id.ed_dialog_login_password)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        again.findViewById(R.id.iv_dialog_login_close).performClick();

        signInWithPassword(more, "an_nguyen", "matkhau123");

        Intent main = next(more, MainActivity.class);
        // The app goes back to MainActivity with selected index 4 and finishes the More screen.
        assertEquals(4, main.getIntExtra("key_selected_index", 0));
        assertTrue(more.isFinishing());
        assertEquals("An Nguyễn", app().getUserProfile().getName());
        // User id 1001 must be kept in preferences, not only in the application's profile.
        assertEquals(1001L, PreferenceUtil.getPreferences(app()).getLong(PreferenceUtil.PREFS_USER_ID, -1));
    }

    @Test
    public void wrongPasswordOrAnUnreadableReplyKeepsTheDialogWithoutProgress() throws Exception {
        MoreActivity more = start(MoreActivity.class);
        signInWithPassword(more, "an_nguyen", "saimatkhau");
        Dialog dialog = dialog(R.id.btn_dialog_login_login);
        TextView prompt = (TextView) dialog.findViewById(R.id.tv_dialog_login_prompt);
        // The wrong-password message appears in the dialog's prompt. startsWith allows for text
        // after the message.
        waitFor("prompt", () -> prompt.getText().toString().startsWith("Account hoặc password nhập sai!"));
        assertFalse(more.mProgressDialog.isShowing());
        assertTrue(dialog.isShowing());

        // From here account/signin is set to reply 200 with bytes that aren't gzip data, so the
        // app can't read the reply.
        answer("account/signin", 200, "not gzip".getBytes(StandardCharsets.UTF_8));
        dialog.findViewById(R.id.btn_dialog_login_login).performClick();
        // The progress dialog shows as soon as the tap sends, before any reply.
        assertTrue(more.mProgressDialog.isShowing());
        waitFor("progress hidden after the unreadable reply", () -> !more.mProgressDialog.isShowing());
        // The unreadable reply gives the generic error and leaves nothing signed in.
        assertEquals("Có lỗi xảy ra, xin hãy thử lại!", prompt.getText().toString());
        assertFalse(PreferenceUtil.isSignedIn(app()));
    }

    @Test
    public void facebookSignInFromTheLoginDialog() throws Exception {
        MoreActivity more = start(MoreActivity.class);
        loginWithFacebook(more, loginDialogFromMoreTab(more));

        Intent main = next(more, MainActivity.class);
        assertEquals(4, main.getIntExtra("key_selected_index", 0));
        assertEquals("1005", app().getUserProfile().getId());
        assertEquals("Thảo Vũ", app().getUserProfile().getName());
        assertTrue(PreferenceUtil.isSignedIn(app()));
    }

    @Test
    public void facebookPromptAfterEnoughViewsSignsInAndReturnsToMain() throws Exception {
        for (int i = 0; i < 3; i++) { // the store config's min_view
            app().trackEvent("NEW_VIDEO_VIEW", "LOG", "a video watched");
        }
        // Waits for the store config, where the prompt's min_view comes from, before the video
        // list starts.
        waitFor("store config", () -> app().getStoreConfig() != null);
        ListVideoActivity videos = start(ListVideoActivity.class);
        // The prompt is the showing dialog that has a close image. Showing it once raises the
        // prompt counter in preferences to 1.
        Dialog prompt = dialog(R.id.image_close);
        assertEquals(1, PreferenceUtil.getIntValue(app(), "super_arrow_prefs_key_show_popup_login_count", 0));

        loginWithFacebook(videos, prompt);

        Intent main = next(videos, MainActivity.class);
        // Signing in from the prompt sets the boolean extra key_selected_login.by.audo on the
        // intent to MainActivity.
        assertTrue(main.getBooleanExtra("key_selected_login.by.audo", false));
        assertEquals("1005", app().getUserProfile().getId());
    }
}
