/*
 * Binds the record details screen to a RecordDetailsViewModel; the layout holds a toolbar include,
 * an image view, seven text views and a line view. setViewModel only stores the view model, so
 * executeBindings writes no view values. It just clears the dirty bits and runs the toolbar
 * include. The dirty bits are 0x1 for the view model, 0x2 for the toolbar and 0x4 for a full
 * refresh, and invalidation, pending checks and the lifecycle owner are passed on to the toolbar
 * binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.RecordDetailsViewModel;
import com.pribeza.card.databinding.ItemLineMargin10Binding;

public class ActivityRecordDetailsBindingImpl extends ActivityRecordDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are twelve slots: 0 is the root, 1 an inner LinearLayout, 2 the line view, 3 the
        // toolbar include placed in the root, and 4 to 11 the image and text views matched by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_public"}, new int[]{3}, new int[]{R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_order, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final ItemLineMargin10Binding mboundView11;
    private long mDirtyFlags = -1L;

    public ActivityRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // tvMoney comes from slot 6, tvOrder from slot 8 and tvRemark from slot 11.
        super(bindingComponent, root, 2
                , (com.zenremex.easypay.im.view.CircleImageView) bindings[4]
                , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object lineView = bindings[2];
        // Wraps the view in slot 2 in an ItemLineMargin10Binding; if mapBindings left that slot
        // empty, the field stays null, which is why it is Nullable.
        this.mboundView11 = lineView != null ? ItemLineMargin10Binding.bind((View) lineView) : null;
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, so the caller knows the
        // variable was not set.
        if (2 == variableId) {
            setViewModel((RecordDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordDetailsViewModel ViewModel) {
        // Only the reference is stored: nothing is registered or marked dirty, so assigning a view
        // model does not rebind any view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RecordDetailsViewModel) object, fieldId);
            case 1:
                return onChangeToolBar((ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RecordDetailsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBar(ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit because no view here reads the view model; only the toolbar include
            // is then bound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
}
