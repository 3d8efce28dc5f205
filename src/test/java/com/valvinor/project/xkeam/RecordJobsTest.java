/*
 * Robolectric tests of the recording flows: choosing a song in the recorder tab, recording in
 * segments, reviewing the parts, previewing effects, saving, uploading, deleting and joining
 * videos, and the older recorder. Each test reaches a screen the way the app does, by taking the
 * intent the previous screen started and building the next activity from it. What the host lacks,
 * the helpers supply. host() gives players durations and a posted prepared event, and clip()
 * copies a real mp4 and registers its metadata and track with the media shadows. frame() runs
 * renderer callbacks on the GL thread, and encoded() writes the encoder's output and reports
 * success. host() runs before every test.
 */
package com.valvinor.project.xkeam;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatador.protobuff.model.PAudioInfoOuterClass;
import com.quatador.protobuff.model.PListVideosResponseOuterClass;
import com.valvinor.project.xkeam.adapter.ListRecordSoundAdapter;
import com.valvinor.project.xkeam.adapter.ListVideoPartPreviewAdapter;
import com.valvinor.project.xkeam.loader.ProtobufHelper;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.LocalVideo;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.util.VideoProcessingEngine;
import com.valvinor.project.xkeam.widget.view.lyric.LrcView;
import com.yixia.camera.model.MediaObject;

import backend.BackendServer;

import de.hdodenhof.circleimageview.CircleImageView;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The record jobs, each from the screen it starts at, on a host that has no camera frames,
 * GL or codecs. The host is given what a device would have: the songs and clips play for their
 * length, a recorded clip is a real 480x480 mp4, and the platform's "prepared" event follows a
 * synchronous prepare as it does on a device.
 */
public class RecordJobsTest extends BackendTestBase {
    /** Every seed song lasts 8.07 s; the seed clip videos/v1.mp4 is 480x480 and lasts 4 s. */
    static final int SONG_MS = 8072;
    /**
     * Used as the duration of every non-mp3 file the players open, and of every clip that clip()
     * registers, whatever bytes were copied.
     */
    static final int CLIP_MS = 4000;
    /**
     * A relative path, so it resolves against the directory the tests run from.
     */
    static final File CLIP = new File("stubs/backend/media/videos/v1.mp4");

    @Before
    public void media() {
        // host is static, so the same media setup can be run without a test instance.
        host();
    }

    static void host() {
        // Granted on the shadow application, so camera permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File file = new File(Uri.parse(ReflectionHelpers.<String>getField(source, "dataSource")).getPath());
            // Names ending in .mp3 get SONG_MS (8072) and all others CLIP_MS (4000). A path that
            // isn't an existing file returns null. The second argument, 0, is the preparation
            // delay.
            return file.isFile() ? new ShadowMediaPlayer.MediaInfo(file.getName().endsWith(".mp3") ? SONG_MS : CLIP_MS, 0) : null;
        });
        // A device's player reports "prepared" through its event loop, so a listener set right
        // after MediaPlayer.create still hears it; Robolectric's prepare() calls it at once.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> new Handler(Looper.getMainLooper()).post(() -> {
            // The check runs from the main looper after create has returned and the caller has set
            // its listener. It fires only when the player is PREPARED and has a listener; any
            // other player is left alone.
            if (shadow.getState() == ShadowMediaPlayer.State.PREPARED && shadow.getOnPreparedListener() != null) {
                shadow.invokePreparedListener();
            }
        }));
    }

    /** A sound as the app holds it (AudioEntity), read from the backend. */
    static AudioEntity audio(int id) throws Exception {
        // The template's placeholders are filled in; for example, audio(1) asks for audio 1 with
        // user -1. The reply is unzipped and then parsed, the same way the app converts a
        // PAudioInfo into an AudioEntity.
        byte[] body = IOUtils.toByteArray(new URL(ServiceEndpoint.GET_AUDIO_INFO.replace("{AUDIO_ID}", "" + id)
                .replace("{UID}", "-1")).openStream());
        return ProtobufHelper.convertAudio(PAudioInfoOuterClass.PAudioInfo.parseFrom(Util.unzipByteArray(body)));
    }

    /** A recorded clip at path: the seed clip's bytes, with its length, size and track. */
    static File clip(File path) throws Exception {
        return clip(path, CLIP);
    }

    /** A 480x480 video at path: the bytes of source, with their length, size and track. */
    static File clip(File path, File source) throws Exception {
        // The copy gives the file real bytes. The duration, height and track below are what the
        // shadows report, because they don't read the file.
        FileUtils.copyFile(source, path);
        byte[] bytes = FileUtils.readFileToByteArray(source);
        // Registered under both the plain-path form and the file-Uri form, so a retriever opened
        // either way sees the same metadata.
        for (DataSource file : new DataSource[]{DataSource.toDataSource(path.getPath()),
                DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(path))}) {
            // The duration is CLIP_MS for every clip, even when source is a different video.
            ShadowMediaMetadataRetriever.addMetadata(file, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + CLIP_MS);
            ShadowMediaMetadataRetriever.addMetadata(file, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        }
        // One 480x480 AVC track at 30 fps. Its sample data is the whole source file, and it is
        // registered under the path form only.
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 480, 480);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path.getPath()), format, bytes);
        return path;
    }

    /** The next screen of the given type that a started, waiting while the app works. */
    static Intent started(Activity a, Class<? extends Activity> type) {
        final Intent[] next = new Intent[1];
        // Intents for other screens are taken off the queue and dropped while this waits, so a
        // later call won't see them.
        waitFor(type.getSimpleName(), () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(type.getName()));
        return next[0];
    }

    static void idle(long ms) {
        // Runs the main-looper tasks that fall due within ms and advances its clock by that much.
        // idle(0) runs only what is already due.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static String text(Activity a, int id) {
        // Looks the id up through the activity itself.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The recorder tab of the app's main screen, reached from the start. */
    static NewMediaRecorderActivity recorderTab() {
        // The splash screen is built first so that MainActivity gets exactly the intent the splash
        // starts.
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(splash, MainActivity.class)).setup().get();
        // Tab index 2 is the tab whose running activity the next line casts to
        // NewMediaRecorderActivity.
        main.getTabHost().setCurrentTab(2);
        return (NewMediaRecorderActivity) main.getLocalActivityManager().getCurrentActivity();
    }

    @Test
    public void r1ChoosesTheSoundInTheRecorderListensAndDownloadsIt() throws Exception {
        signIn("an_nguyen", "matkhau123");
        final NewMediaRecorderActivity rec = recorderTab();
        final RecyclerView top = (RecyclerView) rec.findViewById(R.id.list_sound_top);
        final ListView hot = (ListView) rec.findViewById(R.id.list_search_sound);
        // Both lists are checked only once their adapters exist. Each then holds 6 sounds.
        waitFor("suggested and hot sounds", () -> top.getAdapter() != null && hot.getAdapter() != null);
        assertEquals(View.VISIBLE, rec.findViewById(R.id.layout_recommend_audio).getVisibility());
        assertEquals(6, top.getAdapter().getItemCount());
        assertEquals(6, hot.getAdapter().getCount());

        final AudioEntity song = (AudioEntity) hot.getAdapter().getItem(0);
        // Clicks play on a newly inflated row for item 0. The row isn't on screen, but its handler
        // acts on the same song.
        hot.getAdapter().getView(0, null, hot).findViewById(R.id.button_play).performClick();
        waitFor("song playing in the list", song::isPlaying);
        File mp3 = new File(StorageUtils.getAudioPath(song));
        // Playing from the list leaves the song's mp3 at StorageUtils.getAudioPath, where
        // Util.checkMd5 must accept it.
        assertTrue(Util.checkMd5(mp3));

        EditText search = (EditText) rec.findViewById(R.id.text_search);
        search.setText("dance");
        // An Enter key-down submits the search. The query "dance" must give 2 results.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor("found sounds", () -> hot.getAdapter().getCount() == 2);
        AudioEntity found = (AudioEntity) hot.getAdapter().getItem(0);
        assertEquals("Phố đêm", found.getTitle());
        // seen under the suggested cards, and picked there
        waitFor("found sounds shown", () -> hot.isShown() && hot.getChildCount() == 2);
        View shown = hot.getChildAt(0);
        assertEquals("Phố đêm", ((TextView) shown.findViewById(R.id.text_name)).getText().toString());
        // The row must be at least 64 dp tall, converted to pixels by the density; at density 1.5
        // that is 96 px.
        assertTrue(shown.getHeight() >= 64 * hot.getResources().getDisplayMetrics().density);
        shown.findViewById(R.id.layout_text).performClick();
        final ViewGroup lyric = (ViewGroup) rec.findViewById(R.id.layout_lrc);
        // The lyric container gets one child once the picked song is loaded. After that, the
        // recommendation panel is gone and the record button shows btn_record.
        waitFor("song ready to record", () -> lyric.getChildCount() == 1);
        assertEquals(View.GONE, rec.findViewById(R.id.layout_recommend_audio).getVisibility());
        assertTrue(lyric.getChildAt(0) instanceof LrcView);
        assertTrue(Util.checkMd5(new File(StorageUtils.getAudioPath(found))));
        // The downloaded lyric file must equal the seed lyrics a3.lrc when both are read as UTF-8
        // text.
        assertEquals(FileUtils.readFileToString(new File("stubs/backend/media/lyrics/a3.lrc"), "UTF-8"),
                FileUtils.readFileToString(new File(StorageUtils.getLyricPath(found)), "UTF-8"));
        assertEquals(R.drawable.btn_record,
                shadowOf(rec.findViewById(R.id.record_controller).getBackground()).getCreatedFromResId());
    }

    /** The recorder opened with a sound, as "record with this sound" opens it. */
    static NewMediaRecorderActivity recorder(AudioEntity song, long event) {
        // The recorder reads three extras: the song, a flag that a song was chosen, and an event
        // id (these tests pass -1).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMediaRecorderActivity.class)
                .putExtra("audio_entity", song).putExtra("key_with_audio", true).putExtra("audio_event", event);
        return Robolectric.buildActivity(NewMediaRecorderActivity.class, intent).setup().get();
    }

    /**
     * Runs on the recorder's GL thread what a device's GLSurfaceView runs there: the surface's
     * callbacks the first time, then one camera frame.
     */
    static void frame(NewMediaRecorderActivity rec) throws Exception {
        final GLSurfaceView view = (GLSurfaceView) rec.findViewById(R.id.record_preview);
        // mRenderer is private, so it is read by reflection, and so is the renderer's
        // mSurfaceTexture below.
        final GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(rec, "mRenderer");
        final boolean[] done = new boolean[1];
        // queueEvent runs the block on the view's GL thread. This test thread waits on done until
        // the block has run.
        view.queueEvent(() -> {
            // A null mSurfaceTexture means the surface hasn't been created yet. In that case the
            // create and change callbacks run once, at 480x480, before the first onDrawFrame.
            if (ReflectionHelpers.getField(renderer, "mSurfaceTexture") == null) {
                renderer.onSurfaceCreated(null, null);
                renderer.onSurfaceChanged(null, 480, 480);
            }
            renderer.onDrawFrame(null);
            // done serves as both the flag and the monitor. Setting it under the lock and
            // notifying wakes the wait loop below.
            synchronized (done) {
                done[0] = true;
                done.notifyAll();
            }
        });
        synchronized (done) {
            // Waits at most 10 s, in slices of 100 ms, so a notify that comes before the wait
            // costs at most one slice. On timeout the method carries on without failing.
            long end = System.currentTimeMillis() + 10000;
            while (!done[0] && System.currentTimeMillis() < end) {
                done.wait(100);
            }
        }
        // Runs whatever the frame posted to the main thread.
        idle(0);
    }

    /** Taps item position of a horizontal list on screen. */
    static void tapItem(Activity a, int listId, int position, int viewId) {
        RecyclerView list = (RecyclerView) a.findViewById(listId);
        // Lets the RecyclerView lay out its rows first. findViewHolderForAdapterPosition returns
        // null for a position that isn't laid out, and the next line would then throw.
        idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    /** The recorder with song 1 loaded and its preview surface up. */
    static NewMediaRecorderActivity readyRecorder(long event) throws Exception {
        // Song 1 comes from the backend. Once the lyric view is attached, one frame brings the
        // renderer's surface up.
        NewMediaRecorderActivity rec = recorder(audio(1), event);
        waitFor("song ready", () -> ((ViewGroup) rec.findViewById(R.id.layout_lrc)).getChildCount() == 1);
        frame(rec);
        return rec;
    }

    /** Taps the record button (start, pause or resume) and lets the countdown and a frame pass. */
    static void tapRecord(NewMediaRecorderActivity rec, long countdown) throws Exception {
        rec.findViewById(R.id.record_controller).performClick();
        // Tests pass 3300 for the first start, which waits out the countdown that begins at "3".
        // Resuming needs 0, and pausing gets 600.
        idle(countdown);
        frame(rec);
    }

    /** Records segments of the given lengths, pausing after each. */
    static void recordSegments(NewMediaRecorderActivity rec, long... lengths) throws Exception {
        for (int i = 0; i < lengths.length; i++) {
            // Only the first start waits out the countdown. For example, lengths 1000, 1000 run:
            // start, 3300, frame, 1000, pause, 600, frame, then resume, 0, frame, 1000, pause,
            // 600, frame.
            tapRecord(rec, i == 0 ? 3300 : 0);
            idle(lengths[i]);
            tapRecord(rec, 600);
        }
    }

    /** What the encoder wrote for parts 0..count-1 of the take on a device. */
    static File[] recordedParts(NewMediaRecorderActivity rec, int count) throws Exception {
        CameraGLSurfaceRenderer renderer = ReflectionHelpers.getField(rec, "mRenderer");
        if (renderer.getVideoEncoder().isRecording()) {
            // The encoder's own thread opens (and empties) the part being recorded.
            waitFor("the encoder opened its part", () -> renderer.getOutputFile().exists());
        }
        File[] parts = new File[count];
        for (int i = 0; i < count; i++) {
            // Each part is named by the renderer's millisecond stamp and its index. With stamp
            // 1700 and count 2, that gives 1700_0.mp4 and 1700_1.mp4 in the temp video directory,
            // each overwritten with the seed clip.
            parts[i] = clip(new File(StorageUtils.getTempVideoStorageDirectory(), renderer.getCurrentMillies() + "_" + i + ".mp4"));
        }
        return parts;
    }

    @Test
    public void r2RecordsInSegmentsWithAnEffectThenOpensThePreviewOfTheWholeTake() throws Exception {
        NewMediaRecorderActivity rec = readyRecorder(-1);
        rec.findViewById(R.id.layoutEffectImage).performClick();
        // Opens the effect list and taps the image of item 3. The preview later reports this
        // effect as Mirror.
        tapItem(rec, R.id.listEffect, 3, R.id.image);
        // Switches the camera, which is why the preview reports camera_id 0. The following frame
        // lets the renderer pick up the change.
        rec.findViewById(R.id.layoutSwitchCamera).performClick();
        frame(rec);

        rec.findViewById(R.id.record_controller).performClick();
        idle(0);
        // idle(0) shows the countdown's first value. The 3300 ms that follow cover the whole
        // countdown, and the next frame starts recording.
        assertEquals("3", text(rec, R.id.text_countdown));
        idle(3300);
        frame(rec);
        assertEquals("Đang quay video", text(rec, R.id.text_status));
        assertEquals(View.VISIBLE, rec.findViewById(R.id.record_progress).getVisibility());
        // 2000 ms are recorded, then a tap pauses, which changes the status and shows the delete
        // button.
        idle(2000);
        tapRecord(rec, 0);
        assertEquals("Dừng quay", text(rec, R.id.text_status));
        assertEquals(View.VISIBLE, rec.findViewById(R.id.deleteButton).getVisibility());
        idle(600);
        // The second tap resumes, so the encoder has a second part open when the parts are read.
        tapRecord(rec, 0);
        File[] parts = recordedParts(rec, 2);
        // Idles the song's 8072 ms plus 300 ms. The frame that follows ends the take, and the
        // preview reports record_duration 8372.
        idle(SONG_MS + 300);
        frame(rec);

        Intent preview = started(rec, MediaPreviewActivity.class);
        assertEquals(SONG_MS + 300, preview.getIntExtra("record_duration", 0));
        assertEquals("Mirror", preview.getStringExtra("effect_name"));
        assertEquals(0, preview.getIntExtra("camera_id", 1));
        assertEquals("Original", preview.getStringExtra("filter_name"));
        File take = new File(preview.getStringExtra("video_output"));
        assertEquals(parts[0].getParentFile(), take.getParentFile());
        // The take sits next to the parts and is as long as both part files together, which here
        // is twice the seed clip's size.
        assertEquals(parts[0].length() + parts[1].length(), take.length());
    }

    static ListVideoPartPreviewAdapter.ViewHolder partRow(Activity a, int position) {
        // In the review screen, list_sound holds the parts. Its holder is cast to the part-preview
        // adapter's ViewHolder after a 100 ms layout pass.
        RecyclerView list = (RecyclerView) a.findViewById(R.id.list_sound);
        idle(100);
        return (ListVideoPartPreviewAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    static int playIcon(ListVideoPartPreviewAdapter.ViewHolder row) {
        // The resource id that the row's play-image drawable was created from.
        return shadowOf(row.mPlayImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void r3ReviewsTheSegmentsOneAfterAnotherAndJoinsThem() throws Exception {
        NewMediaRecorderActivity rec = readyRecorder(-1);
        // Two 1000 ms segments, each followed by a pause, so the take is unfinished.
        recordSegments(rec, 1000, 1000);
        File[] parts = recordedParts(rec, 2);
        assertEquals(View.VISIBLE, rec.findViewById(R.id.previewButton).getVisibility());
        rec.findViewById(R.id.previewButton).performClick();
        Intent review = started(rec, PreviewVideoActivity.class);
        // The part paths arrive joined by ';' in recording order, together with the "recording"
        // state.
        assertEquals(parts[0] + ";" + parts[1], review.getStringExtra("key_all_path"));
        assertEquals("recording", review.getStringExtra("key_finish_record"));

        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, review).setup().get();
        // The merge button is hidden while the take is unfinished.
        assertEquals(View.GONE, preview.findViewById(R.id.button_merge_video).getVisibility());
        partRow(preview, 0).mContainerLayout.performClick();
        idle(100);
        // After a tap on part 0, part 0 shows the pause icon and part 1 waits with the play icon.
        assertEquals(R.drawable.icon_record_pause, playIcon(partRow(preview, 0)));
        assertEquals(R.drawable.icon_record_play, playIcon(partRow(preview, 1)));
        idle(CLIP_MS);
        // Once CLIP_MS (4000) has passed, part 0 has ended and part 1 plays, so the parts play one
        // after another.
        assertEquals(R.drawable.icon_record_play, playIcon(partRow(preview, 0)));
        assertEquals(R.drawable.icon_record_pause, playIcon(partRow(preview, 1)));
        // back while the first part plays: the next part no longer starts
        partRow(preview, 0).mContainerLayout.performClick();
        idle(100);
        preview.findViewById(R.id.button_back).performClick();
        idle(CLIP_MS);
        // Part 1 still shows play after another 4000 ms, so back stopped the chain.
        assertEquals(R.drawable.icon_record_play, playIcon(partRow(preview, 1)));

        // Once the song has been recorded to its end, the review offers to join the parts.
        review.putExtra("key_finish_record", "completed");
        // A new review is built from the same intent, now in the "completed" state.
        preview = Robolectric.buildActivity(PreviewVideoActivity.class, review).setup().get();
        preview.findViewById(R.id.button_merge_video).performClick();
        Intent joined = started(preview, MediaPreviewActivity.class);
        // Joined parts report SONG_MS, 8072, rather than the 8372 the recorder passes.
        assertEquals(SONG_MS, joined.getIntExtra("record_duration", 0));
        assertEquals(parts[0].length() + parts[1].length(), new File(joined.getStringExtra("video_output")).length());
    }

    /** The song as the recorder leaves it on the device. */
    static AudioEntity downloaded(int id) throws Exception {
        AudioEntity song = audio(id);
        // Copies the seed mp3 for this id (for example a1.mp3 for id 1) to the path StorageUtils
        // gives for the song.
        FileUtils.copyFile(new File("stubs/backend/media/audio/a" + id + ".mp3"), new File(StorageUtils.getAudioPath(song)));
        return song;
    }

    /** The preview of a new recording, as the recorder opens it. */
    static Intent previewIntent(AudioEntity song, File take, String effect) {
        // The same extras the recorder sent in r2: duration 8372, camera 1, 30 fps, and event -1.
        return new Intent(RuntimeEnvironment.getApplication(), MediaPreviewActivity.class)
                .putExtra("is_local_video", false).putExtra("record_duration", SONG_MS + 300)
                .putExtra("video_output", take.getPath()).putExtra("audio_entity", song).putExtra("camera_id", 1)
                .putExtra("frame_rate", 30).putExtra("key_orientation", 2).putExtra("effect_name", effect)
                .putExtra("filter_name", "Original").putExtra("audio_event", -1L);
    }

    static String filterName(Activity a, int position) {
        // The label of filter row position, after filterRow's layout pass.
        return ((TextView) filterRow(a, position).findViewById(R.id.text)).getText().toString();
    }

    static CircleImageView filterIcon(Activity a, int position) {
        return (CircleImageView) filterRow(a, position).findViewById(R.id.image_filter);
    }

    /**
     * filterRow idles 100 ms first. A position that isn't laid out would make the holder null and
     * throw.
     */
    static View filterRow(Activity a, int position) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.list_filter);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void r4PreviewsWithTheServersAnimatedEffect() throws Exception {
        File take = clip(new File(StorageUtils.getTempVideoStorageDirectory(), "take.mp4"));
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class,
                previewIntent(downloaded(1), take, "Normal")).setup().get();
        final RecyclerView filters = (RecyclerView) preview.findViewById(R.id.list_filter);
        // 16 effects come from the server's list.
        waitFor("effects from the server", () -> filters.getAdapter().getItemCount() == 16);
        assertEquals("Original", filterName(preview, 0));
        assertEquals("Tim bay", filterName(preview, 1));
        assertEquals("Ngôi sao", filterName(preview, 2));
        assertEquals("Light", filterName(preview, 3));

        // Tapping the icon of row 1 downloads that effect and then chooses it.
        filterIcon(preview, 1).performClick();
        final MediaPreviewActivity shown = preview;
        // Polls the border colour of row 1's icon. Row 0 must end with a different colour, checked
        // at the end.
        waitFor("effect downloaded and chosen", () -> filterIcon(shown, 1).getBorderColor() == 0xFFFC527A);
        // The frames the engine draws over the picture, as many as the effect list says.
        File frames = new File(preview.getFilesDir(), "hearts");
        // Effect frames 0.png to 3.png, then text frames 0.png and 1.png.
        for (int i = 0; i < 4; i++) {
            assertTrue(new File(frames, "effect/" + i + ".png").isFile());
        }
        for (int i = 0; i < 2; i++) {
            assertTrue(new File(frames, "text/" + i + ".png").isFile());
        }
        assertEquals(0xFF3A3A3A, filterIcon(preview, 0).getBorderColor());
    }

    /**
     * Saves the previewed recording: the app's save runs until its encoder, which the host can't
     * run (no GL or codec); then the file a device's encoder writes is put in place and the
     * engine's success is reported, as the engine does on a device.
     */
    static void save(MediaPreviewActivity preview) throws Exception {
        // The tap starts the app's own save, which runs up to the encoder.
        preview.findViewById(R.id.button_next).performClick();
        // Checks all live threads on each poll. It is done once none is named video-encode.
        waitFor("the host's encoder gives up", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().equals("video-encode")));
        encoded(preview);
    }

    static void encoded(MediaPreviewActivity preview) throws Exception {
        // mFinalPath is read by reflection and given the seed clip and its metadata.
        File video = clip(new File(ReflectionHelpers.<String>getField(preview, "mFinalPath")));
        // A 480x480 frame is registered at 1,000,000 microseconds, which is 1 s, so a thumbnail
        // taken there has a bitmap.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), 1000000,
                Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888));
        // The private listener gets onSuccess, and idle(0) runs what it posts.
        ReflectionHelpers.<VideoProcessingEngine.OnVideoEncodingListener>getField(preview, "mOnVideoEncodingListener")
                .onSuccess();
        idle(0);
    }

    @Test
    public void r5SavesTheVideoWithWatermarkAndThumbnailInTheLocalList() throws Exception {
        signIn("an_nguyen", "matkhau123");
        File take = clip(new File(StorageUtils.getTempVideoStorageDirectory(), "take.mp4"));
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class,
                previewIntent(downloaded(1), take, "Mirror")).setup().get();
        preview.findViewById(R.id.button_next).performClick();
        // Right after the tap, progress shows and the next button and filters are hidden, before
        // any encoding result.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.progress_upload).getVisibility());
        assertEquals(View.INVISIBLE, preview.findViewById(R.id.button_next).getVisibility());
        assertEquals(View.INVISIBLE, preview.findViewById(R.id.filter_layout).getVisibility());
        File app = new File(StorageUtils.getAppStorageDirectory());
        // Both images are written to app storage with some content before the encoder is reached.
        assertTrue(new File(app, "watermark.png").length() > 0);
        assertTrue(new File(app, "username.png").length() > 0);
        waitFor("the host's encoder gives up", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().equals("video-encode")));

        encoded(preview);
        String finalPath = ReflectionHelpers.getField(preview, "mFinalPath");
        // The toast names the path in mFinalPath.
        assertEquals("Đã lưu vào " + finalPath, ShadowToast.getTextOfLatestToast());
        started(preview, NewMediaRecorderActivity.class);
        // The thumbnail sits next to the video under the same name with .jpg.
        assertTrue(new File(finalPath.replace(".mp4", ".jpg")).length() > 0);
        List<LocalVideo> saved = MuvikManager.getInstance().retrieveLocalVideoHistory();
        // Exactly one local video is in the history, carrying the effect and the signed-in
        // username.
        assertEquals(1, saved.size());
        assertEquals("Mirror", saved.get(0).getEffectName());
        assertEquals("an_nguyen", saved.get(0).getUsername());
        // The saved original has the take's length, found in the local video directory under its
        // original name.
        assertEquals(take.length(), new File(StorageUtils.getLocalVideoStorageDirectory(),
                saved.get(0).getOriginalVideoName()).length());
    }

    /** A recording of song 1 with effect Mirror, saved on the device as the preview's save does. */
    static void savedVideo() throws Exception {
        File take = clip(new File(StorageUtils.getTempVideoStorageDirectory(), "take.mp4"));
        save(Robolectric.buildActivity(MediaPreviewActivity.class, previewIntent(downloaded(1), take, "Mirror"))
                .setup().get());
        // The list reads from the local video directory, so a copy named take.mp4 is registered
        // there too.
        clip(new File(StorageUtils.getLocalVideoStorageDirectory(), take.getName()));
    }

    /** Opens the first not-uploaded video from their list. */
    static MediaPreviewActivity openSaved(LocalVideosActivity list) {
        GridView grid = (GridView) list.findViewById(R.id.list);
        // Taps the thumbnail on a newly inflated cell for item 0.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.image_thumbnail_1).performClick();
        idle(0);
        return Robolectric.buildActivity(MediaPreviewActivity.class, started(list, MediaPreviewActivity.class)).setup().get();
    }

    @Test
    public void r6UploadsASavedVideoInChunksAndTheServerListsIt() throws Exception {
        signIn("an_nguyen", "matkhau123");
        savedVideo();
        final MediaPreviewActivity preview = openSaved(Robolectric.buildActivity(LocalVideosActivity.class).setup().get());
        preview.findViewById(R.id.button_upload).performClick();
        // Upload opens a description dialog. Its view is cast to an EditText, filled in, and the
        // positive button confirms.
        AlertDialog describe = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(describe).getView()).setText("Hát cùng mình #nangsom");
        describe.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the success toast, then for the share dialog.
        waitFor("uploaded", () -> "Tải lên thành công".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("share dialog", () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.layout_share_more) != null);

        // Reads user 1001's videos, as viewed by 1001, straight from the backend, with LAST -2 and
        // LENGTH 20.
        PListVideosResponseOuterClass.PListVideosResponse mine = PListVideosResponseOuterClass.PListVideosResponse.parseFrom(
                Util.unzipByteArray(IOUtils.toByteArray(new URL(ServiceEndpoint.GET_USER_VIDEO.replace("{UID}", "1001")
                        .replace("{VIEW_ID}", "1001").replace("{LAST}", "-2").replace("{LENGTH}", "20")).openStream())));
        assertEquals("Hát cùng mình #nangsom", mine.getVideos(0).getDescription());
        // The server records the seed clip's byte length.
        assertEquals(CLIP.length(), mine.getVideos(0).getLength());
        assertEquals(1, mine.getVideos(0).getAudio().getId());
        // The backend records exactly one upload name, with the effect and the before and after
        // filters.
        assertEquals(Arrays.asList("1001 effect=android_Mirror before=android_Original after=android_Original"),
                BackendServer.uploadNames());
    }

    @Test
    public void r7ListsOpensAndDeletesTheNotUploadedVideos() throws Exception {
        signIn("an_nguyen", "matkhau123");
        savedVideo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity of tab 4 is cast to MoreActivity, and item 0 of its menu opens the local
        // list.
        main.getTabHost().setCurrentTab(4);
        MoreActivity more = (MoreActivity) main.getLocalActivityManager().getCurrentActivity();
        ListView menu = (ListView) more.findViewById(R.id.list);
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        ActivityController<LocalVideosActivity> listed = Robolectric.buildActivity(LocalVideosActivity.class,
                started(more, LocalVideosActivity.class)).setup();
        LocalVideosActivity list = listed.get();
        GridView grid = (GridView) list.findViewById(R.id.list);
        assertEquals(1, grid.getAdapter().getCount());
        // The single saved video's cell shows the text 00:08.
        assertEquals("00:08", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.text_count_1)).getText());

        MediaPreviewActivity preview = openSaved(list);
        // For a local video, the next button is labelled as delete.
        assertEquals("Xóa Video", text(preview, R.id.button_next));
        preview.findViewById(R.id.button_next).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(preview.isFinishing());
        assertEquals(0, new File(StorageUtils.getLocalVideoStorageDirectory()).list().length);
        // After a pause and resume, the list is empty and the no-video text shows.
        listed.pause().resume();
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.text_no_video).getVisibility());
    }

    static GridView tabGrid(JoinVideosActivity join, int tab) {
        // A ViewPager's fragments are found by the tag "android:switcher:<pager id>:<tab>". Tab 0
        // holds local videos and tab 1 the user's uploaded ones.
        return (GridView) join.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab)
                .getView().findViewById(R.id.list);
    }

    static void tapVideo(GridView grid, int position) {
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.image_thumbnail_1).performClick();
        idle(0);
    }

    @Test
    public void r8JoinsALocalAndAnUploadedVideoDownloadedInTrunks() throws Exception {
        signIn("an_nguyen", "matkhau123");
        savedVideo();
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        ListView menu = (ListView) more.findViewById(R.id.list);
        // Item 3 of the menu opens the join screen.
        menu.performItemClick(menu.getAdapter().getView(3, null, menu), 3, 0);
        JoinVideosActivity join = Robolectric.buildActivity(JoinVideosActivity.class, started(more, JoinVideosActivity.class)).setup().get();
        final GridView mine = tabGrid(join, 1);
        waitFor("my uploaded videos", () -> mine.getAdapter() != null && mine.getAdapter().getCount() == 2);
        RecyclerView chosen = (RecyclerView) join.findViewById(R.id.list_select_video);
        tapVideo(tabGrid(join, 0), 0);
        tapVideo(mine, 0);
        tapVideo(mine, 0);
        tapVideo(mine, 1);
        // Local 0, uploaded 0 twice and uploaded 1 leave 2 chosen, so the second tap on uploaded 0
        // removes it again.
        assertEquals(2, chosen.getAdapter().getItemCount());

        // What a device reads from the files: v2 (mine, 1) is streamed into the cache, and both
        // end up 480x480 copies merge_0 and merge_1.
        File served = new File("stubs/backend/media/videos/v2.mp4");
        // clip registers metadata for the cache path, and then the file is deleted so that it must
        // arrive by download.
        File v2 = clip(new File(StorageUtils.getCacheVideoStorageDirectory(), "v2.mp4"), served);
        v2.delete();
        File temp = new File(StorageUtils.getTempVideoStorageDirectory());
        // merge_0 holds the seed clip and merge_1 holds v2.
        clip(new File(temp, "merge_0.mp4"));
        clip(new File(temp, "merge_1.mp4"), served);
        join.findViewById(R.id.button_ghep).performClick();
        Intent merge = started(join, MergeVideoActivity.class);
        // The downloaded v2 must match the served file byte for byte.
        assertTrue(FileUtils.contentEquals(served, v2));

        MergeVideoActivity merging = Robolectric.buildActivity(MergeVideoActivity.class, merge).setup().get();
        Intent play = started(merging, PlayVideoActivity.class);
        // The joined file's length is the seed clip's length plus v2's length.
        assertEquals(CLIP.length() + served.length(), new File(play.getStringExtra("video_output")).length());
        // the joined video plays; the bar at its foot shows the position in per mille
        final ProgressBar bar = (ProgressBar) Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get()
                .findViewById(R.id.progress_video_player);
        // Progress is per mille; for example, 2 s into a 4 s video is 500.
        assertEquals(1000, bar.getMax());
        waitFor("the position shown", () -> bar.getProgress() > 0);
        // A second, higher reading shows the bar keeps moving.
        final int at = bar.getProgress();
        waitFor("the bar advances", () -> bar.getProgress() > at);
    }

    @Test
    public void r9LegacyRecorderRecordsOverASoundAndOpensThePreview() throws Exception {
        final MediaRecorderActivity rec = Robolectric.buildActivity(MediaRecorderActivity.class).setup().get();
        final RecyclerView sounds = (RecyclerView) rec.findViewById(R.id.list_sound);
        waitFor("suggested sounds", () -> sounds.getAdapter() != null && sounds.getAdapter().getItemCount() == 6);
        // The SurfaceView has only a fake holder on the host, so each registered callback gets
        // surfaceCreated by hand.
        for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) rec.findViewById(R.id.record_preview))
                .getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(((SurfaceView) rec.findViewById(R.id.record_preview)).getHolder());
        }
        idle(100);
        ((ListRecordSoundAdapter.ViewHolder) sounds.findViewHolderForAdapterPosition(0)).mContainerLayout.performClick();
        waitFor("song ready", () -> shadowOf(rec.findViewById(R.id.record_controller).getBackground())
                .getCreatedFromResId() == R.drawable.btn_record);

        rec.findViewById(R.id.record_controller).performClick();
        // 3500 ms lets the countdown pass and recording start.
        idle(3500);
        // mMediaObject is read by reflection. Its current part's mediaPath gets the clip.
        MediaObject take = ReflectionHelpers.getField(rec, "mMediaObject");
        // What the camera recorder writes on a device.
        clip(new File(take.getCurrentPart().mediaPath));
        // After 8372 ms, the preview opens with the take's temp output path and that duration.
        idle(SONG_MS + 300);
        Intent preview = started(rec, MediaPreviewActivity.class);
        assertEquals(take.getOutputTempVideoPath(), preview.getStringExtra("video_output"));
        assertEquals(SONG_MS + 300, preview.getIntExtra("record_duration", 0));
        // The output has the seed clip's length, so a single part is the whole take.
        assertEquals(CLIP.length(), new File(take.getOutputTempVideoPath()).length());
    }
}
