/*
 * Callback pair: inputFinish receives type, phone and checkcode strings, while onFailed takes no
 * arguments.
 */
package com.pribeza.exchange.interfaces;

public interface OnPasswordInputFinish {

    void inputFinish(String type,String phone,String checkcode);

    void onFailed();

}
