/*
 * Declares the binding for the C2C evaluation list layout. It holds final references to the image,
 * name and rate views, the tag cloud, the pull-to-refresh container with its list, and the
 * included toolbar binding, plus a bindable view model that subclasses set. Every static inflate
 * and bind method resolves to the activity_c2_c_evaluation_list layout. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CEvaluationListViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;
import com.zenremex.easypay.view.tag.TagCloudLayout;

public abstract class ActivityC2CEvaluationListBinding extends ViewDataBinding {
  public final TagCloudLayout gvEvaluation;

  public final CircleImageView ivImage;

  public final DefaultRecyclerView lvList;

  public final PullToRefreshLayout plList;

  /**
   * This is the binding of the included toolbar layout, not a view, so the toolbar's views are
   * reached through it.
   */
  public final ToolbarPublicBinding toolBar;

  public final TextView tvName;

  public final TextView tvRate;

  /**
   * Only subclasses assign this, through setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected C2CEvaluationListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots that the subclass will register.
   */
  protected ActivityC2CEvaluationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagCloudLayout gvEvaluation, CircleImageView ivImage,
      DefaultRecyclerView lvList, PullToRefreshLayout plList, ToolbarPublicBinding toolBar,
      TextView tvName, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvEvaluation = gvEvaluation;
    this.ivImage = ivImage;
    this.lvList = lvList;
    this.plList = plList;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  /**
   * Each implementation decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable C2CEvaluationListViewModel viewModel);

  @Nullable
  public C2CEvaluationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityC2CEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityC2CEvaluationListBinding>inflateInternal(inflater, R.layout.activity_c2_c_evaluation_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityC2CEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached to anything.
    return ViewDataBinding.<ActivityC2CEvaluationListBinding>inflateInternal(inflater, R.layout.activity_c2_c_evaluation_list, null, false, component);
  }

  public static ActivityC2CEvaluationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CEvaluationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated; the cast assumes the view came from this layout.
    return (ActivityC2CEvaluationListBinding)bind(component, view, R.layout.activity_c2_c_evaluation_list);
  }
}
