/*
 * Checks what the splash screen does at start with the sounds of saved videos and with the record
 * of played sounds. Each test puts files in the storage directories, writes the saved-video list
 * into MyReservoir, builds SplashActivity and checks which files remain. The first test also
 * writes an older list into Reservoir and the played-sounds history into preferences as JSON. The
 * second test stores a string where the saved-video list belongs, then builds MainActivity as
 * well.
 */
package com.valvinor.project.xkeam;

import android.Manifest;
import android.content.Context;

import com.anupcowkur.reservoir.Reservoir;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.loader.ProtobufHelper;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.LocalVideo;
import com.valvinor.project.xkeam.my_reservoir.MyReservoir;
import com.valvinor.project.xkeam.util.FileUtils;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sounds of saved (not uploaded) videos: at a later start, a missing one is downloaded
 * again, and a sound not played for three days is deleted with its lyric; a history that can't be
 * read deletes no saved video.
 */
public class SoundLocalTest extends SoundBaseTest {

    /**
     * Creates or overwrites the file with the text in UTF-8, and closes the stream even if writing
     * fails. The parent directory must already exist.
     */
    static File write(String path, String content) throws Exception {
        File f = new File(path);
        try (FileOutputStream out = new FileOutputStream(f)) {
            IOUtils.write(content, out, "UTF-8");
        }
        return f;
    }

    @Test
    public void laterStartFetchesTheMissingSoundOfASavedVideoAndPrunesAnOldOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtil.setValue(app, "super_arrow_prefs_key_frist_start", true);
        // a saved video of sound 1, whose mp3 is gone
        final AudioEntity sound = ProtobufHelper.convertAudio(serverSound(1, "-1"));
        File video = write(StorageUtils.getVideoStorageDirectory() + "/android_l1.mp4", "saved video");
        write(StorageUtils.getVideoStorageDirectory() + "/android_l1.jpg", "thumbnail");
        write(StorageUtils.getLocalVideoStorageDirectory() + "/l1_raw.mp4", "raw recording");
        LocalVideo saved = new LocalVideo();
        saved.setAudioEntity(sound);
        saved.setVideoId("l1");
        saved.setOriginalVideoName("l1_raw.mp4");
        // The stored MD5 is computed from the saved video file itself, so the entry matches the
        // file on disk.
        saved.setMd5(FileUtils.calculateMD5(video));
        // MyReservoir must be initialised, here with a size of 2048000 bytes, before anything is
        // put into it.
        MyReservoir.init(2048000L);
        MyReservoir.put("key_cache_video_local", Arrays.asList(saved));
        // the store of the version before still lists an older video
        LocalVideo before = new LocalVideo();
        before.setVideoId("l0");
        Reservoir.put("key_cache_video_local", Arrays.asList(before));
        // a sound last played four days ago
        File old = write(StorageUtils.getAudioStorageDirectory() + "/0ld.mp3", "old sound");
        File oldLyric = write(StorageUtils.getAudioStorageDirectory() + "/0ld.lrc", "old lyric");
        // The history entry is dated four days back, 4 × 24 × 3600000 = 345600000 ms before now,
        // which is past the three-day limit.
        PreferenceUtil.setValue(app, "super_arrow_prefs_audio_play", "{\"muvik_cache\":[{\"muvik_path\":\"" + old
                + "\",\"muvik_time\":" + (System.currentTimeMillis() - 4 * 24 * 3600000L) + "}]}");

        Robolectric.buildActivity(SplashActivity.class).setup();
        final String played = StorageUtils.getAudioPath(sound);
        // The stored history JSON escapes slashes, so the path is searched for with each / written
        // as \/.
        waitFor("the saved video's sound is back and counted as played", () -> Util.checkMd5(new File(played))
                && PreferenceUtil.getValue(app, "super_arrow_prefs_audio_play", "").contains(played.replace("/", "\\/")));
        assertTrue(new File(StorageUtils.getLyricPath(sound)).exists());
        assertFalse(old.exists());
        assertFalse(oldLyric.exists());
        // Write permission is granted only after the sound checks; the idle that follows gives the
        // splash its file check, and the saved video must still be there afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the splash checks its files
        assertTrue(video.exists());
    }

    @Test
    public void savedVideosOutliveAStartThatCannotReadTheirHistory() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File video = write(StorageUtils.getVideoStorageDirectory() + "/android_l1.mp4", "saved video");
        MyReservoir.init(2048000L);
        // A plain string where a list of LocalVideo is expected, so the history can't be read as a
        // list.
        MyReservoir.put("key_cache_video_local", "not a list of videos");

        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the splash checks its files
        assertTrue("after the splash", video.exists());
        // MainActivity is built as well, since the saved video must also survive that screen's
        // start.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue("after the main screen", video.exists());
    }
}
