package com.share;

import static com.share.ShareDriver.find;
import static com.share.ShareDriver.posts;
import static com.share.ShareDriver.row;
import static com.share.ShareDriver.shows;
import static com.share.ShareDriver.waitFor;
import static com.share.ShareDriver.waitForView;
import static com.zenremex.easypay.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zenremex.easypay.AppDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Posts: the wall, writing a post, comments and replies, reporting, on the stand-in flights host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ShareJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
    }

    @Test
    public void postWallListsTheOpenPosts() throws Exception {
        Activity home = posts("reader");
        shows(home, "Sunrise over the Galle fort walls");
        shows(home, "Our favourite street food in Colombo");
    }

    @Test
    public void videoFeedShowsTheVideoPostsTheWallLeavesOut() throws Exception {
        Activity home = posts("watcher");
        shows(home, "Sunrise over the Galle fort walls");
        assertNull(find(home.getWindow().getDecorView(), "Harbour lights at dusk"));
        home.findViewById(R.id.ll_video).performClick();
        idle();
        shows(home, "Harbour lights at dusk");
    }

    @Test
    public void textPostIsPublishedAndShownOnTheWall() throws Exception {
        Activity home = posts("writer");
        home.findViewById(R.id.rll_create_post).performClick();
        idle();
        ((EditText) home.findViewById(R.id.et_content)).setText("Tea country by train");
        home.findViewById(R.id.btn_post).performClick();
        waitFor(() -> home.findViewById(R.id.btn_post) == null);
        shows(home, "Tea country by train");
    }

    @Test
    public void emojiKeyboardDeletesATextSelectedBackwards() throws Exception {
        Activity home = posts("picker");
        home.findViewById(R.id.rll_create_post).performClick();
        idle();
        EditText content = home.findViewById(R.id.et_content);
        content.setText("Tea country");
        home.findViewById(R.id.btn_expression).performClick();
        idle();
        // a selection dragged from the end of the text back to its second word
        content.setSelection(11, 4);
        home.findViewById(R.id.emoji_keyboard).findViewById(R.id.iv_delete).performClick();
        assertEquals("Tea ", content.getText().toString());
    }

    @Test
    public void commentOnAPostAndAReplyToItAreShown() throws Exception {
        Activity home = posts("talker");
        row(shows(home, "Our favourite street food in Colombo")).performClick();
        idle();
        EditText box = waitForView(home, R.id.et_content);
        shows(home, "Our favourite street food in Colombo");
        box.setText("Which stall is it?");
        home.findViewById(R.id.btn_send).performClick();
        View comment = shows(home, "Which stall is it?");

        // a long press on a comment answers it
        row(comment).performLongClick();
        box.setText("The one by the lighthouse");
        home.findViewById(R.id.btn_send).performClick();
        View more = shows(home, home.getString(R.string.view_replies_count, 1));
        more.performClick();
        shows(home, "The one by the lighthouse");

        // opened again, the post's comments come without their replies: View replies fetches them
        ((androidx.activity.ComponentActivity) home).getOnBackPressedDispatcher().onBackPressed();
        idle();
        Thread.sleep(1100); // no second tap within a second (the double-tap guard)
        row(shows(home, "Our favourite street food in Colombo")).performClick();
        idle();
        shows(home, "Which stall is it?");
        shows(home, home.getString(R.string.view_replies)).performClick();
        shows(home, "The one by the lighthouse");
    }

    @Test
    public void anotherUsersPostIsReportedWithAReason() throws Exception {
        Activity home = posts("reporter");
        View post = row(shows(home, "Sunrise over the Galle fort walls"));
        post.findViewById(R.id.iv_more_options).performClick();
        idle();
        Dialog options = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, options.findViewById(R.id.tv_delete).getVisibility());
        options.findViewById(R.id.tv_report).performClick();
        idle();
        row(shows(home, home.getString(R.string.reason_illegal))).performClick();
        idle();
        waitForView(home, R.id.btn_submit).performClick();
        idle();
        // back on the wall, with nothing left to go back to
        shows(home, "Sunrise over the Galle fort walls");
        assertNull(home.findViewById(R.id.btn_submit));
        assertEquals(0, ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void ownPostOffersDeleteInsteadOfReportAndDeletingTakesItOffTheWall() throws Exception {
        Activity home = posts("owner");
        home.findViewById(R.id.rll_create_post).performClick();
        idle();
        ((EditText) home.findViewById(R.id.et_content)).setText("Leaving for Kandy");
        home.findViewById(R.id.btn_post).performClick();
        waitFor(() -> home.findViewById(R.id.btn_post) == null);
        row(shows(home, "Leaving for Kandy")).findViewById(R.id.iv_more_options).performClick();
        idle();
        Dialog options = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, options.findViewById(R.id.tv_report).getVisibility());
        options.findViewById(R.id.tv_delete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        waitFor(() -> find(home.getWindow().getDecorView(), "Leaving for Kandy") == null);
        assertNull(find(home.getWindow().getDecorView(), "Leaving for Kandy"));
        shows(home, "Sunrise over the Galle fort walls");
    }
}
