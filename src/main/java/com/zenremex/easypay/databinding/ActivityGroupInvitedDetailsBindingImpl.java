/*
 * Concrete binding for the group invitation details screen. The constructor maps the inflated tree
 * into an eight-slot array, hands the views to the base class and attaches the included public
 * toolbar as a child binding. A new view model, or a change reported by it or by the toolbar, sets
 * a bit in mDirtyFlags and schedules a rebind. executeBindings then attaches the view model's
 * three click commands to the two avatar images and the confirm text view, and after that runs the
 * toolbar's own bindings. The local field ids are the reverse of the group detail binding's: 0 is
 * the view model and 1 is the toolbar.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityGroupInvitedDetailsBindingImpl extends ActivityGroupInvitedDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes toolbar_public, whose binding fills slot 4 of the eight
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {4},
            new int[] {R.layout.toolbar_public});
        // The three text views that have only ids take slots 5 to 7 and are found by id, so their
        // tags are not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_invited_name, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
    }
    // views
    @NonNull
    private final LinearLayout containerView;

    // property dirty flags
    private long mDirtyFlags = -1L;

    public ActivityGroupInvitedDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGroupInvitedDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the view model (field 0) and the toolbar (field 1),
        // matching the order in onFieldChange. Slot 2 becomes ivImage and slot 1 becomes
        // ivInvitedImage.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[2]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[1]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding markers of the tagged views, which are the two images, the root and
        // the confirm text.
        this.ivImage.setTag(null);
        this.ivInvitedImage.setTag(null);
        this.containerView = (android.widget.LinearLayout) bindings[0];
        this.containerView.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit 0x4, so the first pass attaches all three commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports pending work if either this binding or the included toolbar has unapplied
        // changes.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the same id setViewModel notifies with; other ids return
        // false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.GroupInvitedDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.GroupInvitedDetailsViewModel ViewModel) {
        // Registers the view model as local field 0, replacing any earlier registration, before
        // setting its bit 0x1.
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
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.GroupInvitedDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.GroupInvitedDetailsViewModel ViewModel, int fieldId) {
        // Only field id 0 counts; it sets 0x1, which lies inside the 0x5 mask that executeBindings
        // uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Sets the toolbar bit 0x2. It lies outside the 0x5 mask, so it alone reattaches no
        // commands.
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
        // Takes and clears the flags under the lock, so changes that arrive during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.GroupInvitedDetailsViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelUserHeadAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandUserHead = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelInvitedUserHeadAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandInvitedUserHead = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirmInvitationAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandConfirmInvitation = null;

        // Example: a new view model gives 0x1 & 0x5 = 0x1, so the three commands are read, while a
        // toolbar-only change gives 0x2 & 0x5 = 0 and skips them. A null view model leaves all
        // three commands null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    viewModelUserHeadAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandUserHead = viewModel.userHead;
                    viewModelInvitedUserHeadAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandInvitedUserHead = viewModel.invitedUserHead;
                    viewModelConfirmInvitationAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandConfirmInvitation = viewModel.confirmInvitation;
                }
        }
        // Applied under the same mask, each with false as the third argument: userHead to ivImage,
        // invitedUserHead to ivInvitedImage, and confirmInvitation to tvConfirm.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivImage, viewModelUserHeadAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandUserHead, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivInvitedImage, viewModelInvitedUserHeadAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandInvitedUserHead, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelConfirmInvitationAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommandConfirmInvitation, false);
        }
        // Runs the toolbar's pending bindings on every pass, independent of this binding's flags.
        executeBindingsOn(toolBar);
    }
}
