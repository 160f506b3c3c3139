/*
 * Binds the fragment_mine_tab layout, whose LinearLayout root holds a TabLayout, an included
 * toolbar and a ViewPager2, to typed fields. Both inflate overloads go through bind, which checks
 * three child ids in order, wraps the toolbar include in its own binding, and throws a
 * NullPointerException that names the first view missing.
 */
package com.pribeza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribeza.mine.R;

public final class FragmentMineTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * main refers to the same object as rootView. It is the root cast to LinearLayout, not a
   * separate child lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutToolbarBinding toolBar;

  @NonNull
  public final ViewPager2 vpMineHome;

  private FragmentMineTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TabLayout tabLayout, @NonNull LayoutToolbarBinding toolBar,
      @NonNull ViewPager2 vpMineHome) {
    this.rootView = rootView;
    this.main = main;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.vpMineHome = vpMineHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches there, so bind receives the
    // layout's own root. Attaching happens next, and only when requested.
    View root = inflater.inflate(R.layout.fragment_mine_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      // This step never breaks out of the block.
      LinearLayout main = (LinearLayout) rootView;

      // The id here is tab_layout, a different resource from the tabLayout id that
      // FragmentMineStakeBinding looks up.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar's own bind may throw for one of its children before vp_mine_home is checked.
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.vp_mine_home;
      ViewPager2 vpMineHome = ViewBindings.findChildViewById(rootView, id);
      if (vpMineHome == null) {
        break missingId;
      }

      return new FragmentMineTabBinding((LinearLayout) rootView, main, tabLayout, binding_toolBar,
          vpMineHome);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
