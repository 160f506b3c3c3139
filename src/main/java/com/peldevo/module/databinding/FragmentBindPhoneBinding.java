/*
 * Gives typed access to the thirteen child views of the fragment_bind_phone layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every required child and
 * calls the private constructor only when all of them are found; otherwise it throws, naming the
 * first missing id. After bind returns, the binding holds only final view references, so reading
 * them needs no further lookups.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundImageView;

public final class FragmentBindPhoneBinding implements ViewBinding {
  /**
   * Set once from the view given to bind, which casts it to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserHint;

  private FragmentBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etUser, @NonNull RoundImageView ivBack, @NonNull TextView title,
      @NonNull TextView titleHint, @NonNull LinearLayout topBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvCountryCode, @NonNull TextView tvGetCode,
      @NonNull TextView tvPasswordHint, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull TextView tvUserHint) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etUser = etUser;
    this.ivBack = ivBack;
    this.title = title;
    this.titleHint = titleHint;
    this.topBar = topBar;
    this.tvConfirm = tvConfirm;
    this.tvCountryCode = tvCountryCode;
    this.tvGetCode = tvGetCode;
    this.tvPasswordHint = tvPasswordHint;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvUserHint = tvUserHint;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below because
    // inflating with attach set to true would return the parent, while bind needs the inflated
    // root.
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // Any break skips the return at the block's end and lands on the error path, with id still
    // holding the id whose lookup just failed.
    missingId: {
      // For example, if et_password is found but et_user is not, the break leaves id as
      // R.id.et_user and the message ends with a name of the form package:id/et_user. When several
      // views are missing, only the earliest in this order is reported.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_hint;
      TextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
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

      id = R.id.tv_user_hint;
      TextView tvUserHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHint == null) {
        break missingId;
      }

      return new FragmentBindPhoneBinding((LinearLayout) rootView, etPassword, etUser, ivBack,
          title, titleHint, topBar, tvConfirm, tvCountryCode, tvGetCode, tvPasswordHint, tvTimer,
          tvTitle, tvUserHint);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
