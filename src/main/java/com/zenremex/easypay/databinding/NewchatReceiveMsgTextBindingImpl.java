/*
 * Connects the views of one layout to the fields of its binding parent through an id-to-slot
 * table, so that a single walk of the view tree finds all thirty views. The public constructor
 * gives the inflated root to mapBindings, which fills a 31-entry array. The private constructor
 * passes those entries to the parent, tags the root and marks the binding dirty. setVariable
 * stores nothing and onFieldChange reports no change, so the rebind cycle started by invalidateAll
 * only clears mDirtyFlags in executeBindings, and hasPendingBindings reports whether that clear
 * has happened yet.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatReceiveMsgTextBindingImpl extends NewchatReceiveMsgTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array built by mapBindings. Slots run from
        // 1 to 30, and slot 0 is left for the root LinearLayout read in the constructor. A slot
        // number must match the index the private constructor reads, or the wrong view lands in a
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_split_line, 1);
        sViewsWithIds.put(R.id.tv_split_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_message, 4);
        sViewsWithIds.put(R.id.cb_select_delete, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.layout_text, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.ll_quote, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.ll_view_2, 12);
        sViewsWithIds.put(R.id.tv_quote_name, 13);
        sViewsWithIds.put(R.id.tv_quote_body, 14);
        sViewsWithIds.put(R.id.ll_send_message, 15);
        sViewsWithIds.put(R.id.tv_msg, 16);
        sViewsWithIds.put(R.id.tv_time_msg_receive, 17);
        sViewsWithIds.put(R.id.v_translate_line, 18);
        sViewsWithIds.put(R.id.layout_translate, 19);
        sViewsWithIds.put(R.id.tv_translate, 20);
        sViewsWithIds.put(R.id.tv_translate_success, 21);
        sViewsWithIds.put(R.id.tv_translate_failed, 22);
        sViewsWithIds.put(R.id.ll_reaction_list, 23);
        sViewsWithIds.put(R.id.iv_heart, 24);
        sViewsWithIds.put(R.id.iv_laugh, 25);
        sViewsWithIds.put(R.id.iv_thumbs_up, 26);
        sViewsWithIds.put(R.id.iv_thumbs_down, 27);
        sViewsWithIds.put(R.id.iv_surprise, 28);
        sViewsWithIds.put(R.id.iv_angry, 29);
        sViewsWithIds.put(R.id.tv_reaction_count, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewchatReceiveMsgTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the 30 mapped slots plus slot 0 for the root. sIncludes is null
        // because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NewchatReceiveMsgTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order; for
        // example, the second argument is bindings[29], the slot the table gives to R.id.iv_angry.
        // The 0 is the count of observed local fields, which agrees with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zenremex.easypay.view.MyEditText) bindings[16]
            , (com.zenremex.easypay.view.LimitTextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings used the root's tag to find it, and clearing the tag afterwards leaves it
        // free. setRootTag then stores this binding on the root, so a later bind on the same view
        // can return it instead of mapping again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with a pending rebind makes the first executeBindings run, and here that run
        // only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces the all-ones start value; hasPendingBindings treats any nonzero
                // value as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so hasPendingBindings
        // stays true until that run happens.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a reader on
        // another thread sees a consistent flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet true is returned for every variableId, so a caller that
        // checks the result sees success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
