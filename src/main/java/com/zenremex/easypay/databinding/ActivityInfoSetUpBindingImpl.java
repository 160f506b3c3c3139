/*
 * Connects the info set-up layout to its view model by attaching two click commands read from it:
 * complaint on one text view and deleteFriend on the delete text view. Two line rows are wrapped
 * in their own bindings when present, and the public toolbar runs as a child binding. setViewModel
 * and view model events set bit 0x1, toolbar events set 0x2 and invalidateAll sets 0x4.
 * executeBindings reattaches the commands only for 0x1 or 0x4.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.InfoSetUpViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter;

public class ActivityInfoSetUpBindingImpl extends ActivityInfoSetUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The root includes the toolbar at slot 6, and slot 7, the toggle, is found
        // by id. Slots 0 to 5 are not in the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {6},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_black, 7);
    }
    /**
     * The root and inner layouts are kept only so their tags can be cleared during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nullable because the line row may be absent from the mapped tree, in which case no binding
     * is made for it.
     */
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView11;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView12;
    /**
     * Receives the complaint command in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityInfoSetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInfoSetUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each line row is bound only if mapBindings put a view in its slot. Otherwise the field
        // stays null.
        this.mboundView11 = bindings[4] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[4]) : null;
        this.mboundView12 = bindings[5] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[5]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Makes the toolbar a child of this binding, which is why invalidation, pending checks and
        // the lifecycle owner are forwarded to it below.
        setContainedBinding(this.toolBar);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // Starts in full refresh, so the first pass attaches both commands, as null if no view
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone replaces pending bits, because a full refresh covers them.
                mDirtyFlags = 0x4L;
        }
        // The toolbar holds its own flags and needs its own invalidation.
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
        // Pending toolbar work also keeps this binding pending.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 2 is rejected with false, leaving the current view model in place.
        if (2 == variableId) {
            setViewModel((InfoSetUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoSetUpViewModel ViewModel) {
        // Observes the new view model as field 0, then sets bit 0x1 so executeBindings rereads
        // both commands.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 is the toolbar. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InfoSetUpViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(InfoSetUpViewModel ViewModel, int fieldId) {
        // Only field id 0 counts. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Bit 0x2 lies outside the 0x5 mask tested in executeBindings, so toolbar events do not
        // reattach the commands.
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
            // Copy and reset happen under the lock, so a change racing with this pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand deleteFriend = null;
        BindingCommand complaint = null;

        com.zenremex.easypay.ui.viewmodel.InfoSetUpViewModel viewModel = mViewModel;

        // Example: after invalidateAll the word is 0x4, and 0x4 & 0x5 = 0x4, so both commands are
        // read. With no view model, both stay null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.complaint
                    complaint = viewModel.complaint;
                    // read viewModel.deleteFriend
                    deleteFriend = viewModel.deleteFriend;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both commands are reattached together, and a null command still reaches the adapter.
            ViewAdapter.onClickCommand(this.mboundView2, complaint, false);
            ViewAdapter.onClickCommand(this.tvDelete, deleteFriend, false);
        }
        // Toolbar bindings run last, after this layout's own views.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
