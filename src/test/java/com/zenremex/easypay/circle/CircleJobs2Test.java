package com.zenremex.easypay.circle;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.row;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.circle.CircleDriver.circle;
import static com.zenremex.easypay.circle.CircleDriver.myCircleToken;
import static com.zenremex.easypay.circle.CircleDriver.signedInWithLocation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.chat.MFCircleChatActivity;
import com.zenremex.easypay.circle.model.HobbyTagBean;
import com.zenremex.easypay.circle.ui.activity.BusinessDetailsActivity;
import com.zenremex.easypay.circle.ui.activity.BusinessListActivity;
import com.zenremex.easypay.circle.ui.activity.BusinessMyActivity;
import com.zenremex.easypay.circle.ui.activity.BusinessPhotoWallActivity;
import com.zenremex.easypay.circle.ui.activity.BusinessUserInfoActivity;
import com.zenremex.easypay.circle.ui.activity.CircleChatRecordActivity;
import com.zenremex.easypay.circle.ui.activity.MFDetailsActivity;
import com.zenremex.easypay.circle.ui.activity.MFMyActivity;
import com.zenremex.easypay.circle.ui.activity.MFPhotoWallActivity;
import com.zenremex.easypay.circle.ui.activity.MFUserListActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendListActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendSelectHobbyActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendUserInfoActivity;
import com.zenremex.easypay.databinding.ActivityBusinessDetailsBinding;
import com.zenremex.easypay.databinding.ActivityBusinessListBinding;
import com.zenremex.easypay.databinding.ActivityBusinessMyBinding;
import com.zenremex.easypay.databinding.ActivityBusinessPhotoWallBinding;
import com.zenremex.easypay.databinding.ActivityBusinessUserInfoBinding;
import com.zenremex.easypay.databinding.ActivityImagepickerBinding;
import com.zenremex.easypay.databinding.ActivityCircleChatRecordBinding;
import com.zenremex.easypay.databinding.ActivityMFDetailsBinding;
import com.zenremex.easypay.databinding.ActivityMFMyBinding;
import com.zenremex.easypay.databinding.ActivityMFPhotoWallBinding;
import com.zenremex.easypay.databinding.ActivityMFUserListBinding;
import com.zenremex.easypay.databinding.ActivityMakeFriendComplaintBinding;
import com.zenremex.easypay.databinding.ActivityMakeFriendListBinding;
import com.zenremex.easypay.databinding.ActivityMakeFriendMoreBinding;
import com.zenremex.easypay.databinding.ActivityMakeFriendSelectHobbyBinding;
import com.zenremex.easypay.databinding.ActivityMakeFriendSetUpBinding;
import com.zenremex.easypay.databinding.ActivityMakeFriendShowUserListBinding;
import com.zenremex.easypay.databinding.ActivityMakeFriendUserInfoBinding;
import com.zenremex.easypay.databinding.ActivityMfCircleChatBinding;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.Peer;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.view.togglebutton.ToggleButton;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** More circle jobs from the Find tab's Make friends and Business tiles: circle chat, the lobby's filters and marks, following, own profile, hobbies, photos, businesses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CircleJobs2Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    /** Drops the chat connection and the signed-in user: both live in statics that outlast a test. */
    @After
    public void signOut() throws Exception {
        ImManager.getInstance().disConnectResetAll();
        LoginUserUtils.clearCache();
        SpUtil.putBoolean("isConnecting", false);
        AppDriver.endTest();
    }

    @Test
    public void chatOpenedFromAnotherUsersPageSendsAndIsListedInCircleMessages() throws Exception {
        String nick = "Cora" + System.nanoTime();
        circleUser(nick);
        Peer cora = Peer.connect(AppDriver.login(nick.toLowerCase())); // her phone's chat connection
        MainActivity main = signedInWithLocation("cal");
        MakeFriendListActivity lobby = lobby(main);
        MFDetailsActivity page = page(lobby, nick);
        Thread.sleep(600);
        ((ActivityMFDetailsBinding) page.mBinding).tvChat.performClick();
        MFCircleChatActivity chat = AppDriver.open(waitForStart(page));
        ActivityMfCircleChatBinding c = (ActivityMfCircleChatBinding) chat.mBinding;
        // writing opens once the server says she neither dislikes me nor has left the circle
        waitFor(() -> c.llInputBox.btSend.isEnabled());
        assertEquals(View.GONE, c.layoutDislike.getVisibility());
        waitFor(() -> main.getString(R.string.online).contentEquals(c.toolBar.tvStatus.getText())); // she is connected
        c.llInputBox.etContent.setText("Hi there");
        c.llInputBox.btSend.performClick();
        // the chat lists it as its newest message
        waitFor(() -> c.rvChat.getAdapter().getItemCount() == 1 && trimmedTextIn(c.rvChat, "Hi there") != null); // as shown on screen
        assertEquals("", c.llInputBox.etContent.getText().toString());

        // the lobby's messages button lists the conversation with its last message
        chat.finish();
        page.finish();
        Thread.sleep(600);
        ((ActivityMakeFriendListBinding) lobby.mBinding).toolBar.ivRecord.performClick();
        CircleChatRecordActivity record = AppDriver.open(waitForStart(lobby));
        RecyclerView list = ((ActivityCircleChatRecordBinding) record.mBinding).lvMessage;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertNotNull(trimmedTextIn(row(list, 0), "Hi there"));
        cora.close();
    }

    @Test
    public void userWhoDislikesMeCannotBeWrittenTo() throws Exception {
        String nick = "Dora" + System.nanoTime();
        String dora = circleUser(nick);
        MainActivity main = signedInWithLocation("eli");
        MakeFriendListActivity lobby = lobby(main);
        circle("POST", "/api/dislikeUsers", dora, "{\"dislikeUserId\":" + LoginUserUtils.getLoginUserCode() + "}");
        MFDetailsActivity page = page(lobby, nick);
        Thread.sleep(600);
        ((ActivityMFDetailsBinding) page.mBinding).tvChat.performClick();
        MFCircleChatActivity chat = AppDriver.open(waitForStart(page));
        ActivityMfCircleChatBinding c = (ActivityMfCircleChatBinding) chat.mBinding;
        waitFor(() -> c.layoutDislike.getVisibility() == View.VISIBLE);
        assertFalse(c.llInputBox.btSend.isEnabled());
        assertFalse(c.llInputBox.etContent.isEnabled());
    }

    @Test
    public void lobbyGenderFilterKeepsOnlyThatGender() throws Exception {
        String nick = "Fay" + System.nanoTime();
        String fay = circleUser(nick);
        circle("PUT", "/api/users/info", fay, "{\"nickname\":\"" + nick + "\",\"gender\":\"Female\"}");
        MainActivity main = signedInWithLocation("gil");
        MakeFriendListActivity lobby = lobby(main);
        ActivityMakeFriendListBinding b = (ActivityMakeFriendListBinding) lobby.mBinding;
        assertTrue(listed(b.lvList, nick));

        pickFromChip(b.gvSelect, main.getString(R.string.personal_info_gender), main.getString(R.string.man));
        waitFor(() -> !listed(b.lvList, nick));
        pickFromChip(b.gvSelect, main.getString(R.string.personal_info_gender), main.getString(R.string.women));
        waitFor(() -> listed(b.lvList, nick));
    }

    @Test
    public void followedUserIsCountedAndListedOnMyProfile() throws Exception {
        String nick = "Hal" + System.nanoTime();
        circleUser(nick);
        MainActivity main = signedInWithLocation("ivy");
        MakeFriendListActivity lobby = lobby(main);
        MFDetailsActivity page = page(lobby, nick);
        ActivityMFDetailsBinding d = (ActivityMFDetailsBinding) page.mBinding;
        waitFor(() -> "0".contentEquals(d.tvFollowers.getText()));
        Thread.sleep(600);
        d.tvAttention.performClick();
        waitFor(() -> "1".contentEquals(d.tvFollowers.getText()) && d.tvCancel.getVisibility() == View.VISIBLE);

        page.finish();
        Thread.sleep(600);
        ((ActivityMakeFriendListBinding) lobby.mBinding).toolBar.ivRight2.performClick();
        MFMyActivity my = AppDriver.open(waitForStart(lobby));
        ActivityMFMyBinding m = (ActivityMFMyBinding) my.mBinding;
        waitFor(() -> "1".contentEquals(m.tvFollowing.getText()));
        Thread.sleep(600);
        // the Following block (its view is not among the binding's public fields)
        java.lang.reflect.Field block = m.getClass().getDeclaredField("layoutCommand");
        block.setAccessible(true);
        ((View) block.get(m)).performClick();
        MFUserListActivity following = AppDriver.open(waitForStart(my));
        RecyclerView list = ((ActivityMFUserListBinding) following.mBinding).lvList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && listed(list, nick));
    }

    @Test
    public void ownProfileFilledInWithAPickedAvatarAndAreaIsSavedAndShownOnMyPage() throws Exception {
        circleUser("Kit" + System.nanoTime()); // someone for the lobby to list
        MainActivity main = signedInWithLocation("lee");
        AppDriver.galleryPhoto("lee-portrait.png"); // the phone's gallery holds one photo

        MakeFriendListActivity lobby = lobby(main);
        Thread.sleep(600);
        ((ActivityMakeFriendListBinding) lobby.mBinding).toolBar.ivRight2.performClick();
        MFMyActivity my = AppDriver.open(waitForStart(lobby));
        ActivityMFMyBinding m = (ActivityMFMyBinding) my.mBinding;
        waitFor(() -> m.tvName.getText().length() > 0);
        Thread.sleep(600);
        ((View) field(m, m.getClass(), "tvInfoEdit")).performClick();
        MakeFriendUserInfoActivity edit = AppDriver.open(waitForStart(my));
        ActivityMakeFriendUserInfoBinding e = (ActivityMakeFriendUserInfoBinding) edit.mBinding;
        waitFor(() -> e.etNickName.getText().length() > 0);

        // avatar: picked from the gallery in the app's image picker, then uploaded
        Thread.sleep(600);
        ((View) field(e, e.getClass(), "mboundView2")).performClick();
        pickThePhoto(edit);
        Object form = field(edit, BaseMVVMActivity.class, "mViewModel");
        waitFor(() -> String.valueOf(field(form, form.getClass(), "avatar")).startsWith("http"));

        // birthday, gender, the typed details
        Thread.sleep(600);
        e.tvBirthday.performClick();
        idle();
        View dates = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = first(dates, NumberPicker.class);
        year.setValue(year.getValue() - 30);
        first(dates, Button.class).performClick();
        idle();
        assertTrue(e.tvBirthday.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        Thread.sleep(600);
        e.tvGender.performClick();
        idle();
        tapView(laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), main.getString(R.string.women));
        e.etNickName.setText("Lee Perera");
        e.etHeight.setText("165");
        e.etWeight.setText("55");
        e.etPersonalSignature.setText("Tea and long walks");

        // area: country, province, city in the area picker
        Thread.sleep(600);
        ((View) field(e, e.getClass(), "mboundView6")).performClick();
        idle();
        android.app.Dialog areas = ShadowDialog.getLatestDialog();
        RecyclerView places = areas.findViewById(R.id.lv_list);
        for (String place : new String[]{"Sri Lanka", "Southern Province", "Galle"}) {
            waitFor(() -> listedPlace(places, place) != null);
            tapTrimmed(listedPlace(places, place), place);
        }
        assertEquals("Sri Lanka Southern Province Galle", e.tvArea.getText().toString());

        Thread.sleep(600);
        e.toolBar.tvRight.performClick();
        waitFor(edit::isFinishing);
        // my page shows the saved details
        waitFor(() -> "Lee Perera".contentEquals(m.tvName.getText()));
        assertEquals("Tea and long walks", m.tvIntroduction.getText().toString());
        // the server keeps them, with the uploaded avatar
        String saved = circleGet("/api/users/info");
        assertTrue(saved, saved.contains("\"countryId\":1") && saved.contains("\"provinceId\":102") && saved.contains("\"cityId\":10201")
                && saved.contains("\"gender\":\"Female\"") && saved.contains("\"bodyHeight\":\"165\""));
        String avatar = saved.replaceAll("(?s).*\"avatar\":\"([^\"]+)\".*", "$1");
        assertTrue(avatar, avatar.contains("/circle/user/head_img/"));
        assertEquals(200, ((HttpURLConnection) new URL(avatar).openConnection()).getResponseCode());

        // editing again shows the saved area by name
        Thread.sleep(600);
        ((View) field(m, m.getClass(), "tvInfoEdit")).performClick();
        MakeFriendUserInfoActivity again = AppDriver.open(waitForStart(my));
        ActivityMakeFriendUserInfoBinding a = (ActivityMakeFriendUserInfoBinding) again.mBinding;
        waitFor(() -> "Sri Lanka Southern Province Galle".contentEquals(a.tvArea.getText()));
        assertEquals("Lee Perera", a.etNickName.getText().toString());
        // the area picker opens among the saved city's neighbours, and a pick there keeps the country and province
        Thread.sleep(600);
        ((View) field(a, a.getClass(), "mboundView6")).performClick();
        idle();
        RecyclerView near = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        waitFor(() -> listedPlace(near, "Matara") != null);
        tapTrimmed(listedPlace(near, "Matara"), "Matara");
        assertEquals("Sri Lanka Southern Province Matara", a.tvArea.getText().toString());
    }

    @Test
    public void lobbyFiltersByAgeRangeAndArea() throws Exception {
        String uma = "Uma" + System.nanoTime(), vic = "Vic" + System.nanoTime();
        circle("PUT", "/api/users/info", circleUser(uma), saved(uma, 30, "\"countryId\":1,\"provinceId\":102,\"cityId\":10201")); // Galle
        circle("PUT", "/api/users/info", circleUser(vic), saved(vic, 22, "\"countryId\":2,\"provinceId\":201,\"cityId\":20101")); // London
        MainActivity main = signedInWithLocation("wes");
        MakeFriendListActivity lobby = lobby(main);
        ActivityMakeFriendListBinding b = (ActivityMakeFriendListBinding) lobby.mBinding;
        assertTrue(listed(b.lvList, uma) && listed(b.lvList, vic));

        pickFromChip(b.gvSelect, main.getString(R.string.age), main.getString(R.string.age_limit_18_25));
        waitFor(() -> listed(b.lvList, vic) && !listed(b.lvList, uma));
        Thread.sleep(600);
        chip(b.gvSelect, main.getString(R.string.clear_select)).performClick();
        waitFor(() -> listed(b.lvList, uma) && listed(b.lvList, vic));
        Thread.sleep(600);
        chip(b.gvSelect, main.getString(R.string.area)).performClick();
        idle();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView country = picker.findViewById(R.id.lv_list);
        waitFor(() -> listedPlace(country, "Sri Lanka") != null);
        tapTrimmed(listedPlace(country, "Sri Lanka"), "Sri Lanka");
        Thread.sleep(600);
        picker.findViewById(R.id.tv_confirm).performClick(); // the country alone
        waitFor(() -> listed(b.lvList, uma) && !listed(b.lvList, vic));
        // opened again among that country's provinces, down to the city
        Thread.sleep(600);
        chip(b.gvSelect, main.getString(R.string.area)).performClick();
        idle();
        RecyclerView places = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        for (String place : new String[]{"Southern Province", "Galle"}) {
            waitFor(() -> listedPlace(places, place) != null);
            tapTrimmed(listedPlace(places, place), place);
        }
        Object filter = field(lobby, BaseMVVMActivity.class, "mViewModel");
        assertEquals(1L, field(filter, filter.getClass(), "countryId")); // still Sri Lanka
        assertEquals(10201L, field(filter, filter.getClass(), "cityId"));
        waitFor(() -> listed(b.lvList, uma) && !listed(b.lvList, vic));
    }

    @Test
    public void userNotLookedAtLeavesTheLobbyAndIsListedAsNotInterested() throws Exception {
        String nick = "Xia" + System.nanoTime();
        circleUser(nick);
        circleUser("Yul" + System.nanoTime()); // someone the lobby still lists
        MainActivity main = signedInWithLocation("zak");
        MakeFriendListActivity lobby = lobby(main);
        ToggleButton notLook = notLook(page(lobby, nick));
        assertFalse(notLook.getToggleOn());
        notLook.performClick();
        for (int i = 0; i < 20; i++) idle(); // the mark reaches the server

        // the lobby opened again leaves them out; the set-up's Not interested list has them, and their page reads the mark back
        lobby.finish();
        MakeFriendListActivity again = lobby(main);
        assertFalse(listed(((ActivityMakeFriendListBinding) again.mBinding).lvList, nick));
        MFMyActivity my = myPage(again);
        Thread.sleep(600);
        ((View) field(my.mBinding, my.mBinding.getClass(), "tvSetUp")).performClick();
        Activity setUp = AppDriver.open(waitForStart(my));
        Thread.sleep(600);
        row(((ActivityMakeFriendSetUpBinding) ((BaseMVVMActivity<?, ?>) setUp).mBinding).lvList, 0).performClick();
        Activity notInterested = AppDriver.open(waitForStart(setUp));
        RecyclerView list = ((ActivityMakeFriendShowUserListBinding) ((BaseMVVMActivity<?, ?>) notInterested).mBinding).lvList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && listed(list, nick));
        Thread.sleep(600);
        row(list, 0).performClick();
        MFDetailsActivity page = AppDriver.open(waitForStart(notInterested));
        waitFor(() -> nick.contentEquals(((ActivityMFDetailsBinding) page.mBinding).tvName.getText()));
        assertTrue(notLook(page).getToggleOn());
    }

    @Test
    public void hobbiesPickedAreSavedWithTheProfile() throws Exception {
        circleUser("Abe" + System.nanoTime()); // someone for the lobby to list
        MainActivity main = signedInWithLocation("bay");
        MakeFriendListActivity lobby = lobby(main);
        circle("PUT", "/api/users/info", myCircleToken(), saved("Bay", 35, "\"countryId\":1,\"provinceId\":101,\"cityId\":10101"));
        MFMyActivity my = myPage(lobby);
        MakeFriendUserInfoActivity edit = editProfile(my);
        ActivityMakeFriendUserInfoBinding e = (ActivityMakeFriendUserInfoBinding) edit.mBinding;
        assertNull(trimmedTextIn(e.lvHobby, "Travel"));

        Thread.sleep(600);
        e.tvHobbyHint.performClick();
        // the extras arrive as a copy, as a device's do (the picker posts back its list, which the form then refills its own from)
        android.os.Parcel parcel = android.os.Parcel.obtain();
        waitForStart(edit).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity hobbies = AppDriver.open(android.content.Intent.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        RecyclerView tags = ((ActivityMakeFriendSelectHobbyBinding) ((BaseMVVMActivity<?, ?>) hobbies).mBinding).lvList;
        waitFor(() -> tags.getAdapter().getItemCount() == 5);
        Thread.sleep(600);
        tapTrimmed(listedPlace(tags, "Travel"), "Travel");
        Thread.sleep(600);
        ((ActivityMakeFriendSelectHobbyBinding) ((BaseMVVMActivity<?, ?>) hobbies).mBinding).toolBar.tvRight.performClick();
        waitFor(hobbies::isFinishing);
        waitFor(() -> trimmedTextIn(e.lvHobby, "Travel") != null);
        Thread.sleep(600);
        e.toolBar.tvRight.performClick();
        waitFor(edit::isFinishing);

        // the server kept them: the form opened again shows them
        ActivityMakeFriendUserInfoBinding again = (ActivityMakeFriendUserInfoBinding) editProfile(my).mBinding;
        waitFor(() -> trimmedTextIn(again.lvHobby, "Travel") != null);
        assertEquals(View.VISIBLE, again.layoutHobby.getVisibility());
    }

    @Test
    public void hobbyPickedStillCountsWhenTheSearchHidesIt() throws Exception {
        circleUser("Lou" + System.nanoTime()); // someone for the lobby to list
        MainActivity main = signedInWithLocation("max");
        lobby(main).finish(); // the circle's token, which the tags' request uses
        Activity hobbies = AppDriver.open(new android.content.Intent(main, MakeFriendSelectHobbyActivity.class)
                .putExtra("hobbyList", new java.util.ArrayList<HobbyTagBean>()));
        ActivityMakeFriendSelectHobbyBinding h = (ActivityMakeFriendSelectHobbyBinding) ((BaseMVVMActivity<?, ?>) hobbies).mBinding;
        waitFor(() -> h.lvList.getAdapter().getItemCount() == 5);
        Thread.sleep(600);
        tapTrimmed(listedPlace(h.lvList, "Travel"), "Travel");
        h.etSearch.setText("Music"); // Travel is no longer shown
        Thread.sleep(600);
        h.toolBar.tvRight.performClick();
        waitFor(hobbies::isFinishing);
    }

    @Test
    public void photoAddedToTheWallIsListedAndShownOnMyPage() throws Exception {
        circleUser("Cid" + System.nanoTime()); // someone for the lobby to list
        MainActivity main = signedInWithLocation("dot");
        AppDriver.galleryPhoto("dot-beach.png");
        MFMyActivity my = myPage(lobby(main));
        ActivityMFMyBinding m = (ActivityMFMyBinding) my.mBinding;
        assertEquals(View.GONE, m.lvList.getVisibility());
        Thread.sleep(600);
        ((View) field(m, m.getClass(), "tvWatchPicture")).performClick();
        MFPhotoWallActivity wall = AppDriver.open(waitForStart(my));
        ActivityMFPhotoWallBinding w = (ActivityMFPhotoWallBinding) wall.mBinding;
        Thread.sleep(600);
        w.toolBar.tvRight.performClick();
        pickThePhoto(wall);
        waitFor(() -> w.lvList.getAdapter().getItemCount() == 2); // the day's heading, its photos
        waitFor(() -> m.lvList.getVisibility() == View.VISIBLE && m.lvList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void businessDirectoryFiltersByTypeAndABusinessPageTakesALikeAndAFollow() throws Exception {
        String bakery = "Ida's Bakery " + System.nanoTime(), phones = "Jon's Phones " + System.nanoTime();
        business(bakery, 1, 102);
        business(phones, 2, 202);
        MainActivity main = signedInWithLocation("kai");
        Thread.sleep(600);
        tapView(main.getWindow().getDecorView(), main.getString(R.string.business));
        BusinessListActivity list = AppDriver.open(waitForStart(main));
        ActivityBusinessListBinding b = (ActivityBusinessListBinding) list.mBinding;
        waitFor(() -> b.lvList.getAdapter() != null && listed(b.lvList, bakery) && listed(b.lvList, phones));

        Thread.sleep(600);
        chip(b.gvSelect, main.getString(R.string.business_type)).performClick();
        idle();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        for (String type : new String[]{"Food and drink", "Bakery"}) {
            waitFor(() -> listedPlace(types, type) != null);
            tapTrimmed(listedPlace(types, type), type);
        }
        waitFor(() -> listed(b.lvList, bakery) && !listed(b.lvList, phones));

        // the bakery's page takes a like and a follow, and shows them when opened again
        BusinessDetailsActivity page = businessPage(list, bakery);
        ActivityBusinessDetailsBinding d = (ActivityBusinessDetailsBinding) page.mBinding;
        waitFor(() -> "0".contentEquals(d.tvLikes.getText()) && "0".contentEquals(d.tvFollowers.getText()));
        Thread.sleep(600);
        d.ivLike.performClick();
        waitFor(() -> "1".contentEquals(d.tvLikes.getText()));
        Thread.sleep(600);
        d.tvAttention.performClick();
        waitFor(() -> "1".contentEquals(d.tvFollowers.getText()) && d.tvCancel.getVisibility() == View.VISIBLE);
        page.finish();
        ActivityBusinessDetailsBinding again = (ActivityBusinessDetailsBinding) businessPage(list, bakery).mBinding;
        waitFor(() -> "1".contentEquals(again.tvLikes.getText()) && "1".contentEquals(again.tvFollowers.getText()));
        assertEquals(View.VISIBLE, again.tvCancel.getVisibility());
    }

    @Test
    public void ownBusinessIsFilledInFromMyBusinessPageAndSaved() throws Exception {
        circleUser("Eve" + System.nanoTime()); // someone for the lobby to list
        MainActivity main = signedInWithLocation("fox");
        AppDriver.galleryPhoto("fox-shop.png");
        lobby(main).finish(); // the circle's token, which uploads use
        BusinessMyActivity mine = myBusiness(main);
        BusinessUserInfoActivity form = businessForm(mine);
        ActivityBusinessUserInfoBinding f = (ActivityBusinessUserInfoBinding) form.mBinding;

        Thread.sleep(600);
        ((View) field(f, f.getClass(), "layoutAvatar")).performClick();
        pickThePhoto(form);
        Object vm = field(form, BaseMVVMActivity.class, "mViewModel");
        waitFor(() -> String.valueOf(field(vm, vm.getClass(), "avatar")).startsWith("http"));
        Thread.sleep(600);
        ((View) field(f, f.getClass(), "layoutArea")).performClick();
        idle();
        RecyclerView places = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        for (String place : new String[]{"Sri Lanka", "Western Province", "Colombo"}) {
            waitFor(() -> listedPlace(places, place) != null);
            tapTrimmed(listedPlace(places, place), place);
        }
        Thread.sleep(600);
        ((View) field(f, f.getClass(), "layoutBusinessType")).performClick();
        idle();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        for (String type : new String[]{"Services", "Repairs"}) {
            waitFor(() -> listedPlace(types, type) != null);
            tapTrimmed(listedPlace(types, type), type);
        }
        assertEquals("Services Repairs", f.tvBusinessType.getText().toString());
        f.etNickName.setText("Fox Fixes");
        f.etPersonalSignature.setText("Phones mended");
        Thread.sleep(600);
        f.toolBar.tvRight.performClick();
        waitFor(form::isFinishing);
        waitFor(() -> "Fox Fixes".contentEquals(((ActivityBusinessMyBinding) mine.mBinding).tvName.getText()));

        // the form opened again shows the saved type and area
        ActivityBusinessUserInfoBinding again = (ActivityBusinessUserInfoBinding) businessForm(mine).mBinding;
        waitFor(() -> "Services Repairs".contentEquals(again.tvBusinessType.getText()) && "Sri Lanka Western Province Colombo".contentEquals(again.tvArea.getText()));
    }

    @Test
    public void businessPhotoAddedToItsWallShowsOnMyBusinessPage() throws Exception {
        circleUser("Gus" + System.nanoTime()); // someone for the lobby to list
        MainActivity main = signedInWithLocation("hal");
        AppDriver.galleryPhoto("hal-shop.png");
        lobby(main).finish(); // the circle's token, which uploads use
        BusinessMyActivity mine = myBusiness(main);
        ActivityBusinessMyBinding b = (ActivityBusinessMyBinding) mine.mBinding;
        waitFor(() -> b.ivAdd.getVisibility() == View.VISIBLE);
        Thread.sleep(600);
        ((View) field(b, b.getClass(), "mboundView5")).performClick();
        BusinessPhotoWallActivity wall = AppDriver.open(waitForStart(mine));
        ActivityBusinessPhotoWallBinding w = (ActivityBusinessPhotoWallBinding) wall.mBinding;
        Thread.sleep(600);
        w.toolBar.tvRight.performClick();
        pickThePhoto(wall);
        waitFor(() -> w.lvList.getAdapter().getItemCount() == 2); // the month's heading, its photos
        waitFor(() -> b.lvList.getVisibility() == View.VISIBLE && b.ivAdd.getVisibility() == View.GONE);
    }

    @Test
    public void complaintAboutAUserIsSentFromTheirPage() throws Exception {
        String nick = "Moe" + System.nanoTime();
        circleUser(nick);
        MainActivity main = signedInWithLocation("ned");
        RecyclerView more = more(page(lobby(main), nick));
        Thread.sleep(600);
        row(more, 0).performClick();
        Activity complaint = AppDriver.open(waitForStart((Activity) more.getContext()));
        ActivityMakeFriendComplaintBinding c = (ActivityMakeFriendComplaintBinding) ((BaseMVVMActivity<?, ?>) complaint).mBinding;
        View send = (View) field(c, c.getClass(), "mboundView1");
        Thread.sleep(600);
        send.performClick();
        assertEquals(main.getString(R.string.please_enter_complaint_reason), ShadowToast.getTextOfLatestToast()); // a reason is required
        c.etReason.setText("Sends spam");
        Thread.sleep(600);
        send.performClick();
        waitFor(complaint::isFinishing);
        assertEquals(main.getString(R.string.complaint_submitted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheCircleTakesMeOutOfOthersLobbies() throws Exception {
        String other = circleUser("Pat" + System.nanoTime());
        MainActivity main = signedInWithLocation("quin");
        MakeFriendListActivity lobby = lobby(main);
        String me = LoginUserUtils.getLoginUserCode();
        assertTrue(circleAs(other, "/api/users/recommend/page?current=1&size=100").contains("\"id\":" + me + ","));
        MFMyActivity my = myPage(lobby);
        Thread.sleep(600);
        ((View) field(my.mBinding, my.mBinding.getClass(), "tvSetUp")).performClick();
        Activity setUp = AppDriver.open(waitForStart(my));
        Thread.sleep(600);
        row(((ActivityMakeFriendSetUpBinding) ((BaseMVVMActivity<?, ?>) setUp).mBinding).lvList, 3).performClick(); // leave the circle
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(() -> setUp.isFinishing() && my.isFinishing() && lobby.isFinishing());
        assertFalse(circleAs(other, "/api/users/recommend/page?current=1&size=100").contains("\"id\":" + me + ","));
    }

    // ---- steps

    /** In the image picker the screen opened: the gallery's photo, then Finish. */
    private static void pickThePhoto(Activity screen) throws Exception {
        idle();
        Activity picker = AppDriver.open(waitForStart(screen));
        ActivityImagepickerBinding p = (ActivityImagepickerBinding) ((BaseMVVMActivity<?, ?>) picker).mBinding;
        waitFor(() -> p.rvMainImages.getAdapter() != null && p.rvMainImages.getAdapter().getItemCount() == 2); // the camera cell, the photo
        shownRow(p.rvMainImages, 1).performClick();
        Thread.sleep(600);
        p.tvFinish.performClick();
    }

    /** Another user's business, saved with that type and sub-type. */
    private static void business(String name, int type, int subType) throws Exception {
        circle("PUT", "/api/business/setupBusinessInfo", circleUser(name.split("'")[0] + System.nanoTime()),
                "{\"businessName\":\"" + name + "\",\"description\":\"Open daily\",\"businessType\":" + type + ",\"businessSubType\":" + subType
                        + ",\"countryId\":659006000343}"); // the country the directory asks for first (BusinessListViewModel's default)
    }

    /** Taps the directory's row of that business and opens its page, once it shows it. */
    private static BusinessDetailsActivity businessPage(BusinessListActivity list, String name) throws Exception {
        tapListed(((ActivityBusinessListBinding) list.mBinding).lvList, name);
        BusinessDetailsActivity page = AppDriver.open(waitForStart(list));
        waitFor(() -> name.contentEquals(((ActivityBusinessDetailsBinding) page.mBinding).tvName.getText()));
        return page;
    }

    /** The Find tab's Business tile, then the directory's own-business button. */
    private static BusinessMyActivity myBusiness(MainActivity main) throws Exception {
        Thread.sleep(600);
        tapView(main.getWindow().getDecorView(), main.getString(R.string.business));
        BusinessListActivity list = AppDriver.open(waitForStart(main));
        Thread.sleep(600);
        ((ActivityBusinessListBinding) list.mBinding).toolBar.ivRight2.performClick();
        return AppDriver.open(waitForStart(list));
    }

    /** My business page's edit button: the business form, once it has the saved business. */
    private static BusinessUserInfoActivity businessForm(BusinessMyActivity mine) throws Exception {
        Thread.sleep(600);
        ((View) field(mine.mBinding, mine.mBinding.getClass(), "mboundView4")).performClick();
        BusinessUserInfoActivity form = AppDriver.open(waitForStart(mine));
        for (int i = 0; i < 10; i++) idle();
        return form;
    }

    /** A saved profile's body: nickname, a birth date that many years ago, the area ids, and what the form requires. */
    private static String saved(String nickname, int age, String area) {
        return "{\"nickname\":\"" + nickname + "\",\"dateOfBirth\":\"" + java.time.LocalDate.now().minusYears(age).minusDays(1)
                + "\",\"constellation\":\"Leo\",\"gender\":\"Female\",\"avatar\":\"http://127.0.0.1:18085/circle/user/a.png\","
                + "\"bodyHeight\":\"160\",\"bodyWeight\":\"50\"," + area + "}";
    }

    /** The lobby's own-profile button: my page, once it shows my name. */
    private static MFMyActivity myPage(MakeFriendListActivity lobby) throws Exception {
        Thread.sleep(600);
        ((ActivityMakeFriendListBinding) lobby.mBinding).toolBar.ivRight2.performClick();
        MFMyActivity my = AppDriver.open(waitForStart(lobby));
        waitFor(() -> ((ActivityMFMyBinding) my.mBinding).tvName.getText().length() > 0);
        return my;
    }

    /** My page's edit button: the profile form, once it shows the saved profile. */
    private static MakeFriendUserInfoActivity editProfile(MFMyActivity my) throws Exception {
        Thread.sleep(600);
        ((View) field(my.mBinding, my.mBinding.getClass(), "tvInfoEdit")).performClick();
        MakeFriendUserInfoActivity edit = AppDriver.open(waitForStart(my));
        waitFor(() -> ((ActivityMakeFriendUserInfoBinding) edit.mBinding).etNickName.getText().length() > 0);
        for (int i = 0; i < 10; i++) idle(); // the rest of the form fills in after the professions arrive
        return edit;
    }

    /** The page's More button: its list (complaint, not look). */
    private static RecyclerView more(MFDetailsActivity page) throws Exception {
        Thread.sleep(600);
        ((ActivityMFDetailsBinding) page.mBinding).ivRight.performClick();
        Activity more = AppDriver.open(waitForStart(page));
        return ((ActivityMakeFriendMoreBinding) ((BaseMVVMActivity<?, ?>) more).mBinding).lvList;
    }

    /** The Not look switch of the page's More list. */
    private static ToggleButton notLook(MFDetailsActivity page) throws Exception {
        return row(more(page), 1).findViewById(R.id.tb_check);
    }

    /** The filter chip whose hint is hint (the chips show the choice made in place of it). */
    private static View chip(RecyclerView chips, String hint) {
        for (int i = 0; i < chips.getAdapter().getItemCount(); i++) {
            View r = row(chips, i);
            if (hintIn(r, hint)) return r;
        }
        throw new AssertionError("a chip " + hint);
    }

    /** Taps the list's row that shows text. */
    private static void tapListed(RecyclerView list, String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && found == null; i++) {
            if (trimmedTextIn(row(list, i), text) != null) found = row(list, i);
        }
        assertNotNull(text + " is listed", found);
        Thread.sleep(600);
        found.performClick();
    }

    /** Taps the lobby's chip of that hint and picks choice in the menu it opens. */
    private static void pickFromChip(RecyclerView chips, String hint, String choice) throws Exception {
        Thread.sleep(600);
        chip(chips, hint).performClick();
        idle();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        tapView(menu, choice);
    }

    /** Another user who has joined the circle (asked for its token); returns that token. */
    private static String circleUser(String nickname) throws Exception {
        String login = AppDriver.http("POST", "/user/register", null, "{\"username\":\"" + nickname.toLowerCase()
                + "\",\"password\":\"secret123\",\"nickname\":\"" + nickname + "\",\"accountType\":3}");
        return AppDriver.http("GET", "/iCanCircle/token", login.replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1"), null)
                .replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1");
    }

    /** The Find tab's Make friends tile, once the lobby lists others. */
    private static MakeFriendListActivity lobby(MainActivity main) throws Exception {
        tapView(main.getWindow().getDecorView(), main.getString(R.string.make_friend));
        MakeFriendListActivity lobby = AppDriver.open(waitForStart(main));
        RecyclerView list = ((ActivityMakeFriendListBinding) lobby.mBinding).lvList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return lobby;
    }

    /** Taps the lobby row of that user and opens their page, once it shows them. */
    private static MFDetailsActivity page(MakeFriendListActivity lobby, String nickname) throws Exception {
        tapListed(((ActivityMakeFriendListBinding) lobby.mBinding).lvList, nickname);
        MFDetailsActivity page = AppDriver.open(waitForStart(lobby));
        ActivityMFDetailsBinding d = (ActivityMFDetailsBinding) page.mBinding;
        waitFor(() -> nickname.contentEquals(d.tvName.getText()));
        return page;
    }

    private static boolean listed(RecyclerView list, String nickname) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (trimmedTextIn(row(list, i), nickname) != null) return true;
        }
        return false;
    }

    /** A GET of the signed-in user's to the circle host, with the token the app keeps. */
    private static String circleGet(String path) throws Exception {
        return circleAs(myCircleToken(), path);
    }

    /** A GET of a user's to the circle host. */
    private static String circleAs(String token, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:18082" + path).openConnection();
        c.setRequestProperty("token", token);
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The area picker's row showing that place, if listed. */
    private static View listedPlace(RecyclerView list, String place) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (trimmedTextIn(row(list, i), place) != null) return row(list, i);
        }
        return null;
    }

    /** A private member of an object (views the bindings keep to themselves, a screen's state). */
    private static Object field(Object owner, Class<?> type, String name) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static View laidOut(View window) {
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, 1080, window.getMeasuredHeight());
        return window;
    }

    /** The row as the list lays it out on screen (its position known to its holder). */
    private static View shownRow(RecyclerView list, int position) {
        laidOut(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** As AppDriver.tapView, finding the text as trimmedTextIn does (in rows made off screen too). */
    private static void tapTrimmed(View root, String text) {
        View view = trimmedTextIn(root, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static boolean hintIn(View view, String hint) {
        if (view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hintIn(((ViewGroup) view).getChildAt(i), hint)) return true;
            }
        }
        return false;
    }

    /** The text view (not the message box) whose trimmed text is text, shown or not (rows made off screen). */
    private static View trimmedTextIn(View view, String text) {
        if (view instanceof TextView && view.getId() != R.id.et_content && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = trimmedTextIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
