/*
 * Binds the business user info screen: it maps the inflated view tree into fixed slots, hands
 * those views to the parent binding, and routes the avatar, area and business-type rows to click
 * commands read from BusinessUserInfoViewModel. setViewModel and the change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, and it applies the commands only when bit 0x1 or bit 0x4 is set. The included
 * toolbar binding is invalidated, queried, given the lifecycle owner and executed along with this
 * binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityBusinessUserInfoBindingImpl extends ActivityBusinessUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapping has 18 slots. Slot 0, the root, includes toolbar_public, and that binding
        // lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {7},
            new int[] {R.layout.toolbar_public});
        // Slots 8–17 are found by view id. Slots 1–6 are not listed here, so the mapping step
        // finds them by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.layout_image, 9);
        sViewsWithIds.put(R.id.gv_image, 10);
        sViewsWithIds.put(R.id.iv_image, 11);
        sViewsWithIds.put(R.id.et_nick_name, 12);
        sViewsWithIds.put(R.id.et_personal_signature, 13);
        sViewsWithIds.put(R.id.tv_area, 14);
        sViewsWithIds.put(R.id.iv_area_jump, 15);
        sViewsWithIds.put(R.id.tv_businessType, 16);
        sViewsWithIds.put(R.id.iv_Business_type_jump, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout layoutItem1;
    @NonNull
    private final android.widget.RelativeLayout layoutAvatar;
    @NonNull
    private final android.widget.LinearLayout layoutItem3;
    @NonNull
    private final android.widget.LinearLayout layoutArea;
    @NonNull
    private final android.widget.LinearLayout layoutItem5;
    @NonNull
    private final android.widget.LinearLayout layoutBusinessType;

    public ActivityBusinessUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed by the slot numbers from the
        // static block. The private constructor then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the view model and slot 1 is the
        // toolbar, matching the cases in onFieldChange. Each cast must match the view type in the
        // layout.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (ToolbarPublicBinding) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 0–6 were found by tag. setTag(null) clears that tag once each view is captured.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutItem1 = (android.widget.LinearLayout) bindings[1];
        this.layoutItem1.setTag(null);
        this.layoutAvatar = (android.widget.RelativeLayout) bindings[2];
        this.layoutAvatar.setTag(null);
        this.layoutItem3 = (android.widget.LinearLayout) bindings[3];
        this.layoutItem3.setTag(null);
        this.layoutArea = (android.widget.LinearLayout) bindings[4];
        this.layoutArea.setTag(null);
        this.layoutItem5 = (android.widget.LinearLayout) bindings[5];
        this.layoutItem5.setTag(null);
        this.layoutBusinessType = (android.widget.LinearLayout) bindings[6];
        this.layoutBusinessType.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Starts dirty, so the first pass installs the click commands even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 0x4 alone passes the 0x5 test in executeBindings, and
        // toolBar.invalidateAll covers the toolbar side, so no earlier bit is needed.
        synchronized(this) {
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
        // Only variable id 2 is accepted. Any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.BusinessUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.circle.ui.viewmodel.BusinessUserInfoViewModel ViewModel) {
        // Moves the observation of local field 0 onto the new view model before storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 2, the same id that setVariable accepts.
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
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.BusinessUserInfoViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.BusinessUserInfoViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty. Any other property id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(ToolbarPublicBinding ToolBar, int fieldId) {
        // Bit 0x2 lies outside the 0x5 mask, so a toolbar change alone leaves the click commands
        // as they are; executeBindingsOn still refreshes the toolbar.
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
        // The flags are copied and zeroed together under the lock. A setViewModel that arrives
        // during this pass therefore sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so all three commands come from the same object.
        com.zenremex.easypay.circle.ui.viewmodel.BusinessUserInfoViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAvatarUpdateCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBusinessTypeSetupCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAreaSetUpCommand = null;

        // Example: flags 0x4 & 0x5 = 0x4 enters this branch, while 0x2 & 0x5 = 0 skips it. If the
        // view model is null, all three commands stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.avatarUpdate
                    viewModelAvatarUpdateCommand = viewModel.avatarUpdate;
                    // read viewModel.businessTypeSetup
                    viewModelBusinessTypeSetupCommand = viewModel.businessTypeSetup;
                    // read viewModel.areaSetUp
                    viewModelAreaSetUpCommand = viewModel.areaSetUp;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutAvatar, viewModelAvatarUpdateCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutArea, viewModelAreaSetUpCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutBusinessType, viewModelBusinessTypeSetupCommand, false);
        }
        // The toolbar's bindings run on every pass, whichever bits were set.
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
