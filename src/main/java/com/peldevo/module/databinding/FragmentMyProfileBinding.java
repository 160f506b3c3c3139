/*
 * Gives typed access to the views of the fragment_my_profile layout. A caller either inflates the
 * layout through one of the two inflate methods, which end in bind, or passes an already inflated
 * tree straight to bind. bind looks up each required child by its ID in a fixed order and, once
 * all are found, hands them with the root to the private constructor, so a returned binding holds
 * only non-null views. If any lookup fails, no binding is built and a NullPointerException naming
 * that view's resource is thrown instead.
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
import com.peldevo.module.components.RoundLinearLayout;

/**
 * Instances come only from bind, since the constructor is private; every field is final, so a
 * binding stays tied to the one inflated tree it was built from.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final RoundImageView ivUser;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llFaqs;

  @NonNull
  public final LinearLayout llFrequentFlyer;

  @NonNull
  public final LinearLayout llInvitation;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final RoundLinearLayout llMyProfile;

  @NonNull
  public final LinearLayout llPaymentMethods;

  @NonNull
  public final RoundLinearLayout llSignIn;

  @NonNull
  public final LinearLayout llVouchers;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Only stores the references; bind has already checked that each view exists and has the
   * expected type.
   */
  private FragmentMyProfileBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBack,
      @NonNull RoundImageView ivUser, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llFaqs,
      @NonNull LinearLayout llFrequentFlyer, @NonNull LinearLayout llInvitation,
      @NonNull LinearLayout llLanguage, @NonNull RoundLinearLayout llMyProfile,
      @NonNull LinearLayout llPaymentMethods, @NonNull RoundLinearLayout llSignIn,
      @NonNull LinearLayout llVouchers, @NonNull LinearLayout topBar, @NonNull TextView tvIdNumber,
      @NonNull TextView tvName, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUser = ivUser;
    this.llAboutUs = llAboutUs;
    this.llCustomerService = llCustomerService;
    this.llFaqs = llFaqs;
    this.llFrequentFlyer = llFrequentFlyer;
    this.llInvitation = llInvitation;
    this.llLanguage = llLanguage;
    this.llMyProfile = llMyProfile;
    this.llPaymentMethods = llPaymentMethods;
    this.llSignIn = llSignIn;
    this.llVouchers = llVouchers;
    this.topBar = topBar;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, typed as LinearLayout by the cast made there.
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent instead of
    // the layout's own root, and bind needs the latter. parent is still passed so the root's XML
    // layout parameters are built for that container type.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing child, whose ID is then reported.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so that on a break id holds the failing ID; for
      // example, if iv_back is found but iv_user is not, id is R.id.iv_user when the block is
      // left.
      id = R.id.iv_back;
      // findChildViewById is generic, so the cast to RoundImageView happens at this assignment; a
      // view of another class under this ID throws ClassCastException instead of leaving the
      // block.
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user;
      RoundImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_faqs;
      LinearLayout llFaqs = ViewBindings.findChildViewById(rootView, id);
      if (llFaqs == null) {
        break missingId;
      }

      id = R.id.ll_frequent_flyer;
      LinearLayout llFrequentFlyer = ViewBindings.findChildViewById(rootView, id);
      if (llFrequentFlyer == null) {
        break missingId;
      }

      id = R.id.ll_invitation;
      LinearLayout llInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llInvitation == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_my_profile;
      RoundLinearLayout llMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMyProfile == null) {
        break missingId;
      }

      id = R.id.ll_payment_methods;
      LinearLayout llPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethods == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      RoundLinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.ll_vouchers;
      LinearLayout llVouchers = ViewBindings.findChildViewById(rootView, id);
      if (llVouchers == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_idNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the tree's root to be a
      // LinearLayout; any other class throws ClassCastException here.
      return new FragmentMyProfileBinding((LinearLayout) rootView, ivBack, ivUser, llAboutUs,
          llCustomerService, llFaqs, llFrequentFlyer, llInvitation, llLanguage, llMyProfile,
          llPaymentMethods, llSignIn, llVouchers, topBar, tvIdNumber, tvName, tvSignIn);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the view's
    // declaration; only the first missing ID is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
