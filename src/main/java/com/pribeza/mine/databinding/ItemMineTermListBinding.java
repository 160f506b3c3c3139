/*
 * Inflates or wraps the item_mine_term_list layout, whose root RoundLinearLayout is also the named
 * view ll_main, plus two text views beneath it. bind casts the root before any lookup, reuses it
 * for llMain, then searches for the two text views in order. The holder is built only when both
 * are found, otherwise the first missing id is reported.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.mine.R;
import com.pribeza.mine.components.RoundLinearLayout;

/** The binding class for the {@code item_mine_term_list} layout file. */
@SuppressWarnings("all")
public final class ItemMineTermListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Same object as rootView, because ll_main is the root element of the layout.
   */
  @NonNull
  public final RoundLinearLayout llMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaturityType;

  private ItemMineTermListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout llMain, @NonNull TextView tvContent,
      @NonNull TextView tvMaturityType) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvMaturityType = tvMaturityType;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTermListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTermListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.item_mine_term_list, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTermListBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a wrong root type throws ClassCastException before a
    // missing child could be reported.
    RoundLinearLayout rootView_ = (RoundLinearLayout) rootView;

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Needs no lookup or null check, since the root itself is ll_main.
      RoundLinearLayout llMain = (RoundLinearLayout) rootView;
      id = R.id.tv_content;
      // If tv_content is missing, id stays on it and tv_maturity_type is not searched.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_maturity_type;
      TextView tvMaturityType = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityType == null) {
        break missingId;
      }

      return new ItemMineTermListBinding(rootView_, llMain, tvContent, tvMaturityType);
    }
    // Names the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
