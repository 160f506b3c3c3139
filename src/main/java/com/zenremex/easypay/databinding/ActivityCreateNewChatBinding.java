/*
 * Declares the typed holder for the activity_create_new_chat layout. It exposes six of the
 * layout's views, including the included toolbar's binding, as final fields, keeps the bound
 * CreateNewChatViewModel, and offers static factories. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those call
 * inflateInternal or bind with R.layout.activity_create_new_chat. setViewModel is abstract, so a
 * concrete subclass decides how the model is stored and applied to the views.
 */
package com.zenremex.easypay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.ui.viewmodel.CreateNewChatViewModel;
import com.zenremex.easypay.view.LetterView;

public abstract class ActivityCreateNewChatBinding extends ViewDataBinding {
  @NonNull
  public final DefaultRecyclerView contactList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DefaultRecyclerView gvChoice;

  @NonNull
  public final LetterView letterView;

  /**
   * This holds the binding object of an included layout, not a plain View, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarPublicBinding toolBar;

  @NonNull
  public final TextView tvCreateNewChat;

  @Bindable
  protected CreateNewChatViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * concrete subclass passes 2.
   */
  protected ActivityCreateNewChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultRecyclerView contactList, EditText etSearch, DefaultRecyclerView gvChoice,
      LetterView letterView, ToolbarPublicBinding toolBar, TextView tvCreateNewChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactList = contactList;
    this.etSearch = etSearch;
    this.gvChoice = gvChoice;
    this.letterView = letterView;
    this.toolBar = toolBar;
    this.tvCreateNewChat = tvCreateNewChat;
  }

  public abstract void setViewModel(@Nullable CreateNewChatViewModel viewModel);

  @Nullable
  public CreateNewChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the deprecated overload below does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. The returned binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<ActivityCreateNewChatBinding>inflateInternal(inflater, R.layout.activity_create_new_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityCreateNewChatBinding>inflateInternal(inflater, R.layout.activity_create_new_chat, null, false, component);
  }

  @NonNull
  public static ActivityCreateNewChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateNewChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against the layout id; the cast assumes the view came from
    // activity_create_new_chat.
    return (ActivityCreateNewChatBinding)bind(component, view, R.layout.activity_create_new_chat);
  }
}
