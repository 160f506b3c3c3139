/*
 * Connects the activity_scan view tree to a ScanViewModel by turning the view model's openLight
 * and openPicture commands into click handlers on two buttons, with an included toolbar binding
 * beneath. setViewModel registers the model as observed field 0, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings takes a snapshot of mDirtyFlags and clears it under a lock on this, then
 * reapplies the click commands when the view model bit or the invalidate-all bit is set. It always
 * runs the toolbar's bindings last.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityScanBindingImpl extends ActivityScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root is slot 0, the included toolbar is slot 3 and fl_my_container is
        // slot 4. Slots 1 and 2 hold the two buttons that carry binding expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_my_container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: 0 for the view model and 1 for the toolbar. bindings[2]
        // becomes the light button and bindings[1] becomes the picture button.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            );
        // Clears the tags on the resolved buttons and on the root.
        this.captureLightBtn.setTag(null);
        this.capturePictureBtn.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It overwrites any earlier bits, and the toolbar
                // is invalidated as well.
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
        // Only variable id 2 is set, through setViewModel. Other ids return false.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ScanViewModel ViewModel) {
        // Registers the model as local field 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 2, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.ScanViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.ScanViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Other field ids return false and leave the
        // flags as they are.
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
        // The flags are copied and reset inside one lock, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.ScanViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelOpenPictureAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelOpenLightAndroidViewViewOnClickCommand = null;

        // 0x5 covers the view model bit 0x1 and the invalidate-all bit 0x4. For example,
        // setViewModel leaves 0x1, and 0x1 & 0x5 is nonzero, so the buttons are rebound. A
        // toolbar-only change leaves 0x2, and 0x2 & 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no view model, both commands stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.openPicture
                    viewModelOpenPictureAndroidViewViewOnClickCommand = viewModel.openPicture;
                    // read viewModel.openLight
                    viewModelOpenLightAndroidViewViewOnClickCommand = viewModel.openLight;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.captureLightBtn, viewModelOpenLightAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.capturePictureBtn, viewModelOpenPictureAndroidViewViewOnClickCommand, false);
        }
        // Runs after the buttons so that the toolbar's bindings are applied in the same pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
    flag mapping end*/
}
