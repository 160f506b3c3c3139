/*
 * Wires click commands from an MFMyViewModel onto twelve views of this layout; it binds no text or
 * images, only click handlers. The constructor takes every view out of the array that mapBindings
 * fills, passes the public ones to ActivityMFMyBinding and keeps the rest as private fields. It
 * then forces a first binding pass. setViewModel and onChangeViewModel set bit 0x1 of mDirtyFlags
 * and invalidateAll sets 0x2. executeBindings takes and clears those bits under the object lock,
 * reads the view model's commands and attaches them.
 */
package com.zenremex.easypay.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivityMFMyBindingImpl extends ActivityMFMyBinding  {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, so slots 14 to 31 are found by id;
     * mapBindings finds slots 0 to 13 through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.collapsing_toolbar, 15);
        sViewsWithIds.put(R.id.iv_back_ground, 16);
        sViewsWithIds.put(R.id.tv_bg_audit, 17);
        sViewsWithIds.put(R.id.iv_image, 18);
        sViewsWithIds.put(R.id.tv_head_audit, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_introduction, 21);
        sViewsWithIds.put(R.id.layout_edit, 22);
        sViewsWithIds.put(R.id.tv_following, 23);
        sViewsWithIds.put(R.id.tv_followers, 24);
        sViewsWithIds.put(R.id.tv_likes, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.iv_back_image, 28);
        sViewsWithIds.put(R.id.tv_content, 29);
        sViewsWithIds.put(R.id.title, 30);
        sViewsWithIds.put(R.id.lv_list, 31);
    }
    // views
    private final android.widget.ImageView ivBgUpdate;
    /**
     * These views are reached only through this class: they get click commands or have their tags
     * cleared, but ActivityMFMyBinding does not expose them.
     */
    private final android.widget.TextView tvPurchasedPackage;
    private final android.widget.TextView tvSetUp;
    private final android.widget.TextView tvInfoEdit;
    private final android.widget.LinearLayout layoutCell4;
    private final android.widget.LinearLayout layoutCommand;
    private final android.widget.LinearLayout layoutLikeMine;
    private final android.widget.TextView tvWatchPicture;

    /**
     * mapBindings walks the view tree under root and returns a 32-entry array, one entry per slot
     * index used below, which the private constructor then unpacks.
     */
    public ActivityMFMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityMFMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and only slot 0 (the view model) is ever
        // registered. Each argument casts a bindings slot to the type its public field expects, so
        // a slot that holds a different view type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to find each bound view, for public and private
        // fields alike.
        this.coordinatorlayout.setTag(null);
        this.ivAdd.setTag(null);
        this.layoutHead.setTag(null);
        this.ivBgUpdate = (android.widget.ImageView) bindings[1];
        this.ivBgUpdate.setTag(null);
        this.tvPurchasedPackage = (android.widget.TextView) bindings[11];
        this.tvPurchasedPackage.setTag(null);
        this.tvSetUp = (android.widget.TextView) bindings[12];
        this.tvSetUp.setTag(null);
        this.tvInfoEdit = (android.widget.TextView) bindings[3];
        this.tvInfoEdit.setTag(null);
        this.layoutCell4 = (android.widget.LinearLayout) bindings[4];
        this.layoutCell4.setTag(null);
        this.layoutCommand = (android.widget.LinearLayout) bindings[5];
        this.layoutCommand.setTag(null);
        this.layoutLikeMine = (android.widget.LinearLayout) bindings[6];
        this.layoutLikeMine.setTag(null);
        this.tvWatchPicture = (android.widget.TextView) bindings[7];
        this.tvWatchPicture.setTag(null);
        this.tvCollapse.setTag(null);
        this.tvRelease.setTag(null);
        this.tvWatchAll.setTag(null);
        // Links this binding to the root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the invalidate bit so that the first rebind runs even before a view model is set;
        // in that pass every command is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops the all-ones starting value. The 0x2 bit
                // alone is enough, because executeBindings tests against mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock because another thread may set flags; any set bit means a binding
        // pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and its value must be an MFMyViewModel or the cast
        // throws. Any other id returns false, which tells the caller the variable was not taken.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.MFMyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.circle.ui.viewmodel.MFMyViewModel ViewModel) {
        // Registers the view model in local field slot 0, so its change notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about property id 2, the same id that setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other slot returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.MFMyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.MFMyViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the view-model bit. executeBindings reads plain fields rather than
        // observable properties, so other ids return false.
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

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so a bit that another thread
        // sets after this point is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.circle.ui.viewmodel.MFMyViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelHeadUpdate = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelLikeMine = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelILike = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRelease = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPurchasedPackage = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelWatchPicture = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelInfoEdit = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCollapseImage = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSetUp = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelWatchAll = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBgUpdate = null;

        // Mask 0x3 covers the view-model bit and the invalidate bit. For example, after
        // setViewModel only 0x1 is set, 0x1 & 0x3 = 1, so the commands are read again; with a null
        // view model every command stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.headUpdate
                    viewModelHeadUpdate = viewModel.headUpdate;
                    // read viewModel.likeMine
                    viewModelLikeMine = viewModel.likeMine;
                    // read viewModel.ILike
                    viewModelILike = viewModel.ILike;
                    // read viewModel.release
                    viewModelRelease = viewModel.release;
                    // read viewModel.purchasedPackage
                    viewModelPurchasedPackage = viewModel.purchasedPackage;
                    // read viewModel.watchPicture
                    viewModelWatchPicture = viewModel.watchPicture;
                    // read viewModel.infoEdit
                    viewModelInfoEdit = viewModel.infoEdit;
                    // read viewModel.collapseImage
                    viewModelCollapseImage = viewModel.collapseImage;
                    // read viewModel.setUp
                    viewModelSetUp = viewModel.setUp;
                    // read viewModel.watchAll
                    viewModelWatchAll = viewModel.watchAll;
                    // read viewModel.bgUpdate
                    viewModelBgUpdate = viewModel.bgUpdate;
                }
        }
        // This uses the same mask as above, so commands read in a pass are always applied in that
        // same pass. ivAdd and tvWatchPicture both get the watchPicture command, and layoutCell4
        // gets none.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAdd, viewModelWatchPicture, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutHead, viewModelHeadUpdate, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBgUpdate, viewModelBgUpdate, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPurchasedPackage, viewModelPurchasedPackage, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSetUp, viewModelSetUp, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvInfoEdit, viewModelInfoEdit, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutCommand, viewModelILike, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutLikeMine, viewModelLikeMine, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvWatchPicture, viewModelWatchPicture, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCollapse, viewModelCollapseImage, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRelease, viewModelRelease, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvWatchAll, viewModelWatchAll, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
