/*
 * Binds a layout with a single text label under a RelativeLayout root, giving callers the label
 * and the root without id lookups; inflate feeds bind, which throws at once when the label is
 * absent.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.menumodule.R;

public final class ItemMenuCharacterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView character;

  private ItemMenuCharacterBinding(@NonNull RelativeLayout rootView, @NonNull TextView character) {
    this.rootView = rootView;
    this.character = character;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCharacterBinding bind(@NonNull View rootView) {
    // With one required child, the missing-id case is handled inline rather than with a labelled
    // block.
    int id = R.id.character;
    TextView character = ViewBindings.findChildViewById(rootView, id);
    if (character == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the label check, so a missing label is reported before a wrong root
    // type would be.
    return new ItemMenuCharacterBinding((RelativeLayout) rootView, character);
  }
}
