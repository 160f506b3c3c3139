/*
 * View binding for activity_menu_area_code: a LinearLayout root with a search EditText, a
 * LetterView, a RecyclerView list and an included toolbar. bind resolves the children by id in
 * that order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. Otherwise it returns a binding holding all of them.
 */
package com.pribeza.menumodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribeza.menumodule.R;
import com.pribeza.menumodule.views.area.LetterView;

public final class ActivityMenuAreaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LetterView letterView;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final MenuToolbarPublicBinding toolBar;

  private ActivityMenuAreaCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LetterView letterView, @NonNull RecyclerView lvList,
      @NonNull MenuToolbarPublicBinding toolBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.letterView = letterView;
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params. addView runs only when
    // attachToParent is true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuAreaCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so breaking out of the block leaves it naming the view that
    // failed. If et_search and letter_view are found but lv_list is not, the message names
    // lv_list.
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

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar view found by id is wrapped by MenuToolbarPublicBinding.bind, so callers reach
      // its inner views through toolBar rather than through this class.
      MenuToolbarPublicBinding binding_toolBar = MenuToolbarPublicBinding.bind(toolBar);

      // The root is cast to LinearLayout here, and any other root type throws ClassCastException.
      return new ActivityMenuAreaCodeBinding((LinearLayout) rootView, etSearch, letterView, lvList,
          binding_toolBar);
    }
    // Turns the id into its full resource name, for example "com.pribeza.menumodule:id/lv_list", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
