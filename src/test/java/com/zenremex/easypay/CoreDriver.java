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

import java.math.BigDecimal;

/** Steps the core part's job tests share: the pay keypad (the circle's tests type on it too), balances, the address book and chats. */
public final class CoreDriver {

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
