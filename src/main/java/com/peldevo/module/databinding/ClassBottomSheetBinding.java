/*
 * Binds the class_bottom_sheet layout. It exposes a RadioGroup with id rg_cabin_class and two
 * MaterialRadioButtons with ids rb_business and rb_economy under a LinearLayout root. inflate
 * creates the tree and bind resolves the three views in the order business, economy, group, so an
 * error always names the first of them that is missing. The fields hold only the widgets; no
 * selection state is stored or set here.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ClassBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton rbBusiness;

  @NonNull
  public final MaterialRadioButton rbEconomy;

  @NonNull
  public final RadioGroup rgCabinClass;

  private ClassBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton rbBusiness, @NonNull MaterialRadioButton rbEconomy,
      @NonNull RadioGroup rgCabinClass) {
    this.rootView = rootView;
    this.rbBusiness = rbBusiness;
    this.rbEconomy = rbEconomy;
    this.rgCabinClass = rgCabinClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout params. The addView below
    // attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.class_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the root's children by id on its own. The buttons are not looked up
      // through rg_cabin_class, so nothing here checks that they sit inside that group.
      id = R.id.rb_business;
      MaterialRadioButton rbBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rbBusiness == null) {
        break missingId;
      }

      id = R.id.rb_economy;
      MaterialRadioButton rbEconomy = ViewBindings.findChildViewById(rootView, id);
      if (rbEconomy == null) {
        break missingId;
      }

      id = R.id.rg_cabin_class;
      RadioGroup rgCabinClass = ViewBindings.findChildViewById(rootView, id);
      if (rgCabinClass == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ClassBottomSheetBinding((LinearLayout) rootView, rbBusiness, rbEconomy,
          rgCabinClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
