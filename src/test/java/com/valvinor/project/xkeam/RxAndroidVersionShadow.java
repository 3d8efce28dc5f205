package com.valvinor.project.xkeam;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1.1 reads the Android version through the system class loader, whose android.os.Build
 * can't start on the host (it needs native code), so its schedulers fail to load. It is given the
 * app's class loader instead, as later RxJava versions do. Registered in robolectric.properties.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class RxAndroidVersionShadow {
    @Implementation
    protected static ClassLoader getSystemClassLoader() {
        return RxAndroidVersionShadow.class.getClassLoader();
    }
}
