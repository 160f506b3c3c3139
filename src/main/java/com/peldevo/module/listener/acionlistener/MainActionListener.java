/*
 * Callback contract for switching fragments, optionally with an untyped payload, or going back.
 */
package com.peldevo.module.listener.acionlistener;

import androidx.fragment.app.Fragment;

public interface MainActionListener {
    void jump(Fragment fragment);
    void jump(Fragment fragment,Object obj);

    void goBack(Fragment fragment);

}
