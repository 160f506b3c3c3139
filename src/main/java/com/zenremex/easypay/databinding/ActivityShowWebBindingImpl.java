/*
 * Concrete binding for the web screen: it maps five views from the layout, registers the included
 * toolbar as a child binding and tracks dirty bits in mDirtyFlags. No view property is bound from
 * the view model, so executeBindings only clears the bits and then runs the toolbar's pending
 * bindings. setViewModel just stores the reference, without registering for changes or requesting
 * a rebind.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityShowWebBindingImpl extends ActivityShowWebBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 root layout, 1 included toolbar, 2 container, 3 wv_html layout, 4 wv_heading
    // WebView.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // toolbar_public is included under the root view in slot 0, and its binding goes to slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public"},
        new int[] {1},
        new int[] {R.layout.toolbar_public});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.wv_html, 3);
    sViewsWithIds.put(R.id.wv_heading, 4);
  }

  public ActivityShowWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityShowWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for the view model and 1 for the toolbar, as handled in
    // onFieldChange. The root view itself is exposed as idLlayout.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[1]
        , (android.webkit.WebView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        );
    // Clears the mapping tag on the root before setRootTag marks it with this binding.
    this.idLlayout.setTag(null);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // Starts a first pass so that the toolbar binds even without a view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 2 marks a full invalidation. Since this binding sets no properties of its own, the
        // flag only keeps hasPendingBindings true until the next pass.
        mDirtyFlags = 0x4L;
    }
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the toolbar is reported as pending here too.
    if (toolBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled; any other id returns false with no effect.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.ui.viewmodel.ShowWebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ShowWebViewModel ViewModel) {
    // Only stores the reference: no listener is registered and no rebind is requested by this
    // call.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.ShowWebViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.ShowWebViewModel ViewModel, int fieldId) {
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
  private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Returning true makes the base class request a rebind, and executeBindings then clears
        // this bit.
        mDirtyFlags |= 0x2L;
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
      // Clears every bit without inspecting any of them, since nothing here depends on the view
      // model.
      mDirtyFlags = 0;
    }
    // The toolbar's pending bindings still run on each pass.
    executeBindingsOn(toolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): toolBar
      flag 2 (0x4L): null
    flag mapping end*/
}
