/*
 * Concrete binding for the second release-ad screen, which attaches three view model commands
 * (add, all and timeLimitClick) to three views. The constructor maps the hierarchy into a 23-slot
 * array, clears tags on the bound views and calls invalidateAll. setViewModel, invalidateAll and
 * onChangeViewModel set bits in mDirtyFlags under the instance lock, and the first two request a
 * rebind. executeBindings then takes and clears those bits, reads the commands from the current
 * model and hands each one to ViewAdapter.onClickCommand. The other views, such as the EditTexts
 * and the list, are only located here and receive nothing from executeBindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class FragmentReleaseAdSecondBindingImpl extends FragmentReleaseAdSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 22 are looked up by view id, eighteen entries in all. Slots 0 to 4 come from
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number_title, 5);
        sViewsWithIds.put(R.id.et_number, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.tv_commission_rate, 9);
        sViewsWithIds.put(R.id.layout_quantity, 10);
        sViewsWithIds.put(R.id.tv_quantity, 11);
        sViewsWithIds.put(R.id.tv_handling_free, 12);
        sViewsWithIds.put(R.id.layout_min, 13);
        sViewsWithIds.put(R.id.et_min, 14);
        sViewsWithIds.put(R.id.tv_code_1, 15);
        sViewsWithIds.put(R.id.tv_min_limit_hint, 16);
        sViewsWithIds.put(R.id.layout_max, 17);
        sViewsWithIds.put(R.id.et_max, 18);
        sViewsWithIds.put(R.id.tv_code_2, 19);
        sViewsWithIds.put(R.id.tv_max_limit_hint, 20);
        sViewsWithIds.put(R.id.lv_list, 21);
        sViewsWithIds.put(R.id.tv_market_title, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentReleaseAdSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked count: 5 tagged slots plus 18 id slots give 23, the length of the array that
        // mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentReleaseAdSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the view model. The casts follow the base
        // constructor's order, so etMax comes from slot 18 and tvTimeLimit from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zenremex.easypay.defaultDir.MyDefaultRecyclerView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used, on the root, on slot 1 and on each view that takes
        // a command.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAll.setTag(null);
        this.tvTimeLimit.setTag(null);
        setRootTag(root);
        // This is the last step, after every field is set: it marks everything dirty and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. The 0x3 test in executeBindings treats 0x1
                // and 0x2 alike, so no pending change is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted. Other ids return false and leave the model unchanged.
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdSecondViewModel ViewModel) {
        // Moves the slot 0 listener from the old model to this one before storing it, so later
        // change events come from the current model. Bit 0x1 and property id 2 follow.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable registered here, so any other slot id returns
                // false.
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdSecondViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdSecondViewModel ViewModel, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one named property leaves the flags alone. Only fieldId 0 (all properties)
        // forces the commands to be read again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setViewModel during the pass sets
            // new bits and schedules another pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all three commands come from the same model within one pass.
        com.zenremex.easypay.c2c.ui.viewmodel.ReleaseAdSecondViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAdd = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAll = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelTimeLimitClick = null;

        // Example: dirtyFlags of 0x1 from setViewModel gives 0x1 & 0x3 = 1, which is nonzero, so
        // the three commands are read. A null model leaves them null, and they are still passed
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.add
                    viewModelAdd = viewModel.add;
                    // read viewModel.all
                    viewModelAll = viewModel.all;
                    // read viewModel.timeLimitClick
                    viewModelTimeLimitClick = viewModel.timeLimitClick;
                }
        }
        // Same mask as the read above, so the three views are always given commands together, all
        // from one model.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelAdd, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAll, viewModelAll, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTimeLimit, viewModelTimeLimitClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
