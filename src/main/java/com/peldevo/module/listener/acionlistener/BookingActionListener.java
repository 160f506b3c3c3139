/*
 * Callback contract for moving forward to, or back from, a given fragment.
 */
package com.peldevo.module.listener.acionlistener;

import androidx.fragment.app.Fragment;

public interface BookingActionListener {
    void jump(Fragment fragment);

    void goBack(Fragment fragment);
}
