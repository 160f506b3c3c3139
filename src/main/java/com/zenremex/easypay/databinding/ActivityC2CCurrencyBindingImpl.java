/*
 * Binds the C2C currency screen layout to its view model. A static table places the inflated views
 * into a seven-slot array, and the constructor unpacks those views together with the included
 * toolbar binding. Dirty bits record what must be rebound: setting the view model observes it as
 * local field 0 and sets 0x1, a toolbar change arrives as field 1 and sets 0x2, and invalidateAll
 * sets 0x4. executeBindings takes a snapshot of the bits and clears them. It rewires the text
 * view's click command when 0x1 or 0x4 is set, and then lets the toolbar rebind itself.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityC2CCurrencyBindingImpl extends ActivityC2CCurrencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, the same count passed to mapBindings: root layout 0, text view 1, the view
        // bound with ItemLineMargin10Binding 2, the toolbar include 3, and the id-tagged views 4
        // to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar_public layout is included under slot 0 and its binding lands in slot 3,
        // which the constructor casts to ToolbarPublicBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {3},
            new int[] {R.layout.toolbar_public});
        // Views that are found only by resource id go to the listed slots, after the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.lv_list, 5);
        sViewsWithIds.put(R.id.sidebar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityC2CCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityC2CCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the view model and 1 for the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[5]
            , (com.zenremex.easypay.view.sidebar.SideBarLayout) bindings[6]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Slot 2 can be null, so the nested binding is created only when that view was found;
        // otherwise mboundView01 stays null.
        this.mboundView01 = (bindings[2] != null) ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((View) bindings[2]) : null;
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind that the toolbar
        // requests is routed through this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a pending 0x1 or 0x2 is covered anyway,
                // because 0x4 alone passes the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar also counts, because executeBindings rebinds the
        // toolbar too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model, the same id that setViewModel notifies; any other id
        // leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CCurrencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.C2CCurrencyViewModel ViewModel) {
        // Observes the new view model as local field 0 and removes the observer from any previous
        // model, so the model's property changes come back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 2 changed, then asks for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; fieldId is the property
        // that changed on that object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.c2c.ui.viewmodel.C2CCurrencyViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.c2c.ui.viewmodel.C2CCurrencyViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Only fieldId 0 from the toolbar sets bit 0x2; other ids are ignored.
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
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.c2c.ui.viewmodel.C2CCurrencyViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCollectionJavaLangObjectNull = null;

        // 0x5 combines the view model bit 0x1 and the invalidateAll bit 0x4. Example: if only the
        // toolbar changed, flags are 0x2, and 0x2 & 0x5 is 0, so the click handler is left as it
        // was.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collection
                        viewModelCollectionJavaLangObjectNull = viewModel.collection;
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no view model the command stays null, and null is what the adapter receives.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelCollectionJavaLangObjectNull, false);
        }
        // Runs the toolbar's pending bindings in the same pass, whatever bits were set.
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
