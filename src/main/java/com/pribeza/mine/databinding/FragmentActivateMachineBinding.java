package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pribeza.mine.R;

/**
 * The `FragmentActivateMachineBinding` class is a generated binding class for the layout file `fragment_activate_machine.xml`.
 * It allows easy access to the views within the layout for machine activation.
 */
public final class FragmentActivateMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The `btnActivateMachine` View represents the button to activate the machine. */
  @NonNull
  public final MaterialButton btnActivateMachine;

  /** The `btnHome` View represents the home button. */
  @NonNull
  public final MaterialButton btnHome;

  /**
   * Private constructor to create a new instance of the `FragmentActivateMachineBinding` class.
   *
   * @param rootView The root View of the layout.
   * @param btnActivateMachine The `btnActivateMachine` View representing the button to activate the machine.
   * @param btnHome The `btnHome` View representing the home button.
   */
  private FragmentActivateMachineBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnActivateMachine, @NonNull MaterialButton btnHome) {
    this.rootView = rootView;
    this.btnActivateMachine = btnActivateMachine;
    this.btnHome = btnHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are dropped and nothing is attached.
   */
  @NonNull
  public static FragmentActivateMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_activate_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_activate_machine is checked before btn_home. When both are absent, only the first is
   * reported.
   */
  @NonNull
  public static FragmentActivateMachineBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report the missing id.
    int id;
    missingId: {
      id = R.id.btn_activate_machine;
      MaterialButton btnActivateMachine = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateMachine == null) {
        break missingId;
      }

      id = R.id.btn_home;
      MaterialButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      // Both arguments are MaterialButtons, so swapping them compiles. The order must match the
      // constructor.
      return new FragmentActivateMachineBinding((LinearLayout) rootView, btnActivateMachine,
          btnHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
