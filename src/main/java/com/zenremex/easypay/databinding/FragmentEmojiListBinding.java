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
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.EmoJiListViewModel;

public abstract class FragmentEmojiListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final DefaultRecyclerView lvList;

  @Bindable
  protected EmoJiListViewModel mViewModel;

  protected FragmentEmojiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      DefaultRecyclerView lvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.lvList = lvList;
  }

  public abstract void setViewModel(@Nullable EmoJiListViewModel viewModel);

  @Nullable
  public EmoJiListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_emoji_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiListBinding>inflateInternal(inflater, R.layout.fragment_emoji_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_emoji_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiListBinding>inflateInternal(inflater, R.layout.fragment_emoji_list, null, false, component);
  }

  public static FragmentEmojiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEmojiListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmojiListBinding)bind(component, view, R.layout.fragment_emoji_list);
  }
}
