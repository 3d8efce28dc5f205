/*
 * Drives the event screens under Robolectric against a test backend. openEvent reaches
 * NewEventDetailsActivity through a notification intent handed to MainActivity. videos reads the
 * video ids out of one pager page, so tests can poll it until loading finishes. The tests check
 * the event's title, its two video lists, its web detail page and its video playback, then follow
 * the join button to the sound list and on to the recorder intent. Two tests build the screens
 * straight from a hand-made EventEntity with id 99, to cover a YouTube link that can't be played
 * and an event with no sounds.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.valvinor.project.xkeam.adapter.AdapterPageNewEvent;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.model.VideoEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An event: its page, its sounds, and joining it by recording to one of them.
 */
public class SoundEventTest extends SoundBaseTest {

    /** The event notification opens the main screen, which loads the event and opens its page. */
    static NewEventDetailsActivity openEvent(long id) {
        // The message travels as the click_notification_message extra with click_notification set,
        // and MainActivity goes on from it to the event page. Robolectric launches nothing by
        // itself, so the intent MainActivity started is built here into a fully set-up
        // NewEventDetailsActivity.
        NotificationMessage message = new NotificationMessage();
        message.setNotifyType(9);
        message.setEventId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("click_notification", true).putExtra("click_notification_message", message);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return Robolectric.buildActivity(NewEventDetailsActivity.class, next(main, NewEventDetailsActivity.class)).setup().get();
    }

    /**
     * Returns an empty list until the page's ListView has an adapter, which lets callers poll it.
     * Each adapter item is itself a list of VideoEntity, so ids are gathered row by row. Footer
     * rows are kept out of the loop bound: one video row plus a loading footer gives a count of 2,
     * and only index 0 is read.
     */
    static List<String> videos(NewEventDetailsActivity event, int page) {
        ViewPager pager = (ViewPager) event.findViewById(R.id.vp_event_new);
        ListView list = (ListView) ((AdapterPageNewEvent) pager.getAdapter()).getItem(page).getView().findViewById(R.id.list);
        List<String> ids = new ArrayList<String>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            for (Object v : (List<?>) list.getAdapter().getItem(i)) {
                ids.add(((VideoEntity) v).getId());
            }
        }
        return ids;
    }

    /** The event's page, its video lists and detail page; its YouTube video plays (v7's media, as the backend names it). */
    @Test
    public void eventPageShowsItsVideosAndDetailPage() throws Exception {
        // Records every MediaPlayer the screen creates. It also registers a 60 s duration with no
        // preparation delay for v7's file on the backend named by the xkeam.backend system
        // property, so the shadow player can prepare and play it.
        final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("xkeam.backend") + "/media/videos/v7.mp4"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        final NewEventDetailsActivity event = openEvent(1);
        assertEquals("Thử thách mùa hè", ((TextView) event.findViewById(R.id.tv_event_new_title)).getText().toString());
        assertEquals("Quay video với bài Ngày hội để nhận quà", ((TextView) event.findViewById(R.id.tv_event_new_description)).getText().toString());
        // Pages 0 and 1 are the two video lists, and each must hold its single video before page
        // 2, the web detail page, is inspected.
        waitFor("hot and new videos", () -> videos(event, 0).size() == 1 && videos(event, 1).size() == 1);
        assertEquals("v7", videos(event, 0).get(0));
        ViewPager pager = (ViewPager) event.findViewById(R.id.vp_event_new);
        WebView page = (WebView) ((AdapterPageNewEvent) pager.getAdapter()).getItem(2).getView().findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/media/pages/event1.html"));
        // Both conditions are needed, since the surface can be visible before the newest player
        // has started.
        waitFor("the event's video plays", () -> event.findViewById(R.id.sv_event_new_video).getVisibility() == View.VISIBLE
                && players.get(players.size() - 1).isPlaying());

        // the surface lies over the thumbnail: a tap on the video pauses it, the next resumes it
        final MediaPlayer playing = players.get(players.size() - 1);
        final View frame = (View) event.findViewById(R.id.sv_event_new_video).getParent();
        final View status = event.findViewById(R.id.play_status);
        // Taps go to the frame's centre, so the frame must be laid out first; with a zero height
        // the tap would land on its edge.
        waitFor("the video framed", () -> frame.getHeight() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps within 500 ms of the last are ignored
        tap(frame, frame.getWidth() / 2f, frame.getHeight() / 2f);
        waitFor("paused", () -> !playing.isPlaying() && status.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This tap also comes a second after the last one, so it falls outside the ignore window
        // and turns playback back on.
        tap(frame, frame.getWidth() / 2f, frame.getHeight() / 2f);
        waitFor("resumed", () -> playing.isPlaying() && status.getVisibility() == View.INVISIBLE);
    }

    /**
     * An event whose URL names a YouTube id that can't be extracted. The screen reports it with a
     * toast and keeps the video surface GONE, not merely invisible.
     */
    @Test
    public void anUnknownYouTubeVideoLeavesTheSurfaceHidden() throws Exception {
        EventEntity gone = new EventEntity();
        gone.setId(99);
        gone.setName("Không có");
        gone.setUrlVideo("https://www.youtube.com/watch?v=nope");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewEventDetailsActivity.class).putExtra("event_entity", gone);
        NewEventDetailsActivity event = Robolectric.buildActivity(NewEventDetailsActivity.class, intent).setup().get();
        waitFor("the failure told", () -> "It failed to extract. So sad".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, event.findViewById(R.id.sv_event_new_video).getVisibility());
    }

    @Test
    public void joiningListsTheEventsSoundsAndRecordsToTheOnePicked() throws Exception {
        // Opened through the notification path, so the event carries the server's data, including
        // the id 1 that the recorder intent must pass on.
        final NewEventDetailsActivity event = openEvent(1);
        waitFor("the page settles", () -> videos(event, 0).size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page ignores taps in the device's first 500 ms
        // The click is only recorded by Robolectric, so next(event, ListAudioEventActivity.class)
        // supplies the intent it started, and the sound list is built from that.
        event.findViewById(R.id.btn_event_new_join).performClick();
        ListAudioEventActivity sounds = Robolectric.buildActivity(ListAudioEventActivity.class, next(event, ListAudioEventActivity.class)).setup().get();
        final ListView list = (ListView) sounds.findViewById(R.id.lv_event_audio_all);
        waitFor("the event's sounds", () -> count(list) > 0);
        assertEquals(1, count(list));
        assertEquals("Ngày hội", ((TextView) row(list, 0).findViewById(R.id.tv_item_event_audio_name)).getText().toString());

        // The row's recorder button passes on the picked sound and the event id. The id is read
        // with -1 as the missing-extra default, so an absent extra fails the assertion instead of
        // passing as 0.
        row(list, 0).findViewById(R.id.ib_item_event_audio_recorder).performClick();
        Intent record = next(sounds, NewMediaRecorderActivity.class);
        assertEquals("6", ((AudioEntity) record.getSerializableExtra("audio_entity")).getId());
        assertEquals(1L, record.getLongExtra("audio_event", -1));
    }

    @Test
    public void anEventWithoutSoundsClosesItsSoundList() throws Exception {
        // No sound list exists for id 99, so the screen finishes itself instead of showing an
        // empty list.
        EventEntity none = new EventEntity();
        none.setId(99);
        none.setName("Không có");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListAudioEventActivity.class).putExtra("event_entity", none);
        final ListAudioEventActivity sounds = Robolectric.buildActivity(ListAudioEventActivity.class, intent).setup().get();
        waitFor("closed", () -> sounds.isFinishing());
    }
}
