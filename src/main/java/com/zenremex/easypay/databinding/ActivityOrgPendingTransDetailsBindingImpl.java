/*
 * Builds the pending transaction details binding. It maps the inflated view tree into 22 slots and
 * hands the named views to the parent constructor. It keeps the root, a tagged LinearLayout and up
 * to five ItemLineMargin10Binding instances for itself. A bit mask records needed work. Changes to
 * the view model or the toolbar set bits in onFieldChange, and hasPendingBindings checks the mask
 * and then the toolbar. executeBindings clears the mask and runs the toolbar's bindings.
 * Invalidation and the lifecycle owner are passed on to the toolbar binding.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityOrgPendingTransDetailsBindingImpl extends ActivityOrgPendingTransDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has 22 slots: 0 is the root, 1 a tagged LinearLayout, 2 to 6 views bound as
    // ItemLineMargin10Binding, 7 the toolbar include, and 8 to 21 views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // Only the toolbar include is declared, in slot 7 under the root.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_org_public"},
            new int[] {7},
            new int[] {R.layout.toolbar_org_public});
    // Maps each id to its slot. For example, R.id.et_note maps to 16, which the constructor casts
    // to EditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView17, 8);
    sViewsWithIds.put(R.id.tv_trans_from, 9);
    sViewsWithIds.put(R.id.tv_trans_amount, 10);
    sViewsWithIds.put(R.id.tv_trans_to, 11);
    sViewsWithIds.put(R.id.tv_trans_type, 12);
    sViewsWithIds.put(R.id.tv_trans_date, 13);
    sViewsWithIds.put(R.id.ll_previous_remarks, 14);
    sViewsWithIds.put(R.id.lv_list, 15);
    sViewsWithIds.put(R.id.et_note, 16);
    sViewsWithIds.put(R.id.tv_note_number, 17);
    sViewsWithIds.put(R.id.tv_hint, 18);
    sViewsWithIds.put(R.id.ll_operations, 19);
    sViewsWithIds.put(R.id.ll_reject, 20);
    sViewsWithIds.put(R.id.ll_approve, 21);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Nullable because its slot may hold no view, in which case the field stays null.
   */
  @Nullable
  private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView11;
  @Nullable
  private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView12;
  @Nullable
  private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView13;
  @Nullable
  private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView14;
  @Nullable
  private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView15;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  // bit 0: viewModel, bit 1: toolBar, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public ActivityOrgPendingTransDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 22-slot array from the view tree in a single pass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityOrgPendingTransDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // There are 2 observable fields: the view model in slot 0 and the toolbar in slot 1. Each cast
    // index must match the id table; for example, llApprove takes slot 21.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[16]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[20]
        , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // The root and slot 1 have no field in the parent, so they are kept here and their mapping
    // tags are reset to null.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // bind runs only when the slot holds a view, so a missing view leaves the field null instead
    // of failing.
    this.mboundView11 = (bindings[2] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[2]) : null;
    this.mboundView12 = (bindings[3] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[3]) : null;
    this.mboundView13 = (bindings[4] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[4]) : null;
    this.mboundView14 = (bindings[5] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[5]) : null;
    this.mboundView15 = (bindings[6] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[6]) : null;
    // Registers the toolbar as a child binding so it is tracked with this one.
    setContainedBinding(this.toolBar);
    // Stores this binding on the root view for later lookups.
    setRootTag(root);
    // Schedules a full first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit, which keeps hasPendingBindings true until executeBindings
        // runs.
        mDirtyFlags = 0x4L;
    }
    // The toolbar keeps its own flags, so it is invalidated separately before the rebind is
    // scheduled.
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
    // Work pending in the toolbar also counts as pending here.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is handled. For any other id nothing is stored and false is returned.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgPendingTransDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.organization.ui.viewmodel.OrgPendingTransDetailsViewModel ViewModel) {
    // Stores only the reference that getViewModel returns, and sets no dirty bit.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same lifecycle owner.
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the view model and slot 1 the toolbar. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgPendingTransDetailsViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.organization.ui.viewmodel.OrgPendingTransDetailsViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // fieldId 0 marks the whole object as changed, and returning true makes the base class
      // request a rebind. Other field ids set nothing.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarOrgPublicBinding ToolBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Sets bit 1. From 0 the mask becomes 0x2, and right after invalidateAll it becomes
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before the toolbar runs, so a change raised during that run sets a new
      // bit.
      mDirtyFlags = 0;
    }
    // Only the toolbar has bindings to execute. This layout applies no expressions of its own.
    executeBindingsOn(toolBar);
  }

}
