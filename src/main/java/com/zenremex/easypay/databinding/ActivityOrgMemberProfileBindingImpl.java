/*
 * Builds the member profile binding by mapping the inflated view tree into numbered slots and
 * handing the named views to the parent constructor. A bit mask records what needs rebinding.
 * Changes to the view model or the toolbar binding set bits through onFieldChange, and
 * hasPendingBindings reports any set bit or pending toolbar work. executeBindings clears the mask
 * and runs the toolbar's bindings. No view here takes a value from the view model, so a rebind
 * reaches only the toolbar. Invalidation and the lifecycle owner are forwarded to the toolbar
 * binding so both stay in step.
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

public class ActivityOrgMemberProfileBindingImpl extends ActivityOrgMemberProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has 19 slots: 0 is the root, 1 to 3 are tagged LinearLayouts, 4 is the included
    // toolbar, and 5 to 18 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // Declares the toolbar_org_public include under the root in slot 0, with its binding placed in
    // slot 4.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_org_public"},
            new int[] {4},
            new int[] {R.layout.toolbar_org_public});
    // Maps each view id to its slot, so mapBindings can place views that are found by id rather
    // than by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout8, 5);
    sViewsWithIds.put(R.id.iv_user, 6);
    sViewsWithIds.put(R.id.tv_user_name, 7);
    sViewsWithIds.put(R.id.tv_user_id, 8);
    sViewsWithIds.put(R.id.tv_user_type, 9);
    sViewsWithIds.put(R.id.imageView12, 10);
    sViewsWithIds.put(R.id.textView21, 11);
    sViewsWithIds.put(R.id.imageView11, 12);
    sViewsWithIds.put(R.id.imageView13, 13);
    sViewsWithIds.put(R.id.textView22, 14);
    sViewsWithIds.put(R.id.imageView14, 15);
    sViewsWithIds.put(R.id.imageView15, 16);
    sViewsWithIds.put(R.id.textView23, 17);
    sViewsWithIds.put(R.id.imageView16, 18);
  }
  /**
   * Holds the root ConstraintLayout from slot 0, which the parent class has no field for, so its
   * tag can be cleared here.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // bit 0: viewModel, bit 1: toolBar, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public ActivityOrgMemberProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns the 19-slot array that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityOrgMemberProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 2 observable local fields: slot 0 is the view model and slot 1 the toolbar,
    // matching the cases in onFieldChange. Each cast index must match the id table; for example,
    // tvUserName takes slot 7, the slot R.id.tv_user_name maps to.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // These views were found through their tags during mapping, and the tags are reset to null
    // once the views sit in their fields.
    this.llPermissions.setTag(null);
    this.llRemoveUser.setTag(null);
    this.llTransactions.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child binding so it is tracked along with this one.
    setContainedBinding(this.toolBar);
    // Stores this binding on the root view so later lookups from the root find it.
    setRootTag(root);
    // Schedules a full first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit is set. For example, a later toolbar change ORs in 0x2, giving
        // 0x6 until executeBindings resets the mask to 0.
        mDirtyFlags = 0x4L;
    }
    // The toolbar keeps its own flags, so it has to be invalidated separately.
    toolBar.invalidateAll();
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the full-rebind bit left by invalidateAll, counts as pending
        // work.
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
    // Variable id 2 is the only id handled. For any other id, nothing is stored and false is
    // returned, so the caller knows the variable was not applied.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgMemberProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.organization.ui.viewmodel.OrgMemberProfileViewModel ViewModel) {
    // Stores only the reference that getViewModel returns. It sets no dirty bit.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar the same owner, so anything it observes follows the same lifecycle.
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId names the observable slot: 0 is the view model and 1 is the toolbar. Any other
    // slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.organization.ui.viewmodel.OrgMemberProfileViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarOrgPublicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.organization.ui.viewmodel.OrgMemberProfileViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // fieldId 0 marks the whole object as changed. Changes to single properties return false and
      // set no bit.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true makes ViewDataBinding request a rebind.
        return true;
      }
    }
    return false;
  }
  private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarOrgPublicBinding ToolBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Sets bit 1. Starting from 0 the mask becomes 0x2, so hasPendingBindings returns
            // true.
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
      // The mask is cleared before the toolbar runs, so a change raised during that run sets a
      // fresh bit and is not wiped out.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings. This layout applies no expressions of its own.
    executeBindingsOn(toolBar);
  }

}
