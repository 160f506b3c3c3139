/*
 * Binds the group detail screen's layout to a GroupDetailViewModel through androidx data binding.
 * The constructor maps the inflated view tree into a 40-slot array, keeps the views that carry
 * click commands, and attaches the included toolbar as a child binding. A new view model, or a
 * change reported by it or by the toolbar, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads twelve click
 * commands off the view model and hands each to ViewAdapter.onClickCommand for its view. The
 * toolbar's own bindings run at the end of every pass.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;
import com.pribeza.card.databinding.ItemLineMarginBinding;

/**
 * Concrete binding for the group detail layout; the view fields exposed by the base class are
 * filled from the slot array in the private constructor.
 */
public class ActivityGroupDetailBindingImpl extends ActivityGroupDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes toolbar_group_details, whose binding is placed in slot 24 of
        // the 40 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_group_details"},
            new int[] {24},
            new int[] {R.layout.toolbar_group_details});
        // Views that have an id but no binding expression are located by id rather than by tag;
        // each id maps to one of slots 25 to 39, which the constructor then casts and passes to
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_member, 25);
        sViewsWithIds.put(R.id.tv_group_id, 26);
        sViewsWithIds.put(R.id.iv_group_avatar, 27);
        sViewsWithIds.put(R.id.iv_group_jump, 28);
        sViewsWithIds.put(R.id.tv_group_name, 29);
        sViewsWithIds.put(R.id.tv_group_announcement, 30);
        sViewsWithIds.put(R.id.tb_no_disturb, 31);
        sViewsWithIds.put(R.id.ll_language_Select, 32);
        sViewsWithIds.put(R.id.tv_selected_language, 33);
        sViewsWithIds.put(R.id.tb_translation, 34);
        sViewsWithIds.put(R.id.tb_top, 35);
        sViewsWithIds.put(R.id.tb_screenshot, 36);
        sViewsWithIds.put(R.id.tv_burn_time, 37);
        sViewsWithIds.put(R.id.tv_my_nickname, 38);
        sViewsWithIds.put(R.id.tb_show, 39);
    }
    // views
    @NonNull
    private final LinearLayout containerView;
    /**
     * Tagged views that the base class does not expose are kept here; each is assigned once in the
     * constructor from its slot and never changes afterwards.
     */
    @NonNull
    private final LinearLayout sectionView1;
    @NonNull
    private final LinearLayout burnAfterReadingLayout;
    @NonNull
    private final LinearLayout myNicknameLayout;
    @NonNull
    private final TextView findRecordView;
    @NonNull
    private final TextView clearRecordView;
    @NonNull
    private final TextView logoutView;
    @NonNull
    private final TextView watchAllView;
    @NonNull
    private final LinearLayout sectionView3;
    /**
     * The eight ItemLineMarginBinding fields come from slots 16 to 23 and are null when the
     * matching slot held no view.
     */
    @Nullable
    private final ItemLineMarginBinding lineMarginBinding0;
    @Nullable
    private final ItemLineMarginBinding lineMarginBinding1;
    @Nullable
    private final ItemLineMarginBinding lineMarginBinding2;
    @Nullable
    private final ItemLineMarginBinding lineMarginBinding3;
    @Nullable
    private final ItemLineMarginBinding lineMarginBinding4;
    @Nullable
    private final ItemLineMarginBinding lineMarginBinding5;
    @Nullable
    private final ItemLineMarginBinding lineMarginBinding6;
    @Nullable
    private final ItemLineMarginBinding lineMarginBinding7;
    @NonNull
    private final LinearLayout groupAvatarLayout;
    @NonNull
    private final LinearLayout groupNameLayout;
    @NonNull
    private final LinearLayout groupCodeLayout;
    @NonNull
    private final LinearLayout groupAnnouncementLayout;
    @NonNull
    private final TextView groupManagementView;

    // property dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root and fills a 40-element array by binding tag, by
     * the include table and by sViewsWithIds; the private constructor below consumes that array.
     */
    public ActivityGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 covers the toolbar (field 0) and the view model (field 1), which
     * onFieldChange dispatches on; the slots passed here become the base class's public view
     * fields.
     */
    private ActivityGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[25]
            , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[31]
            , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[36]
            , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[39]
            , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[35]
            , (com.zenremex.easypay.view.togglebutton.ToggleButton) bindings[34]
            , (com.zenremex.easypay.databinding.ToolbarGroupDetailsBinding) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the binding marker that mapBindings used to find this view. The same is done for
        // every tagged view, while views found by id in slots 25 to 39 keep their tags.
        this.layoutGroupManagement.setTag(null);
        this.containerView = (android.widget.LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.sectionView1 = (android.widget.LinearLayout) bindings[1];
        this.sectionView1.setTag(null);
        this.burnAfterReadingLayout = (android.widget.LinearLayout) bindings[11];
        this.burnAfterReadingLayout.setTag(null);
        this.myNicknameLayout = (android.widget.LinearLayout) bindings[12];
        this.myNicknameLayout.setTag(null);
        this.findRecordView = (android.widget.TextView) bindings[13];
        this.findRecordView.setTag(null);
        this.clearRecordView = (android.widget.TextView) bindings[14];
        this.clearRecordView.setTag(null);
        this.logoutView = (android.widget.TextView) bindings[15];
        this.logoutView.setTag(null);
        this.watchAllView = (android.widget.TextView) bindings[2];
        this.watchAllView.setTag(null);
        this.sectionView3 = (android.widget.LinearLayout) bindings[3];
        this.sectionView3.setTag(null);
        // Each line-margin root is checked for null before bind is called, so a slot that holds no
        // view leaves its field null instead of failing.
        Object lineMarginRoot0 = bindings[16];
        this.lineMarginBinding0 = lineMarginRoot0 != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((View) lineMarginRoot0) : null;
        Object lineMarginRoot1 = bindings[17];
        this.lineMarginBinding1 = lineMarginRoot1 != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((View) lineMarginRoot1) : null;
        Object lineMarginRoot2 = bindings[18];
        this.lineMarginBinding2 = lineMarginRoot2 != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((View) lineMarginRoot2) : null;
        Object lineMarginRoot3 = bindings[19];
        this.lineMarginBinding3 = lineMarginRoot3 != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((View) lineMarginRoot3) : null;
        Object lineMarginRoot4 = bindings[20];
        this.lineMarginBinding4 = lineMarginRoot4 != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((View) lineMarginRoot4) : null;
        Object lineMarginRoot5 = bindings[21];
        this.lineMarginBinding5 = lineMarginRoot5 != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((View) lineMarginRoot5) : null;
        Object lineMarginRoot6 = bindings[22];
        this.lineMarginBinding6 = lineMarginRoot6 != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((View) lineMarginRoot6) : null;
        Object lineMarginRoot7 = bindings[23];
        this.lineMarginBinding7 = lineMarginRoot7 != null ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((View) lineMarginRoot7) : null;
        this.groupAvatarLayout = (android.widget.LinearLayout) bindings[4];
        this.groupAvatarLayout.setTag(null);
        this.groupNameLayout = (android.widget.LinearLayout) bindings[5];
        this.groupNameLayout.setTag(null);
        this.groupCodeLayout = (android.widget.LinearLayout) bindings[6];
        this.groupCodeLayout.setTag(null);
        this.groupAnnouncementLayout = (android.widget.LinearLayout) bindings[7];
        this.groupAnnouncementLayout.setTag(null);
        this.groupManagementView = (android.widget.TextView) bindings[9];
        this.groupManagementView.setTag(null);
        // Registers the toolbar binding as a child of this one; its bindings are still run
        // explicitly through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.toolBar);
        this.tvChatAppearance.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the full-invalidation bit set, so the first executeBindings attaches every
        // click command even before a view model is set.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 means the toolbar changed, 0x2 means the view model changed
     * or was replaced, and 0x4 means full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already forces every branch of
                // executeBindings (0x4 & 0x6 is nonzero).
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when either this binding or the included toolbar still has work to do;
            // the lock is released before the toolbar is asked.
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
        // Only variable id 2 is handled here, the same id setViewModel notifies with. Any other id
        // returns false and leaves the value unused, and a value of the wrong type fails at the
        // cast.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.GroupDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.GroupDetailViewModel ViewModel) {
        // Observes the new view model as local field 1 and drops the previous registration, so
        // that its change notifications reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit. Because 0x2 & 0x6 is nonzero, the next executeBindings
            // reattaches all twelve click commands.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the view model property changed, then schedules
        // a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar binding works with the same lifecycle owner
        // as this one.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed object reports a change, and a true result
        // tells it a rebind is needed. Local field 0 is the toolbar and 1 is the view model; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarGroupDetailsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.GroupDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarGroupDetailsBinding ToolBar, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1, and other ids cause no rebind. Because 0x1
        // lies outside the 0x6 mask, this bit on its own reattaches no click commands.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.GroupDetailViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x2, the same bit that setViewModel uses, so a reported change
        // reattaches the commands.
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
        // Copies and clears the flags under the lock. A change reported while binding is running
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses a single view model reference.
        com.zenremex.easypay.ui.viewmodel.GroupDetailViewModel viewModel = mViewModel;
        // Every command starts as null. If the view model is null they stay null, and null is
        // passed for every view below.
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBurnAfterReadingAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandBurnAfterReading = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelGroupNameAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupName = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAppearanceAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandAppearance = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelClearRecordAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandClearRecord = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelFindRecordAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandFindRecord = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelWatchAllAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandWatchAll = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelGroupManagementAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupManagement = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelGroupCodeAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupCode = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelMyNickNameAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandMyNickName = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelGroupAnnouncementAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupAnnouncement = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelGroupAvatarAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupAvatar = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelLogoutAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandLogout = null;

        // Example: after setViewModel the flags hold 0x2, and 0x2 & 0x6 = 0x2, so the commands are
        // read. If only the toolbar changed, 0x1 & 0x6 = 0, so both blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    viewModelBurnAfterReadingAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandBurnAfterReading = viewModel.burnAfterReading;
                    viewModelGroupNameAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupName = viewModel.groupName;
                    viewModelAppearanceAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandAppearance = viewModel.appearance;
                    viewModelClearRecordAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandClearRecord = viewModel.clearRecord;
                    viewModelFindRecordAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandFindRecord = viewModel.findRecord;
                    viewModelWatchAllAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandWatchAll = viewModel.watchAll;
                    viewModelGroupManagementAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupManagement = viewModel.groupManagement;
                    viewModelGroupCodeAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupCode = viewModel.groupCode;
                    viewModelMyNickNameAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandMyNickName = viewModel.myNickName;
                    viewModelGroupAnnouncementAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupAnnouncement = viewModel.groupAnnouncement;
                    viewModelGroupAvatarAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupAvatar = viewModel.groupAvatar;
                    viewModelLogoutAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandLogout = viewModel.logout;
                }
        }
        // Uses the same mask as the block above, so the commands are applied exactly when they
        // were just read. Each of the twelve views gets its command, or null, with false as the
        // third argument.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.burnAfterReadingLayout, viewModelBurnAfterReadingAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandBurnAfterReading, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.myNicknameLayout, viewModelMyNickNameAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandMyNickName, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.findRecordView, viewModelFindRecordAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandFindRecord, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearRecordView, viewModelClearRecordAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandClearRecord, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.logoutView, viewModelLogoutAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandLogout, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.watchAllView, viewModelWatchAllAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandWatchAll, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.groupAvatarLayout, viewModelGroupAvatarAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupAvatar, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.groupNameLayout, viewModelGroupNameAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupName, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.groupCodeLayout, viewModelGroupCodeAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupCode, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.groupAnnouncementLayout, viewModelGroupAnnouncementAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupAnnouncement, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.groupManagementView, viewModelGroupManagementAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandGroupManagement, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvChatAppearance, viewModelAppearanceAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandAppearance, false);
        }
        // Runs on every pass regardless of this binding's own flags, so the toolbar's pending
        // bindings are always executed.
        executeBindingsOn(toolBar);
    }
}
