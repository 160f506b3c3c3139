/*
 * Concrete binding for activity_c_2_c that pulls the root LinearLayout, pager and bottom bar out
 * of the inflated tree and tracks pending work in a long of dirty bits. Bit 0x1 marks a view model
 * field change and 0x2 marks a full invalidation. executeBindings only clears the bits, because
 * nothing in this class reads from the view model. setViewModel stores the model without
 * registering a listener or requesting a rebind.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityC2CBindingImpl extends ActivityC2CBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The map gives view ids their slots in the bindings array: the pager goes to slot 1 and the
    // bottom bar to slot 2, while the root always takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_content, 1);
    sViewsWithIds.put(R.id.layout_btn, 2);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityC2CBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array of 3 slots, one for each view referenced
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityC2CBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, which is the slot onFieldChange routes
    // to onChangeViewModel.
    super(bindingComponent, root, 1
        , (com.zenremex.easypay.view.bottom.BottomBarLayout) bindings[2]
        , (com.zenremex.easypay.view.NoScrollViewPager) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapping used to find this view, now that the view is held in a field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so that the first rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR replaces any pending bits with 0x2, because a full
        // refresh covers them all.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is set, for example 0x2 from construction until
        // executeBindings resets it to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the only id accepted; any other id returns false and leaves mViewModel
    // unchanged.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CViewModel ViewModel, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports a change; any other field id returns false.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The pending bits are cleared under the same lock that sets them, so concurrent flagging
        // cannot interleave with the reset.
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
