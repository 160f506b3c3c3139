package com.zenremex.easypay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zenremex.easypay.R;

/**
 * Switches the chat's bottom panels: the emoji panel (emoji_layout) and the more panel
 * (layout_more) of the same screen. At most one of them shows at a time.
 */
public class TranslationHelper extends FrameLayout {

    public TranslationHelper(Context context) {
        super(context);
    }

    public TranslationHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View panel(int id) {
        return getRootView().findViewById(id);
    }

    private static boolean shown(View view) {
        return view != null && view.getVisibility() == VISIBLE;
    }

    private static void show(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public boolean isEmojiLayoutShown() {
        return shown(panel(R.id.emoji_layout));
    }

    public boolean isMoreLayoutShown() {
        return shown(panel(R.id.layout_more));
    }

    public boolean isButtomLayoutShown() {
        return isEmojiLayoutShown() || isMoreLayoutShown();
    }

    public void showEmojiLayout() {
        show(panel(R.id.layout_more), false);
        show(panel(R.id.emoji_layout), true);
    }

    public void showMoreLayout() {
        show(panel(R.id.emoji_layout), false);
        show(panel(R.id.layout_more), true);
    }

    public void hideBottomLayout() {
        show(panel(R.id.emoji_layout), false);
        show(panel(R.id.layout_more), false);
    }
}
