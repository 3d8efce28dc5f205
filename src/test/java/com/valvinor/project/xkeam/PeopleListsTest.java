/*
 * Covers people lists against the local backend: fans and idols opened from a profile, their
 * paging and name filter, the star-ranking tabs, and the suggested-users list with paging and
 * pull-to-refresh. Tests seed extra accounts and follows through the server's routes before
 * signing in. They then wait on list contents with waitForRows or names, and check follows on the
 * server with info. rowOf and waitForRows are static, and the find-friends test reuses them on its
 * own lists.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.quatador.protobuff.model.PAccountInfoOuterClass.PAccountInfo;
import com.valvinor.project.xkeam.fragment.star_rankings.FragmentStartRankings;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fans and idols, star rankings, suggested users; following from their rows.
 */
public class PeopleListsTest extends PeopleTest {

    /** The visible row of the list that shows this name. */
    static View rowOf(ListView list, String name) {
        // A waitFor labelled layout with an always-true condition runs before the children are
        // read; only attached child views are searched, so a row scrolled off screen is not found
        // and this throws AssertionError.
        waitFor("layout", () -> true);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    static void waitForRows(final ListView list, final String... names) {
        // Passes only when names(list) equals the given names exactly, in count and order; the
        // array's text form is the wait's label.
        waitFor(Arrays.toString(names), () -> names(list).equals(Arrays.asList(names)));
    }

    /** n new accounts, made through the server's own routes. */
    static PAccountInfo[] accounts(int n) throws Exception {
        // The key is the prefix followed by 10 + i, so accounts(3) asks for 200000000010,
        // 200000000011 and 200000000012, all distinct within one call.
        PAccountInfo[] a = new PAccountInfo[n];
        for (int i = 0; i < n; i++) {
            a[i] = newAccount("2000000000" + (10 + i));
        }
        return a;
    }

    @Test
    public void fansAndIdolsOpenFromTheProfileAndFollowFromARow() throws Exception {
        signIn("an_nguyen", "matkhau123");
        NewProfileActivity profile = PeopleProfileTest.loaded("1002");
        profile.findViewById(R.id.tv_count_fan_layout).performClick();
        FanActivity fans = next(profile, FanActivity.class);
        ListView list = (ListView) fans.findViewById(R.id.lv_fan_list);
        // The seeded fans of profile 1002, in the order the list shows them.
        waitForRows(list, "An Nguyễn", "Linh Phạm", "Huy Lê");
        assertEquals("Fan", text(fans, R.id.tv_fan_title));
        rowOf(list, "Huy Lê").findViewById(R.id.button_follow).performClick();
        // Following Huy Lê from a fan row must change the server pair 1004/1001 to 1 and the row's
        // button label, and the row's fan text must then read 1 Fan.
        waitFor("followed", () -> info(1004, 1001).getStatus() == 1);
        waitFor("the row", () -> text(rowOf(list, "Huy Lê"), R.id.button_follow).equals("Đang theo dõi"));
        assertEquals("1 Fan", text(rowOf(list, "Huy Lê"), R.id.text_fan));

        // The idols count on the same profile opens a second FanActivity, titled Thần tượng
        // instead of Fan.
        profile.findViewById(R.id.tv_count_ido_layout).performClick();
        FanActivity idols = next(profile, FanActivity.class);
        waitForRows((ListView) idols.findViewById(R.id.lv_fan_list), "An Nguyễn");
        assertEquals("Thần tượng", text(idols, R.id.tv_fan_title));
    }

    @Test
    public void idolsPageOnToTheEndAndTheFilterSearchesEveryPage() throws Exception {
        // 25 new accounts, all followed by one fresh fan, give an idol list longer than one page:
        // 20 on the first load, and the other 5 after scrolling to the end.
        PAccountInfo[] idols = accounts(25);
        PAccountInfo fan = newAccount("300000000001");
        for (PAccountInfo idol : idols) {
            follow(fan, idol.getId());
        }
        signIn("an_nguyen", "matkhau123");
        // This idols test passes type 1, the fans test type 0, with the user whose list is shown.
        Intent intent = new Intent().putExtra(FanActivity.EXTRA_KEY_TYPE, 1)
                .putExtra(FanActivity.EXTRA_KEY_USER, user(String.valueOf(fan.getId())));
        FanActivity screen = open(FanActivity.class, intent);
        ListView list = (ListView) screen.findViewById(R.id.lv_fan_list);
        waitFor("the first page", () -> names(list).size() == 20);
        scrollToEnd(list);
        waitFor("the second page", () -> names(list).size() == 25);
        // A second scroll at the end, followed by quiet, must not add rows: the count stays 25.
        scrollToEnd(list);
        quiet();
        assertEquals(25, names(list).size());

        EditText filter = (EditText) screen.findViewById(R.id.ed_find_fan_search);
        // The filter is asserted straight after setText with no waitFor, so it must already have
        // matched the first idol; clearing it must bring back all 25.
        filter.setText(idols[0].getName());
        assertEquals(Arrays.asList(idols[0].getName()), names(list));
        filter.setText("");
        assertEquals(25, names(list).size());
    }

    @Test
    public void fansPageOnToTheEnd() throws Exception {
        // 22 new followers of 1004 give one full page of 20 and a second page of 2.
        for (PAccountInfo a : accounts(22)) {
            follow(a, 1004);
        }
        signIn("an_nguyen", "matkhau123");
        Intent intent = new Intent().putExtra(FanActivity.EXTRA_KEY_TYPE, 0)
                .putExtra(FanActivity.EXTRA_KEY_USER, user("1004"));
        FanActivity screen = open(FanActivity.class, intent);
        ListView list = (ListView) screen.findViewById(R.id.lv_fan_list);
        waitFor("the first page", () -> names(list).size() == 20);
        scrollToEnd(list);
        waitFor("the second page", () -> names(list).size() == 22);
        scrollToEnd(list);
        quiet();
        assertEquals(22, names(list).size());
    }

    /**
     * Picks the ranking fragment whose FragmentStartRankings argument equals the tab index;
     * getArguments is read without a null check, so every FragmentStartRankings in the manager
     * must carry arguments.
     */
    static ListView ranking(ExploreMostFollowActivity screen, int tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentStartRankings && f.getArguments().getInt("FragmentStartRankings") == tab && f.getView() != null) {
                return (ListView) f.getView().findViewById(R.id.list);
            }
        }
        return null;
    }

    @Test
    public void starRankingsTodayMonthTotalAndFollowFromThem() throws Exception {
        signIn("an_nguyen", "matkhau123");
        ExploreActivity explore = open(ExploreActivity.class, new Intent());
        explore.findViewById(R.id.button_ngoi_sao).performClick();
        final ExploreMostFollowActivity stars = next(explore, ExploreMostFollowActivity.class);
        // All three tabs rank the seed users, in different orders; tab 2 also lists Thảo Vũ, so
        // its list is the one kept for the follow checks.
        waitFor("three tabs", () -> ranking(stars, 0) != null && ranking(stars, 1) != null && ranking(stars, 2) != null);
        waitForRows(ranking(stars, 0), "An Nguyễn", "Minh Trần", "Linh Phạm", "Huy Lê");
        waitForRows(ranking(stars, 1), "Minh Trần", "An Nguyễn", "Linh Phạm", "Huy Lê");
        ListView total = ranking(stars, 2);
        waitForRows(total, "Minh Trần", "An Nguyễn", "Linh Phạm", "Huy Lê", "Thảo Vũ");
        ((ViewPager) stars.findViewById(R.id.pager)).setCurrentItem(2);

        // The pager was set to tab 2 just before, making the total list the current page when its
        // rows are tapped.
        rowOf(total, "Huy Lê").findViewById(R.id.button_follow).performClick();
        waitFor("followed", () -> info(1004, 1001).getStatus() == 1);
        waitFor("the row", () -> text(rowOf(total, "Huy Lê"), R.id.button_follow).equals("Đang theo dõi"));

        // followed on the profile opened from a row: the row shows it when back
        total.performItemClick(rowOf(total, "Thảo Vũ"), 4, 4);
        // The click at position 4, Thảo Vũ's row in the order awaited above, started a profile;
        // its intent is read back and opened by hand so the profile's result can later be given to
        // stars.
        Intent opened = started(stars);
        NewProfileActivity profile = open(NewProfileActivity.class, opened);
        waitFor("the profile", () -> text(profile, R.id.button_follow).equals("Theo dõi"));
        profile.findViewById(R.id.button_follow).performClick();
        // On this profile, following makes the pair 1005/1001 status 2, and the button then reads
        // Bỏ theo dõi.
        waitFor("followed", () -> info(1005, 1001).getStatus() == 2);
        waitFor("the button", () -> text(profile, R.id.button_follow).equals("Bỏ theo dõi"));
        profile.onBackPressed();
        // The profile's result intent is handed to stars with receiveResult and RESULT_OK; only
        // then can Thảo Vũ's row show the follow made on the profile.
        shadowOf(stars).receiveResult(opened, Activity.RESULT_OK, shadowOf(profile).getResultIntent());
        waitFor("the row", () -> text(rowOf(total, "Thảo Vũ"), R.id.button_follow).equals("Đang theo dõi"));
    }

    static Intent suggestion() {
        // Passes a ranking route with UID, LAST and LENGTH placeholders in braces as url_api,
        // together with the screen title.
        return new Intent().putExtra("url_api", "/users/ranking?uId={UID}&last={LAST}&length={LENGTH}&type=total")
                .putExtra("title_activity", "Ngôi sao");
    }

    @Test
    public void suggestedUsersListPagesOn() throws Exception {
        // 21 new accounts on top of the 5 seed users give 26; the first page holds 20, and
        // selecting row 19 must load the other 6.
        accounts(21);
        signIn("an_nguyen", "matkhau123");
        ListUserSuggestActivity screen = open(ListUserSuggestActivity.class, suggestion());
        assertEquals("Ngôi sao", text(screen, R.id.txt_title));
        ListView list = (ListView) screen.findViewById(R.id.list);
        waitFor("the first page", () -> names(list).size() == 20);
        // The seed users lead the list in the same order as the total ranking tab.
        assertEquals(Arrays.asList("Minh Trần", "An Nguyễn", "Linh Phạm", "Huy Lê", "Thảo Vũ"), names(list).subList(0, 5));
        list.setSelection(19);
        waitFor("the second page", () -> names(list).size() == 26);
    }

    @Test
    public void suggestedUsersRefreshShowsTheServersNewList() throws Exception {
        signIn("an_nguyen", "matkhau123");
        ListUserSuggestActivity screen = open(ListUserSuggestActivity.class, suggestion());
        ListView list = (ListView) screen.findViewById(R.id.list);
        waitFor("the list", () -> names(list).size() == 5);
        // The account is created after the first load, so only a refresh can show it, and it is
        // expected last, at index 5.
        PAccountInfo added = newAccount("300000000002");
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) screen.findViewById(R.id.refresh_layout);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitFor("the new list", () -> names(list).size() == 6 && names(list).get(5).equals(added.getName()));
        waitFor("the spinner stops", () -> !refresh.isRefreshing());
    }
}
