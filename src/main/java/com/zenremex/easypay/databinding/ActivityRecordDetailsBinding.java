package com.zenremex.easypay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenremex.easypay.ui.viewmodel.RecordDetailsViewModel;

/**
 * Base binding for activity_record_details. It exposes the avatar image, the text views and the
 * included public toolbar.
 */
public abstract  class ActivityRecordDetailsBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected RecordDetailsViewModel mViewModel;

    // views
    @NonNull
    public final com.zenremex.easypay.im.view.CircleImageView ivImage;
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;

    /**
     * The Impl passes bindings by slot in this argument order: ivImage 4, toolBar 3, tvMoney 6,
     * tvOrder 8, tvRemark 11, tvStatus 7, tvTime 9, tvTitle 5, tvType 10. Reordering the
     * parameters must keep that pairing.
     */
    protected ActivityRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenremex.easypay.im.view.CircleImageView ivImage
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
        , TextView tvMoney
        , TextView tvOrder
        , TextView tvRemark
        , TextView tvStatus
        , TextView tvTime
        , TextView tvTitle
        , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivImage = ivImage;
        this.toolBar = toolBar;
        this.tvMoney = tvMoney;
        this.tvOrder = tvOrder;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    /**
     * Implementations decide whether setting the view model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable RecordDetailsViewModel viewModel);

    @Nullable
    public RecordDetailsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates the view hierarchy represented by the specified layout ID and represented by this data binding
     * and binds it to the specified parent.
     *
     * @param inflater the layout inflater to be used for the inflation
     * @param parent the view to which the inflated view hierarchy should be added
     * @param attachToParent whether the parent is used as the parent of the root of the inflated view hierarchy
     */
    @NonNull
    public static ActivityRecordDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by the specified layout ID and represented by this data binding
     * and binds it to the specified parent.
     *
     * @param inflater the layout inflater to be used for the inflation
     * @param parent the view to which the inflated view hierarchy should be added
     * @param attachToParent whether the parent is used as the parent of the root of the inflated view hierarchy
     * @param dataBindingComponent the data binding component to be used for the current activity
     */
    @Deprecated
    @NonNull
    public static ActivityRecordDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // Inflates activity_record_details. When attachToParent is false, the parent only supplies
        // layout params and the root is not added to it.
        return (ActivityRecordDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_record_details, parent, attachToParent, dataBindingComponent);
    }
    /**
     * Inflates the view hierarchy represented by the specified layout ID and represented by this data binding.
     *
     * @param inflater the layout inflater to be used for the inflation
     */
    @NonNull
    public static ActivityRecordDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by the specified layout ID and represented by this data binding.
     *
     * @param inflater the layout inflater to be used for the inflation
     * @param dataBindingComponent the data binding component to be used for the current activity
     */
    @Deprecated
    @NonNull
    public static ActivityRecordDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // With a null parent, the layout_* attributes on the layout's root element are not
        // applied.
        return (ActivityRecordDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_record_details, null, false, dataBindingComponent);
    }
    /**
     * The view must be the root of an already inflated activity_record_details hierarchy.
     */
    public static ActivityRecordDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the specified view with this data binding.
     *
     * @param view view to bind
     * @param dataBindingComponent the data binding component to be used for the current activity
     */
    @Deprecated
    public static ActivityRecordDetailsBinding bind(@NonNull android.view.View view, @Nullable Object dataBindingComponent) {
        // The returned binding is cast to this type, so the view must come from
        // activity_record_details.
        return (ActivityRecordDetailsBinding)bind(dataBindingComponent, view, com.zenremex.easypay.R.layout.activity_record_details);
    }
}
