package com.zenremex.easypay.organization;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.logIn;
import static com.zenremex.easypay.AppDriver.login;
import static com.zenremex.easypay.AppDriver.send;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.organization.OrgDriver.laidOutRow;
import static com.zenremex.easypay.organization.OrgDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityOrgAssignLevelBinding;
import com.zenremex.easypay.databinding.ActivityOrgMainBinding;
import com.zenremex.easypay.databinding.ActivityOrgMemberBinding;
import com.zenremex.easypay.databinding.ActivityOrgMemberProfileBinding;
import com.zenremex.easypay.databinding.ActivityOrgPermissionMemberBinding;
import com.zenremex.easypay.databinding.ActivityOrgTransMemberBinding;
import com.zenremex.easypay.databinding.ActivityOrgPendingTransDetailsBinding;
import com.zenremex.easypay.databinding.ActivityOrgSettingsBinding;
import com.zenremex.easypay.databinding.ActivityOrgTransactionBinding;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.organization.ui.activity.OrgAssignLevelActivity;
import com.zenremex.easypay.organization.ui.activity.OrgMainActivity;
import com.zenremex.easypay.organization.ui.activity.OrgMemberActivity;
import com.zenremex.easypay.organization.ui.activity.OrgMemberPermissionActivity;
import com.zenremex.easypay.organization.ui.activity.OrgMemberProfileActivity;
import com.zenremex.easypay.organization.ui.activity.OrgMemberTransactionsActivity;
import com.zenremex.easypay.organization.ui.activity.OrgPendingTransDetailsActivity;
import com.zenremex.easypay.organization.ui.activity.OrgSettingsActivity;
import com.zenremex.easypay.organization.ui.activity.OrgStartActivity;
import com.zenremex.easypay.organization.ui.activity.OrgTransactionsActivity;
import com.zenremex.easypay.organization.utils.OrgPasswordView;
import com.zenremex.easypay.ui.activity.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.server.CoreFixtures;
import stubs.server.Orgs;

/** Organisation jobs of an organisation that already has a member: approval of payments, approval levels, the member's role, permissions, transactions, removal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough for every row of the Me list
public class OrgJobs2Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void closeScreens() throws Exception {
        OrgDriver.closeScreens();
        AppDriver.endTest();
    }

    /** The member's nickname. */
    private String member;
    /** The owner's payment password, set earlier (the owner's identity verified too) when not null. */
    private String pin;

    @Test
    public void memberPaymentWaitingOnHomeIsRejectedWithANote() throws Exception {
        OrgMainActivity home = homeOfOrganisationWithMember("Pier Works", 25);
        ActivityOrgMainBinding h = (ActivityOrgMainBinding) home.mBinding;
        waitFor(() -> "01".contentEquals(h.tvPendingApprovals.getText()) && h.ivNotify.getVisibility() == View.VISIBLE);

        Thread.sleep(600);
        h.clApproveTransactions.performClick();
        OrgTransactionsActivity pending = open(waitForStart(home));
        ActivityOrgTransactionBinding p = (ActivityOrgTransactionBinding) pending.mBinding;
        waitFor(() -> p.lvList.getAdapter().getItemCount() == 1);
        View row = laidOutRow(p.lvList, 0);
        assertNotNull(textIn(row, member));
        row.findViewById(R.id.layout_item).performClick();
        OrgPendingTransDetailsActivity details = open(waitForStart(pending));
        ActivityOrgPendingTransDetailsBinding d = (ActivityOrgPendingTransDetailsBinding) details.mBinding;
        assertEquals("Dock Supplies", d.tvTransTo.getText().toString());
        assertEquals(details.getString(R.string.transfer_hint), d.tvTransType.getText().toString());
        assertEquals(View.VISIBLE, d.llOperations.getVisibility());

        d.etNote.setText("Not budgeted");
        d.llReject.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(details::isFinishing);
        assertEquals(details.getString(R.string.org_success), ShadowToast.getTextOfLatestToast());
        // nothing waits any more; the rejected tab holds it, with the note
        waitFor(() -> p.lvList.getAdapter().getItemCount() == 0);
        waitFor(() -> "00".contentEquals(h.tvPendingApprovals.getText()));
        p.llRejected.performClick();
        waitFor(() -> p.lvList.getAdapter().getItemCount() == 1);
        assertNotNull(textIn(laidOutRow(p.lvList, 0), member));
    }

    @Test
    public void memberPaymentIsApprovedFromTheListWithThePaymentPassword() throws Exception {
        pin = "135790";
        OrgMainActivity home = homeOfOrganisationWithMember("Sail Loft", 40);
        ActivityOrgMainBinding h = (ActivityOrgMainBinding) home.mBinding;
        waitFor(() -> "01".contentEquals(h.tvPendingApprovals.getText()));
        Thread.sleep(600);
        h.clApproveTransactions.performClick();
        OrgTransactionsActivity pending = open(waitForStart(home));
        ActivityOrgTransactionBinding p = (ActivityOrgTransactionBinding) pending.mBinding;
        waitFor(() -> p.lvList.getAdapter().getItemCount() == 1);
        laidOutRow(p.lvList, 0).findViewById(R.id.ll_approve).performClick();
        enterOrgPin(pin);
        waitFor(() -> p.lvList.getAdapter().getItemCount() == 0);
        assertEquals(pending.getString(R.string.org_success), ShadowToast.getTextOfLatestToast());
        p.llApproved.performClick();
        waitFor(() -> p.lvList.getAdapter().getItemCount() == 1);
        assertNotNull(textIn(laidOutRow(p.lvList, 0), member));
        waitFor(() -> "00".contentEquals(h.tvPendingApprovals.getText()));
        // the home's amounts of the last day: what the approved payment took out
        waitFor(() -> "40.00".contentEquals(h.tvOutAmounts.getText()));
        assertEquals("0.00", h.tvInAmounts.getText().toString());
    }

    @Test
    public void memberShowsAsMemberUntilGivenAPermissionThenAsManager() throws Exception {
        OrgMainActivity home = homeOfOrganisationWithMember("Salt Pans", 0);
        ActivityOrgMemberBinding m = members(home);
        assertEquals(home.getString(R.string.org_owner), roleOf(m, home.getString(R.string.org_owner)));
        View row = memberRow(m);
        assertEquals(home.getString(R.string.org_user), ((TextView) row.findViewById(R.id.tv_user_type)).getText().toString());

        // the owner may see the member's transactions, change their permissions and remove them
        OrgMemberProfileActivity profile = memberProfile(m);
        ActivityOrgMemberProfileBinding pr = (ActivityOrgMemberProfileBinding) profile.mBinding;
        assertEquals(member, pr.tvUserName.getText().toString());
        for (View v : new View[]{pr.llTransactions, pr.llPermissions, pr.llRemoveUser}) assertEquals(View.VISIBLE, v.getVisibility());
        pr.llPermissions.performClick();
        OrgMemberPermissionActivity permissions = open(waitForStart(profile));
        ActivityOrgPermissionMemberBinding pe = (ActivityOrgPermissionMemberBinding) permissions.mBinding;
        for (int i = 0; i < 20; i++) idle(); // the member's permissions (none) come in
        pe.llViewTransactions.performClick();
        Thread.sleep(600);
        pe.llNext.performClick();
        waitFor(permissions::isFinishing);
        // the list hears of it and shows a manager
        waitFor(() -> home.getString(R.string.org_manager).equals(((TextView) memberRow(m).findViewById(R.id.tv_user_type)).getText().toString()));
    }

    @Test
    public void memberTransactionsListTheirPayments() throws Exception {
        OrgMainActivity home = homeOfOrganisationWithMember("Ferry Row", 15);
        ActivityOrgMemberBinding m = members(home);
        OrgMemberProfileActivity profile = memberProfile(m);
        ((ActivityOrgMemberProfileBinding) profile.mBinding).llTransactions.performClick();
        OrgMemberTransactionsActivity list = open(waitForStart(profile));
        ActivityOrgTransMemberBinding t = (ActivityOrgTransMemberBinding) list.mBinding;
        waitFor(() -> t.lvList.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, t.plList.getVisibility());
        assertNotNull(textIn(laidOutRow(t.lvList, 0), "Dock Supplies"));
    }

    @Test
    public void memberIsRemovedWithThePaymentPassword() throws Exception {
        pin = "975310";
        OrgMainActivity home = homeOfOrganisationWithMember("Tide Mill", 0);
        ActivityOrgMemberBinding m = members(home);
        OrgMemberProfileActivity profile = memberProfile(m);
        ((ActivityOrgMemberProfileBinding) profile.mBinding).llRemoveUser.performClick();
        enterOrgPin(pin);
        waitFor(profile::isFinishing);
        waitFor(() -> m.lvList.getAdapter().getItemCount() == 1);
        assertNotNull(textIn(laidOutRow(m.lvList, 0), home.getString(R.string.org_owner)));
    }

    /** The members screen, opened from the home's Members tile, once it lists the owner and the member. */
    private OrgMemberActivity members;

    private ActivityOrgMemberBinding members(OrgMainActivity home) throws Exception {
        Thread.sleep(600);
        ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ActivityOrgMainBinding) home.mBinding).getRoot()).getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(2).performClick(); // the Members tile
        members = open(waitForStart(home));
        ActivityOrgMemberBinding m = (ActivityOrgMemberBinding) members.mBinding;
        waitFor(() -> m.lvList.getAdapter() != null && m.lvList.getAdapter().getItemCount() == 2);
        return m;
    }

    /** The member's row on the members screen: their profile. */
    private OrgMemberProfileActivity memberProfile(ActivityOrgMemberBinding m) throws Exception {
        memberRow(m).findViewById(R.id.container).performClick();
        OrgMemberProfileActivity profile = open(waitForStart(members));
        Thread.sleep(600);
        return profile;
    }

    private View memberRow(ActivityOrgMemberBinding m) {
        for (int i = 0; i < 2; i++) {
            View row = laidOutRow(m.lvList, i);
            if (textIn(row, member) != null) return row;
        }
        throw new AssertionError("the member is listed");
    }

    /** The role shown on the row that shows text (a name or a role). */
    private static String roleOf(ActivityOrgMemberBinding m, String text) {
        for (int i = 0; i < m.lvList.getAdapter().getItemCount(); i++) {
            View row = laidOutRow(m.lvList, i);
            if (textIn(row, text) != null) return ((TextView) row.findViewById(R.id.tv_user_type)).getText().toString();
        }
        return null;
    }

    @Test
    public void approvalLevelIsAddedWithAMemberAndRemoved() throws Exception {
        OrgMainActivity home = homeOfOrganisationWithMember("Rope Yard", 0);
        Thread.sleep(600);
        ((ActivityOrgMainBinding) home.mBinding).ivSettings.performClick();
        OrgSettingsActivity settings = open(waitForStart(home));
        ActivityOrgSettingsBinding s = (ActivityOrgSettingsBinding) settings.mBinding;
        String level = settings.getString(R.string.org_level);
        waitFor(() -> s.lvList.getAdapter().getItemCount() == 1);
        assertNotNull(textIn(laidOutRow(s.lvList, 0), level + " 01"));

        Thread.sleep(600);
        s.tvAddLevel.performClick();
        OrgAssignLevelActivity assign = open(waitForStart(settings));
        ActivityOrgAssignLevelBinding a = (ActivityOrgAssignLevelBinding) assign.mBinding;
        waitFor(() -> a.lvList.getAdapter().getItemCount() == 2);
        int at = textIn(laidOutRow(a.lvList, 0), member) != null ? 0 : 1;
        laidOutRow(a.lvList, at).findViewById(R.id.container).performClick();
        idle();
        Thread.sleep(600);
        a.toolBar.tvRight.performClick();
        waitFor(assign::isFinishing);
        waitFor(() -> s.lvList.getAdapter().getItemCount() == 2);
        assertNotNull(textIn(laidOutRow(s.lvList, 1), level + " 02"));

        laidOutRow(s.lvList, 0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(() -> s.lvList.getAdapter().getItemCount() == 1);
        // the server kept the change: the screen opened again lists one level
        settings.finish();
        Thread.sleep(600);
        ((ActivityOrgMainBinding) home.mBinding).ivSettings.performClick();
        ActivityOrgSettingsBinding again = (ActivityOrgSettingsBinding) ((OrgSettingsActivity) open(waitForStart(home))).mBinding;
        waitFor(() -> again.lvList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void ownerDissolvesTheOrganisationWithThePaymentPassword() throws Exception {
        pin = "246801";
        OrgMainActivity home = homeOfOrganisationWithMember("Net Shed", 0);
        Thread.sleep(600);
        ((ActivityOrgMainBinding) home.mBinding).ivSettings.performClick();
        OrgSettingsActivity settings = open(waitForStart(home));
        Thread.sleep(600);
        ((ActivityOrgSettingsBinding) settings.mBinding).llDisband.performClick();
        enterOrgPin(pin);
        // a fresh main screen, and (the Me tab hearing of it) the screen for founding one again
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < 100 && opened.size() < 2; i++) {
            Intent next = shadowOf(settings).getNextStartedActivity();
            if (next != null) opened.add(next.getComponent().getClassName());
            else idle();
        }
        assertEquals(Set.of(MainActivity.class.getName(), OrgStartActivity.class.getName()), opened);
    }

    /**
     * An organisation founded earlier by the owner, joined by a member who (when amount > 0) paid a
     * supplier from it; the owner signs in and opens it from the Me tab's Organization entry.
     */
    private OrgMainActivity homeOfOrganisationWithMember(String name, double amount) throws Exception {
        SpUtil.getDefault().edit().clear().commit(); // the settings outlive each test: start as on a fresh install
        String ownerNumber = AppDriver.register("own" + System.nanoTime(), "secret123");
        JsonObject owner = login(ownerNumber);
        AppDriver.http("POST", "/organization/create", owner.get("token").getAsString(), "{\"name\":\"" + name + "\"}");
        member = "mem" + System.nanoTime(); // also the member's nickname
        String memberId = login(AppDriver.register(member, "secret123")).get("id").getAsString();
        Orgs.join(owner.get("id").getAsString(), memberId);
        if (amount > 0) Orgs.spend(memberId, "TRANSFER", "Dock Supplies", amount, "USD");

        if (pin != null) {
            CoreFixtures.verify(ownerNumber);
            assertEquals(200, send("PUT", "/user/payPassword", owner.get("token").getAsString(), "{\"payPassword\":\"" + pin + "\"}"));
        }
        MainActivity main = open(waitForStart(logIn(ownerNumber, "secret123")));
        Thread.sleep(600);
        main.findViewById(R.id.rb_me).performClick();
        idle();
        waitFor(() -> textIn(main.getWindow().getDecorView(), main.getString(R.string.organization)) != null);
        tapView(main.getWindow().getDecorView(), main.getString(R.string.organization));
        OrgMainActivity home = open(waitForStart(main));
        waitFor(() -> name.contentEquals(((ActivityOrgMainBinding) home.mBinding).tvOrgName.getText()));
        return home;
    }

    /** Types the pin on the keypad of the organisation's password window. */
    @SuppressWarnings("unchecked")
    private static void enterOrgPin(String pin) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        OrgPasswordView pad = null;
        for (int i = 0; i < 100 && pad == null; i++) {
            idle();
            List<View> roots = new ArrayList<>((List<View>) views.get(global));
            for (int k = roots.size() - 1; k >= 0 && pad == null; k--) pad = roots.get(k).findViewById(R.id.pwd_view);
        }
        assertNotNull("a password window", pad);
        Thread.sleep(600);
        GridView keys = pad.getVirtualKeyboardView().getGridView();
        for (char c : pin.toCharArray()) keys.performItemClick(null, c == '0' ? 10 : c - '1', 0); // keys 1-9, then blank, 0, back
        idle();
    }
}
