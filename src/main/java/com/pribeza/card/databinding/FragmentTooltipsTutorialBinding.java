/*
 * Gives typed references to the views of the fragment_tooltips_tutorial layout. Both inflate
 * overloads end in bind, which finds four child views by ID, wraps each one in its own binding
 * class, and passes them with the root to the private constructor. The ConstraintLayout root is
 * held twice, as the private rootView returned by getRoot and as the public rootContainer. A
 * missing child stops construction with a NullPointerException that names the resource.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.card.R;

public final class FragmentTooltipsTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LayoutApplyCardStepOneBinding stepOneLayout;

  @NonNull
  public final LayoutApplyCardStepThreeBinding stepThreeLayout;

  @NonNull
  public final LayoutApplyCardStepTwoBinding stepTwoLayout;

  @NonNull
  public final FragmentCardBinding stepZeroLayout;

  /**
   * Only bind calls this constructor, so every field comes from one successful lookup pass, and
   * the fields are final and never reassigned.
   */
  private FragmentTooltipsTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull LayoutApplyCardStepOneBinding stepOneLayout,
      @NonNull LayoutApplyCardStepThreeBinding stepThreeLayout,
      @NonNull LayoutApplyCardStepTwoBinding stepTwoLayout,
      @NonNull FragmentCardBinding stepZeroLayout) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.stepOneLayout = stepOneLayout;
    this.stepThreeLayout = stepThreeLayout;
    this.stepTwoLayout = stepTwoLayout;
    this.stepZeroLayout = stepZeroLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTooltipsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTooltipsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout parameters but is always told not to attach, so it
    // returns the new root and not parent; bind therefore always receives the layout's own root.
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tooltips_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTooltipsTutorialBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path below. Because id always
    // holds the ID searched last, the exception names the exact view that was not found.
    missingId: {
      // The root itself is used as rootContainer because findChildViewById searches only below
      // rootView, never rootView itself. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.stepOneLayout;
      View stepOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepOneLayout == null) {
        break missingId;
      }
      // This nested bind runs only after the child is found. It can throw its own missing-view
      // exception if the included layout lacks one of its required views.
      LayoutApplyCardStepOneBinding binding_stepOneLayout = LayoutApplyCardStepOneBinding.bind(stepOneLayout);

      id = R.id.stepThreeLayout;
      View stepThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeLayout == null) {
        break missingId;
      }
      LayoutApplyCardStepThreeBinding binding_stepThreeLayout = LayoutApplyCardStepThreeBinding.bind(stepThreeLayout);

      id = R.id.stepTwoLayout;
      View stepTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLayout == null) {
        break missingId;
      }
      LayoutApplyCardStepTwoBinding binding_stepTwoLayout = LayoutApplyCardStepTwoBinding.bind(stepTwoLayout);

      id = R.id.stepZeroLayout;
      View stepZeroLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepZeroLayout == null) {
        break missingId;
      }
      FragmentCardBinding binding_stepZeroLayout = FragmentCardBinding.bind(stepZeroLayout);

      return new FragmentTooltipsTutorialBinding((ConstraintLayout) rootView, rootContainer,
          binding_stepOneLayout, binding_stepThreeLayout, binding_stepTwoLayout,
          binding_stepZeroLayout);
    }
    // Example: if stepTwoLayout is absent, control breaks with id equal to R.id.stepTwoLayout.
    // getResourceName returns a name in package:type/entry form ending in id/stepTwoLayout, which
    // is appended to the message. When several views are absent, only the first in the lookup
    // order stepOne, stepThree, stepTwo, stepZero is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
