/*
 * Binds a notification_custom_layout view tree, whose root must be a LinearLayout, and exposes its
 * accept and reject image views and caller name text view. inflate creates the tree detached,
 * optionally adds it to a parent, and passes it to bind. bind looks up the three children by ID in
 * order and throws through fail on the first one absent, so a returned binding has all three
 * fields non-null.
 */
package com.pribeza.callkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.callkit.R;

/**
 * View binding for notification_custom_layout.xml.
 */
public final class NotificationCustomLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView btnAccept;
    public final ImageView btnReject;
    public final TextView notificationCallerName;

    private NotificationCustomLayoutBinding(LinearLayout rootView,
                                            ImageView btnAccept,
                                            ImageView btnReject,
                                            TextView notificationCallerName) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnReject = btnReject;
        this.notificationCallerName = notificationCallerName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationCustomLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationCustomLayoutBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind casts; parent
        // still supplies layout params when non-null, and a true attachToParent needs a non-null
        // parent or addView below throws.
        View root = inflater.inflate(R.layout.notification_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationCustomLayoutBinding bind(View rootView) {
        // Holds the ID being looked up so that fail can name it when the lookup returns null.
        int id;

        id = R.id.btn_accept;
        ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
        if (btnAccept == null) {
            return fail(rootView, id);
        }
        id = R.id.btn_reject;
        ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
        if (btnReject == null) {
            return fail(rootView, id);
        }
        id = R.id.notification_caller_name;
        TextView notificationCallerName = ViewBindings.findChildViewById(rootView, id);
        if (notificationCallerName == null) {
            return fail(rootView, id);
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new NotificationCustomLayoutBinding((LinearLayout) rootView,
                btnAccept, btnReject, notificationCallerName);
    }

    /**
     * Never returns: it resolves the ID's resource name and throws NullPointerException, and the
     * return type only lets bind use it in a return statement.
     */
    private static NotificationCustomLayoutBinding fail(View rootView, int missingId) {
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }
}
