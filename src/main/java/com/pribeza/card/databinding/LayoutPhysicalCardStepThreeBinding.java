/*
 * Wraps the layout_physical_card_step_three layout in an object holding a typed reference to its
 * root ConstraintLayout and to eleven id-bearing children: a RadioGroup, two MaterialRadioButtons,
 * three LinearLayouts, a header TextView, a done card and three progress views. The inflate
 * overloads build the tree and pass it to bind, or a caller can call bind on a tree it already
 * has. bind checks every id before the private constructor runs, so each public field is non-null
 * once an object exists. A tree lacking any of the eleven ids makes bind throw instead of
 * returning.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pribeza.card.R;

public final class LayoutPhysicalCardStepThreeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCard;

  /**
   * Resolved from ll_progress_indicator, the same id the step one and step two bindings use.
   */
  @NonNull
  public final LinearLayout llProgressIndicator;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final MaterialCardView mcvDone;

  /**
   * Resolved from payment_method_header, the same id the step two binding looks up for its own
   * field of this name.
   */
  @NonNull
  public final TextView paymentMethodHeader;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same progress_bar
   * ids are resolved by the other step bindings.
   */
  @NonNull
  public final View progressBar1;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final View progressBar3;

  /**
   * Each button is held alongside the group, so a button's checked state can be read from the
   * button itself.
   */
  @NonNull
  public final MaterialRadioButton rbCard;

  @NonNull
  public final MaterialRadioButton rbWallet;

  @NonNull
  public final RadioGroup rgPaymentOptions;

  /**
   * Private, so instances come only from bind, which passes only views that were found.
   */
  private LayoutPhysicalCardStepThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llProgressIndicator,
      @NonNull LinearLayout llWallet, @NonNull MaterialCardView mcvDone,
      @NonNull TextView paymentMethodHeader, @NonNull View progressBar1,
      @NonNull View progressBar2, @NonNull View progressBar3, @NonNull MaterialRadioButton rbCard,
      @NonNull MaterialRadioButton rbWallet, @NonNull RadioGroup rgPaymentOptions) {
    this.rootView = rootView;
    this.llCard = llCard;
    this.llProgressIndicator = llProgressIndicator;
    this.llWallet = llWallet;
    this.mcvDone = mcvDone;
    this.paymentMethodHeader = paymentMethodHeader;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.rbCard = rbCard;
    this.rbWallet = rbWallet;
    this.rgPaymentOptions = rgPaymentOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no LayoutParams and the caller
   * must add the root itself.
   */
  @NonNull
  public static LayoutPhysicalCardStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhysicalCardStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot because LayoutInflater would otherwise return the parent, not
    // the inflated root that bind must receive.
    View root = inflater.inflate(R.layout.layout_physical_card_step_three, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhysicalCardStepThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order starting with ll_card, so a tree lacking both ll_card and
    // rb_wallet reports ll_card.
    missingId: {
      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_progress_indicator;
      LinearLayout llProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llProgressIndicator == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.mcv_done;
      // The generic lookup is cast on assignment, so a view with this id of another class throws
      // ClassCastException here rather than breaking out.
      MaterialCardView mcvDone = ViewBindings.findChildViewById(rootView, id);
      if (mcvDone == null) {
        break missingId;
      }

      id = R.id.payment_method_header;
      TextView paymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar_1;
      View progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      View progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_3;
      View progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.rb_card;
      MaterialRadioButton rbCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.rb_wallet;
      MaterialRadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      id = R.id.rg_payment_options;
      RadioGroup rgPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentOptions == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutPhysicalCardStepThreeBinding((ConstraintLayout) rootView, llCard,
          llProgressIndicator, llWallet, mcvDone, paymentMethodHeader, progressBar1, progressBar2,
          progressBar3, rbCard, rbWallet, rgPaymentOptions);
    }
    // Maps the failing id to a name in package:id/entry form, so a missing rg_payment_options
    // yields a message ending in id/rg_payment_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
