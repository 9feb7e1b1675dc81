/*
 * Gives an ArrayList of FilterSelector its own serializable type with a fixed serialVersionUID.
 */
package com.alretra.book.szbf.model;

import java.util.ArrayList;

/**
 * 筛选器列表
 */
public class FilterSelectorList extends ArrayList<FilterSelector> {
    private static final long serialVersionUID = 1L;
}
