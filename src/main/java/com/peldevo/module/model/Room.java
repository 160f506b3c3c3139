/*
 * Holds the occupancy of one room: adults, children, the children's ages and a pets flag. The
 * no-argument constructor gives 2 adults, 0 children, an empty age list and no pets. The full
 * constructor and setChildAges both copy the passed list into a new ArrayList and turn null into
 * an empty list, so later edits to the caller's list do not reach this room.
 */
package com.peldevo.module.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：房间数据实体类
 */
 
 public class Room implements Serializable {

    private int adultsCount;
    private int childrenCount;
    private List<Integer> childAges;
    private boolean petsAllowed;

    public Room() {
        this.adultsCount = 2;
        this.childrenCount = 0;
        this.childAges = new ArrayList<>();
        this.petsAllowed = false;
    }

    public Room(int adultsCount, int childrenCount, List<Integer> childAges, boolean petsAllowed) {
        this.adultsCount = adultsCount;
        this.childrenCount = childrenCount;
        this.childAges = childAges != null ? new ArrayList<>(childAges) : new ArrayList<>();
        this.petsAllowed = petsAllowed;
    }

    public int getAdultsCount() {
        return adultsCount;
    }

    public void setAdultsCount(int adultsCount) {
        this.adultsCount = adultsCount;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    /**
     * childrenCount is separate from childAges.size(); nothing keeps the two equal.
     */
    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    /**
     * Returns the internal list itself, so edits made through it change this room.
     */
    public List<Integer> getChildAges() {
        return childAges;
    }

    public void setChildAges(List<Integer> childAges) {
        this.childAges = childAges != null ? new ArrayList<>(childAges) : new ArrayList<>();
    }

    public boolean isPetsAllowed() {
        return petsAllowed;
    }

    public void setPetsAllowed(boolean petsAllowed) {
        this.petsAllowed = petsAllowed;
    }
}
