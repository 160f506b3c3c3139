/*
 * Connects the secret single chat layout to Android data binding. mapBindings walks the view tree
 * once and fills a 21-slot array. The private constructor passes the typed views and four
 * included-layout bindings to the generated superclass, registers those bindings as children and
 * queues a first bind. State is a long bit mask with one bit per observed object plus a
 * full-refresh bit, guarded by synchronized(this). executeBindings reads nothing from the view
 * model; it clears the mask and runs the pending bindings of the included layouts.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivitySecretSingleChatBindingImpl extends ActivitySecretSingleChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 21 is the total number of binding slots, and it must match the count
        // passed to mapBindings. setIncludes(0, ...) declares that the four included layouts sit
        // under the root in slot 0. Each tag string is paired, by position, with a slot from 2 to
        // 5 and a layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_single_chat", "layout_chat_bottom", "newchat_send_emoji_fragment", "newchat_fragment_more_input_viewpager"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.toolbar_single_chat, R.layout.layout_chat_bottom, R.layout.newchat_send_emoji_fragment,
                R.layout.newchat_fragment_more_input_viewpager});
        // Maps view ids to slots, and each slot must match the cast used for that slot in the
        // private constructor. For example, rv_chat goes to slot 7, which is cast to RecyclerView.
        // Slots 0 and 2 to 5 are absent here because they are filled through the root tag and the
        // includes.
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
        sViewsWithIds.put(R.id.tv_im_connect_error, 17);
        sViewsWithIds.put(R.id.tv_im_connect, 18);
        sViewsWithIds.put(R.id.tv_jump_unread, 19);
        sViewsWithIds.put(R.id.helper_translation, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySecretSingleChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array indexed by slot, and the private constructor then casts
        // each entry to its declared type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySecretSingleChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, matching flag bits 0 to 4 that onFieldChange dispatches.
        // The slot arguments are ordered to match the superclass constructor's parameters, not in
        // slot order.
        super(bindingComponent, root, 5
            , (com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding) bindings[4]
            , (com.zenremex.easypay.widget.TranslationHelper) bindings[20]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[12]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zenremex.easypay.databinding.NewchatFragmentMoreInputViewpagerBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenremex.easypay.databinding.LayoutChatBottomBinding) bindings[3]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarSingleChatBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Makes each included binding a child of this one, so its rebinds are scheduled through
        // this binding.
        setContainedBinding(this.emojiLayout);
        setContainedBinding(this.layoutMore);
        setContainedBinding(this.llInputBox);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is only needed by mapBindings to find the view, so it is cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view, so the bind and getBinding lookups in
        // DataBindingUtil can find it later.
        setRootTag(root);
        // Runs last, after every field and child is assigned, because invalidateAll touches all
        // four child bindings.
        invalidateAll();
    }

    /**
     * Requests a full rebind of this binding and all four included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, a bit no observed object owns. It marks "rebind everything", and
                // it replaces the all-ones starting value rather than being ORed into it.
                mDirtyFlags = 0x20L;
        }
        // Each child keeps its own dirty mask, so each is invalidated separately.
        toolBar.invalidateAll();
        llInputBox.invalidateAll();
        emojiLayout.invalidateAll();
        layoutMore.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask or any child still has work. The own mask is read under the lock,
     * but the children are queried outside it, so the answer is a snapshot.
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
     * Returns false for any id other than 2, so a caller setting variables generically can tell
     * that this layout did not accept it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.SecretSingleChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.SecretSingleChatViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, which matches
        // executeBindings reading nothing from the view model.
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the lifecycle owner down to each included binding as well, since each child holds its
     * own owner.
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
     * localFieldId is the registration slot of the observed object. Slots 0 to 4 map one-to-one to
     * flag bits 0x1 to 0x10 in the listed order. Any other slot returns false, so no rebind is
     * scheduled.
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
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.SecretSingleChatViewModel) object, fieldId);
            case 4 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarSingleChatBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeLlInputBox(com.zenremex.easypay.databinding.LayoutChatBottomBinding LlInputBox, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the bit and returns true. A change to a
        // single property returns false and leaves the mask untouched.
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
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.SecretSingleChatViewModel ViewModel, int fieldId) {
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

    /**
     * Clears the mask under the lock before running the children. A change raised while the
     * children run therefore sets fresh bits, and those bits are kept for the next pass. The
     * children are run in the order toolbar, input box, emoji panel, more-input pager.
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
