/*
 * Joins the activity_c2c_chat view tree with its four included layouts. No view here is bound to
 * an expression: setViewModel only stores the reference, and executeBindings only clears the flags
 * and rebinds the included layouts. The dirty flags record changes reported by the four included
 * bindings and by the model. executeBindings never inspects them, so any set bit only causes a
 * pass that rebinds the children. Invalidation, pending-work checks and the lifecycle owner are
 * all forwarded to each of the four included bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityC2cChatBindingImpl extends ActivityC2cChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 23 slots. Root slot 0 includes four layouts, whose bindings go to
        // indices 2 to 5 in the order toolbar, input box, emoji panel, more-input pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_single_chat", "layout_chat_bottom", "newchat_send_emoji_fragment", "newchat_fragment_more_input_viewpager"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.toolbar_single_chat, R.layout.layout_chat_bottom, R.layout.newchat_send_emoji_fragment, R.layout.newchat_fragment_more_input_viewpager});
        // Index 1 and indices 6 to 22 are views found by id; no views are found by tag, so the
        // only tag the constructor clears is the root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_2, 1);
        sViewsWithIds.put(R.id.pl_refresh, 6);
        sViewsWithIds.put(R.id.rv_chat, 7);
        sViewsWithIds.put(R.id.tv_jump_bottom_new_msg, 8);
        sViewsWithIds.put(R.id.layout_top, 9);
        sViewsWithIds.put(R.id.view_1, 10);
        sViewsWithIds.put(R.id.layout_friend, 11);
        sViewsWithIds.put(R.id.iv_image, 12);
        sViewsWithIds.put(R.id.tv_no_friend_hint, 13);
        sViewsWithIds.put(R.id.tv_added, 14);
        sViewsWithIds.put(R.id.layout_block, 15);
        sViewsWithIds.put(R.id.iv_image_block, 16);
        sViewsWithIds.put(R.id.layout_dislike, 17);
        sViewsWithIds.put(R.id.tv_circle_hint, 18);
        sViewsWithIds.put(R.id.layout_enable, 19);
        sViewsWithIds.put(R.id.tv_enable_hint, 20);
        sViewsWithIds.put(R.id.tv_jump_unread, 21);
        sViewsWithIds.put(R.id.helper_translation, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityC2cChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 23-slot array by the indices above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityC2cChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local slots used in onFieldChange: 0 llInputBox, 1 emojiLayout, 2
        // layoutMore, 3 viewModel, 4 toolBar. The array indices must agree with the static tables;
        // for example, bindings[1] is view_2 and bindings[10] is view_1.
        super(bindingComponent, root, 5
            , (com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding) bindings[4]
            , (com.zenremex.easypay.widget.TranslationHelper) bindings[22]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[12]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenremex.easypay.databinding.LayoutChatBottomBinding) bindings[3]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarSingleChatBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Links each included binding to this one as its containing binding; the toolbar is linked
        // a few lines below.
        setContainedBinding(this.emojiLayout);
        setContainedBinding(this.layoutMore);
        setContainedBinding(this.llInputBox);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view, so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything pending so the first pass rebinds all four included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the invalidate-all bit; the plain assignment replaces any
                // pending bits.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own flags, so each one is invalidated explicitly, in the
        // same order executeBindings uses.
        toolBar.invalidateAll();
        llInputBox.invalidateAll();
        emojiLayout.invalidateAll();
        layoutMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding is dirty; otherwise it checks the children in
            // order and stops at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        boolean variableSet = true;
        // 2 is the variable id for viewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.chat.C2CChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.c2c.chat.C2CChatViewModel ViewModel) {
        // Only stores the reference: nothing registers the model for change events, no dirty bit
        // is set and no rebind is requested, so setting a model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to all four included bindings so that their observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        llInputBox.setLifecycleOwner(lifecycleOwner);
        emojiLayout.setLifecycleOwner(lifecycleOwner);
        layoutMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot number to its handler; an unknown slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlInputBox((com.zenremex.easypay.databinding.LayoutChatBottomBinding) object, fieldId);
            case 1 :
                return onChangeEmojiLayout((com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMore((com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.zenremex.easypay.c2c.chat.C2CChatViewModel) object, fieldId);
            case 4 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarSingleChatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlInputBox(com.zenremex.easypay.databinding.LayoutChatBottomBinding LlInputBox, int fieldId) {
        // Only fieldId 0, the any-property id, sets a bit. Every handler below works the same way
        // with its own bit, from 0x2 up to 0x10.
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
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.chat.C2CChatViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarSingleChatBinding ToolBar, int fieldId) {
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
        // Clears the flags without reading them, because no view in this layout depends on which
        // bits were set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds the included layouts on every pass, in the order toolbar, input box, emoji
        // panel, more-input pager.
        executeBindingsOn(toolBar);
        executeBindingsOn(llInputBox);
        executeBindingsOn(emojiLayout);
        executeBindingsOn(layoutMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llInputBox
        flag 1 (0x2L): emojiLayout
        flag 2 (0x4L): layoutMore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): toolBar
        flag 5 (0x20L): null
    flag mapping end*/
}
