/*
 * Concrete binding for activity_pay_code that wires the view model's receiveCode command to a
 * click handler on a TextView and forwards binding passes to the included blue toolbar.
 * setViewModel registers the view model under observed slot 0, sets its dirty bit and requests a
 * rebind, while change callbacks from the view model or toolbar set their own bits.
 * executeBindings takes and clears the mask under lock. It reapplies the click command only when
 * the view model bit or the invalidate-all bit is present.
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

public class ActivityPayCodeBindingImpl extends ActivityPayCodeBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: the root at 0, its toolbar_public_blue include at 4, and the id-mapped views at
    // 5 and 6.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_public_blue"},
            new int[] {4},
            new int[] {R.layout.toolbar_public_blue});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_qr_code, 5);
    sViewsWithIds.put(R.id.tv_limit_time, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @Nullable
  private final ItemLineMarginBinding mboundView11;
  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ActivityPayCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPayCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed fields, the view model (0) and the toolbar (1), matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[5]
        , (com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Slot 3 may be empty, in which case this binding stays null. When present it is bound
    // directly from the view and, unlike the toolbar, is not registered as a child binding.
    this.mboundView11 = bindings[3] != null ? ItemLineMarginBinding.bind((android.view.View) bindings[3]) : null;
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.toolBar);
    setRootTag(root);
    // The constructor marks everything dirty so the first pass binds the click command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidation replaces any pending bits with 0x4.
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
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.ui.viewmodel.PayCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.PayCodeViewModel ViewModel) {
    // Moves the change listener from the previous view model to this one; passing null just
    // removes the old listener.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 2, the same id setVariable accepts, before scheduling the
    // rebind.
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
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.PayCodeViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.PayCodeViewModel ViewModel, int fieldId) {
    // Only fieldId 0 sets the view model bit; other property changes return false and do not
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBlueBinding ToolBar, int fieldId) {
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
      // Taking and clearing under the lock lets a change during this pass set bits for the next
      // one.
      mDirtyFlags = 0;
    }
    com.zenremex.easypay.ui.viewmodel.PayCodeViewModel viewModel = mViewModel;
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelReceiveCode = null;

    // 0x5 covers the view model bit 0x1 and the invalidate-all bit 0x4. A mask holding only 0x2 (a
    // toolbar change) gives 0x2 & 0x5 = 0, so the read and the click rebinding are both skipped.
    if ((dirtyFlags & 0x5L) != 0) {
        if (viewModel != null) {
            // read viewModel.receiveCode
            viewModelReceiveCode = viewModel.receiveCode;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null view model the command stays null and is still passed to onClickCommand.
        ViewAdapter.onClickCommand(this.mboundView2, viewModelReceiveCode, false);
    }
    // The toolbar's own pass runs every time, after this binding's views.
    executeBindingsOn(toolBar);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): toolBar
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
