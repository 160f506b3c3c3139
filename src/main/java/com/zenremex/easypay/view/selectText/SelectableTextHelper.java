package com.zenremex.easypay.view.selectText;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Base of the text selection helpers. A long press on the text selects all of it (shown in the
 * selected colour) and opens a small menu over it; only one menu is open in the app at a time,
 * and clearSelectStatus closes it.
 */
public class SelectableTextHelper {

    private static PopupWindow sMenu;
    private static Runnable sClear;

    protected final TextView textView;
    private final int selectedColor;

    protected SelectableTextHelper(TextView textView, int selectedColor) {
        this.textView = textView;
        this.selectedColor = selectedColor;
        textView.setOnLongClickListener(v -> {
            showMenu();
            return true;
        });
    }

    public static void clearSelectStatus() {
        if (sMenu != null) {
            sMenu.dismiss();
        }
    }

    /**
     * Adds the menu entries; the base has none.
     */
    protected void fillMenu(LinearLayout menu) {
    }

    protected void onSelected() {
    }

    protected final void addItem(LinearLayout menu, int text, Runnable action) {
        TextView item = new TextView(menu.getContext());
        item.setText(text);
        item.setTextColor(Color.WHITE);
        int pad = (int) (10 * menu.getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(v -> {
            clearSelectStatus();
            action.run();
        });
        menu.addView(item);
    }

    private void showMenu() {
        clearSelectStatus();
        LinearLayout menu = new LinearLayout(textView.getContext());
        menu.setBackgroundColor(Color.DKGRAY);
        fillMenu(menu);
        Drawable background = textView.getBackground();
        textView.setBackgroundColor(selectedColor);
        PopupWindow popup = new PopupWindow(menu, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            textView.setBackground(background);
            sMenu = null;
        });
        sMenu = popup;
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        popup.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], Math.max(0, location[1] - textView.getHeight()));
        onSelected();
    }
}
