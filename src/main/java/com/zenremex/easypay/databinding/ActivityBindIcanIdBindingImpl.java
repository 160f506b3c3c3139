/*
 * Keeps an ID-and-code form in step with a BindICanIDViewModel: etEmail shows and edits
 * secondaryIcanId, tvCode shows and edits code, and three views run the model's commands on click.
 * Observed fields report through onFieldChange, which sets bits in mDirtyFlags. executeBindings
 * then takes and clears those bits and updates only the views whose masks match. Two
 * InverseBindingListeners carry typed text back into the model. The constructor maps nine slots,
 * attaches the toolbar include and calls invalidateAll so the first pass binds everything.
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
import com.zenremex.easypay.ui.viewmodel.BindICanIDViewModel;

/**
 * Fills the parent's view fields from the mapped slots and decides per pass which views to
 * refresh.
 */
public class ActivityBindIcanIdBindingImpl extends ActivityBindIcanIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0's layout includes toolbar_public; its binding fills slot 8 of the nine and
        // becomes toolBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {8},
            new int[] {R.layout.toolbar_public});
        // Every slot comes from binding tags or the include, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Outer layouts at slots 0 and 1, held so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Null if slot 7 is empty; otherwise bound with ItemLineMarginBinding.bind.
     */
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMarginBinding mboundView11;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change in etEmail and copies the text into viewModel.secondaryIcanId;
        // a missing model or field means the text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.secondaryIcanId.get()
            //         is viewModel.secondaryIcanId.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            BindICanIDViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.secondaryIcanId
            androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryIcanId = null;
            // viewModel.secondaryIcanId != null
            boolean viewModelSecondaryIcanIdJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecondaryIcanId = viewModel.secondaryIcanId;

                viewModelSecondaryIcanIdJavaLangObjectNull = (viewModelSecondaryIcanId) != (null);
                if (viewModelSecondaryIcanIdJavaLangObjectNull) {

                    // The set notifies the slot-0 registration, which sets 0x1 and calls setText
                    // on etEmail with equal text; the adapter skips equal text, so no second
                    // change follows.
                    viewModelSecondaryIcanId.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Text typed into tvCode is copied into viewModel.code by the same steps, and skipped while
     * the model or field is null.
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
            BindICanIDViewModel viewModel = mViewModel;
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
     * Read and written only under synchronized(this). It starts at -1L and is cut to 0x10 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindIcanIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are filled by mapBindings from root and sIncludes before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindIcanIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, ids 0 to 3. Slots: 4 button, 2 ID box, 8 toolbar, 3 code box, 6
        // confirm, 5 verify.
        super(bindingComponent, root, 4
            , (com.zenremex.easypay.view.CountDownButtonView) bindings[4]
            , (com.zenremex.easypay.view.ClearEditText) bindings[2]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags once mapBindings has used them.
        this.btnQueryCode.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[7] != null) ? com.pribeza.card.databinding.ItemLineMarginBinding.bind((android.view.View) bindings[7]) : null;
        // Links toolBar to this binding so the two are rebound together.
        setContainedBinding(this.toolBar);
        this.tvCode.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvVerify.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than adds: 0x10 alone passes every mask in executeBindings, giving a
                // full refresh.
                mDirtyFlags = 0x10L;
        }
        // toolBar has separate dirty state and must be invalidated on its own.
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
        // A pending toolbar pass also makes this binding report pending work.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, viewModel, is accepted; for any other id the method returns false and binds
        // nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.BindICanIDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.BindICanIDViewModel ViewModel) {
        // Observes the new model as local field 1; a null model removes the previous observer.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x12, 0x13 and 0x1a, so commands, secondaryIcanId and code are all
            // reread from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to the handler for that field; returning true requests a
        // rebind, and unknown ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondaryIcanId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.BindICanIDViewModel) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryIcanId(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryIcanId, int fieldId) {
        // A change to the whole value arrives as property id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.BindICanIDViewModel ViewModel, int fieldId) {
        // Only id 0 from the model counts, meaning all its properties may have changed.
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
                    // No mask in executeBindings includes 0x4; the pass it triggers still ends
                    // with executeBindingsOn(toolBar).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is only in 0x1a, so a code change updates tvCode alone.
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
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means changes during the pass set new bits rather
            // than being discarded.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.verify
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelVerify = null;
        // viewModel
        com.zenremex.easypay.ui.viewmodel.BindICanIDViewModel viewModel = mViewModel;
        // viewModel.secondaryIcanId
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryIcanId = null;
        // viewModel.smsCode
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSmsCode = null;
        // viewModel.confirm
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;
        // viewModel.secondaryIcanId.get()
        java.lang.String viewModelSecondaryIcanIdGet = null;
        // viewModel.code
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;

        // 0x1b is the union of every bit that requires reading the model; a pass caused only by
        // 0x4 reads nothing.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Commands are reread only on a new model or a full rebind; a null model leaves them
            // null and they are bound as null.
            if (((dirtyFlags & 0x12L) != 0) && (viewModel) != null) {
                // read viewModel.verify
                viewModelVerify = viewModel.verify;
                // read viewModel.smsCode
                viewModelSmsCode = viewModel.smsCode;
                // read viewModel.confirm
                viewModelConfirm = viewModel.confirm;
            }
            // Example: a secondaryIcanId change sets 0x1; it passes 0x13 but fails 0x12 and 0x1a,
            // so only this field is reread and only etEmail updates.
            if (((dirtyFlags & 0x13L) != 0)) {
                if ((viewModel) != null) {
                    // read viewModel.secondaryIcanId
                    viewModelSecondaryIcanId = viewModel.secondaryIcanId;
                }
                // Registration follows each reread, so a swapped model's field gets the listener;
                // with a null field the registration is cleared and etEmail is set to null.
                updateRegistration(0, viewModelSecondaryIcanId);

                if ((viewModelSecondaryIcanId) != null) {
                    // read viewModel.secondaryIcanId.get()
                    viewModelSecondaryIcanIdGet = viewModelSecondaryIcanId.get();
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
        // Each click target is bound to its command; btnQueryCode is the one call with true as the
        // third argument.
        if ((dirtyFlags & 0x12L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnQueryCode, viewModelSmsCode, true);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelConfirm, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvVerify, viewModelVerify, false);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelSecondaryIcanIdGet);
        }
        // Attached only on 0x10, which only invalidateAll sets, so the listeners are installed
        // once per full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCodeandroidTextAttrChanged);
        }
        // Runs on a model swap, a code change or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelCodeGet);
        }
        // The toolbar's bindings run last in each pass.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.secondaryIcanId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): null
    flag mapping end*/
}
