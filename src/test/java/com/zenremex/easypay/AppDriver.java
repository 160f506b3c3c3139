package com.zenremex.easypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenremex.easypay.ui.activity.LoginActivity;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubs.server.StandInServer;

/** Drives the app as a person would: through its screens, against the stand-in server. */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Starts the stand-in server, and lets the libraries see the runtime the app has on a device: Retrofit
     * (and OkHttp) choose their Android platform, which answers on the main thread, only under "Dalvik".
     */
    public static void servers() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        StandInServer.start();
    }

    /** Registers a username account on the stand-in server, as the register screen does; returns its ID. */
    public static String register(String username, String password) throws Exception {
        String body = http("POST", "/user/register", null, "{\"username\":\"" + username + "\",\"password\":\"" + password
                + "\",\"nickname\":\"" + username + "\",\"accountType\":3,\"areaNum\":\"94\",\"countriesCode\":\"LK\",\"currencyCode\":\"LKR\"}");
        return body.replaceAll("(?s).*\"numberId\":\\s*\"?(\\d+).*", "$1");
    }

    /** Opens the login screen, types the ID and password and taps Login. */
    public static LoginActivity logIn(String numberId, String password) throws InterruptedException {
        Thread.sleep(600); // the login button takes no second tap within half a second (Utils.isFastDoubleClick)
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        login.findViewById(R.id.tv_id_email).performClick();
        ((EditText) login.findViewById(R.id.et_mail_id)).setText(numberId);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        tap(login, login.getString(R.string.login));
        return login;
    }

    /** Registers, logs in and opens the screen the login leads to (the main screen). */
    public static Activity signedIn(String name) throws Exception {
        String id = register(name + System.nanoTime(), "secret123");
        Activity main = open(waitForStart(logIn(id, "secret123")));
        Thread.sleep(600); // as after logIn: the next tap must not fall within the double-tap guard
        return main;
    }

    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the clickable view showing text. */
    public static void tap(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing to tap shows \"" + text + "\"");
        }
        view.performClick();
        idle();
    }

    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the digits on the app's own password keypad (PopEnterPassword's grid: 1-9, blank, 0, back). */
    public static void typeOnKeypad(String digits) {
        PopupWindow pad = null;
        for (int i = 0; i < 100 && (pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) == null; i++) idle();
        assertNotNull("the password keypad", pad);
        GridView keys = find(pad.getContentView(), GridView.class);
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(keys.getChildAt(position), position, position);
            idle();
        }
    }

    /** The first view of that type in the tree, depth first. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next screen the activity starts, waiting for the stand-in server's answers. */
    public static Intent waitForStart(Activity activity) {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            idle();
        }
        throw new AssertionError("no screen was started");
    }

    /** Runs what is queued on the main thread, giving network answers a moment to arrive. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A plain request to the stand-in server (for what a test must set up outside the app). */
    public static String http(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:18080" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Token", token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        return new Scanner(c.getInputStream(), StandardCharsets.UTF_8).useDelimiter("\\A").next();
    }

    /**
     * The pay module reads the app's "fc_sp" file through a SpUtil of its own, whose store (a static final) comes from
     * the Application of the test that first uses it, while the app's SpUtil kept the first test's: on a device they are
     * one store, so point the module's at the app's.
     */
    public static void samePayStore() throws ReflectiveOperationException {
        java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
        java.lang.reflect.Field store = Class.forName("com.pay.password.utils.SpUtil").getDeclaredField("mPreferences"); // made first
        unsafe.putObject(unsafe.staticFieldBase(store), unsafe.staticFieldOffset(store), com.zenremex.easypay.im.utils.SpUtil.getDefault());
    }

    /**
     * Ends a test so that nothing of it reaches the next one, which shares the app's statics: its requests to the main API
     * are cancelled and their answers run, its database tasks finish, and the one store (BoxUtil) is emptied, so no contact
     * or message of an earlier login is listed or synced under the next.
     */
    public static void endTest() throws Exception {
        java.lang.reflect.Field retrofit = com.zenremex.easypay.http.RetrofitProvider.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(com.zenremex.easypay.http.RetrofitProvider.getInstance())).callFactory()).dispatcher();
        calls.cancelAll();
        java.lang.reflect.Field tasks = com.zenremex.easypay.im.utils.ThreadPool.class.getDeclaredField("TASKS");
        tasks.setAccessible(true);
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) tasks.get(null);
        waitFor(() -> calls.runningCallsCount() == 0 && pool.getActiveCount() == 0);
        idle();
        io.objectbox.BoxStore store = com.zenremex.objectbox.BoxUtil.getBoxStore();
        for (Class<?> entity : store.getAllEntityClasses()) store.boxFor(entity).removeAll();
        freshGlide();
    }

    /** Glide takes its view tag id once per process, but each test starts the Application again. */
    public static void freshGlide() throws ReflectiveOperationException {
        java.lang.reflect.Field used = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.set(null, false);
    }

    /** Runs the main thread until the condition holds (about 30 seconds at most); fails if it never does. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The shown text view whose text is exactly text, or null. */
    public static View textIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the nearest clickable view around the shown text. */
    public static void tapView(View root, String text) {
        clickable(root, text).performClick();
        idle();
    }

    /** As tapView, after the app's half-second double-tap guard (Utils.isFastDoubleClick) has passed. */
    public static void tapRow(View root, String text) throws InterruptedException {
        press(clickable(root, text));
    }

    private static View clickable(View root, String text) {
        View view = textIn(root, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps a tile (title under an icon): the tile itself or the clickable view beside the title. */
    public static void tapTile(Activity activity, String text) throws InterruptedException {
        View title = textIn(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows \"" + text + "\"", title);
        ViewGroup tile = (ViewGroup) title.getParent();
        if (tile.hasOnClickListeners()) {
            press(tile);
            return;
        }
        for (int i = 0; i < tile.getChildCount(); i++) {
            if (tile.getChildAt(i).hasOnClickListeners()) {
                press(tile.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("the tile \"" + text + "\" has nothing to tap");
    }

    /** Taps the view once the double-tap guard (Utils.isFastDoubleClick: half a second) has passed. */
    public static void press(View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
        idle();
    }

    /** The main screen's tab now shown. */
    public static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /**
     * Holds a QR code up to the scan screen's camera, as a person does: turned a quarter when its first frame is not read
     * (the decoder misses about one random code in two hundred in one orientation, and reads it turned).
     */
    public static void holdUp(FragmentActivity scan, android.graphics.Bitmap code) {
        com.zenremex.scan.activity.CaptureFragment camera = (com.zenremex.scan.activity.CaptureFragment) fragment(scan, com.zenremex.scan.activity.CaptureFragment.class);
        camera.analyze(code);
        if (shadowOf(scan).peekNextStartedActivity() == null) {
            android.graphics.Matrix turn = new android.graphics.Matrix();
            turn.postRotate(90);
            camera.analyze(android.graphics.Bitmap.createBitmap(code, 0, 0, code.getWidth(), code.getHeight(), turn, false));
        }
    }

    /** A view of the screen's binding, by its field name. */
    public static View bound(BaseMVVMActivity activity, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field f = activity.mBinding.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (View) f.get(activity.mBinding);
    }

    /** The fragment of this type the activity shows, at any depth, waiting for it. */
    public static Fragment fragment(FragmentActivity activity, Class<?> type) {
        for (int i = 0; i < 300; i++) {
            Fragment f = find(activity.getSupportFragmentManager().getFragments(), type);
            if (f != null) {
                return f;
            }
            idle();
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static Fragment find(List<Fragment> list, Class<?> type) {
        for (Fragment f : list) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The list's row at position, made and bound by its adapter. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The row as the list lays it out on screen (for what only an attached view can do, like a long press). */
    public static View shownRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The login answer outside the app (id, numberId, nickname, token) of an account with password secret123. */
    public static JsonObject login(String numberId) throws Exception {
        return JsonParser.parseString(http("POST", "/user/login", null,
                "{\"username\":\"" + numberId + "\",\"password\":\"secret123\"}")).getAsJsonObject();
    }

    /** A new account with this nickname that is a contact of user; its login answer. */
    public static JsonObject friendOf(JsonObject user, String nickname) throws Exception {
        JsonObject made = JsonParser.parseString(http("POST", "/user/register", null, "{\"username\":\"" + nickname + System.nanoTime()
                + "\",\"password\":\"secret123\",\"nickname\":\"" + nickname + "\",\"accountType\":3}")).getAsJsonObject();
        JsonObject peer = login(made.get("numberId").getAsString());
        http("POST", "/userFriend/apply", peer.get("token").getAsString(), "{\"userId\":" + user.get("id").getAsString() + "}");
        http("POST", "/userFriend/add", user.get("token").getAsString(), "{\"userId\":" + peer.get("id").getAsString() + "}");
        return peer;
    }

    /** The HTTP status of a request made outside the app (for answers without a body). */
    public static int send(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:18080" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Token", token);
        }
        if (json != null) {
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return c.getResponseCode();
    }

    /** Types the pin on the newest pay window's keypad (the pay password module's: keys btn0 to btn9). */
    @SuppressWarnings("unchecked")
    public static void enterPin(String pin) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        View pad = null;
        for (int i = 0; i < 100 && pad == null; i++) {
            idle();
            List<View> roots = new ArrayList<>((List<View>) views.get(global));
            for (int k = roots.size() - 1; k >= 0 && pad == null; k--) {
                if (roots.get(k).findViewById(R.id.btn0) != null) pad = roots.get(k);
            }
        }
        assertNotNull("a pay window", pad);
        Thread.sleep(600); // typing six digits takes a person longer than the double-tap guard (Utils.isFastDoubleClick)
        int[] keys = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        for (char c : pin.toCharArray()) pad.findViewById(keys[c - '0']).performClick();
        idle();
    }

    /** The app may use the camera and the phone's media, as a person allows when asked. */
    public static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    /** The phone's gallery holds one small photo of this name, and the app may use the camera and media. */
    public static File galleryPhoto(String name) throws Exception {
        allowCamera();
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB), name.substring(name.lastIndexOf('.') + 1), photo);
        Gallery.photo = photo.getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        return photo;
    }

    /** The phone's media store as the pickers query it (the file's path first): one photo. */
    public static class Gallery extends ContentProvider {
        static String photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(java.util.Arrays.copyOf(new Object[]{photo, "image/png", "1", "Camera", System.currentTimeMillis() / 1000}, projection.length));
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
