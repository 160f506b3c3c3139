/*
 * Binds the views of the fragment_edit_profile_details layout to final typed fields, so callers
 * reach the name inputs, back image, date-of-birth, gender and confirm views without their own
 * lookups. Both inflate overloads end in bind, which resolves every required child by id and only
 * then calls the private constructor, so a returned object never holds a null field.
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

public final class FragmentEditProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final LinearLayout llUserInformation;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvGender;

  /**
   * Private, so bind is its only caller and every argument has already passed a null check.
   */
  private FragmentEditProfileDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull RoundImageView ivBack,
      @NonNull LinearLayout llUserInformation, @NonNull LinearLayout topBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvDateOfBirth, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.ivBack = ivBack;
    this.llUserInformation = llUserInformation;
    this.topBar = topBar;
    this.tvConfirm = tvConfirm;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent, and
    // bind must receive the layout's own root; parent only supplies layout params, and attaching
    // happens next.
    View root = inflater.inflate(R.layout.fragment_edit_profile_details, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of name, so with both et_last_name and tv_gender
      // absent the exception names et_last_name.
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

      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_user_information;
      LinearLayout llUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (llUserInformation == null) {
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

      id = R.id.tv_date_of_birth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds and needs the layout root to be a
      // LinearLayout.
      return new FragmentEditProfileDetailsBinding((LinearLayout) rootView, etFirstName, etLastName,
          ivBack, llUserInformation, topBar, tvConfirm, tvDateOfBirth, tvGender);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_confirm yields a
    // message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
