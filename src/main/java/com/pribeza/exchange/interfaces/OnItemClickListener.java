/*
 * Callback that receives the int position of a clicked item.
 */
package com.pribeza.exchange.interfaces;

public interface OnItemClickListener {

    void onItemClick(int position);

}
