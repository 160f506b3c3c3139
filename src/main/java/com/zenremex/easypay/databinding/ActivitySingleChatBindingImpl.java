/*
 * Concrete binding for the single-chat screen. The constructor maps a 26-slot view array from the
 * inflated tree, passes the slots to the superclass in its parameter order, registers four
 * included bindings as children and forces a first full rebind. One long dirty word, guarded by
 * synchronized(this), records what changed, and each included binding gets its own bit through
 * onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all fan
 * out to the same four children in the same order. The view model is held, but no expression in
 * executeBindings reads it, so a rebind only clears the flags and flushes the children.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySingleChatBindingImpl extends ActivitySingleChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout of the 26-entry array: 0 is the root ConstraintLayout, 2 to 5 are the
        // included toolbar, chat bottom, emoji and more-input layouts, and 1 plus 6 to 25 are the
        // views with ids listed below. All four includes are children of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_single_chat", "layout_chat_bottom", "newchat_send_emoji_fragment", "newchat_fragment_more_input_viewpager"},
            new int[] {2, 3, 4, 5},
            new int[] {com.zenremex.easypay.R.layout.toolbar_single_chat, com.zenremex.easypay.R.layout.layout_chat_bottom, com.zenremex.easypay.R.layout.newchat_send_emoji_fragment, com.zenremex.easypay.R.layout.newchat_fragment_more_input_viewpager});
        sViewsWithIds = new SparseIntArray();
        // view_2 takes slot 1, ahead of the includes, while view_1 takes slot 10. The superclass
        // receives slot 10 as view1 and slot 1 as view2.
        sViewsWithIds.put(com.zenremex.easypay.R.id.view_2, 1);
        sViewsWithIds.put(com.zenremex.easypay.R.id.pl_refresh, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.rv_chat, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_chat_top, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_top, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.view_1, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_pinned_messages, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_pin_message, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_pin_message_list, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_friend, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_image, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_no_friend_hint, 16);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_added, 17);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_block, 18);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_image_block, 19);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_connect, 20);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_im_connect_error, 21);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_im_connect, 22);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_jump_unread, 23);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_jump_bottom_new_msg, 24);
        sViewsWithIds.put(com.zenremex.easypay.R.id.helper_translation, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySingleChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySingleChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are observed, numbered as in onFieldChange: llInputBox 0, toolBar 1,
        // emojiLayout 2, layoutMore 3, viewModel 4. The casts below follow the superclass
        // parameter order, not slot order; for example, the first argument is slot 4 (emoji) and
        // helperTranslation is slot 25.
        super(bindingComponent, root, 5
            , (com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding) bindings[4]
            , (com.zenremex.easypay.widget.TranslationHelper) bindings[25]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[15]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenremex.easypay.databinding.LayoutChatBottomBinding) bindings[3]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarSingleChatBinding) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            );
        // setContainedBinding links each included binding to this one as its parent, so their
        // rebinds are driven from here. toolBar is linked after the root is stored.
        setContainedBinding(this.emojiLayout);
        setContainedBinding(this.layoutMore);
        setContainedBinding(this.llInputBox);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried once mapBindings has read it; setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit just past the five field bits and stands for a full rebind.
                // Assigning it rather than OR-ing drops any partial bits, since everything will be
                // redone.
                mDirtyFlags = 0x20L;
        }
        // Each included binding is invalidated as well, so a full rebind reaches every child, not
        // only this layout.
        toolBar.invalidateAll();
        llInputBox.invalidateAll();
        emojiLayout.invalidateAll();
        layoutMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order as invalidateAll, and the first child with
        // pending work ends the scan with true.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (llInputBox.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is cast to SingleChatViewModel, so a value of another type fails with
        // ClassCastException; any other id returns false and leaves state unchanged.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.SingleChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.SingleChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding so their observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        llInputBox.setLifecycleOwner(lifecycleOwner);
        emojiLayout.setLifecycleOwner(lifecycleOwner);
        layoutMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlInputBox((com.zenremex.easypay.databinding.LayoutChatBottomBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarSingleChatBinding) object, fieldId);
            case 2 :
                return onChangeEmojiLayout((com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding) object, fieldId);
            case 3 :
                return onChangeLayoutMore((com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.SingleChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlInputBox(com.zenremex.easypay.databinding.LayoutChatBottomBinding LlInputBox, int fieldId) {
        // Only property id 0 sets a bit, and each child maps to its own power of two. For example,
        // after construction (0x20), a toolbar change and then a view model change give 0x20 | 0x2
        // | 0x10 = 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarSingleChatBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmojiLayout(com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding EmojiLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMore(com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding LayoutMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.SingleChatViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the children run, so a bit set during their
            // work survives to the next pass. The children are then flushed in the same fixed
            // order as elsewhere.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(llInputBox);
        executeBindingsOn(emojiLayout);
        executeBindingsOn(layoutMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llInputBox
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): emojiLayout
        flag 3 (0x8L): layoutMore
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
