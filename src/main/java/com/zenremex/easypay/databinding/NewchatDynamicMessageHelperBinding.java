package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;

public abstract class NewchatDynamicMessageHelperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivHeadingImg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final WebView wvHeading;

  protected NewchatDynamicMessageHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImage,
      CardView cvItem,
      ImageView ivHeadingImg,
      RecyclerView rvList,
      TextView tvContent,
      TextView tvHeading,
      WebView wvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage = clImage;
    this.cvItem = cvItem;
    this.ivHeadingImg = ivHeadingImg;
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvHeading = tvHeading;
    this.wvHeading = wvHeading;
  }

  @NonNull
  public static NewchatDynamicMessageHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_dynamic_message_helper, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewchatDynamicMessageHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewchatDynamicMessageHelperBinding>inflateInternal(inflater, R.layout.newchat_dynamic_message_helper, root, attachToRoot, component);
  }

  @NonNull
  public static NewchatDynamicMessageHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.newchat_dynamic_message_helper, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewchatDynamicMessageHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewchatDynamicMessageHelperBinding>inflateInternal(inflater, R.layout.newchat_dynamic_message_helper, null, false, component);
  }

  public static NewchatDynamicMessageHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewchatDynamicMessageHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewchatDynamicMessageHelperBinding)bind(component, view, R.layout.newchat_dynamic_message_helper);
  }
}
