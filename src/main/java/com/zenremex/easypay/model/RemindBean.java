/*
 * Stores a name in the public field v and an id in the private field k; the accessors expose them
 * as name and id. The two-argument constructor takes the name first, then the id.
 */
package com.zenremex.easypay.model;

public class RemindBean {

    /**
     * Public, so it can be changed directly without going through setName.
     */
    public String v;

    private String k;

    public RemindBean() {
    }

    public RemindBean(String name, String id) {
        this.v = name;
        this.k = id;
    }

    public String getName() {
        return v;
    }

    public void setName(String name) {
        this.v = name;
    }

    public String getId() {
        return k;
    }

    public void setId(String id) {
        this.k = id;
    }
}
