package com.valvinor.project.xkeam;

import android.content.Context;
import android.content.pm.Signature;
import android.hardware.Camera;

import com.quatador.protobuff.model.PAccountInfoOuterClass;
import com.quatador.protobuff.model.PSignupInfoOuterClass;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.Util;

import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend replacement (see BackendTestRunner).
 */
@RunWith(BackendTestRunner.class)
public abstract class BackendTestBase {

    /**
     * The device: the installed package is signed (the recorder logs its key hash), and it has a
     * back and a front camera.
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
    }

    /**
     * Signs in with user name and password at the backend, the way the app's login does, and
     * keeps the credentials where the app keeps them (prefs and MyApplication).
     */
    protected static UserProfile signIn(String userName, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ServiceEndpoint.BASE_URL + "/account/signin").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(PSignupInfoOuterClass.PSignupInfo.newBuilder()
                .setUsername(userName).setPassword(password).setProvider(0).build().toByteArray());
        PAccountInfoOuterClass.PAccountInfo info = PAccountInfoOuterClass.PAccountInfo.parseFrom(
                Util.unzipByteArray(IOUtils.toByteArray(c.getInputStream())));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        UserProfile profile = MuvikManager.getInstance().convertToUserProfile(app, info);
        PreferenceUtil.storeUserCredentials(app, profile);
        app.setUserProfile(profile);
        return profile;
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
