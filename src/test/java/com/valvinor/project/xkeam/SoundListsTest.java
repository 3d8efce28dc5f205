/*
 * Tests the sound screens reached from the sound tab: a category's topic pages, the hot ranking,
 * the recommended list built from a server path, and the editor's choice list. openFirstCategory
 * clicks the first category row and builds NewSubCategoryActivity from the intent it started.
 * topic finds one topic page's list through the pager's fragment tag. Several tests reuse
 * SoundLibraryTest.openSoundTab. The liking test keeps the library's favourites list while it acts
 * on later screens, to show that the update reaches that list.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valvinor.project.xkeam.fragment.sound.FragmentAllSounds;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.fragment.sound.FragmentFavoriteSounds;
import com.valvinor.project.xkeam.fragment.sound.FragmentTrendingSounds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A category's topics, the hot-sound ranking and the recommended sounds of a server path.
 */
public class SoundListsTest extends SoundBaseTest {

    /** From the sound tab's categories to the first category's topics. */
    static NewSubCategoryActivity openFirstCategory(SoundLibraryActivity library) {
        // The categories fragment loads on its own, so the first row is clicked only once the list
        // holds one.
        final ListView categories = (ListView) fragment(library, FragmentAllSounds.class).getView().findViewById(R.id.list_category);
        waitFor("categories", () -> count(categories) > 0);
        row(categories, 0).findViewById(R.id.layout_container).performClick();
        Intent intent = next(library);
        // next(library) takes no class, so the target activity is checked here before it is built.
        assertEquals(NewSubCategoryActivity.class.getName(), intent.getComponent().getClassName());
        final NewSubCategoryActivity topics = Robolectric.buildActivity(NewSubCategoryActivity.class, intent).setup().get();
        // The topic pages exist only after the topics have loaded and the pager has its adapter;
        // topic() can't find their fragments before that.
        waitFor("topic pages", () -> ((ViewPager) topics.findViewById(R.id.pager)).getAdapter() != null);
        return topics;
    }

    @Test
    public void categoryShowsItsTopicsAndTheirSounds() throws Exception {
        NewSubCategoryActivity topics = openFirstCategory(SoundLibraryTest.openSoundTab());
        ViewPager pager = (ViewPager) topics.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Ballad", pager.getAdapter().getPageTitle(0));
        assertEquals("Dance", pager.getAdapter().getPageTitle(1));
        assertEquals(Arrays.asList("Nắng sớm", "Mưa đêm"), titles(topic(topics, 0)));
        assertEquals(Arrays.asList("Phố đêm", "Bình minh"), titles(topic(topics, 1)));
    }

    /**
     * FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>, so
     * the page's fragment is found by that tag. It exists only once the pager has created that
     * page.
     */
    static ListView topic(NewSubCategoryActivity topics, int page) {
        return (ListView) topics.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page)
                .getView().findViewById(R.id.list_sound);
    }

    @Test
    public void soundLikedFromATopicJoinsMyFavouritesNotTheTopic() throws Exception {
        signIn("an_nguyen", "matkhau123");
        SoundLibraryActivity library = SoundLibraryTest.openSoundTab();
        final ListView favourites = (ListView) fragment(library, FragmentFavoriteSounds.class).getView().findViewById(R.id.list_sound);
        waitFor("favourites", () -> count(favourites) == 2);
        NewSubCategoryActivity topics = openFirstCategory(library);
        // Row 1 of the first topic is Mưa đêm, a sound an_nguyen has not liked; its detail button
        // opens the sound's detail screen.
        row(topic(topics, 0), 1).findViewById(R.id.button_detail).performClick();
        final NewAudioDetailsActivity details = Robolectric.buildActivity(NewAudioDetailsActivity.class, next(topics)).setup().get();
        // Before the heart is pressed, the info line shows 2 videos and 1 like.
        waitFor("sound info", () -> ((TextView) details.findViewById(R.id.text_info)).getText().toString().equals("2 Video / 1 Yêu Thích"));
        quiet();
        details.findViewById(R.id.image_heart).performClick();
        // The favourites list held since the sound tab picks up the new like, while the topic list
        // keeps its two sounds in the same order.
        waitFor("liked", () -> titles(favourites).contains("Mưa đêm"));
        assertEquals(Arrays.asList("Nắng sớm", "Mưa đêm"), titles(topic(topics, 0)));
    }

    @Test
    public void hotSoundRankingNumbersTheRows() throws Exception {
        SoundLibraryActivity library = SoundLibraryTest.openSoundTab();
        fragment(library, FragmentTrendingSounds.class).getView().findViewById(R.id.text_hot_audio).performClick();
        ExploreHotAudioActivity ranking = Robolectric.buildActivity(ExploreHotAudioActivity.class, next(library, ExploreHotAudioActivity.class)).setup().get();
        final ListView list = (ListView) ranking.findViewById(R.id.list_sound);
        waitFor("ranking", () -> count(list) > 0);
        // most liked first; equal likes: the newer sound first
        assertEquals(Arrays.asList("Nắng sớm", "Phố đêm", "Ngày hội", "Gió mùa", "Mưa đêm", "Bình minh"), titles(list));
        // Positions are numbered with two digits from 01, and the first row gets the top-1 badge.
        assertEquals("01", ((TextView) row(list, 0).findViewById(R.id.text_stt)).getText().toString());
        assertEquals(R.drawable.explore_top_1, shadowOf(((ImageView) row(list, 0).findViewById(R.id.image_top)).getDrawable()).getCreatedFromResId());
        // the row the list draws keeps its 64dp, though the adapter inflates it without a parent
        waitFor("rows drawn", () -> list.getChildCount() > 0);
        // 64dp in pixels: at density 1.5 the row must be at least 96 pixels high.
        assertTrue(list.getChildAt(0).getHeight() >= 64 * list.getResources().getDisplayMetrics().density);
    }

    @Test
    public void recommendedSoundsComeFromTheTilesServerPath() throws Exception {
        // The server path is passed with its {UID}, {LAST} and {LENGTH} placeholders as written.
        // The ranking path yields six sounds, and the title extra becomes the screen's heading.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListAudioRecommentActivity.class)
                .putExtra("url_api", "/audios/ranking?uId={UID}&last={LAST}&length={LENGTH}")
                .putExtra("title_activity", "Bài hát hot");
        ListAudioRecommentActivity screen = Robolectric.buildActivity(ListAudioRecommentActivity.class, intent).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.lv_event_audio_all);
        waitFor("sounds", () -> count(list) > 0);
        assertEquals("Bài hát hot", ((TextView) screen.findViewById(R.id.tv_event_audio_title)).getText().toString());
        assertEquals(6, count(list));
    }

    @Test
    public void editorsChoiceListsTheSuggestedSoundsAndRecordsToOne() throws Exception {
        final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The application object holds the editor's choice list loaded at start. It is awaited
        // before the tab opens, which is why the screen's count below is checked with no wait.
        waitFor("editor's choice loaded at start", () -> app.getEditorChoiceAudio().size() > 0);
        SoundLibraryActivity library = SoundLibraryTest.openSoundTab();
        fragment(library, FragmentAllSounds.class).getView().findViewById(R.id.text_editor_choice).performClick();
        EditorChoiceAudioActivity screen = Robolectric.buildActivity(EditorChoiceAudioActivity.class, next(library, EditorChoiceAudioActivity.class)).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.list_sound);
        assertEquals(6, count(list));
        // a finger on the first row's title, beside its buttons
        waitFor("rows drawn", () -> list.getChildCount() > 0);
        View title = list.getChildAt(0).findViewById(R.id.text_name);
        // Coordinates are relative to the list: the title's centre inside its parent plus the
        // row's top. For example, a row at top 0 with a title at left 72, top 8, 72 wide and 20
        // high gives a tap at 108, 18.
        float x = title.getLeft() + title.getWidth() / 2f, y = list.getChildAt(0).getTop() + title.getTop() + title.getHeight() / 2f;
        tap(list, x, y);
        Intent recorder = next(screen, NewMediaRecorderActivity.class);
        // Tapping the row starts the recorder with the sound the first row shows.
        assertEquals(titles(list).get(0), ((AudioEntity) recorder.getSerializableExtra("audio_entity")).getTitle());
    }
}
