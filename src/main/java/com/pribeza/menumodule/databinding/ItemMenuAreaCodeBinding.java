/*
 * Binds a list row holding a flag image and two text labels to typed references, with the
 * LinearLayout root also serving as the row container. inflate builds the tree detached and, when
 * asked, adds it to the parent itself; bind then resolves each required child and throws if one is
 * missing.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.menumodule.R;

public final class ItemMenuAreaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  /**
   * Refers to the root itself; no child with its own id is looked up for it.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountry;

  private ItemMenuAreaCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCountryFlag, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvCode, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.layoutItem = layoutItem;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards, so parent must be non-null whenever it is
    // true.
    View root = inflater.inflate(R.layout.item_menu_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuAreaCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      // The root doubles as layoutItem; if the root is not a LinearLayout this cast throws
      // ClassCastException before tv_code is checked.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new ItemMenuAreaCodeBinding((LinearLayout) rootView, ivCountryFlag, layoutItem, tvCode,
          tvCountry);
    }
    // Only reached after a break, with id holding the first missing view, for example tv_country
    // when tv_code was found but tv_country was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
