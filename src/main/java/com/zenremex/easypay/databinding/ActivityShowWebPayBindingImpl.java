/*
 * Concrete binding for the web pay screen: it maps four views from the layout, has no included
 * layouts and binds no view property. Its only state is therefore the dirty bits in mDirtyFlags.
 * invalidateAll and view model changes set those bits, and executeBindings clears them without
 * doing any other work. setViewModel only stores the reference.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityShowWebPayBindingImpl extends ActivityShowWebPayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so no child binding is mapped or driven.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots: 0 root layout, 1 container, 2 wv_html layout, 3 wv_heading WebView.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.wv_html, 2);
    sViewsWithIds.put(R.id.wv_heading, 3);
  }

  public ActivityShowWebPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityShowWebPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, 0, for the view model; the root view becomes idLlayout.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.webkit.WebView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.idLlayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) marks a full invalidation; hasPendingBindings stays true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // With no child binding, only this binding's own bits count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.ui.viewmodel.ShowWebPayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ShowWebPayViewModel ViewModel) {
    // Only stores the reference; nothing is registered or rebound by this call.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.ShowWebPayViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.ShowWebPayViewModel ViewModel, int fieldId) {
    // Only field id 0 sets flag 0 and reports a change; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all bits; there is nothing to apply.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
