/*
 * Wraps one row of an indexed list. A row is either a letter header (ITEM_TYPE_CHARACTER, 0) or a
 * contact entry that carries a NationalityBean (ITEM_TYPE_CONTACT, 1).
 */
package com.peldevo.module.model;

public class NationalityContactBean {

    public static final int ITEM_TYPE_CHARACTER = 0;//字母索引

    public static final int ITEM_TYPE_CONTACT = 1;//联系人

    /**
     * Stores all three values as given, with no check that itemType is one of the two constants.
     */
    public NationalityContactBean(String character, NationalityBean dataBean, int itemType){
        this.character = character;
        this.dataBean = dataBean;
        this.itemType = itemType;
    }

    private String character; //字母索引
    private NationalityBean dataBean; //联系人实体
    private int itemType; //类型： 0：索引, 1：联系人

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public NationalityBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(NationalityBean dataBean) {
        this.dataBean = dataBean;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
