/*
 * Keeps search history per type in the SearchTable box. Each pair of text and type is one row
 * whose time is refreshed when searched again. Lists come newest first, and clearing removes every
 * row of one type.
 */
package com.zenremex.easypay.im.utils.db;

import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.SearchTable;
import com.zenremex.objectbox.SearchTable_;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class SearchDbUtils {

    public static final String BANK_TYPE = "bank";
    public static final String PREFERRED_SHOP_TYPE = "preferred_shop_type";

    public static List<SearchTable> querySearchList(String type) {
        return BoxUtil.getSearchBox().query()
                .equal(SearchTable_.type, type, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .orderDesc(SearchTable_.time)
                .build().find();
    }

    /**
     * Searching the same text again under the same type updates its time instead of adding a
     * duplicate, moving it to the top of querySearchList. Matching is case-sensitive, so "Bank"
     * and "bank" are separate rows.
     */
    public static void addSearchHistory(String text, String type) {
        Box<SearchTable> searchBox = BoxUtil.getSearchBox();
        SearchTable searchTable = searchBox.query()
                .equal(SearchTable_.search, text, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(SearchTable_.type, type, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findFirst();
        if (searchTable == null) {
            searchTable = new SearchTable();
            searchTable.setSearch(text);
            searchTable.setType(type);
        }
        searchTable.setTime(System.currentTimeMillis());
        searchBox.put(searchTable);
    }

    /**
     * Removes all history rows of the given type in one call; other types are untouched.
     */
    public static void deleteSearchHistory(String type) {
        Box<SearchTable> searchBox = BoxUtil.getSearchBox();
        searchBox.remove(searchBox.query()
                .equal(SearchTable_.type, type, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .find());
    }

}
