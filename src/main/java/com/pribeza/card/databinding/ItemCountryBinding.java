/*
 * Binds the item_country layout, whose LinearLayout root holds an ImageView and two TextViews
 * found by ID. The root is exposed both through getRoot and as the public layoutItem field, which
 * is the same object. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the first missing ID.
 */
package com.pribeza.card.databinding;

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

import com.pribeza.card.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlagImage;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountry;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlagImage,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvCode, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivFlagImage = ivFlagImage;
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
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the new root. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here, and id keeps the failed ID for the message.
    missingId: {
      id = R.id.iv_flag_image;
      ImageView ivFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagImage == null) {
        break missingId;
      }

      // layoutItem is the root itself, not a looked-up child, because findChildViewById never
      // matches rootView. Since this cast comes after the iv_flag_image lookup, a missing flag
      // image is reported before a root of the wrong type fails with ClassCastException.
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

      return new ItemCountryBinding((LinearLayout) rootView, ivFlagImage, layoutItem, tvCode,
          tvCountry);
    }
    // Example: if tv_country is absent, iv_flag_image and tv_code are found, and id remains
    // R.id.tv_country. The exception message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
