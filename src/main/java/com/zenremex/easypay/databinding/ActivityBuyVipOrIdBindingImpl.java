/*
 * Binds the activity_buy_vip_or_id screen: it maps the inflated tree into 16 slots, hands the
 * views and the transparent toolbar binding to the parent, and wires the buy-ID, diamonds and high
 * rows to the buyId, diamonds and high commands of BuyVipOrIdViewModel. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings clears those bits
 * under the lock and rebinds the clicks when bit 0x1 or bit 0x4 is set. The toolbar binding
 * follows this one through invalidation, pending checks, the lifecycle owner and execution.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityBuyVipOrIdBindingImpl extends ActivityBuyVipOrIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. Here the include sits in slot 1, layoutTop, rather than in the root, and
        // its binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_public_transparent"},
            new int[] {5},
            new int[] {R.layout.toolbar_public_transparent});
        // Slots 6–15 are found by id. Slots 0–4, which are the root, the top layout and the three
        // clickable rows, are found by layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_my_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.tv_vip, 9);
        sViewsWithIds.put(R.id.tv_high, 10);
        sViewsWithIds.put(R.id.v_one, 11);
        sViewsWithIds.put(R.id.tv_diamonds, 12);
        sViewsWithIds.put(R.id.v_two, 13);
        sViewsWithIds.put(R.id.tv_id, 14);
        sViewsWithIds.put(R.id.fl_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.RelativeLayout layoutTop;

    public ActivityBuyVipOrIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBuyVipOrIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three clickable rows (slots 2–4) are fields of the parent here. Their tags can only
        // be cleared after super has assigned them.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[15]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (ToolbarPublicTransparentBinding) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.layoutBuyId.setTag(null);
        this.layoutDiamonds.setTag(null);
        this.layoutHigh.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutTop = (android.widget.RelativeLayout) bindings[1];
        this.layoutTop.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Starts fully dirty, so the first pass installs the click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone passes the 0x5 test in
                // executeBindings.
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
        // Only variable id 2 is accepted. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.BuyVipOrIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.BuyVipOrIdViewModel ViewModel) {
        // Moves the observation of local field 0 onto the new view model before storing it.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.BuyVipOrIdViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((ToolbarPublicTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.BuyVipOrIdViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(ToolbarPublicTransparentBinding ToolBar, int fieldId) {
        // Bit 0x2 lies outside the 0x5 mask, so a toolbar change alone leaves the row commands
        // untouched.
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
        // The flags are copied and zeroed together, so bits set during this pass cause another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.BuyVipOrIdViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelDiamondsCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelHighCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBuyIdCommand = null;

        // Example: flags 0x4 & 0x5 = 0x4 enters this branch, while 0x2 & 0x5 = 0 skips it. With a
        // null view model, all three commands stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.diamonds
                    viewModelDiamondsCommand = viewModel.diamonds;
                    // read viewModel.high
                    viewModelHighCommand = viewModel.high;
                    // read viewModel.buyId
                    viewModelBuyIdCommand = viewModel.buyId;
                }
        }
        // Each row receives the command read above, which is null when there was no view model.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutBuyId, viewModelBuyIdCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutDiamonds, viewModelDiamondsCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutHigh, viewModelHighCommand, false);
        }
        // The toolbar's bindings run on every pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
