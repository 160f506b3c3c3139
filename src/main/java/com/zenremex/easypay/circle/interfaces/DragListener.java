/*
 * Callback pair through which a drag source reports two flags: drag started or ended, and delete
 * or not.
 */
package com.zenremex.easypay.circle.interfaces;

public interface DragListener {
    void dragState(boolean isStart);

    void deleteState(boolean isDelete);
}
