package com.valvinor.project.xkeam;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valvinor.project.xkeam.fragment.category.FragmentTopicSounds;
import com.valvinor.project.xkeam.fragment.sound.FragmentAllSounds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A category's topics (A2), the hot-sound ranking and the recommended sounds of a server path (A8).
 */
public class SoundListsTest extends SoundBaseTest {

    /** From the sound tab's categories to the first category's topics. */
    static NewSubCategoryActivity openFirstCategory() {
        SoundLibraryActivity library = SoundLibraryTest.openSoundTab();
        final ListView categories = (ListView) fragment(library, FragmentAllSounds.class).getView().findViewById(R.id.list_category);
        waitFor("categories", () -> count(categories) > 0);
        row(categories, 0).findViewById(R.id.layout_container).performClick();
        Intent intent = next(library);
        assertEquals(NewSubCategoryActivity.class.getName(), intent.getComponent().getClassName());
        final NewSubCategoryActivity topics = Robolectric.buildActivity(NewSubCategoryActivity.class, intent).setup().get();
        waitFor("topic pages", () -> ((ViewPager) topics.findViewById(R.id.pager)).getAdapter() != null);
        return topics;
    }

    @Test
    public void categoryShowsItsTopicsAndTheirSounds() throws Exception {
        NewSubCategoryActivity topics = openFirstCategory();
        ViewPager pager = (ViewPager) topics.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Ballad", pager.getAdapter().getPageTitle(0));
        assertEquals("Dance", pager.getAdapter().getPageTitle(1));
        ListView ballad = (ListView) topics.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0")
                .getView().findViewById(R.id.list_sound);
        assertEquals(Arrays.asList("Nắng sớm", "Mưa đêm"), titles(ballad));
    }

    @Test
    public void hotSoundRankingNumbersTheRows() throws Exception {
        ExploreHotAudioActivity ranking = Robolectric.buildActivity(ExploreHotAudioActivity.class).setup().get();
        final ListView list = (ListView) ranking.findViewById(R.id.list_sound);
        waitFor("ranking", () -> count(list) > 0);
        // most liked first; equal likes: the newer sound first
        assertEquals(Arrays.asList("Nắng sớm", "Phố đêm", "Ngày hội", "Gió mùa", "Mưa đêm", "Bình minh"), titles(list));
        assertEquals("01", ((TextView) row(list, 0).findViewById(R.id.text_stt)).getText().toString());
        assertEquals(R.drawable.explore_top_1, shadowOf(((ImageView) row(list, 0).findViewById(R.id.image_top)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recommendedSoundsComeFromTheTilesServerPath() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListAudioRecommentActivity.class)
                .putExtra("url_api", "/audios/ranking?uId={UID}&last={LAST}&length={LENGTH}")
                .putExtra("title_activity", "Bài hát hot");
        ListAudioRecommentActivity screen = Robolectric.buildActivity(ListAudioRecommentActivity.class, intent).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.lv_event_audio_all);
        waitFor("sounds", () -> count(list) > 0);
        assertEquals("Bài hát hot", ((TextView) screen.findViewById(R.id.tv_event_audio_title)).getText().toString());
        assertEquals(6, count(list));
    }
}
