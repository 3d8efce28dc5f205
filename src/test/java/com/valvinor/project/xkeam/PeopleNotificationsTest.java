/*
 * Checks the notifications screen against seeded server data: the personal tab's rows and where a
 * tap on each kind leads, the grouped friends' activity tab, and the invite panel for an account
 * with no friends' activity. It also checks the unread counts on the bell and on each tab. The
 * screen is reached through the More tab's bell, then built with Robolectric from the intent that
 * click started, so it gets the extras the app passes. Taps are judged by the intent they start;
 * the target screens are not run.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quatador.protobuff.model.PAccountInfoOuterClass.PAccountInfo;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.fragment.log_notification.LogGroupNotificationFragment;
import com.valvinor.project.xkeam.fragment.log_notification.LogNotificationFragment;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.MuvikManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notifications and their targets, friends' activity, unread badges.
 */
public class PeopleNotificationsTest extends PeopleTest {

    /**
     * Returns the root view of the first fragment of the given class that has a view, or null
     * before the pager has built it.
     */
    static View page(NotificationsActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    static ListView loaded(final NotificationsActivity screen, final Class<? extends Fragment> tab) {
        // Waits until the tab's fragment has a view and its list has an adapter, because the
        // fragments and their lists are set up after the activity starts.
        waitFor("the list", () -> page(screen, tab) != null && ((ListView) page(screen, tab).findViewById(R.id.list)).getAdapter() != null);
        return (ListView) page(screen, tab).findViewById(R.id.list);
    }

    static ActivityController<NotificationsActivity> fromTheMoreTab() {
        MoreActivity more = open(MoreActivity.class, new Intent());
        more.findViewById(R.id.image_notifications).performClick();
        Intent intent = started(more);
        assertEquals(NotificationsActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume; the controller is returned so
        // a test can pause and resume the same screen.
        return Robolectric.buildActivity(NotificationsActivity.class, intent).setup();
    }

    static NotificationsActivity notifications() {
        return fromTheMoreTab().get();
    }

    /** The screen a tap on the row starts. */
    static Intent tap(NotificationsActivity screen, ListView list, int position) {
        // Clicks the row at the position, with position and id both set to it, and returns the
        // intent the click started on the screen.
        list.performItemClick(row(list, position), position, position);
        return started(screen);
    }

    static String video(Intent intent) {
        // Video targets carry a serialized VideoEntity under video_entity; this returns its id and
        // fails if the intent has none.
        return ((VideoEntity) intent.getSerializableExtra("video_entity")).getId();
    }

    static View tabView(NotificationsActivity screen, int tab) {
        // The first child of the tabs view holds one view per tab: tab 0 goes with
        // LogNotificationFragment and tab 1 with LogGroupNotificationFragment.
        return ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(tab);
    }

    @Test
    public void notificationsListAndEachTypeOpensItsTarget() throws Exception {
        signIn("an_nguyen", "matkhau123");
        NotificationsActivity screen = notifications();
        assertTrue(tabView(screen, 0).findViewById(R.id.text).isSelected());
        assertFalse(tabView(screen, 1).findViewById(R.id.text).isSelected());
        ListView list = loaded(screen, LogNotificationFragment.class);
        // The personal list has 15 rows; row 1 is Huy Lê's like, shown as ten hours old.
        assertEquals(15, list.getCount());
        assertEquals("Huy Lê đã thích video của bạn", text(row(list, 1), R.id.text_name).trim());
        assertEquals("10 giờ trước", text(row(list, 1), R.id.text_time));

        // Each kind of row has its own target: videos for rows 1 and 4, a reply screen for 7, user
        // 1005's profile for 11, a web page with its title for 9, and event details for 12.
        assertEquals("v2", video(tap(screen, list, 1)));
        assertEquals("v7", video(tap(screen, list, 4)));
        Intent reply = tap(screen, list, 7);
        assertEquals(ReplyCommentActivity.class.getName(), reply.getComponent().getClassName());
        Intent profile = tap(screen, list, 11);
        assertEquals("1005", ((User) profile.getSerializableExtra("user")).getId());
        Intent web = tap(screen, list, 9);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Hướng dẫn quay video", web.getStringExtra("key.title.webview"));
        assertEquals(NewEventDetailsActivity.class.getName(), tap(screen, list, 12).getComponent().getClassName());
    }

    @Test
    public void friendsActivityIsGroupedAndEachThumbnailOpensItsVideo() throws Exception {
        signIn("an_nguyen", "matkhau123");
        NotificationsActivity screen = notifications();
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        // After the pager moves to page 1, tab 1's label must be selected.
        assertTrue(tabView(screen, 1).findViewById(R.id.text).isSelected());
        ListView list = loaded(screen, LogGroupNotificationFragment.class);
        // Row 2 groups Minh Trần's likes: each cover thumbnail opens its own video, v5 then v4,
        // while a tap on the row itself starts nothing.
        assertEquals(10, list.getCount());
        View grouped = row(list, 2);
        assertEquals("Minh Trần thích video:", text(grouped, R.id.text_name).trim());
        grouped.findViewById(R.id.img_cover1).performClick();
        assertEquals("v5", video(started(screen)));
        grouped.findViewById(R.id.img_cover2).performClick();
        assertEquals("v4", video(started(screen)));
        list.performItemClick(grouped, 2, 2);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Row 9 of the friends' list opens user 1002's profile.
        assertEquals("1002", ((User) tap(screen, list, 9).getSerializableExtra("user")).getId());
    }

    @Test
    public void noFriendsActivityShowsTheInvitePanel() throws Exception {
        // A fresh account becomes the signed-in user by hand: it is converted to a UserProfile and
        // stored both in preferences and on the application, instead of going through signIn.
        PAccountInfo account = newAccount("300000000003");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        UserProfile me = MuvikManager.getInstance().convertToUserProfile(app, account);
        PreferenceUtil.storeUserCredentials(app, me);
        app.setUserProfile(me);
        NotificationsActivity screen = notifications();
        loaded(screen, LogGroupNotificationFragment.class);
        View page = page(screen, LogGroupNotificationFragment.class);
        // With no friends' activity, the page shows the invite panel and hides the list with GONE.
        assertTrue(page.findViewById(R.id.rl_fragment_invite_friend).getVisibility() == View.VISIBLE);
        assertTrue(page.findViewById(R.id.list).getVisibility() == View.GONE);
    }

    @Test
    public void unreadBadgesCountWhatIsNew() throws Exception {
        signIn("an_nguyen", "matkhau123");
        ListVideoActivity watch = open(ListVideoActivity.class, new Intent());
        // The bell's badge counts both tabs together, as the wait's label sets out: 15 personal
        // and 11 friends' give 26.
        waitFor("the bell's badge: 15 personal, 11 friends'", () -> text(watch, R.id.text_num_notify).equals("26"));
        assertTrue(watch.findViewById(R.id.text_num_notify).isShown());
        // The badge must be fully opaque; the tolerance is zero.
        assertEquals(1f, watch.findViewById(R.id.text_num_notify).getAlpha(), 0f);

        ActivityController<NotificationsActivity> controller = fromTheMoreTab();
        NotificationsActivity screen = controller.get();
        loaded(screen, LogNotificationFragment.class);
        loaded(screen, LogGroupNotificationFragment.class);
        // Once both tabs have loaded, Minh Trần likes video v6 and two new accounts follow 1001,
        // all through the server's routes rather than the app.
        PAccountInfo minh = session("minh_tran", "matkhau456", 0);
        call("POST", "/users/1002/videos/v6/rating?type=like", minh.getUserToken());
        follow(newAccount("300000000004"), 1001);
        follow(newAccount("300000000005"), 1001);
        // Pausing and resuming the controller comes before the counts are read; only what arrived
        // after loading should count: 2 on the personal tab and 1 on friends'.
        controller.pause().resume();
        View friends = tabView(screen, 1).findViewById(R.id.text_count_notify);
        // The friends' count view is looked up once and must become shown, while the personal
        // count must read 2.
        waitFor("the badges", () -> text(tabView(screen, 0), R.id.text_count_notify).equals("2") && friends.isShown());
        assertEquals("1", text(tabView(screen, 1), R.id.text_count_notify));
    }
}
