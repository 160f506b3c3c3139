/*
 * Concrete binding that wires the view model's click commands to nine views of the profile-style
 * layout. The constructor maps the view tree into a 21-slot array through the static include and
 * id tables, passes the typed views up, keeps its own references to eight views that have no id,
 * and schedules a first pass. setViewModel registers the view model for change events and sets a
 * dirty bit; onFieldChange and invalidateAll set bits too, and executeBindings snapshots and
 * clears the mask, rereads every command when the view model or full-refresh bit is set, attaches
 * them, then runs the toolbar's pass.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityMakeFriendMyBindingImpl extends ActivityMakeFriendMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: 0 is the root layout, 1 to 9 are views bound without an id, 10 is the
        // included toolbar inside the root, and 11 to 20 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {10},
            new int[] {R.layout.toolbar_public});
        // Ids map to slots 11 through 20, matching the casts in the private constructor; for
        // example tv_meal_name lands in 19 and tv_remaining in 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 11);
        sViewsWithIds.put(R.id.tv_audit, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_vip, 14);
        sViewsWithIds.put(R.id.tv_age, 15);
        sViewsWithIds.put(R.id.tv_i_like_number, 16);
        sViewsWithIds.put(R.id.tv_like_mine_number, 17);
        sViewsWithIds.put(R.id.gv_image, 18);
        sViewsWithIds.put(R.id.tv_meal_name, 19);
        sViewsWithIds.put(R.id.tv_remaining, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views in slots 2 to 9 that have no id; the binding keeps them only to attach click commands,
     * while slot 6 is handed up as ivAdd and slot 1 as tvRelease.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.widget.TextView mboundView9;

    public ActivityMakeFriendMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMakeFriendMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-object slots 0 and 1; slot 1 becomes tvRelease and slot 6 ivAdd,
        // while the rest come from the id table.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[11]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            );
        // Each setTag(null) clears the marker the layout left on a bound view once mapping has
        // found it.
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Makes the toolbar a child binding so its rebinds run within this binding's pass.
        setContainedBinding(this.toolBar);
        this.tvRelease.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial mask to 0x4, which executeBindings treats as a full refresh
        // of every command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits collapse into 0x4, and 0x4 alone still passes
                // the 0x6 test in executeBindings.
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
        // Toolbar work counts as pending because executeBindings runs the toolbar pass.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 returns false so the caller knows the variable was not accepted.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendMyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.circle.ui.viewmodel.MakeFriendMyViewModel ViewModel) {
        // Puts the view model in observed slot 1 so its field-0 changes reach onChangeViewModel; a
        // new object takes over the slot from the previous one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view model bit so the next pass rereads every command from the new object.
            mDirtyFlags |= 0x2L;
        }
        // 2 is the viewModel variable id, as in setVariable, so listeners on this binding learn
        // the variable changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings to apply the new commands.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 the view model, matching the bits 0x1 and 0x2 in the
        // flag mapping below; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendMyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets the toolbar bit; other ids return false and trigger
                        // no rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.MakeFriendMyViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets the view model bit; other ids return false.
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
            // The mask is copied and cleared under the lock, so a bit set during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.circle.ui.viewmodel.MakeFriendMyViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand infoEditOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand purchasedPackageOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand setUpOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand mealOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand iLikeOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand releaseOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand likeMineOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand watchPictureOnClickCommand = null;

        // 0x6 covers the view model bit 0x2 and the full-refresh bit 0x4: after setViewModel the
        // mask is 0x2 and 0x2 & 0x6 = 2, so commands are reread, while a toolbar-only change
        // leaves 0x1 and 0x1 & 0x6 = 0, so only the toolbar pass runs.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model every command stays null, and the views below are given
                // null commands.
                if (viewModel != null) {
                    // read viewModel.infoEdit
                    infoEditOnClickCommand = viewModel.infoEdit;
                    // read viewModel.purchasedPackage
                    purchasedPackageOnClickCommand = viewModel.purchasedPackage;
                    // read viewModel.setUp
                    setUpOnClickCommand = viewModel.setUp;
                    // read viewModel.meal
                    mealOnClickCommand = viewModel.meal;
                    // read viewModel.ILike
                    iLikeOnClickCommand = viewModel.ILike;
                    // read viewModel.release
                    releaseOnClickCommand = viewModel.release;
                    // read viewModel.likeMine
                    likeMineOnClickCommand = viewModel.likeMine;
                    // read viewModel.watchPicture
                    watchPictureOnClickCommand = viewModel.watchPicture;
                }
        }
        // Same test as above, so commands are attached exactly when they were reread; watchPicture
        // goes to both ivAdd and the text view in slot 5.
        if ((dirtyFlags & 0x6L) != 0) {
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAdd, watchPictureOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, iLikeOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, likeMineOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, infoEditOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, watchPictureOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, mealOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, purchasedPackageOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, setUpOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRelease, releaseOnClickCommand, false);
        }
        // Runs the toolbar's pass on every call, whether or not the view model bits were set.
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
