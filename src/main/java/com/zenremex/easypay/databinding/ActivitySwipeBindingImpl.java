/*
 * Concrete binding for activity_swipe that maps seventeen view slots into fields and attaches
 * three click commands from the view model to three views. Two of those views have no id and are
 * held privately; the third is the confirm text view. A dirty-flag word records what changed: bit
 * 0 a new model, bit 1 the toolbar, bit 2 invalidate all. Setters and change callbacks set these
 * bits under the instance lock. executeBindings takes and clears the word, re-reads the commands
 * when bit 0 or bit 2 is set, and always runs the toolbar's bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivitySwipeBindingImpl extends ActivitySwipeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 root, 1 and 2 the id-less command views, 3 the confirm view, 4 the toolbar
        // binding, and 5 to 16 the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The toolbar_public layout is included inside the root (slot 0) with its binding in slot
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {4},
            new int[] {R.layout.toolbar_public});
        // These twelve views need only an id, so each gets a fixed slot and no binding tag is
        // cleared for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_from, 5);
        sViewsWithIds.put(R.id.tv_from, 6);
        sViewsWithIds.put(R.id.iv_to, 7);
        sViewsWithIds.put(R.id.tv_to, 8);
        sViewsWithIds.put(R.id.iv_image, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.iv_jump, 11);
        sViewsWithIds.put(R.id.layout_input, 12);
        sViewsWithIds.put(R.id.tv_symbol, 13);
        sViewsWithIds.put(R.id.et_input, 14);
        sViewsWithIds.put(R.id.tv_code, 15);
        sViewsWithIds.put(R.id.tv_balance, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image view without an id; executeBindings attaches the exchange command to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Text view without an id; executeBindings attaches the max command to it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitySwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed field slots: 0 for the view model, 1 for the toolbar. The casts below must
        // follow the slot numbers in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read; the same is done for each view that
        // receives a command.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Makes the toolbar a child binding so it shares the lifecycle owner and rebinds with this
        // binding.
        setContainedBinding(this.toolBar);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass attaches all three commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which still matches executeBindings' 0x5 mask.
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
        // Pending work in the toolbar makes this binding pending too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is viewModel
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.SwipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.SwipeViewModel ViewModel) {
        // Moves observation slot 0 to the new model so its notices arrive at onFieldChange with
        // local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the viewModel variable, the same id setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.SwipeViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.SwipeViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0; notices for other fields are ignored and return false.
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
            // Bit 1 is not tested in executeBindings; the toolbar refreshes itself through
            // executeBindingsOn.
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
            // Reading and clearing together under the lock keeps a bit set mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.SwipeViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelExchangeAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirmAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelMaxAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommand = null;

        // Example: with flags 0x2 (toolbar only), 0x2 & 0x5 = 0, so the commands are neither
        // re-read nor re-attached.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no model all three commands stay null and are passed as null below.
                if (viewModel != null) {
                    // read viewModel.exchange
                    viewModelExchangeAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommand = viewModel.exchange;
                    // read viewModel.confirm
                    viewModelConfirmAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommand = viewModel.confirm;
                    // read viewModel.max
                    viewModelMaxAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommand = viewModel.max;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Three views, three commands: exchange on the id-less image, max on the id-less text
            // view, confirm on tvConfirm.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelExchangeAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelMaxAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelConfirmAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommand, false);
        }
        // Runs on every pass, whatever the flags, so pending toolbar bindings are applied with
        // this layout's.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
