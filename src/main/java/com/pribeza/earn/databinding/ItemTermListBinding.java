/*
 * Binds the item_term_list layout, whose rounded linear root also serves as the llMain field, plus
 * two text views. inflate parses the layout, may add it to a parent, and then calls bind. bind
 * searches only for the two text views. Failing either one throws with the missing resource name.
 */
package com.pribeza.earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.earn.R;
import com.pribeza.earn.components.RoundLinearLayout;

public final class ItemTermListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout llMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaturityType;

  private ItemTermListBinding(@NonNull RoundLinearLayout rootView,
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
  public static ItemTermListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are dropped until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_term_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermListBinding bind(@NonNull View rootView) {
    int id;
    // llMain needs no ID lookup; findChildViewById searches only below the root and could not
    // match the root itself.
    missingId: {
      // The root layout is also exposed as llMain.
      RoundLinearLayout llMain = (RoundLinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_maturity_type;
      TextView tvMaturityType = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityType == null) {
        break missingId;
      }

      // rootView and llMain are the same object, so changes made through either field affect the
      // same view.
      return new ItemTermListBinding((RoundLinearLayout) rootView, llMain, tvContent,
          tvMaturityType);
    }
    // Example: if tv_maturity_type is absent, id equals R.id.tv_maturity_type when the break
    // occurs, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
