/*
 * Drives the video player screen under Robolectric. Helpers open the player from a list thumbnail,
 * load the hot ranking or a profile's own-video grid, and hand the player's activity result back
 * to the screen that opened it. Tests then check what the player shows, and what it sends to the
 * backend, for a guest and for likes, follows, shares, reports, deletion and an expired session.
 * Two tests read the local HTTP proxy directly and compare its bytes with the video file. Several
 * tests depend on the seeded data: the ranking's first row holds v3, and the signed-in user is
 * 1001.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quatador.protobuff.model.PListVideosResponseOuterClass.PListVideosResponse;
import com.quatador.protobuff.model.PUserInfoOuterClass.PUserInfo;
import com.valvinor.project.xkeam.fragment.profile.FragmentMyVideo;
import com.valvinor.project.xkeam.fragment.video.NewFragmentVideoNews;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.widget.view.SurfaceVideoView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player screen, opened from a list.
 */
public class VideoPlayerTest extends VideoTest {

    /** Opens the video the list row's thumbnail shows; returns the player, its video playing. */
    static VideoPlayerActivity open(View thumbnail) {
        // The click only records an intent, so the player is started from it by hand. Its surface
        // callback is then raised through surfaceCreated, and the method returns only once the
        // view reports that it is playing.
        thumbnail.performClick();
        Intent intent = started();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        VideoPlayerActivity player = start(VideoPlayerActivity.class, intent);
        final SurfaceVideoView view = (SurfaceVideoView) player.findViewById(R.id.videoview);
        surfaceCreated(view);
        waitFor("playing", view::isPlaying);
        return player;
    }

    /** The hot ranking, loaded: its first video is v3, by minh_tran. */
    static ListView ranking() {
        final ListView lv = (ListView) start(ExploreHotVideoActivity.class, new Intent()).findViewById(R.id.list);
        // The wait needs more than one item in the adapter.
        waitFor("hot videos", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
        return lv;
    }

    static VideoPlayerActivity openFromRanking() {
        // This is row 0, first slot of the hot ranking.
        return open(rows(ranking()).get(0).findViewById(R.id.image_thumbnail_1));
    }

    /** The grid of a user's own videos on their profile, loaded. */
    static ListView profileGrid(NewProfileActivity profile) {
        // Scans the profile's fragments for the own-videos fragment and waits for its list to
        // fill. It fails rather than returning null when there is no such fragment.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMyVideo) {
                final ListView grid = (ListView) f.getView().findViewById(R.id.list);
                waitFor("profile videos", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
                return grid;
            }
        }
        throw new AssertionError("no video grid");
    }

    static NewProfileActivity profile(String id) {
        User user = new User();
        // Only the id is set on the User that goes into the user extra.
        user.setId(id);
        return start(NewProfileActivity.class, new Intent().putExtra("user", user));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Hands the player's result to the screen that opened it. */
    static void result(VideoPlayerActivity player, Activity opener) {
        // Robolectric's receiveResult passes the result code and data the player set to the
        // opener, matched to the request the opener made with the player's intent.
        shadowOf(opener).receiveResult(player.getIntent(), shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
    }

    /**
     * A guest on a phone (touch mode) opens a video from the watch tab's newest page: it plays; a
     * tap on the comment box asks to sign in, once; so does one on a comment's reply box.
     */
    @Test
    public void aGuestWatchesAVideoFromTheNewestPageAndCommentingAsksToSignIn() throws Exception {
        // Touch mode is switched on before any screen is created, so the views are built in it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        SplashActivity splash = start(SplashActivity.class, new Intent());
        waitFor("main", () -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = start(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        ListVideoActivity watch = (ListVideoActivity) main.getLocalActivityManager().getCurrentActivity();
        ((ViewPager) watch.findViewById(R.id.pager)).setCurrentItem(2);
        ListView newest = VideoFeedTest.list(VideoFeedTest.page(watch.getSupportFragmentManager().getFragments(), NewFragmentVideoNews.class));
        int v3 = VideoFeedTest.videos(newest).indexOf("v3");
        // The same row and slot arithmetic as in the feed tests applies: index i is in row i/2,
        // and the slot follows from its parity.
        VideoPlayerActivity player = open(rows(newest).get(v3 / 2).findViewById(v3 % 2 == 0 ? R.id.image_thumbnail_1 : R.id.image_thumbnail_2));

        // A dialog is already showing once the player opens. Dismissing it means the next
        // latest-dialog check sees only the one the tap brings up.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(player.getWindow().getDecorView().isInTouchMode());
        View comment = player.findViewById(R.id.text_input_comment);
        // The shown-dialog count is taken before the tap, so a rise of exactly one proves that a
        // single sign-in dialog appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(comment, 10, 10);
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertNotNull(login.findViewById(R.id.tv_dialog_login_title));
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertFalse(comment.hasFocus());

        // a comment's replies, opened from its reply row: listed; the reply box asks once too
        login.dismiss();
        // Row 1's reply row records an intent, and the replies screen is started from it by hand.
        rows(VideoCommentTest.comments(player)).get(1).findViewById(R.id.layout_reply).performClick();
        ReplyCommentActivity replies = start(ReplyCommentActivity.class, started());
        ListView replyList = (ListView) replies.findViewById(R.id.list_comments);
        waitFor("replies", () -> replyList.getAdapter() != null && replyList.getAdapter().getCount() > 1);
        dialogs = ShadowDialog.getShownDialogs().size();
        tap(replies.findViewById(R.id.text_input_comment), 10, 10);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void watchesAVideoStreamedThroughTheLocalProxyInALoop() throws Exception {
        signIn("an_nguyen", "matkhau123");
        final AtomicInteger players = new AtomicInteger();
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.incrementAndGet());
        // liked by another user after the list was read: the player shows the fresh count
        ListView lv = ranking();
        // A second user likes v3 after the list was read, so the list entry is out of date. A like
        // count of 5 in the player must therefore come from its own refresh.
        call("POST", "/users/1002/videos/v3/rating?type=like", signInToken("minh_tran", "matkhau456"), new byte[0]);
        VideoPlayerActivity player = open(rows(lv).get(0).findViewById(R.id.image_thumbnail_1));
        // The player receives the whole entity in the video_entity extra.
        assertEquals("v3", ((VideoEntity) player.getIntent().getSerializableExtra("video_entity")).getId());

        // what the media player reads from the proxy is the backend's video, fetched trunk by trunk
        byte[] got = read(new URL("http://127.0.0.1:8765/v3.mp4").openStream());
        // Reading the whole stream through the proxy must give the backend's file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/media/videos/v3.mp4")), got);

        final SurfaceVideoView view = (SurfaceVideoView) player.findViewById(R.id.videoview);
        // The player count is taken now, so a higher count with the view playing shows that a new
        // player was made for the restart.
        final int before = players.get();
        waitFor("played again from the start", () -> players.get() > before && view.isPlaying());

        // The like count, the uploader's name and the comment count are all checked after the
        // refresh, not against the list entry.
        waitFor("info refreshed", () -> text(player, R.id.text_like_count).equals("5"));
        assertEquals("Minh Trần", text(player, R.id.text_name));
        assertEquals("Có 4 bình luận", text(player, R.id.text_comment_count));
    }

    /** A seek asks the proxy for a byte range: it answers with that range of the video. */
    @Test
    public void proxyAnswersARangeFromItsOffset() throws Exception {
        // The player is opened first, and only then is the proxy asked for a range.
        openFromRanking();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8765/v3.mp4").openConnection();
        // An open-ended range from byte 200000 must come back as 206 with Content-Range "bytes
        // 200000-(length-1)/length" and a body of length - 200000 bytes. For example, a file of
        // 1000000 bytes gives "bytes 200000-999999/1000000".
        c.setRequestProperty("Range", "bytes=200000-");
        byte[] all = Files.readAllBytes(Paths.get("stubs/backend/media/videos/v3.mp4"));
        assertEquals(206, c.getResponseCode());
        assertEquals("bytes 200000-" + (all.length - 1) + "/" + all.length, c.getHeaderField("Content-Range"));
        assertArrayEquals(Arrays.copyOfRange(all, 200000, all.length), read(c.getInputStream()));
    }

    @Test
    public void unlikesAVideoAndTheProfileListShowsTheNewCount() throws Exception {
        signIn("an_nguyen", "matkhau123");
        NewProfileActivity profile = profile("1002");
        View row = rows(profileGrid(profile)).get(0);
        VideoPlayerActivity player = open(row.findViewById(R.id.image_thumbnail_1));
        // The first video on user 1002's profile shows two likes, and the server later confirms it
        // is v1.
        assertEquals("2", text(player, R.id.text_like_count));
        quiet();

        player.findViewById(R.id.image_heart).performClick();
        // The count drops on screen at once, before the server confirms the unlike below.
        assertEquals("1", text(player, R.id.text_like_count));
        waitFor("unliked at the server", () -> videoInfo("v1", "1001").getLikeCount() == 1);
        // For viewer 1001, the server must report a like count of 1 and a user-like flag of 0.
        assertEquals(0, videoInfo("v1", "1001").getUserLike());

        // The back press sets the player's result. Handing that result to the profile must update
        // the grid's count for that video to 1.
        player.onBackPressed();
        result(player, profile);
        assertEquals("1", ((TextView) rows(profileGrid(profile)).get(0).findViewById(R.id.text_count_1)).getText().toString());
    }

    @Test
    public void followsAndUnfollowsTheUploader() throws Exception {
        signIn("an_nguyen", "matkhau123");
        VideoPlayerActivity player = openFromRanking();
        TextView follow = (TextView) player.findViewById(R.id.button_follow);
        // The signed-in user already follows this uploader, so the button starts in the following
        // state.
        waitFor("follow state", () -> follow.getText().toString().equals("Đang theo dõi"));

        follow.performClick();
        waitFor("unfollowed", () -> follow.getText().toString().equals("Theo dõi"));
        // The info endpoint reports status -1 for viewer 1001 after the unfollow, and 2 after
        // following again.
        assertEquals(-1, PUserInfo.parseFrom(call("GET", "/users/1002/info?viewId=1001", null, null)).getStatus());

        follow.performClick();
        waitFor("followed", () -> follow.getText().toString().equals("Đang theo dõi"));
        assertEquals(2, PUserInfo.parseFrom(call("GET", "/users/1002/info?viewId=1001", null, null)).getStatus());
    }

    @Test
    public void sharesTheStreamedVideoAndTheShareIsRecorded() throws Exception {
        signIn("an_nguyen", "matkhau123");
        VideoPlayerActivity player = openFromRanking();
        // The video is streamed through the proxy before the share is asked for.
        read(new URL("http://127.0.0.1:8765/v3.mp4").openStream());

        player.findViewById(R.id.image_share).performClick();
        // The dialog is checked until it is showing and contains the share-more entry.
        waitFor("share dialog", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.layout_share_more) != null);
        dialog().findViewById(R.id.layout_share_more).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The server's list of videos shared by user 1001 must then hold exactly one video.
        waitFor("share recorded", () -> PListVideosResponse.parseFrom(
                call("GET", "/users/1001/videos/shared?last=-2&length=20&viewId=1001", null, null)).getVideosCount() == 1);
    }

    @Test
    public void reportsTheVideo() throws Exception {
        signIn("an_nguyen", "matkhau123");
        VideoPlayerActivity player = openFromRanking();
        player.findViewById(R.id.image_more).performClick();
        // The sheet item with this label opens the report dialog, and the reason goes into its
        // first EditText.
        clickSheet(player, "Báo cáo vi phạm");
        AlertDialog report = (AlertDialog) dialog();
        ((EditText) findFirst(report.getWindow().getDecorView(), EditText.class)).setText("spam");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("thanks", () -> "Cảm ơn bạn đã làm trong sạch app!".equals(ShadowToast.getTextOfLatestToast()));
        // The asserted entry gives the format in which the backend records a report: video id,
        // reporting user and reason.
        assertEquals(Arrays.asList("video v3 by 1001: spam"), backend.BackendServer.reports());
    }

    @Test
    public void deletesMyOwnVideoAndItLeavesMyProfile() throws Exception {
        signIn("an_nguyen", "matkhau123");
        NewProfileActivity profile = profile("1001");
        final ListView grid = profileGrid(profile);
        // The player is opened from the first slot of the user's own grid. The id is read from its
        // intent so the test can check which video was deleted.
        VideoPlayerActivity player = open(rows(grid).get(0).findViewById(R.id.image_thumbnail_1));
        String id = ((VideoEntity) player.getIntent().getSerializableExtra("video_entity")).getId();

        player.findViewById(R.id.image_more).performClick();
        clickSheet(player, "Xóa video");
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The user's own video list at the server must drop to a single video.
        waitFor("deleted at the server", () -> PListVideosResponse.parseFrom(
                call("GET", "/users/1001/videos?last=-2&length=18&viewId=1001", null, null)).getVideosCount() == 1);

        result(player, profile);
        assertEquals("v7", id);
        // Once the result reaches the profile, the grid's first row is a list whose first video is
        // now v2.
        assertEquals("v2", ((VideoEntity) ((List<?>) grid.getAdapter().getItem(0)).get(0)).getId());
    }

    /** A video deleted meanwhile: the player says so and closes. */
    @Test
    public void aDeletedVideoClosesThePlayer() throws Exception {
        signIn("an_nguyen", "matkhau123");
        ListView lv = ranking();
        // The uploader deletes v3 after the ranking was read. The stale row still opens the
        // player, which must then report the video as deleted and finish.
        call("POST", "/users/1002/videos/v3/delete", signInToken("minh_tran", "matkhau456"), new byte[0]);
        rows(lv).get(0).findViewById(R.id.image_thumbnail_1).performClick();
        VideoPlayerActivity player = start(VideoPlayerActivity.class, started());
        waitFor("closed", player::isFinishing);
        assertEquals("Video đã bị xóa!", ShadowToast.getTextOfLatestToast());
    }

    /** An expired session: liking signs out and goes back to the main screen. */
    @Test
    public void anExpiredSessionSignsOutOnLike() throws Exception {
        signIn("an_nguyen", "matkhau123");
        VideoPlayerActivity player = openFromRanking();
        quiet();
        // The backend is reset after the player has settled, so the like is sent with a session
        // the server no longer knows.
        backend.BackendServer.reset();
        player.findViewById(R.id.image_heart).performClick();
        waitFor("signed out", () -> !app().isUserLoggedIn());
        // Several screens may be started. Intents are taken in order until the main screen's
        // appears, and if none is left, main is null and the test fails.
        Intent main = started();
        while (main != null && !main.getComponent().getClassName().equals(MainActivity.class.getName())) {
            main = started();
        }
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
