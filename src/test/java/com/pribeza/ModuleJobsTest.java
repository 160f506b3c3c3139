package com.pribeza;

import static com.zenremex.easypay.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.ViewTarget;
import com.pribeza.earn.views.home.EarnHomeActivity;
import com.pribeza.exchange.ui.rates.ExchangeListActivity;
import com.pribeza.menumodule.model.data.Address;
import com.pribeza.menumodule.utill.SpUtil;
import com.pribeza.menumodule.views.main.ShopListActivity;
import com.pribeza.mine.R;
import com.pribeza.mine.ui.simple.MineActivity;
import com.squareup.picasso.PicassoProvider;
import com.zenremex.easypay.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Jobs of the food hub, exchange, earn and mining modules, signed in against the stand-in server. Food hub and
 * market open from the Find tab's tiles; earn and mining tiles sit in C2CWalletViewModel (and mining on the Find
 * tab for VIP users only), so those tests start the screen with the intent the tile builds.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    /**
     * The main app's SpUtil keeps the preferences of the first test's Application in a static field, while the
     * modules open theirs from the current one: point it at the current store so both see the login's token.
     */
    @Before
    public void samePreferences() throws Exception {
        Field f = com.zenremex.easypay.im.utils.SpUtil.class.getDeclaredField("mPreferences");
        f.setAccessible(true);
        f.set(null, RuntimeEnvironment.getApplication().getSharedPreferences("fc_sp", Context.MODE_PRIVATE));
    }

    /** Glide takes its view tag id once per process, but each test starts the Application again. */
    @After
    public void glideTagAgain() throws Exception {
        Field f = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        f.setAccessible(true);
        f.set(null, false);
    }

    @Test
    public void marketListShowsCurrenciesFromTheRateStream() throws Exception {
        Activity main = AppDriver.signedIn("mia");
        main.findViewById(com.zenremex.easypay.R.id.rb_find).performClick();
        idle();
        tile(main, "Market");
        Activity market = AppDriver.open(started(main));
        assertEquals(ExchangeListActivity.class, market.getClass());
        // The "Hot" tab lists by price, highest first: BTC heads the list.
        assertNotNull("the market list shows the streamed currencies", waitFor(market, "BTC"));
    }

    @Test
    public void earnHomeShowsPlansAndTheirRates() throws Exception {
        Activity main = AppDriver.signedIn("eli");
        Activity earn = AppDriver.open(new Intent(main, EarnHomeActivity.class));
        // The first currency with a plan is listed with its plan's rate.
        assertNotNull(waitFor(earn, "BTC"));
        assertNotNull(find(earn.getWindow().getDecorView(), "1.2%", false));
    }

    @Test
    public void miningAsksForAReferrerFirstThenOpensItsHome() throws Exception {
        String referrer = AppDriver.register("ref" + System.nanoTime(), "secret123");
        Activity main = AppDriver.signedIn("max");
        Activity mine = AppDriver.open(new Intent(main, MineActivity.class));
        EditText code = waitForView(mine, R.id.et_invitation_code);
        code.setText("0");
        AppDriver.tap(mine, "Confirm");
        assertEquals("Error invitation invalid", ShadowToast.getTextOfLatestToast());
        // An ID no one has is refused by the server: the invitation stays.
        code.setText("999");
        AppDriver.tap(mine, "Confirm");
        for (int i = 0; i < 20; i++) idle();
        assertNotNull(mine.findViewById(R.id.et_invitation_code));
        assertNull(find(mine.getWindow().getDecorView(), "Machine mine", false));
        code.setText(referrer);
        AppDriver.tap(mine, "Confirm");
        assertNotNull("the mining home with its machine tab", waitFor(mine, "Machine mine"));
        assertNotNull(find(mine.getWindow().getDecorView(), "Stake mine", false));
    }

    @Test
    public void foodHubListsShopsNearTheChosenPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity main = AppDriver.signedIn("fay");
        // A place chosen in an earlier visit (the device's own fix needs Play services, which the test lacks).
        SpUtil.putAddress("selected_address", new Address("12 Galle Road, Colombo", "12 Galle Road", 3, "", true,
                "6.9271", "79.8612", "", "", "", ""));
        // Picasso takes its context from its content provider, which the test's Application does not start.
        Robolectric.setupContentProvider(PicassoProvider.class);
        main.findViewById(com.zenremex.easypay.R.id.rb_find).performClick();
        idle();
        tile(main, "Food hub");
        Activity shops = AppDriver.open(started(main));
        assertEquals(ShopListActivity.class, shops.getClass());
        RecyclerView list = shops.findViewById(com.pribeza.menumodule.R.id.rv_shops);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull("the first shop's row", find(row(list, 0), "Green Leaf Kitchen", false));
        assertNotNull(find(shops.getWindow().getDecorView(), "12 Galle Road", true));

        // Typing in the search box asks again, half a second later, for the shops with that name.
        ((EditText) shops.findViewById(com.pribeza.menumodule.R.id.et_search)).setText("noodle");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(find(row(list, 0), "Harbour Noodle Bar", false));
    }

    /** Taps the Find tab's tile showing text. */
    static void tile(Activity main, String text) {
        View v = waitFor(main, text);
        assertNotNull("the Find tab shows the tile " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The screen the tile starts; the Food Hub tile first waits for the server's menu token. */
    static Intent started(Activity main) {
        for (int i = 0; i < 300; i++) {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null) return next;
            idle();
        }
        throw new AssertionError("the tile started no screen");
    }

    /** The row the list shows at position (the test's small screen leaves the list no room to lay rows out). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static <T extends View> T waitForView(Activity activity, int id) {
        for (int i = 0; i < 50 && activity.findViewById(id) == null; i++) idle();
        return activity.findViewById(id);
    }

    /** Waits for a shown text to appear. */
    static View waitFor(Activity activity, String text) {
        for (int i = 0; i < 100; i++) {
            View v = find(activity.getWindow().getDecorView(), text, false);
            if (v != null) return v;
            idle();
        }
        return null;
    }

    /** The visible TextView showing exactly text (anywhere: containing it). */
    static View find(View view, String text, boolean anywhere) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (anywhere ? shown.contains(text) : shown.equals(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, anywhere);
                if (found != null) return found;
            }
        }
        return null;
    }
}
