package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class LayoutChatBottomBindingImpl extends LayoutChatBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_emotion, 1);
        sViewsWithIds.put(R.id.bt_quick, 2);
        sViewsWithIds.put(R.id.bt_send, 3);
        sViewsWithIds.put(R.id.bt_voiceOrText, 4);
        sViewsWithIds.put(R.id.btn_more, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.iv_quote_close, 7);
        sViewsWithIds.put(R.id.iv_send_more_collection, 8);
        sViewsWithIds.put(R.id.iv_send_more_delete, 9);
        sViewsWithIds.put(R.id.iv_send_more_share, 10);
        sViewsWithIds.put(R.id.iv_send_more_zf, 11);
        sViewsWithIds.put(R.id.layout_left, 12);
        sViewsWithIds.put(R.id.layout_quick, 13);
        sViewsWithIds.put(R.id.layout_quote, 14);
        sViewsWithIds.put(R.id.layout_translation_language, 15);
        sViewsWithIds.put(R.id.ll_send_more, 16);
        sViewsWithIds.put(R.id.lv_quick, 17);
        sViewsWithIds.put(R.id.tv_add_quick, 18);
        sViewsWithIds.put(R.id.tv_language, 19);
        sViewsWithIds.put(R.id.tv_quote_hint, 20);
        sViewsWithIds.put(R.id.tv_reply_name, 21);
        sViewsWithIds.put(R.id.tv_speak, 22);
        sViewsWithIds.put(R.id.tv_suggestions, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutChatBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutChatBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[1]
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[2]
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[3]
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[4]
            , (com.zenremex.easypay.im.view.CheckableImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zenremex.easypay.view.MaxHeightRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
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
