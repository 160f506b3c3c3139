/*
 * Callback contract for switching to a fragment, or stepping back without one.
 */
package com.peldevo.module.listener.acionlistener;

import androidx.fragment.app.Fragment;

public interface LoginActionListener {

    void jump(Fragment fragment);

    void back();
}
