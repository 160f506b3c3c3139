/*
 * Binds fragment_add_guest, a ConstraintLayout root with 25 required child views: a
 * MaterialButton, a MaterialCheckBox, four EditTexts, an ImageView, five RoundLinearLayouts, a
 * nested ConstraintLayout and twelve TextViews. inflate builds the view tree and passes its root
 * to bind. bind resolves every child by id in a fixed order and throws on the first one it cannot
 * find. The result holds only final references, so it does not change after bind returns.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.solrebex.R;
import com.solrebex.views.components.RoundLinearLayout;

public final class FragmentAddGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and bind's lookups all follow the same alphabetical order of
   * ids, so a new view must be added to all three in the same position. Swapping two TextView
   * arguments would still compile but bind the wrong views.
   */
  @NonNull
  public final MaterialButton btnAddGuest;

  @NonNull
  public final MaterialCheckBox cbSaveGuest;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivBack;

  /**
   * Five RoundLinearLayout containers follow, one each for dob, email, first name, last name and
   * mobile.
   */
  @NonNull
  public final RoundLinearLayout rllDob;

  @NonNull
  public final RoundLinearLayout rllEmail;

  @NonNull
  public final RoundLinearLayout rllFirstName;

  @NonNull
  public final RoundLinearLayout rllLastName;

  @NonNull
  public final RoundLinearLayout rllMobile;

  /**
   * A ConstraintLayout found by id inside the root. It is distinct from the root ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The dob value is held in a TextView. Unlike email, first name, last name and mobile, it has no
   * EditText.
   */
  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDobLabel;

  @NonNull
  public final TextView tvEmailLabel;

  /**
   * Five error TextViews follow, one each for dob, email, first name, last name and mobile.
   */
  @NonNull
  public final TextView tvErrorDob;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorFirstName;

  @NonNull
  public final TextView tvErrorLastName;

  @NonNull
  public final TextView tvErrorMobile;

  @NonNull
  public final TextView tvFirstNameLabel;

  @NonNull
  public final TextView tvLastNameLabel;

  @NonNull
  public final TextView tvMobileLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of the 25 views is null.
   */
  private FragmentAddGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddGuest, @NonNull MaterialCheckBox cbSaveGuest,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etMobile, @NonNull ImageView ivBack, @NonNull RoundLinearLayout rllDob,
      @NonNull RoundLinearLayout rllEmail, @NonNull RoundLinearLayout rllFirstName,
      @NonNull RoundLinearLayout rllLastName, @NonNull RoundLinearLayout rllMobile,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvDob, @NonNull TextView tvDobLabel,
      @NonNull TextView tvEmailLabel, @NonNull TextView tvErrorDob,
      @NonNull TextView tvErrorEmail, @NonNull TextView tvErrorFirstName,
      @NonNull TextView tvErrorLastName, @NonNull TextView tvErrorMobile,
      @NonNull TextView tvFirstNameLabel, @NonNull TextView tvLastNameLabel,
      @NonNull TextView tvMobileLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddGuest = btnAddGuest;
    this.cbSaveGuest = cbSaveGuest;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.rllDob = rllDob;
    this.rllEmail = rllEmail;
    this.rllFirstName = rllFirstName;
    this.rllLastName = rllLastName;
    this.rllMobile = rllMobile;
    this.toolbar = toolbar;
    this.tvDob = tvDob;
    this.tvDobLabel = tvDobLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvErrorDob = tvErrorDob;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorFirstName = tvErrorFirstName;
    this.tvErrorLastName = tvErrorLastName;
    this.tvErrorMobile = tvErrorMobile;
    this.tvFirstNameLabel = tvFirstNameLabel;
    this.tvLastNameLabel = tvLastNameLabel;
    this.tvMobileLabel = tvMobileLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root view given to bind, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without parent-derived layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards leaves attachment to
    // attachToParent alone. Passing true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call. Control then
    // reaches the throw with id holding the failing view's id.
    missingId: {
      // Lookups start with the button and then the checkbox. If both were missing, only
      // btn_add_guest would be named.
      id = R.id.btn_add_guest;
      MaterialButton btnAddGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGuest == null) {
        break missingId;
      }

      id = R.id.cb_save_guest;
      MaterialCheckBox cbSaveGuest = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveGuest == null) {
        break missingId;
      }

      // The four EditTexts are checked in id order: email, first name, last name, mobile.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The assignment fixes the result type. A view with this id but of another class therefore
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.rll_dob;
      RoundLinearLayout rllDob = ViewBindings.findChildViewById(rootView, id);
      if (rllDob == null) {
        break missingId;
      }

      id = R.id.rll_email;
      RoundLinearLayout rllEmail = ViewBindings.findChildViewById(rootView, id);
      if (rllEmail == null) {
        break missingId;
      }

      id = R.id.rll_first_name;
      RoundLinearLayout rllFirstName = ViewBindings.findChildViewById(rootView, id);
      if (rllFirstName == null) {
        break missingId;
      }

      id = R.id.rll_last_name;
      RoundLinearLayout rllLastName = ViewBindings.findChildViewById(rootView, id);
      if (rllLastName == null) {
        break missingId;
      }

      id = R.id.rll_mobile;
      RoundLinearLayout rllMobile = ViewBindings.findChildViewById(rootView, id);
      if (rllMobile == null) {
        break missingId;
      }

      // findChildViewById searches every descendant of rootView, not only its direct children, so
      // toolbar and the other views may sit at any depth.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_dob_label;
      TextView tvDobLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDobLabel == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      // The error TextViews come after the dob views, again in id order, so the reported id shows
      // how far the checks got.
      id = R.id.tv_error_dob;
      TextView tvErrorDob = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDob == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_first_name;
      TextView tvErrorFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorFirstName == null) {
        break missingId;
      }

      id = R.id.tv_error_last_name;
      TextView tvErrorLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLastName == null) {
        break missingId;
      }

      id = R.id.tv_error_mobile;
      TextView tvErrorMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMobile == null) {
        break missingId;
      }

      // The last three labels are checked after all the error views, because tv_first_name_label
      // sorts after tv_error_mobile.
      id = R.id.tv_first_name_label;
      TextView tvFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_name_label;
      TextView tvLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_mobile_label;
      TextView tvMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLabel == null) {
        break missingId;
      }

      // tv_title is the final check, and passing it means all 25 views were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires fragment_add_guest's top element to be a ConstraintLayout,
      // otherwise ClassCastException is thrown here.
      return new FragmentAddGuestBinding((ConstraintLayout) rootView, btnAddGuest, cbSaveGuest,
          etEmail, etFirstName, etLastName, etMobile, ivBack, rllDob, rllEmail, rllFirstName,
          rllLastName, rllMobile, toolbar, tvDob, tvDobLabel, tvEmailLabel, tvErrorDob,
          tvErrorEmail, tvErrorFirstName, tvErrorLastName, tvErrorMobile, tvFirstNameLabel,
          tvLastNameLabel, tvMobileLabel, tvTitle);
    }
    // getResourceName yields the full name, for example one ending in id/tv_title. The error is
    // thrown as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
