/*
 * Connects the release-post layout's views to a ReleasePostViewModel and to two nested bindings, a
 * public toolbar and an emoji panel. The constructor finds each view through mapBindings and
 * passes them to the base class. It then registers the nested bindings and calls invalidateAll,
 * which marks a full refresh and asks for a rebind. Changes from the view model or either nested
 * binding set bits in mDirtyFlags under the instance lock. executeBindings takes a copy of those
 * bits and clears them, rewires the click commands on seven views only when the view-model or
 * full-refresh bit is set, and passes both nested bindings to executeBindingsOn on every pass.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.ReleasePostViewModel;

public class ActivityReleasePostBindingImpl extends ActivityReleasePostBinding  {

    /**
     * Describes which slots of the 20-slot bindings array hold included layouts: the root in slot
     * 0 includes toolbar_public into slot 9, and the view in slot 8 includes
     * newchat_send_emoji_fragment into slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {9},
            new int[] {R.layout.toolbar_public});
        sIncludes.setIncludes(8, 
            new String[] {"newchat_send_emoji_fragment"},
            new int[] {10},
            new int[] {R.layout.newchat_send_emoji_fragment});
        // These views are found by their resource id rather than by a binding tag, and each id is
        // mapped to its slot, 11 through 19, in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_location, 13);
        sViewsWithIds.put(R.id.et_content, 14);
        sViewsWithIds.put(R.id.lv_image, 15);
        sViewsWithIds.put(R.id.layout_video, 16);
        sViewsWithIds.put(R.id.iv_thumb, 17);
        sViewsWithIds.put(R.id.layout_left, 18);
        sViewsWithIds.put(R.id.btn_expression, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings walks the root view and returns a 20-element array of found views and nested
     * bindings, indexed by the slots set up in the static block; the private constructor then
     * distributes them.
     */
    public ActivityReleasePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReleasePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the observed sources: toolBar as 0, emojiLayout as 1
        // and the view model as 2, matching the cases in onFieldChange. Each cast must agree with
        // the slot number set up in the static block, otherwise construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[19]
            , (com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding) bindings[10]
            , (com.zenremex.easypay.im.view.MentionEditText) bindings[14]
            , (com.zenremex.easypay.im.view.KeyboardLayout) bindings[8]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[16]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[15]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Registering the nested bindings lets lifecycle owner, invalidation and pending-binding
        // checks reach them through this binding.
        setContainedBinding(this.emojiLayout);
        // Each view that mapBindings found by its tag has that tag reset to null once the view is
        // stored in a field.
        this.flMagicBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvCategories.setTag(null);
        this.tvType.setTag(null);
        this.videoPlayBtn.setTag(null);
        // After the root is marked as belonging to this binding, invalidateAll sets the
        // full-refresh bit. The first binding pass then runs the command block even if no view
        // model has been set, binding null commands.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites every flag with 0x8, the full-refresh bit, instead of OR-ing it in. It then
     * invalidates both nested bindings before requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        emojiLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if either nested binding has work of its
     * own. The lock is released before the nested bindings are queried.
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
        return false;
    }

    /**
     * Only variable id 2 is recognised, and it is routed to setViewModel. Any other id returns
     * false without changing state, and a value of the wrong type throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ReleasePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model on local field 2 so its change callbacks reach onFieldChange,
     * sets bit 0x4, notifies listeners of property 2 and schedules a rebind. Passing null still
     * sets the bit, so the next pass binds null commands.
     */
    @Override
    public void setViewModel(@Nullable ReleasePostViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner on to both nested bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        emojiLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the local field id used at registration: 0 for the toolbar, 1 for the
     * emoji panel, 2 for the view model. It returns true only when a dirty bit was set; any
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeEmojiLayout((com.zenremex.easypay.databinding.NewchatSendEmojiFragmentBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((ReleasePostViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id for a change to the whole observed object, sets bit 0x1, and other
     * field ids return false. The emoji panel (0x2) and view-model (0x4) handlers below follow the
     * same rule.
     */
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
    private boolean onChangeViewModel(ReleasePostViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that arrives while the
        // views are being bound sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every command starts as null, so with no view model each click view is bound to a null
        // command.
        com.zenremex.mvvmbase.binding.command.BindingCommand btnCategoryOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand btnPrivacyOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand btnLocationOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand btnPictureOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand btnRemindOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand btnTakeOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand playVideoOnClickCommand = null;
        // viewModel
        ReleasePostViewModel viewModel = mViewModel;

        // The mask 0xc combines the view-model bit 0x4 and the full-refresh bit 0x8. After
        // construction the flags are 0x8, and 0x8 & 0xc = 0x8, so the commands are read. A
        // toolbar-only change leaves 0x1, and 0x1 & 0xc = 0, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.btnCategory
                btnCategoryOnClickCommand = viewModel.btnCategory;
                // read viewModel.btnPrivacy
                btnPrivacyOnClickCommand = viewModel.btnPrivacy;
                // read viewModel.btnLocation
                btnLocationOnClickCommand = viewModel.btnLocation;
                // read viewModel.btnRemind
                btnRemindOnClickCommand = viewModel.btnRemind;
                // read viewModel.btnTake
                btnTakeOnClickCommand = viewModel.btnTake;
                // read viewModel.playVideo
                playVideoOnClickCommand = viewModel.playVideo;
                // read viewModel.btnPicture
                btnPictureOnClickCommand = viewModel.btnPicture;
            }
        }
        // Uses the same mask as the read above, so views are rewired exactly when their commands
        // were re-read. Views 4 to 7 get take, picture, remind and location; tvCategories gets
        // btnCategory, tvType gets btnPrivacy and videoPlayBtn gets playVideo.
        if ((dirtyFlags & 0xcL) != 0) {
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, btnTakeOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, btnPictureOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, btnRemindOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, btnLocationOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCategories, btnCategoryOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvType, btnPrivacyOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.videoPlayBtn, playVideoOnClickCommand, false);
        }
        // The nested bindings are flushed on every pass, whichever local bits were set.
        executeBindingsOn(toolBar);
        executeBindingsOn(emojiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): emojiLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
