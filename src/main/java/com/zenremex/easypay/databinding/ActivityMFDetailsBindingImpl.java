/*
 * Binds the details screen's layout to an MFDetailsViewModel by attaching seven clickable views to
 * command fields on that view model. The constructor maps the inflated views into a 34-slot array,
 * passes them to the base class, clears their tags and calls invalidateAll so that a first bind is
 * queued. setViewModel and change notifications from the view model set bits in mDirtyFlags under
 * a lock and request a rebind. executeBindings later takes those bits, clears them and, if any
 * were set, reapplies every click command. Bit 0x1 marks a view-model change and bit 0x2 marks a
 * full invalidation.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityMFDetailsBindingImpl extends ActivityMFDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(R.id.iv_back_ground, 11);
        sViewsWithIds.put(R.id.v_trans, 12);
        sViewsWithIds.put(R.id.layout_head, 13);
        sViewsWithIds.put(R.id.iv_image, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_introduction, 16);
        sViewsWithIds.put(R.id.tv_following, 17);
        sViewsWithIds.put(R.id.tv_followers, 18);
        sViewsWithIds.put(R.id.tv_likes, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.iv_back_image, 22);
        sViewsWithIds.put(R.id.tv_content, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.lv_list, 25);
        sViewsWithIds.put(R.id.tv_age, 26);
        sViewsWithIds.put(R.id.tv_height, 27);
        sViewsWithIds.put(R.id.tv_weight, 28);
        sViewsWithIds.put(R.id.tv_constellation, 29);
        sViewsWithIds.put(R.id.tv_education, 30);
        sViewsWithIds.put(R.id.tv_profession, 31);
        sViewsWithIds.put(R.id.tv_hobby, 32);
        sViewsWithIds.put(R.id.layout_bottom, 33);
    }
    /**
     * The LinearLayout in slot 1, held only by this class and read once in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set, so a bind is pending even before invalidateAll narrows it to 0x2.
     * Every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ActivityMFDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 34-element array, using
        // sViewsWithIds and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMFDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the view model is index 0. Each cast must
        // match the slot the two mapping tables give that view, so a layout edit that shifts slots
        // breaks these casts.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (com.zenremex.easypay.view.RoundRelativeLayout) bindings[13]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on the root and on the views with expressions, because mapBindings has
        // already used them to fill the array.
        this.coordinatorlayout.setTag(null);
        this.ivLike.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAttention.setTag(null);
        this.tvCancel.setTag(null);
        this.tvChat.setTag(null);
        this.tvCollapse.setTag(null);
        this.tvWatchAll.setTag(null);
        setRootTag(root);
        // Queues the first bind, so executeBindings runs once even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings tests the mask 0x3, which
                // covers both bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.MFDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.circle.ui.viewmodel.MFDetailsViewModel ViewModel) {
        // Registers the view model as observed field 0 before storing it, so its change events
        // arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.MFDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.MFDetailsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Other property ids return false and cause no
        // rebind, because the expressions here only read the view model's command fields.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the dirty bits and clears them in one locked step, so a change that arrives
            // during the bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.circle.ui.viewmodel.MFDetailsViewModel viewModel = mViewModel;

        // Mask 0x3 fires on either a new view model (0x1) or a full invalidation (0x2). For
        // example, after invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and all seven
        // commands are applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // While no view model is set, each view is given a null command instead of a field
            // read.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLike, (viewModel != null) ? viewModel.like : null, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRight, (viewModel != null) ? viewModel.more : null, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAttention, (viewModel != null) ? viewModel.attention : null, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, (viewModel != null) ? viewModel.unsubscribe : null, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvChat, (viewModel != null) ? viewModel.chat : null, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCollapse, (viewModel != null) ? viewModel.collapseImage : null, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvWatchAll, (viewModel != null) ? viewModel.watchAll : null, false);
        }
    }
}
