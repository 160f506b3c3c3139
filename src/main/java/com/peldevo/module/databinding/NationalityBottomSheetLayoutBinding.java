/*
 * Inflates or wraps the nationality bottom-sheet layout and exposes its search field, LetterView,
 * list and title as typed fields. Both inflate overloads call bind. bind checks et_search,
 * letter_view, rv_list and title in that order and builds the binding once all four are found. A
 * missing view stops the checks and throws with its resource name, so a layout lacking both
 * rv_list and title reports rv_list.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.LetterView;
import com.peldevo.module.components.RoundLinearLayout;

public final class NationalityBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LetterView letterView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  /**
   * Private, so the four child references are set only by bind after every lookup returned
   * non-null.
   */
  private NationalityBottomSheetLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LetterView letterView, @NonNull RecyclerView rvList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.letterView = letterView;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NationalityBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NationalityBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nationality_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NationalityBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to that view's id.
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The found view is assigned to a TextView, so a view with id title of another type fails
      // with ClassCastException here rather than with the missing-view message.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or this cast throws after all four lookups pass.
      return new NationalityBottomSheetLayoutBinding((RoundLinearLayout) rootView, etSearch,
          letterView, rvList, title);
    }
    // The message uses the resource name instead of the integer id, so the absent view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
