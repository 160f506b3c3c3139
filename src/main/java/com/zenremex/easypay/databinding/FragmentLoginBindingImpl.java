/*
 * Keeps a login form's views and a LoginFragmentViewModel in step in both directions. Four text
 * watchers copy typed text into the view model's password, idText, email and account fields, and
 * executeBindings copies those fields and the view model's commands back onto the views. Bits in
 * mDirtyFlags record what changed: setViewModel, the onChangeViewModel* handlers and invalidateAll
 * set them under the object's lock and ask for a rebind, and executeBindings takes and clears them
 * before touching only the views whose masks match. Registration slots 0 to 4 tie each observed
 * object to the bit its change handler sets.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

/**
 * Supplies the view lookup, change tracking and update pass for the login layout on top of the
 * view fields that FragmentLoginBinding declares.
 */
@SuppressWarnings({"RedundantCast","unchecked","deprecation"})
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    // Null because no bound sub-layouts are included, so mapBindings has nothing to resolve
    // through includes.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag; their values 15 and 16 are the last two
        // of the 17 slots the constructor asks mapBindings to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_phone, 15);
        sViewsWithIds.put(R.id.tv_agreement, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // mboundView13 and mboundView14 get the forget and login commands in executeBindings.
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    // mboundView2, mboundView4 and mboundView8 carry two-way text for idText, email and account
    // respectively.
    @NonNull
    private final com.zenremex.easypay.view.ClearEditText mboundView2;
    @NonNull
    private final com.zenremex.easypay.view.ClearEditText mboundView4;
    // mboundView5 and mboundView7 only have their tags cleared in the constructor; executeBindings
    // sets nothing on them.
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.zenremex.easypay.view.ClearEditText mboundView8;
    // listeners
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Fires after the password field's text changes and writes that text into
        // viewModel.password; if the view model or its password field is null the text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.LoginFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // The set notifies the field's listeners, which reach onFieldChange slot 4,
                    // set bit 0x10 and schedule a pass that writes the value back to etPwd.
                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Same round trip as the password listener but for idText, which is observed in slot 1 and
    // marks bit 0x2.
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idText.get()
            //         is viewModel.idText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.idText != null
            boolean viewModelIdTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idText
            androidx.databinding.ObservableField<java.lang.String> viewModelIdText = null;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.LoginFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdText = viewModel.idText;

                viewModelIdTextJavaLangObjectNull = (viewModelIdText) != (null);
                if (viewModelIdTextJavaLangObjectNull) {




                    viewModelIdText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Same round trip for email, observed in slot 2 and marking bit 0x4.
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.LoginFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Same round trip for account, observed in slot 0 and marking bit 0x1.
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.LoginFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.account;

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    viewModelAccount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };


    // mapBindings walks the inflated tree and returns a 17-entry array: tagged views land at
    // indexes 0 to 14 and the two id-mapped views at 15 and 16.
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the five cases onFieldChange handles;
        // the array entries are cast in the order the superclass constructor lists its view
        // parameters.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the binding tags left on tagged views means a later lookup by tag will not find
        // stale data on them.
        this.etPwd.setTag(null);
        this.ivDisplay.setTag(null);
        this.layoutEmail.setTag(null);
        this.layoutId.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.zenremex.easypay.view.ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.zenremex.easypay.view.ClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.zenremex.easypay.view.ClearEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.tvArea.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhone.setTag(null);
        // Marks the root view as belonging to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
        // Schedules the first full pass; this overwrites the all-ones start value of mDirtyFlags
        // with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 is a bit no observer sets, and it matches every mask in
                // executeBindings, so any other pending bits add nothing; it is also the only bit
                // that installs the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is set; bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id returns false, and a value
        // that is not a LoginFragmentViewModel fails the cast.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.LoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.LoginFragmentViewModel ViewModel) {
        // Slot 3 watches the view model object itself; registering a new one moves the listener
        // off the previous object, and null leaves the slot unobserved.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every read mask, so a new view model forces every field and command to
            // be read again.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the variable with id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 account to 0x1, 1 idText to 0x2, 2 email to
        // 0x4, 3 view model to 0x8, 4 password to 0x10; unknown slots return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.LoginFragmentViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other field
        // id returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdText(androidx.databinding.ObservableField<java.lang.String> ViewModelIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.LoginFragmentViewModel ViewModel, int fieldId) {
        // For the view model only a whole-object change counts; changes reported for a single
        // property id are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes arriving while views are
            // updated set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.forget
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelForget = null;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.phoneLogin
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPhoneLogin = null;
        // viewModel.emptyClick
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelEmptyClick = null;
        // viewModel.idText
        androidx.databinding.ObservableField<java.lang.String> viewModelIdText = null;
        // viewModel.display
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelDisplay = null;
        // viewModel.emailLogin
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelEmailLogin = null;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.login
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelLogin = null;
        // viewModel.area
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelArea = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.idText.get()
        java.lang.String viewModelIdTextGet = null;
        // viewModel.account
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        // viewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel.account.get()
        java.lang.String viewModelAccountGet = null;
        // viewModel
        com.zenremex.easypay.ui.viewmodel.LoginFragmentViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so reading happens whenever anything at all is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are read again only for a new view model or a full invalidation; a text
            // change alone, such as 0x1, fails this mask.
            if ((dirtyFlags & 0x28L) != 0) {

                if (viewModel != null) {
                    // read viewModel.forget
                    viewModelForget = viewModel.forget;
                    // read viewModel.phoneLogin
                    viewModelPhoneLogin = viewModel.phoneLogin;
                    // read viewModel.emptyClick
                    viewModelEmptyClick = viewModel.emptyClick;
                    // read viewModel.display
                    viewModelDisplay = viewModel.display;
                    // read viewModel.emailLogin
                    viewModelEmailLogin = viewModel.emailLogin;
                    // read viewModel.login
                    viewModelLogin = viewModel.login;
                    // read viewModel.area
                    viewModelArea = viewModel.area;
                }
            }
            // Example: typing in the account field yields flags 0x1; 0x1 & 0x29 is non-zero, while
            // 0x28, 0x2a, 0x2c and 0x38 all give zero, so only account is read and only
            // mboundView8 is updated.
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                // Points slot 0 at the current account object, moving the listener if the view
                // model now holds a different ObservableField; a null view model leaves the slot
                // unobserved and the text null.
                updateRegistration(0, viewModelAccount);

                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.idText
                    viewModelIdText = viewModel.idText;
                }
                updateRegistration(1, viewModelIdText);

                if (viewModelIdText != null) {
                    // read viewModel.idText.get()
                    viewModelIdTextGet = viewModelIdText.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // 0x38 covers password, view model and full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(4, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The library setter leaves the view alone when its text already equals the value,
            // which stops the watcher from firing again and looping the round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
        // Watchers are attached only on a full invalidation, so passes caused by value changes do
        // not attach them again.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // With a null view model every command here is null and is still handed to its view.
        if ((dirtyFlags & 0x28L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDisplay, viewModelDisplay, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelEmptyClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelForget, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelLogin, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvArea, viewModelArea, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEmail, viewModelEmailLogin, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhone, viewModelPhoneLogin, false);
        }
        // mboundView2, mboundView4 and mboundView8 follow the same rule as etPwd, each gated by
        // its own field's bit plus 0x28.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIdTextGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAccountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.idText
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): null
    flag mapping end*/
}
