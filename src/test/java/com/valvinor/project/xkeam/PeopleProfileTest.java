/*
 * Tests the profile screen against the local backend: counts and video pages, paging of the videos
 * list, following and unfollowing, the notification bell, and reporting and blocking from the
 * menu. It also covers an unknown id and an expired session. Profiles open from an intent built by
 * profileOf, usually through loaded, which waits for the title. Results are checked on the screen
 * and in the server's follow records through info. The videos helper reads ids from adapter items,
 * not views, so rows off screen count too.
 */
package com.valvinor.project.xkeam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.quatador.protobuff.model.PAccountInfoOuterClass.PAccountInfo;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.fragment.profile.FragmentMyVideo;
import com.valvinor.project.xkeam.fragment.profile.FragmentMyVideoShare;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.model.VideoEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user's profile, following from it, the bell, reporting and blocking.
 */
public class PeopleProfileTest extends PeopleTest {

    /**
     * Returns the list inside the first fragment of the given class that has a view, or null
     * before that view exists; the view with id list is cast to ListView.
     */
    static ListView page(NewProfileActivity p, Class<? extends Fragment> page) {
        for (Fragment f : p.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return (ListView) f.getView().findViewById(R.id.list);
            }
        }
        return null;
    }

    /** Ids of the videos a profile page shows, row by row. */
    static List<String> videos(NewProfileActivity p, Class<? extends Fragment> page) {
        List<String> ids = new ArrayList<String>();
        ListView list = page(p, page);
        // Each adapter item that is a List is one row of VideoEntity objects, so ids come out
        // flattened in row order; other items are skipped, and a missing list or adapter gives an
        // empty result.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof List) {
                for (Object v : (List<?>) list.getAdapter().getItem(i)) {
                    ids.add(((VideoEntity) v).getId());
                }
            }
        }
        return ids;
    }

    @Test
    public void profileShowsCountsVideosAndSharedVideos() throws Exception {
        signIn("an_nguyen", "matkhau123");
        final NewProfileActivity p = open(NewProfileActivity.class, profileOf("1002"));
        // Both pages must hold at least one video before the counts are checked.
        waitFor("the videos", () -> !videos(p, FragmentMyVideo.class).isEmpty()
                && !videos(p, FragmentMyVideoShare.class).isEmpty());
        assertEquals("Minh Trần", text(p, R.id.text_main_title));
        assertEquals("@minh_tran", text(p, R.id.tv_profile_username));
        // Minh Trần's fans, idols, videos and likes from the seed, in that order: 3, 1, 3 and 9.
        assertEquals(Arrays.asList("3", "1", "3", "9"), Arrays.asList(text(p, R.id.tv_count_fan),
                text(p, R.id.tv_count_ido), text(p, R.id.tv_count_videos), text(p, R.id.tv_count_likes)));
        assertEquals(Arrays.asList("v1", "v3", "v8"), videos(p, FragmentMyVideo.class));
        assertEquals(Arrays.asList("v2"), videos(p, FragmentMyVideoShare.class));
    }

    @Test
    public void profileVideosPageOnToTheEnd() throws Exception {
        PAccountInfo huy = session("huy_le", "matkhau321", 0);
        // 19 uploads by huy_le plus his one seed video give 20 on profile 1004; the first page
        // shows 18, and the footer is there until the second page has loaded.
        for (int i = 0; i < 19; i++) {
            upload(huy, 1, "video " + i, ("video 1004 " + i).getBytes("UTF-8"));
        }
        signIn("an_nguyen", "matkhau123");
        final NewProfileActivity p = loaded("1004");
        waitFor("the first page", () -> videos(p, FragmentMyVideo.class).size() == 18);
        ListView list = page(p, FragmentMyVideo.class);
        assertEquals(1, list.getFooterViewsCount());
        scrollToEnd(list);
        waitFor("the second page", () -> videos(p, FragmentMyVideo.class).size() == 20);
        scrollToEnd(list);
        quiet();
        // After a second scroll and quiet, the count must stay 20 and the footer must be gone.
        assertEquals(20, videos(p, FragmentMyVideo.class).size());
        assertEquals(0, list.getFooterViewsCount());
    }

    static NewProfileActivity loaded(String id) {
        final NewProfileActivity p = open(NewProfileActivity.class, profileOf(id));
        // Waits only for a non-empty title, so the profile's video lists may still be loading when
        // this returns.
        waitFor("the profile", () -> text(p, R.id.text_main_title).length() > 0);
        return p;
    }

    static int bell(NewProfileActivity p) {
        // Returns the resource id the bell's drawable was created from, so tests compare it with
        // R.drawable ids instead of images.
        return shadowOf(((ImageView) p.findViewById(R.id.iv_follow_video)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void followAndUnfollowFromProfile() throws Exception {
        signIn("an_nguyen", "matkhau123");
        final NewProfileActivity p = loaded("1004");
        assertEquals("Theo dõi", text(p, R.id.button_follow));
        p.findViewById(R.id.button_follow).performClick();
        // Following sets the server pair 1004/1001 to 1 and unfollowing sets it to -1; the button
        // label follows each step, and going back leaves -1 as the status extra of the result.
        waitFor("followed", () -> info(1004, 1001).getStatus() == 1);
        waitFor("the button", () -> text(p, R.id.button_follow).equals("Bỏ theo dõi"));
        p.findViewById(R.id.button_follow).performClick();
        waitFor("unfollowed", () -> info(1004, 1001).getStatus() == -1);
        waitFor("the button", () -> text(p, R.id.button_follow).equals("Theo dõi"));
        p.onBackPressed();
        assertEquals(-1, shadowOf(p).getResultIntent().getIntExtra("status", 0));
    }

    @Test
    public void bellOnAnUnfollowedUserFollowsAndSubscribes() throws Exception {
        signIn("an_nguyen", "matkhau123");
        NewProfileActivity p = loaded("1004");
        p.findViewById(R.id.iv_follow_video).performClick();
        // On a user not yet followed, the bell asks through a dialog; confirming it must both
        // follow and turn on notifications.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("followed and subscribed", () -> info(1004, 1001).getStatus() == 1 && info(1004, 1001).getRegisterNotify());
        waitFor("the bell lit", () -> bell(p) == R.drawable.ico_getnotification_active);
    }

    /** Opened by id alone (as from a notification), the bell shows what the server holds. */
    @Test
    public void bellShowsTheSubscriptionAfterLoadingAndTurnsItOff() throws Exception {
        signIn("an_nguyen", "matkhau123");
        NewProfileActivity p = loaded("1002");
        // Profile 1002, opened by id alone, already shows the bell on; tapping it turns
        // notifications off but leaves the follow status at 2.
        assertEquals(R.drawable.ico_getnotification_active, bell(p));
        p.findViewById(R.id.iv_follow_video).performClick();
        waitFor("unsubscribed", () -> !info(1002, 1001).getRegisterNotify());
        waitFor("the bell off", () -> bell(p) == R.drawable.ico_getnotification);
        assertEquals(2, info(1002, 1001).getStatus());
    }

    @Test
    public void reportAndBlockFromTheMenu() throws Exception {
        signIn("an_nguyen", "matkhau123");
        NewProfileActivity p = loaded("1002");
        p.findViewById(R.id.image_more).performClick();
        // The menu entry is found by its visible text anywhere under the decor view, so the wait
        // is for that text to appear.
        waitFor("the menu", () -> withText(p.getWindow().getDecorView(), "Báo cáo người dùng này") != null);
        withText(p.getWindow().getDecorView(), "Báo cáo người dùng này").performClick();
        waitFor("the report box", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(box).getView()).setText("nội dung xấu");
        box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the report", () -> backend.BackendServer.reports().contains("user 1002 by 1001: nội dung xấu"));

        p.findViewById(R.id.image_more).performClick();
        waitFor("the menu", () -> withText(p.getWindow().getDecorView(), "Chặn của người dùng này") != null);
        withText(p.getWindow().getDecorView(), "Chặn của người dùng này").performClick();
        // Blocking must leave no follow either way between 1001 and 1002.
        waitFor("the block: no follow either way", () -> info(1002, 1001).getStatus() == -1 && info(1001, 1002).getStatus() == -1);
    }

    @Test
    public void unknownUserSaysSoAndCloses() throws Exception {
        signIn("an_nguyen", "matkhau123");
        // Id 9999 is not in the seed; the screen must show a toast and finish itself.
        NewProfileActivity p = open(NewProfileActivity.class, profileOf("9999"));
        waitFor("closed", p::isFinishing);
        assertTrue(ShadowToast.showedToast("Không tồn tại user này!"));
    }

    @Test
    public void expiredSessionOnFollowSignsOut() throws Exception {
        UserProfile me = signIn("an_nguyen", "matkhau123");
        // The stored token is replaced before the profile opens; the follow tap must then start
        // MainActivity, sign the user out and leave the server pair at -1.
        me.setUserToken("expired");
        PreferenceUtil.storeUserCredentials(RuntimeEnvironment.getApplication(), me);
        NewProfileActivity p = loaded("1004");
        p.findViewById(R.id.button_follow).performClick();
        assertEquals(MainActivity.class.getName(), started(p).getComponent().getClassName());
        assertFalse(((MyApplication) p.getApplication()).isUserLoggedIn());
        assertEquals(-1, info(1004, 1001).getStatus());
    }
}
