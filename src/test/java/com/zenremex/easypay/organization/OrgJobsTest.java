package com.zenremex.easypay.organization;

import static com.zenremex.easypay.AppDriver.fragment;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.logIn;
import static com.zenremex.easypay.AppDriver.register;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.organization.OrgDriver.laidOutRow;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import android.view.inputmethod.EditorInfo;

import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityOrgInviteBinding;
import com.zenremex.easypay.databinding.ActivityOrgMainBinding;
import com.zenremex.easypay.databinding.ActivityOrgMemberBinding;
import com.zenremex.easypay.databinding.ActivityOrgSettingsBinding;
import com.zenremex.easypay.databinding.FragmentStartOrgFirstBinding;
import com.zenremex.easypay.databinding.FragmentStartOrgSecondBinding;
import com.zenremex.easypay.im.utils.SpUtil;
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

/** Organisation jobs from the app's start: the Me tab's Organization entry, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough for every row of the Me list
public class OrgJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void freshGlide() throws Exception {
        AppDriver.freshGlide();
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
        ViewGroup tiles = (ViewGroup) ((ViewGroup) ((ActivityOrgMainBinding) home.mBinding).getRoot()).getChildAt(1);
        Thread.sleep(600);
        tiles.getChildAt(2).performClick(); // Members
        OrgMemberActivity members = AppDriver.open(waitForStart(home));
        ActivityOrgMemberBinding m = (ActivityOrgMemberBinding) members.mBinding;
        waitFor(() -> m.lvList.getAdapter() != null && m.lvList.getAdapter().getItemCount() == 1);

        Thread.sleep(600);
        tiles.getChildAt(3).performClick(); // Invite
        OrgInviteActivity invite = AppDriver.open(waitForStart(home));
        ActivityOrgInviteBinding i = (ActivityOrgInviteBinding) invite.mBinding;
        i.etSearch.setText(guestId);
        i.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEND); // the first Send after opening is taken by the field
        i.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> i.lvList.getAdapter().getItemCount() == 1);
        laidOutRow(i.lvList, 0).findViewById(R.id.ll_invite).performClick();
        waitFor(() -> i.lvList.getAdapter().getItemCount() == 1 && i.lvList.getAdapter().getItemViewType(0) == 1); // invited, waiting for the code
    }

    @Test
    public void settingsRenameTheOrganisation() throws Exception {
        OrgMainActivity home = createOrganisation("Old Dock");
        ActivityOrgMainBinding h = (ActivityOrgMainBinding) home.mBinding;
        Thread.sleep(600);
        h.ivSettings.performClick();
        OrgSettingsActivity settings = AppDriver.open(waitForStart(home));
        ActivityOrgSettingsBinding b = (ActivityOrgSettingsBinding) settings.mBinding;
        b.etOrgName.setText("");
        b.llSave.performClick();
        assertEquals(settings.getString(R.string.org_empty_content_hint), ShadowToast.getTextOfLatestToast());
        b.etOrgName.setText("New Dock");
        b.llSave.performClick();
        waitFor(settings::isFinishing);
        waitFor(() -> "New Dock".contentEquals(h.tvOrgName.getText()));
    }

    /** Signs in, opens the Me tab's Organization entry and founds an organisation with this name (a name is required). */
    private OrgMainActivity createOrganisation(String name) throws Exception {
        SpUtil.getDefault().edit().clear().commit(); // the settings outlive each test: start as on a fresh install
        String numberId = register("own" + System.nanoTime(), "secret123");
        main = AppDriver.open(waitForStart(logIn(numberId, "secret123")));
        Thread.sleep(600);
        main.findViewById(R.id.rb_me).performClick();
        idle();
        waitFor(() -> textIn(main.getWindow().getDecorView(), main.getString(R.string.organization)) != null);
        tapView(main.getWindow().getDecorView(), main.getString(R.string.organization));
        OrgStartActivity start = AppDriver.open(waitForStart(main));
        Thread.sleep(600);
        ((FragmentStartOrgFirstBinding) ((BaseMVVMFragment) fragment(start, StartOrgFirstFragment.class)).mBinding).llNext.performClick();
        idle();
        FragmentStartOrgSecondBinding second = (FragmentStartOrgSecondBinding) ((BaseMVVMFragment) fragment(start, StartOrgSecondFragment.class)).mBinding;
        second.llNext.performClick();
        assertEquals(start.getString(R.string.org_empty_content_hint), ShadowToast.getTextOfLatestToast());
        second.etOrgName.setText(name);
        second.llNext.performClick();
        OrgMainActivity home = AppDriver.open(waitForStart(start));
        waitFor(() -> name.contentEquals(((ActivityOrgMainBinding) home.mBinding).tvOrgName.getText()));
        return home;
    }
}
