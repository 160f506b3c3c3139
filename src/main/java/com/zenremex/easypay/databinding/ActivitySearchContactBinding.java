/*
 * Declares typed references to the views of activity_search_contact, a slot for a
 * SearchContactViewModel, and static factories that inflate or bind that layout and return it as
 * this type. Subclasses supply setViewModel. Each overload without a component passes
 * DataBindingUtil's default component to the one that takes it.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.SearchContactViewModel;

public abstract class ActivitySearchContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutGroupChat;

  @NonNull
  public final LinearLayout layoutMessage;

  /**
   * The three DefaultRecyclerView lists pair with the three LinearLayout sections above them by
   * name only; the constructor just stores what it is given.
   */
  @NonNull
  public final DefaultRecyclerView lvContact;

  @NonNull
  public final DefaultRecyclerView lvGroup;

  @NonNull
  public final DefaultRecyclerView lvMessage;

  @NonNull
  public final ToolbarPublicBinding toolBar;

  /**
   * Holds the last value passed to a subclass's setViewModel, and stays null until one is set.
   */
  @Bindable
  protected SearchContactViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass tracks. Every view
   * argument is stored as given, and the fields are final, so they cannot be reassigned for the
   * life of the binding.
   */
  protected ActivitySearchContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout layoutContact, LinearLayout layoutGroupChat,
      LinearLayout layoutMessage, DefaultRecyclerView lvContact, DefaultRecyclerView lvGroup,
      DefaultRecyclerView lvMessage, ToolbarPublicBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutContact = layoutContact;
    this.layoutGroupChat = layoutGroupChat;
    this.layoutMessage = layoutMessage;
    this.lvContact = lvContact;
    this.lvGroup = lvGroup;
    this.lvMessage = lvMessage;
    this.toolBar = toolBar;
  }

  /**
   * The subclass decides what assigning the view model does beyond storing it, such as whether it
   * observes changes or requests a rebind.
   */
  public abstract void setViewModel(@Nullable SearchContactViewModel viewModel);

  @Nullable
  public SearchContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With a null root, no parent layout
   * params are applied.
   */
  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchContactBinding>inflateInternal(inflater, R.layout.activity_search_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * or set it as content itself.
   */
  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchContactBinding>inflateInternal(inflater, R.layout.activity_search_contact, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_search_contact; the cast to this type
   * relies on that layout id.
   */
  public static ActivitySearchContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchContactBinding)bind(component, view, R.layout.activity_search_contact);
  }
}
