/*
 * Drives the find-friends screens against the local backend: reaching them from the More menu,
 * reading the suggestion and Facebook pages, searching by user name and following from the
 * results. Each test signs in first and moves between screens with open and next. It then polls
 * with waitFor until the app's loads or the server's follow records match. A follow is checked on
 * the server through info first, then on the button label.
 */
package com.valvinor.project.xkeam;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.valvinor.project.xkeam.fragment.friend.FragmentFriendFacebook;
import com.valvinor.project.xkeam.fragment.friend.FragmentFriendSuggestion;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Find friends (suggestions, Facebook friends, invite), find a user by user name.
 */
public class PeopleFindTest extends PeopleTest {

    /**
     * Returns the root view of the first fragment of the given class that has a view, or null
     * before the pager has built it; callers poll it through waitFor instead of assuming a page is
     * already there.
     */
    static View page(FindFriendActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    static FindFriendActivity findFriends() {
        MoreActivity more = open(MoreActivity.class, new Intent());
        ListView menu = (ListView) more.findViewById(R.id.list);
        // The view for position 1 is built from the adapter with no convert view and passed as the
        // clicked row, so the click fires without the menu having laid out its rows; the test
        // relies on that item starting FindFriendActivity.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        return next(more, FindFriendActivity.class);
    }

    @Test
    public void findFriendsShowsSuggestionsAndFacebookFriends() throws Exception {
        signIn("linh_pham", "matkhau789");
        final FindFriendActivity screen = findFriends();
        // Both pages need views before their lists can be looked up, since page returns null until
        // a fragment's view exists.
        waitFor("both pages", () -> page(screen, FragmentFriendSuggestion.class) != null && page(screen, FragmentFriendFacebook.class) != null);
        ListView suggestions = (ListView) page(screen, FragmentFriendSuggestion.class).findViewById(R.id.list_suggestion);
        // Both fragments use the same list id, so which page is searched is what tells the two
        // lists apart.
        ListView facebook = (ListView) page(screen, FragmentFriendFacebook.class).findViewById(R.id.list_suggestion);
        // waitForRows compares the whole ordered list of names, so an extra or reordered
        // suggestion fails the wait, not just a missing one.
        PeopleListsTest.waitForRows(suggestions, "An Nguyễn", "Huy Lê", "Thảo Vũ");
        PeopleListsTest.waitForRows(facebook, "Thảo Vũ");
        PeopleListsTest.rowOf(suggestions, "Huy Lê").findViewById(R.id.button_follow).performClick();
        // Success is read from the server: after linh_pham taps follow on Huy Lê, the pair 1004
        // and 1003 must reach status 2.
        waitFor("followed", () -> info(1004, 1003).getStatus() == 2);

    }

    /**
     * Opens the user-name search from the search row on the suggestion page; the caller must first
     * wait for that page, or page returns null and the click throws.
     */
    static FindFriendMuvikActivity byUserName(FindFriendActivity screen) {
        page(screen, FragmentFriendSuggestion.class).findViewById(R.id.ll_search_muvik_account).performClick();
        return next(screen, FindFriendMuvikActivity.class);
    }

    @Test
    public void findByUserNameOnEnterAndFollow() throws Exception {
        signIn("an_nguyen", "matkhau123");
        final FindFriendActivity friends = findFriends();
        waitFor("the page", () -> page(friends, FragmentFriendSuggestion.class) != null);
        FindFriendMuvikActivity screen = byUserName(friends);
        ListView suggestions = (ListView) screen.findViewById(R.id.lv_find_muvik_suggestion);
        PeopleListsTest.waitForRows(suggestions, "Huy Lê", "Thảo Vũ");
        assertTrue(suggestions.isShown());

        EditText box = (EditText) screen.findViewById(R.id.ed_find_muvik_search);
        // Focus and a shown soft keyboard come before Enter, so the assertion below can tell that
        // handling Enter hid the keyboard; both a down and an up event are sent.
        box.setText("huy_le");
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        box.requestFocus();
        keyboard.showSoftInput(box, 0);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertFalse("the keyboard closes on Enter", shadowOf(keyboard).isSoftInputVisible());
        View result = screen.findViewById(R.id.rl_find_friend_result);
        waitFor("the result", result::isShown);
        assertEquals("Huy Lê", text(screen, R.id.tv_find_muvik_name));
        assertEquals("huy_le", text(screen, R.id.tv_find_muvik_nick_name));
        assertEquals("Theo dõi", text(screen, R.id.btn_find_muvik_follow));
        // Advances the shadowed system clock by one second, so the follow tap does not happen at
        // the same clock time as the search.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.findViewById(R.id.btn_find_muvik_follow).performClick();
        // The server pair for an_nguyen following Huy Lê is expected at 1, unlike the 2 in the
        // suggestions test; the button label is awaited only after the server change.
        waitFor("followed", () -> info(1004, 1001).getStatus() == 1);
        waitFor("the button", () -> text(screen, R.id.btn_find_muvik_follow).equals("Đang theo dõi"));
    }

    @Test
    public void unknownUserNameShowsNotFoundAndTheSuggestions() throws Exception {
        signIn("an_nguyen", "matkhau123");
        // Opens the search screen directly, without the find-friends page, and submits with
        // IME_ACTION_DONE through onEditorAction instead of key events.
        FindFriendMuvikActivity screen = open(FindFriendMuvikActivity.class, new Intent());
        EditText box = (EditText) screen.findViewById(R.id.ed_find_muvik_search);
        box.setText("khong_co_ai");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The miss shows only as the toast text; after it, the result panel must be hidden while
        // the suggestion list stays shown.
        waitFor("not found", () -> "Không tìm được user".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!screen.findViewById(R.id.rl_find_friend_result).isShown());
        assertTrue(screen.findViewById(R.id.lv_find_muvik_suggestion).isShown());
    }
}
