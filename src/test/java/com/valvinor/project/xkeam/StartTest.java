/*
 * Starts the app from SplashActivity, takes the intent it starts and builds MainActivity from it.
 * It then goes through the five tabs in TABS order, checking each tab's activity class and that
 * the promo banner is gone, and saves a PNG of the whole window. GraphicsMode NATIVE makes
 * Robolectric draw real pixels, so the saved images show what each screen drew.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: SplashActivity signs in (here as a guest), then MainActivity shows its five tabs.
 * Saves what each tab's screen shows as target/start-tab-N.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends BackendTestBase {
    /**
     * The order matters: entry i is the activity that setCurrentTab(i) must show.
     */
    static final Class<?>[] TABS = {ListVideoActivity.class, ExploreActivity.class,
            NewMediaRecorderActivity.class, SoundLibraryActivity.class, MoreActivity.class};

    @Test
    public void startsMainActivityWithItsFiveTabs() throws Exception {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, and the poll stops at
        // the first started activity that is not null.
        waitFor("MainActivity started", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        View banner = main.findViewById(R.id.layout_interesitial);
        for (int i = 0; i < TABS.length; i++) {
            main.getTabHost().setCurrentTab(i);
            Activity tab = main.getLocalActivityManager().getCurrentActivity();
            assertEquals(TABS[i], tab.getClass());
            quiet();
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the promo banner fades after 3 s
            quiet();
            assertEquals(View.GONE, banner.getVisibility());
            save(main.getWindow().getDecorView(), new File("target/start-tab-" + i + ".png"));
        }
    }

    /**
     * The view needs a nonzero width and height, because Bitmap.createBitmap rejects a zero size.
     * PNG is lossless, so the quality of 100 changes nothing.
     */
    static void save(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
