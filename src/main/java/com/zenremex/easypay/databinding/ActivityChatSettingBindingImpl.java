/*
 * Wires the chat settings layout to a ChatSettingViewModel by attaching seven click commands. The
 * constructor maps 23 binding slots, passes the typed views up, clears the layout tags on the
 * bound views, and calls invalidateAll. mDirtyFlags keeps 0x1 for the toolbar, 0x2 for the view
 * model and 0x4 for a full refresh; these bit numbers differ from the appearance binding.
 * executeBindings clears the flags under the lock, re-reads all seven commands when 0x2 or 0x4 was
 * set, and always finishes by running the toolbar's bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityChatSettingBindingImpl extends ActivityChatSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots; the root in slot 0 includes toolbar_public into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {10},
            new int[] {R.layout.toolbar_public});
        // Slots 11 to 22 are found by view id; the views in slots 1 to 9 are the ones the
        // constructor clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_list, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.ll_mute_notification, 13);
        sViewsWithIds.put(R.id.cb_no_interruption_news, 14);
        sViewsWithIds.put(R.id.tv_selected_language, 15);
        sViewsWithIds.put(R.id.cb_translation, 16);
        sViewsWithIds.put(R.id.cb_top_chat, 17);
        sViewsWithIds.put(R.id.ll_screenshot_notify, 18);
        sViewsWithIds.put(R.id.ll_screenshot_notice, 19);
        sViewsWithIds.put(R.id.cb_screenshot_notice, 20);
        sViewsWithIds.put(R.id.ll_transaction_history, 21);
        sViewsWithIds.put(R.id.tv_burn_time, 22);
    }
    // views
    @NonNull
    private final LinearLayout boundLayout1;
    @NonNull
    private final LinearLayout boundLayout4;
    /**
     * The root view of slot 5, which receives the translate_to_language click command.
     */
    @NonNull
    private final LinearLayout boundLayout5;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityChatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all 23 slots from the view tree before the private constructor casts them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityChatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots, in the reverse order from the appearance binding: slot 0 is the toolbar
        // and slot 1 is the view model, as onFieldChange shows.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[14]
            , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[20]
            , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[17]
            , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the mapping tags on every view that gets a command or a field here, so they are
        // not treated as unbound markers again.
        this.ivAdd.setTag(null);
        this.ivAvatar.setTag(null);
        this.llBurnAfterRead.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundLayout1 = (LinearLayout) bindings[1];
        this.boundLayout1.setTag(null);
        this.boundLayout4 = (LinearLayout) bindings[4];
        this.boundLayout4.setTag(null);
        this.boundLayout5 = (LinearLayout) bindings[5];
        this.boundLayout5.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolBar);
        this.tvChatAppearance.setTag(null);
        this.tvClearChat.setTag(null);
        this.tvPrivateChat.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so all seven commands get wired even before a view model
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the refresh bit 0x4, which executeBindings' 0x6
                // mask matches.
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.ChatSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ChatSettingViewModel ViewModel) {
        // Observes the new model in local slot 1, so its changes arrive at onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is this binding's view-model bit, not 0x1 as in the appearance binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.ChatSettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Only field id 0 counts. The 0x1 bit it sets never matches the 0x6 mask; the toolbar is
        // refreshed by executeBindingsOn instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.ChatSettingViewModel ViewModel, int fieldId) {
        // Any change to the model with field id 0 sets 0x2, so all seven commands are read again
        // on the next pass.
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags together under the lock, so changes that arrive mid-bind
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.ChatSettingViewModel viewModel = mViewModel;
        // 0x6 is the view-model bit 0x2 OR the refresh bit 0x4. Example: setViewModel gives 2 & 6
        // = 2 and rebinds; a toolbar change gives 1 & 6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.add_group_chat
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAddGroupChat = null;
            // read viewModel.appearance
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAppearance = null;
            // read viewModel.translate_to_language
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelTranslateToLanguage = null;
            // read viewModel.private_chat
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPrivateChat = null;
            // read viewModel.clear_chat_records
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelClearChatRecords = null;
            // read viewModel.friends
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelFriends = null;
            // read viewModel.burn_after_reading
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBurnAfterReading = null;
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // All seven commands are read together; with a null model every one stays null and is
            // still handed to the adapter.
            if (viewModelJavaLangObjectNull) {
                viewModelAddGroupChat = viewModel.add_group_chat;
                viewModelAppearance = viewModel.appearance;
                viewModelTranslateToLanguage = viewModel.translate_to_language;
                viewModelPrivateChat = viewModel.private_chat;
                viewModelClearChatRecords = viewModel.clear_chat_records;
                viewModelFriends = viewModel.friends;
                viewModelBurnAfterReading = viewModel.burn_after_reading;
            }
            // Pairs each clickable view with one command: add, avatar to friends, the burn row,
            // translation row, appearance, clear records and private chat.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAdd, viewModelAddGroupChat, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, viewModelFriends, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBurnAfterRead, viewModelBurnAfterReading, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundLayout5, viewModelTranslateToLanguage, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvChatAppearance, viewModelAppearance, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvClearChat, viewModelClearChatRecords, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPrivateChat, viewModelPrivateChat, false);
        }
        // Runs every pass, so the toolbar is refreshed even when this block is skipped.
        executeBindingsOn(toolBar);
    }
}
