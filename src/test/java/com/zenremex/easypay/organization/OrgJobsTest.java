package com.zenremex.easypay.organization;

import static com.zenremex.easypay.AppDriver.fragment;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.logIn;
import static com.zenremex.easypay.AppDriver.login;
import static com.zenremex.easypay.AppDriver.register;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.organization.OrgDriver.codeSentTo;
import static com.zenremex.easypay.organization.OrgDriver.laidOutRow;
import static com.zenremex.easypay.organization.OrgDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityOrgContactsBinding;
import com.zenremex.easypay.databinding.ActivityOrgInviteBinding;
import com.zenremex.easypay.databinding.ActivityOrgMainBinding;
import com.zenremex.easypay.databinding.ActivityOrgMemberBinding;
import com.zenremex.easypay.databinding.ActivityOrgSettingsBinding;
import com.zenremex.easypay.databinding.FragmentStartOrgFirstBinding;
import com.zenremex.easypay.databinding.FragmentStartOrgSecondBinding;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.organization.ui.activity.OrgContactsActivity;
import com.zenremex.easypay.organization.ui.activity.OrgInviteActivity;
import com.zenremex.easypay.organization.ui.activity.OrgMainActivity;
import com.zenremex.easypay.organization.ui.activity.OrgMemberActivity;
import com.zenremex.easypay.organization.ui.activity.OrgSettingsActivity;
import com.zenremex.easypay.organization.ui.activity.OrgStartActivity;
import com.zenremex.easypay.organization.ui.fragment.StartOrgFirstFragment;
import com.zenremex.easypay.organization.ui.fragment.StartOrgSecondFragment;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Organisation jobs from the app's start: the Me tab's Organization entry (founding, members, invites, settings), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough for every row of the Me list
public class OrgJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void closeScreens() throws Exception {
        OrgDriver.closeScreens();
        AppDriver.endTest();
    }

    private MainActivity main;

    @Test
    public void organisationCreatedFromMeTabOpensItsHome() throws Exception {
        OrgMainActivity home = createOrganisation("Harbour Traders");
        assertEquals(home.getString(R.string.org_unverified), ((ActivityOrgMainBinding) home.mBinding).tvOrgAuth.getText().toString());

        // the Me tab's entry now leads to the organisation's home
        Thread.sleep(600);
        tapView(main.getWindow().getDecorView(), main.getString(R.string.organization));
        assertEquals(OrgMainActivity.class.getName(), waitForStart(main).getComponent().getClassName());
    }

    @Test
    public void membersListTheOwnerAndAnInvitedUserWaitsForTheCode() throws Exception {
        String guestId = register("gus" + System.nanoTime(), "secret123");
        OrgMainActivity home = createOrganisation("Quay Club");
        ViewGroup tiles = tiles(home);
        Thread.sleep(600);
        tiles.getChildAt(2).performClick(); // Members
        OrgMemberActivity members = open(waitForStart(home));
        ActivityOrgMemberBinding m = (ActivityOrgMemberBinding) members.mBinding;
        waitFor(() -> m.lvList.getAdapter() != null && m.lvList.getAdapter().getItemCount() == 1);

        Thread.sleep(600);
        tiles.getChildAt(3).performClick(); // Invite
        OrgInviteActivity invite = open(waitForStart(home));
        ActivityOrgInviteBinding i = (ActivityOrgInviteBinding) invite.mBinding;
        i.etSearch.setText(guestId);
        i.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the first Search after opening is taken by the field
        i.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> i.lvList.getAdapter().getItemCount() == 1);
        laidOutRow(i.lvList, 0).findViewById(R.id.ll_invite).performClick();
        waitFor(() -> i.lvList.getAdapter().getItemCount() == 1 && i.lvList.getAdapter().getItemViewType(0) == 1); // invited, waiting for the code
    }

    @Test
    public void invitedUserJoinsWithTheCodeSentToThem() throws Exception {
        JsonObject guest = login(register("gil" + System.nanoTime(), "secret123"));
        OrgMainActivity home = createOrganisation("Lock Keepers");
        OrgInviteActivity invite = invite(home);
        ActivityOrgInviteBinding i = (ActivityOrgInviteBinding) invite.mBinding;
        i.etSearch.setText(guest.get("numberId").getAsString());
        i.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the first Search after opening is taken by the field
        i.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> i.lvList.getAdapter().getItemCount() == 1);
        laidOutRow(i.lvList, 0).findViewById(R.id.ll_invite).performClick();
        waitFor(() -> i.lvList.getAdapter().getItemCount() == 1 && i.lvList.getAdapter().getItemViewType(0) == 1);

        // the invitee's app gets the code as an OTP notice; told it, the owner enters it (a wrong one first)
        String code = codeSentTo(guest);
        View row = laidOutRow(i.lvList, 0);
        Thread.sleep(600);
        ((EditText) row.findViewById(R.id.et_otp)).setText(code.equals("000000") ? "111111" : "000000");
        row.findViewById(R.id.ll_confirm).performClick();
        waitFor(() -> "Wrong code".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(600);
        ((EditText) row.findViewById(R.id.et_otp)).setText(code);
        row.findViewById(R.id.ll_confirm).performClick();
        waitFor(() -> i.lvList.getAdapter().getItemCount() == 0);

        // a member now: listed among the members as one
        invite.finish();
        Thread.sleep(600);
        tiles(home).getChildAt(2).performClick();
        ActivityOrgMemberBinding m = (ActivityOrgMemberBinding) ((OrgMemberActivity) open(waitForStart(home))).mBinding;
        waitFor(() -> m.lvList.getAdapter() != null && m.lvList.getAdapter().getItemCount() == 2);
        View joined = textIn(laidOutRow(m.lvList, 0), guest.get("nickname").getAsString()) != null ? laidOutRow(m.lvList, 0) : laidOutRow(m.lvList, 1);
        assertEquals(home.getString(R.string.org_user), ((TextView) joined.findViewById(R.id.tv_user_type)).getText().toString());
    }

    @Test
    public void friendIsInvitedFromTheContactsList() throws Exception {
        OrgMainActivity home = createOrganisation("Weir Works");
        String nick = "Flo" + System.nanoTime();
        AppDriver.friendOf(login(ownerNumber), nick);
        OrgInviteActivity invite = invite(home);
        Thread.sleep(600);
        tapView(invite.getWindow().getDecorView(), invite.getString(R.string.address_book));
        OrgContactsActivity contacts = open(waitForStart(invite));
        ActivityOrgContactsBinding c = (ActivityOrgContactsBinding) contacts.mBinding;
        waitFor(() -> c.lvList.getAdapter().getItemCount() == 1);
        assertNotNull(textIn(laidOutRow(c.lvList, 0), nick));
        laidOutRow(c.lvList, 0).findViewById(R.id.ll_invite).performClick();
        waitFor(() -> c.lvList.getAdapter().getItemCount() == 0);
        // back on the invite screen the friend waits for the code
        contacts.onBackPressed();
        ActivityOrgInviteBinding i = (ActivityOrgInviteBinding) invite.mBinding;
        waitFor(() -> i.lvList.getAdapter().getItemCount() == 1 && i.lvList.getAdapter().getItemViewType(0) == 1);
    }

    @Test
    public void settingsRenameTheOrganisation() throws Exception {
        OrgMainActivity home = createOrganisation("Old Dock");
        ActivityOrgMainBinding h = (ActivityOrgMainBinding) home.mBinding;
        waitFor(() -> h.tvOrgAuth.length() > 0); // the organisation's details have come, as settings opens with them
        Thread.sleep(600);
        h.ivSettings.performClick();
        OrgSettingsActivity settings = open(waitForStart(home));
        ActivityOrgSettingsBinding b = (ActivityOrgSettingsBinding) settings.mBinding;
        b.etOrgName.setText("");
        b.llSave.performClick();
        assertEquals(settings.getString(R.string.org_empty_content_hint), ShadowToast.getTextOfLatestToast());
        b.etOrgName.setText("New Dock");
        b.llSave.performClick();
        waitFor(settings::isFinishing);
        waitFor(() -> "New Dock".contentEquals(h.tvOrgName.getText()));
    }

    /** The home's tiles: approved, rejected, members, invite. */
    private static ViewGroup tiles(OrgMainActivity home) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ActivityOrgMainBinding) home.mBinding).getRoot()).getChildAt(1)).getChildAt(0)).getChildAt(1); // in the scroll view, under the organisation's name
    }

    private static OrgInviteActivity invite(OrgMainActivity home) throws Exception {
        Thread.sleep(600);
        tiles(home).getChildAt(3).performClick();
        return open(waitForStart(home));
    }

    /** The owner's ID. */
    private String ownerNumber;

    /** Signs in, opens the Me tab's Organization entry and founds an organisation with this name (a name is required). */
    private OrgMainActivity createOrganisation(String name) throws Exception {
        SpUtil.getDefault().edit().clear().commit(); // the settings outlive each test: start as on a fresh install
        String numberId = ownerNumber = register("own" + System.nanoTime(), "secret123");
        main = open(waitForStart(logIn(numberId, "secret123")));
        Thread.sleep(600);
        main.findViewById(R.id.rb_me).performClick();
        idle();
        waitFor(() -> textIn(main.getWindow().getDecorView(), main.getString(R.string.organization)) != null);
        tapView(main.getWindow().getDecorView(), main.getString(R.string.organization));
        OrgStartActivity start = open(waitForStart(main));
        Thread.sleep(600);
        ((FragmentStartOrgFirstBinding) ((BaseMVVMFragment) fragment(start, StartOrgFirstFragment.class)).mBinding).llNext.performClick();
        idle();
        FragmentStartOrgSecondBinding second = (FragmentStartOrgSecondBinding) ((BaseMVVMFragment) fragment(start, StartOrgSecondFragment.class)).mBinding;
        second.llNext.performClick();
        assertEquals(start.getString(R.string.org_empty_content_hint), ShadowToast.getTextOfLatestToast());
        second.etOrgName.setText(name);
        second.llNext.performClick();
        OrgMainActivity home = open(waitForStart(start));
        waitFor(() -> name.contentEquals(((ActivityOrgMainBinding) home.mBinding).tvOrgName.getText()));
        return home;
    }
}
