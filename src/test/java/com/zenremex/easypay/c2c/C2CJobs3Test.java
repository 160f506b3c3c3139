package com.zenremex.easypay.c2c;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.logIn;
import static com.zenremex.easypay.AppDriver.register;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pay.password.https.TokenManger;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.activity.AddC2CCashActivity;
import com.zenremex.easypay.c2c.ui.activity.AddC2cPayModelActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CPaymentMethodActivity;
import com.zenremex.easypay.c2c.ui.fragment.C2CMyFragment;
import com.zenremex.easypay.databinding.ActivityAddC2CCashBinding;
import com.zenremex.easypay.databinding.ActivityAddC2cPayModelBinding;
import com.zenremex.easypay.databinding.ActivityC2CBinding;
import com.zenremex.easypay.databinding.ActivityC2CPaymentMethodBinding;
import com.zenremex.easypay.databinding.ActivityImagepickerBinding;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** C2C payment methods of the cash and WeChat kinds, added from the C2C hub's Me tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class C2CJobs3Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void freshGlide() throws Exception {
        AppDriver.freshGlide();
    }

    @Test
    public void cashPaymentMethodNeedsMobileAndAddressThenIsListed() throws Exception {
        C2CPaymentMethodActivity methods = openPaymentMethods("cal");
        ActivityC2CPaymentMethodBinding m = (ActivityC2CPaymentMethodBinding) methods.mBinding;
        AddC2CCashActivity add = openAdd(methods, R.string.add_cash);
        ActivityAddC2CCashBinding a = (ActivityAddC2CCashBinding) add.mBinding;

        tapView(add.getWindow().getDecorView(), add.getString(R.string.confirm));
        assertEquals(add.getString(R.string.please_input_phone_number), ShadowToast.getTextOfLatestToast());
        a.etMobile.setText("0771234567");
        Thread.sleep(600);
        tapView(add.getWindow().getDecorView(), add.getString(R.string.confirm));
        assertEquals(add.getString(R.string.please_enter_address), ShadowToast.getTextOfLatestToast());
        a.etAddress.setText("12 Market Street");
        Thread.sleep(600);
        tapView(add.getWindow().getDecorView(), add.getString(R.string.confirm));
        waitFor(add::isFinishing);

        waitFor(() -> m.lvList.getAdapter().getItemCount() == 1);
        View row = row(m.lvList, 0);
        assertEquals(methods.getString(R.string.add_cash), ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("12 Market Street", ((TextView) row.findViewById(R.id.tv_extra_1)).getText().toString());
    }

    @Test
    public void weChatPaymentMethodNeedsItsAccountThenIsListed() throws Exception {
        C2CPaymentMethodActivity methods = openPaymentMethods("wes");
        ActivityC2CPaymentMethodBinding m = (ActivityC2CPaymentMethodBinding) methods.mBinding;
        AddC2cPayModelActivity add = openAdd(methods, R.string.add_wechat);
        ActivityAddC2cPayModelBinding a = (ActivityAddC2cPayModelBinding) add.mBinding;
        assertEquals(add.getString(R.string.add_wechat), a.toolBar.tvContent.getText().toString());

        tapView(add.getWindow().getDecorView(), add.getString(R.string.confirm));
        assertEquals(add.getString(R.string.wechat_account), ShadowToast.getTextOfLatestToast());
        a.etAccount.setText("wes_pays");
        Thread.sleep(600);
        tapView(add.getWindow().getDecorView(), add.getString(R.string.qrcode)); // the QR code, from a photo
        byte[] qr = takePhoto(add);
        waitFor(() -> a.layoutUpload.isEnabled() && !a.layoutExtra.isShown() && !a.pgStatus.isShown()); // uploaded
        Thread.sleep(600);
        tapView(add.getWindow().getDecorView(), add.getString(R.string.confirm));
        waitFor(add::isFinishing);

        waitFor(() -> m.lvList.getAdapter().getItemCount() == 1);
        View row = row(m.lvList, 0);
        assertEquals(methods.getString(R.string.wechat), ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("wes_pays", ((TextView) row.findViewById(R.id.tv_account)).getText().toString());
        assertTrue(row.findViewById(R.id.iv_code).getVisibility() == View.VISIBLE);
        String method = C2CJobsTest.c2c("GET", "/api/paymentMethod/all", SpUtil.getString("c2c_token"), null);
        String link = JsonParser.parseString(method).getAsJsonArray().get(0).getAsJsonObject().get("qrCode").getAsString();
        assertArrayEquals(qr, fetch(link));
    }

    // ---- driving (as in C2CJobsTest)

    /** Signs in, opens the C2C hub from the wallet, its Me tab and there the payment methods (none yet). */
    private static C2CPaymentMethodActivity openPaymentMethods(String who) throws Exception {
        C2CActivity hub = openHub(signIn(who));
        ((ActivityC2CBinding) hub.mBinding).layoutBtn.getChildAt(3).performClick();
        idle();
        View me = fragment(hub, C2CMyFragment.class).requireView();
        waitFor(() -> textIn(me, hub.getString(R.string.payment_method)) != null);
        Thread.sleep(600);
        tapView(me, hub.getString(R.string.payment_method));
        C2CPaymentMethodActivity methods = AppDriver.open(waitForStart(hub));
        ActivityC2CPaymentMethodBinding m = (ActivityC2CPaymentMethodBinding) methods.mBinding;
        waitFor(() -> m.tvEmpty.getVisibility() == View.VISIBLE);
        return methods;
    }

    /** Taps Add and picks the kind in the bottom menu. */
    private static <T extends Activity> T openAdd(C2CPaymentMethodActivity methods, int kind) throws Exception {
        Thread.sleep(600);
        ((ActivityC2CPaymentMethodBinding) methods.mBinding).tvAdd.performClick();
        idle();
        tapView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), methods.getString(kind));
        T add = AppDriver.open(waitForStart(methods));
        Thread.sleep(600);
        return add;
    }

    private static C2CActivity openHub(MainActivity main) throws Exception {
        Activity assets = openAssets(main);
        tapView(assets.getWindow().getDecorView(), assets.getString(R.string.c2c));
        return AppDriver.open(waitForStart(assets));
    }

    /**
     * Opens the Find tab (which loads the profile and its currency), then the wallet through Top up. C2C is offered
     * to VIP accounts only and adding payment methods to verified ones: the test marks this account as both, since
     * the stand-in server sells no VIP and verifies no one.
     */
    private static Activity openAssets(MainActivity main) throws Exception {
        main.findViewById(R.id.rb_find).performClick();
        idle();
        waitFor(() -> SpUtil.getString("selected_currency") != null && !SpUtil.getString("selected_currency").isEmpty());
        SpUtil.putInt("user_vip", 6);
        LoginUserUtils.updateUserAuthStatus("Authed");
        main.findViewById(R.id.ll_top_up).performClick();
        idle();
        Activity assets = AppDriver.open(waitForStart(main));
        Thread.sleep(600);
        return assets;
    }

    private static MainActivity signIn(String who) throws Exception {
        // the settings outlive each test (a static SharedPreferences): start as on a fresh install
        SpUtil.getDefault().edit().clear().commit();
        TokenManger.c2cTokenExpireTime = 0;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String numberId = register(who + System.nanoTime(), "secret123");
        MainActivity main = AppDriver.open(waitForStart(logIn(numberId, "secret123")));
        Thread.sleep(600);
        return main;
    }

    /** Takes a photo in the picker the screen opened (its camera cell); returns the JPEG the camera wrote. */
    private static byte[] takePhoto(Activity from) throws Exception {
        Activity picker = AppDriver.open(waitForStart(from));
        ActivityImagepickerBinding p = (ActivityImagepickerBinding) ((BaseMVVMActivity) picker).mBinding;
        waitFor(() -> p.rvMainImages.getAdapter() != null && p.rvMainImages.getAdapter().getItemCount() >= 1);
        RecyclerView cells = p.rvMainImages;
        cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        cells.layout(0, 0, 1080, cells.getMeasuredHeight());
        cells.getLayoutManager().findViewByPosition(0).performClick(); // the camera cell
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        String name = ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        BufferedImage img = new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 24; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, x < 12 ? 0x2a6fdb : 0xf2c14e);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        Files.write(new File(new File(PermissionUtils.getStorageDirectory(), "Pictures"), name).toPath(), out.toByteArray());
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
        return out.toByteArray();
    }

    private static byte[] fetch(String link) throws Exception {
        try (InputStream in = new URL(link).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The row a list shows at this position, as its adapter builds and binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        for (int i = 0; i < 300; i++) {
            Fragment f = find(activity.getSupportFragmentManager().getFragments(), type);
            if (f != null) return f;
            idle();
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static Fragment find(java.util.List<Fragment> list, Class<?> type) {
        for (Fragment f : list) {
            if (type.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the row (the nearest clickable view around the text). */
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
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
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
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return;
            idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
