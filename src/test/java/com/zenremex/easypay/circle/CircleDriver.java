package com.zenremex.easypay.circle;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.logIn;
import static com.zenremex.easypay.AppDriver.register;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Steps both circle job tests take: signing in with the location allowed, requests to the circle host. */
final class CircleDriver {

    private CircleDriver() {
    }

    /** Signs in (location allowed, as the circle asks) and opens the Find tab. */
    static MainActivity signedInWithLocation(String who) throws Exception {
        return signedInWithLocationAs(register(who + System.nanoTime(), "secret123"));
    }

    /** As signedInWithLocation, with an account made earlier (its ID). */
    static MainActivity signedInWithLocationAs(String numberId) throws Exception {
        SpUtil.getDefault().edit().clear().commit(); // the settings outlive each test: start as on a fresh install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = AppDriver.open(waitForStart(logIn(numberId, "secret123")));
        Thread.sleep(600);
        main.findViewById(R.id.rb_find).performClick();
        idle();
        waitFor(() -> textIn(main.getWindow().getDecorView(), main.getString(R.string.make_friend)) != null);
        return main;
    }

    /** The circle host's token the app keeps for the signed-in user. */
    static String myCircleToken() {
        return SpUtil.getString("preferred_shop_token_type", "") + SpUtil.getString("circle_token", "");
    }

    /** A request of that user's to the circle host. */
    static void circle(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:18082" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }
}
