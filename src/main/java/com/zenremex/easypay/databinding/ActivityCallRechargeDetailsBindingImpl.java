/*
 * Concrete binding for the recharge details screen. mapBindings fills fourteen slots: the root at
 * 0, the content LinearLayout at 1, a line view at 2, the toolbar include at 3, and the image and
 * text views at 4 to 13. The private constructor passes the views to the parent, keeps the two
 * layouts, and wraps slot 2 in an ItemLineMargin10Binding when that slot holds a view. mDirtyFlags
 * holds 0x1 for view model changes, 0x2 for toolbar changes and 0x4 for invalidateAll.
 * executeBindings clears them and rebinds only the toolbar, since no view here takes a view model
 * value.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.CallRechargeDetailsViewModel;
import com.pribeza.card.databinding.ItemLineMargin10Binding;

public class ActivityCallRechargeDetailsBindingImpl extends ActivityCallRechargeDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots, matching the count passed to mapBindings. Only the toolbar is registered as
    // an include, and slots 1 and 2 are listed neither here nor in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public"},
        new int[] {3},
        new int[] {R.layout.toolbar_public});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_money, 6);
    sViewsWithIds.put(R.id.tv_status, 7);
    sViewsWithIds.put(R.id.tv_order, 8);
    sViewsWithIds.put(R.id.tv_number, 9);
    sViewsWithIds.put(R.id.tv_time, 10);
    sViewsWithIds.put(R.id.tv_finish_time, 11);
    sViewsWithIds.put(R.id.tv_type, 12);
    sViewsWithIds.put(R.id.tv_remark, 13);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout llRoot;

  @NonNull
  private final android.widget.LinearLayout llContent;

  /**
   * Nullable because the constructor sets it only when slot 2 holds a view.
   */
  @Nullable
  private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView2;

  public ActivityCallRechargeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityCallRechargeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot numbers come from sViewsWithIds. For example, tv_finish_time is put at 11, so
    // tvFinishTime is cast from bindings[11] even though it is the third view argument.
    super(bindingComponent, root, 2
        , (com.zenremex.easypay.im.view.CircleImageView) bindings[4]
        , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        );
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.llContent = (android.widget.LinearLayout) bindings[1];
    this.llContent.setTag(null);
    Object lineView = bindings[2];
    // Binds the line view with ItemLineMargin10Binding directly; a null slot leaves mboundView2
    // null instead of throwing.
    this.mboundView2 = lineView != null ? ItemLineMargin10Binding.bind((View) lineView) : null;
    // Only the toolbar becomes a child binding, so invalidateAll, hasPendingBindings and
    // setLifecycleOwner reach it but not mboundView2.
    setContainedBinding(this.toolBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Pending work in the included toolbar counts as pending here, even when this binding's own
    // flags are zero.
    if (toolBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.ui.viewmodel.CallRechargeDetailsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CallRechargeDetailsViewModel ViewModel) {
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
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.CallRechargeDetailsViewModel) object, fieldId);
      case 1 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(CallRechargeDetailsViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // For example, after a pass has cleared the flags, a view model change leaves 0x1 and a
          // later toolbar change raises it to 0x3. hasPendingBindings returns true in both cases.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolBar(ToolbarPublicBinding ToolBar, int fieldId) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
