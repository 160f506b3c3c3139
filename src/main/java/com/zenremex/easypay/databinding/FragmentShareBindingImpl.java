/*
 * Binds the fragment_share header views to ShareViewModel commands: back goes to ivBack, category
 * to ivFilter and notice to ivNotification, each through ViewAdapter.onClickCommand. setViewModel
 * and onFieldChange set flag 0 in mDirtyFlags and invalidateAll sets flag 1. Each of these paths
 * leads to executeBindings, which clears the flags and applies all three commands again. The views
 * in sViewsWithIds carry no expression and are only passed to the superclass.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class FragmentShareBindingImpl extends FragmentShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.layout_end, 6);
        sViewsWithIds.put(R.id.pl_refresh, 7);
        sViewsWithIds.put(R.id.lv_list, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the view model listener slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[8]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tags of the three click targets and, just below, of the root, leaving
        // those tags free for other use.
        this.ivBack.setTag(null);
        this.ivFilter.setTag(null);
        this.ivNotification.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag for DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first pass; without a model, all three click commands are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which alone passes the 0x3 test and rebinds all
                // three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ShareViewModel ViewModel) {
        // Moves listener slot 0 to the new model and drops the previous listener; a null model
        // only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flags 0 become 0x1, which is enough for the next pass to read the commands again.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the viewModel variable id, so observers of this binding hear of the change.
        notifyPropertyChanged(2);
        // Schedules executeBindings for a later frame.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, the view model, is the only slot that setViewModel registers.
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.ShareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.ShareViewModel ViewModel, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // An all-properties change sets flag 0; returning true makes the base class
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // One named property changing is ignored, since back, notice and category are read as
        // plain fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.ShareViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBack = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCategory = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelNotice = null;

        // Either flag passes: 0x1 after a new model or a change event, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three commands null, and those nulls are still passed to
                // the views.
                if (viewModel != null) {
                    // read viewModel.back
                    viewModelBack = viewModel.back;
                    // read viewModel.notice
                    viewModelNotice = viewModel.notice;
                    // read viewModel.category
                    viewModelCategory = viewModel.category;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets its own command: back on ivBack, category on ivFilter, notice on
            // ivNotification.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBack, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFilter, viewModelCategory, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivNotification, viewModelNotice, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
