/*
 * Gives typed access to the views of the fragment_my_profile_details layout. Both inflate methods
 * inflate the layout detached and finish in bind, which can also be called directly on a tree
 * inflated elsewhere. bind resolves nineteen required children by ID in a fixed order and passes
 * them, with the root, to the private constructor. A binding is therefore either complete, with
 * every field non-null, or not created at all, in which case bind throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundImageView;

/**
 * Instances exist only through bind because the constructor is private; the final fields keep the
 * view objects of a single inflated tree.
 */
public final class FragmentMyProfileDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final RoundImageView ivUser;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLinkEmail;

  @NonNull
  public final TextView tvLinkMobile;

  @NonNull
  public final TextView tvLinkPassword;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPassword;

  /**
   * Plain assignment with no checks, which is why it is private: only bind, after finding every
   * view, may call it.
   */
  private FragmentMyProfileDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivBack, @NonNull RoundImageView ivUser,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEmail, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout topBar, @NonNull TextView tvBirthday,
      @NonNull TextView tvEdit, @NonNull TextView tvEmail, @NonNull TextView tvFirstName,
      @NonNull TextView tvGender, @NonNull TextView tvLastName, @NonNull TextView tvLinkEmail,
      @NonNull TextView tvLinkMobile, @NonNull TextView tvLinkPassword, @NonNull TextView tvLogout,
      @NonNull TextView tvMobile, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUser = ivUser;
    this.llDelete = llDelete;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llPassword = llPassword;
    this.topBar = topBar;
    this.tvBirthday = tvBirthday;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvLinkEmail = tvLinkEmail;
    this.tvLinkMobile = tvLinkMobile;
    this.tvLinkPassword = tvLinkPassword;
    this.tvLogout = tvLogout;
    this.tvMobile = tvMobile;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, cast there to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because with true the call
    // would return parent rather than the layout's root. Passing parent still lets the root's XML
    // layout parameters be created for that container.
    View root = inflater.inflate(R.layout.fragment_my_profile_details, parent, false);
    // Adding the view manually means a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing view throws only after the root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing child, whose ID is then reported.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after a break; for example,
      // if ll_delete is missing, the block is left with id equal to R.id.ll_delete and the later
      // lookups never run.
      id = R.id.iv_back;
      // The generic result is cast to RoundImageView at this assignment, so a view of another
      // class under this ID throws ClassCastException rather than being reported as missing.
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user;
      RoundImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_link_email;
      TextView tvLinkEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkEmail == null) {
        break missingId;
      }

      id = R.id.tv_link_mobile;
      TextView tvLinkMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkMobile == null) {
        break missingId;
      }

      id = R.id.tv_link_password;
      TextView tvLinkPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPassword == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. The cast requires the tree's
      // root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new FragmentMyProfileDetailsBinding((LinearLayout) rootView, ivBack, ivUser, llDelete,
          llEmail, llMobile, llPassword, topBar, tvBirthday, tvEdit, tvEmail, tvFirstName, tvGender,
          tvLastName, tvLinkEmail, tvLinkMobile, tvLinkPassword, tvLogout, tvMobile, tvPassword);
    }
    // getResourceName yields the package:type/entry form of the ID, so the message names the view
    // as declared; if several views are missing, only the first in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
