package com.valvinor.project.xkeam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quatador.protobuff.model.PPostedInfoOuterClass.PPostedInfo;
import com.quatador.protobuff.model.PVideoInfoOuterClass.PVideoInfo;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.widget.view.SurfaceVideoView;

import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the Video* tests (watching, comments, feeds): the backend read and written as the
 * app's own requests do, views found by their text, and the device parts the host lacks (a video
 * surface, a media player that knows the local streaming proxy's URLs).
 */
public abstract class VideoTest extends BackendTestBase {
    /** The media player plays whatever the local proxy serves, 3 s long. */
    @Before
    public void player() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 100));
    }

    static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** A request to the backend with the given user's token; the reply's bytes (gunzipped if gzip). */
    static byte[] call(String method, String path, String token, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : ServiceEndpoint.BASE_URL + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("app_version", "android_1");
        if (token != null) {
            c.setRequestProperty("X-KEAM-USER-TOKEN", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body);
        }
        try (InputStream in = c.getInputStream()) {
            byte[] bytes = IOUtils.toByteArray(in);
            return bytes.length > 1 && bytes[0] == 0x1f && (bytes[1] & 0xff) == 0x8b ? Util.unzipByteArray(bytes) : bytes;
        }
    }

    /** Signs a user in at the backend (not in the app) and returns the session token. */
    static String signInToken(String userName, String password) throws Exception {
        return session(userName, password, 0).getUserToken();
    }

    static PVideoInfo videoInfo(String id, String viewer) throws IOException {
        return PVideoInfo.parseFrom(call("GET", "/videos/" + id + "/info?uId=" + viewer, null, null));
    }

    /** Posts n comments "c1".."cn" on a video as the given user. */
    static void comment(String videoId, long userId, String token, int n) throws IOException {
        for (int i = 1; i <= n; i++) {
            call("POST", "/users/" + userId + "/objects/" + videoId + "/comment?object_type=0", token,
                    PPostedInfo.newBuilder().setText("c" + i).build().toByteArray());
        }
    }

    /** Runs the app for a while (replies may arrive, delayed work comes due). */
    static void idle(long ms) {
        final long end = System.currentTimeMillis() + ms;
        waitFor("time passes", () -> System.currentTimeMillis() >= end);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the next screen the app started (any activity), or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The surface of the video view comes up, as on a device once the window is shown. */
    static void surfaceCreated(SurfaceVideoView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    /** All views showing exactly this text under root. */
    static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Clicks a button of the action sheet the activity shows (laid over its content). */
    static void clickSheet(Activity activity, String text) {
        final View root = activity.getWindow().getDecorView();
        waitFor("action sheet button " + text, () -> !texts(root, text).isEmpty());
        List<TextView> found = texts(root, text);
        found.get(found.size() - 1).performClick();
    }

    static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lays the list's rows out (all of them) and returns the row views. */
    static List<View> rows(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        IOUtils.copy(in, out);
        return out.toByteArray();
    }
}
