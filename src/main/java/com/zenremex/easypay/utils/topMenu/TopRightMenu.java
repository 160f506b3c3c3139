package com.zenremex.easypay.utils.topMenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenremex.easypay.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down menu of icon-and-text rows shown under an anchor view; reports the tapped row's index.
 */
public class TopRightMenu {
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }

    private final Activity mActivity;
    private final List<MenuItem> menuItems = new ArrayList<>();
    private boolean showIcon = true;
    private boolean dimBackground = true;
    private boolean needAnimationStyle = true;
    private int animationStyle;
    private OnMenuItemClickListener onMenuItemClickListener;

    public TopRightMenu(Activity activity) {
        mActivity = activity;
    }

    public TopRightMenu showIcon(boolean show) {
        showIcon = show;
        return this;
    }

    public TopRightMenu dimBackground(boolean dim) {
        dimBackground = dim;
        return this;
    }

    public TopRightMenu needAnimationStyle(boolean need) {
        needAnimationStyle = need;
        return this;
    }

    public TopRightMenu setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public TopRightMenu addMenuList(List<MenuItem> list) {
        menuItems.addAll(list);
        return this;
    }

    public TopRightMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
        return this;
    }

    public TopRightMenu showAsDropDown(View anchor, int xOff, int yOff) {
        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int padding = UIUtils.dip2px(12);
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem item = menuItems.get(i);
            LinearLayout row = new LinearLayout(mActivity);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding * 2, padding);
            if (showIcon) {
                ImageView icon = new ImageView(mActivity);
                icon.setImageResource(item.getIcon());
                icon.setPadding(0, 0, padding, 0);
                row.addView(icon);
            }
            TextView text = new TextView(mActivity);
            text.setTextColor(Color.BLACK);
            text.setText(item.getText());
            row.addView(text);
            int position = i;
            row.setOnClickListener(v -> {
                popupWindow.dismiss();
                if (onMenuItemClickListener != null) {
                    onMenuItemClickListener.onMenuItemClick(position);
                }
            });
            content.addView(row);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (needAnimationStyle && animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        if (dimBackground) {
            setBackgroundAlpha(0.7f);
            popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }
}
