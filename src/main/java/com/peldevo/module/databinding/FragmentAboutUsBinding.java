/*
 * Gives typed handles to the fragment_about_us layout: a back image, a top bar and four text
 * views. inflate builds the tree and passes its root to bind, which looks up six required views by
 * ID in a fixed order and builds an instance only if all are present. The back image is the
 * module's RoundImageView, so the layout must declare that class at iv_back.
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

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBack,
      @NonNull LinearLayout topBar, @NonNull TextView tvPrivacy, @NonNull TextView tvRefund,
      @NonNull TextView tvTerms, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.tvPrivacy = tvPrivacy;
    this.tvRefund = tvRefund;
    this.tvTerms = tvTerms;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot resolve the root's layout parameters against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order iv_back, top_bar, tv_privacy, tv_refund, tv_terms, tv_version;
    // e.g. if only tv_terms is missing, the first four succeed, id becomes R.id.tv_terms, and the
    // break skips the tv_version lookup.
    missingId: {
      id = R.id.iv_back;
      // The generic result is checked against RoundImageView on assignment, so a plain ImageView
      // at iv_back raises ClassCastException rather than breaking out.
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new FragmentAboutUsBinding((LinearLayout) rootView, ivBack, topBar, tvPrivacy,
          tvRefund, tvTerms, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
