/*
 * Gives typed references to the views of the fragment_menu_profile layout. Either inflate overload
 * builds the view tree from that layout and hands its root to bind. bind looks up ten required
 * children by ID and calls the private constructor only once all are found, so every public field
 * of a returned instance is non-null. On the first failed lookup it throws with that view's
 * resource name, and the root must be a ConstraintLayout because bind casts it before storing it
 * for getRoot.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMenuProfileBinding implements ViewBinding {
    public final CircleImageView civProfileImage;
    public final MaterialCardView cvLogout;
    public final MaterialCardView cvProfile;
    public final ImageView ivClose;
    public final LinearLayout llAdditionalSettings;
    public final LinearLayout llFavourites;
    public final LinearLayout llOrderHistory;
    public final LinearLayout llPrivacy;
    public final LinearLayout llUser;
    private final ConstraintLayout rootView;
    public final TextView tvProfileName;

    private FragmentMenuProfileBinding(ConstraintLayout rootView, CircleImageView civProfileImage, MaterialCardView cvLogout, MaterialCardView cvProfile, ImageView ivClose, LinearLayout llAdditionalSettings, LinearLayout llFavourites, LinearLayout llOrderHistory, LinearLayout llPrivacy, LinearLayout llUser, TextView tvProfileName) {
        this.rootView = rootView;
        this.civProfileImage = civProfileImage;
        this.cvLogout = cvLogout;
        this.cvProfile = cvProfile;
        this.ivClose = ivClose;
        this.llAdditionalSettings = llAdditionalSettings;
        this.llFavourites = llFavourites;
        this.llOrderHistory = llOrderHistory;
        this.llPrivacy = llPrivacy;
        this.llUser = llUser;
        this.tvProfileName = tvProfileName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; with a null parent, LayoutInflater
     * has no container to turn the root's layout_ attributes into layout parameters.
     */
    public static FragmentMenuProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMenuProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed so LayoutInflater returns the layout root rather than the parent,
        // which is what bind must search and cast; the parent, when given, still supplies layout
        // parameters, and attaching happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_menu_profile, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if every earlier one succeeded, so the first null skips the rest and
     * falls through to the throw at the end, and later views are never searched.
     */
    public static FragmentMenuProfileBinding bind(View rootView) {
        // id is reassigned before every lookup so that, when the chain breaks, it still holds the
        // ID that was not found; if ll_favourites and tv_profile_name are both absent, the error
        // names ll_favourites because it is checked first.
        int id = R.id.civ_profile_image;
        CircleImageView civProfileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
        if (civProfileImage != null) {
            id = R.id.cv_logout;
            MaterialCardView cvLogout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvLogout != null) {
                id = R.id.cv_profile;
                MaterialCardView cvProfile = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                if (cvProfile != null) {
                    id = R.id.iv_close;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        id = R.id.ll_additional_settings;
                        LinearLayout llAdditionalSettings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llAdditionalSettings != null) {
                            id = R.id.ll_favourites;
                            LinearLayout llFavourites = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llFavourites != null) {
                                id = R.id.ll_order_history;
                                LinearLayout llOrderHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llOrderHistory != null) {
                                    id = R.id.ll_privacy;
                                    LinearLayout llPrivacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llPrivacy != null) {
                                        id = R.id.ll_user;
                                        LinearLayout llUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llUser != null) {
                                            id = R.id.tv_profile_name;
                                            TextView tvProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvProfileName != null) {
                                                // The root is never looked up by ID, only cast, so a
                                                // root of another ViewGroup type throws
                                                // ClassCastException even after all children were
                                                // found.
                                                return new FragmentMenuProfileBinding((ConstraintLayout) rootView, civProfileImage, cvLogout, cvProfile, ivClose, llAdditionalSettings, llFavourites, llOrderHistory, llPrivacy, llUser, tvProfileName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full package:type/entry name so the message shows which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
