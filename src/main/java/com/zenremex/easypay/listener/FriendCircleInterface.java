/*
 * Groups callback interfaces under one holder class. Its nested listener receives the result of a
 * check for the latest circle entry: either a bean or nothing.
 */
package com.zenremex.easypay.listener;

import com.zenremex.easypay.model.FriendCircleBean;

public class FriendCircleInterface {
    public interface OnCheckLatestCircleListener {
        /**
         * 描述：有最新.
         *
         * @param bean the bean
         */
        public void onLatest(FriendCircleBean bean);

        /**
         * 描述：无.
         */
        public void onNone();
    }

}
