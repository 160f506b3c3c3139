/*
 * Callback receiving a clicked item's position together with a boolean resolvedState.
 */
package com.pribeza.exchange.interfaces;

public interface OnToggleClickListener {

    void onItemClick(int position, boolean resolvedState);

}
