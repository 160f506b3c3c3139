package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.view.CircleIndicator;

public abstract class NewchatFragmentMoreInputViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pagerMore;

  @NonNull
  public final CircleIndicator pagerMoreIndicator;

  protected NewchatFragmentMoreInputViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pagerMore,
      CircleIndicator pagerMoreIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerMore = pagerMore;
    this.pagerMoreIndicator = pagerMoreIndicator;
  }

  @NonNull
  public static NewchatFragmentMoreInputViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_fragment_more_input_viewpager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewchatFragmentMoreInputViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatFragmentMoreInputViewpagerBinding>inflateInternal(inflater, R.layout.newchat_fragment_more_input_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatFragmentMoreInputViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_fragment_more_input_viewpager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewchatFragmentMoreInputViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatFragmentMoreInputViewpagerBinding>inflateInternal(inflater, R.layout.newchat_fragment_more_input_viewpager, null, false, component);
  }

  public static NewchatFragmentMoreInputViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewchatFragmentMoreInputViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatFragmentMoreInputViewpagerBinding)bind(component, view, R.layout.newchat_fragment_more_input_viewpager);
  }
}
