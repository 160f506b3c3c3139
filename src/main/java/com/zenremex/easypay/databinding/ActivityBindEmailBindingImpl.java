/*
 * Keeps an email-and-code form in step with a BindEmailViewModel in both directions. Changes to
 * the view model, its email and code ObservableFields, or the included toolbar binding arrive
 * through onFieldChange and set bits in mDirtyFlags. A later executeBindings takes and clears
 * those bits and refreshes only the views whose masks match. Text typed into etEmail and tvCode
 * flows back through two InverseBindingListeners into the same fields. The constructor maps the
 * layout into nine slots, wires the toolbar include, and ends with invalidateAll so the first pass
 * binds everything, including the text watchers.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.BindEmailViewModel;

/**
 * Fills the parent's view fields from the mapped slots and tracks which parts of the layout need
 * rebinding.
 */
public class ActivityBindEmailBindingImpl extends ActivityBindEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are mapped; the layout in slot 0 includes toolbar_public, and that binding
        // lands in slot 8, which becomes toolBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {8},
            new int[] {R.layout.toolbar_public});
        // No view is mapped by id alone; every slot comes from the layout's binding tags or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root layout and its first child, kept so their tags can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Null when slot 7 holds no view; otherwise wraps that view with ItemLineMarginBinding.bind.
     */
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView11;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etEmail's text changes: reads it as a String and pushes it into
        // viewModel.email; with no view model or no email field the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            BindEmailViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // Setting the field fires the registration made in executeBindings, which sets
                    // 0x1 and leads back to setText on etEmail; that adapter compares old and new
                    // text first, so the echo does not loop.
                    viewModelEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path for the code box: text typed into tvCode goes into viewModel.code, and nothing
     * happens while either the model or its field is null.
     */
    private InverseBindingListener tvCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCode);
            // localize variables for thread safety
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            BindEmailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Guarded by synchronized(this). It starts as -1L with every bit set, and the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-element array using sIncludes; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange. Slot
        // order passed up: 4 button, 2 email box, 8 toolbar, 3 code box, 6 confirm, 5 verify.
        super(bindingComponent, root, 4
            , (com.zenremex.easypay.view.CountDownButtonView) bindings[4]
            , (com.zenremex.easypay.view.ClearEditText) bindings[2]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find each view.
        this.btnQueryCode.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[7] != null) ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[7]) : null;
        // Makes toolBar a child of this binding, so it is treated as part of this binding's
        // rebind.
        setContainedBinding(this.toolBar);
        this.tvCode.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvVerify.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x10 alone matches every mask in executeBindings, so
        // all views are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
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
        // Pending work in the included toolbar also counts.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id for viewModel, the same id setViewModel passes to notifyPropertyChanged; any
        // other id is refused with false and nothing changes.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.BindEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.BindEmailViewModel ViewModel) {
        // Registers the model as local field 1 so its changes reach onChangeViewModel; passing
        // null drops the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the masks 0x12, 0x13 and 0x1a, so the next pass rereads commands,
            // email and code from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar sees the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by local field id; a true result tells the caller a rebind is
        // needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.BindEmailViewModel) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only property id 0 marks the field dirty; any other id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.BindEmailViewModel ViewModel, int fieldId) {
        // Other property ids on the view model are ignored, so only an id-0 notification causes a
        // rebind.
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
                    // 0x4 falls in none of executeBindings' masks; the toolbar itself is refreshed
                    // by executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is covered only by mask 0x1a, so a code change touches tvCode and
                    // nothing else.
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
            // Snapshot and clear under the lock: a change arriving mid-pass sets fresh bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.verify
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelVerify = null;
        // viewModel
        com.zenremex.easypay.ui.viewmodel.BindEmailViewModel viewModel = mViewModel;
        // viewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel.smsCode
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSmsCode = null;
        // viewModel.confirm
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.code
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;

        // 0x1b covers every bit that needs a read from the view model; a toolbar-only pass (0x4)
        // skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Commands are read only when the model changed or everything is invalid; with a null
            // model they stay null and are bound as null.
            if (((dirtyFlags & 0x12L) != 0) && (viewModel) != null) {
                // read viewModel.verify
                viewModelVerify = viewModel.verify;
                // read viewModel.smsCode
                viewModelSmsCode = viewModel.smsCode;
                // read viewModel.confirm
                viewModelConfirm = viewModel.confirm;
            }
            // Example: typing sets 0x1; 0x1 & 0x13 is nonzero, so email is reread here, while 0x1
            // & 0x12 and 0x1 & 0x1a are zero, so commands and code stay as they are.
            if (((dirtyFlags & 0x13L) != 0)) {
                if ((viewModel) != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Re-registers slot 0 on each reread, so a new model moves the listener to its
                // email field; a null field clears it and etEmail gets null.
                updateRegistration(0, viewModelEmail);

                if ((viewModelEmail) != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {
                if ((viewModel) != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(3, viewModelCode);

                if ((viewModelCode) != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
        }
        // Attaches the three click commands; only btnQueryCode passes true as the third argument.
        if ((dirtyFlags & 0x12L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnQueryCode, viewModelSmsCode, true);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelConfirm, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvVerify, viewModelVerify, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        // Watchers are attached only when 0x10 is set, which only invalidateAll does; later passes
        // keep the listeners already in place.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCodeandroidTextAttrChanged);
        }
        // 0x1a matches a model swap, a code change or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelCodeGet);
        }
        // Runs the toolbar's pending bindings after this layout's, in the same pass.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): null
    flag mapping end*/
}
