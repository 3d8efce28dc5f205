package com.valvinor.project.xkeam;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.util.MuvikManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the account tests: opening the screens the app opens and finding what the user sees.
 */
public abstract class AccountBaseTest extends BackendTestBase {
    /** The user granted the storage the app asks for at start. */
    @Before
    public void storageGranted() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Waits for the activity to start another one and checks which. */
    static Intent next(Activity from, Class<?> expected) {
        final Intent[] next = new Intent[1];
        waitFor(expected.getSimpleName() + " started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Waits for the activity to start the expected one, then opens it with that intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        return (T) Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }

    /** Taps the one view under root that shows this text (or, when none does, is described by it). */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        waitFor("a view showing " + text, () -> {
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (found.isEmpty()) {
                root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            }
            return !found.isEmpty();
        });
        assertEquals("views showing " + text, 1, found.size());
        found.get(0).performClick();
        waitFor("tap settles", () -> true);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The showing dialog that holds a view with this id. */
    static Dialog dialog(int id) {
        final Dialog[] found = new Dialog[1];
        waitFor("a dialog with " + id, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Signs in at the backend with a Facebook id (as the app's Facebook step does) and keeps the credentials. */
    static UserProfile signInFacebook(String facebookId) throws Exception {
        UserProfile profile = MuvikManager.getInstance().convertToUserProfile(app(), session(facebookId, "fb-token-" + facebookId, 2));
        PreferenceUtil.storeUserCredentials(app(), profile);
        app().setUserProfile(profile);
        return profile;
    }
}
