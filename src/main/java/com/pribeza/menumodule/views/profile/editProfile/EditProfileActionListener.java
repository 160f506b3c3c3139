/*
 * Callbacks the profile fragments use to ask the host to open a detail editor, the area screen, or
 * the profile view.
 */
package com.pribeza.menumodule.views.profile.editProfile;

import com.pribeza.menumodule.model.data.UserDetails;
import com.pribeza.menumodule.model.interfaces.BaseActionsListener;

public interface EditProfileActionListener extends BaseActionsListener {
    void onClickUserDetail(int id, UserDetails userDetails);
    void onClickArea();
    void onClickEditAccount();
}
