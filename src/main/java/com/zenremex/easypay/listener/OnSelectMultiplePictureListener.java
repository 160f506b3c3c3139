/*
 * Callback that delivers the list of chosen picture paths once selection succeeds.
 */
package com.zenremex.easypay.listener;

import java.util.List;

public interface OnSelectMultiplePictureListener {

    void onSuccess(List<String> path);

}
