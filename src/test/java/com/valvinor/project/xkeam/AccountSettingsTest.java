/*
 * Exercises account and settings screens against the backend replacement: signing out, being
 * signed out when the server rejects the token, the notification switches and per-idol
 * registration, sending app feedback, and the settings rows. The helpers wait for screens that are
 * filled from server replies, read the server's stored notification state directly over HTTP, and
 * find a list row by its idol name. Tests that change server state check it either through
 * serverSettings or by opening a fresh screen that loads the state again.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.quatador.protobuff.model.PNotificationStatusOuterClass.PNotificationStatus;
import com.quatador.protobuff.model.PNotifyRegisterInfoOuterClass.PNotifyRegisterInfo;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.util.StorageUtils;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sign out (and the forced sign-out on a 401), notification settings and per-idol notifications,
 * app feedback, the settings screen.
 */
public class AccountSettingsTest extends AccountBaseTest {

    /**
     * The cast requires the id to name a TextView or one of its subclasses.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The notification settings screen once it shows what the server holds (at first all on). */
    static SettingNotifyActivity notifySettings() {
        SettingNotifyActivity screen = start(SettingNotifyActivity.class);
        // The switches are filled from a server reply, so the looper runs until all three show on,
        // which is the state the server starts with.
        waitFor("settings loaded", () -> switchOf(screen, R.id.switch_fan_notify).isChecked()
                && switchOf(screen, R.id.switch_interactive_notify).isChecked() && switchOf(screen, R.id.switch_comment_notify).isChecked());
        return screen;
    }

    /** What the server holds for this user's notifications. */
    static PNotificationStatus serverSettings(UserProfile me) throws Exception {
        // Queries the server directly rather than through the app, so a test can see what a switch
        // actually changed there.
        HttpURLConnection c = (HttpURLConnection) new URL(ServiceEndpoint.BASE_URL + "/notify/users/" + me.getId() + "/info?status=1").openConnection();
        c.setRequestProperty("X-KEAM-USER-TOKEN", me.getUserToken());
        // Writing to the output stream makes HttpURLConnection send a POST, with the register info
        // as its body.
        c.setDoOutput(true);
        c.getOutputStream().write(PNotifyRegisterInfo.newBuilder().setOs("android").setDeviceId(Util.getDeviceId(app()))
                .setUserId(Long.parseLong(me.getId())).build().toByteArray());
        return PNotificationStatus.parseFrom(Util.unzipByteArray(IOUtils.toByteArray(c.getInputStream())));
    }

    static Switch switchOf(SettingNotifyActivity screen, int id) {
        return (Switch) screen.findViewById(id);
    }

    /** The idol list's button on the row of this idol. */
    static Button idolButton(IdolNotifyActivity screen, String idol) {
        ListView list = screen.findViewById(R.id.lv_idol_notify);
        // The adapter is set only once the list has loaded.
        waitFor("idols listed", () -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built from the adapter rather than read from the list's children, so a row
            // that is off screen is found too; each call builds a new row view.
            View row = list.getAdapter().getView(i, null, list);
            if (idol.equals(text(row, R.id.tv_idol_name))) {
                return (Button) row.findViewById(R.id.btn_idol_follow);
            }
        }
        throw new AssertionError("no row of " + idol);
    }

    @Test
    public void signOutFromSettings() throws Exception {
        signIn("an_nguyen", "matkhau123");
        SettingsActivity settings = start(SettingsActivity.class);
        settings.findViewById(R.id.layout_logout).performClick();

        next(settings, MainActivity.class);
        // Both the stored session and the in-memory one must be gone.
        assertFalse(PreferenceUtil.isSignedIn(app()));
        assertFalse(app().isUserLoggedIn());
        // A settings screen opened afterwards treats the user as a guest and hides the sign-out
        // row.
        assertEquals(View.GONE, start(SettingsActivity.class).findViewById(R.id.layout_logout).getVisibility());
    }

    @Test
    public void aRejectedSessionSignsOut() throws Exception {
        signIn("an_nguyen", "matkhau123");
        // The bad token is stored in the prefs as well, so neither copy of the session holds a
        // valid token.
        app().getUserProfile().setUserToken("expired");
        PreferenceUtil.storeUserCredentials(app(), app().getUserProfile());

        // Opening this screen sends a request carrying that token, and the server rejects it.
        SettingNotifyActivity screen = start(SettingNotifyActivity.class);

        Intent main = next(screen, MainActivity.class);
        // This extra tells MainActivity that the session expired.
        assertTrue(main.getBooleanExtra("extra.key.is.session.expired", false));
        assertFalse(PreferenceUtil.isSignedIn(app()));
        assertFalse(app().isUserLoggedIn());
    }

    @Test
    public void notificationSwitchesChangeWhatTheServerSends() throws Exception {
        UserProfile me = signIn("an_nguyen", "matkhau123");
        SettingNotifyActivity screen = notifySettings();
        switchOf(screen, R.id.switch_fan_notify).performClick();
        // serverSettings is polled on every round, so the wait ends only once the server has
        // stored follow as off; a failing request fails the test.
        waitFor("follow notifications off on the server", () -> !serverSettings(me).getFollow());

        switchOf(screen, R.id.switch_all_notify).performClick();
        // Turning everything off hides the per-type switches and sets the app's notification
        // preference to off.
        waitFor("all off", () -> screen.findViewById(R.id.ll_notify_content).getVisibility() == View.INVISIBLE);
        assertFalse(PreferenceUtil.getValue(app(), SettingsActivity.KEY_PREFS_NOTIFICATION, true));
    }

    @Test
    public void aFailedSwitchGoesBackAndLeavesTheOthers() throws Exception {
        signIn("an_nguyen", "matkhau123");
        SettingNotifyActivity screen = notifySettings();
        // 1001 is the signed-in user's id. The route is registered on the backend's own server,
        // answers 500 with no body, and is removed by restoreRoutes after the test.
        answer("notify/users/1001/notify/reply/change", 500, new byte[0]);

        switchOf(screen, R.id.switch_interactive_notify).performClick();
        // The switch flips at once, before the request is answered.
        assertFalse(switchOf(screen, R.id.switch_interactive_notify).isChecked());
        waitFor("switch back", () -> switchOf(screen, R.id.switch_interactive_notify).isChecked());
        // The failure leaves both the master switch and the stored preference unchanged.
        assertTrue(switchOf(screen, R.id.switch_all_notify).isChecked());
        assertTrue(PreferenceUtil.getValue(app(), SettingsActivity.KEY_PREFS_NOTIFICATION, true));
    }

    @Test
    public void idolNotificationsTurnOnForAnIdol() throws Exception {
        signIn("an_nguyen", "matkhau123");
        // open is given the settings screen, because the idol screen is started from it.
        IdolNotifyActivity idols = open(notifySettingsThenIdols(), IdolNotifyActivity.class);
        // Of the two labels, this one marks an idol who is already registered; the label checked
        // next marks one who is not.
        assertEquals("Hủy thông báo", idolButton(idols, "Minh Trần").getText().toString());
        Button linh = idolButton(idols, "Linh Phạm");
        assertEquals("Nhận thông báo", linh.getText().toString());
        linh.performClick();

        // The button is looked up again on every round, because the row shown after the server
        // answers is a new view.
        waitFor("registered", () -> "Hủy thông báo".equals(idolButton(idols, "Linh Phạm").getText().toString()));
        // A new screen loads the list again, which shows the server has kept the change.
        IdolNotifyActivity again = start(IdolNotifyActivity.class);
        assertEquals("Hủy thông báo", idolButton(again, "Linh Phạm").getText().toString());
    }

    /**
     * Returns the settings screen, the one that starts the idol screen, so open can follow from
     * it.
     */
    static SettingNotifyActivity notifySettingsThenIdols() {
        SettingNotifyActivity screen = notifySettings();
        screen.findViewById(R.id.ll_idol_video).performClick();
        return screen;
    }

    @Test
    public void appFeedbackReachesTheServer() throws Exception {
        AppFeedbackActivity guest = start(AppFeedbackActivity.class);
        // A guest's send brings up the login dialog, which is dismissed before signing in.
        guest.findViewById(R.id.button_send).performClick();
        dialog(R.id.btn_dialog_login_login).dismiss();

        signIn("an_nguyen", "matkhau123");
        AppFeedbackActivity feedback = start(AppFeedbackActivity.class);
        type(feedback, R.id.text_comment, "Thêm nhạc mới nhé");
        feedback.findViewById(R.id.button_send).performClick();
        waitFor("sent", () -> "Gửi thành công".equals(ShadowToast.getTextOfLatestToast()));
        // The backend records each piece of feedback as its kind, the sender's id and the text.
        assertTrue(backend.BackendServer.feedbacks().contains("app by 1001: Thêm nhạc mới nhé"));
    }

    @Test
    public void settingsScreenRows() throws Exception {
        File cached = new File(StorageUtils.getCacheVideoStorageDirectory(), "v1.mp4");
        try (RandomAccessFile f = new RandomAccessFile(cached, "rw")) {
            // setLength makes a file of 3 × 1024 × 1024 = 3,145,728 bytes without writing any
            // data, which the screen shows as 3 MB.
            f.setLength(3 * 1024 * 1024);
        }
        SettingsActivity settings = start(SettingsActivity.class);
        assertEquals("3 MB", text(settings.getWindow().getDecorView(), R.id.text_cache_size));
        assertEquals("1.0", text(settings.getWindow().getDecorView(), R.id.tv_setting_current_versition));
        assertEquals(View.GONE, settings.findViewById(R.id.layout_logout).getVisibility()); // a guest

        settings.findViewById(R.id.layout_clear_cache).performClick();
        assertEquals("0 MB", text(settings.getWindow().getDecorView(), R.id.text_cache_size));
        assertFalse(cached.exists());
        assertTrue(new File(StorageUtils.getCacheVideoStorageDirectory()).isDirectory());

        Switch on3g = settings.findViewById(R.id.switch_upload_on_3g);
        // Upload on 3G is on when nothing is stored for it.
        assertTrue(on3g.isChecked());
        on3g.performClick();
        assertFalse(PreferenceUtil.getValue(app(), SettingsActivity.KEY_PREFS_UPLOAD_ON_3G, true));

        settings.findViewById(R.id.layout_rate_app).performClick();
        // Each click is checked before the next one, since getNextStartedActivity hands out
        // started activities one at a time, in order.
        assertEquals("market://details?id=" + app().getPackageName(), nextImplicit(settings).getDataString());
        settings.findViewById(R.id.layout_fanpage).performClick();
        assertTrue(nextImplicit(settings).getDataString().startsWith("https://www.facebook.com/"));
        settings.findViewById(R.id.layout_feedback).performClick();
        next(settings, AppFeedbackActivity.class);
        settings.findViewById(R.id.layout_about).performClick();
        AboutActivity about = open(settings, AboutActivity.class);
        // The about text arrives later, so the looper runs until it shows.
        waitFor("about text", () -> text(about.getWindow().getDecorView(), R.id.text_about).startsWith("Muvik - ứng dụng quay video"));
    }

    static Intent nextImplicit(SettingsActivity from) {
        Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }
}
