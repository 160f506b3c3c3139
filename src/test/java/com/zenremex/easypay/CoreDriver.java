package com.zenremex.easypay;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.press;
import static com.zenremex.easypay.AppDriver.send;
import static com.zenremex.easypay.AppDriver.shown;
import static com.zenremex.easypay.AppDriver.tapRow;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenremex.easypay.databinding.FragmentMessageBinding;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Steps the core part's job tests share: the pay keypad (the circle's tests type on it too), balances, the address book and chats. */
public final class CoreDriver {

    /** What the stand-in server writes to its log (its mail and SMS gateway writes codes there). */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    /** AppDriver.servers, with what they print copied into the log that codeSentTo reads. */
    static void loggedServers() throws Exception {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (LOG) {
                    LOG.write(b);
                }
            }
        }, true));
        AppDriver.servers();
    }

    /** All the log holds. */
    static String logged() {
        synchronized (LOG) {
            return LOG.toString(StandardCharsets.UTF_8);
        }
    }

    static int logLength() {
        synchronized (LOG) {
            return LOG.size();
        }
    }

    /** The code the stand-in server's mail gateway last logged for this address. */
    static String codeSentTo(String to) {
        return codeSentTo(to, 0);
    }

    /** As above, logged after the log's first from bytes. */
    static String codeSentTo(String to, int from) {
        Pattern p = Pattern.compile("verification code for " + Pattern.quote(to) + " \\(type [^)]*\\): (\\d{6})");
        for (int i = 0; i < 100; i++) {
            String text;
            synchronized (LOG) {
                text = new String(LOG.toByteArray(), from, LOG.size() - from, StandardCharsets.UTF_8);
            }
            Matcher m = p.matcher(text);
            String code = null;
            while (m.find()) code = m.group(1);
            if (code != null) return code;
            idle();
        }
        throw new AssertionError("no code was sent to " + to);
    }

    private CoreDriver() {
    }

    /** The payment password set outside the app. */
    static void setPayPassword(JsonObject user, String password) throws Exception {
        assertEquals(200, send("PUT", "/user/payPassword", user.get("token").getAsString(), "{\"payPassword\":\"" + password + "\"}"));
    }

    /** The user's own record as the server keeps it (GET /user/userInfo; with userId, as the user sees another's). */
    static JsonObject record(String token, String userId) {
        try {
            return JsonParser.parseString(AppDriver.http("GET", "/user/userInfo" + (userId == null ? "" : "?userId=" + userId), token, null)).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static BigDecimal balance(JsonObject user) throws Exception {
        return JsonParser.parseString(AppDriver.http("GET", "/user/balance", user.get("token").getAsString(), null))
                .getAsJsonObject().get("balance").getAsBigDecimal();
    }

    /** Messages tab: the address-book entry opens the contacts. */
    static <T extends Activity> T addressBook(MainActivity main) throws Exception {
        main.findViewById(R.id.rb_message).performClick();
        idle();
        FragmentMessageBinding messages = (FragmentMessageBinding) ((BaseMVVMFragment) shown(main)).mBinding;
        press(messages.layoutReleaseVideo);
        return AppDriver.open(waitForStart(main));
    }

    /** Messages tab, address book, the contact's page, Send message. */
    static Activity chatWith(MainActivity main, String nickname) throws Exception {
        Activity book = addressBook(main);
        waitFor(() -> textIn(book.getWindow().getDecorView(), nickname) != null);
        tapRow(book.getWindow().getDecorView(), nickname);
        Activity detail = AppDriver.open(waitForStart(book));
        View chat = detail.findViewById(R.id.tv_chat);
        waitFor(() -> chat.getVisibility() == View.VISIBLE);
        press(chat);
        Activity opened = AppDriver.open(waitForStart(detail));
        for (int i = 0; i < 5; i++) idle();
        return opened;
    }
}
