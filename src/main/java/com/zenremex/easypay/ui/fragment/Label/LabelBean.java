package com.zenremex.easypay.ui.fragment.Label;

import java.io.Serializable;

/**
 * A feature label of the label editor: position, id, display name and the feature it opens.
 */
public class LabelBean implements Serializable {

    public enum ShowType {
        NEWS, SPORTS, STOCK, RECHARGE, GAS, GOLD, UNTRUSTWORTHY
    }

    private int position;
    private String id;
    private String name;
    private ShowType showType;

    public LabelBean(int position, String id, String name, ShowType showType) {
        this.position = position;
        this.id = id;
        this.name = name;
        this.showType = showType;
    }

    public String getName() {
        return name;
    }
}
