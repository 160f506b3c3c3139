/*
 * Connects the image viewer layout to its view model: the save icon gets a click command read from
 * the view model, and the included public toolbar runs as a child binding. setViewModel registers
 * the model for change events, sets bit 0x1 and schedules a rebind. executeBindings then reads the
 * flags once under the lock, rebinds the click when bit 0x1 or the full-refresh bit 0x4 is set,
 * and always lets the toolbar refresh.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ImagesShowViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter;

public class ActivityImagesShowBindingImpl extends ActivityImagesShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The root includes the toolbar into slot 2. Slot 1, the save icon, is
        // driven by an expression, so it is absent from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {R.layout.toolbar_public});
        // The pager and the photo view have ids but no expressions, so they take slots 3 and 4 by
        // id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImagesShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImagesShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (uk.co.senab.photoview.PhotoView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (com.zenremex.easypay.view.MyViewPager) bindings[3]
            );
        // Views driven by expressions have their tags cleared here. Views found only by id keep
        // their tags.
        this.ivSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Starts in full refresh, so the first pass attaches the save command even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone replaces any pending bits, since a full refresh covers them.
                mDirtyFlags = 0x4L;
        }
        // The toolbar tracks its own flags and must be invalidated separately.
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
        // The toolbar's pending work also counts as pending for this binding.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // Only id 2 is applied, the same id reported by notifyPropertyChanged in setViewModel.
            setViewModel((ImagesShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImagesShowViewModel ViewModel) {
        // Registers the view model as observed field 0, so its change events arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that variable 2 changed, then schedules a rebind that picks up bit 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model registered in setViewModel, and slot 1 is the toolbar. Other
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ImagesShowViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ImagesShowViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1, so the next pass rereads the save command. Other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Bit 0x2 lies outside the 0x5 mask tested in executeBindings, so a toolbar change does
        // not reattach the save command.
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
        // Takes and clears the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand save = null;

        com.zenremex.easypay.ui.viewmodel.ImagesShowViewModel viewModel = mViewModel;

        // Mask 0x5 joins the view model bit and the full-refresh bit. After setViewModel the word
        // is 0x1, and 0x1 & 0x5 = 0x1, so the command is reread. A toolbar-only change gives 0x2 &
        // 0x5 = 0, which skips it.
        if ((dirtyFlags & 0x5L) != 0) {
                // With no view model, save stays null, and that null is still passed to the click
                // adapter below.
                if (viewModel != null) {
                    // read viewModel.save
                    save = viewModel.save;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Reattaches the command only when the mask test passed, so unrelated changes leave
            // the current listener as it is.
            ViewAdapter.onClickCommand(this.ivSave, save, false);
        }
        // The toolbar's pending bindings run after this layout's own views, within the same pass.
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
