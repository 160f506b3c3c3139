/*
 * Abstract binding for the activity_swipe layout that exposes fourteen views by id, among them the
 * included toolbar's binding, and keeps a nullable view model. Its static inflate overloads create
 * the layout and return the concrete binding. Its bind overloads attach to a layout that is
 * already inflated. Callers obtain a binding this way and then set the model through setViewModel,
 * which the subclass implements.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.SwipeViewModel;

public abstract class ActivitySwipeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout layoutInput;

  /**
   * The included toolbar is held as its own binding; its views are reached through its fields.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCode;

  /**
   * The concrete subclass attaches the view model's confirm command to this view.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTo;

  @Bindable
  protected SwipeViewModel mViewModel;

  /**
   * Arguments are assigned in this order, so the subclass must pass the views from its slot array
   * in the same order.
   */
  protected ActivitySwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivFrom, ImageView ivImage, ImageView ivJump, ImageView ivTo,
      LinearLayout layoutInput, ToolbarPublicBinding toolBar, TextView tvBalance, TextView tvCode,
      TextView tvConfirm, TextView tvContent, TextView tvFrom, TextView tvSymbol, TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivFrom = ivFrom;
    this.ivImage = ivImage;
    this.ivJump = ivJump;
    this.ivTo = ivTo;
    this.layoutInput = layoutInput;
    this.toolBar = toolBar;
    this.tvBalance = tvBalance;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvSymbol = tvSymbol;
    this.tvTo = tvTo;
  }

  public abstract void setViewModel(@Nullable SwipeViewModel viewModel);

  @Nullable
  public SwipeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the views are not added to
    // it.
    return ViewDataBinding.<ActivitySwipeBinding>inflateInternal(inflater, R.layout.activity_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivitySwipeBinding>inflateInternal(inflater, R.layout.activity_swipe, null, false, component);
  }

  public static ActivitySwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_swipe layout for the cast to hold.
    return (ActivitySwipeBinding)bind(component, view, R.layout.activity_swipe);
  }
}
