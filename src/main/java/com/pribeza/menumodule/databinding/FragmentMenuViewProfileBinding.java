/*
 * Connects the fragment_menu_view_profile layout to twenty-five public final view fields of
 * several types: a CircleImageView, two EditTexts, seven ConstraintLayouts, six ImageViews, eight
 * TextViews and a MaterialCardView. Either inflate overload creates the view tree and hands its
 * root to bind. bind searches for each required ID in alphabetical order of name and calls the
 * private constructor only when all are found. If any lookup returns null it stops there and
 * throws with that ID's resource name, and getRoot returns the root, which must be a
 * ConstraintLayout.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind creates instances, so a caller holding one can rely on every public field being
 * non-null; the fields are final and cannot be rebound to other views later.
 */
public final class FragmentMenuViewProfileBinding implements ViewBinding {
    public final CircleImageView civUserImage;
    public final ConstraintLayout clEmail;
    public final ConstraintLayout clFirstName;
    public final ConstraintLayout clLastName;
    public final ConstraintLayout clMobileNumber;
    public final ConstraintLayout clToolbar;
    public final ConstraintLayout clUserImage;
    public final ConstraintLayout clUserImageContainer;
    public final MaterialCardView cvSave;
    public final EditText etFirstName;
    public final EditText etLastName;
    public final ImageView ivClose;
    public final ImageView ivEdit;
    public final ImageView ivEmailCheck;
    public final ImageView ivMobileCheck;
    public final ImageView ivRightArrowOne;
    public final ImageView ivRightArrowTwo;
    /**
     * Private because getRoot is the ViewBinding accessor for it; its static type matches the cast
     * bind applies to the root.
     */
    private final ConstraintLayout rootView;
    public final TextView tvEmail;
    public final TextView tvEmailLabel;
    public final TextView tvEmailStatus;
    public final TextView tvFirstName;
    public final TextView tvLastName;
    public final TextView tvMobileNumber;
    public final TextView tvMobileNumberLabel;
    public final TextView tvMobileStatus;

    /**
     * Arguments are positional and many share a type, eight ConstraintLayouts counting the root,
     * six ImageViews and eight TextViews, so swapping two of them in bind's call would compile and
     * store views in the wrong fields; the constructor itself checks nothing.
     */
    private FragmentMenuViewProfileBinding(ConstraintLayout rootView, CircleImageView civUserImage, ConstraintLayout clEmail, ConstraintLayout clFirstName, ConstraintLayout clLastName, ConstraintLayout clMobileNumber, ConstraintLayout clToolbar, ConstraintLayout clUserImage, ConstraintLayout clUserImageContainer, MaterialCardView cvSave, EditText etFirstName, EditText etLastName, ImageView ivClose, ImageView ivEdit, ImageView ivEmailCheck, ImageView ivMobileCheck, ImageView ivRightArrowOne, ImageView ivRightArrowTwo, TextView tvEmail, TextView tvEmailLabel, TextView tvEmailStatus, TextView tvFirstName, TextView tvLastName, TextView tvMobileNumber, TextView tvMobileNumberLabel, TextView tvMobileStatus) {
        this.rootView = rootView;
        this.civUserImage = civUserImage;
        this.clEmail = clEmail;
        this.clFirstName = clFirstName;
        this.clLastName = clLastName;
        this.clMobileNumber = clMobileNumber;
        this.clToolbar = clToolbar;
        this.clUserImage = clUserImage;
        this.clUserImageContainer = clUserImageContainer;
        this.cvSave = cvSave;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.ivClose = ivClose;
        this.ivEdit = ivEdit;
        this.ivEmailCheck = ivEmailCheck;
        this.ivMobileCheck = ivMobileCheck;
        this.ivRightArrowOne = ivRightArrowOne;
        this.ivRightArrowTwo = ivRightArrowTwo;
        this.tvEmail = tvEmail;
        this.tvEmailLabel = tvEmailLabel;
        this.tvEmailStatus = tvEmailStatus;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
        this.tvMobileNumber = tvMobileNumber;
        this.tvMobileNumberLabel = tvMobileNumberLabel;
        this.tvMobileStatus = tvMobileStatus;
    }

    /**
     * Returns the view passed to bind, the layout's own top view, never the parent it may have
     * been attached to.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching; the root comes back detached, and its layout_
     * attributes yield no layout parameters because there is no container.
     */
    public static FragmentMenuViewProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; a true flag with a null parent throws
     * NullPointerException at addView.
     */
    public static FragmentMenuViewProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, because with true LayoutInflater would
        // return the parent instead of the layout root and bind would search and cast the wrong
        // view; the parent still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.fragment_menu_view_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the 25 lookups runs only if every earlier one succeeded; the first null skips the
     * rest and drops to the throw after the nested blocks, so only one absent view is reported per
     * call even if several are absent.
     */
    public static FragmentMenuViewProfileBinding bind(View rootView) {
        // id always names the view currently being searched and is not reassigned after a failure,
        // which lets the error report the right view; a layout lacking both tv_email_status and
        // tv_mobile_status fails on tv_email_status because it is checked first.
        int id = R.id.civ_user_image;
        CircleImageView civUserImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
        if (civUserImage != null) {
            id = R.id.cl_email;
            ConstraintLayout clEmail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clEmail != null) {
                id = R.id.cl_first_name;
                ConstraintLayout clFirstName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clFirstName != null) {
                    id = R.id.cl_last_name;
                    ConstraintLayout clLastName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clLastName != null) {
                        id = R.id.cl_mobile_number;
                        ConstraintLayout clMobileNumber = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (clMobileNumber != null) {
                            id = R.id.cl_toolbar;
                            ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (clToolbar != null) {
                                id = R.id.cl_user_image;
                                ConstraintLayout clUserImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (clUserImage != null) {
                                    id = R.id.cl_user_image_container;
                                    ConstraintLayout clUserImageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (clUserImageContainer != null) {
                                        id = R.id.cv_save;
                                        MaterialCardView cvSave = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                        if (cvSave != null) {
                                            // Each cast assumes the view under that ID has the
                                            // stated class; a plain TextView under et_first_name
                                            // would fail here with ClassCastException rather than
                                            // with the missing-view message.
                                            id = R.id.et_first_name;
                                            EditText etFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
                                            if (etFirstName != null) {
                                                id = R.id.et_last_name;
                                                EditText etLastName = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                if (etLastName != null) {
                                                    // The six ImageView lookups start here;
                                                    // iv_right_arrow_one and iv_right_arrow_two are
                                                    // separate IDs, so the layout must contain both for
                                                    // bind to succeed.
                                                    id = R.id.iv_close;
                                                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivClose != null) {
                                                        id = R.id.iv_edit;
                                                        ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivEdit != null) {
                                                            id = R.id.iv_email_check;
                                                            ImageView ivEmailCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivEmailCheck != null) {
                                                                id = R.id.iv_mobile_check;
                                                                ImageView ivMobileCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (ivMobileCheck != null) {
                                                                    id = R.id.iv_right_arrow_one;
                                                                    ImageView ivRightArrowOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivRightArrowOne != null) {
                                                                        id = R.id.iv_right_arrow_two;
                                                                        ImageView ivRightArrowTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivRightArrowTwo != null) {
                                                                            id = R.id.tv_email;
                                                                            TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvEmail != null) {
                                                                                id = R.id.tv_email_label;
                                                                                TextView tvEmailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvEmailLabel != null) {
                                                                                    id = R.id.tv_email_status;
                                                                                    TextView tvEmailStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvEmailStatus != null) {
                                                                                        // tv_first_name is a different ID from
                                                                                        // et_first_name, checked earlier, so the layout has
                                                                                        // to provide both views; removing either stops bind
                                                                                        // at that ID.
                                                                                        id = R.id.tv_first_name;
                                                                                        TextView tvFirstName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvFirstName != null) {
                                                                                            id = R.id.tv_last_name;
                                                                                            TextView tvLastName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvLastName != null) {
                                                                                                id = R.id.tv_mobile_number;
                                                                                                TextView tvMobileNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvMobileNumber != null) {
                                                                                                    id = R.id.tv_mobile_number_label;
                                                                                                    TextView tvMobileNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvMobileNumberLabel != null) {
                                                                                                        id = R.id.tv_mobile_status;
                                                                                                        TextView tvMobileStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        // Last lookup; passing it means all 25 views were
                                                                                                        // found.
                                                                                                        if (tvMobileStatus != null) {
                                                                                                            // The root is never searched by ID, only cast, so a
                                                                                                            // root of another ViewGroup type throws
                                                                                                            // ClassCastException even after every child lookup
                                                                                                            // has passed.
                                                                                                            return new FragmentMenuViewProfileBinding((ConstraintLayout) rootView, civUserImage, clEmail, clFirstName, clLastName, clMobileNumber, clToolbar, clUserImage, clUserImageContainer, cvSave, etFirstName, etLastName, ivClose, ivEdit, ivEmailCheck, ivMobileCheck, ivRightArrowOne, ivRightArrowTwo, tvEmail, tvEmailLabel, tvEmailStatus, tvFirstName, tvLastName, tvMobileNumber, tvMobileNumberLabel, tvMobileStatus);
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
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:id/entry name of the failed ID, for example one
        // ending in id/cv_save when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The absent view is reported as a NullPointerException with that name appended to a fixed
        // prefix, so code catching NullPointerException around bind also catches this layout
        // mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
