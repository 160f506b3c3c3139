/*
 * Connects the set-password layout to a SetPwdViewModel in both directions. The two password
 * fields show the view model's newPwd and confirmPwd observable strings, and typing in them writes
 * back through two inverse listeners. The confirm text view runs the view model's confirm command
 * on click. Changes are tracked as bits in mDirtyFlags: setters and observer callbacks set bits
 * and request a rebind, and executeBindings reads and clears the bits under the lock, then pushes
 * only the affected values to the views. The included toolbar binding is invalidated, given the
 * lifecycle owner and rebound together with this one.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include at layout slot 0 puts the toolbar binding into slot 6 of the 7-slot bindings
        // array that mapBindings fills in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {6},
            new int[] {R.layout.toolbar_public});
        // No view in this layout is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    private final com.pribeza.card.databinding.ItemLineMarginBinding itemLineMargin;
    @NonNull
    private final com.zenremex.easypay.view.ClearEditText newPwdView;
    @NonNull
    private final com.zenremex.easypay.view.ClearEditText confirmPwdView;
    @NonNull
    private final android.widget.TextView confirmView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newPwdChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel.newPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // newPwdView.getText()
            java.lang.String newPwdViewGetTextJavaLangObjectNull = null;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.SetPwdViewModel viewModel = mViewModel;
            // newPwdView.getText()
            newPwdViewGetTextJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPwdView);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwd = viewModel.newPwd;

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {




                    viewModelNewPwd.set(((java.lang.String) (newPwdViewGetTextJavaLangObjectNull)));
                }
            }
        }
    };
    /**
     * Mirrors newPwdChanged for confirmPwdView and viewModel.confirmPwd; its write comes back
     * through onChangeViewModelConfirmPwd as flag 0x1.
     */
    private androidx.databinding.InverseBindingListener confirmPwdChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // confirmPwdView.getText()
            java.lang.String confirmPwdViewGetTextJavaLangObjectNull = null;
            // viewModel.confirmPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.SetPwdViewModel viewModel = mViewModel;
            // confirmPwdView.getText()
            confirmPwdViewGetTextJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwdView);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPwd = viewModel.confirmPwd;

                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {




                    viewModelConfirmPwd.set(((java.lang.String) (confirmPwdViewGetTextJavaLangObjectNull)));
                }
            }
        }
    };

    /**
     * Replaced with 0x10 when the constructor calls invalidateAll; each bit is named in the flag
     * mapping at the end of the class, and every read and write here happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ActivitySetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 7-slot array. As the private constructor
        // casts them, slots 0 to 4 are the layout's views, slot 5 is the optional margin view and
        // slot 6 is the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots: confirmPwd (0), the view model (1), the
        // toolbar (2) and newPwd (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that were used to locate these views during mapBindings.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.itemLineMargin = (bindings[5] != null) ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[5]) : null;
        this.newPwdView = (com.zenremex.easypay.view.ClearEditText) bindings[2];
        this.newPwdView.setTag(null);
        this.confirmPwdView = (com.zenremex.easypay.view.ClearEditText) bindings[3];
        this.confirmPwdView.setTag(null);
        this.confirmView = (android.widget.TextView) bindings[4];
        this.confirmView.setTag(null);
        // Makes the toolbar a child of this binding, so a rebind it requests is scheduled through
        // this binding, whose executeBindings then runs it via executeBindingsOn.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Comes last because it schedules the first executeBindings, which reads every view field
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set only here. executeBindings uses it to attach the two text watchers,
                // and because the 0x1b, 0x13, 0x12 and 0x1a masks all contain it, it also
                // refreshes every value.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any local bit is set or, checked after the lock is released, when the
            // toolbar has pending work.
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
        // Id 2 is the only variable this binding accepts. Any other id returns false, so the
        // caller can tell it was not set, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.SetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.SetPwdViewModel ViewModel) {
        // Moves observation of local slot 1 from the previous view model to the new one before it
        // is stored, so notifications from the old instance stop marking this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // All three view-model masks include 0x2, so the next executeBindings re-reads
            // confirmPwd, newPwd and confirm from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the variable with id 2 changed, then schedules the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes lifecycle-aware data with the same owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.SetPwdViewModel) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 3 :
                return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPwd, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.SetPwdViewModel ViewModel, int fieldId) {
        // Only a whole-object change of the view model counts. A notification for a single
        // property id returns false and leaves the flags untouched, so that property is not
        // refreshed by it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while the views
            // are updated below sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPwd = null;
        java.lang.String viewModelConfirmPwdGet = null;
        com.zenremex.easypay.ui.viewmodel.SetPwdViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPwdAndroidXDatabindingObservableFieldJavaLangString = null;

        // 0x1b joins every bit that needs view-model reads (0x1, 0x2, 0x8, 0x10). A toolbar-only
        // change (0x4) skips these reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x1bL) != 0) {



                // Example: a keystroke in the confirm field sets only 0x1. 0x1 & 0x13 is nonzero,
                // so the confirm text is re-read, while 0x1 & 0x12 and 0x1 & 0x1a are 0, so those
                // blocks are skipped.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmPwd
                            viewModelConfirmPwd = viewModel.confirmPwd;
                        }
                        // Re-registers slot 0 even when the field is null, which drops the
                        // listener on a previous confirmPwd after the view model or its field was
                        // replaced.
                        updateRegistration(0, viewModelConfirmPwd);


                        if (viewModelConfirmPwd != null) {
                            // read viewModel.confirmPwd.get()
                            viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                        }
                }
                if (((dirtyFlags & 0x12L) != 0) && (viewModel != null)) {
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.confirm;
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPwd
                            viewModelNewPwdAndroidXDatabindingObservableFieldJavaLangString = viewModel.newPwd;
                        }
                        // Same re-registration for newPwd, in slot 3.
                        updateRegistration(3, viewModelNewPwdAndroidXDatabindingObservableFieldJavaLangString);


                        if (viewModelNewPwdAndroidXDatabindingObservableFieldJavaLangString != null) {
                            // read viewModel.newPwd.get()
                            viewModelNewPwd = viewModelNewPwdAndroidXDatabindingObservableFieldJavaLangString.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for 0x1a; when the view model or newPwd is null, null text is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdView, viewModelNewPwd);
        }
        // Text watchers are attached only on invalidation (0x10), because the listener objects are
        // fixed fields that do not change with the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdView, viewModelConfirmPwdGet);
        }
        // Rebinds the confirm click when the view model is replaced or the binding is invalidated;
        // a null view model passes a null command.
        if ((dirtyFlags & 0x12L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmView, viewModelConfirm, false);
        }
        // The toolbar's own pending bindings run last, in the same pass.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPwd
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): viewModel.newPwd
        flag 4 (0x10L): null
    flag mapping end*/
}
