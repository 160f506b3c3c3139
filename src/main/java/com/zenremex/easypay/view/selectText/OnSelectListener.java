package com.zenremex.easypay.view.selectText;

/**
 * Callbacks of the text selection helpers: the text selected, and Copy.
 */
public interface OnSelectListener {

    void onTextSelected(CharSequence content);

    void OnCopy(CharSequence content);
}
