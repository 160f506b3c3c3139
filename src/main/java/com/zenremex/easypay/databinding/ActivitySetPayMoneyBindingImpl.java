/*
 * Binds the pay-amount screen to a SetPayMoneyViewModel. The public constructor maps the view tree
 * into seven slots, passes the typed views to the base class and marks everything dirty. Three
 * sources set bits in mDirtyFlags: setViewModel, the view model's change notices and the included
 * toolbar's change notices. executeBindings then takes those bits under the lock, wires the
 * confirm view's click to the view model's confirm command, and rebinds the toolbar.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivitySetPayMoneyBindingImpl extends ActivitySetPayMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout's views fill slots 0 to 6, and the root view in slot 0 includes
        // toolbar_public, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {R.layout.toolbar_public});
        {
            // Views that have ids but no binding expressions get fixed slots 4, 5 and 6, which the
            // private constructor casts to the account field, the money list and the total text.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.et_account, 4);
            sViewsWithIds.put(R.id.gv_money, 5);
            sViewsWithIds.put(R.id.tv_total_money, 6);
        }
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySetPayMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetPayMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is the view model and 1 the toolbar
        // binding, matching the cases in onFieldChange; slot 2 holds the confirm text view.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[5]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // A full rebind at construction wires the confirm click even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with flag 2 alone,
                // which executeBindings treats as a full bind.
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
        // Pending work in the included toolbar also counts, so the answer covers the whole tree.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.SetPayMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.SetPayMoneyViewModel ViewModel) {
        // Registering under field 0 moves observation off any previous view model, so the new
        // one's notices arrive as onFieldChange(0, ...).
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.SetPayMoneyViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (fieldId 0) sets flag 0; notices about single properties return
     * false and cause no rebind.
     */
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.SetPayMoneyViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets flag 1, but no view here reads that flag, so it only leads to the toolbar rebind at the
     * end of executeBindings.
     */
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means changes that arrive during a bind
            // set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.SetPayMoneyViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;

        // 0x5 is flag 0 (view model) plus flag 2 (full invalidate); after setViewModel the flags
        // are 0x1, 0x1 & 0x5 is nonzero, so confirm is read again, while a toolbar-only 0x2 skips
        // this.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.confirm;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no view model, viewModelConfirm stays null and that null is the command passed
            // on.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelConfirm, false);
        }
        // The toolbar is rebound on every pass, whatever flags were set.
        executeBindingsOn(toolBar);
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor replaces it before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
