/*
 * Sends pushes into the app as the device would and follows each one to where it leads. push
 * builds the intent, deliver broadcasts it and waits until the app is quiet, and
 * mainFromNotification runs the notification service itself and opens MainActivity from what the
 * notification would launch. Each test varies notify_type, to_screen, user_id and link, then
 * checks the screen, dialog or banner that results.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.model.User;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push: the system notification and what it opens, the in-app banner; the in-app web page.
 */
public class AccountPushTest extends AccountBaseTest {
    /**
     * Read once, when the class loads, from the xkeam.backend property, so the page comes from the
     * backend the run was given.
     */
    static final String PAGE = System.getProperty("xkeam.backend") + "/media/pages/guide.html";

    /** A push as GCM delivers it: the text in "message", the rest as JSON in "args". */
    static Intent push(String message, int type, int toScreen, long userId, String link) throws Exception {
        // Only user_id, notify_type, to_screen and link vary; every other key is fixed. For
        // example, push(text, 8, 700, 0, "") is expected to end on SettingsActivity.
        JSONObject args = new JSONObject().put("video_id", "").put("comment_id", "").put("user_id", userId)
                .put("notify_type", type).put("reply_id", "").put("message_id", "m1").put("user_name", "Muvik")
                .put("audio_id", 0).put("event_id", 0).put("to_screen", toScreen).put("category_id", 0)
                .put("link", link).put("url_cover", "");
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", message).putExtra("args", args.toString());
    }

    /** GCM hands the push to the app's receiver as an ordered broadcast. */
    static void deliver(Intent push) throws InterruptedException {
        // addCategory changes the caller's intent in place. quiet() then waits until the main
        // looper is idle and no backend request is open, so the receiver's work has run by the
        // time deliver returns.
        app().sendOrderedBroadcast(push.addCategory(app().getPackageName()), null);
        quiet();
    }

    static MainActivity mainFromNotification(int type, int toScreen, String link) throws Exception {
        Intent push = push("Muvik", type, toScreen, 0, link);
        // Skips the receiver and calls onHandleIntent directly; the push always carries user_id 0.
        // Only the first posted notification is read, and its intent starts a fully set-up
        // MainActivity.
        Robolectric.buildIntentService(GcmIntentService.class, push).create().get().onHandleIntent(push);
        Notification shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        Intent target = shadowOf(shown.contentIntent).getSavedIntent();
        return Robolectric.buildActivity(MainActivity.class, target).setup().get();
    }

    @Test
    public void pushShowsANotificationThatOpensItsTarget() throws Exception {
        Intent push = push("Cài đặt mới cho bạn", 8, 700, 0, "");
        deliver(push);
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), service.getComponent().getClassName());
        // Robolectric records the service start without running it, so onHandleIntent is called
        // here with the intent the receiver passed on.
        Robolectric.buildIntentService(GcmIntentService.class, service).create().get().onHandleIntent(service);

        Notification shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Cài đặt mới cho bạn", shadowOf(shown).getContentText().toString());
        // The Intent inside the PendingIntent that a tap on the notification would fire.
        Intent target = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), target.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, target).setup().get();
        next(main, SettingsActivity.class);
    }

    @Test
    public void pushesAreDroppedWhenNotificationsAreOff() throws Exception {
        PreferenceUtil.setValue(app(), SettingsActivity.KEY_PREFS_NOTIFICATION, false);
        deliver(push("Muvik", 8, 700, 0, ""));
        // With the preference off, the receiver starts no service, so no notification can follow.
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void guestTappingAPushForASignedInScreenGetsTheLoginDialog() throws Exception {
        // There is no signIn here, so the app runs as a guest, and to_screen 701 brings up the
        // login dialog.
        MainActivity main = mainFromNotification(8, 701, "");
        dialog(R.id.btn_dialog_login_login);
        assertNull(shadowOf((Activity) main).getNextStartedActivity());
    }

    @Test
    public void pushInTheAppShowsABannerThatOpensItsTarget() throws Exception {
        MoreActivity more = start(MoreActivity.class);
        deliver(push("Minh Trần đã theo dõi bạn", 2, 0, 1002, ""));
        // With an activity in front, the push becomes an in-app banner and no service is started.
        assertNull(shadowOf(app()).getNextStartedService());

        ViewGroup content = more.findViewById(android.R.id.content);
        // The banner is expected to be the last child added to the content frame.
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertEquals("Minh Trần đã theo dõi bạn", ((TextView) banner.findViewById(R.id.text)).getText().toString());
        // Its visibility changes only after the slide-in has run, so the looper is advanced until
        // then.
        waitFor("banner slides in", () -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        // The profile that opens carries the push's user_id, 1002, as the User's id.
        assertEquals("1002", ((User) next(more, NewProfileActivity.class).getSerializableExtra("user")).getId());
    }

    @Test
    public void webPageFromAPushOpensInTheApp() throws Exception {
        // notify_type 6 with a link is expected to open that link in WebViewActivity.
        MainActivity main = mainFromNotification(6, 0, PAGE);
        WebViewActivity page = open(main, WebViewActivity.class);

        WebView web = page.findViewById(R.id.wv_web_view);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        String link = System.getProperty("xkeam.backend") + "/media/pages/event1.html";
        // A true result means the WebViewClient handles the link itself; the next line shows it is
        // loaded in the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        // Even with a second page loaded, one tap on back finishes the activity.
        page.findViewById(R.id.ib_webview_back).performClick();
        assertTrue(page.isFinishing());
    }
}
