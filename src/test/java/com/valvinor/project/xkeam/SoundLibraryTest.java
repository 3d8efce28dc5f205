/*
 * Exercises the sound tab of the main screen. openSoundTab starts MainActivity on tab index 3 and
 * returns that tab's activity from the LocalActivityManager; each test then works through that
 * activity's pager fragments. The tests cover the three lists and their order, preview playback on
 * trending rows, search, paging that stops at the end of the hot list, and the double-press back
 * rule. enter sends an Enter key, and icon reads which drawable a row's play button shows.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.valvinor.project.xkeam.fragment.sound.FragmentAllSounds;
import com.valvinor.project.xkeam.fragment.sound.FragmentFavoriteSounds;
import com.valvinor.project.xkeam.fragment.sound.FragmentTrendingSounds;
import com.valvinor.project.xkeam.model.CategoryEntity;

import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sounds tab of the main screen.
 */
public class SoundLibraryTest extends SoundBaseTest {

    /**
     * Index 3 of the tab host is SoundLibraryActivity, as StartTest.TABS also lists; the cast
     * throws if the selected tab is any other activity.
     */
    static SoundLibraryActivity openSoundTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_selected_index", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return (SoundLibraryActivity) main.getLocalActivityManager().getCurrentActivity();
    }

    @Test
    public void soundTabShowsCategoriesTrendingAndMyFavourites() throws Exception {
        signIn("an_nguyen", "matkhau123");
        SoundLibraryActivity library = openSoundTab();
        // The pager opens on its second page, not the first.
        assertEquals(1, ((ViewPager) library.findViewById(R.id.pager)).getCurrentItem());

        final ListView categories = (ListView) fragment(library, FragmentAllSounds.class).getView().findViewById(R.id.list_category);
        final ListView trending = (ListView) fragment(library, FragmentTrendingSounds.class).getView().findViewById(R.id.list_sound);
        final ListView favourites = (ListView) fragment(library, FragmentFavoriteSounds.class).getView().findViewById(R.id.list_sound);
        // The three lists load separately, so the wait covers each of them before any is read.
        waitFor("the three lists", () -> count(categories) > 0 && count(trending) > 0 && count(favourites) > 0);

        assertEquals("Nhạc trẻ", ((CategoryEntity) categories.getAdapter().getItem(0)).getName());
        assertEquals(2, count(categories));
        // trending (videos of the last 7 days) first, then the hot ranking, each sound once
        assertEquals(Arrays.asList("Nắng sớm", "Phố đêm", "Ngày hội", "Mưa đêm", "Bình minh", "Gió mùa"), titles(trending));
        // an_nguyen likes sounds 1 and 3
        assertEquals(Arrays.asList("Phố đêm", "Nắng sớm"), titles(favourites));
    }

    @Test
    public void previewPlayStartsSwitchesAndStops() throws Exception {
        final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        // A new MediaPlayer is created for each preview, so the list's size counts the previews
        // started: 1 after the first click, 2 after the second.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        SoundLibraryActivity library = openSoundTab();
        final ListView list = (ListView) fragment(library, FragmentTrendingSounds.class).getView().findViewById(R.id.list_sound);
        waitFor("trending sounds", () -> count(list) > 1);
        // Both sounds are made playable before any button is clicked, so switching between them
        // never meets an unprepared source.
        playable(sound(list, 0), 60000);
        playable(sound(list, 1), 60000);

        row(list, 0).findViewById(R.id.button_play).performClick();
        waitFor("first sound plays", () -> players.size() == 1 && players.get(0).isPlaying());
        // The first preview also downloads the sound to its audio path, and that file must pass
        // the MD5 check.
        assertTrue(Util.checkMd5(new File(StorageUtils.getAudioPath(sound(list, 0)))));
        assertEquals(R.drawable.icon_pause, icon(row(list, 0)));

        row(list, 1).findViewById(R.id.button_play).performClick();
        waitFor("second sound plays", () -> players.size() == 2 && players.get(1).isPlaying());
        // Starting the second sound puts the first row's button back to the play icon.
        assertEquals(R.drawable.icon_play, icon(row(list, 0)));
        assertEquals(R.drawable.icon_pause, icon(row(list, 1)));

        // A click on the row that is playing stops it at once, so these checks need no wait.
        row(list, 1).findViewById(R.id.button_play).performClick();
        assertFalse(players.get(1).isPlaying());
        assertEquals(R.drawable.icon_play, icon(row(list, 1)));
    }

    @Test
    public void searchFromTheSoundTabFindsSoundsAndClears() throws Exception {
        SoundLibraryActivity library = openSoundTab();
        library.findViewById(R.id.ll_search_sound).performClick();
        SearchSoundActivity search = Robolectric.buildActivity(SearchSoundActivity.class, next(library)).setup().get();
        EditText text = (EditText) search.findViewById(R.id.text_search);
        final ListView list = (ListView) search.findViewById(R.id.list_sound);

        // With no text, no request is sent. quiet gives any pending work the chance to run, so the
        // zero count below means nothing arrived, not that it had not arrived yet.
        enter(text); // an empty query sends nothing
        quiet();
        assertEquals(0, count(list));

        text.setText("dem");
        enter(text);
        waitFor("results", () -> count(list) > 0);
        assertEquals(Arrays.asList("Phố đêm", "Mưa đêm"), titles(list)); // accents ignored, most liked first

        // Clearing empties the field and the results together, with no wait.
        search.findViewById(R.id.image_clear).performClick();
        assertEquals("", text.getText().toString());
        assertEquals(0, count(list));
    }

    @Test
    public void trendingStopsPagingAtTheEndOfTheHotList() throws Exception {
        SoundLibraryActivity library = openSoundTab();
        final ListView list = (ListView) fragment(library, FragmentTrendingSounds.class).getView().findViewById(R.id.list_sound);
        waitFor("trending sounds", () -> count(list) > 0);
        assertEquals(1, list.getFooterViewsCount()); // "loading more"
        // The listener is called directly, as if a scroll had just come to rest. The reply says
        // there are no more sounds, so the footer is removed and the count stays at the six
        // trending sounds.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(0, list.getFooterViewsCount()); // the hot list said it has no more
        assertEquals(6, count(list));
    }

    @Test
    public void backLeavesTheAppOnlyWhenPressedTwiceQuickly() throws Exception {
        SoundLibraryActivity library = openSoundTab();
        library.onBackPressed();
        assertEquals("Nhấn 2 lần back để thoát khỏi ứng dụng.", ShadowToast.getTextOfLatestToast());
        // 600 ms is past the window for a second press, so the next press shows the toast again
        // instead of exiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        library.onBackPressed(); // too late: counts as a first press again
        assertEquals(2, ShadowToast.shownToastCount());
        // Pressed right after that toast, this press falls inside the window and starts
        // ExitActivity.
        library.onBackPressed();
        next(library, ExitActivity.class);
    }

    /**
     * Sends a full press, down then up, as a hardware Enter key would, since a listener may act on
     * either event.
     */
    static void enter(View view) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * getCreatedFromResId gives the resource the drawable was loaded from, so it can be compared
     * with R.drawable ids. The row's button_play must be an ImageButton with a drawable set.
     */
    static int icon(View row) {
        return shadowOf(((ImageButton) row.findViewById(R.id.button_play)).getDrawable()).getCreatedFromResId();
    }
}
