/*
 * Item callback passing an id, a selected flag and the list position.
 */
package com.zenremex.easypay.circle.interfaces;

/**
 * 兴趣点击事件回提接口
 */

public interface OnHobbyItemClickListener {
    void onItemClick(long id, boolean isSelect, int position);
}
