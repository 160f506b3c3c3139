/*
 * Binds the make-friend user info screen to a MakeFriendUserInfoViewModel through Android Data
 * Binding. The constructor scans the root once into a 30-slot array, hands the named views to the
 * parent class, keeps seven unnamed layouts as private fields and marks everything dirty. Setting
 * the view model, or a change callback from it or from the included toolbar, ORs a bit into
 * mDirtyFlags. executeBindings later snapshots and clears those bits under the lock, and when the
 * view-model or invalidate bit is set it attaches the view model's click commands to eleven views.
 * The included toolbar binding is invalidated, queried and executed together with this one.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMakeFriendUserInfoBindingImpl extends ActivityMakeFriendUserInfoBinding {

    /**
     * Describes the one included layout: at binding index 0, the root, toolbar_public is included,
     * and its binding is stored in slot 14 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {14},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Maps view IDs to slots 15 through 29 so mapBindings can find views that carry only an
        // ID; the other slots below 15 are found by mapBindings from the layout's view tags.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Scans the root view hierarchy once, filling a 30-slot array from the includes and ID map
     * above, and delegates to the private constructor.
     */
    public ActivityMakeFriendUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 covers the two observed objects: slot 0 is the toolbar and slot 1
     * is the view model, matching the cases in onFieldChange.
     */
    private ActivityMakeFriendUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.zenremex.easypay.view.tag.TagCloudLayout) bindings[11]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the lookup tags that mapBindings used to find these views, so the views' tags are
        // free again once the binding holds direct references.
        this.ivHobbyJump.setTag(null);
        this.lvHobby.setTag(null);
        // Slots 0 to 7 without public fields are kept here; slots 2, 4, 6 and 7 receive click
        // commands in executeBindings, while 0, 1 and 3 only have their tags cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the toolbar binding as a child of this one, so it follows this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.toolBar);
        this.tvBirthday.setTag(null);
        this.tvEduction.setTag(null);
        this.tvGender.setTag(null);
        this.tvHobbyHint.setTag(null);
        this.tvProfession.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can later look it up from the
        // view.
        setRootTag(root);
        // Runs last so that the first binding pass sees every view and field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate bit alone; that is enough because
                // executeBindings tests the mask 0x6, and 0x4 & 0x6 = 0x4, which is non-zero, so
                // every command is reapplied.
                mDirtyFlags = 0x4L;
        }
        // The toolbar has its own dirty flags and is refreshed through executeBindingsOn, so it is
        // invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Because mDirtyFlags starts at all ones, this reports pending work until the first
        // executeBindings clears it; after that a pending toolbar alone is enough.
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
        // Variable ID 2 is the view model; any other ID is left unset and reported with false so
        // the caller knows it was ignored.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.circle.ui.viewmodel.MakeFriendUserInfoViewModel ViewModel) {
        // Observes the new view model as local field 1, dropping the old registration, so its
        // change notifications reach onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that variable 2 changed, then
        // requestRebind schedules the pass that reads the new commands.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner so any lifecycle-aware observation in it
        // starts and stops with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the indices passed to updateRegistration; a true return tells
        // ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendUserInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Only field ID 0, the change to the whole object, marks the toolbar dirty; other property
        // IDs return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.MakeFriendUserInfoViewModel ViewModel, int fieldId) {
        // A change to the whole view model sets bit 1, so the next pass re-reads every command
        // field.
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
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.circle.ui.viewmodel.MakeFriendUserInfoViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBirthdayAndBindingCommand2 = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAvatarUpdateAndBindingCommand3 = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAreaSetUp = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelEducationUpdateAndBindingCommand5 = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelHobbyAndBindingCommand6 = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelProfessionUpdateAndBindingCommand7 = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelGenderUpdateAndBindingCommand = null;

        // 0x6 combines the view-model bit 0x2 and the invalidate bit 0x4; a toolbar-only change
        // such as 0x1 gives 0x1 & 0x6 = 0 and skips re-reading.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model every command stays null, and those nulls are what the
                // click bindings below receive.
                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthdayAndBindingCommand2 = viewModel.birthday;
                    // read viewModel.avatarUpdate
                    viewModelAvatarUpdateAndBindingCommand3 = viewModel.avatarUpdate;
                    // read viewModel.professionUpdate
                    viewModelProfessionUpdateAndBindingCommand7 = viewModel.professionUpdate;
                    // read viewModel.educationUpdate
                    viewModelEducationUpdateAndBindingCommand5 = viewModel.educationUpdate;
                    // read viewModel.genderUpdate
                    viewModelGenderUpdateAndBindingCommand = viewModel.genderUpdate;
                    // read viewModel.hobby
                    viewModelHobbyAndBindingCommand6 = viewModel.hobby;
                    // read viewModel.areaSetUp
                    viewModelAreaSetUp = viewModel.areaSetUp;
                }
        }
        // Some commands serve several views: genderUpdate is attached to three views and hobby to
        // three, so changing one of those fields changes the click action on all of them.
        if ((dirtyFlags & 0x6L) != 0) {
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHobbyJump, viewModelHobbyAndBindingCommand6, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.lvHobby, viewModelHobbyAndBindingCommand6, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelAvatarUpdateAndBindingCommand3, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelGenderUpdateAndBindingCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelAreaSetUp, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelGenderUpdateAndBindingCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBirthday, viewModelBirthdayAndBindingCommand2, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEduction, viewModelEducationUpdateAndBindingCommand5, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGender, viewModelGenderUpdateAndBindingCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHobbyHint, viewModelHobbyAndBindingCommand6, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvProfession, viewModelProfessionUpdateAndBindingCommand7, false);
        }
        // Runs the toolbar's own bindings after this binding's bindings, on every pass, whatever
        // this binding's flags are.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
