/*
 * Selection callback with two overloads: position only, or position plus an OrgInviteViewModel
 * invitation type.
 */
package com.zenremex.easypay.organization.listener;

import com.zenremex.easypay.organization.ui.viewmodel.OrgInviteViewModel;

public interface OnItemSelectListener {
    void onItemClick(int position,OrgInviteViewModel.invitationType type);
    void onItemClick(int position);
}
