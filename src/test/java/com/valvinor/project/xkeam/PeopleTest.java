/*
 * Static helpers for the people-screen tests. They open Robolectric activities, follow the intent
 * one screen starts into the next screen, read text and list rows out of views, and drive the
 * backend over HTTP to set up accounts and follows. next joins two steps: started gets the intent
 * the given activity launched, and open builds the new screen from it. The server helpers all go
 * through the five-argument call, which adds the token header only when a token is given and
 * writes a body only for POST.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.quatador.protobuff.model.PAccountInfoOuterClass.PAccountInfo;
import com.quatador.protobuff.model.PUserInfoOuterClass.PUserInfo;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.Util;

import org.apache.commons.io.IOUtils;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers for the people tests: screens, views, list rows and the server's state.
 */
public abstract class PeopleTest extends BackendTestBase {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // returned screen already has its views inflated and attached.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that from starts next, opened with the intent it was started with. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = started(from);
        // Checks the class name before anything is built, so a wrong next screen fails here and
        // shows both names.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    static Intent started(final Activity from) {
        final Intent[] next = new Intent[1];
        // A lambda can't assign a local, so each polled intent is kept in the one-element array.
        // getNextStartedActivity removes the intent it returns, so the value left in next[0] is
        // the one that made the condition true.
        waitFor("a screen started by " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    static User user(String id) {
        User user = new User();
        user.setId(id);
        return user;
    }

    static Intent profileOf(String id) {
        // The extra holds a User with only its id set. For example, profileOf("7") puts a User
        // whose id is "7" under the key "user".
        return new Intent().putExtra("user", user(id));
    }

    static String text(View root, int id) {
        // The cast fails if the view with this id isn't a TextView, and a missing id gives a
        // NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Searches from the decor view, so the id is found anywhere in the window.
        return text(a.getWindow().getDecorView(), id);
    }

    /** The view under root showing exactly this text, or null. */
    static View withText(View root, String text) {
        // Depth-first: root is checked before its children, and the children are checked in index
        // order, so the first match in that order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Names of the users a list shows, in order. */
    static List<String> names(AbsListView list) {
        List<String> names = new ArrayList<String>();
        ListAdapter adapter = list.getAdapter();
        // A null adapter gives an empty list. Items that aren't Users are skipped, so the result
        // can be shorter than getCount().
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof User) {
                names.add(((User) adapter.getItem(i)).getName());
            }
        }
        return names;
    }

    /** The row view of a list's item, as the list draws it. */
    static View row(AbsListView list, int position) {
        // A null convertView makes the adapter build a new row, and that row is not attached to
        // the list.
        return list.getAdapter().getView(position, null, list);
    }

    /** The user drags the list to its end and lets go. */
    static void scrollToEnd(AbsListView list) {
        // With 10 items this selects position 9. An empty list gets -1.
        list.setSelection(list.getCount() - 1);
        waitFor("layout", () -> true);
        // reportScrollStateChange isn't public, so it is called by reflection. Touch-scroll and
        // then idle is the pair of states a drag and release reports to the list's scroll
        // listener.
        ReflectionHelpers.callInstanceMethod(AbsListView.class, list, "reportScrollStateChange",
                ReflectionHelpers.ClassParameter.from(int.class, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL));
        ReflectionHelpers.callInstanceMethod(AbsListView.class, list, "reportScrollStateChange",
                ReflectionHelpers.ClassParameter.from(int.class, AbsListView.OnScrollListener.SCROLL_STATE_IDLE));
    }

    // ------------------------------------------------------------------ the server

    /** A reply body of the backend, unzipped; token may be null. */
    static byte[] call(String method, String path, String token) throws Exception {
        // Sends no content type and an empty body. Only a POST would write the body.
        return call(method, path, token, null, new byte[0]);
    }

    static byte[] call(String method, String path, String token, String contentType, byte[] body) throws Exception {
        // For example, the path "/users/7/info?viewId=5" is appended to ServiceEndpoint.BASE_URL.
        HttpURLConnection c = (HttpURLConnection) new URL(ServiceEndpoint.BASE_URL + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("X-KEAM-USER-TOKEN", token);
        }
        if (contentType != null) {
            c.setRequestProperty("Content-Type", contentType);
        }
        if ("POST".equals(method)) {
            // setDoOutput must come before getOutputStream. Methods other than POST send no body,
            // even when one is given.
            c.setDoOutput(true);
            c.getOutputStream().write(body);
        }
        // HttpURLConnection.getInputStream throws for an error status, so a failed request fails
        // the test instead of returning a body.
        return Util.unzipByteArray(IOUtils.toByteArray(c.getInputStream()));
    }

    /** The user as the viewer sees them now: status, counts. */
    static PUserInfo info(long id, long viewer) throws Exception {
        // Sends no token. For example, info(7, 5) requests /users/7/info?viewId=5 and parses the
        // reply as a PUserInfo.
        return PUserInfo.parseFrom(call("GET", "/users/" + id + "/info?viewId=" + viewer, null));
    }

    static PAccountInfo newAccount(String facebookId) throws Exception {
        // The token is derived from the id. For example, newAccount("abc") passes the token
        // "token-abc" to the inherited session.
        return session(facebookId, "token-" + facebookId, 2);
    }

    static void follow(PAccountInfo who, long target) throws Exception {
        // The follower's own token goes in the header. For example, who with id 5 following 7
        // POSTs to /users/5/users/7/status?type=follow.
        call("POST", "/users/" + who.getId() + "/users/" + target + "/status?type=follow", who.getUserToken());
    }
}
