/*
 * Connects the appeal screen's layout to a C2CAppealViewModel: the constructor locates the views,
 * four of them get their clicks wired to commands on the model, and an included toolbar binding is
 * driven along with this one. Setters and change callbacks only raise bits in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits and updates only
 * the views they cover. The constructor ends with invalidateAll, so the first pass attaches the
 * click handlers even when no model has been set.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityC2CAppealBindingImpl extends ActivityC2CAppealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots for mapBindings: slot 0 is the root, which includes toolbar_public into
        // slot 6, and the views listed below take slots 7 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {6},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // These views are found by id rather than by binding tag, each at a fixed slot that the
        // constructor casts into a base-class field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_hint, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_text_number, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_video, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.pg_status, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_video_image, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_image, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_image_number, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.gv_image, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_contact, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_contact_number, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityC2CAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 view references from the root using the two static
        // tables, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityC2CAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: id 0 is the toolbar and id 1 is the view
        // model, matching the cases in onFieldChange. Each slot index here must stay in step with
        // the static tables, or the cast fails.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zenremex.easypay.view.RoundRelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenremex.easypay.im.view.BGAProgressBar) bindings[10]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // These fields were assigned by the base constructor just above, so clearing the tags used
        // to find the views must come after super.
        this.ivVideoDelete.setTag(null);
        this.layoutUpload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvAppeal.setTag(null);
        this.tvRepresentation.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only the invalidate-all bit,
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough, because executeBindings tests 0x6, which covers both
                // this bit and the view-model bit 0x2.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Only id 2, the same id that setViewModel announces through notifyPropertyChanged, is
        // accepted. Any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CAppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CAppealViewModel ViewModel) {
        // Observes the new model under local id 1, so its change events reach onChangeViewModel
        // through onFieldChange.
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
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CAppealViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Only field id 0 dirties this binding; any other field id from the toolbar returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CAppealViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x2, the same bit that setViewModel sets; other field ids are ignored.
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
            // Flags are copied and reset under the lock, so a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.c2c.ui.viewmodel.C2CAppealViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelUploadVideo = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelReasonList = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelVideoDelete = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;
        // 0x6 means the model was set or changed (0x2) or everything was invalidated (0x4).
        // Example: a toolbar-only change leaves 0x1, and 0x1 & 0x6 is 0, so the click handlers are
        // kept and only the toolbar rebinds.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no model, all four commands stay null and are still passed to the adapter
                // below.
                if (viewModel != null) {
                    // read viewModel.uploadVideo
                    viewModelUploadVideo = viewModel.uploadVideo;
                    // read viewModel.reasonList
                    viewModelReasonList = viewModel.reasonList;
                    // read viewModel.videoDelete
                    viewModelVideoDelete = viewModel.videoDelete;
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.confirm;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Pairs each view with a command: the video delete icon, the upload area, tvAppeal to
            // confirm and tvRepresentation to reasonList.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivVideoDelete, viewModelVideoDelete, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutUpload, viewModelUploadVideo, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAppeal, viewModelConfirm, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRepresentation, viewModelReasonList, false);
        }
        // The toolbar's pending bindings run at the end of every pass, whichever bits were set
        // here.
        executeBindingsOn(toolBar);
    }
    // dirty flag bits: 0x1 toolBar, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
