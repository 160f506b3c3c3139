/*
 * Binds the item_limit_type layout: a LinearLayout root with one required text view, tv_content.
 * The inflate overloads inflate the layout and call bind, which is also the entry point for a root
 * inflated elsewhere.
 */
package com.pribeza.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.exchange.R;

public final class ItemLimitTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemLimitTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; if attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_limit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitTypeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still holding its resource id, which
    // the error message then uses.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookup, so a missing tv_content is reported first even
      // if the root has the wrong class.
      return new ItemLimitTypeBinding((LinearLayout) rootView, tvContent);
    }
    // bind makes only one lookup, so this path always reports tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
