/*
 * Holds references to three views of the newchat_send_emoji_fragment layout (a DefaultViewPager, a
 * LinearLayout and a DefaultRecyclerView) and provides the static inflate and bind methods that
 * build such a binding. inflate creates the view tree from the layout resource through
 * ViewDataBinding.inflateInternal, while bind wraps an existing tree. The overloads without a
 * component forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), so every
 * path reaches the concrete subclass constructor, which fills these final fields.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.defaultDir.DefaultViewPager;

public abstract class NewchatSendEmojiFragmentBinding extends ViewDataBinding {
  /**
   * Each field is set once, from the view tree in the constructor, and stays the same for the life
   * of the binding.
   */
  @NonNull
  public final DefaultViewPager faceViewpager;

  @NonNull
  public final LinearLayout layoutEmoji;

  @NonNull
  public final DefaultRecyclerView lvModel;

  protected NewchatSendEmojiFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultViewPager faceViewpager, LinearLayout layoutEmoji,
      DefaultRecyclerView lvModel) {
    // The subclass passes 0 local fields here, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.faceViewpager = faceViewpager;
    this.layoutEmoji = layoutEmoji;
    this.lvModel = lvModel;
  }

  @NonNull
  public static NewchatSendEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only lends
    // it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewchatSendEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatSendEmojiFragmentBinding>inflateInternal(inflater, R.layout.newchat_send_emoji_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSendEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewchatSendEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree detached, and the top view's layout_* attributes
    // are not applied against any container.
    return ViewDataBinding.<NewchatSendEmojiFragmentBinding>inflateInternal(inflater, R.layout.newchat_send_emoji_fragment, null, false, component);
  }

  public static NewchatSendEmojiFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatSendEmojiFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base lookup choose the binding for this view; the returned binding is
    // then cast to this class.
    return (NewchatSendEmojiFragmentBinding)bind(component, view, R.layout.newchat_send_emoji_fragment);
  }
}
