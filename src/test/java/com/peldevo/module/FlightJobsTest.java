package com.peldevo.module;

import static com.zenremex.easypay.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.listener.NextListener;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.announcements.AnnouncementActivity;
import com.peldevo.module.views.home.HomeActivity;
import com.zenremex.easypay.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** Flights: the home the chat app opens, its banners and announcements, on the stand-in flights host. */
@RunWith(RobolectricTestRunner.class)
public class FlightJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    /** What the Find tab's FLIGHT tile does: trade the chat session for a flights login, then open HomeActivity. */
    private static String[] externalLogin(String token, String userId) {
        String[] outcome = new String[1];
        Utils.getExternalToken(token, Long.parseLong(userId), "", "", "CHAT", new NextListener() {
            @Override
            public void onNext() {
                outcome[0] = "next";
            }

            @Override
            public void onError(String message) {
                outcome[0] = "error:" + message;
            }
        });
        for (int i = 0; i < 100 && outcome[0] == null; i++) {
            idle();
        }
        return outcome;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
        }
    }

    @Test
    public void flightHomeOpensFromChatAppAndShowsBannersAndAnnouncements() throws Exception {
        AppDriver.signedIn("flyer");
        String[] outcome = externalLogin(com.zenremex.easypay.im.utils.SpUtil.getString("token"),
                com.zenremex.easypay.im.utils.SpUtil.getString("user_id"));
        assertEquals("next", outcome[0]);

        HomeActivity home = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        RecyclerView featured = home.findViewById(R.id.rv_featured);
        RecyclerView cardOffers = home.findViewById(R.id.rv_card_offers);
        waitFor(() -> featured.getVisibility() == View.VISIBLE && cardOffers.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, featured.getVisibility());
        assertEquals(View.VISIBLE, cardOffers.getVisibility());
        TextView name = home.findViewById(R.id.tv_user_name);
        waitFor(() -> name.getText().toString().startsWith("flyer"));
        assertTrue(name.getText().toString().startsWith("flyer"));

        home.findViewById(R.id.mcv_announcements).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), next.getComponent().getClassName());
        AnnouncementActivity announcements = AppDriver.open(next);
        waitFor(() -> findText(announcements.getWindow().getDecorView(), "Holiday fares are open"));
        assertTrue(findText(announcements.getWindow().getDecorView(), "Holiday fares are open"));
    }

    private static boolean findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (findText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
