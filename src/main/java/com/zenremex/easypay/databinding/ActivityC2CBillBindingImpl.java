/*
 * Binds the bill-list screen to a C2CBillViewModel in both directions: the model's time field is
 * shown in a TextView, edits to that TextView are written back into the field, and a click on the
 * same view runs the model's setTime command. Three observed sources each raise their own bit in
 * mDirtyFlags: the model, the toolbar and the time field. executeBindings consumes those bits and
 * decides which of the text, the watcher and the click handler to refresh. The included toolbar is
 * invalidated, checked and rebound together with this binding.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.viewmodel.C2CBillViewModel;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter;

public class ActivityC2CBillBindingImpl extends ActivityC2CBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, as unpacked in the constructor: root 0, the time TextView 1, the refresh
        // layout 2, the empty-state view 3, the included toolbar 4 and the list 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_public"},
                new int[]{4},
                new int[]{R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noData, 3);
        sViewsWithIds.put(R.id.lv_list, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.time.get()
            //         is viewModel.time.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.time != null
            boolean viewModelTimeJavaLangObjectNull = false;
            // viewModel
            C2CBillViewModel viewModel = mViewModel;
            // viewModel.time
            ObservableField<String> viewModelTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTime = viewModel.time;

                viewModelTimeJavaLangObjectNull = (viewModelTime) != (null);
                if (viewModelTimeJavaLangObjectNull) {

                    // Setting the field can notify onChangeViewModelTime through the registration
                    // made in executeBindings, which marks 0x4 for the next pass.
                    viewModelTime.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityC2CBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityC2CBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 is the model, 1 the toolbar and 2 the model's time field, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (DefaultRecyclerView) bindings[5]
            , (View) bindings[3]
            , (PullToRefreshLayout) bindings[2]
            , (ToolbarPublicBinding) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // plList is cleared along with the other tagged views because its slot, 2, comes from a
        // binding tag and not from sViewsWithIds.
        this.plList.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit tested for the text watcher, so this makes the first pass attach
            // it; 0x8 also falls inside both 0xd and 0x9.
            mDirtyFlags = 0x8L;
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
        // Only id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((C2CBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable C2CBillViewModel ViewModel) {
        // The model is local field 0 here, so this id must match case 0 in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((C2CBillViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((ToolbarPublicBinding) object, fieldId);
            case 2 :
                // This case only arrives for the time field that executeBindings registers under
                // id 2.
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(C2CBillViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 refreshes the text but not the click command, because 0x4 lies
                    // outside 0x9.
                    mDirtyFlags |= 0x4L;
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
            // Copying and resetting under the lock keeps any change made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        String viewModelTimeGet = null;
        C2CBillViewModel viewModel = mViewModel;
        BindingCommand viewModelSetTime = null;
        ObservableField<String> viewModelTime = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a new model, a changed time value or a full invalidate makes
        // the text be re-read. Example: a time edit alone leaves 0x4; 0x4 & 0xd is 4, so the text
        // is re-read, while 0x4 & 0x9 is 0 and the click handler is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                // setTime is read only when the model itself changed or everything was
                // invalidated.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.setTime
                            viewModelSetTime = viewModel.setTime;
                        }
                }
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                // Registering on every such pass moves the listener onto whichever time field the
                // current model holds; with no model, null is passed.
                updateRegistration(2, viewModelTime);
                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeGet);
        }
        // The watcher is attached only on a full invalidate, so ordinary text updates do not
        // replace it.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelSetTime, false);
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag bits: 0x1 viewModel, 0x2 toolBar, 0x4 viewModel.time, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
