package com.share;

import static com.share.ShareDriver.find;
import static com.share.ShareDriver.posts;
import static com.share.ShareDriver.row;
import static com.share.ShareDriver.shows;
import static com.share.ShareDriver.waitFor;
import static com.share.ShareDriver.waitForView;
import static com.zenremex.easypay.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.share.views.ShareHomeActivity;
import com.zenremex.easypay.AppDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Posts, more jobs: a post with a picture from the gallery, likes, sharing a post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ShareJobs2Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
    }

    @Test
    public void postWithAPicturePickedFromTheGalleryIsUploadedAndShownOnTheWall() throws Exception {
        Activity home = posts("painter");
        home.findViewById(R.id.rll_create_post).performClick();
        idle();
        waitForView(home, R.id.btn_picture).performClick();
        idle();
        // the system photo picker answers with a picture from the gallery (a file the app may read)
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertNotNull("the photo picker opens", picker);
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "galle-fort.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        Uri uri = FileProvider.getUriForFile(home, "com.bridera.ican.fileprovider", photo);
        // (its bytes handed over as the picker's provider would; a provider's file descriptor needs java.io opened to reflection)
        shadowOf(home.getContentResolver()).registerInputStream(uri, new java.io.FileInputStream(photo));
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        View images = waitForView(home, R.id.rv_image);
        waitFor(() -> images.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, images.getVisibility());

        ((EditText) home.findViewById(R.id.et_content)).setText("The fort from the ramparts");
        waitFor(() -> home.findViewById(R.id.btn_post).isEnabled());
        home.findViewById(R.id.btn_post).performClick();
        waitFor(() -> home.findViewById(R.id.btn_post) == null);
        View post = row(shows(home, "The fort from the ramparts"));
        assertEquals("last toast: " + ShadowToast.getTextOfLatestToast(), View.VISIBLE, post.findViewById(R.id.fl_media_container).getVisibility());
    }

    @Test
    public void aLikeIsCountedAndASecondTapTakesItBack() throws Exception {
        Activity home = posts("liker");
        View post = row(shows(home, "Our favourite street food in Colombo"));
        TextView count = post.findViewById(R.id.tv_like_count);
        assertEquals("0", count.getText().toString());
        post.findViewById(R.id.ll_like).performClick();
        waitFor(() -> "1".contentEquals(likes(home, "Our favourite street food in Colombo")));
        assertEquals("1", likes(home, "Our favourite street food in Colombo"));
        Thread.sleep(1100);
        row(shows(home, "Our favourite street food in Colombo")).findViewById(R.id.ll_like).performClick();
        waitFor(() -> "0".contentEquals(likes(home, "Our favourite street food in Colombo")));
        assertEquals("0", likes(home, "Our favourite street food in Colombo"));
    }

    @Test
    public void whoLikedAPostIsListedInItsLikes() throws Exception {
        Activity home = posts("fan");
        row(shows(home, "Sunrise over the Galle fort walls")).findViewById(R.id.ll_like).performClick();
        waitFor(() -> "1".contentEquals(likes(home, "Sunrise over the Galle fort walls")));
        row(shows(home, "Sunrise over the Galle fort walls")).performClick();
        idle();
        waitForView(home, R.id.tv_view_likes).performClick();
        idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(R.id.rv_likes);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        View[] fan = new View[1];
        waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
            return first != null && (fan[0] = startsWith(first.itemView, "fan")) != null;
        });
        assertNotNull("the liker's name", fan[0]);
    }

    /** The first text view under view whose text starts with prefix. */
    private static View startsWith(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = startsWith(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sharedPostIsPublishedWithTheSharersWords() throws Exception {
        Activity home = posts("sharer");
        row(shows(home, "Sunrise over the Galle fort walls")).findViewById(R.id.ll_share).performClick();
        idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_content)).setText("Worth the early start");
        sheet.findViewById(R.id.btn_post).performClick();
        waitFor(() -> home.getString(R.string.share_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(home.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        assertEquals(false, sheet.isShowing());

        // the wall, opened again, holds the shared post
        Activity again = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ShareHomeActivity.class));
        shows(again, "Worth the early start");
    }

    // ---- helpers

    private static CharSequence likes(Activity home, String post) {
        View text = find(home.getWindow().getDecorView(), post);
        return text == null ? "" : ((TextView) row(text).findViewById(R.id.tv_like_count)).getText();
    }
}
