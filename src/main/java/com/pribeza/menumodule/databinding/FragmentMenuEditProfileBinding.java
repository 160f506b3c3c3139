/*
 * Inflates the edit-profile layout resource and gives typed, final access to its root LinearLayout
 * and to each child view the class needs. Both inflate overloads end in bind, which is the only
 * caller of the private constructor. bind looks up every child by resource id in a fixed order and
 * stops at the first id that has no matching view, throwing a NullPointerException that names that
 * id. A binding is therefore only ever built once every field has a non-null view, and its fields
 * are never reassigned after that.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.pribeza.menumodule.R;

/**
 * The instance does no work of its own after construction. It only holds references to views
 * inside one inflated hierarchy, so it should be kept no longer than that hierarchy is in use.
 */
public final class FragmentMenuEditProfileBinding implements ViewBinding {
  /**
   * The outermost view of the layout, stored as a LinearLayout because bind casts the root view it
   * receives to that type. It is kept private and exposed through getRoot so that the ViewBinding
   * contract has a single access point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is assigned exactly once, in the constructor. bind checks
   * every value for null before it calls the constructor, so callers can use these fields without
   * null checks.
   */
  @NonNull
  public final MaterialButton btnSendVerification;

  @NonNull
  public final ConstraintLayout clVerificationLayout;

  @NonNull
  public final MaterialCardView cvUpdate;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  /**
   * The four digit fields are separate EditText views, each found by its own id. The binding keeps
   * them apart and does not join or check their text.
   */
  @NonNull
  public final EditText etDigit1;

  @NonNull
  public final EditText etDigit2;

  @NonNull
  public final EditText etDigit3;

  @NonNull
  public final EditText etDigit4;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etNewMobile;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etVerificationCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final LinearLayout llEditEmail;

  @NonNull
  public final LinearLayout llEditMobile;

  @NonNull
  public final LinearLayout llEditPassword;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvViewCart;

  /**
   * The constructor is private so that bind, which has already done the null checks, is the only
   * path that creates an instance. Its arguments come in the same order as the lookups in bind and
   * the field declarations, and a new view has to be added in all three places.
   */
  private FragmentMenuEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSendVerification, @NonNull ConstraintLayout clVerificationLayout,
      @NonNull MaterialCardView cvUpdate, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etCurrentPassword, @NonNull EditText etDigit1,
      @NonNull EditText etDigit2, @NonNull EditText etDigit3, @NonNull EditText etDigit4,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etNewMobile,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etVerificationCode,
      @NonNull ImageView ivClose, @NonNull ImageView ivCountryFlag,
      @NonNull LinearLayout llCountryCode, @NonNull LinearLayout llEditEmail,
      @NonNull LinearLayout llEditMobile, @NonNull LinearLayout llEditPassword,
      @NonNull LinearLayout llVerification, @NonNull TextView tvArea, @NonNull TextView tvContact,
      @NonNull TextView tvInstruction, @NonNull TextView tvResendCode, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull TextView tvVerification,
      @NonNull TextView tvVerificationCode, @NonNull TextView tvViewCart) {
    this.rootView = rootView;
    this.btnSendVerification = btnSendVerification;
    this.clVerificationLayout = clVerificationLayout;
    this.cvUpdate = cvUpdate;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etDigit1 = etDigit1;
    this.etDigit2 = etDigit2;
    this.etDigit3 = etDigit3;
    this.etDigit4 = etDigit4;
    this.etEmail = etEmail;
    this.etNewMobile = etNewMobile;
    this.etNewPassword = etNewPassword;
    this.etVerificationCode = etVerificationCode;
    this.ivClose = ivClose;
    this.ivCountryFlag = ivCountryFlag;
    this.llCountryCode = llCountryCode;
    this.llEditEmail = llEditEmail;
    this.llEditMobile = llEditMobile;
    this.llEditPassword = llEditPassword;
    this.llVerification = llVerification;
    this.tvArea = tvArea;
    this.tvContact = tvContact;
    this.tvInstruction = tvInstruction;
    this.tvResendCode = tvResendCode;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvVerification = tvVerification;
    this.tvVerificationCode = tvVerificationCode;
    this.tvViewCart = tvViewCart;
  }

  /**
   * Returns the same LinearLayout that was passed to the constructor. It is never null, and it is
   * the view a fragment hands back as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses the two-argument form with no parent and no attaching. The layout's root therefore gets
   * no layout params from a parent, and the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentMenuEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachment, so root is the inflated layout's own root
    // and not the parent. That keeps bind working on the layout's views. The parent is still
    // passed so that the root's layout params are built for that container type.
    View root = inflater.inflate(R.layout.fragment_menu_edit_profile, parent, false);
    // Attaching is done by hand after inflating, which means a caller who asks for attachToParent
    // true must supply a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the binding is built from the freshly inflated root,
    // so a missing view surfaces here as bind's exception.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws a ClassCastException after
   * all lookups succeed. Each view is found among the descendants of rootView by
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragmentMenuEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still
    // holding the id that failed. The return at the end of the block is reached only when no
    // lookup came back null.
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the id that failed. If
      // both et_digit_2 and tv_title were absent, the break at et_digit_2 comes first, so only
      // et_digit_2 is named and tv_title is never looked up.
      id = R.id.btn_send_verification;
      MaterialButton btnSendVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVerification == null) {
        break missingId;
      }

      id = R.id.cl_verification_layout;
      ConstraintLayout clVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (clVerificationLayout == null) {
        break missingId;
      }

      id = R.id.cv_update;
      MaterialCardView cvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cvUpdate == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      TextInputEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_digit_1;
      EditText etDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit1 == null) {
        break missingId;
      }

      id = R.id.et_digit_2;
      EditText etDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit2 == null) {
        break missingId;
      }

      id = R.id.et_digit_3;
      EditText etDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit3 == null) {
        break missingId;
      }

      id = R.id.et_digit_4;
      EditText etDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit4 == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_new_mobile;
      TextInputEditText etNewMobile = ViewBindings.findChildViewById(rootView, id);
      if (etNewMobile == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      TextInputEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ll_country_code;
      LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.ll_edit_email;
      LinearLayout llEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEditEmail == null) {
        break missingId;
      }

      id = R.id.ll_edit_mobile;
      LinearLayout llEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (llEditMobile == null) {
        break missingId;
      }

      id = R.id.ll_edit_password;
      LinearLayout llEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (llEditPassword == null) {
        break missingId;
      }

      id = R.id.ll_verification;
      LinearLayout llVerification = ViewBindings.findChildViewById(rootView, id);
      if (llVerification == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // This is the last lookup. A null here still jumps to the throw, so an incomplete binding is
      // never returned.
      id = R.id.tv_view_cart;
      TextView tvViewCart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCart == null) {
        break missingId;
      }

      // All lookups succeeded at this point, so every argument is non-null and matches the
      // constructor's parameter order.
      return new FragmentMenuEditProfileBinding((LinearLayout) rootView, btnSendVerification,
          clVerificationLayout, cvUpdate, etConfirmPassword, etCurrentPassword, etDigit1, etDigit2,
          etDigit3, etDigit4, etEmail, etNewMobile, etNewPassword, etVerificationCode, ivClose,
          ivCountryFlag, llCountryCode, llEditEmail, llEditMobile, llEditPassword, llVerification,
          tvArea, tvContact, tvInstruction, tvResendCode, tvTimer, tvTitle, tvVerification,
          tvVerificationCode, tvViewCart);
    }
    // This statement is reached only through a break, so id is always the first missing id in
    // lookup order. getResourceName turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form. For example, if
    // tv_view_cart is absent, it ends with "com.pribeza.menumodule:id/tv_view_cart".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
