/*
 * Binds the business profile screen's clickable views to click commands held by a
 * BusinessMyViewModel. The constructor resolves all 27 views from the layout in one pass via
 * mapBindings, hands them to the base class and then forces a full rebind. Changes arrive through
 * setViewModel or through a whole-object change notice from the observed model. Both set a bit in
 * mDirtyFlags and request a rebind, and executeBindings later reads the bits, clears them and
 * reattaches six click handlers. Every access to mDirtyFlags happens inside a block synchronized
 * on this binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityBusinessMyBindingImpl extends ActivityBusinessMyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are only looked up, with no data set on them, to their slot in
     * the bindings array. Slots 0 to 7 hold the root and the views that carry bindings, so the
     * indices here start at 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.iv_back_ground, 10);
        sViewsWithIds.put(R.id.tv_shop_name, 11);
        sViewsWithIds.put(R.id.iv_image, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_signature, 14);
        sViewsWithIds.put(R.id.ll_location, 15);
        sViewsWithIds.put(R.id.tv_town, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.tv_following, 18);
        sViewsWithIds.put(R.id.tv_followers, 19);
        sViewsWithIds.put(R.id.tv_likes, 20);
        sViewsWithIds.put(R.id.layout_edit, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.iv_back_image, 24);
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.lv_list, 26);
    }
    /**
     * These views receive click commands but have no public field on the base class, so they are
     * kept only here.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public ActivityBusinessMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count, one more than the highest index, 26, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, registered under
        // local id 0 in setViewModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (View) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Each bound view's tag is cleared once the view has been captured, and setRootTag then
        // tags the root with this binding.
        this.coordinatorlayout.setTag(null);
        this.ivAdd.setTag(null);
        this.layoutHead.setTag(null);
        this.llFollowers.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRelease.setTag(null);
        setRootTag(root);
        // Marks the full-refresh bit, so the first executeBindings attaches handlers even before
        // any view model is set, passing null commands at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.BusinessMyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zenremex.easypay.circle.ui.viewmodel.BusinessMyViewModel ViewModel) {
        // Registering under local id 0 makes the model's change notices reach onFieldChange, and a
        // new registration replaces the previously observed model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model property changed, before the rebind
        // is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.BusinessMyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.BusinessMyViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty. Notices about
        // single properties return false, because the commands are read as plain fields and are
        // not observed one by one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while
        // bindings run sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.circle.ui.viewmodel.BusinessMyViewModel viewModel = mViewModel;
        // Runs on either a view model change (0x1) or a full refresh (0x2). With no view model,
        // all five commands stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.bgUpdate
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBgUpdate = null;
            // read viewModel.headUpdate
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelHeadUpdate = null;
            // read viewModel.release
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRelease = null;
            // read viewModel.watchPicture
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelWatchPicture = null;
            // read viewModel.infoEdit
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelInfoEdit = null;

            if (viewModel != null) {



                    // read viewModel.bgUpdate
                    viewModelBgUpdate = viewModel.bgUpdate;
                    // read viewModel.headUpdate
                    viewModelHeadUpdate = viewModel.headUpdate;
                    // read viewModel.release
                    viewModelRelease = viewModel.release;
                    // read viewModel.watchPicture
                    viewModelWatchPicture = viewModel.watchPicture;
                    // read viewModel.infoEdit
                    viewModelInfoEdit = viewModel.infoEdit;
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // The add icon and mboundView5 both receive watchPicture, so both trigger the same
                // command. The last argument, false, is the same for every handler.
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAdd, viewModelWatchPicture, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutHead, viewModelHeadUpdate, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBgUpdate, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelInfoEdit, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelWatchPicture, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRelease, viewModelRelease, false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
