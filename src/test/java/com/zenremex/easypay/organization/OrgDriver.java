package com.zenremex.easypay.organization;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.im.Peer;

import java.util.ArrayList;
import java.util.List;

/** Steps the organisation job tests take. */
final class OrgDriver {

    /** Screens a test opened: closed at its end, so their bus listeners do not act on the next test's events. */
    private static final List<Activity> SCREENS = new ArrayList<>();

    private OrgDriver() {
    }

    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        T activity = AppDriver.open(intent);
        SCREENS.add(activity);
        return activity;
    }

    static void closeScreens() {
        SCREENS.forEach(Activity::finish);
        SCREENS.clear();
    }

    /** The row as the list lays it out on screen (its holder knows its position, which AppDriver.row's does not). */
    static View laidOutRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The code an organisation's invite sent the user: the OTP notice their chat connection (a plain STOMP client) receives. */
    static String codeSentTo(JsonObject user) throws Exception {
        Peer chat = Peer.connect(user);
        try {
            JsonObject m = chat.next("/user/topic/person", "Notice_OTP");
            return JsonParser.parseString(m.get("msgContent").getAsString()).getAsJsonObject().get("otp").getAsString();
        } finally {
            chat.close();
        }
    }
}
