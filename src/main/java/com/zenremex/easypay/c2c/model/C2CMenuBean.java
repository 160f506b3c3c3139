/*
 * Pairs a text with a ShowType constant and a checked flag; ShowType gathers all the constants
 * callers can choose from in one enum.
 */
package com.zenremex.easypay.c2c.model;

import java.io.Serializable;

public class C2CMenuBean {
    /**
     * Leaves isCheck at its default false.
     */
    public C2CMenuBean(String content, ShowType showType) {
        this.content = content;
        this.showType = showType;
    }

    public C2CMenuBean(String content, ShowType showType, boolean isCheck) {
        this.content = content;
        this.showType = showType;
        this.isCheck = isCheck;
    }

    /**
     * content and showType are public, so direct writes bypass the setters; isCheck is private and
     * reachable only through isCheck() and setCheck().
     */
    public String content;
    public ShowType showType;
    private boolean isCheck;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Serialization stores enum constants by name, so renaming one breaks previously serialized
     * values, while inserting or reordering constants shifts ordinal() numbers.
     */
    public enum ShowType implements Serializable {
        DELETE,
        EDIT,
        DELETE_ALL,
        SET_SEE_RANGE,
        SEND_TO_FRIEND,
        COLLECTION,
        TRANSMIT,
        COMPLAINT,
        MARK_READ,
        ALL_READ,
        SAVE_VIDEO,
        SAVE,
        SEND_RED_PACKET,
        RECEIVE_RED_PACKET,
        ONLY_WATCH_GIRL,
        ONLY_WATCH_BOY,
        WATCH_ALL,
        CLEAR_LOCATION_INFO_QUIT,
        OTHER_APPLICATION_OPEN,

        MAN,
        WOMEN,
        NO_GENDER_LIMIT,

        /**
         * The constants fall into blank-line-separated groups, yet all share one type, so nothing
         * stops mixing groups in a single field.
         */
        PrimarySchool,
        JuniorHighSchool,
        HighSchool,
        Specialist,
        Undergraduate,
        Postgraduate,

        Age_18_25,
        Age_25_30,
        Age_30_45,
        Age_45_Top,
        N0_LIMIT,

        //邮箱 手机号,支付ID
        EMAIL, PHONE, PAY_ID,

        NONE
    }


}
