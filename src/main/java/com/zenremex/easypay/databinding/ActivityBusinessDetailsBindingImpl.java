/*
 * Binds the business-details layout to a BusinessDetailsViewModel by wiring five of its click
 * commands onto the like, more, attention, cancel and chat views. The constructor maps the
 * inflated hierarchy into a 29-slot array, passes the typed views to the parent class, clears the
 * lookup tags and marks everything dirty. Assigning a view model, or a whole-object change
 * notification from it, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the dirty bits under this object's lock and reapplies the commands, while bit 0x2 forces
 * a full refresh.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityBusinessDetailsBindingImpl extends ActivityBusinessDetailsBinding  {


    /**
     * There are no included sub-layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 6 are absent here and are
     * filled from the views' binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.iv_back_ground, 9);
        sViewsWithIds.put(R.id.v_trans, 10);
        sViewsWithIds.put(R.id.tv_shop_name, 11);
        sViewsWithIds.put(R.id.iv_image, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_signature, 14);
        sViewsWithIds.put(R.id.ll_location, 15);
        sViewsWithIds.put(R.id.tv_town, 16);
        sViewsWithIds.put(R.id.tv_distance, 17);
        sViewsWithIds.put(R.id.divider1, 18);
        sViewsWithIds.put(R.id.tv_following, 19);
        sViewsWithIds.put(R.id.tv_followers, 20);
        sViewsWithIds.put(R.id.tv_likes, 21);
        sViewsWithIds.put(R.id.layout_bottom, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.iv_back, 24);
        sViewsWithIds.put(R.id.iv_back_image, 25);
        sViewsWithIds.put(R.id.tv_content, 26);
        sViewsWithIds.put(R.id.title, 27);
        sViewsWithIds.put(R.id.lv_list, 28);
    }

    /**
     * 29 is the array size, one past the highest slot index, 28.
     */
    public ActivityBusinessDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed object, the view model, in local field
        // slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            );
        // The binding tags were only needed for lookup in mapBindings, so they are cleared;
        // setRootTag then attaches this binding to the root view.
        this.coordinatorlayout.setTag(null);
        this.ivLike.setTag(null);
        this.ivRight.setTag(null);
        this.llFollowers.setTag(null);
        this.tvAttention.setTag(null);
        this.tvCancel.setTag(null);
        this.tvChat.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass sees
        // all views and a full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any other bits with 0x2 alone; that still passes the 0x3 mask in
                // executeBindings, so every command is reapplied.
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
        // Only variable id 2 is accepted and is cast to the view model type, so an object of
        // another type throws ClassCastException; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.BusinessDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.circle.ui.viewmodel.BusinessDetailsViewModel ViewModel) {
        // Observes the new view model in local slot 0 and drops the previous one, so its
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 2 changed, then schedules the rebind
        // that applies bit 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.BusinessDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.BusinessDetailsViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; any other field id returns false and
        // schedules nothing.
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
        // Snapshot and clear happen together under the lock, so a change arriving while bindings
        // run sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.circle.ui.viewmodel.BusinessDetailsViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelUnsubscribeGetViewClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelLikeGetViewClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelMoreGetViewClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelChatGetViewClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAttentionGetViewClick = null;

        // Mask 0x3 covers the view-model bit and the invalidate-all bit; for example after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the commands are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all five commands stay null and null is passed to each
                // view.
                if (viewModel != null) {
                    // read viewModel.unsubscribe
                    viewModelUnsubscribeGetViewClick = viewModel.unsubscribe;
                    // read viewModel.like
                    viewModelLikeGetViewClick = viewModel.like;
                    // read viewModel.more
                    viewModelMoreGetViewClick = viewModel.more;
                    // read viewModel.chat
                    viewModelChatGetViewClick = viewModel.chat;
                    // read viewModel.attention
                    viewModelAttentionGetViewClick = viewModel.attention;
                }
        }
        // Pairs each view with its command: ivLike gets like, ivRight gets more, tvAttention gets
        // attention, tvCancel gets unsubscribe and tvChat gets chat.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLike, viewModelLikeGetViewClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRight, viewModelMoreGetViewClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAttention, viewModelAttentionGetViewClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, viewModelUnsubscribeGetViewClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvChat, viewModelChatGetViewClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
