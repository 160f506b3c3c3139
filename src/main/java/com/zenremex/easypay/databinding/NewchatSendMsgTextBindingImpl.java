/*
 * Builds a NewchatSendMsgTextBinding from an inflated view tree. A static table gives each view ID
 * a slot, mapBindings walks the tree once to fill a 37-entry array, and the private constructor
 * casts every slot into its base-class field. Slot 0 is the root RelativeLayout and slots 1 to 36
 * hold the views with IDs. mDirtyFlags, guarded by synchronized(this), is the only state: it marks
 * a pending rebind, which executeBindings clears without touching any view.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatSendMsgTextBindingImpl extends NewchatSendMsgTextBinding  {

    /**
     * Null, so mapBindings resolves no included-layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to array slots. Each slot must be unique, below the size given to
        // mapBindings and equal to the index the constructor reads. Example: tv_msg goes to slot
        // 16, bindings[16] is cast to MyEditText, and that becomes tvMsg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.layout_split_line, 2);
        sViewsWithIds.put(R.id.tv_split_line, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.ll_message, 5);
        sViewsWithIds.put(R.id.cb_select_delete, 6);
        sViewsWithIds.put(R.id.layout_text, 7);
        sViewsWithIds.put(R.id.pg_status, 8);
        sViewsWithIds.put(R.id.iv_error, 9);
        sViewsWithIds.put(R.id.ll_quote, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.ll_view_2, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_quote_body, 14);
        sViewsWithIds.put(R.id.ll_send_message, 15);
        sViewsWithIds.put(R.id.tv_msg, 16);
        sViewsWithIds.put(R.id.tv_time_msg_send, 17);
        sViewsWithIds.put(R.id.iv_msg_status, 18);
        sViewsWithIds.put(R.id.v_translate_line, 19);
        sViewsWithIds.put(R.id.layout_translate, 20);
        sViewsWithIds.put(R.id.tv_translate, 21);
        sViewsWithIds.put(R.id.tv_translate_success, 22);
        sViewsWithIds.put(R.id.tv_translate_failed, 23);
        sViewsWithIds.put(R.id.ll_reaction_list, 24);
        sViewsWithIds.put(R.id.iv_heart, 25);
        sViewsWithIds.put(R.id.iv_laugh, 26);
        sViewsWithIds.put(R.id.iv_thumbs_up, 27);
        sViewsWithIds.put(R.id.iv_thumbs_down, 28);
        sViewsWithIds.put(R.id.iv_surprise, 29);
        sViewsWithIds.put(R.id.iv_angry, 30);
        sViewsWithIds.put(R.id.tv_reaction_count, 31);
        sViewsWithIds.put(R.id.iv_head, 32);
        sViewsWithIds.put(R.id.iv_have_read, 33);
        sViewsWithIds.put(R.id.layout_member, 34);
        sViewsWithIds.put(R.id.lv_member, 35);
        sViewsWithIds.put(R.id.tv_lave, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public NewchatSendMsgTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is 36 ID slots plus slot 0 for the root; a new ID at slot 37 needs this number
        // raised, or the array is too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Indices follow the base constructor's parameter order, not slot order: ivAngry is the second
     * argument but reads bindings[30]. Note that rl_item in slot 1 is a LinearLayout, while the
     * root in slot 0 is a RelativeLayout. Passing 0 local fields registers no observables.
     */
    private NewchatSendMsgTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[33]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[35]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (com.zenremex.easypay.view.MyEditText) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            );
        // Clears the root's layout tag, then setRootTag records this binding on the root so a
        // later bind on the same view returns it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings answers true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0 set; any nonzero value means dirty, so the exact bit does not
                // matter here.
                mDirtyFlags = 0x1L;
        }
        // Hands scheduling to ViewDataBinding, which runs executeBindings later instead of inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as every write to mDirtyFlags; no child bindings exist to check.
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
        // Always false: the local field count is 0, so no observable ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire bind step; views keep whatever callers set through the
            // fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
