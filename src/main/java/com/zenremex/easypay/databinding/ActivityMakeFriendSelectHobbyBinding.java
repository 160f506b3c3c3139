/*
 * Exposes the search field, list and included toolbar of the activity_make_friend_select_hobby
 * layout, plus its MakeFriendSelectHobbyViewModel. Instances come from the inflate overloads or
 * from bind on an existing root view. Each path reaches ViewDataBinding with this layout's id and
 * a component, which may be null. The view fields are final and set once by the subclass's
 * constructor.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.ui.viewmodel.MakeFriendSelectHobbyViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;

public abstract class ActivityMakeFriendSelectHobbyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DefaultRecyclerView lvList;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected MakeFriendSelectHobbyViewModel mViewModel;

  /**
   * The caller passes the views already resolved from the inflated tree, and the base class
   * receives the count of observed fields.
   */
  protected ActivityMakeFriendSelectHobbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, DefaultRecyclerView lvList,
      ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.lvList = lvList;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable MakeFriendSelectHobbyViewModel viewModel);

  @Nullable
  public MakeFriendSelectHobbyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMakeFriendSelectHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so the inflater, parent and attach flag reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendSelectHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root can only supply
    // layout parameters.
    return ViewDataBinding.<ActivityMakeFriendSelectHobbyBinding>inflateInternal(inflater, R.layout.activity_make_friend_select_hobby, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeFriendSelectHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeFriendSelectHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeFriendSelectHobbyBinding>inflateInternal(inflater, R.layout.activity_make_friend_select_hobby, null, false, component);
  }

  public static ActivityMakeFriendSelectHobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeFriendSelectHobbyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails the cast if the view belongs to a different layout, because the base bind resolves the
    // binding class by layout id.
    return (ActivityMakeFriendSelectHobbyBinding)bind(component, view, R.layout.activity_make_friend_select_hobby);
  }
}
