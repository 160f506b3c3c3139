package com.peldevo.module.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged result; number is the page index from 0.
 */
public class PageBase<T> implements Serializable {
    private List<T> content;
    private int number;
    private int totalPages;

    public List<T> getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
