package com.valvinor.project.xkeam;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.Signature;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quatador.protobuff.model.PAccountInfoOuterClass.PAccountInfo;
import com.quatador.protobuff.model.PNotifyUploadOuterClass.PNotifyUpload;
import com.quatador.protobuff.model.PNotifyUploadResponseOuterClass.PNotifyUploadResponse;
import com.quatador.protobuff.model.PSignupInfoOuterClass.PSignupInfo;
import com.quatador.protobuff.model.PVideoInfoOuterClass.PVideoInfo;
import com.sun.net.httpserver.HttpServer;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.DownloadUtils;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.Util;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend replacement (see BackendTestRunner).
 */
@RunWith(BackendTestRunner.class)
public abstract class BackendTestBase {
    static final String API = "/x-keam/service/v2.0/";
    private final List<String> answered = new ArrayList<>();

    /**
     * The device: the installed package is signed (the recorder logs its key hash), it has a
     * back and a front camera and OpenGL ES 2 (GPUImageView asks), and no Google advertising-id
     * service (the host would bind one with no binder, which the Facebook SDK's event logger
     * can't take).
     */
    @Before
    public void device() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[]{new Signature("0123456789abcdef")};
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        shadowOf((Application) app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    /**
     * A fresh process: the sandbox keeps the app's classes from test to test, so static state an
     * earlier test left is dropped: no screen has subscribed to pushes, the promo banner (once per
     * process) has not been considered, no dialog, loader, manager or notification list is held.
     */
    @Before
    public void freshProcess() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        MyApplication.flagShowInterstitial = false;
        for (String field : new String[]{"sCallbackManager", "mShareDialog", "mLoginDialog"}) {
            ReflectionHelpers.setStaticField(DialogUtils.class, field, null);
        }
        ReflectionHelpers.setStaticField(DialogUtils.class, "mIsVisiblePass", true);
        ReflectionHelpers.setStaticField(DownloadUtils.class, "mAudioDownloader", null);
        ReflectionHelpers.setStaticField(DownloadUtils.class, "mLyricLoader", null);
        ReflectionHelpers.setStaticField(BaseActivity.class, "sCallbackManager", null);
        ReflectionHelpers.setStaticField(BaseActivity.class, "mNotificationMessages", null);
        MuvikManager.myAppManager = null;
    }

    /**
     * The app finishes what it started before the next test begins: the sandbox keeps one main
     * looper and the app's threads from test to test, so a reply still on its way would reach the
     * next test (its screens, the caches, the server's fresh state). Then frees the local
     * streaming proxy's fixed port.
     */
    @After
    public void finishAppWork() throws InterruptedException {
        quiet();
        ((MyApplication) RuntimeEnvironment.getApplication()).stopStreamingServer();
    }

    /**
     * Waits until the app is quiet: no request open at the backend and nothing due on the main
     * looper, 100 ms in a row.
     */
    protected static void quiet() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 10; Thread.sleep(10)) {
            assertTrue("the app still works after 10 s", System.currentTimeMillis() < end);
            quiet = main.isIdle() && BackendServer.openRequests() == 0 ? quiet + 1 : 0;
            main.idle();
        }
    }

    /**
     * Signs in with user name and password at the backend, the way the app's login does, and
     * keeps the credentials where the app keeps them (prefs and MyApplication).
     */
    protected static UserProfile signIn(String userName, String password) throws Exception {
        return signIn(session(userName, password, 0));
    }

    protected static UserProfile signIn(PAccountInfo info) {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        UserProfile profile = MuvikManager.getInstance().convertToUserProfile(app, info);
        PreferenceUtil.storeUserCredentials(app, profile);
        app.setUserProfile(profile);
        return profile;
    }

    /**
     * A session at the server only, not in the app (provider 0: user name and password; 2:
     * Facebook, a first one makes the account).
     */
    protected static PAccountInfo session(String name, String password, int provider) throws Exception {
        return PAccountInfo.parseFrom(post("/account/signin", null, null, PSignupInfo.newBuilder()
                .setUsername(name).setPassword(password).setProvider(provider).build().toByteArray()));
    }

    /** Uploads a one-trunk video of the user as the recorder does; returns its id. */
    protected static String upload(PAccountInfo user, int audioId, String description, byte[] data) throws Exception {
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        String tempVideoId = PNotifyUploadResponse.parseFrom(post("/users/notify/upload/videos", null, null,
                PNotifyUpload.newBuilder().setUserId(user.getId()).setAudioId(audioId).setOs("android").setMd5(md5)
                        .setLength(data.length).setDescription(description).build().toByteArray())).getTempVideoId();
        ByteArrayOutputStream part = new ByteArrayOutputStream();
        part.write("--xk\r\nContent-Disposition: form-data; name=\"video\"; filename=\"v.mp4\"\r\n\r\n".getBytes(StandardCharsets.UTF_8));
        part.write(data);
        part.write("\r\n--xk--\r\n".getBytes(StandardCharsets.UTF_8));
        PVideoInfo video = PVideoInfo.parseFrom(post("/users/upload/videos/" + tempVideoId + "/trunks/0", null,
                "multipart/form-data; boundary=xk", part.toByteArray()));
        assertEquals(video.getResponseMessage(), 200, video.getResponseCode());
        return video.getId();
    }

    /** A POST to the backend's API; the reply unzipped. */
    private static byte[] post(String path, String token, String contentType, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ServiceEndpoint.BASE_URL + path).openConnection();
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("X-KEAM-USER-TOKEN", token);
        }
        if (contentType != null) {
            c.setRequestProperty("Content-Type", contentType);
        }
        c.getOutputStream().write(body);
        return Util.unzipByteArray(IOUtils.toByteArray(c.getInputStream()));
    }

    /** The backend's own HTTP server (the backend keeps it private). */
    static HttpServer backendHttp() throws Exception {
        Field current = backend.BackendServer.class.getDeclaredField("current");
        Field server = backend.BackendServer.class.getDeclaredField("server");
        current.setAccessible(true);
        server.setAccessible(true);
        Object running = current.get(null);
        assertNotNull(running);
        return (HttpServer) server.get(running);
    }

    /** Until the test ends, the route at this path under the API answers status and body. */
    void answer(String path, int status, byte[] body) throws Exception {
        backendHttp().createContext(API + path, ex -> {
            ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        answered.add(API + path);
    }

    @After
    public void restoreRoutes() throws Exception {
        for (String path : answered) {
            backendHttp().removeContext(path);
        }
    }

    /** A finger's tap at (x, y) of the view, as the touch screen hands it on. */
    protected static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Runs the main looper until the condition holds, moving the app's clock on as real time
     * passes (network replies arrive on other threads; delayed posts come due).
     */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }
}
