/*
 * Binds the fragment_payment layout, a ConstraintLayout root holding a back image, a pay button, a
 * payment-methods list, a toolbar, three text views and a divider. inflate builds the tree and
 * passes its root to bind, which finds all eight child views by id. It then calls the private
 * constructor, or throws naming the first absent id. There is no included sub-binding, so every
 * field is a plain view.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solrebex.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView here, whereas FragmentHotelDetailsBinding's btnBack is an ImageButton, so code
   * shared between the two cannot assume one type.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * The layout must declare a MaterialButton, or a subclass, under R.id.btn_pay_now; otherwise the
   * assignment in bind fails its cast.
   */
  @NonNull
  public final MaterialButton btnPayNow;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Private and called only from bind once all eight lookups have succeeded, so no field of an
   * instance is null.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnPayNow, @NonNull RecyclerView rvPaymentMethods,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvPaymentMethodTitle, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPayNow = btnPayNow;
    this.rvPaymentMethods = rvPaymentMethods;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind. The parent, when
    // given, only supplies layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // With btn_back present and btn_pay_now absent, the break comes at the second lookup: the
      // exception names btn_pay_now and the later six ids are never searched.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pay_now;
      MaterialButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.rv_payment_methods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_title;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, btnBack, btnPayNow,
          rvPaymentMethods, toolbar, tvAmount, tvPaymentMethodTitle, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
