/*
 * Tests comments on VideoPlayerActivity against the backend: paging by scrolling to the page's
 * bottom, posting, liking, replying, deleting, and failures. Each test signs in and opens the
 * player from the ranking, then waits through comments for a non-empty list before reading it.
 * serverComments fetches the server's own list, so each change is checked at both ends. message
 * reads an entry straight from the adapter, so it works for rows that are not drawn yet.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quatador.protobuff.model.PListCommentsResponseOuterClass.PListCommentsResponse;
import com.valvinor.project.xkeam.model.Comment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A video's comments on the player screen, and a comment's replies.
 */
public class VideoCommentTest extends VideoTest {

    static ListView comments(VideoPlayerActivity player) {
        final ListView list = (ListView) player.findViewById(R.id.list_comments);
        // Returns only once the adapter holds at least one comment, so callers can read position 0
        // at once.
        waitFor("comments", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    static String message(ListView list, int position) {
        return ((Comment) list.getAdapter().getItem(position)).getMessage();
    }

    /**
     * Scrolls the player's page to its bottom, where the comment list ends. The host draws no
     * frames, so the window's scroll-changed notice a device's draw pass sends is sent here.
     */
    static void scrollToBottom(VideoPlayerActivity player) {
        ScrollView scroll = (ScrollView) player.findViewById(R.id.scroll_view);
        // 100000 is beyond any content height, and ScrollView clamps it to the deepest scroll
        // position.
        scroll.scrollTo(0, 100000);
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    static PListCommentsResponse serverComments(String videoId) throws IOException {
        // Reads up to 100 of the video's comments in one request, to confirm what the server
        // stored.
        return PListCommentsResponse.parseFrom(call("GET", "/videos/" + videoId + "/comments?last=-2&length=100&type=older&uId=1001", null, null));
    }

    @Test
    public void readsCommentsPastTheFirstPageUntilTheEnd() throws Exception {
        // Another user adds 20 comments before the player opens.
        comment("v3", 1003, signInToken("linh_pham", "matkhau789"), 20);
        signIn("an_nguyen", "matkhau123");
        VideoPlayerActivity player = VideoPlayerTest.openFromRanking();
        final ListView list = comments(player);
        // The first page holds 15 comments, newest first, so c20 leads.
        assertEquals(15, list.getAdapter().getCount());
        assertEquals("c20", message(list, 0));

        scrollToBottom(player);
        // The second page adds 7 more. c20 to c6 fill positions 0 to 14, c5 lands at 15, and after
        // c1 the two older comments end the list at position 21, giving 15 + 7 = 22.
        waitFor("second page", () -> list.getAdapter().getCount() == 22);
        assertEquals("c5", message(list, 15));
        assertEquals("Nhảy đẹp quá!", message(list, 21));

        scrollToBottom(player);
        // A third scroll finds nothing more, shows the end toast and leaves the count at 22.
        waitFor("end", () -> "Hết comments rồi!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(22, list.getAdapter().getCount());
    }

    @Test
    public void postsACommentThatShowsOnTop() throws Exception {
        signIn("an_nguyen", "matkhau123");
        VideoPlayerActivity player = VideoPlayerTest.openFromRanking();
        ListView list = comments(player);
        ((EditText) player.findViewById(R.id.text_input_comment)).setText("Tuyệt vời");
        player.findViewById(R.id.button_send_comment).performClick();
        // The new comment goes to the top of the list, the count in the header goes up, and the
        // server's newest comment matches it.
        waitFor("posted", () -> "Bình luận thành công".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Tuyệt vời", message(list, 0));
        assertEquals("Có 5 bình luận", VideoPlayerTest.text(player, R.id.text_comment_count));
        assertEquals("Tuyệt vời", serverComments("v3").getComments(0).getText());
    }

    @Test
    public void likesRepliesToAndDeletesComments() throws Exception {
        signIn("an_nguyen", "matkhau123");
        VideoPlayerActivity player = VideoPlayerTest.openFromRanking();
        final ListView list = comments(player);
        List<View> rows = rows(list);
        assertEquals("Dạy mình với", message(list, 0));

        // like Huy's comment
        rows.get(0).findViewById(R.id.layout_vote_comment).performClick();
        // The row's like count changes before the server confirms the like, so only the server
        // check has to wait.
        assertEquals("1", ((TextView) rows.get(0).findViewById(R.id.like_number)).getText().toString());
        waitFor("liked at the server", () -> serverComments("v3").getComments(0).getLikeCount() == 1);

        // reply to my own comment, on its replies screen
        rows.get(1).findViewById(R.id.layout_container).performClick();
        // A tap on the row opens a sheet, and its reply option starts ReplyCommentActivity.
        clickSheet(player, "Trả lời");
        Intent intent = started();
        assertEquals(ReplyCommentActivity.class.getName(), intent.getComponent().getClassName());
        ReplyCommentActivity replies = start(ReplyCommentActivity.class, intent);
        final ListView replyList = (ListView) replies.findViewById(R.id.list_comments);
        waitFor("replies", () -> replyList.getAdapter() != null && replyList.getAdapter().getCount() >= 2);
        ((EditText) replies.findViewById(R.id.text_input_comment)).setText("Cảm ơn mọi người");
        replies.findViewById(R.id.button_send_comment).performClick();
        waitFor("replied", () -> "Trả lời bình luận thành công".equals(ShadowToast.getTextOfLatestToast()));
        // The reply lands after the two existing replies, at position 2, and the server's reply
        // count becomes 3.
        assertEquals("Cảm ơn mọi người", ((Comment) replyList.getAdapter().getItem(2)).getMessage());
        assertEquals(3, serverComments("v3").getComments(1).getReplyCount());

        // delete my own comment
        rows.get(1).findViewById(R.id.layout_container).performClick();
        clickSheet(player, "Xóa bình luận");
        // Deleting goes through the same row sheet and leaves one comment, both in the list and at
        // the server.
        waitFor("deleted", () -> list.getAdapter().getCount() == 1);
        assertEquals(1, serverComments("v3").getCommentsCount());
    }

    /**
     * A comment on a video deleted meanwhile: an error shows and the list stays as it was. So it
     * does for a reply that can't be read.
     */
    @Test
    public void aFailedCommentShowsAnError() throws Exception {
        signIn("an_nguyen", "matkhau123");
        VideoPlayerActivity player = VideoPlayerTest.openFromRanking();
        ListView list = comments(player);
        // The video's owner deletes it at the server while the player still shows it.
        call("POST", "/users/1002/videos/v3/delete", signInToken("minh_tran", "matkhau456"), new byte[0]);
        ((EditText) player.findViewById(R.id.text_input_comment)).setText("Còn không?");
        player.findViewById(R.id.button_send_comment).performClick();
        waitFor("error", () -> "Có lỗi xảy ra. Xin hãy thử lại!".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the list still holds its two comments.
        assertEquals(2, list.getAdapter().getCount());

        // a reply that can't be read is an error too, and the send button still answers
        answer("users/1001/objects/v3/comment", 200, "not gzip".getBytes(StandardCharsets.UTF_8));
        // Clears the earlier toast, so the same error text has to come from this second click.
        ShadowToast.reset();
        player.findViewById(R.id.button_send_comment).performClick();
        waitFor("error after an unreadable reply", () -> "Có lỗi xảy ra. Xin hãy thử lại!".equals(ShadowToast.getTextOfLatestToast()));
        // hasOnClickListeners confirms that the failed send left the button with its listener.
        assertTrue(player.findViewById(R.id.button_send_comment).hasOnClickListeners());
    }
}
