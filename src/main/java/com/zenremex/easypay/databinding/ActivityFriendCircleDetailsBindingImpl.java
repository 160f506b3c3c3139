/*
 * Binds the friend-circle details layout. A 37-slot view map fills the parent's typed fields, and
 * executeBindings attaches click commands from the view model to five views. Three observed local
 * fields feed onFieldChange: 0 is the toolbar, 1 the emoji panel and 2 the view model. They set
 * bits 0x1, 0x2 and 0x4, and 0x8 marks a full invalidate. setViewModel registers the model, marks
 * it dirty and requests a rebind. executeBindings snapshots and clears the bits, rebinds the
 * clicks when 0x4 or 0x8 is set, and then lets both nested bindings run their own pending work.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityFriendCircleDetailsBindingImpl extends ActivityFriendCircleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 to 7 are the views that carry binding tags, 8 and 9 are
        // the two includes, and 10 to 36 are the views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {8},
            new int[] {R.layout.toolbar_public});
        // The emoji panel is included inside slot 7, the KeyboardLayout, and its binding lands in
        // slot 9. The toolbar include sits directly in the root, slot 0, and lands in slot 8.
        sIncludes.setIncludes(7, 
            new String[] {"newchat_send_emoji_fragment"},
            new int[] {9},
            new int[] {R.layout.newchat_send_emoji_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc_view, 10);
        sViewsWithIds.put(R.id.layout_top, 11);
        sViewsWithIds.put(R.id.layout_item, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.iv_type, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.tv_share_content, 17);
        sViewsWithIds.put(R.id.lv_image, 18);
        sViewsWithIds.put(R.id.layout_video, 19);
        sViewsWithIds.put(R.id.video_play_btn, 20);
        sViewsWithIds.put(R.id.v_line, 21);
        sViewsWithIds.put(R.id.layout_awesome, 22);
        sViewsWithIds.put(R.id.iv_praise, 23);
        sViewsWithIds.put(R.id.tv_awesome, 24);
        sViewsWithIds.put(R.id.layout_comment, 25);
        sViewsWithIds.put(R.id.iv_comment, 26);
        sViewsWithIds.put(R.id.tv_comment, 27);
        sViewsWithIds.put(R.id.layout_share, 28);
        sViewsWithIds.put(R.id.iv_fine_share, 29);
        sViewsWithIds.put(R.id.tv_forward, 30);
        sViewsWithIds.put(R.id.lv_comment, 31);
        sViewsWithIds.put(R.id.layout_reply, 32);
        sViewsWithIds.put(R.id.tv_reply_name, 33);
        sViewsWithIds.put(R.id.et_content, 34);
        sViewsWithIds.put(R.id.bt_emotion, 35);
        sViewsWithIds.put(R.id.btn_send, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityFriendCircleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityFriendCircleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, matching the three cases in onFieldChange. Arguments are
        // positional and must follow the parent constructor's order; for example bindings[35]
        // becomes btEmotion and bindings[8] becomes toolBar.
        super(bindingComponent, root, 3
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[35]
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[36]
            , (com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding) bindings[9]
            , (android.widget.EditText) bindings[34]
            , (com.zenremex.easypay.im.view.KeyboardLayout) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[31]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[18]
            , (android.widget.ScrollView) bindings[10]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[20]
            );
        setContainedBinding(this.emojiLayout);
        // Clears the tags that mapBindings read to place these views, leaving each tagged view
        // with a null tag.
        this.flMagicBox.setTag(null);
        this.ivImage.setTag(null);
        this.ivThumb.setTag(null);
        this.layoutBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView6 has no entry in the id table, so this private field is the only handle to it
        // here; its click is bound to closeReply.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvLocation.setTag(null);
        this.tvWatchLove.setTag(null);
        setRootTag(root);
        // Must run after the super call, because it touches toolBar and emojiLayout, which that
        // call sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Assignment discards older bits, and
                // executeBindings treats 0x8 the same as a view-model change.
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        emojiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts as pending here.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (emojiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.FriendCircleDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.FriendCircleDetailsViewModel ViewModel) {
        // Registers the new model in local field 2, so its change notifications reach
        // onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read the commands. For example, with flags
            // at 0x4, 0x4 & 0xc is nonzero, so the clicks are rebound.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the viewModel property changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        emojiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: the toolbar and emoji bindings at 0 and 1,
        // and the view model at 2. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeEmojiLayout((com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.FriendCircleDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmojiLayout(com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding EmojiLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.FriendCircleDetailsViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty; any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.FriendCircleDetailsViewModel viewModel = mViewModel;
        // 0xc covers the view-model bit 0x4 and the invalidate bit 0x8. A toolbar-only change
        // leaves 0x1, and 0x1 & 0xc is 0, so the click commands are not reapplied.
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewModel.friendDetails
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelFriendDetails = null;
            // read viewModel.closeReply
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCloseReply = null;
            // read viewModel.watchLovePeople
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelWatchLovePeople = null;
            // read viewModel.playVideo
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPlayVideo = null;
            // read viewModel.location
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelLocation = null;

            // With a null model, all five commands stay null, and null is what gets passed on to
            // the views.
            if (viewModel != null) {
                viewModelFriendDetails = viewModel.friendDetails;
                viewModelCloseReply = viewModel.closeReply;
                viewModelWatchLovePeople = viewModel.watchLovePeople;
                viewModelPlayVideo = viewModel.playVideo;
                viewModelLocation = viewModel.location;
            }

            if ((dirtyFlags & 0xcL) != 0) {
                // Pairs each view with one command: ivImage with friendDetails, ivThumb with
                // playVideo, mboundView6 with closeReply, tvLocation with location and tvWatchLove
                // with watchLovePeople. Each call passes false as the third argument.
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivImage, viewModelFriendDetails, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivThumb, viewModelPlayVideo, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelCloseReply, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLocation, viewModelLocation, false);
                com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvWatchLove, viewModelWatchLovePeople, false);
            }
        }
        // The nested bindings run on every pass, whichever bits were set, so their own pending
        // changes are applied here.
        executeBindingsOn(toolBar);
        executeBindingsOn(emojiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
