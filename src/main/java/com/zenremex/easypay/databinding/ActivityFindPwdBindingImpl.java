/*
 * Binds the password-recovery layout to a FindPwdViewModel. The static tables tell mapBindings
 * which slot of a 14-element array each view fills. The constructor passes those slots to the
 * superclass and keeps three more views itself. executeBindings then attaches six click commands
 * from the view model. A long of dirty bits, guarded by this object's lock, records what changed:
 * setters and change callbacks set bits and ask for a rebind, and executeBindings reads and clears
 * them in one locked step. The included toolbar binding is invalidated, rebound and given the
 * lifecycle owner along with this one.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFindPwdBindingImpl extends ActivityFindPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one toolbar_public layout whose binding fills slot 7; the 14
        // matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {7},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots; et_account, for example, fills slot 9 and then becomes the first
        // ClearEditText argument of the superclass constructor.
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_phone, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_account, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_mail, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_pwd, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_again, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_code, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityFindPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFindPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is the toolbar and index 1 is the
        // view model, as in onFieldChange. Arguments follow the superclass parameter order rather
        // than slot order, which is why bindings[9] comes first.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.view.ClearEditText) bindings[9]
            , (com.zenremex.easypay.view.ClearEditText) bindings[12]
            , (com.zenremex.easypay.view.ClearEditText) bindings[13]
            , (com.zenremex.easypay.view.ClearEditText) bindings[10]
            , (com.zenremex.easypay.view.ClearEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zenremex.easypay.view.CountDownButtonView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its layout tag cleared once it is captured; mapBindings needed the
        // tag only to place the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the toolbar as a child binding so its pending work runs with this one.
        setContainedBinding(this.toolBar);
        this.tvArea.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhone.setTag(null);
        this.tvQuery.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced with 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. The 0x4 bit alone forces a full first pass, because
                // executeBindings tests the mask 0x6.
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
        // Only variable id 2 is accepted. Any other id returns false so the caller knows nothing
        // was applied, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.FindPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.FindPwdViewModel ViewModel) {
        // Observes the new view model under local field 1 and drops the listener on the old one;
        // null only clears the registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Unknown ids return false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.FindPwdViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Only field id 0 marks the toolbar dirty. Bit 0x1 lies outside the 0x6 mask, so it leaves
        // the click commands alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.FindPwdViewModel ViewModel, int fieldId) {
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
        // Copying and clearing under the lock means bits set during the pass are kept for the next
        // one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.FindPwdViewModel viewModel = mViewModel;
        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x6 is non-zero, so this
        // block runs. A toolbar-only change gives 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model every command is null and is passed to the adapter as null.
            // tvQuery is the only view given true as the last argument.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (com.zenremex.mvvmbase.binding.command.BindingCommand)((viewModel != null) ? viewModel.emptyClick : null), false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, (com.zenremex.mvvmbase.binding.command.BindingCommand)((viewModel != null) ? viewModel.nextStep : null), false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvArea, (com.zenremex.mvvmbase.binding.command.BindingCommand)((viewModel != null) ? viewModel.area : null), false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEmail, (com.zenremex.mvvmbase.binding.command.BindingCommand)((viewModel != null) ? viewModel.email : null), false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhone, (com.zenremex.mvvmbase.binding.command.BindingCommand)((viewModel != null) ? viewModel.phone : null), false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvQuery, (com.zenremex.mvvmbase.binding.command.BindingCommand)((viewModel != null) ? viewModel.queryCode : null), true);
        }
        // The toolbar binding runs on every pass, whether or not this binding's own flags were
        // set.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
