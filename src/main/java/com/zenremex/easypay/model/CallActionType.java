package com.zenremex.easypay.model;

/**
 * 通话流程类型
 */

public enum CallActionType {
   /**
    * Reordering constants changes their ordinal() values.
    */
   ANSWER,//通话中
   END,//结束或者拒绝（取消）
   DEFAULT,//默认请求

}
