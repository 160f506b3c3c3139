/*
 * Callback contract for opening a passenger form with an edit flag, listing passengers, or going
 * back.
 */
package com.peldevo.module.listener.acionlistener;

import androidx.fragment.app.Fragment;

public interface PassengersActionListener {
    void goAddPassenger(Object obj, boolean isEdit);

    void jumpToPassengersList();

    void goBack(Fragment mFragment);

}
