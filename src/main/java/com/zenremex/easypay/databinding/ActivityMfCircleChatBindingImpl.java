/*
 * Binds the circle chat screen's inflated view tree to typed fields and keeps four included
 * sub-layouts in step with it: the toolbar, the bottom input box, the emoji panel and the
 * more-input pager. The constructor maps the tree into a 23-slot array, hands each slot to a
 * base-class field, links the four included bindings as children and marks everything dirty. A
 * long of dirty bits, guarded by this object's lock, is set by invalidateAll and the onChange
 * handlers, read by hasPendingBindings and cleared by executeBindings, which then only forwards to
 * the children. The view model is stored, but executeBindings never reads it.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMfCircleChatBindingImpl extends ActivityMfCircleChatBinding  {

    /**
     * Describes slot 0, the root, as holding four included layouts. The three arrays line up by
     * position, so toolbar_single_chat goes to slot 2, layout_chat_bottom to 3,
     * newchat_send_emoji_fragment to 4 and newchat_fragment_more_input_viewpager to 5. The 23 is
     * the total slot count and must equal the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots: view_2 takes slot 1 and the rest fill 6 through 22. Together with
     * the root in 0 and the includes in 2 to 5, each of the 23 slots is claimed exactly once.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_single_chat", "layout_chat_bottom", "newchat_send_emoji_fragment", "newchat_fragment_more_input_viewpager"},
            new int[] {2, 3, 4, 5},
            new int[] {com.zenremex.easypay.R.layout.toolbar_single_chat,
                com.zenremex.easypay.R.layout.layout_chat_bottom,
                com.zenremex.easypay.R.layout.newchat_send_emoji_fragment,
                com.zenremex.easypay.R.layout.newchat_fragment_more_input_viewpager});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.view_2, 1);
        sViewsWithIds.put(com.zenremex.easypay.R.id.pl_refresh, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.rv_chat, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_jump_bottom_new_msg, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_top, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.view_1, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_friend, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_image, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_no_friend_hint, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_added, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_block, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_image_block, 16);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_dislike, 17);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_circle_hint, 18);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_enable, 19);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_enable_hint, 20);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_jump_unread, 21);
        sViewsWithIds.put(com.zenremex.easypay.R.id.helper_translation, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree once and returns an Object array of 23 entries, filled
     * as sIncludes and sViewsWithIds direct; the private constructor reads every slot it needs
     * from that array.
     */
    public ActivityMfCircleChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMfCircleChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        // Each argument is cast from the slot the static tables assign: bindings[4], for example,
        // is the emoji include because setIncludes put newchat_send_emoji_fragment at 4. A slot
        // whose type disagrees fails with ClassCastException.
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
        // Makes this binding the container of each included binding, so the children's rebind
        // requests are routed through it; this must happen before invalidateAll below, which
        // invalidates the children.
        this.setContainedBinding(this.emojiLayout);
        this.setContainedBinding(this.layoutMore);
        this.setContainedBinding(this.llInputBox);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on the root ConstraintLayout, leaving
        // setRootTag to attach this binding to root.
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bits set by earlier onChange calls are replaced by the
        // single 0x20 bit. That value is nonzero, which is all hasPendingBindings checks; each
        // child is then invalidated before requestRebind schedules a pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolBar.invalidateAll();
        llInputBox.invalidateAll();
        emojiLayout.invalidateAll();
        layoutMore.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as any source reports pending work: first this binding's own bits under
     * the lock, then the four children in order. It returns false only when all five are clean.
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

    /**
     * Only variable id 2 is accepted, and its value is cast to CircleChatViewModel, so a value of
     * another type throws ClassCastException. Any other id leaves the binding unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.circle.chat.CircleChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference only: no dirty bit is set and no rebind is requested. Because
     * executeBindings never reads it, even a null view model changes nothing on screen.
     */
    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.circle.chat.CircleChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Applies the owner here, then passes the same owner, possibly null, to the four included
     * bindings so they share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        llInputBox.setLifecycleOwner(lifecycleOwner);
        emojiLayout.setLifecycleOwner(lifecycleOwner);
        layoutMore.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field index: 0 is the input box, 1 the emoji panel, 2 the more-input
     * pager, 3 the view model and 4 the toolbar. Any other index returns false without touching
     * the flags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlInputBox((com.zenremex.easypay.databinding.LayoutChatBottomBinding) object, fieldId);
            case 1 :
                return onChangeEmojiLayout((com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMore((com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.zenremex.easypay.circle.chat.CircleChatViewModel) object, fieldId);
            case 4 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarSingleChatBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like the four handlers below it, this reacts only to field id 0, ORing its own bit into
     * mDirtyFlags under the lock and returning true. With flags at 0x20 this one makes 0x21, while
     * onChangeToolBar would make 0x30. Any other field id returns false and sets nothing.
     */
    private boolean onChangeLlInputBox(com.zenremex.easypay.databinding.LayoutChatBottomBinding LlInputBox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmojiLayout(com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding EmojiLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutMore(com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding LayoutMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.circle.chat.CircleChatViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarSingleChatBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all bits before forwarding, so a change flagged while the children run stays set for
     * the next pass. No view of this layout is written here; only the children's pending bindings
     * run, in the order toolbar, input box, emoji panel, more-input pager.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
        flag 1 (0x2L): emojiLayout
        flag 2 (0x4L): layoutMore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): toolBar
        flag 5 (0x20L): null
    flag mapping end*/
}
