/*
 * Connects the message screen's clickable views to commands held by a MessageViewModel. Only the
 * view model object is observed, in slot 0: bit 0x1 marks a new or changed view model and bit 0x2
 * a full invalidation. setViewModel, onChangeViewModel and invalidateAll set these bits under the
 * object's lock and ask for a rebind. executeBindings then reads seven commands and hands each one
 * to its view. There are no text fields and no two-way listeners.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

/**
 * Adds the view mapping, dirty tracking and update pass to the fields that FragmentMessageBinding
 * declares.
 */
@SuppressWarnings({"RedundantCast","unchecked","deprecation"})
public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    // Null because the layout includes no bound sub-layouts.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 11 to 23; slots 0 to 10 come from binding tags on the other
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_vertical_line_share, 11);
        sViewsWithIds.put(R.id.layout_message_title, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_im_connect, 14);
        sViewsWithIds.put(R.id.tv_im_connect_error, 15);
        sViewsWithIds.put(R.id.iv_ican_ai, 16);
        sViewsWithIds.put(R.id.iv_right, 17);
        sViewsWithIds.put(R.id.tv_private_count, 18);
        sViewsWithIds.put(R.id.iv_remind, 19);
        sViewsWithIds.put(R.id.tv_more, 20);
        sViewsWithIds.put(R.id.tv_error, 21);
        sViewsWithIds.put(R.id.iv_contact_remind, 22);
        sViewsWithIds.put(R.id.lv_message, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // mboundView4 receives the addMenu command; mboundView5 and mboundView7 only have their tags
    // cleared.
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    // Asks mapBindings for a 24-entry array, which covers indexes 0 to 23 used in the mapping
    // above.
    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, the one setViewModel registers the view model
        // in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags on tagged views, which mapBindings has already read.
        this.etSearch.setTag(null);
        this.ivImage.setTag(null);
        this.layoutAi.setTag(null);
        this.layoutNearby.setTag(null);
        this.layoutReleaseCircle.setTag(null);
        this.layoutReleaseShare.setTag(null);
        this.layoutReleaseVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Forces the first pass; it replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set by nothing else and matches the 0x3 mask, so a full invalidation
                // always re-reads and reassigns every command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still pending while either bit is set, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model; other ids return false, and a value of the wrong type fails the
        // cast.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.MessageViewModel ViewModel) {
        // Moves the slot 0 listener to the new view model, or leaves the slot unobserved for null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers the next pass to read the commands from the new object.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one; any other slot returns false without marking anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.MessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.MessageViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the view model dirty; a change reported for
        // one property id is ignored.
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
            // Copying and zeroing under the lock lets a change that arrives during the pass set a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.nearby
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelNearby = null;
        // viewModel.addressBook
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAddressBook = null;
        // viewModel
        com.zenremex.easypay.im.ui.viewmodel.MessageViewModel viewModel = mViewModel;
        // viewModel.userInfo
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelUserInfo = null;
        // viewModel.share
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelShare = null;
        // viewModel.aiChat
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAiChat = null;
        // viewModel.search
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSearch = null;
        // viewModel.addMenu
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAddMenu = null;

        // 0x3 is view model plus full invalidation, so both a new view model and invalidateAll
        // lead to a re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every command stays null and is passed to its view as
                // null.
                if (viewModel != null) {
                    // read viewModel.nearby
                    viewModelNearby = viewModel.nearby;
                    // read viewModel.addressBook
                    viewModelAddressBook = viewModel.addressBook;
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                    // read viewModel.share
                    viewModelShare = viewModel.share;
                    // read viewModel.aiChat
                    viewModelAiChat = viewModel.aiChat;
                    // read viewModel.search
                    viewModelSearch = viewModel.search;
                    // read viewModel.addMenu
                    viewModelAddMenu = viewModel.addMenu;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view receives its command through ViewAdapter.onClickCommand with false as the
            // third argument; the call order does not matter because each view gets a single
            // command.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etSearch, viewModelSearch, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivImage, viewModelUserInfo, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutAi, viewModelAiChat, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutNearby, viewModelNearby, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutReleaseCircle, viewModelNearby, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutReleaseShare, viewModelShare, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutReleaseVideo, viewModelAddressBook, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelAddMenu, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
