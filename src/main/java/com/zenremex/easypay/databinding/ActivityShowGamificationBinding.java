/*
 * Declares the typed view holder for the activity_show_gamification layout: the included toolbar's
 * binding, an image view named tvContent and a ShowGamificationViewModel variable. The static
 * inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.activity_show_gamification. A subclass passes the view references to the constructor
 * and implements setViewModel.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ShowGamificationViewModel;

public abstract class ActivityShowGamificationBinding extends ViewDataBinding {
  /**
   * Holds the included toolbar layout's own binding, not a plain view.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Typed as ImageView, so callers set images on it, not text.
   */
  @NonNull
  public final ImageView tvContent;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns this field.
   */
  @Bindable
  protected ShowGamificationViewModel mViewModel;

  protected ActivityShowGamificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarPublicBinding toolBar, ImageView tvContent) {
    // The final fields are fixed here once, from the references the subclass passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable ShowGamificationViewModel viewModel);

  @Nullable
  public ShowGamificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityShowGamificationBinding>inflateInternal(inflater, R.layout.activity_show_gamification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the view returns standalone.
    return ViewDataBinding.<ActivityShowGamificationBinding>inflateInternal(inflater, R.layout.activity_show_gamification, null, false, component);
  }

  public static ActivityShowGamificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowGamificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid only for a view inflated from activity_show_gamification, because bind
    // looks the binding up by that layout id.
    return (ActivityShowGamificationBinding)bind(component, view, R.layout.activity_show_gamification);
  }
}
