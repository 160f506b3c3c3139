package com.zenremex.easypay.utils.emjoy;

/**
 * Callbacks from the emoji panel. The EmoUtils implementations ignore a null key.
 */
public interface OnEmoJiActionListener {

    /**
     * 选中表情
     * @param key 表情
     */
    void onEmoJiSelected(String key);

    /**
     * 删除点击事件
     */
    void onEmoJiDeleted();

}
