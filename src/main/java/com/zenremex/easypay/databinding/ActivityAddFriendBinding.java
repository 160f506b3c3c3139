package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.AddFriendViewModel;
import com.zenremex.easypay.view.RoundRelativeLayout;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final RoundRelativeLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutGroupChat;

  @NonNull
  public final RecyclerView lvFriend;

  @NonNull
  public final DefaultRecyclerView lvFunction;

  @NonNull
  public final DefaultRecyclerView lvGroup;

  @NonNull
  public final NestedScrollView svLayout;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvMyDim;

  @Bindable
  protected AddFriendViewModel mViewModel;

  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      LinearLayout layoutContact,
      RoundRelativeLayout layoutDetails,
      LinearLayout layoutGroupChat,
      RecyclerView lvFriend,
      DefaultRecyclerView lvFunction,
      DefaultRecyclerView lvGroup,
      NestedScrollView svLayout,
      ToolbarPublicBinding toolBar,
      TextView tvMyDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutContact = layoutContact;
    this.layoutDetails = layoutDetails;
    this.layoutGroupChat = layoutGroupChat;
    this.lvFriend = lvFriend;
    this.lvFunction = lvFunction;
    this.lvGroup = lvGroup;
    this.svLayout = svLayout;
    this.toolBar = toolBar;
    this.tvMyDim = tvMyDim;
  }

  public abstract void setViewModel(@Nullable AddFriendViewModel viewModel);

  @Nullable
  public AddFriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_add_friend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_add_friend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
  }

  public static ActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
  }
}
