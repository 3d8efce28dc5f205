/*
 * Covers what happens when the app starts and when it is left: signing in again from stored
 * credentials, opening MainActivity exactly once from the splash, the record tab, the what's-new
 * dialog after an update, the promo banner, and leaving by pressing back twice. startFromSplash
 * follows the splash to MainActivity and sets that activity up. setField reaches private fields so
 * a test can mark the config as late or the store version as newer.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.model.StoreConfig;
import com.valvinor.project.xkeam.model.UserProfile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start (stored credentials, one MainActivity, the record view), what's new and the promo banner,
 * leaving the app.
 */
public class AccountStartTest extends AccountBaseTest {

    static MainActivity startFromSplash() {
        SplashActivity splash = start(SplashActivity.class);
        return Robolectric.buildActivity(MainActivity.class, next(splash, MainActivity.class)).setup().get();
    }

    static void setField(Object target, Class<?> type, String name, Object value) throws Exception {
        // getDeclaredField only sees fields declared on the given type itself, so the caller must
        // pass the class that declares the field.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    @Test
    public void storedCredentialsSignInAgainAtStart() throws Exception {
        signIn("an_nguyen", "matkhau123");
        app().setUserProfile(new UserProfile()); // a new process: only the prefs hold the session

        // The splash is expected to restore the session from the prefs and sign in again.
        startFromSplash();

        UserProfile me = app().getUserProfile();
        assertEquals("1001", me.getId());
        assertEquals("An Nguyễn", me.getName());
        assertEquals(2, me.getFollowerCount()); // from the server, not from the stored copy
        // The preference must hold true after the restart; because the default passed here is
        // false, the check cannot pass merely because the value is unset.
        assertTrue(PreferenceUtil.getValue(app(), SettingsActivity.KEY_PREFS_NOTIFICATION, false));
    }

    @Test
    public void guestStartOpensMainActivityOnceWhileTheConfigIsLate() throws Exception {
        waitFor("store config", () -> app().getStoreConfig() != null);
        // Marks the config as not yet loaded even though the real load has finished, so the splash
        // has to use its fallback.
        setField(app(), MyApplication.class, "loadStoreConfigDone", false);
        SplashActivity splash = start(SplashActivity.class);
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS); // past the 500 ms fallback
        setField(app(), MyApplication.class, "loadStoreConfigDone", true);
        // Once the config counts as loaded, later steps must not open a second MainActivity.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second MainActivity start would show up here.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void recordTabViewOpensTheRecorder() {
        MainActivity main = start(MainActivity.class);
        ArrayList<View> views = new ArrayList<>();
        // This flag matches views whose content description contains the text, not only their
        // visible text.
        main.getWindow().getDecorView().findViewsWithText(views, "Quay", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        views.get(0).performClick(); // the view over the record tab (its indicator takes no taps)
        next(main, NewMediaRecorderActivity.class);
    }

    @Test
    public void whatIsNewShowsOnceAfterAnUpdate() throws Exception {
        PackageInfo installed = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        // With installed version 2, a stored last-shown version of 1 and a currVersion of 2, the
        // dialog is expected to appear.
        installed.versionCode = 2;
        PreferenceUtil.setIntValue(app(), PreferenceUtil.PREGS_KEY_SHOW_IS_NEW, 1);
        waitFor("store config", () -> app().getStoreConfig() != null);
        setField(app().getStoreConfig(), StoreConfig.class, "currVersion", 2);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        Dialog dialog = dialog(R.id.tv_dialog_is_new_desc);
        assertTrue(((TextView) dialog.findViewById(R.id.tv_dialog_is_new_desc)).getText().toString().contains("Thông báo"));
        // Showing the dialog stores the installed version, 2, so it is not due again.
        assertEquals(2, PreferenceUtil.getIntValue(app(), PreferenceUtil.PREGS_KEY_SHOW_IS_NEW, 0));
        dialog.findViewById(R.id.btn_dialog_is_new_close).performClick();
        assertFalse(dialog.isShowing());
        main.pause().resume();
        // Pausing and resuming must not show it a second time: only one such dialog was ever
        // shown.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_dialog_is_new_desc) != null).count());
    }

    @Test
    public void promoBannerFromTheAdsOpensItsTarget() {
        SplashActivity splash = start(SplashActivity.class);
        // MainActivity is built only after the ads have arrived, so the banner has something to
        // show.
        waitFor("ads loaded", () -> app().getAdsMuvikInfo() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(splash, MainActivity.class)).setup().get();

        View banner = main.findViewById(R.id.layout_interesitial);
        assertEquals(View.VISIBLE, banner.getVisibility());
        main.findViewById(R.id.img_interesitial).performClick();

        // A one-element array lets the lambda keep the intent it found, since captured locals must
        // be effectively final.
        Intent[] opened = new Intent[1];
        waitFor("banner target", () -> (opened[0] = shadowOf((Activity) main).getNextStartedActivity()) != null);
        String target = opened[0].getComponent().getClassName();
        // Either target is accepted, because the ads decide which screen opens.
        assertTrue(target, Arrays.asList(NewEventDetailsActivity.class.getName(), VideoPlayerActivity.class.getName()).contains(target));
        // The banner hides once it is tapped.
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void doubleBackOnTheMoreTabLeavesTheApp() {
        MoreActivity more = start(MoreActivity.class);
        more.onBackPressed();
        assertEquals("Nhấn 2 lần back để thoát khỏi ứng dụng.", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // too slow: the count starts again
        // This press counts as a first back again, so nothing is started yet.
        more.onBackPressed();
        assertNull(shadowOf(more).getNextStartedActivity());
        more.onBackPressed();

        Intent exit = next(more, ExitActivity.class);
        // ExitActivity starts with the task cleared and finishes itself at once.
        assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(Robolectric.buildActivity(ExitActivity.class, exit).setup().get().isFinishing());
    }
}
