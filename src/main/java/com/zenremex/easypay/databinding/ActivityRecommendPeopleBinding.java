package com.zenremex.easypay.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenremex.easypay.ui.viewmodel.RecommendPeopleViewModel;

/**
 * Base binding for activity_recommend_people. It exposes the list and the included toolbar, and
 * leaves setViewModel to the subclass.
 */
public abstract  class ActivityRecommendPeopleBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected RecommendPeopleViewModel mViewModel;

    // views
    @NonNull
    public final com.zenremex.easypay.defaultDir.DefaultRecyclerView lvList;
    @NonNull
    public final com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the Impl passes
     * 2.
     */
    protected ActivityRecommendPeopleBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.zenremex.easypay.defaultDir.DefaultRecyclerView lvList
        , com.zenremex.easypay.databinding.ToolbarPublicBinding toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.lvList = lvList;
        this.toolBar = toolBar;
    }

    /**
     * Implementations decide whether setting the view model also observes it and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RecommendPeopleViewModel viewModel);

    @Nullable
    public RecommendPeopleViewModel getViewModel() {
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
    public static ActivityRecommendPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent) {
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
    public static ActivityRecommendPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // Inflates activity_recommend_people. When attachToParent is false, the parent only
        // supplies layout params and the root is not added to it.
        return (ActivityRecommendPeopleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_recommend_people, parent, attachToParent, dataBindingComponent);
    }
    /**
     * Inflates the view hierarchy represented by the specified layout ID and represented by this data binding.
     *
     * @param inflater the layout inflater to be used for the inflation
     */
    @NonNull
    public static ActivityRecommendPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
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
    public static ActivityRecommendPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // With a null parent, the layout_* attributes on the layout's root element are not
        // applied.
        return (ActivityRecommendPeopleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenremex.easypay.R.layout.activity_recommend_people, null, false, dataBindingComponent);
    }
    /**
     * The view must be the root of an already inflated activity_recommend_people hierarchy.
     */
    public static ActivityRecommendPeopleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the specified view with this data binding.
     *
     * @param view view to bind
     * @param dataBindingComponent the data binding component to be used for the current activity
     */
    @Deprecated
    public static ActivityRecommendPeopleBinding bind(@NonNull android.view.View view, @Nullable Object dataBindingComponent) {
        // The returned binding is cast to this type, so it must come from
        // activity_recommend_people.
        return (ActivityRecommendPeopleBinding)bind(dataBindingComponent, view, com.zenremex.easypay.R.layout.activity_recommend_people);
    }
}
