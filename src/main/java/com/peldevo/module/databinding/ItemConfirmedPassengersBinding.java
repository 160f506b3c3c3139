/*
 * Holds the root of one inflated item_confirmed_passengers layout and its four passenger text
 * views. inflate creates the tree and hands it to bind, which resolves each child once by ID. This
 * lets callers set text without repeating the lookups.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.RoundLinearLayout;

/**
 * Binding for R.layout.item_confirmed_passengers, whose root is the com.peldevo.module.components
 * RoundLinearLayout.
 */
public final class ItemConfirmedPassengersBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvPassport;

  /**
   * This constructor is private, and bind calls it only when all four views were found.
   */
  private ItemConfirmedPassengersBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvGender, @NonNull TextView tvName, @NonNull TextView tvNationality,
      @NonNull TextView tvPassport) {
    this.rootView = rootView;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvPassport = tvPassport;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmedPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmedPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching; the attach happens only
    // on request below.
    View root = inflater.inflate(R.layout.item_confirmed_passengers, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmedPassengersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The lookup order is gender, name, nationality, then passport, and the first miss breaks out.
    // For example, a missing tv_name leaves id at R.id.tv_name, and nationality and passport are
    // skipped.
    missingId: {
      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new ItemConfirmedPassengersBinding((RoundLinearLayout) rootView, tvGender, tvName,
          tvNationality, tvPassport);
    }
    // id holds the ID of the lookup that failed; its resource name completes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
