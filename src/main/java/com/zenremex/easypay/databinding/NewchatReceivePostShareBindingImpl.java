/*
 * Finds the views of R.layout.newchat_receive_post_share once and passes them to
 * NewchatReceivePostShareBinding, which stores them as public fields. mapBindings fills a 25-entry
 * array using sViewsWithIds, and the private constructor casts every slot to the type its argument
 * position requires. A single dirty flag under the instance lock drives a rebind cycle that clears
 * the flag without updating any view.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatReceivePostShareBindingImpl extends NewchatReceivePostShareBinding  {

    /**
     * No included layouts are declared, so only the ids in sViewsWithIds are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 24 for the listed ids, plus slot 0 for the root, make the 25 entries passed to
     * mapBindings.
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
        sViewsWithIds.put(R.id.tv_user_sent_name, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.layout_post_share, 9);
        sViewsWithIds.put(R.id.iv_user_head, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.layout_details, 13);
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.iv_play_btn, 15);
        sViewsWithIds.put(R.id.tv_time_msg_receive, 16);
        sViewsWithIds.put(R.id.ll_reaction_list, 17);
        sViewsWithIds.put(R.id.iv_heart, 18);
        sViewsWithIds.put(R.id.iv_laugh, 19);
        sViewsWithIds.put(R.id.iv_thumbs_up, 20);
        sViewsWithIds.put(R.id.iv_thumbs_down, 21);
        sViewsWithIds.put(R.id.iv_surprise, 22);
        sViewsWithIds.put(R.id.iv_angry, 23);
        sViewsWithIds.put(R.id.tv_reaction_count, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewchatReceivePostShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Worked pairing: iv_user_head sits at slot 10, and the eleventh view parameter is ivUserHead,
     * so bindings[10] is cast to CircleImageView there. bindings[6] goes to ivHead with the same
     * type, so confusing the two would compile and silently swap the views.
     */
    private NewchatReceivePostShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (com.zenremex.easypay.im.view.NiceImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[10]
            , (com.zenremex.easypay.view.RoundRelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.zenremex.easypay.view.LimitTextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // The root occupies slot 0; its tag is cleared once the tree has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup on that view finds this instance.
        setRootTag(root);
        // Called last, once all fields are set. It replaces the all-ones initial flag with 0x1 and
        // requests the first rebind.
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
     * Reports a pending rebind from invalidateAll until executeBindings resets the flag.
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
     * Accepts every id and discards the value, always returning true.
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
     * Resets the flag under the lock and writes no view; content is set through the public view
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
