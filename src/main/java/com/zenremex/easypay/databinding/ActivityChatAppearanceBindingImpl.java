/*
 * Ties the chat appearance layout to a ChatAppearanceViewModel. The public constructor maps the
 * inflated views into a five-slot array, hands the typed views to the base class, and then calls
 * invalidateAll to schedule the first bind. Changes are tracked as bits in mDirtyFlags: 0x1 for
 * the view model, 0x2 for the toolbar and 0x4 for a full refresh. executeBindings takes and clears
 * those bits under the lock and rewires the font-size row's click command when 0x1 or 0x4 was set.
 * It then always runs the included toolbar's own bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityChatAppearanceBindingImpl extends ActivityChatAppearanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; slot 0, the root, includes the toolbar_public layout into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {R.layout.toolbar_public});
        // The two TextViews are found by id and placed in slots 3 and 4; slots 0 and 1 are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chat_wallpaper, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityChatAppearanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object array of five slots that
        // the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChatAppearanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: onFieldChange maps slot 0 to the view model and slot 1 to
        // the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the layout put on this view for mapping, so it no longer shows up as an
        // unbound marker.
        this.llSetFontSize.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings wires the click command even if
        // no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so every earlier bit is replaced by the single refresh
                // bit 0x4, which the 0x5 mask in executeBindings still matches.
                mDirtyFlags = 4L;
        }
        // The toolbar is refreshed too, because executeBindings ends by running its bindings.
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
        // Pending work in the toolbar counts as pending for this binding as well.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout takes; any other id is rejected with false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.ChatAppearanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.ChatAppearanceViewModel ViewModel) {
        // Watches the new view model in local slot 0 so its changes reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down so the toolbar binding follows the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.ChatAppearanceViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.ChatAppearanceViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; any other id is ignored and reports false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Sets bit 0x2, but the 0x5 mask in executeBindings never matches it; the toolbar is
        // refreshed through executeBindingsOn instead.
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
            // Taking a snapshot and clearing under the lock means changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.ChatAppearanceViewModel viewModel = mViewModel;
        // 0x5 is the view-model bit OR the refresh bit. Example: after invalidateAll the flags are
        // 4, and 4 & 5 = 4, so the command is wired; a toolbar-only change gives 2 & 5 = 0 and is
        // skipped here.
        if ((dirtyFlags & 0x5L) != 0) {
            // read viewModel.font_size
            com.zenremex.mvvmbase.binding.command.BindingCommand viewModelFontSize = null;
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model the command stays null and is still passed to the click adapter.
            if (viewModelJavaLangObjectNull) {
                viewModelFontSize = viewModel.font_size;
            }
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llSetFontSize, viewModelFontSize, false);
        }
        // Runs on every pass, whatever the dirty bits were.
        executeBindingsOn(toolBar);
    }
}
