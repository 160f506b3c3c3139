/*
 * Binds the show-location layout to its view model. The static tables map layout ids and one
 * included toolbar layout to slots of an eight-element bindings array, and the constructor passes
 * those slots to the base class as typed views. setViewModel and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads two click commands from the view model and attaches them to the two image
 * views. The included toolbar binding is kept in step: invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityShowLocationGoogleBindingImpl extends ActivityShowLocationGoogleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 and 2 are the two image views that carry
        // bindings, 3 is the included toolbar, and 4 to 7 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits inside root slot 0, and its binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {R.layout.toolbar_public});
        // Each id below is looked up in the inflated tree, and its view is stored at the paired
        // slot index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.rl_address, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShowLocationGoogleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the eight-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShowLocationGoogleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for the view model and slot 1 for the
        // toolbar, matching the cases in onFieldChange. Each cast must match the view type at that
        // slot in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the bound views are cleared once the views have been captured from the array.
        this.ivLocation.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar binding's container, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Starts fully dirty, so the first pass attaches the click commands even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is needed here: executeBindings tests mask 0x5, which includes it,
                // so a full invalidation reruns the view-model block.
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
        // A pending toolbar binding counts as pending here because executeBindings runs it as
        // well.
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
            setViewModel((com.bridera.ican.ui.viewmodel.ShowLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridera.ican.ui.viewmodel.ShowLocationViewModel ViewModel) {
        // Observes the new view model as local field 0, replacing any earlier registration, so its
        // change notices reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 for the view model, 1 for the toolbar; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.bridera.ican.ui.viewmodel.ShowLocationViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.bridera.ican.ui.viewmodel.ShowLocationViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; any other field id returns false and sets no
        // bit.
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
                    // Bit 0x2 is outside the 0x5 mask used in executeBindings, so the toolbar is
                    // rebound only through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelJumpAndroidXViewBindingViewAdapterClickViewAdapterClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelShowLocation = null;
        com.bridera.ican.ui.viewmodel.ShowLocationViewModel ViewModel = mViewModel;

        // Mask 0x5 covers the view-model flag and the invalidate-all flag. After invalidateAll the
        // copy is 0x4, and 0x4 & 0x5 = 4, so the commands are read; a toolbar-only change gives
        // 0x2 & 0x5 = 0, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no view model, both commands stay null and are passed on as null.
                if (ViewModel != null) {
                    // read viewModel.jump
                    viewModelJumpAndroidXViewBindingViewAdapterClickViewAdapterClickCommand = ViewModel.jump;
                    // read viewModel.showLocation
                    viewModelShowLocation = ViewModel.showLocation;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // ivLocation receives the showLocation command and ivShare receives the jump command.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLocation, viewModelShowLocation, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivShare, viewModelJumpAndroidXViewBindingViewAdapterClickViewAdapterClickCommand, false);
        }
        // Runs the toolbar's own pending bindings in the same pass.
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
