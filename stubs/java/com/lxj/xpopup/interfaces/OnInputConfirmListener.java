// Stand-in for XPopup's input-confirm listener: receives the text in the field. The app's modified XPopup
// let it throw IOException (utils/DialogUtils hands it the app's OnNextListener, which does).
package com.lxj.xpopup.interfaces;

import java.io.IOException;

public interface OnInputConfirmListener {
    void onConfirm(String text) throws IOException;
}
