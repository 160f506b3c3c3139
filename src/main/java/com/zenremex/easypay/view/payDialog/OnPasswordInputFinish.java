package com.zenremex.easypay.view.payDialog;

/**
 * 密码输入完毕的事件
 */
public interface OnPasswordInputFinish {

    //密码输入错误
    void onFailed();
    /**
     * 密码输入完毕的回调方法
     * @param password
     */
    void inputFinish(String password,String type, String amount);
}
