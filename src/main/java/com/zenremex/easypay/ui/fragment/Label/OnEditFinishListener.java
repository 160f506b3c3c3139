package com.zenremex.easypay.ui.fragment.Label;

import java.util.ArrayList;

/**
 * Result of LabelSelectionFragment: the selected labels and the unselected ones.
 */
public interface OnEditFinishListener {

    void onEditFinish(ArrayList<LabelBean> selectes, ArrayList<LabelBean> list);
}
