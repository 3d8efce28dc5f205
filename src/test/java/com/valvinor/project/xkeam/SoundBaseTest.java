package com.valvinor.project.xkeam;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

import com.quatador.protobuff.model.PAudioInfoOuterClass.PAudioInfo;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;

import org.apache.commons.io.IOUtils;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the sound tests: lists as the user reads them, rows as the list draws them.
 */
public abstract class SoundBaseTest extends BackendTestBase {

    /** The titles of the sounds a list shows (footers left out). */
    static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<String>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            titles.add(((AudioEntity) adapter.getItem(i)).getTitle());
        }
        return titles;
    }

    static int count(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** Row i as the list draws it (listeners bound). */
    static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    static AudioEntity sound(ListView list, int i) {
        return (AudioEntity) list.getAdapter().getItem(i);
    }

    /** The host plays a downloaded sound file for this long (ms). */
    static void playable(AudioEntity audio, int duration) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StorageUtils.getAudioPath(audio)),
                new ShadowMediaPlayer.MediaInfo(duration, 0));
    }

    /** The sound as the server now holds it, seen by the user. */
    static PAudioInfo serverSound(int id, String userId) throws Exception {
        return PAudioInfo.parseFrom(Util.unzipByteArray(IOUtils.toByteArray(new URL(
                ServiceEndpoint.GET_AUDIO_INFO.replace("{AUDIO_ID}", "" + id).replace("{UID}", userId)).openStream())));
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the activity to start this screen (other starts, e.g. permission requests, skipped). */
    static Intent next(final Activity activity, final Class<? extends Activity> screen) {
        final Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName() + " started", () -> {
            for (Intent i = next(activity); i != null && found[0] == null; i = next(activity)) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
