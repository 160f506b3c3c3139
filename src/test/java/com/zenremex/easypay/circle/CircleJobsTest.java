package com.zenremex.easypay.circle;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.logIn;
import static com.zenremex.easypay.AppDriver.register;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.activity.BusinessListActivity;
import com.zenremex.easypay.circle.ui.activity.MFDetailsActivity;
import com.zenremex.easypay.circle.ui.activity.MFMyActivity;
import com.zenremex.easypay.circle.ui.activity.MFPurchasedPackageActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendListActivity;
import com.zenremex.easypay.databinding.ActivityBusinessListBinding;
import com.zenremex.easypay.databinding.ActivityMFDetailsBinding;
import com.zenremex.easypay.databinding.ActivityMFMyBinding;
import com.zenremex.easypay.databinding.ActivityMfPurchasedPackageBinding;
import com.zenremex.easypay.databinding.ActivityMakeFriendListBinding;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.ui.activity.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Circle jobs from the app's start: the Find tab's Make friends tile, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CircleJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void freshGlide() throws Exception {
        AppDriver.freshGlide();
    }

    @Test
    public void lobbyListsOtherCircleUsersWhosePageTakesALike() throws Exception {
        // another user who has joined the circle
        String login = AppDriver.http("POST", "/user/register", null, "{\"username\":\"cora" + System.nanoTime()
                + "\",\"password\":\"secret123\",\"nickname\":\"Cora\",\"accountType\":3}");
        AppDriver.http("GET", "/iCanCircle/token", login.replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1"), null);

        MainActivity main = signedInWithLocation("cal");
        tapView(main.getWindow().getDecorView(), main.getString(R.string.make_friend));
        MakeFriendListActivity lobby = AppDriver.open(waitForStart(main));
        ActivityMakeFriendListBinding b = (ActivityMakeFriendListBinding) lobby.mBinding;
        waitFor(() -> b.lvList.getAdapter() != null && b.lvList.getAdapter().getItemCount() > 0);
        View cora = null;
        for (int i = 0; i < b.lvList.getAdapter().getItemCount() && cora == null; i++) {
            if (textIn(row(b.lvList, i), "Cora") != null) cora = row(b.lvList, i);
        }
        assertNotNull(cora);

        // the other user's page: liked once, then the like taken back
        Thread.sleep(600);
        cora.performClick();
        MFDetailsActivity page = AppDriver.open(waitForStart(lobby));
        ActivityMFDetailsBinding d = (ActivityMFDetailsBinding) page.mBinding;
        waitFor(() -> "Cora".contentEquals(d.tvName.getText()) && "0".contentEquals(d.tvLikes.getText()));
        Thread.sleep(600);
        d.ivLike.performClick();
        waitFor(() -> "1".contentEquals(d.tvLikes.getText()));
        Thread.sleep(600);
        d.ivLike.performClick();
        waitFor(() -> "0".contentEquals(d.tvLikes.getText()));
    }

    @Test
    public void ownProfileShowsMeAndNoPackagesBought() throws Exception {
        MainActivity main = signedInWithLocation("ora");
        tapView(main.getWindow().getDecorView(), main.getString(R.string.make_friend));
        MakeFriendListActivity lobby = AppDriver.open(waitForStart(main));
        Thread.sleep(600);
        ((ActivityMakeFriendListBinding) lobby.mBinding).toolBar.ivRight2.performClick();
        MFMyActivity my = AppDriver.open(waitForStart(lobby));
        ActivityMFMyBinding m = (ActivityMFMyBinding) my.mBinding;
        waitFor(() -> m.tvName.getText().toString().startsWith("ora") && "0".contentEquals(m.tvFollowing.getText()));

        int toasts = ShadowToast.shownToastCount();
        Thread.sleep(600);
        tapView(my.getWindow().getDecorView(), my.getString(R.string.purchased_package));
        MFPurchasedPackageActivity packages = AppDriver.open(waitForStart(my));
        for (int i = 0; i < 10; i++) idle();
        assertEquals(0, ((ActivityMfPurchasedPackageBinding) packages.mBinding).lvList.getAdapter().getItemCount());
        assertEquals("the list was answered without an error", toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void businessDirectoryListsOthersBusinesses() throws Exception {
        String login = AppDriver.http("POST", "/user/register", null, "{\"username\":\"bea" + System.nanoTime()
                + "\",\"password\":\"secret123\",\"nickname\":\"Bea\",\"accountType\":3}");
        String token = AppDriver.http("GET", "/iCanCircle/token?type=2", login.replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1"), null)
                .replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1");
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:18082/api/business/setupBusinessInfo").openConnection();
        c.setRequestMethod("PUT");
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write("{\"businessName\":\"Bea's Bakery\",\"description\":\"Bread\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());

        MainActivity main = signedInWithLocation("bob");
        tapView(main.getWindow().getDecorView(), main.getString(R.string.business));
        BusinessListActivity list = AppDriver.open(waitForStart(main));
        ActivityBusinessListBinding b = (ActivityBusinessListBinding) list.mBinding;
        waitFor(() -> b.lvList.getAdapter() != null && b.lvList.getAdapter().getItemCount() > 0);
        boolean found = false;
        for (int i = 0; i < b.lvList.getAdapter().getItemCount(); i++) {
            found |= textIn(row(b.lvList, i), "Bea's Bakery") != null;
        }
        assertTrue(found);
    }

    /** Signs in (location allowed, as the circle asks) and opens the Find tab. */
    private static MainActivity signedInWithLocation(String who) throws Exception {
        SpUtil.getDefault().edit().clear().commit(); // the settings outlive each test: start as on a fresh install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        String numberId = register(who + System.nanoTime(), "secret123");
        MainActivity main = AppDriver.open(waitForStart(logIn(numberId, "secret123")));
        Thread.sleep(600);
        main.findViewById(R.id.rb_find).performClick();
        idle();
        waitFor(() -> textIn(main.getWindow().getDecorView(), main.getString(R.string.make_friend)) != null);
        return main;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void tapView(View root, String text) {
        View view = textIn(root, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View textIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) return;
            idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
