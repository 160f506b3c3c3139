/*
 * Binds the user info layout and wires four click targets to commands taken from the view model.
 * The constructor fills all 21 slots in one mapBindings pass, and invalidateAll schedules the
 * first bind. setViewModel registers the model as observed field 1, so replacing it and change
 * notifications from it both set flag 0x2. executeBindings snapshots and clears the mask under the
 * lock and re-reads the commands only when the model flag or the full-refresh flag is set.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivityC2CUserInfoBindingImpl extends ActivityC2CUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the top LinearLayout, includes toolbar_public_blue, whose binding fills slot 8;
        // slots 0 to 7 are filled from tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_public_blue"},
            new int[] {8},
            new int[] {R.layout.toolbar_public_blue});
        // Plain id lookups for the views without expressions fill slots 9 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 9);
        sViewsWithIds.put(R.id.iv_image, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.tv_order_volume, 13);
        sViewsWithIds.put(R.id.tv_order_date, 14);
        sViewsWithIds.put(R.id.tv_average_release, 15);
        sViewsWithIds.put(R.id.tv_average_loan, 16);
        sViewsWithIds.put(R.id.tv_evaluation_count, 17);
        sViewsWithIds.put(R.id.lv_evaluation, 18);
        sViewsWithIds.put(R.id.lv_sell, 19);
        sViewsWithIds.put(R.id.lv_buy, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 and mboundView4 are kept only to clear their tags, while mboundView3,
     * mboundView6 and mboundView7 receive click commands in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityC2CUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityC2CUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvRate and layoutTop come from the tagged slots 5 and 1 rather than from the id table,
        // which is why their tags are cleared below.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[20]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[18]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[19]
            , (com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.layoutTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvRate.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so the first executeBindings evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough, because the 0x6 test in executeBindings includes it; the
                // toolbar is invalidated too so it rebinds in the same pass.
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
        // Pending work in the included toolbar counts even when this mask is clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is known here; false tells the caller that this layout has no such
        // variable.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CUserInfoViewModel ViewModel) {
        // Stops observing the previous model and starts observing this one under local field 1, so
        // its later notifications reach onChangeViewModel; a null model just drops the
        // registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change of the bindable property with id 2 to this binding's listeners,
        // then schedules the rebind that applies the new commands.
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
        // The field numbers are the reverse of those in the transfer list binding: 0 is the
        // toolbar and 1 the view model, matching the updateRegistration call above.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBlueBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CUserInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBlueBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CUserInfoViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; a notification with any other field id returns
        // false and triggers nothing here.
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
            // Copying and then clearing under the lock means flags set by a change during this
            // pass remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.c2c.ui.viewmodel.C2CUserInfoViewModel viewModel = mViewModel;
        // The four commands default to null, so with no view model each click target receives a
        // null command.
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelMoreInfoOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelMoreSellOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelMoreBuyOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelMoreEvaluationOnClickCommand = null;

        // 0x6 combines the view model flag and the full-refresh flag. For example, after
        // setViewModel the mask is 0x2, and 0x2 & 0x6 is 2, so the commands are re-read; a change
        // to the toolbar alone gives 0x1 & 0x6 = 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.moreInfo
                    viewModelMoreInfoOnClickCommand = viewModel.moreInfo;
                    // read viewModel.moreSell
                    viewModelMoreSellOnClickCommand = viewModel.moreSell;
                    // read viewModel.moreBuy
                    viewModelMoreBuyOnClickCommand = viewModel.moreBuy;
                    // read viewModel.moreEvaluation
                    viewModelMoreEvaluationOnClickCommand = viewModel.moreEvaluation;
                }
        }
        // The same test guards applying the commands, so the four views are touched only when
        // their commands may have changed.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelMoreInfoOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelMoreSellOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelMoreBuyOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRate, viewModelMoreEvaluationOnClickCommand, false);
        }
        // Runs the toolbar binding's pending work on every pass, whatever this mask held.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
