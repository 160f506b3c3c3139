package com.lxj.xpopup.adapter;

import java.io.Serializable;

/**
 * One row of a bottom menu: its label and the action it stands for (see MenuFeatureAdapter).
 */
public class MenuModelBean {
    public String content;
    private ShowType showType;

    public MenuModelBean(String content, ShowType showType) {
        this.content = content;
        this.showType = showType;
    }

    public String getContent() {
        return content;
    }

    public ShowType getShowType() {
        return showType;
    }

    public enum ShowType implements Serializable {
        ALI_PAY, ALL, ALL_READ, APPROVED, Age_18_25, Age_25_30, Age_30_45, Age_45_Top,
        BANK_CARD, C2C_TRANSFER, C2C_UTIL_PAY, C2C_WITHDRAWAL, CASH, CLEAR_LOCATION_INFO_QUIT,
        COLLECTION, COMPLAINT, DELETE, DELETE_ALL, HighSchool, JuniorHighSchool, LAST_24_HRS,
        LAST_MONTH, LAST_WEEK, MAN, MARK_READ, MOMENTS, N0_LIMIT, NO_GENDER_LIMIT,
        ONLY_WATCH_BOY, ONLY_WATCH_GIRL, OTHER_APPLICATION_OPEN, P2P, PENDING, PIN, PIN_ALL,
        Postgraduate, PrimarySchool, RECEIVE_RED_PACKET, RED_PACKET, REJECTED, SAVE, SAVE_VIDEO,
        SEND_RED_PACKET, SEND_TO_FRIEND, SET_SEE_RANGE, SHARE, Specialist, TRANSFER, TRANSMIT,
        UNPIN, UNPIN_ALL, UTIL_PAY, Undergraduate, VIDEO, WATCH_ALL, WE_CHAT, WITHDRAWAL, WOMEN
    }
}
