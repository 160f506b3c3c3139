/*
 * Maps the country-selection layout to typed references for its search field, LetterView,
 * RecyclerView list, an included toolbar and the root itself, exposed a second time as main.
 * inflate builds the tree and hands it to bind. bind checks the children in order, converts the
 * toolbar view with ToolbarPublicBinding.bind, and constructs the instance only when all are
 * present.
 */
package com.pribeza.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.card.R;
import com.pribeza.card.ui.country.LetterView;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LetterView letterView;

  /**
   * This is the same object as rootView, because bind assigns the cast root here.
   * findChildViewById searches only below the root, so the root's own id could never be found that
   * way.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The toolbar here uses the id tool_bar, not toolbar as in the other bindings, and holds the
   * nested binding that ToolbarPublicBinding.bind returns.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  private ActivitySelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LetterView letterView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvList,
      @NonNull ToolbarPublicBinding toolBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.letterView = letterView;
    this.main = main;
    this.rvList = rvList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; addView attaches the root, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.letter_view;
      LetterView letterView = ViewBindings.findChildViewById(rootView, id);
      if (letterView == null) {
        break missingId;
      }

      // The root layout itself is the "main" view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // By this point the root has already been cast for main, so a root that is not a
      // ConstraintLayout fails with ClassCastException before rv_list and tool_bar are looked up.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // This runs only after the three earlier children were found, and it is the last step before
      // the instance is built.
      ToolbarPublicBinding binding_toolBar = ToolbarPublicBinding.bind(toolBar);

      return new ActivitySelectCountryBinding((ConstraintLayout) rootView, etSearch, letterView,
          main, rvList, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
