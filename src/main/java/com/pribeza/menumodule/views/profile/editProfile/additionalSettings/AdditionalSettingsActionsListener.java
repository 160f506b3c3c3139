/*
 * Callbacks the host activity offers its settings fragments: going to account deletion, and
 * showing or hiding a progress indicator.
 */
package com.pribeza.menumodule.views.profile.editProfile.additionalSettings;

import com.pribeza.menumodule.model.interfaces.BaseActionsListener;

public interface AdditionalSettingsActionsListener extends BaseActionsListener {
    void navigateToDeleteAccount();
    void startProgressIndicator();

    void stopProgressIndicator();
}
