package com.bridera.ican;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridera.ican.ui.activity.SelectLocationActivity;
import com.bridera.ican.ui.activity.ShowLocationActivity;
import com.google.gson.JsonObject;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.utils.LoginUserUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/** Locations in chat: a location message opens the map screen that shows it; the chat's Location key opens the picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LocationJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void signOut() throws Exception {
        ImManager.getInstance().disConnectResetAll();
        LoginUserUtils.clearCache();
        AppDriver.freshGlide();
    }

    @Test
    public void locationMessageOpensTheLocationScreenAndTheLocationKeyOpensThePicker() throws Exception {
        Activity main = AppDriver.signedIn("ida");
        for (int i = 0; i < 200 && !ImManager.getInstance().isConnected(); i++) idle();
        assertTrue("chat connection", ImManager.getInstance().isConnected());
        for (int i = 0; i < 10; i++) idle();
        // location permissions granted and GPS on, as on a phone that has allowed them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        gpsOn(RuntimeEnvironment.getApplication());

        // a contact sends a location message (the chat tests' peer, a plain STOMP client)
        Class<?> peerType = Class.forName("com.zenremex.easypay.im.ChatJobsTest$Peer");
        Method signIn = peerType.getDeclaredMethod("signIn", String.class);
        Method send = peerType.getDeclaredMethod("send", String.class, String.class, String.class, JsonObject.class, String.class);
        signIn.setAccessible(true);
        send.setAccessible(true);
        Object jon = signIn.invoke(null, "jon");
        JsonObject place = new JsonObject();
        place.addProperty("name", "Galle Face Green");
        place.addProperty("address", "Galle Road, Colombo 3");
        place.addProperty("longitude", 79.8452);
        place.addProperty("latitude", 6.9249);
        place.addProperty("mapUrl", "");
        send.invoke(jon, "/app/chat.send2user", LoginUserUtils.getLoginUserCode(), "Chat_Location", place, null);
        JsonObject text = new JsonObject();
        text.addProperty("content", "Meet me there");
        send.invoke(jon, "/app/chat.send2user", LoginUserUtils.getLoginUserCode(), "Chat_Txt", text, null);

        waitFor(main, "Meet me there");
        tapView(main.getWindow().getDecorView(), "Meet me there");
        Activity chat = AppDriver.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        gpsOn(chat);
        // the message's address bubble
        View row = waitFor(chat, "Galle Face Green");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.layout_address).performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowLocationActivity.class.getName(), next.getComponent().getClassName());
        Activity shown = AppDriver.open(next);
        assertEquals("Galle Face Green", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Galle Road, Colombo 3", ((TextView) shown.findViewById(R.id.tv_address)).getText().toString());

        // the chat's more keys: Location opens the picker for this contact
        chat.findViewById(R.id.btn_more).performClick();
        idle();
        View key = waitFor(chat, chat.getString(R.string.location));
        ViewGroup item = (ViewGroup) key.getParent();
        for (int i = 0; i < item.getChildCount(); i++) {
            if (item.getChildAt(i).hasOnClickListeners()) item.getChildAt(i).performClick();
        }
        idle();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("userCode"));
        Activity picker = AppDriver.open(next);
        assertEquals(picker.getString(R.string.send), ((TextView) picker.findViewById(R.id.tv_right)).getText().toString());
    }

    private static void gpsOn(Context context) {
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The shown text view whose text is exactly text, once it shows. */
    private static View waitFor(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        AppDriver.waitFor(() -> textIn(root, text) != null);
        return textIn(root, text);
    }
}
