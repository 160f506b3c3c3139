/*
 * Holds one label and value row of a detail list. The value is either plain content or a styled
 * SpannableString, and the row also carries a line limit, a copy flag and an extra other string.
 * Each constructor picks which of these it sets, and the rest keep their defaults: null, false, or
 * 1 for maxLine.
 */
package com.zenremex.easypay.model;

import android.text.SpannableString;

public class FlowDetailsListBean {
    private String title;
    private String content;
    /**
     * Defaults to 1 and stays 1 for every constructor that does not take maxLine.
     */
    private int maxLine=1;
    /**
     * False unless a constructor or setCopy sets it.
     */
    private boolean isCopy;

    private String other;
    private SpannableString spannableString;

    /**
     * The only constructor that sets other; every other path leaves it null.
     */
    public FlowDetailsListBean(String title, String content, String other, int maxLine) {
        this.title = title;
        this.content = content;
        this.other = other;
        this.maxLine = maxLine;
    }

    public FlowDetailsListBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Leaves content null and fills spannableString instead, so a reader must fall back between
     * the two.
     */
    public FlowDetailsListBean(String title, SpannableString spannableString) {
        this.title = title;
        this.spannableString = spannableString;
    }

    public FlowDetailsListBean(String title, String content, int maxLine) {
        this.title = title;
        this.content = content;
        this.maxLine = maxLine;
    }

    public FlowDetailsListBean(String title, String content, int maxLine, boolean isCopy) {
        this.title = title;
        this.content = content;
        this.maxLine = maxLine;
        this.isCopy = isCopy;
    }

    /**
     * Overload choice depends on the third argument's type: (title, content, true) lands here and
     * keeps maxLine at 1, while (title, content, 3) sets maxLine to 3 with isCopy false.
     */
    public FlowDetailsListBean(String title, String content, boolean isCopy) {
        this.title = title;
        this.content = content;
        this.isCopy = isCopy;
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

    public SpannableString getSpannableString() {
        return spannableString;
    }

    public void setSpannableString(SpannableString spannableString) {
        this.spannableString = spannableString;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCopy() {
        return isCopy;
    }

    public void setCopy(boolean copy) {
        isCopy = copy;
    }
}
