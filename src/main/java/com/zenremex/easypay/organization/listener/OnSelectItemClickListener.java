/*
 * Click callback passing a position plus any enum constant as a raw Enum.
 */
package com.zenremex.easypay.organization.listener;

public interface OnSelectItemClickListener {
    void onItemClick(int position, Enum text);
}
