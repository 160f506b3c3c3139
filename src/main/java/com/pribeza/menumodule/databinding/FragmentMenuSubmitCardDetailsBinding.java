/*
 * Binds the fragment_menu_submit_card_details layout, which has just an ImageView and a WebView as
 * required views, to typed fields. inflate creates the tree and passes its root to bind. bind
 * finds iv_close and then wv_submit_payment, throwing with the name of the first one absent, and
 * casts the root to ConstraintLayout.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.menumodule.R;

public final class FragmentMenuSubmitCardDetailsBinding implements ViewBinding {
    public final ImageView ivClose;
    private final ConstraintLayout rootView;
    public final WebView wvSubmitPayment;

    private FragmentMenuSubmitCardDetailsBinding(ConstraintLayout rootView, ImageView ivClose, WebView wvSubmitPayment) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.wvSubmitPayment = wvSubmitPayment;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMenuSubmitCardDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMenuSubmitCardDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps LayoutInflater returning the layout root rather than the parent, so bind
        // searches the right view; a true attachToParent with a null parent fails at addView
        // below.
        View root = inflater.inflate(R.layout.fragment_menu_submit_card_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only two lookups: if iv_close is absent, wv_submit_payment is never searched and the message
     * names iv_close; the id variable tracks which one failed.
     */
    public static FragmentMenuSubmitCardDetailsBinding bind(View rootView) {
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.wv_submit_payment;
            WebView wvSubmitPayment = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (wvSubmitPayment != null) {
                return new FragmentMenuSubmitCardDetailsBinding((ConstraintLayout) rootView, ivClose, wvSubmitPayment);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
