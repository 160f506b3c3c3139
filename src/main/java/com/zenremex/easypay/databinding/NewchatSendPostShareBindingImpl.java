package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatSendPostShareBindingImpl extends NewchatSendPostShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_select_delete, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.iv_angry, 3);
        sViewsWithIds.put(R.id.iv_error, 4);
        sViewsWithIds.put(R.id.iv_have_read, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.iv_heart, 7);
        sViewsWithIds.put(R.id.iv_laugh, 8);
        sViewsWithIds.put(R.id.iv_msg_status, 9);
        sViewsWithIds.put(R.id.iv_play_btn, 10);
        sViewsWithIds.put(R.id.iv_surprise, 11);
        sViewsWithIds.put(R.id.iv_thumbs_down, 12);
        sViewsWithIds.put(R.id.iv_thumbs_up, 13);
        sViewsWithIds.put(R.id.iv_user_head, 14);
        sViewsWithIds.put(R.id.layout_details, 15);
        sViewsWithIds.put(R.id.layout_member, 16);
        sViewsWithIds.put(R.id.layout_post_share, 17);
        sViewsWithIds.put(R.id.layout_split_line, 18);
        sViewsWithIds.put(R.id.ll_message, 19);
        sViewsWithIds.put(R.id.ll_reaction_list, 20);
        sViewsWithIds.put(R.id.lv_member, 21);
        sViewsWithIds.put(R.id.pg_status, 22);
        sViewsWithIds.put(R.id.rl_item, 23);
        sViewsWithIds.put(R.id.tv_content, 24);
        sViewsWithIds.put(R.id.tv_lave, 25);
        sViewsWithIds.put(R.id.tv_reaction_count, 26);
        sViewsWithIds.put(R.id.tv_split_line, 27);
        sViewsWithIds.put(R.id.tv_time, 28);
        sViewsWithIds.put(R.id.tv_time_msg_send, 29);
        sViewsWithIds.put(R.id.tv_user_name, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewchatSendPostShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NewchatSendPostShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[1]
            , (com.zenremex.easypay.im.view.NiceImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[5]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[14]
            , (com.zenremex.easypay.view.RoundRelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
