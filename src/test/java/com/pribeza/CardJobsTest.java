package com.pribeza;

import static com.pribeza.ModuleDriver.find;
import static com.pribeza.ModuleDriver.repoint;
import static com.pribeza.ModuleDriver.started;
import static com.pribeza.ModuleDriver.tile;
import static com.pribeza.ModuleDriver.typePayPassword;
import static com.pribeza.ModuleDriver.waitForView;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.row;
import static com.zenremex.easypay.AppDriver.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.pribeza.card.R;
import com.pribeza.card.model.CardHomeDetails;
import com.pribeza.card.model.Transaction;
import com.pribeza.card.ui.CardActivity;
import com.pribeza.card.ui.CardFragment;
import com.pribeza.card.ui.CardViewModel;
import com.pribeza.card.ui.MyCardsFragment;
import com.pribeza.card.ui.TooltipsTutorialFragment;
import com.pribeza.card.ui.TransactionDetailsFragment;
import com.pribeza.card.ui.apply.ApplyCardActivity;
import com.pribeza.card.ui.apply.ApplyCardStepOneFragment;
import com.pribeza.card.ui.apply.ApplyCardStepThreeFragment;
import com.pribeza.card.ui.apply.ApplyCardStepTwoFragment;
import com.pribeza.card.ui.apply.ApplyCardViewModel;
import com.pribeza.card.ui.manage.CardActivationFragment;
import com.pribeza.card.ui.manage.ManageCardActivity;
import com.pribeza.card.ui.manage.ManageCardViewModel;
import com.pribeza.card.ui.manage.PhysicalCardDetailsFragment;
import com.pribeza.card.ui.manage.SetCardPinFragment;
import com.zenremex.easypay.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import stubs.server.StandInServer;

/** Applying for a card, from the Find tab's Cards tile through the three steps, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    /**
     * As in ModuleJobs2Test: the main app's SpUtil and the modules' keep the first test's preferences in static fields;
     * point them at the current store.
     */
    @Before
    public void samePreferences() throws Exception {
        SharedPreferences now = RuntimeEnvironment.getApplication().getSharedPreferences("fc_sp", Context.MODE_PRIVATE);
        Field f = com.zenremex.easypay.im.utils.SpUtil.class.getDeclaredField("mPreferences");
        f.setAccessible(true);
        f.set(null, now);
        repoint(new String[][]{{"com.pay.password.utils.SpUtil", "mPreferences", "fc_sp"},
                {"com.pribeza.card.util.SpUtil", "mPreferences", "fc_sp"}, {"com.pribeza.card.util.SpUtil", "tooltipPreferences", "tooltip_sp"}});
        com.pay.password.https.TokenManger.c2cTokenExpireTime = 0;
        com.pay.password.https.TokenManger.chatTokenExpireTime = 0;
        ValueAnimator.setDurationScale(0);
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
    }

    @Test
    public void cardIsAppliedForWithIdPhotosAndAddressAndShowsOnTheCardHome() throws Exception {
        String referrer = AppDriver.register("aref" + System.nanoTime(), "secret123");
        Activity main = AppDriver.signedIn("ada");
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        // Earlier: the payment password set, and the card's email and mobile bound (the emailed code as the mail brings it).
        assertEquals(200, send("PUT", "/user/payPassword", token, "{\"payPassword\":\"246810\"}"));
        com.pay.password.utils.SpUtil.INSTANCE.putBoolean("IS_SET_PAY", true);
        String email = "ada" + System.nanoTime() + "@example.com";
        assertEquals(200, send("GET", "/verify/sendCode?username=" + email + "&type=4", token, null));
        assertEquals(200, send("POST", "/user/bindCardMail", token, "{\"email\":\"" + email + "\",\"code\":\"" + mailedCode(email) + "\"}"));
        assertEquals(200, send("POST", "/user/bindCardMobile", token, "{\"phoneAreaCode\":\"94\",\"phoneNumber\":\"771234567\"}"));
        // The phone's gallery holds the passport photo; the app may use camera and gallery.
        File passport = AppDriver.galleryPhoto("passport.jpg");

        // The Cards tile; the referrer first, the first-use tutorial ended with back, the card home.
        main.findViewById(com.zenremex.easypay.R.id.rb_find).performClick();
        idle();
        tile(main, "Cards");
        ActivityController<CardActivity> home = Robolectric.buildActivity(CardActivity.class, started(main)).setup();
        CardActivity cards = home.get();
        ((EditText) waitForView(cards, R.id.et_invitation_code)).setText(referrer);
        cards.findViewById(R.id.mcv_continue).performClick();
        for (int i = 0; i < 100 && !(cards.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof TooltipsTutorialFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            idle();
        }
        cards.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(cards.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof CardFragment);
        waitForView(cards, R.id.mcv_apply_card).performClick();
        // The user lives west of Greenwich: the birthday picked is still the day shown.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        FragmentActivity apply = AppDriver.open(started(cards));
        assertEquals(ApplyCardActivity.class, apply.getClass());

        // Step one: the notice for mainland China users is confirmed; names, gender, document type and number, birthday.
        Dialog notice = waitForDialog();
        ((AlertDialog) notice).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ((EditText) apply.findViewById(R.id.et_first_name)).setText("Ada");
        ((EditText) apply.findViewById(R.id.et_last_name)).setText("Perera");
        assertEquals("ADA", ((EditText) apply.findViewById(R.id.et_first_name)).getText().toString());
        apply.findViewById(R.id.radio0).performClick();
        apply.findViewById(R.id.tv_document_type).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_passport).performClick();
        idle();
        ((EditText) apply.findViewById(R.id.et_card_number)).setText("N4455667");
        apply.findViewById(R.id.ll_birthday).performClick();
        idle();
        Fragment step = apply.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) step.getChildFragmentManager().findFragmentByTag("DATE_PICKER");
        assertNotNull("the birthday picker", picker);
        View pickerView = picker.requireDialog().getWindow().getDecorView();
        pickerView.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        idle();
        ((com.google.android.material.textfield.TextInputLayout) pickerView.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date)).getEditText().setText("05/17/1990");
        idle();
        pickerView.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
        assertEquals("1990-05-17", ((TextView) apply.findViewById(R.id.tv_enter_birthday)).getText().toString());
        java.util.TimeZone.setDefault(zone);

        // The passport photo from the gallery, the selfie from the camera.
        apply.findViewById(R.id.iv_single_photo).performClick();
        idle();
        AlertDialog source = (AlertDialog) ShadowDialog.getLatestDialog();
        source.getListView().performItemClick(null, 1, 1);
        idle();
        Intent gallery = shadowOf(apply).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(apply).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        idle();
        apply.findViewById(R.id.iv_user_photo).performClick();
        idle();
        Intent camera = shadowOf(apply).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        File shot = new File(apply.getExternalFilesDir("Images"), output.getLastPathSegment());
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", shot); // the camera writes the photo
        shadowOf(apply).receiveResult(camera, Activity.RESULT_OK, new Intent());
        idle();

        // Next uploads the photos and verifies the user; step two follows.
        Thread.sleep(1100); // no second tap within a second (Utils.isFastDoubleClick)
        apply.findViewById(R.id.mcv_next).performClick();
        // (the uploads wait half a second between photos: the test's clock is moved on)
        for (int i = 0; i < 300 && !(apply.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ApplyCardStepTwoFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            idle();
        }
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), apply.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ApplyCardStepTwoFragment);

        // Step two: the bound contacts shown, the names and the delivery address typed.
        TextView mail = waitForView(apply, R.id.tv_email_display);
        for (int i = 0; i < 100 && !mail.getText().toString().contains("@"); i++) idle();
        ((EditText) apply.findViewById(R.id.et_first_name)).setText("Ada");
        ((EditText) apply.findViewById(R.id.et_last_name)).setText("Perera");
        ((EditText) apply.findViewById(R.id.et_address_one)).setText("12 Galle Road");
        ((EditText) apply.findViewById(R.id.et_address_two)).setText("Kollupitiya");
        ((EditText) apply.findViewById(R.id.et_city)).setText("Colombo");
        ((EditText) apply.findViewById(R.id.et_post_code)).setText("00300");
        Thread.sleep(1100);
        apply.findViewById(R.id.mcv_next).performClick();
        for (int i = 0; i < 100 && !(apply.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ApplyCardStepThreeFragment); i++) idle();
        assertTrue(apply.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ApplyCardStepThreeFragment);

        // Step three: the physical card's fee, paid with the payment password; the card is being set up.
        TextView fee = waitForView(apply, R.id.tv_open_fee);
        assertEquals("20.0 USD", fee.getText().toString());
        typePayPassword(apply.findViewById(R.id.mcv_done), "246810");
        View settingUp = apply.findViewById(R.id.cl_setting_up_card);
        for (int i = 0; i < 100 && settingUp.getVisibility() != View.VISIBLE; i++) idle();
        assertEquals(View.VISIBLE, settingUp.getVisibility());
        apply.findViewById(R.id.mcv_back_to_home).performClick();
        idle();
        assertTrue(apply.isFinishing());

        // Back on the card home, the new card is among the user's cards.
        home.pause().resume();
        idle();
        Thread.sleep(1100);
        CardFragment cardHome = (CardFragment) cards.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        for (int i = 0; i < 100 && cards.findViewById(R.id.cardViewPager) == null; i++) {
            cardHome.requireView().findViewById(R.id.mcv_cards).performClick();
            idle();
        }
        assertTrue(cards.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof MyCardsFragment);
        ViewPager2 pager = waitForView(cards, R.id.cardViewPager);
        for (int i = 0; i < 100 && (pager.getAdapter() == null || pager.getAdapter().getItemCount() == 0); i++) idle();
        assertEquals(1, pager.getAdapter().getItemCount());
        // It is the card the server issued: a WHALE card with a physical card applied for, to the address of step two.
        com.google.gson.JsonObject issued = issuedCards(token).get(0).getAsJsonObject();
        assertEquals("WHALE", issued.get("supplier").getAsString());
        assertTrue(issued.get("physicalCardApplied").getAsBoolean());
        String number = issued.get("number").getAsString();
        View card = row((RecyclerView) pager.getChildAt(0), 0);
        assertNotNull(find(card, "**** **** **** " + number.substring(number.length() - 4), false));

        // A GSALARY card for the verified user: its screen hides freeze and delete.
        String gsalary = AppDriver.http("POST", "/card/requestCard", token,
                "{\"supplier\":\"GSALARY\",\"payPassword\":\"246810\",\"firstName\":\"Ada\",\"lastName\":\"Perera\",\"needPhysical\":false}");
        ManageCardActivity manage = Robolectric.buildActivity(ManageCardActivity.class, new Intent(cards, ManageCardActivity.class)
                .putExtra("cardId", com.google.gson.JsonParser.parseString(gsalary).getAsJsonObject().get("id").getAsInt())).setup().get();
        for (int i = 0; i < 100 && manage.findViewById(R.id.ll_freeze_card).getVisibility() != View.GONE; i++) idle();
        assertEquals(View.GONE, manage.findViewById(R.id.ll_freeze_card).getVisibility());
        assertEquals(View.GONE, manage.findViewById(R.id.iv_delete).getVisibility());
    }

    /** A rotation re-creates the card screens: each keeps its card, fee, transaction and step. */
    @Test
    public void cardScreensKeepTheirCardAndStepWhenRotated() throws Exception {
        AppDriver.signedIn("bea");
        android.app.Application app = RuntimeEnvironment.getApplication();

        // The card's screen keeps its number; the physical card's order keeps its fee; set PIN still sends the PIN for the card (the server has no card 7 of this user).
        ActivityController<ManageCardActivity> manage = Robolectric.buildActivity(ManageCardActivity.class,
                new Intent(app, ManageCardActivity.class).putExtra("cardId", 7).putExtra("cardNumber", "4111222233334444")).setup();
        idle();
        manage.recreate();
        assertEquals("4111 2222 3333 4444", ((TextView) manage.get().findViewById(R.id.tv_card_details)).getText().toString());
        manage.get().navigate(PhysicalCardDetailsFragment.Companion.newInstance(7, null, 15.0));
        idle();
        manage.recreate();
        assertEquals("One-time order fee: 15.0", ((TextView) manage.get().findViewById(R.id.tv_order_fee)).getText().toString());
        manage.get().navigate(SetCardPinFragment.Companion.newInstance(7));
        idle();
        manage.recreate();
        ((EditText) manage.get().findViewById(R.id.et_create_pin)).setText("1357");
        ((EditText) manage.get().findViewById(R.id.et_confirm_pin)).setText("1357");
        manage.get().findViewById(R.id.mcv_set_pin).performClick();
        ManageCardViewModel pins = new ViewModelProvider(manage.get()).get(ManageCardViewModel.class);
        for (int i = 0; i < 100 && (pins.getSetPinError().getValue() == null || pins.getSetPinError().getValue().isEmpty()); i++) idle();
        assertEquals("No such card", pins.getSetPinError().getValue());
        // Card activation keeps its card, though another card's activation was opened since.
        manage.get().navigate(CardActivationFragment.Companion.newInstance(7, "4111222233334444"));
        idle();
        Robolectric.buildActivity(ManageCardActivity.class, new Intent(app, ManageCardActivity.class).putExtra("cardId", 8)).setup().get()
                .navigate(CardActivationFragment.Companion.newInstance(8, "5500111122223333"));
        idle();
        manage.recreate();
        assertEquals("4111222233334444", ((TextView) manage.get().findViewById(R.id.tv_card_details)).getText().toString());

        // A transaction's details on the card home.
        com.pribeza.card.util.SpUtil.INSTANCE.setTooltipViewed();
        ActivityController<CardActivity> home = Robolectric.buildActivity(CardActivity.class, new Intent(app, CardActivity.class)).setup();
        for (int i = 0; i < 100 && !(home.get().getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof CardFragment); i++) idle();
        home.get().navigate(TransactionDetailsFragment.Companion.newInstance(new Transaction(12.5, "USD", "", 1, "", "COMPLETED", 0L, 7, "", "DEBIT")));
        idle();
        home.recreate();

        // A selfie taken on step one is kept through a rotation.
        AppDriver.allowCamera();
        ActivityController<ApplyCardActivity> photos = Robolectric.buildActivity(ApplyCardActivity.class, new Intent(app, ApplyCardActivity.class)
                .putExtra("supplierJson", "{\"supplier\":\"WHALE\",\"cardStrategy\":1,\"authNeeded\":true,\"cardFee\":[{\"cardType\":\"WHALE\",\"currencyCode\":\"USD\",\"openFee\":10.0,\"physicalFee\":20.0}],\"physicalCardAvailable\":true,\"virtualCardAvailable\":true}")).setup();
        idle();
        photos.get().findViewById(R.id.iv_user_photo).performClick();
        idle();
        Intent camera = shadowOf(photos.get()).getNextStartedActivity();
        File shot = new File(photos.get().getExternalFilesDir("Images"), camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class).getLastPathSegment());
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        shadowOf(photos.get()).receiveResult(camera, Activity.RESULT_OK, new Intent());
        idle();
        photos.recreate();
        assertTrue(shot.exists());
        assertEquals(shot.getAbsolutePath(), new ViewModelProvider(photos.get()).get(ApplyCardViewModel.class).getSelfieImagePath().getValue());

        // Step two of the application: back still leads to step one.
        String supplier = "{\"supplier\":\"WHALE\",\"cardStrategy\":1,\"authNeeded\":true,\"cardFee\":[{\"cardType\":\"WHALE\",\"currencyCode\":\"USD\",\"openFee\":10.0,\"physicalFee\":20.0}],\"physicalCardAvailable\":true,\"virtualCardAvailable\":true}";
        ActivityController<ApplyCardActivity> apply = Robolectric.buildActivity(ApplyCardActivity.class,
                new Intent(app, ApplyCardActivity.class).putExtra("userAuthStatus", "Authed").putExtra("supplierJson", supplier)).setup();
        idle();
        new ViewModelProvider(apply.get()).get(ApplyCardViewModel.class).navigateToStep(1);
        idle();
        assertTrue(apply.get().getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ApplyCardStepTwoFragment);
        apply.recreate();
        apply.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(!apply.get().isFinishing() && apply.get().getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ApplyCardStepOneFragment);
    }

    /** On the card home apply waits for the card data; the fee option tapped is the one marked; where the supplier has no physical card, the virtual one is applied for; another strategy's supplier shows its fee. */
    @Test
    @SuppressWarnings("unchecked")
    public void cardHomeMarksTheChosenFeeOptionAndAppliesForACardTheSupplierOffers() throws Exception {
        AppDriver.signedIn("dee");
        // On first use the tutorial is closed before the card data have come (the home, not yet resumed, has not asked for
        // them): apply does nothing yet.
        CardActivity first = Robolectric.buildActivity(CardActivity.class, new Intent(RuntimeEnvironment.getApplication(), CardActivity.class)).create().start().get();
        first.getOnBackPressedDispatcher().onBackPressed();
        first.getSupportFragmentManager().executePendingTransactions();
        first.findViewById(R.id.mcv_apply_card).performClick();
        assertNull(shadowOf(first).getNextStartedActivity());
        com.pribeza.card.util.SpUtil.INSTANCE.setTooltipViewed();
        CardActivity cards = Robolectric.buildActivity(CardActivity.class, new Intent(RuntimeEnvironment.getApplication(), CardActivity.class)).setup().get();
        CardViewModel home = new ViewModelProvider(cards).get(CardViewModel.class);
        for (int i = 0; i < 100 && home.getCards().getValue() == null; i++) idle();
        cards.findViewById(R.id.mcv_fees_bottom).performClick();
        assertEquals(R.drawable.ic_radio_btn_checked, shadowOf(((ImageView) cards.findViewById(R.id.radio_btn_bottom)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_radio_btn_unchecked, shadowOf(((ImageView) cards.findViewById(R.id.radio_btn_top)).getDrawable()).getCreatedFromResId());

        // The server offers WHALE cards as virtual cards only now, and GSALARY cards with another strategy.
        ((MutableLiveData<CardHomeDetails>) home.getCards()).setValue(new com.google.gson.Gson().fromJson("{\"cardFee\":[],\"cards\":[],\"encryptedAesKey\":\"\",\"keyExpireTime\":3600,"
                + "\"supplierFees\":[{\"supplier\":\"WHALE\",\"cardStrategy\":1,\"authNeeded\":false,\"cardFee\":[{\"cardType\":\"VIRTUAL\",\"currencyCode\":\"USD\",\"openFee\":5.0,\"physicalFee\":20.0}],"
                + "\"physicalCardAvailable\":false,\"virtualCardAvailable\":true},{\"supplier\":\"GSALARY\",\"cardStrategy\":2,\"authNeeded\":false,"
                + "\"cardFee\":[{\"cardType\":\"GSALARY\",\"currencyCode\":\"USD\",\"openFee\":8.0,\"physicalFee\":20.0}],\"physicalCardAvailable\":true,\"virtualCardAvailable\":true}]}", CardHomeDetails.class));
        assertEquals(View.GONE, cards.findViewById(R.id.mcv_fees_top).getVisibility());
        cards.findViewById(R.id.mcv_apply_card).performClick();
        assertTrue(shadowOf(cards).getNextStartedActivity().getBooleanExtra("isVirtualCardOnlySelected", false));
        // The card home shown again with these data, swiped on to GSALARY: its fee shows in the top tile.
        idle();
        ((ViewPager2) cards.findViewById(R.id.vp_cards)).setCurrentItem(1, false);
        idle();
        assertEquals(View.VISIBLE, cards.findViewById(R.id.mcv_fees_top).getVisibility());
    }

    /** The full card details open in a sheet after the pay password; the sheet's window is kept out of screenshots. */
    @Test
    public void cardDetailsSheetIsKeptOutOfScreenshots() throws Exception {
        AppDriver.signedIn("cy");
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        assertEquals(200, send("PUT", "/user/payPassword", token, "{\"payPassword\":\"246810\"}"));
        com.pay.password.utils.SpUtil.INSTANCE.putBoolean("IS_SET_PAY", true);
        String card = AppDriver.http("POST", "/card/requestCard", token,
                "{\"supplier\":\"WHALE\",\"payPassword\":\"246810\",\"firstName\":\"Cy\",\"lastName\":\"Silva\",\"needPhysical\":false}");
        int cardId = com.google.gson.JsonParser.parseString(card).getAsJsonObject().get("id").getAsInt();
        // The card home first (it fetches the card key), then the card.
        com.pribeza.card.util.SpUtil.INSTANCE.setTooltipViewed();
        com.pribeza.card.base.AppConfig.INSTANCE.setAES_KEY(null);
        Robolectric.buildActivity(CardActivity.class, new Intent(RuntimeEnvironment.getApplication(), CardActivity.class)).setup();
        for (int i = 0; i < 100 && com.pribeza.card.base.AppConfig.INSTANCE.getAES_KEY() == null; i++) idle();
        ManageCardActivity manage = Robolectric.buildActivity(ManageCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManageCardActivity.class).putExtra("cardId", cardId)).setup().get();
        idle();
        // The phone has no fingerprint or screen lock: the card details ask for the pay password.
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                manage.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        typePayPassword(waitForView(manage, R.id.ll_card_details), "246810");
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.tv_security_code) == null); i++) idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(String.format("%03d", 100 + cardId), ((TextView) sheet.findViewById(R.id.tv_security_code)).getText().toString());
        assertTrue((sheet.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** The user's cards as the card home lists them (asked with a key of the test's own). */
    private static com.google.gson.JsonArray issuedCards(String token) throws Exception {
        java.security.KeyPairGenerator gen = java.security.KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        String key = java.util.Base64.getEncoder().encodeToString(gen.generateKeyPair().getPublic().getEncoded());
        String home = AppDriver.http("POST", "/card/home/details", token, "{\"clientPublicKey\":\"" + key + "\"}");
        return com.google.gson.JsonParser.parseString(home).getAsJsonObject().getAsJsonArray("cards");
    }

    /** The code the stand-in server mailed to the address (its mail gateway is its log). */
    @SuppressWarnings("unchecked")
    private static String mailedCode(String to) throws Exception {
        Field codes = StandInServer.class.getDeclaredField("codes");
        codes.setAccessible(true);
        return ((Map<String, String>) codes.get(StandInServer.start())).get(to.toLowerCase());
    }

    private static Dialog waitForDialog() {
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        return ShadowDialog.getLatestDialog();
    }
}
