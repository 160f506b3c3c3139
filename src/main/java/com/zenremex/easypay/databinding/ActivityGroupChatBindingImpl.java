/*
 * Implements the group chat binding: it maps the inflated view tree into a 41-slot array, hands
 * each slot to the parent constructor, and keeps a dirty-flag word that records what must be
 * rebound. Calls to setViewModel, change callbacks from the observed view model and invalidateAll
 * set bits in that word and ask for a rebind. The library then runs executeBindings, which reads
 * and clears the word, wires four of the view model's click commands onto the send-more icons,
 * sets up the message list adapter on a full invalidation, and finally runs the three included
 * bindings. The flags word is guarded by synchronized(this) because changes can be reported from
 * another thread while a binding pass runs.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenremex.easypay.R;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.viewadapter.recyclerview.LayoutManagers;

public class ActivityGroupChatBindingImpl extends ActivityGroupChatBinding {

    /**
     * Slot 0 (the root) includes toolbar_group_chat at slot 7, and slot 2 (flMagicBox) includes
     * the emoji panel at slot 8 and the more-input pager at slot 9, so mapBindings can place each
     * included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_group_chat"},
            new int[] {7},
            new int[] {R.layout.toolbar_group_chat});
        sIncludes.setIncludes(2, 
            new String[] {"newchat_send_emoji_fragment", "newchat_fragment_more_input_viewpager"},
            new int[] {8, 9},
            new int[] {R.layout.newchat_send_emoji_fragment,
                R.layout.newchat_fragment_more_input_viewpager});
        // Maps view ids to slots 10 to 40 for views that are only reached by id; slots 0 to 9 hold
        // the root, the views that executeBindings touches, flMagicBox and the three includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_pinned_messages, 10);
        sViewsWithIds.put(R.id.tv_pin_message, 11);
        sViewsWithIds.put(R.id.iv_pin_message_list, 12);
        sViewsWithIds.put(R.id.layout_connect, 13);
        sViewsWithIds.put(R.id.tv_im_connect_error, 14);
        sViewsWithIds.put(R.id.tv_im_connect, 15);
        sViewsWithIds.put(R.id.fl_container, 16);
        sViewsWithIds.put(R.id.tv_jump_unread, 17);
        sViewsWithIds.put(R.id.pl_refresh, 18);
        sViewsWithIds.put(R.id.tv_jump_bottom_new_msg, 19);
        sViewsWithIds.put(R.id.layout_quick, 20);
        sViewsWithIds.put(R.id.tv_add_quick, 21);
        sViewsWithIds.put(R.id.lv_quick, 22);
        sViewsWithIds.put(R.id.layout_quote, 23);
        sViewsWithIds.put(R.id.tv_reply_name, 24);
        sViewsWithIds.put(R.id.tv_quote_hint, 25);
        sViewsWithIds.put(R.id.iv_quote_close, 26);
        sViewsWithIds.put(R.id.layout_translation_language, 27);
        sViewsWithIds.put(R.id.iv_translate, 28);
        sViewsWithIds.put(R.id.tv_language, 29);
        sViewsWithIds.put(R.id.tv_suggestions, 30);
        sViewsWithIds.put(R.id.ll_inputBox, 31);
        sViewsWithIds.put(R.id.layout_left, 32);
        sViewsWithIds.put(R.id.btn_more, 33);
        sViewsWithIds.put(R.id.bt_quick, 34);
        sViewsWithIds.put(R.id.et_content, 35);
        sViewsWithIds.put(R.id.tv_speak, 36);
        sViewsWithIds.put(R.id.bt_emotion, 37);
        sViewsWithIds.put(R.id.bt_voiceOrText, 38);
        sViewsWithIds.put(R.id.bt_send, 39);
        sViewsWithIds.put(R.id.ll_send_more, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the root's view tree once and returns an array of 41 slots, indexed as set
     * up by sIncludes and sViewsWithIds.
     */
    public ActivityGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its field's type; for example btEmotion comes from slot 37 because
     * R.id.bt_emotion was put at 37, and ivSendMoreZf comes from slot 3. The count 4 gives the
     * observed-field slots 0 to 3 that onFieldChange handles.
     */
    private ActivityGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[37]
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[34]
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[39]
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[38]
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[33]
            , (com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding) bindings[8]
            , (com.zenremex.easypay.im.view.MentionEditText) bindings[35]
            , (android.widget.FrameLayout) bindings[16]
            , (com.zenremex.easypay.im.view.KeyboardLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[40]
            , (com.zenremex.easypay.view.MaxHeightRecyclerView) bindings[22]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout) bindings[18]
            , (com.zenremex.easypay.im.view.MyRecyclerView) bindings[1]
            , (com.zenremex.easypay.databinding.ToolbarGroupChatBinding) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            );
        // Links the included binding to this one, so its bindings run as part of this binding's
        // pass.
        setContainedBinding(this.emojiLayout);
        // Clears the tags that mapBindings read to find these views, leaving each view's tag free
        // for other use.
        this.flMagicBox.setTag(null);
        this.ivSendMoreCollection.setTag(null);
        this.ivSendMoreDelete.setTag(null);
        this.ivSendMoreShare.setTag(null);
        this.ivSendMoreZf.setTag(null);
        setContainedBinding(this.layoutMore);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, so the first pass runs both the click
        // wiring and the adapter setup.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x10 rather than OR-ing, because bit 4 already makes every block
     * in executeBindings run; the includes are invalidated too, and then a single pass is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolBar.invalidateAll();
        emojiLayout.invalidateAll();
        layoutMore.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or if any of the three includes still has work,
     * because executeBindings also runs them.
     */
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
        if (emojiLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2 is the view model; setVariable(2, model) sets it and returns true, while
     * any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.GroupChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the observer in slot 3 to the new model, so later changes in it
     * reach onChangeViewModel; bit 0x8 then marks the click commands for rebinding, and
     * notifyPropertyChanged(2) tells anyone observing this binding that the view model changed.
     */
    public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.GroupChatViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three includes, so any LiveData they bind is observed with this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        emojiLayout.setLifecycleOwner(lifecycleOwner);
        layoutMore.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The slot number matches the order of the flag mapping below; returning true asks the library
     * to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarGroupChatBinding) object, fieldId);
            case 1 :
                return onChangeEmojiLayout((com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMore((com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.GroupChatViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; any other field id returns false, so no rebind is requested
     * for it.
     */
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarGroupChatBinding ToolBar, int fieldId) {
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
    private boolean onChangeLayoutMore(com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding LayoutMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass read the four commands from the view model again and rewire the
     * icons.
     */
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.GroupChatViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * With only 0x8 set (the view model changed), 0x8 & 0x18 is nonzero so the icons are rewired,
     * but 0x8 & 0x10 is zero so the list adapter is left alone. Bits 0x1 to 0x4 select no block
     * here; the includes are run at the end of each pass whatever the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.im.ui.viewmodel.GroupChatViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelTransmitAndroidxDatabindingExtServicesViewModelBindingCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCollectionAndroidxDatabindingExtServicesViewModelBindingCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelDeleteAndroidxDatabindingExtServicesViewModelBindingCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelShareAndroidxDatabindingExtServicesViewModelBindingCommand = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null view model the four commands stay null, and null is what gets passed
                // to the click adapter.
                if (viewModel != null) {
                    // read viewModel.transmit
                    viewModelTransmitAndroidxDatabindingExtServicesViewModelBindingCommand = viewModel.transmit;
                    // read viewModel.collection
                    viewModelCollectionAndroidxDatabindingExtServicesViewModelBindingCommand = viewModel.collection;
                    // read viewModel.delete
                    viewModelDeleteAndroidxDatabindingExtServicesViewModelBindingCommand = viewModel.delete;
                    // read viewModel.share
                    viewModelShareAndroidxDatabindingExtServicesViewModelBindingCommand = viewModel.share;
                }
        }
        // Each icon gets its own command: collection, delete and share map by name, and
        // ivSendMoreZf receives the transmit command.
        if ((dirtyFlags & 0x18L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSendMoreCollection, viewModelCollectionAndroidxDatabindingExtServicesViewModelBindingCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSendMoreDelete, viewModelDeleteAndroidxDatabindingExtServicesViewModelBindingCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSendMoreShare, viewModelShareAndroidxDatabindingExtServicesViewModelBindingCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSendMoreZf, viewModelTransmitAndroidxDatabindingExtServicesViewModelBindingCommand, false);
        }
        // Runs only on a full invalidation, that is after construction or invalidateAll, never on
        // a view model change alone.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.recyclerview.ViewAdapter.setBindAdapter(this.recyclerView, (BaseQuickAdapter) null, (LayoutManagers.LayoutManagerFactory) null, (BindingCommand) null, 3
                        , (BindingCommand) null);
        }
        // The includes are run last, after this layout's own views are bound.
        executeBindingsOn(toolBar);
        executeBindingsOn(emojiLayout);
        executeBindingsOn(layoutMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): emojiLayout
        flag 2 (0x4L): layoutMore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
