/*
 * Locates the views of R.layout.newchat_receive_msg_video once and hands them to
 * NewchatReceiveMsgVideoBinding, whose constructor stores them as public fields. mapBindings fills
 * a 23-entry array from sViewsWithIds, and the private constructor casts each slot to the
 * parameter type at its position. The remaining methods run a one-flag rebind cycle that clears
 * the flag without writing any view.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatReceiveMsgVideoBindingImpl extends NewchatReceiveMsgVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 22 for the listed ids, plus slot 0 for the root, give the 23 entries requested
     * from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_split_line, 1);
        sViewsWithIds.put(R.id.tv_split_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_message, 4);
        sViewsWithIds.put(R.id.cb_select_delete, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.layout_contains_image, 9);
        sViewsWithIds.put(R.id.video_img, 10);
        sViewsWithIds.put(R.id.iv_play_button, 11);
        sViewsWithIds.put(R.id.download_video, 12);
        sViewsWithIds.put(R.id.cpi_loading_indicator, 13);
        sViewsWithIds.put(R.id.tv_video_time, 14);
        sViewsWithIds.put(R.id.ll_reaction_list, 15);
        sViewsWithIds.put(R.id.iv_heart, 16);
        sViewsWithIds.put(R.id.iv_laugh, 17);
        sViewsWithIds.put(R.id.iv_thumbs_up, 18);
        sViewsWithIds.put(R.id.iv_thumbs_down, 19);
        sViewsWithIds.put(R.id.iv_surprise, 20);
        sViewsWithIds.put(R.id.iv_angry, 21);
        sViewsWithIds.put(R.id.tv_reaction_count, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewchatReceiveMsgVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Worked pairing: cpi_loading_indicator sits at slot 13, and the second view parameter is
     * cpiLoadingIndicator, so bindings[13] is cast to CircularProgressIndicator in that position.
     * Editing an index here or in sViewsWithIds without the other can throw ClassCastException or
     * store the wrong view.
     */
    private NewchatReceiveMsgVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zenremex.easypay.view.LimitTextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            );
        // The root takes slot 0, and its tag is cleared once mapping has finished.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit when super returned; this call narrows the
        // flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the scheduled executeBindings clears the flag; reads use the
     * same lock as the writes.
     */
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
     * Any id is accepted and its value dropped, so callers always get true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no observable is registered and there is no change to handle.
     */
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
}
