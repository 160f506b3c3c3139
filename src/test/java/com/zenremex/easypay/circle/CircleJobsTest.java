package com.zenremex.easypay.circle;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.row;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.circle.CircleDriver.circle;
import static com.zenremex.easypay.AppDriver.register;
import static com.zenremex.easypay.AppDriver.typeOnKeypad;
import static com.zenremex.easypay.circle.CircleDriver.myCircleToken;
import static com.zenremex.easypay.circle.CircleDriver.signedInWithLocation;
import static com.zenremex.easypay.circle.CircleDriver.signedInWithLocationAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.activity.BusinessListActivity;
import com.zenremex.easypay.circle.ui.activity.MFDetailsActivity;
import com.zenremex.easypay.circle.ui.activity.MFExpensesRecordActivity;
import com.zenremex.easypay.circle.ui.activity.MFMyActivity;
import com.zenremex.easypay.circle.ui.activity.MFPurchasedPackageActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendListActivity;
import com.zenremex.easypay.databinding.ActivityBusinessListBinding;
import com.zenremex.easypay.databinding.ActivityMFDetailsBinding;
import com.zenremex.easypay.databinding.ActivityMFExpensesRecordBinding;
import com.zenremex.easypay.databinding.ActivityMFMyBinding;
import com.zenremex.easypay.databinding.ActivityMfPurchasedPackageBinding;
import com.zenremex.easypay.databinding.ActivityMakeFriendListBinding;
import com.zenremex.easypay.ui.activity.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CoreFixtures;

/** Circle jobs from the app's start: the Find tab's Make friends tile, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CircleJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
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
            if (textInShownOrNot(row(b.lvList, i), "Cora") != null) cora = row(b.lvList, i);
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
    public void ownProfileShowsMeAndNoPackagesBoughtOrUsed() throws Exception {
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
        // nor has any package been used: the consumption record is empty
        Thread.sleep(600);
        ((ActivityMfPurchasedPackageBinding) packages.mBinding).toolBar.tvRight.performClick();
        MFExpensesRecordActivity record = AppDriver.open(waitForStart(packages));
        for (int i = 0; i < 10; i++) idle();
        assertEquals(0, ((ActivityMFExpensesRecordBinding) record.mBinding).lvList.getAdapter().getItemCount());
        assertEquals("the lists were answered without an error", toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void publishingMyCardToTheLobbyCostsAFeeThatStaysUnpaid() throws Exception {
        String numberId = register("pia" + System.nanoTime(), "secret123");
        CoreFixtures.verify(numberId);
        CoreFixtures.setBalance(numberId, "100");
        assertEquals(200, AppDriver.send("PUT", "/user/payPassword", AppDriver.login(numberId).get("token").getAsString(), "{\"payPassword\":\"802468\"}"));
        MainActivity main = signedInWithLocationAs(numberId);
        tapView(main.getWindow().getDecorView(), main.getString(R.string.make_friend));
        MakeFriendListActivity lobby = AppDriver.open(waitForStart(main));
        for (int i = 0; i < 10; i++) idle();
        // my profile, filled in earlier
        circle("PUT", "/api/users/info", myCircleToken(), "{\"nickname\":\"Pia\",\"dateOfBirth\":\"1992-03-04\",\"gender\":\"Female\"}");
        Thread.sleep(600);
        ((ActivityMakeFriendListBinding) lobby.mBinding).toolBar.ivRight2.performClick();
        MFMyActivity my = AppDriver.open(waitForStart(lobby));
        ActivityMFMyBinding m = (ActivityMFMyBinding) my.mBinding;
        waitFor(() -> "Pia".contentEquals(m.tvName.getText()) && m.tvRelease.getVisibility() == View.VISIBLE);

        Thread.sleep(600);
        m.tvRelease.performClick();
        for (int i = 0; i < 50 && (ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) == null); i++) idle();
        android.app.Dialog fee = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.publish_to_the_lobby_hint, "10.00"), ((TextView) fee.findViewById(R.id.tv_content)).getText().toString());
        fee.findViewById(R.id.tv_confirm).performClick();
        typeOnKeypad("802468");
        waitFor(() -> "The payment was not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, m.tvRelease.getVisibility());
        assertTrue(AppDriver.http("GET", "/user/balance", AppDriver.login(numberId).get("token").getAsString(), null).contains("\"balance\":100"));
    }

    @Test
    public void businessDirectoryListsOthersBusinesses() throws Exception {
        String login = AppDriver.http("POST", "/user/register", null, "{\"username\":\"bea" + System.nanoTime()
                + "\",\"password\":\"secret123\",\"nickname\":\"Bea\",\"accountType\":3}");
        String token = AppDriver.http("GET", "/iCanCircle/token?type=2", login.replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1"), null)
                .replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1");
        // in the country the directory asks for first (BusinessListViewModel's default)
        circle("PUT", "/api/business/setupBusinessInfo", token, "{\"businessName\":\"Bea's Bakery\",\"description\":\"Bread\",\"countryId\":659006000343}");

        MainActivity main = signedInWithLocation("bob");
        tapView(main.getWindow().getDecorView(), main.getString(R.string.business));
        BusinessListActivity list = AppDriver.open(waitForStart(main));
        ActivityBusinessListBinding b = (ActivityBusinessListBinding) list.mBinding;
        waitFor(() -> b.lvList.getAdapter() != null && b.lvList.getAdapter().getItemCount() > 0);
        boolean found = false;
        for (int i = 0; i < b.lvList.getAdapter().getItemCount(); i++) {
            found |= textInShownOrNot(row(b.lvList, i), "Bea's Bakery") != null;
        }
        assertTrue(found);
    }

    /** The text view whose text is exactly text, shown or not (rows made off screen). */
    private static View textInShownOrNot(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textInShownOrNot(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
