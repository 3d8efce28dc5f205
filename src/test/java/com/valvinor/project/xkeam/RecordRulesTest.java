/*
 * Runs the recorder, preview, local-video and my-videos screens against the stub backend, driving
 * them through their views and the dialogs they raise. The recorder tests build a ready recorder,
 * record takes through shared helpers, then confirm or call off a dialog and advance the clock
 * with idle before checking the views or the preview intent. Backend state carries from one step
 * to the next within a test, so clearing it with BackendServer.reset mid-test stands for a server
 * that has lost the account.
 */
package com.valvinor.project.xkeam;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.UploadSplitFile;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.BackendServer;

import static com.valvinor.project.xkeam.RecordJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the record jobs rest on: deleting a segment, the recorder's state after a cancel,
 * uploads that the server refuses, paging of my videos, and a saved video without its user name.
 */
public class RecordRulesTest extends BackendTestBase {
    /**
     * Runs before every test so each one starts from the shared host setup.
     */
    @Before
    public void media() {
        host();
    }

    /**
     * Accepts whichever AlertDialog was shown last, then idles so the work the dialog's click
     * posts has run before the caller asserts.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void deletingTheLastSegmentStepsTheSongBackAndTheNextSegmentReplacesIt() throws Exception {
        NewMediaRecorderActivity rec = readyRecorder(-1);
        recordSegments(rec, 1000, 1000);
        // Removes the second of the two 1000 ms segments; the change only happens once the dialog
        // is confirmed.
        rec.findViewById(R.id.deleteButton).performClick();
        confirm();
        // With one segment left, the delete button must be hidden.
        assertEquals(View.GONE, rec.findViewById(R.id.deleteButton).getVisibility());
        assertEquals("00:07", text(rec, R.id.text_record_time_left));

        // A new take after the delete must stand in for the removed segment rather than add to it.
        tapRecord(rec, 0);
        File[] parts = recordedParts(rec, 3);
        // Running past the song's end is what stops the take and starts the preview.
        idle(SONG_MS + 300);
        frame(rec);
        Intent preview = started(rec, MediaPreviewActivity.class);
        // The merged video must be exactly the size of these two parts together, so no other
        // recorded part was appended.
        assertEquals(parts[0].length() + parts[1].length(), new File(preview.getStringExtra("video_output")).length());
    }

    @Test
    public void aCancelledTakeOffersTheSoundsAgainExceptForAnEvent() throws Exception {
        // -1 stands for a take with no event; the sounds button may only return in that case.
        for (long event : new long[]{-1, 1}) {
            NewMediaRecorderActivity rec = readyRecorder(event);
            tapRecord(rec, 3300);
            // While recording, the sounds button stays hidden for both kinds of take.
            assertEquals(View.GONE, rec.findViewById(R.id.image_open_audio_recommend).getVisibility());
            rec.findViewById(R.id.image_cancel_record).performClick();
            confirm();
            assertEquals("sounds button, event " + event, event == -1 ? View.VISIBLE : View.GONE,
                    rec.findViewById(R.id.image_open_audio_recommend).getVisibility());
            // After the cancel, the record button must show the drawable of a recorder that is not
            // recording.
            assertEquals(R.drawable.btn_record,
                    shadowOf(rec.findViewById(R.id.record_controller).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void aCancelCalledOffStillStopsTheTakeAtTheSongsEnd() throws Exception {
        NewMediaRecorderActivity rec = readyRecorder(-1);
        tapRecord(rec, 3300);
        rec.findViewById(R.id.image_cancel_record).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        recordedParts(rec, 1);
        idle(SONG_MS + 300);
        frame(rec);
        // The take still ends on its own at the song's end and opens the preview.
        started(rec, MediaPreviewActivity.class);
    }

    @Test
    public void uploadingNeedsASignedInUserTheServerKnows() throws Exception {
        savedVideo();
        LocalVideosActivity list = Robolectric.buildActivity(LocalVideosActivity.class).setup().get();
        MediaPreviewActivity preview = openSaved(list);
        preview.findViewById(R.id.button_upload).performClick();
        // Without a signed-in user, upload opens the login dialog instead of uploading.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_login_title));

        signIn(session("300000000009", "token-300000000009", 2)); // a Facebook sign-in makes the account
        // Lets the sign-in's own requests finish before the server state is cleared.
        quiet();
        BackendServer.reset(); // the server no longer has it
        preview = openSaved(list);
        preview.findViewById(R.id.button_upload).performClick();
        AlertDialog describe = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this flow, the negative button of the description dialog is the one that sends the
        // upload.
        describe.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The refusal shows up as a new dialog replacing the description one.
        waitFor("upload refused", () -> ShadowDialog.getLatestDialog() != describe);
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Lỗi kết nối mạng. Video sẽ được lưu lại.", shadowOf(failed).getMessage());
        failed.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(preview.isFinishing());
        // A refused upload keeps the video: the local history still holds its one entry, and the
        // server stored nothing.
        assertEquals(1, MuvikManager.getInstance().retrieveLocalVideoHistory().size());
        assertTrue(BackendServer.uploadNames().isEmpty());
    }

    @Test
    public void myUploadedVideosPageOnToTheLastOne() throws Exception {
        signIn("an_nguyen", "matkhau123");
        JoinVideosActivity join = Robolectric.buildActivity(JoinVideosActivity.class).setup().get();
        // upload2Server needs a cover image on disk, so a stub image is copied into the temp video
        // directory.
        File cover = new File(StorageUtils.getTempVideoStorageDirectory(), "cover.jpg");
        org.apache.commons.io.FileUtils.copyFile(new File("stubs/backend/media/images/v1.jpg"), cover);
        for (int i = 0; i < 17; i++) {
            assertNotNull(UploadSplitFile.upload2Server(join, CLIP.getPath(), cover.getPath(), "1",
                    "{\"description\":\"clip " + i + "\"}", null, "Original", "Normal", "Original"));
        }
        // A fresh activity loads the list after all 17 uploads are on the server.
        join = Robolectric.buildActivity(JoinVideosActivity.class).setup().get();
        final GridView mine = tabGrid(join, 1);
        waitFor("first page", () -> mine.getAdapter() != null && mine.getAdapter().getCount() == 18);
        // First visible 12 plus 6 visible equals 18 total, so the grid is at its last row, which
        // asks for the next page; the count must grow from 18 to 19.
        shadowOf(mine).getOnScrollListener().onScroll(mine, 12, 6, 18);
        waitFor("second page", () -> mine.getAdapter().getCount() == 19);
    }

    @Test
    public void aSavedVideoMarkedWithAUserNameItLacksStillOpens() throws Exception {
        AudioEntity song = downloaded(1);
        File raw = clip(new File(StorageUtils.getLocalVideoStorageDirectory(), "take.mp4"));
        // These extras open the preview as a saved local video, with the user-name flag set
        // although nothing else in the intent supplies one.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MediaPreviewActivity.class)
                .putExtra("is_local_video", true).putExtra("record_duration", SONG_MS + 300)
                .putExtra("video_output", raw.getPath()).putExtra("audio_entity", song)
                .putExtra("local_video_id", "1").putExtra("filter_id", 0)
                .putExtra("extra.key.local.video.is.username", true);
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class, open).setup().get();
        // The local-video label on button_next shows that the screen set itself up as a saved
        // video.
        assertEquals("Xóa Video", text(preview, R.id.button_next));
        final RecyclerView filters = (RecyclerView) preview.findViewById(R.id.list_filter);
        // The preview is fully set up once its list holds all 16 filters and effects.
        waitFor("filters and effects", () -> filters.getAdapter().getItemCount() == 16);
    }
}
