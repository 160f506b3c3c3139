/*
 * Gives typed access to the list, toolbar binding and countdown text of the activity_c2_c_question
 * layout, and holds the C2CQuestionViewModel bound to it. Each inflate and bind overload ends in
 * the base inflateInternal or bind call with that layout id, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent(). The constructor just stores the three references. Because
 * setViewModel is abstract, a subclass wires the model to the views.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CQuestionViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.CountDownTextView;

public abstract class ActivityC2CQuestionBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final CountDownTextView tvRemain;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected C2CQuestionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   */
  protected ActivityC2CQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView lvList, ToolbarPublicBinding toolBar, CountDownTextView tvRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
    this.toolBar = toolBar;
    this.tvRemain = tvRemain;
  }

  public abstract void setViewModel(@Nullable C2CQuestionViewModel viewModel);

  @Nullable
  public C2CQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2CQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: true attaches the tree to root, while false uses root only for
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_c2_c_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2CQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2CQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_c2_c_question, null, false, component);
  }

  public static ActivityC2CQuestionBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_c2_c_question, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2CQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2CQuestionBinding)bind(component, view, R.layout.activity_c2_c_question);
  }
}
