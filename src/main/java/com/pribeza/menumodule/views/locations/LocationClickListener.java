/*
 * Callbacks a row of RecentLocationsAdapter uses to report a chosen address or an edit request.
 */
package com.pribeza.menumodule.views.locations;

import com.pribeza.menumodule.model.data.Address;

public interface LocationClickListener {
    void onClickLocation();

    void onClickEditLocation(boolean isNearBy, Address address);
}
