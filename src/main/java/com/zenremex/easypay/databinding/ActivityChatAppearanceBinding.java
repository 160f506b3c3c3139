/*
 * Exposes the views of the activity_chat_appearance layout that callers reach by name: the
 * font-size row, the included toolbar binding, a chat-wallpaper text view and a size text view. It
 * also holds a ChatAppearanceViewModel slot. Every static inflate and bind overload reaches
 * ViewDataBinding with this layout's resource id, and setViewModel is left abstract for a
 * subclass.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ChatAppearanceViewModel;

public abstract class ActivityChatAppearanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSetFontSize;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvChatWallpaper;

  @NonNull
  public final TextView tvSize;

  /**
   * Holds the model last passed to setViewModel, and the getter returns it unchanged. It may be
   * null.
   */
  @Bindable
  protected ChatAppearanceViewModel mViewModel;

  /**
   * Receives views that are already located. _localFieldCount tells the base class how many
   * observable slots the subclass uses.
   */
  protected ActivityChatAppearanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSetFontSize, ToolbarPublicBinding toolBar,
      TextView tvChatWallpaper, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSetFontSize = llSetFontSize;
    this.toolBar = toolBar;
    this.tvChatWallpaper = tvChatWallpaper;
    this.tvSize = tvSize;
  }

  public abstract void setViewModel(@Nullable ChatAppearanceViewModel viewModel);

  @Nullable
  public ChatAppearanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static ActivityChatAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, which holds because the layout id is fixed to
    // activity_chat_appearance.
    return ViewDataBinding.<ActivityChatAppearanceBinding>inflateInternal(inflater, R.layout.activity_chat_appearance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityChatAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so layout params from a parent are not applied.
    return ViewDataBinding.<ActivityChatAppearanceBinding>inflateInternal(inflater, R.layout.activity_chat_appearance, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_chat_appearance, using the default component.
   */
  public static ActivityChatAppearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatAppearanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view of this layout.
    return (ActivityChatAppearanceBinding)bind(component, view, R.layout.activity_chat_appearance);
  }
}
