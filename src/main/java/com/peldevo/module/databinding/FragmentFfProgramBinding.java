/*
 * Binds the fragment_ff_program layout's views to final fields: a list container with its
 * BounceRecyclerView, a no-data scroll view, two add buttons, the top bar and a back image. bind
 * checks each id in turn and constructs the object only when all seven are found, so no field is
 * ever null.
 */
package com.peldevo.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldevo.module.R;
import com.peldevo.module.components.BounceNestedScrollView;
import com.peldevo.module.components.BounceRecyclerView;
import com.peldevo.module.components.RoundImageView;

public final class FragmentFfProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivBack;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final BounceNestedScrollView llNoData;

  @NonNull
  public final BounceRecyclerView rvList;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddFf;

  /**
   * Only bind calls this, after every view has been found.
   */
  private FragmentFfProgramBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBack,
      @NonNull LinearLayout llList, @NonNull BounceNestedScrollView llNoData,
      @NonNull BounceRecyclerView rvList, @NonNull LinearLayout topBar, @NonNull TextView tvAdd,
      @NonNull TextView tvAddFf) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llList = llList;
    this.llNoData = llNoData;
    this.rvList = rvList;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
    this.tvAddFf = tvAddFf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFfProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFfProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout's root, which bind casts and searches; a
    // parent, if given, supplies only layout params.
    View root = inflater.inflate(R.layout.fragment_ff_program, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFfProgramBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_back;
      RoundImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order; if ll_no_data and rv_list were both absent,
      // ll_no_data would be reported because it is checked first.
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      BounceNestedScrollView llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_list;
      BounceRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_ff;
      TextView tvAddFf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFf == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must be a LinearLayout or the
      // cast throws.
      return new FragmentFfProgramBinding((LinearLayout) rootView, ivBack, llList, llNoData, rvList,
          topBar, tvAdd, tvAddFf);
    }
    // id still holds the failed lookup's value because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
