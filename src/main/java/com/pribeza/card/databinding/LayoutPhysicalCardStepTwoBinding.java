/*
 * Wraps the layout_physical_card_step_two layout in an object holding its root ConstraintLayout
 * and ten id-bearing children: two EditText inputs with their TextView labels, a header, a
 * continue card, and a progress indicator with three progress views. The inflate overloads create
 * the tree and delegate to bind, which can also be called on an existing tree. bind confirms that
 * every id is present before constructing, so all public fields are non-null. Otherwise it throws,
 * naming the first id that failed.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class LayoutPhysicalCardStepTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  /**
   * Uses the ll_progress_indicator id shared with the step one and step three bindings.
   */
  @NonNull
  public final LinearLayout llProgressIndicator;

  /**
   * Resolved from mcv_continue, the same id the step one binding uses for its continue card.
   */
  @NonNull
  public final MaterialCardView mcvContinue;

  /**
   * Resolved from payment_method_header, the id the step three binding also uses.
   */
  @NonNull
  public final TextView paymentMethodHeader;

  /**
   * Typed as plain View; the progress_bar ids match those in the other step bindings.
   */
  @NonNull
  public final View progressBar1;

  @NonNull
  public final View progressBar2;

  @NonNull
  public final View progressBar3;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  /**
   * Private, so bind is the only way to create an instance, and it supplies only found views.
   */
  private LayoutPhysicalCardStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull LinearLayout llProgressIndicator, @NonNull MaterialCardView mcvContinue,
      @NonNull TextView paymentMethodHeader, @NonNull View progressBar1,
      @NonNull View progressBar2, @NonNull View progressBar3, @NonNull TextView tvFirstName,
      @NonNull TextView tvLastName) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.llProgressIndicator = llProgressIndicator;
    this.mcvContinue = mcvContinue;
    this.paymentMethodHeader = paymentMethodHeader;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhysicalCardStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams from a container, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhysicalCardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachToRoot so the inflater returns the new root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.layout_physical_card_step_two, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhysicalCardStepTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run in field order, so if both et_first_name and tv_last_name are absent, the message
    // names et_first_name.
    missingId: {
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

      id = R.id.ll_progress_indicator;
      LinearLayout llProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llProgressIndicator == null) {
        break missingId;
      }

      id = R.id.mcv_continue;
      MaterialCardView mcvContinue = ViewBindings.findChildViewById(rootView, id);
      if (mcvContinue == null) {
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

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutPhysicalCardStepTwoBinding((ConstraintLayout) rootView, etFirstName,
          etLastName, llProgressIndicator, mcvContinue, paymentMethodHeader, progressBar1,
          progressBar2, progressBar3, tvFirstName, tvLastName);
    }
    // Produces a name such as one ending in id/et_last_name for the message, from the id left by
    // the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
