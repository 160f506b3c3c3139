/*
 * Concrete binding for the friend detail layout. mapBindings walks the root into a 36-slot array,
 * and the private constructor casts those slots into the base-class fields and this class's
 * private views. executeBindings wires ten click commands, read from FriendDetailViewModel, onto
 * the head image and the action text views. Changes arrive through setViewModel, or through
 * onFieldChange for the two registered local fields; each sets a bit in mDirtyFlags under a lock
 * on this. executeBindings copies and clears those bits, rebinds the commands only when the
 * view-model or invalidate-all bit is set, and then executes the nested toolbar binding every
 * time.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.FriendDetailViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter;

public class ActivityFriendDetailBindingImpl extends ActivityFriendDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 36 slots: 0 is the root, 1 to 16 are views bound without entries in sViewsWithIds (13 to
        // 16 are item line layouts), 17 is the toolbar include, and 18 to 35 are views found by
        // id.
        sIncludes = new IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[]{"toolbar_public"}, new int[]{17}, new int[]{R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.layout_nick_name, 19);
        sViewsWithIds.put(R.id.tv_nick_name, 20);
        sViewsWithIds.put(R.id.tv_account, 21);
        sViewsWithIds.put(R.id.tv_gender, 22);
        sViewsWithIds.put(R.id.invitedByLayer, 23);
        sViewsWithIds.put(R.id.invitedByJoinTypeLayer, 24);
        sViewsWithIds.put(R.id.nameInvited, 25);
        sViewsWithIds.put(R.id.nonChineseLayer, 26);
        sViewsWithIds.put(R.id.channelInvited, 27);
        sViewsWithIds.put(R.id.chineseLayer, 28);
        sViewsWithIds.put(R.id.channelInvitedChines, 29);
        sViewsWithIds.put(R.id.tv_signature, 30);
        sViewsWithIds.put(R.id.layout_hint, 31);
        sViewsWithIds.put(R.id.et_hint, 32);
        sViewsWithIds.put(R.id.tv_text_number, 33);
        sViewsWithIds.put(R.id.tv_block_hint, 34);
        sViewsWithIds.put(R.id.layout_action, 35);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView21;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView22;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView3;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView31;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityFriendDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityFriendDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the toolbar and 1 is the view model. The slot order must match the base
        // constructor's parameters; for example, layoutFriend comes from slot 3 and tvRemark from
        // slot 4.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the views located without ids once mapping has found them.
        this.ivMyHead.setTag(null);
        this.layoutFriend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The four item line bindings are built by calling bind on their views instead of through
        // sIncludes. Each stays null when its slot is empty, so any use must check for null.
        this.mboundView21 = bindings[15] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[15]) : null;
        this.mboundView22 = bindings[16] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[16]) : null;
        this.mboundView3 = bindings[13] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[13]) : null;
        this.mboundView31 = bindings[14] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[14]) : null;
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvAddFriend.setTag(null);
        this.tvAgree.setTag(null);
        this.tvChat.setTag(null);
        this.tvPrivateChat.setTag(null);
        this.tvRefuse.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTransfer.setTag(null);
        setRootTag(root);
        // Setting bit 0x4 ensures the first executeBindings pass wires every click command, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for a toolbar change, 0x2 for a view-model change and 0x4 for
                // invalidate-all. Assigning 0x4 is enough because the 0x6 mask in executeBindings
                // includes it.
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
        // Id 2 is the same property id that setViewModel passes to notifyPropertyChanged.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.FriendDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.FriendDetailViewModel ViewModel) {
        // Registers the model as observable in local slot 1, so its change events reach
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass reads all ten commands from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slot passed to updateRegistration (1 for the view model)
        // and the constructor's local field count of 2.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.FriendDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Bit 0x1 lies outside the 0x6 mask, so a toolbar change alone leaves the click commands
        // untouched and only the nested binding responds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.FriendDetailViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false and causes no rebind.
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
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one reference even if
        // setViewModel runs at the same time.
        FriendDetailViewModel viewModel = mViewModel;
        BindingCommand viewModelUserHead = null;
        BindingCommand viewModelSetRemark = null;
        BindingCommand viewModelRefuse = null;
        BindingCommand viewModelAccept = null;
        BindingCommand viewModelChat = null;
        BindingCommand viewModelPrivate_chat = null;
        BindingCommand viewModelPermissionSetting = null;
        BindingCommand viewModelTransfer = null;
        BindingCommand viewModelFriendCircle = null;
        BindingCommand viewModelAddFriend = null;

        // Example: dirty bits 0x1 give 0x1 & 0x6 = 0 and the commands are skipped; after
        // invalidateAll, 0x4 & 0x6 = 0x4, so they are rebound.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model, all ten locals stay null and are still passed to
                // onClickCommand below.
                if (viewModel != null) {
                    // read viewModel.userHead
                    viewModelUserHead = viewModel.userHead;
                    // read viewModel.setRemark
                    viewModelSetRemark = viewModel.setRemark;
                    // read viewModel.refuse
                    viewModelRefuse = viewModel.refuse;
                    // read viewModel.accept
                    viewModelAccept = viewModel.accept;
                    // read viewModel.chat
                    viewModelChat = viewModel.chat;
                    // read viewModel.private_chat
                    viewModelPrivate_chat = viewModel.private_chat;
                    // read viewModel.permissionSetting
                    viewModelPermissionSetting = viewModel.permissionSetting;
                    // read viewModel.transfer
                    viewModelTransfer = viewModel.transfer;
                    // read viewModel.friendCircle
                    viewModelFriendCircle = viewModel.friendCircle;
                    // read viewModel.addFriend
                    viewModelAddFriend = viewModel.addFriend;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.ivMyHead, viewModelUserHead, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelPermissionSetting, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelFriendCircle, false);
            ViewAdapter.onClickCommand(this.tvAddFriend, viewModelAddFriend, false);
            ViewAdapter.onClickCommand(this.tvAgree, viewModelAccept, false);
            ViewAdapter.onClickCommand(this.tvChat, viewModelChat, false);
            ViewAdapter.onClickCommand(this.tvPrivateChat, viewModelPrivate_chat, false);
            ViewAdapter.onClickCommand(this.tvRefuse, viewModelRefuse, false);
            ViewAdapter.onClickCommand(this.tvRemark, viewModelSetRemark, false);
            ViewAdapter.onClickCommand(this.tvTransfer, viewModelTransfer, false);
        }
        // Runs on every pass, whatever bits were set, so toolbar changes are applied here.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
