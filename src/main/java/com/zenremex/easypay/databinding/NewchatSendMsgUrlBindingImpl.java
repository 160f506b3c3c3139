/*
 * Connects the views of a chat row layout to the typed references held by its parent binding
 * class; there are no bound variables or expressions. The constructor has the data binding library
 * walk the inflated view tree once, using the id-to-slot table from the static block. It then
 * casts each slot to its widget type and passes it to the parent constructor in order. The dirty
 * flag is the only mutable state: invalidateAll sets it, executeBindings later clears it, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatSendMsgUrlBindingImpl extends NewchatSendMsgUrlBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no include slots to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; index 0 is kept for the root view, so
     * numbering here starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.layout_split_line, 2);
        sViewsWithIds.put(R.id.tv_split_line, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.ll_message, 5);
        sViewsWithIds.put(R.id.cb_select_delete, 6);
        sViewsWithIds.put(R.id.layout_text, 7);
        sViewsWithIds.put(R.id.pg_status, 8);
        sViewsWithIds.put(R.id.iv_error, 9);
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
        sViewsWithIds.put(R.id.iv_msg_status, 21);
        sViewsWithIds.put(R.id.ll_reaction_list, 22);
        sViewsWithIds.put(R.id.iv_heart, 23);
        sViewsWithIds.put(R.id.iv_laugh, 24);
        sViewsWithIds.put(R.id.iv_thumbs_up, 25);
        sViewsWithIds.put(R.id.iv_thumbs_down, 26);
        sViewsWithIds.put(R.id.iv_surprise, 27);
        sViewsWithIds.put(R.id.iv_angry, 28);
        sViewsWithIds.put(R.id.tv_reaction_count, 29);
        sViewsWithIds.put(R.id.iv_head, 30);
        sViewsWithIds.put(R.id.iv_have_read, 31);
        sViewsWithIds.put(R.id.layout_member, 32);
        sViewsWithIds.put(R.id.lv_member, 33);
        // The highest index is 34, which is why the constructor below asks for an array of 35
        // slots. A new view must take the next free index and raise that size.
        sViewsWithIds.put(R.id.tv_lave, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public NewchatSendMsgUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array by finding each listed id in the tree. For example,
        // R.id.tv_url_title is stored at index 12, ready for the cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private NewchatSendMsgUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the parent
        // constructor's parameter order exactly, because two views of the same type swapped here
        // still compile but point a reference at the wrong widget.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[31]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[33]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Slot 0 holds the root RelativeLayout; its tag is cleared, and the binding is then
        // attached to the root view so it can be looked up from that view later.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty flag with 1 and schedules the first
        // rebind.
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
            // Returns true from construction until the first executeBindings, since the flag
            // starts nonzero and invalidateAll leaves it at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id and value are accepted, nothing is stored,
        // and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 above), so no change notification triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
