/*
 * Concrete binding for activity_pay_manger that attaches the view model's setPay and forgetPay
 * commands as click handlers on two TextViews and forwards each pass to the included toolbar.
 * setViewModel registers the model under observed slot 0, marks it dirty and requests a rebind,
 * and change callbacks mark the view model or toolbar bit. executeBindings takes and clears the
 * dirty mask under lock. It rebinds both clicks only when the view model bit or the invalidate-all
 * bit is set.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;
import com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter;
import com.pribeza.card.databinding.ItemLineMarginBinding;

public class ActivityPayMangerBindingImpl extends ActivityPayMangerBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the root at 0 and its toolbar_public include at 5.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {5},
            new int[] {R.layout.toolbar_public});
    // No views are located by id; every mapped view is found through its binding tag or through
    // the include.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @Nullable
  private final ItemLineMarginBinding mboundView2;
  @NonNull
  private final TextView mboundView3;

  private long mDirtyFlags = -1L;

  public ActivityPayMangerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPayMangerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes layoutShow and slot 5 the toolbar; the 2 is the number of observed fields.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[2]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[5]
        );
    this.layoutShow.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Reads slot 4, since slot 2 went to layoutShow. It stays null when slot 4 is empty and is not
    // registered as a child binding.
    this.mboundView2 = bindings[4] != null ? ItemLineMarginBinding.bind((android.view.View) bindings[4]) : null;
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // The constructor marks everything dirty, so the first pass binds both click commands.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x4, which executeBindings handles like a view model change.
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
    // Toolbar work counts as pending because this binding drives the toolbar's pass.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      // Variable id 2 is the only one accepted; any other id returns false.
      setViewModel((com.zenremex.easypay.ui.viewmodel.PayMangerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.PayMangerViewModel ViewModel) {
    // Moves the change listener to the new view model and drops the old one's.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 2 is the id that setVariable maps to the view model.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.PayMangerViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.PayMangerViewModel ViewModel, int fieldId) {
    // Only fieldId 0 marks the view model dirty; other property ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a change during this pass set bits for the next pass.
      mDirtyFlags = 0;
    }
    com.zenremex.easypay.ui.viewmodel.PayMangerViewModel viewModel = mViewModel;
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelForgetPay = null;
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSetPay = null;

    // Worked case: after setViewModel the mask is 0x1, and 0x1 & 0x5 = 1, so both commands are
    // read. After only a toolbar change the mask is 0x2, and 0x2 & 0x5 = 0, so the click bindings
    // are left as they were.
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null view model both commands stay null and are still passed on below.
        if (viewModel != null) {
            // read viewModel.forgetPay
            viewModelForgetPay = viewModel.forgetPay;
            // read viewModel.setPay
            viewModelSetPay = viewModel.setPay;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // setPay goes to the TextView in slot 1 and forgetPay to the TextView in slot 3.
        ViewAdapter.onClickCommand(this.mboundView1, viewModelSetPay, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModelForgetPay, false);
    }
    // The toolbar's pass runs on every call, after the click bindings.
    executeBindingsOn(toolBar);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): toolBar
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
