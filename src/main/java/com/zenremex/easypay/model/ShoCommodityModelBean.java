/*
 * Pairs an untyped payload with one of three ModelType constants, both set by the constructor.
 * ModelType maps each constant to an int, and fromValue converts such an int back into a constant.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class ShoCommodityModelBean implements Serializable {
    /**
     * Package-private rather than private, so classes in this package can change it without the
     * setter.
     */
    ModelType modelType;
    private Object dataBean;

    public ShoCommodityModelBean(ModelType modelType, Object dataBean) {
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
        /**
         * Each constant stores its own int explicitly, and these values happen to match the
         * declaration order.
         */
        ONE(0),
        TWO(1),
        THREE(2);

        private final int modelType;

        public final int getModelType() {
            return modelType;
        }

        ModelType(int modelType) {
            this.modelType = modelType;
        }

        /**
         * Scans the constants in declaration order and returns the first whose stored int equals
         * value. Any other input falls back to ONE instead of failing: fromValue(2) gives THREE,
         * while fromValue(5) or fromValue(-1) gives ONE, the same as fromValue(0).
         */
        public static ModelType fromValue(int value) {
            for (ModelType type : ModelType.values()) {
                if (type.getModelType() == value) {
                    return type;
                }
            }
            return ModelType.ONE;
        }
    }
}
