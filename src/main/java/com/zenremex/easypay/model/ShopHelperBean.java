/*
 * Describes one display row: a title, its content, an optional extra string, a maximum line count,
 * copy, highlight and short flags, and a colour resource id. Six constructors each set a different
 * subset of these fields. Any field a constructor leaves out keeps its default (null, false or 0)
 * until a setter changes it.
 */
package com.zenremex.easypay.model;

public class ShopHelperBean {

    private String title,content,other;

    private int maxLine;

    private boolean isCopy;

    private boolean isHighlight;

    private int otherColorId;

    private boolean isShort;

    /**
     * The only constructor that sets other; in the others it stays null.
     */
    public ShopHelperBean(String title, String content, String other,int maxLine) {
        this.title = title;
        this.content = content;
        this.other = other;
        this.maxLine = maxLine;
    }
    /**
     * Sets only title, content and maxLine, leaving every flag false, otherColorId 0 and other
     * null.
     */
    public ShopHelperBean(String title, String content,int maxLine) {
        this.title = title;
        this.content = content;
        this.maxLine = maxLine;
    }

    /**
     * For example, new ShopHelperBean("a", "b", 3, true) gives maxLine 3 and isCopy true, while
     * isHighlight and isShort stay false.
     */
    public ShopHelperBean(String title, String content,int maxLine,boolean isCopy) {
        this.title = title;
        this.content = content;
        this.maxLine = maxLine;
        this.isCopy = isCopy;
    }

    /**
     * The flags come in the order isCopy, then isHighlight, so (t, c, 2, false, true) yields a
     * highlighted row that cannot be copied.
     */
    public ShopHelperBean(String title, String content,int maxLine,boolean isCopy,boolean isHighlight) {
        this.title = title;
        this.content = content;
        this.maxLine = maxLine;
        this.isHighlight = isHighlight;
        this.isCopy = isCopy;
    }

    /**
     * Overload selection depends on the type of the third argument: a String there picks the
     * constructor that sets other, while an int picks this one. Here the first int is the colour
     * id and the second is maxLine, so (t, c, 5, 2) sets otherColorId 5 and maxLine 2.
     */
    public ShopHelperBean(String title, String content, int otherColorId,int maxLine) {
        this.title = title;
        this.content = content;
        this.otherColorId = otherColorId;
        this.maxLine = maxLine;
    }

    /**
     * The only constructor that sets isShort, and it is the one whose leading argument is a
     * boolean.
     */
    public ShopHelperBean(boolean isShort, String title, String content, int maxLine,boolean isCopy) {
        this.isShort = isShort;
        this.title = title;
        this.content = content;
        this.maxLine = maxLine;
        this.isCopy = isCopy;
    }

    /**
     * Returns 0 for every instance built without the colour-id constructor or setOtherColorId.
     */
    public int getOtherColorId() {
        return otherColorId;
    }

    public void setOtherColorId(int otherColorId) {
        this.otherColorId = otherColorId;
    }

    public int getMaxLine() {
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The accessors drop the is prefix, so these flags are exposed as copy, highlight and short.
     */
    public boolean isCopy() {
        return isCopy;
    }

    public void setCopy(boolean copy) {
        isCopy = copy;
    }

    public boolean isHighlight() {
        return isHighlight;
    }

    public void setHighlight(boolean highlight) {
        isHighlight = highlight;
    }

    public boolean isShort() {
        return isShort;
    }

    public void setShort(boolean aShort) {
        isShort = aShort;
    }
}
