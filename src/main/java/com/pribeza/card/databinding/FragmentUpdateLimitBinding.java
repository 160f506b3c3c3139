/*
 * Binds the views of the fragment_update_limit layout under a ConstraintLayout root: one EditText,
 * two MaterialCardViews, two TextViews and a toolbar wrapped in ToolbarPublicBinding. Both inflate
 * overloads end in bind, which resolves each ID in order and builds the binding only when all six
 * are present. Any absent view is reported by a NullPointerException that carries its resource
 * name.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pribeza.card.R;

public final class FragmentUpdateLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final MaterialCardView mcvParent;

  @NonNull
  public final MaterialCardView mcvUpdate;

  @NonNull
  public final ToolbarPublicBinding toolbar;

  @NonNull
  public final TextView tvUpdateLimitDesc;

  @NonNull
  public final TextView tvUpdateLimitHeader;

  /**
   * Private, so a binding exists only after bind has verified every view. The stored references
   * are final and stay the same for the binding's whole life.
   */
  private FragmentUpdateLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAmount, @NonNull MaterialCardView mcvParent,
      @NonNull MaterialCardView mcvUpdate, @NonNull ToolbarPublicBinding toolbar,
      @NonNull TextView tvUpdateLimitDesc, @NonNull TextView tvUpdateLimitHeader) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.mcvParent = mcvParent;
    this.mcvUpdate = mcvUpdate;
    this.toolbar = toolbar;
    this.tvUpdateLimitDesc = tvUpdateLimitDesc;
    this.tvUpdateLimitHeader = tvUpdateLimitHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters; attaching is done separately, so
    // bind always receives the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateLimitBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups jump past the return to the error path. id keeps the last searched ID for the
    // message.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // mcv_parent is searched below the root like the other views, so it must be a descendant and
      // cannot be the root itself.
      id = R.id.mcv_parent;
      MaterialCardView mcvParent = ViewBindings.findChildViewById(rootView, id);
      if (mcvParent == null) {
        break missingId;
      }

      id = R.id.mcv_update;
      MaterialCardView mcvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mcvUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar is found, so a fault inside the toolbar
      // layout is thrown before the two TextViews are checked.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      id = R.id.tv_update_limit_desc;
      TextView tvUpdateLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLimitDesc == null) {
        break missingId;
      }

      id = R.id.tv_update_limit_header;
      TextView tvUpdateLimitHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLimitHeader == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // every child was found.
      return new FragmentUpdateLimitBinding((ConstraintLayout) rootView, etAmount, mcvParent,
          mcvUpdate, binding_toolbar, tvUpdateLimitDesc, tvUpdateLimitHeader);
    }
    // Example: if only tv_update_limit_header is absent, the five earlier lookups succeed, and id
    // is left at R.id.tv_update_limit_header. The message ends in that resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
