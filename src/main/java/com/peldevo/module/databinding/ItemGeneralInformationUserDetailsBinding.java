/*
 * Binds the item_general_information_user_details layout, a RoundLinearLayout root with one
 * ImageView and five TextViews, to typed final fields. Inflate builds the view tree and passes it
 * to bind. Bind looks up each child in order and throws at the first absent id. Only after all six
 * lookups succeed is the root cast and the instance built, so a binding always has every field
 * set.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

public final class ItemGeneralInformationUserDetailsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * An ImageView found by the id click; the field takes that id's name.
   */
  @NonNull
  public final ImageView click;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind passes the six children in field order after checking each one.
   */
  private ItemGeneralInformationUserDetailsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView click, @NonNull TextView tvDate, @NonNull TextView tvGender,
      @NonNull TextView tvIdNumber, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.click = click;
    this.tvDate = tvDate;
    this.tvGender = tvGender;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralInformationUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralInformationUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call; adding the view to parent is handled separately
    // below.
    View root = inflater.inflate(R.layout.item_general_information_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralInformationUserDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.click;
      ImageView click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // The id is spelled tv_idNumber while the field is tvIdNumber, so searching the layout for
      // the field name will not find it.
      id = R.id.tv_idNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      // The id is tvName, with no underscore; a lookup for tv_name would not match it.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The last lookup; if only tv_type is absent, the earlier five succeed and the error names
      // id/tv_type.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to RoundLinearLayout fails with ClassCastException if the root is any other
      // class, even when every child was found.
      return new ItemGeneralInformationUserDetailsBinding((RoundLinearLayout) rootView, click,
          tvDate, tvGender, tvIdNumber, tvName, tvType);
    }
    // id holds whichever lookup broke out of the block, so the message identifies that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
