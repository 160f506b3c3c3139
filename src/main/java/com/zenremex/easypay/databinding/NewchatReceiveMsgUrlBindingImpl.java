/*
 * Ties the views of one inflated layout to the fields of its abstract binding parent and runs a
 * rebind cycle that never writes to a view. The public constructor has mapBindings walk the view
 * tree once. It fills an array slot for each id in sViewsWithIds, plus slot 0 for the root. The
 * private constructor then casts those slots into the parent's view parameters. One dirty flag,
 * guarded by the instance lock, records whether a rebind is pending: invalidateAll raises it and
 * executeBindings clears it.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatReceiveMsgUrlBindingImpl extends NewchatReceiveMsgUrlBinding {

    /**
     * No included layouts are mapped, so mapBindings resolves only the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Listed ids take slots 1 to 28 and slot 0 belongs to the root, which is why
     * 29 entries are requested from mapBindings.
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
        sViewsWithIds.put(R.id.layout_text, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.iv_url_thumbnail, 10);
        sViewsWithIds.put(R.id.ll_send_message, 11);
        sViewsWithIds.put(R.id.tv_url_title, 12);
        sViewsWithIds.put(R.id.tv_msg, 13);
        sViewsWithIds.put(R.id.tv_seeMore, 14);
        sViewsWithIds.put(R.id.v_translate_line, 15);
        sViewsWithIds.put(R.id.layout_translate, 16);
        sViewsWithIds.put(R.id.tv_translate, 17);
        sViewsWithIds.put(R.id.tv_translate_success, 18);
        sViewsWithIds.put(R.id.tv_translate_failed, 19);
        sViewsWithIds.put(R.id.tv_time_msg_send, 20);
        sViewsWithIds.put(R.id.ll_reaction_list, 21);
        sViewsWithIds.put(R.id.iv_heart, 22);
        sViewsWithIds.put(R.id.iv_laugh, 23);
        sViewsWithIds.put(R.id.iv_thumbs_up, 24);
        sViewsWithIds.put(R.id.iv_thumbs_down, 25);
        sViewsWithIds.put(R.id.iv_surprise, 26);
        sViewsWithIds.put(R.id.iv_angry, 27);
        sViewsWithIds.put(R.id.tv_reaction_count, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewchatReceiveMsgUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each index here must match sViewsWithIds, and each position must match the parent
     * constructor. For example, tv_msg is put at slot 13, so bindings[13] is cast to TextView as
     * the sixteenth view argument. Changing one side alone can throw ClassCastException or store a
     * view in the wrong field. The leading 0 means no observable fields are tracked.
     */
    private NewchatReceiveMsgUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.zenremex.easypay.view.LimitTextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            );
        // Slot 0 is the root LinearLayout, and its tag is cleared now that mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance rather than a new one.
        setRootTag(root);
        // Runs last, once every field is assigned. It replaces the all-ones initial flag with 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock before requestRebind schedules executeBindings, so
     * the scheduled pass sees it.
     */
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

    /**
     * Returns true for any id and keeps no value, so nothing set here reaches a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock; display is left to code that uses the public view
     * fields.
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
