/*
 * Holds references to three views of the newchat_send_emoji_pop layout and provides the static
 * inflate and bind methods that create a binding for it. The pager field is typed
 * CanRecyclerViewPager, next to a LinearLayout and a DefaultRecyclerView. inflate builds a fresh
 * tree from R.layout.newchat_send_emoji_pop via ViewDataBinding.inflateInternal, while bind wraps
 * views that already exist. The overloads without a component forward to the deprecated ones using
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass constructor fills the final
 * fields.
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
import com.zenremex.easypay.utils.viewpagerRecylerView.CanRecyclerViewPager;

public abstract class NewchatSendEmojiPopBinding extends ViewDataBinding {
  /**
   * Fields are assigned once in the constructor and are never reassigned.
   */
  @NonNull
  public final CanRecyclerViewPager faceViewpager;

  @NonNull
  public final LinearLayout layoutEmoji;

  @NonNull
  public final DefaultRecyclerView lvModel;

  protected NewchatSendEmojiPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CanRecyclerViewPager faceViewpager, LinearLayout layoutEmoji, DefaultRecyclerView lvModel) {
    // The subclass passes 0 as the local field count because no fields of this layout are
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.faceViewpager = faceViewpager;
    this.layoutEmoji = layoutEmoji;
    this.lvModel = lvModel;
  }

  @NonNull
  public static NewchatSendEmojiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewchatSendEmojiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatSendEmojiPopBinding>inflateInternal(inflater, R.layout.newchat_send_emoji_pop, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSendEmojiPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewchatSendEmojiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned unattached and its top view's layout_* attributes are
    // not resolved against a container.
    return ViewDataBinding.<NewchatSendEmojiPopBinding>inflateInternal(inflater, R.layout.newchat_send_emoji_pop, null, false, component);
  }

  public static NewchatSendEmojiPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatSendEmojiPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base lookup builds for the view, and the result is
    // cast to this type.
    return (NewchatSendEmojiPopBinding)bind(component, view, R.layout.newchat_send_emoji_pop);
  }
}
