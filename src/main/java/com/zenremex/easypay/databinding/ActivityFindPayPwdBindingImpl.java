/*
 * Concrete binding for activity_find_pay_pwd that keeps the view model and the screen in sync in
 * both directions. Model changes arrive through onFieldChange, which sets one dirty bit per
 * observed object (toolbar, code, newPwd, view model) and returns true so the base class schedules
 * executeBindings. That method snapshots and clears the mask, reads only the model values whose
 * bits are set, and pushes them into the two ClearEditText fields and the click commands. User
 * edits flow back through two InverseBindingListeners installed as text watchers, which copy field
 * text into code and newPwd. Every access to mDirtyFlags synchronizes on this.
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

public class ActivityFindPayPwdBindingImpl extends ActivityFindPayPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 14 slots: 0 root, 1 an inner LinearLayout, 2 tvEmail, 3 tvPhone, 4 the code field, 5 the
    // countdown button, 6 the newPwd field, 7 the confirm text, 8 the toolbar include, and 9 to 13
    // the id-only views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_public"},
        new int[] {8},
        new int[] {R.layout.toolbar_public});
    // These views are reached by id only, so their tags are not cleared and executeBindings never
    // writes to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_email, 9);
    sViewsWithIds.put(R.id.tv_email_account, 10);
    sViewsWithIds.put(R.id.layout_phone, 11);
    sViewsWithIds.put(R.id.tv_area, 12);
    sViewsWithIds.put(R.id.tv_phone_account, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * mboundView4 shows viewModel.code and mboundView6 shows viewModel.newPwd; both are bound in
   * both directions.
   */
  @NonNull
  private final com.zenremex.easypay.view.ClearEditText mboundView4;
  @NonNull
  private final com.zenremex.easypay.view.ClearEditText mboundView6;
  /**
   * Clicks on mboundView7 run viewModel.confirm.
   */
  @NonNull
  private final android.widget.TextView mboundView7;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits mboundView4. It reads the current text and writes it into
        // viewModel.code, and does nothing when the view model or its code field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.FindPayPwdViewModel viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeJavaLangObjectNull = (viewModel.code) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    // Setting the field notifies observers, which marks 0x2 dirty, and the next
                    // pass pushes the same text back; TextViewBindingAdapter.setText skips
                    // unchanged text, so the round trip does not loop.
                    viewModel.code.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView6 and viewModel.newPwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.zenremex.easypay.ui.viewmodel.FindPayPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPwdJavaLangObjectNull = (viewModel.newPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {

                    viewModel.newPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityFindPayPwdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 14-slot array using the include and id tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityFindPayPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 4 covers slot 0 toolbar, 1 code, 2 newPwd and 3 view model, matching
    // onFieldChange.
    super(bindingComponent, root, 4
      , (com.zenremex.easypay.view.CountDownButtonView) bindings[5]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[11]
      , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[13]
      );
    // Tags on bound views are cleared once the views have been collected into fields.
    this.btnQueryCode.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (com.zenremex.easypay.view.ClearEditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (com.zenremex.easypay.view.ClearEditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setContainedBinding(this.toolBar);
    this.tvEmail.setTag(null);
    this.tvPhone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. It is part of every mask tested in executeBindings, so
        // every section runs, and it is the only bit that installs the text watchers.
        mDirtyFlags = 0x10L;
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
    // Pending work in the nested toolbar keeps this binding pending too.
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is viewModel; other ids are ignored and return false.
    if (2 == variableId) {
      setViewModel((com.zenremex.easypay.ui.viewmodel.FindPayPwdViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.FindPayPwdViewModel ViewModel) {
    // Moves slot 3 from the old model to the new one, so whole-object changes on the new model
    // reach onChangeViewModel.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes executeBindings re-read the commands, code and newPwd from the new model,
      // because the masks 0x18, 0x1a and 0x1c all contain it.
      mDirtyFlags |= 0x8L;
    }
    // Tells listeners on this binding that the viewModel property (id 2) changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls: 1 in the code section, 2 in the newPwd section and
    // 3 in setViewModel; slot 0 is the contained toolbar.
    switch (localFieldId) {
      case 0 :
        return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
      case 1 :
        return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.FindPayPwdViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
    // Sets 0x1 only when the toolbar reports a whole-object change (fieldId 0); any other field id
    // returns false and marks nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2 triggers the code section, which re-reads code.get() into mboundView4.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x4 triggers the newPwd section for mboundView6.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.FindPayPwdViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x8 refreshes everything read from the view model.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so flags set by another thread during this pass survive
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    com.zenremex.easypay.ui.viewmodel.FindPayPwdViewModel viewModel = mViewModel;
    // viewModel.code
    androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
    // viewModel.phoneLogin
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPhoneLogin = null;
    // viewModel.emailLogin
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelEmailLogin = null;
    // viewModel.confirm
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;
    // viewModel.newPwd.get()
    java.lang.String viewModelNewPwdGet = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.newPwd
    androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
    // viewModel.smsCode
    com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSmsCode = null;
    // viewModel.code.get()
    java.lang.String viewModelCodeGet = null;

    // 0x18 means the view model changed or a full refresh is due; only then are the four commands
    // read, and they stay null when the model is null, so nulls are passed on below.
    if ((dirtyFlags & 0x18L) != 0) {

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

                // read viewModel.phoneLogin
                viewModelPhoneLogin = viewModel.phoneLogin;
                // read viewModel.smsCode
                viewModelSmsCode = viewModel.smsCode;
                // read viewModel.emailLogin
                viewModelEmailLogin = viewModel.emailLogin;
                // read viewModel.confirm
                viewModelConfirm = viewModel.confirm;
        }
    }
    // 0x1a means code, the view model or a full refresh. Example: a code change alone gives flags
    // 0x2, and 0x2 & 0x1a is nonzero, so this section runs, while 0x2 & 0x18 and 0x2 & 0x1c are
    // zero, so those sections skip.
    if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.code;
            }
        // Re-registered on every entry, so when the model changes the observer moves from the old
        // code field to the new one, and a null field clears slot 1.
        updateRegistration(1, viewModelCode);

        if((dirtyFlags & 0x1aL) != 0) {
            if(viewModelCode != null) {
                // read viewModel.code.get()
                viewModelCodeGet = viewModelCode.get();
            }
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.newPwd
                viewModelNewPwd = viewModel.newPwd;
            }
        // Same for newPwd on slot 2.
        updateRegistration(2, viewModelNewPwd);

        if((dirtyFlags & 0x1cL) != 0) {
            if(viewModelNewPwd != null) {
                // read viewModel.newPwd.get()
                viewModelNewPwdGet = viewModelNewPwd.get();
            }
        }
    }
    // Click commands are rebound only when the model changes or on a full refresh, not when the
    // code or newPwd text changes.
    if ((dirtyFlags & 0x18L) != 0) {

        com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnQueryCode, viewModelSmsCode, true);
        com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelConfirm, false);
        com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEmail, viewModelEmailLogin, false);
        com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhone, viewModelPhoneLogin, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // A null model or code field yields null text for mboundView4.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeGet);
    }
    // Only the full-refresh bit reaches here, so the watchers are installed after invalidateAll
    // and not on each model change.
    if ((dirtyFlags & 0x10L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
    }
    // Pushes newPwd into mboundView6 under the same rules as the code field.
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNewPwdGet);
    }
    // The contained toolbar is rebound last on every pass, whatever flags were set.
    executeBindingsOn(toolBar);
  }
  /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.newPwd
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
