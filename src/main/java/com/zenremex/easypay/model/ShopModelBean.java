/*
 * Pairs an untyped data object with a ModelType tag, so one list can hold mixed entries and the
 * tag tells a consumer how to treat each payload. The bean is Serializable, but Java serialization
 * also needs the payload object to be serializable.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class ShopModelBean implements Serializable {

    private Object dataBean;
    ModelType modelType;

    public ShopModelBean(ModelType modelType, Object dataBean) {
        this.dataBean = dataBean;
        this.modelType = modelType;
    }

    public Object getDataBean() {
        return dataBean;
    }

    public void setDataBean(Object dataBean) {
        this.dataBean = dataBean;
    }

    public ModelType getModelType() {
        return modelType;
    }

    public void setModelType(ModelType modelType) {
        this.modelType = modelType;
    }

    public enum ModelType implements Serializable {
        Empty(0),
        TOP(1),
        List(2);

        private final int modelType;

        public final int getModelType() {
            return this.modelType;
        }

        ModelType(int componentEnum) {
            this.modelType = componentEnum;
        }

        // Falls back to Empty when no type has the given value
        public static ShopModelBean.ModelType fromValue(int value) {
            // values() is scanned in declaration order, so fromValue(1) returns TOP, and an
            // unknown code such as 7 returns Empty rather than null.
            for (ShopModelBean.ModelType item : values()) {
                if (item.getModelType() == value) {
                    return item;
                }
            }
            return Empty;
        }
    }

}
