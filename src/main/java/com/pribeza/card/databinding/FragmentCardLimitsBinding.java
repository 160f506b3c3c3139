/*
 * Holds typed references to the fragment_card_limits layout. bind locates four LinearLayouts, a
 * card and an included toolbar, then the private constructor stores them in final fields. The
 * toolbar id is first resolved to a plain View and then passed through ToolbarPublicBinding, so
 * the toolbar field exposes that nested binding rather than a view. A missing id makes bind throw
 * with the resource name.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class FragmentCardLimitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llAtm;

  @NonNull
  public final LinearLayout llSpending;

  @NonNull
  public final LinearLayout llUsdt;

  @NonNull
  public final MaterialCardView mcvParent;

  /**
   * A nested binding, not a view: the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  private FragmentCardLimitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout llAtm, @NonNull LinearLayout llSpending,
      @NonNull LinearLayout llUsdt, @NonNull MaterialCardView mcvParent,
      @NonNull ToolbarPublicBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.llAtm = llAtm;
    this.llSpending = llSpending;
    this.llUsdt = llUsdt;
    this.mcvParent = mcvParent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent only guides layout
   * parameters.
   */
  @NonNull
  public static FragmentCardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardLimitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_atm;
      LinearLayout llAtm = ViewBindings.findChildViewById(rootView, id);
      if (llAtm == null) {
        break missingId;
      }

      id = R.id.ll_spending;
      LinearLayout llSpending = ViewBindings.findChildViewById(rootView, id);
      if (llSpending == null) {
        break missingId;
      }

      id = R.id.ll_usdt;
      LinearLayout llUsdt = ViewBindings.findChildViewById(rootView, id);
      if (llUsdt == null) {
        break missingId;
      }

      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding needs a concrete type. An absent
      // toolbar still fails like any other lookup.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarPublicBinding.bind propagates from here and bypasses the
      // missing-id message below.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      // The cast requires the layout's root element to be a ConstraintLayout. A root of another
      // type throws ClassCastException here, after all lookups succeeded.
      return new FragmentCardLimitsBinding((ConstraintLayout) rootView, content, llAtm, llSpending,
          llUsdt, mcvParent, binding_toolbar);
    }
    // Names the first lookup that returned null. For example, if content exists but ll_atm does
    // not, id still holds R.id.ll_atm here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
