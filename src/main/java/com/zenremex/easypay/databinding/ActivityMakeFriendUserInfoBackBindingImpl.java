/*
 * Concrete binding for the user-info-back layout that attaches click commands from a
 * MakeFriendUserInfoViewModel to eleven views and hosts the toolbar binding. The constructor maps
 * the inflated tree into a 30-slot array, passes the public views to the base class, keeps seven
 * container layouts privately, clears binding tags and starts with a full invalidation.
 * setViewModel and the change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits and reads the seven command fields when the
 * view-model or full-invalidation bit is set. It then assigns the commands to views and rebinds
 * the toolbar.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMakeFriendUserInfoBackBindingImpl extends ActivityMakeFriendUserInfoBackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirty slots: 0 to 13 are views found by binding tag, and 14 is the included toolbar,
        // placed inside slot 0 with the toolbar_public layout. Slots 15 to 29 are the views
        // resolved by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"toolbar_public"}, new int[]{14},
                new int[]{com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_number, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_image, 16);
        sViewsWithIds.put(com.zenremex.easypay.R.id.gv_image, 17);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_image, 18);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_audit, 19);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_nick_name, 20);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_personal_signature, 21);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_birthday_jump, 22);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_constellation, 23);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_area, 24);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_area_jump, 25);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_height, 26);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_weight, 27);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_gender_jump, 28);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_hobby, 29);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutInfo;
    @NonNull
    private final android.widget.LinearLayout layoutArea;
    @NonNull
    private final android.widget.LinearLayout layoutGenderSelect;
    @NonNull
    private final android.widget.RelativeLayout layoutAvatar;
    @NonNull
    private final android.widget.LinearLayout layoutGender;
    @NonNull
    private final android.widget.LinearLayout layoutTop;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    /**
     * Bits: 0x1 means the toolbar changed (local field 0), 0x2 means the view model was replaced
     * or changed (local field 1), and 0x4 means a full invalidation. The starting value -1 sets
     * every bit until the constructor's invalidateAll writes 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMakeFriendUserInfoBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityMakeFriendUserInfoBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor, for example etHeight from slot 26,
        // ivHobbyJump from tag slot 12 and toolBar from include slot 14. A mismatch throws
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root, 2, ((android.widget.EditText) bindings[26]), ((android.widget.EditText) bindings[20]), ((
                android.widget.EditText) bindings[21]), ((android.widget.EditText) bindings[27]), ((com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[17]), ((android.widget.ImageView) bindings[25]), ((android.widget.ImageView) bindings[22]), (
                (android.widget.ImageView) bindings[28]), ((android.widget.ImageView) bindings[12]), ((com.zenremex.easypay.im.view.CircleImageView) bindings[18]), ((android.widget.LinearLayout) bindings[29]), ((android.widget.RelativeLayout) bindings[16]), ((
                com.zenremex.easypay.view.tag.TagCloudLayout) bindings[11]), ((com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[14]), ((android.widget.TextView) bindings[24]), ((android.widget.TextView) bindings[19]), ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[23]), ((android.widget.TextView) bindings[9]), ((
                android.widget.TextView) bindings[8]), ((android.widget.TextView) bindings[13]), ((android.widget.TextView) bindings[15]), ((android.widget.TextView) bindings[10]));
        // mapBindings has already used these tags to locate the views, so they are reset to null.
        this.ivHobbyJump.setTag(null);
        this.lvHobby.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutTop = (android.widget.LinearLayout) bindings[1];
        this.layoutTop.setTag(null);
        this.layoutAvatar = (android.widget.RelativeLayout) bindings[2];
        this.layoutAvatar.setTag(null);
        this.layoutInfo = (android.widget.LinearLayout) bindings[3];
        this.layoutInfo.setTag(null);
        this.layoutGender = (android.widget.LinearLayout) bindings[4];
        this.layoutGender.setTag(null);
        this.layoutArea = (android.widget.LinearLayout) bindings[6];
        this.layoutArea.setTag(null);
        this.layoutGenderSelect = (android.widget.LinearLayout) bindings[7];
        this.layoutGenderSelect.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolBar);
        this.tvBirthday.setTag(null);
        this.tvEduction.setTag(null);
        this.tvGender.setTag(null);
        this.tvHobbyHint.setTag(null);
        this.tvProfession.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending 0x1 or 0x2 bits become 0x4. The 0x6
            // mask in executeBindings still matches 0x4, so every command is re-read.
            mDirtyFlags = 4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so a caller waiting on this binding waits for
        // the included layout too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendUserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.circle.ui.viewmodel.MakeFriendUserInfoViewModel ViewModel) {
        // Points local field 1 at the new view model so its change notifications arrive in
        // onFieldChange as id 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-read all seven commands.
            // notifyPropertyChanged(2) reports the variable change to this binding's listeners
            // before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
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
        // Ids follow the registration order: 0 is the toolbar and 1 is the view model. Any other
        // id falls through and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1:
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendUserInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Only a fieldId of 0 marks the toolbar dirty; other property ids return false and
        // schedule no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.MakeFriendUserInfoViewModel ViewModel, int fieldId) {
        // A view-model notification with any field id other than 0 returns false and does not
        // refresh the click commands.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under one lock, so a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap it between the null
        // check and the field reads.
        com.zenremex.easypay.circle.ui.viewmodel.MakeFriendUserInfoViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBirthday = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAvatarUpdate = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelProfessionUpdate = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelEducationUpdate = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelGenderUpdate = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelHobby = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAreaSetUp = null;

        // 0x6 covers a view-model change (0x2) and a full invalidation (0x4). A toolbar-only
        // change leaves flags at 0x1, and 0x1 & 0x6 = 0, so the pass skips straight to the toolbar
        // rebind.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null view model all seven commands stay null and are still passed to the
            // views below.
            if (viewModel != null) {
                // read viewModel.birthday
                viewModelBirthday = viewModel.birthday;
                // read viewModel.avatarUpdate
                viewModelAvatarUpdate = viewModel.avatarUpdate;
                // read viewModel.professionUpdate
                viewModelProfessionUpdate = viewModel.professionUpdate;
                // read viewModel.educationUpdate
                viewModelEducationUpdate = viewModel.educationUpdate;
                // read viewModel.genderUpdate
                viewModelGenderUpdate = viewModel.genderUpdate;
                // read viewModel.hobby
                viewModelHobby = viewModel.hobby;
                // read viewModel.areaSetUp
                viewModelAreaSetUp = viewModel.areaSetUp;
            }
        }
        // Same mask as above, so commands are read and assigned in the same pass and never partly.
        if ((dirtyFlags & 0x6L) != 0) {

            // genderUpdate is given to three views (layoutGender, layoutGenderSelect, tvGender)
            // and hobby to three (ivHobbyJump, lvHobby, tvHobbyHint). Every call passes false as
            // the third argument.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHobbyJump, viewModelHobby, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.lvHobby, viewModelHobby, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutAvatar, viewModelAvatarUpdate, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutGender, viewModelGenderUpdate, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutArea, viewModelAreaSetUp, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutGenderSelect, viewModelGenderUpdate, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBirthday, viewModelBirthday, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEduction, viewModelEducationUpdate, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGender, viewModelGenderUpdate, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHobbyHint, viewModelHobby, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvProfession, viewModelProfessionUpdate, false);
        }
        // Runs on every pass, after the commands, so the toolbar's bindings execute even when no
        // command was reassigned.
        executeBindingsOn(toolBar);
    }
}
