/*
 * Drives a trending sound's details screen against the stub backend: the video pages, playback,
 * liking, rating, and the session checks around them. Every test reaches the screen the way a user
 * does, from the trending row in the sound library, except one that builds it from an intent
 * holding only the sound's id. The library activity stays alive in a field, so its favourites list
 * can be checked while the details screen changes it. Results are read back from views, from
 * started intents, from toasts and from the stub server's records, and the tests wait on them
 * because the screens load asynchronously.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quatador.protobuff.model.PAccountInfoOuterClass.PAccountInfo;
import com.valvinor.project.xkeam.fragment.audio.FragmentHotAudioVideo;
import com.valvinor.project.xkeam.fragment.sound.FragmentFavoriteSounds;
import com.valvinor.project.xkeam.fragment.sound.FragmentTrendingSounds;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.VideoEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sound's details page, liking it and rating it.
 */
public class SoundDetailsTest extends SoundBaseTest {

    /**
     * Set by openDetails and kept open, so a test can check the library's other tabs after acting
     * on the details screen.
     */
    SoundLibraryActivity library;

    /** Opens the details of a trending sound from its row in the sound tab. */
    NewAudioDetailsActivity openDetails(String title) {
        library = SoundLibraryTest.openSoundTab();
        final ListView trending = (ListView) fragment(library, FragmentTrendingSounds.class).getView().findViewById(R.id.list_sound);
        waitFor("trending sounds", () -> count(trending) > 0);
        // The row is found by its title in the trending list; a missing title gives index -1 and
        // getView fails.
        row(trending, titles(trending).indexOf(title)).findViewById(R.id.button_detail).performClick();
        // The first activity the library starts must be the details screen, so no permission or
        // other start may come before it.
        Intent intent = next(library);
        assertEquals(NewAudioDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NewAudioDetailsActivity.class, intent).setup().get();
    }

    /**
     * Returns the drawable resource the heart was created from; the liked and unliked states are
     * told apart this way.
     */
    static int heart(NewAudioDetailsActivity details) {
        return shadowOf(((ImageButton) details.findViewById(R.id.image_heart)).getDrawable()).getCreatedFromResId();
    }

    static String info(NewAudioDetailsActivity details) {
        return ((TextView) details.findViewById(R.id.text_info)).getText().toString();
    }

    /** The video ids a page of the details shows, row by row. */
    static List<String> videos(NewAudioDetailsActivity details, int page) {
        ViewPager pager = (ViewPager) details.findViewById(R.id.viewpager);
        // Page 0 holds the hot videos and page 1 the new ones; instantiateItem returns the page's
        // fragment, whose list is then read.
        ListView list = (ListView) ((FragmentHotAudioVideo) pager.getAdapter().instantiateItem(pager, page)).getView().findViewById(R.id.list);
        List<String> ids = new ArrayList<String>();
        // Footer rows are skipped; each remaining adapter item is a list of videos, so the rows
        // are flattened into one list of ids.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            for (VideoEntity v : (List<VideoEntity>) list.getAdapter().getItem(i)) {
                ids.add(v.getId());
            }
        }
        return ids;
    }

    @Test
    public void detailsShowTheSoundItsHotAndNewVideosAndPlayIt() throws Exception {
        final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        // Every MediaPlayer the screen creates is collected, so the tests can count the players
        // and check whether each one is playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        final NewAudioDetailsActivity details = openDetails("Mưa đêm");
        // Both pages load separately; the asserts below only hold once each page shows its two
        // videos.
        waitFor("both pages", () -> videos(details, 0).size() == 2 && videos(details, 1).size() == 2);
        assertEquals("Mưa đêm", ((TextView) details.findViewById(R.id.text_main_title)).getText().toString());
        assertEquals("2 Video / 1 Yêu Thích", info(details));
        assertEquals(Arrays.asList("v8", "v2"), videos(details, 0)); // most liked first
        assertEquals(Arrays.asList("v2", "v8"), videos(details, 1)); // newest first

        // The sound is given a 60 s length so it is still playing when checked.
        playable((AudioEntity) details.getIntent().getSerializableExtra("audio_entity"), 60000);
        details.findViewById(R.id.button_play).performClick();
        waitFor("the sound plays", () -> players.size() == 1 && players.get(0).isPlaying());
    }

    @Test
    public void likeAndUnlikeChangeCountHeartAndMyFavourites() throws Exception {
        signIn("an_nguyen", "matkhau123");
        final NewAudioDetailsActivity details = openDetails("Mưa đêm");
        // The favourites list in the still-open library must follow the like made on the details
        // screen.
        final ListView favourites = (ListView) fragment(library, FragmentFavoriteSounds.class).getView().findViewById(R.id.list_sound);
        waitFor("favourites", () -> count(favourites) == 2);
        // Lets the favourites load finish first, so its later refresh comes only from the like.
        quiet();

        details.findViewById(R.id.image_heart).performClick();
        waitFor("liked", () -> info(details).equals("2 Video / 2 Yêu Thích"));
        // The server must now record a like on sound 2 for user 1001, the signed-in account, not
        // just the screen's counter.
        assertEquals(1, serverSound(2, "1001").getUserLike());
        assertEquals(R.drawable.icon_audio_details_favorite_active, heart(details));
        // The newly liked sound is put at the top of the favourites, ahead of the two it already
        // held.
        assertEquals(Arrays.asList("Mưa đêm", "Phố đêm", "Nắng sớm"), titles(favourites));

        details.findViewById(R.id.image_heart).performClick();
        waitFor("unliked", () -> info(details).equals("2 Video / 1 Yêu Thích"));
        assertEquals(0, serverSound(2, "1001").getUserLike());
        assertEquals(R.drawable.icon_audio_details_favorite, heart(details));
        assertEquals(Arrays.asList("Phố đêm", "Nắng sớm"), titles(favourites));
    }

    @Test
    public void ratingIsSentWithItsStarsAndText() throws Exception {
        signIn("an_nguyen", "matkhau123");
        final NewAudioDetailsActivity details = openDetails("Mưa đêm");
        Dialog dialog = openRating(details);
        // Chooses four stars, which shows up as "(4)" in the feedback the server records.
        dialog.findViewById(R.id.rating_good_4).performClick();
        ((EditText) dialog.findViewById(R.id.text_content)).setText("Hay lắm");
        dialog.findViewById(R.id.button_send).performClick();
        waitFor("result", () -> "Đánh giá thành công".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("audio 2 by 1001 (4): Hay lắm"), backend.BackendServer.feedbacks());
    }

    @Test
    public void likeNeedsASignedInUserAndAnExpiredSessionSignsOut() throws Exception {
        // Nobody is signed in here, so the heart must open the login dialog instead of liking.
        final NewAudioDetailsActivity details = openDetails("Mưa đêm");
        waitFor("info", () -> info(details).equals("2 Video / 1 Yêu Thích"));
        details.findViewById(R.id.image_heart).performClick();
        waitFor("login dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        signIn("an_nguyen", "matkhau123");
        quiet();
        // After the reset, the next like is refused, and the app must sign the user out, keep the
        // count unchanged and start MainActivity.
        backend.BackendServer.reset(); // the server forgets the session
        details.findViewById(R.id.image_heart).performClick();
        waitFor("signed out", () -> !((MyApplication) details.getApplication()).isUserLoggedIn());
        assertEquals("2 Video / 1 Yêu Thích", info(details));
        next(details, MainActivity.class);
    }

    @Test
    public void ratingTheServerRefusesShowsAnError() throws Exception {
        signIn("an_nguyen", "matkhau123");
        NewAudioDetailsActivity details = openDetails("Mưa đêm");
        Dialog dialog = openRating(details);
        // Sending with no star chosen is refused by the server, so the error toast appears and no
        // feedback is stored.
        dialog.findViewById(R.id.button_send).performClick(); // no star chosen
        waitFor("error", () -> "Có lỗi xảy ra! Xin hãy thử lại".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.BackendServer.feedbacks().isEmpty());
    }

    @Test
    public void playAgainAfterTheSoundEndedStartsItAtOnce() throws Exception {
        final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        final NewAudioDetailsActivity details = openDetails("Mưa đêm");
        // A 300 ms sound ends almost at once, so the test can reach the state after playback ends.
        playable((AudioEntity) details.getIntent().getSerializableExtra("audio_entity"), 300);
        final ImageButton play = (ImageButton) details.findViewById(R.id.button_play);
        play.performClick();
        waitFor("the sound plays", () -> players.size() == 1 && players.get(0).isPlaying());
        // The play icon coming back shows the screen has noticed the sound ended.
        waitFor("the sound ends", () -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.icon_audio_details_play);
        play.performClick();
        // Playing again must create a second player that starts right away.
        waitFor("it plays again", () -> players.size() == 2 && players.get(1).isPlaying());
    }

    @Test
    public void openedWithOnlyTheSoundsIdTheServersCopyFillsTheHeader() throws Exception {
        // Only the id is set, so the title, cover and avatar can only come from the server's copy
        // of sound 2.
        AudioEntity bare = new AudioEntity(); // as a notification of a sound passes it
        bare.setId("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAudioDetailsActivity.class).putExtra("audio_entity", bare);
        final NewAudioDetailsActivity details = Robolectric.buildActivity(NewAudioDetailsActivity.class, intent).setup().get();
        final ImageView cover = (ImageView) details.findViewById(R.id.image_cover);
        final ImageView avatar = (ImageView) details.findViewById(R.id.image_avatar);
        waitFor("title, cover and avatar", () -> ((TextView) details.findViewById(R.id.text_main_title)).getText().toString().equals("Mưa đêm")
                && cover.getDrawable() instanceof BitmapDrawable && avatar.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void videoDeletedInThePlayerLeavesThePageAfterALoadMore() throws Exception {
        PAccountInfo minh = session("minh_tran", "matkhau456", 0);
        // Sixteen more videos for sound 2 make 18 in all with its two, more than the 15 the first
        // page shows.
        for (int i = 0; i < 16; i++) {
            upload(minh, 2, "clip", ("clip " + i).getBytes());
        }
        final NewAudioDetailsActivity details = openDetails("Mưa đêm");
        waitFor("first page", () -> videos(details, 1).size() == 15);
        ViewPager pager = (ViewPager) details.findViewById(R.id.viewpager);
        ListView list = (ListView) ((FragmentHotAudioVideo) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.list);
        // The list reaching the idle scroll state is what asks for the next page, which brings it
        // from 15 to 18.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor("second page", () -> videos(details, 1).size() == 18);

        String first = videos(details, 1).get(0);
        // The first thumbnail of row 0 is the first video, and tapping it opens the player.
        list.getAdapter().getView(0, null, list).findViewById(R.id.image_thumbnail_1).performClick();
        Intent player = next(details);
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // Simulates the player returning a delete for that video; without a waitFor, the removal
        // must happen during the result itself, leaving 17.
        shadowOf(details).receiveResult(player, Activity.RESULT_OK, new Intent().putExtra("action", "delete").putExtra("video_id", first));
        assertEquals(17, videos(details, 1).size());
        assertFalse(videos(details, 1).contains(first));
    }

    static Dialog openRating(NewAudioDetailsActivity details) throws InterruptedException {
        // The report button opens a menu; once it settles, the rating entry is picked from it by
        // its text and the rating dialog is awaited.
        details.findViewById(R.id.image_report).performClick();
        quiet();
        PeopleTest.withText(details.getWindow().getDecorView(), "Đánh giá audio").performClick();
        waitFor("rating dialog", () -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }
}
