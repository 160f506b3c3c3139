/*
 * Tags an arbitrary payload with a ModelType so that a single list can hold sections of different
 * kinds. Because the payload is typed Object, a reader must cast it to the type that was stored
 * with that tag. ModelType also converts between each constant and its int code.
 */
package com.zenremex.easypay.model;

import java.io.Serializable;

public class FindModelBean implements Serializable {
    private Object dataBean;
    /**
     * Package-private, unlike dataBean, so classes in this package can read it directly.
     */
    ModelType modelType;

    public FindModelBean(ModelType modelType, Object object) {
        this.dataBean = object;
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
         * Each code equals the constant's position, from Empty(0) to Dynamic(6); adding a constant
         * needs a code that is not already taken, or fromValue returns the first match.
         */
        Empty(0), TOP(1), OPEN(2), List(3), Recommend(4),Nearby(5),Dynamic(6);

        private final int modelType;

        private ModelType(int modelType) {
            this.modelType = modelType;
        }


        public final int getModelType() {
            return modelType;
        }

        /**
         * @return the enum matching the given value, or Empty if none matches
         */
        public static ModelType fromValue(int value) {
            // Linear scan over all constants. For example, fromValue(3) returns List, while
            // fromValue(9) or fromValue(-1) falls through to Empty.
            final ModelType[] enums = ModelType.values();
            for (ModelType mt : enums) {
                if (mt.getModelType() == value) {
                    return mt;
                }
            }
            // for unknown values ...
            return ModelType.Empty;
        }
    }
}
