/*
 * Wires the activity_entertainment_details view tree into the binding fields and attaches the view
 * model's three click commands to three views that are bound by index only. The constructor maps
 * the tree into a 13-slot array. It hands the id-bearing views to the superclass, keeps the
 * tag-only views here, and then calls invalidateAll to schedule a first pass. setViewModel and the
 * change callbacks set bits in mDirtyFlags under the object lock. executeBindings takes and clears
 * those bits in one step, rebinds the commands if needed, and always runs the included toolbar's
 * pending bindings.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEntertainmentDetailsBindingImpl extends ActivityEntertainmentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root at 0, three tagged text views at 1 to 3, the included toolbar
        // at 4, and eight id-bearing views at 5 to 12. These match the indexes read in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Registers toolbar_public as included directly under the root (index 0), with its binding
        // stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {4},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_order, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_title, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_card, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_card_number, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_pwd, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_activation, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_activation_code, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_valid, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityEntertainmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEntertainmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the view model and 1 for the toolbar, the
        // same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate this view during mapBindings, so it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the toolbar binding as a child of this one before the first pass is scheduled.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // invalidateAll sets only 0x4, but executeBindings tests 0x5. Since 0x4 & 0x5 is non-zero,
        // the first pass still attaches the click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any bits already set. 0x4 is included in
                // every expression check executeBindings makes.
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
        // The toolbar is asked only after this binding's lock is released, so the lock is never
        // held while calling into the child.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id setViewModel announces through notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.EntertainmentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.EntertainmentDetailsViewModel ViewModel) {
        // Moves the change listener in slot 0 from the old view model to the new one. A null
        // argument simply removes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings re-read the three commands.
            mDirtyFlags |= 0x1L;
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
        // Returning true tells the framework that a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.EntertainmentDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.EntertainmentDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for the whole object having changed. Changes to single properties
        // return false and leave the flags alone.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets bits for a fresh pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.EntertainmentDetailsViewModel viewModel = mViewModel;
        // Runs when the view model was set or everything was invalidated (0x1 or 0x4). For
        // example, flags of 0x2 alone give 0x2 & 0x5 = 0, so this block is skipped and only the
        // toolbar is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read ViewModel.copyPwd
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCopyPwdGetValue = null;
            // read ViewModel.copyCardNumber
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCopyCardNumberGetValue = null;
            // read ViewModel.copyActivationCode
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCopyActivationCodeGetValue = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model, the three command locals stay null and are passed to
            // onClickCommand as null.
            if (viewModelJavaLangObjectNull) {


                viewModelCopyPwdGetValue = viewModel.copyPwd;
                viewModelCopyCardNumberGetValue = viewModel.copyCardNumber;
                viewModelCopyActivationCodeGetValue = viewModel.copyActivationCode;
            }

            if((dirtyFlags & 0x5L) != 0) {
                // mboundView1 gets copyCardNumber, mboundView2 gets copyPwd, and mboundView3 gets
                // copyActivationCode.
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelCopyCardNumberGetValue, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCopyPwdGetValue, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelCopyActivationCodeGetValue, false);
            }
        }
        // Runs on every pass, whatever the flags, so toolbar changes apply even when the block
        // above is skipped.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
