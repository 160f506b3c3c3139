/*
 * Supplies the concrete binding for fragment_tab_find. A static table maps view ids to slots in a
 * 47-entry array; the constructor asks mapBindings to fill that array from the inflated tree, then
 * hands the slots to the base constructor in parameter order. Change tracking lives in
 * mDirtyFlags, guarded by synchronized(this): onChangeViewModel sets bit 0, invalidateAll replaces
 * the flags with 0x2, and executeBindings clears them. No view property is written during binding.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class FragmentTabFindBindingImpl extends FragmentTabFindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include entries are registered, so the currency shimmer is picked up by id as slot 2
        // and wrapped by ExchangeListShimmerBinding.bind in the constructor.
        sIncludes = null;
        // Maps view ids to slots 2 through 46. Slots 0 and 1 are left for the root LinearLayout
        // and the inner RoundLinearLayout, which mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currency_list_shimmer, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.add_menu, 5);
        sViewsWithIds.put(R.id.ll_top_up, 6);
        sViewsWithIds.put(R.id.ll_withdraw, 7);
        sViewsWithIds.put(R.id.ll_transfer, 8);
        sViewsWithIds.put(R.id.ll_receive, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.tv_see_all_currency, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.cl_videos, 14);
        sViewsWithIds.put(R.id.tv_videos, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
        sViewsWithIds.put(R.id.rv_video, 17);
        sViewsWithIds.put(R.id.mcv_share, 18);
        sViewsWithIds.put(R.id.cl_share, 19);
        sViewsWithIds.put(R.id.tv_share, 20);
        sViewsWithIds.put(R.id.tv_share_more, 21);
        sViewsWithIds.put(R.id.iv_share_profile_image, 22);
        sViewsWithIds.put(R.id.tv_name_share, 23);
        sViewsWithIds.put(R.id.tv_time_share, 24);
        sViewsWithIds.put(R.id.iv_type_share, 25);
        sViewsWithIds.put(R.id.tv_location_share, 26);
        sViewsWithIds.put(R.id.iv_details_share, 27);
        sViewsWithIds.put(R.id.tv_content_share, 28);
        sViewsWithIds.put(R.id.tv_share_content, 29);
        sViewsWithIds.put(R.id.lv_image_share, 30);
        sViewsWithIds.put(R.id.player_container_share, 31);
        sViewsWithIds.put(R.id.prepare_view_share, 32);
        sViewsWithIds.put(R.id.v_line_share, 33);
        sViewsWithIds.put(R.id.layout_awesome_share, 34);
        sViewsWithIds.put(R.id.iv_praise_share, 35);
        sViewsWithIds.put(R.id.tv_awesome_share, 36);
        sViewsWithIds.put(R.id.layout_comment_share, 37);
        sViewsWithIds.put(R.id.iv_comment_share, 38);
        sViewsWithIds.put(R.id.tv_comment_share, 39);
        sViewsWithIds.put(R.id.layout_share, 40);
        sViewsWithIds.put(R.id.iv_fine_share, 41);
        sViewsWithIds.put(R.id.tv_forward_share, 42);
        sViewsWithIds.put(R.id.tv_contact_heading, 43);
        sViewsWithIds.put(R.id.tv_more_contacts, 44);
        sViewsWithIds.put(R.id.lv_recommend, 45);
        sViewsWithIds.put(R.id.lv_contacts, 46);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.pribeza.exchange.components.RoundLinearLayout mboundView1;

    public FragmentTabFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the slot count, one more than the highest index (46) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentTabFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, which onFieldChange routes to
        // onChangeViewModel. The arguments follow the base constructor's parameter order, not slot
        // order. For example, addMenu takes bindings[5] because R.id.add_menu was mapped to 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (bindings[2] != null) ? com.pribeza.exchange.databinding.ExchangeListShimmerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[41]
            , (com.pribeza.exchange.components.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[46]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[30]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[45]
            , (com.pribeza.exchange.components.RoundLinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[31]
            , (com.dueeeke.videoplayer.ui.component.PrepareView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (com.zenremex.easypay.im.view.ExpandableTextView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.zenremex.easypay.im.view.ExpandableTextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[33]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; slot 1 gets the same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pribeza.exchange.components.RoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending bit 0 is replaced by 0x2. Either way the value is
     * non-zero, and hasPendingBindings reports true until executeBindings runs. requestRebind is
     * called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, routing it to setViewModel; any other id returns false. A value
     * of the wrong class at id 2 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.TabFindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested. executeBindings
     * reads nothing from the model.
     */
    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.TabFindViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.TabFindViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. That sets bit 0, and returning true tells the base
     * class a rebind is needed; any other property id returns false.
     */
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.TabFindViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only resets the flags, so the sole effect of a rebind is that hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
