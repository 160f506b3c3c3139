/*
 * Binds the select_gender_layout layout, exposing three TextViews found by ID under a
 * RoundLinearLayout root. inflate builds the tree and passes its root to bind, which checks
 * tv_female, tv_male and tv_other in that order and constructs the binding only after all three
 * are found.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class SelectGenderLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvOther;

  private SelectGenderLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the root itself; the caller must pass a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_gender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGenderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw, with id still holding that
    // lookup's ID; if tv_male and tv_other are both absent, only tv_male is named.
    missingId: {
      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // A root that is not a RoundLinearLayout fails this cast only after all lookups have passed.
      return new SelectGenderLayoutBinding((RoundLinearLayout) rootView, tvFemale, tvMale, tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
