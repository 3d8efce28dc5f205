/*
 * Drives the app's video list screens under Robolectric and asserts which video ids each list
 * shows and how they change on paging, refresh, swiping, search and clicks. The shared static
 * helpers read a ListView's adapter into an ordered id list, push a list to its end by calling its
 * scroll listener directly, and pick a fragment out of a pager's fragments by class.
 * VideoPlayerTest reuses several of these helpers. Tests that depend on page sizes first upload
 * extra videos, so the counts they assert assume that seed on top of the videos the backend
 * already serves.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.quatador.protobuff.model.PAccountInfoOuterClass.PAccountInfo;
import com.valvinor.project.xkeam.fragment.video.NewFragmentHotVideos;
import com.valvinor.project.xkeam.fragment.video.NewFragmentTrendingVideos;
import com.valvinor.project.xkeam.fragment.video.NewFragmentVideoNews;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.widget.view.SwipeFlingAdapterView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The watch and explore tabs and the other video lists, and playing a local video.
 */
public class VideoFeedTest extends VideoTest {

    /** Waits for rows in the list and returns the videos it shows, in order (header excluded). */
    static List<String> videos(final ListView list) {
        // The wait lasts until the adapter holds more items than its header and footer views. The
        // adapter a ListView returns once it has headers counts those views among its items, so a
        // list showing only its header keeps the wait going.
        waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            // A row is either a List of entities, as in the two-per-row grids, or a single
            // VideoEntity. Header entries and any other objects are skipped, so ids come out in
            // display order with the left slot before the right.
            if (row instanceof List) {
                for (Object o : (List<?>) row) {
                    if (o instanceof VideoEntity) {
                        ids.add(((VideoEntity) o).getId());
                    }
                }
            } else if (row instanceof VideoEntity) {
                ids.add(((VideoEntity) row).getId());
            }
        }
        return ids;
    }

    /** Scrolls the list to its end and lets it settle, as a user's fling does. */
    static void scrollToEnd(ListView list) {
        // The adapter count includes header and footer entries, so this selects the very last
        // position and brings the end of the list into view.
        list.setSelection(list.getAdapter().getCount() - 1);
        waitFor("laid out", () -> true);
        // Robolectric does not fling, so the listener is read by reflection from AbsListView's
        // private mOnScrollListener field and called by hand. It is told that the last items are
        // visible and then that scrolling has come to rest, which is the moment any paging logic
        // it holds would act on.
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
        listener.onScroll(list, list.getFirstVisiblePosition(), list.getChildCount(), list.getCount());
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.list);
    }

    static ListView list(Fragment fragment) {
        return (ListView) fragment.getView().findViewById(R.id.list);
    }

    /** n more videos by huy_le, uploaded as the app uploads (newest last). */
    static void uploadVideos(int n) throws Exception {
        // One session is reused for all n uploads. Each upload gets its own title and its own byte
        // content ("Video i" and "video i" for i = 0 to n-1), so each one is a separate video.
        PAccountInfo huy = session("huy_le", "matkhau321", 0);
        for (int i = 0; i < n; i++) {
            upload(huy, 4, "Video " + i, ("video " + i).getBytes());
        }
    }

    @Test
    public void theWatchTabShowsTrendingWithItsTopThreeHotAndNewestPagedAndRefreshed() throws Exception {
        // Twenty-five uploads are added to the seeded videos so that the trending feed spans more
        // than one page.
        uploadVideos(25);
        final SplashActivity splash = start(SplashActivity.class, new Intent());
        final Intent[] next = new Intent[1];
        // The splash screen starts the main screen by itself. Its intent is caught in a
        // one-element array, because a lambda can only write into an effectively final holder, and
        // MainActivity is then started from it.
        waitFor("main", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        MainActivity main = start(MainActivity.class, next[0]);
        main.getTabHost().setCurrentTab(0);
        // Tab 0 hosts the watch screen as an embedded activity, which is reached through the tab
        // host's LocalActivityManager.
        ListVideoActivity watch = (ListVideoActivity) main.getLocalActivityManager().getCurrentActivity();
        ViewPager pager = (ViewPager) watch.findViewById(R.id.pager);
        // The pager's fragments come from the watch activity's fragment manager, and page() finds
        // them by class rather than by pager index.
        List<Fragment> pages = watch.getSupportFragmentManager().getFragments();

        // trending: the top three of the day above, the trend below, more when scrolled to the end
        Fragment trending = page(pages, NewFragmentTrendingVideos.class);
        ListView trend = list(trending);
        // (rows of two: the odd last one of a page waits for the next)
        assertEquals(19, videos(trend).size());
        // The top titles sit in the fragment's own view, outside the list rows, and only the first
        // two are checked.
        assertEquals("Nắng sớm", ((TextView) trending.getView().findViewById(R.id.text_title_1)).getText().toString());
        assertEquals("Ngày hội", ((TextView) trending.getView().findViewById(R.id.text_title_2)).getText().toString());
        scrollToEnd(trend);
        // The end-of-list scroll must add the second page, taking 19 ids to 33, which is 14 more.
        waitFor("trending page 2", () -> videos(trend).size() == 33);

        // hot: most liked first
        pager.setCurrentItem(1);
        ListView hot = list(page(pages, NewFragmentHotVideos.class));
        assertEquals("v3", videos(hot).get(0));

        // newest: pull to refresh brings a video uploaded meanwhile on top
        pager.setCurrentItem(2);
        Fragment news = page(pages, NewFragmentVideoNews.class);
        ListView newest = list(news);
        // The current head is saved so the test can show that the refresh pushes it down exactly
        // one place.
        final String first = videos(newest).get(0);
        String added = upload(session("huy_le", "matkhau321", 0), 4, "Mới", "fresh".getBytes());
        // The SwipeRefreshLayout's listener is read from its private mListener field and fired
        // directly, in place of a pull gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(news.getView().findViewById(R.id.refresh_layout), "mListener").onRefresh();
        // The new upload must come first and the old head second, which holds only if refreshed
        // data is placed ahead of what was shown.
        waitFor("refreshed", () -> videos(newest).get(0).equals(added));
        assertEquals(first, videos(newest).get(1));
    }

    /**
     * Returns the first fragment that is an instance of type, so a subclass also matches. If no
     * fragment matches, it fails the test with the class's simple name instead of returning null.
     */
    static Fragment page(List<Fragment> pages, Class<?> type) {
        for (Fragment f : pages) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void theExploreTabShowsRandomCardsAndOpensItsSections() throws Exception {
        ExploreActivity explore = start(ExploreActivity.class, new Intent());
        final SwipeFlingAdapterView cards = (SwipeFlingAdapterView) explore.findViewById(R.id.swipe_card);
        // The wait needs all eight videos in the adapter and at least one card view attached, so
        // that there is a card to drag.
        waitFor("cards", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 8 && cards.getChildCount() > 0);
        VideoEntity top = (VideoEntity) cards.getAdapter().getItem(0);

        // a swipe to the left takes the top card away
        View card = cards.getChildAt(cards.getChildCount() - 1);
        // The gesture is a down at x=300, a move to x=0 after 50 ms and an up at x=-200 after 100
        // ms, all at y=300. That is a 500-pixel drag to the left on the last child, the one drawn
        // on top.
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 0, 300, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, -200, 300, 0));
        // Removing a card drops the adapter from eight items to seven. The new item 0 is then
        // compared by reference to show it is a different entity from the swiped one.
        waitFor("card gone", () -> cards.getAdapter().getCount() == 7);
        assertTrue(top != cards.getAdapter().getItem(0));
        assertEquals(7, cards.getAdapter().getCount());

        // The two arrays are parallel: the i-th button must start the i-th activity class.
        int[] buttons = {R.id.button_hot_video, R.id.button_hot_audio, R.id.button_ngoi_sao};
        Class<?>[] screens = {ExploreHotVideoActivity.class, XfactorActivity.class, ExploreMostFollowActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            explore.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void theHotRankingPagesOn() throws Exception {
        uploadVideos(25);
        ListView list = list(start(ExploreHotVideoActivity.class, new Intent()));
        List<String> first = videos(list);
        // The first hot page holds 21 ids, most liked first. The end-of-list scroll then brings 12
        // more, for 33 in all.
        assertEquals(21, first.size());
        assertEquals("v3", first.get(0));
        scrollToEnd(list);
        waitFor("page 2", () -> videos(list).size() == 33);
    }

    @Test
    public void theNewStarRankingFollowsFromTheList() throws Exception {
        signIn("an_nguyen", "matkhau123");
        XfactorActivity stars = start(XfactorActivity.class, new Intent());
        final ListView list = list(stars);
        // Exactly two users are expected in the star ranking.
        waitFor("stars", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View row = rows(list).get(0);
        assertEquals("Huy Lê", ((TextView) row.findViewById(R.id.text_name)).getText().toString());
        row.findViewById(R.id.button_follow).performClick();
        // Success shows in the follow button's label. The server is then asked for user 1004 as
        // seen by user 1001, and that status must read 1.
        waitFor("followed", () -> ((TextView) rows(list).get(0).findViewById(R.id.button_follow)).getText().toString().equals("Đang theo dõi"));
        assertEquals(1, com.quatador.protobuff.model.PUserInfoOuterClass.PUserInfo.parseFrom(
                call("GET", "/users/1004/info?viewId=1001", null, null)).getStatus());
    }

    @Test
    public void myIdolsVideosFilteredToOneIdol() throws Exception {
        signIn("an_nguyen", "matkhau123");
        // The activity is built with Robolectric, set up and given window focus before the search
        // box is used.
        ActivityThanThuongVideo idols = Robolectric.buildActivity(ActivityThanThuongVideo.class, new Intent())
                .setup().windowFocusChanged(true).get();
        ListView list = list(idols);
        // These are the followed users' videos, in the order the server gives them.
        assertEquals(Arrays.asList("v1", "v4", "v3", "v6", "v8"), videos(list));

        // typing "Linh" offers Linh Phạm; picking her shows her videos only
        final AutoCompleteTextView search = (AutoCompleteTextView) idols.findViewById(R.id.text_search);
        waitFor("idols", () -> search.getAdapter() != null);
        search.requestFocus();
        search.setText("Linh");
        // Typing the text must leave exactly one suggestion in the adapter.
        waitFor("suggestion", () -> search.getAdapter().getCount() == 1);
        search.showDropDown();
        // The drop-down's ListPopupWindow is read from AutoCompleteTextView's private mPopup
        // field, so its first item can be clicked as a tap would.
        ListPopupWindow popup = ReflectionHelpers.getField(search, "mPopup");
        rows(popup.getListView());
        popup.performItemClick(0);
        // Picking the suggestion narrows the list to that user's two videos, in this order.
        waitFor("Linh's videos", () -> videos(list).equals(Arrays.asList("v4", "v6")));
    }

    @Test
    public void myLikedVideos() throws Exception {
        signIn("an_nguyen", "matkhau123");
        // v5 is liked at the server before the screen opens. The expected order puts this newest
        // like ahead of the earlier ones.
        call("POST", "/users/1001/videos/v5/rating?type=like", app().getUserProfile().getUserToken(), new byte[0]);
        ListView list = list(start(ListVideoLikeActivity_New.class, new Intent()));
        assertEquals(Arrays.asList("v5", "v1", "v3", "v6", "v8"), videos(list));
    }

    @Test
    public void aHashtagsVideosFromATagInAVideosDescription() throws Exception {
        ListView ranking = VideoPlayerTest.ranking();
        int i = videos(ranking).indexOf("v1");
        // Rows hold two videos each, so id index i sits in row i/2, in the first thumbnail when i
        // is even and the second when it is odd. For example, index 3 is row 1, second slot.
        VideoPlayerActivity player = VideoPlayerTest.open(rows(ranking).get(i / 2).findViewById(i % 2 == 0 ? R.id.image_thumbnail_1 : R.id.image_thumbnail_2));
        TextView description = (TextView) player.findViewById(R.id.text_description);
        assertEquals("Chào buổi sáng #nangsom", description.getText().toString());
        ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class)[0].onClick(description);
        // The span was clicked on the line above. The intent it started names the hashtag screen,
        // and the screen then shows the tag without its hash sign.
        Intent intent = started();
        assertEquals(ExploreHashTagVideoActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so the screen can be paused and resumed later on.
        ActivityController<ExploreHashTagVideoActivity> controller = Robolectric.buildActivity(ExploreHashTagVideoActivity.class, intent).setup();
        ExploreHashTagVideoActivity screen = controller.get();
        assertEquals("nangsom", ((TextView) screen.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(Arrays.asList("v4"), videos(list(screen)));
        assertEquals("Nắng sớm", topTitle(list(screen)));

        // the top video opens, and opens again once the user is back on the list
        View top = list(screen).getAdapter().getView(0, null, list(screen)).findViewById(R.id.image_thumbnail);
        // The header view for position 0 is built fresh from the adapter, and the same thumbnail
        // view is clicked both times.
        top.performClick();
        assertEquals(VideoPlayerActivity.class.getName(), started().getComponent().getClassName());
        // After a pause and a resume, the same thumbnail must start the player a second time.
        controller.pause().resume();
        top.performClick();
        Intent again = started();
        assertNotNull(again);
        assertEquals(VideoPlayerActivity.class.getName(), again.getComponent().getClassName());
    }

    /** A hashtag with no videos shows none, not those of the tag opened before. */
    @Test
    public void aHashtagShowsNoneOfAnotherTagsCachedVideos() throws Exception {
        // Opening a tag that has videos first fills whatever the screen keeps between openings.
        // The second tag has no videos, so its list must stay without an adapter.
        videos(list(hashTag("nangsom")));
        ExploreHashTagVideoActivity empty = hashTag("khongco");
        quiet();
        assertNull(list(empty).getAdapter());
    }

    static ExploreHashTagVideoActivity hashTag(String tag) {
        // The tag travels in the hash_tag_name extra.
        return start(ExploreHashTagVideoActivity.class, new Intent().putExtra("hash_tag_name", tag));
    }

    /** The title of the list's header, the top video. */
    static String topTitle(ListView list) {
        // Position 0 is the header holding the top video. A new view is built for it rather than
        // reading a laid-out child.
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.text_name)).getText().toString();
    }

    @Test
    public void top500InPagesAndLoadMore() throws Exception {
        // Forty-five uploads give the top-500 ranking three pages: 19 ids on page 0, 19 on page 1
        // and 12 on page 2.
        uploadVideos(45);
        start(ExploreHotVideoActivity.class, new Intent()).findViewById(R.id.text_top500).performClick();
        Intent intent = started();
        assertEquals(TopVideoMostLikeActivity.class.getName(), intent.getComponent().getClassName());
        TopVideoMostLikeActivity top = start(TopVideoMostLikeActivity.class, intent);
        ListView list = list(top);
        assertEquals("v8", videos(list).get(0));
        assertEquals("Phố đêm", topTitle(list));
        quiet();

        // the box shows page 0: GO goes to page 1, an empty box goes on to page 2
        EditText page = (EditText) top.findViewById(R.id.txt_page);
        top.findViewById(R.id.btn_go).performClick();
        assertEquals("1", page.getText().toString());
        // Page 1 replaces the list: it has 19 ids and no longer includes page 0's head.
        waitFor("page 1", () -> videos(list).size() == 19 && !videos(list).contains("v8"));
        page.setText("");
        top.findViewById(R.id.btn_go).performClick();
        assertEquals("2", page.getText().toString());
        waitFor("page 2", () -> videos(list).size() == 12);

        // page 0 typed again, then scrolled to its end: the next 20 are added
        page.setText("0");
        top.findViewById(R.id.btn_go).performClick();
        // Going back to page 0 replaces the list again, with 19 ids and v8 first.
        waitFor("page 0", () -> videos(list).size() == 19 && videos(list).get(0).equals("v8"));
        quiet();
        scrollToEnd(list);
        // The end-of-list scroll appends the next 20 to page 0's 19, so 19 + 20 = 39.
        waitFor("more", () -> videos(list).size() == 39);

        // a page number too long for an int changes nothing
        quiet();
        List<String> shown = videos(list);
        // This number is beyond int range (max 2147483647), so it cannot be taken as a page, and
        // the list must match the snapshot taken just before.
        page.setText("99999999999");
        top.findViewById(R.id.btn_go).performClick();
        quiet();
        assertEquals(shown, videos(list));
    }

    @Test
    public void aRecommendedListFromTheTrendingFeedsTile() throws Exception {
        ListVideoActivity watch = start(ListVideoActivity.class, new Intent());
        ListView trend = list(page(watch.getSupportFragmentManager().getFragments(), NewFragmentTrendingVideos.class));
        videos(trend);
        // the tile of the main-screen setting at position 4: row 2, first slot
        rows(trend).get(trend.getHeaderViewsCount() + 2).findViewById(R.id.image_thumbnail_1).performClick();
        Intent intent = started();
        assertEquals(ListVideoRecommentActivity.class.getName(), intent.getComponent().getClassName());
        ListVideoRecommentActivity recommended = start(ListVideoRecommentActivity.class, intent);
        // The recommended screen gets its title and its first video from the tile that opened it.
        assertEquals("Video hot nhất", ((TextView) recommended.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("v3", videos(list(recommended)).get(0));
    }

    /** A list the server can't give shows the no-connection layout. */
    @Test
    public void aFailedListShowsNoConnection() throws Exception {
        // The url_api extra names a path the server has no route for. The failed load must turn
        // the no-connection layout visible.
        ListVideoRecommentActivity screen = start(ListVideoRecommentActivity.class,
                new Intent().putExtra("url_api", "/videos/nowhere?uId={UID}&last={LAST}&length={LENGTH}").putExtra("title_activity", "?"));
        final View noInternet = screen.findViewById(R.id.layout_no_internet);
        waitFor("no connection", () -> noInternet.getVisibility() == View.VISIBLE);
    }

    @Test
    public void playsALocalVideoInALoopAndPausesOnTap() throws Exception {
        File file = new File(app().getCacheDir(), "out.mp4");
        // Files.copy without options throws if out.mp4 already exists, so the cache must not hold
        // that file beforehand.
        Files.copy(Paths.get("stubs/backend/media/videos/v1.mp4"), file.toPath());
        final java.util.concurrent.atomic.AtomicInteger players = new java.util.concurrent.atomic.AtomicInteger();
        // Every MediaPlayer that Robolectric creates raises the counter. A second player being
        // created is how the test observes playback starting again.
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.incrementAndGet());
        PlayVideoActivity play = start(PlayVideoActivity.class, new Intent().putExtra("video_output", file.getPath()));
        final View status = play.findViewById(R.id.play_status);
        waitFor("playing", () -> players.get() == 1 && status.getVisibility() == View.INVISIBLE);
        // The first tap pauses and shows the status view, and the second tap resumes and hides it.
        play.findViewById(R.id.layout_video).performClick();
        assertEquals(View.VISIBLE, status.getVisibility());
        play.findViewById(R.id.layout_video).performClick();
        assertEquals(View.INVISIBLE, status.getVisibility());
        waitFor("played again", () -> players.get() == 2);
    }
}
