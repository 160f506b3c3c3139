/*
 * Connects the make-friend details layout to a MakeFriendDetailsViewModel. It maps 21 views into
 * slots, makes the toolbar include a child binding, and sets five view-model commands as click
 * handlers on the avatar, chat, attention, cancel and like views. Setting the view model or a
 * whole-object change sets a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings clears the bits and rebinds the five handlers when the view-model or invalidate
 * bit is set. Here the toolbar owns bit 0x1 and the view model 0x2, the reverse of the buy and
 * complaint bindings.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

public class ActivityMakeFriendDetailsBindingImpl extends ActivityMakeFriendDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are views carrying click bindings: image 1, like 2, chat 3, attention 4,
        // cancel 5. Slot 6 is the toolbar include, 7 to 20 are views found by id, and 0 is the
        // root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {6},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_name, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_status, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_age, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_distance, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.vp_image, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.gv_choice, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_birthday, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_height, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_weight, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_constellation, 16);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_hobby, 17);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_education, 18);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_occupation, 19);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_personal_signature, 20);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;

    public ActivityMakeFriendDetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMakeFriendDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the parent's alphabetical parameter order. For
        // example, tvLike is slot 2 and tvName slot 7, so a swapped index would put the like
        // handler on the wrong view.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[12]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[1]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.zenremex.easypay.view.MyViewPager) bindings[11]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The chat view has no id, so it is kept privately; its tag is cleared like those of the
        // other click-bound views.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvAttention.setTag(null);
        this.tvCancel.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 forces every handler to rebind because 0x4 is inside the
                // executeBindings mask 0x6; the toolbar is invalidated too since it has its own
                // flags.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("RestrictedApi")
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

    @SuppressWarnings("RestrictedApi")
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; others return false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.zenremex.easypay.circle.ui.viewmodel.MakeFriendDetailsViewModel ViewModel) {
        // The view model is registered in local slot 1, not slot 0, and its change bit is 0x2;
        // copying code from the sibling bindings without swapping these would mix up the toolbar
        // and view-model bits.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here slot 0 is the toolbar and slot 1 the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.circle.ui.viewmodel.MakeFriendDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Only field id 0 counts; other field ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.ui.viewmodel.MakeFriendDetailsViewModel ViewModel, int fieldId) {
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
            // Taking and clearing the flags in one locked step keeps bits that arrive during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.circle.ui.viewmodel.MakeFriendDetailsViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelUnsubscribe = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelLike = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelChat = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAvatarClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAttention = null;

        // Mask 0x6 is the view-model bit 0x2 plus the invalidate bit 0x4. Example: a toolbar
        // change sets 0x1, and 0x1 & 0x6 = 0, so the handlers are not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves all five commands null, and null is passed for each
                // view below.
                if (viewModel != null) {
                    // read viewModel.unsubscribe
                    viewModelUnsubscribe = viewModel.unsubscribe;
                    // read viewModel.like
                    viewModelLike = viewModel.like;
                    // read viewModel.chat
                    viewModelChat = viewModel.chat;
                    // read viewModel.avatarClick
                    viewModelAvatarClick = viewModel.avatarClick;
                    // read viewModel.attention
                    viewModelAttention = viewModel.attention;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Avatar image to avatarClick, unnamed text view to chat, then attention, unsubscribe
            // on the cancel view, and like.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivImage, viewModelAvatarClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelChat, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAttention, viewModelAttention, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, viewModelUnsubscribe, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLike, viewModelLike, false);
        }
        // The included toolbar's pending bindings run on every pass.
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
