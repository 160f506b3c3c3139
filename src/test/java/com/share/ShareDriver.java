package com.share;

import static com.zenremex.easypay.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.listener.NextListener;
import com.peldevo.module.utils.Utils;
import com.share.views.ShareHomeActivity;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.im.utils.SpUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The posts tests' shared steps: opening the posts and finding what the wall shows. */
final class ShareDriver {

    private ShareDriver() {
    }

    /** Signs in to the chat app, trades its session for the flights host's login (as the Find tab's tiles do), opens the posts. */
    static Activity posts(String name) throws Exception {
        AppDriver.signedIn(name);
        String[] outcome = new String[1];
        Utils.getExternalToken(SpUtil.getString("token"), Long.parseLong(SpUtil.getString("user_id")), "", "", "CHAT", new NextListener() {
            @Override
            public void onNext() {
                outcome[0] = "next";
            }

            @Override
            public void onError(String message) {
                outcome[0] = "error:" + message;
            }
        });
        waitFor(() -> outcome[0] != null);
        assertEquals("next", outcome[0]);
        // Nothing in the app opens the posts module: the program hosting it starts its host screen, as here.
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ShareHomeActivity.class));
    }

    /** Runs the main thread until done holds, 100 rounds at most; does not fail (the callers check what they need). */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T waitForView(Activity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null);
        assertNotNull(activity.findViewById(id));
        return (T) activity.findViewById(id);
    }

    /** The view showing text on the screen, once it shows. */
    static View shows(Activity activity, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        assertNotNull("nothing shows \"" + text + "\"; last toast: " + ShadowToast.getTextOfLatestToast(), found[0]);
        return found[0];
    }

    /** The list row (RecyclerView item) that holds view. */
    static View row(View view) {
        View v = view;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The visible text view (not a text field) whose trimmed text is text. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
