/*
 * Binds the item_nationality_list layout, which has a LinearLayout root and one required TextView
 * child, tv_content. inflate creates the layout and passes its root to bind. bind finds that
 * child, casts the root and builds the binding, or throws a NullPointerException naming the id
 * when the child is absent.
 */
package com.solrebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrebex.R;

public final class ItemNationalityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextView found under tv_content, never null once the binding exists.
   */
  @NonNull
  public final TextView tvContent;

  private ItemNationalityListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNationalityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNationalityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_nationality_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNationalityListBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, the block is left with its id.
    int id;
    missingId: {
      id = R.id.tv_content;
      // The assignment casts the generic result, so a non-TextView with this id throws
      // ClassCastException here.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after tv_content is found, so a missing child is reported before a
      // wrong root type.
      return new ItemNationalityListBinding((LinearLayout) rootView, tvContent);
    }
    // Because tv_content is the only lookup, id always names it when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
