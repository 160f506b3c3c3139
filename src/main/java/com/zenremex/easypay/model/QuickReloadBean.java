/*
 * Wraps one list of QuickReloadContentBean items; it is null until setContent is called, and the
 * setter keeps the given reference.
 */
package com.zenremex.easypay.model;

import java.util.List;

public class QuickReloadBean  {

    private List<QuickReloadContentBean> content;

    public List<QuickReloadContentBean> getContent() {
        return content;
    }

    public void setContent(List<QuickReloadContentBean> content) {
        this.content = content;
    }

}
