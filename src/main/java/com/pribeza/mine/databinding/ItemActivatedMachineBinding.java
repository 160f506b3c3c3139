/*
 * Inflates or wraps the item_activated_machine layout and keeps typed references to its six named
 * child views, so callers read fields instead of repeating view lookups. Both inflate overloads
 * end in bind, which finds each child under the root in a fixed order and builds an instance only
 * once every lookup has succeeded. Every field is final and set once by the private constructor,
 * so an instance can only come from inflate or from bind on a view that already holds this layout.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pribeza.mine.R;
import com.pribeza.mine.components.RoundLinearLayout;

/** The binding class for the {@code item_activated_machine} layout file. */
@SuppressWarnings("all")
public final class ItemActivatedMachineBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to RoundLinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final MaterialButton ivForward;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvActiveHint;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  private ItemActivatedMachineBinding(@NonNull RoundLinearLayout rootView,
      @NonNull MaterialButton ivForward, @NonNull LinearLayout llDetails,
      @NonNull TextView tvActivate, @NonNull TextView tvActiveHint, @NonNull TextView tvSpeed,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.llDetails = llDetails;
    this.tvActivate = tvActivate;
    this.tvActiveHint = tvActiveHint;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivatedMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the row goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivatedMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, while a
    // non-null parent still supplies matching layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_activated_machine, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivatedMachineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the error path with id still holding the failed
    // lookup; for example, if tv_speed is absent, the first four lookups pass, id is
    // R.id.tv_speed, and the exception names that resource.
    missingId: {
      id = R.id.iv_forward;
      MaterialButton ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_active_hint;
      TextView tvActiveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveHint == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemActivatedMachineBinding((RoundLinearLayout) rootView, ivForward, llDetails,
          tvActivate, tvActiveHint, tvSpeed, tvTime);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
