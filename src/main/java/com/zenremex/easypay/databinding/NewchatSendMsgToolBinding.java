/*
 * Typed handle on the views of the newchat_send_msg_tool layout. The static inflate and bind
 * factories go through ViewDataBinding to build the implementation subclass, which fills the three
 * final view fields in its constructor. Callers then use the pager and the two LinearLayouts
 * directly, because this class declares no binding variables.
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
import com.zenremex.easypay.view.WrapContentHeightViewPager;

public abstract class NewchatSendMsgToolBinding extends ViewDataBinding {
  @NonNull
  public final WrapContentHeightViewPager faceViewpager;

  @NonNull
  public final LinearLayout layoutEmoji;

  @NonNull
  public final LinearLayout msgFaceIndexView;

  /**
   * Only subclasses call this. They pass views already taken from the inflated tree, and
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding. The implementation
   * passes 0.
   */
  protected NewchatSendMsgToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapContentHeightViewPager faceViewpager, LinearLayout layoutEmoji,
      LinearLayout msgFaceIndexView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceViewpager = faceViewpager;
    this.layoutEmoji = layoutEmoji;
    this.msgFaceIndexView = msgFaceIndexView;
  }

  @NonNull
  public static NewchatSendMsgToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default component held by DataBindingUtil. When attachToRoot is false, root
    // only supplies layout params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatSendMsgToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.newchat_send_msg_tool and returns the binding built for
    // it. The explicit type argument types the result as this class.
    return ViewDataBinding.<NewchatSendMsgToolBinding>inflateInternal(inflater, R.layout.newchat_send_msg_tool, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatSendMsgToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params until someone
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewchatSendMsgToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatSendMsgToolBinding>inflateInternal(inflater, R.layout.newchat_send_msg_tool, null, false, component);
  }

  public static NewchatSendMsgToolBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewchatSendMsgToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves the binding from the layout id, and the result is cast to this
    // type.
    return (NewchatSendMsgToolBinding)bind(component, view, R.layout.newchat_send_msg_tool);
  }
}
