/*
 * Concrete binding for activity_verified that collects its views into a 32-slot array, keeps the
 * included toolbar as a child binding, and attaches seven click commands from VerifiedViewModel to
 * views. Setting or changing the view model, or invalidating everything, sets bits in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later takes and clears those
 * bits, reattaches the commands when the view-model or full-refresh bit is set, and then lets the
 * toolbar binding run its own pending work. The toolbar and view model are watched as local fields
 * 0 and 1, and onFieldChange turns their changes into dirty bits 0x1 and 0x2.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class ActivityVerifiedBindingImpl extends ActivityVerifiedBinding {

    /**
     * Records that slot 0 (the root) includes the toolbar_public layout, whose binding is stored
     * in slot 20 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id rather than by binding tag; mapBindings
     * uses it to fill slots 21 to 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 32 must match the slot count passed to mapBindings, so that slots 0 to 31 are
        // all addressable.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {20},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_first_name, 21);
        sViewsWithIds.put(R.id.et_last_name, 22);
        sViewsWithIds.put(R.id.radioGroup1, 23);
        sViewsWithIds.put(R.id.radio0, 24);
        sViewsWithIds.put(R.id.radio1, 25);
        sViewsWithIds.put(R.id.tv_enter_birthday, 26);
        sViewsWithIds.put(R.id.et_card_number, 27);
        sViewsWithIds.put(R.id.pg_status_1, 28);
        sViewsWithIds.put(R.id.layout_id_photo_2, 29);
        sViewsWithIds.put(R.id.pg_status_2, 30);
        sViewsWithIds.put(R.id.pg_status_3, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The eight ItemLineMargin10Binding fields are nullable because each slot from 12 to 19 is
     * bound only when mapBindings put a view there; nothing else in this class reads them.
     */
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView11;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView12;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView21;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView22;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView23;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView6;
    @Nullable
    private final com.pribeza.card.databinding.ItemLineMargin10Binding mboundView9;

    /**
     * mapBindings walks the inflated tree once and returns the slot array that the private
     * constructor unpacks.
     */
    public ActivityVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, for the toolbar and the view model. Each typed view comes
     * from its slot; for example, etCardNumber comes from slot 27, tvCommit from slot 11, and the
     * toolbar binding from slot 20.
     */
    private ActivityVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenremex.easypay.im.view.BGAProgressBar) bindings[28]
            , (com.zenremex.easypay.im.view.BGAProgressBar) bindings[30]
            , (com.zenremex.easypay.im.view.BGAProgressBar) bindings[31]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[23]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            );
        // Views located by binding tag have that tag reset to null once mapped, so the lookup tags
        // are not left on the views.
        this.ivIdPhoto1.setTag(null);
        this.ivIdPhoto2.setTag(null);
        this.ivUserPhoto.setTag(null);
        this.layoutIdPhoto.setTag(null);
        this.layoutUserPhoto.setTag(null);
        this.llBirthday.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each divider include is bound only if its slot was filled; otherwise the field stays
        // null.
        this.mboundView11 = bindings[12] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[12]) : null;
        this.mboundView12 = bindings[13] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[13]) : null;
        this.mboundView13 = bindings[14] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[14]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[15] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[15]) : null;
        this.mboundView22 = bindings[16] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[16]) : null;
        this.mboundView23 = bindings[17] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[17]) : null;
        this.mboundView6 = bindings[18] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[18]) : null;
        this.mboundView9 = bindings[19] != null ? com.pribeza.card.databinding.ItemLineMargin10Binding.bind((android.view.View) bindings[19]) : null;
        // Registers the toolbar binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.toolBar);
        this.tvCommit.setTag(null);
        this.tvCountry.setTag(null);
        this.tvType.setTag(null);
        // setRootTag stores this binding on the root view so that bind and
        // DataBindingUtil.getBinding can find it later. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, the full-refresh bit. Because 0x4 & 0x6 = 0x4 is
     * nonzero, the next executeBindings reattaches every click command. The toolbar is invalidated
     * as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set here or in the toolbar binding. The local
     * check holds the same lock that the writers use.
     */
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

    /**
     * Variable id 2 is the viewModel variable, the same id setViewModel passes to
     * notifyPropertyChanged. Any other id is ignored and reported as false, and a value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.VerifiedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model as observed local field 1, then sets bit 0x2 so that
     * executeBindings rereads its commands. A null view model is accepted and leaves every command
     * null.
     */
    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.VerifiedViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own property 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar binding so it can observe lifecycle-aware data too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed local field reports a change: field 0 is the
     * toolbar and field 1 is the view model; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.VerifiedViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the catch-all id, marks the toolbar dirty with bit 0x1. Bit 0x1 alone fails
     * the 0x6 mask in executeBindings, so it never causes command rebinding.
     */
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x2, the same bit setViewModel sets, so any such notified change
     * reattaches all seven commands.
     */
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.VerifiedViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock first, so a change arriving during the
     * pass sets fresh bits for a later pass instead of being lost. Mask 0x6 joins the view-model
     * bit 0x2 and the full-refresh bit 0x4. After invalidateAll the flags are 0x4, and 0x4 & 0x6 =
     * 0x4, so the commands are applied. After a toolbar change alone the flags are 0x1, and 0x1 &
     * 0x6 = 0, so only the toolbar runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All command locals start as null, so with no view model every view below receives a null
        // command.
        com.zenremex.easypay.ui.viewmodel.VerifiedViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSubmit = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCountPicture = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelBirthday = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelCountry = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSelectType = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelFacePicture = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelUserPicture = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.countPicture
                    viewModelCountPicture = viewModel.countPicture;
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.birthday;
                    // read viewModel.country
                    viewModelCountry = viewModel.country;
                    // read viewModel.selectType
                    viewModelSelectType = viewModel.selectType;
                    // read viewModel.facePicture
                    viewModelFacePicture = viewModel.facePicture;
                    // read viewModel.userPicture
                    viewModelUserPicture = viewModel.userPicture;
                    // read viewModel.submit
                    viewModelSubmit = viewModel.submit;
                }
        }
        // Pairs each clickable view with the command read above; all seven calls pass false as the
        // third argument.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivIdPhoto1, viewModelFacePicture, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivIdPhoto2, viewModelCountPicture, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivUserPhoto, viewModelUserPicture, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llBirthday, viewModelBirthday, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCommit, viewModelSubmit, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountry, viewModelCountry, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvType, viewModelSelectType, false);
        }
        // Runs on every pass, whatever the mask, so the toolbar's own pending work is applied
        // after this binding's.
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
