/*
 * Binds the red-packet record screen to a SendRedPacketRecordViewModel. Only one value flows from
 * the view model: its choiceYear command becomes the click handler of tvYear, while the other
 * views are located for callers but bound to nothing here. mDirtyFlags collects bits from
 * setViewModel, view model changes, toolbar changes and invalidateAll. executeBindings turns them
 * into at most one click-handler update, then runs the included toolbar's bindings.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivitySendRedPacketRecordBindingImpl extends ActivitySendRedPacketRecordBinding  {

    /**
     * The root, slot 0, contains one included toolbar_red_packet layout, placed in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red_packet"},
            new int[] {2},
            new int[] {com.zenremex.easypay.R.layout.toolbar_red_packet});
        // Lists the views without expressions, in slots 3 to 10. Slot 1, tvYear, is not listed
        // here and has its tag cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_my_receive_money, 5);
        sViewsWithIds.put(R.id.tv_rmb_symbol, 6);
        sViewsWithIds.put(R.id.spCurrency, 7);
        sViewsWithIds.put(R.id.tv_red_total, 8);
        sViewsWithIds.put(R.id.pl_refresh, 9);
        sViewsWithIds.put(R.id.lv_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendRedPacketRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root 0, tvYear 1, toolbar 2 and the eight listed views 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySendRedPacketRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the view model and 1 for the toolbar, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[3]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[10]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[9]
            , (android.widget.Spinner) bindings[7]
            , (com.zenremex.easypay.databinding.ToolbarRedPacketBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvYear.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x5 mask, so a full invalidation re-reads choiceYear and rebinds
                // tvYear's click.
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
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.SendRedPacketRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.SendRedPacketRecordViewModel ViewModel) {
        // Re-registers on local field 0 and sets bit 0x1. Together with invalidateAll, that bit
        // forms the 0x5 mask that drives executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.SendRedPacketRecordViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarRedPacketBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.SendRedPacketRecordViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts as a change of the whole view model; a specific property id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarRedPacketBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit keeps hasPendingBindings true, but it is outside the 0x5 mask. With
                    // flags 0x2, 0x2 & 0x5 = 0, so only the toolbar's own bindings run.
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
            // Snapshot and reset under the lock, so bits set during the pass survive to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.im.ui.viewmodel.SendRedPacketRecordViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelChoiceYearGetOnBackPressedCommand = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model the command stays null and is still handed to
                // onClickCommand.
                if (viewModel != null) {
                    // read viewModel.choiceYear
                    viewModelChoiceYearGetOnBackPressedCommand = viewModel.choiceYear;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvYear, viewModelChoiceYearGetOnBackPressedCommand, false);
        }
        // The toolbar's pending bindings run on every pass, whatever the flags.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
