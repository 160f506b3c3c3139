/*
 * Binds the empty-shop layout, whose root is a LinearLayout. No child ids are referenced here, so
 * the binding carries only that root. The inflate overloads inflate the layout and pass it to
 * bind, which does no lookups and just wraps the view.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribeza.menumodule.R;

public final class EmptyShopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyShopLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyShopLayoutBinding bind(@NonNull View rootView) {
    // Only a null check is needed because no child views are resolved. A non-null view that is not
    // a LinearLayout fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyShopLayoutBinding((LinearLayout) rootView);
  }
}
