package com.bridera.ican;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.press;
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
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bridera.ican.ui.activity.SelectLocationActivity;
import com.bridera.ican.ui.activity.ShowLocationActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.im.Peer;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import stubs.maps.StandInMap;

/**
 * Locations in chat and moments: a location message opens the map screen that shows it; the chat's Location key opens
 * the picker, which lists the device's addresses for the map's centre and sends the one picked; a moment takes a
 * picked place. The map is the stand-in for Play services' (stubs/maps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = LocationJobsTest.DeviceGeocoder.class)
public class LocationJobsTest {
    /** Where the device's GPS puts it: by Galle Face Green. */
    private static final double[] HERE = {6.9245, 79.8450};

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void signOut() throws Exception {
        ImManager.getInstance().disConnectResetAll();
        LoginUserUtils.clearCache();
        com.zenremex.easypay.im.utils.SpUtil.putBoolean("isConnecting", false); // a connect cut off by a test's end must not hold back the next
        AppDriver.endTest();
    }

    @Test
    public void locationMessageOpensTheLocationScreenWithThePlaceMarked() throws Exception {
        Activity main = AppDriver.signedIn("ida");
        connected();
        deviceHere();
        // a contact sends a location message
        Peer jon = Peer.signIn("jon");
        JsonObject place = new JsonObject();
        place.addProperty("name", "Galle Face Green");
        place.addProperty("address", "Galle Road, Colombo 3");
        place.addProperty("longitude", 79.8452);
        place.addProperty("latitude", 6.9249);
        place.addProperty("mapUrl", "");
        send(jon, "Chat_Location", place);
        JsonObject text = new JsonObject();
        text.addProperty("content", "Meet me there");
        send(jon, "Chat_Txt", text);

        Activity chat = openChat(main, "Meet me there");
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
        // the map: one marker on the place, the camera on it
        StandInMap map = StandInMap.in(shown.getWindow().getDecorView());
        AppDriver.waitFor(() -> map.pins().size() == 1);
        assertEquals(new LatLng(6.9249, 79.8452), map.pins().get(0).position);
        assertEquals("Galle Face Green", map.pins().get(0).title);
        assertEquals(new LatLng(6.9249, 79.8452), map.camera().target);
    }

    @Test
    public void placePickedInAChatIsTheGeocodersNearestAddressesAndReachesTheOtherSide() throws Exception {
        Activity main = AppDriver.signedIn("una");
        connected();
        deviceHere();
        Peer jon = Peer.signIn("jon");
        JsonObject text = new JsonObject();
        text.addProperty("content", "Where are you?");
        send(jon, "Chat_Txt", text);
        Activity chat = openChat(main, "Where are you?");

        Activity picker = openPicker(chat);
        ListView places = picker.findViewById(R.id.list_view);
        AppDriver.waitFor(() -> places.getCount() == 3);
        // the map's centre is the device's place; the geocoder's addresses for it, nearest first
        assertEquals(new LatLng(HERE[0], HERE[1]), StandInMap.in(picker.getWindow().getDecorView()).camera().target);
        assertEquals("Galle Face Green\nGalle Road, Colombo 3", places.getItemAtPosition(0));
        assertEquals("Old Parliament\nLotus Road, Colombo 1", places.getItemAtPosition(1));
        places.performItemClick(null, 1, 1);
        press(picker.findViewById(R.id.tv_right));
        AppDriver.waitFor(picker::isFinishing);

        JsonObject got = next(jon, "Chat_Location");
        assertEquals(LoginUserUtils.getLoginUserCode(), got.get("fromId").getAsString());
        JsonObject place = JsonParser.parseString(got.get("msgContent").getAsString()).getAsJsonObject();
        assertEquals("Old Parliament", place.get("name").getAsString());
        assertEquals("Lotus Road, Colombo 1", place.get("address").getAsString());
        assertEquals(6.9330, place.get("latitude").getAsDouble(), 1e-9);
        assertEquals(79.8430, place.get("longitude").getAsDouble(), 1e-9);
        // the map's snapshot, uploaded to the object store
        try (InputStream in = new URL(place.get("mapUrl").getAsString()).openStream()) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }

        // the chat shows the place sent
        waitFor(chat, "Old Parliament");
    }

    @Test
    public void placePickedForAMomentIsShownOnThePostAndInTheFeed() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signedIn("vic");
        deviceHere();
        main.findViewById(R.id.rb_find).performClick();
        idle();
        View more = AppDriver.shown(main).getView().findViewById(R.id.tv_share_more);
        press(more);
        BaseMVVMActivity feed = AppDriver.open(AppDriver.waitForStart(main));
        press(feed.findViewById(R.id.iv_right));
        BaseMVVMActivity post = AppDriver.open(AppDriver.waitForStart(feed));
        String words = "Kites over the green " + System.nanoTime();
        ((EditText) post.findViewById(R.id.et_content)).setText(words);

        press(AppDriver.bound(post, "mboundView7"));
        Intent pick = AppDriver.waitForStart(post);
        assertTrue(pick.getBooleanExtra("isJustSelect", false));
        Activity picker = AppDriver.open(pick);
        ListView places = picker.findViewById(R.id.list_view);
        AppDriver.waitFor(() -> places.getCount() == 3);
        press(picker.findViewById(R.id.tv_right));
        assertTrue(picker.isFinishing());
        assertEquals("Galle Face Green", ((TextView) post.findViewById(R.id.tv_location)).getText().toString());

        press(post.findViewById(R.id.tv_right));
        AppDriver.waitFor(post::isFinishing);
        press(more);
        BaseMVVMActivity again = AppDriver.open(AppDriver.waitForStart(main));
        View mine = waitFor(again, words);
        while (!(mine.getParent() instanceof ListView || mine.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) mine = (View) mine.getParent();
        assertEquals("Galle Face Green", ((TextView) mine.findViewById(R.id.tv_location)).getText().toString());
    }

    // ---- the device and the other side

    /**
     * The device's geocoder: the places it knows, nearest first to the point asked. Robolectric's own answers a list
     * set on each Geocoder, and the picker makes a new one for each lookup.
     */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        private static final List<Address> PLACES = Stream.of(
                place("Galle Face Green", "Galle Road, Colombo 3", 6.9249, 79.8452),
                place("Old Parliament", "Lotus Road, Colombo 1", 6.9330, 79.8430),
                place("Beira Lake", "Sir James Peiris Mawatha, Colombo 2", 6.9250, 79.8560)).collect(Collectors.toList());

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int most) {
            return PLACES.stream().sorted(Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude)))
                    .limit(most).collect(Collectors.toList());
        }

        private static Address place(String name, String line, double latitude, double longitude) {
            Address a = new Address(Locale.US);
            a.setFeatureName(name);
            a.setAddressLine(0, line);
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            return a;
        }
    }

    /** Location permissions granted, GPS on and its last fix HERE, storage mounted, as on a phone that has allowed them. */
    private static void deviceHere() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        gpsOn(app);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(HERE[0]);
        fix.setLongitude(HERE[1]);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static void connected() {
        for (int i = 0; i < 200 && !ImManager.getInstance().isConnected(); i++) idle();
        assertTrue("chat connection", ImManager.getInstance().isConnected());
        for (int i = 0; i < 10; i++) idle();
    }

    /** Taps the conversation that shows text and opens its chat. */
    private static Activity openChat(Activity main, String text) throws Exception {
        waitFor(main, text);
        tapView(main.getWindow().getDecorView(), text);
        Activity chat = AppDriver.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        gpsOn(chat);
        return chat;
    }

    /** The chat's more keys: Location opens the picker for this chat. */
    private static Activity openPicker(Activity chat) throws Exception {
        chat.findViewById(R.id.btn_more).performClick();
        idle();
        View key = waitFor(chat, chat.getString(R.string.location));
        ViewGroup item = (ViewGroup) key.getParent();
        for (int i = 0; i < item.getChildCount(); i++) {
            if (item.getChildAt(i).hasOnClickListeners()) item.getChildAt(i).performClick();
        }
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("userCode"));
        return AppDriver.open(next);
    }

    // The other side is the chat tests' peer, a plain STOMP client.

    /** A message of msgType from the peer to the signed-in user. */
    private static void send(Peer peer, String msgType, JsonObject content) throws Exception {
        peer.send("/app/chat.send2user", LoginUserUtils.getLoginUserCode(), msgType, content, null);
    }

    /** The next message of msgType that reaches the peer. */
    private static JsonObject next(Peer peer, String msgType) throws Exception {
        return peer.next("/user/topic/person", msgType);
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
